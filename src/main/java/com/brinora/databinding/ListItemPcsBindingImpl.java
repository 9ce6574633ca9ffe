/*
 * Drives a PCS row. The model supplies the button label and the edit field's hint as string
 * resource ids, the edit field's text, and whether the edit field is shown. A button click sends
 * the field's current text, plus the model's view type and position, to the listener. Dirty bits
 * are 1 for listener, 2 for model and 4 for a full rebind. executeBindings attaches the click
 * listener only on bit 4 and refreshes the button and edit field on 2 or 4. The click handler
 * reads the model, the listener and the text at the moment of the click.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.data.model.PCSModel;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.DashListenerNew;
import com.google.android.material.card.MaterialCardView;

public class ListItemPcsBindingImpl extends ListItemPcsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image maps to slot 3 and the description to slot 4. The card (slot 0), the edit
        // field (slot 1) and the button (slot 2) are found without ids.
        sViewsWithIds.put(R.id.pcsImg, 3);
        sViewsWithIds.put(R.id.pcsDec, 4);
    }
    @NonNull
    private final CustomButton pcsButton;
    /**
     * Created once with source id 1 and routed to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener clickCallback;

    private long mDirtyFlags = -1L;

    public ListItemPcsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemPcsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (CustomTextView) bindings[4]
            , (EditText) bindings[1]
            , (ImageView) bindings[3]
            );
        this.pcsButton = (CustomButton) bindings[2];
        this.pcsButton.setTag(null);
        this.pcsContainer.setTag(null);
        this.pcsEdit.setTag(null);
        setRootTag(root);
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 attaches the click listener and, because 4 & 0x6 is nonzero, it also
                // re-reads the model.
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
        // Id 7 goes to the listener setter and id 9 to the model setter; any other id returns
        // false.
        if (7 == variableId) {
            setListener((DashListenerNew) variable);
        }
        else if (9 == variableId) {
            setModel((PCSModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable DashListenerNew Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 1 falls outside both masks used in executeBindings, so a new listener changes no
            // view. Clicks pick it up when they read the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable PCSModel Model) {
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
        int modelButtonContent = 0;
        int modelHint = 0;
        java.lang.String modelValue = null;
        boolean modelEditable = false;
        PCSModel model = mModel;
        int modelEditableViewVISIBLEViewGONE = 0;

        // With a null model the locals keep their defaults: editable false, resource ids 0 and a
        // null value.
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.editable
                    modelEditable = model.isEditable();
                    // read model.buttonContent
                    modelButtonContent = model.getButtonContent();
                    // read model.value
                    modelValue = model.getValue();
                    // read model.hint
                    modelHint = model.getHint();
                }
            // Bits 0x10 and 0x8 only note the branch of editable for this pass, on the local copy.
            if((dirtyFlags & 0x6L) != 0) {
                if(modelEditable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read model.editable ? View.VISIBLE : View.GONE
                modelEditableViewVISIBLEViewGONE = ((modelEditable) ? (View.VISIBLE) : (View.GONE));
        }
        // Only a full rebind attaches the listener, and the setters never set bit 4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.pcsButton.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // getButtonContent and getHint return resource ids, so the int overloads of setText
            // and setHint resolve them.
            this.pcsButton.setText(modelButtonContent);
            this.pcsEdit.setHint(modelHint);
            // The adapter leaves the text alone when it already equals the value, so re-binding
            // the same value does not reset what the user sees.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pcsEdit, modelValue);
            this.pcsEdit.setVisibility(modelEditableViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PCSModel model = mModel;
        DashListenerNew listener = mListener;

        android.text.Editable pcsEditgetText = null;

        // Nothing is sent unless a listener is set, and the model must also be non-null further
        // down. An empty field is sent as "".
        if (listener != null && pcsEdit != null) {
            pcsEditgetText = pcsEdit.getText();
            if (pcsEditgetText != null) {
                java.lang.String pcsEditText = pcsEdit.getText().toString();
                if (model != null) {
                    // Sends the typed text together with the model's view type and position.
                    listener.onAction(pcsEditText, model.getViewType(), model.getPosition());
                }
            }
        }
    }
}
