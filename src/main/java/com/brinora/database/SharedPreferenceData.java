package com.brinora.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.brinora.config.Constants;

import java.util.ArrayList;
import java.util.List;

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

    /** Keeps the number under the key (the mailbox keeps each box's tab this way). */
    public void putInt(Context context, int value, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /** A list kept as comma-separated text under the key; empty when there is none. */
    public List<String> getStrListSharedPref(Context context, String key) {
        List<String> list = new ArrayList<>();
        for (String item : getDataInSharedPreferences(context, key).split(",")) {
            if (!item.trim().isEmpty()) {
                list.add(item.trim());
            }
        }
        return list;
    }

    public List<Integer> getIntListSharedPref(Context context, String key) {
        List<Integer> list = new ArrayList<>();
        for (String item : getStrListSharedPref(context, key)) {
            list.add(Integer.parseInt(item));
        }
        return list;
    }
}
