package com.brinora.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.CommunicationModel;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.CircleTransform;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.MailBox;
import com.brinora.ui.activities.PaymentOffersActivity;
import com.brinora.ui.fragments.CommunicationFragment;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adapter over the shared static Constants.communicationList. Besides profiles, its positions can
 * hold a clear-inbox banner at 0, a payment promo at 1 and a load-more footer at the end. List
 * indexes therefore come from getRealPosition, never from the raw position.
 */
public class CommunicationSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, PhotoActionClick {
    private CommunicationViewHolder communicationViewHolder;
    private String callFrom;
    private ArrayList<String> descriptionContent;
    private CommunicationFragment fragment;
    private FragmentManager fm;
    private StringBuilder des = new StringBuilder();
    private String sNoOfChild = "";
    private LayoutInflater inflator;
    private SparseBooleanArray mSelectedItemsIds;
    private Context context;
    private String from;
    private String msg;
    private ShortlistSendinterestDialog.Listener mListener = null;
    private InterestAcceptHolder interestAcceptHolder;
    private ClearInboxHolder clearInboxHolder;
    private JSONObject acceptedHeaderResult = null;
    private int tabPos;
    private boolean isdvm = false;
    private boolean isdvmfrom = false;
    private LoadingViewHolder loadingViewHolder;
    private PhotoActionClick mPhotoActionClick = this;
    private String mOppMatriID;
    private String mOppPersonName;
    private String mPhotoRequest;
    private String flagFrom;
    private PaymentPromoHolder paymentPromoHolder;
    private RecyclerView mRecyclerView;
    private boolean showLoader;

    /**
     * Reads HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM, so profile info must be loaded before
     * construction. isdvm is true only for "3" and is fixed for the adapter's lifetime.
     * setCallFrom may replace the given from.
     */
    public CommunicationSelectionAdapter(Context context, String from, String msg, int tabPos, CommunicationFragment fragment) {
        inflator = LayoutInflater.from(context);
        mSelectedItemsIds = new SparseBooleanArray();
        this.context = context;
        this.from = from;
        this.msg = msg;
        this.tabPos = tabPos;
        this.fragment = fragment;
        isdvm = HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equals("3");
        setCallFrom();
    }

    /**
     * fm and mListener must be set before accept, decline, view-reply or mail taps, which hand
     * them to the dialogs.
     */
    public void setFM(FragmentManager fm, ShortlistSendinterestDialog.Listener mListener) {
        this.fm = fm;
        this.mListener = mListener;
    }

    /**
     * Does not notify; the caller must redraw. setCallFrom may still replace the given from with
     * the value derived from the last bound row.
     */
    public void refresh(Context context, String from, String msg) {
        this.context = context;
        this.from = from;
        this.msg = msg;
        setCallFrom();
    }

    /**
     * Does not notify, so a changed flag reaches the footer only at its next bind.
     */
    public void showLoading(boolean showLoader) {
        this.showLoader = showLoader;
    }

    /**
     * Indexes the list directly, so pass a list index from getRealPosition, not an adapter
     * position.
     */
    public CommunicationModel.PROFILEDETAIL getItem(int position) {
        return Constants.communicationList.get(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for notifyAdapterChange, which clears this view's recycled pool.
        mRecyclerView = recyclerView;
    }

    /**
     * Total = list size + promo slot (0 or 1) + clear-inbox slot (0 or 1) + footer. Example: 10
     * profiles, unpaid, isdvm false, tabPos 0 and a cookie count of 4 give 10 + 1 + 1 + 1 = 13. An
     * empty or null list gives 0, so no footer is shown either. The promo and banner rules here
     * must match getRealPosition and getItemViewType exactly, or every list index shifts by one.
     */
    @Override
    public int getItemCount() {
        if (Constants.communicationList != null && Constants.communicationList.size() != 0) {
            int count = 0;
            if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && Constants.communicationList.size() > 0) // For payment promo
            {
                // Promo slot for unpaid users. With isdvm false it appears on every tab except 2.
                // With isdvm true it appears on received lists only for tabs other than 0, 1 and
                // 3, and on other lists on every tab except 2.
                if (isdvm || tabPos == 2) {
                    if (isdvm) {
                        if (from.equalsIgnoreCase("Comm_Receive") || from.equalsIgnoreCase("Comm_Req_Receive")) {
                            if (tabPos != 3 && tabPos != 0 && tabPos != 1) {
                                count += 1;
                            }
                        } else {
                            if (tabPos != 2) {
                                count += 1;
                            }
                        }
                    }
                } else {
                    count += 1;
                }
            }
            if (getEIPMCookieCount() >= 3 && !this.isdvm) //Add the clear Inbox layout when the count is at least 3
                count += 1;
            return Constants.communicationList.size() + count + 1; // Add 1 for the load more footer
        }
        return 0;
    }

    /**
     * Converts an adapter position into an index in Constants.communicationList. It steps back
     * over the promo, which sits at position 1, so only positions above 1 shift for it. It then
     * steps back over the clear-inbox banner at position 0. Example with both present: position 2
     * -> 1 -> 0, so the first profile is drawn at adapter position 2. The result is clamped to
     * 0..size-1, so the footer position maps to the last profile rather than past the end.
     */
    public int getRealPosition(int pos) {
        int position = pos;
        if (position > 1 && !Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && Constants.communicationList.size() > 0) // For payment promo
        {
            if (isdvm || tabPos == 2) {
                if (isdvm) {
                    if (from.equalsIgnoreCase("Comm_Receive") || from.equalsIgnoreCase("Comm_Req_Receive")) {
                        if (tabPos != 3 && tabPos != 0 && tabPos != 1) {
                            position--;
                        }
                    } else {
                        if (tabPos != 2) {
                            position--;
                        }
                    }
                }
            } else {
                position--;
            }
        }
        // The banner step applies to every position above 0 whenever the banner exists (count at
        // least 3, isdvm false).
        if (position > 0 && Constants.communicationList.size() > 0 && getEIPMCookieCount() >= 3 && !this.isdvm) {
            position--;
        }
        // With an empty list this leaves position unchanged, and the return below floors it at 0.
        if (Constants.communicationList.size() > 0 && Constants.communicationList.size() <= position) position = Constants.communicationList.size() - 1;
        return position > 0 ? position : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal adapter positions, so they identify slots, not profiles; an insert shifts
        // every id after it.
        return position;
    }

