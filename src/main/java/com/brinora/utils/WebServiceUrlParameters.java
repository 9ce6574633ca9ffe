package com.brinora.utils;

import android.util.SparseArray;

import androidx.collection.ArrayMap;

import com.brinora.config.Constants;

import java.util.ArrayList;

/**
 * Names the values that a screen passes in order: each request code has its list of parameter
 * names, and every request also carries the app's type and version and the login's session.
 */
public class WebServiceUrlParameters {

    private static final WebServiceUrlParameters INSTANCE = new WebServiceUrlParameters();
    private static final SparseArray<String[]> NAMES = new SparseArray<>();

    static {
        NAMES.put(1, new String[]{"ID", "TOKENID"});
        NAMES.put(5, new String[]{"ID", "COUNTRYCODE"});
        NAMES.put(9, new String[]{"ID", "FEEDBACK"});
        NAMES.put(34, new String[]{"ID", "OPPID", "PURPOSE"});
        NAMES.put(204, new String[]{"ID", "SLOT"});
        NAMES.put(302, new String[]{"ID", "OPPID", "SENDTYPE", "OUTPUTTYPE", "MSGID"});
        NAMES.put(303, new String[]{"ID", "OPPID", "ACTION"});
        NAMES.put(305, new String[]{"ID", "OPPID", "MSGID", "OUTPUTTYPE", "PUBLISH"});
        NAMES.put(28, new String[]{"ID", "COMMUNITYID", "SOURCE"});
        NAMES.put(38, new String[]{"ID", "VALUE"});
        NAMES.put(39, new String[]{"ID", "VALUE"});
        NAMES.put(2017, new String[]{"ID", "RATEUS", "ENABLE"});
        NAMES.put(2051, new String[]{"OLDPASSWORD", "NEWPASSWORD", "CONFIRMPASSWORD"});
        NAMES.put(20080, new String[]{"ID", "BRANDID", "SERVICEID"});
        NAMES.put(20091, new String[]{"ID", "ACTION", "STATUS", "COMMUNITYID", "GENDER"});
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
        params.put("TOKENID", Constants.TOKENID);
        return params;
    }
}
