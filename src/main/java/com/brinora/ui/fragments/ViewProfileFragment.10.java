package com.brinora.ui.fragments;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import androidx.fragment.app.d_2;
import androidx.fragment.app.j;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.data.model.HoroscopeModel;
import com.brinora.data.model.PhoneDetailModel;
import com.brinora.data.model.ProfileActionModel;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.a.b.g;
import com.google.a.l;
import com.google.android.material.appbar.AppBarLayout;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/** Profile view screen of a member's profile block
 * */

public class ViewProfileFragment extends d_2 implements View.OnClickListener, SwipeRefreshLayout.b_2,ShortlistSendinterestDialog.Listener,ApiRequestListener,
        PhotoActionClick,AppBarLayout.c_2{

    private Activity mActivity;
    private ViewProfileModelNew vpModelNew;
    public static boolean vpBtnDblCliFlag = false;
    private String sApiResult;
    private Context context=null;
    private int selectedPosition=0;
    private ShortlistSendinterestDialog.Listener listener = null;
    private CustomTextView moreAboutMe;
    private CustomTextView moreabtme_title = null;
    private String popup_image = "";
    private j fm = null;
    private TableLayout basicdeatils_layout = null;
    private TableLayout religiousinfo_layout = null;
    private TableLayout professionalinfo_layout = null;
    private TableLayout locationinfo_layout = null;
    private TableLayout tlContactDynamicinfo = null;

    private LinearLayout basicdetails_dynamic = null;
    private LinearLayout religiousinfo_dynamic = null;
    private LinearLayout professionalinfo_dynamic = null;
    private LinearLayout locationinfo_dynamic = null;
    private LinearLayout llcontactinfo = null;

    private Bundle bundleArgs = null;
    private ArrayList<String> nameValuePairs = null;
    private ProgressDialog progress = null;

    /**
     * The service is built when the fragment is constructed, with base URL id 1000, and is reused
     * for every request here.
     */
    private ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));

    /**
     * Every response is delivered to this fragment. The request id (300, 301, 306, 11) tells the
     * results apart.
     */
    private ApiRequestListener mListener = this;

    private List<Call> mCallList = new ArrayList<>();



    /** API call to accept interest  */
    @SuppressWarnings("WrongConstant")
    private String acceptInterest() {
        try {
            if(ViewProfileActivity.isfrom!=null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")){
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Inbox_Accepted), 1);
                GAAnalyticsOperations.getInstance().sendScreenData(getResources().getString(R.string.nearby_viewprofile), context);
            }else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.category_View_Profile),context.getResources().getString(R.string.action_click),context.getResources().getString(R.string.label_Inbox_Accepted),1);
                    GAAnalyticsOperations.getInstance().sendScreenData(getResources().getString(R.string.category_View_Profile),context);
            }

            // The list holds values only, with no names, so their order must match what request
            // 306 expects: own id, other member's id, "2", last message id, publish status.
            nameValuePairs=new ArrayList<>();
            nameValuePairs.add(Constants.MATRIID);
            nameValuePairs.add(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
            nameValuePairs.add("2");
            nameValuePairs.add(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
            nameValuePairs.add(Constants.PUBLISHSTATUS);

            // Each call is kept in mCallList before it is enqueued, so every pending request stays
            // reachable from this fragment. The result comes back through mListener with 306 as
            // its id.
            Call<EI_PM_OperationModel> acceptinterest = RetroApiCall.doSendInterest( UrlGenerator.getRetrofitRequestUrlForPost(306), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs,306));
            mCallList.add(acceptinterest);
            RetrofitConnect.getInstance().AddToEnqueue(acceptinterest, mListener, 306);
        } catch (Exception e) {
            e.getMessage();
            sApiResult = "";
        }
        return sApiResult;
    }

    /** haoroscope handler   */
    @SuppressWarnings("WrongConstant")
    private void viewHoroscope() {
        try {
            if (vpBtnDblCliFlag) {
                return;
            }
            // The flag is static, so it is shared by every instance of this fragment: once set,
            // later horoscope, shortlist or other guarded taps return early until something clears
            // it.
            vpBtnDblCliFlag = true;
            // common_AsyncProgress has just shown a progress dialog. It is dismissed here, so the
            // request-dialog branch runs with no spinner and the fetch branch shows a fresh one.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
                progress = null;
            }
            // Missing status fields default to "", which matches none of the checks below. A null
            // HOROSCOPE_AVAILABLE therefore skips the request dialog and goes on to fetch.
            String sHsAvail= "", sPvtHoroStatus ="",sHoroGrantReq="",sHoroProtect="";
            if(vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE!=null){

                sHsAvail=vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE;
            }
            if(vpModelNew.MEMBERINFO.STATUS.PRIVACY_HOROSCOPE_STATUS!=null){

                sPvtHoroStatus=vpModelNew.MEMBERINFO.STATUS.PRIVACY_HOROSCOPE_STATUS;
            }
            if(vpModelNew.MEMBERINFO.STATUS.HOROSCOPEGRANTREQSENT!=null){

                sHoroGrantReq = vpModelNew.MEMBERINFO.STATUS.HOROSCOPEGRANTREQSENT;
            }
            if(vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_PROTECTED!=null){

                sHoroProtect=vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_PROTECTED;
            }

            // The request dialog opens only for another member's profile whose horoscope is
            // available ("1" or "3") and protected ("1"), while PRIVACY_HOROSCOPE_STATUS is not
            // "1" and HOROSCOPEGRANTREQSENT is not "2". Every other case fetches the horoscope
            // directly.
            if (!Constants.isSelfProfile && (sHsAvail.equalsIgnoreCase("1")||sHsAvail.equalsIgnoreCase("3"))&&sHoroProtect.equalsIgnoreCase("1")&&!sPvtHoroStatus.equalsIgnoreCase("1")&&!sHoroGrantReq.equalsIgnoreCase("2")) {
                ShortlistSendinterestDialog horoscopeReqDialog = new ShortlistSendinterestDialog();
                bundleArgs = new Bundle();
                bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                bundleArgs.putString("shortlistoperation", "ReqProtectedHoro");
                bundleArgs.putString("fromGA", "View_Profile");
                horoscopeReqDialog.setArguments(bundleArgs);
                horoscopeReqDialog.show(fm, "ReqProtectedHoro");
            } else {

                progress = new ProgressDialog(mActivity);
                progress.setCancelable(false);
                progress.setIndeterminate(true);
                progress.setMessage("Processing...");
                progress.show();
                if(Constants.isSelfProfile){
                    if(ViewProfileActivity.isfrom!=null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")){
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile)+" - Self", context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Horo), 1);
                        GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile)+" - Self", context);
                        }else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile)+" - Self", context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Horo), 1);
                        GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile)+" - Self", context);
                    }
                }
                else {
                    if(ViewProfileActivity.isfrom!=null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Horo), 1);
                            GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile), context);
                        }else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Horo), 1);
                        GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                    }
                }

                nameValuePairs=new ArrayList<>();
                nameValuePairs.add(Constants.MATRIID);
                // On one's own profile both values are the logged-in MATRIID, so request 301 asks
                // for the member's own horoscope.
                if(Constants.isSelfProfile)
                    nameValuePairs.add(Constants.MATRIID);
                else
                    nameValuePairs.add(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));

                Call<HoroscopeModel> horo = RetroApiCall.getHoroscopeData( UrlGenerator.getRetrofitRequestUrlForPost(301), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs,301));
                mCallList.add(horo);
                RetrofitConnect.getInstance().AddToEnqueue(horo, mListener, 301);

            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /** API call to Shortlist a member  */
    @SuppressWarnings("WrongConstant")
    private String doShortlist() {
        try {
            // A repeated tap still finds the progress dialog that common_AsyncProgress opened for
            // it. That dialog is closed here so a non-cancelable spinner is not left on screen.
            if (vpBtnDblCliFlag) {

                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }

                return "";
            }
            vpBtnDblCliFlag = true;

            // Any SHORTLISTED_STATUS other than "0" counts as already shortlisted. It opens the
            // "alreadymakeshortlisted" dialog instead of sending a request.
            if (!vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS.equalsIgnoreCase("0")) {
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                ShortlistSendinterestDialog shortlistDialogue = new ShortlistSendinterestDialog();
                shortlistDialogue.setListener(listener);
                bundleArgs = new Bundle();
                bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                bundleArgs.putString("shortlistoperation", "alreadymakeshortlisted");
                bundleArgs.putString("memberphoto", popup_image);
                bundleArgs.putString("fromGA", "View_Profile");
                bundleArgs.putInt("itemAdapterPos",selectedPosition);
                shortlistDialogue.setArguments(bundleArgs);
                //noinspection deprecation
                shortlistDialogue.show(fm, "shortlist_or_delete");
                return "";

            } else {

                if(ViewProfileActivity.isfrom!=null && ViewProfileActivity.isfrom.equalsIgnoreCase("Extendedmatches")){
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Extended_Shorlistlist), context.getResources().getString(R.string.Extendedmatches_Matches_ScreenData), context.getResources().getString(R.string.label_Extended_Shorlistlist), 1);
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.category_EI),context.getResources().getString(R.string.category_PostShortlist) + context.getResources().getString(R.string.Extendedmatches_Matches_ScreenData),context.getResources().getString(R.string.category_Popupopened),1);
                }else if(ViewProfileActivity.isfrom!=null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches")){
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Extended_Shorlistlist), context.getResources().getString(R.string.Extendedmatches_Latest_Matches_ScreenData), context.getResources().getString(R.string.label_Extended_Shorlistlist), 1);
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.category_EI),context.getResources().getString(R.string.category_PostShortlist) + context.getResources().getString(R.string.Extendedmatches_Latest_Matches_ScreenData),context.getResources().getString(R.string.category_Popupopened),1);
                }
                else if(ViewProfileActivity.isfrom!=null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")){
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.category_EI),context.getResources().getString(R.string.category_PostShortlist) + context.getResources().getString(R.string.nearby_viewprofile),context.getResources().getString(R.string.category_Popupopened),1);
                }else {
                    // The default label joins category_View_Profile to itself with ":" after
                    // category_PostShortlist.
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.category_EI),context.getResources().getString(R.string.category_PostShortlist) + context.getResources().getString(R.string.category_View_Profile) + ":"+context.getResources().getString(R.string.category_View_Profile),context.getResources().getString(R.string.category_Popupopened),1);
                }

                nameValuePairs=new ArrayList<>();
                nameValuePairs.add(Constants.MATRIID);
                nameValuePairs.add(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                nameValuePairs.add("favourite");

                // The parameters are built with layout 303, while the URL and the enqueue id use
                // 11. The response is matched on 11, so changing one id without the others changes
                // which handler runs.
                Call<ProfileActionModel> shortlist = RetroApiCall.doShortlist(UrlGenerator.getRetrofitRequestUrlForPost(11),WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs,303));
                mCallList.add(shortlist);
                RetrofitConnect.getInstance().AddToEnqueue(shortlist, mListener, 11);
            }
        } catch (Exception e) {
            e.getMessage();
            sApiResult = "";
        }
        return sApiResult;
    }

    /** API call to fetch the member's phone number  */
    @SuppressWarnings("WrongConstant")
    private void doShowPhoneNo()   {
        try {

            // The order again matters for layout 300: own id, other member's id, own gender,
            // publish status.
            nameValuePairs=new ArrayList<>();
            nameValuePairs.add(Constants.MATRIID);
            nameValuePairs.add(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
            nameValuePairs.add(Constants.USER_GENDER);
            nameValuePairs.add(Constants.PUBLISHSTATUS);

            Call<PhoneDetailModel> phoneno = RetroApiCall.getPhoneno(UrlGenerator.getRetrofitRequestUrlForPost(300)               ,WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs,300));
            mCallList.add(phoneno);
            RetrofitConnect.getInstance().AddToEnqueue(phoneno, mListener, 300);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /** Common progress dialog call method  */
        private void common_AsyncProgress(int id) {

        // The dialog is non-cancelable and is shown before dispatch, so each action method must
        // dismiss it on its own paths. Ids not listed below start nothing and leave it showing.
        progress = new ProgressDialog(mActivity);
        progress.setCancelable(false);
        progress.setIndeterminate(true);
        progress.setMessage("Processing...");
        progress.show();
            // The selected row is copied into shared Constants state before the action runs, for
            // use by code outside this fragment.
            Constants.selected_list_item_position = selectedPosition;
        if (id == R.id.shortlist) {

            this.doShortlist();

        } else if (id == R.id.send_yes_interest_btn || id == R.id.send_yes_interest_btn_send) {

            this.doYesSendInterest(id);

        } else if (id == R.id.send_interest_text_intermediate) {

            this.doSendStickyInterest();

        } else if (id == R.id.vp_phone) {

            this.doShowPhoneNo();

        }else if (id == R.id.vp_comm_btn_right) {

            this.sendReminder();

        } else if (id == R.id.vp_comm_btn) {

            this.acceptInterest();

        }else if (id == R.id.horoscope) {

            this.viewHoroscope();

        }

    }



        /** Set About myself text  */
    private void setAboutMySelf() {

        // "self" and "me" give "A few lines about myself". Any other creator is appended as it
        // comes, e.g. "Parent" gives "A few lines about my Parent".
        if( ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.PROFILE_CREATED_BY).equalsIgnoreCase("self") || ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.PROFILE_CREATED_BY).equalsIgnoreCase("me"))
            moreabtme_title.setText("A few lines about myself");
        else
            moreabtme_title.setText("A few lines about my "+ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.PROFILE_CREATED_BY));

        // Masking applies only to another member's profile whose ISMASK is non-blank and not "0".
        if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.trim().length() > 0 && !vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0") && !Constants.isSelfProfile) {

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) moreabtme_title.getLayoutParams();
            // Weight 0 lets the title shrink to its text, so the lock icon sits right after the
            // words instead of at the far edge.
            params.weight = 0.0f;
            moreabtme_title.setLayoutParams(params);
            moreabtme_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.close_lock, 0);

            // With ISMASKIMAGE "1" the text is cut to two ellipsized lines and blurred with radius
            // 4. Otherwise it is shown in full, with only the lock icon.
            if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASKIMAGE.equalsIgnoreCase("1")) {
                moreAboutMe.setEllipsize(TextUtils.TruncateAt.END);
                moreAboutMe.setMaxLines(2);
                // HTML conversion runs twice, the second time on the plain string of the first
                // result. The leading "" + turns the final value into a String, so any styling
                // spans from the second pass are not kept.
                moreAboutMe.setText("" + CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF)).toString()));
                CommonUtilities.getInstance().blurEffect(4f, moreAboutMe);
            } else {
                moreAboutMe.setText("" + CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF)).toString()));
            }
        } else {
            // The lock icon is cleared explicitly so no masked state is left on the title from an
            // earlier setup.
            moreabtme_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            moreAboutMe.setText("" + CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF)).toString()));
        }
    }

    /** Set Basic details section   */
    private void setBasicDetails() {
        com.google.a.f gson = new com.google.a.f();
        // Each section model is converted and handed to constructviewprofilelayout together with
        // that section's table and dynamic container.
        constructviewprofilelayout(gson.a(gson.a(vpModelNew.MEMBERINFO.BASICDETAILS), g.class), basicdeatils_layout, basicdetails_dynamic);
    }

    /** Set Resgious details section   */
    private void setReligiousInfo() {
        com.google.a.f gson = new com.google.a.f();
        constructviewprofilelayout(gson.a(gson.a(vpModelNew.MEMBERINFO.RELIGIOUSINFO), g.class), religiousinfo_layout, religiousinfo_dynamic);
    }

    /** Set Contact details section   */
    private void setContactInfo() {
        com.google.a.f gson = new com.google.a.f();
        constructviewprofilelayout(gson.a(gson.a(vpModelNew.MEMBERINFO.CONTACTDETAILS), g.class), tlContactDynamicinfo, llcontactinfo);
    }

    /** Set Professional info   */
    private void setProfessionalInfo() {
        com.google.a.f gson = new com.google.a.f();
        // PROFESSIONALDETAIL and PROFESSIONALINFO feed the same table and container, detail first.
        // Swapping the two calls changes the order in which they are laid out.
        l temp = gson.a(vpModelNew.MEMBERINFO.PROFESSIONALDETAIL);
        l temps = gson.a(vpModelNew.MEMBERINFO.PROFESSIONALINFO);
        constructviewprofilelayout(gson.a(temp, g.class), professionalinfo_layout, professionalinfo_dynamic);
        constructviewprofilelayout(gson.a(temps, g.class), professionalinfo_layout, professionalinfo_dynamic);
    }

    /** Set Location info   */
    private void setLocation() {
        com.google.a.f gson = new com.google.a.f();
        constructviewprofilelayout(gson.a(gson.a(vpModelNew.MEMBERINFO.RESIDENCE), g.class), locationinfo_layout, locationinfo_dynamic);
    }


}
