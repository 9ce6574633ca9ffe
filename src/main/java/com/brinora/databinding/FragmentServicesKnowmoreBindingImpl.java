/*
 * Binds the services know-more layout to a PersonalizedMatchViewModel and sends clicks on its one
 * button to the view model's ClickActions. The constructor maps eighteen slots, keeps the
 * CoordinatorLayout root in a private field, creates the click callback and schedules a first
 * pass. executeBindings attaches the callback only when the full-invalidation bit is set. The
 * click handler reads the view model at click time, so replacing the view model needs no rebind.
 * The dirty flags are accessed only under this object's lock.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.viewmodel.personalizedmatch.PersonalizedMatchViewModel;

public class FragmentServicesKnowmoreBindingImpl extends FragmentServicesKnowmoreBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 17 are views found by id. Slot 0, the root, and slot 1, the button, are found
        // through their binding tags.
        sViewsWithIds.put(R.id.layHead, 2);
        sViewsWithIds.put(R.id.tvHead1, 3);
        sViewsWithIds.put(R.id.tvHead2, 4);
        sViewsWithIds.put(R.id.ivImageLine, 5);
        sViewsWithIds.put(R.id.ivChild1, 6);
        sViewsWithIds.put(R.id.tvChildHead1, 7);
        sViewsWithIds.put(R.id.tvChildDesc1, 8);
        sViewsWithIds.put(R.id.ivChild2, 9);
        sViewsWithIds.put(R.id.tvChildHead2, 10);
        sViewsWithIds.put(R.id.tvChildDesc2, 11);
        sViewsWithIds.put(R.id.ivChild3, 12);
        sViewsWithIds.put(R.id.tvChildHead3, 13);
        sViewsWithIds.put(R.id.tvChildDesc3, 14);
        sViewsWithIds.put(R.id.ivChild4, 15);
        sViewsWithIds.put(R.id.tvChildHead4, 16);
        sViewsWithIds.put(R.id.tvChildDesc4, 17);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Created with source id 1. The click handler does not check the id, since this is the only
     * callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public FragmentServicesKnowmoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots is one more than the highest mapped index, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentServicesKnowmoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index-to-field example: bindings[6] is ivChild1 and bindings[8] is tvChildDesc1,
        // matching the id table. Changing either side alone puts views in the wrong fields.
        super(bindingComponent, root, 0
            , (com.brinora.helpers.CustomButton) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing tags that mapBindings relied on frees them for other use. The root is then
        // tagged with this binding so it can be found from the view.
        this.btnGetTouch.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass and replaces any pending bits. 0x1 is set only when the
                // view model changes.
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
        // Variable id 8 is the view model. Every other id returns false.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of variable 8 hear about the change before the rebind is scheduled.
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
            // Taking and clearing the flags under the lock keeps bits set during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A view model change alone (0x1) does nothing here, because the listener reads mViewModel
        // when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnGetTouch.setOnClickListener(mCallback53);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PersonalizedMatchViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // When no view model is set, the click is dropped; otherwise the clicked button is passed
        // on.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {




            ViewModel.ClickActions(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
