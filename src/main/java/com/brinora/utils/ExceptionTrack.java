package com.brinora.utils;

import android.util.Log;

import retrofit2.Response;

/** Stand-in for crash reporting: no reporting service is served here, so failures go to the log. */
public class ExceptionTrack {

    private static final ExceptionTrack INSTANCE = new ExceptionTrack();

    public static ExceptionTrack getInstance() {
        return INSTANCE;
    }

    /** An answer to the request with this code could not be read. */
    public void TrackResponseCatch(Exception e, String requestCode, Response response) {
        Log.w("ExceptionTrack", "request " + requestCode + (response == null ? "" : " answered " + response.code()), e);
    }
}
