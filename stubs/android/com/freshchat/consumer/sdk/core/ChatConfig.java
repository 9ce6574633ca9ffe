package com.freshchat.consumer.sdk.core;

import android.content.Context;

/* Stand-in for the Freshchat SDK (not served by any registry here): the members that ChatMessageAdapter calls. */
public class ChatConfig {
    public static ChatConfig getInstance(Context context) {
        return new ChatConfig();
    }

    public boolean isTeamMemberInfoVisible() {
        return true;
    }
}
