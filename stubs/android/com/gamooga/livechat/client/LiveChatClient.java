package com.gamooga.livechat.client;

import android.util.Log;

/**
 * Stand-in for the Gamooga live-chat SDK, which no registry serves (its real class names are not
 * known): opening a chat with the support team only writes the request to the log.
 */
public class LiveChatClient {

    private static final LiveChatClient INSTANCE = new LiveChatClient();

    public static LiveChatClient getInstance() {
        return INSTANCE;
    }

    public void startChat(int chatType, String matriId, String domain, String numberOfPayments, String tag) {
        Log.d("LiveChat", "chat " + chatType + " for " + matriId + " on " + domain + " (" + numberOfPayments + ", " + tag + ")");
    }
}
