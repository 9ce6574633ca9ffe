/*
 * Binds a list of communication profiles, kept in the static Constants.communicationList rather
 * than in the adapter, to dashboard card rows in a RecyclerView. The `from` and `msg` strings
 * given at construction, together with each entry's PROFILESTATUS and COMMUNICATION fields, decide
 * every card's texts, images, buttons and visibilities. onBindViewHolder does all the view work,
 * helped by getDesc for the summary line and getLP for card size, and writes the row position into
 * view tags. The ViewHolder reads those tags on click and opens a screen, shows a dialog through
 * CommonServiceCodes, or calls the DashListener. Results return through returnPhotoAction and
 * returnData, which edit the shared list and refresh.
 */
package com.brinora.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.CommunicationModel;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.DashListener;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.HoroscopeGeneration;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.ui.listeners.DashBaordListenr;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONObject;

/**
 * The adapter registers itself as both ShortlistSendinterestDialog.Listener and PhotoActionClick:
 * the constructor points mListener and mPhotoActionClick at this. Dialog results and photo-action
 * responses started from its rows therefore come back to this same instance. Because the list
 * lives in Constants, every instance and screen reading Constants.communicationList sees the same
 * entries. A change made here shows up elsewhere only once that other adapter is notified.
 */
public class CommunicationBannerAdapter extends RecyclerView.Adapter<CommunicationBannerAdapter.ViewHolder> implements ShortlistSendinterestDialog.Listener, PhotoActionClick {

    /**
     * Selects the binding mode. "ws" and "wv" collapse the list into one summary card.
     * Constants.PROFILE_COMPLETION, "ReceivedPhotoRequest", "SentPhotoRequest", "INBOX" and
     * "SENTBOX" each take their own branch in onBindViewHolder. It is compared with
     * equalsIgnoreCase on the field itself, so it must not be null.
     */
    private final String from;
    private final Activity context;
    /**
     * Sub-filter of the screen. In INBOX and SENTBOX it is switched on to pick which date field
     * fills the date label, and "SMREPLIED"/"RMREPLIED" switch the message row to show reply text.
     * A value matching no case leaves the date label unchanged.
     */
    private final String msg;
    /**
     * Scratch buffers that getDesc replaces on each call. Their contents are only meaningful until
     * the next getDesc call.
     */
    private StringBuilder desc;
    private ArrayList<String> descriptionContent;
    /**
     * The word getDesc puts after the child count: "Child" for exactly one, "Children" otherwise.
     */
    private String sNoOfChild = "";
    /**
     * Holds, per position, the txtDesc view last bound in profile-completion mode. Any older entry
     * for the same position is removed before the new one is put.
     */
    private SparseArray<CustomTextView> sparseMap = new SparseArray<>();
    private PhotoActionClick mPhotoActionClick;
    /**
     * Written by ViewHolder.getRequiredDetails just before a grant, revoke or decline request is
     * sent. The fields are shared by every row, so they always hold the values of the most
     * recently clicked row.
     */
    private String mOppMatriID, mOppPersonName, mPhotoRequest, flagFrom;
    /**
     * Receives cardClicked codes for view-all, upgrade and view-more taps. It is assigned only
     * when the constructor gets a non-null listener; otherwise it stays null.
     */
    private DashListener mDashListener;
    /**
     * An orientaion of 1 changes how getLP narrows and margins the card when there is more than
     * one entry.
     */
    private int orientaion;
    /**
     * A flag of 3 makes getLP discard its computed layout and use an almost full-screen-width card
     * with its own margins.
     */
    private int flag;
    /**
     * FragmentManager handed to the reply, accept and decline dialogs. setFM must be called before
     * any of those buttons can be tapped.
     */
    private FragmentManager fm;
    private ShortlistSendinterestDialog.Listener mListener;
    /**
     * Analytics category. When it equals category_dashboard, shortlist buttons are shown and
     * returnData asks the dashboard listener to refresh. When it equals category_All_Matches, it
     * becomes the analytics action in ViewHolder.onClick. It is dereferenced directly, so it must
     * be non-null.
     */
    private String mGAFlag;
    /**
     * Title that dvmGaAction matches exactly, ignoring case, to choose an analytics action. It is
     * set through getTitle.
     */
    private String mStrTopTittle;
    /**
     * Receives updateDashAdapter calls from returnData outside DashRevamp mode. It is set through
     * setListener.
     */
    private DashBaordListenr dashBaordListenr;
    private int casePriority = 0;
    /**
     * "DashRevamp", compared ignoring case, caps the list at five cards plus a view-more tile,
     * fixes the card width and shrinks the button text. Any other value keeps the older layout.
     */
    private String dashType = "";
    /**
     * Count shown in the ws/wv summary card text. It is filled by setTotalCount.
     */
    private int profileTotCount = 0;

    /**
     * The photo-action and dialog listeners are set to this adapter so that results reach
     * returnPhotoAction and returnData. A null mDashListener is not stored, so the field keeps its
     * default null.
     */
    public CommunicationBannerAdapter(DashListener mDashListener, Activity context, String from, String msg, int flag, String mGAFlag) {
        this.context = context;
        this.mPhotoActionClick = this;
        this.from = from;
        this.msg = msg;
        this.mListener = this;
        this.flag = flag;
        this.mGAFlag = mGAFlag;
        if (mDashListener != null) {
            this.mDashListener = mDashListener;
        }
    }

    public void setOrientaion(int orientaion) {
        this.orientaion = orientaion;
    }

    public void setCasePriority(int casePriority) {
        this.casePriority = casePriority;
    }

    public void setFM(FragmentManager fm) {
        this.fm = fm;
    }

    /**
     * Stores the list in the static Constants field that every adapter method reads, without
     * notifying. The caller must call notifyDataSetChanged or updateDashBaordList afterwards for
     * the rows to change.
     */
    public void setList(ArrayList<CommunicationModel.PROFILEDETAIL> communicationList) {
        Constants.communicationList = communicationList;
    }

    public void setDashType(String dashType) {
        this.dashType = dashType;
    }

    /**
     * One is taken off the total before it is shown. For example, 12 becomes 11. A result of zero
     * or less, as with totalCount 1 or 0, falls back to the list size, so setList must have run
     * first. With 4 entries and totalCount 1 the card shows 4.
     */
    public void setTotalCount(int totalCount) {
        profileTotCount = totalCount - 1;
        if (profileTotCount <= 0) {
            profileTotCount = Constants.communicationList.size();
        }
    }

    /**
     * View type 1 is the view-more tile (viewmore_list) and every other type is a profile card
     * (top_recycler_row). Both use the same ViewHolder, whose constructor looks up every id and
     * wires click listeners only when add_photo_button is found.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewmore_list, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_recycler_row, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * In DashRevamp mode the count is capped at 6: five cards plus a view-more tile at position 5.
     * For example, 8 entries give 6 items and 5 entries give 5, with no tile.
     */
    @Override
    public int getItemCount() {
        if (dashType.equalsIgnoreCase("DashRevamp")) {
            if (Constants.communicationList.size() > 5) {
                return 6;
            } else {
                return Constants.communicationList.size();
            }
        } else {
            // In ws/wv mode a non-empty list becomes a single summary card; the card picks which
            // entry to show. Otherwise every entry is a row, and a null list gives 0.
            if ((from.equalsIgnoreCase("ws") || from.equalsIgnoreCase("wv")) && Constants.communicationList != null && Constants.communicationList.size() > 0)
                return 1;
            else
                return Constants.communicationList != null ? Constants.communicationList.size() : 0;
        }
    }

    /**
     * Only position 5 in DashRevamp mode returns type 1, and getItemCount reaches position 5 only
     * when there are more than five entries. Every other row is type 0, so the default case in
     * onBindViewHolder never runs.
     */
    @Override
    public int getItemViewType(int position) {
        if (dashType.equalsIgnoreCase("DashRevamp")) {
            if (position == 5)
                return 1;
            else
                return 0;
        } else {
            return 0;
        }
    }

