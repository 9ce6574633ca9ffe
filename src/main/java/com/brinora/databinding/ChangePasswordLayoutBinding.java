/*
 * Declares typed handles for the change-password screen's views and static entry points that
 * inflate or bind its layout into a binding. The constructor stores the views a subclass has
 * located and registers the included toolbar binding as contained in this one. The viewmodel is
 * held in a protected field that the abstract setter lets a subclass fill and getViewmodel reads
 * back. The inflate and bind overloads differ only in parent, attach flag and component, and each
 * ends in DataBindingUtil or ViewDataBinding.bind with change_password_layout.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.settings.ChangePasswordViewModel;

public abstract class ChangePasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView NewPwdLbl;

  @NonNull
  public final EditText confirmPwdTxt;

  @NonNull
  public final EditText newPwdTxt;

  @NonNull
  public final CustomTextView oldPwdLbl;

  @NonNull
  public final EditText oldPwdTxt;

  @NonNull
  public final CustomButton savePwd;

  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Read by getViewmodel; it stays null until a subclass assigns it through setViewmodel.
   */
  protected ChangePasswordViewModel mViewmodel;

  protected ChangePasswordLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CustomTextView NewPwdLbl, EditText confirmPwdTxt, EditText newPwdTxt,
      CustomTextView oldPwdLbl, EditText oldPwdTxt, CustomButton savePwd, CustomTextView textView,
      MyToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NewPwdLbl = NewPwdLbl;
    this.confirmPwdTxt = confirmPwdTxt;
    this.newPwdTxt = newPwdTxt;
    this.oldPwdLbl = oldPwdLbl;
    this.oldPwdTxt = oldPwdTxt;
    this.savePwd = savePwd;
    this.textView = textView;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one as a contained child, so the toolbar is
    // handled as part of this binding rather than on its own.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewmodel(@Nullable ChangePasswordViewModel viewmodel);

  @Nullable
  public ChangePasswordViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A null component falls through to the one-argument overloads' default, DataBindingUtil.getDefaultComponent().
    return DataBindingUtil.inflate(inflater, R.layout.change_password_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and attachToRoot false, so the returned root is unattached and the caller must add
    // it to a view hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.change_password_layout, null, false, component);
  }

  public static ChangePasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChangePasswordLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast only holds for a view inflated from change_password_layout, whose id is passed so
    // that bind picks the matching binding class.
    return (ChangePasswordLayoutBinding)bind(component, view, R.layout.change_password_layout);
  }
}
