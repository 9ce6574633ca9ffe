package com.brinora.ui.fragments;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.d_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.StrictData;
import com.brinora.ui.activities.Splash;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.a.b.g;
import com.google.android.material.appbar.AppBarLayout;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Shows a member profile, either the user's own (Constants.isSelfProfile) or another member's, and
 * sends interest, reminder and read-status requests for it.
 */
public class ViewProfileFragment extends d_2 implements View.OnClickListener, SwipeRefreshLayout.b_2,

        ShortlistSendinterestDialog.Listener, ApiRequestListener, PhotoActionClick, AppBarLayout.c_2 {
    private boolean mIsTheTitleVisible = false;
    private AppBarLayout appbarLayout;
    private CustomTextView txtManageStrictFilter;
    private RelativeLayout rlPartnerPref;
    private Context context = null;
    private int selectedPosition = 0;
    private ViewProfileModelNew vpModelNew;
    private ShortlistSendinterestDialog.Listener listener = null;
    private TextView shortlist = null;
    private CustomButton vp_no_comm_button_intermediate = null;
    private String popup_image = "";
    private String sApiResult;
    private String oppositeMatriId = "";
    private LinearLayout vp_comm_btn = null;
    private LinearLayout vp_comm_btn_right = null;
    private ImageView profileimage = null;
    private NestedScrollView viewProfileScrollView = null;
    /**
     * Rebuilt before each request. Its order is the positional parameter order the server expects.
     */
    private ArrayList<String> nameValuePairs = null;
    private ProgressDialog progress = null;
    private ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
    /**
     * All requests here report to this fragment, told apart by request code: 308, 13, 302 or 305.
     */
    private ApiRequestListener mListener = this;
    /**
     * Each request sent from this fragment is added here.
     */
    private List<Call> mCallList = new ArrayList<>();
    private ArrayList<StrictData> strictDataArrayList;
    private ImageButton send_yes_interest_btn;
    private Activity mActivity;


    private void strictPP() {
        try {
            g<String, String> mapPartnerPreference = new g<>();
            mapPartnerPreference.put("BASICDETAILS", "Basic Preference");
            mapPartnerPreference.put("RELIGIOUSINFO", "Religious Preference");
            mapPartnerPreference.put("PROFESSIONALINFO", "Professional Preference");
            mapPartnerPreference.put("RESIDENCE", "Location Preference");
            mapPartnerPreference.put("HABITS", "Habits Preference");
            // Rows are built only for the user's own profile when STRICTFLAG is present. Otherwise
            // the strict-filter link is hidden and strictDataArrayList keeps whatever it held
            // before.
            if (vpModelNew.STRICTFLAG != null && Constants.isSelfProfile) {
                strictDataArrayList = new ArrayList<StrictData>();
                com.google.a.f gson = new com.google.a.f();
                String json = gson.a(vpModelNew.STRICTFLAG);
                g<String, g<String, g<String, String>>> dataList = gson.a(json, g.class);

                for (String key : mapPartnerPreference.keySet()) {
                    g<String, g<String, String>> strictList = null;
                    // A section the server did not send gets no header row.
                    if (dataList.get(key) != null) {
                        strictList = dataList.get(key);
                        if (strictList != null) {
                            // Each section starts with a header row that carries only the label
                            // and the true flag. Its field rows follow with the false flag.
                            StrictData strictData = new StrictData(mapPartnerPreference.get(key), "", "", "", "", "", true);
                            strictDataArrayList.add(strictData);
                            if (strictList.keySet() != null) {
                                for (String keySet : strictList.keySet()) {
                                    if (strictList.get(keySet) != null) {
                                        // A row is kept only when its map holds more than four
                                        // entries, and fields are then read by the keys "1" to
                                        // "5"; a row with four or fewer entries is dropped without
                                        // notice.
                                        if (strictList.get(keySet).size() > 4) {
                                            String colName = strictList.get(keySet) == null ? "" : strictList.get(keySet).get("1");
                                            String strVal = strictList.get(keySet) == null ? "" : strictList.get(keySet).get("2");
                                            String dbVal = strictList.get(keySet) == null ? "" : strictList.get(keySet).get("3");
                                            String interActn = strictList.get(keySet) == null ? "" : strictList.get(keySet).get("4");
                                            String changedVal = strictList.get(keySet) == null ? "" : strictList.get(keySet).get("5");
                                            StrictData strictData1 = new StrictData("", colName, strVal, dbVal, interActn, changedVal, false);
                                            strictDataArrayList.add(strictData1);
                                        }

                                    }

                                }
                            }


                        }

                    }

                }

            } else {
                txtManageStrictFilter.setVisibility(View.GONE);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * While mIsTheTitleVisible is true, or for another member's profile not yet loaded, the
     * toolbar is left untouched.
     */
    private void setToolbarBarTittle(final Toolbar mToolbar) {
        String tittle = "";
        if (Constants.isSelfProfile && !mIsTheTitleVisible) {
            tittle = mActivity.getResources().getString(R.string.ln_editprofile);

        } else {
            if (vpModelNew != null && !mIsTheTitleVisible) {
                // A null masked id leaves the title empty. MEMBERINFO is taken as present once
                // vpModelNew is set.
                if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID != null)

                    tittle = vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID;

            } else {
                return;
            }

        }
        mToolbar.setTitle(tittle);
    }


    private void pointPPSection() {
        try {

            Point size = new Point();
            ((Activity) this.context).getWindowManager().getDefaultDisplay().getSize(size);
            appbarLayout.a(false, true, true);
            // getBottom is relative to the parent and is 0 before layout, so calling this before
            // the view is laid out scrolls to the top.
            viewProfileScrollView.smoothScrollTo(0, rlPartnerPref.getBottom());
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void doMailerOperation() {
        try {
            // A push code clicks the matching control only when the selected matrimony id equals
            // this profile's id, so a notification meant for another profile does nothing here. A
            // branch that fires rewrites push to "frompush" so its click does not repeat.
            if (ViewProfileActivity.push != null) {
                if (ViewProfileActivity.push.equalsIgnoreCase("300") && Splash.selectedMatrimonyId.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                    if (vp_comm_btn != null)
                        vp_comm_btn.performClick();
                    ViewProfileActivity.push = "frompush";
                } else if (ViewProfileActivity.push.equalsIgnoreCase("400") && Splash.selectedMatrimonyId.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                    if (vp_comm_btn_right != null)
                        vp_comm_btn_right.performClick();
                    ViewProfileActivity.push = "frompush";
                } else if (ViewProfileActivity.push.equalsIgnoreCase("800") && Splash.selectedMatrimonyId.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                    if (vp_comm_btn != null)
                        vp_comm_btn.performClick();
                    ViewProfileActivity.push = "frompush";
                } else if ((ViewProfileActivity.push.equalsIgnoreCase("interest") || ViewProfileActivity.push.equalsIgnoreCase("message")) && Splash.selectedMatrimonyId.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                    if (vpModelNew.LASTCONVERSATION != null) {
                        // The interest/message push clicks only when the response code is "621".
                        // Otherwise push is left unchanged and mark-as-viewed is skipped.
                        if (vpModelNew.LASTCONVERSATION.RESPONSECODE.equalsIgnoreCase("621")) {
                            send_yes_interest_btn.performClick();
                            ViewProfileActivity.push = "frompush";
                        }
                    }
                } else if ((ViewProfileActivity.push.equalsIgnoreCase("photo") || ViewProfileActivity.push.equalsIgnoreCase("grandphoto")) && Splash.selectedMatrimonyId.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                    if (profileimage != null)
                        profileimage.performClick();
                    ViewProfileActivity.push = "frompush";
                } else if (ViewProfileActivity.push.equalsIgnoreCase("Shortlist") && Splash.selectedMatrimonyId.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                    if (shortlist != null)
                        shortlist.performClick();
                    ViewProfileActivity.push = "frompush";
                }

                // A rich action of "yes" sets push to "frompush" even when no branch above
                // matched, so mark-as-viewed still goes out.
                if (ViewProfileActivity.RichAction != null) {
                    if (ViewProfileActivity.RichAction.equalsIgnoreCase("yes")) {
                        ViewProfileActivity.push = "frompush";

                    }

                }

                // Mark-as-viewed is sent only when push ended as "frompush" for this same profile.
                // Because push keeps that value, a later call for the same profile sends it again.
                if (ViewProfileActivity.push.equalsIgnoreCase("frompush") && Splash.selectedMatrimonyId.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                    CommonServiceCodes.getInstance().common_Ignore_Block_MarkasViewed("markasviewed", UrlGenerator.getRetrofitRequestUrlForPost(36), context, oppositeMatriId, selectedPosition, 2, "", false, "", "View Profile - ");
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }


    /**
     * Without a network nothing is sent and there is no retry.
     */
    private void unreadToReaddata() {
        // Modifying Server message status from unread to read
        if (CommonUtilities.getInstance().isNetAvailable(context)) {
            try {
                nameValuePairs = new ArrayList<String>();
                nameValuePairs.add(Constants.MATRIID);
                nameValuePairs.add(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                nameValuePairs.add(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                // Only message types "1" and "2" add a fourth value. Any other type sends three
                // entries.
                if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2")) {
                    nameValuePairs.add("2");
                } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1")) {
                    nameValuePairs.add("1");
                }
                Call<EI_PM_OperationModel> emailModelCall = this.RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(308), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 308));
                this.mCallList.add(emailModelCall);
                // The response comes back through mListener under code 308.
                RetrofitConnect.getInstance().AddToEnqueue(emailModelCall, this.mListener, 308);

            } catch (Exception ex) {
                ex.printStackTrace();

            }

        }
    }



    // function to send interest from sticky button
    private String doSendStickyInterest() {
        try {
            // The branch follows the button's visible label, compared ignoring case. Any other
            // label, including a changed or translated one, takes the mail flow below.
            if (vp_no_comm_button_intermediate.getText().toString().equalsIgnoreCase("Send Interest")) {
                // Analytics
                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Send_Express_Interest), 1);
                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile), context);
                } else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Send_Express_Interest), 1);
                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                }
                nameValuePairs = new ArrayList<String>();
                nameValuePairs.add(Constants.MATRIID); // MatriId
                nameValuePairs.add(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)); // opposite matri Id
                nameValuePairs.add("single");
                nameValuePairs.add("2");
                nameValuePairs.add("1");
                // Parameters are built with code 302, but the response reaches the listener under
                // 13, unlike doYesSendInterest, which uses 302 for both.
                Call<EI_PM_OperationModel> emailModelCall = this.RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(13), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 302));
                this.mCallList.add(emailModelCall);
                RetrofitConnect.getInstance().AddToEnqueue(emailModelCall, this.mListener, 13);
            } else {
                // The progress dialog is closed before the mail dialog opens, so the two do not
                // overlap.
                if (progress != null && progress.isShowing())
                    progress.dismiss();
                CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "paidmember", "sendmail", "View_Profile", "", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), this.popup_image);
            }
        } catch (Exception ex) {
            ex.getMessage();
            sApiResult = "";
        }
        // sApiResult is not set on success, so the caller gets whatever the field already held, or
        // "" after an exception.
        return sApiResult;
    }

    /**
     * The request is always sent. iId only picks which analytics event goes first, and an id
     * matching neither button sends no click event.
     */
    private void doYesSendInterest(int iId) {
        try {
            //Analytics
            if (iId == R.id.send_yes_interest_btn) {
                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.label_Send_Express_Interest), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.label_SendEI_BOT), 1);
                else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.label_Send_Express_Interest), context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.label_SendEI_BOT), 1);
                }
            } else if (iId == R.id.send_yes_interest_btn_send) {
                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.label_Send_Express_Interest), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.label_Send_Express_Interest), 1);
                else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.label_Send_Express_Interest), context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.label_Send_Express_Interest), 1);
                }
            }
            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches"))
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_EI), context.getResources().getString(R.string.Extendedmatches_Latest_Matches_ScreenData), context.getResources().getString(R.string.label_Extended_Send_Intrest), 1);
            else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches"))
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.label_Send_Express_Interest), context.getResources().getString(R.string.Extendedmatches_Matches_ScreenData), context.getResources().getString(R.string.label_Extended_Send_Intrest), 1);
            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile), context);
            else
                GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);

            // Same first five values as the sticky interest, plus "2" and the app type, making
            // seven entries. The server reads them by position.
            nameValuePairs = new ArrayList<String>();
            nameValuePairs.add(Constants.MATRIID); // MatriId
            nameValuePairs.add(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
            nameValuePairs.add("single");
            nameValuePairs.add("2");
            nameValuePairs.add("1");
            nameValuePairs.add("2");
            nameValuePairs.add(Constants.APP_TYPE);
            Call<EI_PM_OperationModel> emailModelCall = this.RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(13), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 302));
            this.mCallList.add(emailModelCall);
            RetrofitConnect.getInstance().AddToEnqueue(emailModelCall, this.mListener, 302);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    private void sendReminder() {
        try {
            // A missing last communication sends nothing. LASTCONVERSATION itself must be present,
            // or the exception is swallowed below.
            if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION != null) {
                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Sendreminder), 1);

                else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Sendreminder), 1);

                }

                // The screen is reported as the gallery label whatever the source screen.
                GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.label_Gallery), context);

                nameValuePairs = new ArrayList<String>();
                nameValuePairs.add(Constants.MATRIID); // MatriId
                nameValuePairs.add(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)); // opposite matri Id
                nameValuePairs.add(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                // The fourth value is fixed at "2" and the fifth is the member's publish status.
                nameValuePairs.add("2");
                nameValuePairs.add(vpModelNew.MEMBERINFO.STATUS.PUBLISH);
                Call<EI_PM_OperationModel> emailModelCall = this.RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(305), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 305));
                this.mCallList.add(emailModelCall);
                RetrofitConnect.getInstance().AddToEnqueue(emailModelCall, this.mListener, 305);
            }

        } catch (Exception ex) {
            ex.getMessage();
        }
    }


}