    /**
     * Binding resets visibility and text for each view according to the mode, so that a recycled
     * holder does not keep the look of another entry. Views that a branch leaves untouched keep
     * what the holder last showed. Everything runs inside one try, so an exception from a missing
     * field or view stops the bind at that point, leaves the row partly set, and is only printed.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        try {
            // Index of the entry whose data fills the card. It equals pos except for the ws/wv
            // summary card, which may show a randomly chosen entry.
            int newpos = pos;
            switch (holder.getItemViewType()) {
                case 0:
                    // DashRevamp cards get a fixed width from the _274sdp dimension with a small
                    // left margin. The description is held to two lines ending in an ellipsis, and
                    // the five action buttons use _7sdp text size in pixels.
                    if (dashType != null && dashType.equalsIgnoreCase("DashRevamp")) {
                        LinearLayout.LayoutParams layoutParam1 = new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen._274sdp), ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParam1.setMargins((int) context.getResources().getDimension(R.dimen._5sdp), 0, 0, 0);
                        holder.cardView.setLayoutParams(layoutParam1);
                        holder.cardView.requestLayout();
                        holder.profileDesc.setMaxLines(2);
                        holder.profileDesc.setEllipsize(TextUtils.TruncateAt.END);
                        holder.tv_int_decline.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._7sdp));
                        holder.tv_shortlist.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._7sdp));
                        holder.tv_int_accept.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._7sdp));
                        holder.tv_sendmail.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._7sdp));
                        holder.tv_view_reply.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._7sdp));
                    }
                    // An entry flagged isLoadMore is a placeholder row. It skips all of this and
                    // goes to the else branch, which hides the card and shows a progress spinner.
                    if (Constants.communicationList != null && Constants.communicationList.size() > 0 && !Constants.communicationList.get(pos).isLoadMore) {
                        // getLP is given the list size, not the row position, so every card is
                        // sized by how many entries exist. More than one entry narrows the card
                        // for a horizontal strip.
                        holder.mCommunicationLay.setLayoutParams(getLP(Constants.communicationList.size()));
                        if (Constants.communicationList.size() <= 1)
                            holder.mCommunicationLay.setPadding(0, 0, 0, 0);
                        holder.mCommunicationLay.setGravity(Gravity.CENTER);
                        // Each clickable view carries the adapter position as its tag.
                        // ViewHolder.onClick parses the tag back to an int to find the entry, so a
                        // view clicked without a tag falls back to entry 0. The summary card later
                        // retags cardView with the random entry it shows.
                        holder.tv_sendmailLayout.setTag(pos);
                        holder.tv_view_replyLayout.setTag(pos);
                        holder.tv_shortlistLayout.setTag(pos);
                        holder.tv_int_acceptLayout.setTag(pos);
                        holder.tv_int_declineLayout.setTag(pos);
                        holder.cardView.setTag(pos);
                        holder.txtDesc.setTag(pos);
                        holder.txtAction.setTag(pos);
                        holder.rlTopProfImage.setTag(pos);
                        holder.common.setTag(pos);
                        holder.imgTopMatIDLockActivate.setTag(pos);
                        holder.cardView.setVisibility(View.VISIBLE);
                        holder.inboxProgress.setVisibility(View.GONE);
                        // Every mode except ws/wv binds one entry per row here; ws/wv builds the
                        // summary card in the else branch further down.
                        if (!(from.equalsIgnoreCase("ws") || from.equalsIgnoreCase("wv"))) {
                            // Profile-completion rows use the second layout. They show the entry's
                            // profileCompleteDesc, profileCompleteAction and imgBmp instead of
                            // profile data.
                            if (from.equalsIgnoreCase(Constants.PROFILE_COMPLETION)) {
                                holder.lay1.setVisibility(View.GONE);
                                holder.lay2.setVisibility(View.VISIBLE);
                                if (sparseMap.get(pos) != null) {
                                    sparseMap.remove(pos);
                                }
                                sparseMap.put(pos, holder.txtDesc);
                                holder.txtDesc.setText("" + Constants.communicationList.get(pos).profileCompleteDesc);
                                holder.txtAction.setText("" + Constants.communicationList.get(pos).profileCompleteAction);
                                holder.img.setImageBitmap(Constants.communicationList.get(pos).imgBmp);
                            } else {
                                // Entries with status "TD" or "MNV" skip the photo-request setup
                                // and have both layouts hidden in the else branch below. They
                                // still go on through the PROFILESTATUS checks after it.
                                if (!Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("TD") &&
                                        !Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("MNV")) {
                                    holder.lay1.setVisibility(View.VISIBLE);
                                    holder.lay2.setVisibility(View.GONE);
                                    // Received photo requests are chosen by the MSG_DET/STATUS
                                    // pair. The checks are separate ifs, but no pair matches two
                                    // of them, so at most one runs; a pair matching none leaves
                                    // the buttons as the holder last had them. MSG_DET "1" rows
                                    // show the add-photo button. MSG_DET "2" rows show grant and
                                    // decline for STATUS "0"/"2", revoke for "1", and grant only
                                    // for "3".
                                    if (from.equalsIgnoreCase("ReceivedPhotoRequest")) {
                                        // The request text includes the other person's name and
                                        // can run past one line, so single-line mode is turned
                                        // off.
                                        holder.message.setSingleLine(false);
                                        // With STATUS "0" the add-photo button and its container
                                        // appear only for a PROFILESTATUS "1" entry. With STATUS
                                        // "1", in the next check, they appear whatever the status.
                                        if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("1") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("0")) {
                                            if (Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("1")) {
                                                holder.revokeLay.setVisibility(View.VISIBLE);
                                                holder.add_photo_button.setVisibility(View.VISIBLE);
                                            }
                                            holder.photo_request_buttons_layout.setVisibility(View.GONE);
                                            holder.revoke_button.setVisibility(View.GONE);
                                            // Even where the message row is hidden in
                                            // photo-request modes, this text matters. The name
                                            // line later copies it from holder.message.
                                            holder.message.setText(context.getResources().getString(R.string.youhavebeenrequestedby)
                                                    + CommonUtilities.getInstance().toCamelCase(Constants.communicationList.get(pos).NAME) + " "
                                                    + context.getResources().getString(R.string.toaddyourphoto));
                                        }
                                        if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("1") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("1")) {
                                            holder.message.setText(context.getResources().getString(R.string.youhavebeenrequestedby)
                                                    + CommonUtilities.getInstance().toCamelCase(Constants.communicationList.get(pos).NAME) + " "
                                                    + context.getResources().getString(R.string.toaddyourphoto));
                                            holder.revokeLay.setVisibility(View.VISIBLE);
                                            holder.add_photo_button.setVisibility(View.VISIBLE);
                                            holder.photo_request_buttons_layout.setVisibility(View.GONE);
                                            holder.revoke_button.setVisibility(View.GONE);
                                        }
                                        // STATUS "0" or "2" offers grant and decline. Decline is
                                        // always made visible here, but its container only appears
                                        // for PROFILESTATUS "1". A grant (flag 1) answered with
                                        // RESPONSECODE "200" moves the entry to STATUS "1", and
                                        // the next bind shows revoke instead.
                                        if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("2") && (Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("0")
                                                || Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("2"))) {
                                            if (Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("1")) {
                                                holder.photo_request_buttons_layout.setVisibility(View.VISIBLE);
                                            }
                                            holder.revokeLay.setVisibility(View.GONE);
                                            holder.decline_button.setVisibility(View.VISIBLE);
                                            holder.add_photo_button.setVisibility(View.GONE);
                                            holder.revoke_button.setVisibility(View.GONE);
                                            holder.message.setText(CommonUtilities.getInstance().toCamelCase(Constants.communicationList.get(pos).NAME) + " "
                                                    + context.getResources().getString(R.string.hasrequestedyoutoprovideaccesstoyourphoto));
                                        }
                                        if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("2") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("1")) {
                                            if (Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("1")) {
                                                holder.revokeLay.setVisibility(View.VISIBLE);
                                                holder.revoke_button.setVisibility(View.VISIBLE);
                                            }
                                            holder.add_photo_button.setVisibility(View.GONE);
                                            holder.photo_request_buttons_layout.setVisibility(View.GONE);
                                            // setFromHtml renders the font and bold tags, so the
                                            // granted label appears bold in the colour #ffa812
                                            // after the request text.
                                            holder.message.setText(CommonUtilities.getInstance().setFromHtml
                                                    (CommonUtilities.getInstance().toCamelCase(Constants.communicationList.get(pos).NAME) + " "
                                                            + context.getResources().getString(R.string.hasrequestedyoutoprovideaccesstoyourphoto)
                                                            + " <font color=#ffa812><B>" + context.getResources().getString(R.string.requestgranted) + "</B></font>"));
                                        }
                                        // STATUS "3" hides decline and revoke and shows only
                                        // grant. The request text with the declined label is set
                                        // only for PROFILESTATUS "1"; other entries keep the
                                        // previous text.
                                        if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("2") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("3")) {
                                            if (Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("1")) {
                                                holder.photo_request_buttons_layout.setVisibility(View.VISIBLE);
                                                holder.grant_button.setVisibility(View.VISIBLE);
                                                holder.message.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().toCamelCase(Constants.communicationList.get(pos).NAME) + " "
                                                        + context.getResources().getString(R.string.hasrequestedyoutoprovideaccesstoyourphoto)
                                                        + " <font color=#ffa812><B>" + context.getResources().getString(R.string.requestdeclined) + "</B></font>"));
                                            }
                                            holder.decline_button.setVisibility(View.GONE);
                                            holder.add_photo_button.setVisibility(View.GONE);
                                            holder.revoke_button.setVisibility(View.GONE);
                                        }
                                    } else if (from.equalsIgnoreCase("SentPhotoRequest")) {
                                        holder.message.setSingleLine(false);
                                        if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("1") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("0")) {
                                            holder.message.setText(context.getResources().getString(R.string.yousentthisprofileonaddphotorequest));
                                        }
                                        if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("1") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("1")) {
                                            holder.message.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.yousentanaddphotorequest) + " "
                                                    + CommonUtilities.getInstance().toCamelCase(Constants.communicationList.get(pos).NAME)
                                                    + ". <font color=#ffa812><B>" + context.getResources().getString(R.string.requestaccepted) + "</B></font>"));
                                        }
                                        if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("2") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("1")) {
                                            holder.message.setText(context.getResources().getString(R.string.requestgranted));
                                        }
                                        if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("2") && (Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("0")
                                                || Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("2"))) {
                                            holder.message.setText(context.getResources().getString(R.string.yourviewphotorequestwassentto) + " " + CommonUtilities.getInstance().toCamelCase(Constants.communicationList.get(pos).NAME));
                                        }
                                        if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("2") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("3")) {
                                            holder.message.setText(context.getResources().getString(R.string.requestdeclined));
                                        }
                                    }
                                } else {
                                    // Unavailable profiles show neither layout, and in
                                    // photo-request modes the request buttons are hidden as well.
                                    holder.lay1.setVisibility(View.GONE);
                                    holder.lay2.setVisibility(View.GONE);
                                    if (from.equalsIgnoreCase("ReceivedPhotoRequest") || from.equalsIgnoreCase("SentPhotoRequest")) {
                                        holder.add_photo_button.setVisibility(View.GONE);
                                        holder.photo_request_buttons_layout.setVisibility(View.GONE);
                                        holder.revoke_button.setVisibility(View.GONE);
                                    }
                                }
                                // Photo-request modes never show the inbox content, the five
                                // action buttons or the message row. The request text stays in
                                // holder.message and is moved into the name line further down.
                                if (from.equalsIgnoreCase("ReceivedPhotoRequest") || from.equalsIgnoreCase("SentPhotoRequest")) {
                                    holder.layout_inbx_content.setVisibility(View.GONE);
                                    holder.tv_sendmailLayout.setVisibility(View.GONE);
                                    holder.tv_shortlistLayout.setVisibility(View.GONE);
                                    holder.tv_int_acceptLayout.setVisibility(View.GONE);
                                    holder.tv_view_replyLayout.setVisibility(View.GONE);
                                    holder.tv_int_declineLayout.setVisibility(View.GONE);
                                    holder.messageview.setVisibility(View.GONE);
                                    holder.message.setVisibility(View.GONE);
                                }
                                // The listener is set again on every bind, so it always refers to
                                // this holder and this adapter's `from`. It checks the button's
                                // text, not the mode: any text other than "View All" opens
                                // ManagePhotosActivity with request code 200. "View All" sends
                                // cardClicked 1 for "ws" and 2 for any other mode.
                                holder.add_photo_button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!holder.add_photo_button.getText().toString().equalsIgnoreCase("View All")) {
                                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_dashboard),
                                                    context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Photorequest_Received) + " - " + context.getResources().getString(R.string.Add_Photo), 1);
                                            Intent photos = new Intent(context, ManagePhotosActivity.class);
                                            photos.putExtra("from", "photoRequest");
                                            context.startActivityForResult(photos, 200);
                                        } else {
                                            if (mDashListener != null) {
                                                if (from.equalsIgnoreCase("ws")) {
                                                    mDashListener.cardClicked(1, "");
                                                } else {
                                                    mDashListener.cardClicked(2, "");
                                                }
                                            }
                                        }
                                    }
                                });
                                // Order matters here. getRequiredDetails first copies this row's
                                // ids into the shared fields, then those fields are handed to
                                // CommonServiceCodes, and only then is the request sent. The
                                // action code 2 is the number that notifyDataBasedOnResult handles
                                // as flag 2, setting STATUS "0" on success.
                                holder.revoke_button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_dashboard),
                                                context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Photorequest_Received) + " - " + context.getResources().getString(R.string.Photoview_revoke), 1);
                                        holder.getRequiredDetails(pos);
                                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, mOppMatriID, mPhotoRequest, mOppPersonName);
                                        CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 2, flagFrom, mPhotoActionClick, pos, "");
                                    }
                                });
                                // Action code 1 is the number handled as flag 1 in
                                // notifyDataBasedOnResult, which on a "200" response sets MSG_DET
                                // "2" and STATUS "1".
                                holder.grant_button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_dashboard),
                                                context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Photorequest_Received) + " - " + context.getResources().getString(R.string.Photoview_grant), 1);
                                        holder.getRequiredDetails(pos);
                                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, mOppMatriID, mPhotoRequest, mOppPersonName);
                                        CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 1, flagFrom, mPhotoActionClick, pos, "");
                                    }
                                });
                                // Action code 3 is the number handled as flag 3 in
                                // notifyDataBasedOnResult, which on a "200" response sets STATUS
                                // "3". The row then shows only the grant button.
                                holder.decline_button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_dashboard),
                                                context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Photorequest_Received) + " - " + context.getResources().getString(R.string.Photoview_decline), 1);
                                        holder.getRequiredDetails(pos);
                                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, mOppMatriID, mPhotoRequest, mOppPersonName);
                                        CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 3, flagFrom, mPhotoActionClick, pos, "");
                                    }
                                });
                                // The description is built for every entry but only displayed for
                                // PROFILESTATUS "1" entries that don't take the single-view
                                // branch. getDesc calls isEmpty on each part, so an entry with a
                                // null part throws here and ends the bind.
                                String description = getDesc(pos);
                                // PROFILESTATUS "1" means full profile data can be shown. Any
                                // other status goes to the unavailable-profile branch, which shows
                                // a placeholder image and a status sentence.
                                if (Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("1")) {
                                    holder.profileDesc.setGravity(Gravity.TOP | Gravity.START);
                                    holder.profileDesc.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.text_secondary));
                                    if (from.equalsIgnoreCase("ReceivedPhotoRequest") || from.equalsIgnoreCase("SentPhotoRequest")) {
                                        holder.messageview.setVisibility(View.GONE);
                                    } else {
                                        holder.messageview.setVisibility(View.VISIBLE);
                                    }
                                    holder.profileUsername.setVisibility(View.VISIBLE);
                                    holder.profileMatriId.setVisibility(View.VISIBLE);
                                    holder.inbox_dateval.setVisibility(View.VISIBLE);
                                    holder.inboxMsg.setVisibility(View.VISIBLE);
                                    holder.inbox_pending.setVisibility(View.GONE);

                                    // Both gender branches load the thumbnail the same way with
                                    // the no_image placeholder. A USER_GENDER other than "1" or
                                    // "2" leaves the image the recycled view already held.
                                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                        Glide.with(context).load(Constants.communicationList.get(pos).THUMBNAME).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.no_image)).into(holder.profileimage);
                                    } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                        Glide.with(context).load(Constants.communicationList.get(pos).THUMBNAME).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.no_image)).into(holder.profileimage);
                                    }

                                    // With ISDVM "3", INBOX and received photo-request rows
                                    // replace the profile layout with dvm_single_view, a
                                    // gender-worded message and an upgrade button. The button text
                                    // dashboard_top_card_upgrade is what ViewHolder.onClick later
                                    // checks to send cardClicked 6.
                                    if (HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equalsIgnoreCase("3") && (from.equalsIgnoreCase("INBOX") || from.equalsIgnoreCase("ReceivedPhotoRequest"))) {
                                        holder.dvm_single_view.setVisibility(View.VISIBLE);
                                        holder.profileLayout.setVisibility(View.GONE);
                                        holder.message.setVisibility(View.VISIBLE);
                                        holder.tv_sendmailLayout.setVisibility(View.VISIBLE);
                                        holder.tv_int_declineLayout.setVisibility(View.GONE);
                                        holder.tv_shortlistLayout.setVisibility(View.GONE);
                                        holder.tv_int_acceptLayout.setVisibility(View.GONE);
                                        holder.tv_view_replyLayout.setVisibility(View.GONE);
                                        holder.revokeLay.setVisibility(View.GONE);
                                        holder.messageview.setVisibility(View.VISIBLE);
                                        if (from.equalsIgnoreCase("INBOX")) {
                                            String message = context.getResources().getString(R.string.dashboard_top_PWR);
                                            // Fills the format placeholder of the resource string
                                            // with "She" when USER_GENDER is "1" and "He" for any
                                            // other value.
                                            message = String.format(message, Constants.USER_GENDER.equalsIgnoreCase("1") ? "She" : "He");
                                            holder.message.setText(message);
                                        } else {
                                            String message = context.getResources().getString(R.string.dashboard_top_PR);
                                            message = String.format(message, Constants.USER_GENDER.equalsIgnoreCase("1") ? "She" : "He");
                                            holder.message.setText(message);
                                        }

                                        holder.tv_sendmail.setText(context.getResources().getString(R.string.dashboard_top_card_upgrade));
                                        holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                        // Up to six PPMATCHES items fill the six textview slots
                                        // with their first letter upper-cased, so "engineer"
                                        // becomes "Engineer". Extra slots are hidden. An empty
                                        // item makes substring(0, 1) throw, which ends the bind
                                        // through the outer catch.
                                        if (Constants.communicationList.get(pos).PPMATCHES.size() > 0) {
                                            for (int i = 0; i < holder.textview.length; i++) {
                                                if (Constants.communicationList.get(pos).PPMATCHES.size() > i) {
                                                    holder.textview[i].setText(Constants.communicationList.get(pos).PPMATCHES.get(i).substring(0, 1).toUpperCase() + Constants.communicationList.get(pos).PPMATCHES.get(i).substring(1));
                                                    holder.textview[i].setVisibility(View.VISIBLE);
                                                } else {
                                                    holder.textview[i].setVisibility(View.GONE);
                                                }
                                            }
                                        } else {
                                            holder.dvm_profileUser.setVisibility(View.GONE);
                                        }
                                    } else {
                                        holder.dvm_single_view.setVisibility(View.GONE);
                                        holder.profileLayout.setVisibility(View.VISIBLE);
                                        // Photo-request rows hide the id area and reuse the name
                                        // line, three lines tall, to show the request text built
                                        // earlier in holder.message.
                                        if (from.equalsIgnoreCase("ReceivedPhotoRequest") || from.equalsIgnoreCase("SentPhotoRequest")) {
                                            holder.common.setVisibility(View.GONE);
                                            holder.profileUsername.setLines(3);
                                            holder.profileUsername.setText(CommonUtilities.getInstance().setFromHtml(holder.message.getText().toString().trim()));
                                            holder.profileUsername.setPadding(5, 5, 5, 5);

                                        } else {
                                            holder.common.setVisibility(View.VISIBLE);
                                            // Any ISMASK other than "0" shows the masked id and
                                            // the lock icon. Tapping the icon or the id area then
                                            // opens a promo popup instead of the profile.
                                            if (!Constants.communicationList.get(pos).ISMASK.equalsIgnoreCase("0")) {
                                                holder.profileMatriId.setText(Constants.communicationList.get(pos).MASKEDMATRIID);
                                                holder.imgTopMatIDLockActivate.setVisibility(View.VISIBLE);
                                            } else {
                                                holder.profileMatriId.setText(Constants.communicationList.get(pos).MATRIID);
                                                holder.imgTopMatIDLockActivate.setVisibility(View.GONE);
                                            }
                                            holder.profileUsername.setPadding(0, 5, 5, 5);
                                            holder.profileUsername.setText(CommonUtilities.getInstance().toCamelCase(Constants.communicationList.get(pos).NAME).trim());
                                        }
                                        // getDesc ends with ", " whenever any part was non-empty,
                                        // and the text passes through removeLastComma before
                                        // display.
                                        holder.profileDesc.setText(CommonUtilities.getInstance().removeLastComma(description));

                                        if (!(from.equalsIgnoreCase("ReceivedPhotoRequest") || from.equalsIgnoreCase("SentPhotoRequest"))) {
                                            // MSG_TYPE "1" rows get "Message ..." status labels
                                            // and never show accept or decline. Every other
                                            // MSG_TYPE is treated as an interest and gets the
                                            // accept/decline set below.
                                            if (Constants.communicationList.get(pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("1")) {
                                                holder.tv_int_acceptLayout.setVisibility(View.GONE);
                                                holder.tv_int_declineLayout.setVisibility(View.GONE);
                                                // For replied filters, only the text before the
                                                // first '<' of REP_MSG is shown; if REP_MSG has no
                                                // '<', the part of MSG_DET before its first '<' is
                                                // used. For example, "Thanks<br>Regards" shows as
                                                // "Message : Thanks". If neither contains '<', the
                                                // whole REP_MSG is used. The inner try keeps a null
                                                // field from ending the rest of the bind.
                                                if (msg.equalsIgnoreCase("SMREPLIED") || msg.equalsIgnoreCase("RMREPLIED")) {
                                                    try {
                                                        holder.tv_sendmailLayout.setVisibility(View.VISIBLE);
                                                        holder.inboxMsg.setText("Message Replied");
                                                        if (Constants.communicationList.get(pos).COMMUNICATION.REP_MSG.contains("<"))
                                                            holder.message.setText("Message : " + CommonUtilities.getInstance().setFromHtml((Constants.communicationList.get(pos).COMMUNICATION.REP_MSG).substring(0, (Constants.communicationList.get(pos).COMMUNICATION.REP_MSG).indexOf('<')).trim()));
                                                        else if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.contains("<"))
                                                            holder.message.setText("Message : " + CommonUtilities.getInstance().setFromHtml((Constants.communicationList.get(pos).COMMUNICATION.MSG_DET).substring(0, (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET).indexOf('<')).trim()));
                                                        else
                                                            holder.message.setText("Message : " + CommonUtilities.getInstance().setFromHtml(Constants.communicationList.get(pos).COMMUNICATION.REP_MSG));
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    holder.message.setVisibility(View.GONE);
                                                    if (from.equalsIgnoreCase("ws") || from.equalsIgnoreCase("wv")) {
                                                        holder.tv_sendmail.setText("View Matches");
                                                        holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                                        holder.tv_sendmailLayout.setVisibility(View.VISIBLE);
                                                        holder.tv_view_replyLayout.setVisibility(View.GONE);
                                                        holder.inboxMsg.setVisibility(View.GONE);
                                                        holder.inbox_dateval.setVisibility(View.GONE);
                                                        holder.dateval.setVisibility(View.GONE);
                                                    }
                                                    // STATUS "2" shows the send-mail button. Paid
                                                    // sessions (SESSPAIDSTATUS "1") get the
                                                    // send_mail_btn icon and sendmail_text. Others get a
                                                    // "Why wait?" line and upgrade_now.
                                                    // ViewHolder.onClick compares against exactly these
                                                    // two texts to pick between the mail screen and the
                                                    // payment promo.
                                                    if (Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("2")) {
                                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                                            holder.message.setVisibility(View.GONE);
                                                            holder.tv_sendmail.setText(context.getResources().getString(R.string.sendmail_text));
                                                            holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.send_mail_btn), null, null, null);
                                                        } else {

                                                            holder.message.setTextColor(context.getResources().getColor(R.color.text_color));
                                                            holder.message.setText("Why wait? Contact directly!");
                                                            holder.message.setVisibility(View.VISIBLE);
                                                            holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                                            holder.tv_sendmail.setText(context.getResources().getString(R.string.upgrade_now));
                                                        }
                                                        holder.tv_sendmailLayout.setVisibility(View.VISIBLE);
                                                        holder.tv_view_replyLayout.setVisibility(View.GONE);
                                                        holder.inboxMsg.setText("Message Accepted");
                                                    } else {
                                                        // Any other STATUS offers view/reply, plus shortlist
                                                        // when the analytics category is the dashboard one.
                                                        // The shortlist icon and label follow
                                                        // PROFILESHORTLISTED "Y", and the status label reads
                                                        // declined only for STATUS "3".
                                                        holder.tv_sendmailLayout.setVisibility(View.GONE);
                                                        holder.tv_view_replyLayout.setVisibility(View.VISIBLE);
                                                        if (mGAFlag.equalsIgnoreCase(context.getResources().getString(R.string.category_dashboard))) {
                                                            holder.tv_shortlistLayout.setVisibility(View.VISIBLE);
                                                        } else {
                                                            holder.tv_shortlistLayout.setVisibility(View.GONE);
                                                        }
                                                        if (Constants.communicationList.get(pos).PROFILESHORTLISTED.equalsIgnoreCase("Y")) {
                                                            holder.tv_shortlist.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.shortlisted), null, null, null);
                                                            holder.tv_shortlist.setText("Shortlisted");
                                                        } else {
                                                            holder.tv_shortlist.setText("Shortlist");
                                                            holder.tv_shortlist.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.shortlist), null, null, null);
                                                        }
                                                        if (Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("3")) {
                                                            holder.inboxMsg.setText("Message Declined");
                                                        } else {
                                                            holder.inboxMsg.setText("Message Received");
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Interest rows hide send-mail and view/reply and
                                                // show accept and decline. STATUS "0" asks to
                                                // proceed. STATUS "1" hides the accept, decline and
                                                // shortlist buttons and shows send-mail or upgrade
                                                // as paid status allows. Any other STATUS keeps
                                                // accept but drops decline and shortlist.
                                                holder.tv_sendmailLayout.setVisibility(View.GONE);
                                                holder.tv_view_replyLayout.setVisibility(View.GONE);
                                                holder.message.setVisibility(View.GONE);
                                                if (Constants.communicationList.get(pos).PROFILESHORTLISTED.equalsIgnoreCase("Y")) {
                                                    holder.tv_shortlist.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.shortlisted), null, null, null);
                                                    holder.tv_shortlist.setText("Shortlisted");
                                                } else {
                                                    holder.tv_shortlist.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.shortlist), null, null, null);
                                                    holder.tv_shortlist.setText("Shortlist");
                                                }
                                                if (mGAFlag.equalsIgnoreCase(context.getResources().getString(R.string.category_dashboard))) {
                                                    holder.tv_shortlistLayout.setVisibility(View.VISIBLE);
                                                } else {
                                                    holder.tv_shortlistLayout.setVisibility(View.GONE);
                                                }
                                                holder.tv_int_acceptLayout.setVisibility(View.VISIBLE);
                                                holder.tv_int_declineLayout.setVisibility(View.VISIBLE);
                                                // The message text defaults to the colour #0274cb.
                                                // The upgrade prompts below switch it to text_color.
                                                holder.message.setTextColor(Color.parseColor("#0274cb"));
                                                if (Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("0")) {
                                                    holder.messageview.setBackgroundResource(R.color.white);
                                                    holder.message.setText("Do you want to proceed?");
                                                    holder.inboxMsg.setText("Interest Received");
                                                } else if (Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("1")) {
                                                    holder.message.setVisibility(View.GONE);
                                                    holder.tv_shortlistLayout.setVisibility(View.GONE);
                                                    holder.tv_int_acceptLayout.setVisibility(View.GONE);
                                                    holder.tv_int_declineLayout.setVisibility(View.GONE);
                                                    if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                                        holder.message.setVisibility(View.GONE);
                                                        holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.send_mail_btn), null, null, null);
                                                        holder.tv_sendmail.setText(context.getResources().getString(R.string.sendmail_text));
                                                    } else {
                                                        holder.message.setTextColor(context.getResources().getColor(R.color.text_color));
                                                        holder.message.setVisibility(View.VISIBLE);
                                                        holder.message.setText("Why wait? Contact directly!");
                                                        holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                                        holder.tv_sendmail.setText(context.getResources().getString(R.string.upgrade_now));
                                                    }
                                                    holder.tv_sendmailLayout.setVisibility(View.VISIBLE);
                                                    holder.inboxMsg.setText("Interest Accepted");
                                                } else {
                                                    holder.messageview.setBackgroundResource(R.color.white);
                                                    holder.tv_int_declineLayout.setVisibility(View.GONE);
                                                    holder.tv_shortlistLayout.setVisibility(View.GONE);
                                                    holder.message.setText("Interest declined. Accept now?");
                                                    holder.inboxMsg.setText("Interest Declined");
                                                }
                                            }
                                        }
                                    }
                                    // INBOX rows pick the date by filter: reply date for accepted
                                    // and replied, decline date for declined, and for pending or
                                    // unread either the received or the read date. For MSG_TYPE
                                    // "1" or "2" the block after the switch replaces the date with
                                    // REC_PENDING text and hides the date and status labels.
                                    if (from.equalsIgnoreCase("INBOX")) {
                                        holder.layout_inbx_content.setVisibility(View.VISIBLE);
                                        holder.inbox_dateval.setVisibility(View.VISIBLE);
                                        switch (msg) {
                                            case "RMACCEPTED":
                                                holder.inbox_dateval.setText(Constants.communicationList.get(pos).COMMUNICATION.REP_DATE);
                                                break;
                                            case "RMDECLINED":
                                                holder.inbox_dateval.setText(Constants.communicationList.get(pos).COMMUNICATION.DATE_DEC);
                                                break;
                                            case "RMREPLIED":
                                                holder.inbox_dateval.setText(Constants.communicationList.get(pos).COMMUNICATION.REP_DATE);
                                                break;
                                            case "RMPENDING":
                                            case "RMUNREAD":
                                                // Because && binds tighter than ||, this reads as
                                                // (type "2", unread "0" and STATUS "0") or (type "1"
                                                // and STATUS "0"). For example, MSG_TYPE "2" with
                                                // INT_READ_STATUS "1" and STATUS "0" fails both and
                                                // shows DATE_READ.
                                                if (Constants.communicationList.get(pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("2")
                                                        && Constants.communicationList.get(pos).COMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0")
                                                        && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("0") ||
                                                        (Constants.communicationList.get(pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("0"))) {
                                                    holder.inbox_dateval.setText(Constants.communicationList.get(pos).COMMUNICATION.DATE_REC);
                                                } else {
                                                    holder.inbox_dateval.setText(Constants.communicationList.get(pos).COMMUNICATION.DATE_READ);
                                                }
                                                break;
                                        }
                                        if (Constants.communicationList.get(pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") || Constants.communicationList.get(pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("2")) {
                                            holder.inbox_pending.setText(Constants.communicationList.get(pos).COMMUNICATION.REC_PENDING);
                                            holder.inboxMsg.setVisibility(View.GONE);
                                            holder.inbox_dateval.setVisibility(View.GONE);
                                            holder.inbox_pending.setVisibility(View.VISIBLE);
                                        }
                                    } else if (from.equalsIgnoreCase("SENTBOX")) {
                                        holder.layout_inbx_content.setVisibility(View.GONE);
                                        holder.tv_shortlistLayout.setVisibility(View.GONE);
                                        holder.tv_int_acceptLayout.setVisibility(View.GONE);
                                        holder.tv_view_replyLayout.setVisibility(View.GONE);
                                        holder.tv_int_declineLayout.setVisibility(View.GONE);
                                        holder.messageview.setVisibility(View.VISIBLE);
                                        holder.dateval.setVisibility(View.VISIBLE);
                                        if (Constants.communicationList.get(pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("1")) {
                                            holder.message.setText("Message : " + CommonUtilities.getInstance().setFromHtml(Constants.communicationList.get(pos).COMMUNICATION.MSG_DET));
                                        } else {
                                            // Interests carry no text of their own. INT_DET "1",
                                            // "2" and "3" pick fixed sentences, and any other
                                            // value uses the first one.
                                            if (Constants.communicationList.get(pos).COMMUNICATION.INT_DET.equalsIgnoreCase("1")) {
                                                holder.message.setText("Message : I like your profile and I want to get in touch with you. Please accept if interested");
                                            } else if (Constants.communicationList.get(pos).COMMUNICATION.INT_DET.equalsIgnoreCase("2")) {
                                                holder.message.setText("Message : We have a lot in common and could make a good pair. Awaiting your reply.");
                                            } else if (Constants.communicationList.get(pos).COMMUNICATION.INT_DET.equalsIgnoreCase("3")) {
                                                holder.message.setText("Message : Our children's profiles match. Can we contact you? Please reply.");
                                            } else {
                                                holder.message.setText("Message : I like your profile and I want to get in touch with you. Please accept if interested");
                                            }
                                        }

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            holder.message.setVisibility(View.GONE);
                                            holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.send_mail_btn), null, null, null);
                                            holder.tv_sendmail.setText(context.getResources().getString(R.string.sendmail_text));
                                        } else {
                                            holder.message.setTextColor(context.getResources().getColor(R.color.text_color));
                                            holder.message.setText("Why wait? Contact directly!");
                                            holder.message.setVisibility(View.VISIBLE);
                                            holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                            holder.tv_sendmail.setText(context.getResources().getString(R.string.upgrade_now));
                                        }
                                        holder.tv_sendmailLayout.setVisibility(View.VISIBLE);
                                        // Labels put the verb on one line and the date on the
                                        // next, for example "Sent On\n" followed by DATE_SENT.
                                        // Like the INBOX block, pending rows use the sent date
                                        // unless the read condition says otherwise.
                                        switch (msg) {
                                            case "SMREPLIED":
                                                holder.dateval.setText("Replied On" + "\n" + Constants.communicationList.get(pos).COMMUNICATION.REP_DATE);
                                                break;
                                            case "SMACCEPTED":
                                                holder.dateval.setText("Accepted On" + "\n" + Constants.communicationList.get(pos).COMMUNICATION.REP_DATE);
                                                break;
                                            case "SMPENDING":
                                                if (Constants.communicationList.get(pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && Constants.communicationList.get(pos).COMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("0") ||
                                                        (Constants.communicationList.get(pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("0"))) {
                                                    holder.dateval.setText("Sent On" + "\n" + Constants.communicationList.get(pos).COMMUNICATION.DATE_SENT);
                                                } else {
                                                    holder.dateval.setText("Read On" + "\n" + Constants.communicationList.get(pos).COMMUNICATION.DATE_READ);
                                                }
                                                break;
                                            case "SMDECLINED":
                                                holder.dateval.setText("Declined On" + "\n" + Constants.communicationList.get(pos).COMMUNICATION.DATE_DEC);
                                                break;
                                        }
                                    } else if (from.equalsIgnoreCase("ReceivedPhotoRequest")) {
                                        holder.dateval.setVisibility(View.VISIBLE);
                                        switch (msg) {
                                            case "4all":
                                                holder.dateval.setText(Constants.communicationList.get(pos).COMMUNICATION.DATE_REC);
                                                break;
                                        }
                                    } else if (from.equalsIgnoreCase("SentPhotoRequest")) {
                                        holder.dateval.setVisibility(View.VISIBLE);
                                        switch (msg) {
                                            case "PRALL":
                                                holder.dateval.setText(Constants.communicationList.get(pos).COMMUNICATION.DATE_SENT);
                                                break;
                                        }
                                    }
                                } else if (!Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("1")) { // profile details are not available
                                    holder.profileDesc.setGravity(Gravity.CENTER_VERTICAL);
                                    holder.profileDesc.setTextColor(Color.BLACK);
                                    holder.layout_inbx_content.setVisibility(View.GONE);
                                    if (from.equalsIgnoreCase("ReceivedPhotoRequest") || from.equalsIgnoreCase("SentPhotoRequest")) {
                                        holder.messageview.setVisibility(View.GONE);
                                    } else {
                                        holder.messageview.setVisibility(View.INVISIBLE);
                                    }
                                    holder.dateval.setVisibility(View.GONE);
                                    holder.inbox_dateval.setVisibility(View.GONE);
                                    holder.profileUsername.setVisibility(View.GONE);
                                    holder.profileMatriId.setVisibility(View.GONE);
                                    holder.revoke_button.setVisibility(View.GONE);
                                    holder.add_photo_button.setVisibility(View.GONE);
                                    holder.photo_request_buttons_layout.setVisibility(View.GONE);
                                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                        holder.profileimage.setImageResource(R.drawable.add_photo_female);
                                    } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                        holder.profileimage.setImageResource(R.drawable.add_photo_male);
                                    }
                                    if (Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("2"))//profile hidden
                                        holder.profileDesc.setText("The profile " + Constants.communicationList.get(pos).MATRIID + " is in hidden.");
                                    else if (Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("MNV")) //profile blocked
                                        holder.profileDesc.setText("The profile " + Constants.communicationList.get(pos).MATRIID + " is blocked.");
                                    else//deleted or suspended
                                        holder.profileDesc.setText("The profile " + Constants.communicationList.get(pos).MATRIID + " is deleted or currently unavailable.");
                                }
                                // Marks the entry once it has been bound. The flag lives on the
                                // shared entry, so it stays set for every later bind and for every
                                // other reader of the list.
                                if (!Constants.communicationList.get(pos).isAnimated) {
                                    Constants.communicationList.get(pos).isAnimated = true;
                                }
                            }
                        } else {
                            // Builds the single ws/wv summary card. The add-photo button is
                            // relabelled as the view-all button and every inbox control is hidden
                            // before the branches below decide what to show.
                            holder.lay1.setVisibility(View.VISIBLE);
                            holder.lay2.setVisibility(View.GONE);
                            holder.add_photo_button.setText(context.getResources().getString(R.string.dash_sec2_viewall));
                            holder.add_photo_button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            holder.revokeLay.setVisibility(View.VISIBLE);
                            holder.profileLayout.setVisibility(View.VISIBLE);
                            holder.dvm_single_view.setVisibility(View.GONE);
                            holder.photo_request_buttons_layout.setVisibility(View.GONE);
                            holder.revoke_button.setVisibility(View.GONE);
                            holder.layout_inbx_content.setVisibility(View.GONE);
                            holder.tv_sendmailLayout.setVisibility(View.GONE);
                            holder.tv_shortlistLayout.setVisibility(View.GONE);
                            holder.tv_int_acceptLayout.setVisibility(View.GONE);
                            holder.tv_view_replyLayout.setVisibility(View.GONE);
                            holder.tv_int_declineLayout.setVisibility(View.GONE);
                            holder.messageview.setVisibility(View.GONE);
                            holder.message.setVisibility(View.GONE);
                            // A new Random is made on each bind, so every rebind can pick a
                            // different entry. The card may change whenever the adapter is
                            // notified or the row is rebound.
                            Random rnd = new Random();
                            // With one entry there is nothing to view all. A masked list
                            // (WSMP_MASK for "ws", WVMP_MASK for "wv", equal to "1") shows the
                            // upgrade single view; an unmasked one shows the entry's name on one
                            // line.
                            if (Constants.communicationList.size() == 1) {
                                holder.add_photo_button.setVisibility(View.GONE);
                                if (from.equalsIgnoreCase("ws") && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK.equals("1")) {
                                    holder.profileLayout.setVisibility(View.GONE);
                                    holder.dvm_single_view.setVisibility(View.VISIBLE);
                                    String message = context.getResources().getString(R.string.dashboard_top_short);
                                    message = String.format(message, Constants.USER_GENDER.equalsIgnoreCase("1") ? "She" : "He");
                                    holder.message.setText(message);
                                    holder.message.setVisibility(View.VISIBLE);
                                    holder.tv_sendmailLayout.setVisibility(View.VISIBLE);
                                    holder.tv_sendmail.setText(context.getResources().getString(R.string.dashboard_top_card_upgrade));
                                    holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                    holder.tv_int_declineLayout.setVisibility(View.GONE);
                                    holder.tv_shortlistLayout.setVisibility(View.GONE);
                                    holder.tv_int_acceptLayout.setVisibility(View.GONE);
                                    holder.tv_view_replyLayout.setVisibility(View.GONE);
                                    holder.revokeLay.setVisibility(View.GONE);
                                    holder.messageview.setVisibility(View.VISIBLE);
                                    if (Constants.communicationList.get(pos).PPMATCHES.size() > 0) {
                                        for (int i = 0; i < holder.textview.length; i++) {
                                            if (Constants.communicationList.get(pos).PPMATCHES.size() > i) {
                                                holder.textview[i].setText(Constants.communicationList.get(pos).PPMATCHES.get(i).substring(0, 1).toUpperCase() + Constants.communicationList.get(pos).PPMATCHES.get(i).substring(1));
                                                holder.textview[i].setVisibility(View.VISIBLE);
                                            } else {
                                                holder.textview[i].setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        holder.dvm_profileUser.setVisibility(View.GONE);
                                    }
                                } else if (from.equalsIgnoreCase("wv") && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK.equals("1")) {
                                    holder.profileLayout.setVisibility(View.GONE);
                                    holder.dvm_single_view.setVisibility(View.VISIBLE);
                                    String message = context.getResources().getString(R.string.dashboard_top_view);
                                    message = String.format(message, Constants.USER_GENDER.equalsIgnoreCase("1") ? "She" : "He");
                                    holder.message.setText(message);
                                    holder.message.setVisibility(View.VISIBLE);
                                    holder.tv_sendmail.setText(context.getResources().getString(R.string.dashboard_top_card_upgrade));
                                    holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                    holder.tv_sendmailLayout.setVisibility(View.VISIBLE);
                                    holder.tv_int_declineLayout.setVisibility(View.GONE);
                                    holder.tv_shortlistLayout.setVisibility(View.GONE);
                                    holder.tv_int_acceptLayout.setVisibility(View.GONE);
                                    holder.tv_view_replyLayout.setVisibility(View.GONE);
                                    holder.revokeLay.setVisibility(View.GONE);
                                    holder.messageview.setVisibility(View.VISIBLE);
                                    if (Constants.communicationList.get(pos).PPMATCHES.size() > 0) {
                                        for (int i = 0; i < holder.textview.length; i++) {
                                            if (Constants.communicationList.get(pos).PPMATCHES.size() > i) {
                                                holder.textview[i].setText(Constants.communicationList.get(pos).PPMATCHES.get(i).substring(0, 1).toUpperCase() + Constants.communicationList.get(pos).PPMATCHES.get(i).substring(1));
                                                holder.textview[i].setVisibility(View.VISIBLE);
                                            } else {
                                                holder.textview[i].setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        holder.dvm_profileUser.setVisibility(View.GONE);
                                    }
                                } else {
                                    holder.profileLayout.setVisibility(View.VISIBLE);
                                    holder.dvm_single_view.setVisibility(View.GONE);
                                    holder.common.setVisibility(View.VISIBLE);
                                    holder.profileUsername.setText(CommonUtilities.getInstance().toCamelCase(Constants.communicationList.get(pos).NAME).trim());
                                    holder.profileUsername.setSingleLine();
                                    holder.profileUsername.setPadding(0, 5, 5, 5);
                                }
                            } else {
                                // nextInt returns 0 to size-1. A pick of 0 or of a load-more
                                // placeholder falls back to entry 0. For example, with 4 entries a
                                // pick of 2 is kept unless entry 2 isLoadMore.
                                newpos = rnd.nextInt(Constants.communicationList.size());
                                if (newpos <= 0 || newpos >= Constants.communicationList.size() || Constants.communicationList.get(newpos).isLoadMore) {
                                    newpos = 0;
                                }
                                holder.add_photo_button.setVisibility(View.VISIBLE);
                                holder.common.setVisibility(View.GONE);
                                // This word fills the action placeholder of the card's format
                                // string and of the masked description: "viewed" for "wv",
                                // "shortlisted" otherwise.
                                String action = "shortlisted";
                                if (from.equalsIgnoreCase("wv"))
                                    action = "viewed";
                                // Masked lists hide who the profiles are. They show a blurred
                                // contact icon, the total from profileTotCount (11 shows as "11"),
                                // a description worded with the action, and an upgrade label on
                                // the button.
                                if (from.equalsIgnoreCase("ws") && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK.equals("1")) {
                                    holder.profileUsername.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.vp_blur_contact), null, null, null);
                                    String profileDvmText = String.format(context.getResources().getString(R.string.dashboard_top_card_dvm), Integer.valueOf(profileTotCount).toString());
                                    holder.profileUsername.setText(profileDvmText);
                                    String profileDvmDesc = String.format(context.getResources().getString(R.string.dashboard_top_card_dvm_desc), action);
                                    holder.profileUsernameDvm.setText(profileDvmDesc);
                                    holder.profileUsernameDvm.setVisibility(View.VISIBLE);
                                    holder.profileDesc.setVisibility(View.GONE);
                                    holder.add_photo_button.setText(context.getResources().getString(R.string.dashboard_top_card_upgrade));
                                } else if (from.equalsIgnoreCase("wv") && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK.equals("1")) {
                                    holder.profileUsername.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.vp_blur_contact), null, null, null);
                                    String profileDvmText = String.format(context.getResources().getString(R.string.dashboard_top_card_dvm), Integer.valueOf(profileTotCount).toString());
                                    holder.profileUsername.setText(profileDvmText);
                                    String profileDvmDesc = String.format(context.getResources().getString(R.string.dashboard_top_card_dvm_desc), action);
                                    holder.profileUsernameDvm.setText(profileDvmDesc);
                                    holder.profileUsernameDvm.setVisibility(View.VISIBLE);
                                    holder.profileDesc.setVisibility(View.GONE);
                                    holder.add_photo_button.setText(context.getResources().getString(R.string.dashboard_top_card_upgrade));
                                } else {
                                    // Unmasked lists name the randomly chosen entry in the card
                                    // text, together with profileTotCount and the action word, on
                                    // up to three lines.
                                    String profileText = String.format(context.getResources().getString(R.string.dashboard_top_card), CommonUtilities.getInstance().toCamelCase(Constants.communicationList.get(newpos).NAME).trim(), Integer.valueOf(profileTotCount).toString(), action);
                                    holder.profileUsername.setText(profileText);
                                    holder.profileDesc.setVisibility(View.VISIBLE);
                                    holder.profileUsername.setMaxLines(3);
                                    holder.profileUsernameDvm.setVisibility(View.GONE);
                                    holder.profileUsername.setPadding(5, 5, 5, 5);
                                }
                            }
                            // The card's tag is set to the entry actually shown, so tapping the
                            // card opens that entry rather than entry 0. The other tags, set
                            // earlier, stay at pos, which is 0 because the summary card is the
                            // only row.
                            holder.cardView.setTag(newpos);
                            holder.profileMatriId.setText(Constants.communicationList.get(newpos).MASKEDMATRIID);
                            String description = getDesc(newpos);
                            holder.profileDesc.setText(CommonUtilities.getInstance().removeLastComma(description));
                            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                CommonUtilities.getInstance().loadGlideImage(context, Constants.communicationList.get(newpos).THUMBNAME, holder.profileimage, -1, R.drawable.no_image, 1, false, true);
                            } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                CommonUtilities.getInstance().loadGlideImage(context, Constants.communicationList.get(newpos).THUMBNAME, holder.profileimage, -1, R.drawable.no_image, 1, false, true);
                            }
                            // Replaces the listener set for other modes. After logging a
                            // "whoviewed" or "whoshortlisted" view-all event, masked lists send
                            // cardClicked 6, unmasked "ws" sends 1 and anything else sends 2.
                            // Without network only a toast is shown.
                            holder.add_photo_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View v) {
                                    String action = context.getResources().getString(R.string.category_dash_whoshortlisted) + " - " + context.getResources().getString(R.string.category_dash_viewall);
                                    if (from.equalsIgnoreCase("wv")) {
                                        action = context.getResources().getString(R.string.category_dash_whoviewed) + " - " + context.getResources().getString(R.string.category_dash_viewall);
                                    }
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_dashboard),
                                            context.getResources().getString(R.string.action_click), action, 1);
                                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                        if (mDashListener != null) {
                                            if (from.equalsIgnoreCase("ws") && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK.equals("1")) {
                                                mDashListener.cardClicked(6, "");
                                            } else if (from.equalsIgnoreCase("wv") && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK.equals("1")) {
                                                mDashListener.cardClicked(6, "");
                                            } else {
                                                if (from.equalsIgnoreCase("ws")) {
                                                    mDashListener.cardClicked(1, "");
                                                } else {
                                                    mDashListener.cardClicked(2, "");
                                                }
                                            }
                                        }
                                    } else {
                                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                                    }
                                }
                            });
                        }
                        break;
                    } else {
                        // Placeholder rows get a 100-pixel-wide layout as tall as the card's
                        // current height, which is 0 before the card has been laid out. The card
                        // is hidden behind a progress spinner.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(100, holder.cardView.getHeight());
                        lp.setMargins(0, 0, 0, (int) context.getResources().getDimension(R.dimen.margin_ten));
                        if (Constants.communicationList.size() <= 1)
                            holder.mCommunicationLay.setPadding(0, 0, 0, 0);
                        holder.mCommunicationLay.setLayoutParams(lp);
                        holder.cardView.setVisibility(View.GONE);
                        holder.inboxProgress.setVisibility(View.VISIBLE);
                        break;
                    }
                // The view-more tile needs no binding. It falls to the shared code after the
                // switch, which, like every type-0 row, wires llMore to cardClicked 0.
                case 1:
                    break;
                default:
                    return;
            }
            holder.txtMore.setVisibility(View.GONE);
            holder.txtMoreComm.setVisibility(View.VISIBLE);
            // The adapter has no null check on mDashListener here. A tap with no listener throws
            // inside the click handler, outside this try.
            holder.llMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDashListener.cardClicked(0, "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for photo grant, revoke and decline responses. flag is the action code and pos
     * the row they were sent for.
     */
    @Override
    public void returnPhotoAction(String responseString, int flag, int pos) {
        notifyDataBasedOnResult(flag, pos, responseString);
    }

