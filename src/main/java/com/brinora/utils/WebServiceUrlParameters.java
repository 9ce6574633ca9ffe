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
        NAMES.put(15, new String[]{"ID", "PREFILL"});
        // A lookup list is named by its type; what follows (community, member, the keys it depends
        // on) goes by position, which differs between lists.
        for (int lookup : new int[]{501, 510, 511, 512, 514, 518, 521, 529, 533, 535, 536, 542, 546, 549, 2029, 2086, 2097, 2139, 20041}) {
            NAMES.put(lookup, new String[]{"TYPE"});
        }
        NAMES.put(2032, new String[]{"ID", "SEARCHNAME", "SEARCHPP"});
        NAMES.put(551, new String[]{"ID", "SEARCHID", "ACTION"});
        NAMES.put(2150, new String[]{"ID", "CHIP", "SEARCHPP"});
        NAMES.put(2151, new String[]{"ID", "SEARCHPP", "KEYWORD", "SEARCHID"});
        NAMES.put(2152, new String[]{"ID", "STRICTFLAGS"});
        NAMES.put(517, new String[]{"REGDATA", "COMMUNITYID", "PAGETYPE", "DEVICE", "REFERRER", "INSTALLSOURCE", "FROMPAGE", "TOPAGE"});
        NAMES.put(20053, new String[]{"ID", "HORODETAILS", "BIRTHPLACE", "COMMUNITYID", "FROMPAGE", "TOPAGE"});
    }

    public static WebServiceUrlParameters getInstance() {
        return INSTANCE;
    }

    /**
     * Values beyond the code's names, or of a code without names, go as PARAM1, PARAM2, ... A
     * request that sends no values (null) sends only the app's type and version.
     */
    public ArrayMap<String, String> getRetroFitParameters(ArrayList<String> values, int requestCode) {
        String[] names = NAMES.get(requestCode, new String[0]);
        ArrayMap<String, String> params = new ArrayMap<>();
        for (int i = 0; values != null && i < values.size(); i++) {
            String value = values.get(i) == null ? "" : values.get(i);
            params.put(i < names.length ? names[i] : "PARAM" + (i + 1), value);
        }
        params.put("APPTYPE", Constants.APP_TYPE);
        params.put("APPVERSION", Constants.AppVersion);
        return params;
    }
}
