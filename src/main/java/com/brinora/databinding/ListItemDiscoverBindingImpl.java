/*
 * Fills a discover row: the title comes from a string resource id on the model, and a count line
 * reads "<count> matches", or "0 matches" when the count is null. Tapping anywhere on the row
 * forwards the model's landing value to the listener. Each setter stores its value, sets a dirty
 * bit (1 for listener, 2 for model), notifies and requests a rebind. executeBindings takes and
 * clears the flags under the lock and then updates only the views whose inputs changed. The click
 * listener is built once in the constructor and attached only on a full invalidation, bit 4.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.data.model.DiscoverModel;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.DashListener;

public class ListItemDiscoverBindingImpl extends ListItemDiscoverBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the image is found by id, in slot 3. The root (slot 0), the title (slot 1) and the
        // count view (slot 2) are located by mapBindings without ids, and their tags are cleared
        // in the constructor once they are found.
        sViewsWithIds.put(R.id.discoverImg, 3);
    }
    @NonNull
    private final CustomTextView countView;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickCallback;

    private long mDirtyFlags = -1L;

    public ListItemDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            , (ImageView) bindings[3]
            );
        this.dicoverTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView = (CustomTextView) bindings[2];
        this.countView.setTag(null);
        setRootTag(root);
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 marks a full rebind. It attaches the click listener and, because 4 & 0x6
                // is nonzero, it also re-reads the model.
                mDirtyFlags = 4L;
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
        // Variable id 7 goes to the listener setter and 9 to the model setter. Any other id
        // returns false, so the caller knows this binding does not hold it.
        if (7 == variableId) {
            setListener((DashListener) variable);
        }
        else if (9 == variableId) {
            setModel((DiscoverModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable DashListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings masks only with 0x6 and 0x4, so bit 1 alone updates no view. The
            // click handler picks up the new listener on the next tap anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable DiscoverModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCount = null;
        java.lang.String modelCountJavaLangObjectNullModelCountmatchesModelCount = null;
        java.lang.String modelCountJavaLangObjectNull0matchesModelCount = null;
        int modelTitle = 0;
        DiscoverModel model = mModel;
        boolean modelCountequalsJavaLangObjectNull = false;

        // 0x6 covers a model change (bit 2) or a full rebind (bit 4). Either one re-reads the
        // title and count.
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.count
                    modelCount = model.getCount();
                }

                // read model.count equals null
                modelCountequalsJavaLangObjectNull = (modelCount) == (null);
            // Bits 0x10 and 0x8 record which branch the count null test took. They are set only on
            // the local copy, so they last for this pass alone.
            if((dirtyFlags & 0x6L) != 0) {
                if(modelCountequalsJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // The concatenation runs only when count is non-null, so a null count never turns
                // into the text "null matches".
                if((dirtyFlags & 0x8L) != 0) {
                        // read model.count + " matches"
                        modelCountJavaLangObjectNullModelCountmatchesModelCount = ((modelCount) + (" matches"));
                }
                if((dirtyFlags & 0x6L) != 0) {
                        // read model.count == null ? "0 matches" : model.count + " matches"
                        modelCountJavaLangObjectNull0matchesModelCount = ((modelCountequalsJavaLangObjectNull) ? ("0 matches") : (modelCountJavaLangObjectNullModelCountmatchesModelCount));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title is a string resource id from getTitle, so the int overload of setText
            // looks it up in the app resources.
            this.dicoverTitle.setText(modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, modelCountJavaLangObjectNull0matchesModelCount);
        }
        // No setter sets bit 4, so the listener is attached only after invalidateAll, which
        // includes the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        DiscoverModel model = mModel;
        DashListener listener = mListener;

        boolean listenerNotNull = listener != null;
        boolean modelNotNull = model != null;

        // The listener and the model must both be non-null at tap time, otherwise the tap is
        // ignored. The second argument is the dashboard_discover string, read through the root's
        // resources.
        if (listenerNotNull && modelNotNull) {
            listener.cardClicked(model.getLanding(),
                    this.rootLayout.getResources().getString(R.string.dashboard_discover));
        }
    }
}