    /**
     * Only RESPONSECODE "200" changes data. Flag 1 sets STATUS "1", 2 sets "0" and 3 sets "3",
     * each with MSG_DET "2", and then the whole list is refreshed; any other flag changes nothing.
     * "755" shows the already-sent message and every other code shows ERRORDESC. A null or empty
     * response is ignored, and a missing key throws into the catch. pos must still index the same
     * entry when the response arrives.
     */
    private void notifyDataBasedOnResult(int flag, int pos, String responseString) {
        try {
            if (responseString != null && !responseString.isEmpty()) {
                JSONObject jsonObject = new JSONObject(responseString);
                if (jsonObject.getString("RESPONSECODE").equals("200")) {
                    if (flag == 1) {
                        Constants.communicationList.get(pos).COMMUNICATION.MSG_DET = "2";
                        Constants.communicationList.get(pos).COMMUNICATION.STATUS = "1";
                        notifyDataSetChanged();
                    } else if (flag == 2) {
                        Constants.communicationList.get(pos).COMMUNICATION.MSG_DET = "2";
                        Constants.communicationList.get(pos).COMMUNICATION.STATUS = "0";
                        notifyDataSetChanged();
                    } else if (flag == 3) {
                        Constants.communicationList.get(pos).COMMUNICATION.MSG_DET = "2";
                        Constants.communicationList.get(pos).COMMUNICATION.STATUS = "3";
                        notifyDataSetChanged();
                    }
                } else if (jsonObject.getString("RESPONSECODE").equals("755")) {
                    Toast.makeText(context, "" + context.getResources().getString(R.string.requestalreadysent), Toast.LENGTH_LONG).show();
                } else if (jsonObject.getString("RESPONSECODE").equals("636")) {
                    Toast.makeText(context, jsonObject.getString("ERRORDESC"), Toast.LENGTH_LONG).show();
                } else if (jsonObject.getString("RESPONSECODE").equals("633")) {
                    Toast.makeText(context, jsonObject.getString("ERRORDESC"), Toast.LENGTH_LONG).show();
                } else if (jsonObject.getString("RESPONSECODE").equals("632")) {
                    Toast.makeText(context, jsonObject.getString("ERRORDESC"), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, jsonObject.getString("ERRORDESC"), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback that this adapter ignores.
     */
    @Override
    public void slideUpAnimation(boolean isVisible, boolean isLoad) {

    }

    /**
     * Acts only when the context is HomeScreenActivity, and stores communicationPos in Constants
     * first. Code 3000 clears PROFILESHORTLISTED on the entry at
     * Constants.selected_list_item_position, not at communicationPos. DashRevamp refreshes itself.
     * Otherwise 3000 asks the dashboard for update 3, the dashboard category asks for 0, and any
     * other category has HomeScreenActivity refresh. setListener must have been called for the
     * dashboard path.
     */
    @Override
    public void returnData(int code, int communicationPos) {
        try {
            if (context != null && context instanceof HomeScreenActivity) {
                Constants.communicationPos = communicationPos;
                if (dashType != null && dashType.equalsIgnoreCase("DashRevamp")) {
                    if (code == 3000) {
                        Constants.communicationList.get(Constants.selected_list_item_position).PROFILESHORTLISTED = "N";
                    }
                    notifyDataSetChanged();
                } else {
                    if (code == 3000) {
                        Constants.communicationList.get(Constants.selected_list_item_position).PROFILESHORTLISTED = "N";
                        dashBaordListenr.updateDashAdapter(3);
                    } else if (mGAFlag.equalsIgnoreCase(context.getResources().getString(R.string.category_dashboard))) {
                        dashBaordListenr.updateDashAdapter(0);
                    } else {
                        ((HomeScreenActivity) context).notifyAdapter(true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Width starts from the full screen width in pixels. More than one entry with orientaion other
     * than 1 subtracts margin_thirty; otherwise 5 pixels are taken off, so a 1080-pixel screen
     * with one entry gives 1075. ws/wv counts as a single entry. A flag of 3 replaces the result
     * with screen width minus 10, side margins of margin_five, a bottom margin of margin_ten and
     * no centre gravity.
     */
    private LinearLayout.LayoutParams getLP(int position) {
        if (from.equalsIgnoreCase("ws") || from.equalsIgnoreCase("wv")) {
            position = 1;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = context.getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        if (position > 1 && orientaion != 1) {
            width = (int) (width - context.getResources().getDimension(R.dimen.margin_thirty));
        } else {
            width = width - 5;
        }
        LinearLayout.LayoutParams boxLay = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        boxLay.gravity = Gravity.CENTER_HORIZONTAL;
        if (position > 1) {
            if (orientaion == 1) {
                boxLay.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen.margin_five), (int) context.getResources().getDimension(R.dimen.margin_five));
            } else {
                boxLay.setMargins(0, 0, 0, (int) context.getResources().getDimension(R.dimen.margin_five));
            }
        } else
            boxLay.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen.margin_five), (int) context.getResources().getDimension(R.dimen.margin_five));
        if (flag == 3) {
            width = metrics.widthPixels - 10;
            boxLay = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            boxLay.setMargins((int) context.getResources().getDimension(R.dimen.margin_five), 0, (int) context.getResources().getDimension(R.dimen.margin_five), (int) context.getResources().getDimension(R.dimen.margin_ten));
        }
        return boxLay;
    }

    /**
     * When CITY equals STATE, ignoring case, the state is left out and marital status and children
     * are included. Otherwise city and state both appear, without marital status. Empty parts are
     * skipped, and only index 0, the age, gets " yrs, ". For example, AGE "28", CITY "Pune", STATE
     * "Maharashtra" and the rest empty give "28 yrs, Pune, Maharashtra, ".
     */
    private String getDesc(int pos) {
        desc = new StringBuilder();
        descriptionContent = new ArrayList<>();
        if (Constants.communicationList.get(pos).CITY.equalsIgnoreCase(Constants.communicationList.get(pos).STATE)) {

            descriptionContent.add(Constants.communicationList.get(pos).AGE);
            descriptionContent.add(Constants.communicationList.get(pos).HEIGHT);
            descriptionContent.add(Constants.communicationList.get(pos).CASTE);
            descriptionContent.add(Constants.communicationList.get(pos).MARITALSTATUS);
            // The children part is added only for a non-empty count other than "0", such as "2
            // Children(" + CHILDRENLIVINGSSTATUS + ")". A count that is not a number makes
            // parseInt throw.
            if (Constants.communicationList.get(pos).NOOFCHILDREN != null && Constants.communicationList.get(pos).NOOFCHILDREN.length() != 0 && !Constants.communicationList.get(pos).NOOFCHILDREN.equalsIgnoreCase("0")) {
                sNoOfChild = Integer.parseInt(Constants.communicationList.get(pos).NOOFCHILDREN) == 1 ? "Child" : "Children";
                descriptionContent.add(Constants.communicationList.get(pos).NOOFCHILDREN + " " + sNoOfChild + "(" + Constants.communicationList.get(pos).CHILDRENLIVINGSSTATUS + ")");
            }
            descriptionContent.add(Constants.communicationList.get(pos).CITY);
            descriptionContent.add(Constants.communicationList.get(pos).COUNTRY);
            descriptionContent.add(Constants.communicationList.get(pos).OCCUPATION);
            descriptionContent.add(Constants.communicationList.get(pos).EDUCATION);
            // The age check is by index, so an empty AGE is skipped and no later part gets the "
            // yrs" suffix.
            for (int i = 0; i < descriptionContent.size(); i++) {
                if (!descriptionContent.get(i).isEmpty()) {
                    if (i == 0)
                        desc.append(descriptionContent.get(i)).append(" yrs, ");
                    else
                        desc.append(descriptionContent.get(i)).append(", ");
                }
            }
        } else if (!Constants.communicationList.get(pos).CITY.equalsIgnoreCase(Constants.communicationList.get(pos).STATE)) {
            descriptionContent.add(Constants.communicationList.get(pos).AGE);
            descriptionContent.add(Constants.communicationList.get(pos).HEIGHT);
            descriptionContent.add(Constants.communicationList.get(pos).CASTE);
            descriptionContent.add(Constants.communicationList.get(pos).CITY);
            descriptionContent.add(Constants.communicationList.get(pos).STATE);
            descriptionContent.add(Constants.communicationList.get(pos).COUNTRY);
            descriptionContent.add(Constants.communicationList.get(pos).OCCUPATION);
            descriptionContent.add(Constants.communicationList.get(pos).EDUCATION);
            for (int i = 0; i < descriptionContent.size(); i++) {
                if (!descriptionContent.get(i).isEmpty()) {
                    if (i == 0)
                        desc.append(descriptionContent.get(i)).append(" yrs, ");
                    else
                        desc.append(descriptionContent.get(i)).append(", ");
                }
            }
        }
        return desc.toString();
    }

    /**
     * Stores the title that dvmGaAction matches. It returns nothing.
     */
    public void getTitle(String mStrTopTittle) {
        this.mStrTopTittle = mStrTopTittle;
    }

    public void setListener(DashBaordListenr dashBaordListenr) {
        this.dashBaordListenr = dashBaordListenr;
    }

    /**
     * Full refresh for callers that have changed Constants.communicationList themselves.
     */
    public void updateDashBaordList() {
        notifyDataSetChanged();
    }

    /**
     * Maps three exact titles (accepted matches, awaiting response, photo requests received) to
     * the dashboard category joined with "-" and a matching label. Any other title gives the
     * dashboard category alone. getTitle must have been called, since mStrTopTittle is
     * dereferenced directly.
     */
    private String dvmGaAction() {
        String action = "";

        if (mStrTopTittle.equalsIgnoreCase("Accepted Matches")) {
            action = context.getResources().getString(R.string.category_dashboard) + "-" + context.getResources().getString(R.string.category_dash_accepted_matches);
        } else if (mStrTopTittle.equalsIgnoreCase("Profile(s) awaiting Response")) {
            action = context.getResources().getString(R.string.category_dashboard) + "-" + context.getResources().getString(R.string.category_dash_awaiting_response);
        } else if (mStrTopTittle.equalsIgnoreCase("Photo Requests Received")) {
            action = context.getResources().getString(R.string.category_dashboard) + "-" + context.getResources().getString(R.string.Photorequest_Received);
        } else {
            action = context.getResources().getString(R.string.category_dashboard);
        }
        return action;
    }

    /**
     * Holds every view either layout might contain and handles taps on the ten views its
     * constructor wires. The add-photo, grant, revoke, decline, view-all and view-more buttons get
     * their listeners in onBindViewHolder instead.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RelativeLayout profileLayout;
        private final RelativeLayout dvm_single_view;
        private final CardView cardView;
        private final LinearLayout lay1;
        private final ProgressBar inboxProgress;
        private final LinearLayout messageview;
        private final LinearLayout photo_request_buttons_layout;
        private final CustomTextView decline_button;
        private final CustomTextView revoke_button;
        private final CustomButton add_photo_button;
        private final TextView message;
        private final CustomButton tv_shortlist;
        private final RelativeLayout tv_shortlistLayout;
        private final TextView inboxMsg;
        private final TextView inbox_pending;
        private final TextView dateval;
        private final TextView inbox_dateval;
        private final ImageView profileimage;
        private final LinearLayout common;
        private final TextView profileMatriId;
        private final TextView profileUsername;
        private final TextView profileDesc;
        private final LinearLayout layout_inbx_content;
        private final RelativeLayout tv_int_acceptLayout;
        private final CustomButton txtAction;
        private final CustomButton tv_int_decline;
        private final CustomButton tv_sendmail;
        private final RelativeLayout tv_sendmailLayout;
        private final RelativeLayout tv_view_replyLayout;
        private final RelativeLayout rlTopProfImage;
        private final CustomButton tv_int_accept;
        private final CustomButton tv_view_reply;
        private final RelativeLayout tv_int_declineLayout;
        private final TextView txtMoreComm;
        private final LinearLayout mCommunicationLay;
        private final LinearLayout llMore;
        private final TextView txtMore;
        private final ImageView img;
        private final LinearLayout lay2;
        private final LinearLayout revokeLay;
        private final CustomTextView grant_button;
        private final TextView profileUsernameDvm;
        private final CustomTextView txtDesc;
        private final ImageView imgTopMatIDLockActivate;
        /**
         * Six slots that PPMATCHES items fill in the single-view layouts. Items beyond six are not
         * shown.
         */
        private CustomTextView textview[] = new CustomTextView[6];
        private final TextView dvm_profileUser;

        /**
         * Every id is looked up whichever layout was inflated. Views absent from the layout come
         * back null from findViewById.
         */
        public ViewHolder(View viewItem) {
            super(viewItem);
            llMore = (LinearLayout) viewItem.findViewById(com.brinora.R.id.llMore);
            txtMore = (TextView) viewItem.findViewById(com.brinora.R.id.txtMore);
            txtMoreComm = (TextView) viewItem.findViewById(com.brinora.R.id.txtMoreComm);
            mCommunicationLay = (LinearLayout) viewItem.findViewById(com.brinora.R.id.mCommunicationLay);
            profileLayout = (RelativeLayout) viewItem.findViewById(R.id.profileLayout);
            dvm_single_view = (RelativeLayout) viewItem.findViewById(R.id.dvm_single_view);
            cardView = (CardView) viewItem.findViewById(com.brinora.R.id.cardView);
            lay1 = (LinearLayout) viewItem.findViewById(R.id.lay1);
            lay2 = (LinearLayout) viewItem.findViewById(R.id.lay2);
            inboxProgress = (ProgressBar) viewItem.findViewById(R.id.inboxProgress);
            messageview = (LinearLayout) viewItem.findViewById(com.brinora.R.id.messageview);
            photo_request_buttons_layout = (LinearLayout) viewItem.findViewById(R.id.photo_request_buttons_layout);
            decline_button = (CustomTextView) viewItem.findViewById(R.id.decline_button);
            grant_button = (CustomTextView) viewItem.findViewById(R.id.grant_button);
            revokeLay = (LinearLayout) viewItem.findViewById(R.id.photo_request_revokeLay);
            revoke_button = (CustomTextView) viewItem.findViewById(R.id.revoke_button);
            add_photo_button = (CustomButton) viewItem.findViewById(R.id.add_photo_button);
            message = (TextView) viewItem.findViewById(com.brinora.R.id.message);
            tv_shortlist = (CustomButton) viewItem.findViewById(R.id.tv_shortlist);
            tv_shortlistLayout = (RelativeLayout) viewItem.findViewById(com.brinora.R.id.tv_shortlistLayout);
            inboxMsg = (TextView) viewItem.findViewById(R.id.iv_inbox_msg);
            inbox_pending = (TextView) viewItem.findViewById(com.brinora.R.id.inbox_pending);
            dateval = (TextView) viewItem.findViewById(R.id.dateval);
            inbox_dateval = (TextView) viewItem.findViewById(R.id.inbox_dateval);
            profileimage = (ImageView) viewItem.findViewById(com.brinora.R.id.profileimg);
            img = (ImageView) viewItem.findViewById(R.id.img);
            common = (LinearLayout) viewItem.findViewById(com.brinora.R.id.common);
            profileMatriId = (TextView) viewItem.findViewById(com.brinora.R.id.profileMatriId);
            profileUsername = (TextView) viewItem.findViewById(com.brinora.R.id.profileUsername);
            profileUsernameDvm = (TextView) viewItem.findViewById(R.id.profileUsername_dvm);
            profileDesc = (TextView) viewItem.findViewById(com.brinora.R.id.profileDesc);
            txtDesc = (CustomTextView) viewItem.findViewById(R.id.txtDesc);
            layout_inbx_content = (LinearLayout) viewItem.findViewById(R.id.layout_inbx_content);
            tv_int_acceptLayout = (RelativeLayout) viewItem.findViewById(com.brinora.R.id.tv_int_acceptLayout);
            txtAction = (CustomButton) viewItem.findViewById(R.id.txtAction);
            tv_int_declineLayout = (RelativeLayout) viewItem.findViewById(com.brinora.R.id.tv_int_declineLayout);
            tv_int_decline = (CustomButton) viewItem.findViewById(R.id.tv_int_decline);
            tv_sendmail = (CustomButton) viewItem.findViewById(com.brinora.R.id.tv_sendmail);
            tv_sendmailLayout = (RelativeLayout) viewItem.findViewById(com.brinora.R.id.tv_sendmailLayout);
            tv_view_replyLayout = (RelativeLayout) viewItem.findViewById(com.brinora.R.id.tv_view_replyLayout);
            rlTopProfImage = (RelativeLayout) viewItem.findViewById(R.id.rlTopProfImage);
            imgTopMatIDLockActivate = viewItem.findViewById(R.id.imgTopMatIDLockActivate);
            tv_int_accept = (CustomButton) viewItem.findViewById(R.id.tv_int_accept);
            tv_view_reply = (CustomButton) viewItem.findViewById(R.id.tv_view_reply);
            textview[0] = (CustomTextView) viewItem.findViewById(R.id.dvm_list_txt1);
            textview[1] = (CustomTextView) viewItem.findViewById(R.id.dvm_list_txt2);
            textview[2] = (CustomTextView) viewItem.findViewById(R.id.dvm_list_txt3);
            textview[3] = (CustomTextView) viewItem.findViewById(R.id.dvm_list_txt4);
            textview[4] = (CustomTextView) viewItem.findViewById(R.id.dvm_list_txt5);
            textview[5] = (CustomTextView) viewItem.findViewById(R.id.dvm_list_txt6);
            dvm_profileUser = (TextView) viewItem.findViewById(R.id.dvm_profileUser);
            // Wiring happens only when add_photo_button exists. The photo-request controls start
            // hidden until onBindViewHolder decides to show them.
            if (add_photo_button != null) {
                add_photo_button.setVisibility(View.GONE);
                photo_request_buttons_layout.setVisibility(View.GONE);
                revoke_button.setVisibility(View.GONE);
                cardView.setOnClickListener(this);
                tv_view_replyLayout.setOnClickListener(this);
                tv_int_acceptLayout.setOnClickListener(this);
                tv_shortlistLayout.setOnClickListener(this);
                tv_int_declineLayout.setOnClickListener(this);
                tv_sendmailLayout.setOnClickListener(this);
                txtAction.setOnClickListener(this);
                rlTopProfImage.setOnClickListener(this);
                common.setOnClickListener(this);
                imgTopMatIDLockActivate.setOnClickListener(this);
            }
        }

        /**
         * Copies the clicked row's ids into the adapter's shared fields, which the next
         * CommonServiceCodes call reads. An empty MSG_DET is sent as "0".
         */
        private void getRequiredDetails(int pos) {
            mOppMatriID = Constants.communicationList.get(pos).MATRIID;
            mOppPersonName = Constants.communicationList.get(pos).NAME;
            mPhotoRequest = Constants.communicationList.get(pos).PHOTOREQUEST;
            flagFrom = Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.length() == 0 ? "0" : Constants.communicationList.get(pos).COMMUNICATION.MSG_DET;

        }

        /**
         * The analytics action is the All Matches category when mGAFlag equals it, and the
         * dashboard category otherwise.
         */
        @Override
        public void onClick(View v) {
            int pos = 0; // position of the selected card
            String action = "" + context.getResources().getString(R.string.category_dashboard);
            try {
                if (mGAFlag.equalsIgnoreCase(context.getResources().getString(R.string.category_All_Matches))) {
                    action = mGAFlag;
                } else {
                    action = context.getResources().getString(R.string.category_dashboard);
                }
                // The row comes from the view's tag. A missing or non-numeric tag is caught and
                // leaves pos at 0.
                pos = Integer.parseInt(v.getTag().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch (v.getId()) {
                // Only MSG_TYPE "1" or "2" with INT_READ_STATUS "0" or "1" opens the view/reply
                // dialog; other rows get the common error toast. mListener is this adapter, so the
                // dialog reports back to this instance.
                case com.brinora.R.id.tv_view_replyLayout:
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        String msgType = Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).COMMUNICATION.MSG_TYPE;
                        String readStatus = Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).COMMUNICATION.INT_READ_STATUS;
                        if ((msgType.equalsIgnoreCase("1") || msgType.equalsIgnoreCase("2")) && (readStatus.equalsIgnoreCase("0") || readStatus.equalsIgnoreCase("1"))) {
                            CommonServiceCodes.getInstance().showViewRespondDialog(context, fm, action, mListener, msgType,
                                    Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).MATRIID,
                                    Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).NAME,
                                    Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).THUMBNAME,
                                    Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).COMMUNICATION.REP_DATE,
                                    Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).COMMUNICATION.MSGID,
                                    Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).COMMUNICATION.MSG_DET,
                                    readStatus,
                                    Integer.parseInt(v.getTag().toString()),
                                    false, null);
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                    }
                    break;
                case com.brinora.R.id.tv_int_acceptLayout:
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        CommonServiceCodes.getInstance().showIntrestAcceptDialog(context, fm, action, mListener,
                                Integer.parseInt(v.getTag().toString()),
                                Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).MATRIID,
                                Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).NAME,
                                Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).COMMUNICATION.MSGID,
                                Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).THUMBNAME,
                                false, null);
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                    }
                    break;
                // The position is range-checked before shortlisting. DashRevamp passes the
                // Dashboard_awaiting label as both category and source, and other modes pass "ALL"
                // with the dashboard category.
                case com.brinora.R.id.tv_shortlistLayout:
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        if (pos < Constants.communicationList.size()) {
                            CommonServiceCodes.getInstance().shortlistListOrGrid(null, "new_home", mListener, context, pos, dashType.equalsIgnoreCase("DashRevamp") ? context.getString(R.string.Dashboard_awaiting) : "ALL", Constants.communicationList.get(pos).MATRIID, dashType.equalsIgnoreCase("DashRevamp") ? context.getString(R.string.Dashboard_awaiting) : context.getResources().getString(R.string.category_dashboard) + " - ");
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                    }
                    break;
                case com.brinora.R.id.tv_int_declineLayout:
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        String categoryLabel = dashType.equalsIgnoreCase("DashRevamp") ? context.getString(R.string.Dashboard_awaiting) : action;
                        CommonServiceCodes.getInstance().showIntrestDeclineDialog(context, fm, categoryLabel, mListener,
                                Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).MATRIID,
                                Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).NAME,
                                Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).THUMBNAME,
                                Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).COMMUNICATION.MSG_TYPE,
                                Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).COMMUNICATION.MSGID,
                                Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).COMMUNICATION.MSG_DET,
                                Integer.parseInt(v.getTag().toString()), context.getResources().getString(R.string.category_EI),
                                false, null, "");
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                    }
                    break;
                // The route is chosen by the text bind put on the button. sendmail_text or
                // upgrade_now go to the mail screen when paid and to a payment promo naming the
                // person when not. dashboard_top_card_upgrade sends cardClicked 6 and logs by
                // mode. Any path that doesn't return (another text, no network, or a caught
                // exception) continues into the cardView case.
                case com.brinora.R.id.tv_sendmailLayout:
                    try {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            if ((tv_sendmail != null && tv_sendmail.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.sendmail_text)))
                                    || tv_sendmail.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.upgrade_now))) {
                                if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, action,
                                            context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.category_dash_awaiting_response) + " - " + context.getResources().getString(R.string.label_PM_sendmail_inbox_list), 1);
                                    CommonServiceCodes.getInstance().sendMailAutoFill(context, mListener,
                                            Constants.communicationList.get(pos).MATRIID,
                                            "communi_happened_once_mailscreen",
                                            "sendmail",
                                            "View_Profile",
                                            Constants.communicationList.get(pos).COMMUNICATION.MSGID,
                                            Constants.communicationList.get(pos).NAME,
                                            Constants.communicationList.get(pos).THUMBNAME);
                                    return;
                                } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                    String msg = "Become a premium member & contact " + Constants.communicationList.get(pos).NAME + " directly";
                                    CommonServiceCodes.getInstance().showContexualPaymentPromo(context, msg,
                                            Constants.communicationList.get(pos).THUMBNAME, null, action, "",
                                            context.getResources().getString(R.string.category_dash_accepted_matches) + " - " + context.getResources().getString(R.string.label_Send_Mail));
                                    return;
                                }
                            } else if (tv_sendmail != null && tv_sendmail.getText().toString().equalsIgnoreCase(context.getString(R.string.dashboard_top_card_upgrade))) {
                                mDashListener.cardClicked(6, "");
                                if (from.equalsIgnoreCase("ws") && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK.equals("1")) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.dvm_payment_promo),
                                            String.format(context.getString(R.string.dvm_action), "MWSM"), context.getString(R.string.upgrade_view), 1);
                                } else if (from.equalsIgnoreCase("wv") && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK.equals("1")) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.dvm_payment_promo),
                                            String.format(context.getString(R.string.dvm_action), "MWVMP"), context.getString(R.string.upgrade_view), 1);
                                } else if (HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equalsIgnoreCase("3") && (from.equalsIgnoreCase("ReceivedPhotoRequest") || from.equalsIgnoreCase("INBOX"))) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.dvm_payment_promo),
                                            String.format(context.getString(R.string.dvm_action), from.equalsIgnoreCase("ReceivedPhotoRequest") ? "Photo request, Horoscope request" : "profile awaiting response"), context.getString(R.string.upgrade_view), 1);
                                }
                                return;
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // falls through to the card click handling
                case com.brinora.R.id.cardView:
                    if (from.equalsIgnoreCase("ws") && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK.equals("1")) {
                        mDashListener.cardClicked(6, "");
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.dvm_payment_promo),
                                String.format(context.getString(R.string.dvm_action), "MWSM"), context.getString(R.string.upgrade_view), 1);
                    } else if (from.equalsIgnoreCase("wv") && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK.equals("1")) {
                        mDashListener.cardClicked(6, "");
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.dvm_payment_promo),
                                String.format(context.getString(R.string.dvm_action), "MWVMP"), context.getString(R.string.upgrade_view), 1);
                    } else if (HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equalsIgnoreCase("3") && (from.equalsIgnoreCase("ReceivedPhotoRequest") || from.equalsIgnoreCase("INBOX"))) {
                        mDashListener.cardClicked(6, "");
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.dvm_payment_promo),
                                String.format(context.getString(R.string.dvm_action), from.equalsIgnoreCase("ReceivedPhotoRequest") ? "Photo request, Horoscope request" : "profile awaiting response"), context.getString(R.string.upgrade_view), 1);
                    } else {
                        profileclick(pos, action);
                    }
                    break;
                // Taps on the id area, photo or lock icon check the same masks, without analytics.
                // Otherwise a masked id (ISMASK not "0") logs and shows a promo labelled by
                // dvmGaAction, and an unmasked one opens the profile.
                case com.brinora.R.id.common:
                case R.id.rlTopProfImage:
                case R.id.imgTopMatIDLockActivate:
                    if (from.equalsIgnoreCase("ws") && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK.equals("1")) {
                        mDashListener.cardClicked(6, "");
                    } else if (from.equalsIgnoreCase("wv") && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK.equals("1")) {
                        mDashListener.cardClicked(6, "");
                    } else if (HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equalsIgnoreCase("3") && (from.equalsIgnoreCase("INBOX") || from.equalsIgnoreCase("ReceivedPhotoRequest"))) {
                        mDashListener.cardClicked(6, "");
                    } else {
                        if (!Constants.communicationList.get(pos).ISMASK.equalsIgnoreCase("0")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion)
                                    , dvmGaAction(), context.getResources().getString(R.string.dvm_lebel_lock_icon), 1);
                            CommonUtilities.getInstance().showPromoPopup(context, dvmGaAction());
                        } else {
                            profileclick(pos, action);
                        }
                    }
                    break;
                case R.id.txtAction:
                    profileclick(pos, action);
                    break;
            }
        }

        /**
         * Profile-completion rows open the screen that profileMapping picks, all with request code
         * 200. Other rows open ViewProfileActivity with request code 105, but only for
         * PROFILESTATUS "1". The View Profile event is logged for any in-range row. Without
         * network only a toast is shown.
         */
        private void profileclick(int pos, String action) {
            try {
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    if (from.equalsIgnoreCase(Constants.PROFILE_COMPLETION)) {
                        try {
                            // "add_photo" opens photo management and "horoscope" opens horoscope
                            // generation. Anything else, including "star", "pp" or an empty id,
                            // opens the user's own profile for editing with the id as fabAction.
                            String id = profileMapping(pos);
                            if (id.equalsIgnoreCase("add_photo")) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, action,
                                        context.getResources().getString(R.string.action_click),
                                        context.getResources().getString(R.string.category_dash_profile_complete) + " - " + context.getResources().getString(R.string.Add_Photo), 1L);
                                Intent photos = new Intent(context, ManagePhotosActivity.class);
                                photos.putExtra("from", "photoRequest");
                                context.startActivityForResult(photos, 200);
                            } else if (id.equalsIgnoreCase("horoscope")) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, action,
                                        context.getResources().getString(R.string.action_click),
                                        context.getResources().getString(R.string.category_dash_profile_complete) + " - " + context.getResources().getString(R.string.label_Horo_Add), 1L);
                                Intent intent = new Intent(context, HoroscopeGeneration.class);
                                intent.putExtra("CallFrom", "2");
                                context.startActivityForResult(intent, 200);
                            } else {
                                Intent viewProfileIntent = new Intent(context, ViewProfileActivity.class);
                                viewProfileIntent.putExtra("matriId", "" + Constants.MATRIID);
                                viewProfileIntent.putExtra("UserName", "" + SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "User_Name"));
                                viewProfileIntent.putExtra("from", "searchbyid");
                                viewProfileIntent.putExtra("actionFor", "edit");
                                viewProfileIntent.putExtra("fabAction", "" + id);
                                viewProfileIntent.putExtra("callFrom", "DashboardTop");
                                context.startActivityForResult(viewProfileIntent, 200);
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, action,
                                        context.getResources().getString(R.string.action_click),
                                        context.getResources().getString(R.string.category_dash_profile_complete) + " - " + id, 1L);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    if (Constants.communicationList.size() > 0 && Constants.communicationList.size() > pos) {
                        if (Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("1")) {
                            // A trailing load-more placeholder is taken off the shared list and
                            // the adapter refreshed before the profile opens. pos still points at
                            // the same entry because only the last element is removed.
                            if (Constants.communicationList.get(Constants.communicationList.size() - 1).isLoadMore) {
                                Constants.communicationList.remove(Constants.communicationList.size() - 1);
                                notifyDataSetChanged();
                            }
                            Intent intent = new Intent(context, ViewProfileActivity.class);
                            intent.putExtra("matriId", Constants.communicationList.get(pos).MATRIID);
                            intent.putExtra("maskedMatriId", Constants.communicationList.get(pos).MASKEDMATRIID);
                            // INBOX rows tell the profile screen they came from received
                            // communication and pass the position and a pending action. Other
                            // modes pass "searchbyid" and the mode string as communicationFrom.
                            if (from.equalsIgnoreCase("INBOX")) {
                                intent.putExtra("from", "communication");
                                intent.putExtra("selecteditem", pos);
                                intent.putExtra("MessageAction", "RMPENDING");
                                intent.putExtra("communicationFrom", "Comm_Receive");

                            } else {
                                intent.putExtra("from", "searchbyid");
                                intent.putExtra("communicationFrom", from);
                            }
                            intent.putExtra("callFrom", "DashboardTop");
                            context.startActivityForResult(intent, 105);
                        }
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, action, context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Profile), 1L);
                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage("Check Network Connection", context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Matches profileCompleteDesc against four resource strings in order: photo, horoscope,
         * star, then pp. The first one contained in it wins, so a description holding both the
         * photo and horoscope texts maps to "add_photo". No match gives "".
         */
        private String profileMapping(int position) {
            String id = "";

            if (Constants.communicationList.get(position).profileCompleteDesc.contains(context.getResources().getString(R.string.profile_photo_desc))) {
                id = "add_photo";
            } else if (Constants.communicationList.get(position).profileCompleteDesc.contains(context.getResources().getString(R.string.profile_horoscope_desc))) {
                id = "horoscope";
            } else if (Constants.communicationList.get(position).profileCompleteDesc.contains(context.getResources().getString(R.string.profile_star_desc))) {
                id = "star";
            } else if (Constants.communicationList.get(position).profileCompleteDesc.contains(context.getResources().getString(R.string.profile_pp_desc))) {
                id = "pp";
            }
            return id;
        }
    }
}
