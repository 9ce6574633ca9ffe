/*
 * Holds typed handles for the connection-timeout layout's message text, container and image, and
 * offers static inflate and bind overloads that build a binding for connection_timeout_new. Each
 * shorter overload fills in the default component or fixed parent settings and delegates, so every
 * path ends in DataBindingUtil or ViewDataBinding.bind for the same layout resource. The layout
 * has no variable, so the class exposes no setter and no model field.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;

public abstract class ConnectionTimeoutNewBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView connectionTimeout;

  /**
   * This container is also the layout's root, because the subclass fills it from slot 0 of the
   * mapped views.
   */
  @NonNull
  public final ConstraintLayout connectionTimeoutLayout;

  @NonNull
  public final ImageView imageView1;

  protected ConnectionTimeoutNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CustomTextView connectionTimeout, ConstraintLayout connectionTimeoutLayout, ImageView imageView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionTimeout = connectionTimeout;
    this.connectionTimeoutLayout = connectionTimeoutLayout;
    this.imageView1 = imageView1;
  }

  @NonNull
  public static ConnectionTimeoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. The four-argument overload accepts a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectionTimeoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The component is forwarded unchanged, so callers choose between the default component and
    // their own.
    return DataBindingUtil.inflate(inflater, R.layout.connection_timeout_new, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectionTimeoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectionTimeoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and not attached, so the caller must add the returned root to a view hierarchy.
    return DataBindingUtil.inflate(inflater, R.layout.connection_timeout_new, null, false, component);
  }

  public static ConnectionTimeoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ConnectionTimeoutNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast only holds for a view inflated from connection_timeout_new.
    return (ConnectionTimeoutNewBinding)bind(component, view, R.layout.connection_timeout_new);
  }
}
