/*
 * Concrete binding for assisted_service. Its constructor maps ten slots, passes nine views to the
 * superclass and creates one click callback. On the first executeBindings after invalidateAll,
 * that callback is attached to the subscribe button. When the button is tapped,
 * _internalCallbackOnClick reads the current view model and passes it the clicked view.
 * setViewModel only stores the model and marks flag 0x1. The model is not observed, so changes
 * inside it trigger no rebinding.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.personalizedmatch.PersonalizedMatchViewModel;

public class AssistedServiceBindingImpl extends AssistedServiceBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The subscribe button has no entry here because it is tagged, so it takes slot 1. Ids
        // fill slots 2 to 9.
        sViewsWithIds.put(R.id.assviewPager, 2);
        sViewsWithIds.put(R.id.llDots, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.view3, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.textView4, 7);
        sViewsWithIds.put(R.id.textView5, 8);
        sViewsWithIds.put(R.id.textView6, 9);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback79;

    private long mDirtyFlags = -1L;

    public AssistedServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root ScrollView, the tagged button and eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AssistedServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for field-change callbacks, so
        // onFieldChange never receives events.
        super(bindingComponent, root, 0
                , (CustomButton) bindings[1]
                , (ViewPager) bindings[2]
                , (LinearLayout) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[9]
                , (View) bindings[5]
        );
        // Clears the binding tag on the button, the only child tagged for binding.
        this.assistedSubscribe.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only a full invalidation attaches
                // the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (8 == variableId) {
            setViewModel((PersonalizedMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalizedMatchViewModel ViewModel) {
        // The model is stored without updateRegistration, so its own property changes are not
        // watched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view reads the model directly, so this bit alone makes the next pass clear the
            // flags without touching any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // A single listener object serves every click; it looks the model up at click time, so
            // a model set later is still used.
            this.assistedSubscribe.setOnClickListener(mCallback79);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brinora.viewmodel.personalizedmatch.PersonalizedMatchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model bound, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Passes the clicked view, so the model can tell which view fired the action.
            viewModel.ClickActions(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
