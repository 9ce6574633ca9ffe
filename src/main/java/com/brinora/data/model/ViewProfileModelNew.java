/*
 * Models the view-profile answer as nested sections of public fields: the member's own details
 * under MEMBERINFO, family and lifestyle rows, partner preferences twice in one shared type,
 * photos, the last conversation, similar matches and the SMS allowance. Most details are row maps
 * read through fetchValue, which turns a missing row or value into an empty string. Flags, counts
 * and photo paths are plain strings compared as text. Nothing here checks or fills in data, so any
 * section nobody assigned stays null and must be checked before its rows are reached.
 */
package com.brinora.data.model;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

/**
 * A member's full profile as the view-profile screen shows it. Each detail row is a small map:
 * "1" its label, "2" its value and, for details that must be asked for, "4" the request id.
 */
public class ViewProfileModelNew {
    /**
     * Outcome of the whole request, held as text; the photo and conversation sections carry their
     * own RESPONSECODE, which is read separately.
     */
    public String RESPONSECODE;
    public String ERRORDESC;
    /** "1" when details hidden from the viewer can be requested. */
    public String REQUESTFLAG;
    /**
     * The viewed member's details, split into the sections below; these sections hold row maps,
     * except OPPOSITEMATRIID and STATUS, which mostly hold plain strings.
     */
    public MEMBERINFO MEMBERINFO;
    public MEMBERFAMILYINFO MEMBERFAMILYINFO;
    public MEMBERLIFESTYLEINFO MEMBERLIFESTYLEINFO;
    /**
     * Reuses the section names of MEMBERINFO (BASICDETAILS, RELIGIOUSINFO, PROFESSIONALINFO,
     * RESIDENCE, HABITS) but with the PARTNER* types, whose rows differ, so code written for one
     * side cannot read the other.
     */
    public MEMBERPARTNERINFO MEMBERPARTNERINFO;
    /** The partner preferences again, for the member's own strict filters. */
    public MEMBERPARTNERINFO STRICTFLAG;
    public MEMBERPHOTOINFO MEMBERPHOTOINFO;
    public LASTCONVERSATION LASTCONVERSATION;
    public SIMILARMATCHES SIMILARMATCHES;
    public SMSFLAG SMSFLAG;

    /** The value of a detail row, or "" when the row is missing. */
    public static String fetchValue(ArrayMap<String, String> row) {
        // A null row and a row without key "2" both give "", so a view can show the result
        // directly; for example {"1": "Height", "2": "5 Ft 6 In"} gives "5 Ft 6 In", while {"1":
        // "Height"} gives "". Keys "1" and "4" are never read here.
        return row == null || row.get("2") == null ? "" : row.get("2");
    }

    /**
     * Holds sections only, each null until assigned; fetchValue guards a null row but not a null
     * section, so check the section before reading its rows.
     */
    public static class MEMBERINFO {
        public OPPOSITEMATRIID OPPOSITEMATRIID;
        public STATUS STATUS;
        public BASICINFORMATION BASICINFORMATION;
        public BASICDETAILS BASICDETAILS;
        public RELIGIOUSINFO RELIGIOUSINFO;
        public CONTACTDETAILS CONTACTDETAILS;
        public PROFESSIONALDETAIL PROFESSIONALDETAIL;
        public PROFESSIONALINFO PROFESSIONALINFO;
        public RESIDENCE RESIDENCE;
        public HABITS HABITS;
    }

    /**
     * MATRIID is a row map and is read with fetchValue, whereas MASKEDMATRIID, ISMASK and
     * ISMASKIMAGE are plain strings.
     */
    public static class OPPOSITEMATRIID {
        public ArrayMap<String, String> MATRIID;
        public String MASKEDMATRIID;
        public String ISMASK;
        public String ISMASKIMAGE;
    }

