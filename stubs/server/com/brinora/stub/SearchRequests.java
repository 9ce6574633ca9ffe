package com.brinora.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The search: the lookup lists the pickers load ("lookups" in the data, by type), the search form
 * with the member's defaults, the search over the members by criteria, keyword or a saved search,
 * the matches list with its chips, saved searches ("savedsearches") and strict filters (STRICT on
 * the member).
 */
public class SearchRequests {

    /** A criterion's tag in the framed search, the member field it reads and the list naming its keys: the filter's, then the refine's. */
    private static final String[][] CRITERIA = {
            {"MS", "MARITALSTATUS", "12"}, {"RI", "RELIGION", "14"}, {"CAID", "CASTE", "19"},
            {"MT", "MOTHERTONGUE", "13"}, {"CO", "COUNTRY", "2"}, {"RST", "STATE", "16"},
            {"RD", "CITY", "27"}, {"SEC", "EDUCATION", "40"}, {"OC", "OCCUPATION", "41"},
            {"PCB", "PROFILECREATEDBY", "1"}, {"EI", "EMPLOYEDIN", "5"}, {"CI", "CITIZENSHIP", "2"}, {"EH", "EATINGHABITS", "51"},
            {"SM", "SMOKE", "52"}, {"DR", "DRINK", "53"}, {"PS", "PHYSICALSTATUS", "28"}, {"CP", "COMPLEXION", "54"},
            {"BT", "BODYTYPE", "55"}, {"FV", "FAMILYVALUE", "7"}, {"FT", "FAMILYTYPE", "25"}, {"FS", "FAMILYSTATUS", "8"}};
    /** What a member who has not said has, as her profile shows it. */
    private static final Map<String, String> DEFAULTS = Map.of("MARITALSTATUS", "Never Married", "MOTHERTONGUE", "Marathi", "PROFILECREATEDBY", "Self");
    /** The partner preferences that can be made strict, by section. */
    private static final String[][] STRICT = {
            {"BASICDETAILS", "AGE", "Age"}, {"BASICDETAILS", "HEIGHT", "Height"}, {"BASICDETAILS", "MARITAL_STATUS", "Marital Status"},
            {"RELIGIOUSINFO", "RELIGION", "Religion"}, {"RELIGIOUSINFO", "CASTE", "Caste"},
            {"PROFESSIONALINFO", "EDUCATION", "Education"}, {"PROFESSIONALINFO", "OCCUPATION", "Occupation"},
            {"RESIDENCE", "COUNTRY", "Country"}, {"RESIDENCE", "STATE", "State"}, {"RESIDENCE", "CITY", "District/City"}};

    private final StubServer server;

    SearchRequests(StubServer server) {
        this.server = server;
        server.route("lookup.php", this::lookup);
        server.route("search/form.php", this::form);
        server.route("search/savedsearch.php", this::savedSearch);
        server.route("search/matches.php", this::matches);
        server.route("search/results.php", this::results);
        server.route("search/strictfilter.php", this::saveStrict);
    }

    private JsonObject lookups() {
        return server.data.getAsJsonObject("lookups");
    }

    /** The rows of a lookup list; a list by parent (states, cities) gives the rows of the named parents, or all. */
    JsonArray rows(String type, String parents) {
        JsonElement list = lookups().get(type);
        if (list == null) {
            return null;
        }
        if (list.isJsonArray()) {
            return list.getAsJsonArray();
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, JsonElement> parent : list.getAsJsonObject().entrySet()) {
            if (parents == null || parents.isEmpty() || parents.equals("0") || List.of(parents.split("~")).contains(parent.getKey())) {
                rows.addAll(parent.getValue().getAsJsonArray());
            }
        }
        return rows;
    }

    /** Each key of a list to its text, the groups of a grouped list flattened. */
    Map<String, String> names(String type) {
        Map<String, String> names = new HashMap<>();
        for (JsonElement e : rows(type, null)) {
            JsonObject row = e.getAsJsonObject();
            for (JsonElement item : row.has("ITEMS") ? row.getAsJsonArray("ITEMS") : oneOf(row)) {
                names.put(item.getAsJsonObject().get("KEY").getAsString(), item.getAsJsonObject().get("VALUE").getAsString());
            }
        }
        return names;
    }

    private static JsonArray oneOf(JsonObject row) {
        JsonArray one = new JsonArray();
        one.add(row);
        return one;
    }

