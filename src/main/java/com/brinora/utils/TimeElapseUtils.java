package com.brinora.utils;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Times how long screens take to load, for analytics: a named timer starts, with what it reports. */
public class TimeElapseUtils {

    private static TimeElapseUtils instance;
    private final Map<String, TimeTrack> running = new HashMap<>();

    public static synchronized TimeElapseUtils getInstance(Context context) {
        if (instance == null) {
            instance = new TimeElapseUtils();
        }
        return instance;
    }

    public void trackStart(String name, TimeTrack track) {
        track.start = SystemClock.elapsedRealtime();
        running.put(name, track);
    }

    /** The unit to report in and the analytics category, name and label. */
    public static class TimeTrack {
        final TimeUnit unit;
        final String category;
        final String name;
        final String label;
        long start;

        public TimeTrack(TimeUnit unit, String category, String name, String label) {
            this.unit = unit;
            this.category = category;
            this.name = name;
            this.label = label;
        }
    }
}
