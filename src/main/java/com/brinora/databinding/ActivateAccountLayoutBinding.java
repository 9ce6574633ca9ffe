/*
 * Typed handle for the activate_account_layout views, exposing the activate button, the message
 * text view and the included toolbar binding as final fields, plus the SettingsViewModel that the
 * concrete subclass wires to them. Every static inflate and bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activate_account_layout, and
 * returns the subclass instance typed as this class. A view model is attached afterwards through
 * setViewmodel, whose body the subclass supplies.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.settings.SettingsViewModel;

public abstract class ActivateAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnActivateProfile;

  @Nullable
  public final MyToolbarBinding toolbar;

  @NonNull
  public final CustomTextView tvActivateDeactivateMessage;

  /**
   * Stays null until setViewmodel is called; getViewmodel returns it as it stands.
   */
  protected SettingsViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may watch, and the
   * view arguments arrive already resolved from the inflated tree.
   */
  protected ActivateAccountLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnActivateProfile, MyToolbarBinding toolbar,
      CustomTextView tvActivateDeactivateMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivateProfile = btnActivateProfile;
    this.toolbar = toolbar;
    // Registers the included toolbar binding as contained in this one, so the toolbar's rebind
    // requests go through this binding instead of running as a standalone root.
    setContainedBinding(this.toolbar);
    this.tvActivateDeactivateMessage = tvActivateDeactivateMessage;
  }

  public abstract void setViewmodel(@Nullable SettingsViewModel viewmodel);

  @Nullable
  public SettingsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivateAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivateAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated tree to root, while false only uses root to build layout
    // params for it.
    return DataBindingUtil.<ActivateAccountLayoutBinding>inflate(inflater, R.layout.activate_account_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivateAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivateAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and no attaching, the caller must add getRoot() to a container itself.
    return DataBindingUtil.<ActivateAccountLayoutBinding>inflate(inflater, R.layout.activate_account_layout, null, false, component);
  }

  public static ActivateAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivateAccountLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activate_account_layout, and the binding found for
    // it is cast to this type.
    return (ActivateAccountLayoutBinding)bind(component, view, R.layout.activate_account_layout);
  }
}
