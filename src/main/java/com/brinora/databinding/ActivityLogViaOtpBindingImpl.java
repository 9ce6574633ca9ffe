/*
 * Keeps the OTP login screen's views and a LoginOTPViewModel in step in both directions through
 * the data binding library. Eleven ObservableField<String> values and one ObservableBoolean on the
 * view model each own a bit in mDirtyFlags. A change sets that bit, and requestRebind schedules
 * executeBindings, which re-reads only the flagged values and pushes them into the text fields,
 * visibilities and submit button. Text typed into the views flows back through the
 * InverseBindingListener fields into the matching ObservableField. Clicks and after-text-changed
 * events arrive through numbered callbacks that forward to the view model's onClick and
 * afterTextChange, and the constructor calls invalidateAll so the first pass reads everything and
 * installs the text watchers.
 */
package com.brinora.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brinora.R;
import com.brinora.generated.callback.AfterTextChanged;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.helpers.CustomEditText;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.login.LoginOTPViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements both callback listener interfaces so the small OnClickListener and AfterTextChanged
 * objects built in the constructor can route each event back here, tagged with their source id, to
 * _internalCallbackOnClick or _internalCallbackAfterTextChanged.
 */
public class ActivityLogViaOtpBindingImpl extends ActivityLogViaOtpBinding implements AfterTextChanged.Listener, OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts that need bindings of their own;
     * mapBindings receives it unchanged.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings still finds the app bar, toolbar and sliding frame even though nothing here
     * updates them.
     */
    private static final SparseIntArray sViewsWithIds;
    // timestamp flags for binding
    private long mDirtyFlags = -1L;
    /**
     * Click callback with source id 1; the first full pass attaches it to mobileCode, and its
     * events end in case 1 of _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback71;
    /**
     * The six AfterTextChanged callbacks carry source ids 3 to 8 and are attached to otp1 through
     * otp6 in that order, so mCallback73 serves otp1 and mCallback78 serves otp6; the declaration
     * order here does not follow the id order.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback77;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback78;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback74;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback76;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback75;
    /**
     * Click callback with source id 2, attached to the otpSumit button each time the isEnable
     * value is rebound.
     */
    private final View.OnClickListener mCallback72;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback73;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mobileCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher on mobileCode reports a text change; it copies the view's
        // current text into viewmodel.code, which is the reverse of the setText call in
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewmodel.code.get()
            String viewmodelCodeGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileCode);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;
            // viewmodel.code != null
            boolean viewmodelCodeJavaLangObjectNull = false;
            // viewmodel.code
            ObservableField<String> viewmodelCode = null;

            // With no view model bound yet, the typed text is simply not stored anywhere; the view
            // keeps it but the model is untouched.
            viewmodelCodeJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelCodeJavaLangObjectNull) {


                viewmodelCode = viewmodel.getCode();

                // The view model may hand back a null field, so the second check reuses the same
                // flag rather than risking a NullPointerException on set.
                viewmodelCodeJavaLangObjectNull = (viewmodelCode) != (null);
                if (viewmodelCodeJavaLangObjectNull) {




                    // Setting the field fires onFieldChange for local slot 11, which sets bit
                    // 0x800 and schedules a pass that writes the same text back; the library's
                    // setText adapter leaves the view alone when the text is unchanged, which
                    // keeps this from looping.
                    viewmodelCode.set(((String) (viewmodelCodeGet)));
                }
            }
        }
    };
    /**
     * Same write-back as for mobileCode, but into viewmodel.number, which is registered in local
     * slot 7 and owns dirty bit 0x80.
     */
    private androidx.databinding.InverseBindingListener mobileNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.number.get()
            String viewmodelNumberGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNo);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;
            // viewmodel.number != null
            boolean viewmodelNumberJavaLangObjectNull = false;
            // viewmodel.number
            ObservableField<String> viewmodelNumber = null;

            viewmodelNumberJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelNumberJavaLangObjectNull) {


                viewmodelNumber = viewmodel.getNumber();

                viewmodelNumberJavaLangObjectNull = (viewmodelNumber) != (null);
                if (viewmodelNumberJavaLangObjectNull) {




                    viewmodelNumber.set(((String) (viewmodelNumberGet)));
                }
            }
        }
    };
    /**
     * Writes otp1's text into viewmodel.otp1 (slot 9, bit 0x200); otp1's watcher also carries the
     * afterTextChanged callback with id 3, so one edit can reach the view model twice.
     */
    private androidx.databinding.InverseBindingListener otp1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp1.get()
            String viewmodelOtp1Get = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otp1);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;
            // viewmodel.otp1 != null
            boolean viewmodelOtp1JavaLangObjectNull = false;
            // viewmodel.otp1
            ObservableField<String> viewmodelOtp1 = null;

            viewmodelOtp1JavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelOtp1JavaLangObjectNull) {


                viewmodelOtp1 = viewmodel.getOtp1();

                viewmodelOtp1JavaLangObjectNull = (viewmodelOtp1) != (null);
                if (viewmodelOtp1JavaLangObjectNull) {




                    viewmodelOtp1.set(((String) (viewmodelOtp1Get)));
                }
            }
        }
    };
    /**
     * Writes otp2's text into viewmodel.otp2, which sits in local slot 0 and owns dirty bit 0x1.
     */
    private androidx.databinding.InverseBindingListener otp2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp2.get()
            String viewmodelOtp2Get = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otp2);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;
            // viewmodel.otp2 != null
            boolean viewmodelOtp2JavaLangObjectNull = false;
            // viewmodel.otp2
            ObservableField<String> viewmodelOtp2 = null;

            viewmodelOtp2JavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelOtp2JavaLangObjectNull) {


                viewmodelOtp2 = viewmodel.getOtp2();

                viewmodelOtp2JavaLangObjectNull = (viewmodelOtp2) != (null);
                if (viewmodelOtp2JavaLangObjectNull) {




                    viewmodelOtp2.set(((String) (viewmodelOtp2Get)));
                }
            }
        }
    };
    /**
     * Writes otp3's text into viewmodel.otp3, registered in slot 3 with dirty bit 0x8.
     */
    private androidx.databinding.InverseBindingListener otp3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp3.get()
            String viewmodelOtp3Get = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otp3);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;
            // viewmodel.otp3 != null
            boolean viewmodelOtp3JavaLangObjectNull = false;
            // viewmodel.otp3
            ObservableField<String> viewmodelOtp3 = null;

            viewmodelOtp3JavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelOtp3JavaLangObjectNull) {


                viewmodelOtp3 = viewmodel.getOtp3();

                viewmodelOtp3JavaLangObjectNull = (viewmodelOtp3) != (null);
                if (viewmodelOtp3JavaLangObjectNull) {




                    viewmodelOtp3.set(((String) (viewmodelOtp3Get)));
                }
            }
        }
    };
    /**
     * Writes otp4's text into viewmodel.otp4, registered in slot 5 with dirty bit 0x20.
     */
    private androidx.databinding.InverseBindingListener otp4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp4.get()
            String viewmodelOtp4Get = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otp4);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;
            // viewmodel.otp4 != null
            boolean viewmodelOtp4JavaLangObjectNull = false;
            // viewmodel.otp4
            ObservableField<String> viewmodelOtp4 = null;

            viewmodelOtp4JavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelOtp4JavaLangObjectNull) {


                viewmodelOtp4 = viewmodel.getOtp4();

                viewmodelOtp4JavaLangObjectNull = (viewmodelOtp4) != (null);
                if (viewmodelOtp4JavaLangObjectNull) {




                    viewmodelOtp4.set(((String) (viewmodelOtp4Get)));
                }
            }
        }
    };
    /**
     * Writes otp5's text into viewmodel.otp5, registered in slot 10 with dirty bit 0x400.
     */
    private androidx.databinding.InverseBindingListener otp5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp5.get()
            String viewmodelOtp5Get = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otp5);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;
            // viewmodel.otp5 != null
            boolean viewmodelOtp5JavaLangObjectNull = false;
            // viewmodel.otp5
            ObservableField<String> viewmodelOtp5 = null;

            viewmodelOtp5JavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelOtp5JavaLangObjectNull) {


                viewmodelOtp5 = viewmodel.getOtp5();

                viewmodelOtp5JavaLangObjectNull = (viewmodelOtp5) != (null);
                if (viewmodelOtp5JavaLangObjectNull) {




                    viewmodelOtp5.set(((String) (viewmodelOtp5Get)));
                }
            }
        }
    };
    /**
     * Writes otp6's text into viewmodel.otp6, registered in slot 1 with dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener otp6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp6.get()
            String viewmodelOtp6Get = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otp6);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;
            // viewmodel.otp6 != null
            boolean viewmodelOtp6JavaLangObjectNull = false;
            // viewmodel.otp6
            ObservableField<String> viewmodelOtp6 = null;

            viewmodelOtp6JavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelOtp6JavaLangObjectNull) {


                viewmodelOtp6 = viewmodel.getOtp6();

                viewmodelOtp6JavaLangObjectNull = (viewmodelOtp6) != (null);
                if (viewmodelOtp6JavaLangObjectNull) {




                    viewmodelOtp6.set(((String) (viewmodelOtp6Get)));
                }
            }
        }
    };
    /**
     * Writes the resendOtp text view's content into viewmodel.resendOtp (slot 4, bit 0x10); this
     * view is a text view, so the change usually comes from code rather than typing.
     */
    private androidx.databinding.InverseBindingListener resendOtpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.resendOtp.get()
            String viewmodelResendOtpGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(resendOtp);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;
            // viewmodel.resendOtp != null
            boolean viewmodelResendOtpJavaLangObjectNull = false;
            // viewmodel.resendOtp
            ObservableField<String> viewmodelResendOtp = null;

            viewmodelResendOtpJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelResendOtpJavaLangObjectNull) {


                viewmodelResendOtp = viewmodel.getResendOtp();

                viewmodelResendOtpJavaLangObjectNull = (viewmodelResendOtp) != (null);
                if (viewmodelResendOtpJavaLangObjectNull) {




                    viewmodelResendOtp.set(((String) (viewmodelResendOtpGet)));
                }
            }
        }
    };
    /**
     * Writes the subtitle view's text into viewmodel.subTitle, registered in slot 2 with dirty bit
     * 0x4.
     */
    private androidx.databinding.InverseBindingListener subtitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.subTitle.get()
            String viewmodelSubTitleGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subtitle);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;
            // viewmodel.subTitle != null
            boolean viewmodelSubTitleJavaLangObjectNull = false;
            // viewmodel.subTitle
            ObservableField<String> viewmodelSubTitle = null;

            viewmodelSubTitleJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelSubTitleJavaLangObjectNull) {


                viewmodelSubTitle = viewmodel.getSubTitle();

                viewmodelSubTitleJavaLangObjectNull = (viewmodelSubTitle) != (null);
                if (viewmodelSubTitleJavaLangObjectNull) {




                    viewmodelSubTitle.set(((String) (viewmodelSubTitleGet)));
                }
            }
        }
    };
    /**
     * Writes the title view's text into viewmodel.title (slot 6, bit 0x40); because the title also
     * drives three visibilities, a change here can show or hide the mobile fields on the next
     * pass.
     */
    private androidx.databinding.InverseBindingListener titleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.title.get()
            String viewmodelTitleGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(title);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;
            // viewmodel.title != null
            boolean viewmodelTitleJavaLangObjectNull = false;
            // viewmodel.title
            ObservableField<String> viewmodelTitle = null;

            viewmodelTitleJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelTitleJavaLangObjectNull) {


                viewmodelTitle = viewmodel.getTitle();

                viewmodelTitleJavaLangObjectNull = (viewmodelTitle) != (null);
                if (viewmodelTitleJavaLangObjectNull) {




                    viewmodelTitle.set(((String) (viewmodelTitleGet)));
                }
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 14, 15 and 16 follow slots 0 to 13, which hold the root and the thirteen bound
        // views, giving the 17-entry array requested in the public constructor.
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.reg_right_sliding_frameLayout, 16);
    }

    /**
     * Receives the array that mapBindings filled and hands each slot, cast to its view type, to
     * the base class fields; slot 0 is the root DrawerLayout.
     */
    private ActivityLogViaOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots this binding can register, matching local field ids
        // 0 to 11 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 12
              , (AppBarLayout) bindings[14]
              , (DrawerLayout) bindings[0]
              , (CustomEditText) bindings[3]
              , (CustomEditText) bindings[4]
              , (CustomEditText) bindings[7]
              , (CustomEditText) bindings[8]
              , (CustomEditText) bindings[9]
              , (CustomEditText) bindings[10]
              , (CustomEditText) bindings[11]
              , (CustomEditText) bindings[12]
              , (Button) bindings[5]
              , (FrameLayout) bindings[16]
              , (CustomTextView) bindings[13]
              , (ConstraintLayout) bindings[6]
              , (CustomTextView) bindings[2]
              , (CustomTextView) bindings[1]
              , (Toolbar) bindings[15]
              );
        // Clears the tags the layout used to mark bound views so mapBindings could find them,
        // freeing the views' tag for other use.
        this.drawerLayout.setTag(null);
        this.mobileCode.setTag(null);
        this.mobileNo.setTag(null);
        this.otp1.setTag(null);
        this.otp2.setTag(null);
        this.otp3.setTag(null);
        this.otp4.setTag(null);
        this.otp5.setTag(null);
        this.otp6.setTag(null);
        this.otpSumit.setTag(null);
        this.resendOtp.setTag(null);
        this.resendOtpLayout.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so the library can look the binding up from the view
        // later.
        setRootTag(root);
        // Each callback holds this binding and a fixed source id; the ids are what the two
        // _internalCallback switches branch on, so changing one here means changing its case
        // below.
        mCallback71 = new OnClickListener(this, 1);
        mCallback77 = new AfterTextChanged(this, 7);
        mCallback78 = new AfterTextChanged(this, 8);
        mCallback74 = new AfterTextChanged(this, 4);
        mCallback76 = new AfterTextChanged(this, 6);
        mCallback75 = new AfterTextChanged(this, 5);
        mCallback72 = new OnClickListener(this, 2);
        mCallback73 = new AfterTextChanged(this, 3);
        // Marks everything dirty so the first executeBindings reads every value and installs the
        // text watchers and click listener.
        invalidateAll();
    }

    public ActivityLogViaOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the size of the bindings array mapBindings fills, indexes 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Dirty bits are laid out as 0x1 to 0x800 for the twelve observables, 0x1000 for the view
     * model variable and 0x2000 for a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2000 alone; every read mask in executeBindings
                // includes that bit, so this single bit forces all values to be re-read and the
                // one-time listeners to be installed.
                mDirtyFlags = 8192L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit at all, including one set by a field change still waiting for its pass,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts; for any other id it returns false so the
        // caller knows the value was ignored.
        if (3 == variableId) {
            setViewmodel((LoginOTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(LoginOTPViewModel viewmodel) {
        // The reference is stored before the flag is set so the scheduled pass reads the new
        // model, and so the inverse and click callbacks start using it at once.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Bit 0x1000 is part of every read mask, so one model swap makes the next pass re-read
            // all twelve values and move each registration from the old model's fields to the new
            // one's.
            mDirtyFlags |= 0x1000L;
        }
        // Tells anything observing this binding that its property 3, the view model variable, has
        // changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an id outside
        // 0 to 11 returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOtp2((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelOtp6((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelSubTitle((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelOtp3((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewmodelResendOtp((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewmodelOtp4((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewmodelTitle((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewmodelNumber((ObservableField) object, fieldId);
            // Slot 8 is the one ObservableBoolean among twelve slots; the rest all hold String
            // fields.
            case 8 :
                // isEnable is a ObservableBoolean rather than an ObservableField<String>, so this slot casts differently from
                // the others.
                return onChangeViewmodelIsEnable((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelOtp1((ObservableField) object, fieldId);
            case 10 :
                return onChangeViewmodelOtp5((ObservableField) object, fieldId);
            case 11 :
                return onChangeViewmodelCode((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its value is set, marks bit 0x1;
     * returning true tells the library to request a rebind, while false leaves the view untouched.
     */
    private boolean onChangeViewmodelOtp2(ObservableField<String> ViewmodelOtp2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOtp6(ObservableField<String> ViewmodelOtp6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubTitle(ObservableField<String> ViewmodelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOtp3(ObservableField<String> ViewmodelOtp3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelResendOtp(ObservableField<String> ViewmodelResendOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOtp4(ObservableField<String> ViewmodelOtp4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(ObservableField<String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNumber(ObservableField<String> ViewmodelNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the submit button's enabled state; bit 0x100 later drives both the button's
     * alpha and whether it is clickable.
     */
    private boolean onChangeViewmodelIsEnable(ObservableBoolean ViewmodelIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOtp1(ObservableField<String> ViewmodelOtp1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOtp5(ObservableField<String> ViewmodelOtp5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last slot, 11; its bit 0x800 is the highest per-field bit, just below the variable bit
     * 0x1000.
     */
    private boolean onChangeViewmodelCode(ObservableField<String> ViewmodelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives while this
        // pass runs sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelOtp2Get = null;
        ObservableBoolean viewmodelIsEnable = null;
        java.lang.String viewmodelOtp6Get = null;
        ObservableField<String> viewmodelOtp6 = null;
        java.lang.String viewmodelSubTitleGet = null;
        boolean viewmodelIsEnableGet = false;
        java.lang.String viewmodelTitleGet = null;
        ObservableField<String> viewmodelResendOtp = null;
        boolean viewmodelTitleGetEqualsOtpTitle = false;
        boolean viewmodelTitleGetEqualsOtpTitle1 = false;
        boolean viewmodelTitleGetEqualsOtpTitle2 = false;
        java.lang.String viewmodelCodeGet = null;
        java.lang.String viewmodelNumberGet = null;
        java.lang.String viewmodelOtp3Get = null;
        java.lang.String viewmodelOtp1Get = null;
        ObservableField<String> viewmodelOtp3 = null;
        int viewmodelTitleGetEqualsOtpTitleViewVISIBLE = 0;
        int viewmodelTitleGetEqualsOtpTitle1ViewVISIBLE = 0;
        int viewmodelTitleGetEqualsOtpTitle2ViewVISIBLE = 0;
        ObservableField<String> viewmodelOtp1 = null;
        ObservableField<String> viewmodelNumber = null;
        java.lang.String viewmodelResendOtpGet = null;
        java.lang.String viewmodelOtp5Get = null;
        ObservableField<String> viewmodelOtp2 = null;
        ObservableField<String> viewmodelCode = null;
        // The model is read once, so the whole pass works from one instance even if setViewmodel
        // runs meanwhile.
        LoginOTPViewModel viewmodel = mViewmodel;
        ObservableField<String> viewmodelOtp4 = null;
        ObservableField<String> viewmodelSubTitle = null;
        java.lang.String viewmodelOtp4Get = null;
        float viewmodelIsEnableGetFloat1fFloat5f = 0f;
        ObservableField<String> viewmodelTitle = null;
        ObservableField<String> viewmodelOtp5 = null;

        // 0x3fff covers all fourteen stored bits; when none is set the reads are skipped and every
        // local stays at its null, false or zero start value.
        if ((dirtyFlags & 0x3fffL) != 0) {


                    // 0x3001 joins otp2's bit with the variable bit 0x1000 and the refresh bit
                    // 0x2000; for example after setViewmodel, dirtyFlags is 0x1000, and that
                    // matches this block and every other read block.
                    if ((dirtyFlags & 0x3001L) != 0) {

                            if (viewmodel != null) {
                                // read viewmodel.otp2
                                viewmodelOtp2 = viewmodel.getOtp2();
                            }
                        // Moves the listener in slot 0 onto the current field, dropping any
                        // listener left on a field from an earlier model; with no model the field
                        // is null and the slot is simply emptied.
                        updateRegistration(0, viewmodelOtp2);


                        // A null field leaves the text null, and setText then shows an empty field
                        // rather than failing.
                        if (viewmodelOtp2 != null) {
                            // read viewmodel.otp2.get()
                            viewmodelOtp2Get = viewmodelOtp2.get();
                        }
                    }
                    if ((dirtyFlags & 0x3002L) != 0) {

                            if (viewmodel != null) {
                                // read viewmodel.otp6
                                viewmodelOtp6 = viewmodel.getOtp6();
                            }
                        updateRegistration(1, viewmodelOtp6);


                        if (viewmodelOtp6 != null) {
                            // read viewmodel.otp6.get()
                            viewmodelOtp6Get = viewmodelOtp6.get();
                        }
                    }
                    if ((dirtyFlags & 0x3004L) != 0) {

                            if (viewmodel != null) {
                                // read viewmodel.subTitle
                                viewmodelSubTitle = viewmodel.getSubTitle();
                            }
                        updateRegistration(2, viewmodelSubTitle);


                        if (viewmodelSubTitle != null) {
                            // read viewmodel.subTitle.get()
                            viewmodelSubTitleGet = viewmodelSubTitle.get();
                        }
                    }
                    if ((dirtyFlags & 0x3008L) != 0) {

                            if (viewmodel != null) {
                                // read viewmodel.otp3
                                viewmodelOtp3 = viewmodel.getOtp3();
                            }
                        updateRegistration(3, viewmodelOtp3);


                        if (viewmodelOtp3 != null) {
                            // read viewmodel.otp3.get()
                            viewmodelOtp3Get = viewmodelOtp3.get();
                        }
                    }
                    if ((dirtyFlags & 0x3010L) != 0) {

                            if (viewmodel != null) {
                                // read viewmodel.resendOtp
                                viewmodelResendOtp = viewmodel.getResendOtp();
                            }
                        updateRegistration(4, viewmodelResendOtp);


                        if (viewmodelResendOtp != null) {
                            // read viewmodel.resendOtp.get()
                            viewmodelResendOtpGet = viewmodelResendOtp.get();
                        }
                    }
                    if ((dirtyFlags & 0x3020L) != 0) {

                            if (viewmodel != null) {
                                // read viewmodel.otp4
                                viewmodelOtp4 = viewmodel.getOtp4();
                            }
                        updateRegistration(5, viewmodelOtp4);


                        if (viewmodelOtp4 != null) {
                            // read viewmodel.otp4.get()
                            viewmodelOtp4Get = viewmodelOtp4.get();
                        }
                    }
                    // The title block also works out three visibility choices, so a title change
                    // moves mobileNo, mobileCode and resendOtpLayout as well as the title text.
                    if ((dirtyFlags & 0x3040L) != 0) {

                            if (viewmodel != null) {
                                // read viewmodel.title
                                viewmodelTitle = viewmodel.getTitle();
                            }
                        updateRegistration(6, viewmodelTitle);


                        if (viewmodelTitle != null) {
                            // read viewmodel.title.get()
                            viewmodelTitleGet = viewmodelTitle.get();
                        }


                        // With a null title all three comparisons stay false, so all three views
                        // are hidden on this pass.
                        if (viewmodelTitleGet != null) {
                            // read viewmodel.title.get().equalsIgnoreCase(@string/otp_title)
                            viewmodelTitleGetEqualsOtpTitle = viewmodelTitleGet.equalsIgnoreCase(mobileNo.getResources().getString(R.string.otp_title));
                            // read viewmodel.title.get().equalsIgnoreCase(@string/otp_title1)
                            viewmodelTitleGetEqualsOtpTitle1 = viewmodelTitleGet.equalsIgnoreCase(resendOtpLayout.getResources().getString(R.string.otp_title1));
                            // read viewmodel.title.get().equalsIgnoreCase(@string/otp_title)
                            viewmodelTitleGetEqualsOtpTitle2 = viewmodelTitleGet.equalsIgnoreCase(mobileCode.getResources().getString(R.string.otp_title));
                        }
                    // Each choice is recorded in a bit above 0x3fff; these live only in the local
                    // copy, because mDirtyFlags was already cleared, and never carry over into a
                    // later pass.
                    if((dirtyFlags & 0x3040L) != 0) {
                        if(viewmodelTitleGetEqualsOtpTitle) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x3040L) != 0) {
                        if(viewmodelTitleGetEqualsOtpTitle1) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0x3040L) != 0) {
                        if(viewmodelTitleGetEqualsOtpTitle2) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        // read viewmodel.title.get().equalsIgnoreCase(@string/otp_title) ? View.VISIBLE : View.GONE
                        viewmodelTitleGetEqualsOtpTitleViewVISIBLE = ((viewmodelTitleGetEqualsOtpTitle) ? (View.VISIBLE) : (View.GONE));
                        // read viewmodel.title.get().equalsIgnoreCase(@string/otp_title1) ? View.VISIBLE : View.GONE
                        viewmodelTitleGetEqualsOtpTitle1ViewVISIBLE = ((viewmodelTitleGetEqualsOtpTitle1) ? (View.VISIBLE) : (View.GONE));
                        // read viewmodel.title.get().equalsIgnoreCase(@string/otp_title) ? View.VISIBLE : View.GONE
                        viewmodelTitleGetEqualsOtpTitle2ViewVISIBLE = ((viewmodelTitleGetEqualsOtpTitle2) ? (View.VISIBLE) : (View.GONE));
                    }
                    if ((dirtyFlags & 0x3080L) != 0) {

                            if (viewmodel != null) {
                                // read viewmodel.number
                                viewmodelNumber = viewmodel.getNumber();
                            }
                        updateRegistration(7, viewmodelNumber);


                        if (viewmodelNumber != null) {
                            // read viewmodel.number.get()
                            viewmodelNumberGet = viewmodelNumber.get();
                        }
                    }
                    // Reads the enabled state that drives the submit button's look and
                    // clickability.
                    if ((dirtyFlags & 0x3100L) != 0) {

                            if (viewmodel != null) {
                                // read viewmodel.isEnable
                                viewmodelIsEnable = viewmodel.isEnable();
                            }
                        updateRegistration(8, viewmodelIsEnable);


                        // A null ObservableBoolean leaves the state false, so the button shows
                        // half alpha and does not respond to taps.
                        if (viewmodelIsEnable != null) {
                            // read viewmodel.isEnable.get()
                            viewmodelIsEnableGet = viewmodelIsEnable.get();
                        }
                    // As with the title, the enabled choice is recorded in local bits above
                    // 0x3fff.
                    if((dirtyFlags & 0x3100L) != 0) {
                        if(viewmodelIsEnableGet) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }

                        // read viewmodel.isEnable.get() ? 1f : 0.5f
                        viewmodelIsEnableGetFloat1fFloat5f = ((viewmodelIsEnableGet) ? (1f) : (0.5f));
                    }
                    if ((dirtyFlags & 0x3200L) != 0) {

                            if (viewmodel != null) {
                                // read viewmodel.otp1
                                viewmodelOtp1 = viewmodel.getOtp1();
                            }
                        updateRegistration(9, viewmodelOtp1);


                        if (viewmodelOtp1 != null) {
                            // read viewmodel.otp1.get()
                            viewmodelOtp1Get = viewmodelOtp1.get();
                        }
                    }
                    if ((dirtyFlags & 0x3400L) != 0) {

                            if (viewmodel != null) {
                                // read viewmodel.otp5
                                viewmodelOtp5 = viewmodel.getOtp5();
                            }
                        updateRegistration(10, viewmodelOtp5);


                        if (viewmodelOtp5 != null) {
                            // read viewmodel.otp5.get()
                            viewmodelOtp5Get = viewmodelOtp5.get();
                        }
                    }
                    // Reads the code value shown in mobileCode; mask 0x3800 is its bit 0x800 plus
                    // the variable and refresh bits.
                    if ((dirtyFlags & 0x3800L) != 0) {

                            if (viewmodel != null) {
                                // read viewmodel.code
                                viewmodelCode = viewmodel.getCode();
                            }
                        updateRegistration(11, viewmodelCode);


                        if (viewmodelCode != null) {
                            // read viewmodel.code.get()
                            viewmodelCodeGet = viewmodelCode.get();
                        }
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

            // Runs only on a full refresh, so the listeners are installed once per invalidateAll;
            // a later setViewmodel does not reinstall them, but they read mViewmodel at event time
            // and so reach the new model.
            this.mobileCode.setOnClickListener(mCallback71);
            // The arguments are the before, on and after callbacks followed by the inverse
            // listener; mobileCode, mobileNo and the three text views get only the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileCode, null, null, null, mobileCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNo, null, null, null, mobileNoandroidTextAttrChanged);
            // The six OTP boxes also get after-text-changed callbacks, ids 3 to 8 in box order,
            // that forward each edit to viewmodel.afterTextChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otp1, null, null, mCallback73, otp1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otp2, null, null, mCallback74, otp2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otp3, null, null, mCallback75, otp3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otp4, null, null, mCallback76, otp4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otp5, null, null, mCallback77, otp5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otp6, null, null, mCallback78, otp6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.resendOtp, null, null, null, resendOtpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitle, null, null, null, subtitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, null, null, null, titleandroidTextAttrChanged);
        }
        // Pushes the model's code into mobileCode; a null value clears the field.
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileCode, viewmodelCodeGet);
        }
        // For example, if the title equals otp_title but not otp_title1, mobileCode and mobileNo
        // become VISIBLE and resendOtpLayout becomes GONE.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.mobileCode.setVisibility(viewmodelTitleGetEqualsOtpTitle2ViewVISIBLE);
            this.mobileNo.setVisibility(viewmodelTitleGetEqualsOtpTitleViewVISIBLE);
            this.resendOtpLayout.setVisibility(viewmodelTitleGetEqualsOtpTitle1ViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNo, viewmodelNumberGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otp1, viewmodelOtp1Get);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otp2, viewmodelOtp2Get);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otp3, viewmodelOtp3Get);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otp4, viewmodelOtp4Get);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otp5, viewmodelOtp5Get);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otp6, viewmodelOtp6Get);
        }
        // True gives alpha 1 and a tappable button; false, including a null state, gives alpha 0.5
        // and a button that ignores taps.
        if ((dirtyFlags & 0x3100L) != 0) {
            // setAlpha needs API 11
            if (getBuildSdkInt() >= 11) {

                this.otpSumit.setAlpha(viewmodelIsEnableGetFloat1fFloat5f);
            }
            // Setting a click listener makes an Android View clickable, so setClickable has to
            // come after it; in the other order the button would stay clickable while isEnable is
            // false.
            this.otpSumit.setOnClickListener(mCallback72);
            this.otpSumit.setClickable(viewmodelIsEnableGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendOtp, viewmodelResendOtpGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewmodelSubTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        LoginOTPViewModel viewmodel = mViewmodel;

        // Both click ids lead to the same onClick, so the view model tells mobileCode from
        // otpSumit only by the View it is passed.
        switch(sourceId) {
            case 1: {
                // A click that comes before any view model is bound is dropped without error.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // viewmodel.onClick(x0)
                    viewmodel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        LoginOTPViewModel viewmodel = mViewmodel;

        // Ids 3 to 8 come from otp1 to otp6 and all call one afterTextChange with just the
        // Editable; the box that changed is not passed along.
        switch(sourceId) {
            case 3: {
                // As with clicks, an edit made before a view model is bound is not forwarded.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 4: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 5: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 6: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 7: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // viewmodel.afterTextChange(x0)
                    viewmodel.afterTextChange(callbackArg_0);
                }
                break;
            }
            // Id 8 is the last box, otp6, so an edit there is reported the same way as an edit in
            // any other box.
            case 8: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // viewmodel.afterTextChange(x0)
                    viewmodel.afterTextChange(callbackArg_0);
                }
                break;
            }
        }
    }
}
