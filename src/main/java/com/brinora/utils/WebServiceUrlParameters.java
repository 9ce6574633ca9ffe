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
    /**
     * Lists whose request carries no value that names them, each with the type the server knows it
     * by: the edit screen's lists from the profile's lookups (2076) or the lookups (500), and
     * registration's no. of children.
     */
    private static final SparseArray<String> PROFILE_LISTS = new SparseArray<>();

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
        NAMES.put(6, new String[]{"ID", "OPPID", "GENDER", "PAIDSTATUS", "OUTPUTTYPE", "COMMUNITYID"});
        NAMES.put(35, new String[]{"ID", "OPPID", "PURPOSE"});
        NAMES.put(36, new String[]{"ID", "OPPID", "PURPOSE"});
        NAMES.put(300, new String[]{"ID", "OPPID", "GENDER", "PUBLISH"});
        NAMES.put(301, new String[]{"ID", "OPPID"});
        NAMES.put(307, new String[]{"ID", "OPPID", "OUTPUTTYPE", "MSGID", "PUBLISH"});
        NAMES.put(308, new String[]{"ID", "OPPID", "MSGID", "MSGTYPE"});
        NAMES.put(2025, new String[]{"ID", "OPPID", "COMMUNITYID", "REQUESTTYPE", "OPERATION"});
        // Saves of the member's own profile by section: the new values, then the old ones.
        NAMES.put(2069, new String[]{"ABOUTME_OLD", "ABOUTME"});
        NAMES.put(2081, new String[]{"BASIC", "BASIC_OLD", "LANGUAGES"});
        NAMES.put(20015, new String[]{"RELIGIOUS", "RELIGIOUS_OLD", "MADHAB"});
        NAMES.put(20004, new String[]{"EDUCATION", "EDUCATION_OLD", "INSTITUTION"});
        NAMES.put(20003, new String[]{"RESIDENCE"});
        NAMES.put(20005, new String[]{"FAMILY", "FAMILY_OLD", "NETWORTH", "NETWORTH_OLD"});
        NAMES.put(20006, new String[]{"ABOUTFAMILY_OLD", "ABOUTFAMILY"});
        NAMES.put(20009, new String[]{"HABITS"});
        NAMES.put(20010, new String[]{"INTERESTS", "INTERESTS_OLD"});
        NAMES.put(20007, new String[]{"ABOUTPARTNER_OLD", "ABOUTPARTNER"});
        NAMES.put(20011, new String[]{"PARTNERBASIC"});
        NAMES.put(20016, new String[]{"PARTNERRELIGIOUS"});
        NAMES.put(20014, new String[]{"PARTNERPROFESSIONAL"});
        NAMES.put(20012, new String[]{"PARTNERRESIDENCE"});
        NAMES.put(20013, new String[]{"PARTNERHABITS"});
        NAMES.put(20081, new String[]{"COUNTRYCODE", "MOBILE"});
        NAMES.put(20082, new String[]{"COUNTRYCODE", "MOBILE", "OTP"});
        NAMES.put(19, new String[]{"ID", "GENDER", "PAGE", "STATUS", "MSGTYPE", "ORDERBY", "LISTFLAG", "FILTER"});
        NAMES.put(2026, new String[]{"ID", "GENDER", "PAGE", "STATUS", "REQTYPE", "MSGTYPE", "REQSTATUS", "ORDERBY", "FILTER"});
        NAMES.put(20025, new String[]{"ID", "GENDER", "PAGE", "LIMIT", "STATUS", "MSGTYPE", "ORDERBY", "LISTFLAG"});
        NAMES.put(20, new String[]{"ID", "COMMUNITYID", "BOX", "ROWS"});
        NAMES.put(306, new String[]{"ID", "OPPID", "MSGTYPE", "MSGID", "PUBLISH"});
        NAMES.put(9001, new String[]{"ID", "OPPID", "MSGTYPE", "MSGID"});
        NAMES.put(9002, new String[]{"ID", "OPPID", "MSGID", "MESSAGE"});
        NAMES.put(9008, new String[]{"ID", "OPPID", "MSGID", "MESSAGE"});
        NAMES.put(9007, new String[]{"ID", "OPPID", "ACTION", "REQTYPE", "NGRPPID"});
        NAMES.put(9005, new String[]{"ID"});
        NAMES.put(9006, new String[]{"ID", "NGRPPID", "TYPE"});
        NAMES.put(2034, new String[]{"ID", "COMMUNITYID"});
        NAMES.put(9003, new String[]{"ID", "BOX"});
        NAMES.put(9004, new String[]{"ID", "OPPID", "MESSAGE"});
        NAMES.put(15, new String[]{"ID", "PREFILL"});
        // A lookup list is named by its type; what follows (community, member, the keys it depends
        // on) goes by position, which differs between lists.
        for (int lookup : new int[]{501, 510, 511, 512, 514, 518, 521, 529, 533, 535, 536, 542, 546, 549, 2029, 2086, 2097, 2139, 20041}) {
            NAMES.put(lookup, new String[]{"TYPE"});
        }
        // height, physical status, profile created by, education, employed in, occupation, no. of children
        int[][] profileLists = {{20001, 9}, {20002, 28}, {2087, 1}, {2088, 40}, {2092, 5}, {2093, 41}, {2139, 2139},
                // weight, body type, complexion, eating, drinking, smoking habits; country, state, city, citizenship
                {2070, 2070}, {2071, 55}, {2072, 54}, {2073, 51}, {2074, 53}, {2075, 52}, {2077, 2}, {2078, 16}, {2079, 27}, {2104, 2},
                // family values, type, status; brothers and sisters, married ones; income type, currency
                {2082, 7}, {2083, 25}, {2084, 8}, {2085, 2139}, {2086, 2139}, {2090, 2090}, {2091, 33},
                // dosham (or suthajatakam), specified dosham, religious values, ethnicity, dress, reading the Quran
                {2097, 2097}, {2098, 2098}, {2099, 2099}, {2137, 2137}, {20059, 301}, {20060, 302},
                // the partner's children, age, height, income, dosham
                {2100, 2100}, {2101, 2101}, {2102, 9}, {2124, 303}, {2125, 303}, {2129, 2097},
                // the lists of several choices: habits, languages, hobbies, music, sports, food, marital and physical status
                {2105, 51}, {2106, 53}, {2107, 52}, {2108, 13}, {2109, 2109}, {2111, 2111}, {2112, 2112}, {2113, 2113}, {2114, 12}, {2115, 28},
                // country, states of India and the USA, city, citizenship, mother tongue, occupation
                {2116, 2}, {2118, 16}, {2120, 16}, {2119, 27}, {2121, 2}, {2122, 13}, {2123, 41},
                // religion, subcaste, star, denomination, division, caste, gothram
                {2126, 14}, {2127, 20}, {2128, 66}, {2130, 18}, {2133, 19}, {2134, 19}, {2135, 15}};
        for (int[] list : profileLists) {
            PROFILE_LISTS.put(list[0], String.valueOf(list[1]));
        }
        NAMES.put(2032, new String[]{"ID", "SEARCHNAME", "SEARCHPP"});
        NAMES.put(551, new String[]{"ID", "SEARCHID", "ACTION"});
        NAMES.put(2150, new String[]{"ID", "CHIP", "SEARCHPP"});
        NAMES.put(2151, new String[]{"ID", "SEARCHPP", "KEYWORD", "SEARCHID"});
        NAMES.put(2152, new String[]{"ID", "STRICTFLAGS"});
        NAMES.put(517, new String[]{"REGDATA", "COMMUNITYID", "PAGETYPE", "DEVICE", "REFERRER", "INSTALLSOURCE", "FROMPAGE", "TOPAGE"});
        NAMES.put(20053, new String[]{"ID", "HORODETAILS", "BIRTHPLACE", "COMMUNITYID", "FROMPAGE", "TOPAGE"});
        NAMES.put(16, new String[]{"ID", "OFFSET", "DELETEDIDS", "FROM", "APPTYPE"});
        NAMES.put(2021, new String[]{"ID", "PRODUCTID", "COUNTRYCODE", "ADDONS", "PAYMENTMODE", "PAYMENTTYPE", "BUTTONTEXT", "REFERRER"});
        NAMES.put(2022, new String[]{"ID", "ORDERID", "COUNTRYCODE", "PAYMENTOPTION", "AMOUNT", "BANKCODE", "PRODUCTID", "ADDONS",
                "HIGHERPACK", "PAYMENTTYPE", "REFERRER", "BUTTONTEXT", "PARAM13", "PARAM14", "PARAM15", "CURRENCY", "TOTALAMOUNT"});
        NAMES.put(20072, new String[]{"ID", "OPPID", "COMMUNITYID", "REQUESTTYPE"});
        NAMES.put(41001, new String[]{"ID"});
        NAMES.put(41002, new String[]{"ID", "PRODUCTID", "COUNTRYCODE", "COMBOSHADOWID"});
        NAMES.put(41003, new String[]{"ID", "LEADTYPE", "PRODUCTID", "PAYMENTOPTION", "FLAG"});
        NAMES.put(41004, new String[]{"ID", "OPPID", "ACTION"});
        NAMES.put(41005, new String[]{"ID"});
        NAMES.put(41006, new String[]{"ID", "PHOTO", "PHONE", "HOROSCOPE"});
        NAMES.put(41601, new String[]{"ID", "LIST"});
        NAMES.put(41602, new String[]{"ID"});
        NAMES.put(41604, new String[]{"ID"});
        NAMES.put(41501, new String[]{"ID", "OPPID"});
        NAMES.put(41502, new String[]{"ID", "EMAIL"});
        NAMES.put(41503, new String[]{"ID", "COUNTRYCODE", "MOBILE"});
        NAMES.put(41504, new String[]{"ID", "PHOTO"});
    }

    public static WebServiceUrlParameters getInstance() {
        return INSTANCE;
    }

    /**
     * Values beyond the code's names, or of a code without names, go as PARAM1, PARAM2, ... A
     * request with no values (null) carries only the common ones, and a list's type.
     */
    public ArrayMap<String, String> getRetroFitParameters(ArrayList<String> values, int requestCode) {
        String[] names = NAMES.get(requestCode, new String[0]);
        ArrayMap<String, String> params = new ArrayMap<>();
        for (int i = 0; values != null && i < values.size(); i++) {
            String value = values.get(i) == null ? "" : values.get(i);
            params.put(i < names.length ? names[i] : "PARAM" + (i + 1), value);
        }
        if (PROFILE_LISTS.get(requestCode) != null) {
            params.put("TYPE", PROFILE_LISTS.get(requestCode));
        }
        params.put("APPTYPE", Constants.APP_TYPE);
        params.put("APPVERSION", Constants.AppVersion);
        params.put("TOKENID", Constants.TOKENID);
        return params;
    }
}