    /** The member's flags as they concern the viewer. */
    public static class STATUS {
        /**
         * Every status is a text flag: compare it with equals on the string, not as a number, and
         * expect null for any flag left unassigned.
         */
        public String PAID_STATUS;
        public String SPECIAL_PRIV;
        public String PUBLISH;
        public String ONLINEFLAG;
        public String LAST_LOGIN;
        public String SHORTLISTED_STATUS;
        public String INTERESTFLAGS;
        public String BLOCKIGNORE;
        public String PARENTCONTACT;
        /**
         * The photo, phone and horoscope flags come in three parallel groups, each with its own
         * privacy status and its own grant-request-sent flag.
         */
        public String PHOTO_SET_STATUS;
        public String PROTECT_PHOTO_SET_STATUS;
        public String PRIVACY_PHOTO_STATUS;
        public String PHOTOGRANTREQSENT;
        public String PHONE_PROTECTED;
        public String PHONE_VERIFIED;
        public String PRIVACY_PHONE_STATUS;
        public String PHONEGRANTREQSENT;
        public String HOROSCOPE_FEATURE;
        public String HOROSCOPE_AVAILABLE;
        public String HOROSCOPE_PROTECTED;
        public String PRIVACY_HOROSCOPE_STATUS;
        public String HOROSCOPEGRANTREQSENT;
        public String RMNAME;
        public String RMCODECOUNTRY;
        public String RMDIDNUMBER;
    }

    public static class BASICINFORMATION {
        public ArrayMap<String, String> ABOUT_MYSELF;
    }

    /**
     * Each detail is a separate row map, so a missing detail is simply a null field, which
     * fetchValue shows as "".
     */
    public static class BASICDETAILS {
        public ArrayMap<String, String> NAME;
        public ArrayMap<String, String> AGE;
        public ArrayMap<String, String> GENDER;
        public ArrayMap<String, String> MARITAL_STATUS;
        public ArrayMap<String, String> MOTHER_TONGUE;
        public ArrayMap<String, String> HEIGHT;
        public ArrayMap<String, String> WEIGHT;
        public ArrayMap<String, String> BODY_TYPE;
        public ArrayMap<String, String> COMPLEXION;
        public ArrayMap<String, String> PHYSICAL_STATUS;
        public ArrayMap<String, String> NO_OF_CHILDREN;
        public ArrayMap<String, String> CHILDREN_LIVING_STATUS;
        public ArrayMap<String, String> LANGUAGES_SELECTED;
        public ArrayMap<String, String> PROFILE_CREATED_BY;
    }

    /**
     * Rows for several religions sit side by side here; those left unset are null and read as ""
     * through fetchValue.
     */
    public static class RELIGIOUSINFO {
        public ArrayMap<String, String> RELIGION;
        public ArrayMap<String, String> CASTE;
        public ArrayMap<String, String> SUBCASTE;
        public ArrayMap<String, String> CASTE_DIVISION;
        public ArrayMap<String, String> DENOMINATION;
        public ArrayMap<String, String> DIVISION;
        public ArrayMap<String, String> DIOCESE;
        public ArrayMap<String, String> BRANCH;
        public ArrayMap<String, String> SECT;
        public ArrayMap<String, String> DRESSUP;
        public ArrayMap<String, String> READQURAN;
        public ArrayMap<String, String> RELIGIOUS_VALUES;
        public ArrayMap<String, String> GOTHRAM;
        public ArrayMap<String, String> STAR;
        public ArrayMap<String, String> RAASI;
        public ArrayMap<String, String> DHOSAM;
        public ArrayMap<String, String> MANGLIK;
        public ArrayMap<String, String> SUTHAJATAKAM;
    }

    /**
     * These rows may be ones the viewer has to request; fetchValue still returns only "2", so
     * reading the request id "4" is left to the caller.
     */
    public static class CONTACTDETAILS {
        public ArrayMap<String, String> CONTACT_NUMBER;
        public ArrayMap<String, String> SEND_MAIL;
        public ArrayMap<String, String> CHAT_STATUS;
        public ArrayMap<String, String> TAG_RMCONTACT;
    }

    /**
     * A single-row section kept apart from PROFESSIONALINFO, so the education subcategory is read
     * from here and not from EDUCATION_DETAIL.
     */
    public static class PROFESSIONALDETAIL {
        public ArrayMap<String, String> EDUCATION_SUBCATEGORY;
    }

    public static class PROFESSIONALINFO {
        public ArrayMap<String, String> EDUCATION_DETAIL;
        public ArrayMap<String, String> INSTITUTIONNAME;
        public ArrayMap<String, String> EMPLOYED_IN;
        public ArrayMap<String, String> OCCUPATION;
        public ArrayMap<String, String> OCCUPATION_DETAIL;
        public ArrayMap<String, String> ANNUAL_INCOME;
    }

