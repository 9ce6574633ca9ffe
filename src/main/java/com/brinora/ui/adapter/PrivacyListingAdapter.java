/*
 * Shows, in a RecyclerView, the members who were given access to the user's photo, phone number or
 * horoscope, reading every row from the shared Constants.communicationList. getItemCount adds a
 * header row at position 0 and a load-more footer at the last position, getItemViewType picks the
 * row kind from the position, and onBindViewHolder maps adapter position p to list index p - 1. A
 * row's button either sends a revoke request through Retrofit or opens the payment offers screen,
 * depending on that entry's ISMASK value. A successful revoke removes the entry from the shared
 * list, shows a confirmation dialog and refreshes the adapter, and the host activity finishes once
 * the list is empty.
 */
package com.brinora.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.PaymentOffersActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class PrivacyListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for the header row; it only has to differ from 2 (footer) and 0 (member row), the
     * other values getItemViewType returns.
     */
    private final int HEADER_VIEW = 15;
    /**
     * Static, so it is shared by every instance of this adapter. The revoke request copies it when
     * sent, and the response uses that copy to pick which entry to name and remove.
     */
    private static int selected_pos;
    private Context ctxt;
    /**
     * Section name, matched case-insensitively in onBindViewHolder but case-sensitively against
     * "Photo", "Phone" and "Horoscope" in GotoRevoke; it also fills the header and dialog text.
     */
    private String from;
    /**
     * These three fields keep only the most recently bound header, footer and member holder, so
     * none of them refers to any particular row.
     */
    private HeaderHolder headerHolder;
    private LoadingViewHolder loadingViewHolder;
    private PrivacyHolder privacyHolder;
    /**
     * Replaced on every GotoRevoke call, so it holds the listener of the latest revoke request.
     */
    private ApiRequestListener mListener;
    private ArrayList<String> paramValues;
    /**
     * Read only when the footer row is bound.
     */
    private boolean showLoader;


    private ApiServices RetroApiCall;
    /**
     * Every revoke Call is appended here before it is enqueued; the shown code only adds to it.
     */
    private List<Call> mCallList;

    public PrivacyListingAdapter(Context ctxt, String from) {
        // One Retrofit service per adapter; all revoke requests from this adapter go through it.
        this.RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
        this.mCallList = new ArrayList<>();
        this.ctxt = ctxt;
        this.from = from;
    }

    /**
     * Only stores the flag, so the caller must notify the adapter before the footer's visibility
     * changes on screen.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An inflation failure is logged and null is returned.
        try {
            switch (viewType) {
                case HEADER_VIEW:
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.privacy_header_view, parent, false);
                    HeaderHolder headerHolder = new HeaderHolder(view);
                    return headerHolder;
                case 2: {
                    View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false);
                    LoadingViewHolder vh = new LoadingViewHolder(v1);
                    return (vh);
                }
                // Every view type other than the header and footer, including 0, gets a member
                // row.
                default:
                    View mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.privacy_listing_item, parent, false);
                    PrivacyHolder mainHolder = new PrivacyHolder(mainView);
                    return mainHolder;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        try {
            switch (holder.getItemViewType()) {
                case HEADER_VIEW:
                    headerHolder = (HeaderHolder) holder;
                    // Header wording: "phone" becomes "phone number", "photo" becomes "photos",
                    // and any other value such as "Horoscope" is used as is and lowercased, giving
                    // "...view your horoscope.".
                    String value = from;
                    if (from.toLowerCase().equalsIgnoreCase("phone")) {
                        value = "phone number";
                    } else if (from.toLowerCase().equalsIgnoreCase("photo")) {
                        value = "photos";
                    }
                    headerHolder.header_view.setText("You have allowed these members to view your " + value.toLowerCase() + ".");
                    break;
                case 2:
                    loadingViewHolder = (LoadingViewHolder) holder;
                    loadingViewHolder.layLoadmore.setVisibility(showLoader ? View.VISIBLE : View.GONE);
                    break;
                default:
                    privacyHolder = (PrivacyHolder) holder;
                    // The header takes position 0, so adapter position 1 reads list index 0; for
                    // example, position 3 reads entry 2.
                    selected_pos = position - 1;
                    privacyHolder.txt_user_matriid.setText(Constants.communicationList.get(selected_pos).MASKEDMATRIID);
                    privacyHolder.txt_user_name.setText(Constants.communicationList.get(selected_pos).NAME);
                    privacyHolder.txt_user_date.setText(Constants.communicationList.get(selected_pos).COMMUNICATION.DATE_REC);

                    // Only "phone" is rewritten here, so a photo row reads "...view your photo."
                    // while the header says "photos".
                    String value1 = from;
                    if (from.toLowerCase().equalsIgnoreCase("phone")) {
                        value1 = "phone number";
                    }

                    // An ISMASK of "0" or blank hides the indicator icon and any other value shows
                    // it; the click handler below uses the same test.
                    if (Constants.communicationList.get(selected_pos).ISMASK.equalsIgnoreCase("0") || Constants.communicationList.get(selected_pos).ISMASK.trim().equalsIgnoreCase("")) {
                        privacyHolder.img_uer_activate_view.setVisibility(View.GONE);
                    } else {
                        privacyHolder.img_uer_activate_view.setVisibility(View.VISIBLE);
                    }
                    // A USER_GENDER of "1" loads the female placeholder with "her" wording, and
                    // any other value loads the male placeholder with "him".
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        CommonUtilities.getInstance().loadGlideImage(ctxt, Constants.communicationList.get(selected_pos).THUMBMEDIUM, privacyHolder.img_user_image, R.drawable.add_photo_female, R.drawable.add_photo_female, 1, true, true);
                        privacyHolder.txt_user_content.setText("You have given her access to view your " + value1.toLowerCase() + ".");
                    } else {
                        CommonUtilities.getInstance().loadGlideImage(ctxt, Constants.communicationList.get(selected_pos).THUMBMEDIUM, privacyHolder.img_user_image, R.drawable.add_photo_male, R.drawable.add_photo_male, 1, true, true);
                        privacyHolder.txt_user_content.setText("You have given him access to view your " + value1.toLowerCase() + ".");
                    }

                    // The listener captures this bind's position, so a click works on that row's
                    // index.
                    privacyHolder.btn_revoke.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This is set again on click because later binds overwrite the shared
                            // selected_pos. GotoRevoke copies it before the request is sent.
                            selected_pos = position - 1;
                            // Entries that pass the ISMASK test are revoked directly by MATRIID;
                            // the others go to the payment offers screen instead.
                            if (Constants.communicationList.get(selected_pos).ISMASK.equalsIgnoreCase("0") || Constants.communicationList.get(selected_pos).ISMASK.trim().equalsIgnoreCase("")) {
                                GotoRevoke(Constants.communicationList.get(selected_pos).MATRIID);
                            } else {
                                paymentPage();
                            }
                        }
                    });
                    // Both branches set visibility because a recycled holder keeps whatever
                    // visibility it had for its previous row.
                    if (this.from.toLowerCase().equalsIgnoreCase("phone")) {
                        privacyHolder.btn_revoke.setVisibility(View.GONE);
                    } else {
                        privacyHolder.btn_revoke.setVisibility(View.VISIBLE);
                    }
                    break;

            }
        } catch (Exception e) {
            // Any bind exception is only logged, which can leave the row partly filled.
            e.printStackTrace();
        }

    }

    /**
     * Shows a one-off confirmation dialog naming the member whose access was removed.
     */
    private void Showdialog(String name) {
        try {
            final Dialog dialog = new Dialog(ctxt);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            // A transparent decor background lets the custom layout's own shape show without the
            // default window frame.
            dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

            dialog.setContentView(R.layout.custom_toast_dialogue);
            TextView textMessage = (TextView) dialog.findViewById(R.id.txtToastmsg);
            ImageButton close_btn = (ImageButton) dialog.findViewById(R.id.close_btn);

            // Uses from unchanged, so the phone section reads "...view your Phone now.".
            textMessage.setText(name + " won't be able to view your " + from + " now. Visit your Mailbox to grant access again.");
            close_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Dismissing here also fires the onDismiss listener below, so the empty-list
                    // check runs on both paths. finish() needs ctxt to be an Activity.
                    dialog.dismiss();
                    if (null != Constants.communicationList && Constants.communicationList.size() == 0) {
                        ((Activity) ctxt).finish();
                    }

                }

            });
            // Because the dialog is cancelable, this covers back-press and outside-touch
            // dismissals that never reach the close button.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (null != Constants.communicationList && Constants.communicationList.size() == 0) {
                        ((Activity) ctxt).finish();
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Position 0 is the header, the last position is the load-more footer
    @Override
    public int getItemViewType(int position) {
        // With 3 entries getItemCount returns 5, so position 0 is the header, positions 1–3 are
        // members and position 4 is the footer.
        if (position == 0) {
            return HEADER_VIEW;
        } else {
            try {
                if (position == (getItemCount() - 1)) {
                    return 2;

                } else {
                    return 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If counting fails, a member row is the fallback type.
                return 0;
            }
        }
    }

    /**
     * Runs a revoke for one member: it checks the network, logs an analytics event for the
     * section, shows a progress dialog, builds the parameters and enqueues the call, and the
     * listener handles the reply.
     */
    private void GotoRevoke(String matriId) {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(ctxt)) {
                // The match is case-sensitive; a from value outside these three cases sends no
                // analytics event but still sends the request.
                switch (from) {
                    case "Photo":
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.privacy_photo_title), ctxt.getResources().getString(R.string.privacy_ga_viewlist), ctxt.getResources().getString(R.string.privacy_ga_revoke), 1L);
                        break;
                    case "Phone":
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.privacy_ga_phone_number), ctxt.getResources().getString(R.string.privacy_ga_viewlist), ctxt.getResources().getString(R.string.privacy_ga_revoke), 1L);
                        break;

                    case "Horoscope":
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.privacy_horo_title), ctxt.getResources().getString(R.string.privacy_ga_viewlist), ctxt.getResources().getString(R.string.privacy_ga_revoke), 1L);
                        break;
                }
                final int revokePos = selected_pos;
                mListener = new ApiRequestListener() {
                    @Override
                    public void onReceiveResult(int methodType, Response result) {
                        // The progress dialog is closed before parsing, so it goes away on any
                        // reply, including codes other than 200.
                        CommonUtilities.getInstance().cancelProgressDialog(ctxt);
                        String jsonString = (String) result.body();
                        // Only replies tagged with the same method id that is passed to
                        // AddToEnqueue below are parsed.
                        if (methodType == 20072) {
                            try {
                                JSONObject jObject = new JSONObject(jsonString);
                                String status = jObject.getString("RESPONSECODE");
                                // Any code other than "200" leaves the list unchanged and shows
                                // nothing.
                                if (status.equalsIgnoreCase("200")) {
                                    // The name is read before the entry is removed. After removal,
                                    // revokePos points at the next entry or past the end.
                                    Showdialog(Constants.communicationList.get(revokePos).NAME);
                                    Constants.communicationList.remove(revokePos);
                                    // new Handler() binds to the current thread's looper; the 10
                                    // ms delayed notifyDataSetChanged rebinds every row, so rows
                                    // after the removed one move up by one position.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            notifyDataSetChanged();

                                        }
                                    }, 10);


                                }
                            } catch (Exception e) {
                                // A parse failure leaves the list as it was and shows no message.
                                e.getMessage();
                            }
                        }
                    }

                    @Override
                    public void onReceiveError(int methodType, String error) {
                        // On a failed request the list is not touched; the user only sees the
                        // network message.
                        CommonUtilities.getInstance().cancelProgressDialog(ctxt);
                        CommonUtilities.getInstance().displayToastMessage(ctxt.getResources().getString(R.string.network_msg), ctxt);
                    }
                };

                CommonUtilities.getInstance().showProgressDialog(ctxt, ctxt.getResources().getString(R.string.loading_msg));
                // Each section sends its own type code; an unmatched from leaves type empty.
                String type = "";
                switch (from) {
                    case "Photo":
                        type = "2";
                        break;
                    case "Phone":
                        type = "4";
                        break;
                    case "Horoscope":
                        type = "6";
                        break;
                }
                // Parameters are passed to getRetroFitParameters in this order: the user's own id,
                // the target member's id, the community id, the type, and then three fixed values.
                paramValues = new ArrayList<>();
                paramValues.add(Constants.MATRIID);
                paramValues.add(matriId);
                paramValues.add(Constants.COMMUNITYID);
                paramValues.add(type);
                paramValues.add("2");
                paramValues.add("Grant");
                paramValues.add("1");

                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(20072), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20072));
                // The Call is stored first and then enqueued with the listener and the same method
                // id that onReceiveResult checks.
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 20072);


            } else {
                CommonUtilities.getInstance().displayToastMessage(ctxt.getResources().getString(R.string.network_msg), ctxt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, with no header or footer; otherwise the count is
        // the list size plus two.
        if (null != Constants.communicationList && Constants.communicationList.size() != 0) {
            return Constants.communicationList.size() + 2;
        }
        return 0;
    }

    /**
     * Opens the payment offers screen with paymentPack 5 from the adapter's context, but only when
     * the network is available.
     */
    private void paymentPage() {
        if (CommonUtilities.getInstance().isNetAvailable(ctxt)) {
            ctxt.startActivity(new Intent(ctxt, PaymentOffersActivity.class).putExtra("paymentPack", 5));
        } else {
            CommonUtilities.getInstance().displayToastMessage(ctxt.getResources().getString(R.string.network_msg), ctxt);
        }
    }

    /**
     * Member-row holder; its views are looked up once here and reused on every bind.
     */
    public class PrivacyHolder extends RecyclerView.ViewHolder {
        ImageView img_user_image, img_uer_activate_view;
        CustomButton btn_revoke;
        CustomTextView txt_user_matriid, txt_user_name, txt_user_content, txt_user_date;

        public PrivacyHolder(View v) {
            super(v);
            txt_user_matriid = (CustomTextView) v.findViewById(R.id.txt_user_matriid);
            txt_user_name = (CustomTextView) v.findViewById(R.id.txt_user_name);
            txt_user_content = (CustomTextView) v.findViewById(R.id.txt_user_content);
            txt_user_date = (CustomTextView) v.findViewById(R.id.txt_user_date);
            img_user_image = (ImageView) v.findViewById(R.id.img_user_image);
            btn_revoke = (CustomButton) v.findViewById(R.id.btn_revoke);
            img_uer_activate_view = (ImageView) v.findViewById(R.id.img_uer_activate_view);
        }
    }

    /**
     * Footer holder; onBindViewHolder shows or hides layLoadmore from showLoader.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layLoadmore;

        public LoadingViewHolder(View view) {
            super(view);
            layLoadmore = (LinearLayout) view.findViewById(R.id.layLoadmore);

        }
    }

    /**
     * Header holder; its text is rebuilt from from on each bind.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        private CustomTextView header_view;

        public HeaderHolder(View view) {
            super(view);
            header_view = (CustomTextView) view.findViewById(R.id.header_view);
        }
    }
}