    /**
     * View types: 0 - list item, 2 - load more footer, 4 - payment promo,
     * 5 - accepted interest header, 6 - clear inbox
     */
    @Override
    public int getItemViewType(int position) {
        // The last position is the footer whenever the list is non-empty, since getItemCount is
        // then at least 2.
        if (position != 0 && position == getItemCount() - 1) {
            return 2;
        } else if (((acceptedHeaderResult != null && position == 2) || (acceptedHeaderResult == null && position == 1)) && !Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && Constants.communicationList.size() > 0) // For payment promo
        {
            // Reached only for position 1 (or 2 when header data exists) of an unpaid user's
            // non-empty list. With isdvm false and tabPos 2 no branch below returns, so control
            // falls to the final return 0. The row is then a profile, matching the missing promo
            // slot in getItemCount.
            if (isdvm || tabPos == 2) {
                if (isdvm) {
                    if (from.equalsIgnoreCase("Comm_Receive") || from.equalsIgnoreCase("Comm_Req_Receive")) {
                        if (tabPos == 3 || tabPos == 0 || tabPos == 1)
                            return 0;
                        else
                            return 4;
                    } else {
                        if (tabPos == 2)
                            return 0;
                        else
                            return 4;
                    }
                }
            } else {
                return 4;
            }
        } else if (position == 0 && Constants.communicationList.size() > 0 && getEIPMCookieCount() >= 3 && !this.isdvm) {
            // The banner needs at least 3 EIs/PMs awaiting a response and isdvm false. It is
            // tested after the promo because the promo never sits at position 0.
            return 6;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only types 0, 2, 4, 5 and 6 have layouts; any other type returns null.
        switch (viewType) {
            case 0:
                View v = inflator.inflate(R.layout.communication_list_item, parent, false);
                return new CommunicationViewHolder(v);

            case 2:
                v = inflator.inflate(R.layout.loadmore, parent, false);
                return new LoadingViewHolder(v);

            case 4:
                v = inflator.inflate(R.layout.payment_promo_listings, parent, false);
                return new PaymentPromoHolder(v);

            case 5:
                v = inflator.inflate(R.layout.accepted_interest_layout, parent, false);
                return new InterestAcceptHolder(v);

            case 6:
                v = inflator.inflate(R.layout.clear_inbox, parent, false);
                return new ClearInboxHolder(v);

            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders are recycled, so each view below is reset or set on every bind. A branch that
        // leaves a view untouched shows whatever the previous row put there.
        if (getItemViewType(position) == 0) {
            try {
                communicationViewHolder = (CommunicationViewHolder) holder;
                // pos is stored as the tag of every clickable child so their handlers look the
                // profile up without remapping.
                communicationViewHolder.pos = getRealPosition(position);
                // Only tv_sendmailLayout keeps this adapter as its listener. Accept, decline,
                // view-reply and add-request get their own listeners further down, replacing
                // these.
                communicationViewHolder.tv_int_acceptLayout.setOnClickListener(this);
                communicationViewHolder.tv_int_declineLayout.setOnClickListener(this);
                communicationViewHolder.tv_view_replyLayout.setOnClickListener(this);
                communicationViewHolder.tv_sendmailLayout.setOnClickListener(this);
                communicationViewHolder.tvAddReqLayout.setOnClickListener(this);
                // Optional sections start hidden; the branches below re-show only what the row's
                // state needs.
                communicationViewHolder.photo_request_buttons_layout.setVisibility(View.GONE);
                communicationViewHolder.revoke_buttonLayout.setVisibility(View.GONE);
                communicationViewHolder.dvm_message.setVisibility(View.GONE);
                communicationViewHolder.dvmAddReqLayout.setVisibility(View.GONE);
                communicationViewHolder.dvmAddReqLayout.setOnClickListener(this);
                communicationViewHolder.revoke_buttonLayout.setTag(communicationViewHolder.pos);
                communicationViewHolder.decline_buttonLayout.setTag(communicationViewHolder.pos);
                communicationViewHolder.grant_buttonLayout.setTag(communicationViewHolder.pos);
                communicationViewHolder.tv_int_acceptLayout.setTag(communicationViewHolder.pos);
                communicationViewHolder.tv_int_declineLayout.setTag(communicationViewHolder.pos);
                communicationViewHolder.tv_view_replyLayout.setTag(communicationViewHolder.pos);
                communicationViewHolder.tv_sendmailLayout.setTag(communicationViewHolder.pos);
                communicationViewHolder.tvAddReqLayout.setTag(communicationViewHolder.pos);
                communicationViewHolder.profileMatriId.setTag(communicationViewHolder.pos);
                communicationViewHolder.profileUsername.setTag(communicationViewHolder.pos);
                communicationViewHolder.rlProfImage.setTag(communicationViewHolder.pos);
                communicationViewHolder.imgMatIDLockActivate.setTag(communicationViewHolder.pos);
                communicationViewHolder.dvmAddReqLayout.setTag(communicationViewHolder.pos);
                communicationViewHolder.isdvm_layout.setTag(communicationViewHolder.pos);
                communicationViewHolder.message.setMaxLines(2);
                // Runs after pos is set because setCallFrom reads this holder's MSG_DET. Since
                // from is a field rewritten per row, getItemCount, getItemViewType and
                // getGAActions see the value left by the most recently bound row.
                setCallFrom();
                // descriptionContent and isdvmfrom are fields shared by all rows, so they are
                // reset to stop one row's values reaching the next.
                descriptionContent = new ArrayList<>();
                isdvmfrom = false;
                // The activated state mirrors the selection, keyed by list index; request lists
                // never show it.
                if (!from.equalsIgnoreCase("Comm_Req_Receive") && !from.equalsIgnoreCase("Comm_Req_Sent")) {
                    communicationViewHolder.itemView.setActivated(mSelectedItemsIds.get(communicationViewHolder.pos, false));
                }
                // PROFILESTATUS "1" draws the full row; every other value falls to the placeholder
                // branch at the end.
                if (Constants.communicationList.get(communicationViewHolder.pos).PROFILESTATUS.equalsIgnoreCase("1")) {
                    communicationViewHolder.profileDesc.setGravity(Gravity.TOP | Gravity.START);
                    communicationViewHolder.profileDesc.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
                    communicationViewHolder.profileUsername.setText(CommonUtilities.getInstance().toCamelCase(Constants.communicationList.get(communicationViewHolder.pos).NAME).trim());
                    communicationViewHolder.profileMatriId.setText(Constants.communicationList.get(communicationViewHolder.pos).MASKEDMATRIID);
                    communicationViewHolder.messageview.setVisibility(View.VISIBLE);
                    communicationViewHolder.profileUsername.setVisibility(View.VISIBLE);
                    communicationViewHolder.profileMatriId.setVisibility(View.VISIBLE);
                    communicationViewHolder.inbox_dateval.setVisibility(View.VISIBLE);
                    communicationViewHolder.inboxMsg.setVisibility(View.VISIBLE);
                    communicationViewHolder.inbox_pending.setVisibility(View.INVISIBLE);
                    // Only gender values "1" and "2" load a thumbnail. Any other value keeps the
                    // image the recycled view last showed.
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        loadPicture(communicationViewHolder.profileimage, Constants.communicationList.get(communicationViewHolder.pos).THUMBNAME, false);
                    } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                        loadPicture(communicationViewHolder.profileimage, Constants.communicationList.get(communicationViewHolder.pos).THUMBNAME, false);
                    }
                    if (from.equalsIgnoreCase("Comm_Req_Receive") || from.equalsIgnoreCase("Comm_Req_Sent")) {
                        communicationViewHolder.layout_inbx_content.setVisibility(View.GONE);
                        communicationViewHolder.tv_sendmailLayout.setVisibility(View.GONE);
                        communicationViewHolder.tv_int_acceptLayout.setVisibility(View.GONE);
                        communicationViewHolder.tv_view_replyLayout.setVisibility(View.GONE);
                        communicationViewHolder.tv_int_declineLayout.setVisibility(View.GONE);
                        communicationViewHolder.message.setVisibility(View.VISIBLE);
                        communicationViewHolder.dateval.setVisibility(View.VISIBLE);
                        if (from.equalsIgnoreCase("Comm_Req_Receive")) {
                            communicationViewHolder.message.setSingleLine(false);
                            communicationViewHolder.tvAddReqLayout.setVisibility(View.GONE);
                            communicationViewHolder.photo_request_buttons_layout.setVisibility(View.GONE);
                            communicationViewHolder.dateval.setVisibility(View.GONE);
                            communicationViewHolder.dateval.setText(Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.DATE_REC);
                            // Received requests with MSG_DET "2", "4" or "6" get
                            // grant/decline/revoke buttons. STATUS "0" or "2" shows grant and
                            // decline, "1" revoke only, and "3" grant only. Other MSG_DET values
                            // get the add-request button instead.
                            if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("2") || Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("4") || Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("6")) {
                                communicationViewHolder.photo_request_buttons_layout.setVisibility(View.VISIBLE);
                                if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("0") || Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("2")) {
                                    if (isdvm) {
                                        isdvmfrom = true;
                                        communicationViewHolder.dvm_message.setText(CommonUtilities.getInstance().toCamelCase((Constants.USER_GENDER.equalsIgnoreCase("1") ? "She" : "He") + " has requested to add access to view your  " + CommonServiceCodes.getInstance().getRequestName(context, Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET) + ". Grant " + CommonServiceCodes.getInstance().getRequestName(context, Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET) + "access"));
                                    } else {
                                        isdvmfrom = false;
                                        communicationViewHolder.message.setText(CommonUtilities.getInstance().toCamelCase(Constants.communicationList.get(communicationViewHolder.pos).NAME).trim() + " " + context.getResources().getString(R.string.hasrequestedyoutoprovideaccess) + " " + CommonServiceCodes.getInstance().getRequestName(context, Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET) + ".");
                                    }
                                    communicationViewHolder.grant_buttonLayout.setVisibility(View.VISIBLE);
                                    communicationViewHolder.decline_buttonLayout.setVisibility(View.VISIBLE);
                                    communicationViewHolder.revoke_buttonLayout.setVisibility(View.GONE);
                                } else if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("1")) {
                                    communicationViewHolder.revoke_buttonLayout.setVisibility(View.VISIBLE);
                                    communicationViewHolder.grant_buttonLayout.setVisibility(View.GONE);
                                    communicationViewHolder.decline_buttonLayout.setVisibility(View.GONE);
                                    if (isdvm) {
                                        isdvmfrom = true;
                                        communicationViewHolder.dvm_message.setText(context.getResources().getString(R.string.mailbox_accept) + " " + CommonServiceCodes.getInstance().getRequestName(context, Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET) + ".");
                                    } else {
                                        isdvmfrom = false;
                                        communicationViewHolder.message.setText(context.getResources().getString(R.string.mailbox_accept) + " " + CommonServiceCodes.getInstance().getRequestName(context, Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET) + ".");
                                    }
                                } else if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("3")) {
                                    communicationViewHolder.grant_buttonLayout.setVisibility(View.VISIBLE);
                                    communicationViewHolder.decline_buttonLayout.setVisibility(View.GONE);
                                    communicationViewHolder.revoke_buttonLayout.setVisibility(View.GONE);
                                    if (isdvm) {
                                        isdvmfrom = true;
                                        communicationViewHolder.dvm_message.setText(context.getResources().getString(R.string.mailbox_decline) + " " + CommonServiceCodes.getInstance().getRequestName(context, Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET) + ".");
                                    } else {
                                        isdvmfrom = false;
                                        communicationViewHolder.message.setText(context.getResources().getString(R.string.mailbox_decline) + " " + CommonServiceCodes.getInstance().getRequestName(context, Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET) + ".");
                                    }
                                }
                            } else {
                                // The add-request button is offered only while STATUS is "0".
                                if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("0")) {
                                    communicationViewHolder.tvAddReqLayout.setVisibility(View.VISIBLE);
                                    communicationViewHolder.dvmAddReqLayout.setVisibility(View.VISIBLE);
                                } else {
                                    communicationViewHolder.tvAddReqLayout.setVisibility(View.GONE);
                                    communicationViewHolder.dvmAddReqLayout.setVisibility(View.GONE);
                                }
                                if (isdvm) {
                                    isdvmfrom = true;
                                    communicationViewHolder.message.setText("");
                                    communicationViewHolder.dvm_message.setVisibility(View.VISIBLE);
                                    communicationViewHolder.messageview.setVisibility(View.GONE);
                                    communicationViewHolder.dvmAddReqLayout.setVisibility(View.VISIBLE);
                                    if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("0")) {
                                        communicationViewHolder.dvm_message.setText((Constants.USER_GENDER.equalsIgnoreCase("1") ? "She" : "He") + " has requested you to add " + CommonServiceCodes.getInstance().getRequestName(context, Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET) + " .would you like  to add it now ?");
                                        communicationViewHolder.dvmAddReqLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        communicationViewHolder.dvm_message.setText((Constants.USER_GENDER.equalsIgnoreCase("1") ? "She" : "He") + " has requested you to add " + CommonServiceCodes.getInstance().getRequestName(context, Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET) + " .");
                                        communicationViewHolder.dvmAddReqLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    isdvmfrom = false;
                                    communicationViewHolder.messageview.setVisibility(View.VISIBLE);
                                    communicationViewHolder.dvmAddReqLayout.setVisibility(View.GONE);
                                    communicationViewHolder.message.setText(context.getResources().getString(R.string.youhavebeenrequestedby) + " " + CommonUtilities.getInstance().toCamelCase(Constants.communicationList.get(communicationViewHolder.pos).NAME).trim() + " to add your " + CommonServiceCodes.getInstance().getRequestName(context, Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET));
                                }
                            }
                        } else if (from.equalsIgnoreCase("Comm_Req_Sent")) {
                            communicationViewHolder.message.setSingleLine(false);
                            communicationViewHolder.dateval.setText(Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.DATE_SENT);
                            // Sent-request text depends on MSG_DET and STATUS together. A pair not
                            // covered here or in the block below keeps the recycled row's text.
                            if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("1") && Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("0")) {
                                communicationViewHolder.message.setText(context.getResources().getString(R.string.yousentthisprofileonaddphotorequest));
                            } else if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("1") && Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("1")) {
                                communicationViewHolder.message.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.yousentanaddphotorequest) + " " + CommonUtilities.getInstance().toCamelCase(Constants.communicationList.get(communicationViewHolder.pos).NAME).trim() + ". <font color=#ffa812><B>" + context.getResources().getString(R.string.requestaccepted) + "</B></font>"));
                            } else if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("2") && Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("1")) {
                                communicationViewHolder.message.setText("Your " + CommonServiceCodes.getInstance().getRequestName(context, Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET) + " request has been accepted.");
                            } else if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("2") && (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("0") || Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("2"))) {
                                communicationViewHolder.message.setText(context.getResources().getString(R.string.yourviewphotorequestwassentto) + " " + CommonUtilities.getInstance().toCamelCase(Constants.communicationList.get(communicationViewHolder.pos).NAME).trim());
                            } else if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("2") && Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("3")) {
                                communicationViewHolder.message.setText("Your " + CommonServiceCodes.getInstance().getRequestName(context, Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET) + " request has been declined.");
                            }
                            // "4" and "6" use the view-request wording, "1" and "2" keep the text
                            // set above, and all other values use the generic wording. STATUS
                            // picks the suffix: "0"/"2" pending, "1" accepted, "3" declined.
                            if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("4") || Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("6")) {
                                if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("0") || Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("2")) {
                                    communicationViewHolder.message.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.you_sent_req_view) + " " + CommonServiceCodes.getInstance().getRequestName(context, Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET) + " request (Request Pending)"));
                                } else if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("1")) {
                                    communicationViewHolder.message.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.you_sent_req_view) + " " + CommonServiceCodes.getInstance().getRequestName(context, Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET) + " request (Request Accepted)"));
                                } else if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("3")) {
                                    communicationViewHolder.message.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.you_sent_req_view) + " " + CommonServiceCodes.getInstance().getRequestName(context, Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET) + " request (Request Declined)"));
                                }
                            } else if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("1") || Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("2")) {
                                // Photo requests keep the message set above
                            } else if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("0") || Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("2")) {
                                communicationViewHolder.message.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.you_sent_req) + " " + CommonServiceCodes.getInstance().getRequestName(context, Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET) + " request (Request Pending)"));
                            } else if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("1")) {
                                communicationViewHolder.message.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.you_sent_req) + " " + CommonServiceCodes.getInstance().getRequestName(context, Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET) + " request (Request Accepted)"));
                            } else if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("3")) {
                                communicationViewHolder.message.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.you_sent_req) + " " + CommonServiceCodes.getInstance().getRequestName(context, Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET) + " request (Request Declined)"));
                            }
                        }
                    } else if (from.equalsIgnoreCase("Comm_Receive") || from.equalsIgnoreCase("Comm_Sent")) {
                        communicationViewHolder.tvAddReqLayout.setVisibility(View.GONE);
                        communicationViewHolder.tv_sendmailLayout.setVisibility(View.GONE);
                        communicationViewHolder.tv_view_replyLayout.setVisibility(View.GONE);
                        communicationViewHolder.tv_int_acceptLayout.setVisibility(View.GONE);
                        communicationViewHolder.tv_int_declineLayout.setVisibility(View.GONE);
                        communicationViewHolder.layout_inbx_content.setVisibility(View.GONE);
                        communicationViewHolder.message.setVisibility(View.GONE);
                        if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("1")) { // 1-Pm
                            // The replied layout is used on tab 3 when isdvm is false and on tab 4
                            // when it is true.
                            if ((!isdvm && tabPos == 3 || (isdvm && tabPos == 4))) {
                                try {
                                    communicationViewHolder.tv_sendmailLayout.setVisibility(View.VISIBLE);
                                    communicationViewHolder.tv_view_replyLayout.setVisibility(View.GONE);
                                    communicationViewHolder.inboxMsg.setText("Message Replied");
                                    if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.REP_MSG.contains("<"))
                                        communicationViewHolder.message.setText("Message : " + CommonUtilities.getInstance().setFromHtml(Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.REP_MSG.substring(0, Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.REP_MSG.indexOf('<')).trim()));
                                    else if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET.contains("<"))
                                        communicationViewHolder.message.setText("Message : " + CommonUtilities.getInstance().setFromHtml(Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET.substring(0, Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET.indexOf('<')).trim()));
                                    else {
                                        communicationViewHolder.message.setText("Message : " + CommonUtilities.getInstance().setFromHtml(Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.REP_MSG));
                                    }
                                    communicationViewHolder.message.setVisibility(View.VISIBLE);
                                    communicationViewHolder.message.setText(context.getResources().getString(R.string.send_mail));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                communicationViewHolder.message.setVisibility(View.GONE);
                                // Received PM: STATUS "2" shows the send-mail action. Any other
                                // value shows view-reply, with STATUS "3" worded as declined.
                                if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("2")) {
                                    communicationViewHolder.tv_sendmailLayout.setVisibility(View.VISIBLE);
                                    communicationViewHolder.tv_view_replyLayout.setVisibility(View.GONE);
                                    communicationViewHolder.inboxMsg.setText("Message Accepted");
                                    communicationViewHolder.message.setVisibility(View.VISIBLE);
                                    communicationViewHolder.message.setText(context.getResources().getString(R.string.send_mail));
                                } else {
                                    communicationViewHolder.message.setVisibility(View.GONE);
                                    communicationViewHolder.tv_view_replyLayout.setVisibility(View.VISIBLE);
                                    communicationViewHolder.tv_sendmailLayout.setVisibility(View.GONE);
                                    communicationViewHolder.message.setVisibility(View.VISIBLE);
                                    communicationViewHolder.message.setText("You have received a message");
                                    if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("3")) {
                                        communicationViewHolder.inboxMsg.setText("Message Declined");
                                        communicationViewHolder.message.setText("Message Declined. Reply Now?");
                                    } else {
                                        communicationViewHolder.inboxMsg.setText("Message Received");
                                    }
                                }
                            }
                        } else //2-EI
                        {
                            communicationViewHolder.tv_sendmailLayout.setVisibility(View.GONE);
                            communicationViewHolder.tv_view_replyLayout.setVisibility(View.GONE);
                            communicationViewHolder.tv_int_acceptLayout.setVisibility(View.VISIBLE);
                            communicationViewHolder.tv_int_declineLayout.setVisibility(View.VISIBLE);
                            communicationViewHolder.dvm_message.setVisibility(View.GONE);
                            communicationViewHolder.message.setVisibility(View.VISIBLE);
                            // Received EI: STATUS "0" is pending and "1" accepted with send-mail.
                            // Any other value reads as declined; decline is hidden but accept
                            // stays visible so it can still be accepted.
                            if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("0")) {
                                // On tab 0 of received lists an isdvm user sees only a generic
                                // interest line, with accept and decline hidden.
                                if (isdvm && tabPos == 0 && (from.equalsIgnoreCase("Comm_Receive") || from.equalsIgnoreCase("Comm_Req_Receive"))) {
                                    isdvmfrom = true;
                                    communicationViewHolder.dvm_message.setText((Constants.USER_GENDER.equalsIgnoreCase("1") ? "She" : "He") + " is interested in your profile");
                                    communicationViewHolder.dvm_message.setVisibility(View.VISIBLE);
                                    communicationViewHolder.message.setText("");
                                    communicationViewHolder.tv_int_acceptLayout.setVisibility(View.GONE);
                                    communicationViewHolder.tv_int_declineLayout.setVisibility(View.GONE);
                                    communicationViewHolder.messageview.setVisibility(View.GONE);
                                } else {
                                    isdvmfrom = false;
                                    communicationViewHolder.message.setText("Do you want to proceed?");
                                    communicationViewHolder.inboxMsg.setText("Interest Received");
                                }
                            } else if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("1")) {
                                communicationViewHolder.message.setVisibility(View.GONE);
                                communicationViewHolder.tv_int_acceptLayout.setVisibility(View.GONE);
                                communicationViewHolder.tv_int_declineLayout.setVisibility(View.GONE);
                                communicationViewHolder.tv_sendmailLayout.setVisibility(View.VISIBLE);
                                communicationViewHolder.message.setVisibility(View.VISIBLE);
                                communicationViewHolder.message.setText(context.getResources().getString(R.string.send_mail));
                                communicationViewHolder.inboxMsg.setText("Interest Accepted");
                            } else {
                                communicationViewHolder.tv_int_declineLayout.setVisibility(View.GONE);
                                communicationViewHolder.message.setText("Interest declined. Accept now?");
                                communicationViewHolder.inboxMsg.setText("Interest Declined");
                            }
                        }

                        if (from.equalsIgnoreCase("Comm_Receive")) {
                            communicationViewHolder.layout_inbx_content.setVisibility(View.VISIBLE);
                            communicationViewHolder.inbox_dateval.setVisibility(View.VISIBLE);
                            // msg picks which date is shown; RMPENDING shows REC_PENDING instead
                            // of a date. An unknown msg leaves the date text unchanged.
                            switch (msg) {
                                case "RMPENDING":
                                    communicationViewHolder.inboxMsg.setVisibility(View.GONE);
                                    communicationViewHolder.inbox_dateval.setVisibility(View.GONE);
                                    communicationViewHolder.inbox_pending.setVisibility(View.VISIBLE);
                                    communicationViewHolder.inbox_pending.setText(Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.REC_PENDING);
                                    break;

                                case "RMACCEPTED":
                                    communicationViewHolder.inbox_dateval.setText(Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.REP_DATE);
                                    break;

                                case "RMDECLINED":
                                    communicationViewHolder.inbox_dateval.setText(Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.DATE_DEC);
                                    break;

                                case "RMREPLIED":
                                    communicationViewHolder.inbox_dateval.setText(Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.REP_DATE);
                                    break;
                            }
                        } else if (from.equalsIgnoreCase("Comm_Sent")) {
                            communicationViewHolder.layout_inbx_content.setVisibility(View.GONE);
                            communicationViewHolder.tv_sendmailLayout.setVisibility(View.GONE);
                            communicationViewHolder.tv_int_acceptLayout.setVisibility(View.GONE);
                            communicationViewHolder.tv_view_replyLayout.setVisibility(View.GONE);
                            communicationViewHolder.tv_int_declineLayout.setVisibility(View.GONE);
                            communicationViewHolder.messageview.setVisibility(View.VISIBLE);
                            communicationViewHolder.message.setVisibility(View.VISIBLE);
                            communicationViewHolder.dateval.setVisibility(View.VISIBLE);
                            if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("1")) { // 1-Pm
                                communicationViewHolder.message.setText("Message : " + CommonUtilities.getInstance().setFromHtml(Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET));
                            } else {
                                // INT_DET "1", "2" and "3" pick a canned interest message; any
                                // other value shows the same text as "1".
                                if (!Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.INT_DET.equalsIgnoreCase("1") && !Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.INT_DET.equalsIgnoreCase("2") && !Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.INT_DET.equalsIgnoreCase("3")) {
                                    communicationViewHolder.message.setText("Message : I like your profile and I want to get in touch with you. Please accept if interested");
                                } else {
                                    if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.INT_DET.equalsIgnoreCase("1"))
                                        communicationViewHolder.message.setText("Message : I like your profile and I want to get in touch with you. Please accept if interested");
                                    else if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.INT_DET.equalsIgnoreCase("2"))
                                        communicationViewHolder.message.setText("Message : We have a lot in common and could make a good pair. Awaiting your reply.");
                                    else if (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.INT_DET.equalsIgnoreCase("3"))
                                        communicationViewHolder.message.setText("Message : Our children's profiles match. Can we contact you? Please reply.");
                                }
                            }

                            switch (msg) {
                                case "SMPENDING":
                                    // "Sent On" is shown while unread: an EI (MSG_TYPE "2") with
                                    // INT_READ_STATUS "0" and STATUS "0", or a PM (MSG_TYPE "1")
                                    // with STATUS "0". Everything else shows the read date.
                                    if ((Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") && Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("0")) || (Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.STATUS.equalsIgnoreCase("0"))) {
                                        communicationViewHolder.dateval.setText("Sent On\n" + Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.DATE_SENT);
                                    } else
                                        communicationViewHolder.dateval.setText("Read On\n" + Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.DATE_READ);
                                    break;

                                case "SMACCEPTED":
                                    communicationViewHolder.dateval.setText("Accepted On\n" + Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.REP_DATE);
                                    break;

                                case "SMDECLINED":
                                    communicationViewHolder.dateval.setText("Declined On\n" + Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.DATE_DEC);
                                    break;

                                case "SMREPLIED":
                                    communicationViewHolder.dateval.setText("Replied On\n" + Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.REP_DATE);
                                    break;
                            }
                        }
                    }
                    // The isdvm layout replaces the common one when a branch above set isdvmfrom,
                    // or on tab 0 of received lists for an isdvm user.
                    if ((isdvm && tabPos == 0 && (from.equalsIgnoreCase("Comm_Receive") || from.equalsIgnoreCase("Comm_Req_Receive"))) || isdvmfrom) {
                        communicationViewHolder.isdvm_layout.setVisibility(View.VISIBLE);
                        communicationViewHolder.rl_common_layout.setVisibility(View.GONE);
                        communicationViewHolder.dvm_message.setVisibility(View.VISIBLE);
                        communicationViewHolder.messageview.setVisibility(View.GONE);
                        int dvmsizeview = 0;
                        if (Constants.communicationList.get(communicationViewHolder.pos).PPMATCHES != null)
                            dvmsizeview = Constants.communicationList.get(communicationViewHolder.pos).PPMATCHES.size();
                        // At most six PPMATCHES are shown, one per text view, each with its first
                        // letter upper-cased ("vegetarian" -> "Vegetarian"); unused views are
                        // hidden. An empty entry throws in substring, and the outer catch ends the
                        // bind.
                        for (int i = 0; i < communicationViewHolder.textview.length; i++) {
                            if (dvmsizeview > i) {
                                communicationViewHolder.textview[i].setText(Constants.communicationList.get(communicationViewHolder.pos).PPMATCHES.get(i).substring(0, 1).toUpperCase() + Constants.communicationList.get(communicationViewHolder.pos).PPMATCHES.get(i).substring(1));
                                communicationViewHolder.textview[i].setVisibility(View.VISIBLE);
                            } else {
                                communicationViewHolder.textview[i].setVisibility(View.GONE);
                            }
                        }
                        if (dvmsizeview == 0) {
                            communicationViewHolder.dvm_profileUser.setText("");
                        }
                    } else {
                        communicationViewHolder.isdvm_layout.setVisibility(View.GONE);
                        communicationViewHolder.rl_common_layout.setVisibility(View.VISIBLE);
                        communicationViewHolder.profileUsername.setText(CommonUtilities.getInstance().toCamelCase(Constants.communicationList.get(communicationViewHolder.pos).NAME).trim());
                        communicationViewHolder.profileMatriId.setText(Constants.communicationList.get(communicationViewHolder.pos).MASKEDMATRIID);
                        // Description order is age, height, caste, marital status, children, city,
                        // state, country, occupation, education. Entries must be non-null; empty
                        // ones are skipped.
                        descriptionContent.add(Constants.communicationList.get(communicationViewHolder.pos).AGE);
                        descriptionContent.add(Constants.communicationList.get(communicationViewHolder.pos).HEIGHT);
                        descriptionContent.add(Constants.communicationList.get(communicationViewHolder.pos).CASTE);
                        descriptionContent.add(Constants.communicationList.get(communicationViewHolder.pos).MARITALSTATUS);
                        // Children are listed only for a non-empty value other than "0", which
                        // must parse as an int. Example: "2" with living status "X" gives "2
                        // Children(X)"; "1" gives "Child".
                        if (Constants.communicationList.get(communicationViewHolder.pos).NOOFCHILDREN != null && Constants.communicationList.get(communicationViewHolder.pos).NOOFCHILDREN.length() != 0 && !Constants.communicationList.get(communicationViewHolder.pos).NOOFCHILDREN.equalsIgnoreCase("0")) {
                            sNoOfChild = (Integer.parseInt(Constants.communicationList.get(communicationViewHolder.pos).NOOFCHILDREN) == 1) ? "Child" : "Children";
                            descriptionContent.add(Constants.communicationList.get(communicationViewHolder.pos).NOOFCHILDREN + " " + sNoOfChild + "(" + Constants.communicationList.get(communicationViewHolder.pos).CHILDRENLIVINGSSTATUS + ")");
                        }
                        descriptionContent.add(Constants.communicationList.get(communicationViewHolder.pos).CITY);
                        // State is skipped when it equals the city ignoring case, so "X, X" is
                        // never shown.
                        if (!Constants.communicationList.get(communicationViewHolder.pos).CITY.equalsIgnoreCase(Constants.communicationList.get(communicationViewHolder.pos).STATE))
                            descriptionContent.add(Constants.communicationList.get(communicationViewHolder.pos).STATE);
                        descriptionContent.add(Constants.communicationList.get(communicationViewHolder.pos).COUNTRY);
                        descriptionContent.add(Constants.communicationList.get(communicationViewHolder.pos).OCCUPATION);
                        descriptionContent.add(Constants.communicationList.get(communicationViewHolder.pos).EDUCATION);
                        des = new StringBuilder();
                        // Age comes first and is the only entry suffixed " yrs"; if age is empty
                        // no " yrs" appears. Example: "28", "5 ft 4 in", "X" build "28 yrs, 5 ft 4
                        // in, X, " before removeLastComma is applied.
                        for (int i = 0; i < descriptionContent.size(); i++) {
                            if (!descriptionContent.get(i).isEmpty()) {
                                if (i == 0) {
                                    des.append(descriptionContent.get(i))
                                            .append(" yrs, ");
                                } else {
                                    des.append(descriptionContent.get(i))
                                            .append(", ");
                                }
                            }
                        }
                        communicationViewHolder.profileDesc.setText(CommonUtilities.getInstance().removeLastComma(des.toString()));
                        // The lock icon shows for masked profiles (ISMASK other than "0") only
                        // when isdvm is false.
                        if (!isdvm && !Constants.communicationList.get(communicationViewHolder.pos).ISMASK.equalsIgnoreCase("0"))
                            communicationViewHolder.imgMatIDLockActivate.setVisibility(View.VISIBLE);
                        else
                            communicationViewHolder.imgMatIDLockActivate.setVisibility(View.GONE);
                    }
                } else {
                    communicationViewHolder.imgMatIDLockActivate.setVisibility(View.GONE);
                    communicationViewHolder.profileDesc.setGravity(Gravity.CENTER_VERTICAL);
                    communicationViewHolder.profileDesc.setTextColor(Color.BLACK);
                    communicationViewHolder.layout_inbx_content.setVisibility(View.GONE);
                    communicationViewHolder.messageview.setVisibility(View.GONE);
                    communicationViewHolder.dateval.setVisibility(View.GONE);
                    communicationViewHolder.inbox_dateval.setVisibility(View.GONE);
                    communicationViewHolder.profileUsername.setVisibility(View.GONE);
                    communicationViewHolder.profileMatriId.setVisibility(View.GONE);
                    communicationViewHolder.revoke_buttonLayout.setVisibility(View.GONE);
                    communicationViewHolder.photo_request_buttons_layout.setVisibility(View.GONE);
                    communicationViewHolder.isdvm_layout.setVisibility(View.GONE);
                    communicationViewHolder.profileDesc.setVisibility(View.VISIBLE);
                    communicationViewHolder.rl_common_layout.setVisibility(View.VISIBLE);

                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        communicationViewHolder.profileimage.setImageResource(R.drawable.add_photo_female);
                    } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                        communicationViewHolder.profileimage.setImageResource(R.drawable.add_photo_male);
                    }
                    // Placeholder text: PROFILESTATUS "2" reads as hidden, "MNV" as on hold, and
                    // any other non-"1" value as deleted or unavailable.
                    if (Constants.communicationList.get(communicationViewHolder.pos).PROFILESTATUS.equalsIgnoreCase("2")) {
                        communicationViewHolder.profileDesc.setText("The profile " + Constants.communicationList.get(communicationViewHolder.pos).MASKEDMATRIID + " is in hidden.");
                    } else if (Constants.communicationList.get(communicationViewHolder.pos).PROFILESTATUS.equalsIgnoreCase("MNV")) {
                        communicationViewHolder.profileDesc.setText("Due to some verification issues, " + Constants.communicationList.get(communicationViewHolder.pos).MASKEDMATRIID + " has temporarily been put on hold.");
                    } else {
                        communicationViewHolder.profileDesc.setText("The profile " + Constants.communicationList.get(communicationViewHolder.pos).MASKEDMATRIID + " is deleted or currently unavailable.");
                    }
                }
                // position is the adapter position captured at bind and is mapped to a list index
                // again at click time. The size check keeps a stale click from reading past the
                // end.
                communicationViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getRealPosition(position) < Constants.communicationList.size()) {
                            String mText = Constants.communicationList.get(getRealPosition(position)).COMMUNICATION.MSG_TYPE;
                            // In action mode only MSG_TYPE "1" or "2" rows are selectable. The
                            // mode ends when the last selection is cleared.
                            if (CommunicationFragment.mActionMode != null && (mText.equalsIgnoreCase("1") || mText.equalsIgnoreCase("2"))) {
                                toggleSelection(getRealPosition(position));
                                CommunicationFragment.mActionMode.setTitle(getSelectedCount() + " " + "Selected");
                                notifyAdapterChange();
                                if (getSelectedCount() == 0) {
                                    CommunicationFragment.mActionMode.finish();
                                }
                            } else if (isdvm && (tabPos == 0 || (!mText.equalsIgnoreCase("1") && !mText.equalsIgnoreCase("2"))) && (from.equalsIgnoreCase("Comm_Receive") || from.equalsIgnoreCase("Comm_Req_Receive"))) {
                                redirectpaymentpage();
                            } else {
                                fragment.viewProfile(getRealPosition(position));
                            }
                        }
                    }
                });
                communicationViewHolder.tvAddReqLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag bound check guards against a list that shrank since bind.
                        // Request code 101 is started through the fragment, so the result returns
                        // to the fragment.
                        if (Constants.communicationList != null && Integer.parseInt(view.getTag().toString()) < Constants.communicationList.size()) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.label_add_request), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Profile), 1);
                            fragment.startActivityForResult(CommonServiceCodes.getInstance().CommonLanding(context, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).COMMUNICATION.MSG_DET, Constants.MATRIID).putExtra("fromCommReq", true), 101);
                            CommonUtilities.getInstance().setTransition(context, 0);
                        }
                    }
                });
                communicationViewHolder.dvmAddReqLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Constants.communicationList != null && Integer.parseInt(view.getTag().toString()) < Constants.communicationList.size()) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.label_add_request), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Profile), 1);
                            fragment.startActivityForResult(CommonServiceCodes.getInstance().CommonLanding(context, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).COMMUNICATION.MSG_DET, Constants.MATRIID).putExtra("fromCommReq", true), 101);
                            CommonUtilities.getInstance().setTransition(context, 0);
                        }
                    }
                });

                communicationViewHolder.grant_buttonLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.Photorequest_Received), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Photoview_grant), 1);
                        // getRequiredDetails must run first, because it fills mOppMatriID,
                        // mPhotoRequest, mOppPersonName and flagFrom, which the next two calls
                        // read. Action codes are 1 grant, 2 revoke and 3 decline, the same numbers
                        // notifyDataBasedOnResult checks.
                        getRequiredDetails(Integer.parseInt(view.getTag().toString()));
                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, mOppMatriID, mPhotoRequest, mOppPersonName);
                        CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 1, flagFrom, mPhotoActionClick, Integer.parseInt(view.getTag().toString()), "");
                    }
                });
                communicationViewHolder.revoke_buttonLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.Photorequest_Received), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Photoview_revoke), 1);
                        getRequiredDetails(Integer.parseInt(view.getTag().toString()));
                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, mOppMatriID, mPhotoRequest, mOppPersonName);
                        CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 2, flagFrom, mPhotoActionClick, Integer.parseInt(view.getTag().toString()), "");
                    }
                });
                communicationViewHolder.decline_buttonLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.Photorequest_Received), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Photoview_decline), 1);
                        getRequiredDetails(Integer.parseInt(view.getTag().toString()));
                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, mOppMatriID, mPhotoRequest, mOppPersonName);
                        CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 3, flagFrom, mPhotoActionClick, Integer.parseInt(view.getTag().toString()), "");
                    }
                });

                communicationViewHolder.profileMatriId.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            if (Constants.communicationList != null && Integer.parseInt(v.getTag().toString()) < Constants.communicationList.size()) {
                                // Masked profiles (ISMASK not "0") open a promo popup with the
                                // lock-icon label instead of the profile.
                                if (!Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).ISMASK.equalsIgnoreCase("0")) {
                                    String label = getGAActions(1);
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), label, context.getResources().getString(R.string.dvm_lebel_lock_icon), 1);
                                    CommonUtilities.getInstance().showPromoPopup(context, label);
                                } else {
                                    fragment.viewProfile(getRealPosition(position));
                                }
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                    }
                });

                communicationViewHolder.profileUsername.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            if (Constants.communicationList != null && Integer.parseInt(v.getTag().toString()) < Constants.communicationList.size()) {
                                if (!Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).ISMASK.equalsIgnoreCase("0")) {
                                    String label = getGAActions(1);
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), label, context.getResources().getString(R.string.dvm_lebel_lock_icon), 1);
                                    CommonUtilities.getInstance().showPromoPopup(context, label);
                                } else {
                                    fragment.viewProfile(getRealPosition(position));
                                }
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                    }
                });
                communicationViewHolder.rlProfImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            if (!(isdvm && (tabPos == 0 || (!Constants.communicationList.get(getRealPosition(position)).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && !Constants.communicationList.get(getRealPosition(position)).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("2"))) && (from.equalsIgnoreCase("Comm_Receive") || from.equalsIgnoreCase("Comm_Req_Receive")))) {
                                fragment.viewProfile(getRealPosition(position));
                            }
                            else
                                redirectpaymentpage();
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                    }
                });
                communicationViewHolder.imgMatIDLockActivate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            if (Constants.communicationList != null && Integer.parseInt(v.getTag().toString()) < Constants.communicationList.size()) {
                                if (!Constants.communicationList.get(Integer.parseInt(v.getTag().toString())).ISMASK.equalsIgnoreCase("0")) {
                                    String label = getGAActions(1);
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), label, context.getResources().getString(R.string.dvm_lebel_lock_icon), 1);
                                    CommonUtilities.getInstance().showPromoPopup(context, label);
                                } else {
                                    fragment.viewProfile(getRealPosition(position));
                                }
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                    }
                });
                communicationViewHolder.tv_int_acceptLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            // holder is the bind parameter, not the shared communicationViewHolder
                            // field, so the dialog gets this row's mCommunicationLay even after
                            // other rows have been bound.
                            CommonServiceCodes.getInstance().showIntrestAcceptDialog(context, fm, context.getResources().getString(R.string.category_inbox), mListener, Integer.parseInt(view.getTag().toString()), Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).MATRIID, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).NAME, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).COMMUNICATION.MSGID, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).THUMBNAME, false, ((CommunicationViewHolder) holder).mCommunicationLay);
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                    }
                });
                communicationViewHolder.tv_int_declineLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            CommonServiceCodes.getInstance().showIntrestDeclineDialog(context, fm, context.getResources().getString(R.string.category_inbox), mListener, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).MATRIID, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).NAME, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).THUMBNAME, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).COMMUNICATION.MSG_TYPE, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).COMMUNICATION.MSGID, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).COMMUNICATION.MSG_DET, Integer.parseInt(view.getTag().toString()), context.getResources().getString(R.string.category_EI), false, ((CommunicationViewHolder) holder).mCommunicationLay, "");
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                    }
                });
                communicationViewHolder.tv_view_replyLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            String type = Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).COMMUNICATION.MSG_TYPE;
                            String readStatus = Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).COMMUNICATION.INT_READ_STATUS;
                            // View-reply proceeds only for MSG_TYPE "1" or "2" with
                            // INT_READ_STATUS "0" or "1"; anything else shows the generic error
                            // toast.
                            if (!(type.equalsIgnoreCase("1") || type.equalsIgnoreCase("2")) || (!readStatus.equalsIgnoreCase("0") && !readStatus.equalsIgnoreCase("1"))) {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);
                                return;
                            }
                            // Records the list index in the fragment's static field before the
                            // dialog opens.
                            CommunicationFragment.unreadPos = Integer.parseInt(view.getTag().toString());
                            CommonServiceCodes.getInstance().showViewRespondDialog(context, fm, context.getResources().getString(R.string.category_inbox), mListener, type, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).MATRIID, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).NAME, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).THUMBNAME, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).COMMUNICATION.REP_DATE, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).COMMUNICATION.MSGID, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).COMMUNICATION.MSG_DET, readStatus, Integer.parseInt(view.getTag().toString()), false, ((CommunicationViewHolder) holder).mCommunicationLay);
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                    }
                });
            } catch (Exception e) {
                // A failing bind is logged and abandoned, leaving the row partly updated.
                e.printStackTrace();
            }
        } else if (getItemViewType(position) == 2) {
            loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.layLoadmore.setVisibility(showLoader ? View.VISIBLE : View.GONE);
        } else if (getItemViewType(position) == 4) {
            if (holder instanceof PaymentPromoHolder) {
                paymentPromoHolder = (PaymentPromoHolder) holder;
                paymentPromoHolder.btnPromoUpgrageNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Sent_Box), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Upgrade), 1);
                            GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.label_Upgrade), context);
                            // ADDON_SEPERATE is cleared before PaymentOffersActivity starts. An
                            // offline tap does nothing here, with no toast.
                            Constants.ADDON_SEPERATE = false;
                            context.startActivity(new Intent(context, PaymentOffersActivity.class).putExtra("activity", "SentBox"));
                        }
                    }
                });
            }

        } else if (getItemViewType(position) == 5) {
            interestAcceptHolder = (InterestAcceptHolder) holder;
            addHeaderView(position);
        } else if (getItemViewType(position) == 6) {
            clearInboxHolder = (ClearInboxHolder) holder;
            // Example: a count of 4 gives "4 EIs/PMs Awaiting your Response. Tap to respond."
            clearInboxHolder.tvClearInbox.setText(getEIPMCookieCount() + " EIs/PMs Awaiting your Response. Tap to respond.");
            clearInboxHolder.tvClearInbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        String label = getGAActions(0);
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), label, context.getResources().getString(R.string.action_click), 1);
                        if (from.equalsIgnoreCase("Comm_Sent")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Sent_Box), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.clear_inbox), 1);
                        } else if (from.equalsIgnoreCase("Comm_Receive")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_In_Box), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.clear_inbox), 1);
                        }
                        // Needs context to be an AppCompatActivity; any other Context throws
                        // ClassCastException here.
                        CommonServiceCodes.getInstance().callQuickResponse(context, ((AppCompatActivity) context).getSupportFragmentManager(), false, true, false);
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                    }
                }
            });
        }
    }

    private String getGAActions(int type) {
        String gaAction = "";
        switch (msg) {
            case "RMPENDING":
                gaAction = (type == 1) ? context.getResources().getString(R.string.dvm_action_mailbox_pending_RMSM) + "-RM" : context.getResources().getString(R.string.dvm_action_mailbox_pendingHighlight_RMSM) + "-RM";
                break;
            case "RMDECLINE":
            case "RMDECLINED":
                gaAction = (type == 1) ? context.getResources().getString(R.string.dvm_action_mailbox_decline_RMSM) + "-RM" : context.getResources().getString(R.string.dvm_action_mailbox_Highlight_Declined_RMSM) + "-RM";
                break;
            case "RMACCEPTED":
                gaAction = (type == 1) ? context.getResources().getString(R.string.dvm_action_mailbox_accepted_RMSM) + "-RM" : context.getResources().getString(R.string.dvm_action_mailbox_Highlight_Accepted_RMSM) + "-RM";
                break;
            case "RMREPLIED":
                gaAction = (type == 1) ? context.getResources().getString(R.string.dvm_action_mailbox_Replied_RMSM) + "-RM" : context.getResources().getString(R.string.dvm_action_mailbox_Highlight_Replied_RMSM) + "-RM";
                break;
            case "SMPENDING":
                gaAction = (type == 1) ? context.getResources().getString(R.string.dvm_action_mailbox_pending_RMSM) + "-SM" : context.getResources().getString(R.string.dvm_action_mailbox_pendingHighlight_RMSM) + "-SM";
                break;
            case "SMDECLINE":
            case "SMDECLINED":
                gaAction = (type == 1) ? context.getResources().getString(R.string.dvm_action_mailbox_decline_RMSM) + "-SM" : context.getResources().getString(R.string.dvm_action_mailbox_Highlight_Declined_RMSM) + "-SM";
                break;
            case "SMACCEPTED":
                gaAction = (type == 1) ? context.getResources().getString(R.string.dvm_action_mailbox_accepted_RMSM) + "-SM" : context.getResources().getString(R.string.dvm_action_mailbox_Highlight_Accepted_RMSM) + "-SM";
                break;
            case "SMREPLIED":
                gaAction = (type == 1) ? context.getResources().getString(R.string.dvm_action_mailbox_Replied_RMSM) + "-SM" : context.getResources().getString(R.string.dvm_action_mailbox_Highlight_Replied_RMSM) + "-SM";
                break;
        }
        return gaAction;
    }

    @Override
    public void onClick(final View view) {
        // Handles tv_sendmailLayout only. Paid users (SESSPAIDSTATUS "1") get the mail screen; all
        // others get a contextual payment promo naming the profile.
        if (view.getId() == com.brinora.R.id.tv_sendmailLayout) {
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_inbox), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_PM_sendmail_inbox_list), 1);
                GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_inbox), context);
                if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    CommonServiceCodes.getInstance().sendMailAutoFill(context, mListener, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).MATRIID, "communi_happened_once_mailscreen", "sendmail", "View_Profile", Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).COMMUNICATION.MSGID, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).NAME, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).THUMBNAME);
                } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    String promotext = "Become a premium member & contact " + Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).NAME + " directly";
                    CommonServiceCodes.getInstance().showContexualPaymentPromo(context, promotext, Constants.communicationList.get(Integer.parseInt(view.getTag().toString())).THUMBNAME, null, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + context.getResources().getString(R.string.label_Send_Mail));
                }
            } else {
                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
            }
        }
    }

    /**
     * pos is a list index. Unselecting deletes the entry rather than storing false, so
     * getSelectedCount equals the number of selected rows.
     */
    public void toggleSelection(int pos) {
        if (mSelectedItemsIds.get(pos, false)) {
            mSelectedItemsIds.delete(pos);
        } else {
            mSelectedItemsIds.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    public void clearSelections() {
        mSelectedItemsIds.clear();
        notifyAdapterChange();
    }

    public int getSelectedCount() {
        return mSelectedItemsIds.size();
    }

    /**
     * Returns the live array, so changes by the caller alter this adapter's selection.
     */
    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds;
    }

    /**
     * Applies a photo-action reply. RESPONSECODE "200" sets STATUS to "1" for grant, "0" for
     * revoke and "3" for decline, then redraws. "755" shows the already-sent toast, and any other
     * code shows ERRORDESC. A null or empty result does nothing, and parse errors are only logged.
     */
    private void notifyDataBasedOnResult(int type, int position, String result) {
        try {
            if (result != null && !result.isEmpty()) {
                JSONObject json = new JSONObject(result);
                if (json.getString("RESPONSECODE").equals("200")) {
                    if (type == 1)  // grant
                    {
                        Constants.communicationList.get(position).COMMUNICATION.STATUS = "1";
                        notifyAdapterChange();
                    } else if (type == 2)    //revoke
                    {
                        Constants.communicationList.get(position).COMMUNICATION.STATUS = "0";
                        notifyAdapterChange();
                    } else if (type == 3) // decline
                    {
                        Constants.communicationList.get(position).COMMUNICATION.STATUS = "3";
                        notifyAdapterChange();
                    }
                } else if (json.getString("RESPONSECODE").equals("755")) {
                    Toast.makeText(context, context.getResources().getString(R.string.requestalreadysent), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, json.getString("ERRORDESC"), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * View holder for a communication list item
     **/
    class CommunicationViewHolder extends RecyclerView.ViewHolder {
        private int pos;
        private LinearLayout messageview;
        private LinearLayout mCommunicationLay;
        private TextView profileMatriId;
        private TextView profileDesc;
        private TextView profileUsername;
        private ImageView profileimage;
        private TextView message;
        private TextView inboxMsg;
        private TextView inbox_pending;
        private TextView dvm_profileUser;
        private TextView dvm_message;
        private TextView dateval;
        private TextView inbox_dateval;
        private RelativeLayout tv_int_acceptLayout;
        private RelativeLayout tv_int_declineLayout;
        private RelativeLayout tv_view_replyLayout;
        private RelativeLayout tvAddReqLayout;
        private RelativeLayout tv_sendmailLayout;
        private LinearLayout layout_inbx_content;
        private RelativeLayout rlProfImage;
        private ImageView imgMatIDLockActivate;

        private LinearLayout dvmAddReqLayout;
        /**
         * Six labels for PPMATCHES, filled in order; entries past the sixth are not shown.
         */
        private CustomTextView[] textview = new CustomTextView[6];
        private LinearLayout isdvm_layout;
        private RelativeLayout rl_common_layout;


        private RelativeLayout decline_buttonLayout;
        private RelativeLayout grant_buttonLayout;
        private RelativeLayout revoke_buttonLayout;
        private LinearLayout photo_request_buttons_layout;

        public CommunicationViewHolder(View v) {
            super(v);
            this.messageview = (LinearLayout) v.findViewById(com.brinora.R.id.messageview);
            this.mCommunicationLay = (LinearLayout) v.findViewById(com.brinora.R.id.mCommunicationLay);
            this.isdvm_layout = (LinearLayout) v.findViewById(R.id.isdvm_layout);
            this.photo_request_buttons_layout = (LinearLayout) v.findViewById(R.id.photo_request_buttons_layout);
            this.decline_buttonLayout = (RelativeLayout) v.findViewById(R.id.decline_buttonLayout);
            this.grant_buttonLayout = (RelativeLayout) v.findViewById(R.id.grant_buttonLayout);
            this.revoke_buttonLayout = (RelativeLayout) v.findViewById(R.id.revoke_buttonLayout);
            this.message = (TextView) v.findViewById(com.brinora.R.id.message);
            this.inboxMsg = (TextView) v.findViewById(R.id.iv_inbox_msg);
            this.inbox_pending = (TextView) v.findViewById(com.brinora.R.id.inbox_pending);
            this.dvm_message = (TextView) v.findViewById(R.id.dvm_message);
            this.dvm_profileUser = (TextView) v.findViewById(R.id.dvm_profileUser);
            this.dateval = (TextView) v.findViewById(R.id.dateval);
            this.inbox_dateval = (TextView) v.findViewById(R.id.inbox_dateval);
            this.rlProfImage = (RelativeLayout) v.findViewById(R.id.rlProfImage);
            this.profileimage = (ImageView) v.findViewById(com.brinora.R.id.profileimg);
            this.profileMatriId = (TextView) v.findViewById(com.brinora.R.id.profileMatriId);
            this.profileUsername = (TextView) v.findViewById(com.brinora.R.id.profileUsername);
            this.profileDesc = (TextView) v.findViewById(com.brinora.R.id.profileDesc);
            this.layout_inbx_content = (LinearLayout) v.findViewById(R.id.layout_inbx_content);
            this.tv_int_acceptLayout = (RelativeLayout) v.findViewById(com.brinora.R.id.tv_int_acceptLayout);
            this.tv_int_declineLayout = (RelativeLayout) v.findViewById(com.brinora.R.id.tv_int_declineLayout);
            this.tv_sendmailLayout = (RelativeLayout) v.findViewById(com.brinora.R.id.tv_sendmailLayout);
            this.tv_view_replyLayout = (RelativeLayout) v.findViewById(com.brinora.R.id.tv_view_replyLayout);
            this.tvAddReqLayout = (RelativeLayout) v.findViewById(R.id.tvAddReqLayout);
            this.imgMatIDLockActivate = (ImageView) v.findViewById(R.id.imgMatIDLockActivate);
            this.textview[0] = (CustomTextView) v.findViewById(R.id.dvm_list_txt1);
            this.textview[1] = (CustomTextView) v.findViewById(R.id.dvm_list_txt2);
            this.textview[2] = (CustomTextView) v.findViewById(R.id.dvm_list_txt3);
            this.textview[3] = (CustomTextView) v.findViewById(R.id.dvm_list_txt4);
            this.textview[4] = (CustomTextView) v.findViewById(R.id.dvm_list_txt5);
            this.textview[5] = (CustomTextView) v.findViewById(R.id.dvm_list_txt6);
            this.dvmAddReqLayout = (LinearLayout) v.findViewById(R.id.dvmAddReqLayout);
            this.rl_common_layout = (RelativeLayout) v.findViewById(R.id.rl_common_layout);
        }
    }

    /**
     * If isExcetpion is true, a failure retries once with the flag cleared, so there is at most
     * one retry. Both callbacks return false, leaving Glide to set the image or its placeholder
     * itself.
     */
    private void loadPicture(final ImageView profileimage, final String thumbname, final boolean isExcetpion) {
        Glide.with(context)
                .load(thumbname)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (isExcetpion) {
                            loadPicture(profileimage, thumbname, false);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.no_image))
                .into(profileimage);
    }

    /**
     * from follows the last bound holder's MSG_DET. A whole-string match of "1" to "24" marks a
     * request row: "12" gives Comm_Req_*, while "0", "" or "25" give Comm_*. reqFrom 0 picks the
     * received variant and any other value the sent one. Before any bind callFrom is null, so the
     * non-request variant is used. An exception here is swallowed and from keeps its old value.
     */
    private void setCallFrom() {
        try {
            if (communicationViewHolder != null)
                callFrom = Constants.communicationList.get(communicationViewHolder.pos).COMMUNICATION.MSG_DET;
            if (callFrom != null && callFrom.matches("1|2|3|4|5|6|7|8|9|10|11|12|13|14|15|16|17|18|19|20|21|22|23|24")) {
                from = (CommunicationFragment.reqFrom == 0) ? "Comm_Req_Receive" : "Comm_Req_Sent";
            } else {
                from = (CommunicationFragment.reqFrom == 0) ? "Comm_Receive" : "Comm_Sent";
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Waits 50 ms on the calling thread's Looper; Handler() needs one, so this must be called from
     * the main thread. The task clears the recycled-view pool so no cached holder of any type is
     * reused, then redraws everything. It reads mRecyclerView, which is set in
     * onAttachedToRecyclerView, so the adapter must be attached first. The try covers only the
     * posting, not the task that runs later.
     */
    private void notifyAdapterChange() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.getRecycledViewPool().clear();
                    notifyDataSetChanged();
                }
            }, 50);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * For Intrest Acceptance
     **/
    public class InterestAcceptHolder extends RecyclerView.ViewHolder {


        private LinearLayout mAccpetedIntrestLay;
        private AppCompatTextView mTxtAcceptedCount;
        private AppCompatTextView mImgSingleIntrestCount;
        private LinearLayout mAccpetedImgLay;

        public InterestAcceptHolder(View itemView) {
            super(itemView);
            mAccpetedIntrestLay = itemView.findViewById(R.id.accpetedIntrestLay);
            mAccpetedImgLay = itemView.findViewById(R.id.mAccpetedImgLay);
            mTxtAcceptedCount = itemView.findViewById(R.id.mTxtAcceptedCount);
            mImgSingleIntrestCount = itemView.findViewById(R.id.mImgSingleIntrestCount);

        }
    }


    private void addHeaderView(int position) {
        try {
            interestAcceptHolder.mAccpetedIntrestLay.setVisibility(View.VISIBLE);
            interestAcceptHolder.mAccpetedImgLay.removeAllViews();

            // The condition reduces to PROFILEDETAILS being present with more than one entry;
            // otherwise the single-count layout is used.
            if (acceptedHeaderResult.has("PROFILEDETAILS") && (!acceptedHeaderResult.has("PROFILEDETAILS")
                    || acceptedHeaderResult.getJSONArray("PROFILEDETAILS").length() > 1)) {

                JSONArray profileDetailsArray = acceptedHeaderResult.getJSONArray("PROFILEDETAILS");

                float scale = context.getResources().getDisplayMetrics().density;
                // Each slot is a sixth of 120 x 300 dp, cast to int before dividing. Density 2.0
                // gives 240/6 = 40 px wide and 600/6 = 100 px high; density 1.5 gives 30 x 75.
                int dpWidthInPx = (int) (120 * scale) / 6;
                int dpHeightInPx = (int) (300 * scale) / 6;
                int count;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpWidthInPx, dpHeightInPx, 1.0f);

                for (count = 0; count < profileDetailsArray.length(); count++) {
                    // At most five thumbnails; count ends as the number drawn.
                    if (count == 5)
                        break;
                    ImageView imgIntrest = new ImageView(context);
                    imgIntrest.setLayoutParams(layoutParams);
                    imgIntrest.setPadding(5, 5, 5, 5);
                    interestAcceptHolder.mAccpetedImgLay.addView(imgIntrest);

                    Glide.with(context)
                            .load(profileDetailsArray.getJSONObject(count).getString("THUMBNAME"))
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .apply(new RequestOptions().transform(new CircleTransform(context))
                                    .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.no_image)))
                            .into(imgIntrest);
                }

                TextView countTxt = new TextView(context);
                countTxt.setLayoutParams(layoutParams);
                countTxt.setGravity(Gravity.CENTER);
                countTxt.setTextColor(ContextCompat.getColor(context, R.color.pay_gray_bottom_color));
                countTxt.setBackgroundResource(R.drawable.tags_rounded_corners);
                interestAcceptHolder.mAccpetedImgLay.addView(countTxt);

                // Badge = TOTALRESULTS minus the thumbnails drawn, hidden at 0 and capped at
                // "+50". Example: 12 results with 5 drawn gives "+7"; 80 results gives "+50".
                // TOTALRESULTS must parse as an int.
                if ((Integer.parseInt(acceptedHeaderResult.getString("TOTALRESULTS"))) - count == 0) {
                    countTxt.setVisibility(View.GONE);
                } else if ((Integer.parseInt(acceptedHeaderResult.getString("TOTALRESULTS"))) - count >= 50) {
                    countTxt.setText("+" + 50);
                } else
                    countTxt.setText("+" + ((Integer.parseInt(acceptedHeaderResult.getString("TOTALRESULTS"))) - count));

                interestAcceptHolder.mAccpetedImgLay.setVisibility(View.VISIBLE);
            } else {
                interestAcceptHolder.mAccpetedImgLay.setVisibility(View.GONE);
                interestAcceptHolder.mImgSingleIntrestCount.setVisibility(View.VISIBLE);
                // The single-count layout shows TOTALRESULTS capped at "+50".
                if (Integer.parseInt(acceptedHeaderResult.getString("TOTALRESULTS")) >= 50)
                    interestAcceptHolder.mImgSingleIntrestCount.setText("+" + 50);
                else
                    interestAcceptHolder.mImgSingleIntrestCount.setText("+" + Integer.parseInt(acceptedHeaderResult.getString("TOTALRESULTS")));
            }

            interestAcceptHolder.mTxtAcceptedCount.setText("View other accepted interest(s) ");
            interestAcceptHolder.mAccpetedIntrestLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Only from MailBox does the tap store 1 under "Comm_Sent"; in any other
                        // context it does nothing.
                        if (context != null && context instanceof MailBox) {
                            SharedPreferenceData.getInstance().putInt(context, 1, "Comm_Sent");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            // Any failure, such as a missing key or a bad number, is swallowed and the header
            // keeps its partial state.
            e.getMessage();
        }
    }


    public class ClearInboxHolder extends RecyclerView.ViewHolder {
        private CustomTextView tvClearInbox;

        public ClearInboxHolder(View itemView) {
            super(itemView);
            tvClearInbox = itemView.findViewById(R.id.tvClearInbox);
        }
    }

    /**
     * An empty MSG_DET becomes flagFrom "0".
     */
    private void getRequiredDetails(int position) {    // get required details to pass into interface methods
        mOppMatriID = Constants.communicationList.get(position).MATRIID;
        mOppPersonName = Constants.communicationList.get(position).NAME;
        mPhotoRequest = Constants.communicationList.get(position).PHOTOREQUEST;
        flagFrom = Constants.communicationList.get(position).COMMUNICATION.MSG_DET.length() == 0 ? "0" : Constants.communicationList.get(position).COMMUNICATION.MSG_DET;
    }

    @Override
    public void returnPhotoAction(String result, int photoRequestStatus, int position) {
        // Set before the reply is applied, even when the server rejects the action.
        Constants.isInboxActionDone = true;
        notifyDataBasedOnResult(photoRequestStatus, position, result);
    }

    class LoadingViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layLoadmore;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            layLoadmore = (LinearLayout) itemView.findViewById(R.id.layLoadmore);
        }
    }


    public class PaymentPromoHolder extends RecyclerView.ViewHolder {
        private CustomButton btnPromoUpgrageNow;

        public PaymentPromoHolder(View itemView) {
            super(itemView);
            btnPromoUpgrageNow = itemView.findViewById(R.id.btnPromoUpgrageNow);
        }
    }

    public interface TitleLoadListener {
        void updateTabTitle();
    }

    /*
     * Count of received EIs/PMs awaiting a response, excluding filtered ones
     */
    private int getEIPMCookieCount() {
        // Received EIs/PMs awaiting a response = unread + read received messages minus the EI- and
        // PM-filtered counts. Null or blank fields count as 0; non-numeric ones throw
        // NumberFormatException. Example: 5 + 3 - 2 - 1 = 5. The result can be negative, and it is
        // 0 when profile info is absent.
        int totalCount = 0;
        int mSenderCount = 0, mReceiverCount = 0, mFilterReceivedCount = 0;
        if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null) {
            totalCount = Integer.parseInt((HomeScreenActivity.profileInfo.COOKIEINFO.MESSAGEUNREADREC != null
                    && !HomeScreenActivity.profileInfo.COOKIEINFO.MESSAGEUNREADREC.trim().isEmpty()) ? HomeScreenActivity.profileInfo.COOKIEINFO.MESSAGEUNREADREC : "0") +
                    Integer.parseInt((HomeScreenActivity.profileInfo.COOKIEINFO.MESSAGEREADREC != null
                            && !HomeScreenActivity.profileInfo.COOKIEINFO.MESSAGEREADREC.trim().isEmpty()) ? HomeScreenActivity.profileInfo.COOKIEINFO.MESSAGEREADREC : "0");
            mSenderCount = Integer.parseInt((HomeScreenActivity.profileInfo.COOKIEINFO.EICONTFILTERREC != null
                    && !HomeScreenActivity.profileInfo.COOKIEINFO.EICONTFILTERREC.trim().isEmpty()) ? HomeScreenActivity.profileInfo.COOKIEINFO.EICONTFILTERREC : "0");
            mReceiverCount = Integer.parseInt((HomeScreenActivity.profileInfo.COOKIEINFO.PMCONTFILTERREC != null
                    && !HomeScreenActivity.profileInfo.COOKIEINFO.PMCONTFILTERREC.trim().isEmpty()) ? HomeScreenActivity.profileInfo.COOKIEINFO.PMCONTFILTERREC : "0");
            mFilterReceivedCount = mSenderCount + mReceiverCount;
            totalCount = totalCount - mFilterReceivedCount;
        }
        return totalCount;
    }


    private void redirectpaymentpage() {
        Intent resultIntent = new Intent(context, PaymentOffersActivity.class);
        context.startActivity(resultIntent);
    }
}
