package com.brinora.database;

import android.content.Context;
import android.content.SharedPreferences;

/** The store of values that the server sends for the app's screens (landing addresses and such). */
public class SharedPreferenceDataNew {

    private static final String FILE = "ContextFile";
    private final SharedPreferences prefs;

    private SharedPreferenceDataNew(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static SharedPreferenceDataNew sharedDataContextFile(Context context) {
        return new SharedPreferenceDataNew(context.getSharedPreferences(FILE, Context.MODE_PRIVATE));
    }

    /** The stored value for key, or fallback when none is stored. */
    public String getPref_file_value(String key, String fallback) {
        return prefs.getString(key, fallback);
    }
}
