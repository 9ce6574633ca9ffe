/*
 * Turns server JSON answers into model objects, picking the shape by the numeric request code.
 * Most codes yield a list of key/value rows. A few store registration field rules in
 * SharedPreferenceData and return TRUE, code 15 fills the static search form list, and code 20045
 * builds an EducationGrouping that the second loginResponse overload flattens into header and item
 * rows for a sectioned list. The static fields are shared by all instances, so each new answer
 * replaces what earlier readers saw.
 */
package com.brinora.helpers;

import android.content.Context;

import com.brinora.data.model.FeatureTypes_ModelClass;
import com.brinora.data.model.List_Header_Class;
import com.brinora.data.model.List_Items;
import com.brinora.data.model.MainObject_FeatureTypes_ModelClass;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.data.model.RefineSearch_MainObjectsClass;
import com.brinora.data.model.RefineSearch_ModelClass;
import com.brinora.data.model.RefineSearch_PaymentPromo;
import com.brinora.data.model.RefineSearch_StateClass;
import com.brinora.data.parser.EducationGrouping;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.interfaces.List_Header_Interface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the server's answers by the code of the request they answer. A lookup list comes as
 * LOOKUP: [{KEY, VALUE}, ...], a grouped one (education, occupation) as LOOKUP: [{GROUP, ITEMS:
 * [{KEY, VALUE}, ...]}, ...], and the search form as SEARCHFORM: [{NAME, LABEL, AVAILABILITY,
 * MODEL, KEY, VALUES: [{KEY, VALUE}, ...]}, ...]. Registration's field rules come as FEATURES: [{NAME,
 * FEATURE, MANDATORY, DISPLAYTYPE, LABEL, DBFIELD, VALUES}, ...] and are kept for the pages.
 */
public class JsonParsing {

    /** The search form's criteria, from the last code 15 answer. */
    public static ArrayList<RefineSearch_MainObjectsClass> search_Json_MainObjectsClasses = new ArrayList<>();
    /** The items of the last grouped list, for searching it by prefix. */
    public static ArrayList<List_Items> list_Items_ArrayList = new ArrayList<>();
    /** For the refine occupation list: each group's number of items. */
    public HashMap<String, Integer> occupationMap = new HashMap<>();

    /**
     * Used only when field rules are saved to preferences.
     */
    private final Context context;

    public JsonParsing(Context context) {
        this.context = context;
    }

    /** The answer read for the request with this code, or null when it can't be read. */
    public Object loginResponse(int code, JSONObject answer) {
        try {
            return parse(code, answer);
        } catch (JSONException e) {
            // Any JSONException, such as a missing required array, NAME, KEY or VALUE, makes the
            // whole answer null, so callers must handle null; fields read with optString never
            // throw.
            e.printStackTrace();
            return null;
        }
    }

    private Object parse(int code, JSONObject answer) throws JSONException {
        switch (code) {
            case 15:
                // Assigned only after searchForm returns, so a failed parse keeps the previous
                // form in place.
                search_Json_MainObjectsClasses = searchForm(answer.getJSONArray("SEARCHFORM"));
                return Boolean.TRUE;
            case 513:
                // The body of a 513 answer is not read.
                return Boolean.TRUE;
            case 526:
                // Each rule code saves the FEATURES array under its own preference key; for
                // example, 529 stores it as "casteMapping".
                return saveFieldRules(answer, "featureTypes");
            case 529:
                return saveFieldRules(answer, "casteMapping");
            case 533:
                return saveFieldRules(answer, "subCasteMapping");
            case 535:
                return saveFieldRules(answer, "divisionMapping");
            case 534:
                return saveFieldRules(answer, "willingToMarry");
            case 2094:
                // These three codes read their rows from a named array instead of LOOKUP.
                return rows(answer.getJSONArray("STAR"));
            case 2095:
                return rows(answer.getJSONArray("RAASI"));
            case 2096:
                return rows(answer.getJSONArray("GOTHRAM"));
            case 20045:
                EducationGrouping grouping = new EducationGrouping();
                JSONArray groups = answer.getJSONArray("LOOKUP");
                for (int i = 0; i < groups.length(); i++) {
                    JSONObject group = groups.getJSONObject(i);
                    // A repeated GROUP name replaces the earlier group's rows.
                    grouping.groups.put(group.getString("GROUP"), rows(group.getJSONArray("ITEMS")));
                }
                return grouping;
            default:
                // Every other code, unknown ones included, must carry a LOOKUP array, or
                // getJSONArray throws and the answer becomes null.
                return rows(answer.getJSONArray("LOOKUP"));
        }
    }

