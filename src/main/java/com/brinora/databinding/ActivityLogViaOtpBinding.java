/*
 * Typed handle for the activity_log_via_otp views, holding the app bar, drawer, toolbar and a
 * sliding frame. It also holds the mobile code and number fields, six separate fields otp1 to
 * otp6, the otpSumit button, and the resend, title and subtitle texts, plus a LoginOTPViewModel.
 * The static inflate and bind overloads resolve to DataBindingUtil.inflate or ViewDataBinding.bind
 * with R.layout.activity_log_via_otp, and they return the concrete subclass typed as this class.
 * The view fields are final, while the view model field is assigned only through the subclass's
 * setViewmodel.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brinora.R;
import com.brinora.helpers.CustomEditText;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.login.LoginOTPViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityLogViaOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CustomEditText mobileCode;

  @NonNull
  public final CustomEditText mobileNo;

  /**
   * otp1 through otp6 are independent fields with no shared array, so code that walks them must
   * name each one.
   */
  @NonNull
  public final CustomEditText otp1;

  @NonNull
  public final CustomEditText otp2;

  @NonNull
  public final CustomEditText otp3;

  @NonNull
  public final CustomEditText otp4;

  @NonNull
  public final CustomEditText otp5;

  @NonNull
  public final CustomEditText otp6;

  @NonNull
  public final Button otpSumit;

  @NonNull
  public final FrameLayout regRightSlidingFrameLayout;

  @NonNull
  public final CustomTextView resendOtp;

  @NonNull
  public final ConstraintLayout resendOtpLayout;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  /**
   * A plain androidx Toolbar rather than an included binding, so this class has no contained
   * binding to forward state to.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewmodel runs, which is what getViewmodel returns before that.
   */
  protected LoginOTPViewModel mViewmodel;

  /**
   * Seventeen views must arrive in this exact order, and each is stored as given, with no null
   * check.
   */
  protected ActivityLogViaOtpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, DrawerLayout drawerLayout, CustomEditText mobileCode,
      CustomEditText mobileNo, CustomEditText otp1, CustomEditText otp2, CustomEditText otp3,
      CustomEditText otp4, CustomEditText otp5, CustomEditText otp6, Button otpSumit,
      FrameLayout regRightSlidingFrameLayout, CustomTextView resendOtp,
      ConstraintLayout resendOtpLayout, CustomTextView subtitle, CustomTextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.drawerLayout = drawerLayout;
    this.mobileCode = mobileCode;
    this.mobileNo = mobileNo;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.otp5 = otp5;
    this.otp6 = otp6;
    this.otpSumit = otpSumit;
    this.regRightSlidingFrameLayout = regRightSlidingFrameLayout;
    this.resendOtp = resendOtp;
    this.resendOtpLayout = resendOtpLayout;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete binding supplies the body that writes mViewmodel.
   */
  public abstract void setViewmodel(@Nullable LoginOTPViewModel viewmodel);

  @Nullable
  public LoginOTPViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLogViaOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogViaOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root, while false only uses root to build layout params.
    return DataBindingUtil.<ActivityLogViaOtpBinding>inflate(inflater, R.layout.activity_log_via_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogViaOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogViaOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the returned root is detached and must be added by the caller.
    return DataBindingUtil.<ActivityLogViaOtpBinding>inflate(inflater, R.layout.activity_log_via_otp, null, false, component);
  }

  public static ActivityLogViaOtpBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLogViaOtpBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_log_via_otp, and the binding found for it
    // is cast to this type.
    return (ActivityLogViaOtpBinding)bind(component, view, R.layout.activity_log_via_otp);
  }
}
