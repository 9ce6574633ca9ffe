package com.brinora.ui.fragments;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.a_2;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.d_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.android.material.appbar.AppBarLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;

/**
 * Shows one profile, fetched by oppositeMatriId, for the entry at selectedPosition in
 * Constants.alllistdata. The fragment is its own click, refresh, dialog, API and photo-action
 * listener.
 */
public class ViewProfileFragment extends d_2 implements View.OnClickListener, SwipeRefreshLayout.b_2, ShortlistSendinterestDialog.Listener, ApiRequestListener, PhotoActionClick, AppBarLayout.c_2 {

    private Toolbar toolbar;

    private ViewPager viewPager;
    private CoordinatorLayout layViewProf;
    private ImageView ivContentPopup;
    private AppBarLayout appbarLayout;
    private Activity mActivity;

    private ViewProfileModelNew vpModelNew;
    private Call<ViewProfileModelNew> vpApiCallNew;

    private LayoutInflater minflate = null;
    private boolean mIsTheTitleVisible = false;

    private Context context = null;
    private int selectedPosition = 0;
    private ProgressBar progressTotal = null;
    private boolean isMenuVisible = true;

    private CustomTextView nextprofile = null;

    private LinearLayout viewprofileblocked = null;
    private LinearLayout vp_intermediate_commu_tab = null;

    private RelativeLayout connection_timeout_id = null;

    private TextView shortlist = null;
    private TextView error_desc_vp = null;
    private TextView sendpersonalmessage = null;
    private TextView tvAddHoroscope = null;
    private TextView tvViewHoroscope = null;

    private ImageView premiumtag_photoadded = null;

    private CustomTextView communicationtext = null;
    private String vp_interest_send = null;

    private String oppositeMatriId = "";

    private LinearLayout vp_comm_btn_right = null;
    private ImageView profileimage = null;
    private ImageView ivNoPhoto = null;
    private TextView vp_comm_text = null;

    private View photoaddedlayout = null;
    private View vp_comm_happened = null;
    private View vp_communication_bottomsection = null;
    private View ignore_block = null;

    private NestedScrollView viewProfileScrollView = null;
    private View view = null;
    private boolean showstickybanner = true;

    private ArrayList<String> nameValuePairs = null;
    private String finalimage = null;
    private String fullimagepath = null;
    private String[] profileimage_vp = null;

    //Static variables for reference and global values sets
    private static Handler handler = null;

