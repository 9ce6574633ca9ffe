package com.brinora.ui.fragments;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.d_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.EditprofileModel;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.helpers.CustomButton;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.a.b.g;
import com.google.android.material.appbar.AppBarLayout;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Shows one profile's detail sections and advances paging to the next profile. It also opens the
 * profile editor, the payment promo and the relationship-manager dialog.
 */
public class ViewProfileFragment extends d_2 implements View.OnClickListener, SwipeRefreshLayout.b_2, ShortlistSendinterestDialog.Listener, ApiRequestListener, PhotoActionClick, AppBarLayout.c_2 {
    private ViewProfileModelNew vpModelNew;
    private Activity mActivity;
    private Context context = null;
    private int selectedPosition = 0;
    private SearchResultsModel.PROFILE oppPersonInfo;
    private String fullimagepath1 = "";
    private String popup_image = "";
    private ImageView ivPromoUserImg = null;
    private TextView tvPromoVpTitle = null;
    private TextView tvPromoVpContent = null;
    private CustomButton btnPromoPay = null;
    private View vp_bottom_uppaid_offer = null, vp_payment_promo = null;

    private TableLayout habits_layout = null;
    private TableLayout memberfamilyinfo_layout = null;
    private TableLayout memberlifestyle_layout = null;
    private TableLayout partnerbasicdetail_layout = null;
    private TableLayout partnerreligious_layout = null;
    private TableLayout partnerprofessional_layout = null;
    private TableLayout partnerlocation_layout = null;
    private TableLayout partnerhabits_layout = null;
    private LinearLayout memberfamilyinfo_dynamic = null;
    private LinearLayout habits_dynamic = null;
    private LinearLayout memberlifestyle_dynamic = null;
    private LinearLayout partnerbasicdetail_dynamic = null;
    private LinearLayout partnerreligious_dynamic = null;
    private LinearLayout partnerprofessional_dynamic = null;
    private LinearLayout partnerlocation_dynamic = null;
    private LinearLayout partnerhabits_dynamic = null;
    private View view = null;

    private String from;
    private ViewPager viewPager;

    private String fabAction = "";

    private Dialog dlg;

    private ProgressDialog progress = null;

    /**
     * Built once per fragment instance, when the fragment is constructed.
     */
    private ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
    /**
     * Responses to calls enqueued with this listener come back to this fragment's
     * ApiRequestListener methods.
     */
    private ApiRequestListener mListener = this;
    /**
     * Every enqueued call is added here, so pending requests can be reached from one list.
     */
    private List<Call> mCallList = new ArrayList<>();

    private Bundle bundle;

    private int requestFor, logo;
    private String title;

    /**
     * Each set* method follows the same pattern. It turns one section of vpModelNew into a String,
     * turns that into a g, and hands it to constructviewprofilelayout with that section's table
     * and dynamic container. A null section in vpModelNew throws here.
     */
    private void setMemberFamilyInfo() {
        com.google.a.f gson = new com.google.a.f();
        String json = gson.a(vpModelNew.MEMBERFAMILYINFO);
        g mJson = gson.a(json, g.class);
        constructviewprofilelayout(mJson, memberfamilyinfo_layout, memberfamilyinfo_dynamic);
    }

    private void setHabits() {
        com.google.a.f gson = new com.google.a.f();
        String json = gson.a(vpModelNew.MEMBERINFO.HABITS);
        g mJson = gson.a(json, g.class);
        constructviewprofilelayout(mJson, habits_layout, habits_dynamic);
    }

    private void setLifeStyle() {
        com.google.a.f gson = new com.google.a.f();
        String json = gson.a(vpModelNew.MEMBERLIFESTYLEINFO);
        g mJson = gson.a(json, g.class);
        constructviewprofilelayout(mJson, memberlifestyle_layout, memberlifestyle_dynamic);
    }

    private void setPartnerBasicDetails() {
        com.google.a.f gson = new com.google.a.f();
        String json = gson.a(vpModelNew.MEMBERPARTNERINFO.BASICDETAILS);
        g mJson = gson.a(json, g.class);
        constructviewprofilelayout(mJson, partnerbasicdetail_layout, partnerbasicdetail_dynamic);
    }

    private void setPartnerReligiousInfo() {
        com.google.a.f gson = new com.google.a.f();
        String json = gson.a(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO);
        g mJson = gson.a(json, g.class);
        constructviewprofilelayout(mJson, partnerreligious_layout, partnerreligious_dynamic);
    }

    private void setPartnerProfessionalInfo() {
        com.google.a.f gson = new com.google.a.f();
        String json = gson.a(vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO);
        g mJson = gson.a(json, g.class);
        constructviewprofilelayout(mJson, partnerprofessional_layout, partnerprofessional_dynamic);
    }

