package com.freshchat.consumer.sdk.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

/* Stand-in for the Freshchat SDK (not served by any registry here): the members that ChatMessageAdapter calls. */
public final class AvatarUtil {
    public static Drawable getDefaultAvatar(Context context) {
        return null;
    }
}
