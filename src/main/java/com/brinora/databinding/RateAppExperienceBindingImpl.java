/*
 * Binds the rate-the-app layout and sends clicks on its submit button and two text views to the
 * view model's clickAction. The constructor pulls ten views out of the root, keeps the root itself
 * in mboundView0, clears the tags, builds three click listeners with source ids 1 to 3 and calls
 * invalidateAll. mDirtyFlags is guarded by synchronizing on this. Bit 0x2 requests wiring the
 * listeners and bit 0x1 marks a new view model. executeBindings clears the flags and attaches the
 * listeners only when 0x2 is set. Each click then reads the current view model in
 * _internalCallbackOnClick.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.rateus.RateusViewModel;

public class RateAppExperienceBindingImpl extends RateAppExperienceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six views without click handling take slots 4 to 9. Slot 0 is the root and slots 1
        // to 3 are the tagged clickable views that the constructor casts.
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.customTextView, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
        sViewsWithIds.put(R.id.rating_txt, 8);
        sViewsWithIds.put(R.id.view4, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * With every bit set, the binding counts as pending until invalidateAll sets the flags to
     * exactly 2.
     */
    private long mDirtyFlags = -1L;

    public RateAppExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 covers slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RateAppExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[6]
            , (ImageView) bindings[5]
            , (RatingBar) bindings[7]
            , (CustomButton) bindings[1]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingSubmit.setTag(null);
        this.tvLater.setTag(null);
        this.tvShareFeedback.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // Sets the 0x2 bit so the first binding pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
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
        // Any id other than this one returns false, leaving the variable unhandled.
        if (8 == variableId) {
            setViewModel((RateusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RateusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x2 drives executeBindings, so replacing the view model needs no rewiring.
            // Clicks read mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so a request made during binding
            // starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, flags of 2 or 3 attach the listeners, while flags of 1 alone change
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ratingSubmit.setOnClickListener(mCallback1);
            this.tvLater.setOnClickListener(mCallback2);
            this.tvShareFeedback.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three ids call clickAction with the clicked view, so the view model separates the
        // cases by that view.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                RateusViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // When no view model is set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RateusViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                RateusViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
