package com.brinora.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.a_2;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.d_2;
import androidx.fragment.app.j;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.data.model.EditprofileModel;
import com.brinora.data.model.HoroscopeModel;
import com.brinora.data.model.ProfileActionModel;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.DailymatchesMainActivity;
import com.brinora.ui.activities.HoroscopeActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ExceptionTrack;
import com.google.android.material.appbar.AppBarLayout;

import java.io.IOException;
import java.util.ArrayList;
import retrofit2.Response;

/**
 * This type implements the click, dialog, API-result and photo-action listener interfaces, so the
 * callbacks from its own requests and dialogs all arrive in this class.
 */
public class ViewProfileFragment extends d_2 implements View.OnClickListener, SwipeRefreshLayout.b_2, ShortlistSendinterestDialog.Listener, ApiRequestListener, PhotoActionClick, AppBarLayout.c_2 {
    private Context context = null;
    private int selectedPosition = 0, logo;
    private ViewPager viewPager;
    /**
     * This flag is static and public, so it is shared by every instance. onReceiveResult clears it
     * on every reply.
     */
    public static boolean vpBtnDblCliFlag = false;
    private NestedScrollView viewProfileScrollView = null;
    private ShortlistSendinterestDialog.Listener listener = null;
    private ViewProfileModelNew vpModelNew;
    private View viewprofile_add_details = null;
    private boolean isBackPressed = false, isMenuVisible = true;
    private CustomTextView txt_Professional_Req = null;
    private CustomTextView txt_Family_Req = null;
    private ImageView ivContentPopup;
    private Activity mActivity;
    private boolean showstickybanner = true;
    private CustomTextView description;
    private String callFrom;
    private int requestFor;
    private String title;
    private AppBarLayout appbarLayout;
    private LinearLayout vp_intermediate_commu_tab = null,
            layVpSticky_send = null;
    private TextView shortlist = null;
    private CustomTextView communicationtext = null;
    /**
     * RequestName is static and shared by every instance. An empty value means the request was for
     * a horoscope.
     */
    private static String RequestName = "";
    private CustomButton vp_no_comm_button_intermediate = null;
    private String vp_reminderstatus = "";
    private String popup_image = "";
    /**
     * vp_interest_send stays null until a send or accept reply sets the message text.
     */
    private String vp_interest_send = null;
    private j fm = null;
    private String oppositeMatriId = "";
    private LinearLayout vp_comm_btn_right = null;
    private TextView vp_comm_text = null;
    private View vp_comm_happened = null, vp_communication_bottomsection = null;
    /**
     * bundleArgs is reused as a field but replaced with a new Bundle before each dialog is built.
     */
    private Bundle bundleArgs = null;
    private ProgressDialog progress = null;