    /**
     * COUNTRYID and COUNTRY are separate rows, so code that needs the id reads COUNTRYID rather
     * than parsing the country's text.
     */
    public static class RESIDENCE {
        public ArrayMap<String, String> COUNTRYID;
        public ArrayMap<String, String> COUNTRY;
        public ArrayMap<String, String> RESIDING_STATE;
        public ArrayMap<String, String> RESIDING_CITY;
        public ArrayMap<String, String> CITIZENSHIP;
        public ArrayMap<String, String> RESIDENT_STATUS;
    }

    public static class HABITS {
        public ArrayMap<String, String> EATING_HABITS;
        public ArrayMap<String, String> DRINK;
        public ArrayMap<String, String> SMOKE;
    }

    /**
     * Family rows sit directly on this type, with no subsections as in MEMBERINFO.
     */
    public static class MEMBERFAMILYINFO {
        public ArrayMap<String, String> FAMILY_VALUE;
        public ArrayMap<String, String> FAMILY_TYPE;
        public ArrayMap<String, String> FAMILY_STATUS;
        public ArrayMap<String, String> FAMILY_ORIGIN;
        public ArrayMap<String, String> FATHER_OCCUPATION;
        public ArrayMap<String, String> MOTHER_OCCUPATION;
        public ArrayMap<String, String> BROTHERS;
        public ArrayMap<String, String> BROTHERS_MARRIED;
        public ArrayMap<String, String> SISTERS;
        public ArrayMap<String, String> SISTERS_MARRIED;
        public ArrayMap<String, String> ABOUT_FAMILY;
    }

    /**
     * Each row holds all the chosen items of its kind as one text value; this type does not split
     * them.
     */
    public static class MEMBERLIFESTYLEINFO {
        public ArrayMap<String, String> HOBBIES_SELECTED;
        public ArrayMap<String, String> MUSIC_SELECTED;
        public ArrayMap<String, String> SPORTS_SELECTED;
        public ArrayMap<String, String> FOOD_SELECTED;
    }

    /** Partner preferences by section; STRICTFLAG uses the same shape. */
    public static class MEMBERPARTNERINFO {
        public BASICINFOMATION BASICINFOMATION;
        public PARTNERBASICDETAILS BASICDETAILS;
        public PARTNERRELIGIOUSINFO RELIGIOUSINFO;
        public PARTNERPROFESSIONALINFO PROFESSIONALINFO;
        public PARTNERRESIDENCE RESIDENCE;
        public PARTNERHABITS HABITS;
    }

    public static class BASICINFOMATION {
        public ArrayMap<String, String> PARTNER_DESCRIPTION;
    }

    /**
     * Mirrors BASICDETAILS for the partner with fewer rows and HEIGHT_FT in place of HEIGHT; each
     * preference is a single row, so a span such as an age range arrives as one text value.
     */
    public static class PARTNERBASICDETAILS {
        public ArrayMap<String, String> AGE;
        public ArrayMap<String, String> HEIGHT_FT;
        public ArrayMap<String, String> LOOKING_STATUS;
        public ArrayMap<String, String> HAVE_CHILDREN;
        public ArrayMap<String, String> MOTHER_TONGUE;
        public ArrayMap<String, String> PHYSICAL_STATUS;
    }

    /**
     * Holds both GOTHRA and GOTHRAM as separate rows, plus SUB_SECT, which the member-side
     * RELIGIOUSINFO lacks.
     */
    public static class PARTNERRELIGIOUSINFO {
        public ArrayMap<String, String> RELIGION;
        public ArrayMap<String, String> CASTE;
        public ArrayMap<String, String> SUBCASTE;
        public ArrayMap<String, String> DENOMINATION;
        public ArrayMap<String, String> DIVISION;
        public ArrayMap<String, String> DIOCESE;
        public ArrayMap<String, String> BRANCH;
        public ArrayMap<String, String> SECT;
        public ArrayMap<String, String> SUB_SECT;
        public ArrayMap<String, String> RELIGIOUS_VALUES;
        public ArrayMap<String, String> GOTHRA;
        public ArrayMap<String, String> GOTHRAM;
        public ArrayMap<String, String> STAR;
        public ArrayMap<String, String> DHOSAM;
        public ArrayMap<String, String> MANGLIK;
        public ArrayMap<String, String> SUTHAJATAKAM;
    }

