/*
 * Abstract data-binding holder for the assisted_service layout. It exposes a subscribe button, a
 * view pager, a dots container, five CustomTextViews and a plain view. It also holds a bindable
 * PersonalizedMatchViewModel that the concrete subclass stores through setViewModel and uses for
 * button clicks. All inflate overloads resolve R.layout.assisted_service through DataBindingUtil,
 * using the default component when none is passed. The bind overloads wrap an already inflated
 * view, and the concrete subclass is what comes back in each case.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.personalizedmatch.PersonalizedMatchViewModel;

public abstract class AssistedServiceBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton assistedSubscribe;

  @NonNull
  public final ViewPager assviewPager;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final CustomTextView textView2;

  @NonNull
  public final CustomTextView textView3;

  @NonNull
  public final CustomTextView textView4;

  @NonNull
  public final CustomTextView textView5;

  @NonNull
  public final CustomTextView textView6;

  @NonNull
  public final View view3;

  /**
   * The model last given to setViewModel. It may be null, and the subclass reads it on each
   * subscribe-button click.
   */
  @Bindable
  protected PersonalizedMatchViewModel mViewModel;

  /**
   * The subclass fills these from its mapped slots in this parameter order, which differs from the
   * slot numbering.
   */
  protected AssistedServiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CustomButton assistedSubscribe, ViewPager assviewPager, LinearLayout llDots,
      CustomTextView textView2, CustomTextView textView3, CustomTextView textView4,
      CustomTextView textView5, CustomTextView textView6, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistedSubscribe = assistedSubscribe;
    this.assviewPager = assviewPager;
    this.llDots = llDots;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.view3 = view3;
  }

  /**
   * The subclass stores the model and marks it dirty; the click callback then uses whatever model
   * is current.
   */
  public abstract void setViewModel(@Nullable PersonalizedMatchViewModel viewModel);

  @Nullable
  public PersonalizedMatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AssistedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssistedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.<AssistedServiceBinding>inflate(inflater, R.layout.assisted_service, root, attachToRoot, component);
  }

  @NonNull
  public static AssistedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssistedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the result to a
    // hierarchy.
    return DataBindingUtil.<AssistedServiceBinding>inflate(inflater, R.layout.assisted_service, null, false, component);
  }

  public static AssistedServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AssistedServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from assisted_service.
    return (AssistedServiceBinding)bind(component, view, R.layout.assisted_service);
  }
}
