package com.brinora.utils;

import android.util.Log;

import retrofit2.Response;

/**
 * Stand-in for the crash and failure reporting service: no such SDK is served here, so the
 * failures the screens report are written to the log and go nowhere else.
 */
public class ExceptionTrack {

    private static final String TAG = "ExceptionTrack";
    private static final ExceptionTrack INSTANCE = new ExceptionTrack();

    public static ExceptionTrack getInstance() {
        return INSTANCE;
    }

    /** An image that could not be loaded on a screen. */
    public void TrackImageFailure(Exception e, String screen, String url) {
        Log.w(TAG, screen + ": image failed " + url, e);
    }

    public void TrackLog(Exception e) {
        Log.w(TAG, "caught", e);
    }

    /** An answer whose handling threw, with the request code it came for. */
    public void TrackResponseCatch(Exception e, String requestCode, Response response) {
        Log.w(TAG, "request " + requestCode + " answer " + (response == null ? null : response.body()), e);
    }

    /** An answer the server gave with a failure code. */
    public void TrackFailureStatus(String requestCode, Response response) {
        Log.w(TAG, "request " + requestCode + " failed: " + (response == null ? null : response.body()));
    }
}
