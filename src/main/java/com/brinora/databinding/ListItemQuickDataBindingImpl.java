/*
 * Fills a quick-action card from a model and turns a click on the card into a listener call.
 * Setters store the variable, set a dirty bit under the object lock and request a rebind.
 * executeBindings then takes and clears those bits, reads the count, text and description from the
 * model, and writes them to the views. The first full pass also attaches the click callback. That
 * callback reads the listener and model when the click happens, not when they were set.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brinora.R;

public class ListItemQuickDataBindingImpl extends ListItemQuickDataBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id, in slots 4 and 5; slots 1 to 3 are views that
        // carry binding tags, and slot 0 is the card root.
        sViewsWithIds.put(R.id.quickImg, 4);
        sViewsWithIds.put(R.id.view, 5);
    }
    // views
    private final com.google.android.material.card.MaterialCardView mboundView0;
    private final View.OnClickListener mCallback4;

    public ListItemQuickDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array that mapBindings fills, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemQuickDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.brinora.helpers.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            , (com.brinora.helpers.CustomTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Tags used to locate views during mapBindings are cleared once the views are resolved.
        this.mboundView0.setTag(null);
        this.quickCount.setTag(null);
        this.quickTxt.setTag(null);
        this.quickdec.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.brinora.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback4 is assigned, because the bit 0x4 it sets is what makes
        // executeBindings attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 falls inside both the 0x6 text mask and the 0x4
                // listener mask, so one pass rebinds everything.
                mDirtyFlags = 0x4L;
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
        // 7 maps to the listener and 9 to the model; any other id returns false so the caller
        // knows the variable is not part of this layout.
        if (7 == variableId) {
            setListener((com.brinora.helpers.DashListener) variable);
        }
        else if (9 == variableId) {
            setModel((com.brinora.data.model.QuickModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(com.brinora.helpers.DashListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 alone triggers no view update in executeBindings, because the click callback
            // reads mListener directly when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setModel(com.brinora.data.model.QuickModel Model) {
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
            // Bits are copied and cleared under the lock, so a setter running during binding marks
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelQuickTxt = 0;
        java.lang.String modelCount = null;
        boolean modelCountLengthGt3 = false;
        java.lang.String modelCountLengthGt31 = null;
        int modelDesceription = 0;
        int javaLangStringModelCountLength = 0;
        com.brinora.data.model.QuickModel model = mModel;

        // Mask 0x6 covers a model change (0x2) or a full invalidation (0x4). Example: count "1234"
        // has length 4, which is over 3, so the text becomes "999+". "120" shows as is. A null
        // count gives length 0 and sets null text.
        if ((dirtyFlags & 0x6L) != 0) {


                if (model != null) {
                    // read model.quickTxt
                    modelQuickTxt = model.getQuickTxt();
                    // read model.count
                    modelCount = model.getCount();
                    // read model.desceription
                    modelDesceription = model.getDesceription();
                }


                if (modelCount != null) {
                    // read model.count.length()
                    javaLangStringModelCountLength = modelCount.length();
                }


                // read model.count.length() > 3
                modelCountLengthGt3 = (javaLangStringModelCountLength) > (3);
            if((dirtyFlags & 0x6L) != 0) {
                if(modelCountLengthGt3) {
                        // These bits go only into the local copy and are not tested afterwards.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.count.length() > 3 ? "999+" : model.count
                modelCountLengthGt31 = ((modelCountLengthGt3) ? ("999+") : (modelCount));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickCount, modelCountLengthGt31);
            // quickTxt and description are ints passed to TextView.setText(int), which reads them
            // as string resource ids; with a null model both stay 0.
            this.quickTxt.setText(modelQuickTxt);
            this.quickdec.setText(modelDesceription);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is attached only on a full invalidation, never on a plain model
            // or listener change.
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.brinora.data.model.QuickModel model = mModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.brinora.helpers.DashListener listener = mListener;


        // The call happens only when both the listener and the model are non-null, and it passes
        // the model's landing value with the literal tag "quick".
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                listener.cardClicked(model.getLanding(),"quick");
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
