package com.brinora.utils;

import android.util.Log;

/**
 * Stand-in for the crash-reporting service: no such SDK is served here, so the failures the app
 * reports are written to the log.
 */
public class ExceptionTrack {

    private static final ExceptionTrack INSTANCE = new ExceptionTrack();

    public static ExceptionTrack getInstance() {
        return INSTANCE;
    }

    public void TrackImageFailure(Exception error, String where, String url) {
        Log.w("ExceptionTrack", where + " image " + url, error);
    }

    public void TrackLog(Exception error) {
        Log.w("ExceptionTrack", error);
    }
}
