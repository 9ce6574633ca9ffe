package com.brinora.ui.fragments;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.TimeElapseUtils;
import com.google.android.material.appbar.AppBarLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import retrofit2.Response;

public class ViewProfileFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ShortlistSendinterestDialog.Listener, ApiRequestListener, PhotoActionClick, AppBarLayout.OnOffsetChangedListener {
    /**
     * Static flag shared by every instance. When set, it forces a scroll to the partner-preference
     * section after loading, and it is cleared again inside that delayed Runnable.
     */
    private static boolean ISSTRICTFILTER = false;
    private static String CURRENTMSGID = "";
    private View similarprofileview = null;
    private LayoutInflater minflate = null;
    private Context context = null;
    private List<String> profileImages = null;
    private List<String> underValidImages = null;
    private ArrayList<String> listOfImages = null;
    private CustomTextView moreAboutMe;
    private int selectedPosition = 0;
    private ArrayList<String> underValidationlistOfImages = null;
    private String from;
    private ProgressBar progressTotal = null;
    private boolean isMenuVisible = true;
    private CustomButton btnContactDetUpgrade, btnReqAdd, tvReqHoroscope;
    private Toolbar toolbar;
    private ViewPager viewPager;
    private CoordinatorLayout layViewProf;
    private TextView ivContentMatriId, ivContentName;
    private ImageView ivContentPhoto, ivContentPopup;
    private CustomTextView moreabtme_title = null, moreabtme_edit = null, basicdetails_edit = null, religiousdetails_edit = null,
            professionalinfo_edit = null, location_edit = null, memberfamilyinfo_edit = null, aboutmyfamily_edit = null,
            habits_edit = null, memberlifestyle_edit = null, aboutmypartner_edit = null, partnerbasicdetail_edit = null,
            partnerreligious_edit = null, partnerprofessional_edit = null, partnerlocation_edit = null, partnerhabits_edit = null, aboutmyfamily = null
            , similarprofilename = null, similarageandstate = null, aboutmypartnerdescription = null, tvManagePhotoAdd = null,
            contactdetails_edit = null, prevprofile, nextprofile, aboutmyfamily_title, aboutmypartner_title;
    private LinearLayout similarProfilePager = null, viewprofileblocked = null, vp_communication = null,
            vp_entire_profile_info = null, vp_self_comm = null;
    private RelativeLayout rlAssistedTag = null;
    private TextView shortlist = null, vp_phone = null, horoscope = null,
            error_desc_vp = null, sendpersonalmessage = null, tvAddHoroscope, tvViewHoroscope;
    private ImageView premiumtag_photoadded = null;
    private CustomTextView oppProfileName = null, oppProfileMatriId = null, photocount = null, communicationtext = null,
            lastOnLine = null, tvViewParentContact = null, tvProfileDesc = null;
    private ViewProfileModelNew vpModelNew;
    private CustomTextView txtManageStrictFilter, txt_more_conversation, txtAddCommHistory;
    private String fullimagepath1 = "", popup_image = "";
    private String vp_interest_send = null;
    private String maskedOppMatriId = "";
    private LinearLayout vp_comm_btn = null, vp_comm_btn_right = null;
    private ImageView profileimage = null, ivNoPhoto;
    private TextView vp_comm_text = null, vp_comm_text_right = null, ignore_block_desc = null, tvReqAdd = null;
    private View photoaddedlayout = null, vp_comm_happened = null, vp_bottom_uppaid_offer = null, ignore_block = null,
            profileCompleteInfo = null, viewprofile_add_details = null;
    private Activity mActivity;
    private LinearLayout moreaboutme_dynamic = null, basicdetails_dynamic = null, religiousinfo_dynamic = null,
            professionalinfo_dynamic = null, locationinfo_dynamic = null, memberfamilyinfo_dynamic = null, aboutmyfamilylayout_dynamic = null,
            habits_dynamic = null, memberlifestyle_dynamic = null, aboutmypartner_dynamic = null, partnerbasicdetail_dynamic = null,
            partnerreligious_dynamic = null, partnerprofessional_dynamic = null;
    private String vp_imageurl = null;

    /**
     * Renders vpModelNew into the profile screen. RESPONSECODE "200" fills the page and any other
     * code shows an error panel. The own profile is detected by comparing MATRIID with the session
     * id.
     */
    private void parseViewProfile(Response response) {
        try {
            try {
                // The count is made visible first and hidden again further down when TOTALCOUNT is
                // "0".
                photocount.setVisibility(View.VISIBLE);
                if (vpModelNew.RESPONSECODE.equalsIgnoreCase("200")) {
                    setToolbarBarTittle(toolbar);
                    // The popup menu is set up only when viewing someone else. isMenuVisible
                    // becomes false for inbox or sentbox entry, the shortlisted tab, an already
                    // shortlisted profile, or the DailyMatches source. The field from must be
                    // non-null here: a null from throws, the outer catch swallows it, and the rest
                    // of the rendering is skipped.
                    if (!Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                        String communicationFrom = ((Activity) context).getIntent().getStringExtra("communicationFrom");

                        if ((((communicationFrom != null) && (communicationFrom.equalsIgnoreCase("INBOX") || communicationFrom.equalsIgnoreCase("SENTBOX")) ||
                                Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.shortlisted))
                                || vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS.equalsIgnoreCase("1") || from.equalsIgnoreCase("DailyMatches")))) {
                            ivContentPopup.setVisibility(View.VISIBLE);
                            isMenuVisible = false;
                        } else if ((Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.blockedProfiles)) ||
                                Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.ignoredProfiles)) ||
                                ViewProfileActivity.from.equalsIgnoreCase("searchbyid")) && ((vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1")) || (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("2")))) {

                            ivContentPopup.setVisibility(View.GONE);

                        } else {
                            isMenuVisible = true;
                            ivContentPopup.setVisibility(View.VISIBLE);
                        }

                    }
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Membership tag for paid profiles or SPECIAL_PRIV "10". SPECIAL_PRIV
                            // "0", "2", "5" and "9" each pick a tag drawable, and any other value,
                            // "10" included, gets the blank tag. An unpaid profile with another
                            // SPECIAL_PRIV keeps the image set in the layout.
                            if (vpModelNew.MEMBERINFO.STATUS.PAID_STATUS.equalsIgnoreCase("1") || vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("10")) {
                                int tagrewResourceId;
                                if (vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("0"))
                                    tagrewResourceId = R.drawable.vp_gold_tag;
                                else if (vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("2"))
                                    tagrewResourceId = R.drawable.vp_platinum_tag;
                                else if (vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("5"))
                                    tagrewResourceId = R.drawable.vp_diamond_tag;
                                else if (vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("9"))
                                    tagrewResourceId = R.drawable.vp_premium_tag;
                                else
                                    tagrewResourceId = R.drawable.tag_blank;

                                premiumtag_photoadded.setImageResource(tagrewResourceId);
                                // The assisted tag is shown only for SPECIAL_PRIV "3", "4" or
                                // "10". Because this sits inside the paid check, an unpaid profile
                                // with "3" or "4" never reaches it.
                                if (!vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("4") && !vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("3") && !vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("10")) {
                                    rlAssistedTag.setVisibility(View.GONE);
                                } else {
                                    rlAssistedTag.setVisibility(View.VISIBLE);
                                    // The RM contact entry is added only when RMDIDNUMBER is
                                    // non-blank after trimming. Otherwise TAG_RMCONTACT keeps
                                    // whatever value the model already had.
                                    if (!vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER.trim().equalsIgnoreCase("")) {
                                        // The Relationship Manager entry is written into
                                        // CONTACTDETAILS here, before setContactInfo reads it
                                        // further down. Moving this after that call would drop the
                                        // entry. Example: RMCODECOUNTRY "12" and RMDIDNUMBER
                                        // "3456789" store "+123456789 |" under key "2".
                                        vpModelNew.MEMBERINFO.CONTACTDETAILS.TAG_RMCONTACT = new ArrayMap<>();
                                        vpModelNew.MEMBERINFO.CONTACTDETAILS.TAG_RMCONTACT.put("1", "Relationship Manager Contact");
                                        vpModelNew.MEMBERINFO.CONTACTDETAILS.TAG_RMCONTACT.put("2", "+" + vpModelNew.MEMBERINFO.STATUS.RMCODECOUNTRY + vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER + " |");
                                    }
                                }
                            }

