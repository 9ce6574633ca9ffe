/*
 * Binds the notification-settings layout: the switches are found through an id-to-slot table, the
 * root scroll view and its constraint container are held privately, and the toolbar include is the
 * one observed field. No view here is written from the view model. executeBindings only clears the
 * dirty flags and runs the toolbar's bindings, so the switches' state is left to other code.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;

public class MvvmNotificationSettingsBindingImpl extends MvvmNotificationSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots hold the scroll view at 0, the constraint layout at 1, the toolbar include
        // at 2 and the switches at 3–7; the include sits inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"my_toolbar"}, new int[]{2}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notifi_all, 3);
        sViewsWithIds.put(R.id.notifi_daily, 4);
        sViewsWithIds.put(R.id.notifi_new, 5);
        sViewsWithIds.put(R.id.notifi_shortlist, 6);
        sViewsWithIds.put(R.id.notifi_viewed, 7);
    }

    /**
     * Starts as all ones; the constructor's invalidateAll sets 0x4, and a toolbar change adds 0x1.
     */
    private long mDirtyFlags = -1L;
 
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public MvvmNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MvvmNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (SwitchCompat) bindings[3]
            , (SwitchCompat) bindings[4]
            , (SwitchCompat) bindings[5]
            , (SwitchCompat) bindings[6]
            , (SwitchCompat) bindings[7]
            , (com.brinora.databinding.MyToolbarBinding) bindings[2]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The constraint layout has no public field, so it is kept here, and its tag is cleared
        // like the root's.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 8 routes to setViewModel; any other id returns false.
            if (8 == variableId) {
                setViewModel((com.brinora.viewmodel.settings.SettingsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brinora.viewmodel.settings.SettingsViewModel ViewModel) {
        // Stores the model only; no dirty bit or rebind follows, since executeBindings writes no
        // view of this layout from it.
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
        // Field id 0, the whole toolbar changing, sets bit 0x1 and reports a change; other ids
        // report none.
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
            // Once the flags are cleared here, hasPendingBindings depends only on the toolbar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
