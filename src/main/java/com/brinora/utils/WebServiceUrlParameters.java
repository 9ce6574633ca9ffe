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
        NAMES.put(16, new String[]{"ID", "OFFSET", "DELETEDIDS", "FROM", "APPTYPE"});
        NAMES.put(2021, new String[]{"ID", "PRODUCTID", "COUNTRYCODE", "ADDONS", "PAYMENTMODE", "PAYMENTTYPE", "BUTTONTEXT", "REFERRER"});
        NAMES.put(2022, new String[]{"ID", "ORDERID", "COUNTRYCODE", "PAYMENTOPTION", "AMOUNT", "BANKCODE", "PRODUCTID", "ADDONS",
                "HIGHERPACK", "PAYMENTTYPE", "REFERRER", "BUTTONTEXT", "PARAM13", "PARAM14", "PARAM15", "CURRENCY", "TOTALAMOUNT"});
        NAMES.put(20072, new String[]{"ID", "OPPID", "COMMUNITYID", "REQUESTTYPE"});
        NAMES.put(20081, new String[]{"COUNTRYCODE", "MOBILE"});
        NAMES.put(20082, new String[]{"COUNTRYCODE", "MOBILE", "OTP"});
        NAMES.put(41001, new String[]{"ID"});
        NAMES.put(41002, new String[]{"ID", "PRODUCTID", "COUNTRYCODE", "COMBOSHADOWID"});
        NAMES.put(41003, new String[]{"ID", "LEADTYPE", "PRODUCTID", "PAYMENTOPTION", "FLAG"});
        NAMES.put(41004, new String[]{"ID", "OPPID", "ACTION"});
        NAMES.put(41005, new String[]{"ID"});
        NAMES.put(41006, new String[]{"ID", "PHOTO", "PHONE", "HOROSCOPE"});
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
