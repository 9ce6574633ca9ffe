/*
 * Binds the common-brands fragment layout to a PersonalizedMatchViewModel and forwards clicks on
 * its two clickable views to that view model. The constructor maps the inflated view tree into a
 * ten-slot array and passes typed views to the base class. It then creates one click callback per
 * clickable view and schedules a first binding pass. executeBindings runs after requestRebind and
 * attaches the callbacks only on a full pass. On a click, the callback reads the current view
 * model field and passes the clicked view to ClickActions. The dirty-flag word is read and written
 * only while holding this object's lock.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.viewmodel.personalizedmatch.PersonalizedMatchViewModel;

public class FragmentCommonBrandsBindingImpl extends FragmentCommonBrandsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id take slots 3 to 9. Slots 0 to 2 are the root, the button and the
        // know-more text, which mapBindings finds by their binding tags instead.
        sViewsWithIds.put(R.id.ivBrandSplash, 3);
        sViewsWithIds.put(R.id.ivBrandLogo, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.layContact, 6);
        sViewsWithIds.put(R.id.layInterestSent, 7);
        sViewsWithIds.put(R.id.tvThankHead1, 8);
        sViewsWithIds.put(R.id.tvThankHead2, 9);
    }
    /**
     * Each callback carries a source id, 1 for the get-in-touch button and 2 for the know-more
     * text, and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final View.OnClickListener mCallback57;
    @Nullable
    private final View.OnClickListener mCallback58;

    public FragmentCommonBrandsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 is one more than the highest index used by the mapping, 9, so every
        // mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCommonBrandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the base constructor declares its parameters, which is
        // alphabetical by field name. Each index must match the slot mapBindings filled, or a view
        // lands in the wrong field or the cast fails.
        super(bindingComponent, root, 0
            , (com.brinora.helpers.CustomButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags that mapBindings used to find these views frees the tag for other use.
        // setRootTag then links the root view back to this binding.
        this.btnGetTouch.setTag(null);
        this.layCommonBrands.setTag(null);
        this.tvKnowMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 1);
        mCallback58 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full pass. Bit 0x1 is set only by setViewModel. The flags are
                // assigned rather than OR-ed because a full pass covers every other bit.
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
        // 8 is the variable id of the view model. Any other id is refused with false, so the
        // caller knows the variable does not exist in this layout.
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
        // Observers of variable 8 are told before the rebind is scheduled, so listeners on this
        // binding see the new view model.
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
            // Copying and then clearing the flags under the lock means a change made during this
            // pass sets fresh bits and triggers another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full pass. A view model change alone (0x1) needs no
        // work here, because the callbacks read mViewModel at click time, not at bind time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnGetTouch.setOnClickListener(mCallback57);
            this.tvKnowMore.setOnClickListener(mCallback58);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases call the same ClickActions method with the clicked view, so the view model
        // has to tell the button and the know-more text apart by the view it receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PersonalizedMatchViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                // When no view model has been set, the click is ignored without error.
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.ClickActions(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PersonalizedMatchViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.ClickActions(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
