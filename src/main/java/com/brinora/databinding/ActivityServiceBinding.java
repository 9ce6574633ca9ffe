/*
 * Abstract data-binding holder for the activity_service layout. It exposes the tab layout,
 * toolbar, view pager and a relative layout as final fields set once by the constructor, and it
 * declares no bindable variables. The inflate overloads pass R.layout.activity_service to
 * DataBindingUtil, using the default component when none is given. The bind overloads wrap an
 * already inflated view, and DataBindingUtil returns the concrete subclass in each case.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityServiceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout homeWithTabsLayout;

  @NonNull
  public final TabLayout pagertabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the views in the order of this parameter list, after reading each one from
   * its mapped slot.
   */
  protected ActivityServiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout homeWithTabsLayout, TabLayout pagertabs, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeWithTabsLayout = homeWithTabsLayout;
    this.pagertabs = pagertabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.<ActivityServiceBinding>inflate(inflater, R.layout.activity_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return DataBindingUtil.<ActivityServiceBinding>inflate(inflater, R.layout.activity_service, null, false, component);
  }

  public static ActivityServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated; the cast needs the view to have come from
    // activity_service.
    return (ActivityServiceBinding)bind(component, view, R.layout.activity_service);
  }
}
