/*
 * Binds the feedback layout and routes its two clicks to the view model. The constructor maps the
 * root ConstraintLayout, the submit button in slot 1 and three id'd views, creates two
 * OnClickListener wrappers with source ids 1 and 2, and invalidates everything. On the first
 * executeBindings the full-invalidation bit attaches those wrappers to the submit button and the
 * connection-timeout view. A click reaches _internalCallbackOnClick, which passes the clicked view
 * to the current view model's clickEvent.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.feedback.FeedBackViewModel;

public class FeedbackBindingImpl extends FeedbackBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The submit button has no entry here yet takes slot 1, and its tag is cleared below; so the
     * listed ids take slots 2 to 4 and the array holds 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.connection_timeout_id, 2);
        sViewsWithIds.put(R.id.textView1, 3);
        sViewsWithIds.put(R.id.feedbackdesc, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;

    public FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.brinora.helpers.CustomEditText) bindings[4]
            , (com.brinora.helpers.CustomButton) bindings[1]
            , (com.brinora.helpers.CustomTextView) bindings[3]
            );
        this.feedbacksubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.brinora.generated.callback.OnClickListener(this, 2);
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
        if (8 == variableId) {
            setViewModel((com.brinora.viewmodel.feedback.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a view model change; executeBindings ignores it because the
            // listeners look up mViewModel at click time rather than capturing it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of variable id 8 are notified before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reattaches the listeners: after the constructor the flags are
        // 0x2 and the test passes, while a later setViewModel leaves 0x1, and 0x1 & 0x2 is 0, so
        // nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.connectionTimeoutId.setOnClickListener(mCallback44);
            this.feedbacksubmit.setOnClickListener(mCallback43);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once, so the null check and the call use the same instance even if
        // setViewModel runs in between.
        com.brinora.viewmodel.feedback.FeedBackViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Both cases call clickEvent with the clicked view; a null view model turns the click
            // into a no-op.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickEvent(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickEvent(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