    private static boolean ISSTRICTFILTER = false;
    private ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
    /**
     * API responses come back to this fragment.
     */
    private ApiRequestListener mListener = this;
    /**
     * Every request issued from this page is recorded here.
     */
    private List<Call> mCallList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An exception from any branch, such as a result with no extras, is printed and that
        // result is dropped.
        try {
            switch (requestCode) {
                case 100:
                    // -1 is Activity.RESULT_OK. A cancelled result leaves the page as it is.
                    if (resultCode == -1) {
                        if (viewPager != null && viewPager.getAdapter() != null) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The progress bar is shown before the adapter reloads its
                                    // pages.
                                    progressTotal.setVisibility(View.VISIBLE);
                                    viewPager.getAdapter().notifyDataSetChanged();
                                }
                            });
                        }
                    }
                    break;
                case 9001:
                    if (resultCode == -1) {
                        if (viewPager != null && viewPager.getAdapter() != null) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressTotal.setVisibility(View.VISIBLE);
                                    viewPager.getAdapter().notifyDataSetChanged();
                                    // Static, so the strict-filter state outlives this instance
                                    // until onDestroy resets it.
                                    ISSTRICTFILTER = true;
                                }
                            });
                        }
                    }
                    break;
                case 222:
                    if (resultCode == -1) {
                        boolean isSuccess = data.getBooleanExtra("sentStatus", false);
                        if (isSuccess) {
                            // A profile with no SMS flag gets one, so the sent status can still be
                            // stored.
                            if (vpModelNew.SMSFLAG == null)
                                vpModelNew.SMSFLAG = new ViewProfileModelNew.SMSFLAG();
                            vpModelNew.SMSFLAG.STATUS = "1";
                        }
                    }
                    break;

                case 1:
                    // Runs only when the shown profile is the logged-in member's own, since only
                    // then are the horoscope buttons swapped.
                    if (resultCode == -1 && Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                        boolean isHoroGenerated = data.getBooleanExtra("horoGeneratedFlag",false);
                        if(isHoroGenerated){
                            tvAddHoroscope.setVisibility(View.GONE);
                            tvViewHoroscope.setVisibility(View.VISIBLE);
                        }
                        else{
                            tvAddHoroscope.setVisibility(View.VISIBLE);
                            tvViewHoroscope.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 223:
                    if (resultCode == -1) {
                        editProfileUpdate(data);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {e.printStackTrace();}
    }

    private void callViewprofileApi() {
        // A zero delay still defers the body to a later pass of this thread's message queue, so it
        // runs after the current callback returns. The literal 00 is octal zero.
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null or empty id never reaches the server. The page shows the unavailable
                    // message instead.
                    if (oppositeMatriId != null && !oppositeMatriId.isEmpty()) {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            progressTotal.setVisibility(View.VISIBLE);
                            progressTotal.bringToFront();

                            // The list holds bare strings with no keys, so only their order ties
                            // each value to its parameter. Keep the order when adding or removing
                            // entries.
                            nameValuePairs = new ArrayList<>();
                            nameValuePairs.add(Constants.MATRIID);
                            nameValuePairs.add(oppositeMatriId);
                            nameValuePairs.add(Constants.USER_GENDER);
                            nameValuePairs.add(Constants.SESSPAIDSTATUS);
                            nameValuePairs.add("0");
                            nameValuePairs.add(Constants.COMMUNITYID);
                            // Service code 6 selects the URL, builds the parameters and tags the
                            // queued call. Keep all three uses the same.
                            vpApiCallNew = RetroApiCall.getViewProfileNew(UrlGenerator.getRetrofitRequestUrlForPost(6), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 6));
                            mCallList.add(vpApiCallNew);
                            RetrofitConnect.getInstance().AddToEnqueue(vpApiCallNew, mListener, 6);
                        } else {
                            // When offline, the error panel replaces the profile layout and no
                            // request is queued.
                            connection_timeout_id.setVisibility(View.VISIBLE);
                            viewprofileblocked.setVisibility(View.GONE);
                            layViewProf.setVisibility(View.GONE);
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                            return;
                        }
                    } else {
                        progressTotal.setVisibility(View.GONE);
                        viewprofileblocked.setVisibility(View.VISIBLE);
                        photoaddedlayout.setVisibility(View.GONE);
                        viewProfileScrollView.setVisibility(View.GONE);
                        toolbar.setBackgroundColor(a_2.c(context, R.color.colorPrimary));
                        error_desc_vp.setText("This profile is deleted or currently unavailable.");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 00);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        try {
            // Skipped before context is set and on the member's own profile.
            if (isVisibleToUser && context != null && !Constants.isSelfProfile) {
                //Call Mark as viewd  Service
                CommonServiceCodes.getInstance().common_Ignore_Block_MarkasViewed("markasviewed", UrlGenerator.getRetrofitRequestUrlForPost(36)
                        , context, oppositeMatriId, selectedPosition, 2, ""
                        , false, "", "View Profile - ");
                // The viewed mark is recorded locally at once, without waiting for the service.
                // get throws when selectedPosition is outside the list, and the catch below
                // absorbs it.
                Constants.alllistdata.get(selectedPosition).MARKASVIEWED = "1";
            }
        } catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores the profile layout that the offline path hides, so it is visible on return.
        if (view != null) {view.findViewById(R.id.layViewProf).setVisibility(View.VISIBLE);}
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (Constants.isSelfProfile && !mIsTheTitleVisible) {
                toolbar.setTitle(mActivity.getResources().getString(R.string.ln_editprofile));
            } else if (vpModelNew != null && vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID != null) {
                if (!mIsTheTitleVisible) {
                    setToolbarBarTittle(toolbar);
                }
            }
            // Global flags are applied only when this page shows the list item last selected. The
            // shortlist and interest flags are cleared once applied, so a later resume does not
            // repeat them.
            if (Constants.isShortlistHapp && selectedPosition == Constants.selected_list_item_position) {
                Constants.isShortlistHapp = false;
                shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlisted, 0, 0);
                shortlist.setText("Shortlisted");
                isMenuVisible = false;
                isMenuVisible = false;
                ivContentPopup.setVisibility(View.VISIBLE);
                if (vpModelNew != null)
                    vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS = "1";
            }
            if (Constants.isSendintHapp && selectedPosition == Constants.selected_list_item_position) {
                Constants.isSendintHapp = false;
                // Only unpaid members lose the right-hand communication button. Paid members keep
                // it.
                if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    vp_comm_btn_right.setVisibility(View.GONE);
                    vp_comm_happened.setVisibility(View.VISIBLE);
                    vp_communication_bottomsection.setVisibility(View.GONE);
                    vp_intermediate_commu_tab.setVisibility(View.GONE);
                    showstickybanner = true;
                    // For gender "2" the template's "her" becomes "him", otherwise "him" becomes
                    // "her", so one string serves both.
                    if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                        vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond).replace("her", "him");
                    } else {
                        vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond).replace("him", "her");
                    }
                    communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                    communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                    vp_comm_text.setText("Send Mail");
                    if (vpModelNew != null)
                        vpModelNew.MEMBERINFO.STATUS.INTERESTFLAGS = "1";

                } else if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    vp_comm_happened.setVisibility(View.VISIBLE);
                    vp_communication_bottomsection.setVisibility(View.GONE);
                    vp_intermediate_commu_tab.setVisibility(View.GONE);
                    showstickybanner = true;
                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid);
                    if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                        vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_paid).replace("her", "him");
                    }
                    communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                    communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                    vp_comm_text.setText("Send Mail");
                }
            }
            if (Constants.isSendmessageHapp && selectedPosition == Constants.selected_list_item_position) {
                vp_interest_send = context.getResources().getString(R.string.sm_yetto_reply);
                if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_reply).replace("her", "him");
                }
                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                vp_comm_text.setText("Send Mail");
                sendpersonalmessage.setVisibility(View.GONE);
                if (!Constants.isSelfProfile) {
                    vp_comm_happened.setVisibility(View.VISIBLE);
                }
                vp_communication_bottomsection.setVisibility(View.GONE);
                vp_intermediate_commu_tab.setVisibility(View.GONE);
                // Unlike the interest case, this one turns the sticky banner off and scrolls the
                // page back to the top.
                showstickybanner = false;
                viewProfileScrollView.scrollTo(0, 0);
                appbarLayout.a(true, true, true);
            }
            // The size checks keep the get below inside a shorter list.
            if (Constants.alllistdata != null && Constants.alllistdata.size() > 0 && Constants.alllistdata.size() > selectedPosition) {
                if (Constants.alllistdata.get(selectedPosition).PROFILESHORTLISTED.equalsIgnoreCase("Y")) {
                    shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlisted, 0, 0);
                    shortlist.setText("Shortlisted");
                }
            }
            // A UUID without hyphens is 32 hex characters, so taking the first 10 never fails. A
            // new id is made on every resume.
            Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            if (!Constants.trkModule.equalsIgnoreCase(getResources().getString(R.string.trkViewprofile))) {

                // The referrer changes only when arriving from another module, so resuming this
                // screen keeps the earlier referrer.
                Constants.trkReferrer = Constants.trkModule;
                Constants.trkModule = getResources().getString(R.string.trkViewprofile);

            }
            if (Constants.trkUniqId.isEmpty()) {
                Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            }
            if(minflate == null)
            {
                minflate = LayoutInflater.from(context);
            }
        } catch (Exception e) {e.printStackTrace();}
    }

    //ON destroy view
    @SuppressLint("NewApi")
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // The fragment can outlive its view, so image data is dropped here rather than waiting
            // for onDestroy.
            profileimage_vp = null;
            finalimage = null;
            fullimagepath = null;
            nextprofile = null;
        } catch (Exception e) {e.printStackTrace();}
    }

    @SuppressLint("NewApi")
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            ((Activity) context).onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);

            // The handler is static and shared by every instance. Passing null removes all of its
            // pending callbacks and messages.
            handler.removeCallbacksAndMessages(null);

            vpModelNew = null;

            CommonUtilities.getInstance().unbindDrawables(layViewProf);
            layViewProf.destroyDrawingCache();
            photoaddedlayout.destroyDrawingCache();
            vp_comm_happened.destroyDrawingCache();
            ignore_block.destroyDrawingCache();
            vp_communication_bottomsection.destroyDrawingCache();

            profileimage.destroyDrawingCache();
            ivNoPhoto.destroyDrawingCache();

            premiumtag_photoadded.destroyDrawingCache();

            premiumtag_photoadded.setImageDrawable(null);

            profileimage.setImageDrawable(null);

            ISSTRICTFILTER = false;

            System.gc();
            Runtime.getRuntime().gc();
        } catch (Exception e) {e.printStackTrace();}
    }

}
