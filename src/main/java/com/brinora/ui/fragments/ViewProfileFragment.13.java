package com.brinora.ui.fragments;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.ChatScreen;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.TimeElapseUtils;
import com.google.android.material.appbar.AppBarLayout;
import java.util.concurrent.TimeUnit;

/**
 * Profile detail screen. It switches the bottom interest, mail and chat banners as the profile
 * scrolls, and routes phone-number and chat actions for paid, free and self users.
 */
public class ViewProfileFragment extends Fragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, ShortlistSendinterestDialog.Listener, ApiRequestListener, PhotoActionClick, AppBarLayout.OnOffsetChangedListener {

    /**
     * Fragment UI Instance Details
     */
    private NestedScrollView viewProfileScrollView = null;
    private CoordinatorLayout layViewProf;
    private Rect scrollBounds = null;
    /**
     * Static, so one flag is shared by every instance. showPhoneNo sets it before doing anything,
     * and further calls return at once until it is cleared, as onReceiveError does.
     */
    public static boolean vpBtnDblCliFlag = false;
    private Context context = null;
    private Activity mActivity;
    private int selectedPosition = 0;
    private ViewProfileModelNew vpModelNew;
    private LinearLayout viewprofileblocked = null;
    private LinearLayout vp_intermediate_commu_tab = null;
    private LinearLayout layVpSticky_send = null;
    private RelativeLayout connection_timeout_id = null;
    private CustomButton vp_no_comm_button_intermediate = null;
    private CustomTextView interestedin_sticky = null, interestedin_sticky_send;
    private ImageButton send_no_interest_btn, send_yes_interest_btn, send_no_interest_btn_send, send_yes_interest_btn_send;
    private String popup_image = "";
    private FragmentManager fm = null;
    private View vp_comm_happened = null;
    private View vp_communication_bottomsection = null;
    private LinearLayout partnerhabits_dynamic = null;
    private Dialog dlg;


    private LinearLayout similarmatcheslayout = null;
    private LinearLayout layVpSticky = null;
    private boolean showstickybanner = true;
    private Bundle bundleArgs = null;
    private ProgressDialog progress = null;
    @Override
    public void onReceiveError(int actionTypeCode, String errorMessage) {
        // This is cleared before the isAdded check so the guard is released even when the fragment
        // is already detached. Otherwise later phone clicks would be ignored.
        vpBtnDblCliFlag = false;
        // Views and mActivity are only touched while the fragment is attached.
        if (isAdded()) {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            // For action code 6 the profile and blocked layouts are hidden and the
            // connection-timeout layout is shown in their place.
            if (actionTypeCode == 6) {
                connection_timeout_id.setVisibility(View.VISIBLE);
                viewprofileblocked.setVisibility(View.GONE);
                layViewProf.setVisibility(View.GONE);
            }
            // This runs for every error code, in addition to dismissing the local progress dialog
            // above.
            CommonUtilities.getInstance().cancelProgressDialog(mActivity);
        }
    }

