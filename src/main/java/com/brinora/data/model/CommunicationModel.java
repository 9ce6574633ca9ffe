package com.brinora.data.model;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** The mailbox's lists: each member with the interest or message exchanged with them. */
public class CommunicationModel {
    public String RESPONSECODE;
    public String ERRORDESC;
    public String TOTALRESULTS;
    /** How many interests became mutual; above 0 the mailbox says so. */
    public String MUTUALEI;
    public ArrayList<PROFILEDETAIL> PROFILEDETAILS;

    public static class PROFILEDETAIL {
        public String MATRIID;
        public String MASKEDMATRIID;
        public String NAME;
        public String AGE;
        public String HEIGHT;
        public String CASTE;
        public String CITY;
        public String STATE;
        public String COUNTRY;
        public String OCCUPATION;
        public String EDUCATION;
        public String MARITALSTATUS;
        public String NOOFCHILDREN;
        public String CHILDRENLIVINGSSTATUS;
        public String THUMBNAME;
        public String THUMBMEDIUM;
        public String PAIDSTATUS;
        public String ONLINESTATUS;
        public String ISMASK;
        public String PROFILESHORTLISTED;
        public String PROFILESTATUS;
        public String PUBLISH;
        public List<String> PPMATCHES;
        public String PHOTOREQUEST;
        public String PHOTOAVAILABLE;
        public String PHOTOPROTECTED;
        /** A quick-response strip's marker entry: more can be loaded. */
        public boolean isLoadMore;
        public COMMUNICATION COMMUNICATION;
        /** Set by the app for the profile-completeness cards shown among the strip's members. */
        public String profileCompleteDesc;
        public String profileCompleteAction;
        public transient Bitmap imgBmp;
        public boolean isAnimated;
    }

    public static class COMMUNICATION {
        public String MSGID;
        public String OPPOSITE_MATRIID;
        public String STATUS;
        public String MSG_TYPE;
        public String MSG_DET;
        public String INT_DET;
        public String REP_MSG;
        public String REP_DATE;
        public String DATE;
        public String DATE_SENT;
        public String DATE_REC;
        public String DATE_DEC;
        public String DATE_READ;
        public String SMS_CONTENT;
        public String INT_READ_STATUS;
        public String REC_PENDING;
    }
}
