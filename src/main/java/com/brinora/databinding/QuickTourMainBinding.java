/*
 * Declares the quick-tour binding: a page container with its dots row, back, next and skip text
 * views, and a QuickTourViewModel reference exposed through getViewModel. Unlike the settings
 * screens it includes no toolbar binding, so the constructor only stores the views. The static
 * inflate and bind methods all resolve to R.layout.quick_tour_main, fall back to DataBindingUtil's
 * default component, and cast the result to this type.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;

public abstract class QuickTourMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layQuickTour;
    @NonNull
    public final LinearLayout llDots;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final CustomTextView skip;
    @NonNull
    public final CustomTextView tourBack;
    @NonNull
    public final CustomTextView tourNext;
  /**
   * Assigned by a subclass's setViewModel; getViewModel returns null until then.
   */
  protected com.brinora.viewmodel.quicktour.QuickTourViewModel mViewModel;

  protected QuickTourMainBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layQuickTour, LinearLayout llDots, ViewPager pager, CustomTextView skip,
      CustomTextView tourBack, CustomTextView tourNext) {
    // The local field count passed here must match the number of observables the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layQuickTour = layQuickTour;
    this.llDots = llDots;
    this.pager = pager;
    this.skip = skip;
    this.tourBack = tourBack;
    this.tourNext = tourNext;
  }

  public abstract void setViewModel(@Nullable com.brinora.viewmodel.quicktour.QuickTourViewModel viewModel);

  @Nullable
  public com.brinora.viewmodel.quicktour.QuickTourViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QuickTourMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component before delegating.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickTourMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return (QuickTourMainBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.quick_tour_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static QuickTourMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickTourMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates the view detached, with no parent and no attach, so the caller places the root view
    // itself.
    return (QuickTourMainBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.quick_tour_main, null, false, bindingComponent);
  }

  public static QuickTourMainBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static QuickTourMainBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // The view must come from R.layout.quick_tour_main, or the cast to this type fails.
    return (QuickTourMainBinding)bind(bindingComponent, view, R.layout.quick_tour_main);
  }
}
