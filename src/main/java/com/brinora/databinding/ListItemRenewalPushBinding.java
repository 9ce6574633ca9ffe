/*
 * Binding contract for the list_item_renewal_push layout. It exposes four text views and two plain
 * views as final fields, plus a listener variable and a profile-model variable. Static inflate and
 * bind factories hand the layout id to DataBindingUtil and cast the result to this type. The
 * concrete subclass implements the two setters, turning the stored model into text and a click on
 * the upgrade view into a listener call.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.data.model.ProfileInfoModel;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.DashListener;

public abstract class ListItemRenewalPushBinding extends ViewDataBinding {
  public final CustomTextView dayleft;

  public final CustomTextView matchesCount;

  public final CustomTextView renewUpgrade;

  public final CustomTextView unusedCount;

  public final View view;

  public final View view1;

  /**
   * Stored by the subclass's setListener and read at click time, so swapping it needs no rebind.
   */
  protected DashListener mListener;

  /**
   * Holds the last ProfileInfoModel given to setModel; a null model yields empty texts and a
   * matches count of "0".
   */
  protected ProfileInfoModel mModel;

  protected ListItemRenewalPushBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CustomTextView dayleft, CustomTextView matchesCount, CustomTextView renewUpgrade,
      CustomTextView unusedCount, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayleft = dayleft;
    this.matchesCount = matchesCount;
    this.renewUpgrade = renewUpgrade;
    this.unusedCount = unusedCount;
    this.view = view;
    this.view1 = view1;
  }

  public abstract void setListener(DashListener listener);

  public DashListener getListener() {
    return mListener;
  }

  public abstract void setModel(ProfileInfoModel model);

  public ProfileInfoModel getModel() {
    return mModel;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component and delegate to the
   * overload that takes one.
   */
  public static ListItemRenewalPushBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ListItemRenewalPushBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
    return (ListItemRenewalPushBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_renewal_push, root, attachToRoot, component);
  }

  public static ListItemRenewalPushBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ListItemRenewalPushBinding inflate(LayoutInflater inflater,
      androidx.databinding.DataBindingComponent component) {
    // A null parent with attachToRoot false means the caller must attach the returned root view
    // itself.
    return (ListItemRenewalPushBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_renewal_push, null, false, component);
  }

  public static ListItemRenewalPushBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ListItemRenewalPushBinding bind(View view, androidx.databinding.DataBindingComponent component) {
    // The cast assumes the view was inflated from list_item_renewal_push; it binds an existing
    // view without inflating.
    return (ListItemRenewalPushBinding)bind(component, view, R.layout.list_item_renewal_push);
  }
}
