/*
 * Implements the help-settings binding so that each of the five text rows forwards its clicks to
 * the current SettingsViewModel. The constructor builds one click listener per row, with source
 * ids 1 to 5, all pointing back to this object. executeBindings attaches them only when the
 * full-rebind bit 0x4 is set, which invalidateAll sets. A click then arrives in
 * _internalCallbackOnClick, which reads mViewModel at that moment, so replacing the view model
 * later needs no rebinding. Toolbar changes are tracked as on the other screens, through local
 * field 0 and bit 0x1.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;

public class MvvmHelpSettingsBindingImpl extends MvvmHelpSettingsBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots hold the root scroll view at 0, the constraint layout at 1, the text rows at
        // 2–6 and the toolbar include at 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"my_toolbar"}, new int[]{7}, new int[]{R.layout.my_toolbar});
        // No id-to-slot table is supplied to mapBindings for this layout.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 means the toolbar changed, 0x2 means the view model was set, and 0x4 means a full
     * rebind; it starts all set until the constructor's invalidateAll writes 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ScrollView mboundView0;
    /**
     * Each mCallbackN carries source id N minus 58; for example, mCallback62 is source 4.
     */
    @Nullable
      private final View.OnClickListener mCallback59;
    @Nullable
      private final View.OnClickListener mCallback62;
    @Nullable
      private final View.OnClickListener mCallback63;
    @Nullable
      private final View.OnClickListener mCallback60;
    @Nullable
      private final View.OnClickListener mCallback61;

    public MvvmHelpSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MvvmHelpSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (com.brinora.databinding.MyToolbarBinding) bindings[7]
            );
        // The tags were needed only to locate these views during mapBindings and are cleared now
        // that the slots hold them.
        this.branchLayout.setTag(null);
        this.callUsLayout.setTag(null);
        this.constraintLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        this.freshChatLayout.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback62 = new com.brinora.generated.callback.OnClickListener(this, 4);
        mCallback63 = new com.brinora.generated.callback.OnClickListener(this, 5);
        mCallback60 = new com.brinora.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.brinora.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x4 so that the first executeBindings attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits, and it is the only bit executeBindings acts on
                // for this layout's own views.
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
            // Variable id 8 goes to setViewModel; any other id is reported as unhandled.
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
            // Bit 0x2 is recorded, but executeBindings reacts only to 0x4; the listeners need no
            // rebinding because they read mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the property with id 8 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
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
        // Field id 0 means the whole toolbar changed; any other field id reports no change.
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
            // Flags are copied and cleared under the lock, so a change flagged while bindings run
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll dirtyFlags is 0x4 and the listeners are set; after only
        // setViewModel it is 0x2 and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.branchLayout.setOnClickListener(mCallback63);
            this.callUsLayout.setOnClickListener(mCallback59);
            this.emailLayout.setOnClickListener(mCallback62);
            this.feedbackLayout.setOnClickListener(mCallback61);
            this.freshChatLayout.setOnClickListener(mCallback60);
        }
        // Runs the included toolbar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids map to rows as 1 call-us, 2 fresh-chat, 3 feedback, 4 email and 5 branch;
        // each case makes the same call with the clicked view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brinora.viewmodel.settings.SettingsViewModel viewModel = mViewModel;

                // With a null view model, the click is dropped silently instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brinora.viewmodel.settings.SettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brinora.viewmodel.settings.SettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brinora.viewmodel.settings.SettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brinora.viewmodel.settings.SettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
        }
    }
}
