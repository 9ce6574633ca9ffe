/*
 * Shows days left, the matches count and the unused count from a profile model, and forwards a tap
 * on the upgrade view to the listener. Setters store a variable, set a dirty bit under the object
 * lock and request a rebind. executeBindings takes and clears the bits, derives the display
 * strings, and writes them. The first full pass also attaches the click callback, which reads the
 * listener when the click arrives.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brinora.R;

public class ListItemRenewalPushBindingImpl extends ListItemRenewalPushBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two plain views are found by id, in slots 5 and 6; the four text views come
        // from binding tags in slots 1 to 4, and slot 0 is the card root.
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.view1, 6);
    }
    // views
    private final com.google.android.material.card.MaterialCardView mboundView0;
    private final android.view.View.OnClickListener mCallback64;

    public ListItemRenewalPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the bindings array size, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemRenewalPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is dayleft, 2 is unusedCount, 3 is
        // matchesCount and 4 is renewUpgrade.
        super(bindingComponent, root, 0
            , (com.brinora.helpers.CustomTextView) bindings[1]
            , (com.brinora.helpers.CustomTextView) bindings[3]
            , (com.brinora.helpers.CustomTextView) bindings[4]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.dayleft.setTag(null);
        this.matchesCount.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.renewUpgrade.setTag(null);
        this.unusedCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.brinora.generated.callback.OnClickListener(this, 1);
        // Must follow the callback assignment, because the 0x4 bit it sets is what attaches
        // mCallback64 in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x4 falls within both masks tested in executeBindings, so
                // one pass rebinds texts and the listener.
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
        // 7 is the listener id and 9 the model id; any other id returns false.
        if (7 == variableId) {
            setListener((com.brinora.helpers.DashListener) variable);
        }
        else if (9 == variableId) {
            setModel((com.brinora.data.model.ProfileInfoModel) variable);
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
            // Bit 0x1 alone updates no view, because the callback reads mListener on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setModel(com.brinora.data.model.ProfileInfoModel Model) {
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
            // Snapshot and clear happen under the lock, so concurrent setters mark bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cookieInfoNUMBERSLEFTJavaLangStringDashDashCookieInfoVALIDDAYSLEFTDaysLeft = null;
        java.lang.String cookieInfoNUMBERSLEFT = null;
        boolean dashboardMatchsCountJavaLangObjectNull = false;
        java.lang.String matchesCountAndroidStringDefault = null;
        java.lang.String cookieInfoVALIDDAYSLEFT = null;
        java.lang.String dashboardMatchsCount = null;
        com.brinora.data.model.ProfileInfoModel.COOKIEINFO cookieInfo = null;
        com.brinora.data.model.ProfileInfoModel model = mModel;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null model leaves both the count and cookieInfo null, and the later steps fall
                // back to their defaults.
                if (model != null) {
                    // read model.DASHBOARDMACTHESCOUNT
                    dashboardMatchsCount = model.DASHBOARDMACTHESCOUNT;
                    // read model.COOKIEINFO
                    cookieInfo = model.COOKIEINFO;
                }


                // read model.DASHBOARDMACTHESCOUNT != null
                dashboardMatchsCountJavaLangObjectNull = (dashboardMatchsCount) != (null);
            // The 0x10 and 0x8 bits land only in the local copy and are not read later.
            if((dirtyFlags & 0x6L) != 0) {
                if(dashboardMatchsCountJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read model.DASHBOARDMACTHESCOUNT != null ? model.DASHBOARDMACTHESCOUNT : "0"
                matchesCountAndroidStringDefault = ((dashboardMatchsCountJavaLangObjectNull) ? (dashboardMatchsCount) : ("0"));

                // With a null cookieInfo, both NUMBERSLEFT and VALIDDAYSLEFT stay null.
                if(cookieInfo != null) {
                    // read model.COOKIEINFO.NUMBERSLEFT
                    cookieInfoNUMBERSLEFT = cookieInfo.NUMBERSLEFT;
                    // read model.COOKIEINFO.VALIDDAYSLEFT
                    cookieInfoVALIDDAYSLEFT = cookieInfo.VALIDDAYSLEFT;
                }

            // read model.COOKIEINFO.VALIDDAYSLEFT + " days left"
            cookieInfoNUMBERSLEFTJavaLangStringDashDashCookieInfoVALIDDAYSLEFTDaysLeft = cookieInfoVALIDDAYSLEFT + " days left";
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayleft, cookieInfoNUMBERSLEFTJavaLangStringDashDashCookieInfoVALIDDAYSLEFTDaysLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchesCount, matchesCountAndroidStringDefault);
            // unusedCount gets NUMBERSLEFT unchanged, which is null whenever the model or
            // cookieInfo is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unusedCount, cookieInfoNUMBERSLEFT);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener goes on renewUpgrade, not on the card root, and only during a
            // full invalidation.
            this.renewUpgrade.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.brinora.helpers.DashListener listener = mListener;


        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // The model is not consulted. The call passes the fixed 6 and the paid_member_action
            // string, resolved through renewUpgrade's resources at click time.
            listener.cardClicked(6,renewUpgrade.getResources().getString(R.string.paid_member_action));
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
