package com.freshchat.consumer.sdk;

/* Stand-in for the Freshchat SDK (not served by any registry here): the members that ChatMessageAdapter calls. */
public final class R {
    public static final class attr {
        public static final int freshchatTeamMemberAvatarIcon = 0, freshchatUserMessageTextStyle = 0, freshchatTeamMemberMessageTextStyle = 0,
                freshchatUserMessageTimeTextStyle = 0, freshchatTeamMemberMessageTimeTextStyle = 0, freshchatChatBubbleLeft = 0, freshchatChatBubbleRight = 0;
    }

    public static final class drawable {
        public static final int freshchat_ic_message_status_sent = 0, freshchat_ic_message_status_pending = 0;
    }

    public static final class string {
        public static final int freshchat_chat_deeplink = 0, freshchat_chat_deeplink_faq = 0, freshchat_default_agent_name = 0;
    }

    public static final class layout {
        public static final int freshchat_listitem_message = 0;
    }

    public static final class id {
        public static final int freshchat_message_root = 0, freshchat_message_content_wrapper = 0, freshchat_message_fragment_wrapper = 0,
                freshchat_message_avatar = 0, freshchat_message_user_name = 0, freshchat_message_time = 0, freshchat_message_upload_status = 0,
                freshchat_text = 0;
    }
}
