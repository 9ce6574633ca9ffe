/*
 * Binds the menu_layout resource to Java code by keeping a final reference to each of its views
 * and a MenuViewModel variable. The static inflate overloads inflate R.layout.menu_layout through
 * DataBindingUtil, and the bind overloads attach to a view that is already inflated; each casts
 * the result to this type. Any overload without a DataBindingComponent argument passes
 * DataBindingUtil.getDefaultComponent() to its fuller sibling. A concrete subclass must implement
 * setViewmodel, while getViewmodel reads the protected field that such a subclass is expected to
 * fill.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.menu.MenuViewModel;

/**
 * Abstract, so instances come only from the inflate and bind factories below, which return
 * whatever DataBindingUtil builds for menu_layout cast to this type. Every view field is final and
 * is assigned once in the constructor.
 */
public abstract class MenuLayoutBinding extends ViewDataBinding {
  public final CustomTextView accountsLayout;

  public final CustomTextView appversion;

  public final CustomTextView layUpgradeNow;

  public final CustomTextView lnChat;

  public final CustomTextView lnDaily7;

  public final CustomTextView lnEditProfile;

  public final CustomTextView lnEditProfilePartner;

  public final CustomTextView lnFeedback;

  public final CustomTextView lnHelp;

  public final CustomTextView lnInbox;

  public final CustomTextView lnMatches;

  public final CustomTextView lnPhotoRequests;

  public final CustomTextView lnQuickResponse;

  public final CustomTextView lnQuicktour;

  public final CustomTextView lnRateus;

  public final CustomTextView lnServices;

  public final CustomTextView lnSettings;

  public final CustomTextView lnShare;

  public final ProgressBar loadingLeftPanel;

  public final ConstraintLayout membershipLayout;

  public final View menuDivider;

  public final ConstraintLayout menuTopLayout;

  public final ConstraintLayout moreoptionSubmenu;

  public final CustomTextView moreoptionarrow;

  public final NestedScrollView scrollview;

  public final ImageView selfImageView;

  public final CustomTextView tvContactViewed;

  public final CustomTextView tvMembershipDetail;

  public final CustomTextView tvMembershiplabel;

  public final CustomTextView tvMmBazaar;

  public final CustomTextView tvMmMandaps;

  public final CustomTextView tvMmPhotography;

  public final CustomTextView tvNewUpdate;

  public final CustomTextView tvOurBranches;

  public final CustomTextView tvPlanDaysLeft;

  public final CustomTextView tvSpecialOffer;

  public final CustomTextView tvViewedMyContact;

  public final CustomTextView tvsmslist;

  public final CustomTextView txtMatriidView;

  public final CustomTextView txtNameView;

  public final CustomTextView txtPrivacyPolicy;

  public final CustomTextView txtPrivacySettings;

  public final CustomTextView txtTermsCondition;

  public final CustomTextView txtupgradenow;

  public final View upgradeDivider;

  public final CustomTextView weddingServices;

  /**
   * Holds the bound view model. No code here assigns it, so getViewmodel returns null until a
   * subclass's setViewmodel or other code stores a value.
   */
  protected MenuViewModel mViewmodel;

