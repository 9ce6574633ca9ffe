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
        NAMES.put(19, new String[]{"ID", "GENDER", "PAGE", "STATUS", "MSGTYPE", "ORDERBY", "LISTFLAG", "FILTER"});
        NAMES.put(2026, new String[]{"ID", "GENDER", "PAGE", "STATUS", "REQTYPE", "MSGTYPE", "REQSTATUS", "ORDERBY", "FILTER"});
        NAMES.put(20025, new String[]{"ID", "GENDER", "PAGE", "LIMIT", "STATUS", "MSGTYPE", "ORDERBY", "LISTFLAG"});
        NAMES.put(20, new String[]{"ID", "COMMUNITYID", "BOX", "ROWS"});
        NAMES.put(306, new String[]{"ID", "OPPID", "MSGTYPE", "MSGID", "PUBLISH"});
        NAMES.put(9001, new String[]{"ID", "OPPID", "MSGTYPE", "MSGID"});
        NAMES.put(9002, new String[]{"ID", "OPPID", "MSGID", "MESSAGE"});
        NAMES.put(9007, new String[]{"ID", "OPPID", "ACTION", "REQTYPE", "NGRPPID"});
        NAMES.put(9005, new String[]{"ID"});
        NAMES.put(9006, new String[]{"ID", "NGRPPID", "TYPE"});
        NAMES.put(2034, new String[]{"ID", "COMMUNITYID"});
        NAMES.put(9003, new String[]{"ID", "BOX"});
        NAMES.put(9004, new String[]{"ID", "OPPID", "MESSAGE"});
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
