/*
 * Concrete binding for the SMS-sending screen. Its constructor maps the inflated views into slots,
 * installs two callbacks and marks everything dirty. setSmsViewModel and field-change
 * notifications set bits in mDirtyFlags, and executeBindings later copies those bits and refreshes
 * only the views whose bits are set. Text typed into edtSMS goes back to the model in two ways: an
 * inverse listener writes it into smsContent, and a text-changed callback calls onSMSTextChanged.
 * The submit button's clicks go to onSendSMSClick. Both callbacks do nothing while no model is
 * bound.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.generated.callback.OnTextChanged;
import com.brinora.viewmodel.sms.SmsViewModel;

public class ActivitySendsmsBindingImpl extends ActivitySendsmsBinding implements OnTextChanged.Listener, OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // "to" has an id but no expression, so it is put in slot 5, after tagged slots 0 to 4.
        sViewsWithIds.put(R.id.to, 5);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // OnTextChanged callbacks
    private final TextViewBindingAdapter.OnTextChanged mCallback55;
    // OnClickListener callbacks
    private final View.OnClickListener mCallback56;
    // Writes the edited text back into smsViewModel.smsContent
    private InverseBindingListener edtSMSandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit box's current text as a String so it can be stored in the model.
            String smsContentGet = TextViewBindingAdapter.getTextString(edtSMS);
            SmsViewModel smsViewModel = mSmsViewModel;
            // smsViewModel != null
            boolean smsViewModelSmsContentGetJavaLangObjectNull = false;

            smsViewModelSmsContentGetJavaLangObjectNull = (smsViewModel) != (null);
            if (smsViewModelSmsContentGetJavaLangObjectNull) {

                // Assigns the field directly; if no model is bound, the typed text is not stored
                // anywhere.
                smsViewModel.smsContent = ((java.lang.String) smsContentGet);
            }
        }
    };

    /**
     * Starts with all bits set, and the constructor's invalidateAll then sets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivitySendsmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array, which the private
        // constructor casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySendsmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which setSmsViewModel uses
        // for the view model.
        super(bindingComponent, root, 1
                , (EditText) bindings[2]
                , (Button) bindings[4]
                , (View) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        // Clears the binding tags left by the layout, so these views carry no data-binding
        // markers.
        this.edtSMS.setTag(null);
        this.feedbacksubmit.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAvailMobNo.setTag(null);
        this.txtSmsLeft.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new OnTextChanged(this, 1);
        mCallback56 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask in executeBindings (0x13, 0x15, 0x19), so one pass
                // fills all three text views and installs the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of smsViewModel
        if (1 == variableId) {
            setSmsViewModel((SmsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmsViewModel(@Nullable SmsViewModel SmsViewModel) {
        // Registers slot 0 on the new model so its property changes reach onFieldChange; a null
        // model leaves the slot with nothing to observe.
        updateRegistration(0, SmsViewModel);
        this.mSmsViewModel = SmsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmsViewModel((SmsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmsViewModel(SmsViewModel SmsViewModel, int fieldId) {
        // fieldId 0 means the whole model changed, which sets 0x1 and rebinds every view. Ids 4, 6
        // and 5 set one bit each. For example, fieldId 6 sets 0x4, and only the 0x15 mask picks it
        // up, so only edtSMS is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String smsViewModelSmsContent = null;
        java.lang.String smsViewModelSmsCountLeftJavaLangStringTxtSmsLeftGetResourcesGetStringRString = null;
        com.brinora.viewmodel.sms.SmsViewModel smsViewModel = mSmsViewModel;
        java.lang.String smsViewModelAvailMobCunt = null;
        java.lang.String smsViewModelSmsCountLeft = null;
        boolean smsViewModelSmsCountLeftJavaLangObjectNull = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 covers the model (0x1), availMobCunt (0x2) and the full reset (0x10).
            if ((dirtyFlags & 0x13L) != 0) {

                    if (smsViewModel != null) {
                        // read smsViewModel.availMobCunt
                        smsViewModelAvailMobCunt = smsViewModel.availMobCunt;
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (smsViewModel != null) {
                        // read smsViewModel.smsContent
                        smsViewModelSmsContent = smsViewModel.smsContent;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (smsViewModel != null) {
                        // read smsViewModel.smsCountLeft
                        smsViewModelSmsCountLeft = smsViewModel.smsCountLeft;
                    }


                    // A null smsCountLeft leaves the label text null, so txtSmsLeft is cleared
                    // instead of concat throwing.
                    smsViewModelSmsCountLeftJavaLangObjectNull = (smsViewModelSmsCountLeft) != (null);
                if (smsViewModelSmsCountLeftJavaLangObjectNull) {




                    // The label is the count followed by the sms_charleft string resource. For a
                    // count of "12", the label reads "12" directly followed by that resource text.
                    smsViewModelSmsCountLeftJavaLangStringTxtSmsLeftGetResourcesGetStringRString = smsViewModelSmsCountLeft.concat(txtSmsLeft.getResources().getString(R.string.sms_charleft));
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.edtSMS, smsViewModelSmsContent);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full reset: mCallback55 receives each text change, and the
            // inverse listener copies the text into smsContent.
            TextViewBindingAdapter.setTextWatcher(this.edtSMS, null, mCallback55, null, edtSMSandroidTextAttrChanged);
            this.feedbacksubmit.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.txtAvailMobNo, smsViewModelAvailMobCunt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.txtSmsLeft, smsViewModelSmsCountLeftJavaLangStringTxtSmsLeftGetResourcesGetStringRString);
        }
    }
    /**
     * Only the new text is passed on; the start, before and count arguments are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        com.brinora.viewmodel.sms.SmsViewModel smsViewModel = mSmsViewModel;
        // smsViewModel != null
        boolean smsViewModelJavaLangObjectNull = false;



        smsViewModelJavaLangObjectNull = (smsViewModel) != (null);
        if (smsViewModelJavaLangObjectNull) {



            smsViewModel.onSMSTextChanged(callbackArg_0);
        }
    }
    /**
     * Each click on feedbacksubmit arrives here and calls onSendSMSClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // smsViewModel != null
        boolean smsViewModelJavaLangObjectNull = false;
        com.brinora.viewmodel.sms.SmsViewModel smsViewModel = mSmsViewModel;



        smsViewModelJavaLangObjectNull = (smsViewModel) != (null);
        if (smsViewModelJavaLangObjectNull) {


            smsViewModel.onSendSMSClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): smsViewModel
        flag 1 (0x2L): smsViewModel.availMobCunt
        flag 2 (0x4L): smsViewModel.smsContent
        flag 3 (0x8L): smsViewModel.smsCountLeft
        flag 4 (0x10L): null
    flag mapping end*/
}