    /**
     * EDUCATION_STR and OCCUPATION_STR are named differently from the member side's
     * EDUCATION_DETAIL and OCCUPATION, so code mapping one side to the other must translate the
     * names.
     */
    public static class PARTNERPROFESSIONALINFO {
        public ArrayMap<String, String> EDUCATION_STR;
        public ArrayMap<String, String> OCCUPATION_STR;
        public ArrayMap<String, String> INCOME;
    }

    /**
     * Uses RESIDENT_STATE and RESIDENT_DISTRICT, whereas the member side uses RESIDING_STATE and
     * RESIDING_CITY.
     */
    public static class PARTNERRESIDENCE {
        public ArrayMap<String, String> COUNTRY;
        public ArrayMap<String, String> RESIDENT_STATE;
        public ArrayMap<String, String> RESIDENT_DISTRICT;
        public ArrayMap<String, String> CITIZENSHIP;
    }

    /**
     * Row names differ from the member's HABITS (DRINKING_HABITS against DRINK, SMOKING_HABITS
     * against SMOKE); only EATING_HABITS matches.
     */
    public static class PARTNERHABITS {
        public ArrayMap<String, String> EATING_HABITS;
        public ArrayMap<String, String> DRINKING_HABITS;
        public ArrayMap<String, String> SMOKING_HABITS;
    }

    /**
     * Photo details are plain strings, not rows; TOTALCOUNT is a count held as text and must be
     * parsed before any arithmetic, and this RESPONSECODE reports on the photo part alone.
     */
    public static class MEMBERPHOTOINFO {
        public String RESPONSECODE;
        public String TOTALCOUNT;
        public String PHOTOPATH;
        public String THUMBSMALL;
        public String THUMBMEDIUM;
        public String THUMBBIG;
        public String PHOTOREQUEST;
        /**
         * Kept apart from PHOTOPATH and the thumbnails, so a photo under validation and the photos
         * already shown can be told apart.
         */
        public UNDERVALIDATION UNDERVALIDATION;
    }

    public static class UNDERVALIDATION {
        public String PHOTOPATH_450;
        public String CROP450;
    }

    /**
     * HISTORY and LASTCOMMUNICATION share one element type, so one reader handles both;
     * COMMUNICATIONCOUNT is held as text.
     */
    public static class LASTCONVERSATION {
        public String RESPONSECODE;
        public String COMMUNICATIONCOUNT;
        public LASTCOMMUNICATION LASTCOMMUNICATION;
        /** The whole conversation, newest first (the communication history's answer). */
        public ArrayList<LASTCOMMUNICATION> HISTORY;
    }

    /**
     * The last thing exchanged with the member: MSG_TYPE "2" an interest, "1" a message; STATUS
     * "0" pending, "1" accepted, "2" replied, "3" declined; MSGSENTREC "MsgSent" or "MsgRec".
     */
    public static class LASTCOMMUNICATION {
        /**
         * Compare MSG_TYPE, STATUS and MSGSENTREC as strings; for example an accepted interest the
         * viewer sent reads MSG_TYPE "2", STATUS "1", MSGSENTREC "MsgSent".
         */
        public String MSGID;
        public String MSG_TYPE;
        public String MSG_DET;
        public String STATUS;
        public String MSGSENTREC;
        public String INT_READ_STATUS;
        public String NOCOMMNHISTORY;
        public String REQUESTID;
        public String REQSENTREC;
        /**
         * Each stage has its own date field, all held as unparsed text.
         */
        public String DATE_SENT;
        public String DATE_RECEIVED;
        public String DATE_REPLIED;
        public String DATE_DECLINED;
        public String DECLINE_REASON;
        public String MAIL_MESSAGE;
        public String REPLIED_MESSAGE;
    }

    /**
     * Only a wrapper: SIMILARPROFILES can still be null when the wrapper is set, so check both.
     */
    public static class SIMILARMATCHES {
        public ArrayList<SIMILARPROFILE> SIMILARPROFILES;
    }

    /**
     * A light profile card of six plain strings, with a single photo path.
     */
    public static class SIMILARPROFILE {
        public String MATRIID;
        public String MASKEDMATRIID;
        public String NAME;
        public String AGE;
        public String STATE;
        public String NORMAL_PHOTO;
    }

    /**
     * SMSLEFT is a count kept as text, so parse it before comparing it with zero.
     */
    public static class SMSFLAG {
        public String SMSLEFT;
        public String STATUS;
    }
}
