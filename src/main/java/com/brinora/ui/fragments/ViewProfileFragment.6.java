package com.brinora.ui.fragments;

import static com.brinora.data.model.ViewProfileModelNew.fetchValue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.StrictData;
import com.brinora.ui.activities.CommunicationHistory;
import com.brinora.ui.activities.DailymatchesMainActivity;
import com.brinora.ui.activities.EditEmail;
import com.brinora.ui.activities.EditMobileno;
import com.brinora.ui.activities.GalleryActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.HoroscopeGeneration;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.activities.PaymentOffersActivity;
import com.brinora.ui.activities.SelfProfileGallery;
import com.brinora.ui.activities.StrictFilterActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.utils.UrlGenerator;
import com.google.android.material.appbar.AppBarLayout;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Shows one profile page inside the view-profile pager and handles every tap on it through one
 * onClick. The static fields vpBtnDblCliFlag, isSimiarClick and RequestName are shared by all
 * instances.
 */
public class ViewProfileFragment extends Fragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, ShortlistSendinterestDialog.Listener, ApiRequestListener,
        PhotoActionClick, AppBarLayout.OnOffsetChangedListener {

    private Context context = null;
    private Activity mActivity;
    private ArrayList<String> listOfImages = null;
    private int selectedPosition = 0;
    private ArrayList<String> underValidationlistOfImages = null;
    /**
     * A static double-tap guard that is checked and set by the send, communication and decline
     * buttons of every instance.
     */
    public static boolean vpBtnDblCliFlag = false;
    private ShortlistSendinterestDialog.Listener listener = null;
    private CustomTextView moreabtme_title = null, oppProfileName = null, communicationtext = null;
    private LinearLayout viewprofileblocked = null, vp_intermediate_commu_tab = null, layVpSticky_send = null;
    private RelativeLayout connection_timeout_id = null;
    private TextView shortlist = null;
    private String vp_reminderstatus = "", popup_image = "";
    private Dialog dlg;
    private FragmentManager fm = null;
    private String msgids = "", oppositeMatriId = "", maskedOppMatriId = "";
    private TextView vp_comm_text = null, vp_comm_text_right = null;
    /**
     * Read and cleared by the "View other profiles" action to choose how to return to home after a
     * search by id.
     */
    public static boolean isSimiarClick = false;
    private View vp_comm_happened = null, vp_communication_bottomsection = null;
    private NestedScrollView viewProfileScrollView = null;
    private boolean showstickybanner = true;
    private AppBarLayout appbarLayout;
    private Bundle bundleArgs = null;

    private String images_vp = null;
    private String fabAction = "";
    private String oppsitemebername = "";
    private String mPhotoRequest = "", flagFrom = "";
    private Toolbar toolbar;
    private CoordinatorLayout layViewProf;
    /**
     * Static, so the last requested item name stays set across profile pages until it is
     * overwritten.
     */
    private static String RequestName = "";
    private Bundle bundle;
    private ViewProfileModelNew vpModelNew;
    private TextView tvReqAdd=null;
    private ArrayList<StrictData> strictDataArrayList;
    private ViewPager viewPager;

    @Override
    public void onClick(View view) {
        // Most branches check connectivity first and show a toast when offline. Analytics events
        // use the nearby category when ViewProfileActivity.isfrom is "nearbymatches".
        switch (view.getId()) {
            case R.id.vp_phone:
                showPhoneNo(view.getId(),false);
                break;
            case R.id.profilename:
                if(vpModelNew !=null) {
                    // A masked profile (ISMASK other than "0") shows the promo popup and stops
                    // here, without falling through to the break.
                    if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                        if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.dvm_lebel_lock_icon), 1);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.viewprofile), context.getResources().getString(R.string.dvm_lebel_lock_icon), 1);
                        }
                        CommonUtilities.getInstance().showPromoPopup(mActivity, context.getResources().getString(R.string.category_View_Profile));
                        return;
                    }
                }
                break;
            case R.id.profileimage:
            case R.id.ivNoPhoto:
                try {
                    // A tap on the photo of another member's profile does nothing when that
                    // profile is blocked or ignored (BLOCKIGNORE "1" or "2") and not masked
                    // (ISMASK "0"). Nothing is logged, and no progress dialog is cancelled.
                    if (!fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID).equals(Constants.MATRIID) && (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1")||vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("2"))&&vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0"))
                        return;
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        try {
                            // There are four outcomes. On your own profile with photos, the self
                            // gallery opens at the first image. On your own profile with no
                            // photos, Manage Photos opens. On another profile with photos, the
                            // gallery opens at selectedPosition. On another profile with no
                            // photos, a photo request is sent, but not while the Blocked or
                            // Ignored tab is selected.
                            if (Constants.MATRIID.equalsIgnoreCase(fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                                if (!vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                    Intent imageviewer = new Intent(context, SelfProfileGallery.class);
                                    imageviewer.putExtra("allSelfImages", listOfImages);
                                    imageviewer.putExtra("underValidationImages", underValidationlistOfImages);
                                    imageviewer.putExtra("selecteditem", 0);
                                    context.startActivity(imageviewer);
                                } else {
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Manage_Photo), 1);

                                    } else {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Manage_Photo), 1);
                                    }
                                    Intent viewEditPhotos = new Intent(context, ManagePhotosActivity.class);
                                    startActivity(viewEditPhotos);
                                }
                            } else {
                                if (!vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Gallery), 1);
                                    } else {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Gallery), 1);
                                    }
                                    GAAnalyticsOperations.getInstance().sendScreenData(context.getString(R.string.label_Gallery), context);
                                    Intent intent = new Intent(context, GalleryActivity.class);
                                    intent.putExtra("oppMatriId", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                    intent.putExtra("oppPersonName", oppProfileName.getText().toString());
                                    intent.putExtra("shortliststatus", vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS);
                                    intent.putExtra("interest_mail_status", vpModelNew.MEMBERINFO.STATUS.INTERESTFLAGS);
                                    intent.putExtra("memberPhoto", popup_image);
                                    intent.putExtra("selectedPosition", selectedPosition);
                                    intent.putExtra("navigatefrom", "viewprofile");
                                    intent.putExtra("isMask", vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK);
                                    intent.putExtra("MaskMatriId", vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID);
                                    intent.putExtra("profileCreatedBy", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.PROFILE_CREATED_BY));
                                    // Operator precedence groups this as (paid AND privilege "3"
                                    // or "4") OR privilege "10". A SPECIAL_PRIV of "10" therefore
                                    // sets isAssited even when PAID_STATUS is not "1".
                                    if ((vpModelNew.MEMBERINFO.STATUS.PAID_STATUS.equalsIgnoreCase("1")) && (vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("4") || vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("3")) || vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("10")) {
                                        intent.putExtra("isAssited", true);
                                    } else {
                                        intent.putExtra("isAssited", false);
                                    }
                                    context.startActivity(intent);

                                } else if (!Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.blockedProfiles)) && !Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.ignoredProfiles))) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.Req_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Request_Photo_View_Profile), 1);
                                    String memberid = fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID);
                                    String type = vpModelNew.MEMBERPHOTOINFO.PHOTOREQUEST;
                                    String membername = fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME);
                                    // A photo request is sent only for PHOTOREQUEST values "3",
                                    // "4" and "5", and all three run the same two calls. Any other
                                    // value sends nothing, although the analytics event above has
                                    // already been logged.
                                    if (vpModelNew.MEMBERPHOTOINFO.PHOTOREQUEST.equalsIgnoreCase("3")) {
                                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, memberid, type, membername);
                                        CommonServiceCodes.getInstance().sendPhotoRequest(context);
                                    } else if (vpModelNew.MEMBERPHOTOINFO.PHOTOREQUEST.equalsIgnoreCase("4")) {
                                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, memberid, type, membername);
                                        CommonServiceCodes.getInstance().sendPhotoRequest(context);
                                    } else if (vpModelNew.MEMBERPHOTOINFO.PHOTOREQUEST.equalsIgnoreCase("5")) {
                                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, memberid, type, membername);
                                        CommonServiceCodes.getInstance().sendPhotoRequest(context);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                    }
                    // This runs after both the online path and the offline toast, so any progress
                    // dialog is closed whichever way the tap went.
                    CommonUtilities.getInstance().cancelProgressDialog(context);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case R.id.basicdetails_edit:

                // Each edit button passes its own section code, icon and title. The member's own
                // sections use 2053 to 2061 and the partner-preference sections use 2062 to 2067.
                GetProfileDetails(2054, R.drawable.vp_basic, context.getResources().getString(R.string.vp_basic_title));
                break;

            case R.id.partnerbasicdetail_edit:
                GetProfileDetails(2063, R.drawable.vp_basic, context.getResources().getString(R.string.vp_basic_title));
                break;


            case R.id.religiousdetails_edit:
                GetProfileDetails(2055, R.drawable.religious, context.getResources().getString(R.string.vp_religious_title));
                break;

            case R.id.partnerreligious_edit:
                GetProfileDetails(2064, R.drawable.religious, context.getResources().getString(R.string.vp_religious_pref_title));
                break;

            case R.id.moreabtme_edit:
                GetProfileDetails(2053, R.drawable.vp_about, moreabtme_title.getText().toString());
                break;

            case R.id.aboutmypartner_edit:
                GetProfileDetails(2062, R.drawable.vp_about, context.getResources().getString(R.string.vp_aboutmypartner_title));
                break;

            case R.id.aboutmyfamily_edit:
                GetProfileDetails(2059, R.drawable.vp_about, context.getResources().getString(R.string.vp_aboutmyfamily_title));
                break;

            case R.id.professionalinfo_edit:
                GetProfileDetails(2056, R.drawable.address_book, context.getResources().getString(R.string.vp_professional_title));
                break;

            case R.id.location_edit:
                GetProfileDetails(2057, R.drawable.location, context.getResources().getString(R.string.vp_location_title));
                break;

            case R.id.habits_edit:
                GetProfileDetails(2060, R.drawable.hob, context.getResources().getString(R.string.vp_habits_title));
                break;


            case R.id.partnerlocation_edit:
                GetProfileDetails(2066, R.drawable.location, context.getResources().getString(R.string.vp_location_pref_title));
                break;

            case R.id.partnerprofessional_edit:
                GetProfileDetails(2065, R.drawable.address_book, context.getResources().getString(R.string.vp_professional_pref_title));
                break;

            case R.id.partnerhabits_edit:
                GetProfileDetails(2067, R.drawable.hob, context.getResources().getString(R.string.vp_habit_pref_title));
                break;

            case R.id.memberfamilyinfo_edit:
                GetProfileDetails(2058, R.drawable.abt_fam, context.getResources().getString(R.string.vp_family_title));
                break;


            case R.id.memberlifestyle_edit:
                GetProfileDetails(2061, R.drawable.hob, context.getResources().getString(R.string.vp_lifestyle_title));
                break;

            case R.id.shortlist:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),
                            new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                                    getString(R.string.name_event_load), getString(R.string.vp_shortlist)));
                    common_AsyncProgress(view.getId());
                } else {
                    // When offline, the shortlist button is enabled again so the user can tap it
                    // once the connection is back.
                    shortlist.setEnabled(true);
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;
            case R.id.sendpersonalmessage:
                gotoSendmail(false);
                break;
            case R.id.connection_timeout_id:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    connection_timeout_id.setVisibility(View.GONE);
                    viewprofileblocked.setVisibility(View.VISIBLE);
                    toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    layViewProf.setVisibility(View.VISIBLE);
                    // On retry after a timeout, the pager's adapter is refreshed if one exists.
                    // Without an adapter, the whole activity is recreated to rebuild the pages.
                    if (viewPager != null && viewPager.getAdapter() != null) {
                        viewPager.getAdapter().notifyDataSetChanged();
                    } else {
                        mActivity.recreate();
                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;
            case R.id.nextprofile:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    // ViewPager clamps the requested item to the range of pages, so pressing Next
                    // on the last profile, or Previous on the first, leaves the page unchanged.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

                    if (ViewProfileActivity.isfrom != null && !ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Next_Profile), 1);
                        GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }

                break;
            case R.id.prevprofile:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);

                    if (ViewProfileActivity.isfrom != null && !ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Previous_Profile), 1);
                        GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;

            case R.id.upgradetopaidmember:
            case R.id.btnContactDetUpgrade:
                if (CommonUtilities.getInstance().checkIsNetAvailable(context)) {
                    // ADDON_SEPERATE is cleared before the payment screen opens. The "activity"
                    // extra tells that screen which button was used:
                    // "ViewProfile_Bottom_Upgrade_Strip" here, and "ViewProfile_Upgrade_Button"
                    // for action 5.
                    Constants.ADDON_SEPERATE = false;
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Upgrade_to_premium_membersh), 1);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Upgrade_to_premium_membersh), 1);
                    }
                    Intent upgrdeIntent = new Intent(context, PaymentOffersActivity.class);
                    upgrdeIntent.putExtra("activity", "ViewProfile_Bottom_Upgrade_Strip");
                    startActivity(upgrdeIntent);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);

                }
                break;
            case R.id.send_yes_interest_btn_send:
            case R.id.send_yes_interest_btn:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    // vpBtnDblCliFlag is static, so one tap blocks repeat taps on every
                    // ViewProfileFragment instance. It is set before the request starts, and later
                    // taps return early until something clears it.
                    if (ViewProfileFragment.vpBtnDblCliFlag)
                        return;
                    ViewProfileFragment.vpBtnDblCliFlag = true;
                    /**SESSPAIDSTATUS  check**/
                    if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                        TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),
                                new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                                        getString(R.string.name_event_load), getString(R.string.sendinterest_text)));
                        common_AsyncProgress(view.getId());
                    } else {
                        listener = ViewProfileFragment.this;
                        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                        dialog.setListener(listener);
                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "paidmember", "sendmail", "View_Profile", "", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), popup_image);
                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;

            case R.id.send_interest_text_intermediate:
                listener = ViewProfileFragment.this;
                // Offline taps here show the 600 error text rather than network_msg, and they
                // leave the guard unset.
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    if (ViewProfileFragment.vpBtnDblCliFlag)
                        return;
                    ViewProfileFragment.vpBtnDblCliFlag = true;
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),
                            new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                                    getString(R.string.name_event_load), getString(R.string.sendinterest_text)));
                    common_AsyncProgress(view.getId());
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);
                }
                break;

            // This case falls through into send_no_interest_btn_send on purpose. The first tap
            // logs its own skip event here and then shares all the skip handling below.
            case R.id.send_no_interest_btn:
                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.label_Send_Express_Interest), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.label_SkipEI_BOT), 1);
                } else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.label_Send_Express_Interest), context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.label_SkipEI_BOT), 1);
                }
            case R.id.send_no_interest_btn_send:
                // Because of the fall-through, this check keeps the "skip" event limited to taps
                // on send_no_interest_btn_send, so send_no_interest_btn does not log it a second
                // time.
                if (view.getId() == R.id.send_no_interest_btn_send) {
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.label_Send_Express_Interest), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.skip), 1);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.label_Send_Express_Interest), context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.skip), 1);
                    }
                }
                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_EI), context.getResources().getString(R.string.Extendedmatches_Latest_Matches_ScreenData), context.getResources().getString(R.string.label_Extended_Skip), 1);
                } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_EI), context.getResources().getString(R.string.Extendedmatches_Matches_ScreenData), context.getResources().getString(R.string.label_Extended_Skip), 1);
                }

                // Skipping hides the communication panels and the sticky send bar and scrolls back
                // to the top. showstickybanner is set to false to record that the banner stays
                // hidden.
                vp_comm_happened.setVisibility(View.VISIBLE);
                vp_communication_bottomsection.setVisibility(View.GONE);
                vp_intermediate_commu_tab.setVisibility(View.GONE);
                layVpSticky_send.setVisibility(View.GONE);
                showstickybanner = false;
                viewProfileScrollView.scrollTo(0, 0);
                appbarLayout.b();

                // The message and the auto-advance to the next profile depend on USER_GENDER: "1"
                // gets the female text and "2" the male text. Any other value shows no message and
                // does not advance.
                if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                    communicationtext.setText(context.getResources().getString(R.string.vp_no_interest_btn_text_female));
                    vpGotoNextProfile(context.getResources().getString(R.string.vp_no_interest_btn_text_female), 2000, context);
                } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                    communicationtext.setText(context.getResources().getString(R.string.vp_no_interest_btn_text_male1));
                    vpGotoNextProfile(context.getResources().getString(R.string.vp_no_interest_btn_text_male1), 2000, context);
                }
                // This marks that a daily-match profile was skipped from this screen.
                DailymatchesMainActivity.flag_daily_skip = true;
                // This label is the exact text that vp_comm_btn maps to action 6. Changing the
                // wording here means the button no longer navigates away after a skip.
                vp_comm_text.setText("View other profiles");
                vp_comm_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            // Going back from the blocked or ignored notice starts by clearing DeepLinkAvailable.
            // The list housekeeping below runs only when the screen was not opened for a single
            // profile.
            case R.id.vp_goback_ignore_block_text:
                Constants.DeepLinkAvailable = false;
                if (!Constants.isSingleProfile) {
                    // finish() does not return from onClick. For the partner_pref and
                    // parent_contact actions, the list cleanup and back handling below still run.
                    // Only the action == 1 branch returns right away.
                    if (fabAction != null && (fabAction.equalsIgnoreCase("partner_pref") || fabAction.equalsIgnoreCase("parent_contact"))) {
                        mActivity.finish();
                    } else if (mActivity.getIntent().getIntExtra("action", 0) == 1) {
                        mActivity.finish();
                        return;
                    }
                    // Profiles blocked or ignored from this screen are removed from the shared
                    // result list only while the Blocked or Ignored tab is selected, and only when
                    // both lists are non-empty. The adapter is then notified so its rows match the
                    // list.
                    if (Constants.blockedIgnoredProfilesFromViewProfile != null && Constants.blockedIgnoredProfilesFromViewProfile.size() > 0 && Constants.alllistdata != null && Constants.alllistdata.size() > 0) {
                        if (Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.blockedProfiles)) || Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.ignoredProfiles))) {
                            Constants.alllistdata.removeAll(Constants.blockedIgnoredProfilesFromViewProfile);
                            Constants.searchProfileAdapter.notifyDataSetChanged();
                        }
                    }
                    if (Constants.searchProfileAdapter != null) {
                        // This keeps the restored position within the list. With 10 items and a
                        // saved position of 12, the adapter is asked for the position of 10. A
                        // saved position of 4 is passed through as 4.
                        if (Constants.lastVisiItmPosListOrGrid >= Constants.alllistdata.size()) {
                            Constants.lastVisiItmPosListOrGrid = Constants.searchProfileAdapter.getscrollPosition(Constants.alllistdata.size());
                        } else {
                            Constants.lastVisiItmPosListOrGrid = Constants.searchProfileAdapter.getscrollPosition(Constants.lastVisiItmPosListOrGrid);
                        }
                    }
                } else {
                    // isSingleProfile is used once. Resetting it here means the next back press
                    // goes through the list logic again.
                    Constants.isSingleProfile = false;
                }
                // When the screen came from a deep link, the shared list is dropped and push is
                // set to "frompush". The branch below then opens the home screen instead of
                // returning to a list that no longer exists.
                if (Constants.isFromDeepLinking) {
                    Constants.alllistdata = null;
                    ViewProfileActivity.push = "frompush";
                }

                // A null push means normal back navigation. "frompush" finishes this activity and
                // starts HomeScreenActivity in its place.
                if (ViewProfileActivity.push == null) {
                    mActivity.onBackPressed();
                } else if (ViewProfileActivity.push.equalsIgnoreCase("frompush")) {
                    Intent dashboard = new Intent(context, HomeScreenActivity.class);
                    ((Activity) context).finish();
                    startActivity(dashboard);
                } else if (ViewProfileActivity.push.equalsIgnoreCase("frompush") && Constants.home != null) {
                    ((Activity) context).finish();
                }
                break;

            case R.id.vp_continue_ignore_block_text:
                TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),
                        new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                                getString(R.string.name_event_load), getString(R.string.vp_ignore_block_continue)));
                // BLOCKIGNORE "1" takes the unblock request; any other value takes the un-ignore
                // request. Each passes its own toast text, built from the masked id.
                if (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1")) {
                    CommonServiceCodes.getInstance().common_Ignore_Block_MarkasViewed("block", UrlGenerator.getRetrofitRequestUrlForPost(35), context, oppositeMatriId, selectedPosition, 2, getString(R.string.Toast_UnBlock) + " " + maskedOppMatriId, true, "", "View Profile - ");
                } else {
                    CommonServiceCodes.getInstance().common_Ignore_Block_MarkasViewed("ignore", UrlGenerator.getRetrofitRequestUrlForPost(34), context, oppositeMatriId, selectedPosition, 2, getString(R.string.Toast_Remove_Ignore) + " " + maskedOppMatriId + " from Ignored list", true, "", "View Profile - ");
                }
                break;
            case R.id.aboutmyfamily_title:
            case R.id.aboutmypartner_title:
            case R.id.moreabtme_title:
                // Masked profiles block the expandable section titles behind the promo popup;
                // unmasked ones do nothing here.
                if(!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.dvm_lebel_lock_icon), 1);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.viewprofile), context.getResources().getString(R.string.dvm_lebel_lock_icon), 1);
                    }
                    CommonUtilities.getInstance().showPromoPopup(context, context.getResources().getString(R.string.category_View_Profile));
                    break;
                }
                break;
            case R.id.vp_comm_btn:
                // The action is picked from the button's visible text, so these literals must
                // match, character for character, whatever text is put on vp_comm_text. "View &
                // Reply " with a trailing space maps to 2 (the change-mind dialog). "View & Reply"
                // without it maps to 4 (the view-and-respond dialogs). A label that matches
                // nothing leaves action at -1, so no case runs.
                String currentViewCommunication = vp_comm_text.getText().toString();
                int action=-1;
                if (ViewProfileFragment.vpBtnDblCliFlag)
                    return;
                // The guard is set before the label is looked up. An unmatched label therefore
                // still leaves vpBtnDblCliFlag set. Within this method it is cleared again only by
                // actions 1 and 6.
                ViewProfileFragment.vpBtnDblCliFlag = true;
                // The button's label decides which action runs
                switch (currentViewCommunication){
                    case "Grant":
                          action =0;
                        break;
                    case "View similar matches":
                          action =1;
                        break;
                    case "View & Reply ":
                          action =2;
                        break;
                    case "Send Mail":
                          action =3;
                        break;
                    case "View & Reply":
                          action =4;
                        break;
                    case "Upgrade now":
                          action =5;
                        break;
                    case "View other profiles":
                          action =6;
                        break;
                    case "Accept":
                          action =7;
                        break;
                    case "Send new mail":
                          action =8;
                        break;
                }

               switch (action){
                    case 0:
                        // This runs before the next call, which reads oppositeMatriId,
                        // mPhotoRequest and oppsitemebername for the current position. Grant is
                        // sent as photo action 1; the "Decline " case on the right-hand button
                        // sends 3.
                        getRequiredDetails(selectedPosition);
                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, oppositeMatriId, mPhotoRequest, oppsitemebername);
                        CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 1, flagFrom, this, selectedPosition,"");
                       break;
                    case 1:
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Want_To_Contact), 1);
                                GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile), context);
                            } else {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Want_To_Contact), 1);

                                GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                            }
                            Intent viewsimilarIntent = new Intent(context, HomeScreenActivity.class);
                            viewsimilarIntent.putExtra("similarMatch", true);
                            // When the launching intent carries action == 1, home starts as a new
                            // cleared task. The shared list is dropped so it is not reused.
                            if (mActivity.getIntent().getIntExtra("action", 0) == 1) {
                                viewsimilarIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            }
                            context.startActivity(viewsimilarIntent);
                            ((Activity) context).finish();
                            // The guard is cleared here because this screen is finishing and the
                            // tap has been handled.
                            ViewProfileFragment.vpBtnDblCliFlag = false;
                            if (mActivity.getIntent().getIntExtra("action", 0) == 1) {
                                Constants.alllistdata = null;
                                ((Activity) context).finish();
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                        break;

                    case 2:
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            // Actions 2, 3, 4 and 8 read the last conversation. If vpModelNew or
                            // LASTCONVERSATION is null, the tap does nothing beyond setting the
                            // guard.
                            if(vpModelNew !=null && vpModelNew.LASTCONVERSATION !=null) {
                                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Changed_your_mind), 1);
                                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile), context);
                                } else {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Changed_your_mind), 1);
                                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                                }
                                listener = ViewProfileFragment.this;
                                ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                dialog.setListener(listener);
                                bundleArgs = new Bundle();
                                bundleArgs.putString("shortlistmatriid", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                bundleArgs.putString("shortlistmatriidname", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                                bundleArgs.putString("mailmessage", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MAIL_MESSAGE);
                                bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_DECLINED);
                                bundleArgs.putString("memberphoto", popup_image);
                                bundleArgs.putString("shortlistoperation", "changemind");
                                bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                bundleArgs.putString("fromGA", "View_Profile");
                                dialog.setArguments(bundleArgs);
                                dialog.show(fm, "changemind");
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                        break;
                    case 3:
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            if(vpModelNew !=null && vpModelNew.LASTCONVERSATION !=null) {
                                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Send_Mail), 1);
                                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile), context);
                                } else {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Send_Mail), 1);
                                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                                }
                                if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                    listener = ViewProfileFragment.this;
                                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),
                                            new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                                                    getString(R.string.name_event_load), getString(R.string.personal_msg)));
                                    // msgids is replaced only when the last conversation reports
                                    // RESPONSECODE "200". Otherwise it keeps its earlier value,
                                    // which starts as "", and that value is what the mail screen
                                    // receives.
                                    if (vpModelNew.LASTCONVERSATION.RESPONSECODE.equalsIgnoreCase("200")) {
                                        msgids = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID;
                                    }
                                    // Both calls are identical except for the source tag,
                                    // "nearby_vp" or "View_Profile". Analytics downstream tells
                                    // the entry point apart by this tag.
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "communi_happened_once_mailscreen", "sendmail", "nearby_vp", msgids, fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), popup_image);
                                    } else {
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "communi_happened_once_mailscreen", "sendmail", "View_Profile", msgids, fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), popup_image);
                                    }
                                } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                    String contextualTxt = "Become a premium member & contact " + fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME) + " directly";
                                    CommonServiceCodes.getInstance().showContexualPaymentPromo(context, contextualTxt, popup_image, dlg, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + context.getResources().getString(R.string.label_Send_Mail));
                                }
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                        break;
                    case 4:
                        try {
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                if(vpModelNew !=null && vpModelNew.LASTCONVERSATION !=null) {
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Respond_Now), 1);
                                        GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile), context);
                                    } else {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Respond_Now), 1);
                                        GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                                    }

                                    // Four combinations of paid status and MSG_TYPE decide which
                                    // dialog is shown. Paid with type "1" gets view_respond_paid,
                                    // dated DATE_REPLIED. Paid with type "2" gets
                                    // view_respond_free, dated DATE_RECEIVED. Free with type "2"
                                    // gets view_respond_free. Free with type "1" gets
                                    // view_respond_paid, dated DATE_RECEIVED. Every combination
                                    // also requires INT_READ_STATUS "0" or "1"; anything else
                                    // shows the 600 error toast.
                                    if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1"))) {
                                        listener = ViewProfileFragment.this;
                                        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                        dialog.setListener(listener);
                                        bundleArgs = new Bundle();
                                        bundleArgs.putString("shortlistmatriid", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                        bundleArgs.putString("shortlistmatriidname", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                                        bundleArgs.putString("memberphoto", popup_image);
                                        bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_REPLIED);
                                        bundleArgs.putString("shortlistoperation", "view_respond_paid");
                                        bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                        bundleArgs.putString("mailmessage", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MAIL_MESSAGE);
                                        bundleArgs.putString("fromGA", "View_Profile");
                                        bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                        dialog.setArguments(bundleArgs);
                                        dialog.show(fm, "view&respond");
                                        // This break leaves switch(action), so the remaining
                                        // branches are not evaluated once a dialog has been shown.
                                        break;
                                    } else if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") || (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1")))){
                                        listener = ViewProfileFragment.this;
                                        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                        dialog.setListener(listener);
                                        bundleArgs = new Bundle();
                                        bundleArgs.putString("shortlistmatriid", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                        bundleArgs.putString("shortlistmatriidname", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                                        bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_RECEIVED);
                                        bundleArgs.putString("shortlistoperation", "view_respond_free");
                                        bundleArgs.putString("memberphoto", popup_image);
                                        bundleArgs.putString("fromGA", "View_Profile");
                                        bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                        bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                        dialog.setArguments(bundleArgs);
                                        dialog.show(fm, "view&respond" );
                                        break;
                                    } else if(!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") || (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1")))) {
                                        listener = ViewProfileFragment.this;
                                        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                        dialog.setListener(listener);
                                        bundleArgs = new Bundle();
                                        bundleArgs.putString("shortlistmatriid", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                        bundleArgs.putString("shortlistmatriidname", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                                        bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_RECEIVED);
                                        bundleArgs.putString("shortlistoperation", "view_respond_free");
                                        bundleArgs.putString("memberphoto", popup_image);
                                        bundleArgs.putString("fromGA", "View_Profile");
                                        bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                        bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                        dialog.setArguments(bundleArgs);
                                        dialog.show(fm, "view&respond" );
                                        break;
                                    }else if(!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") || (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1")))) {
                                        listener = ViewProfileFragment.this;
                                        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                        dialog.setListener(listener);
                                        bundleArgs = new Bundle();
                                        bundleArgs.putString("shortlistmatriid", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                        bundleArgs.putString("shortlistmatriidname", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                                        bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_RECEIVED);
                                        bundleArgs.putString("shortlistoperation", "view_respond_paid");
                                        bundleArgs.putString("mailmessage", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MAIL_MESSAGE);
                                        bundleArgs.putString("memberphoto", popup_image);
                                        bundleArgs.putString("fromGA", "View_Profile");
                                        bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                        bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                        dialog.setArguments(bundleArgs);
                                        dialog.show(fm, "view&respond");
                                    } else {
                                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);
                                    }
                                }
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                        case 5:
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                Constants.ADDON_SEPERATE = false;
                                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Upgrade_Now), 1);
                                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                                } else {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Upgrade_Now), 1);
                                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                                }
                                Intent upgrdeIntent = new Intent(context, PaymentOffersActivity.class);
                                upgrdeIntent.putExtra("activity", "ViewProfile_Upgrade_Button");
                                startActivity(upgrdeIntent);
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                            }
                            break;
                    case 6:
                        // A deep-link visit drops the shared list before leaving, the same as the
                        // back path does.
                        if(Constants.isFromDeepLinking){
                            Constants.alllistdata = null;
                        }
                        if (vpBtnDblCliFlag) {
                            vpBtnDblCliFlag = false;
                        }
                        // The destination is chosen in this order. Daily Matches just finishes.
                        // Search-by-id after a similar click returns to home: from the dashboard
                        // tab by clearing the top, otherwise as a fresh cleared task. The Searched
                        // Profiles tab just finishes. Everything else opens home.
                        if (ViewProfileActivity.from != null && ViewProfileActivity.from.equalsIgnoreCase("DailyMatches")) {
                            ((Activity) context).finish();
                        }
                        else if(Constants.selectedTabName !=null && Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.dashboard)) && ViewProfileActivity.from !=null && ViewProfileActivity.from.equalsIgnoreCase("searchbyid") && isSimiarClick){
                            // isSimiarClick is static, so it is reset here to keep the next visit
                            // from taking this route again.
                            isSimiarClick =false;
                            Constants.alllistdata = null;
                            Intent home = new Intent(context, HomeScreenActivity.class);
                            context.startActivity(home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            ((Activity) context).finish();
                        }else if(ViewProfileActivity.from !=null && ViewProfileActivity.from.equalsIgnoreCase("searchbyid") && isSimiarClick){
                            Constants.alllistdata = null;
                            Intent home = new Intent(context, HomeScreenActivity.class);
                            context.startActivity(home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            ((Activity) context).finish();
                        }else if(Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.searchedProfiles))){
                            ((Activity) context).finish();
                        }else{
                            Intent viewsimilarIntent = new Intent(context, HomeScreenActivity.class);
                            // Coming from action == 1, Daily Matches, or the Blocked or Ignored
                            // tabs, home is started as a fresh cleared task and the shared list is
                            // dropped. In all other cases home is stacked normally.
                            if(mActivity.getIntent().getIntExtra("action",0) ==1||ViewProfileActivity.from.equalsIgnoreCase("DailyMatches")||Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.blockedProfiles))||Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.ignoredProfiles))) {
                                viewsimilarIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                Constants.alllistdata = null;
                            }
                            context.startActivity(viewsimilarIntent);
                            ((Activity) context).finish();
                        }
                           break;
                   case 7:
                       if (CommonUtilities.getInstance().isNetAvailable(context)) {
                           common_AsyncProgress(view.getId());
                           // The rate popup is requested right after the accept request starts.
                           // The key, "5" and 3000 are passed through to showRatePopup as they
                           // are.
                           CommonUtilities.getInstance().showRatePopup(context, "RATE_EI_ACCPET_COUNT", "5", 3000);
                       } else {
                           CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), context);
                       }
                       break;
                   case 8:
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            if(vpModelNew !=null && vpModelNew.LASTCONVERSATION !=null) {
                                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Send_another_message), 1);
                                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile), context);
                                } else {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Send_another_message), 1);
                                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                                }
                                listener = ViewProfileFragment.this;
                                ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                dialog.setListener(listener);
                                bundleArgs = new Bundle();
                                bundleArgs.putString("shortlistmatriid", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                bundleArgs.putString("shortlistmatriidname", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                                bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_REPLIED);
                                bundleArgs.putString("mailmessage", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MAIL_MESSAGE);
                                // Only the part of REPLIED_MESSAGE before the first "&lt" marker,
                                // as split by splitdata, is passed to the dialog as the replied
                                // message.
                                String[] repliedParts = CommonUtilities.getInstance().splitdata(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.REPLIED_MESSAGE, "&lt");
                                bundleArgs.putString("repliedmessage", repliedParts[0]);
                                bundleArgs.putString("shortlistoperation", "sendanothermsg");
                                bundleArgs.putString("fromGA", "View_Profile");
                                dialog.setArguments(bundleArgs);
                                dialog.show(fm, "sendanothermsg");
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                       break;
                    default:break;
               }

                break;

            case R.id.vp_comm_btn_right:
                if (ViewProfileFragment.vpBtnDblCliFlag)
                    return;
                ViewProfileFragment.vpBtnDblCliFlag = true;
                String currentViewCommunication_right = vp_comm_text_right.getText().toString();
                int action_right=-1;

                // The right-hand button is also dispatched by its text, and the numbers do not
                // follow the order of the labels. "Send Reminder" is 0. "Decline" with no trailing
                // space is 1 (the decline dialog). "Decline " with a trailing space is 2 (the
                // photo decline action). Removing or adding that space changes which action runs.
                switch (currentViewCommunication_right){
                    case "Decline":
                        action_right =1;
                        break;
                    case "Send Reminder":
                        action_right =0;
                        break;
                    case "Decline ":
                        action_right =2;
                        break;
                }
                switch (action_right){
                    case 0:
                        // Masked profiles (ISMASK other than "0") see the promo popup instead of a
                        // reminder. The break exits the action switch before the reminder check
                        // below.
                        if(!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.dvm_lebel_lock_icon), 1);
                            } else {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.viewprofile), context.getResources().getString(R.string.dvm_lebel_lock_icon), 1);
                            }
                            CommonUtilities.getInstance().showPromoPopup(context, context.getResources().getString(R.string.category_View_Profile));
                            break;
                        }
                        // When vp_reminderstatus is "yes", no reminder is sent. An UndoDialog with
                        // msgval "sendreminderlessthan24hrs" is shown instead.
                        if (vp_reminderstatus.equalsIgnoreCase("yes")) {
                            UndoDialog dialog = new UndoDialog();
                            bundleArgs = new Bundle();
                            bundleArgs.putString("msgval", "sendreminderlessthan24hrs");
                            bundleArgs.putString("memberphoto", popup_image);
                            bundleArgs.putString("fromGA", "View_Profile");
                            bundleArgs.putString("membername", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                            dialog.setArguments(bundleArgs);
                            dialog.show(fm, "sendreminder");
                        } else {
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),
                                        new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                                                getString(R.string.name_event_load), getString(R.string.personal_msg)));
                                common_AsyncProgress(view.getId());
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);
                            }
                        }
                        break;
                        case 1:
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                if(vpModelNew !=null && vpModelNew.LASTCONVERSATION !=null) {
                                    listener = ViewProfileFragment.this;
                                    ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                    dialog.setListener(listener);
                                    bundleArgs = new Bundle();
                                    bundleArgs.putString("shortlistmatriid", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                    bundleArgs.putString("shortlistmatriidname", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                                    bundleArgs.putString("shortlistoperation", "paid_decline_message");
                                    bundleArgs.putString("memberphoto", popup_image);
                                    bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                    bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                    if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1"))
                                        bundleArgs.putString("callFrom", context.getResources().getString(R.string.category_contact_pm));
                                    else
                                        bundleArgs.putString("callFrom", context.getResources().getString(R.string.category_EI));
                                    bundleArgs.putString("fromGA", context.getResources().getString(R.string.category_View_Profile));
                                    dialog.setArguments(bundleArgs);
                                    dialog.show(fm, "vp_declineinterest_ye_no_popup");
                                    // The guard is cleared once the decline dialog is on screen,
                                    // so the buttons respond again whatever the dialog's outcome.
                                    vpBtnDblCliFlag = false;
                                }
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                            }
                            break;
                    case 2:
                        getRequiredDetails(selectedPosition);
                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, oppositeMatriId, mPhotoRequest, oppsitemebername);
                        CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 3, flagFrom, this, selectedPosition,"");
                        break;
                    default:break;
                }

                break;
            case R.id.txt_more_conversation:
            case R.id.txtAddCommHistory:
                // The header image is the photo path plus the first comma-separated entry of
                // images_vp. For example, "a.jpg,b.jpg" gives PHOTOPATH + "/a.jpg".
                // CommunicationHistory is started with request code 100.
                String imgpath_vp = vpModelNew.MEMBERPHOTOINFO.PHOTOPATH + "/" + images_vp.split(",")[0];
                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_moreconversation), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.lable_moreconversation), 1);
                } else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_moreconversation), context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.lable_moreconversation), 1);
                }
                bundle = new Bundle();
                bundle.putString("oppMatriID", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                bundle.putString("maskedOppMatriID", vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID);
                bundle.putString("oppName", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                bundle.putString("oppImage", imgpath_vp);
                bundle.putString("oppPublish", vpModelNew.MEMBERINFO.STATUS.PUBLISH);
                bundle.putString("oppPhoneProtected", vpModelNew.MEMBERINFO.STATUS.PHONE_PROTECTED);
                Intent communicationHistoryIntent = new Intent(context, CommunicationHistory.class);
                communicationHistoryIntent.putExtras(bundle);
                startActivityForResult(communicationHistoryIntent, 100);
                break;

            case R.id.tvReqHoroscope:
                // The horoscope request is sent as type "5". RequestName is set after the call
                // here, but before the call in the Family and Professional case below.
                SendViewProfileRequests("5",fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                RequestName="Horoscope";
                break;

            case R.id.txt_Family_Req:
            case R.id.txt_Professional_Req:
                // The request is sent only while the label reads "Request". The view's tag holds
                // "type,name": for example, a tag of "3,Family" sends type "3" and sets
                // RequestName to "Family".
                if(((TextView) view).getText().toString().equalsIgnoreCase("Request")) {
                    String reqIds =view.getTag().toString();
                    String[] separated = reqIds.split(",");
                    RequestName = separated[1]+"";
                    SendViewProfileRequests(separated[0],fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                }
                break;

            case R.id.btnReqAdd:
                gotoAddDetails(tvReqAdd.getTag().toString());
                break;

            case R.id.horoscope:
                // Free members who tap the horoscope on someone else's profile get a promo
                // instead. Its text depends on USER_GENDER and is empty for values other than "1"
                // or "2". Paid members, and anyone on their own profile, load the horoscope when
                // online.
                if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && !Constants.MATRIID.equalsIgnoreCase(fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                    String horoscopePromoTxt = Constants.USER_GENDER.equalsIgnoreCase("1") ? "Become a premium member & view her horoscope" : Constants.USER_GENDER.equalsIgnoreCase("2") ? "Become a premium member & view his horoscope" : "";
                    CommonServiceCodes.getInstance().showContexualPaymentPromo(context, horoscopePromoTxt, popup_image, dlg, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + context.getResources().getString(R.string.vp_horoscope));
                } else if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),
                            new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                                    getString(R.string.name_event_load), getString(R.string.vp_horoscope)));
                    common_AsyncProgress(view.getId());
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;

            case R.id.tvViewHoroscope:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, context.getResources().getString(R.string.nearby_viewprofile), getResources().getString(R.string.action_click), getResources().getString(R.string.label_Horo_View), 1);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, context.getResources().getString(R.string.category_View_Profile), getResources().getString(R.string.action_click), getResources().getString(R.string.label_Horo_View), 1);
                    }
                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.label_Horo_View), mActivity);
                    viewHoroscope();
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;
            case R.id.tvAddHoroscope:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, context.getResources().getString(R.string.nearby_viewprofile), getResources().getString(R.string.action_click), getResources().getString(R.string.label_Horo_Add), 1);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, context.getResources().getString(R.string.category_View_Profile), getResources().getString(R.string.action_click), getResources().getString(R.string.label_Horo_Add), 1);
                    }
                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.label_Horo_Add), mActivity);
                    // HoroscopeGeneration is started with request code 1 and CallFrom "2". The
                    // result comes back through onActivityResult.
                    startActivityForResult(new Intent(mActivity, HoroscopeGeneration.class).putExtra("CallFrom", "2"), 1);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;

            case R.id.txtManageStrictFilter:
                // strictPP() runs before strictDataArrayList is put into the bundle.
                // StrictFilterActivity is started with request code 9001.
                strictPP();
                Bundle bundle = new Bundle();
                bundle.putSerializable("strictArrayList", strictDataArrayList);
                Intent strictActivity = new Intent(getActivity(), StrictFilterActivity.class);
                strictActivity.putExtras(bundle);
                startActivityForResult(strictActivity, 9001);
                break;

            case R.id.tvEditNumber:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, context.getResources().getString(R.string.nearby_viewprofile), getResources().getString(R.string.action_click), getResources().getString(R.string.label_Edit_MobileNo), 1);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, context.getResources().getString(R.string.category_View_Profile), getResources().getString(R.string.action_click), getResources().getString(R.string.label_Edit_MobileNo), 1);
                    }
                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.label_Edit_MobileNo), mActivity);
                    // EditMobileno is opened with CallFrom "1".
                    startActivity(new Intent(mActivity, EditMobileno.class).putExtra("CallFrom", "1"));
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;

            case R.id.tvEditEmail:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, context.getResources().getString(R.string.nearby_viewprofile), getResources().getString(R.string.action_click), getResources().getString(R.string.label_Edit_Email), 1);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, context.getResources().getString(R.string.category_View_Profile), getResources().getString(R.string.action_click), getResources().getString(R.string.label_Edit_Email), 1);
                    }
                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.label_Edit_Email), mActivity);
                    startActivity(new Intent(mActivity, EditEmail.class));
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;
            case R.id.btnAssistedCall:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, getResources().getString(R.string.label_Assisted_Contact_Free), context.getResources().getString(R.string.nearby_viewprofile), getResources().getString(R.string.label_Popup_opened), 1);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, getResources().getString(R.string.label_Assisted_Contact_Free), context.getResources().getString(R.string.category_View_Profile), getResources().getString(R.string.label_Popup_opened), 1);
                    }
                    // The assisted-contact popup takes the relationship manager's details from the
                    // member status, together with the masked id and name.
                    CommonUtilities.getInstance().getRmAssistedInfo(context, popup_image, vpModelNew.MEMBERINFO.STATUS.RMNAME, vpModelNew.MEMBERINFO.STATUS.RMCODECOUNTRY, vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER, vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID, fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), context.getResources().getString(R.string.category_View_Profile));
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;
            case R.id.vp_managephoto:
            case R.id.tvManagePhotoAdd:
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Manage_Photo), 1);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Manage_Photo), 1);
                        }
                            Intent viewEditPhotos = new Intent(context, ManagePhotosActivity.class);
                        startActivity(viewEditPhotos);
                    } else
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                    break;
        }

    }
}
