package com.freshchat.consumer.sdk.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/* Stand-in for the Freshchat SDK (not served by any registry here): the members that ChatMessageAdapter calls. */
public final class ThemeUtil {
    public static int resolveResourceId(Context context, int attr, boolean resolveRefs) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, resolveRefs) ? value.resourceId : 0;
    }

    public static int resolveDrawableAttr(Context context, int attr) {
        return resolveResourceId(context, attr, true);
    }

    public static Drawable getDrawable(Context context, int id) {
        return id > 0 ? ContextCompat.getDrawable(context, id) : null;
    }
}
