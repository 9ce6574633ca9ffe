/*
 * Shows a RecyclerView list of in-app notifications, with optional promo banner rows placed at
 * adapter positions stored in shared preferences. getItemCount, getItemViewType and
 * getRealPosition work together to map adapter positions to list indexes, so each notification row
 * binds the right model and each promo row binds a banner image. Each notification row splits its
 * details into an image URL and HTML text, and setActionView picks its action controls. A tap
 * marks the row read, opens a screen through commonLanding and logs an event through sendGA.
 * Accept and decline actions go to CommonServiceCodes with this adapter as the callback, and the
 * results reach frameContent, which rewrites the text, saves it through the database helper and
 * reloads the list.
 */
package com.brinora.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.brinora.R;
import com.brinora.data.model.NotificationModel;
import com.brinora.database.DatabaseConnectionHelper;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.CircleTransform;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.DailymatchesMainActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.activities.PaymentOffersActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements both callback interfaces itself, so the service helpers it calls report back to this
 * same instance and its shared list.
 */
public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ShortlistSendinterestDialog.Listener, PhotoActionClick {
    /**
     * Used for inflating, Glide, resources and starting activities; the type-90 landing casts it
     * to Activity, so it must be one on that path.
     */
    private Context context;
    /**
     * updateReadStatus returns a whole refreshed list, and each call here replaces arrayList with
     * it.
     */
    private DatabaseConnectionHelper dbHelper;
    private PhotoActionClick photoActionClick;
    private ShortlistSendinterestDialog.Listener listener;
    /**
     * Holds notifications only; promo rows are not stored here, so adapter positions must go
     * through getRealPosition before they index this list.
     */
    private ArrayList<NotificationModel> arrayList;
    /**
     * Last promo holder bound; it is overwritten on every promo bind.
     */
    private ListingPromoHolder mListingPromoHolder;
    /**
     * Promo rows appear only when this equals "1", ignoring case.
     */
    private String strShowPromo;
    /**
     * Adapter positions of promo rows; the entry at index i pairs with the URL at index i of
     * listPromoUrl.
     */
    private List<Integer> listPromoPos;
    private List<String> listPromoUrl;
    /**
     * Set as a side effect of getItemViewType and read when a promo row binds, so it holds the URL
     * of the latest promo position whose type was requested.
     */
    private String strListPromoUrl="";
    /**
     * Shared by every row; each more/less step writes it just before passing it to
     * setMoreLessView, so no value carries over between rows.
     */
    private int lastCharShown = 0;
    /**
     * Wording placed into the rewritten descriptions that frameContent builds after an interest is
     * accepted or declined.
     */
    private String gender, getGender_differnt_both;

    /**
     * Needed to show the interest-decline dialog from the left action button.
     */
    private FragmentManager fm;

    /**
     * Promo settings are read only once here, so later changes to show_promo, promo_pos or
     * promo_url are not seen by this adapter. Both listener fields point back at this adapter, so
     * service callbacks land on its own override methods.
     */
    public NotificationAdapter(Context context, DatabaseConnectionHelper dbHelper, ArrayList<NotificationModel> arrayList, FragmentManager fm,
                               String gender, String getGender_differnt_both) {
        this.context = context;
        this.dbHelper = dbHelper;
        this.arrayList = arrayList;
        strShowPromo = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "show_promo");
        listPromoPos = SharedPreferenceData.getInstance().getIntListSharedPref(context, "promo_pos");
        listPromoUrl = SharedPreferenceData.getInstance().getStrListSharedPref(context, "promo_url");
        listener = this;
        photoActionClick = this;
        this.fm = fm;
        this.gender = gender;
        this.getGender_differnt_both = getGender_differnt_both;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        // View type 8 comes from getItemViewType for promo positions; every other type, in
        // practice 10, gets the notification row layout.
        if (viewType == 8) {
            View v = LayoutInflater.from(context).inflate(R.layout.listing_promo_banner, parent, false);
            vh = new ListingPromoHolder(v);
        } else {
            vh = new NotificationHolder(LayoutInflater.from(context).inflate(R.layout.notification_item_list, parent, false));
        }
        return vh;
    }




    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the view type the holder was created with; only 8 and 10 are handled, the
        // two values getItemViewType returns.
        switch (holder.getItemViewType()) {
            case 8:
                mListingPromoHolder = (ListingPromoHolder) holder;
                // The banner holder is kept out of recycling, so it is not reused for other
                // positions.
                mListingPromoHolder.setIsRecyclable(false);
                mListingPromoHolder.llListPromo.setVisibility(View.VISIBLE);
                mListingPromoHolder.imgListpromo.layout(0, 0, 0, 0);
                // Uses the URL stored by the latest getItemViewType call on a promo position.
                setPaymentPromotion(strListPromoUrl, mListingPromoHolder.imgListpromo);
                break;
            case 10:
                final NotificationHolder notificationHolder = (NotificationHolder) holder;
                // Converts the adapter position to a list index that skips promo rows; the detail
                // layout's tag carries that index so its click handler finds the model for
                // whatever row the view currently shows.
                notificationHolder.pos = getRealPosition(position);
                notificationHolder.detailLayout.setTag(notificationHolder.pos);

                // Only the first notification shows the right-hand header control, and its click
                // sends a "multiple" updateNotification request for position 0.
                if (notificationHolder.pos == 0) {
                    notificationHolder.titleLayout.setVisibility(View.VISIBLE);
                    notificationHolder.titleRight.setVisibility(View.VISIBLE);
                    notificationHolder.titleLeft.setVisibility(View.VISIBLE);
                    notificationHolder.titleLeft.setText(arrayList.get(notificationHolder.pos).getTITLE());
                    notificationHolder.titleRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CommonServiceCodes.getInstance().updateNotification(context, "", "multiple", 0, listener);
                        }
                    });
                } else {
                    // Other rows hide that control and show the title bar only when their title is
                    // non-empty.
                    notificationHolder.titleRight.setVisibility(View.GONE);
                    if (arrayList.get(notificationHolder.pos).getTITLE().equalsIgnoreCase("")) {
                        notificationHolder.titleLayout.setVisibility(View.GONE);
                    } else {
                        notificationHolder.titleLayout.setVisibility(View.VISIBLE);
                        notificationHolder.titleLeft.setText(arrayList.get(notificationHolder.pos).getTITLE());
                    }
                }

                // Rows with no details hide the whole body, and none of the image, text, action
                // controls or click handlers below are set for them.
                if (arrayList.get(notificationHolder.pos).getNOTIFICATION_DETAILS() == null
                        || arrayList.get(notificationHolder.pos).getNOTIFICATION_DETAILS().equalsIgnoreCase("")) {
                    notificationHolder.detailLayout.setVisibility(View.GONE);
                } else {
                    notificationHolder.detailLayout.setVisibility(View.VISIBLE);
                    // Details are split on '~': the first part is loaded as the circular profile
                    // image and the second is HTML description text. For "a~b", desc is [a, b];
                    // with no '~' there is one part and the description is left empty.
                    final String[] desc = arrayList.get(notificationHolder.pos).getNOTIFICATION_DETAILS().split("~");

                    // Both listener methods return false, so Glide still applies its placeholder,
                    // error image and loaded image as usual.
                    Glide.with(context).load(desc[0]).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).apply(((RequestOptions) new RequestOptions().transform(new CircleTransform(context))
                            .placeholder(R.drawable.ic_app_round)).error(R.drawable.ic_app_round)).into(notificationHolder.profileImg);

                    // Clears any more/less state a reused holder carries from an earlier row; the
                    // description click handler does nothing while the tag is null.
                    notificationHolder.notifDesc.setTag(null);
                    if(desc.length==2){
                        notificationHolder.notifDesc.setText(CommonUtilities.getInstance().setFromHtml((desc[1] == null) ? "" : desc[1]));
                    } else {
                        notificationHolder.notifDesc.setText("");
                    }

                    // To change the colour for Unread Notifications.
                    if (arrayList.get(notificationHolder.pos).getREAD_STATUS() == 0) {
                        notificationHolder.detailLayout.setBackgroundColor(context.getResources().getColor(R.color.gold_bg));
                    } else {
                        // -1 is the ARGB int 0xFFFFFFFF, opaque white, used for read rows.
                        notificationHolder.detailLayout.setBackgroundColor(-1);
                    }
                    // Setting Actions to notification
                    setActionView(notificationHolder.pos, notificationHolder);
                    // The list index is read from the view tag each time, so the handler follows
                    // the row the view is bound to when tapped.
                    notificationHolder.detailLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                int tagPos = (int) v.getTag();
                                if (arrayList.get(tagPos).getREAD_STATUS() == 0) {
                                    // Unread rows with a non-zero TYPE are marked through the
                                    // server with a "single" update and this index; TYPE 0 rows
                                    // are marked in the local database, which returns the
                                    // refreshed list that replaces arrayList before the views
                                    // reload.
                                    if (arrayList.get(tagPos).getTYPE() != 0) {
                                        CommonServiceCodes.getInstance().updateNotification(context, arrayList.get((int) v.getTag()).getNGRPPID(), "single", (int) v.getTag(), listener);
                                    } else {
                                        arrayList = dbHelper.updateReadStatus(context, arrayList.get(tagPos).getNGRPPID(), "",
                                                arrayList.get(tagPos).getCTA1_ACTION(), arrayList.get(tagPos).getCTA2_ACTION());
                                        notifyDataSetChanged();
                                    }
                                }
                                // Landing and analytics run for read and unread rows alike; for
                                // TYPE 0 rows they read from the list just reloaded.
                                commonLanding(tagPos);
                                sendGA(arrayList.get(tagPos));
                            } else {
                                // Offline taps only show the network message; nothing is marked
                                // read and nothing opens.
                                CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.network_msg), context);
                            }
                        }
                    });

                    // The tick button. Its tag is set in setActionView, which shows it only for
                    // message types 1 and 9 with a non-empty CTA1, so other rows never fire it.
                    notificationHolder.rightActionImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                int tagID = (int) v.getTag();

                                // Message type 1 sends a notification action with codes 306 and
                                // 20103; 20103 is the code that frameContent turns into the
                                // accepted-interest text.
                                if (arrayList.get(tagID).getMESSAGE_TYPE().equalsIgnoreCase("1")) {
                                    CommonServiceCodes.getInstance().sendNotificationAction(context, listener, tagID, arrayList.get(tagID), 306, 20103);
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.ei_accept_action), context.getString(R.string.in_app_category),
                                            context.getString(R.string.accept_lable), 1);
                                } else if (arrayList.get(tagID).getMESSAGE_TYPE().equalsIgnoreCase("9")) {
                                    // Message type 9 first fetches the sender details, then sends
                                    // a photo action with action 1, the code frameContent renders
                                    // as an accepted photo request; this adapter is passed as the
                                    // callback.
                                    CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, arrayList.get(tagID).getSENDER_ID(), "", arrayList.get(tagID).getSENDER_NAME());
                                    CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 1, "2", photoActionClick, tagID, arrayList.get(tagID).getNGRPPID());
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                                            context.getString(R.string.protected_photo_request_action),
                                            context.getString(R.string.grand_lable), 1);
                                }

                            } else {
                                CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.network_msg), context);
                            }
                        }
                    });
                    // The cross button, shown only when CTA2 is non-empty; it mirrors the tick
                    // with the decline variants.
                    notificationHolder.leftActionImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                int tagID = (int) v.getTag();
                                if (arrayList.get(tagID).getMESSAGE_TYPE().equalsIgnoreCase("9")) {
                                    CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, arrayList.get(tagID).getSENDER_ID(), "", arrayList.get(tagID).getSENDER_NAME());
                                    // Action 3 is the code frameContent renders as a declined
                                    // photo request.
                                    CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 3, "2", photoActionClick, tagID, arrayList.get(tagID).getNGRPPID());
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                                            context.getString(R.string.protected_photo_request_action),
                                            context.getString(R.string.decline_lable), 1);
                                } else if (arrayList.get(tagID).getMESSAGE_TYPE().equalsIgnoreCase("1")) {
                                    // Message type 1 opens the decline dialog through the fragment
                                    // manager instead of sending at once, passing this list index,
                                    // the full details and the row's NGRPPID.
                                    CommonServiceCodes.getInstance().showIntrestDeclineDialog(context, fm, context.getString(R.string.in_app_category),
                                            listener, arrayList.get(tagID).getSENDER_ID(), arrayList.get(tagID).getSENDER_NAME(), arrayList.get(tagID).getNOTIFICATION_DETAILS(),
                                            "2", arrayList.get(tagID).getMESSAGE_ID(), "", tagID, context.getString(R.string.category_EI), false, null, arrayList.get(tagID).getNGRPPID());
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.ei_decline_action), context.getString(R.string.in_app_category),
                                            context.getString(R.string.decline_lable), 1);
                                }
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.network_msg), context);
                            }
                        }
                    });
                    // The line count is only known once the text has been laid out, so the check
                    // is posted to run after layout. When the text passes three lines,
                    // getLineVisibleEnd(2) gives the character offset where the third line ends,
                    // and the text is cut there with a "more" marker.
                    notificationHolder.notifDesc.post(new Runnable() {
                        @Override
                        public void run() {
                            if (notificationHolder.notifDesc.getLineCount() > 3) {
                                lastCharShown = notificationHolder.notifDesc.getLayout().getLineVisibleEnd(2);
                                CommonUtilities.getInstance().setMoreLessView(context, notificationHolder.notifDesc, "more", lastCharShown);
                                notificationHolder.notifDesc.setTag("more");
                            }
                        }
                    });

                    // Toggles by the tag the posted runnables set: "less" collapses back to three
                    // lines with a "more" marker, "more" expands to at most 50 lines with a "less"
                    // marker. Text of three lines or fewer keeps a null tag and ignores taps.
                    notificationHolder.notifDesc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (notificationHolder.notifDesc.getTag() != null && notificationHolder.notifDesc.getTag().equals("less")) {
                                notificationHolder.notifDesc.invalidate();
                                notificationHolder.notifDesc.setMaxLines(3);
                                notificationHolder.notifDesc.setText(CommonUtilities.getInstance().setFromHtml((desc[1] == null) ? "" : desc[1]));
                                // Posted again because the new three-line layout must be measured
                                // before the end of its third line can be read.
                                notificationHolder.notifDesc.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        lastCharShown = notificationHolder.notifDesc.getLayout().getLineVisibleEnd(2);
                                        CommonUtilities.getInstance().setMoreLessView(context, notificationHolder.notifDesc, "more", lastCharShown);
                                        notificationHolder.notifDesc.setTag("more");
                                    }
                                });
                            } else if (notificationHolder.notifDesc.getTag() != null && notificationHolder.notifDesc.getTag().equals("more")) {
                                notificationHolder.notifDesc.invalidate();
                                // Allows up to 50 lines; the posted step then passes the full text
                                // length as the cut point for the "less" marker.
                                notificationHolder.notifDesc.setMaxLines(50);
                                notificationHolder.notifDesc.setText(CommonUtilities.getInstance().setFromHtml((desc[1] == null) ? "" : desc[1]));
                                notificationHolder.notifDesc.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        lastCharShown = notificationHolder.notifDesc.length();
                                        CommonUtilities.getInstance().setMoreLessView(context, notificationHolder.notifDesc, "less", lastCharShown);
                                        notificationHolder.notifDesc.setTag("less");
                                    }
                                });
                            }
                        }
                    });
                }

                break;

        }
    }

    /**
     * Required by the implemented interface; left empty in this adapter.
     */
    @Override
    public void slideUpAnimation(boolean isListView, boolean isLoading) {

    }

    /**
     * Loads the banner without animation, center-cropped, and makes a tap open the payment offers
     * screen with paymentPack 1 when the network is up, or show the network message otherwise.
     */
    private void setPaymentPromotion(String url, final ImageView imgView) {
        Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).apply(((RequestOptions) new RequestOptions().dontAnimate()).centerCrop()).into(imgView);

        // The click listener is set on every bind, replacing any earlier one on the same image
        // view.
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    context.startActivity(new Intent(context, PaymentOffersActivity.class).putExtra("paymentPack", 1));
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                            context.getString(R.string.payment_promo_action),
                            context.getString(R.string.label_Upgrade), 1);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
            }
        });
    }

    /***
     * Main functionality of the adapter. Setting actions based on notification type
     *
     * @param pos
     * @param holder
     */
    private void setActionView(final int pos, NotificationHolder holder) {
        // All four action views are hidden first because holders are reused; each case below shows
        // only what it needs.
        holder.notifActionTxt.setVisibility(View.GONE);
        holder.actionLayout.setVisibility(View.GONE);
        holder.leftActionImg.setVisibility(View.GONE);
        holder.rightActionImg.setVisibility(View.GONE);
        new StringBuilder("######").append(arrayList.get(pos).getNOTIFICATION_TYPE());
        com.paytm.pgsdk.PaytmUtility.debugLog();
        // Notification type picks the control; types 8, 95, 82 and 81 get the upgrade label,
        // matching commonLanding, which sends them to the payment screen.
        switch (arrayList.get(pos).getNOTIFICATION_TYPE()) {

            case "8":
            case "95":
            case "82":
            case "81":
                holder.notifActionTxt.setVisibility(View.VISIBLE);
                holder.notifActionTxt.setText(context.getString(R.string.upgrade_now));
                holder.notifActionTxt.setTag(pos);
                break;

            case "9":
                holder.notifActionTxt.setVisibility(View.VISIBLE);
                holder.notifActionTxt.setText(context.getString(R.string.app_photo));
                holder.notifActionTxt.setTag(pos);
                break;

            case "1":
                // For type 1, an ISDVM of "3" in HomeScreenActivity.profileInfo turns message
                // types 71, 1 and 9 into an upgrade prompt, in line with commonLanding, which then
                // opens payment.
                if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null
                        && HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM != null && HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equals("3") &&
                        (arrayList.get(pos).getMESSAGE_TYPE().equalsIgnoreCase("71") || arrayList.get(pos).getMESSAGE_TYPE().equalsIgnoreCase("1")
                                || arrayList.get(pos).getMESSAGE_TYPE().equalsIgnoreCase("9"))) {
                    holder.notifActionTxt.setVisibility(View.VISIBLE);
                    holder.notifActionTxt.setText(context.getString(R.string.upgrade_now));
                } else {
                    if (arrayList.get(pos).getMESSAGE_TYPE().equalsIgnoreCase("71")) {
                        holder.notifActionTxt.setVisibility(View.VISIBLE);
                        holder.notifActionTxt.setText(context.getString(R.string.app_photo));
                    } else {
                        // CLUBBED_STATUS 2 shows the view all label instead of per-item actions.
                        if (arrayList.get(pos).getCLUBBED_STATUS() == 2) {
                            holder.notifActionTxt.setVisibility(View.VISIBLE);
                            holder.notifActionTxt.setText(context.getString(R.string.view_all));
                        } else {
                            // Message types 1 and 9 get tick and cross buttons, one for each
                            // non-empty CTA; when both CTAs are empty, as frameContent leaves them
                            // after a non-zero action, the row falls back to the view profile
                            // label.
                            if (arrayList.get(pos).getMESSAGE_TYPE().equalsIgnoreCase("1") ||
                                    arrayList.get(pos).getMESSAGE_TYPE().equalsIgnoreCase("9")) {
                                holder.actionLayout.setVisibility(View.VISIBLE);
                                if (!arrayList.get(pos).getCTA1_ACTION().equalsIgnoreCase("")) {
                                    holder.rightActionImg.setVisibility(View.VISIBLE);
                                    holder.rightActionImg.setImageResource(R.drawable.vp_tick);
                                }
                                if (!arrayList.get(pos).getCTA2_ACTION().equalsIgnoreCase("")) {
                                    holder.leftActionImg.setVisibility(View.VISIBLE);
                                    holder.leftActionImg.setImageResource(R.drawable.vp_cross);
                                }
                                if (arrayList.get(pos).getCTA1_ACTION().equalsIgnoreCase("") &&
                                        arrayList.get(pos).getCTA2_ACTION().equalsIgnoreCase("")) {
                                    holder.actionLayout.setVisibility(View.GONE);
                                    holder.notifActionTxt.setVisibility(View.VISIBLE);
                                    holder.notifActionTxt.setText(context.getString(R.string.viewprofile));
                                }
                                // These tags hold the list index that the tick and cross click
                                // handlers read.
                                holder.rightActionImg.setTag(pos);
                                holder.leftActionImg.setTag(pos);
                            } else if (arrayList.get(pos).getMESSAGE_TYPE().equalsIgnoreCase("5")) {
                                holder.notifActionTxt.setVisibility(View.VISIBLE);
                                holder.notifActionTxt.setText(arrayList.get(pos).getCTA1_ACTION());
                            } else {
                                holder.notifActionTxt.setVisibility(View.VISIBLE);
                                holder.notifActionTxt.setText(context.getString(R.string.viewprofile));
                            }
                        }
                    }
                }
                break;
            // Type 58 shows upgrade when WVMP_MASK is "1", otherwise view all or view profile
            // depending on CLUBBED_STATUS; type 57 below does the same using WSMP_MASK.
            case "58":
                if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null
                        && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK != null && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK.equals("1")) {
                    holder.notifActionTxt.setVisibility(View.VISIBLE);
                    holder.notifActionTxt.setText(context.getString(R.string.upgrade_now));
                } else {
                    holder.notifActionTxt.setVisibility(View.VISIBLE);
                    if (arrayList.get(pos).getCLUBBED_STATUS() == 2) {
                        holder.notifActionTxt.setText(context.getString(R.string.view_all));
                    } else {
                        holder.notifActionTxt.setText(context.getString(R.string.viewprofile));
                    }
                }

                break;

            case "57":
                if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null
                        && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK != null && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK.equals("1")) {
                    holder.notifActionTxt.setVisibility(View.VISIBLE);
                    holder.notifActionTxt.setText(context.getString(R.string.upgrade_now));
                } else {
                    holder.notifActionTxt.setVisibility(View.VISIBLE);
                    if (arrayList.get(pos).getCLUBBED_STATUS() == 2) {
                        holder.notifActionTxt.setText(context.getString(R.string.view_all));
                    } else {
                        holder.notifActionTxt.setText(context.getString(R.string.viewprofile));
                    }
                }
                break;

            case "90":
                holder.notifActionTxt.setVisibility(View.VISIBLE);
                holder.notifActionTxt.setText(context.getString(R.string.add_detail));
                holder.notifActionTxt.setTag(pos);
                break;


            // Any type not listed gets the view all label.
            default:
                holder.notifActionTxt.setVisibility(View.VISIBLE);
                holder.notifActionTxt.setText(context.getString(R.string.view_all));
                holder.notifActionTxt.setTag(pos);
        }
    }

    /***
     * Main functionality of the adapter. Landing based on notification type
     *
     * @param pos
     */
    private void commonLanding(Integer pos) {
        // Routes by notification type; the ISDVM and mask checks match those in setActionView, so
        // the screen opened fits the label shown.
        switch (arrayList.get(pos).getNOTIFICATION_TYPE()) {
            // Type 6 opens the daily matches screen for the sender, with the receiver id as
            // LoginId.
            case "6":
                Intent sendIntent = new Intent(context, DailymatchesMainActivity.class);
                sendIntent.putExtra("matriId", arrayList.get(pos).getSENDER_ID());
                sendIntent.putExtra("UserName", "");
                sendIntent.putExtra("from", "frominapp");
                sendIntent.putExtra("LoginId", arrayList.get(pos).getRECEIVERID());
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(sendIntent);
                break;

            case "8":
            case "95":
            case "82":
            case "81":
                landPayment(pos);
                break;

            // Type 9 opens the photo management screen for the receiver; message type 71 under
            // type 1 does the same unless ISDVM is "3".
            case "9":
                Intent intentPhoto = new Intent(context, ManagePhotosActivity.class);
                intentPhoto.putExtra("LoginId", arrayList.get(pos).getRECEIVERID());
                intentPhoto.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intentPhoto);
                break;

            // Requires context to be an Activity, since it starts the intent built by
            // CommonLanding for a result with request code 2001 and the extra fromInapp.
            case "90": // Common landing based on message type
                ((Activity) context).startActivityForResult(CommonServiceCodes.getInstance().CommonLanding(context, arrayList.get(pos).getMESSAGE_TYPE(),
                        arrayList.get(pos).getRECEIVERID()).putExtra("fromInapp", true), 2001);
                break;

            case "1":
                // Message types other than 9, 1, 71, 5, 6 and 2 open nothing.
                switch (arrayList.get(pos).getMESSAGE_TYPE()) {
                    case "9":
                    case "1":
                        if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null
                                && HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM != null && HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equals("3")) {
                            landPayment(pos);
                        } else {
                            landViewProfile(arrayList.get(pos));
                        }
                        break;
                    case "71":
                        if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null
                                && HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM != null && HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equals("3")) {
                            landPayment(pos);
                        } else {
                            Intent intentPhotoP = new Intent(context, ManagePhotosActivity.class);
                            intentPhotoP.putExtra("LoginId", arrayList.get(pos).getRECEIVERID());
                            intentPhotoP.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intentPhotoP);
                        }
                        break;
                    case "5":
                    case "6":
                        landViewProfile(arrayList.get(pos));
                        break;
                    case "2":
                        landViewProfile(arrayList.get(pos));
                        break;
                }
                break;

            case "58":
                if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null
                        && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK != null && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK.equals("1")) {
                    landPayment(pos);
                } else {
                    landViewProfile(arrayList.get(pos));
                }
                break;

            case "57":
                if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null
                        && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK != null && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK.equals("1")) {
                    landPayment(pos);
                } else {
                    landViewProfile(arrayList.get(pos));
                }
                break;
            // Any other type opens the sender's profile.
            default:
                landViewProfile(arrayList.get(pos));
                break;
        }
    }

    /***
     * Redirecting to Paymnent Screen
     *
     * @param pos
     */
    private void landPayment(int pos) {
        Intent paymentUpgrdaeintent = new Intent(context, PaymentOffersActivity.class);
        paymentUpgrdaeintent.putExtra("from", "frominapp");
        paymentUpgrdaeintent.putExtra("LoginId", arrayList.get(pos).getRECEIVERID());
        // FLAG_ACTIVITY_CLEAR_TOP brings forward an existing instance of the screen in the task
        // and closes the activities above it, rather than stacking another copy.
        paymentUpgrdaeintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(paymentUpgrdaeintent);
    }

    /***
     * Google analytics for Notification type and view all
     *
     * @param notification
     */
    private void sendGA(NotificationModel notification) {
        // Sends one event per tap, except types 57 and 58, which send two: a promo event labelled
        // upgrade or view profile by the mask, then a shortlist or viewed-me event labelled by
        // CLUBBED_STATUS. Types not listed send nothing.
        switch (notification.getNOTIFICATION_TYPE()) {
            case "8":
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                        context.getString(R.string.offer_push_notification_action),
                        context.getString(R.string.upgrade_now), 1);
                break;
            case "9":
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                        context.getString(R.string.add_photo_reminder_action),
                        context.getString(R.string.Add_Photo), 1);
                break;
            case "67":
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                        context.getString(R.string.photo_match_watch_action),
                        context.getString(R.string.view_all), 1);
                break;
            case "68":
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                        context.getString(R.string.ei_pm_pending_action),
                        context.getString(R.string.view_all), 1);
                break;
            case "1":
                // Within type 1, message types 1, 9 and 71 log a payment promo event when ISDVM is
                // "3"; otherwise they, like 5, 6 and 2, add " - clubbed" to the action when
                // CLUBBED_STATUS is 2. Other message types send nothing.
                switch (notification.getMESSAGE_TYPE()) {
                    case "1":
                        if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null
                                && HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM != null && HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equals("3")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                                    context.getString(R.string.dvm_payment_promo),
                                    context.getString(R.string.upgrade_now), 1);
                        } else {
                            if (notification.getCLUBBED_STATUS() == 2) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                                        context.getString(R.string.ei_recived_action) + " - clubbed",
                                        context.getString(R.string.view_all), 1);
                            } else {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                                        context.getString(R.string.ei_recived_action),
                                        context.getString(R.string.viewprofile), 1);
                            }
                        }
                        break;
                    case "9":
                        if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null
                                && HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM != null && HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equals("3")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                                    context.getString(R.string.dvm_payment_promo),
                                    context.getString(R.string.upgrade_now), 1);
                        } else {
                            if (notification.getCLUBBED_STATUS() == 2) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                                        context.getString(R.string.protected_photo_request_action) + " - clubbed",
                                        context.getString(R.string.view_all), 1);
                            } else {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                                        context.getString(R.string.protected_photo_request_action),
                                        context.getString(R.string.viewprofile), 1);
                            }
                        }
                        break;
                    case "71":
                        if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null
                                && HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM != null && HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equals("3")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                                    context.getString(R.string.dvm_payment_promo),
                                    context.getString(R.string.upgrade_now), 1);
                        } else {
                            if (notification.getCLUBBED_STATUS() == 2) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                                        context.getString(R.string.add_photo_request_action) + " - clubbed",
                                        context.getString(R.string.add_photo), 1);
                            } else {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                                        context.getString(R.string.add_photo_request_action),
                                        context.getString(R.string.add_photo), 1);
                            }
                        }
                        break;
                    case "5":
                        if (notification.getCLUBBED_STATUS() == 2) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                                    context.getString(R.string.pm_recived_action) + " - clubbed",
                                    context.getString(R.string.view_all), 1);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                                    context.getString(R.string.pm_recived_action),
                                    context.getString(R.string.viewprofile), 1);
                        }
                        break;
                    case "6":
                        if (notification.getCLUBBED_STATUS() == 2) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                                    context.getString(R.string.pm_accepted_action) + " - clubbed",
                                    context.getString(R.string.view_all), 1);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                                    context.getString(R.string.pm_accepted_action),
                                    context.getString(R.string.viewprofile), 1);
                        }
                        break;
                    case "2":
                        if (notification.getCLUBBED_STATUS() == 2) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                                    context.getString(R.string.ei_accepted_action) + " - clubbed",
                                    context.getString(R.string.view_all), 1);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                                    context.getString(R.string.ei_accepted_action),
                                    context.getString(R.string.viewprofile), 1);
                        }
                        break;
                }
                break;
            case "3":
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                        context.getString(R.string.new_matches_action),
                        context.getString(R.string.view_all), 1);
                break;
            case "90":
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                        context.getString(R.string.profile_request_action),
                        context.getString(R.string.add_detail), 1);
                break;
            case "91":
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                        context.getString(R.string.members_looking_me_action),
                        context.getString(R.string.view_all), 1);
                break;

            case "95":
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                        context.getString(R.string.profile_created_parents_action),
                        context.getString(R.string.upgrade_now), 1);
                break;
            case "81":
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                        context.getString(R.string.payment_page_visit_action),
                        context.getString(R.string.upgrade_now), 1);
                break;
            case "82":
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                        context.getString(R.string.payment_page_failure_action),
                        context.getString(R.string.upgrade_now), 1);
                break;

            case "6":
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                        context.getString(R.string.daily_action),
                        context.getString(R.string.view_all), 1);
                break;

            case "57":
                if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null
                        && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK != null && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK.equals("1")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                            context.getString(R.string.dvm_payment_promo),
                            context.getString(R.string.upgrade_now), 1);
                } else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                            context.getString(R.string.dvm_payment_promo),
                            context.getString(R.string.viewprofile), 1);
                }
                if (notification.getCLUBBED_STATUS() == 2) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                            context.getString(R.string.shortlist_profile_action) + " - clubbed",
                            context.getString(R.string.view_all), 1);
                } else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                            context.getString(R.string.shortlist_profile_action),
                            context.getString(R.string.viewprofile), 1);
                }
                break;

            case "58":
                if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null
                        && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK != null && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK.equals("1")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                            context.getString(R.string.dvm_payment_promo),
                            context.getString(R.string.upgrade_now), 1);
                } else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                            context.getString(R.string.dvm_payment_promo),
                            context.getString(R.string.viewprofile), 1);
                }
                if (notification.getCLUBBED_STATUS() == 2) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                            context.getString(R.string.who_viewed_me_action) + " - clubbed",
                            context.getString(R.string.view_all), 1);
                } else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                            context.getString(R.string.who_viewed_me_action),
                            context.getString(R.string.viewprofile), 1);
                }

                break;

            case "94":
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                        context.getString(R.string.city_matches_action),
                        context.getString(R.string.view_all), 1);
                break;

            case "96":
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                        context.getString(R.string.joined_last_week_action),
                        context.getString(R.string.view_all), 1);
                break;
            case "97":
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                        context.getString(R.string.horoscope_matches_action),
                        context.getString(R.string.view_all), 1);
                break;

            case "92":
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category),
                        context.getString(R.string.ei_reminder_action),
                        context.getString(R.string.view_all), 1);
                break;


        }
    }

    /***
     * Redirecting to View Profile
     *
     * @param notificationModel
     */
    private void landViewProfile(NotificationModel notificationModel) {
        Intent vpIntent = new Intent(context, ViewProfileActivity.class);
        vpIntent.putExtra("ExcludeMatriId", notificationModel.getSENDER_ID());
        vpIntent.putExtra("from", "inAppNoti");
        vpIntent.putExtra("UserName", "");
        vpIntent.putExtra("push", "frompush");
        vpIntent.putExtra("RichAction", "yes");
        vpIntent.putExtra("LoginId", notificationModel.getRECEIVERID());
        // The receiver id is passed as LoginId; a notification whose sender equals that id opens
        // the profile with actionFor edit.
        if (notificationModel.getRECEIVERID().equalsIgnoreCase(notificationModel.getSENDER_ID())) {
            vpIntent.putExtra("actionFor", "edit");
        }
        // Only type 58 adds pushMsgType.
        if (notificationModel.getNOTIFICATION_TYPE().equalsIgnoreCase("58")) {
            vpIntent.putExtra("pushMsgType", "58");
        }
        vpIntent.putExtra("MailerType", "");
        vpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(vpIntent);
    }

    @Override
    public int getItemCount() {
        int promoSize = 0;
        // A null or empty list shows no rows at all, promos included.
        if (arrayList == null || arrayList.size() == 0)
            return 0;

        // A promo position counts only when the list has at least that many notifications. For
        // example, with 5 notifications and promo_pos [3, 8], position 3 counts and 8 does not,
        // giving 6 rows.
        if (strShowPromo.equalsIgnoreCase("1")) {
            for (int i = 0; i < listPromoPos.size(); i++) {
                if (arrayList.size() >= listPromoPos.get(i)) {
                    promoSize++;
                }
            }
        }
        return arrayList.size() + promoSize;
    }

    /**
     * Positions listed in promo_pos are adapter positions, so they count earlier promo rows too.
     * This method has a side effect: it sets the promo's URL in strListPromoUrl.
     */
    @Override
    public int getItemViewType(int position) {
        if (strShowPromo.equalsIgnoreCase("1")) {
            // A position found in promo_pos returns type 8 and stores the URL at the same index of
            // promo_url; every other position is type 10.
            if (listPromoPos.contains(position)) {
                strListPromoUrl = listPromoUrl.get(listPromoPos.indexOf(position));
                return 8;
            }
        }
        return 10;
    }

    /**
     * Maps an adapter position, which counts promo rows, to an index into arrayList. It subtracts
     * the number of promo positions before the given position. For example, with promo_pos [3, 8],
     * position 9 becomes 9 - 2 = 7. The result is then clamped to the range 0 .. arrayList.size() - 1.
     */
    private int getRealPosition(int position) {
        if (strShowPromo.equalsIgnoreCase("1")) {
            int promosBefore = 0;
            // Counts only promo positions strictly before this one; a notification position is
            // never itself in promo_pos, since getItemViewType makes those promo rows.
            for (int promoPos : listPromoPos) {
                if (promoPos < position) promosBefore++;
            }
            position = position - promosBefore;
        }

        if (arrayList.size() > 0 && arrayList.size() <= position) position = arrayList.size() - 1;
        return (position > 0) ? position : 0;
    }

    @Override
    public void returnData(int action, int pos) {
        // frameContent takes the same two values in the opposite order, list index first.
        frameContent(pos, action);
    }

    /**
     * Rewrites the second part of the row's details by action code, saves the row through
     * updateReadStatus and reloads the list. Nothing happens unless the details split on '~' into
     * exactly two parts. For action 20103 with both gender fields set to "her", the text becomes
     * "You have accepted her interest. Would you like to know more about her?"; codes other than
     * 20103, 903, 1 and 3 leave the text unchanged.
     */
    private void frameContent(int pos, int action) {
        String[] desc = arrayList.get(pos).getNOTIFICATION_DETAILS().split("~");
        if (desc.length == 2) {
            if (action == 20103) {
                desc[1] = "You have accepted " + getGender_differnt_both + " interest. Would you like to know more about " + gender + "?";
            } else if (action == 903) {
                desc[1] = "You have declined " + getGender_differnt_both + " interest. Would you like to reply now?";
            } else if (action == 1) {
                desc[1] = "You have accepted their request to view your Photo";
            } else if (action == 3) {
                desc[1] = "You have declined their request to view your Photo";
            }
            // Action 2 saves with an empty id, text and CTAs instead of this row's values; action
            // 0 keeps the row's CTAs, so its tick and cross remain; any other code clears both
            // CTAs, so setActionView shows the view profile label instead.
            if (action == 2) {
                arrayList = dbHelper.updateReadStatus(context, "", "",
                        "", "");
            } else {
                if (action == 0) {
                    arrayList = dbHelper.updateReadStatus(context, arrayList.get(pos).getNGRPPID(), desc[0] + "~" + desc[1],
                            arrayList.get(pos).getCTA1_ACTION(), arrayList.get(pos).getCTA2_ACTION());
                } else {
                    arrayList = dbHelper.updateReadStatus(context, arrayList.get(pos).getNGRPPID(), desc[0] + "~" + desc[1],
                            "", "");
                }
            }


            // The whole list was replaced, so every row is rebound.
            notifyDataSetChanged();
        }
    }

    @Override
    public void returnPhotoAction(String response, int action, int pos) {
        try {
            if (!response.isEmpty()) {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getString("RESPONSECODE").equals("200")) {
                    frameContent(pos, action);
                } else if (jsonObject.getString("RESPONSECODE").equals("755")) {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.requestalreadysent), context);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(jsonObject.getString("ERRORDESC"), context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the promo banner row: a container and the image that setPaymentPromotion loads.
     */
    class ListingPromoHolder extends RecyclerView.ViewHolder {
        private LinearLayout llListPromo;
        private ImageView imgListpromo;

        private ListingPromoHolder(View itemView) {
            super(itemView);
            llListPromo = (LinearLayout) itemView.findViewById(R.id.llListPromo);
            imgListpromo = (ImageView) itemView.findViewById(R.id.imgListpromo);
        }
    }

    /**
     * Holds the views of a notification row; pos is the list index from getRealPosition for the
     * row currently bound.
     */
    class NotificationHolder extends RecyclerView.ViewHolder {
        private int pos;
        private CustomTextView titleLeft, titleRight, notifDesc, notifActionTxt;
        private RelativeLayout titleLayout, detailLayout;
        private ImageView rightActionImg, leftActionImg, profileImg;
        private LinearLayout actionLayout;

        private NotificationHolder(View v) {
            super(v);
            titleLayout = (RelativeLayout) v.findViewById(R.id.titleLayout);
            titleLeft = (CustomTextView) v.findViewById(R.id.notif_title_left);
            titleRight = (CustomTextView) v.findViewById(R.id.notif_title_right);
            detailLayout = (RelativeLayout) v.findViewById(R.id.notif_detail_layout);
            notifDesc = (CustomTextView) v.findViewById(R.id.notif_desc);
            actionLayout = (LinearLayout) v.findViewById(R.id.notif_action_layout);
            rightActionImg = (ImageView) v.findViewById(R.id.notif_right_action_img);
            leftActionImg = (ImageView) v.findViewById(R.id.notif_left_action_img);
            notifActionTxt = (CustomTextView) v.findViewById(R.id.notif_txt);
            profileImg = (ImageView) v.findViewById(R.id.notif_profileImg);

        }
    }
}
