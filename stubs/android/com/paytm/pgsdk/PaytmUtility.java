package com.paytm.pgsdk;

/**
 * Stand-in for the Paytm payment SDK's log helper (the SDK is not served by any registry here);
 * the app's call comes with its message already stripped, so it logs nothing.
 */
public final class PaytmUtility {
    public static void debugLog() {
    }
}
