/*
 * Holds typed handles for a dashboard list row, namely a title text, a right-side action text and
 * a nested RecyclerView, together with the DashboardModel the row shows. The model sits in a
 * protected field that a subclass fills through the abstract setModel and getModel returns. The
 * field stays null until that happens. Static inflate and bind overloads all end in
 * DataBindingUtil or ViewDataBinding.bind for dashboard_list_item, with the shorter ones supplying
 * the default component or no parent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.data.model.DashboardModel;
import com.brinora.helpers.CustomTextView;

public abstract class DashboardListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dashRecycler;

  @NonNull
  public final CustomTextView dashRightActon;

  @NonNull
  public final CustomTextView dashTitle;

  /**
   * Read by getModel and written only through a subclass's setModel, so callers of getModel must
   * handle null.
   */
  protected DashboardModel mModel;

  protected DashboardListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dashRecycler, CustomTextView dashRightActon, CustomTextView dashTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashRecycler = dashRecycler;
    this.dashRightActon = dashRightActon;
    this.dashTitle = dashTitle;
  }

  public abstract void setModel(@Nullable DashboardModel model);

  @Nullable
  public DashboardModel getModel() {
    return mModel;
  }

  @NonNull
  public static DashboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component. The four-argument overload also accepts a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The component is forwarded as given, so callers can pass either their own component or the
    // default.
    return DataBindingUtil.inflate(inflater, R.layout.dashboard_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and not attached, so the returned row root must be added to its list or hierarchy
    // by the caller.
    return DataBindingUtil.inflate(inflater, R.layout.dashboard_list_item, null, false, component);
  }

  public static DashboardListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DashboardListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast only holds for a view inflated from dashboard_list_item.
    return (DashboardListItemBinding)bind(component, view, R.layout.dashboard_list_item);
  }
}
