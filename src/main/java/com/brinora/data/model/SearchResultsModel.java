package com.brinora.data.model;

import java.util.ArrayList;

/** A list of members (search results, dashboard strips), with the paging the server gives. */
public class SearchResultsModel {
    public String RESPONSECODE;
    public String ERRORDESC;
    public String TOTALRESULTS;
    public ArrayList<PROFILE> PROFILES;
    /** The matches list's chips: each narrows the list to the matches it counts. */
    public ArrayList<PREFEREDCOUNT> PREFEREDCOUNT;

    /** One member as the lists show them. */
    public static class PROFILE {
        public String PROFILESTATUS;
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
        public String PROFILEHIGHLIGHTER;
        public String PROFILESHORTLISTED;
        public String ONLINEFLAG;
        public String ONLINESTATUS;
        public String MSGINT;
        public String PAIDSTATUS;
        public String PRIVILAGE;
        public String THUMBNAME;
        public String PHOTOSTATUS;
        public String PHOTOPROTECTED;
        public String ISMASK;
        /** The last interest or message with this member, as view profile reads it. */
        public String OPPOSITEMATRIID;
        public String MSGID;
        public String MSG_TYPE;
        public String STATUS;
        public String MSGSENTREC;
        public String INT_READ_STATUS;
        public String MARKASVIEWED;
    }

    /** A chip: its label with its count, and the value that asks for its matches. */
    public static class PREFEREDCOUNT {
        public String LABEL;
        public String VALUE;
    }
}
