/*
 * Binds the menu screen's layout to a MenuViewModel by routing taps on its menu entries to the
 * view model. The constructor takes the view array built by mapBindings, hands most views to the
 * MenuLayoutBinding superclass and keeps the root privately. It then builds one click listener per
 * clickable view, each tagged with a source id, and calls invalidateAll. The next executeBindings
 * pass attaches those listeners to their views. When a view is tapped, its listener calls back
 * into _internalCallbackOnClick, which reads the current view model at that moment and passes the
 * tapped view to its click method. mDirtyFlags, guarded by synchronized(this), records what still
 * needs binding between these calls.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.menu.MenuViewModel;

public class MenuLayoutBindingImpl extends MenuLayoutBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for the views that mapBindings locates by id.
     * Slots 36 to 46 are filled this way, and the constructor later casts them, for example
     * bindings[36] to the ProgressBar. None of these views is given a click listener in
     * executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingLeftPanel, 36);
        sViewsWithIds.put(R.id.scrollview, 37);
        sViewsWithIds.put(R.id.menu_top_layout, 38);
        sViewsWithIds.put(R.id.membership_layout, 39);
        sViewsWithIds.put(R.id.tvMembershiplabel, 40);
        sViewsWithIds.put(R.id.upgradeDivider, 41);
        sViewsWithIds.put(R.id.tvPlanDaysLeft, 42);
        sViewsWithIds.put(R.id.menuDivider, 43);
        sViewsWithIds.put(R.id.moreoption_submenu, 44);
        sViewsWithIds.put(R.id.wedding_services, 45);
        sViewsWithIds.put(R.id.appversion, 46);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback18;

    /**
     * Public entry point: builds the view array from the inflated root, then continues in the
     * private constructor.
     */
    public MenuLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the size of the bindings array, so the indexes from 0 to 46 used by the private
        // constructor all fit within it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private MenuLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange is never asked to track
        // anything. The casts must appear in the same order as the superclass constructor's
        // parameters, because each one fills the field in that position; swapping two entries
        // would bind the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (com.brinora.helpers.CustomTextView) bindings[21]
            , (com.brinora.helpers.CustomTextView) bindings[46]
            , (com.brinora.helpers.CustomTextView) bindings[18]
            , (com.brinora.helpers.CustomTextView) bindings[12]
            , (com.brinora.helpers.CustomTextView) bindings[11]
            , (com.brinora.helpers.CustomTextView) bindings[13]
            , (com.brinora.helpers.CustomTextView) bindings[14]
            , (com.brinora.helpers.CustomTextView) bindings[26]
            , (com.brinora.helpers.CustomTextView) bindings[23]
            , (com.brinora.helpers.CustomTextView) bindings[9]
            , (com.brinora.helpers.CustomTextView) bindings[8]
            , (com.brinora.helpers.CustomTextView) bindings[10]
            , (com.brinora.helpers.CustomTextView) bindings[7]
            , (com.brinora.helpers.CustomTextView) bindings[28]
            , (com.brinora.helpers.CustomTextView) bindings[22]
            , (com.brinora.helpers.CustomTextView) bindings[30]
            , (com.brinora.helpers.CustomTextView) bindings[20]
            , (com.brinora.helpers.CustomTextView) bindings[29]
            , (android.widget.ProgressBar) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.view.View) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.brinora.helpers.CustomTextView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[37]
            , (android.widget.ImageView) bindings[1]
            , (com.brinora.helpers.CustomTextView) bindings[15]
            , (com.brinora.helpers.CustomTextView) bindings[4]
            , (com.brinora.helpers.CustomTextView) bindings[40]
            , (com.brinora.helpers.CustomTextView) bindings[33]
            , (com.brinora.helpers.CustomTextView) bindings[34]
            , (com.brinora.helpers.CustomTextView) bindings[32]
            , (com.brinora.helpers.CustomTextView) bindings[6]
            , (com.brinora.helpers.CustomTextView) bindings[31]
            , (com.brinora.helpers.CustomTextView) bindings[42]
            , (com.brinora.helpers.CustomTextView) bindings[35]
            , (com.brinora.helpers.CustomTextView) bindings[16]
            , (com.brinora.helpers.CustomTextView) bindings[17]
            , (com.brinora.helpers.CustomTextView) bindings[3]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            , (com.brinora.helpers.CustomTextView) bindings[25]
            , (com.brinora.helpers.CustomTextView) bindings[19]
            , (com.brinora.helpers.CustomTextView) bindings[24]
            , (com.brinora.helpers.CustomTextView) bindings[5]
            , (android.view.View) bindings[41]
            , (com.brinora.helpers.CustomTextView) bindings[45]
            );
        // Clears the tags that mapBindings used to find these views, for each view that gets a
        // listener and for the root.
        this.accountsLayout.setTag(null);
        this.layUpgradeNow.setTag(null);
        this.lnChat.setTag(null);
        this.lnDaily7.setTag(null);
        this.lnEditProfile.setTag(null);
        this.lnEditProfilePartner.setTag(null);
        this.lnFeedback.setTag(null);
        this.lnHelp.setTag(null);
        this.lnInbox.setTag(null);
        this.lnMatches.setTag(null);
        this.lnPhotoRequests.setTag(null);
        this.lnQuickResponse.setTag(null);
        this.lnQuicktour.setTag(null);
        this.lnRateus.setTag(null);
        this.lnServices.setTag(null);
        this.lnSettings.setTag(null);
        this.lnShare.setTag(null);
        // The root ConstraintLayout from slot 0 is not passed to the superclass, so this class
        // holds it alone.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreoptionarrow.setTag(null);
        this.selfImageView.setTag(null);
        this.tvContactViewed.setTag(null);
        this.tvMembershipDetail.setTag(null);
        this.tvMmBazaar.setTag(null);
        this.tvMmMandaps.setTag(null);
        this.tvMmPhotography.setTag(null);
        this.tvNewUpdate.setTag(null);
        this.tvOurBranches.setTag(null);
        this.tvSpecialOffer.setTag(null);
        this.tvViewedMyContact.setTag(null);
        this.tvsmslist.setTag(null);
        this.txtMatriidView.setTag(null);
        this.txtNameView.setTag(null);
        this.txtPrivacyPolicy.setTag(null);
        this.txtPrivacySettings.setTag(null);
        this.txtTermsCondition.setTag(null);
        this.txtupgradenow.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.brinora.generated.callback.OnClickListener(this, 20);
        // Each listener carries its sourceId, which is always the field's number minus 7, so
        // mCallback8 carries 1 and mCallback42 carries 35. When its view is tapped, the listener
        // calls _internalCallbackOnClick with that id and the tapped view.
        mCallback39 = new com.brinora.generated.callback.OnClickListener(this, 32);
        mCallback15 = new com.brinora.generated.callback.OnClickListener(this, 8);
        mCallback30 = new com.brinora.generated.callback.OnClickListener(this, 23);
        mCallback42 = new com.brinora.generated.callback.OnClickListener(this, 35);
        mCallback16 = new com.brinora.generated.callback.OnClickListener(this, 9);
        mCallback28 = new com.brinora.generated.callback.OnClickListener(this, 21);
        mCallback32 = new com.brinora.generated.callback.OnClickListener(this, 25);
        mCallback9 = new com.brinora.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.brinora.generated.callback.OnClickListener(this, 24);
        mCallback25 = new com.brinora.generated.callback.OnClickListener(this, 18);
        mCallback37 = new com.brinora.generated.callback.OnClickListener(this, 30);
        mCallback13 = new com.brinora.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.brinora.generated.callback.OnClickListener(this, 33);
        mCallback38 = new com.brinora.generated.callback.OnClickListener(this, 31);
        mCallback14 = new com.brinora.generated.callback.OnClickListener(this, 7);
        mCallback26 = new com.brinora.generated.callback.OnClickListener(this, 19);
        mCallback41 = new com.brinora.generated.callback.OnClickListener(this, 34);
        mCallback23 = new com.brinora.generated.callback.OnClickListener(this, 16);
        mCallback35 = new com.brinora.generated.callback.OnClickListener(this, 28);
        mCallback11 = new com.brinora.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.brinora.generated.callback.OnClickListener(this, 12);
        mCallback36 = new com.brinora.generated.callback.OnClickListener(this, 29);
        mCallback12 = new com.brinora.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.brinora.generated.callback.OnClickListener(this, 17);
        mCallback17 = new com.brinora.generated.callback.OnClickListener(this, 10);
        mCallback21 = new com.brinora.generated.callback.OnClickListener(this, 14);
        mCallback33 = new com.brinora.generated.callback.OnClickListener(this, 26);
        mCallback29 = new com.brinora.generated.callback.OnClickListener(this, 22);
        mCallback20 = new com.brinora.generated.callback.OnClickListener(this, 13);
        mCallback34 = new com.brinora.generated.callback.OnClickListener(this, 27);
        mCallback10 = new com.brinora.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.brinora.generated.callback.OnClickListener(this, 15);
        mCallback18 = new com.brinora.generated.callback.OnClickListener(this, 11);
        // Sets the 0x2 flag and schedules a rebind, so the first executeBindings pass attaches all
        // the listeners built above. Without this call, no view would respond to taps until
        // something else invalidated the binding.
        invalidateAll();
    }

    /**
     * Replaces every pending flag with 0x2 alone, which is the only bit executeBindings acts on.
     * It then schedules a rebind, so all listeners are attached again on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set. This includes the case where only the view model bit
     * 0x1 is set, even though executeBindings does nothing for that bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3, which it routes to setViewmodel, and returns false for any other
     * id so the caller knows nothing was set. A non-null value that is not a MenuViewModel fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewmodel((MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first and then marks flag 0x1, so any click handled after this point
     * uses the new instance. The listeners themselves do not change, because
     * _internalCallbackOnClick reads mViewmodel on each tap. Passing null makes later taps do
     * nothing.
     */
    @Override
    public void setViewmodel(@Nullable MenuViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 3, the same id that setVariable accepts, and then
        // schedules a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Copies the flags and clears them under the lock in one step. A flag set by another thread
     * while binding runs is then kept for the next pass and not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when the 0x2 bit is set, which happens through
        // invalidateAll. A pass triggered only by setViewmodel (bit 0x1) skips this block, because
        // the listeners do not depend on which view model is set. For example, txtNameView
        // receives mCallback9, whose source id is 2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.accountsLayout.setOnClickListener(mCallback28);
            this.layUpgradeNow.setOnClickListener(mCallback25);
            this.lnChat.setOnClickListener(mCallback19);
            this.lnDaily7.setOnClickListener(mCallback18);
            this.lnEditProfile.setOnClickListener(mCallback20);
            this.lnEditProfilePartner.setOnClickListener(mCallback21);
            this.lnFeedback.setOnClickListener(mCallback33);
            this.lnHelp.setOnClickListener(mCallback30);
            this.lnInbox.setOnClickListener(mCallback16);
            this.lnMatches.setOnClickListener(mCallback15);
            this.lnPhotoRequests.setOnClickListener(mCallback17);
            this.lnQuickResponse.setOnClickListener(mCallback14);
            this.lnQuicktour.setOnClickListener(mCallback35);
            this.lnRateus.setOnClickListener(mCallback29);
            this.lnServices.setOnClickListener(mCallback37);
            this.lnSettings.setOnClickListener(mCallback27);
            this.lnShare.setOnClickListener(mCallback36);
            this.moreoptionarrow.setOnClickListener(mCallback34);
            this.selfImageView.setOnClickListener(mCallback8);
            this.tvContactViewed.setOnClickListener(mCallback22);
            this.tvMembershipDetail.setOnClickListener(mCallback11);
            this.tvMmBazaar.setOnClickListener(mCallback40);
            this.tvMmMandaps.setOnClickListener(mCallback41);
            this.tvMmPhotography.setOnClickListener(mCallback39);
            this.tvNewUpdate.setOnClickListener(mCallback13);
            this.tvOurBranches.setOnClickListener(mCallback38);
            this.tvSpecialOffer.setOnClickListener(mCallback42);
            this.tvViewedMyContact.setOnClickListener(mCallback23);
            this.tvsmslist.setOnClickListener(mCallback24);
            this.txtMatriidView.setOnClickListener(mCallback10);
            this.txtNameView.setOnClickListener(mCallback9);
            this.txtPrivacyPolicy.setOnClickListener(mCallback32);
            this.txtPrivacySettings.setOnClickListener(mCallback26);
            this.txtTermsCondition.setOnClickListener(mCallback31);
            this.txtupgradenow.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewmodelNotNull = false;
        // Reads the field once into a local, so the null check and the call below use the same
        // instance even if setViewmodel runs on another thread in between.
        com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;

        // Each of the 35 source ids, from 1 to 35, takes the same path: if a view model is set,
        // its click method receives the tapped view; otherwise the tap is ignored. The view model
        // must use the view it receives to tell the entries apart. For example, a tap on
        // selfImageView arrives through mCallback8 with id 1 and reaches
        // viewmodel.click(selfImageView). An id outside 1 to 35 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 8: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 9: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 10: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 11: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 12: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 13: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 14: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 15: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 16: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 17: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 18: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 19: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 20: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 21: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 22: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 23: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 24: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 25: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 26: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 27: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 28: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 29: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 30: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 31: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 32: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 33: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 34: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            case 35: {
                // viewmodel
                viewmodelNotNull = (viewmodel != null);
                if (viewmodelNotNull) {
                    // viewmodel::click
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Always returns false, because the superclass was given zero observed local fields and so no
     * field change can require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
