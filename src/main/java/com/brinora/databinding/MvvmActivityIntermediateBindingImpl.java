/*
 * Binds an intermediate screen layout to an IntermediateViewModel. Three observable string fields
 * feed the call-to-action text, an HTML description and an edit box, and three clickable views
 * forward taps to the view model. Setting the view model or changing a field sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of those bits, clears
 * them and refreshes only the views whose bits were set. Text typed into the edit box flows back
 * into the view model's interEditText through an inverse binding listener, which makes that field
 * two-way.
 */
package com.brinora.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinora.R;

public class MvvmActivityIntermediateBindingImpl extends MvvmActivityIntermediateBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included in this one, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives bindings-array slots 6 to 8 to views that have an id but no binding expression;
        // the constructor casts these slots into the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutInner, 6);
        sViewsWithIds.put(R.id.inter_icon, 7);
        sViewsWithIds.put(R.id.inter_payment_content, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback69;

    public MvvmActivityIntermediateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 9-slot array: slots 0 to 5 are tagged bound
        // views and slots 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MvvmActivityIntermediateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observable fields that executeBindings
        // registers in slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.brinora.helpers.CustomButton) bindings[4]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            , (com.brinora.helpers.CustomEditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.brinora.helpers.CustomTextView) bindings[8]
            , (com.brinora.helpers.CustomTextView) bindings[5]
            );
        // Clears the binding tags used by mapBindings to locate views, once each view has been
        // captured in a field.
        this.interClose.setTag(null);
        this.interCta.setTag(null);
        this.interDesc.setTag(null);
        this.interEdit.setTag(null);
        this.interPaymentDoorstep.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback70 = new com.brinora.generated.callback.OnClickListener(this, 3);
        mCallback68 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback69 = new com.brinora.generated.callback.OnClickListener(this, 2);
        // Sets the one-time flag so that the first executeBindings reads every field and installs
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every field mask contains it (0x19, 0x1a, 0x1c). For
                // example, 0x10 & 0x19 = 0x10, which is nonzero, so one invalidateAll refreshes
                // all three text views as well as the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still set; executeBindings clears them
            // all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the viewModel variable. Any other id returns false so the caller knows
        // the variable was not accepted.
        if (8 == variableId) {
            setViewModel((com.brinora.viewmodel.intermediate.IntermediateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brinora.viewmodel.intermediate.IntermediateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in all three field masks, so a new view model causes every field to be
            // reread and its registration moved to the new ObservableField instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInterDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInterEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInterTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each field handler sets its bit only when fieldId is 0, the whole-value change an
     * ObservableField reports on set. Returning true makes the library request a rebind.
     */
    private boolean onChangeViewModelInterDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelInterDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterEditText(androidx.databinding.ObservableField<java.lang.String> ViewModelInterEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelInterTitle, int fieldId) {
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
            // Copies and clears the flags under the lock. A change that arrives while binding runs
            // then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> ViewModelInterDesc = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelInterEditText = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelInterTitle = null;
        java.lang.String viewModelInterDescGet = null;
        java.lang.String viewModelInterEditTextGet = null;
        java.lang.String viewModelInterTitleGet = null;
        com.brinora.viewmodel.intermediate.IntermediateViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = interDesc (0x1) | viewModel (0x8) | initial (0x10). If only interTitle
            // changed, dirty is 0x4, and 0x4 & 0x19 = 0, so the description is neither reread nor
            // reset.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.interDesc
                        ViewModelInterDesc = viewModel.interDesc;
                    }
                    // Registration must happen before get() so that later changes are observed.
                    // Passing null, when there is no view model, drops the old listener in slot 0.
                    updateRegistration(0, ViewModelInterDesc);


                    // A missing field leaves the string null, and the view receives null text.
                    if (ViewModelInterDesc != null) {
                        // read viewModel.interDesc.get()
                        viewModelInterDescGet = ViewModelInterDesc.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.interEditText
                        ViewModelInterEditText = viewModel.interEditText;
                    }
                    // Same pattern for the edit text in slot 1, gated by 0x1a = 0x2 | 0x8 | 0x10.
                    updateRegistration(1, ViewModelInterEditText);


                    if (ViewModelInterEditText != null) {
                        // read viewModel.interEditText.get()
                        viewModelInterEditTextGet = ViewModelInterEditText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.interTitle
                        ViewModelInterTitle = viewModel.interTitle;
                    }
                    // Same pattern for the title in slot 2, gated by 0x1c = 0x4 | 0x8 | 0x10.
                    updateRegistration(2, ViewModelInterTitle);


                    if (ViewModelInterTitle != null) {
                        // read viewModel.interTitle.get()
                        viewModelInterTitleGet = ViewModelInterTitle.get();
                    }
            }
        }
        // Listeners are wired only on the invalidateAll pass. setViewModel does not rewire them,
        // because the handlers read mViewModel when the event fires.
        if ((dirtyFlags & 0x10L) != 0) {

            this.interClose.setOnClickListener(mCallback68);
            this.interCta.setOnClickListener(mCallback69);
            this.interPaymentDoorstep.setOnClickListener(mCallback70);
            // The text watcher calls interEditandroidTextAttrChanged on each edit, which writes
            // the text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.interEdit, null, null, null, interEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // interTitle drives the text of the call-to-action button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interCta, viewModelInterTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The description is parsed as HTML, so markup in interDesc is rendered as styled
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interDesc, Html.fromHtml(viewModelInterDescGet));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is already shown. This stops
            // the write-back from the watcher from resetting the edit box in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interEdit, viewModelInterEditTextGet);
        }
    }

    /**
     * Every source id calls the same IntermediateAction with the clicked view, so the view model
     * tells the buttons apart by the view. With no view model the click is ignored. mViewModel is
     * copied into a local so the null check and the call use the same reference.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brinora.viewmodel.intermediate.IntermediateViewModel viewModel = mViewModel;


        switch(sourceId) {
            case 1: {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.IntermediateAction(callbackArg_0);
                }
                break;
            }
            case 2: {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.IntermediateAction(callbackArg_0);
                }
                break;
            }
            case 3: {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.IntermediateAction(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener interEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.interEditText
            //         is viewModel.interEditText.a((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(interEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.interEditText != null
            boolean viewModelInterEditTextJavaLangObjectNull = false;
            // viewModel
            com.brinora.viewmodel.intermediate.IntermediateViewModel viewModel = mViewModel;
            // viewModel.interEditText
            androidx.databinding.ObservableField<java.lang.String> viewModelInterEditText = null;



            // Text is written back only when both the view model and its interEditText exist;
            // otherwise typed text is not stored. Setting the field fires a change, which sets bit
            // 0x2 and triggers a rebind that puts the same text back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInterEditText = viewModel.interEditText;

                viewModelInterEditTextJavaLangObjectNull = (viewModelInterEditText) != (null);
                if (viewModelInterEditTextJavaLangObjectNull) {




                    viewModelInterEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.interDesc
        flag 1 (0x2L): viewModel.interEditText
        flag 2 (0x4L): viewModel.interTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
