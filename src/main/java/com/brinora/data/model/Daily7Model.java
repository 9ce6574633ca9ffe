/*
 * Receives the day's matches as parsed by Gson, which fills each public field from the JSON key of
 * the same name. Renaming a field stops it from being filled, and a key missing from the answer
 * leaves its field null.
 */
package com.brinora.data.model;

import java.util.ArrayList;

/** The day's matches: the members to show, and which promotions the server asks for. */
public class Daily7Model {
    public String RESPONSECODE;
    public String ERRORDESC;
    public PROMO D7PAYMENTPROMO;
    public PROMO EIPROMO;
    public D7DATAVALUE D7DATAVALUE;
    public ArrayList<D7ALLPROFILEDETAILS> D7ALLPROFILEDETAILS;

    /**
     * One shape serves both D7PAYMENTPROMO and EIPROMO.
     */
    public static class PROMO {
        public String SHOWPROMO;
        public String VARIATION;
    }

    public static class D7DATAVALUE {
        public String CURRENT_PROFILE;
        public ArrayList<String> MATRIID;
    }

    public static class D7ALLPROFILEDETAILS {
        public String MATRIID;
        public String MASKEDMATRIID;
        public String DISPLAYNAME;
        public String AGE;
        public String HEIGHT;
        public String RESIDINGCITY;
        public String RESIDINGSTATE;
        public String COUNTRYNAME;
        public String EDUCATIONLONG;
        public String OCCUPATION;
        public String PHOTOPATH;
        public String PHOTOBIG;
    }
}
