package com.brinora.utils;

import android.util.Log;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Stand-in for the crash and error reporting service: no such SDK is served here, so the failures
 * the screens report are written to the log.
 */
public class ExceptionTrack {

    private static final ExceptionTrack INSTANCE = new ExceptionTrack();

    public static ExceptionTrack getInstance() {
        return INSTANCE;
    }

    /** A photo that could not be loaded: where (screen) and which address. */
    public void TrackImageFailure(GlideException e, String screen, String url) {
        Log.w("ExceptionTrack", screen + ": image " + url + " failed", e);
    }
}
