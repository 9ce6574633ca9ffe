/*
 * Dashboard binding with no binding expressions of its own; its work is keeping the included
 * connection-timeout binding in step. The static tables declare one include inside the FrameLayout
 * in slot 1 and two views found by id, and the constructor maps five slots into the base fields.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * included binding. A change reported by that binding sets bit 0x1 through onFieldChange. Setting
 * the view model only stores it.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinora.R;
import com.brinora.viewmodel.dashboard.DashboardViewmodel;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root swipe container, 1 the frame, 2 the included binding, 3 the
        // progress bar and 4 the recycler view. The include entry says the view in slot 1 holds
        // connection_timeout_new, whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"connection_timeout_new"},
            new int[] {2}, new int[] {R.layout.connection_timeout_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView1;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding, which is why
        // onFieldChange handles local field 0.
        super(bindingComponent, root, 1
            , (com.brinora.databinding.ConnectionTimeoutNewBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 requests a full pass for this binding. The included binding is invalidated
                // on its own on the next line, since this flag does not reach it.
                mDirtyFlags = 0x4L;
        }
        connectionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so anything that waits for
        // this binding to settle also waits for the include.
        if (connectionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewmodel((DashboardViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable DashboardViewmodel Viewmodel) {
        // The value is only stored: no flag is set and no rebind is requested, because no binding
        // in this layout reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the include observe lifecycle-aware data on the same
        // lifecycle as this binding.
        connectionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConnectionLayout((com.brinora.databinding.ConnectionTimeoutNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectionLayout(com.brinora.databinding.ConnectionTimeoutNewBinding ConnectionLayout, int fieldId) {
        // Field id 0 means the included binding as a whole changed, which marks bit 0x1. Other
        // field ids return false and leave the flags alone.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Pending work of the included binding is run inside this pass, so it is applied together
        // with its parent.
        executeBindingsOn(connectionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
