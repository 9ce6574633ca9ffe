/*
 * Binds the activate-account screen to a SettingsViewModel, so that a click on btnActivateProfile
 * calls callActivateProfileApi on whatever view model is set at that moment. Changes are recorded
 * as bits in mDirtyFlags under a lock, and requestRebind schedules executeBindings.
 * executeBindings takes and clears those bits, attaches the click listener on a full rebind, then
 * lets the included toolbar binding run its own pending work. The toolbar's invalidation, pending
 * state and lifecycle owner are all forwarded from this binding.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.settings.SettingsViewModel;

public class ActivateAccountLayoutBindingImpl extends ActivateAccountLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four view slots in all, and slot 0, the root, holds the my_toolbar include whose binding
        // goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"},
            new int[]{2},
            new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The message text view is located by its id and stored in slot 3.
        sViewsWithIds.put(R.id.tv_activate_deactivate_message, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Built once with id 1 in the constructor and reused across rebinds. _internalCallbackOnClick
     * ignores the id because this layout has a single click source.
     */
    @Nullable
    private final View.OnClickListener mCallback54;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the
     * full-rebind bit before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivateAccountLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 4-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivateAccountLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because the toolbar binding is the only watched object, as local
        // field 0.
        super(bindingComponent, root, 1
            , (CustomButton) bindings[1]
            , (MyToolbarBinding) bindings[2]
            , (CustomTextView) bindings[3]
            );
        // Clears the tags that were used while mapping, so they do not stay on the views.
        this.btnActivateProfile.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed, because a full rebind covers any smaller
                // pending bits.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the flags under the same lock the setters use, and the toolbar is asked
            // outside that lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 belongs to this layout, and any other id returns false so the caller
        // knows the variable was not taken.
        if (3 == variableId) {
            setViewmodel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SettingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The click handler reads mViewmodel only when the click happens, so no view is updated
        // for this bit. The rebind still lets the toolbar flush its own work.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observers follow this screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((MyToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(MyToolbarBinding Toolbar, int fieldId) {
        // Only property id 0 marks the toolbar dirty, and any other id returns false without any
        // effect.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the bits under the lock, so a change arriving during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Example: after construction the flags are 0x4, so the first pass attaches the
            // listener, while a later pass triggered by setViewmodel (0x2) skips it.
            this.btnActivateProfile.setOnClickListener(mCallback54);
        }
        // Runs on every pass, even when this binding had only the toolbar bit set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        SettingsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // With no view model set, the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.callActivateProfileApi();
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
