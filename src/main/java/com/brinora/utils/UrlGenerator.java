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
        PATHS.put(9, "feedback.php");
        PATHS.put(11, "shortlist.php");
        PATHS.put(13, "sendinterest.php");
        PATHS.put(34, "profile/ignore.php");
        PATHS.put(204, "dashboard.php");
        PATHS.put(305, "sendreminder.php");
        PATHS.put(28, "logout.php");
        PATHS.put(38, "settings/notifyall.php");
        PATHS.put(39, "settings/notify.php");
        PATHS.put(2017, "rateus.php");
        PATHS.put(2049, "settings/changepassword.php");
        PATHS.put(20080, "services/interest.php");
        PATHS.put(20091, "settings/activate.php");
        PATHS.put(6, "profile/view.php");
        PATHS.put(35, "profile/block.php");
        PATHS.put(36, "profile/markviewed.php");
        PATHS.put(300, "profile/phone.php");
        PATHS.put(301, "profile/horoscope.php");
        PATHS.put(307, "interest/decline.php");
        PATHS.put(308, "interest/read.php");
        PATHS.put(2025, "profile/request.php");
        PATHS.put(2052, "editprofile/read.php");
        PATHS.put(2068, "editprofile/save.php");
        PATHS.put(20081, "login/sendotp.php");
        PATHS.put(20082, "login/verifyotp.php");
        PATHS.put(17, "mailbox/received.php");
        PATHS.put(18, "mailbox/sent.php");
        PATHS.put(20, "mailbox/delete.php");
        PATHS.put(306, "mailbox/accept.php");
        PATHS.put(9001, "mailbox/decline.php");
        PATHS.put(9002, "mailbox/reply.php");
        PATHS.put(9008, "mailbox/sendmail.php");
        PATHS.put(9007, "mailbox/requestaction.php");
        PATHS.put(20025, "mailbox/quickresponse.php");
        PATHS.put(9005, "notifications/list.php");
        PATHS.put(9006, "notifications/read.php");
        PATHS.put(2034, "chat/onlinemembers.php");
        PATHS.put(9003, "sms/list.php");
        PATHS.put(9004, "sms/send.php");
        // The search form, its lookup lists, saved searches, the lists of members, strict filters.
        PATHS.put(15, "search/form.php");
        PATHS.put(500, "lookup.php");
        PATHS.put(513, "search/savedsearch.php");
        PATHS.put(2150, "search/matches.php");
        PATHS.put(2151, "search/results.php");
        PATHS.put(2152, "search/strictfilter.php");
        // Registration: its pages, and the profile's lookup lists that its last page uses (its save is 2068 above).
        PATHS.put(517, "register/page.php");
        PATHS.put(2076, "lookup/profile.php");
        PATHS.put(16, "dailymatches/daily7.php");
        PATHS.put(2021, "payment/doorstep.php");
        PATHS.put(20072, "privacy/revoke.php");
        PATHS.put(41001, "payment/packages.php");
        PATHS.put(41002, "payment/options.php");
        PATHS.put(41003, "payment/lead.php");
        PATHS.put(41004, "dailymatches/action.php");
        PATHS.put(41005, "privacy/settings.php");
        PATHS.put(41006, "privacy/savesettings.php");
        // The side menu's and account settings' lists, membership, branches and profile deletion.
        PATHS.put(41601, "profile/lists.php");
        PATHS.put(41602, "payment/membership.php");
        PATHS.put(41603, "branches.php");
        PATHS.put(41604, "settings/deleteprofile.php");
        // The conversation with a member in full, the member's own email and mobile, a photo upload.
        PATHS.put(41501, "profile/history.php");
        PATHS.put(41502, "settings/contact.php");
        PATHS.put(41503, "settings/contact.php");
        PATHS.put(41504, "photos/upload.php");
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
