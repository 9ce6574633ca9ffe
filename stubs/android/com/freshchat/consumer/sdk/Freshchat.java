/*
 * Stand-in for the Freshchat support-chat SDK, which no registry here serves: only the members
 * that the app calls. There is no chat service behind it: opening the conversations tells the
 * member so.
 */
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.widget.Toast;

public class Freshchat {

    public static final String NO_SERVICE = "Support chat is not available in this build.";

    public static void showConversations(Context context) {
        Toast.makeText(context, NO_SERVICE, Toast.LENGTH_LONG).show();
    }
}
