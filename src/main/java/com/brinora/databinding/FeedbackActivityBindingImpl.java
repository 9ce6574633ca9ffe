/*
 * Concrete binding for feedback_activity: the constructor maps the root LinearLayout and two id'd
 * views into the base fields, clears the root's tag, records the binding on the root and schedules
 * a first bind. A RateusViewModel can be set, but nothing in the layout reads it, so
 * executeBindings only clears the dirty flags.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.rateus.RateusViewModel;

public class FeedbackActivityBindingImpl extends FeedbackActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root needs no entry here because it always takes slot 0; that is why cmMainLayout comes
     * from bindings[0] and three slots are requested.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.connection_timeout_id, 1);
        sViewsWithIds.put(R.id.loginfragment, 2);
    }

    public FeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.cmMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set here but never tested, since executeBindings updates no views.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled; any other id returns false and changes nothing.
        if (8 == variableId) {
            setViewModel((com.brinora.viewmodel.rateus.RateusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RateusViewModel ViewModel) {
        // Stores the view model without marking anything dirty, as no binding reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
