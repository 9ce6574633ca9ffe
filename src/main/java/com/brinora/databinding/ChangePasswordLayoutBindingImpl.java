/*
 * Binds the change-password form to its ChangePasswordViewModel in both directions: the three
 * EditTexts show the viewmodel's old, new and confirm password ObservableFields, and inverse
 * listeners write each edit back into the same field. A long bit mask records what changed.
 * Setters and field callbacks set bits and request a rebind, and executeBindings takes and clears
 * the mask, then re-reads and pushes only the affected values. A click on the save button calls
 * viewmodel.save(). The included toolbar binding is invalidated, checked, given the lifecycle
 * owner and executed along with this one.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.settings.ChangePasswordViewModel;

public class ChangePasswordLayoutBindingImpl extends ChangePasswordLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills nine slots: root 0, oldPwdTxt 1, newPwdTxt 2, confirmPwdTxt 3, save
        // button 4, toolbar include 5, and the three id-only labels 6 to 8, matching the casts in
        // the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root view (slot 0) includes my_toolbar, and that include's binding is placed in slot
        // 5.
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {5},
            new int[] {R.layout.my_toolbar});
        // These views are found only by id and bind no expressions, so they just take slots 6 to
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.old_pwd_lbl, 6);
        sViewsWithIds.put(R.id.New_pwd_lbl, 7);
        sViewsWithIds.put(R.id.textView, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    /**
     * Two-way listener for the confirm field. setTextWatcher attaches it in executeBindings, and
     * it does nothing while the viewmodel or its confirmPwd field is null.
     */
    private androidx.databinding.InverseBindingListener confirmPwdTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getConfirmPwd(): writes the edited text back into the field
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPwdTxt);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            ChangePasswordViewModel viewmodel = mViewmodel;
            // viewmodel.getConfirmPwd()
            ObservableField<String> viewmodelConfirmPwd = null;
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // viewmodel.getConfirmPwd() != null
            boolean viewmodelConfirmPwdJavaLangObjectNull = false;

            if (viewmodelJavaLangObjectNull) {

                viewmodelConfirmPwd = viewmodel.getConfirmPwd();

                viewmodelConfirmPwdJavaLangObjectNull = (viewmodelConfirmPwd) != (null);
                if (viewmodelConfirmPwdJavaLangObjectNull) {

                    // The field's observers include this binding through registration 1, so
                    // onFieldChange sets 0x2 and the text is written back on the next pass.
                    viewmodelConfirmPwd.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse pattern for the new-password field, writing into viewmodel.getNewPwd() through
     * registration 0.
     */
    private androidx.databinding.InverseBindingListener newPwdTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getNewPwd(): writes the edited text back into the field
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPwdTxt);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            ChangePasswordViewModel viewmodel = mViewmodel;
            // viewmodel.getNewPwd() != null
            boolean viewmodelNewPwdJavaLangObjectNull = false;
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // viewmodel.getNewPwd()
            ObservableField<String> viewmodelNewPwd = null;

            if (viewmodelJavaLangObjectNull) {

                viewmodelNewPwd = viewmodel.getNewPwd();

                viewmodelNewPwdJavaLangObjectNull = (viewmodelNewPwd) != (null);
                if (viewmodelNewPwdJavaLangObjectNull) {

                    viewmodelNewPwd.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse pattern for the old-password field, writing into viewmodel.getOldPwd() through
     * registration 3.
     */
    private androidx.databinding.InverseBindingListener oldPwdTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getOldPwd(): writes the edited text back into the field
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPwdTxt);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            ChangePasswordViewModel viewmodel = mViewmodel;
            // viewmodel.getOldPwd() != null
            boolean viewmodelOldPwdJavaLangObjectNull = false;
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // viewmodel.getOldPwd()
            ObservableField<String> viewmodelOldPwd = null;

            if (viewmodelJavaLangObjectNull) {

                viewmodelOldPwd = viewmodel.getOldPwd();

                viewmodelOldPwdJavaLangObjectNull = (viewmodelOldPwd) != (null);
                if (viewmodelOldPwdJavaLangObjectNull) {

                    viewmodelOldPwd.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces the mask
     * with 0x20. Every read or write of the mask is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ChangePasswordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChangePasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (CustomTextView) bindings[7]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (CustomTextView) bindings[6]
            , (EditText) bindings[1]
            , (CustomButton) bindings[4]
            , (CustomTextView) bindings[8]
            , (MyToolbarBinding) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.confirmPwdTxt.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPwdTxt.setTag(null);
        this.oldPwdTxt.setTag(null);
        this.savePwd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new OnClickListener(this, 1);
        // Queues the first full pass. 0x20 is part of every mask tested in executeBindings, so all
        // texts, watchers and the click listener get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x20 alone reaches every branch, so any earlier bits
                // add nothing.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 3 leaves variableSet false, telling the caller that this layout does
        // not know the variable.
        boolean variableSet = true;
        // 3 is the id of the viewmodel variable
        if (3 == variableId) {
            setViewmodel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable ChangePasswordViewModel Viewmodel) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // viewmodel.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is in the 0x31, 0x32 and 0x38 masks, so all three texts are re-read and their
            // registrations move to the new viewmodel's fields. The watchers and click listener
            // are not reattached, because 0x20 is not set.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar so that both bindings follow the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used at registration: 0 new, 1 confirm and 3 old from
        // updateRegistration, and 2 for the toolbar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNewPwd((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelConfirmPwd((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeToolbar((MyToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelOldPwd((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNewPwd(ObservableField<String> ViewmodelNewPwd, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other fieldId is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelConfirmPwd(ObservableField<String> ViewmodelConfirmPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(MyToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x4, so this bit only keeps
                    // hasPendingBindings true. The toolbar itself is run by executeBindingsOn on
                    // every pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOldPwd(ObservableField<String> ViewmodelOldPwd, int fieldId) {
        if (fieldId == 0) {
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
            // The mask is copied and cleared under the lock, so a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String viewmodelNewPwdViewmodelGet = null;
        java.lang.String viewmodelOldPwdViewmodelGet = null;
        java.lang.String viewmodelConfirmPwdViewmodelGet = null;
        com.brinora.viewmodel.settings.ChangePasswordViewModel viewmodel = mViewmodel;
        ObservableField<java.lang.String> viewmodelNewPwd = null;
        ObservableField<java.lang.String> viewmodelOldPwd = null;
        ObservableField<java.lang.String> viewmodelConfirmPwd = null;

        // 0x3b is the union of the three read masks below (0x31 | 0x32 | 0x38). A pass with only
        // the toolbar bit 0x4 skips every read.
        if ((dirtyFlags & 0x3bL) != 0) {

                // Example: a newPwd change sets 0x1, and 0x1 & 0x31 is nonzero, so only the
                // new-password value is read while the 0x32 and 0x38 branches are skipped.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.getNewPwd()
                            viewmodelNewPwd = viewmodel.getNewPwd();
                        }
                        // Ties local field 0 to the current ObservableField, or passes null when
                        // there is no viewmodel, so later set() calls on that field reach
                        // onFieldChange case 0.
                        updateRegistration(0, viewmodelNewPwd);


                        // With a null field, the text value stays null for the setText call below.
                        if (viewmodelNewPwd != null) {
                            // read viewmodel.getNewPwd().a
                            viewmodelNewPwdViewmodelGet = viewmodelNewPwd.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.getConfirmPwd()
                            viewmodelConfirmPwd = viewmodel.getConfirmPwd();
                        }
                        updateRegistration(1, viewmodelConfirmPwd);


                        if (viewmodelConfirmPwd != null) {
                            // read viewmodel.getConfirmPwd().a
                            viewmodelConfirmPwdViewmodelGet = viewmodelConfirmPwd.get();
                        }
                }
                // 0x38 covers the old password through its own bit 0x8, the viewmodel bit and the
                // full-refresh bit.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.getOldPwd()
                            viewmodelOldPwd = viewmodel.getOldPwd();
                        }
                        updateRegistration(3, viewmodelOldPwd);


                        if (viewmodelOldPwd != null) {
                            // read viewmodel.getOldPwd().a
                            viewmodelOldPwdViewmodelGet = viewmodelOldPwd.get();
                        }
                }
        }
        // Pushes the confirm text when its field, the viewmodel or the full-refresh bit changed.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPwdTxt, viewmodelConfirmPwdViewmodelGet);
        }
        // Only a full refresh attaches the three inverse listeners and the click listener. That
        // happens on the constructor's first pass and after any invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPwdTxt, null, null, null, confirmPwdTxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPwdTxt, null, null, null, newPwdTxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPwdTxt, null, null, null, oldPwdTxtandroidTextAttrChanged);
            this.savePwd.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPwdTxt, viewmodelNewPwdViewmodelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPwdTxt, viewmodelOldPwdViewmodelGet);
        }
        // Runs the included toolbar's pending bindings after this layout's own on every pass,
        // whatever the mask held.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewmodel
        ChangePasswordViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // Neither sourceId nor the clicked view is checked, so any click routed here saves through
        // the current viewmodel, and nothing happens when none is set.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.save();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.newPwd
        flag 1 (0x2L): viewmodel.confirmPwd
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewmodel.oldPwd
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
