package com.brinora.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import androidx.core.content.a_2;
import androidx.fragment.app.d_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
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
import com.google.android.material.appbar.AppBarLayout;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ViewProfileFragment extends d_2 implements View.OnClickListener, SwipeRefreshLayout.b_2, ShortlistSendinterestDialog.Listener, ApiRequestListener, PhotoActionClick, AppBarLayout.c_2 {
    private ViewProfileModelNew vpModelNew;

    private Context context = null;
    private Activity mActivity;
    private String viewprofile_key = "";
    private String viewprofile_value = "";
    private CustomTextView description;
    private ProgressDialog progress = null;
    private ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
    private ApiRequestListener mListener = this;
    private List<Call> mCallList = new ArrayList<Call>();

    private void setContactDetails() {
        try {
            // Keys are matched ignoring case. A key not listed here leaves description untouched,
            // and a non-Online chat status keeps its text and changes only the padding.
            if (viewprofile_key.equalsIgnoreCase("Chat Status")) {
                if (viewprofile_value.equalsIgnoreCase("Online")) {
                    description.setText(CommonUtilities.getInstance().setFromHtml("<font color='#6FC36E'>" + viewprofile_value + "</font><font color='#3DBFD9'>" + " | " + "Chat Now" + "</font>"));
                }
                description.setPadding(13, 0, 0, 0);
            } else if (viewprofile_key.equalsIgnoreCase("Send Mail")) {
                // Any paid status other than "1", including an empty one, shows the lock; only "1"
                // gets the blue text colour.
                if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    // Append a lock icon for unpaid members
                    ImageSpan spanlock = new ImageSpan(context, R.drawable.vp_lock, ImageSpan.ALIGN_BASELINE);
                    // Appending a space and U+2008 gives the ImageSpan a last character to draw
                    // over, so the lock follows the text after a gap, even when the text is empty.
                    SpannableString sslock = new SpannableString(description.getText().toString() + " \u2008");
                    sslock.setSpan(spanlock, sslock.length() - 1, sslock.length(), 0);
                    description.setText(sslock);
                    description.setPadding(5, 15, 0, 15);
                } else {
                    description.setTextColor(a_2.c(context, R.color.bluecolor));
                }
            } else if (viewprofile_key.equalsIgnoreCase("Contact Number")) {
                if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    // Insert blurred View Contact Number
                    description.setText("");
                    description.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vp_blur_contact, 0, 0, 0);
                    description.setCompoundDrawablePadding(0);
                    ImageSpan spanlock = new ImageSpan(context, R.drawable.vp_lock, ImageSpan.ALIGN_BASELINE);
                    SpannableString sslock = new SpannableString(description.getText().toString() + " \u2008");
                    sslock.setSpan(spanlock, sslock.length() - 1, sslock.length(), 0);
                    description.setText(sslock);
                    description.setPadding(0, 15, 10, 0);

                } else {
                    description.setTextColor(a_2.c(context, R.color.bluecolor));
                }
            } else if (viewprofile_key.equalsIgnoreCase("Relationship Manager Contact")) {
                // Append the whatsapp icon and make the number and icon clickable
                description.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                description.setCompoundDrawablePadding(0);
                ImageSpan whatsappbuttone = new ImageSpan(context, R.drawable.ic_whatsapp, ImageSpan.ALIGN_BASELINE);
                SpannableString sslock = new SpannableString(description.getText().toString() + " \u2008");
                sslock.setSpan(whatsappbuttone, sslock.length() - 1, sslock.length(), 1);
                // The WhatsApp span covers only the final icon character, and the call span covers
                // everything before it, so the two ranges never overlap and a tap fires exactly
                // one action.
                sslock.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {

                        // isfrom is null-checked because it is a static on the activity; only
                        // "nearbymatches" switches the analytics category.
                        if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, getResources().getString(R.string.label_Assisted_Contact_Free), context.getResources().getString(R.string.nearby_viewprofile), getResources().getString(R.string.label_Whatsapp_Icon), 1L);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, getResources().getString(R.string.label_Assisted_Contact_Free), context.getResources().getString(R.string.category_View_Profile), getResources().getString(R.string.label_Whatsapp_Icon), 1L);

                        }
                        CommonUtilities.getInstance().openWhatsApp(context, vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID, vpModelNew.MEMBERINFO.STATUS.RMCODECOUNTRY,vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER);

                    }


                }, sslock.length() - 1, sslock.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sslock.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {

                        if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, getResources().getString(R.string.label_Assisted_Contact_Free), context.getResources().getString(R.string.nearby_viewprofile), getResources().getString(R.string.label_RM_contact), 1L);
                        } else {

                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, getResources().getString(R.string.label_Assisted_Contact_Free), context.getResources().getString(R.string.category_View_Profile), getResources().getString(R.string.label_RM_contact), 1L);
                        }

                        CommonUtilities.getInstance().callPhoneIntent(mActivity, vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER);

                    }

                    // This keeps the number black and without an underline instead of using the
                    // default link style.
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(a_2.c(context, R.color.black));
                        ds.setUnderlineText(false);
                    }
                }, 0, sslock.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                description.setText(sslock);
                // ClickableSpan only receives taps once a LinkMovementMethod is set.
                description.setMovementMethod(LinkMovementMethod.getInstance());
                description.setPadding(10, 0, 10, 0);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /*----------------------------------------------------------------------------------------
    *
    * Functionality: Send view profile request
    *
    *-----------------------------------------------------------------------------------------*/
    private void SendViewProfileRequests(String actionflag, String oppositemembersid) {
        try {
            // The dialog cannot be cancelled by the user; in this method it is dismissed only if
            // building or enqueuing the call throws.
            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("processing...");
            progress.show();
            // The parameters are positional. getRetroFitParameters maps them for request 2025, so
            // their order and count must stay as they are.
            ArrayList<String> parameters = new ArrayList<>();
            parameters.add(Constants.MATRIID);
            parameters.add(oppositemembersid);
            parameters.add(Constants.COMMUNITYID);
            parameters.add(actionflag);
            parameters.add("Request");
            parameters.add("1");
            parameters.add("6");
            Call<ProfileActionModel> call = RetroApiCall.doShortlist(UrlGenerator.getRetrofitRequestUrlForPost(2025),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 2025));
            mCallList.add(call);
            // The response goes to mListener, which is this fragment, tagged with request id 2025.
            // The same id must be used for the URL, the parameters and the enqueue.
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 2025);
        } catch (Exception e) {
            e.printStackTrace();
            if (progress.isShowing())
                progress.dismiss();
        }
    }
}
