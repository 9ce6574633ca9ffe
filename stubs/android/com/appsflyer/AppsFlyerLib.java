package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the AppsFlyer attribution SDK, which no registry here serves: the events the app
 * tracks are written to the log and go nowhere else.
 */
public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.d("AppsFlyer", eventName + (eventValues == null ? "" : " " + eventValues));
    }
}