    @Override
    public void onReceiveResult(int serviceCode, Response response) {
        try {
            // The static double-tap guard is cleared before any parsing, so the action buttons
            // unlock even when the reply is null or fails to parse.
            vpBtnDblCliFlag = false;
            switch (serviceCode) {
                case 6:
                    if (response != null) {
                        vpModelNew = RetrofitConnect.getInstance().dataConvertor(response, ViewProfileModelNew.class);
                        // The last-communication fields are copied into the shared list only when
                        // the reply is "200", LASTCOMMUNICATION is present and selectedPosition is
                        // a valid index. If any of these fails, the row keeps its old values.
                        if (vpModelNew.RESPONSECODE.equalsIgnoreCase("200") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION != null && Constants.alllistdata != null && Constants.alllistdata.size() > 0 && Constants.alllistdata.size() > selectedPosition) {
                            Constants.alllistdata.get(selectedPosition).MSGID = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID;
                            Constants.alllistdata.get(selectedPosition).MSG_TYPE = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE;
                            Constants.alllistdata.get(selectedPosition).STATUS = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS;
                            Constants.alllistdata.get(selectedPosition).MSGSENTREC = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGSENTREC;
                            Constants.alllistdata.get(selectedPosition).INT_READ_STATUS = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS;
                            Constants.alllistdata.get(selectedPosition).OPPOSITEMATRIID = ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID);
                            // This stores the same object back at the same index. The fields above
                            // were already changed in place on that element, so the list content
                            // does not change.
                            Constants.alllistdata.set(selectedPosition, Constants.alllistdata.get(selectedPosition));
                        }
                        // The mask fields are copied even when LASTCOMMUNICATION was null, so a
                        // row can get new mask values while its message fields stay unchanged.
                        if (vpModelNew.RESPONSECODE.equalsIgnoreCase("200") && Constants.alllistdata != null && Constants.alllistdata.size() > 0 && Constants.alllistdata.size() > selectedPosition) {
                            Constants.alllistdata.get(selectedPosition).MASKEDMATRIID = vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID;
                            Constants.alllistdata.get(selectedPosition).ISMASK = vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK;
                            Constants.alllistdata.set(selectedPosition, Constants.alllistdata.get(selectedPosition));
                        }

                        // The shared list is updated even when the user has already left or the
                        // fragment is detached. Only the screen rendering is skipped in those
                        // cases.
                        if (!isBackPressed && isAdded()) {
                            parseViewProfile(response);
                        }

                    } else {
                        // The resources are read only while attached, because context may have no
                        // usable screen behind it after the user leaves.
                        if (isAdded()) {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);
                        }
                    }

                    break;
                case 11:
                    // A fresh Bundle is created for each reply so that extras from an earlier
                    // dialog are not carried into the next one.
                    bundleArgs = new Bundle();
                    if (response != null) {
                        try {
                            ProfileActionModel shortLIstResModel;
                            ShortlistSendinterestDialog make_send_shortlist = new ShortlistSendinterestDialog();
                            shortLIstResModel = RetrofitConnect.getInstance().dataConvertor(response, ProfileActionModel.class);
                            // The progress dialog is cancelled before the validity check, so it
                            // closes on both success and failure.
                            CommonUtilities.getInstance().cancelProgressDialog(context);
                            if (CommonUtilities.getInstance().isServiceResponseValidOrNot(shortLIstResModel.RESPONSECODE, shortLIstResModel.ERRORDESC)) {
                                // The shared row is marked as shortlisted only if it still holds
                                // the same member. This stops a changed list from flagging the
                                // wrong profile.
                                if (oppositeMatriId != null && Constants.alllistdata != null && Constants.alllistdata.size() > 0 && oppositeMatriId.equalsIgnoreCase(Constants.alllistdata.get(selectedPosition).MATRIID)) {
                                    Constants.alllistdata.get(selectedPosition).PROFILESHORTLISTED = "Y";
                                }
                                // communicationList is indexed by ViewProfileActivity.position,
                                // not selectedPosition, and is touched only when callFrom is
                                // "dashRevamp".
                                if (oppositeMatriId != null && Constants.communicationList != null && Constants.communicationList.size() > 0 && callFrom != null && callFrom.equalsIgnoreCase("dashRevamp") && oppositeMatriId.equalsIgnoreCase(Constants.communicationList.get(ViewProfileActivity.position).MATRIID)) {
                                    Constants.communicationList.get(ViewProfileActivity.position).PROFILESHORTLISTED = "Y";
                                }
                                // The local model is updated so that later checks on this screen
                                // see the profile as shortlisted without fetching it again.
                                vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS = "1";
                                Constants.selected_list_item_position = selectedPosition;
                                Constants.isCommunicationHappen = true;
                                shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlisted, 0, 0);
                                shortlist.setText("Shortlisted");
                                // The listener must point at this fragment before the dialog is
                                // built, so the dialog's callbacks come back here.
                                listener = this;
                                make_send_shortlist.setListener(listener);
                                bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                bundleArgs.putString("shortlistoperation", "makeshortlist");
                                bundleArgs.putString("shortlistmatriidname", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                                bundleArgs.putString("memberphoto", popup_image);

                                // The analytics label comes from ViewProfileActivity.isfrom. A
                                // null or unmatched value falls back to "View_Profile".
                                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches")) {
                                    bundleArgs.putString("fromGA", "ExtMatchesinMatches_vp");
                                } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches")) {
                                    bundleArgs.putString("fromGA", "ExtMatchesinLatestMatches_vp");
                                } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                    bundleArgs.putString("fromGA", "nearby_vp");
                                } else {
                                    bundleArgs.putString("fromGA", "View_Profile");
                                }
                                make_send_shortlist.setArguments(bundleArgs);
                                make_send_shortlist.show(fm, "shortlist_or_delete");
                                // After a successful shortlist the content popup is shown and
                                // isMenuVisible is set to false.
                                ivContentPopup.setVisibility(View.VISIBLE);
                                isMenuVisible = false;
                            } else {
                                // Reply "634" reuses the same dialog with the
                                // "alreadymakeshortlisted" operation instead of showing a toast.
                                if (shortLIstResModel.RESPONSECODE.equalsIgnoreCase("634")) {
                                    // Pass the matriid and operation so the dialog shows the message for this operation
                                    make_send_shortlist.setListener(listener);
                                    bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                    bundleArgs.putString("shortlistoperation", "alreadymakeshortlisted");
                                    bundleArgs.putString("memberphoto", popup_image);
                                    bundleArgs.putString("fromGA", "View_Profile");
                                    make_send_shortlist.setArguments(bundleArgs);
                                    make_send_shortlist.show(fm, "shortlist_or_delete");

                                } else if (shortLIstResModel.RESPONSECODE.equalsIgnoreCase("616")) {
                                    // For "616" the local error_616 string is shown, not the
                                    // server's ERRORDESC.
                                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                                } else {
                                    CommonUtilities.getInstance().displayToastMessage(shortLIstResModel.ERRORDESC, context);
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions in the shortlist branch stop at this catch and never
                            // reach the outer ExceptionTrack report.
                            e.getMessage();
                        }
                    }

