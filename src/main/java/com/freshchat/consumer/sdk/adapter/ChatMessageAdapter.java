/*
 * Binds a list of chat Message objects to recycled list rows. getView takes one message and reuses
 * or inflates a row with a cached MessageViewHolder. It styles the row as a user row, with a
 * right-side bubble and an upload status icon, or as an agent row, with a left bubble and an
 * avatar and name looked up in the participants map. It then rebuilds the fragment views through
 * FragmentViewFactory and shows a formatted time. Theme attributes, styles, icons and strings are
 * resolved once in the constructor and shared by all rows; avatarVisible is the only state set
 * lazily.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.Message;
import com.freshchat.consumer.sdk.beans.Participant;
import com.freshchat.consumer.sdk.beans.fragment.FragmentType;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.cache.CacheEntry;
import com.freshchat.consumer.sdk.core.ChatConfig;
import com.freshchat.consumer.sdk.core.StyleUtil;
import com.freshchat.consumer.sdk.util.AvatarUtil;
import com.freshchat.consumer.sdk.util.CollectionUtil;
import com.freshchat.consumer.sdk.util.DateUtil;
import com.freshchat.consumer.sdk.util.FragmentViewFactory;
import com.freshchat.consumer.sdk.util.ImageLoader;
import com.freshchat.consumer.sdk.util.LogUtil;
import com.freshchat.consumer.sdk.util.ScreenUtil;
import com.freshchat.consumer.sdk.util.StringUtil;
import com.freshchat.consumer.sdk.util.ThemeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* Message adapter is responsible for binding the Message object to corresponding view and
 * renders appropriate fragment view as well if required
 * */

public class ChatMessageAdapter extends BaseAdapter {

    public static final String TAG = "com.freshchat.consumer.sdk.a.d";

    private final Context context;
    private final LayoutInflater inflater;
    private final List<Message> messages;
    // participants keyed by user alias
    private final Map<String, Participant> participants;
    private final HashMap<String, CacheEntry> cache = new HashMap<String, CacheEntry>();
    private final FragmentViewFactory fragmentRenderer;
    /**
     * Read from ChatConfig once at construction; gates both real agent names and profile pictures.
     */
    private final boolean teamMemberInfoVisible;
    /**
     * Theme resource id; bindAvatar treats a value of 0 or below as unset and falls back to
     * defaultAvatar.
     */
    private final int teamMemberAvatarIcon;
    private final Drawable defaultAvatar;
    //chat bubble styling elements
    private final int chatBubbleLeft;
    private final int chatBubbleRight;
    private final int bubbleMargin;
    private final String userMessageTextStyle;
    private final String teamMemberMessageTextStyle;
    private final String userMessageTimeTextStyle;
    private final String teamMemberMessageTimeTextStyle;
    private final String faqDeeplinkUrl;
    private final String deeplinkUrl;
    // uploading state icons
    private final Drawable sentStatusIcon;
    private final Drawable pendingStatusIcon;
    private final String defaultAgentName;
    private final ChatConfig config;
    /**
     * Boxed so that null means not yet read; it is set on the first bindAvatar call and never
     * reset.
     */
    private Boolean avatarVisible;

