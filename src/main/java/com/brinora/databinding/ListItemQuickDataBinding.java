/*
 * Binding contract for the list_item_quick_data layout, exposing its three text views, one image
 * view and one plain view as final fields, plus a listener and a model variable that subclasses
 * store. Static inflate and bind factories pass the layout id to DataBindingUtil and cast the
 * result to this type. Callers inflate or bind, then call setModel and setListener so the concrete
 * binding can fill the views and route card clicks.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.data.model.QuickModel;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.DashListener;

public abstract class ListItemQuickDataBinding extends ViewDataBinding {
  public final CustomTextView quickCount;

  public final ImageView quickImg;

  public final CustomTextView quickTxt;

  public final CustomTextView quickdec;

  public final View view;

  /**
   * Set only by the subclass's setListener; the getter returns whatever was last stored, including
   * null.
   */
  protected DashListener mListener;

  /**
   * Holds the last model passed to setModel; a null model leaves the bound text fields at their
   * empty defaults.
   */
  protected QuickModel mModel;

  protected ListItemQuickDataBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CustomTextView quickCount, ImageView quickImg, CustomTextView quickTxt,
      CustomTextView quickdec, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickCount = quickCount;
    this.quickImg = quickImg;
    this.quickTxt = quickTxt;
    this.quickdec = quickdec;
    this.view = view;
  }

  public abstract void setListener(DashListener listener);

  public DashListener getListener() {
    return mListener;
  }

  public abstract void setModel(QuickModel model);

  public QuickModel getModel() {
    return mModel;
  }

  /**
   * The overloads without a component fall back to DataBindingUtil's default component, so each
   * path ends in the four-argument inflate or the two-argument bind.
   */
  public static ListItemQuickDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ListItemQuickDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
    return (ListItemQuickDataBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_quick_data, root, attachToRoot, component);
  }

  public static ListItemQuickDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ListItemQuickDataBinding inflate(LayoutInflater inflater,
      androidx.databinding.DataBindingComponent component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root view
    // to a container itself.
    return (ListItemQuickDataBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_quick_data, null, false, component);
  }

  public static ListItemQuickDataBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ListItemQuickDataBinding bind(View view, androidx.databinding.DataBindingComponent component) {
    // Binds to an already inflated view; the cast holds only if that view was inflated from
    // list_item_quick_data.
    return (ListItemQuickDataBinding)bind(component, view, R.layout.list_item_quick_data);
  }
}
