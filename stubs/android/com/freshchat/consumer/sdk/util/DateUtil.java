package com.freshchat.consumer.sdk.util;

import android.content.Context;
import android.text.format.DateUtils;

/* Stand-in for the Freshchat SDK (not served by any registry here): the members that ChatMessageAdapter calls. */
public final class DateUtil {
    public static String formatTimestamp(Context context, long millis) {
        return DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE);
    }
}
