package com.brinora.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.brinora.config.Constants;

/**
 * The app's key-value store: the login and its settings in one file, the quick-tour and rate-us
 * counters in a second file that survives logout.
 */
public class SharedPreferenceData {

    private static final SharedPreferenceData INSTANCE = new SharedPreferenceData();

    public static SharedPreferenceData getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferences quickTourPrefs(Context context) {
        return context.getSharedPreferences(Constants.SHARED_PREF_FILE_NAME_FIRST, Context.MODE_PRIVATE);
    }

    public String getDataInSharedPreferences(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public void updateDataInSharedPreferences(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public void updateMiltipleDataInSP(Context context, String[] keys, String[] values) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (int i = 0; i < keys.length; i++) {
            editor.putString(keys[i], values[i]);
        }
        editor.apply();
    }

    public String getDataInSharedPreferencesForQuickTour(Context context, String key) {
        return quickTourPrefs(context).getString(key, "");
    }

    public void updateDataInSharedPreferencesForQuickTour(Context context, String key, String value) {
        quickTourPrefs(context).edit().putString(key, value).apply();
    }

    public boolean getBooleanSP(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public void saveBooleanSP(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
