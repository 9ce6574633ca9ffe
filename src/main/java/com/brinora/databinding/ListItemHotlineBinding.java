/*
 * Defines the binding type for the hotline row layout. It exposes a logo image, the number and
 * title text views, and a plain view2 as public final fields, and it holds the ProfileInfoModel
 * that a subclass renders. The static inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). Every overload targets R.layout.list_item_hotline and
 * casts the result to this type.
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
import com.brinora.data.model.ProfileInfoModel;
import com.brinora.helpers.CustomTextView;

public abstract class ListItemHotlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hotlineLogo;

  @NonNull
  public final CustomTextView hotlineNumber;

  @NonNull
  public final CustomTextView hotlineTitle;

  /**
   * Typed only as View and found by id. No data is bound to it.
   */
  @NonNull
  public final View view2;

  /**
   * Only the subclass setModel writes this field, so the getter returns null until a model is set.
   */
  protected ProfileInfoModel mModel;

  protected ListItemHotlineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ImageView hotlineLogo, @NonNull CustomTextView hotlineNumber,
      @NonNull CustomTextView hotlineTitle, @NonNull View view2) {
    super(bindingComponent, root, localFieldCount);
    this.hotlineLogo = hotlineLogo;
    this.hotlineNumber = hotlineNumber;
    this.hotlineTitle = hotlineTitle;
    this.view2 = view2;
  }

  public abstract void setModel(@Nullable ProfileInfoModel model);

  @Nullable
  public ProfileInfoModel getModel() {
    return mModel;
  }

  /**
   * Suits adapter rows when attachToRoot is false: root supplies layout params but does not
   * receive the inflated view.
   */
  @NonNull
  public static ListItemHotlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemHotlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ListItemHotlineBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_hotline, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHotlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the XML root's layout params are not resolved.
   */
  @NonNull
  public static ListItemHotlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ListItemHotlineBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_hotline, null, false, component);
  }

  public static ListItemHotlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already be inflated from list_item_hotline for the cast to this type to hold.
   */
  public static ListItemHotlineBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ListItemHotlineBinding)bind(component, view, R.layout.list_item_hotline);
  }
}