                            // The own-profile branch is chosen by comparing the session MATRIID
                            // with the profile's id, ignoring case. Another member's profile is
                            // rendered only when MEMBERPHOTOINFO.RESPONSECODE is "200"; otherwise
                            // the whole header block is skipped.
                            if (Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {

                                vp_imageurl = vpModelNew.MEMBERPHOTOINFO.PHOTOPATH;
                                images_vp = vpModelNew.MEMBERPHOTOINFO.THUMBMEDIUM;
                                // Own horoscope: AVAILABLE "0" shows add, "1" or "3" shows view. A
                                // HOROSCOPE_FEATURE of "0" then hides both, whatever was set
                                // before.
                                if (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("0")) {
                                    tvAddHoroscope.setVisibility(View.VISIBLE);
                                    tvViewHoroscope.setVisibility(View.GONE);
                                } else if (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("1") || vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("3")) {
                                    tvAddHoroscope.setVisibility(View.GONE);
                                    tvViewHoroscope.setVisibility(View.VISIBLE);
                                }
                                if (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_FEATURE.equalsIgnoreCase("0")) {
                                    tvAddHoroscope.setVisibility(View.GONE);
                                    tvViewHoroscope.setVisibility(View.GONE);
                                }
                                shortlist.setVisibility(View.GONE);
                                vp_self_comm.setVisibility(View.VISIBLE);
                                vp_communication.setVisibility(View.GONE);
                                oppProfileName.setVisibility(View.GONE);

                                if (!CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)).trim().isEmpty() || CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)) != null) {
                                    // A width of WRAP_CONTENT with weight 0 makes the name take
                                    // only its text width. The unlock drawable on the right then
                                    // sits right after the text.
                                    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    params.weight = 0.0f;
                                    oppProfileName.setLayoutParams(params);
                                    oppProfileName.setGravity(Gravity.CENTER_VERTICAL);
                                    // ISMASK other than "0" means masked: the name gets the unlock
                                    // icon and the masked id is shown. "0" shows no icon and the
                                    // real MATRIID.
                                    if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                        oppProfileName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unlock, 0);
                                        oppProfileName.setText(CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)).trim());
                                        ivContentName.setText(CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)).trim());
                                    } else {
                                        oppProfileName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        oppProfileName.setText(CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)).trim());
                                        ivContentName.setText(CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)).trim());
                                    }
                                }

                                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                    oppProfileMatriId.setText(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID);
                                    ivContentMatriId.setText(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID);
                                } else {
                                    oppProfileMatriId.setText(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                    ivContentMatriId.setText(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                }

                                // TOTALCOUNT is compared as a string; the text is still set even
                                // when the count is hidden.
                                if (vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                    photocount.setVisibility(View.GONE);
                                }
                                photocount.setText(vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT);
                                // listOfImages collects approved images first and under-validation
                                // images after them. The under-validation ones are also copied
                                // into underValidationlistOfImages. Both lists must already exist;
                                // a NullPointerException here is swallowed and leaves the lists
                                // partly filled.
                                if ((!images_vp.isEmpty() || !vpModelNew.MEMBERPHOTOINFO.PHOTOPATH.isEmpty())) {
                                    try {
                                        images_popup = vpModelNew.MEMBERPHOTOINFO.THUMBSMALL;
                                        profileimage_popup = images_popup.split(",");
                                        // The popup image is the first THUMBSMALL entry joined to
                                        // PHOTOPATH. Example: "s1.jpg,s2.jpg" gives vp_imageurl +
                                        // "/s1.jpg".
                                        popup_image = vp_imageurl + "/" + profileimage_popup[0].trim();
                                        // The regex removes spaces around the commas. Example:
                                        // THUMBBIG "a.jpg , b.jpg" with PHOTOPATH "p" gives
                                        // "p/a.jpg" and "p/b.jpg".
                                        profileImages = Arrays.asList(vpModelNew.MEMBERPHOTOINFO.THUMBBIG.split("\\s*,\\s*"));
                                        for (String image : profileImages) {
                                            listOfImages.add(vpModelNew.MEMBERPHOTOINFO.PHOTOPATH + "/" + image);
                                        }
                                    } catch (NullPointerException e) {
                                        e.getMessage();
                                    }
                                }
                                if ((!vpModelNew.MEMBERPHOTOINFO.UNDERVALIDATION.PHOTOPATH_450.isEmpty() || !vpModelNew.MEMBERPHOTOINFO.UNDERVALIDATION.CROP450.isEmpty())) {
                                    try {
                                        // Under-validation images use their own base path,
                                        // PHOTOPATH_450, not PHOTOPATH. Example: CROP450 "c1.jpg,
                                        // c2.jpg" gives PHOTOPATH_450 + "/c1.jpg" and
                                        // PHOTOPATH_450 + "/c2.jpg".
                                        underValidImages = Arrays.asList(vpModelNew.MEMBERPHOTOINFO.UNDERVALIDATION.CROP450.split("\\s*,\\s*"));
                                        for (String image : underValidImages) {
                                            listOfImages.add(vpModelNew.MEMBERPHOTOINFO.UNDERVALIDATION.PHOTOPATH_450 + "/" + image);
                                            underValidationlistOfImages.add(vpModelNew.MEMBERPHOTOINFO.UNDERVALIDATION.PHOTOPATH_450 + "/" + image);
                                        }
                                    } catch (NullPointerException e) {
                                        e.getMessage();
                                    }
                                }
                                // With no photos, the image view is swapped for the add-photo
                                // frame, chosen by the viewer's gender.
                                if (vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                    flNoPhoto.setVisibility(View.VISIBLE);
                                    profileimage.setVisibility(View.GONE);
                                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                        CommonUtilities.getInstance().loadGlideImage(context, "", ivNoPhoto, R.drawable.vp_add_photo_male, R.drawable.vp_add_photo_male, 1, false, false);
                                    } else {
                                        CommonUtilities.getInstance().loadGlideImage(context, "", ivNoPhoto, R.drawable.vp_add_photo_female, R.drawable.vp_add_photo_female, 1, false, false);
                                    }
                                }
                                // Choice of main photo. With approved images and no image under
                                // validation, the first THUMBMEDIUM entry is used. As soon as any
                                // image is under validation, the first of those is shown instead,
                                // even if approved images exist.
                                if (listOfImages != null && listOfImages.size() > 0 && underValidationlistOfImages != null && underValidationlistOfImages.size() == 0) {
                                    String profileimagePath = (vpModelNew.MEMBERPHOTOINFO.PHOTOPATH + "/" + images_vp.split(",")[0]);
                                    Glide
                                            .with(context)
                                            .load(profileimagePath)
                                            .centerCrop()
                                            .into(profileimage);

                                } else if (underValidationlistOfImages != null && underValidationlistOfImages.size() > 0) {
                                    Glide.with(context)
                                            .asBitmap()
                                            .load(underValidationlistOfImages.get(0))
                                            .apply(new RequestOptions()
                                                    .centerCrop()
                                                    .placeholder(R.drawable.no_image))
                                            .into(profileimage);
                                }

                            } else if (vpModelNew.MEMBERPHOTOINFO.RESPONSECODE.equalsIgnoreCase("200")) {
                                // These views are looked up again on every parse.
                                tvProfileDesc = (CustomTextView) photoaddedlayout.findViewById(R.id.tvProfileDesc);

                                if (!CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)).isEmpty() || (CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)) != null)) {
                                    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    params.weight = 0.0f;
                                    oppProfileName.setLayoutParams(params);
                                    oppProfileName.setGravity(Gravity.CENTER_VERTICAL);
                                    if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                        oppProfileName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unlock, 0);
                                        oppProfileName.setText(CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)).trim());
                                        ivContentName.setText(CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)).trim());
                                    } else {
                                        oppProfileName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        oppProfileName.setText(CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)).trim());
                                        ivContentName.setText(CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)).trim());
                                    }
                                }

                                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                    oppProfileMatriId.setText(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID);
                                    // The header id is changed only when the value is non-empty,
                                    // so an empty id keeps whatever ivContentMatriId already held.
                                    if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID.equalsIgnoreCase(""))
                                        ivContentMatriId.setText(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID);
                                } else {
                                    oppProfileMatriId.setText(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                    if (!ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID).equalsIgnoreCase(""))
                                        ivContentMatriId.setText(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                }

                                // Summary line. The age comes first, then each non-empty part is
                                // prefixed with ", ". The city appears only when COUNTRYID is
                                // "98", and the country name only when it is not. Example with
                                // COUNTRYID "98": AGE "27 Yrs", HEIGHT "5 Ft 4 In", city "C",
                                // state "S" gives "27 Yrs, 5 Ft 4 In, C, S". With any other id and
                                // country "K" it gives "27 Yrs, 5 Ft 4 In, S, K". An empty AGE
                                // makes the text start with ", ".
                                tvProfileDesc.setText(
                                        (ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.AGE).isEmpty() ? "" : ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.AGE))
                                                + (ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.HEIGHT).isEmpty() ? "" : ", " + ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.HEIGHT))
                                                + ((ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.RESIDENCE.COUNTRYID).equalsIgnoreCase("98") && (!ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.RESIDENCE.RESIDING_CITY).isEmpty())) ? ", " + ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.RESIDENCE.RESIDING_CITY) : "")
                                                + (ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.RESIDENCE.RESIDING_STATE).isEmpty() ? "" : ", " + ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.RESIDENCE.RESIDING_STATE))
                                                + (ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.RESIDENCE.COUNTRYID).equalsIgnoreCase("98") || ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.RESIDENCE.COUNTRY).isEmpty() ? "" : ", " + ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.RESIDENCE.COUNTRY))
                                );

                                //PhotoPath and PhotoInformation
                                vp_imageurl = vpModelNew.MEMBERPHOTOINFO.PHOTOPATH;
                                images_vp = vpModelNew.MEMBERPHOTOINFO.THUMBMEDIUM;
                                images_popup = vpModelNew.MEMBERPHOTOINFO.THUMBSMALL;

                                // THUMBMEDIUM must pass hasImageExtension before it is split.
                                // Otherwise the add-photo drawable is set directly and nothing is
                                // fetched.
                                if ((!images_vp.isEmpty() || images_vp != null)
                                        && CommonUtilities.getInstance().hasImageExtension(images_vp)
                                        ) {

                                    profileimage_vp = images_vp.split(",");
                                    // Only the first comma-separated entry is used. Example:
                                    // "m1.jpg,m2.jpg" gives vp_imageurl + "/m1.jpg", which becomes
                                    // fullimagepath1 for both the header and the large image.
                                    finalimage = profileimage_vp[0].trim();
                                    fullimagepath = (vp_imageurl + "/" + finalimage);
                                    profileimage_popup = images_popup.split(",");
                                    popup_image = (vp_imageurl + "/" + profileimage_popup[0].trim());
                                    fullimagepath1 = fullimagepath;
                                    // The real photo is loaded only when PHOTO_SET_STATUS is "1"
                                    // and either PROTECT_PHOTO_SET_STATUS is "0", or it is "1" and
                                    // PRIVACY_PHOTO_STATUS is "1" or PHOTOGRANTREQSENT is "2".
                                    // Every other combination shows the request-photo placeholder
                                    // instead.
                                    if (((vpModelNew.MEMBERINFO.STATUS.PHOTO_SET_STATUS.equalsIgnoreCase("1") && vpModelNew.MEMBERINFO.STATUS.PROTECT_PHOTO_SET_STATUS.equalsIgnoreCase("0"))) ||
                                            ((vpModelNew.MEMBERINFO.STATUS.PHOTO_SET_STATUS.equalsIgnoreCase("1") && vpModelNew.MEMBERINFO.STATUS.PROTECT_PHOTO_SET_STATUS.equalsIgnoreCase("1")) && (vpModelNew.MEMBERINFO.STATUS.PRIVACY_PHOTO_STATUS.equalsIgnoreCase("1") || vpModelNew.MEMBERINFO.STATUS.PHOTOGRANTREQSENT.equalsIgnoreCase("2")))) {
                                        CommonUtilities.getInstance().loadGlideImage(context, fullimagepath1, ivContentPhoto, -1, -1, 1, true, false);
                                        // The placeholder follows the viewer's gender: a session
                                        // USER_GENDER of "1" uses the female avatar for the
                                        // profile shown, and any other value the male avatar.
                                        if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                            Glide.with(context)
                                                    .load(fullimagepath1)
                                                    .listener(new RequestListener<Drawable>() {
                                                        @Override
                                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                                            try {
                                                                ExceptionTrack.getInstance().TrackImageFailure(e, "ViewProfile", fullimagepath1);
                                                            } catch (Exception e1) {
                                                                e1.printStackTrace();
                                                            }

                                                            // Returning false lets Glide go on and show the
                                                            // error drawable after the failure has been logged.
                                                            return false;
                                                        }

                                                        @Override
                                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                            return false;
                                                        }
                                                    })
                                                    .apply(new RequestOptions()
                                                            .centerCrop()
                                                            .placeholder(R.drawable.vp_female_avatar)
                                                            .error(R.drawable.vp_female_avatar))
                                                    .into(profileimage);

                                        } else {
                                            Glide.with(context)
                                                    .load(fullimagepath1)
                                                    .listener(new RequestListener<Drawable>() {
                                                        @Override
                                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                            try {
                                                                ExceptionTrack.getInstance().TrackImageFailure(e, "ViewProfile", fullimagepath1);
                                                            } catch (Exception e1) {
                                                                e1.printStackTrace();
                                                            }

                                                            return false;

                                                        }

                                                        @Override
                                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                            // Only this branch resumes the postponed enter
                                                            // transition, and only once the image is ready.
                                                            // Returning false still lets Glide put the image
                                                            // into profileimage.
                                                            startPostponedEnterTransition();
                                                            return false;
                                                        }
                                                    })
                                                    .apply(new RequestOptions()
                                                            .centerCrop()
                                                            .placeholder(R.drawable.vp_male_avatar)
                                                            .error(R.drawable.vp_male_avatar))
                                                    .into(profileimage);

                                        }
                                    } else {
                                        // Photo hidden by privacy. The photo view is swapped for
                                        // the no-photo frame, using a request-photo drawable
                                        // chosen by the viewer's gender: "1" uses the female one,
                                        // any other value the male one.
                                        flNoPhoto.setVisibility(View.VISIBLE);
                                        profileimage.setVisibility(View.GONE);
                                        int loadDefaultImg;
                                        if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                            loadDefaultImg = R.drawable.vp_request_photo_female;
                                        } else {
                                            loadDefaultImg = R.drawable.vp_request_photo_male;
                                        }
                                        CommonUtilities.getInstance().loadGlideImage(context, "", ivNoPhoto, loadDefaultImg, loadDefaultImg, 1, false, false);
                                    }

                                } else {
                                    // No usable image. A USER_GENDER outside "1" and "2" leaves
                                    // profileimage unchanged.
                                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                        profileimage.setImageResource(R.drawable.add_photo_female);
                                    } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                        profileimage.setImageResource(R.drawable.add_photo_male);
                                    }

                                }
                                // Request-horoscope is shown only when the feature is "1" and
                                // AVAILABLE is "0"; nothing here hides it again.
                                if (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_FEATURE.equalsIgnoreCase("1") && vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("0"))
                                    tvReqHoroscope.setVisibility(View.VISIBLE);

                                // The contact upgrade button is hidden only for SESSPAIDSTATUS
                                // "1".
                                if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                    btnContactDetUpgrade.setVisibility(View.GONE);
                                } else
                                    btnContactDetUpgrade.setVisibility(View.VISIBLE);

                                if (vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                    photocount.setVisibility(View.GONE);
                                }
                                photocount.setText(vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT);
                                lastOnLine = (CustomTextView) photoaddedlayout.findViewById(R.id.lastonline);
                                tvViewParentContact = (CustomTextView) photoaddedlayout.findViewById(R.id.tvViewParentContact);
                                if (vpModelNew.MEMBERINFO.STATUS.PARENTCONTACT != null && vpModelNew.MEMBERINFO.STATUS.PARENTCONTACT.equalsIgnoreCase("1")) {
                                    tvViewParentContact.setVisibility(View.VISIBLE);
                                }
                                // The parent-contact link reuses the phone control's click
                                // handler, so both follow the same flow.
                                tvViewParentContact.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        vp_phone.performClick();
                                    }
                                });
                                lastOnLine.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // For a masked profile (ISMASK not "0"), tapping the
                                        // online label sends an analytics event and opens the chat
                                        // promo popup instead of the chat screen. The event action
                                        // is the nearby label when ViewProfileActivity.isfrom is
                                        // "nearbymatches", and the view-profile label otherwise.
                                        if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.label_Chat_button), 1);
                                            else
                                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.label_Chat_button), 1);

                                            CommonUtilities.getInstance().showChatPromoPopup(context, context.getResources().getString(R.string.category_View_Profile));
                                        } else
                                            gotoChatScreen(getResources().getString(R.string.category_View_Profile), getResources().getString(R.string.action_click), getResources().getString(R.string.Chat_Now), false);
                                    }
                                });
                                // ONLINEFLAG is matched with contains, so any value with a "1" in
                                // it counts as online. Offline example: LAST_LOGIN "2 hours" gives
                                // "Last Online : 2 hours ago".
                                if (vpModelNew.MEMBERINFO.STATUS.ONLINEFLAG.contains("1")) {
                                    lastOnLine.setCompoundDrawablesWithIntrinsicBounds(R.drawable.chat, 0, 0, 0);
                                    lastOnLine.setText("" + vpModelNew.MEMBERINFO.STATUS.LAST_LOGIN);
                                    lastOnLine.setText(" Chat Now");
                                } else {
                                    lastOnLine.setText("Last Online : " + vpModelNew.MEMBERINFO.STATUS.LAST_LOGIN + " ago");
                                }
                            }
                            // Another member's profile that is blocked ("1") or ignored ("2")
                            // shows only the matching remove-from-list prompt and hides the
                            // communication, error and completeness panels.
                            if (!Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))
                                    && ((vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1")) || (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("2")))) {

                                if (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1") || vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("2")) {
                                    ignore_block.setVisibility(View.VISIBLE);
                                    ivContentPopup.setVisibility(View.GONE);
                                    isMenuVisible = false;
                                    if (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1"))
                                        ignore_block_desc.setText("Remove from block list");
                                    else if (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("2"))
                                        ignore_block_desc.setText("Remove from ignore list");

                                    vp_comm_happened.setVisibility(View.GONE);
                                    vp_communication.setVisibility(View.GONE);
                                    viewprofileblocked.setVisibility(View.GONE);
                                    profileCompleteInfo.setVisibility(View.GONE);
                                }
                                // This return leaves only the Runnable. For a blocked or ignored
                                // profile it skips every section below, including the
                                // similar-matches cards and the final visibility switch. The code
                                // after runOnUiThread still runs: the preview check, the
                                // strict-filter scroll, the rate popup, the mailer step and the
                                // survey.
                                return;
                            }

                            // The horoscope control needs feature "1" and AVAILABLE "1" or "3".
                            if (((vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_FEATURE.equalsIgnoreCase("1") &&
                                    (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("1") ||
                                            vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("3")))))

                                horoscope.setVisibility(View.VISIBLE);
                            else
                                horoscope.setVisibility(View.GONE);
                            // SHORTLISTED_STATUS values other than "0" and "1" leave the shortlist
                            // icon unchanged.
                            if (vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS.equalsIgnoreCase("1")) {

                                shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlisted, 0, 0);
                                shortlist.setText("Shortlisted");

                            } else if (vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS.equalsIgnoreCase("0")) {
                                shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlist, 0, 0);
                            }

                            if (!Constants.isSelfProfile) {
                                // The unpaid offer banner is hidden for a paid session
                                // (SESSPAIDSTATUS "1"), or for a masked profile whose
                                // LASTCONVERSATION has a COMMUNICATIONCOUNT of "0". Otherwise it
                                // is shown.
                                if (((!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) && (vpModelNew.LASTCONVERSATION != null) && (vpModelNew.LASTCONVERSATION.COMMUNICATIONCOUNT.equalsIgnoreCase("0"))) || Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                    vp_bottom_uppaid_offer.setVisibility(View.GONE);
                                } else {
                                    vp_bottom_uppaid_offer.setVisibility(View.VISIBLE);
                                }
                            }

                            // LASTCONVERSATION codes. "621" and "200" both show the bottom banner
                            // and attach the scroll handling, but only "200" fills the
                            // conversation card. "711" only adjusts the photo-count and add-photo
                            // controls. Any other code, or a null LASTCONVERSATION, leaves these
                            // views as the layout set them.
                            if (vpModelNew.LASTCONVERSATION != null && vpModelNew.LASTCONVERSATION.RESPONSECODE.equalsIgnoreCase("621")) {

                                // Under "621" the personal-message control is shown only for a
                                // paid session.
                                if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1"))
                                    sendpersonalmessage.setVisibility(View.VISIBLE);
                                else
                                    sendpersonalmessage.setVisibility(View.GONE);

                                showBottomEIBanner();
                                onViewprfoileScroll();

                            } else if ((vpModelNew.LASTCONVERSATION != null) && (vpModelNew.LASTCONVERSATION.RESPONSECODE.equalsIgnoreCase("200"))) {

                                showBottomEIBanner();
                                onViewprfoileScroll();
                                // Some conversations between members are found here
                                vp_comm_happened.setVisibility(View.VISIBLE);
                                txt_more_conversation.setVisibility(View.VISIBLE);
                                txt_more_conversation.setText("+ More Conversations");


                                // Received item. MSG_TYPE "2" branches use the interest strings
                                // and MSG_TYPE "1" branches use the message strings. Each branch
                                // is picked by INT_READ_STATUS and STATUS, and a combination not
                                // listed leaves the card texts from the layout.
                                if (vpModelNew.LASTCONVERSATION != null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGSENTREC != null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGSENTREC.equalsIgnoreCase("MsgRec")) {

                                    // Unread pending interest: both buttons are shown, and the
                                    // read-status call is made once for this message. The read
                                    // pending interest below only shows the right button.
                                    if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("0")) {

                                        communicationtext.setText(context.getResources().getString(R.string.rm_interest));
                                        vp_comm_text.setText("Accept");
                                        vp_comm_text_right.setText("Decline");
                                        vp_comm_btn.setVisibility(View.VISIBLE);
                                        vp_comm_btn_right.setVisibility(View.VISIBLE);

                                        // CURRENTMSGID is static, so all instances of this
                                        // fragment share it. The read call is made at most once
                                        // per message id, and only when this page is the one the
                                        // ViewPager currently shows (getCurrentItem equals
                                        // selectedPosition). Pages that are built but not on
                                        // screen therefore do not mark the message read.
                                        if (viewPager.getCurrentItem() == selectedPosition && !CURRENTMSGID.equalsIgnoreCase(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID)) {
                                            CURRENTMSGID = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID;
                                            unreadToReaddata();
                                        }


                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("0")) {

                                        communicationtext.setText(context.getResources().getString(R.string.rm_interest));
                                        vp_comm_text.setText("Accept");
                                        vp_comm_text_right.setText("Decline");
                                        vp_comm_btn_right.setVisibility(View.VISIBLE);


                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("1")) {

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            communicationtext.setText(context.getResources().getString(R.string.rm_accepted_paid));
                                            vp_comm_text.setText("Send Mail");

                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            vp_interest_send = context.getResources().getString(R.string.rm_accepted);

                                            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                // String.replace swaps every "her" in the resource,
                                                // including inside longer words, so rm_accepted must
                                                // contain "her" only as the pronoun. USER_GENDER "2"
                                                // switches it to "him"; other values keep the
                                                // resource text.
                                                vp_interest_send = context.getResources().getString(R.string.rm_accepted).replace("her", "him");
                                            }

                                            // LinkMovementMethod makes links in the HTML text
                                            // tappable. Branches that use plain resource strings
                                            // do not set it.
                                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                            communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                            vp_comm_text.setText("Send Mail");

                                        }

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("2")) {

                                        communicationtext.setText(context.getResources().getString(R.string.rm_moreinfo));
                                        vp_comm_text.setText("View & Reply ");

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("3")) {

                                        if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                            communicationtext.setText(context.getResources().getString(R.string.rm_declined_interest));
                                        } else {
                                            // In the declined texts USER_GENDER "1" keeps the
                                            // resource, and any other value replaces "her" with
                                            // "his".
                                            communicationtext.setText(context.getResources().getString(R.string.rm_declined_interest).replace("her", "his"));
                                        }
                                        vp_comm_text.setText("Accept");

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("0")) {

                                        communicationtext.setText(context.getResources().getString(R.string.rm_receive_msg));
                                        vp_comm_text.setText("View & Reply");
                                        vp_comm_text_right.setText("Decline");
                                        vp_comm_btn_right.setVisibility(View.VISIBLE);

                                        if (viewPager.getCurrentItem() == selectedPosition && !CURRENTMSGID.equalsIgnoreCase(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID)) {
                                            CURRENTMSGID = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID;
                                            unreadToReaddata();
                                        }

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("1")) {

                                        communicationtext.setText(context.getResources().getString(R.string.rm_response_pending));
                                        vp_comm_text.setText("View & Reply");
                                        vp_comm_text_right.setText("Decline");
                                        vp_comm_btn.setVisibility(View.VISIBLE);
                                        vp_comm_btn_right.setVisibility(View.VISIBLE);
                                        txt_more_conversation.setVisibility(View.VISIBLE);
                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("2")) {

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            vp_interest_send = context.getResources().getString(R.string.rm_replied_paid);

                                            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                vp_interest_send = context.getResources().getString(R.string.rm_replied_paid).replace("her", "him");
                                            }

                                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                            vp_comm_text.setText("Send new mail");

                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            vp_interest_send = context.getResources().getString(R.string.rm_replied);
                                            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                vp_interest_send = context.getResources().getString(R.string.rm_replied).replace("her", "him");
                                            }

                                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                            vp_comm_text.setText("View similar matches");
                                            communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                        }

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("3")) {

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            vp_comm_text.setText("View & Reply ");
                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                            vp_comm_text.setText("View & Reply");
                                        } else if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("2") && vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                            vp_comm_text.setText("View & Reply");
                                        }

                                        if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                            communicationtext.setText(context.getResources().getString(R.string.rm_declined_message));
                                        } else {
                                            communicationtext.setText(context.getResources().getString(R.string.rm_declined_message).replace("her", "his"));
                                        }

                                    }

                                } else if (vpModelNew.LASTCONVERSATION != null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGSENTREC != null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGSENTREC.equalsIgnoreCase("MsgSent")) {

                                    if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("0")) {

                                        // twoDatesBetweenTime is compared with "lessthan24" and
                                        // "greaterthan24" only. Any other result sets neither the
                                        // text nor the button, though an unpaid session still
                                        // shows the pay promo.
                                        is24hrs = CommonUtilities.getInstance().twoDatesBetweenTime(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_SENT);

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            if (is24hrs.equalsIgnoreCase("lessthan24")) {

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_paid)));
                                                vp_comm_text.setText("Send Mail");


                                            } else if (is24hrs.equalsIgnoreCase("greaterthan24")) {


                                                vp_comm_btn_right.setVisibility(View.GONE);
                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid)));
                                                vp_comm_text.setText("Send Mail");
                                            }

                                        } else {

                                            // Unpaid sent interest with no response yet: pay promo
                                            // type 1 is shown before the text. An accepted
                                            // interest further down uses type 2.
                                            showPayPromoEI(1);
                                            if (is24hrs.equalsIgnoreCase("lessthan24")) {

                                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond);

                                                if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond).replace("her", "him");
                                                }
                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                                vp_comm_text.setText("Send Mail");
                                                communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                                vp_comm_btn_right.setVisibility(View.GONE);

                                            } else if (is24hrs.equalsIgnoreCase("greaterthan24")) {

                                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_after_24hrs);

                                                if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_after_24hrs).replace("her", "him");
                                                }

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                                vp_comm_text.setText("Send Mail");
                                                communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                                // After 24 hours the right button is restyled into a
                                                // white-text "Send Reminder" button. The style is
                                                // not reset on other paths, so a reused view keeps
                                                // it.
                                                vp_comm_btn_right.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_btn_services));
                                                vp_comm_text_right.setText("Send Reminder");
                                                vp_comm_text_right.setPadding(5, 5, 5, 5);
                                                vp_comm_text_right.setTextColor(ContextCompat.getColor(context, R.color.white));

                                                // The reminder button stays only for an unmasked
                                                // profile (ISMASK "0"), overriding the visibility
                                                // set just above.
                                                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                                    vp_comm_btn_right.setVisibility(View.GONE);
                                                } else {
                                                    vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("0")) {

                                        is24hrs = CommonUtilities.getInstance().twoDatesBetweenTime(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_SENT);

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            if (is24hrs.equalsIgnoreCase("lessthan24")) {

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_paid)));
                                                vp_comm_text.setText("Send Mail");


                                            } else if (is24hrs.equalsIgnoreCase("greaterthan24")) {

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid)));
                                                vp_comm_text.setText("Send Mail");


                                            }

                                        } else {
                                            showPayPromoEI(1);
                                            if (is24hrs.equalsIgnoreCase("lessthan24")) {

                                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond);

                                                if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond).replace("her", "him");
                                                }

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                                communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                                vp_comm_text.setText("Send Mail");
                                                vp_comm_btn_right.setVisibility(View.GONE);

                                            } else if (is24hrs.equalsIgnoreCase("greaterthan24")) {

                                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_after_24hrs);

                                                if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_after_24hrs).replace("her", "him");
                                                }

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                                communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                                vp_comm_text.setText("Send Mail");
                                                vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                vp_comm_btn_right.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_btn_services));
                                                vp_comm_text_right.setText("Send Reminder");
                                                vp_comm_text_right.setPadding(5, 5, 5, 5);
                                                vp_comm_text_right.setTextColor(ContextCompat.getColor(context, R.color.white));


                                                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                                    vp_comm_btn_right.setVisibility(View.GONE);

                                                } else {
                                                    vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                }

                                            }


                                        }

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("1")) {

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            communicationtext.setText(context.getResources().getString(R.string.sm_accepted_interest));
                                            vp_comm_text.setText("Send Mail");

                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            showPayPromoEI(2);
                                            vp_interest_send = context.getResources().getString(R.string.rm_accepted);

                                            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                vp_interest_send = context.getResources().getString(R.string.rm_accepted).replace("her", "him");
                                            }
                                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                            communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                            vp_comm_text.setText("Send Mail");

                                        }

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("2")) {

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            communicationtext.setText(context.getResources().getString(R.string.sm_moreinfo));
                                            vp_comm_text.setText("Send Mail");

                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {


                                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_moreinfo)));
                                            vp_comm_text.setText("Upgrade now");
                                            vp_comm_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.payment_arrow_w, 0);


                                        }

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("3")) {

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            vp_comm_text.setText("Send Mail");

                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {


                                            vp_comm_text.setText("View similar matches");
                                        }

                                        // The decline text comes from setDeclineReason with the
                                        // "interest" kind, and it fills communicationtext
                                        // directly.
                                        CommonUtilities.getInstance().setDeclineReason(context, 1, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DECLINE_REASON, "interest", communicationtext);

                                    } else if ((vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("0")) {

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            is24hrs = CommonUtilities.getInstance().twoDatesBetweenTime(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_SENT);

                                            if (is24hrs.equalsIgnoreCase("lessthan24")) {

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_read_message)));
                                                vp_comm_text.setText("Send Mail");


                                            } else if (is24hrs.equalsIgnoreCase("greaterthan24")) {

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid)));
                                                vp_comm_text.setText("Send Mail");
                                                vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                vp_comm_btn_right.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_btn_services));
                                                vp_comm_text_right.setText("Send Reminder");
                                                vp_comm_text_right.setPadding(5, 5, 5, 5);
                                                vp_comm_text_right.setTextColor(ContextCompat.getColor(context, R.color.white));


                                                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {

                                                    vp_comm_btn_right.setVisibility(View.GONE);

                                                } else {
                                                    vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                }

                                            }

                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {


                                            communicationtext.setText(context.getResources().getString(R.string.sm_read_message));
                                            vp_comm_text.setText("View similar matches");
                                        }

                                    } else if ((vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("1")) {

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            is24hrs = CommonUtilities.getInstance().twoDatesBetweenTime(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_SENT);

                                            if (is24hrs.equalsIgnoreCase("lessthan24")) {

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_read_message)));
                                                vp_comm_text.setText("Send Mail");


                                            } else if (is24hrs.equalsIgnoreCase("greaterthan24")) {

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid)));
                                                vp_comm_text.setText("Send Mail");
                                                vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                vp_comm_btn_right.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_btn_services));
                                                vp_comm_text_right.setText("Send Reminder");
                                                vp_comm_text_right.setPadding(5, 5, 5, 5);
                                                vp_comm_text_right.setTextColor(ContextCompat.getColor(context, R.color.white));

                                                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {

                                                    vp_comm_btn_right.setVisibility(View.GONE);

                                                } else {
                                                    vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                }

                                            }

                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            vp_interest_send = context.getResources().getString(R.string.sm_yetto_reply);

                                            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_reply).replace("her", "him");
                                            }
                                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                            vp_comm_text.setText("View similar matches");

                                        }

                                    } else if ((vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("2")) {

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            communicationtext.setText(context.getResources().getString(R.string.sm_replied));
                                            vp_comm_text.setText("Send new mail");
                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            communicationtext.setText(context.getResources().getString(R.string.sm_replied));
                                            vp_comm_text.setText("View similar matches");

                                        }

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("3")) {

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            // The declined message uses the "message" kind of
                                            // setDeclineReason; only the left button label depends
                                            // on the paid state.
                                            CommonUtilities.getInstance().setDeclineReason(context, 1, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DECLINE_REASON, "message", communicationtext);
                                            vp_comm_text.setText("Send Mail");

                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            CommonUtilities.getInstance().setDeclineReason(context, 1, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DECLINE_REASON, "message", communicationtext);
                                            vp_comm_text.setText("View similar matches");

                                        }

                                    }

                                } else if (vpModelNew.LASTCONVERSATION != null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.REQUESTID != null && !vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.REQUESTID.equalsIgnoreCase("")) {

                                    vp_comm_happened.setVisibility(View.GONE);
                                    vp_communication.setVisibility(View.GONE);
                                    viewprofileblocked.setVisibility(View.GONE);
                                    viewprofile_add_details.setVisibility(View.VISIBLE);
                                    txtAddCommHistory.setVisibility(View.VISIBLE);
                                    txtAddCommHistory.setText("+ More Conversations");

                                    String reqSentby = "";
                                    String reqSentto = "";

                                    // Pronouns come from the viewer's gender: "1" gives "She" and
                                    // "her", any other value "He" and "his".
                                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                        reqSentto = "She";
                                    } else
                                        reqSentto = "He";

                                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                        reqSentby = "her";
                                    } else
                                        reqSentby = "his";


                                    if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.REQSENTREC.equalsIgnoreCase("ReqSent")) {

                                        // MSG_DET "2", "4" and "6" are the view-type requests and
                                        // use the conversation card; every other MSG_DET is an
                                        // add-type request and uses the add-details panel. Example
                                        // add text: "You have requested to add her " + request
                                        // name + ".".
                                        if (!vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("2") && !vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("4") && !vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("6")) {

                                            reqSent_content = "You have requested to add " + reqSentby + " " + CommonServiceCodes.getInstance().getRequestName(context, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET) + ".";
                                            tvReqAdd.setText(reqSent_content);
                                            tvReqAdd.setTag(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET);
                                            {
                                                btnReqAdd.setVisibility(View.GONE);

                                            }
                                        } else {
                                            vp_comm_btn_right.setVisibility(View.GONE);
                                            vp_comm_btn.setVisibility(View.GONE);
                                            viewprofile_add_details.setVisibility(View.GONE);

                                            reqSent_content = "You have requested to view " + reqSentby + " " + CommonServiceCodes.getInstance().getRequestName(context, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET) + ".";
                                            communicationtext.setText(reqSent_content);

                                            tvReqAdd.setTag(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET);
                                            btnReqAdd.setVisibility(View.GONE);

                                        }
                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.REQSENTREC.equalsIgnoreCase("ReqRec")) {

                                        // A received add-type request shows the add button and
                                        // tags tvReqAdd with MSG_DET, which click handling can
                                        // read later.
                                        if (!vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("2") && !vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("4") && !vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("6")) {
                                            txtAddCommHistory.setVisibility(View.VISIBLE);
                                            reqSent_content = reqSentto + " requested you to add " + CommonServiceCodes.getInstance().getRequestName(context, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET) + " details";
                                            tvReqAdd.setText(reqSent_content);

                                            tvReqAdd.setTag(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET);

                                            vp_comm_btn.setVisibility(View.GONE);
                                            vp_comm_btn_right.setVisibility(View.GONE);
                                            btnReqAdd.setVisibility(View.VISIBLE);
                                            vp_comm_happened.setVisibility(View.GONE);
                                            viewprofile_add_details.setVisibility(View.VISIBLE);
                                            tvReqAdd.setTag(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET);

                                        } else {


                                            // A received view-type request shows Grant and Decline
                                            // and stores MSG_DET on txt_more_conversation.
                                            vp_comm_happened.setVisibility(View.VISIBLE);
                                            viewprofile_add_details.setVisibility(View.GONE);
                                            vp_comm_text.setText("Grant");
                                            vp_comm_text_right.setText("Decline ");

                                            String req = reqSentto + " has requested you to view your " + CommonServiceCodes.getInstance().getRequestName(context, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET) + ".";
                                            communicationtext.setText(req);
                                            txt_more_conversation.setTag(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET);
                                            btnReqAdd.setVisibility(View.GONE);
                                            vp_comm_btn.setVisibility(View.VISIBLE);
                                            vp_comm_btn_right.setVisibility(View.VISIBLE);


                                        }

                                    }


                                } else {
                                    vp_comm_happened.setVisibility(View.GONE);
                                    vp_communication.setVisibility(View.GONE);
                                    viewprofileblocked.setVisibility(View.GONE);

                                }

                            } else if ((vpModelNew.LASTCONVERSATION != null) && (vpModelNew.LASTCONVERSATION.RESPONSECODE.equalsIgnoreCase("711"))) {
                                // Under "711", a TOTALCOUNT of "0" shows the add-photo control and
                                // hides the count. Exactly "10" hides the add control. Any other
                                // value shows both.
                                if (vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                    tvManagePhotoAdd.setVisibility(View.VISIBLE);
                                    photocount.setVisibility(View.GONE);
                                } else if (vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("10")) {
                                    tvManagePhotoAdd.setVisibility(View.GONE);
                                    photocount.setVisibility(View.VISIBLE);
                                } else {
                                    tvManagePhotoAdd.setVisibility(View.VISIBLE);
                                    photocount.setVisibility(View.VISIBLE);
                                }
                            }
                            // Another member's About Me appears only when non-empty, without the
                            // edit control. The own profile always shows the section with edit. A
                            // null text there gets the placeholder title and an empty body.
                            if ((ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF) != null && ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF) == null) || !Constants.isSelfProfile) {

                                if ((vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF != null) && (ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF) != null) & !ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF).isEmpty()) {

                                    moreaboutme_dynamic.setVisibility(View.VISIBLE);
                                    moreabtme_edit.setVisibility(View.GONE);
                                    setAboutMySelf();

                                }
                            } else {

                                moreaboutme_dynamic.setVisibility(View.VISIBLE);
                                moreabtme_edit.setVisibility(View.VISIBLE);
                                if (ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF) != null) {
                                    setAboutMySelf();

                                } else {
                                    moreabtme_title.setText("A few lines about myself");
                                    moreAboutMe.setText("");
                                }
                            }

                            // Other members get basic details without edit; the own profile always
                            // shows the section with edit.
                            if ((vpModelNew.MEMBERINFO.BASICDETAILS != null && vpModelNew.MEMBERINFO.BASICDETAILS == null) || !Constants.isSelfProfile) {

                                if (vpModelNew.MEMBERINFO.BASICDETAILS != null) {
                                    basicdetails_edit.setVisibility(View.GONE);
                                    setBasicDetails();
                                }

                            } else {

                                basicdetails_dynamic.setVisibility(View.VISIBLE);
                                basicdetails_edit.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERINFO.BASICDETAILS != null)
                                    setBasicDetails();

                            }
                            // The contact section is hidden on the own profile. For others it is
                            // filled only when CONTACTDETAILS is present; this reads the RM entry
                            // stored above.
                            if (Constants.isSelfProfile) {
                                llcontactinfo.setVisibility(View.GONE);
                            } else if (vpModelNew.MEMBERINFO.CONTACTDETAILS != null) {

                                contactdetails_edit.setVisibility(View.GONE);
                                setContactInfo();

                            }

                            if (Constants.isSelfProfile) {

                                religiousdetails_edit.setVisibility(View.VISIBLE);
                                religiousinfo_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERINFO.RELIGIOUSINFO != null)
                                    setReligiousInfo();


                            } else if (vpModelNew.MEMBERINFO.RELIGIOUSINFO != null) {

                                religiousdetails_edit.setVisibility(View.GONE);
                                setReligiousInfo();

                            }
                            if (Constants.isSelfProfile) {

                                professionalinfo_edit.setVisibility(View.VISIBLE);
                                professionalinfo_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERINFO.PROFESSIONALINFO != null) {
                                    setProfessionalInfo();
                                    // For the own profile, Constants.regCountryKey is set from the
                                    // residence COUNTRYID. This is a global side effect and
                                    // happens only when PROFESSIONALINFO is present.
                                    Constants.regCountryKey = ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.RESIDENCE.COUNTRYID);
                                }
                            } else if (vpModelNew.MEMBERINFO.PROFESSIONALINFO != null) {

                                setProfessionalInfo();

                            }
                            if (Constants.isSelfProfile) {

                                location_edit.setVisibility(View.VISIBLE);
                                locationinfo_dynamic.setVisibility(View.VISIBLE);

                                if (vpModelNew.MEMBERINFO.RESIDENCE != null)
                                    setLocation();

                            } else if (vpModelNew.MEMBERINFO.RESIDENCE != null) {

                                setLocation();

                            }
                            // The own profile shows an empty family section with edit when
                            // MEMBERFAMILYINFO is null. Other members get the section only when it
                            // is present.
                            if (vpModelNew.MEMBERFAMILYINFO == null && Constants.isSelfProfile) {
                                memberfamilyinfo_edit.setVisibility(View.VISIBLE);
                                memberfamilyinfo_dynamic.setVisibility(View.VISIBLE);

                            } else if (vpModelNew.MEMBERFAMILYINFO != null) {
                                if (Constants.isSelfProfile) {
                                    memberfamilyinfo_edit.setVisibility(View.VISIBLE);
                                    memberfamilyinfo_dynamic.setVisibility(View.VISIBLE);

                                    if (vpModelNew.MEMBERFAMILYINFO != null)
                                        setMemberFamilyInfo();


                                } else {

                                    setMemberFamilyInfo();

                                }


                            }

                            // The text goes through setFromHtml twice: the first pass decodes
                            // entities such as "&lt;b&gt;" into "<b>", and the second renders the
                            // tags. Prefixing with "" turns the result into a plain String, so
                            // only the decoded characters remain, not the formatting.
                            if (Constants.isSelfProfile) {

                                aboutmyfamily_edit.setVisibility(View.VISIBLE);
                                aboutmyfamilylayout_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERFAMILYINFO.ABOUT_FAMILY != null)
                                    aboutmyfamily.setText("" + CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERFAMILYINFO.ABOUT_FAMILY)).toString()));

                            } else if ((vpModelNew != null) && (vpModelNew.MEMBERFAMILYINFO != null) && (!vpModelNew.MEMBERFAMILYINFO.ABOUT_FAMILY.isEmpty()) && (vpModelNew.MEMBERFAMILYINFO.ABOUT_FAMILY != null)) {

                                aboutmyfamily_edit.setVisibility(View.GONE);
                                aboutmyfamilylayout_dynamic.setVisibility(View.VISIBLE);
                                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                params.weight = 0.0f;
                                aboutmyfamily_title.setLayoutParams(params);
                                // A masked profile with a non-blank ISMASK gets a lock icon on the
                                // title. It is shortened to two lines and blurred only when
                                // ISMASKIMAGE is "1".
                                if ((vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.trim().length() > 0) && ((!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) || (Constants.SESSPAIDSTATUS.equalsIgnoreCase("2")) && (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")))) {

                                    aboutmyfamily_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.close_lock, 0);
                                    if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASKIMAGE.equalsIgnoreCase("1")) {

                                        aboutmyfamily.setEllipsize(android.text.TextUtils.TruncateAt.END);
                                        aboutmyfamily.setMaxLines(2);
                                        aboutmyfamily.setText("" + CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERFAMILYINFO.ABOUT_FAMILY)).toString()));
                                        CommonUtilities.getInstance().blurEffect(4, aboutmyfamily);
                                    } else {
                                        aboutmyfamily.setText("" + CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERFAMILYINFO.ABOUT_FAMILY)).toString()));
                                    }
                                } else {
                                    aboutmyfamily_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    aboutmyfamily.setText("" + CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERFAMILYINFO.ABOUT_FAMILY)).toString()));
                                }
                            }

                            if (Constants.isSelfProfile) {

                                habits_edit.setVisibility(View.VISIBLE);
                                habits_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERINFO.HABITS != null)
                                    setHabits();


                            } else if (vpModelNew.MEMBERINFO.HABITS != null) {

                                habits_edit.setVisibility(View.GONE);
                                setHabits();

                            }
                            if (Constants.isSelfProfile) {
                                memberlifestyle_edit.setVisibility(View.VISIBLE);
                                memberlifestyle_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERLIFESTYLEINFO != null)
                                    setLifeStyle();

                            } else if (vpModelNew.MEMBERLIFESTYLEINFO != null) {
                                memberlifestyle_edit.setVisibility(View.GONE);
                                setLifeStyle();

                            }
                            // The strict-filter link needs both STRICTFLAG and the own profile.
                            if (vpModelNew.STRICTFLAG != null && Constants.isSelfProfile)
                                txtManageStrictFilter.setVisibility(View.VISIBLE);
                            else
                                txtManageStrictFilter.setVisibility(View.GONE);
                            // The own profile always shows the partner description with edit.
                            // Other members need a non-empty description.
                            if (((vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF != null)) && (Constants.isSelfProfile)) {
                                aboutmypartner_edit.setVisibility(View.VISIBLE);
                                aboutmypartner_dynamic.setVisibility(View.VISIBLE);

                                if (ViewProfileModelNew.fetchValue(vpModelNew.MEMBERPARTNERINFO.BASICINFOMATION.PARTNER_DESCRIPTION) != null) {

                                    aboutmypartnerdescription.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERPARTNERINFO.BASICINFOMATION.PARTNER_DESCRIPTION)).toString()));
                                }


                            } else if ((ViewProfileModelNew.fetchValue(vpModelNew.MEMBERPARTNERINFO.BASICINFOMATION.PARTNER_DESCRIPTION) != null) && (!ViewProfileModelNew.fetchValue(vpModelNew.MEMBERPARTNERINFO.BASICINFOMATION.PARTNER_DESCRIPTION).isEmpty())) {


                                aboutmypartner_dynamic.setVisibility(View.VISIBLE);
                                aboutmypartner_edit.setVisibility(View.GONE);
                                // Partner description lock. Here the blur applies whenever
                                // ISMASKIMAGE is not "0", unlike the family text, which blurs only
                                // for "1".
                                if ((vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.trim().length() > 0) && ((!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0"))) && !Constants.isSelfProfile) {
                                    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    params.weight = 0.0f;
                                    aboutmypartner_title.setLayoutParams(params);
                                    aboutmypartner_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.close_lock, 0);
                                    if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASKIMAGE.equalsIgnoreCase("0")) {

                                        aboutmypartnerdescription.setEllipsize(android.text.TextUtils.TruncateAt.END);
                                        aboutmypartnerdescription.setMaxLines(2);
                                        aboutmypartnerdescription.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERPARTNERINFO.BASICINFOMATION.PARTNER_DESCRIPTION)).toString()));
                                        CommonUtilities.getInstance().blurEffect(4, aboutmypartnerdescription);
                                    } else {
                                        aboutmypartnerdescription.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERPARTNERINFO.BASICINFOMATION.PARTNER_DESCRIPTION)).toString()));
                                    }
                                } else {


                                    aboutmypartnerdescription.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERPARTNERINFO.BASICINFOMATION.PARTNER_DESCRIPTION)).toString()));

                                }
                            }

                            if (Constants.isSelfProfile) {
                                partnerbasicdetail_edit.setVisibility(View.VISIBLE);
                                partnerbasicdetail_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS != null)
                                    setPartnerBasicDetails();

                            } else if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS != null) {
                                partnerbasicdetail_edit.setVisibility(View.GONE);
                                setPartnerBasicDetails();

                            }

                            if (Constants.isSelfProfile) {
                                partnerreligious_edit.setVisibility(View.VISIBLE);
                                partnerreligious_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO != null)
                                    setPartnerReligiousInfo();

                            } else if (vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO != null) {
                                partnerreligious_edit.setVisibility(View.GONE);
                                setPartnerReligiousInfo();

                            }

                            if (Constants.isSelfProfile) {
                                partnerprofessional_edit.setVisibility(View.VISIBLE);
                                partnerprofessional_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO != null)
                                    setPartnerProfessionalInfo();

                            } else if (vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO != null) {
                                partnerprofessional_edit.setVisibility(View.GONE);
                                setPartnerProfessionalInfo();

                            }
                            if (Constants.isSelfProfile) {
                                partnerlocation_edit.setVisibility(View.VISIBLE);
                                partnerlocation_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERPARTNERINFO.RESIDENCE != null)
                                    setPartnerLocationInfo();

                            } else if (vpModelNew.MEMBERPARTNERINFO.RESIDENCE != null) {
                                partnerlocation_edit.setVisibility(View.GONE);
                                setPartnerLocationInfo();

                            }
                            if (Constants.isSelfProfile) {
                                partnerhabits_edit.setVisibility(View.VISIBLE);
                                partnerhabits_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERPARTNERINFO.HABITS != null)
                                    setPartnerHabits();

                            } else if (vpModelNew.MEMBERPARTNERINFO.HABITS != null) {
                                partnerhabits_edit.setVisibility(View.GONE);
                                setPartnerHabits();

                            }

                            try {
                                if (vpModelNew.SIMILARMATCHES.SIMILARPROFILES != null && vpModelNew.SIMILARMATCHES.SIMILARPROFILES.size() > 0) {
                                    for (int i = 0; i < vpModelNew.SIMILARMATCHES.SIMILARPROFILES.size(); i++) {
                                        try {

                                            if (minflate == null)
                                                minflate = LayoutInflater.from(context);
                                            // Cards are inflated with attachToRoot false and then
                                            // added explicitly. Each one takes its list index as
                                            // its id, and the card view is handed to
                                            // selectedSimilarProfile for its click handling.
                                            similarprofileview = minflate.inflate(R.layout.similarmatches, similarProfilePager, false);
                                            similarprofileview.setId(i);
                                            similarProfilePager.addView(similarprofileview);

                                            similarprofilename = (CustomTextView) similarprofileview.findViewById(R.id.similarprofilename);

                                            ImageView similarmatchesphoto = (ImageView) similarprofileview.findViewById(R.id.similarmatchesphoto);
                                            // A photo without an image extension gets the
                                            // add-photo drawable for the viewer's gender, and
                                            // nothing is loaded. A USER_GENDER outside "1" and "2"
                                            // leaves the image empty.
                                            if (vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NORMAL_PHOTO.isEmpty() && vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NORMAL_PHOTO == null || !CommonUtilities.getInstance().hasImageExtension(vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NORMAL_PHOTO)) {

                                                if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                                    similarmatchesphoto.setImageResource(R.drawable.add_photo_female);
                                                } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                    similarmatchesphoto.setImageResource(R.drawable.add_photo_male);
                                                }
                                            } else {
                                                CommonUtilities.getInstance().loadGlideImage(context, vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NORMAL_PHOTO, similarmatchesphoto, -1, Constants.USER_GENDER.equalsIgnoreCase("1") ? R.drawable.add_photo_female : R.drawable.add_photo_male, 1, false, true);
                                            }

                                            try {
                                                // The first letter is upper-cased and names longer
                                                // than 10 characters are cut to 11 characters plus
                                                // "...". Example: "abcdefghijklmn" gives
                                                // "Abcdefghijk...". An empty NAME throws here, and
                                                // the inner catch skips the rest of that card even
                                                // though it has already been added.
                                                String name = Character.toUpperCase(vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NAME.charAt(0)) + vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NAME.substring(1);
                                                if (name.length() > 10) {
                                                    name = name.substring(0, 11) + "...";
                                                }
                                                similarprofilename.setText(name);

                                                similarageandstate = (CustomTextView) similarprofileview.findViewById(R.id.ageandstate);
                                                // Age and state are joined and cut to 12 characters
                                                // plus "..." once longer than 12. Example: "27,
                                                // Abcdefghijk" (15) gives "27, Abcdefgh...".
                                                name = vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).AGE + ", " + vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).STATE;
                                                if (name.length() > 12) {
                                                    name = name.substring(0, 12) + "...";
                                                }
                                                similarageandstate.setText(name);

                                                String similarMatriid, similarMaskedMatriId, similarOppprofileName, similarphotoPath;
                                                similarMatriid = vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).MATRIID;
                                                similarMaskedMatriId = vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).MASKEDMATRIID;
                                                similarOppprofileName = vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NAME;
                                                similarphotoPath = vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NORMAL_PHOTO;
                                                selectedSimilarProfile(similarMatriid, similarOppprofileName, similarphotoPath, similarprofileview, similarMaskedMatriId);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Runs in finally, so the section is shown whenever the list is
                                // non-empty, even if some cards failed. The DailyMatches source
                                // always hides it, checked after the show.
                                if (vpModelNew.SIMILARMATCHES.SIMILARPROFILES != null && vpModelNew.SIMILARMATCHES.SIMILARPROFILES.size() > 0) {
                                    similarmatcheslayout.setVisibility(View.VISIBLE);
                                }
                                if (ViewProfileActivity.from.equalsIgnoreCase("DailyMatches"))
                                    similarmatcheslayout.setVisibility(View.GONE);
                            }


                            // This comes last in the Runnable: the page body appears only after
                            // all sections are filled. The own profile gets the self action bar
                            // and others the communication bar.
                            layViewProf.setVisibility(View.VISIBLE);
                            if (Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                                vp_communication.setVisibility(View.GONE);
                                vp_self_comm.setVisibility(View.VISIBLE);
                            } else {
                                vp_communication.setVisibility(View.VISIBLE);
                                vp_self_comm.setVisibility(View.GONE);
                            }

                            viewprofileblocked.setVisibility(View.GONE);
                            vp_entire_profile_info.setVisibility(View.VISIBLE);

                        }
                    });
                    // The swipe preview is shown at most once per install. The preference flag is
                    // written before showPreviewViewProfile runs, so a failure inside the preview
                    // does not make it show again. It needs the next-profile control to be visible
                    // and a non-empty Constants.alllistdata.
                    if (!SharedPreferenceData.getInstance().getBooleanSP(context, context.getString(R.string.show_preview_vp))) {
                        if (nextprofile.getVisibility() == View.VISIBLE && Constants.alllistdata != null && Constants.alllistdata.size() > 0) {
                            SharedPreferenceData.getInstance().saveBooleanSP(context, context.getString(R.string.show_preview_vp), true);
                            showPreviewViewProfile();
                        }
                    }
                } else {

                    // Error path. Each known code picks its message. "615" inserts
                    // maskedOppMatriId, and any other code shows the common message followed by
                    // the code, e.g. "[640]".
                    if (vpModelNew.RESPONSECODE.equalsIgnoreCase("651")) {
                        error_desc_vp.setText(context.getResources().getString(R.string.vp_blocked_profile_651));
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("652")) {

                        error_desc_vp.setText(context.getResources().getString(R.string.vp_ignored_profile_652));

                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("500")) {
                        error_desc_vp.setText(context.getResources().getString(R.string.vp_not_authorized_profile_500));
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("618")) {
                        error_desc_vp.setText(context.getResources().getString(R.string.vp_incorrect_id_618));
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("616")) {
                        error_desc_vp.setText(context.getResources().getString(R.string.vp_hidden_profile_616));
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("619")) {
                        error_desc_vp.setText(context.getResources().getString(R.string.vp_suspended_profile_619));
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("615")) {
                        error_desc_vp.setText("The profile " + maskedOppMatriId + " is deleted or currently unavailable.");
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("623")) {
                        error_desc_vp.setText("This profile is deleted or currently unavailable.");
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("620")) {
                        error_desc_vp.setText(context.getResources().getString(R.string.vp_divorcee_unmarried_620));
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("617")) {
                        error_desc_vp.setText(context.getResources().getString(R.string.vp_hidden_profile_617));
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("614")) {
                        error_desc_vp.setText(context.getResources().getString(R.string.vp_mobile_not_verified_614));
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("626")) {
                        // "626" logs in again through loginIntoApp. Only when the result is valid
                        // does it close this screen and open the home screen.
                        error_desc_vp.setText(context.getResources().getString(R.string.common_error_msg));
                        String res = CommonUtilities.getInstance().loginIntoApp(mActivity);
                        if (res != null && CommonUtilities.getInstance().checkLoginIsValidOrNot(res, mActivity)) {
                            mActivity.finish();
                            startActivity(new Intent(context, HomeScreenActivity.class));
                        }
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("502")) {
                        error_desc_vp.setText(context.getResources().getString(R.string.error_502));
                    } else {
                        error_desc_vp.setText(context.getResources().getString(R.string.vp_commom_error_600) + " [" + vpModelNew.RESPONSECODE + "]");
                    }
                    // The error panel replaces the header and scroll content, so the toolbar gets
                    // a solid primary colour.
                    viewprofileblocked.setVisibility(View.VISIBLE);
                    photoaddedlayout.setVisibility(View.GONE);
                    viewProfileScrollView.setVisibility(View.GONE);
                    toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));

                    // The failure is reported with type "6" together with the raw response, which
                    // is the only use of response here.
                    ExceptionTrack.getInstance().TrackFailureStatus("6", response);

                }
                progressTotal.setVisibility(View.GONE);
                profileimage.setClickable(true);
                // The scroll to the partner-preference section is delayed 500 ms on this thread's
                // Looper, so it runs after the work queued above. It fires when fabAction is
                // "partner_pref" or "pp", or when ISSTRICTFILTER is set. The flag is cleared only
                // after the scroll has run.
                if ((fabAction != null && ((fabAction.equalsIgnoreCase("partner_pref")) || (fabAction.equalsIgnoreCase("pp"))) || ISSTRICTFILTER)) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pointPPSection();
                            ISSTRICTFILTER = false;
                        }
                    }, 500);
                }
                // The rate popup is driven by the RATE_VIEWPROFILE_COUNT counter.
                CommonUtilities.getInstance().showRatePopup(context, "RATE_VIEWPROFILE_COUNT", "10", 3000L);
                doMailerOperation();
                // After 100 ms the scroll view is nudged by one pixel from the top.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewProfileScrollView.scrollTo(0, 1);
                    }
                }, 100);

                // The survey popup is offered only on other members' profiles.
                if (!Constants.isSelfProfile) {
                    CommonServiceCodes.getInstance().surveyPopup(context);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ExceptionTrack.getInstance().TrackLog(e);
            }
        } finally {
            // Runs even when rendering threw, so the spinner never stays up. isAdded guards
            // getString, which throws when the fragment is detached.
            progressTotal.setVisibility(View.GONE);
            if (isAdded())
                TimeElapseUtils.getInstance(context).trackStop(getString(R.string.name_page_load));
        }
        // The previous and next controls are re-enabled only after the finally block; nextprofile
        // is null-checked here.
        prevprofile.setClickable(true);
        if (nextprofile != null) {
            nextprofile.setClickable(true);
        }


    }


}
