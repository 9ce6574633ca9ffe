package com.brinora.utils;

import android.util.SparseArray;

import com.brinora.config.Constants;

/**
 * The server's addresses, keyed by the codes the screens pass. The system property
 * "brinora.server" (a base URL such as http://127.0.0.1:8080/) points every request at another
 * server; unset, the hosts in Constants stay.
 */
public class UrlGenerator {

    public static final String SERVER_PROPERTY = "brinora.server";

    private static final SparseArray<String> PATHS = new SparseArray<>();

    static {
        PATHS.put(1, "login/relogin.php");
        PATHS.put(5, "profileinfo.php");
        PATHS.put(20081, "login/sendotp.php");
        PATHS.put(20082, "login/verifyotp.php");
        // The search form, its lookup lists, saved searches, the lists of members, strict filters.
        PATHS.put(15, "search/form.php");
        PATHS.put(500, "lookup.php");
        PATHS.put(513, "search/savedsearch.php");
        PATHS.put(2150, "search/matches.php");
        PATHS.put(2151, "search/results.php");
        PATHS.put(2152, "search/strictfilter.php");
        // Registration: its pages, and the profile's lookup lists and save that its last page uses.
        PATHS.put(517, "register/page.php");
        PATHS.put(2068, "profile/save.php");
        PATHS.put(2076, "lookup/profile.php");
    }

    /** Base 0 and 2068 take the plain host, 1000 and the payment and registration bases the secure one. */
    public static String getRetrofitBaseUrl(int baseId) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            return server;
        }
        return baseId == 0 || baseId == 2068 ? Constants.SERVER_URL : Constants.SERVER_URL_SSL;
    }

    public static String getRetrofitRequestUrlForPost(int requestId) {
        return PATHS.get(requestId);
    }
}