    private Object lookup(Map<String, String> p) {
        JsonObject rules = server.registration.rules(p);
        if (rules != null) {
            return rules;
        }
        String type = p.getOrDefault("TYPE", "");
        String parents = type.equals("16") ? p.get("PARAM3") : type.equals("27") ? p.get("PARAM4") : null;
        JsonArray rows = rows(type, parents);
        if (rows == null) {
            return StubServer.answer("404", "No such list.");
        }
        JsonObject answer = StubServer.answer("200", "");
        answer.add("LOOKUP", rows);
        return answer;
    }

    /** The search form: each criterion with the member's present choice ("0"/Any for none). */
    private Object form(Map<String, String> p) {
        JsonObject member = server.member(p.get("ID"));
        if (member == null) {
            return StubServer.answer("401", "Please log in again.");
        }
        boolean man = member.get("GENDER").getAsString().equals("1");
        JsonArray form = new JsonArray();
        form.add(criterion("AGEFROM", "Age From", "Filter", man ? "18" : "21", man ? "18" : "21"));
        form.add(criterion("AGETO", "Age To", "Filter", "40", "40"));
        JsonArray heights = rows("9", null);
        JsonObject shortest = heights.get(0).getAsJsonObject(), tallest = heights.get(heights.size() - 1).getAsJsonObject();
        form.add(criterion("HEIGHTFROM", "Height From", "Filter", shortest.get("KEY").getAsString(), shortest.get("VALUE").getAsString()));
        form.add(criterion("HEIGHTTO", "Height To", "Filter", tallest.get("KEY").getAsString(), tallest.get("VALUE").getAsString()));
        String[][] any = {{"MARITALSTATUS", "Marital Status", "Filter"}, {"RELIGION", "Religion", "Filter"}, {"CASTE", "Caste", "Filter"},
                {"MOTHERTONGUE", "Mother Tongue", "Filter"}, {"COUNTRY", "Country", "Filter"}, {"RESIDINGSTATE", "State", "Filter"},
                {"RESIDINGCITY", "City", "Filter"}, {"EDUCATIONCATEGORY", "Education", "Filter"}, {"OCCUPATION", "Occupation", "Filter"},
                {"PROFILECREATEDBY", "Profile Created By", "Refine"}, {"EMPLOYEDIN", "Employed In", "Refine"}, {"CITIZENSHIP", "Citizenship", "Refine"},
                {"EATING", "Eating Habits", "Refine"}, {"DRINKINGHABITS", "Drinking Habits", "Refine"}, {"SMOKINGHABITS", "Smoking Habits", "Refine"},
                {"PHYSICALSTATUS", "Physical Status", "Refine"}, {"COMPLEXION", "Complexion", "Refine"}, {"BODYTYPE", "Body Type", "Refine"},
                {"FAMILYVALUE", "Family Value", "Refine"}, {"FAMILYTYPE", "Family Type", "Refine"}, {"FAMILYSTATUS", "Family Status", "Refine"}};
        for (String[] row : any) {
            form.add(criterion(row[0], row[1], row[2], "0", "Any"));
        }
        JsonObject sort = criterion("SORTBY", "Sort By", "", "RELEVANCE_FUNC", "Relevance");
        sort.addProperty("NAME", "SORTBY");
        form.add(sort);
        JsonObject answer = StubServer.answer("200", "");
        answer.add("SEARCHFORM", form);
        return answer;
    }

    private static JsonObject criterion(String key, String label, String model, String valueKey, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("NAME", key);
        row.addProperty("LABEL", label);
        row.addProperty("AVAILABILITY", "1");
        row.addProperty("MODEL", model);
        row.addProperty("KEY", key);
        JsonArray values = new JsonArray();
        JsonObject chosen = new JsonObject();
        chosen.addProperty("KEY", valueKey);
        chosen.addProperty("VALUE", value);
        values.add(chosen);
        row.add("VALUES", values);
        return row;
    }

    /** A framed search ("type&&TAG^^~^keys&&...") as tag to keys. */
    static Map<String, String> criteria(String framed) {
        Map<String, String> criteria = new LinkedHashMap<>();
        String[] parts = framed == null ? new String[0] : framed.split("&&");
        for (int i = 1; i < parts.length; i++) {
            int tag = parts[i].indexOf("^^~^");
            if (tag > 0) {
                criteria.put(parts[i].substring(0, tag), parts[i].substring(tag + 4));
            }
        }
        return criteria;
    }

