package com.brinora.ui.fragments;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.android.material.appbar.AppBarLayout;
import java.util.ArrayList;

import retrofit2.Call;

/**
 * Screen that shows another member's profile. It registers itself as the click, refresh, app-bar,
 * dialog, API-response and photo-action listener, so all of these callbacks land on this one
 * instance.
 */
public class ViewProfileFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.b_2, ShortlistSendinterestDialog.Listener, ApiRequestListener, PhotoActionClick, AppBarLayout.c_2 {

    private TextView shortlist = null;
    private TextView vp_phone = null;
    private TextView horoscope = null;
    private TextView error_desc_vp = null;
    private TextView sendpersonalmessage = null;
    private TextView tvEditNumber = null;
    private TextView tvEditEmail = null;
    private TextView tvAddHoroscope = null;
    private TextView tvViewHoroscope = null;
    private CustomButton tvReqHoroscope = null;

    private ImageView premiumtag_photoadded = null;
    private ImageButton send_no_interest_btn, send_yes_interest_btn,send_no_interest_btn_send,send_yes_interest_btn_send;
    private CustomTextView oppProfileName = null, oppProfileMatriId = null, photocount = null;
    private CustomTextView communicationtext = null;
    private CustomButton vp_no_comm_button_intermediate = null;
    private CustomTextView interestedin_sticky, txt_more_conversation;
    private FragmentManager fm = null;
    private LinearLayout vp_comm_btn, vp_comm_btn_right;
    private ImageView profileimage, ivPromoUserImg;
    private TextView vp_comm_text, vp_comm_text_right;
    private TextView ignore_block_desc;
    private CustomButton vp_continue_ignore_block_text, vp_goback_ignore_block_text;
    private TableLayout basicdeatils_layout = null, religiousinfo_layout = null;
    private View view = null;
    /**
     * Filled once in onActivityCreated with the scroll view's hit rectangle in its parent's
     * coordinates.
     */
    private Rect scrollBounds = null;

    private CustomTextView moreabtme_title = null;
    private CustomTextView moreabtme_edit = null;
    private CustomTextView basicdetails_edit = null;
    private CustomTextView religiousdetails_edit = null;
    private CustomTextView professionalinfo_edit = null;
    private CustomTextView location_edit = null;
    private CustomTextView memberfamilyinfo_edit = null;
    private CustomTextView aboutmyfamily_edit = null;
    private CustomTextView habits_edit = null;
    private CustomTextView memberlifestyle_edit = null;
    private CustomTextView aboutmypartner_edit = null;
    private CustomTextView partnerbasicdetail_edit = null;
    private CustomTextView partnerreligious_edit = null;
    private CustomTextView partnerprofessional_edit = null;
    private CustomTextView partnerlocation_edit = null;
    private CustomTextView partnerhabits_edit = null;
    private CustomTextView moreAboutMe = null;
    private CustomTextView aboutmyfamily = null;
    private CustomTextView aboutmypartnerdescription = null;
    private CustomTextView tvManagePhotoAdd = null;
    private CustomTextView txt_Professional_Req = null;
    private CustomTextView txt_Family_Req = null;
    private CustomTextView memberfamilyinfo_title = null;
    private CustomTextView professionalinfo_title = null;
    private CustomTextView contactdetails_edit = null;
    private CustomTextView prevprofile = null;
    private CustomTextView nextprofile = null;
    private CustomTextView aboutmyfamily_title = null;
    private CustomTextView aboutmypartner_title = null;
    private LinearLayout similarProfilePager = null;
    private LinearLayout viewprofileblocked = null;
    private LinearLayout vp_communication = null, vp_entire_profile_info = null, vp_intermediate_commu_tab = null, vp_self_comm = null,layVpSticky_send = null;
    private RelativeLayout connection_timeout_id = null, rlAssistedTag = null;
    private ProgressBar progressTotal = null;
    /**
     * Set to true by the key listener when the hardware back key reaches this fragment's root
     * view. It is never reset in this method.
     */
    private boolean isBackPressed = false;

