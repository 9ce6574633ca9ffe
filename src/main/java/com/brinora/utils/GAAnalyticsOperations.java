package com.brinora.utils;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service: no analytics SDK is served here, so events and screens are
 * written to the log and go nowhere else.
 */
public class GAAnalyticsOperations {

    private static final GAAnalyticsOperations INSTANCE = new GAAnalyticsOperations();

    public static GAAnalyticsOperations getInstance() {
        return INSTANCE;
    }

    public void sendAnalyticsEvent(Context context, String category, String action, String label, long value) {
        Log.d("Analytics", category + " / " + action + " / " + label + " / " + value);
    }

    public void sendScreenData(String screenName, Context context) {
        Log.d("Analytics", "screen " + screenName);
    }
}