                    break;
                case 13:

                    if (response != null) {
                        bundleArgs = new Bundle();
                        EI_PM_OperationModel send_int_model = RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);
                        // A "923" reply is handled the same way as "200". The raw code is passed
                        // on as mutualResCode so the dialog can tell the two apart.
                        if (send_int_model.RESPONSECODE.equalsIgnoreCase("200") || send_int_model.RESPONSECODE.equalsIgnoreCase("923")) {

                            if (oppositeMatriId != null && Constants.alllistdata != null && Constants.alllistdata.size() > 0 && oppositeMatriId.equalsIgnoreCase(Constants.alllistdata.get(selectedPosition).MATRIID)) {
                                Constants.alllistdata.get(selectedPosition).MSGINT = "1";
                            }
                            // These record in shared static state which row changed and that a
                            // communication took place.
                            Constants.selected_list_item_position = selectedPosition;
                            Constants.isCommunicationHappen = true;
                            // Data related show and hide
                            vp_comm_happened.setVisibility(View.VISIBLE);
                            vp_communication_bottomsection.setVisibility(View.GONE);
                            vp_intermediate_commu_tab.setVisibility(View.GONE);

                            // With showstickybanner set to false, the sticky send bar is not
                            // brought back after the interest has been sent.
                            showstickybanner = false;
                            // Scroll the Scroll View to top
                            viewProfileScrollView.scrollTo(0, 0);
                            appbarLayout.a(true, true, true);
                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond)));
                            vp_comm_text.setText("Send Mail");

                            vp_comm_text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_interest_search_white, 0, 0, 0);
                            // vp_reminderstatus becomes "yes" once an interest exists.
                            vp_reminderstatus = "yes";
                            listener = this;
                            ShortlistSendinterestDialog make_send_shortlist = new ShortlistSendinterestDialog();
                            make_send_shortlist.setListener(listener);
                            bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                            bundleArgs.putString("shortlistoperation", "sendinterest");
                            bundleArgs.putString("mutualResCode", send_int_model.RESPONSECODE);
                            bundleArgs.putString("msgids", send_int_model.INTERESTSTATS.MSGIDS);
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                bundleArgs.putString("fromGA", "nearby_vp");
                            } else {
                                bundleArgs.putString("fromGA", "View_Profile");
                            }
                            bundleArgs.putString("memberphoto", popup_image);
                            // The promo extras are added only when EIPROMO is present and
                            // SHOWPROMO is "1". Otherwise the dialog gets none of them.
                            if (send_int_model.EIPROMO != null && send_int_model.EIPROMO.SHOWPROMO.equalsIgnoreCase("1")) {
                                bundleArgs.putString("showpromo", send_int_model.EIPROMO.SHOWPROMO);
                                bundleArgs.putString("imageurl", send_int_model.EIPROMO.IMAGEURL);
                                bundleArgs.putString("buttonname", send_int_model.EIPROMO.BUTTONNAME);
                                bundleArgs.putString("direction", send_int_model.EIPROMO.PAYMENTREDIRECTION);
                                bundleArgs.putString("title", send_int_model.EIPROMO.TITLE);
                                bundleArgs.putString("galabel", send_int_model.EIPROMO.GALABEL);
                            }
                            make_send_shortlist.setArguments(bundleArgs);
                            make_send_shortlist.show(fm, "sendinterest");
                        } else if (send_int_model.RESPONSECODE.equalsIgnoreCase("628")) {
                            ShortlistSendinterestDialog make_alreadyshortlist = new ShortlistSendinterestDialog();
                            bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                            bundleArgs.putString("shortlistoperation", "exceedsendinterestlimit");
                            bundleArgs.putString("memberphoto", popup_image);
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                bundleArgs.putString("fromGA", "nearby_vp");
                            } else {
                                bundleArgs.putString("fromGA", "View_Profile");
                            }
                            make_alreadyshortlist.setArguments(bundleArgs);
                            make_alreadyshortlist.show(fm, "exceedsendinterest");
                        } else if (send_int_model.RESPONSECODE.equalsIgnoreCase("637")) {
                            ShortlistSendinterestDialog make_alreadyshortlist = new ShortlistSendinterestDialog();
                            bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                            bundleArgs.putString("shortlistoperation", "alreadyinterestsent");
                            bundleArgs.putString("memberphoto", popup_image);
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                bundleArgs.putString("fromGA", "nearby_vp");
                            } else {
                                bundleArgs.putString("fromGA", "View_Profile");
                            }
                            make_alreadyshortlist.setArguments(bundleArgs);
                            make_alreadyshortlist.show(fm, "alreadyinterestsent");
                        } else if (send_int_model.RESPONSECODE.equalsIgnoreCase("616")) {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                        } else if (send_int_model.RESPONSECODE.equalsIgnoreCase("708") && send_int_model.EIPROMO != null && send_int_model.EIPROMO.SHOWPROMO.equalsIgnoreCase("1")) {
                            // Items are added in a fixed order: image URL, button name,
                            // redirection, title, show flag. The popup receives them by position,
                            // so this order must not change.
                            ArrayList<String> promoArry = new ArrayList<>();
                            promoArry.add(send_int_model.EIPROMO.IMAGEURL);
                            promoArry.add(send_int_model.EIPROMO.BUTTONNAME);
                            promoArry.add(send_int_model.EIPROMO.PAYMENTREDIRECTION);
                            promoArry.add(send_int_model.EIPROMO.TITLE);
                            promoArry.add(send_int_model.EIPROMO.SHOWPROMO);
                            CommonUtilities.getInstance().showPaymentPopup(context, promoArry, false, null, context.getResources().getString(R.string.category_View_Profile), send_int_model.EIPROMO.GALABEL);
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(send_int_model.ERRORDESC, context);
                        }
                    } else {
                        // With no reply, the send-mail autofill opens only when the intermediate
                        // button no longer reads "Send Interest". If it still does, nothing
                        // happens.
                        if (!vp_no_comm_button_intermediate.getText().toString().equalsIgnoreCase("Send Interest")) {
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "paidmember", "sendmail", "nearby_vp", "", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), popup_image);
                            } else {
                                CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "paidmember", "sendmail", "View_Profile", "", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), popup_image);
                            }
                        }
                    }

                    break;

                case 302:

                    bundleArgs = new Bundle();
                    if (response != null) {
                        EI_PM_OperationModel send_int_model_frre = RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);
                        if (send_int_model_frre.RESPONSECODE.equalsIgnoreCase("200") || send_int_model_frre.RESPONSECODE.equalsIgnoreCase("923")) {

                            if (oppositeMatriId != null && Constants.alllistdata != null && Constants.alllistdata.size() > 0 && oppositeMatriId.equalsIgnoreCase(Constants.alllistdata.get(selectedPosition).MATRIID)) {
                                Constants.alllistdata.get(selectedPosition).MSGINT = "1";
                            }

                            // The daily-matches flag is set only when the screen was opened from
                            // "DailyMatches".
                            if (ViewProfileActivity.from.equalsIgnoreCase("DailyMatches")) {
                                DailymatchesMainActivity.flag_daily_yes = true;
                            }

                            // The local model now records that an interest was sent, so the rest
                            // of this screen sees it without a refetch.
                            vpModelNew.MEMBERINFO.STATUS.INTERESTFLAGS = "1";
                            Constants.selected_list_item_position = selectedPosition;
                            Constants.isCommunicationHappen = true;

                            ShortlistSendinterestDialog shortlist_send_interest = new ShortlistSendinterestDialog();
                            shortlist_send_interest.setListener(listener);

                            // vp_reminderstatus is set before either paid branch runs, so both
                            // branches see "yes".
                            vp_reminderstatus = "yes";
                            listener = this;

                            // A SESSPAIDSTATUS other than "1" shows the send-interest dialog. "1"
                            // skips the dialog and opens the send-mail autofill directly with the
                            // returned message ids.
                            if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                // Data related show and hide
                                vp_comm_happened.setVisibility(View.VISIBLE);
                                vp_communication_bottomsection.setVisibility(View.GONE);
                                vp_intermediate_commu_tab.setVisibility(View.GONE);
                                layVpSticky_send.setVisibility(View.GONE);
                                viewprofile_add_details.setVisibility(View.GONE);
                                showstickybanner = false;
                                // Scroll the Scroll View to top
                                viewProfileScrollView.scrollTo(0, 0);
                                appbarLayout.a(true, true, true);

                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond);
                                // String.replace is a literal substring replace. It changes every
                                // "her" in the text, including ones inside longer words.
                                if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond).replace("her", "him");
                                }
                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));

                                communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                vp_comm_text.setText("Send Mail");

                                // A SPECIAL_PRIV of "4" or "10" shows the assisted-interest popup
                                // in place of the usual next step. The same rule is repeated in
                                // the paid branch below.
                                if (vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("4") || vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("10")) {
                                    showAssistedInterestPopup();
                                } else {
                                    ShortlistSendinterestDialog make_send_shortlist = new ShortlistSendinterestDialog();

                                    make_send_shortlist.setListener(listener);

                                    bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                    bundleArgs.putString("shortlistoperation", "sendinterest");
                                    bundleArgs.putString("mutualResCode", send_int_model_frre.RESPONSECODE);
                                    // When INTERESTSTATS or MSGIDS is missing, "msgids" falls back
                                    // to an empty string, so the dialog always receives a value.
                                    bundleArgs.putString("msgids", (send_int_model_frre.INTERESTSTATS != null && send_int_model_frre.INTERESTSTATS.MSGIDS != null) ? send_int_model_frre.INTERESTSTATS.MSGIDS : "");
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches")) {
                                        bundleArgs.putString("fromGA", "ExtendedLatestMatches_vp");
                                    } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches")) {
                                        bundleArgs.putString("fromGA", "ExtendedMatches_vp");
                                    } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        bundleArgs.putString("fromGA", "nearby_vp");
                                    } else {
                                        bundleArgs.putString("fromGA", "View_Profile");
                                    }

                                    bundleArgs.putString("memberphoto", popup_image);

                                    // Only the free-member path of this case passes pcsPromo and
                                    // profileCreatedBy to the dialog.
                                    bundleArgs.putBoolean("pcsPromo", true);
                                    bundleArgs.putString("profileCreatedBy", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.PROFILE_CREATED_BY));

                                    if (send_int_model_frre.EIPROMO != null && send_int_model_frre.EIPROMO.SHOWPROMO.equalsIgnoreCase("1")) {
                                        bundleArgs.putString("showpromo", send_int_model_frre.EIPROMO.SHOWPROMO);
                                        bundleArgs.putString("imageurl", send_int_model_frre.EIPROMO.IMAGEURL);
                                        bundleArgs.putString("buttonname", send_int_model_frre.EIPROMO.BUTTONNAME);
                                        bundleArgs.putString("direction", send_int_model_frre.EIPROMO.PAYMENTREDIRECTION);
                                        bundleArgs.putString("title", send_int_model_frre.EIPROMO.TITLE);
                                        bundleArgs.putString("galabel", send_int_model_frre.EIPROMO.GALABEL);
                                    }
                                    make_send_shortlist.setArguments(bundleArgs);
                                    make_send_shortlist.show(fm, "sendinterest");
                                }
                            } else if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                // Data related show and hide
                                vp_comm_happened.setVisibility(View.VISIBLE);
                                vp_communication_bottomsection.setVisibility(View.GONE);
                                vp_intermediate_commu_tab.setVisibility(View.GONE);
                                showstickybanner = false;
                                viewprofile_add_details.setVisibility(View.GONE);
                                // Scroll the Scroll View to top
                                viewProfileScrollView.scrollTo(0, 0);
                                appbarLayout.a(true, true, true);
                                // For paid members the default text is
                                // sm_yetto_respond_after_24hrs_paid. When USER_GENDER is "2", the
                                // text is read from sm_yetto_respond_paid instead, not from the
                                // same key.
                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid);
                                if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_paid).replace("her", "him");
                                }
                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                vp_comm_text.setText("Send Mail");

                                if (vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("4") || vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("10")) {
                                    showAssistedInterestPopup();
                                } else {
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches")) {
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "paidmember_viewprofile", "sendmail", "ExtendedLatestMatches_vp", send_int_model_frre.INTERESTSTATS.MSGIDS, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), popup_image);
                                    } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches")) {
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "paidmember_viewprofile", "sendmail", "ExtendedMatches_vp", send_int_model_frre.INTERESTSTATS.MSGIDS, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), popup_image);
                                    } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "paidmember_viewprofile", "sendmail", "nearby_vp", send_int_model_frre.INTERESTSTATS.MSGIDS, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), popup_image);
                                    } else {
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "paidmember_viewprofile", "sendmail", "View_Profile", send_int_model_frre.INTERESTSTATS.MSGIDS, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), popup_image);
                                    }
                                }
                            }
                        } else if (send_int_model_frre.RESPONSECODE.equalsIgnoreCase("628")) {
                            ShortlistSendinterestDialog make_alreadyshortlist = new ShortlistSendinterestDialog();
                            bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                            bundleArgs.putString("shortlistoperation", "exceedsendinterestlimit");
                            bundleArgs.putString("memberphoto", popup_image);
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                bundleArgs.putString("fromGA", "nearby_vp");
                            } else {
                                bundleArgs.putString("fromGA", "View_Profile");
                            }
                            make_alreadyshortlist.setArguments(bundleArgs);
                            make_alreadyshortlist.show(fm, "exceedsendinterest");
                        } else if (send_int_model_frre.RESPONSECODE.equalsIgnoreCase("637")) {
                            ShortlistSendinterestDialog make_alreadyshortlist = new ShortlistSendinterestDialog();
                            bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                            bundleArgs.putString("shortlistoperation", "alreadyinterestsent");
                            bundleArgs.putString("memberphoto", popup_image);
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                bundleArgs.putString("fromGA", "nearby_vp");
                            } else {
                                bundleArgs.putString("fromGA", "View_Profile");
                            }
                            make_alreadyshortlist.setArguments(bundleArgs);
                            make_alreadyshortlist.show(fm, "alreadyinterestsent");
                        } else if (send_int_model_frre.RESPONSECODE.equalsIgnoreCase("616")) {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                        } else if (send_int_model_frre.RESPONSECODE.equalsIgnoreCase("708") && send_int_model_frre.EIPROMO != null && send_int_model_frre.EIPROMO.SHOWPROMO.equalsIgnoreCase("1")) {
                            ArrayList<String> promoArry = new ArrayList<>();
                            promoArry.add(send_int_model_frre.EIPROMO.IMAGEURL);
                            promoArry.add(send_int_model_frre.EIPROMO.BUTTONNAME);
                            promoArry.add(send_int_model_frre.EIPROMO.PAYMENTREDIRECTION);
                            promoArry.add(send_int_model_frre.EIPROMO.TITLE);
                            promoArry.add(send_int_model_frre.EIPROMO.SHOWPROMO);
                            CommonUtilities.getInstance().showPaymentPopup(context, promoArry, false, null, context.getResources().getString(R.string.category_View_Profile), send_int_model_frre.EIPROMO.GALABEL);
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(send_int_model_frre.ERRORDESC, context);
                        }
                    }
                    break;

                case 301:
                    HoroscopeModel horoscope = null;
                    try {
                        // The progress dialog is closed here, before parsing. The finally block
                        // checks isShowing again, so the second dismiss does nothing.
                        if (progress != null && progress.isShowing())
                            progress.dismiss();
                        if (response != null) {
                            horoscope = RetrofitConnect.getInstance().dataConvertor(response, HoroscopeModel.class);
                        }
                        // The horoscope screen opens only on "200". Any other code shows
                        // ERRORDESC, and a null reply shows nothing at all.
                        if (horoscope != null && horoscope.RESPONSECODE.equalsIgnoreCase("200")) {
                            Intent iHoroscope = new Intent(mActivity, HoroscopeActivity.class);
                            iHoroscope.putExtra("HoroUrl", horoscope.HOROSCOPEURL);
                            iHoroscope.putExtra("ASTROPACK", horoscope.ASTROPACK);
                            iHoroscope.putExtra("OppMatriid", oppositeMatriId);
                            iHoroscope.putExtra("HoroOppAvailable", vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE);
                            iHoroscope.putExtra("OppMemberName", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                            iHoroscope.putExtra("OppMemberImage", popup_image);


                            // showMenu follows Constants.isSelfProfile exactly.
                            if (Constants.isSelfProfile) {
                                iHoroscope.putExtra("showMenu", true);
                            } else {
                                iHoroscope.putExtra("showMenu", false);
                            }
                            // Request code 1 sends the result of the horoscope screen back to this
                            // fragment.
                            startActivityForResult(iHoroscope, 1);

                        } else {
                            if (horoscope != null)
                                Toast.makeText(mActivity, horoscope.ERRORDESC, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;

                case 305:
                    // The reply is converted without a null check, unlike most cases in this
                    // method.
                    EI_PM_OperationModel sendReminderModel = RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);

                    if (sendReminderModel.RESPONSECODE.equalsIgnoreCase("200")) {
                        String errorcode = sendReminderModel.RESPONSECODE;
                        UndoDialog reminder_dialog = new UndoDialog();
                        bundleArgs = new Bundle();
                        bundleArgs.putString("msgval", "sendreminder");
                        bundleArgs.putString("memberphoto", popup_image);
                        bundleArgs.putString("membername", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                        // errorcode is always "200" here, because this branch runs only for that
                        // code.
                        bundleArgs.putString("errorcode", errorcode);
                        bundleArgs.putString("fromGA", "View_Profile");
                        reminder_dialog.setArguments(bundleArgs);
                        reminder_dialog.show(fm, "sendreminder");

                    } else if (sendReminderModel.RESPONSECODE.equalsIgnoreCase("679")) {
                        //popup for "less than 24 hrs"
                        UndoDialog reminder_dialog = new UndoDialog();
                        bundleArgs = new Bundle();
                        // The under-24-hours variant sends a different msgval and no errorcode.
                        bundleArgs.putString("msgval", "sendreminderlessthan24hrs");
                        bundleArgs.putString("memberphoto", popup_image);
                        bundleArgs.putString("fromGA", "View_Profile");
                        bundleArgs.putString("membername", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                        reminder_dialog.setArguments(bundleArgs);
                        reminder_dialog.show(fm, "sendreminder");

                    } else if (sendReminderModel.RESPONSECODE.equalsIgnoreCase("616")) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                    } else {
                        // Reminder errors use the long toast, while most other cases use the short
                        // one.
                        CommonUtilities.getInstance().displayToastMessageLong(sendReminderModel.ERRORDESC, context);
                    }
                    break;
                case 306:
                    EI_PM_OperationModel accept_int_free = RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);
                    if (accept_int_free.RESPONSECODE.equalsIgnoreCase("200")) {
                        ShortlistSendinterestDialog accept_int_free_dialog = new ShortlistSendinterestDialog();
                        bundleArgs = new Bundle();
                        bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                        bundleArgs.putString("memberphoto", popup_image);
                        bundleArgs.putString("shortlistmatriidname", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                        bundleArgs.putString("shortlistoperation", "vp_acceptinterest_free");
                        accept_int_free_dialog.setArguments(bundleArgs);
                        // Both branches hide the right button and set the label to "Send Mail".
                        // They differ only in the string resource used for the message.
                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                            vp_comm_btn_right.setVisibility(View.GONE);
                            vp_interest_send = context.getResources().getString(R.string.rm_accepted_paid);
                            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                vp_interest_send = context.getResources().getString(R.string.rm_accepted_paid).replace("her", "him");
                            }
                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                            communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                            vp_comm_text.setText("Send Mail");
                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                            vp_comm_btn_right.setVisibility(View.GONE);
                            vp_interest_send = context.getResources().getString(R.string.rm_accepted);
                            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                vp_interest_send = context.getResources().getString(R.string.rm_accepted).replace("her", "him");
                            }
                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                            vp_comm_text.setText("Send Mail");
                            communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                        // The dialog is shown only after the on-screen text has been updated.
                        accept_int_free_dialog.show(fm, "vp_acceptinterest_free");
                    } else {
                        CommonUtilities.getInstance().displayToastMessageLong(accept_int_free.ERRORDESC, context);
                    }
                    break;

                case 308:
                    EI_PM_OperationModel undoaccpmactresp = RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);
                    if (undoaccpmactresp.RESPONSECODE.equalsIgnoreCase("200") && viewPager != null && Constants.alllistdata != null) {
                        // This case indexes the shared list by the pager's current item, not by
                        // selectedPosition.
                        Constants.alllistdata.get(viewPager.getCurrentItem()).STATUS = "1";
                        Constants.alllistdata.set(viewPager.getCurrentItem(), Constants.alllistdata.get(viewPager.getCurrentItem()));
                    }
                    break;
                case 2025:
                    try {
                        ProfileActionModel addphr_json = RetrofitConnect.getInstance().dataConvertor(response, ProfileActionModel.class);
                        if (addphr_json.RESPONSECODE.equalsIgnoreCase("200")) {

                            String textPronoun1 = "you will be notified when ";
                            String textPronoun2;
                            String textPronoun3;

                            if (ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.GENDER).equalsIgnoreCase("Female")) {
                                textPronoun2 = "she ";
                                textPronoun3 = "her ";
                            } else {
                                textPronoun2 = "he ";
                                textPronoun3 = "him ";
                            }

                            // An empty or blank RequestName marks a horoscope request. Any other
                            // value names the section the request was for, and that section's
                            // label is updated.
                            if (RequestName.trim().length() == 0) {
                                CommonUtilities.getInstance().displayToastMessage("You have sent horoscope request to " + ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), context);
                            } else {
                                if (RequestName.equalsIgnoreCase("Professional Info")) {
                                    txt_Professional_Req.setVisibility(View.VISIBLE);
                                    // The text is parsed twice. The inner call turns the string
                                    // into styled text, toString drops the markup, and the outer
                                    // call parses the plain text again. For "Request Sent", which
                                    // has no tags, the shown text is the same either way.
                                    txt_Professional_Req.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml("Request Sent").toString()));
                                    txt_Professional_Req.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tick, 0, 0, 0);
                                    txt_Professional_Req.setTextColor(a_2.c(context, R.color.green_1));
                                } else if (RequestName.equalsIgnoreCase("Member Family Info")) {
                                    txt_Family_Req.setVisibility(View.VISIBLE);
                                    txt_Family_Req.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml("Request Sent").toString()));
                                    txt_Family_Req.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tick, 0, 0, 0);
                                    txt_Family_Req.setTextColor(a_2.c(context, R.color.green_1));
                                } else {
                                    description.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tick, 0, 0, 0);
                                    description.setCompoundDrawablePadding(5);
                                    description.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml("Request Sent").toString()));
                                    description.setTextColor(a_2.c(context, R.color.green_1));
                                }

                            }
                            if (RequestName.trim().length() != 0) {
                                // This message is built from fixed pieces. For a profile whose
                                // GENDER is "Female" and a RequestName of "Professional Info", it
                                // reads: "Your request was sent to(<name> / <masked id>) you will
                                // be notified when she  add her Professional Info". There are two
                                // spaces after "she" because textPronoun2 already ends in a space
                                // before " add".
                                CommonUtilities.getInstance().displayToastMessageLong("Your request was sent to(" + ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME) + " / " + vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID + ") " + textPronoun1 + textPronoun2 + " add " + textPronoun3 + RequestName, context);
                            }
                            // RequestName is static and shared by every instance. It is cleared
                            // only after a "200" reply, so after a failure the old value stays for
                            // the next response.
                            RequestName = "";
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(addphr_json.ERRORDESC, context);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException nfe) {
                        nfe.printStackTrace();
                    }
                    break;

                case 2052:
                    if (response != null) {
                        // The edit-profile model is stored in shared Constants.epModel before the
                        // edit screen opens with the requestFor, logo and title saved earlier.
                        Constants.epModel = RetrofitConnect.getInstance().dataConvertor(response, EditprofileModel.class);
                        callEditProfileFragment(requestFor, logo, title);
                    }
                    break;

                // Codes not listed above are ignored, apart from the finally block.
                default:
                    break;
            }
        } catch (Exception e) {
            e.getMessage();
            // The service code is reported as a string together with the raw reply.
            ExceptionTrack.getInstance().TrackResponseCatch(e, String.valueOf(serviceCode), response);
        } finally {
            // This runs for every code, including ones that return early or throw, so the progress
            // dialog never stays open.
            if (progress != null && progress.isShowing())
                progress.dismiss();
        }
    }

}
