/*
 * Defines the binding type for the discover row layout. It exposes the title text view and the
 * image view as public final fields, and it holds the listener and model that a subclass pushes
 * into those views. Every static inflate and bind overload ends in DataBindingUtil with
 * R.layout.list_item_discover and casts the result to this type. The getters return whatever the
 * abstract setters last stored, which is null until a setter has been called.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.data.model.DiscoverModel;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.DashListener;

public abstract class ListItemDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView dicoverTitle;

  @NonNull
  public final ImageView discoverImg;

  /**
   * Only the subclass setter writes this field. The click handler reads it when the row is tapped,
   * not when the row is bound.
   */
  protected DashListener mListener;

  /**
   * Holds the row's data and is read on each bind pass and each click, so replacing it through
   * setModel changes what both of them see.
   */
  protected DiscoverModel mModel;

  protected ListItemDiscoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull CustomTextView dicoverTitle, @NonNull ImageView discoverImg) {
    super(bindingComponent, root, localFieldCount);
    this.dicoverTitle = dicoverTitle;
    this.discoverImg = discoverImg;
  }

  public abstract void setListener(@Nullable DashListener listener);

  @Nullable
  public DashListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable DiscoverModel model);

  @Nullable
  public DiscoverModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component forward with DataBindingUtil.getDefaultComponent() as the component; every overload uses
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the row is inflated using root's layout params but is not added to
   * root, which is the form a list adapter needs. The cast relies on the layout being mapped to
   * this binding type.
   */
  @NonNull
  public static ListItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ListItemDiscoverBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_discover, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach, so the XML root's layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static ListItemDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return (ListItemDiscoverBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_discover, null, false, component);
  }

  public static ListItemDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that has already been inflated. The view must come from list_item_discover for
   * the cast to this type to hold.
   */
  public static ListItemDiscoverBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ListItemDiscoverBinding)bind(component, view, R.layout.list_item_discover);
  }
}
