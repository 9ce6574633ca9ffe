/*
 * Abstract data-binding holder for the assisted_item layout. It exposes one image view and two
 * CustomTextView labels as final fields set by the constructor, and it has no bindable variables.
 * The inflate overloads resolve R.layout.assisted_item through DataBindingUtil, using the default
 * component when none is passed. The bind overloads wrap a view that is already inflated.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;

public abstract class AssistedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAssisSlide;

  @NonNull
  public final CustomTextView txtAssisName;

  @NonNull
  public final CustomTextView txtAssisSlide;

  /**
   * The subclass reads each view from its mapped slot and passes it in this parameter order.
   */
  protected AssistedItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAssisSlide, CustomTextView txtAssisName, CustomTextView txtAssisSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAssisSlide = imgAssisSlide;
    this.txtAssisName = txtAssisName;
    this.txtAssisSlide = txtAssisSlide;
  }

  @NonNull
  public static AssistedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssistedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated item is added to root; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.<AssistedItemBinding>inflate(inflater, R.layout.assisted_item, root, attachToRoot, component);
  }

  @NonNull
  public static AssistedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssistedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller places the returned view.
    return DataBindingUtil.<AssistedItemBinding>inflate(inflater, R.layout.assisted_item, null, false, component);
  }

  public static AssistedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AssistedItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from assisted_item.
    return (AssistedItemBinding)bind(component, view, R.layout.assisted_item);
  }
}
