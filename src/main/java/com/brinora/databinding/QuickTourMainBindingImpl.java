/*
 * Binds the quick-tour layout's views and sends clicks on its three text views to the view model.
 * The constructor maps six views out of the root, clears their tags, creates three click listeners
 * with source ids 1 to 3 and calls invalidateAll. mDirtyFlags is guarded by synchronizing on this.
 * Bit 0x2 requests attaching the listeners and bit 0x1 marks a new view model. executeBindings
 * takes and clears the flags, then wires the listeners only when 0x2 is set. A click reaches
 * _internalCallbackOnClick, which forwards it to whatever view model is current at that moment.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;

public class QuickTourMainBindingImpl extends QuickTourMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings places each view in the bindings slot given here, and the constructor casts
        // by the same slots: 0 is the root, 1 to 3 are the tagged text views, and 4 and 5 are
        // these two.
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.llDots, 5);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    /**
     * -1L has every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 2.
     */
    private long mDirtyFlags = -1L;

    public QuickTourMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 must exceed the highest slot used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuickTourMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (ViewPager) bindings[4]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            );
        this.layQuickTour.setTag(null);
        this.skip.setTag(null);
        this.tourBack.setTag(null);
        this.tourNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 3);
        // The source id tells the shared callback which view fired: 1 is skip, 2 is back and 3 is
        // next, matching executeBindings.
        mCallback65 = new OnClickListener(this, 1);
        mCallback66 = new OnClickListener(this, 2);
        // Sets the 0x2 bit, so the first executeBindings attaches all three click listeners.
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
        // Only this id is handled. Any other id returns false so the caller knows the variable was
        // not taken. The same id is passed to notifyPropertyChanged in setViewModel.
        if (8 == variableId) {
            setViewModel((QuickTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuickTourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings acts only on 0x2, so a new view model does not re-attach listeners.
            // Clicks still reach it, because the callback reads mViewModel when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is tracked and none
        // can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set while binding runs
            // starts a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, flags 3 or 2 attach the listeners, while flags 1 alone does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.skip.setOnClickListener(mCallback65);
            this.tourBack.setOnClickListener(mCallback66);
            this.tourNext.setOnClickListener(mCallback67);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases call the same ClickActions method with the clicked view, so the view
        // model must tell the views apart by that argument.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                QuickTourViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // Holds true when a view model is present. When none is set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.ClickActions(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                QuickTourViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.ClickActions(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                QuickTourViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.ClickActions(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
