/*
 * Wraps two SharedPreferences files behind one eagerly created instance: string, boolean and int
 * values by key, comma-separated lists, and search and registration lists stored as Gson JSON
 * text. Writes use apply, so the in-memory value changes at once and the disk write follows later.
 * The JSON getters read through CommunityApplication.getInstance() instead of a passed Context.
 * Each of them returns an empty list rather than null when nothing is stored.
 */
package com.brinora.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.brinora.CommunityApplication;
import com.brinora.config.Constants;
import com.brinora.data.model.MainObject_FeatureTypes_ModelClass;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.helpers.FilterRefineData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's key-value store: the login and its settings in one file, the quick-tour and rate-us
 * counters in a second file that survives logout.
 */
public class SharedPreferenceData {

    /**
     * Created when the class loads; its only instance state is the Gson object, since each call
     * fetches the preferences from the Context it is given.
     */
    private static final SharedPreferenceData INSTANCE = new SharedPreferenceData();

    public static SharedPreferenceData getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferences quickTourPrefs(Context context) {
        return context.getSharedPreferences(Constants.SHARED_PREF_FILE_NAME_FIRST, Context.MODE_PRIVATE);
    }

    public String getDataInSharedPreferences(Context context, String key) {
        // A missing key reads as "", so an unset value and a saved empty string look the same; a
        // key saved with putInt or saveBooleanSP must not be read here, as getString then throws
        // ClassCastException.
        return prefs(context).getString(key, "");
    }

    public void updateDataInSharedPreferences(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * keys[i] pairs with values[i]: if values is shorter, the loop throws
     * ArrayIndexOutOfBoundsException before apply, so nothing is written; extra values are
     * ignored.
     */
    public void updateMiltipleDataInSP(Context context, String[] keys, String[] values) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (int i = 0; i < keys.length; i++) {
            editor.putString(keys[i], values[i]);
        }
        editor.apply();
    }

    /**
     * Delegates to updateMiltipleDataInSP, so the pairing rule there holds here too.
     */
    public void SaveDataInSharedPreferences(Context context, String[] keys, String[] values) {
        updateMiltipleDataInSP(context, keys, values);
    }

    public String getDataInSharedPreferencesForQuickTour(Context context, String key) {
        // Reads the second file, so a key set through updateDataInSharedPreferences is not visible
        // here, and the other way round.
        return quickTourPrefs(context).getString(key, "");
    }

    public void updateDataInSharedPreferencesForQuickTour(Context context, String key, String value) {
        quickTourPrefs(context).edit().putString(key, value).apply();
    }

