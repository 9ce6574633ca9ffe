/*
 * Binds a list row whose only content is two text views, a title and a description, which are
 * found by id and handed to the parent binding. The row has no bindable variables, so a bind pass
 * only clears the dirty state. Construction maps the views into a three-slot array, then calls
 * invalidateAll to request a first pass. hasPendingBindings reports true until executeBindings
 * runs.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;

public class ListItemDayZeroBindingImpl extends ListItemDayZeroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.newRegTitle, 1);
        sViewsWithIds.put(R.id.newRegDesc, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * A value of -1 has every bit set, so a new instance counts as pending even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ListItemDayZeroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemDayZeroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this row uses, and any nonzero value means a bind pass is
                // owed.
                mDirtyFlags = 1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data here, so clearing the flags is the whole bind step and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
