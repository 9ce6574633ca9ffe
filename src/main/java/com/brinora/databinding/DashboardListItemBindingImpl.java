/*
 * Binds the dashboard list item layout: the constructor maps the root ConstraintLayout and three
 * id'd views (title, right action, recycler) into the inherited fields, then marks itself dirty
 * and requests a rebind. A DashboardModel can be set through setModel or setVariable, but
 * executeBindings only clears the dirty flags and writes nothing to the views.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brinora.R;

public class DashboardListItemBindingImpl extends DashboardListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * these take 1 to 3 and the array length passed below is 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dashTitle, 1);
        sViewsWithIds.put(R.id.dashRightActon, 2);
        sViewsWithIds.put(R.id.dashRecycler, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DashboardListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DashboardListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order: the
        // RecyclerView is slot 3 and the title is slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            , (com.brinora.helpers.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 9 is accepted; any other id leaves the model unchanged and returns
        // false.
        if (9 == variableId) {
            setModel((com.brinora.data.model.DashboardModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(com.brinora.data.model.DashboardModel Model) {
        // Stores the model without setting a dirty bit or requesting a rebind, since
        // executeBindings reads nothing from it.
        this.mModel = Model;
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