    /**
     * The message list and participant map are kept by reference, not copied, so callers that
     * change them must notify the adapter.
     */
    public ChatMessageAdapter(Context context, List<Message> messages, Map<String, Participant> participants) {
        this.context = context;
        this.messages = messages;
        this.inflater = LayoutInflater.from(context);
        this.config = ChatConfig.getInstance(context.getApplicationContext());
        this.fragmentRenderer = new FragmentViewFactory(context);
        this.participants = participants;
        this.teamMemberInfoVisible = config.isTeamMemberInfoVisible();
        this.teamMemberAvatarIcon = ThemeUtil.resolveResourceId(context, R.attr.freshchatTeamMemberAvatarIcon, false);
        this.defaultAvatar = AvatarUtil.getDefaultAvatar(context);
        this.userMessageTextStyle = StyleUtil.getStyleName(context, R.attr.freshchatUserMessageTextStyle);
        this.teamMemberMessageTextStyle = StyleUtil.getStyleName(context, R.attr.freshchatTeamMemberMessageTextStyle);
        this.userMessageTimeTextStyle = StyleUtil.getStyleName(context, R.attr.freshchatUserMessageTimeTextStyle);
        this.teamMemberMessageTimeTextStyle = StyleUtil.getStyleName(context, R.attr.freshchatTeamMemberMessageTimeTextStyle);
        this.chatBubbleLeft = ThemeUtil.resolveDrawableAttr(context, R.attr.freshchatChatBubbleLeft);
        this.chatBubbleRight = ThemeUtil.resolveDrawableAttr(context, R.attr.freshchatChatBubbleRight);
        // One fifth of the screen width, for example 216 px on a 1080 px screen, applied on one
        // side for user rows and on the other side for agent rows.
        this.bubbleMargin = ScreenUtil.getScreenWidth(context) / 5;
        Resources res = context.getResources();
        this.sentStatusIcon = res.getDrawable(R.drawable.freshchat_ic_message_status_sent);
        this.pendingStatusIcon = res.getDrawable(R.drawable.freshchat_ic_message_status_pending);
        this.defaultAgentName = defaultAgentName(context);
        this.deeplinkUrl = res.getString(R.string.freshchat_chat_deeplink);
        this.faqDeeplinkUrl = res.getString(R.string.freshchat_chat_deeplink_faq);
    }

    public Message getMessage(int position) {
        // Returns null for a null or empty list; otherwise position must be in range, because
        // List.get throws outside it.
        return messages != null && messages.size() > 0 ? messages.get(position) : null;
    }

    @Override
    public int getCount() {
        return CollectionUtil.size(messages);
    }

