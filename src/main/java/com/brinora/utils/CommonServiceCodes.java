package com.brinora.utils;

import android.app.Activity;
import android.content.Context;

import com.brinora.config.Constants;
import com.brinora.database.SharedPreferenceData;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The requests and dialogs that several screens share: profile actions on list cards, payment
 * promotions, tracking and landing pages.
 */
public class CommonServiceCodes {

    private static final CommonServiceCodes INSTANCE = new CommonServiceCodes();

    public static CommonServiceCodes getInstance() {
        return INSTANCE;
    }

    // The search form's requests.

    /** The tag of each search criterion in a framed partner preference. */
    private static final Map<String, String> PP_TAGS = new LinkedHashMap<>();

    static {
        PP_TAGS.put("AGEFROM", Constants.encriptfromAge);
        PP_TAGS.put("AGETO", Constants.encripttoAge);
        PP_TAGS.put("HEIGHTFROM", Constants.encriptFromHeight);
        PP_TAGS.put("HEIGHTTO", Constants.encriptToHeight);
        PP_TAGS.put("MARITALSTATUS", Constants.encriptMaritalStatus);
        PP_TAGS.put("RELIGION", Constants.encriptReligion);
        PP_TAGS.put("CASTE", Constants.encriptCast);
        PP_TAGS.put("SUBCASTE", Constants.encriptSubCast);
        PP_TAGS.put("DENOMINATION", Constants.encriptDenominatio);
        PP_TAGS.put("MOTHERTONGUE", Constants.encriptMotherTongue);
        PP_TAGS.put("COUNTRY", Constants.encriptCountryLiving);
        PP_TAGS.put("RESIDINGSTATE", Constants.encriptState);
        PP_TAGS.put("RESIDINGCITY", Constants.encriptCity);
        PP_TAGS.put("EDUCATIONCATEGORY", Constants.encriptEducation);
        PP_TAGS.put("STAR", Constants.encriptStar);
        PP_TAGS.put("PHYSICALSTATUS", Constants.encriptPhysicalStatus);
        PP_TAGS.put("CITIZENSHIP", Constants.encriptCitizenship);
        PP_TAGS.put("OCCUPATION", Constants.encriptOccupation);
        PP_TAGS.put("EMPLOYEDIN", Constants.encriptOccupationCat);
        PP_TAGS.put("EATING", Constants.encriptEating);
        PP_TAGS.put("SMOKINGHABITS", Constants.encriptSmoking);
        PP_TAGS.put("DRINKINGHABITS", Constants.encriptDrinking);
        PP_TAGS.put("ANNUALINCOMETO", Constants.encriptAnnualIncome);
        PP_TAGS.put("MANGLIK", Constants.encriptManglik);
        PP_TAGS.put("BODYTYPE", Constants.encriptBodyType);
        PP_TAGS.put("FAMILYTYPE", Constants.encriptFamilyType);
        PP_TAGS.put("FAMILYSTATUS", Constants.encripFamilyStatus);
        PP_TAGS.put("FAMILYVALUE", Constants.encriptFamilyValue);
        PP_TAGS.put("COMPLEXION", Constants.encriptComplexion);
        PP_TAGS.put("PROFILECREATEDBY", Constants.encriptProfileCreated);
    }

    /**
     * The criteria in Constants.filterRefineMap framed for the server: the search type, then each
     * chosen criterion as its tag and keys, joined by "&&" (e.g. "search&&@F^^~^21&&RI^^~^1~4").
     * Criteria left at any ("0") are left out.
     */
    public String frameEncodePP(String searchType) {
        StringBuilder framed = new StringBuilder(searchType == null ? "" : searchType);
        if (Constants.filterRefineMap != null) {
            for (Map.Entry<String, String> tag : PP_TAGS.entrySet()) {
                String keys = Constants.filterRefineMap.get(tag.getKey());
                if (keys != null && !keys.trim().isEmpty() && !keys.equals("0")) {
                    framed.append("&&").append(tag.getValue()).append(keys);
                }
            }
        }
        return framed.toString();
    }

    /** Forgets the pickers' remembered choices, so they open on the form's values. */
    public void resetFilterRefineData(Activity activity) {
        for (String key : new String[]{"refineMaritalStatus", "refineCaste", "refineReligion", "refineSubCaste", "refineDenomination",
                "refineMotherTongue", "refineCountry", "refineState", "refineCity", "refineStar", "refineEducation"}) {
            SharedPreferenceData.getInstance().removeSharedPref(activity, key);
        }
    }

    /**
     * The horoscope labels (star, raasi, gothram, dosham) in the member's own language, or null
     * when this community has none and the English labels are used.
     */
    public String[] getVernacularValue(Context context, int type, int index) {
        return null;
    }

    // Registration's tracking.

    /** Sends the first registration page's filled fields as analytics events. */
    public void GATracking(Context context) {
        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, "Registration", "Registration Screen One",
                Constants.regGender.isEmpty() ? "Gender Empty" : "Gender Filled", 1);
    }

    /** Where the install came from (the store's referrer kept under key), or "" when unknown. */
    public String getRefferrerName(String key, Context context) {
        return SharedPreferenceData.getInstance().getDataInSharedPreferences(context, key);
    }

    /**
     * Tracks a move between the login and registration pages. Stand-in for the tracking service,
     * which can't be had here: the move goes to the analytics log.
     */
    public void callLoginTrackAPI(String from, String page, String to, String a, String b, String c, String d, String e, String f) {
        android.util.Log.d("Analytics", "track " + from + " / " + page + " / " + to);
    }
}
