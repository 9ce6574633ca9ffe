package com.freshchat.consumer.sdk.util;

/* Stand-in for the Freshchat SDK (not served by any registry here): the members that ChatMessageAdapter calls. */
public final class StringUtil {
    public static boolean isNotEmpty(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