  /**
   * Most parameters share the type CustomTextView, so a caller that swaps two of them still
   * compiles but wires the wrong views to the fields. The order of the arguments must match this
   * signature exactly.
   */
  protected MenuLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CustomTextView accountsLayout, CustomTextView appversion, CustomTextView layUpgradeNow,
      CustomTextView lnChat, CustomTextView lnDaily7, CustomTextView lnEditProfile,
      CustomTextView lnEditProfilePartner, CustomTextView lnFeedback, CustomTextView lnHelp,
      CustomTextView lnInbox, CustomTextView lnMatches, CustomTextView lnPhotoRequests,
      CustomTextView lnQuickResponse, CustomTextView lnQuicktour, CustomTextView lnRateus,
      CustomTextView lnServices, CustomTextView lnSettings, CustomTextView lnShare,
      ProgressBar loadingLeftPanel, ConstraintLayout membershipLayout, View menuDivider,
      ConstraintLayout menuTopLayout, ConstraintLayout moreoptionSubmenu,
      CustomTextView moreoptionarrow, NestedScrollView scrollview, ImageView selfImageView,
      CustomTextView tvContactViewed, CustomTextView tvMembershipDetail,
      CustomTextView tvMembershiplabel, CustomTextView tvMmBazaar, CustomTextView tvMmMandaps,
      CustomTextView tvMmPhotography, CustomTextView tvNewUpdate, CustomTextView tvOurBranches,
      CustomTextView tvPlanDaysLeft, CustomTextView tvSpecialOffer, CustomTextView tvViewedMyContact,
      CustomTextView tvsmslist, CustomTextView txtMatriidView, CustomTextView txtNameView,
      CustomTextView txtPrivacyPolicy, CustomTextView txtPrivacySettings,
      CustomTextView txtTermsCondition, CustomTextView txtupgradenow, View upgradeDivider,
      CustomTextView weddingServices) {
    // Java requires this call to come first. It hands the component, the root view and the local
    // field count to ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountsLayout = accountsLayout;
    this.appversion = appversion;
    this.layUpgradeNow = layUpgradeNow;
    this.lnChat = lnChat;
    this.lnDaily7 = lnDaily7;
    this.lnEditProfile = lnEditProfile;
    this.lnEditProfilePartner = lnEditProfilePartner;
    this.lnFeedback = lnFeedback;
    this.lnHelp = lnHelp;
    this.lnInbox = lnInbox;
    this.lnMatches = lnMatches;
    this.lnPhotoRequests = lnPhotoRequests;
    this.lnQuickResponse = lnQuickResponse;
    this.lnQuicktour = lnQuicktour;
    this.lnRateus = lnRateus;
    this.lnServices = lnServices;
    this.lnSettings = lnSettings;
    this.lnShare = lnShare;
    this.loadingLeftPanel = loadingLeftPanel;
    this.membershipLayout = membershipLayout;
    this.menuDivider = menuDivider;
    this.menuTopLayout = menuTopLayout;
    this.moreoptionSubmenu = moreoptionSubmenu;
    this.moreoptionarrow = moreoptionarrow;
    this.scrollview = scrollview;
    this.selfImageView = selfImageView;
    this.tvContactViewed = tvContactViewed;
    this.tvMembershipDetail = tvMembershipDetail;
    this.tvMembershiplabel = tvMembershiplabel;
    this.tvMmBazaar = tvMmBazaar;
    this.tvMmMandaps = tvMmMandaps;
    this.tvMmPhotography = tvMmPhotography;
    this.tvNewUpdate = tvNewUpdate;
    this.tvOurBranches = tvOurBranches;
    this.tvPlanDaysLeft = tvPlanDaysLeft;
    this.tvSpecialOffer = tvSpecialOffer;
    this.tvViewedMyContact = tvViewedMyContact;
    this.tvsmslist = tvsmslist;
    this.txtMatriidView = txtMatriidView;
    this.txtNameView = txtNameView;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtPrivacySettings = txtPrivacySettings;
    this.txtTermsCondition = txtTermsCondition;
    this.txtupgradenow = txtupgradenow;
    this.upgradeDivider = upgradeDivider;
    this.weddingServices = weddingServices;
  }

  /**
   * Subclasses supply the body. getViewmodel only returns mViewmodel, so it reflects a new value
   * only if the implementation writes to that field.
   */
  public abstract void setViewmodel(MenuViewModel viewmodel);

  public MenuViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates to the four-argument overload with the default component. When root is non-null and
   * attachToRoot is true, the inflated tree is added to root.
   */
  public static MenuLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MenuLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
    // The cast succeeds only if DataBindingUtil maps menu_layout to a subclass of this type.
    // Otherwise it throws ClassCastException.
    return (MenuLayoutBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.menu_layout, root, attachToRoot, component);
  }

  /**
   * Suited to callers with no parent view. It forwards to the overload that inflates with a null
   * root.
   */
  public static MenuLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MenuLayoutBinding inflate(LayoutInflater inflater,
      androidx.databinding.DataBindingComponent component) {
    // A null root with attachToRoot false returns a detached tree. The layout parameters of its
    // root view are not resolved against any parent.
    return (MenuLayoutBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.menu_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from menu_layout instead of inflating a new one. The
   * default component is used.
   */
  public static MenuLayoutBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MenuLayoutBinding bind(View view, androidx.databinding.DataBindingComponent component) {
    // Delegates to ViewDataBinding's static bind with the menu_layout id. The view passed in
    // should be the root of that layout for the cast to hold.
    return (MenuLayoutBinding) bind(component, view, R.layout.menu_layout);
  }
}
