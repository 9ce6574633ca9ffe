package com.brinora.data.model;

/** The logged-in member's own details, as the side menu, dashboard and settings show them. */
public class ProfileInfoModel {
    public String RESPONSECODE;
    public String ERRORDESC;
    public COOKIEINFO COOKIEINFO;
    public String ANDROIDBUILDVERSION;
    public String HOTLINE;
    public String ASSISTEDBANNER;
    public String DASHBOARDMACTHESCOUNT;
    public PAYMENTBANNERRESULT PAYMENTBANNERRESULT;
    public PROFILECOMPLETENESS PROFILECOMPLETENESS;

    public static class COOKIEINFO {
        public String MATRIID;
        public String NAME;
        /** The member's own contact details, which the edit email and mobile screens show. */
        public String EMAIL;
        public String COUNTRYCODE;
        public String MOBILE;
        public String MEMBERSHIPNAME;
        public String VALIDDAYSLEFT;
        public String NUMBERSLEFT;
        public String FREEDAYSLEFT;
        public String PAYMENTREDIRECTION;
        public String RESIDING_STATE;
        public String PHOTOCOUNT;
        public String PHOTOTHUMBURL;
        public String PHOTOSTATUS;
        public String PHOTOPENDINGVAL;
        public String ISDVM;
        public String WVMP_MASK;
        public String WSMP_MASK;
        public String MESSAGEUNREADREC;
        public String MESSAGEREADREC;
        public String EICONTFILTERREC;
        public String PMCONTFILTERREC;
        public String NOTIFICATIONALL;
        public String DAILY7NOTIFICATION;
        public String NEWMATCHESNOTIFICATION;
        public String SHORTLISTEDNOTIFICATION;
        public String VIEWEDNOTIFICATION;
        /** The saved searches: "id|type|name" each, joined by "~". */
        public String SAVEDSEARCHINFO;
    }

    public static class PAYMENTBANNERRESULT {
        public String SHOWUPGRADENOW;
        public String UPGRADECONTENT;
        public PAYMENTBANNER PAYMENTBANNER;
    }

    public static class PAYMENTBANNER {
        public String OFFERDESCRIPTION;
    }

    /** "1" for each part of the profile the member has filled in. */
    public static class PROFILECOMPLETENESS {
        public String ABOUTFAMILY;
        public String ABOUTPARTNER;
    }
}
