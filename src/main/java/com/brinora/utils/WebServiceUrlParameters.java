package com.brinora.utils;

import android.util.SparseArray;

import androidx.collection.ArrayMap;

import com.brinora.config.Constants;

import java.util.ArrayList;

/**
 * Names the values that a screen passes in order: each request code has its list of parameter
 * names, and every request also carries the app's type and version.
 */
public class WebServiceUrlParameters {

    private static final WebServiceUrlParameters INSTANCE = new WebServiceUrlParameters();
    private static final SparseArray<String[]> NAMES = new SparseArray<>();

    static {
        NAMES.put(1, new String[]{"ID", "TOKENID"});
        NAMES.put(5, new String[]{"ID", "COUNTRYCODE"});
        NAMES.put(20081, new String[]{"COUNTRYCODE", "MOBILE"});
        NAMES.put(20082, new String[]{"COUNTRYCODE", "MOBILE", "OTP"});
    }

    public static WebServiceUrlParameters getInstance() {
        return INSTANCE;
    }

    /** Values beyond the code's names, or of a code without names, go as PARAM1, PARAM2, ... */
    public ArrayMap<String, String> getRetroFitParameters(ArrayList<String> values, int requestCode) {
        String[] names = NAMES.get(requestCode, new String[0]);
        ArrayMap<String, String> params = new ArrayMap<>();
        for (int i = 0; i < values.size(); i++) {
            String value = values.get(i) == null ? "" : values.get(i);
            params.put(i < names.length ? names[i] : "PARAM" + (i + 1), value);
        }
        params.put("APPTYPE", Constants.APP_TYPE);
        params.put("APPVERSION", Constants.AppVersion);
        return params;
    }
}
