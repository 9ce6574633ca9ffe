/*
 * Two-way binds the intermediate popup to an IntermediateViewModel. The description, edit text and
 * CTA label follow its interDesc, interEditText and interTitle observable fields, and typing in
 * interEdit writes back into interEditText. The close, CTA and doorstep-payment clicks each call
 * IntermediateAction with the clicked view. Each observable is registered as local field 0, 1 or
 * 2, so a change to it ORs a bit into mDirtyFlags and requests a rebind, and setViewModel adds the
 * view-model bit. executeBindings takes and clears the bits and refreshes only the views whose
 * mask matches, attaching listeners and the text watcher just on the full-rebind bit.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomEditText;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.intermediate.IntermediateViewModel;

public class ActivityIntermediatepopupBindingImpl extends ActivityIntermediatepopupBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so there are no contained bindings to forward to.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inter_icon, 6);
        sViewsWithIds.put(R.id.inter_editLayout, 7);
        // These three views are located by id into slots 6 to 8, while slot 0 is the root and
        // slots 1 to 5 hold the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.inter_payment_content, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Built with id 2 and attached to the CTA button.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Built with id 1 and attached to the close icon.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener interEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit text's content changes, reading the current text and pushing it into
        // viewModel.interEditText. It does nothing if the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.interEditText.get()
            //         is viewModel.interEditText.set((java.lang.String) callbackArg_0)
            java.lang.String interEditTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(interEdit);
            // localize variables for thread safety
            // viewModel
            IntermediateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.interEditText
            ObservableField<java.lang.String> viewModelInterEditText = null;
            // viewModel.interEditText != null
            boolean viewModelInterEditTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInterEditText = viewModel.interEditText;

                viewModelInterEditTextJavaLangObjectNull = (viewModelInterEditText) != (null);
                if (viewModelInterEditTextJavaLangObjectNull) {




                    // Setting the field fires its change, which sets bit 0x2 and rebinds
                    // interEdit, but TextViewBindingAdapter.setText leaves text that already
                    // matches alone, so the round trip stops there.
                    viewModelInterEditText.set(((java.lang.String) interEditTextGet));
                }
            }
        }
    };
    // State variables
    private long mDirtyFlags = -1L;

    public ActivityIntermediatepopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching the indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityIntermediatepopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, namely the interDesc, interEditText and interTitle observables,
        // watched as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (CustomButton) bindings[4]
            , (CustomTextView) bindings[2]
            , (CustomEditText) bindings[3]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[6]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[5]
            );
        // Clears the tags left on the bound views after mapping.
        this.interClose.setTag(null);
        this.interCta.setTag(null);
        this.interDesc.setTag(null);
        this.interEdit.setTag(null);
        this.interPaymentDoorstep.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 3);
        // Ids 3, 2 and 1 go to the doorstep text, the CTA and the close icon. The handler treats
        // all three alike and relies on the clicked view instead.
        mCallback6 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the full-rebind bit 0x10 replaces any finer pending
                // bits, including the initial all-ones value.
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
        // Only variable id 8 belongs to this layout, and others return false.
        if (8 == variableId) {
            setViewModel((IntermediateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IntermediateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit 0x8 falls inside all three field masks in executeBindings, so a new view
            // model re-reads every observable and moves each registration to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id decides which bit a change sets: 0 gives 0x1, 1 gives 0x2,
                // and 2 gives 0x4.
                return onChangeViewModelInterDesc((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInterEditText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInterTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInterDesc(ObservableField<java.lang.String> ViewModelInterDesc, int fieldId) {
        // Only property id 0 counts as a change, and any other id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterEditText(ObservableField<java.lang.String> ViewModelInterEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterTitle(ObservableField<java.lang.String> ViewModelInterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so changes arriving mid-pass set new bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInterDescGet = null;
        java.lang.String viewModelInterEditTextGet = null;
        java.lang.String viewModelInterTitleGet = null;
        // localize variables for thread safety
        // viewModel
        IntermediateViewModel viewModel = mViewModel;
        // viewModel.interDesc.get()
        java.lang.String viewModelInterDescGet1 = null;
        // viewModel.interEditText
        ObservableField<java.lang.String> viewModelInterEditText = null;
        // viewModel.interTitle.get()
        java.lang.String viewModelInterTitleGet1 = null;
        // viewModel.interEditText.get()
        java.lang.String viewModelInterEditTextGet1 = null;
        // viewModel.interDesc
        ObservableField<java.lang.String> viewModelInterDesc = null;
        // viewModel.interTitle
        ObservableField<java.lang.String> viewModelInterTitle = null;



        // 0x1f covers every bit, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means interDesc, viewModel or full rebind. Example: a change to interDesc alone
            // gives flags 0x1, which matches here but not 0x1a or 0x1c, so only interDesc is read
            // and shown.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.interDesc
                        viewModelInterDesc = viewModel.interDesc;
                    }
                    // Called even when the field is null, so a listener on a previous view model's
                    // field is dropped when that field goes away.
                    updateRegistration(0, viewModelInterDesc);


                    if (viewModelInterDesc != null) {
                        // read viewModel.interDesc.get()
                        viewModelInterDescGet1 = viewModelInterDesc.get();
                    }


                    // A null view model or field leaves the text null, and setText then shows it
                    // as empty.
                    viewModelInterDescGet = viewModelInterDescGet1;
            }
            // 0x1a means interEditText, viewModel or full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.interEditText
                        viewModelInterEditText = viewModel.interEditText;
                    }
                    updateRegistration(1, viewModelInterEditText);


                    if (viewModelInterEditText != null) {
                        // read viewModel.interEditText.get()
                        viewModelInterEditTextGet1 = viewModelInterEditText.get();
                    }


                    viewModelInterEditTextGet = viewModelInterEditTextGet1;
            }
            // 0x1c means interTitle, viewModel or full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.interTitle
                        viewModelInterTitle = viewModel.interTitle;
                    }
                    updateRegistration(2, viewModelInterTitle);


                    if (viewModelInterTitle != null) {
                        // read viewModel.interTitle.get()
                        viewModelInterTitleGet1 = viewModelInterTitle.get();
                    }


                    viewModelInterTitleGet = viewModelInterTitleGet1;
            }
        }
        // The full-rebind bit is set by the constructor's invalidateAll, so these attachments
        // happen on the first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners read mViewModel only when a click happens, so swapping the view model
            // later needs no re-attach.
            this.interClose.setOnClickListener(mCallback5);
            this.interCta.setOnClickListener(mCallback6);
            // The before, on and after hooks are null, and only the attribute-changed listener is
            // passed, so each text edit triggers the write-back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.interEdit, null, null, null, interEditandroidTextAttrChanged);
            this.interPaymentDoorstep.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // interTitle is shown on the CTA button itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interCta, viewModelInterTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Same 0x19 mask as the interDesc read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interDesc, viewModelInterDescGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Same 0x1a mask as the read above, so this runs whenever interEditText or the view
            // model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interEdit, viewModelInterEditTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // close, CTA and doorstep-payment clicks all go to the same action
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // viewModel
                IntermediateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The clicked view itself is passed on, which is the only thing that tells the
                    // close, CTA and doorstep sources apart.
                    viewModel.IntermediateAction(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.interDesc
        flag 1 (0x2L): viewModel.interEditText
        flag 2 (0x4L): viewModel.interTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
