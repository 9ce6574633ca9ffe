/*
 * Concrete binding for the connection-timeout layout: mapBindings locates its three views, and
 * nothing is observed or bound beyond that. The dirty mask only records that a first pass is due,
 * and executeBindings just clears it.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;

public class ConnectionTimeoutNewBindingImpl extends ConnectionTimeoutNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image and the message take slots 1 and 2, and slot 0 is the root container, which is
        // why mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 1);
        sViewsWithIds.put(R.id.connection_timeout, 2);
    }

    private long mDirtyFlags = -1L;

    public ConnectionTimeoutNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConnectionTimeoutNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange returning false for every
        // change.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Clears the tag that mapBindings used to find the root.
        this.connectionTimeoutLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit in use. It keeps hasPendingBindings true until executeBindings
                // runs.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the mask.
            mDirtyFlags = 0;
        }
    }
}
