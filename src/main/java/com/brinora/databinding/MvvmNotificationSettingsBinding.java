/*
 * Declares the notification-settings binding: five switches, the included toolbar and a
 * SettingsViewModel reference exposed through getViewModel. The static inflate and bind methods
 * all resolve to R.layout.mvvm_notification_settings, supply DataBindingUtil's default component
 * when the caller gives none, and cast the result to this type.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;

public abstract class MvvmNotificationSettingsBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat notifiAll;
    @NonNull
    public final SwitchCompat notifiDaily;
    @NonNull
    public final SwitchCompat notifiNew;
    @NonNull
    public final SwitchCompat notifiShortlist;
    @NonNull
    public final SwitchCompat notifiViewed;
    @NonNull
    public final MyToolbarBinding toolbar;
  /**
   * Set by the subclass's setViewModel; nothing here reads it except getViewModel.
   */
  protected com.brinora.viewmodel.settings.SettingsViewModel mViewModel;

  protected MvvmNotificationSettingsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat notifiAll, SwitchCompat notifiDaily,
      SwitchCompat notifiNew, SwitchCompat notifiShortlist, SwitchCompat notifiViewed,
      MyToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifiAll = notifiAll;
    this.notifiDaily = notifiDaily;
    this.notifiNew = notifiNew;
    this.notifiShortlist = notifiShortlist;
    this.notifiViewed = notifiViewed;
    this.toolbar = toolbar;
    // Links the toolbar binding to this one, so its rebinds go through this binding's
    // executeBindings.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable com.brinora.viewmodel.settings.SettingsViewModel viewModel);

  @Nullable
  public com.brinora.viewmodel.settings.SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MvvmNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MvvmNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return (MvvmNotificationSettingsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.mvvm_notification_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MvvmNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MvvmNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // With a null parent and attach set to false, the returned view is not added to any group, so
    // the caller must add it.
    return (MvvmNotificationSettingsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.mvvm_notification_settings, null, false, bindingComponent);
  }

  public static MvvmNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MvvmNotificationSettingsBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Expects a view inflated from R.layout.mvvm_notification_settings; the cast fails for a view
    // bound to another layout's binding class.
    return (MvvmNotificationSettingsBinding)bind(bindingComponent, view, R.layout.mvvm_notification_settings);
  }
}
