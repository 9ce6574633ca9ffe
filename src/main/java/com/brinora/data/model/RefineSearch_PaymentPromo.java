/*
 * Carries the search form's payment promotion as text fields read through getters.
 */
package com.brinora.data.model;

/** The payment promotion the search form may carry. */
public class RefineSearch_PaymentPromo {
    /**
     * Each field starts non-null, SHOWPROMO "0" and the rest "", so a form without a promotion
     * reads these defaults instead of null.
     */
    public String SHOWPROMO = "0";
    public String IMAGEURL = "";
    public String BUTTONNAME = "";
    public String PAYMENTREDIRECTION = "";
    public String TITLE = "";

    public String getShowPromo() {
        return SHOWPROMO;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public String getBUTTONNAME() {
        return BUTTONNAME;
    }

    public String getPAYMENTREDIRECTION() {
        return PAYMENTREDIRECTION;
    }

    public String getTITLE() {
        return TITLE;
    }
}
