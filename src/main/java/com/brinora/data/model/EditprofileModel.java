/*
 * Receives the member's profile from getEditProfileData, parsed by Gson field by field from JSON
 * keys of the same name. Each field name must match the server's key exactly, and any section or
 * field the answer omits stays null. The four sections reuse three shapes: FIELD for a single
 * answer, SELECTION for the hobby lists and INCOME for annual income. Saving goes the other way
 * through doSaveEditProfile, whose answer is EditprofileSaveModel, not this class.
 */
package com.brinora.data.model;

/**
 * The member's own details for the edit-profile screen, by section. Each field carries its shown
 * VALUE and, for choices, the KEY stored for it; DISPTYPE/DISPLAYTYPE say how the field is asked
 * for ("1" a list to pick from) and MANDATORY whether it must be filled.
 */
public class EditprofileModel {
    public String RESPONSECODE;
    public String ERRORDESC;
    public MEMBERINFO MEMBERINFO;
    public MEMBERHOBBIESINFO MEMBERHOBBIESINFO;
    public MEMBERFAMILYINFO MEMBERFAMILYINFO;
    public MEMBERPARTNERINFO MEMBERPARTNERINFO;

    /**
     * DISPTYPE and DISPLAYTYPE are two separate fields, each filled only when the answer uses that
     * key. Code reading the display type may therefore find it under either one, with the other
     * null.
     */
    public static class FIELD {
        public String KEY;
        public String VALUE;
        public String DISPTYPE;
        public String DISPLAYTYPE;
        public String MANDATORY;
    }

    /** A multiple choice: the stored keys and the shown values, each comma-separated. */
    public static class SELECTION {
        /**
         * Both strings are kept as sent, unsplit. An omitted key leaves null, which a caller must
         * check before splitting.
         */
        public String KEY;
        public String VALUES;
    }

    /** Annual income: the currency KEY and the amount as an id and its text. */
    public static class INCOME {
        public String KEY;
        /**
         * VALUE is an object, not a string. An answer carrying a plain string here makes Gson
         * throw while parsing the whole model, even in lenient mode.
         */
        public INCOMEVALUE VALUE;
    }

    public static class INCOMEVALUE {
        public String ID;
        public String VALUE;
    }

    public static class MEMBERINFO {
        /**
         * Annual income is the one member field read as INCOME rather than FIELD; INCOME_CURRENCY
         * and INCOME_TYPE below are ordinary FIELDs.
         */
        public INCOME ANNUAL_INCOME;
        public FIELD ABOUT_MYSELF;
        public FIELD AGE;
        public FIELD BODY_TYPE;
        public FIELD BRANCH;
        public FIELD CASTE;
        public FIELD CASTE_DIVISION;
        public FIELD CHILDREN_LIVING_STATUS;
        public FIELD CITIZENSHIP;
        public FIELD COMPLEXION;
        public FIELD COUNTRY;
        public FIELD DENOMINATION;
        public FIELD DHOSAM;
        public FIELD DIOCESE;
        public FIELD DIVISION;
        public FIELD DRESS_UP;
        public FIELD DRINK;
        public FIELD EATING_HABITS;
        public FIELD EDUCATION_DETAIL;
        public FIELD EDUCATION_SUBCATEGORY;
        public FIELD EMPLOYED_IN;
        public FIELD ETHNICITY;
        public FIELD FB_INSTITUTION_NAME;
        public FIELD GOTHRA;
        public FIELD GOTHRAM;
        public FIELD HEIGHT;
        public FIELD INCOME_CURRENCY;
        public FIELD INCOME_TYPE;
        public FIELD MARITAL_STATUS;
        public FIELD MOTHERTONGUE;
        public FIELD NAME;
        public FIELD NO_OF_CHILDREN;
        public FIELD OCCUPATION;
        public FIELD OCCUPATION_DETAIL;
        public FIELD PHYSICAL_STATUS;
        public FIELD PLACE_OF_BIRTH;
        public FIELD PROFILE_CREATED_BY;
        public FIELD RAASI;
        public FIELD READ_QURAN;
        public FIELD RELIGION;
        public FIELD RELIGIOUS_VALUES;
        public FIELD RESIDENT_STATUS;
        public FIELD RESIDING_CITY;
        public FIELD RESIDING_STATE;
        public FIELD SECT;
        public FIELD SMOKE;
        public FIELD SPECIFIED_DHOSAM;
        public FIELD STAR;
        public FIELD SUBCASTE;
        public FIELD SUB_SECT;
        public FIELD SUTHAJATAKAM;
        public FIELD WEIGHT;
    }

