/*
 * Abstract data-binding holder for the activity_sendsms layout. It keeps final references to the
 * SMS edit box, the submit button, the "to" view and two labels, along with the bound
 * SmsViewModel. Every static inflate and bind overload ends in DataBindingUtil with
 * R.layout.activity_sendsms, and the overloads without a component use the default binding
 * component. The object that comes back is the concrete subclass, which pushes model values into
 * the views.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.sms.SmsViewModel;

public abstract class ActivitySendsmsBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSMS;

  @NonNull
  public final Button feedbacksubmit;

  @NonNull
  public final View to;

  @NonNull
  public final TextView txtAvailMobNo;

  @NonNull
  public final TextView txtSmsLeft;

  /**
   * The model last passed to setSmsViewModel. It may be null, and the subclass reads it on every
   * rebind and in every callback.
   */
  @Bindable
  protected SmsViewModel mSmsViewModel;

  protected ActivitySendsmsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText edtSMS, Button feedbacksubmit, View to, TextView txtAvailMobNo, TextView txtSmsLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSMS = edtSMS;
    this.feedbacksubmit = feedbacksubmit;
    this.to = to;
    this.txtAvailMobNo = txtAvailMobNo;
    this.txtSmsLeft = txtSmsLeft;
  }

  /**
   * The subclass stores the model, watches it for field changes and schedules a rebind, so a model
   * passed here is also what the views display.
   */
  public abstract void setSmsViewModel(@Nullable SmsViewModel smsViewModel);

  @Nullable
  public SmsViewModel getSmsViewModel() {
    return mSmsViewModel;
  }

  @NonNull
  public static ActivitySendsmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendsmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.<ActivitySendsmsBinding>inflate(inflater, R.layout.activity_sendsms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendsmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendsmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return DataBindingUtil.<ActivitySendsmsBinding>inflate(inflater, R.layout.activity_sendsms, null, false, component);
  }

  public static ActivitySendsmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySendsmsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated; the cast holds only if the view came from
    // activity_sendsms.
    return (ActivitySendsmsBinding)bind(component, view, R.layout.activity_sendsms);
  }
}