    /**
     * A grouped list as section rows followed by their items. The refine search's lists (550,
     * 2117, 20109) start with an "Any" item, which stands for every value.
     */
    public Object loginResponse(int code, EducationGrouping grouping) {
        ArrayList<List_Header_Interface> list = new ArrayList<>();
        // Reset on each call, so prefix search covers only the latest grouping; the Any row is
        // never added here, so search can't match it.
        list_Items_ArrayList = new ArrayList<>();
        if (code == 550 || code == 2117 || code == 20109) {
            List_Items any = item("0", "Any");
            list.add(any);
        }
        // Sections appear in the iteration order of grouping.groups, each header directly followed
        // by its items.
        for (Map.Entry<String, ArrayList<RefineSearchCheckBox_ModelClass>> group : grouping.groups.entrySet()) {
            list.add(new List_Header_Class(group.getKey()));
            // occupationMap is never cleared, so counts from earlier calls on this instance
            // remain; example: a group "Engineering" with 3 rows stores Engineering=3, counting
            // neither its header nor the Any row.
            occupationMap.put(group.getKey(), group.getValue().size());
            for (RefineSearchCheckBox_ModelClass row : group.getValue()) {
                // The row's KEY becomes the item key and its VALUE the shown text.
                List_Items item = item(row.getPosition(), row.getValue());
                list.add(item);
                list_Items_ArrayList.add(item);
            }
        }
        return list;
    }

    private Boolean saveFieldRules(JSONObject answer, String key) throws JSONException {
        ArrayList<MainObject_FeatureTypes_ModelClass> rules = new ArrayList<>();
        JSONArray features = answer.getJSONArray("FEATURES");
        for (int i = 0; i < features.length(); i++) {
            JSONObject feature = features.getJSONObject(i);
            FeatureTypes_ModelClass rule = new FeatureTypes_ModelClass();
            // optString gives an empty string for an absent field, so only NAME and the VALUES
            // rows can make a rule fail.
            rule.feature = feature.optString("FEATURE");
            rule.mandatory = feature.optString("MANDATORY");
            rule.displayType = feature.optString("DISPLAYTYPE");
            rule.label = feature.optString("LABEL");
            rule.dbField = feature.optString("DBFIELD");
            JSONArray values = feature.optJSONArray("VALUES");
            // An absent VALUES array gives the rule an empty value list instead of an error.
            for (RefineSearchCheckBox_ModelClass row : rows(values == null ? new JSONArray() : values)) {
                rule.refineSearchStateClasses.add(new RefineSearch_StateClass(row.position, row.value));
            }
            rules.add(new MainObject_FeatureTypes_ModelClass(feature.getString("NAME"), rule));
        }
        // Runs only after every feature has parsed, so one bad entry leaves nothing saved for this
        // answer.
        SharedPreferenceData.getInstance().saveFieldRules(context, key, rules);
        return Boolean.TRUE;
    }

    private static List_Items item(String key, String value) {
        List_Items item = new List_Items();
        item.key = key;
        item.value = value;
        return item;
    }

    /**
     * Each entry must have both KEY and VALUE, or the whole list fails.
     */
    private static ArrayList<RefineSearchCheckBox_ModelClass> rows(JSONArray array) throws JSONException {
        ArrayList<RefineSearchCheckBox_ModelClass> rows = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.getJSONObject(i);
            RefineSearchCheckBox_ModelClass row = new RefineSearchCheckBox_ModelClass();
            row.position = entry.getString("KEY");
            row.value = entry.getString("VALUE");
            rows.add(row);
        }
        return rows;
    }

    private static ArrayList<RefineSearch_MainObjectsClass> searchForm(JSONArray form) throws JSONException {
        ArrayList<RefineSearch_MainObjectsClass> criteria = new ArrayList<>();
        for (int i = 0; i < form.length(); i++) {
            JSONObject entry = form.getJSONObject(i);
            RefineSearch_ModelClass model = new RefineSearch_ModelClass();
            model.lable = entry.optString("LABEL");
            // A criterion without AVAILABILITY counts as "1".
            model.availability = entry.optString("AVAILABILITY", "1");
            model.model = entry.optString("MODEL");
            model.mainKey = entry.optString("KEY");
            // An absent VALUES array gives the criterion an empty value list.
            for (RefineSearchCheckBox_ModelClass row : rows(entry.optJSONArray("VALUES") == null ? new JSONArray() : entry.getJSONArray("VALUES"))) {
                model.refineSearch_StateClasses.add(new RefineSearch_StateClass(row.position, row.value));
            }
            JSONObject promo = entry.optJSONObject("PROMO");
            // A promo object is always set, so readers need no null check even when PROMO is
            // absent.
            model.paymentSearchPromo = new RefineSearch_PaymentPromo();
            if (promo != null) {
                // When PROMO exists but lacks SHOWPROMO, it reads as "0".
                model.paymentSearchPromo.SHOWPROMO = promo.optString("SHOWPROMO", "0");
                model.paymentSearchPromo.IMAGEURL = promo.optString("IMAGEURL");
                model.paymentSearchPromo.BUTTONNAME = promo.optString("BUTTONNAME");
                model.paymentSearchPromo.PAYMENTREDIRECTION = promo.optString("PAYMENTREDIRECTION");
                model.paymentSearchPromo.TITLE = promo.optString("TITLE");
            }
            // NAME is required; a missing one throws and fails the whole form.
            criteria.add(new RefineSearch_MainObjectsClass(entry.getString("NAME"), model));
        }
        return criteria;
    }
}
