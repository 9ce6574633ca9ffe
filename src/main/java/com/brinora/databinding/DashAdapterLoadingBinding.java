/*
 * Gives typed access to the loading row's AnimatedDotsView and static inflate and bind overloads
 * for dash_adapter_loading. The shorter overloads fill in the default component, or no parent with
 * attachToRoot false, and then delegate. Every path ends in DataBindingUtil or
 * ViewDataBinding.bind for the same layout.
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
import com.brinora.helpers.AnimatedDotsView;

public abstract class DashAdapterLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedDotsView adv1;

  protected DashAdapterLoadingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AnimatedDotsView adv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adv1 = adv1;
  }

  @NonNull
  public static DashAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The component is passed straight through, so a caller may supply its own in place of the
    // default.
    return DataBindingUtil.inflate(inflater, R.layout.dash_adapter_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DashAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent and unattached, so the caller must add the returned root to a
    // hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.dash_adapter_loading, null, false, component);
  }

  public static DashAdapterLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DashAdapterLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast only holds for a view inflated from dash_adapter_loading.
    return (DashAdapterLoadingBinding)bind(component, view, R.layout.dash_adapter_loading);
  }
}