    /**
     * Every hobby entry is a SELECTION, holding several choices in comma-separated strings instead
     * of the FIELD shape with its display type and mandatory flag.
     */
    public static class MEMBERHOBBIESINFO {
        public SELECTION FOOD_OTHERS;
        public SELECTION FOOD_SELECTED;
        public SELECTION HOBBIES_OTHERS;
        public SELECTION HOBBIES_SELECTED;
        public SELECTION INTERESTS_OTHERS;
        public SELECTION LANGUAGES_SELECTED;
        public SELECTION MUSIC_OTHERS;
        public SELECTION MUSIC_SELECTED;
        public SELECTION SPORTS_OTHERS;
        public SELECTION SPORTS_SELECTED;
    }

    public static class MEMBERFAMILYINFO {
        public FIELD ABOUT_FAMILY;
        public FIELD BROTHERS;
        public FIELD BROTHERS_MARRIED;
        public FIELD FAMILY_ORIGIN;
        public FIELD FAMILY_STATUS;
        public FIELD FAMILY_TYPE;
        public FIELD FAMILY_VALUE;
        public FIELD FATHER_HOUSE_NAME;
        public FIELD FATHER_NAME;
        public FIELD FATHER_NATIVE_PLACE;
        public FIELD FATHER_OCCUPATION;
        public FIELD MOTHER_HOUSE_NAME;
        public FIELD MOTHER_NAME;
        public FIELD MOTHER_NATIVE_PLACE;
        public FIELD MOTHER_OCCUPATION;
        public FIELD NET_WORTH;
        public FIELD SISTERS;
        public FIELD SISTERS_MARRIED;
    }

    /**
     * Age and height ranges come as two FIELDs each: AGE_FROM and AGE_TO, HEIGHT_FROM and
     * HEIGHT_TO. The model keeps both ends as sent and does not compare them.
     */
    public static class MEMBERPARTNERINFO {
        public FIELD AGE_FROM;
        public FIELD AGE_TO;
        public FIELD BRANCH;
        public FIELD CASTE;
        public FIELD CITIZENSHIP;
        public FIELD COUNTRY;
        public FIELD DENOMINATION;
        public FIELD DHOSAM;
        public FIELD DIOCESE;
        public FIELD DIVISION;
        public FIELD DRINKING_HABITS;
        public FIELD EATING_HABITS;
        public FIELD EDUCATION;
        public FIELD ENDINCOME;
        public FIELD GOTHRAM;
        public FIELD HAVE_CHILDREN;
        public FIELD HEIGHT_FROM;
        public FIELD HEIGHT_TO;
        public FIELD LOOKING_STATUS;
        public FIELD MOTHER_TONGUE;
        public FIELD OCCUPATION;
        public FIELD PARTNER_DESCRIPTION;
        public FIELD PHYSICAL_STATUS;
        public FIELD RELIGION;
        public FIELD RESIDENT_DISTRICT;
        /**
         * State preference is split into RESIDENT_INDIA_STATE and RESIDENT_USA_STATE, separate
         * from RESIDENT_DISTRICT and COUNTRY. Each is filled only when its key is in the answer.
         */
        public FIELD RESIDENT_INDIA_STATE;
        public FIELD RESIDENT_USA_STATE;
        public FIELD SECT;
        public FIELD SMOKING_HABITS;
        public FIELD STAR;
        public FIELD STINCOME;
        public FIELD SUBCASTE;
        public FIELD SUB_SECT;
    }
}
