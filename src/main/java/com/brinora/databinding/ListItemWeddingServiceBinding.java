/*
 * Binding contract for the list_item_wedding_service layout, exposing its one image view and a
 * Services model variable. Static inflate and bind factories pass the layout id to DataBindingUtil
 * and cast the result to this type. The concrete subclass stores the model set through setModel.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.data.model.WeddingServiceModel;

public abstract class ListItemWeddingServiceBinding extends ViewDataBinding {
  public final ImageView weddingImg;

  /**
   * Holds the last value given to setModel; getModel returns it unchanged, null included.
   */
  protected WeddingServiceModel.Services mModel;

  protected ListItemWeddingServiceBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView weddingImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weddingImg = weddingImg;
  }

  /**
   * Implemented by the generated subclass, which decides whether storing the model touches any
   * view.
   */
  public abstract void setModel(WeddingServiceModel.Services model);

  public WeddingServiceModel.Services getModel() {
    return mModel;
  }

  public static ListItemWeddingServiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ListItemWeddingServiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
    return (ListItemWeddingServiceBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_wedding_service, root, attachToRoot, component);
  }

  public static ListItemWeddingServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ListItemWeddingServiceBinding inflate(LayoutInflater inflater,
      androidx.databinding.DataBindingComponent component) {
    // A null parent and no attachment leave placing the root view to the caller.
    return (ListItemWeddingServiceBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_wedding_service, null, false, component);
  }

  public static ListItemWeddingServiceBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ListItemWeddingServiceBinding bind(View view, androidx.databinding.DataBindingComponent component) {
    // Binds an existing view; the cast holds only for a view inflated from
    // list_item_wedding_service.
    return (ListItemWeddingServiceBinding)bind(component, view, R.layout.list_item_wedding_service);
  }
}