    @Override
    public Object getItem(int position) {
        return getMessage(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id does not follow its message when items are inserted or
        // removed.
        return position;
    }

    @Override
    /*
      this method inflates the layout with the appropriate view holder to hold
     * the data and proper fragment views
     * */
    public View getView(int position, View convertView, ViewGroup parent) {
        // All binding runs in one try: any failure, such as a null message or a view of an
        // unexpected type, is logged and convertView is returned as bound so far.
        try {
            Message message = getMessage(position);
            long timestamp = message.getCreatedMillis();
            message.isRead();
            MessageViewHolder holder;
            // The holder is stored as the view's tag, so recycled rows skip the findViewById
            // lookups.
            if (convertView == null) {
                //inflate layout and create new view holder
                convertView = inflater.inflate(R.layout.freshchat_listitem_message, parent, false);
                holder = new MessageViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (MessageViewHolder) convertView.getTag();
            }
            // Rows are recycled between user and agent messages, so each branch sets the avatar,
            // name and upload-status visibility itself. Dropping one of those calls would let
            // state from the row's previous message show through.
            boolean isUserMessage = (!message.isAgentMessage());
            // handle alignments
            if (isUserMessage) {
                holder.getRoot().setHorizontalGravity(Gravity.END);
                // set background of chat bubble based on message sender
                Drawable rightChatBubbleDrawable = ThemeUtil.getDrawable(context, chatBubbleRight);
                // A null drawable leaves the background untouched, so a recycled row keeps its
                // earlier bubble.
                if (rightChatBubbleDrawable != null) {
                    holder.getContentWrapper().setBackground(rightChatBubbleDrawable);
                }
                //hide avatar and user name
                holder.getAvatar().setVisibility(View.GONE);
                holder.getUserName().setVisibility(View.GONE);
                holder.getUploadStatus().setVisibility(View.VISIBLE);
                // Upload states other than 1 and 0 give a null icon, which clears the image while
                // the status view stays visible.
                holder.getUploadStatus().setImageDrawable(statusIcon(message.getUploadState()));
                StyleUtil.setHorizontalMargins(context, holder.getRoot(), bubbleMargin, 0);
                StyleUtil.applyStyleAttr(context, holder.getTime(), R.attr.freshchatUserMessageTimeTextStyle);
                StyleUtil.applyStyleName(context, holder.getTime(), userMessageTimeTextStyle);
            } else {
                holder.getRoot().setHorizontalGravity(Gravity.START);
                // set background of chat bubble based on message sender
                Drawable leftChatBubbleDrawable = ThemeUtil.getDrawable(context, chatBubbleLeft);
                if (leftChatBubbleDrawable != null) {
                    holder.getContentWrapper().setBackground(leftChatBubbleDrawable);
                }
                //set avatar and user name
                String messageUserAlias = message.getMessageUserAlias();
                // Null when the alias is empty, the map is empty or the alias is not in the map;
                // the avatar and name logic then fall back to defaults.
                Participant participant = findParticipant(messageUserAlias);
                bindAvatar(holder, participant);
                String userName = null;
                // A participant's own name shows only when team member info is enabled and the
                // name is non-empty. Otherwise the default agent name is used, and if that is also
                // empty the name view is hidden.
                if (teamMemberInfoVisible && participant != null && StringUtil.isNotEmpty(participant.getName())) {
                    userName = participant.getName();
                } else {
                    userName = defaultAgentName;
                }
                if (StringUtil.isNotEmpty(userName)) {
                    holder.getUserName().setVisibility(View.VISIBLE);
                    holder.getUserName().setText(userName);
                } else {
                    holder.getUserName().setVisibility(View.GONE);
                }
                holder.getUploadStatus().setVisibility(View.GONE);
                // The margin arguments are swapped relative to the user branch, so the free space
                // sits on the opposite side of the row.
                StyleUtil.setHorizontalMargins(context, holder.getRoot(), 0, bubbleMargin);
                StyleUtil.applyStyleAttr(context, holder.getTime(), R.attr.freshchatTeamMemberMessageTimeTextStyle);
                StyleUtil.applyStyleName(context, holder.getTime(), teamMemberMessageTimeTextStyle);
            }
            //render the message fragments
            List<MessageFragment> fragments = message.getMessageFragments();
            holder.getTime().setVisibility(View.VISIBLE);
            // Cleared first because a recycled wrapper still holds the previous message's fragment
            // views, which would otherwise pile up.
            holder.getFragmentWrapper().removeAllViews();
            // Adds one child view per fragment in list order; a null fragment list throws here and
            // is caught below.
            for (MessageFragment fragment : fragments) {
                View fragmentView = fragmentRenderer.createView(holder.getFragmentWrapper(), fragment);
                applyTextStyle(isUserMessage, fragment, fragmentView);
                holder.getFragmentWrapper().addView(fragmentView);
            }
            // Timestamps of 100 or less, for example 0, hide the time view instead of being
            // formatted.
            if (timestamp > 100) {
                String readableTimeStamp = DateUtil.formatTimestamp(context, timestamp);
                holder.getTime().setText(readableTimeStamp);
                holder.getTime().setVisibility(View.VISIBLE);
            } else {
                holder.getTime().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return convertView;
    }

    // view holder to hold for recycling
    static class MessageViewHolder {
        private final ImageView avatar;
        private final TextView userName;
        private final TextView time;
        private final ImageView uploadStatus;
        private final RelativeLayout root;
        private final RelativeLayout contentWrapper;
        private final LinearLayout fragmentWrapper;

        /**
         * The casts assume the row layout's view types; a mismatch throws ClassCastException,
         * which the catch in getView logs.
         */
        public MessageViewHolder(View root) {
            this.root = (RelativeLayout) root.findViewById(R.id.freshchat_message_root);
            this.contentWrapper = (RelativeLayout) root.findViewById(R.id.freshchat_message_content_wrapper);
            this.fragmentWrapper = (LinearLayout) root.findViewById(R.id.freshchat_message_fragment_wrapper);
            this.avatar = (ImageView) root.findViewById(R.id.freshchat_message_avatar);
            this.userName = (TextView) root.findViewById(R.id.freshchat_message_user_name);
            this.time = (TextView) root.findViewById(R.id.freshchat_message_time);
            this.uploadStatus = (ImageView) root.findViewById(R.id.freshchat_message_upload_status);
        }

        public RelativeLayout getRoot() {
            return root;
        }

        public RelativeLayout getContentWrapper() {
            return contentWrapper;
        }

        public LinearLayout getFragmentWrapper() {
            return fragmentWrapper;
        }

        public ImageView getAvatar() {
            return avatar;
        }

        public TextView getUserName() {
            return userName;
        }

        public TextView getTime() {
            return time;
        }

        public ImageView getUploadStatus() {
            return uploadStatus;
        }
    }

    // shows the participant's avatar or a fallback icon
    private void bindAvatar(MessageViewHolder holder, final Participant participant) {
        // Sources are tried in this order: the participant's profile picture when team member info
        // is on, loaded circle-cropped at the avatar view's current size; then the theme avatar
        // icon if its id is above 0; then defaultAvatar. If none applies, the image is left as it
        // was.
        try {
            ImageView avatarHolder = holder.getAvatar();
            // Read only once, from the avatar view of a freshly inflated row layout. That value then
            // decides the avatar's visibility on every later agent row.
            if (avatarVisible == null) {
                // Inflated with a null parent only to read the layout's default avatar visibility;
                // the view is then discarded.
                View freshRow = inflater.inflate(R.layout.freshchat_listitem_message, null, false);
                avatarVisible = freshRow.findViewById(R.id.freshchat_message_avatar).getVisibility() == View.VISIBLE;
            }
            if (avatarVisible) {
                avatarHolder.setVisibility(View.VISIBLE);
                if (teamMemberInfoVisible && participant != null && StringUtil.isNotEmpty(participant.getProfilePicUrl())) {
                    ImageLoader.with(context).load(participant.getProfilePicUrl()).circleCrop()
                            .resize(avatarHolder.getWidth(), avatarHolder.getHeight())
                            .into(avatarHolder);
                } else {
                    if (teamMemberAvatarIcon > 0) {
                        avatarHolder.setImageResource(teamMemberAvatarIcon);
                    } else {
                        if (defaultAvatar != null) {
                            avatarHolder.setImageDrawable(defaultAvatar);
                        }
                    }
                }
            } else {
                // Agent rows hide the avatar whenever the layout's default avatar view is not
                // visible.
                avatarHolder.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    private void applyTextStyle(boolean isUser, MessageFragment fragment, View fragmentView) {
        // Only TEXT fragments are styled, and only when their view contains a TextView with id
        // freshchat_text; other fragment types keep the renderer's look. The theme attribute is
        // applied first, then the style name resolved in the constructor.
        if (fragment.getFragmentType() == FragmentType.TEXT.asInt()) {
            View textView = fragmentView.findViewById(R.id.freshchat_text);
            if (textView instanceof TextView) {
                if (isUser) {
                    StyleUtil.applyStyleAttr(context, (TextView) textView, R.attr.freshchatUserMessageTextStyle);
                    StyleUtil.applyStyleName(context, (TextView) textView, userMessageTextStyle);
                } else {
                    StyleUtil.applyStyleAttr(context, (TextView) textView, R.attr.freshchatTeamMemberMessageTextStyle);
                    StyleUtil.applyStyleName(context, (TextView) textView, teamMemberMessageTextStyle);
                }
            }
        }
    }

    private static String defaultAgentName(Context context) {
        return context.getString(R.string.freshchat_default_agent_name);
    }

    // 1 = sent, 0 = pending
    private Drawable statusIcon(int status) {
        if (status == 1) {
            return sentStatusIcon;
        }
        if (status == 0) {
            return pendingStatusIcon;
        }
        // Unknown states yield null, which getView passes straight to setImageDrawable.
        return null;
    }

    private Participant findParticipant(String uName) {
        // An empty alias or an empty map returns null without looking anything up.
        return StringUtil.isNotEmpty(uName) && CollectionUtil.isNotEmpty(participants) ? participants.get(uName) : null;
    }
}
