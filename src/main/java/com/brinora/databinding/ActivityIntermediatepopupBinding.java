/*
 * Typed access to the activity_intermediatepopup views, holding two images, the CTA button, the
 * description and payment text views, and the edit text with its container, all as final fields.
 * It also keeps the IntermediateViewModel that the concrete subclass binds them to. Instances come
 * only from the static inflate and bind overloads. These resolve to DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.activity_intermediatepopup and return the subclass typed as
 * this class.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomEditText;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.intermediate.IntermediateViewModel;

public abstract class ActivityIntermediatepopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView interClose;

  @NonNull
  public final CustomButton interCta;

  @NonNull
  public final CustomTextView interDesc;

  @NonNull
  public final CustomEditText interEdit;

  @NonNull
  public final LinearLayout interEditLayout;

  @NonNull
  public final ImageView interIcon;

  @NonNull
  public final CustomTextView interPaymentContent;

  @NonNull
  public final CustomTextView interPaymentDoorstep;

  /**
   * Null until setViewModel runs in the subclass.
   */
  protected IntermediateViewModel mViewModel;

  /**
   * Views arrive in the subclass's argument order and are stored without null checks, so
   * reordering these parameters needs the same change in the subclass's super call.
   */
  protected ActivityIntermediatepopupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView interClose, CustomButton interCta, CustomTextView interDesc,
      CustomEditText interEdit, LinearLayout interEditLayout, ImageView interIcon,
      CustomTextView interPaymentContent, CustomTextView interPaymentDoorstep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interClose = interClose;
    this.interCta = interCta;
    this.interDesc = interDesc;
    this.interEdit = interEdit;
    this.interEditLayout = interEditLayout;
    this.interIcon = interIcon;
    this.interPaymentContent = interPaymentContent;
    this.interPaymentDoorstep = interPaymentDoorstep;
  }

  /**
   * The subclass supplies the body, which stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable IntermediateViewModel viewModel);

  @Nullable
  public IntermediateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIntermediatepopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntermediatepopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root, while false only borrows root for layout params.
    return DataBindingUtil.<ActivityIntermediatepopupBinding>inflate(inflater, R.layout.activity_intermediatepopup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntermediatepopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntermediatepopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means no container builds layout params for the root, so the caller must
    // attach getRoot() itself.
    return DataBindingUtil.<ActivityIntermediatepopupBinding>inflate(inflater, R.layout.activity_intermediatepopup, null, false, component);
  }

  public static ActivityIntermediatepopupBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIntermediatepopupBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_intermediatepopup, and the binding found
    // for it is cast to this type.
    return (ActivityIntermediatepopupBinding)bind(component, view, R.layout.activity_intermediatepopup);
  }
}