    private ArrayList<String> listOfImages = null;
    /**
     * Index of the shown profile inside Constants.alllistdata. It decides which of the previous
     * and next arrows are visible.
     */
    private int selectedPosition = 0;
    private ArrayList<String> underValidationlistOfImages = null;
    private Context context = null;
    /**
     * Static, so it outlives this fragment instance. It holds the id of the last message that a
     * read request was sent for, and it stops repeat requests when the same page is selected
     * again.
     */
    private static String CURRENTMSGID = "";
    private ImageView ivNoPhoto;
    /**
     * Static and replaced by a new Handler each time onActivityCreated runs.
     */
    private static Handler handler = null;
    private RelativeLayout ivContentPhotoLayout;
    private ImageView ivContentPopup, ivContentPhoto;
    private TextView ivContentName, ivContentMatriId;
    private String from;
    private AppBarLayout appbarLayout;
    private CustomButton btnAssistedCall;
    private CustomButton btnContactDetUpgrade;
    private CustomButton btnReqAdd;
    private CustomTextView interestedin_sticky_send;
    private CoordinatorLayout layViewProf;
    private Activity mActivity;
    private SearchResultsModel.PROFILE oppPersonInfo;
    private CustomTextView partnerpref_title;
    private RelativeLayout rlPartnerPref;
    private Toolbar toolbar;
    private CustomTextView txtAddCommHistory;
    private CustomTextView txtManageStrictFilter;
    private ViewPager viewPager;
    private TextView tvPromoVpTitle = null;
    private TextView tvPromoVpContent = null;
    private TextView tvReqAdd = null;
    private CustomButton btnPromoPay = null;
    private CustomButton upgradetopaidmember = null;




