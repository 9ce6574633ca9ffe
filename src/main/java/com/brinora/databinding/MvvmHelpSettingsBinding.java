/*
 * Declares the help-settings screen's binding: five clickable text rows, their constraint
 * container and the included toolbar, plus the SettingsViewModel that the implementation reads
 * when a row is clicked. The static inflate and bind methods all resolve to
 * R.layout.mvvm_help_settings and cast the result, using DataBindingUtil's default component when
 * none is given.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;

public abstract class MvvmHelpSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView branchLayout;
    @NonNull
    public final TextView callUsLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView emailLayout;
    @NonNull
    public final TextView feedbackLayout;
    @NonNull
    public final TextView freshChatLayout;
    @NonNull
    public final MyToolbarBinding toolbar;
  /**
   * Held here so getViewModel works for every implementation; the subclass's setViewModel is what
   * assigns it.
   */
  protected com.brinora.viewmodel.settings.SettingsViewModel mViewModel;

  protected MvvmHelpSettingsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView branchLayout, TextView callUsLayout, ConstraintLayout constraintLayout,
      TextView emailLayout, TextView feedbackLayout, TextView freshChatLayout,
      MyToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchLayout = branchLayout;
    this.callUsLayout = callUsLayout;
    this.constraintLayout = constraintLayout;
    this.emailLayout = emailLayout;
    this.feedbackLayout = feedbackLayout;
    this.freshChatLayout = freshChatLayout;
    this.toolbar = toolbar;
    // Registers the included toolbar binding as contained in this one, so its rebinds are run from
    // this binding's executeBindings.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable com.brinora.viewmodel.settings.SettingsViewModel viewModel);

  @Nullable
  public com.brinora.viewmodel.settings.SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MvvmHelpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MvvmHelpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return (MvvmHelpSettingsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.mvvm_help_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MvvmHelpSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MvvmHelpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // With no parent, the view is inflated detached and not attached anywhere, and no parent
    // layout params are applied to its root.
    return (MvvmHelpSettingsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.mvvm_help_settings, null, false, bindingComponent);
  }

  public static MvvmHelpSettingsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MvvmHelpSettingsBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from R.layout.mvvm_help_settings; the cast fails if the
    // view is bound to another binding class.
    return (MvvmHelpSettingsBinding)bind(bindingComponent, view, R.layout.mvvm_help_settings);
  }
}
