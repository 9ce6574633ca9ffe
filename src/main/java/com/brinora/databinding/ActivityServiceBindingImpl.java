/*
 * Concrete binding for activity_service that only finds views and has no expressions to evaluate.
 * The constructor fills five slots from the inflated tree and hands four of them to the
 * superclass. It then marks the binding dirty, and the first executeBindings just clears the flag.
 * setVariable and onFieldChange have no variables or fields to act on.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityServiceBindingImpl extends ActivityServiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id goes to a fixed slot, and slot 0 is the root LinearLayout. Both constructors
        // depend on these numbers.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.home_with_tabs_layout, 2);
        sViewsWithIds.put(R.id.pagertabs, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no objects are watched for changes.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (TabLayout) bindings[3]
                , (Toolbar) bindings[1]
                , (ViewPager) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag only records that a rebind is pending, and executeBindings has
                // nothing to push.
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
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // No expressions exist, so a pass only clears the pending flag, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