    /**
     * Binds every view, wires the listeners, sets up the header from oppPersonInfo, and then
     * starts the profile request. view, oppPersonInfo, mActivity and context must already be set.
     * A null in any of them throws, and the catch at the end then skips all remaining setup.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        try
        {
            scrollBounds = new Rect();
            listOfImages = new ArrayList<String>();
            underValidationlistOfImages = new ArrayList<String>();
            handler = new Handler();
            // The fragment manager is fetched only once and reused if this method runs again.
            if (fm == null)
            {
                fm = getActivity().getSupportFragmentManager();
            }

            toolbar = (Toolbar)view.findViewById(R.id.toolbar);
            appbarLayout = (AppBarLayout)view.findViewById(R.id.appbar);
            // Registers this fragment as the app bar's listener, using the interface it
            // implements.
            appbarLayout.a(this);
            if(getActivity() != null){
                ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
                ((AppCompatActivity) getActivity()).getSupportActionBar().a(true);
                ((AppCompatActivity) getActivity()).getSupportActionBar().d(true);
                ((AppCompatActivity) getActivity()).getSupportActionBar().b(true);
                ((AppCompatActivity) getActivity()).getSupportActionBar().c(false);
                ((AppCompatActivity) getActivity()).getSupportActionBar().a(oppPersonInfo.MASKEDMATRIID != null ? oppPersonInfo.MASKEDMATRIID : "");
            }

            // The toolbar's up arrow follows the same path as a system back press on the hosting
            // activity.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.onBackPressed();
                }
            });

            //ui initializing
            connection_timeout_id = (RelativeLayout) view.findViewById(R.id.connection_timeout_id);
            // Hidden at start. Taps on it go to onClick.
            connection_timeout_id.setVisibility(View.GONE);
            connection_timeout_id.setOnClickListener(this);
            error_desc_vp = (TextView) view.findViewById(R.id.error_desc_vp);
            progressTotal = (ProgressBar) view.findViewById(R.id.progress_total);
            viewprofileblocked = (LinearLayout) view.findViewById(R.id.viewprofileblocked);
            vp_communication_bottomsection = (View) view.findViewById(R.id.vp_communication_bottom_section);
            viewProfileScrollView = (NestedScrollView) view.findViewById(R.id.viewProfileScrollView);
            // Asks the scroll view's parents not to intercept its touch events.
            viewProfileScrollView.requestDisallowInterceptTouchEvent(true);

            moreabtme_title = (CustomTextView) view.findViewById(R.id.moreabtme_title);
            moreabtme_edit = (CustomTextView) view.findViewById(R.id.moreabtme_edit);
            basicdetails_edit = (CustomTextView) view.findViewById(R.id.basicdetails_edit);
            religiousdetails_edit = (CustomTextView) view.findViewById(R.id.religiousdetails_edit);
            contactdetails_edit = (CustomTextView) view.findViewById(R.id.tvContactDetailsEdit);
            professionalinfo_edit = (CustomTextView) view.findViewById(R.id.professionalinfo_edit);
            location_edit = (CustomTextView) view.findViewById(R.id.location_edit);
            memberfamilyinfo_edit = (CustomTextView) view.findViewById(R.id.memberfamilyinfo_edit);
            aboutmyfamily_edit = (CustomTextView) view.findViewById(R.id.aboutmyfamily_edit);
            aboutmyfamily_title = (CustomTextView) view.findViewById(R.id.aboutmyfamily_title);
            habits_edit = (CustomTextView) view.findViewById(R.id.habits_edit);
            memberlifestyle_edit = (CustomTextView) view.findViewById(R.id.memberlifestyle_edit);
            aboutmypartner_edit = (CustomTextView) view.findViewById(R.id.aboutmypartner_edit);
            partnerbasicdetail_edit = (CustomTextView) view.findViewById(R.id.partnerbasicdetail_edit);
            partnerreligious_edit = (CustomTextView) view.findViewById(R.id.partnerreligious_edit);
            partnerprofessional_edit = (CustomTextView) view.findViewById(R.id.partnerprofessional_edit);
            partnerlocation_edit = (CustomTextView) view.findViewById(R.id.partnerlocation_edit);
            partnerhabits_edit = (CustomTextView) view.findViewById(R.id.partnerhabits_edit);

            moreAboutMe = (CustomTextView) view.findViewById(R.id.moreabtme_description);
            aboutmypartnerdescription = (CustomTextView) view.findViewById(R.id.aboutmypartnerdescription);
            basicdeatils_layout = (TableLayout) view.findViewById(R.id.basicdetail_dynamicinfo);
            religiousinfo_layout = (TableLayout) view.findViewById(R.id.religious_dynamicinfo);
            tlContactDynamicinfo = (TableLayout) view.findViewById(R.id.tlContactDynamicinfo);
            professionalinfo_layout = (TableLayout) view.findViewById(R.id.professionalinfo_dynamicinfo);
            locationinfo_layout = (TableLayout) view.findViewById(R.id.location_dynamicinfo);
            habits_layout = (TableLayout) view.findViewById(R.id.habits_dynamicinfo);
            memberfamilyinfo_layout = (TableLayout) view.findViewById(R.id.memberfamilyinfo_dynamicinfo);
            memberlifestyle_layout = (TableLayout) view.findViewById(R.id.memberlifestyle_dynamicinfo);
            aboutmyfamily = (CustomTextView) view.findViewById(R.id.aboutmyfamilydescription);

            partnerbasicdetail_layout = (TableLayout) view.findViewById(R.id.partnerbasicdetail_dynamicinfo);
            partnerreligious_layout = (TableLayout) view.findViewById(R.id.partnerreligious_dynamicinfo);
            partnerprofessional_layout = (TableLayout) view.findViewById(R.id.partnerprofessional_dynamicinfo);
            partnerlocation_layout = (TableLayout) view.findViewById(R.id.partnerlocation_dynamicinfo);
            partnerhabits_layout = (TableLayout) view.findViewById(R.id.partnerhabits_dynamicinfo);
            vp_entire_profile_info = (LinearLayout) view.findViewById(R.id.vp_entire_profile_info);

            moreaboutme_dynamic = (LinearLayout) view.findViewById(R.id.moreaboutme);
            basicdetails_dynamic = (LinearLayout) view.findViewById(R.id.basicdetails);
            religiousinfo_dynamic = (LinearLayout) view.findViewById(R.id.religiousinfo);
            llcontactinfo = (LinearLayout) view.findViewById(R.id.llcontactinfo);
            professionalinfo_dynamic = (LinearLayout) view.findViewById(R.id.professionalinfo);
            locationinfo_dynamic = (LinearLayout) view.findViewById(R.id.locationinfo);
            memberfamilyinfo_dynamic = (LinearLayout) view.findViewById(R.id.memberfamilyinfo);
            aboutmyfamilylayout_dynamic = (LinearLayout) view.findViewById(R.id.aboutmyfamilylayout);
            habits_dynamic = (LinearLayout) view.findViewById(R.id.habits);
            memberlifestyle_dynamic = (LinearLayout) view.findViewById(R.id.memberlifestyle);
            aboutmypartner_dynamic = (LinearLayout) view.findViewById(R.id.aboutmypartner);
            partnerbasicdetail_dynamic = (LinearLayout) view.findViewById(R.id.partnerbasicdetail);
            partnerreligious_dynamic = (LinearLayout) view.findViewById(R.id.partnerreligious);
            partnerprofessional_dynamic = (LinearLayout) view.findViewById(R.id.partnerprofessional);
            partnerlocation_dynamic = (LinearLayout) view.findViewById(R.id.partnerlocation);
            partnerhabits_dynamic = (LinearLayout) view.findViewById(R.id.partnerhabits);
            similarProfilePager = (LinearLayout) view.findViewById(R.id.similarmatches);
            similarmatcheslayout = (LinearLayout) view.findViewById(R.id.similarmatcheslayout);
            vp_intermediate_commu_tab = (LinearLayout) view.findViewById(R.id.vp_intermediate_commu_tab);
            vp_bottom_uppaid_offer = view.findViewById(R.id.vp_bottom_uppaid_offer);
            layViewProf = (CoordinatorLayout) view.findViewById(R.id.layViewProf);

            vp_payment_promo = (View) view.findViewById(R.id.vp_payment_promo);
            ivPromoUserImg = (ImageView) vp_payment_promo.findViewById(R.id.ivPromoUserImg);
            tvPromoVpTitle = (TextView) vp_payment_promo.findViewById(R.id.tvPromoVpTitle);
            tvPromoVpContent = (TextView) vp_payment_promo.findViewById(R.id.tvPromoVpContent);
            btnPromoPay = (CustomButton) vp_payment_promo.findViewById(R.id.btnPromoPay);
            vp_bottom_uppaid_offer = view.findViewById(R.id.vp_bottom_uppaid_offer);
            upgradetopaidmember = (CustomButton) vp_bottom_uppaid_offer.findViewById(R.id.upgradetopaidmember);
            upgradetopaidmember.setOnClickListener(this);
            vp_bottom_uppaid_offer.setOnClickListener(this);
            shortlist = (TextView) view.findViewById(R.id.shortlist);
            vp_phone = (TextView) view.findViewById(R.id.vp_phone);
            horoscope = (TextView) view.findViewById(R.id.horoscope);
            sendpersonalmessage = (TextView) view.findViewById(R.id.sendpersonalmessage);
            aboutmypartner_title = (CustomTextView) view.findViewById(R.id.aboutmypartner_title);
            aboutmypartner_title.setOnClickListener(this);
            layVpSticky_send = (LinearLayout) view.findViewById(R.id.layVpSticky_send);

            vp_comm_happened = view.findViewById(R.id.vp_comm_happened);
            viewprofile_add_details = view.findViewById(R.id.viewprofile_add_details);
            tvReqAdd = (TextView) viewprofile_add_details.findViewById(R.id.tvReqAdd);
            txtAddCommHistory = (CustomTextView) viewprofile_add_details.findViewById(R.id.txtAddCommHistory);
            btnReqAdd = (CustomButton) viewprofile_add_details.findViewById(R.id.btnReqAdd);
            vp_comm_happened.setVisibility(View.GONE);
            communicationtext = (CustomTextView) vp_comm_happened.findViewById(R.id.communicationtext);
            txt_more_conversation = (CustomTextView) vp_comm_happened.findViewById(R.id.txt_more_conversation);
            vp_comm_text = (CustomTextView) vp_comm_happened.findViewById(R.id.vp_comm_text);
            vp_comm_text_right = (CustomTextView) vp_comm_happened.findViewById(R.id.vp_comm_text_right);
            vp_no_comm_button_intermediate = (CustomButton) vp_intermediate_commu_tab.findViewById(R.id.send_interest_text_intermediate);
            send_no_interest_btn = (ImageButton) vp_communication_bottomsection.findViewById(R.id.send_no_interest_btn);
            send_yes_interest_btn = (ImageButton) vp_communication_bottomsection.findViewById(R.id.send_yes_interest_btn);
            send_no_interest_btn_send = (ImageButton) layVpSticky_send.findViewById(R.id.send_no_interest_btn_send);
            send_yes_interest_btn_send = (ImageButton) layVpSticky_send.findViewById(R.id.send_yes_interest_btn_send);
            interestedin_sticky = (CustomTextView) vp_communication_bottomsection.findViewById(R.id.interestedin_sticky);
            interestedin_sticky_send = (CustomTextView) layVpSticky_send.findViewById(R.id.interestedin_sticky_send);

            vp_comm_btn = (LinearLayout) vp_comm_happened.findViewById(R.id.vp_comm_btn);
            vp_comm_btn_right = (LinearLayout) vp_comm_happened.findViewById(R.id.vp_comm_btn_right);
            vp_communication = (LinearLayout) view.findViewById(R.id.vp_communication);
            vp_self_comm = (LinearLayout) view.findViewById(R.id.vp_self_comm);

            tvEditEmail = (TextView) view.findViewById(R.id.tvEditEmail);
            tvEditNumber = (TextView) view.findViewById(R.id.tvEditNumber);
            tvAddHoroscope = (TextView) view.findViewById(R.id.tvAddHoroscope);
            tvViewHoroscope = (TextView) view.findViewById(R.id.tvViewHoroscope);
            tvReqHoroscope = (CustomButton) view.findViewById(R.id.tvReqHoroscope);
            btnContactDetUpgrade = (CustomButton) view.findViewById(R.id.btnContactDetUpgrade);
            // Looked up here, but it gets no listener in this method.
            profileCompleteInfo =  view.findViewById(R.id.profileCompleteInfo);
            
            vp_no_comm_button_intermediate.setOnClickListener(this);
            vp_comm_btn.setOnClickListener(this);
            vp_comm_btn_right.setOnClickListener(this);
            photocount = (CustomTextView) view.findViewById(R.id.photocount);
            tvManagePhotoAdd = (CustomTextView) view.findViewById(R.id.tvManagePhotoAdd);
            txt_Professional_Req = (CustomTextView) view.findViewById(R.id.txt_Professional_Req);
            txt_Family_Req = (CustomTextView) view.findViewById(R.id.txt_Family_Req);
            memberfamilyinfo_title = (CustomTextView) view.findViewById(R.id.memberfamilyinfo_title);
            professionalinfo_title = (CustomTextView) view.findViewById(R.id.professionalinfo_title);

            photoaddedlayout = view.findViewById(R.id.photoadded);
            profileimage = (ImageView) photoaddedlayout.findViewById(R.id.profileimage);
            ivNoPhoto = (ImageView) photoaddedlayout.findViewById(R.id.ivNoPhoto);
            flNoPhoto = (FrameLayout) photoaddedlayout.findViewById(R.id.flNoPhoto);
            rlAssistedTag = (RelativeLayout) view.findViewById(R.id.rlAssistedTag);
            btnAssistedCall = (CustomButton) view.findViewById(R.id.btnAssistedCall);
            prevprofile = (CustomTextView) view.findViewById(R.id.prevprofile);
            nextprofile = (CustomTextView) view.findViewById(R.id.nextprofile);

            rlPartnerPref = (RelativeLayout) view.findViewById(R.id.rlPartnerPref);
            partnerpref_title = (CustomTextView) view.findViewById(R.id.partnerpref_title);
            txtManageStrictFilter = (CustomTextView) view.findViewById(R.id.txtManageStrictFilter);
            
            layVpSticky = (LinearLayout) vp_communication_bottomsection.findViewById(R.id.layVpSticky);

             // Captures the scroll view's bounds once. They are not recomputed here when the
             // layout changes.
             viewProfileScrollView.getHitRect(scrollBounds);

            prevprofile.setOnClickListener(this);
            nextprofile.setOnClickListener(this);
            // Previous and next get click listeners but start out not clickable. Only their
            // visibility is decided later in this method.
            prevprofile.setClickable(false);
            nextprofile.setClickable(false);
            premiumtag_photoadded = (ImageView) photoaddedlayout.findViewById(R.id.premiumtag);
            horoscope.setOnClickListener(this);
            sendpersonalmessage.setOnClickListener(this);
            shortlist.setOnClickListener(this);
            vp_phone.setOnClickListener(this);
            layViewProf.setOnClickListener(this);
            tvManagePhotoAdd.setOnClickListener(this);
            txt_Professional_Req.setOnClickListener(this);
            txt_Family_Req.setOnClickListener(this);
            profileimage.setOnClickListener(this);
            ivNoPhoto.setOnClickListener(this);
            // The photo has a listener but starts out not clickable.
            profileimage.setClickable(false);
            vp_comm_happened.setVisibility(View.GONE);
            btnReqAdd.setOnClickListener(this);
            txtAddCommHistory.setOnClickListener(this);
            txt_more_conversation.setOnClickListener(this);
            moreabtme_title.setOnClickListener(this);
            aboutmyfamily_title.setOnClickListener(this);

            // When fabAction is "parent_contact", the whole profile layout is hidden. Any other
            // value, including null, shows it.
            if(fabAction != null && fabAction.equalsIgnoreCase("parent_contact")){
                view.findViewById(R.id.layViewProf).setVisibility(View.GONE);
            }
            else {
                view.findViewById(R.id.layViewProf).setVisibility(View.VISIBLE);
            }

            // The communication block, the self block and the profile body all start hidden. This
            // method never shows them.
            vp_communication.setVisibility(View.GONE);
            vp_self_comm.setVisibility(View.GONE);
            vp_entire_profile_info.setVisibility(View.GONE);
            ignore_block = view.findViewById(R.id.ignore_block1);
            ignore_block_desc = (TextView) ignore_block.findViewById(R.id.ignore_block_desc);
            vp_goback_ignore_block_text = (CustomButton) ignore_block.findViewById(R.id.vp_goback_ignore_block_text);
            vp_continue_ignore_block_text = (CustomButton) ignore_block.findViewById(R.id.vp_continue_ignore_block_text);
            vp_goback_ignore_block_text.setOnClickListener(this);
            vp_continue_ignore_block_text.setOnClickListener(this);

            //Edit options.
            moreabtme_edit.setOnClickListener(this);
            basicdetails_edit.setOnClickListener(this);
            religiousdetails_edit.setOnClickListener(this);
            professionalinfo_edit.setOnClickListener(this);
            location_edit.setOnClickListener(this);
            memberfamilyinfo_edit.setOnClickListener(this);
            aboutmyfamily_edit.setOnClickListener(this);
            habits_edit.setOnClickListener(this);
            memberlifestyle_edit.setOnClickListener(this);
            aboutmypartner_edit.setOnClickListener(this);
            partnerbasicdetail_edit.setOnClickListener(this);
            partnerreligious_edit.setOnClickListener(this);
            partnerprofessional_edit.setOnClickListener(this);
            partnerlocation_edit.setOnClickListener(this);
            partnerhabits_edit.setOnClickListener(this);
            tvEditEmail.setOnClickListener(this);
            tvEditNumber.setOnClickListener(this);

            //horoscope
            tvAddHoroscope.setOnClickListener(this);
            tvViewHoroscope.setOnClickListener(this);
            tvReqHoroscope.setOnClickListener(this);
            btnContactDetUpgrade.setOnClickListener(this);

            // button
            btnAssistedCall.setOnClickListener(this);
            send_no_interest_btn.setOnClickListener(this);
            send_yes_interest_btn.setOnClickListener(this);
            send_no_interest_btn_send.setOnClickListener(this);
            send_yes_interest_btn_send.setOnClickListener(this);
            txtManageStrictFilter.setOnClickListener(this);

            oppProfileName = (CustomTextView) photoaddedlayout.findViewById(R.id.profilename);
            oppProfileMatriId = (CustomTextView) photoaddedlayout.findViewById(R.id.profilematriid);

            //View popup or view profile
            ivContentPhotoLayout = (RelativeLayout) view.findViewById(R.id.ivContentPhotoLayout);
            ivContentPhoto = (ImageView) view.findViewById(R.id.ivContentPhoto);
            ivContentName = (TextView) view.findViewById(R.id.ivContentName);
            ivContentMatriId = (TextView) view.findViewById(R.id.ivContentMatriId);

            oppProfileName.setOnClickListener(this);

            ivContentPhotoLayout.setVisibility(View.GONE);
            // Square photo area: height equals the screen width
            photoaddedlayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().widthPixels));

            imagescaleType = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, getString(R.string.imagescaletype));
            // A stored value of "1" crops the photo to fill the square. Any other value, or no
            // stored value, fits the whole photo inside the square, which may leave bars.
            if (imagescaleType != null && (imagescaleType.equalsIgnoreCase("1"))) {
                profileimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                profileimage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }

            // Fills the popup name only when a non-empty name exists. The branches below then set
            // it again.
            if (oppPersonInfo.NAME != null && !oppPersonInfo.NAME.isEmpty()) {
                ivContentName.setText(CommonUtilities.getInstance().toCamelCase(oppPersonInfo.NAME).trim());
            }


            // Zero weight with wrap-content width makes the name take only its text width instead
            // of sharing the row by weight.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 0;
            oppProfileName.setLayoutParams(params);
            oppProfileName.setGravity(Gravity.CENTER_VERTICAL);

            // The unlock icon appears only for a non-empty name when ISMASK is anything other than
            // "0". Otherwise the icon is cleared. Both branches set the same name text.
            if (oppPersonInfo.NAME != null && !oppPersonInfo.NAME.isEmpty() && (!oppPersonInfo.ISMASK.equalsIgnoreCase("0"))) {
                oppProfileName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unlock, 0);
                oppProfileName.setText(CommonUtilities.getInstance().toCamelCase(oppPersonInfo.NAME).trim());
                ivContentName.setText(CommonUtilities.getInstance().toCamelCase(oppPersonInfo.NAME).trim());
            }
            else
            {
                oppProfileName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                oppProfileName.setText(CommonUtilities.getInstance().toCamelCase(oppPersonInfo.NAME).trim());
                ivContentName.setText(CommonUtilities.getInstance().toCamelCase(oppPersonInfo.NAME).trim());
            }

            // A masked profile shows MASKEDMATRIID in both the header and the popup. A null ISMASK
            // or "0" shows MATRIID.
            if (oppPersonInfo.ISMASK != null && !oppPersonInfo.ISMASK.equalsIgnoreCase("0")) {

                oppProfileMatriId.setText("" + oppPersonInfo.MASKEDMATRIID);
                ivContentMatriId.setText("" + oppPersonInfo.MASKEDMATRIID);
            }
            else
            {
                oppProfileMatriId.setText("" + oppPersonInfo.MATRIID);
                ivContentMatriId.setText("" + oppPersonInfo.MATRIID);
            }
            // Placeholder image for the popup until a real photo is set.
            ivContentPhoto.setImageDrawable(getResources().getDrawable(R.drawable.no_image));
            ivContentPopup.setScaleType(ImageView.ScaleType.FIT_END);

            // A profile opened by id from "searchbyid" or "DailyMatches" with a non-empty matriId
            // extra hides both arrows, so no list stepping is offered from here.
            if ((ViewProfileActivity.from.equalsIgnoreCase("searchbyid") || ViewProfileActivity.from.equalsIgnoreCase("DailyMatches")) && mActivity.getIntent().getStringExtra("matriId") != null && mActivity.getIntent().getStringExtra("matriId").length() != 0) {
                prevprofile.setVisibility(View.INVISIBLE);
                nextprofile.setVisibility(View.INVISIBLE);
            }

            if (Constants.alllistdata != null && Constants.alllistdata.size() > 0) {
                // Because && binds tighter than ||, arrows are decided when: the source is neither
                // "searchbyid" nor "DailyMatches"; or it is "searchbyid" with pushMsgType "58"; or
                // it is "communication". A "communication" source qualifies even without a
                // pushMsgType extra.
                if ((!ViewProfileActivity.from.equalsIgnoreCase("searchbyid") && !ViewProfileActivity.from.equalsIgnoreCase("DailyMatches")) || (ViewProfileActivity.from.equalsIgnoreCase("searchbyid") && mActivity.getIntent().getStringExtra("pushMsgType") != null && mActivity.getIntent().getStringExtra("pushMsgType").equalsIgnoreCase("58") || ViewProfileActivity.from.equalsIgnoreCase("communication"))) {

                    // A single-item list has nowhere to step, so both arrows are hidden.
                    if (Constants.alllistdata.size() == 1) {
                        prevprofile.setVisibility(View.INVISIBLE);
                        nextprofile.setVisibility(View.INVISIBLE);
                    } else if (Constants.alllistdata.size() > 1) {
                        // The first item hides previous and the last item hides next. For example,
                        // with 5 items, position 0 shows only next, position 4 shows only
                        // previous, and positions 1 to 3 show both.
                        if (selectedPosition == 0) {
                            prevprofile.setVisibility(View.INVISIBLE);
                            nextprofile.setVisibility(View.VISIBLE);
                        } else if (selectedPosition == (Constants.alllistdata.size() - 1)) {
                            nextprofile.setVisibility(View.INVISIBLE);
                            prevprofile.setVisibility(View.VISIBLE);
                        } else {
                            nextprofile.setVisibility(View.VISIBLE);
                            prevprofile.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }

            // The root view must be able to take focus in touch mode, or it gets no key events and
            // the back listener below never fires.
            view.setFocusableInTouchMode(true);
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Records the back press without consuming it. Returning false lets normal
                    // back handling go on.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        isBackPressed = true;
                    }
                    return false;
                }
            });

            // Starts the profile request only after every view above has been looked up and wired.
            callViewprofileApi();
            // The page listener is attached only if a pager is already set. This method never
            // assigns one.
            if (viewPager != null) {
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }

                    @Override
                    public void onPageSelected(int position) {

                        // Marks an unread received message as read once its page is shown
                        if (Constants.alllistdata != null && Constants.alllistdata.size() > position && (Constants.alllistdata.get(position).MSGSENTREC.equalsIgnoreCase("MsgRec") && Constants.alllistdata.get(position).STATUS.equalsIgnoreCase("0")) && !CURRENTMSGID.trim().equalsIgnoreCase(Constants.alllistdata.get(position).MSGID.trim())) {
                            // Stored before the network check, so the id counts as handled even
                            // when no request goes out.
                            CURRENTMSGID = Constants.alllistdata.get(position).MSGID;
                            // With no network, nothing is sent and nothing is queued for later.
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                try {
                                    // The list is passed as-is with request code 308, so keep this
                                    // order: own id, opposite id, message id, then the type.
                                    nameValuePairs = new ArrayList<>();
                                    nameValuePairs.add(Constants.MATRIID);
                                    nameValuePairs.add(Constants.alllistdata.get(position).OPPOSITEMATRIID);
                                    nameValuePairs.add(Constants.alllistdata.get(position).MSGID);
                                    // Only MSG_TYPE "2" or "1" adds a fourth value. Any other type
                                    // sends just three.
                                    if (Constants.alllistdata.get(position).MSG_TYPE.equalsIgnoreCase("2")) {
                                        nameValuePairs.add("2");
                                    } else if (Constants.alllistdata.get(position).MSG_TYPE.equalsIgnoreCase("1")) {
                                        nameValuePairs.add("1");
                                    }

                                    // The same code, 308, selects the URL, the parameter encoding,
                                    // and the tag the response comes back with.
                                    Call<EI_PM_OperationModel> call = RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(308), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 308));
                                    // The call is kept in mCallList together with this fragment's
                                    // other calls.
                                    mCallList.add(call);
                                    RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 308);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
            }
        }
        catch (Exception ee)
        {
            ee.printStackTrace();
        }


    }

}
