/*
 * Concrete binding for assisted_item that only finds views and evaluates no expressions. The
 * constructor maps four slots, with the root ConstraintLayout in slot 0 and three id-mapped
 * children. It passes the children to the superclass and marks one pending flag. executeBindings
 * clears that flag, and setVariable and onFieldChange have nothing to act on.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;

public class AssistedItemBindingImpl extends AssistedItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide which bindings index the constructor casts for each child.
        sViewsWithIds.put(R.id.imgAssisSlide, 1);
        sViewsWithIds.put(R.id.txtAssisSlide, 2);
        sViewsWithIds.put(R.id.txtAssisName, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AssistedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AssistedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are passed in the superclass order (name, then slide), which is why slot
        // 3 comes before slot 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag is enough because no individual fields are tracked.
                mDirtyFlags = 0x1L;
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
            // Reports true for every id without storing any value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // A pass only clears the pending flag, so hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
