/*
 * Binds a RecyclerView of SMS communications read straight from the shared
 * Constants.communicationList, plus one trailing footer row whose load-more view follows
 * showLoading. Each item row takes one of two forms. When the entry's PUBLISH is "1", it shows a
 * profile summary, a thumbnail, a date and a message body that can expand and collapse. Otherwise
 * it shows a one-line status notice instead. The "from" string given at construction picks the
 * received or sent date caption, and row taps pass the adapter position to the SmsListener. The
 * list is read from that static field on every call, so whoever changes it must notify the adapter
 * afterwards.
 */
package com.brinora.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.ui.listeners.SmsListener;
import com.brinora.utils.CommonUtilities;

import java.util.ArrayList;

public class SMSListviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rebuilt on each bind of a published row; it holds the summary fragments in display order
     * before they are joined into one line.
     */
    private ArrayList<String> descriptionContent;
    private Context context;
    /**
     * Set to "Child" for a count of exactly one and "Children" otherwise; it is overwritten on
     * every bind that has children.
     */
    private String sNoOfChild;
    private SmsListener smsListener;
    /**
     * Compared case-insensitively with "SMSREC" to choose between the "Received On" and "Sent On"
     * captions.
     */
    private String from = "";
    private StringBuilder des = new StringBuilder();
    /**
     * Set to the footer holder most recently bound.
     */
    private LoadingViewHolder loadingViewHolder;
    /**
     * Read on each footer bind; the footer stays hidden until showLoading(true) is called.
     */
    private boolean showLoader= false;
    /**
     * Character offset passed to setMoreLessView as the cut point. It is shared by all rows and
     * overwritten by whichever posted layout callback runs, and it is read right after being set.
     */
    private int lastCharShown = 0;

    public SMSListviewAdapter(Context context, String from, SmsListener smsListener) {
        this.context = context;
        this.from = from;
        this.smsListener = smsListener;
    }

    /**
     * The footer type inflates the load-more layout; any other type, TYPE_ITEM included, gets a
     * message row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false);
            viewHolder = new LoadingViewHolder(v);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.communication_list_item, parent, false);
            viewHolder = new MessageViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Stores the flag and triggers a full rebind, so the footer row reads the new value in
     * onBindViewHolder.
     */
    public void showLoading(boolean status){
        showLoader = status;
        notifyDataSetChanged();
    }

    /**
     * Footer rows only toggle visibility. Item rows read the entry at the same position in
     * Constants.communicationList, so the list size must equal getItemCount() - 1. Any exception
     * during an item bind is caught, and the row keeps whatever state it had reached.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_FOOTER) {
            loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.layLoadmore.setVisibility(showLoader ? View.VISIBLE : View.GONE);
        }else{
            try {
                MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                // Cancels any image request still pending from this view's previous binding, so a
                // late result cannot land on the recycled row.
                Glide.with(context).clear(messageViewHolder.profileimage);
                // Only a PUBLISH value of "1" (ignoring case) gets the full layout; every other
                // value takes the notice branch further down.
                if (Constants.communicationList.get(position).PUBLISH.equalsIgnoreCase("1")) {
                    messageViewHolder.messageview.setVisibility(View.VISIBLE);
                    // Restores the gravity and colours captured when the holder was created,
                    // because the notice branch overrides them and this holder may have last shown
                    // a notice.
                    messageViewHolder.profileDesc.setGravity(messageViewHolder.defaultDescGravity);
                    messageViewHolder.profileDesc.setTextColor(messageViewHolder.defaultDescColors);
                    messageViewHolder.profileUsername.setVisibility(View.VISIBLE);
                    messageViewHolder.profileMatriId.setVisibility(View.VISIBLE);
                    messageViewHolder.dateval.setVisibility(View.VISIBLE);
                    messageViewHolder.photo_request_buttons_layout.setVisibility(View.GONE);
                    messageViewHolder.revoke_buttonLayout.setVisibility(View.GONE);
                    messageViewHolder.txtSMSContent.setVisibility(View.VISIBLE);
                    messageViewHolder.dateval.setVisibility(View.VISIBLE);
                    messageViewHolder.txtSMSContent.setText("Message : " + Constants.communicationList.get(position).COMMUNICATION.SMS_CONTENT);
                    messageViewHolder.profileUsername.setText(Constants.communicationList.get(position).NAME);
                    messageViewHolder.profileMatriId.setText(Constants.communicationList.get(position).MASKEDMATRIID);
                    // Fragments are gathered in this order: age, height, caste, marital status,
                    // optional children, city, state, country, occupation, education.
                    descriptionContent = new ArrayList<>();
                    descriptionContent.add(Constants.communicationList.get(position).AGE);
                    descriptionContent.add(Constants.communicationList.get(position).HEIGHT);
                    descriptionContent.add(Constants.communicationList.get(position).CASTE);
                    descriptionContent.add(Constants.communicationList.get(position).MARITALSTATUS);
                    // The children fragment is added only when NOOFCHILDREN is non-null, non-empty
                    // and not "0". For "2" with status "X" it reads "2 Children(X)", and for "1"
                    // it reads "1 Child(X)". A non-numeric count makes parseInt throw, and the
                    // outer catch absorbs it.
                    if(Constants.communicationList.get(position).NOOFCHILDREN != null && Constants.communicationList.get(position).NOOFCHILDREN.length() != 0 && !Constants.communicationList.get(position).NOOFCHILDREN.equalsIgnoreCase("0")){
                        if(Integer.parseInt(Constants.communicationList.get(position).NOOFCHILDREN) == 1)
                            sNoOfChild="Child";
                        else sNoOfChild="Children";
                        descriptionContent.add(Constants.communicationList.get(position).NOOFCHILDREN +" "+sNoOfChild+"("+Constants.communicationList.get(position).CHILDRENLIVINGSSTATUS+")");
                    }
                    descriptionContent.add(Constants.communicationList.get(position).CITY);
                    // The state is left out when it matches the city ignoring case, so city "Pune"
                    // with state "PUNE" yields just "Pune".
                    if(!Constants.communicationList.get(position).CITY.equalsIgnoreCase(Constants.communicationList.get(position).STATE)){
                        descriptionContent.add(Constants.communicationList.get(position).STATE);
                    }
                    descriptionContent.add(Constants.communicationList.get(position).COUNTRY);
                    descriptionContent.add(Constants.communicationList.get(position).OCCUPATION);
                    descriptionContent.add(Constants.communicationList.get(position).EDUCATION);
                    des = new StringBuilder();
                    // Empty fragments are dropped, and each kept fragment gets a trailing ", ".
                    // Only index 0, the age, also gets " yrs". For age "28", an empty height and
                    // caste "X", the builder holds "28 yrs, X, " at that point, before the later
                    // fragments and before being passed to removeLastComma.
                    for (int i = 0; i < descriptionContent.size(); i++) {
                        if (!descriptionContent.get(i).isEmpty()){
                            if(i==0)
                                des.append(descriptionContent.get(i)+" yrs, ");
                            else
                                des.append(descriptionContent.get(i) + ", ");
                        }
                    }
                    messageViewHolder.profileDesc.setText(CommonUtilities.getInstance().removeLastComma(des.toString()));
                    // The placeholder depends on the viewer's gender value: "1" uses the female
                    // image and "2" the male one. Any other value starts no load.
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        Glide.with(context).load(Constants.communicationList.get(position).THUMBNAME)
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
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .apply(new RequestOptions().centerCrop().priority(Priority.HIGH).placeholder(R.drawable.add_photo_female)).into(messageViewHolder.profileimage);
                    }else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                        Glide.with(context).load(Constants.communicationList.get(position).THUMBNAME)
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
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .apply(new RequestOptions().centerCrop().priority(Priority.HIGH).placeholder(R.drawable.add_photo_male)).into(messageViewHolder.profileimage);
                    }
                    // Matched case-insensitively; every value other than "SMSREC" gets the sent
                    // caption.
                    if (from.equalsIgnoreCase("SMSREC")) {
                        messageViewHolder.dateval.setText("Received On : " + Constants.communicationList.get(position).COMMUNICATION.DATE);
                    } else {
                        messageViewHolder.dateval.setText("Sent On : " + Constants.communicationList.get(position).COMMUNICATION.DATE);
                    }

                    // Clearing the tag drops any more/less state a recycled view carries.
                    // Restoring the inflated max lines undoes an earlier expansion before the new
                    // text is measured.
                    messageViewHolder.txtSMSContent.setTag(null);
                    messageViewHolder.txtSMSContent.setMaxLines(messageViewHolder.defaultMaxLines);
                    // Line count and layout are known only after the view is laid out, so this
                    // check is posted to run afterwards. When the text wraps past three lines,
                    // getLineVisibleEnd(2) gives the offset where the third line ends. That offset
                    // becomes the cut point for the "more" form, and the tag is set to "more".
                    // Messages of three lines or fewer keep a null tag.
                    messageViewHolder.txtSMSContent.post(new Runnable() {
                        @Override
                        public void run() {
                            if (messageViewHolder.txtSMSContent.getLineCount() > 3) {
                                lastCharShown = messageViewHolder.txtSMSContent.getLayout().getLineVisibleEnd(2);
                                CommonUtilities.getInstance().setMoreLessView(context, messageViewHolder.txtSMSContent, "more", lastCharShown);
                                messageViewHolder.txtSMSContent.setTag("more");
                            }
                        }
                    });

                    // Taps do nothing while the tag is null. Otherwise they switch between the
                    // collapsed ("more") and expanded ("less") forms. Each switch rebuilds the
                    // text from the entry, so the previous decoration is replaced.
                    messageViewHolder.txtSMSContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(messageViewHolder.txtSMSContent.getTag() != null){
                                // Collapsing caps the text at three lines and resets it. After
                                // layout, it cuts at the end of the third line again and marks the
                                // tag "more".
                                if (messageViewHolder.txtSMSContent.getTag().equals("less")) {
                                    messageViewHolder.txtSMSContent.invalidate();
                                    String temp = "Message : " + Constants.communicationList.get(position).COMMUNICATION.SMS_CONTENT;
                                    messageViewHolder.txtSMSContent.setMaxLines(3);
                                    messageViewHolder.txtSMSContent.setText(temp);

                                    messageViewHolder.txtSMSContent.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            lastCharShown = messageViewHolder.txtSMSContent.getLayout().getLineVisibleEnd(2);
                                            CommonUtilities.getInstance().setMoreLessView(context, messageViewHolder.txtSMSContent, "more", lastCharShown);
                                            messageViewHolder.txtSMSContent.setTag("more");
                                        }
                                    });

                                } else if (messageViewHolder.txtSMSContent.getTag().equals("more")) {
                                    // Expanding allows up to 50 lines. After layout, it passes the
                                    // full text length as the cut point, so the whole message
                                    // stays visible alongside the "less" control.
                                    messageViewHolder.txtSMSContent.invalidate();
                                    String temp = "Message : " + Constants.communicationList.get(position).COMMUNICATION.SMS_CONTENT;
                                    messageViewHolder.txtSMSContent.setMaxLines(50);
                                    messageViewHolder.txtSMSContent.setText(temp);

                                    messageViewHolder.txtSMSContent.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            lastCharShown = messageViewHolder.txtSMSContent.length();
                                            CommonUtilities.getInstance().setMoreLessView(context, messageViewHolder.txtSMSContent, "less", lastCharShown);
                                            messageViewHolder.txtSMSContent.setTag("less");
                                        }
                                    });
                                }
                            }
                        }
                    });

                    // Row taps report the position from this bind to the listener through
                    // viewProfile.
                    messageViewHolder.mCommunicationLay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            viewProfile(position);
                        }
                    });
                } else {
                    // The notice form hides the message, name, ID and date, and sets the
                    // description to vertically centred black text so it reads as a standalone
                    // status line.
                    messageViewHolder.messageview.setVisibility(View.GONE);
                    messageViewHolder.profileDesc.setGravity(Gravity.CENTER_VERTICAL);
                    messageViewHolder.profileDesc.setTextColor(Color.BLACK);
                    messageViewHolder.dateval.setVisibility(View.GONE);
                    messageViewHolder.profileUsername.setVisibility(View.GONE);
                    messageViewHolder.profileMatriId.setVisibility(View.GONE);
                    messageViewHolder.revoke_buttonLayout.setVisibility(View.GONE);
                    messageViewHolder.photo_request_buttons_layout.setVisibility(View.GONE);
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        messageViewHolder.profileimage.setImageResource(R.drawable.add_photo_female);
                    } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                        messageViewHolder.profileimage.setImageResource(R.drawable.add_photo_male);
                    }
                    // A PROFILESTATUS of "2" gives the hidden notice, "MNV" gives the on-hold
                    // notice, and any other value gives the deleted-or-unavailable notice.
                    if (Constants.communicationList.get(position).PROFILESTATUS.equalsIgnoreCase("2")) {
                        messageViewHolder.profileDesc.setText("The profile " + Constants.communicationList.get(position).MASKEDMATRIID + " is in hidden.");
                    }else if(Constants.communicationList.get(position).PROFILESTATUS.equalsIgnoreCase("MNV")){
                        messageViewHolder.profileDesc.setText("Due to some verification issues, "+Constants.communicationList.get(position).MASKEDMATRIID+" has temporarily been put on hold.");
                    }
                    else {
                        messageViewHolder.profileDesc.setText("The profile " + Constants.communicationList.get(position).MASKEDMATRIID + " is deleted or currently unavailable.");
                    }
                }
            }catch (Exception e){
                String exp_score = e.getMessage();
            }
        }
    }

    /**
     * One more than the list size, leaving room for the footer; an empty list still reports one
     * row, the footer.
     */
    @Override
    public int getItemCount() {
        return Constants.communicationList.size() + 1;
    }

    /**
     * Forwards only the adapter position, so the listener has to look the entry up in the same
     * shared list.
     */
    private void viewProfile(int position) {
        smsListener.getitemclick(position);
    }

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_ITEM = 0;

    /**
     * Any position other than the last maps to TYPE_ITEM. The last position maps to TYPE_FOOTER
     * always, even when it is 0.
     */
    @Override
    public int getItemViewType(int position) {
        // Since getItemCount() - 1 equals the list size, the footer test matches exactly the
        // position just past the last entry.
        if (position < Constants.communicationList.size()) {
            return TYPE_ITEM;
        } else if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    /**
     * Caches a message row's child views. It also records the description's initial gravity and
     * colours and the message's initial max lines, which binding uses to undo the notice and
     * expanded states on recycled rows.
     */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mCommunicationLay;
        private LinearLayout photo_request_buttons_layout;
        private RelativeLayout revoke_buttonLayout;
        private TextView txtSMSContent;
        private TextView dateval;
        private ImageView profileimage;
        private TextView profileMatriId;
        private TextView profileUsername;
        private TextView profileDesc;
        private LinearLayout messageview;
        private int defaultDescGravity;
        private ColorStateList defaultDescColors;
        private int defaultMaxLines;

        public MessageViewHolder(@NonNull View view) {
            super(view);
            mCommunicationLay = view.findViewById(com.brinora.R.id.mCommunicationLay);
            photo_request_buttons_layout = view.findViewById(R.id.photo_request_buttons_layout);
            revoke_buttonLayout = view.findViewById(R.id.revoke_buttonLayout);
            txtSMSContent = view.findViewById(R.id.txtSMSContent);
            dateval = view.findViewById(R.id.dateval);
            profileimage = view.findViewById(com.brinora.R.id.profileimg);
            profileMatriId = view.findViewById(com.brinora.R.id.profileMatriId);
            profileUsername = view.findViewById(com.brinora.R.id.profileUsername);
            profileDesc = view.findViewById(com.brinora.R.id.profileDesc);
            messageview = view.findViewById(com.brinora.R.id.messageview);
            // Read before any bind changes them, so these values come from the inflated layout
            // itself.
            defaultDescGravity = profileDesc.getGravity();
            defaultDescColors = profileDesc.getTextColors();
            defaultMaxLines = txtSMSContent.getMaxLines();
        }
    }

    /**
     * Holds only the load-more container, whose visibility follows showLoader on each bind.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layLoadmore;

        public LoadingViewHolder(@NonNull View view) {
            super(view);
            layLoadmore = view.findViewById(R.id.layLoadmore);
        }
    }
}
