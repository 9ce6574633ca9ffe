package com.brinora.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Times how long a page or a list takes to load: trackStart names a timer and what to report,
 * trackStop reports the elapsed time as an analytics event.
 */
public class TimeElapseUtils {

    private static TimeElapseUtils instance;
    private final Context context;
    private final Map<String, TimeTrack> running = new HashMap<>();

    private TimeElapseUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TimeElapseUtils getInstance(Context context) {
        if (instance == null) {
            instance = new TimeElapseUtils(context);
        }
        return instance;
    }

    public void trackStart(String name, TimeTrack track) {
        track.start = System.nanoTime();
        running.put(name, track);
    }

    public void trackStop(String name) {
        TimeTrack track = running.remove(name);
        if (track != null) {
            long elapsed = track.unit.convert(System.nanoTime() - track.start, TimeUnit.NANOSECONDS);
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, track.category, track.action, track.label, elapsed);
        }
    }

    /** What a timer reports: its unit and the event's category, action and label. */
    public static class TimeTrack {
        private final TimeUnit unit;
        private final String category;
        private final String action;
        private final String label;
        private long start;

        public TimeTrack(TimeUnit unit, String category, String action, String label) {
            this.unit = unit;
            this.category = category;
            this.action = action;
            this.label = label;
        }
    }
}