    private void callFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The transaction goes on the back stack, so Back returns to the current screen.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.b(R.id.loginfragment, fragment);
        fragmentTransaction.c();
    }


    /**
     * Recomputes all bottom banner visibility from the loaded profile, so it can be called
     * repeatedly from scroll events. If an exception is thrown partway through, it is caught below
     * and the visibilities set so far stay in place.
     */
    private void showBottomEIBanner() {
        try {
            // A paid session with MSGINT "1" on the selected list entry never shows the send
            // banner from here.
            if (Constants.alllistdata.get(selectedPosition).MSGINT.equalsIgnoreCase("1") && Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                layVpSticky_send.setVisibility(View.GONE);
            }
            // Any NOCOMMNHISTORY code other than "621" hides the bottom section. A null
            // LASTCOMMUNICATION or a null code falls to the else branch and shows it.
            if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION != null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.NOCOMMNHISTORY != null && !vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.NOCOMMNHISTORY.equalsIgnoreCase("621")) {
                vp_communication_bottomsection.setVisibility(View.GONE);
            } else {
                vp_communication_bottomsection.setVisibility(View.VISIBLE);
                // LASTCOMMUNICATION is checked again because the else branch is also reached when
                // it is null. MSG_DET values "2", "4" and "6" show vp_comm_happened.
                if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION != null && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("2") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("4") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("6"))) {
                    vp_comm_happened.setVisibility(View.VISIBLE);
                } else {
                    vp_comm_happened.setVisibility(View.GONE);
                }
            }

            // Shown first, then hidden again below when ISMASK is not "0" and COMMUNICATIONCOUNT
            // is not "0".
            layVpSticky.setVisibility(View.VISIBLE);

            if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                if (vpModelNew.LASTCONVERSATION.COMMUNICATIONCOUNT.equalsIgnoreCase("0")) {
                    send_yes_interest_btn.setVisibility(View.VISIBLE);
                    send_no_interest_btn.setVisibility(View.VISIBLE);
                    // Gender "1" gets the "her" text, and every other value gets "him".
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        interestedin_sticky.setText(getText(R.string.ei_interest_her));
                    } else {
                        interestedin_sticky.setText(getText(R.string.ei_interest_him));
                    }

                } else {
                    layVpSticky.setVisibility(View.GONE);
                }
            } else {
                // With ISMASK "0" the prompt is always shown, using literal text rather than
                // string resources.
                send_yes_interest_btn.setVisibility(View.VISIBLE);
                send_no_interest_btn.setVisibility(View.VISIBLE);
                if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                    interestedin_sticky.setText("Do you like her ?");
                } else {
                    interestedin_sticky.setText("Do you like him ?");
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Installs a scroll listener that swaps the bottom banner for the intermediate tab while
     * similar matches or partner habits are on screen. Otherwise it restores the banner via
     * showBottomEIBanner.
     */
    private void onViewprfoileScroll() {
        try {
            viewProfileScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    // With showstickybanner false, scrolling leaves every banner unchanged.
                    if (showstickybanner) {
                        // getLocalVisibleRect writes into scrollBounds, so it must be a non-null
                        // Rect by the first scroll callback.
                        if ((similarmatcheslayout.getLocalVisibleRect(scrollBounds) || partnerhabits_dynamic.getLocalVisibleRect(scrollBounds))) {
                            vp_communication_bottomsection.setVisibility(View.GONE);
                            vp_intermediate_commu_tab.setVisibility(View.VISIBLE);
                            // Paid sessions end with the intermediate tab visible as "Send Mail".
                            // Free sessions hide it and fall back to the send banner below.
                            if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                vp_no_comm_button_intermediate.setText("Send Mail");
                                vp_no_comm_button_intermediate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.send_mail_btn, 0, 0, 0);
                                vp_intermediate_commu_tab.setVisibility(View.VISIBLE);
                                layVpSticky_send.setVisibility(View.GONE);

                            } else {
                                vp_intermediate_commu_tab.setVisibility(View.GONE);
                                // This uses the same "621" rule as showBottomEIBanner, so the send
                                // banner and the bottom section agree.
                                if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION != null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.NOCOMMNHISTORY != null && !vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.NOCOMMNHISTORY.equalsIgnoreCase("621")) {
                                    layVpSticky_send.setVisibility(View.GONE);
                                } else {
                                    layVpSticky_send.setVisibility(View.VISIBLE);
                                    send_no_interest_btn_send.setVisibility(View.VISIBLE);
                                    send_yes_interest_btn_send.setVisibility(View.VISIBLE);
                                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                        interestedin_sticky_send.setText(!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0") ? getText(R.string.ei_interest_her) : "Do you like her ?");
                                    } else {
                                        interestedin_sticky_send.setText(!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0") ? getText(R.string.ei_interest_him) : "Do you like him ?");
                                    }
                                }
                            }
                        } else {
                            // Runs on every scroll event while neither section is visible,
                            // recomputing the whole banner state each time.
                            showBottomEIBanner();
                        }
                    }
                }
            });
        } catch (Exception ex) {
            ex.getMessage();
        }
    }


    /**
     * Self profile: sends analytics, then common_AsyncProgress when online. Paid viewer: opens
     * Phonecallpopup. Free viewer: opens the payment promo.
     */
    private void showPhoneNo(int position, boolean m_bClickedViewPhoneno) {
        try {
            if (vpBtnDblCliFlag) {
                return;
            }
            vpBtnDblCliFlag = true;

            // Becomes "phoneno" for a phone click. It is passed as the popup's "phoneno" argument
            // and in the promo label, e.g. label_contexual_promo + " - phoneno".
            String ViewProfile_Gaalble = context.getResources().getString(R.string.category_View_Profile);
            if (m_bClickedViewPhoneno) {
                ViewProfile_Gaalble = "phoneno";
            }
            // The profile counts as the user's own when the session MATRIID matches the opposite
            // MATRIID, ignoring case.
            if (Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    // Self views append " - Self" to the analytics category. Nearby-matches views
                    // use the nearby category instead.
                    if (Constants.isSelfProfile) {
                        if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile) + " - Self", context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Phone_View), 1L);
                            GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile) + " - Self", context);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile) + " - Self", context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Phone_View), 1L);
                            GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile) + " - Self", context);
                        }
                    } else {
                        if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Phone_View), 1L);
                            GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile), context);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Phone_View), 1L);
                            GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                        }
                    }
                    common_AsyncProgress(position);

                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
            } else {
                if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    bundleArgs = new Bundle();
                    bundleArgs.putString("photopath", popup_image);
                    bundleArgs.putString("phoneno", ViewProfile_Gaalble);
                    bundleArgs.putString("Name", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                    bundleArgs.putString("oppositematriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                    bundleArgs.putString("PHONE_PROTECTED", vpModelNew.MEMBERINFO.STATUS.PHONE_PROTECTED);
                    bundleArgs.putString("PHONE_VERIFIED", vpModelNew.MEMBERINFO.STATUS.PHONE_VERIFIED);
                    bundleArgs.putString("PRIVACY_PHONE_STATUS", vpModelNew.MEMBERINFO.STATUS.PRIVACY_PHONE_STATUS);
                    bundleArgs.putString("PHONEGRANTREQSENT", vpModelNew.MEMBERINFO.STATUS.PHONEGRANTREQSENT);
                    // Both counts are passed through as the stored strings, with no parsing.
                    bundleArgs.putString("phonenoviewed", SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "total_phone_viewed"));
                    bundleArgs.putString("phonenoleft", SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "phone_count_left"));
                    // "from" is only added for nearby matches. Otherwise the key is absent.
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        bundleArgs.putString("from", "nearby_vp");
                    }
                    Phonecallpopup smSendInterestDialog = new Phonecallpopup();
                    smSendInterestDialog.setArguments(bundleArgs);
                    // fm must be set before this runs, because the dialog attaches through it.
                    smSendInterestDialog.show(fm, "phonecallpopup");

                } else {
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.dvm_lebel_vp_reqpaid_contactNo), 1L);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.viewprofile), context.getResources().getString(R.string.dvm_lebel_vp_reqpaid_contactNo), 1L);
                    }
                    // Google Analytics Screen load time
                    TimeElapseUtils.getInstance(context).trackStart(
                            context.getString(R.string.name_page_load),
                            new TimeElapseUtils.TimeTrack(
                                    TimeUnit.MILLISECONDS,
                                    context.getString(R.string.category_Payment),
                                    context.getString(R.string.name_page_load),
                                    context.getString(R.string.label_payment_page)));


                    // For example, NAME "X" gives "Become a premium member & contact X directly".
                    String message = "Become a premium member & contact " + ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME) + " directly";
                    CommonServiceCodes.getInstance().showContexualPaymentPromo(
                            context,
                            message,
                            popup_image,
                            dlg, ViewProfile_Gaalble,
                            context.getResources().getString(R.string.category_List_View),
                            context.getResources().getString(R.string.label_contexual_promo) + " - " + ViewProfile_Gaalble);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ChatStatus 1 and 2 show maintenance and off toasts, and 0 proceeds. Any other value does
     * nothing.
     */
    private void gotoChatScreen(String ChatNow_Gaalble, String ChatNow_Action, String ChatNow_Label, boolean m_bClickedViewPhoneno) {
        if (CommonUtilities.getInstance().isNetAvailable(context)) {
            String ViewProfile_Gaalble = context.getResources().getString(R.string.category_View_Profile);
            if (m_bClickedViewPhoneno) {
                ViewProfile_Gaalble = "chatnow";
            }

            if (Constants.ChatStatus == 1) {
                Toast.makeText(context, context.getResources().getString(R.string.chat_under_maintainance), Toast.LENGTH_LONG).show();
            } else if (Constants.ChatStatus == 2) {
                Toast.makeText(context, context.getResources().getString(R.string.chat_off), Toast.LENGTH_LONG).show();
            } else if (Constants.ChatStatus == 0) {
                if (vpModelNew.MEMBERINFO.STATUS.ONLINEFLAG.equalsIgnoreCase("1")) {
                    // Any open chat screen is finished first, so the new one replaces it rather
                    // than stacking.
                    if (Constants.ChatScreenActivity != null) {
                        Constants.ChatScreenActivity.finish();
                    }
                    if (Constants.mSocket != null) {
                        if (!Constants.mSocket.b()) {
                            ChatScreen.getInstance().enableOnlineActivityTask();
                        }
                    }
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                    // Activity.
                    context.startActivity(new Intent(context, ChatScreen.class)
                            .putExtra("OppMatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))
                            .putExtra("UserName", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME))
                            .putExtra("UserImage", popup_image)
                            .putExtra("PaidStatus", vpModelNew.MEMBERINFO.STATUS.PAID_STATUS)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                    // Both branches send the same event. Only the screen name differs.
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile), context);
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, ChatNow_Gaalble, ChatNow_Action, ChatNow_Label, 1L);
                    } else {
                        GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile_Chat), context);
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, ChatNow_Gaalble, ChatNow_Action, ChatNow_Label, 1L);
                    }
                } else {
                    // An offline member gives paid users a toast and free users the payment promo.
                    if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                        CommonUtilities.getInstance().displayToastMessageCenter(context.getResources().getString(R.string.member_logout), context);

                    } else {
                        // For FreeUserGoes to Payment Page
                        String message = "";
                        // Gender values other than "1" and "2" leave the message empty.
                        if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                            message = ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME) + " is currently offline. Become a premium member & contact her directly";
                        } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                            message = ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME) + " is currently offline. Become a premium member & contact him directly";
                        }
                        // Unlike showPhoneNo, this passes null instead of dlg as the promo's
                        // dialog argument.
                        CommonServiceCodes.getInstance().showContexualPaymentPromo(
                                context,
                                message,
                                popup_image,
                                null, ViewProfile_Gaalble,
                                context.getResources().getString(R.string.category_List_View),
                                context.getResources().getString(R.string.label_contexual_promo) + " - " + ViewProfile_Gaalble);
                    }
                }
            }

        } else {
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
        }
    }

}
