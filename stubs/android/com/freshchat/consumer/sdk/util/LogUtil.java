package com.freshchat.consumer.sdk.util;

import android.util.Log;

/* Stand-in for the Freshchat SDK (not served by any registry here): the members that ChatMessageAdapter calls. */
public final class LogUtil {
    public static void logException(Exception e) {
        Log.w("Freshchat", e);
    }
}
