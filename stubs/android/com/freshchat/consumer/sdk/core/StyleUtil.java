/*
 * Style lookups return null and applying a style does nothing; only the horizontal margins are
 * set.
 */
package com.freshchat.consumer.sdk.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/* Stand-in for the Freshchat SDK (not served by any registry here): the members that ChatMessageAdapter calls. */
public final class StyleUtil {
    public static String getStyleName(Context context, int attr) {
        return null;
    }

    public static void applyStyleAttr(Context context, TextView view, int attr) {
    }

    public static void applyStyleName(Context context, TextView view, String style) {
    }

    public static void setHorizontalMargins(Context context, View view, int start, int end) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMarginStart(start);
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMarginEnd(end);
        }
    }
}