    /** The searcher's matches (Profiles.others) who meet the criteria and the keyword. */
    private List<JsonObject> search(JsonObject searcher, Map<String, String> criteria, String keyword) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : Profiles.others(server, searcher)) {
            if (meets(m, criteria) && hasWords(m, keyword)) {
                found.add(m);
            }
        }
        return found;
    }

    private boolean meets(JsonObject m, Map<String, String> criteria) {
        int age = Integer.parseInt(m.get("AGE").getAsString());
        // A member who has not given a height is found whatever the range.
        String height = Profiles.field(m, "HEIGHT", "");
        if (!inRange(age, criteria.get("@F"), criteria.get("@T"), "~")
                || !height.isEmpty() && !inRange(Integer.parseInt(height), criteria.get("!F"), criteria.get("!T"), "to")) {
            return false;
        }
        for (String[] c : CRITERIA) {
            String keys = criteria.get(c[0]);
            if (keys == null || keys.equals("0")) {
                continue;
            }
            Map<String, String> names = names(c[2]);
            String has = shown(m, c[1]);
            boolean any = false;
            for (String key : keys.split("~")) {
                any |= key.equals("0") || has.equalsIgnoreCase(names.getOrDefault(key, ""));
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /** The member's detail as her profile shows it: employed in by its key's text, citizenship as Profiles.citizenship gives it. */
    private String shown(JsonObject m, String field) {
        if (field.equals("EMPLOYEDIN")) {
            return server.profile.employedIn(m);
        }
        return field.equals("CITIZENSHIP") ? Profiles.citizenship(m) : Profiles.field(m, field, DEFAULTS.getOrDefault(field, ""));
    }

    /** Within from..to; "to" may hold the whole range ("21~30", "152to165"); blank ends are open. */
    private static boolean inRange(int value, String from, String to, String separator) {
        if (to != null && to.contains(separator)) {
            String[] ends = to.split(separator);
            from = ends[0];
            to = ends.length > 1 ? ends[1] : "";
        }
        return (number(from) == null || value >= number(from)) && (number(to) == null || value <= number(to));
    }

    private static Integer number(String text) {
        try {
            int n = Integer.parseInt(text == null ? "" : text.trim());
            return n == 0 ? null : n;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Every word of the keyword is in one of the member's details. */
    private static boolean hasWords(JsonObject m, String keyword) {
        String details = String.join(" ", text(m, "NAME"), text(m, "CITY"), text(m, "STATE"), text(m, "COUNTRY"), text(m, "OCCUPATION"),
                text(m, "EDUCATION"), text(m, "CASTE"), text(m, "RELIGION")).toLowerCase(Locale.ROOT);
        for (String word : (keyword == null ? "" : keyword).toLowerCase(Locale.ROOT).split("[\\s,]+")) {
            if (!word.isEmpty() && !details.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private static String text(JsonObject m, String field) {
        return Profiles.field(m, field, "");
    }

    /** The members as the app's member lists (matches, search results, ActivityBoard) show them to the viewer. */
    static JsonObject list(StubServer server, JsonObject viewer, List<JsonObject> members) {
        JsonArray profiles = new JsonArray();
        for (JsonObject m : members) {
            profiles.add(Profiles.profile(server, viewer, m));
        }
        JsonObject answer = StubServer.answer("200", "");
        answer.addProperty("TOTALRESULTS", String.valueOf(members.size()));
        answer.add("PROFILES", profiles);
        return answer;
    }

    /** The member's matches, narrowed by the filter and by a chip: from the member's state or caste. */
    private Object matches(Map<String, String> p) {
        JsonObject member = server.member(p.get("ID"));
        if (member == null) {
            return StubServer.answer("401", "Please log in again.");
        }
        List<JsonObject> matches = search(member, criteria(p.get("SEARCHPP")), "");
        Map<String, List<JsonObject>> chips = new LinkedHashMap<>();
        chips.put("", matches);
        for (String field : new String[]{"STATE", "CASTE"}) {
            List<JsonObject> same = new ArrayList<>();
            for (JsonObject m : matches) {
                if (text(m, field).equalsIgnoreCase(text(member, field))) {
                    same.add(m);
                }
            }
            chips.put(field, same);
        }
        JsonObject answer = list(server, member, chips.getOrDefault(p.getOrDefault("CHIP", ""), matches));
        JsonArray counts = new JsonArray();
        String[] labels = {"All Matches", "From my state", "From my caste"};
        int i = 0;
        for (Map.Entry<String, List<JsonObject>> chip : chips.entrySet()) {
            JsonObject count = new JsonObject();
            count.addProperty("LABEL", labels[i++] + " (" + chip.getValue().size() + ")");
            count.addProperty("VALUE", chip.getKey());
            counts.add(count);
        }
        answer.add("PREFEREDCOUNT", counts);
        return answer;
    }

    /** Search results: by a saved search alone when one is named, else by the criteria and keyword sent. */
    private Object results(Map<String, String> p) {
        JsonObject member = server.member(p.get("ID"));
        if (member == null) {
            return StubServer.answer("401", "Please log in again.");
        }
        String framed = p.get("SEARCHPP");
        String searchId = p.getOrDefault("SEARCHID", "");
        if (!searchId.isEmpty()) {
            JsonObject saved = savedSearch(member, searchId);
            if (saved == null) {
                return StubServer.answer("404", "This saved search no longer exists.");
            }
            framed = saved.get("SEARCHPP").getAsString();
        }
        return list(server, member, search(member, criteria(framed), searchId.isEmpty() ? p.get("KEYWORD") : ""));
    }

    private JsonObject savedSearch(JsonObject member, String id) {
        for (JsonObject row : server.interactions.rows("savedsearches", "MATRIID", text(member, "MATRIID"), "ID", id)) {
            return row;
        }
        return null;
    }

    /** Saves the search under a name (SEARCHNAME, SEARCHPP), or deletes one (SEARCHID, ACTION 2). */
    private Object savedSearch(Map<String, String> p) {
        JsonObject member = server.member(p.get("ID"));
        if (member == null) {
            return StubServer.answer("401", "Please log in again.");
        }
        JsonArray table = server.interactions.table("savedsearches");
        if ("2".equals(p.get("ACTION"))) {
            JsonObject saved = savedSearch(member, p.get("SEARCHID"));
            if (saved == null) {
                return StubServer.answer("404", "This saved search no longer exists.");
            }
            table.remove(saved);
            return StubServer.answer("200", "");
        }
        String name = p.getOrDefault("SEARCHNAME", "").trim();
        if (name.isEmpty()) {
            return StubServer.answer("621", "Please enter a name for the search.");
        }
        int id = 0;
        for (JsonElement e : table) {
            id = Math.max(id, Integer.parseInt(e.getAsJsonObject().get("ID").getAsString()));
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("ID", String.valueOf(id + 1));
        saved.addProperty("MATRIID", text(member, "MATRIID"));
        saved.addProperty("NAME", name);
        saved.addProperty("SEARCHPP", p.getOrDefault("SEARCHPP", ""));
        table.add(saved);
        return StubServer.answer("200", "");
    }

    /** The member's saved searches as the profile info gives them: "id|type|name", joined by "~". */
    public String savedSearchInfo(String matriId) {
        StringBuilder info = new StringBuilder();
        for (JsonObject row : server.interactions.rows("savedsearches", "MATRIID", matriId, null, null)) {
            info.append(info.length() > 0 ? "~" : "").append(row.get("ID").getAsString()).append('|')
                    .append(row.get("SEARCHPP").getAsString().split("&&")[0]).append('|').append(row.get("NAME").getAsString());
        }
        return info.toString();
    }

    /**
     * The member's strict filters as the profile answer gives them (STRICTFLAG): by section, each
     * preference with "1" its name, "2" its value, "3" strict or not, "4" whether it may be made
     * strict and "5" its field.
     */
    public JsonObject strictFlag(String matriId) {
        JsonObject member = server.member(matriId);
        JsonObject strict = member.has("STRICT") ? member.getAsJsonObject("STRICT") : new JsonObject();
        JsonObject flags = new JsonObject();
        for (String[] row : STRICT) {
            if (!flags.has(row[0])) {
                flags.add(row[0], new JsonObject());
            }
            JsonObject field = new JsonObject();
            field.addProperty("1", row[2]);
            field.addProperty("2", "Any");
            field.addProperty("3", strict.has(row[1]) ? strict.get(row[1]).getAsString() : "0");
            field.addProperty("4", row[1].equals("OCCUPATION") ? "0" : "1");
            field.addProperty("5", row[1]);
            flags.getAsJsonObject(row[0]).add(row[1], field);
        }
        return flags;
    }

    /** Stores the switches sent as "FIELD~1|FIELD~0" on the member. */
    private Object saveStrict(Map<String, String> p) {
        JsonObject member = server.member(p.get("ID"));
        if (member == null) {
            return StubServer.answer("401", "Please log in again.");
        }
        JsonObject strict = member.has("STRICT") ? member.getAsJsonObject("STRICT") : new JsonObject();
        for (String flag : p.getOrDefault("STRICTFLAGS", "").split("\\|")) {
            String[] f = flag.split("~");
            if (f.length == 2 && (f[1].equals("0") || f[1].equals("1"))) {
                strict.addProperty(f[0], f[1]);
            }
        }
        member.add("STRICT", strict);
        return StubServer.answer("200", "");
    }
}
