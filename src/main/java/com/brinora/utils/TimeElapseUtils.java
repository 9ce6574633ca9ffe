package com.brinora.utils;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the analytics timing events: measures how long a named step took (a page load, an
 * action's answer) and writes it to the log, as GAAnalyticsOperations does with its events.
 */
public class TimeElapseUtils {

    private static final TimeElapseUtils INSTANCE = new TimeElapseUtils();
    private final Map<String, TimeTrack> running = new HashMap<>();

    public static TimeElapseUtils getInstance(Context context) {
        return INSTANCE;
    }

    /** Starts timing a step; a second start of the same name restarts it. */
    public synchronized void trackStart(String name, TimeTrack track) {
        track.start = SystemClock.elapsedRealtime();
        running.put(name, track);
    }

    /** Ends the step and logs its time; a step never started is ignored. */
    public synchronized void trackStop(String name) {
        TimeTrack track = running.remove(name);
        if (track != null) {
            long elapsed = track.unit.convert(SystemClock.elapsedRealtime() - track.start, TimeUnit.MILLISECONDS);
            Log.d("Analytics", "timing " + track.category + " / " + track.name + " / " + track.label + " = " + elapsed);
        }
    }

    /** What a timing is reported under. */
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