    private void setPartnerLocationInfo() {
        com.google.a.f gson = new com.google.a.f();
        String json = gson.a(vpModelNew.MEMBERPARTNERINFO.RESIDENCE);
        g mJson = gson.a(json, g.class);
        constructviewprofilelayout(mJson, partnerlocation_layout, partnerlocation_dynamic);
    }

    private void setPartnerHabits() {
        com.google.a.f gson = new com.google.a.f();
        String json = gson.a(vpModelNew.MEMBERPARTNERINFO.HABITS);
        g mJson = gson.a(json, g.class);
        constructviewprofilelayout(mJson, partnerhabits_layout, partnerhabits_dynamic);
    }

    /**
     * Opens the edit screen with request code 223. The extras carry requestFor, logo, title, a
     * fixed "viewprofile" push tag and the current fabAction.
     */
    private void callEditProfileFragment(int requestFor, int logo, String title) {
        try {
            bundle = new Bundle();
            bundle.putInt("requestFor", requestFor);
            bundle.putInt("logo", logo);
            bundle.putString("title", title);
            bundle.putString("push", "viewprofile");
            bundle.putString("fabAction", fabAction);
            Intent intent = new Intent(context, EditProfileActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 223);
            // For these four fabAction values the host activity is finished right after the editor
            // starts, so it is no longer on the back stack. Any other value, empty included,
            // leaves it open.
            if (fabAction != null && (fabAction.equals("parent_contact") || fabAction.equals("horoscope") ||
                    fabAction.equals("star") || fabAction.equals("pp"))) {
                mActivity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This must be assigned before vpGotoNextProfile runs. If it is null, postDelayed throws, the
     * inner catch swallows it, and the page does not change.
     */
    private static Handler handler = null;

    /**
     * logo and title are only kept in fields; the request sends requestFor alone. The progress
     * dialog cannot be cancelled by the user, so it stays up until code elsewhere dismisses it.
     */
    private void GetProfileDetails(int requestFor, int logo, String title) {
        try {
            this.requestFor = requestFor;
            this.logo = logo;
            this.title = title;
            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("Loading...");
            progress.show();
            Call<EditprofileModel> editProfileData = RetroApiCall.getEditProfileData(UrlGenerator.getRetrofitRequestUrlForPost(2052), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, requestFor));
            mCallList.add(editProfileData);
            // 2052 is both the URL id and the request code passed with the call.
            RetrofitConnect.getInstance().AddToEnqueue(editProfileData, mListener, 2052);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //This is for the switch positions
    public void vpGotoNextProfile(String msg, int timediff, Context context) {
        try {
            try {
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    // The communication list is used only when the activity's from is
                    // "communication" and the list is non-empty. Otherwise alllistdata decides,
                    // and if both are empty nothing happens.
                    if ((ViewProfileActivity.from.equalsIgnoreCase("communication")) && (Constants.communicationList != null) && (Constants.communicationList.size() > 0)) {
                        if (selectedPosition != Constants.communicationList.size() - 1) {

                            // A blank msg skips the toast. A null msg throws, and the catch below
                            // ends the method without paging.
                            if (!msg.trim().isEmpty())
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // This is checked when the delayed task runs, not when it is
                                    // posted, because the pager may be gone by then.
                                    if (viewPager != null)
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                }
                            }, timediff);
                        }
                    } else if ((Constants.alllistdata != null) && (Constants.alllistdata.size() > 0)) {
                        if (selectedPosition != Constants.alllistdata.size() - 1) {

                            if (!msg.trim().isEmpty()) {
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            }
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (viewPager != null)
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                }
                            }, timediff);
                        }
                    }
                } else
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
            } catch (Exception ex) {
                ex.getMessage();
            }
        } catch (Resources.NotFoundException e) {
            e.getMessage();
        }
    }

    //Show Pay Promo for EI
    private void showPayPromoEI(final int eIStatusFlag) {
        try {
            vp_payment_promo.setVisibility(View.VISIBLE);
            vp_bottom_uppaid_offer.setVisibility(View.GONE);
            //Set Title
            if(eIStatusFlag == 1){
                btnPromoPay.setText("UPGRADE NOW");
                tvPromoVpTitle.setText(CommonUtilities.getInstance().setFromHtml("Waiting to hear from " + CommonUtilities.getInstance().toCamelCase(oppPersonInfo.NAME).trim() + "?"));
            }else{
                btnPromoPay.setText("PAY NOW");
                tvPromoVpTitle.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().toCamelCase(oppPersonInfo.NAME).trim() + " accepted your interest"));
            }

            //Set Description
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                // If the path is the placeholder avatar, an empty path is loaded instead, so the
                // local drawable is shown rather than the remote placeholder.
                if (fullimagepath1.contains("avatarfoto_requestmob_f")) {
                    CommonUtilities.getInstance().loadGlideImage(context, "", ivPromoUserImg, R.drawable.add_photo_female, R.drawable.add_photo_female, 1, true, true);
                } else {
                    CommonUtilities.getInstance().loadGlideImage(context, fullimagepath1, ivPromoUserImg, -1, R.drawable.add_photo_female, 1, true, true);
                }
                if(eIStatusFlag == 1){
                    tvPromoVpContent.setText(context.getResources().getString(R.string.payPromo_vp_premium));
                }else{
                    tvPromoVpContent.setText(context.getResources().getString(R.string.payPromo_vp_contact));
                }
            } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                if (fullimagepath1.contains("avatarfoto_requestmob_m")) {
                    CommonUtilities.getInstance().loadGlideImage(context, "", ivPromoUserImg, R.drawable.add_photo_male, R.drawable.add_photo_male, 1, true, true);
                } else {
                    CommonUtilities.getInstance().loadGlideImage(context, fullimagepath1, ivPromoUserImg, -1, R.drawable.add_photo_male, 1, true, true);
                }
                if(eIStatusFlag == 1){
                    // replaceAll rewrites every "her" in the string, including inside longer
                    // words.
                    tvPromoVpContent.setText(context.getResources().getString(R.string.payPromo_vp_premium).replaceAll("her","him"));
                }else{
                    tvPromoVpContent.setText(context.getResources().getString(R.string.payPromo_vp_contact).replaceAll("her","him"));
                }
            }


            //Payment Call Action
            btnPromoPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtilities.getInstance().checkIsNetAvailable(context)) {
                        //Common Payment Intent
                        Constants.ADDON_SEPERATE = false;
                        String name = " Become a premium member & contact "+ ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME) + " directly";
                        // The flag only changes the label suffix. For example,
                        // label_contexual_promo + " - " + label_Upgrade_After_EI for flag 1.
                        if(eIStatusFlag == 1) {
                            CommonServiceCodes.getInstance().showContexualPaymentPromo(context, name, popup_image, dlg, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + context.getResources().getString(R.string.label_Upgrade_After_EI));
                        }else{
                            CommonServiceCodes.getInstance().showContexualPaymentPromo(context, name, popup_image, dlg, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + context.getResources().getString(R.string.label_Upgrade_After_Accepted));
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                    }
                }
            });
        } catch (Exception ex) {
            ex.getMessage();
        }
    }



    /**
     * A new Dialog is built on each call. The close icon dismisses it.
     */
    private void showAssistedInterestPopup(){
        try{
            Dialog dialog = new Dialog(context);
            CommonUtilities.getInstance().showCommonDialogView(context, R.layout.assisted_rm_interest, dialog, true);
            TextView tvRmNumber = dialog.findViewById(R.id.tvRmNumber);
            TextView tvRmName = dialog.findViewById(R.id.tvRmName);
            Button btnRmCall = dialog.findViewById(R.id.btnRmCall);
            ImageView ivRmClose = dialog.findViewById(R.id.ivRmClose);
            ImageView ivAsstProfImg = dialog.findViewById(R.id.ivAsstProfImg);
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(context, popup_image, ivAsstProfImg, -1, R.drawable.add_photo_female, 1, true, true);
            } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                CommonUtilities.getInstance().loadGlideImage(context, popup_image, ivAsstProfImg, -1, R.drawable.add_photo_male, 1, true, true);
            }
            // USER_GENDER "2" gets "him" wording. Every other value, including an unset one, gets
            // "her".
            if(Constants.USER_GENDER.equalsIgnoreCase("2")){
                tvRmName.setText("Contact him right away through his relationship manager - "+vpModelNew.MEMBERINFO.STATUS.RMNAME);
            }else
            {
                tvRmName.setText("Contact her right away through her relationship manager - "+vpModelNew.MEMBERINFO.STATUS.RMNAME);
            }
            // For example, RMCODECOUNTRY "91" and RMDIDNUMBER "12345" display as "at (+91) 12345".
            tvRmNumber.setText("at (+"+vpModelNew.MEMBERINFO.STATUS.RMCODECOUNTRY + ") " + vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER);

            btnRmCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dials RMDIDNUMBER alone, without the country code shown above.
                    CommonUtilities.getInstance().callPhoneIntent(mActivity, vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER);
                }
            });

            ivRmClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }catch (Exception ex){
            ex.getMessage();
        }
    }
}
