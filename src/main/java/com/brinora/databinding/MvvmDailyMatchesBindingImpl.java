/*
 * Binds the daily-matches layout: a static table maps view ids to slots of a 14-entry array, and
 * the constructor casts those slots into the base class's view fields. The included toolbar
 * binding is the only observed field. Rebinding is driven by mDirtyFlags: invalidateAll marks
 * everything dirty and requests a rebind, onChangeToolbar sets bit 0x1 when the toolbar changes,
 * and executeBindings clears the flags and runs the toolbar's pending bindings. The view model is
 * stored for callers, but no view of this layout is written from it here.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.dailymatches.DailyMatchesViewModel;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

public class MvvmDailyMatchesBindingImpl extends MvvmDailyMatchesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots hold the root at 0, the toolbar include at 5 and the id-mapped views at
        // 1–4 and 6–13; mapBindings fills each slot, so an index here must match the cast in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The toolbar include sits inside slot 0, the root, and lands in slot 5 as a
        // MyToolbarBinding inflated from R.layout.my_toolbar.
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{5}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nomatches_id, 1);
        sViewsWithIds.put(R.id.nomatches_last, 2);
        sViewsWithIds.put(R.id.connection_timeout_id, 3);
        sViewsWithIds.put(R.id.payment_promo, 4);
        sViewsWithIds.put(R.id.layDailyMatch, 6);
        sViewsWithIds.put(R.id.cardStack, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.circularProgressBar, 9);
        sViewsWithIds.put(R.id.tvDailyProgress, 10);
        sViewsWithIds.put(R.id.tvDailyDesc, 11);
        sViewsWithIds.put(R.id.daily_progress, 12);
        sViewsWithIds.put(R.id.loginfragment, 13);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4 at
     * once; bit 0x1 means the toolbar changed and 0x4 means a full rebind.
     */
    private long mDirtyFlags = -1L;
 
    @NonNull
    private final LinearLayout mboundView0;

    public MvvmDailyMatchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MvvmDailyMatchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the toolbar, local field 0
        // in onFieldChange; the argument order must match the base constructor's parameter list.
        super(bindingComponent, root, 1
            , (SwipeFlingAdapterView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (com.brinora.databinding.MyToolbarBinding) bindings[5]
            , (com.brinora.helpers.CustomTextView) bindings[11]
            , (com.brinora.helpers.CustomTextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        // The toolbar is invalidated as well, because this binding's executeBindings is what runs
        // the toolbar's bindings.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 8 is accepted; any other id returns false, telling the caller this
            // layout has no such variable.
            if (8 == variableId) {
                setViewModel((DailyMatchesViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DailyMatchesViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested when it
        // changes.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brinora.databinding.MyToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(MyToolbarBinding Toolbar, int fieldId) {
        // Field id 0 means the whole toolbar binding changed; other field ids are ignored and
        // report no change.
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
            // Flags are cleared under the lock before the work starts, so a change flagged during
            // the rebind sets them again and leads to another pass.
            mDirtyFlags = 0;
        }

        executeBindingsOn(toolbar);
    }
}
