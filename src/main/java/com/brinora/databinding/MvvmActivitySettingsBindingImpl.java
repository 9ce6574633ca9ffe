/*
 * Concrete binding for the settings screen. Six text views each get a click listener that passes
 * the clicked view to SettingsViewModel.AccountSettingAction. The included toolbar binding is
 * invalidated, checked and executed together with this one. No view displays view-model data; the
 * view model is read only when a click arrives, so setting it marks a bit but updates no views of
 * its own beyond running the toolbar pass.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MvvmActivitySettingsBindingImpl extends MvvmActivitySettingsBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. The toolbar is included inside slot 1, the ConstraintLayout, using
        // the my_toolbar layout, and its binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"my_toolbar"}
            , new int[] {8}
            , new int[] {com.brinora.R.layout.my_toolbar});
        // Null, because every view this binding needs is found through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback51;

    public MvvmActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MvvmActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the toolbar binding, which onFieldChange handles as case
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (MyToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.blockedProfileLayout.setTag(null);
        this.changePwdLayout.setTag(null);
        this.constraintLayout.setTag(null);
        this.deleteProfileLayout.setTag(null);
        this.logoutLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActivateDeactivate.setTag(null);
        this.tvIgnoredProfile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.brinora.generated.callback.OnClickListener(this, 3);
        mCallback52 = new com.brinora.generated.callback.OnClickListener(this, 6);
        mCallback47 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.brinora.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.brinora.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.brinora.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the one-time flag; the click listeners are attached only on a pass where
                // it is set.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so its own first binding pass also runs.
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
        // A clean parent still reports pending work while the toolbar has unbound changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x2; the view model takes effect only because the click
            // handler reads mViewModel on each tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included toolbar uses the same owner as this
        // binding.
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
        // A whole-toolbar change sets 0x1 and triggers a rebind. That pass reaches the toolbar
        // only through executeBindingsOn, since no branch tests 0x1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.blockedProfileLayout.setOnClickListener(mCallback47);
            this.changePwdLayout.setOnClickListener(mCallback49);
            this.deleteProfileLayout.setOnClickListener(mCallback52);
            this.logoutLayout.setOnClickListener(mCallback50);
            this.tvActivateDeactivate.setOnClickListener(mCallback51);
            this.tvIgnoredProfile.setOnClickListener(mCallback48);
        }
        // Runs after this binding's own work on every pass, so pending toolbar updates are flushed
        // even when no flag of this binding was set.
        executeBindingsOn(toolbar);
    }

    /**
     * All six source ids call the same AccountSettingAction with the clicked view, so the view
     * model must tell the buttons apart by the view. Clicks made while the view model is null are
     * dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brinora.viewmodel.settings.SettingsViewModel viewModel = mViewModel;


        switch(sourceId) {
            case 1: {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            case 2: {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            case 3: {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            case 4: {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            case 5: {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            case 6: {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
