/*
 * Renders a hotline row. The number line reads "Your Helpline : <HOTLINE>" and is hidden with GONE
 * when HOTLINE is null, and the title reads "<MEMBERSHIPNAME> Member". The only variable is the
 * model (bit 1), while invalidateAll sets bit 2, and executeBindings handles both under mask 0x3.
 * It reads the model's public fields and the nested COOKIEINFO fields directly. The logo and view2
 * are mapped by id but never updated.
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
import com.brinora.data.model.ProfileInfoModel;
import com.brinora.helpers.CustomTextView;

public class ListItemHotlineBindingImpl extends ListItemHotlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The logo maps to slot 3 and view2 to slot 4. The title (slot 1), the number (slot 2) and
        // the root (slot 0) are found without ids.
        sViewsWithIds.put(R.id.hotlineLogo, 3);
        sViewsWithIds.put(R.id.view2, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ListItemHotlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemHotlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            , (View) bindings[4]
            );
        this.hotlineNumber.setTag(null);
        this.hotlineTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-rebind flag, and it falls inside the 0x3 mask that
                // executeBindings checks.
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
        // Only variable id 9, the model, is accepted; any other id returns false.
        if (9 == variableId) {
            setModel((ProfileInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProfileInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        java.lang.String modelCOOKIEINFOMEMBERSHIPNAME = null;
        int modelHOTLINEJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String yourHelplineModelHOTLINE = null;
        java.lang.String modelHOTLINE = null;
        java.lang.String modelCOOKIEINFOMEMBERSHIPNAMEMember = null;
        ProfileInfoModel model = mModel;
        ProfileInfoModel.COOKIEINFO modelCOOKIEINFO = null;
        boolean modelHOTLINEJavaLangObjectNull = false;

        // 0x3 matches either a model change or a full rebind, and both re-derive all three values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.HOTLINE
                    modelHOTLINE = model.HOTLINE;
                    // read model.COOKIEINFO
                    modelCOOKIEINFO = model.COOKIEINFO;
                }
                // read "Your Helpline : " + model.HOTLINE
                yourHelplineModelHOTLINE = ("Your Helpline : ") + (modelHOTLINE);

                // read model.HOTLINE == null
                modelHOTLINEJavaLangObjectNull = (modelHOTLINE) == (null);
            // The 0x8 and 0x4 bits record the null test's branch on the local flag copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHOTLINEJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read model.HOTLINE == null ? View.GONE : View.VISIBLE
                modelHOTLINEJavaLangObjectNullViewGONEViewVISIBLE = ((modelHOTLINEJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                // If the model or COOKIEINFO is null, MEMBERSHIPNAME stays null, and the
                // concatenation below renders it as the text "null".
                if (modelCOOKIEINFO != null) {
                    // read model.COOKIEINFO.MEMBERSHIPNAME
                    modelCOOKIEINFOMEMBERSHIPNAME = modelCOOKIEINFO.MEMBERSHIPNAME;
                }
                // read model.COOKIEINFO.MEMBERSHIPNAME + " Member"
                modelCOOKIEINFOMEMBERSHIPNAMEMember = ((modelCOOKIEINFOMEMBERSHIPNAME) + (" Member"));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text and the visibility are set in the same pass, so a hidden number line still
            // holds the latest text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotlineNumber, yourHelplineModelHOTLINE);
            this.hotlineNumber.setVisibility(modelHOTLINEJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotlineTitle, modelCOOKIEINFOMEMBERSHIPNAMEMember);
        }
    }
}