    public boolean getBooleanSP(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public void saveBooleanSP(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** Keeps the number under the key (the mailbox keeps each box's tab this way). */
    public void putInt(Context context, int value, String key) {
        // The value comes before the key, unlike the other setters; read it back with getInt,
        // because getDataInSharedPreferences would throw ClassCastException on it.
        prefs(context).edit().putInt(key, value).apply();
    }

    /** A list kept as comma-separated text under the key; empty when there is none. */
    public List<String> getStrListSharedPref(Context context, String key) {
        List<String> list = new ArrayList<>();
        // Splits on commas, trims each piece and drops empty ones; for example "3, 7,,12" gives
        // ["3", "7", "12"], and an unset key ("") gives an empty list.
        for (String item : getDataInSharedPreferences(context, key).split(",")) {
            if (!item.trim().isEmpty()) {
                list.add(item.trim());
            }
        }
        return list;
    }

    public List<Integer> getIntListSharedPref(Context context, String key) {
        List<Integer> list = new ArrayList<>();
        for (String item : getStrListSharedPref(context, key)) {
            // Every item must be an integer: "3,x" throws NumberFormatException from parseInt.
            list.add(Integer.parseInt(item));
        }
        return list;
    }

    public void removeSharedPref(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    /** The logged-in member's community, for the lookup requests. */
    public String getCommunityId() {
        // Uses the application instance, so it needs no Context; returns "" when no community is
        // saved.
        return getDataInSharedPreferences(CommunityApplication.getInstance(), Constants.COMMUNITY_ID);
    }

    // The search form's rows and the pickers' choices, kept as JSON between screens.

    private static final Type ROWS = new TypeToken<ArrayList<FilterRefineData>>() {
    }.getType();
    /**
     * The anonymous TypeToken subclasses keep the element type that erasure would drop, so Gson
     * rebuilds FilterRefineData or RefineSearchCheckBox_ModelClass objects instead of generic
     * maps.
     */
    private static final Type CHOICES = new TypeToken<ArrayList<RefineSearchCheckBox_ModelClass>>() {
    }.getType();
    private final Gson gson = new Gson();

    private <T> ArrayList<T> list(String key, Type type) {
        String json = getDataInSharedPreferences(CommunityApplication.getInstance(), key);
        // An empty string means the key was never saved and skips parsing; Gson returns null for
        // the text "null", which saving a null list produces, and both cases become a new empty
        // list. Malformed text throws JsonSyntaxException.
        ArrayList<T> list = json.isEmpty() ? null : gson.fromJson(json, type);
        return list == null ? new ArrayList<>() : list;
    }

    private void saveList(Context context, String key, ArrayList<?> list) {
        // Serializes the whole list and overwrites the key, so each save replaces what was there
        // rather than appending to it.
        updateDataInSharedPreferences(context, key, gson.toJson(list));
    }

    public boolean getApplyFilterStatus(Context context) {
        // Stored as a boolean under "applyFilter" in the main file, not in the quick-tour file.
        return prefs(context).getBoolean("applyFilter", false);
    }

    public void saveApplyFilterStatus(Context context, boolean applied) {
        prefs(context).edit().putBoolean("applyFilter", applied).apply();
    }

    public ArrayList<FilterRefineData> getFilterData() {
        // Each of the four row lists has its own key (filterArray, refineArray, keywordArray,
        // sortArray), shared with the matching save method below.
        return list("filterArray", ROWS);
    }

    public ArrayList<FilterRefineData> getRefineData() {
        return list("refineArray", ROWS);
    }

    public ArrayList<FilterRefineData> getKeyWordData() {
        return list("keywordArray", ROWS);
    }

    public ArrayList<FilterRefineData> getSortData() {
        return list("sortArray", ROWS);
    }

    public void saveFilterArray(Context context, ArrayList<FilterRefineData> rows) {
        // Saving an empty list stores "[]", which reads back as an empty list, just like a key
        // that was never saved.
        saveList(context, "filterArray", rows);
    }

    public void saveRefineArray(Context context, ArrayList<FilterRefineData> rows) {
        saveList(context, "refineArray", rows);
    }

    public void saveKeywordArray(Context context, ArrayList<FilterRefineData> rows) {
        saveList(context, "keywordArray", rows);
    }

    public void saveSortArray(Context context, ArrayList<FilterRefineData> rows) {
        saveList(context, "sortArray", rows);
    }

    public ArrayList<RefineSearchCheckBox_ModelClass> getRMaritalStatus() {
        // Each picker pairs a get and a save on one key such as refineMaritalStatus, and the
        // stored rows keep their selected flags along with value and position.
        return list("refineMaritalStatus", CHOICES);
    }

    public void saveRMaritalStatus(Context context, ArrayList<RefineSearchCheckBox_ModelClass> rows) {
        saveList(context, "refineMaritalStatus", rows);
    }

    public ArrayList<RefineSearchCheckBox_ModelClass> getRCaste() {
        return list("refineCaste", CHOICES);
    }

    public void saveRCaste(Context context, ArrayList<RefineSearchCheckBox_ModelClass> rows) {
        saveList(context, "refineCaste", rows);
    }

    public ArrayList<RefineSearchCheckBox_ModelClass> getRReligion() {
        return list("refineReligion", CHOICES);
    }

    public void saveRReligion(Context context, ArrayList<RefineSearchCheckBox_ModelClass> rows) {
        saveList(context, "refineReligion", rows);
    }

    public ArrayList<RefineSearchCheckBox_ModelClass> getRSubCaste() {
        return list("refineSubCaste", CHOICES);
    }

    public void saveRSubCaste(Context context, ArrayList<RefineSearchCheckBox_ModelClass> rows) {
        saveList(context, "refineSubCaste", rows);
    }

    public ArrayList<RefineSearchCheckBox_ModelClass> getRDenomination() {
        return list("refineDenomination", CHOICES);
    }

    public void saveRDenomination(Context context, ArrayList<RefineSearchCheckBox_ModelClass> rows) {
        saveList(context, "refineDenomination", rows);
    }

    public ArrayList<RefineSearchCheckBox_ModelClass> getRMotherTongue() {
        return list("refineMotherTongue", CHOICES);
    }

    public void saveRMotherTongue(Context context, ArrayList<RefineSearchCheckBox_ModelClass> rows) {
        saveList(context, "refineMotherTongue", rows);
    }

    public ArrayList<RefineSearchCheckBox_ModelClass> getRCountry() {
        return list("refineCountry", CHOICES);
    }

    public void saveRCountry(Context context, ArrayList<RefineSearchCheckBox_ModelClass> rows) {
        saveList(context, "refineCountry", rows);
    }

    public ArrayList<RefineSearchCheckBox_ModelClass> getRState() {
        return list("refineState", CHOICES);
    }

    public void saveRState(Context context, ArrayList<RefineSearchCheckBox_ModelClass> rows) {
        saveList(context, "refineState", rows);
    }

    public ArrayList<RefineSearchCheckBox_ModelClass> getRCity() {
        return list("refineCity", CHOICES);
    }

    public void saveRCity(Context context, ArrayList<RefineSearchCheckBox_ModelClass> rows) {
        saveList(context, "refineCity", rows);
    }

    public ArrayList<RefineSearchCheckBox_ModelClass> getStar() {
        return list("refineStar", CHOICES);
    }

    public void saveStar(Context context, ArrayList<RefineSearchCheckBox_ModelClass> rows) {
        // The key is refineStar, even though these methods lack the R prefix of their neighbours.
        saveList(context, "refineStar", rows);
    }

    public void saveREducation(Context context, ArrayList<?> rows) {
        // Accepts a list of any element type; the stored JSON is what Gson writes for the
        // elements' runtime classes.
        saveList(context, "refineEducation", rows);
    }

    // The registration pickers' lists.

    public ArrayList<RefineSearchCheckBox_ModelClass> getCasteArrayList() {
        // The registration lists use their own keys, so they never overwrite the search pickers'
        // choices of the same kind.
        return list("casteList", CHOICES);
    }

    public void saveCasteArrayList(Context context, ArrayList<RefineSearchCheckBox_ModelClass> rows) {
        saveList(context, "casteList", rows);
    }

    public ArrayList<RefineSearchCheckBox_ModelClass> getSubCasteArrayList() {
        return list("subCasteList", CHOICES);
    }

    public void saveSubCasteArrayList(Context context, ArrayList<RefineSearchCheckBox_ModelClass> rows) {
        saveList(context, "subCasteList", rows);
    }

    public ArrayList<RefineSearchCheckBox_ModelClass> getCommunitiesArrayList() {
        return list("communitiesList", CHOICES);
    }

    public void saveCommunitiesArrayList(Context context, ArrayList<RefineSearchCheckBox_ModelClass> rows) {
        saveList(context, "communitiesList", rows);
    }

    // The chosen community's field rules and the lists that hang on the religion, caste and
    // denomination chosen, as registration loaded them.

    private static final Type FIELD_RULES = new TypeToken<ArrayList<MainObject_FeatureTypes_ModelClass>>() {
    }.getType();

    public void saveFieldRules(Context context, String key, ArrayList<MainObject_FeatureTypes_ModelClass> rules) {
        // The caller chooses the key, and only featureTypes, casteMapping, subCasteMapping,
        // divisionMapping and willingToMarry are read back below, so rules saved under any other
        // key are not returned by these getters.
        saveList(context, key, rules);
    }

    public List<MainObject_FeatureTypes_ModelClass> getFeatureTypeValues() {
        return list("featureTypes", FIELD_RULES);
    }

    public List<MainObject_FeatureTypes_ModelClass> getCalturalBgs() {
        // getCalturalBgs reads casteMapping, and getCastValues below reads divisionMapping.
        return list("casteMapping", FIELD_RULES);
    }

    public List<MainObject_FeatureTypes_ModelClass> getSubCastValues() {
        return list("subCasteMapping", FIELD_RULES);
    }

    public List<MainObject_FeatureTypes_ModelClass> getCastValues() {
        return list("divisionMapping", FIELD_RULES);
    }

    public List getWillingToMarryValues() {
        // Returns a raw List of the same rule objects, so callers cast each element to
        // MainObject_FeatureTypes_ModelClass.
        return list("willingToMarry", FIELD_RULES);
    }
}
