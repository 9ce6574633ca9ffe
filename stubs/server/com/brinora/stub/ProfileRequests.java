package com.brinora.stub;

import static com.brinora.stub.Profiles.field;
import static com.brinora.stub.Profiles.masked;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A member's full profile as another member (or the member) sees it, the actions taken on it
 * (shortlist, interest, block, ignore, requests to add or show a detail, phone number, horoscope,
 * accepting and declining) and the member's own profile editor: its read and the save of each
 * section. Details a member has not given are left out, or computed from the member's data.
 */
public class ProfileRequests {

    /** Details picked from a list (its type in the lookups): saved by key, kept as the entry's text. */
    private static final String[][] PICKED = {{"PROFILECREATEDBY", "1"}, {"PHYSICALSTATUS", "28"}, {"STAR", "66"}, {"RAASI", "67"},
            {"EDUCATION", "40"}, {"OCCUPATION", "41"}, {"WEIGHT", "2070"}, {"BODYTYPE", "55"}, {"COMPLEXION", "54"}, {"EATINGHABITS", "51"},
            {"DRINK", "53"}, {"SMOKE", "52"}, {"COUNTRY", "2"}, {"CITIZENSHIP", "2"}, {"RESIDENTSTATUS", "10"}, {"FAMILYVALUE", "7"}, {"FAMILYTYPE", "25"},
            {"FAMILYSTATUS", "8"}, {"BROTHERS", "2139"}, {"BROTHERSMARRIED", "2139"}, {"SISTERS", "2139"}, {"SISTERSMARRIED", "2139"},
            {"GOTHRAM", "15"}, {"DHOSAM", "2097"}, {"SUTHAJATAKAM", "2097"}, {"RELIGIOUSVALUES", "2099"}, {"ETHNICITY", "2137"},
            {"DRESSUP", "301"}, {"READQURAN", "302"}, {"CHILDRENLIVINGSSTATUS", "38"}, {"STATE", "16"}, {"CITY", "27"}};
    /**
     * The partner preferences: view profile's section (none: not shown there), its row and label (none:
     * the end of the range above), the editor's field, the detail kept (PARTNER and this: the picked keys, "~" between, "0"
     * for any), its list, and the member's own detail that it starts from.
     */
    private static final String[][] PARTNER = {{"BASICDETAILS", "AGE", "Age", "AGE_FROM", "AGEFROM", "", ""},
            {"BASICDETAILS", "", "", "AGE_TO", "AGETO", "", ""}, {"BASICDETAILS", "HEIGHT_FT", "Height", "HEIGHT_FROM", "HEIGHTFROM", "9", ""},
            {"BASICDETAILS", "", "", "HEIGHT_TO", "HEIGHTTO", "9", ""},
            {"BASICDETAILS", "LOOKING_STATUS", "Marital status", "LOOKING_STATUS", "LOOKINGSTATUS", "12", "MARITALSTATUS"},
            {"BASICDETAILS", "HAVE_CHILDREN", "Have Children", "HAVE_CHILDREN", "HAVECHILDREN", "2100", ""},
            {"BASICDETAILS", "MOTHER_TONGUE", "Mother Tongue", "MOTHER_TONGUE", "MOTHERTONGUE", "13", ""},
            {"BASICDETAILS", "PHYSICAL_STATUS", "Physical Status", "PHYSICAL_STATUS", "PHYSICALSTATUS", "28", ""},
            {"RELIGIOUSINFO", "RELIGION", "Religion", "RELIGION", "RELIGION", "14", "RELIGION"},
            {"RELIGIOUSINFO", "CASTE", "Caste", "CASTE", "CASTEID", "19", "CASTE"}, {"RELIGIOUSINFO", "STAR", "Star", "STAR", "STAR", "66", ""},
            {"RELIGIOUSINFO", "GOTHRAM", "Gothram", "GOTHRAM", "GOTHRAMID", "15", ""},
            {"RELIGIOUSINFO", "DHOSAM", "Dosham", "DHOSAM", "CHEVVAIDOSHAM", "2097", ""},
            {"PROFESSIONALINFO", "EDUCATION_STR", "Education", "EDUCATION", "EDUCATION", "40", ""},
            {"PROFESSIONALINFO", "OCCUPATION_STR", "Occupation", "OCCUPATION", "OCCUPATION", "41", ""},
            {"PROFESSIONALINFO", "INCOME", "Annual income", "STINCOME", "STINCOME", "303", ""}, {"PROFESSIONALINFO", "", "", "ENDINCOME", "ENDINCOME", "303", ""},
            {"RESIDENCE", "COUNTRY", "Country", "COUNTRY", "COUNTRY", "2", "COUNTRY"},
            {"RESIDENCE", "RESIDENT_STATE", "State", "RESIDENT_INDIA_STATE", "RESIDENTINDIASTATE", "16", ""},
            {"", "", "", "RESIDENT_USA_STATE", "RESIDENTUSASTATE", "16", ""},
            {"RESIDENCE", "RESIDENT_DISTRICT", "City", "RESIDENT_DISTRICT", "RESIDENTDISTRICT", "27", ""},
            {"RESIDENCE", "CITIZENSHIP", "Citizenship", "CITIZENSHIP", "CITIZENSHIP", "2", ""},
            {"HABITS", "EATING_HABITS", "Eating Habits", "EATING_HABITS", "EATINGHABITS", "51", ""},
            {"HABITS", "DRINKING_HABITS", "Drinking Habits", "DRINKING_HABITS", "DRINKINGHABITS", "53", ""},
            {"HABITS", "SMOKING_HABITS", "Smoking Habits", "SMOKING_HABITS", "SMOKINGHABITS", "52", ""}};
    /**
     * The lists of several choices: the editor's field (saved as the picked keys, "~" between, under its name
     * without underscores), its list, the detail that keeps the keys' texts (", " between) and its label on the profile.
     */
    private static final String[][] CHOICES = {{"LANGUAGES_SELECTED", "13", "LANGUAGES", "Languages Known"},
            {"HOBBIES_SELECTED", "2109", "HOBBIES", "Hobbies"}, {"MUSIC_SELECTED", "2111", "MUSIC", "Music"},
            {"SPORTS_SELECTED", "2112", "SPORTS", "Sports"}, {"FOOD_SELECTED", "2113", "FOOD", "Food"}};
    /** Country codes that change what the editor asks for. */
    private static final String[][] COUNTRIES = {{"98", "India"}, {"222", "USA"}};
    /** Keys of saved sections that are not details of the member. */
    private static final List<String> NOT_SAVED = List.of("PUBLISH", "WEIGHTUNIT", "INCOMETYPE", "INCOMECURRENCY");

    private final StubServer server;
    /** The uploaded photos' bytes by file name. */
    public final Map<String, byte[]> uploads = new HashMap<>();

    ProfileRequests(StubServer server) {
        this.server = server;
        server.route("profile/view.php", this::view);
        server.route("shortlist.php", this::shortlist);
        server.route("sendinterest.php", this::sendInterest);
        server.route("profile/ignore.php", this::blockOrIgnore);
        server.route("profile/block.php", this::blockOrIgnore);
        server.route("profile/markviewed.php", this::markViewed);
        server.route("profile/phone.php", this::phone);
        server.route("profile/horoscope.php", this::horoscope);
        server.route("profile/request.php", this::request);
        server.route("profile/history.php", this::history);
        server.route("photos/upload.php", this::upload);
        server.route("interest/decline.php", p -> answerInterest(p, "2"));
        server.route("interest/read.php", this::read);
        server.route("editprofile/read.php", this::editRead);
        server.route("editprofile/save.php", this::editSave);
    }

    private static String label(String[][] table, String key, String fallback) {
        for (String[] entry : table) {
            if (entry[0].equals(key)) {
                return entry[1];
            }
        }
        return fallback;
    }

    private static boolean paid(JsonObject member) {
        return "1".equals(field(member, "PAIDSTATUS", "0"));
    }

    private static String gender(JsonObject member) {
        return "1".equals(field(member, "GENDER", "")) ? "Male" : "Female";
    }

    /** A detail row: "1" its label, "2" its value; null (no row) when there is no value. */
    private static JsonObject row(String label, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        JsonObject row = new JsonObject();
        row.addProperty("1", label);
        row.addProperty("2", value);
        return row;
    }

    private static void put(JsonObject section, String name, JsonObject row) {
        if (row != null) {
            section.add(name, row);
        }
    }

    private String photos(JsonObject member) {
        return field(member, "PHOTOS", "");
    }

    // ---- view profile (6) ----

    private Object view(Map<String, String> p) {
        JsonObject viewer = server.member(p.get("ID"));
        JsonObject member = server.member(p.get("OPPID"));
        if (viewer == null) {
            return StubServer.answer("626", "Please log in again.");
        }
        if (member == null) {
            return StubServer.answer("615", "This profile is deleted or currently unavailable.");
        }
        String viewerId = viewer.get("MATRIID").getAsString();
        String id = member.get("MATRIID").getAsString();
        boolean self = viewerId.equals(id);
        if (!self && !"1".equals(field(member, "PUBLISH", "1"))) {
            return StubServer.answer("616", "This profile is hidden.");
        }
        JsonObject answer = StubServer.answer("200", "");
        answer.addProperty("REQUESTFLAG", "0");
        JsonObject info = memberInfo(viewer, member, self);
        JsonObject lifestyle = new JsonObject();
        for (String[] choice : CHOICES) {
            // Languages known are a basic detail; the others the lifestyle's.
            put(choice[2].equals("LANGUAGES") ? info.getAsJsonObject("BASICDETAILS") : lifestyle, choice[0], row(choice[3], field(member, choice[2], "")));
        }
        answer.add("MEMBERINFO", info);
        answer.add("MEMBERLIFESTYLEINFO", lifestyle);
        answer.add("MEMBERFAMILYINFO", familyInfo(member, self));
        answer.add("MEMBERPARTNERINFO", partnerInfo(member));
        answer.add("MEMBERPHOTOINFO", photoInfo(member, self));
        answer.add("LASTCONVERSATION", lastConversation(viewerId, id, self));
        answer.add("SIMILARMATCHES", similar(viewerId, member));
        if (self) {
            answer.add("STRICTFLAG", server.search.strictFlag(id));
        }
        return answer;
    }

    private JsonObject memberInfo(JsonObject viewer, JsonObject member, boolean self) {
        String viewerId = viewer.get("MATRIID").getAsString();
        String id = member.get("MATRIID").getAsString();
        JsonObject info = new JsonObject();

        JsonObject opposite = new JsonObject();
        opposite.add("MATRIID", row("Matri ID", id));
        opposite.addProperty("MASKEDMATRIID", masked(id));
        opposite.addProperty("ISMASK", "0");
        opposite.addProperty("ISMASKIMAGE", "0");
        info.add("OPPOSITEMATRIID", opposite);

        JsonObject status = new JsonObject();
        String blocked = "0";
        for (JsonObject row : server.interactions.rows("ignores", "BY", viewerId, "MEMBER", id)) {
            blocked = "block".equals(field(row, "PURPOSE", "ignore")) ? "1" : "2";
        }
        String[][] flags = {{"PAID_STATUS", field(member, "PAIDSTATUS", "0")}, {"SPECIAL_PRIV", "0"}, {"PUBLISH", field(member, "PUBLISH", "1")},
                {"ONLINEFLAG", field(member, "ONLINE", "0")}, {"LAST_LOGIN", lastLogin(member)},
                {"SHORTLISTED_STATUS", server.interactions.shortlisted(viewerId, id) ? "1" : "0"},
                {"INTERESTFLAGS", server.interactions.interests(viewerId, id).isEmpty() ? "0" : "1"}, {"BLOCKIGNORE", blocked},
                {"PARENTCONTACT", "0"}, {"PHOTO_SET_STATUS", photos(member).isEmpty() ? "0" : "1"}, {"PROTECT_PHOTO_SET_STATUS", "0"},
                {"PRIVACY_PHOTO_STATUS", "0"}, {"PHOTOGRANTREQSENT", "0"}, {"PHONE_PROTECTED", "0"}, {"PHONE_VERIFIED", "1"},
                {"PRIVACY_PHONE_STATUS", "0"}, {"PHONEGRANTREQSENT", "0"}, {"HOROSCOPE_FEATURE", "1"},
                {"HOROSCOPE_AVAILABLE", field(member, "HOROSCOPE", "0")}, {"HOROSCOPE_PROTECTED", "0"}, {"PRIVACY_HOROSCOPE_STATUS", "0"},
                {"HOROSCOPEGRANTREQSENT", "0"}, {"RMNAME", ""}, {"RMCODECOUNTRY", ""}, {"RMDIDNUMBER", ""}};
        for (String[] flag : flags) {
            status.addProperty(flag[0], flag[1]);
        }
        info.add("STATUS", status);

        JsonObject about = new JsonObject();
        put(about, "ABOUT_MYSELF", row("About Me", field(member, "ABOUTME", "")));
        info.add("BASICINFORMATION", about);

        JsonObject basic = new JsonObject();
        put(basic, "NAME", row("Name", field(member, "NAME", "")));
        put(basic, "AGE", row("Age", field(member, "AGE", "") + " Yrs"));
        put(basic, "GENDER", row("Gender", gender(member)));
        put(basic, "MARITAL_STATUS", row("Marital Status", field(member, "MARITALSTATUS", "")));
        put(basic, "MOTHER_TONGUE", row("Mother Tongue", field(member, "MOTHERTONGUE", "")));
        put(basic, "HEIGHT", row("Height", Profiles.height(member)));
        put(basic, "PROFILE_CREATED_BY", row("Profile created by", field(member, "PROFILECREATEDBY", "Self")));
        put(basic, "PHYSICAL_STATUS", row("Physical Status", field(member, "PHYSICALSTATUS", "")));
        if (!"0".equals(field(member, "NOOFCHILDREN", ""))) {
            put(basic, "NO_OF_CHILDREN", row("No of children", field(member, "NOOFCHILDREN", "")));
            put(basic, "CHILDREN_LIVING_STATUS", row("Children Living Status", field(member, "CHILDRENLIVINGSSTATUS", "")));
        }
        info.add("BASICDETAILS", basic);

        JsonObject religious = new JsonObject();
        put(religious, "RELIGION", row("Religion", field(member, "RELIGION", "")));
        put(religious, "CASTE", row("Caste", field(member, "CASTE", "")));
        put(religious, "STAR", row("Star", field(member, "STAR", "")));
        put(religious, "RAASI", row("Raasi", field(member, "RAASI", "")));
        put(religious, "GOTHRAM", row("Gothram", field(member, "GOTHRAM", "")));
        put(religious, "DHOSAM", row("Dosham", field(member, "DHOSAM", "")));
        put(religious, "RELIGIOUS_VALUES", row("Religious Values", field(member, "RELIGIOUSVALUES", "")));
        info.add("RELIGIOUSINFO", religious);

        if (!self) {
            // The number itself is never in the profile: it is asked for separately (phone view).
            JsonObject contact = new JsonObject();
            put(contact, "CONTACT_NUMBER", row("Contact Number", "View contact number"));
            put(contact, "SEND_MAIL", row("Send Mail", "Send a mail"));
            put(contact, "CHAT_STATUS", row("Chat Status", "1".equals(field(member, "ONLINE", "0")) ? "Online" : "Offline"));
            info.add("CONTACTDETAILS", contact);
        }

        JsonObject education = new JsonObject();
        put(education, "EDUCATION_SUBCATEGORY", row("Education", field(member, "EDUCATION", "")));
        info.add("PROFESSIONALDETAIL", education);
        JsonObject professional = new JsonObject();
        put(professional, "EDUCATION_DETAIL", row("Education in detail", field(member, "EDUCATIONDETAIL", "")));
        put(professional, "INSTITUTIONNAME", row("College / Institution", field(member, "INSTITUTIONNAME", "")));
        put(professional, "EMPLOYED_IN", row("Employed in", employedIn(member)));
        put(professional, "OCCUPATION", row("Occupation", field(member, "OCCUPATION", "")));
        put(professional, "OCCUPATION_DETAIL", row("Occupation in detail", field(member, "OCCUPATIONDETAIL", "")));
        put(professional, "ANNUAL_INCOME", row("Annual income", field(member, "ANNUALINCOME", "")));
        info.add("PROFESSIONALINFO", professional);

        JsonObject residence = new JsonObject();
        String country = field(member, "COUNTRY", "");
        put(residence, "COUNTRYID", row("", countryKey(country)));
        put(residence, "COUNTRY", row("Country", country));
        put(residence, "RESIDING_STATE", row("State", field(member, "STATE", "")));
        put(residence, "RESIDING_CITY", row("City", field(member, "CITY", "")));
        put(residence, "CITIZENSHIP", row("Citizenship", Profiles.citizenship(member)));
        put(residence, "RESIDENT_STATUS", row("Resident Status", field(member, "RESIDENTSTATUS", "")));
        info.add("RESIDENCE", residence);
        JsonObject habits = new JsonObject();
        put(habits, "EATING_HABITS", row("Eating Habits", field(member, "EATINGHABITS", "")));
        put(habits, "DRINK", row("Drinking Habits", field(member, "DRINK", "")));
        put(habits, "SMOKE", row("Smoking Habits", field(member, "SMOKE", "")));
        info.add("HABITS", habits);
        return info;
    }

    /** "Employed in" is kept as its key in the lookups' list 5, and shown as its text. */
    String employedIn(JsonObject member) {
        return server.search.names("5").getOrDefault(field(member, "EMPLOYEDIN", ""), "");
    }

    /** A country's key: by COUNTRIES, else by the countries' list (2), else the text itself. */
    private String countryKey(String country) {
        for (String[] entry : COUNTRIES) {
            if (entry[1].equalsIgnoreCase(country)) {
                return entry[0];
            }
        }
        String key = keyOf("2", country);
        return key.isEmpty() ? country : key;
    }

    /** How long ago the member last logged in with a one-time code (LASTLOGIN), else since joining: "5 minutes", "2 hours", "3 days". */
    private static String lastLogin(JsonObject member) {
        String last = field(member, "LASTLOGIN", field(member, "JOINED", "2000-01-01") + " 00:00:00");
        long minutes = Math.max(1, ChronoUnit.MINUTES.between(LocalDateTime.parse(last, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), LocalDateTime.now()));
        long[] sizes = {60 * 24, 60, 1};
        String[] units = {"day", "hour", "minute"};
        int i = 0;
        while (minutes < sizes[i]) {
            i++;
        }
        return minutes / sizes[i] + " " + units[i] + (minutes / sizes[i] == 1 ? "" : "s");
    }

    /** The key of the list's entry with this text, or "" (none). */
    private String keyOf(String list, String text) {
        for (Map.Entry<String, String> entry : server.search.names(list).entrySet()) {
            if (entry.getValue().equalsIgnoreCase(text)) {
                return entry.getKey();
            }
        }
        return "";
    }

    private static JsonObject familyInfo(JsonObject member, boolean self) {
        JsonObject family = new JsonObject();
        put(family, "FAMILY_VALUE", row("Family value", field(member, "FAMILYVALUE", "")));
        put(family, "FAMILY_TYPE", row("Family type", field(member, "FAMILYTYPE", "")));
        put(family, "FAMILY_STATUS", row("Family status", field(member, "FAMILYSTATUS", "")));
        put(family, "FAMILY_ORIGIN", row("Family origin", field(member, "FAMILYORIGIN", "")));
        put(family, "FATHER_OCCUPATION", row("Father's occupation", field(member, "FATHEROCCUPATION", "")));
        put(family, "MOTHER_OCCUPATION", row("Mother's occupation", field(member, "MOTHEROCCUPATION", "")));
        put(family, "BROTHERS", row("No.of brothers", field(member, "BROTHERS", "")));
        put(family, "BROTHERS_MARRIED", row("Brothers Married", field(member, "BROTHERSMARRIED", "")));
        put(family, "SISTERS", row("No.of sisters", field(member, "SISTERS", "")));
        put(family, "SISTERS_MARRIED", row("Sisters Married", field(member, "SISTERSMARRIED", "")));
        // Left out (no block) when another member wrote nothing; on the member's own profile labelled, its text
        // empty until written there.
        if (self || !field(member, "ABOUTFAMILY", "").isEmpty()) {
            JsonObject aboutFamily = new JsonObject();
            aboutFamily.addProperty("1", "About Family");
            aboutFamily.addProperty("2", field(member, "ABOUTFAMILY", ""));
            family.add("ABOUT_FAMILY", aboutFamily);
        }
        return family;
    }

    /** What the member looks for: as they picked it, else about their own age, marital status, religion, caste and country, else any. */
    private JsonObject partnerInfo(JsonObject member) {
        JsonObject partner = new JsonObject();
        JsonObject description = new JsonObject();
        put(description, "PARTNER_DESCRIPTION", row("About my partner", field(member, "ABOUTPARTNER", "")));
        partner.add("BASICINFOMATION", description);
        JsonObject last = null;
        for (String[] pref : PARTNER) {
            if (pref[0].isEmpty()) {
                continue;
            }
            JsonObject section = partner.has(pref[0]) ? partner.getAsJsonObject(pref[0]) : new JsonObject();
            partner.add(pref[0], section);
            String text = partnerText(member, pref);
            if (pref[1].isEmpty()) {
                // The end of a range: "25 - 30 Yrs", "Any" when neither end is picked.
                String from = last.get("2").getAsString();
                last.addProperty("2", from.equals("Any") && text.equals("Any") ? from : from + " - " + text + ("AGE_TO".equals(pref[3]) ? " Yrs" : ""));
            } else {
                last = row(pref[2], text);
                section.add(pref[1], last);
            }
        }
        return partner;
    }

    /** The picked keys of a partner preference, or those of its start (the member's own detail; an age about the member's), else "0". */
    private String partnerKeys(JsonObject member, String[] pref) {
        String keys = field(member, "PARTNER" + pref[4], "");
        if (keys.isEmpty() && pref[3].startsWith("AGE_")) {
            int age = Integer.parseInt(field(member, "AGE", "25"));
            boolean male = "1".equals(field(member, "GENDER", ""));
            keys = String.valueOf(pref[3].equals("AGE_FROM") ? (male ? age - 5 : age) : (male ? age : age + 5));
        }
        if (keys.isEmpty() && !pref[6].isEmpty()) {
            keys = keyOf(pref[5], field(member, pref[6], ""));
        }
        return keys.isEmpty() ? "0" : keys;
    }

    /** A partner preference as shown. */
    private String partnerText(JsonObject member, String[] pref) {
        return texts(pref[5], partnerKeys(member, pref));
    }

    /** The texts of keys picked from a list (none: the keys themselves), "~" between the keys and ", " between the texts; "Any" for "0". */
    private String texts(String list, String keys) {
        Map<String, String> names = list.isEmpty() ? Map.of() : server.search.names(list);
        List<String> texts = new ArrayList<>();
        for (String key : keys.split("~")) {
            texts.add("0".equals(key) ? "Any" : names.getOrDefault(key, key));
        }
        return String.join(", ", texts);
    }

    /** The member's photos; on their own profile also those under validation. */
    private JsonObject photoInfo(JsonObject member, boolean self) {
        String photos = photos(member);
        List<String> pending = self ? pending(member) : List.of();
        // View profile loads PHOTOPATH + "/" + a name as given: the full address.
        String path = server.address(Profiles.photoFolder(member.get("MATRIID").getAsString()));
        JsonObject info = StubServer.answer("200", "");
        info.addProperty("TOTALCOUNT", String.valueOf((photos.isEmpty() ? 0 : photos.split(",").length) + pending.size()));
        info.addProperty("PHOTOPATH", path);
        info.addProperty("THUMBSMALL", photos);
        info.addProperty("THUMBMEDIUM", photos);
        info.addProperty("THUMBBIG", photos);
        // "3": a member without photos can be asked to add one.
        info.addProperty("PHOTOREQUEST", photos.isEmpty() ? "3" : "0");
        JsonObject validation = new JsonObject();
        validation.addProperty("PHOTOPATH_450", pending.isEmpty() ? "" : path + "/validation");
        validation.addProperty("CROP450", String.join(",", pending));
        info.add("UNDERVALIDATION", validation);
        return info;
    }

    /** The names of the member's photos under validation ("PENDINGPHOTOS", comma-separated). */
    List<String> pending(JsonObject member) {
        String pending = field(member, "PENDINGPHOTOS", "");
        return pending.isEmpty() ? List.of() : List.of(pending.split(","));
    }

    /** A photo from the caller (PHOTO, the image's bytes in Base64), kept under validation until approved. */
    private Object upload(Map<String, String> p) {
        JsonObject me = server.caller(p);
        if (me == null) {
            return StubServer.answer("626", "Please log in again.");
        }
        byte[] image;
        try {
            image = Base64.getDecoder().decode(p.getOrDefault("PHOTO", ""));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        if (image.length == 0) {
            return StubServer.answer("400", "Please choose a photo.");
        }
        List<String> pending = new ArrayList<>(pending(me));
        String name = me.get("MATRIID").getAsString().toLowerCase() + "_v" + (pending.size() + 1) + ".jpg";
        pending.add(name);
        me.addProperty("PENDINGPHOTOS", String.join(",", pending));
        uploads.put(name, image);
        return StubServer.answer("200", "");
    }

    /**
     * The bytes of the photo at path, as the answers name it: photos/id/name, one of the member's
     * photos (the files in stubs/photos), or photos/id/validation/name, an upload under validation;
     * else null.
     */
    byte[] photo(String path) {
        String[] parts = path.split("/");
        JsonObject member = parts.length < 3 ? null : server.member(parts[1]);
        String name = parts[parts.length - 1];
        if (member == null || parts.length > 4) {
            return null;
        }
        if (parts.length == 4) {
            return "validation".equals(parts[2]) && pending(member).contains(name) ? uploads.get(name) : null;
        }
        try {
            return List.of(photos(member).split(",")).contains(name)
                    ? Files.readAllBytes(StubServer.DATA_FILE.resolveSibling("photos").resolve(name)) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The last interest or message between the two ("200"), else the last request to add or show
     * a detail ("200" as well), else nothing yet ("621"); on the member's own profile "711".
     */
    JsonObject lastConversation(String viewerId, String id, boolean self) {
        JsonObject last = new JsonObject();
        if (self) {
            last.addProperty("RESPONSECODE", "711");
            last.addProperty("COMMUNICATIONCOUNT", "0");
            return last;
        }
        List<JsonObject> both = between(viewerId, id);
        List<JsonObject> requests = server.interactions.rows("requests", "FROM", viewerId, "TO", id);
        requests.addAll(server.interactions.rows("requests", "FROM", id, "TO", viewerId));
        last.addProperty("COMMUNICATIONCOUNT", String.valueOf(both.size() + requests.size()));
        JsonObject c = new JsonObject();
        if (!both.isEmpty()) {
            c = communication(viewerId, both.get(both.size() - 1));
        } else if (!requests.isEmpty()) {
            JsonObject r = requests.get(requests.size() - 1);
            c.addProperty("REQUESTID", r.get("ID").getAsString());
            c.addProperty("REQSENTREC", viewerId.equalsIgnoreCase(r.get("FROM").getAsString()) ? "ReqSent" : "ReqRec");
            c.addProperty("MSG_DET", r.get("TYPE").getAsString());
        } else {
            last.addProperty("RESPONSECODE", "621");
            return last;
        }
        // "621": no interest or message between the two yet, so the profile offers one.
        c.addProperty("NOCOMMNHISTORY", both.isEmpty() ? "621" : "200");
        last.addProperty("RESPONSECODE", "200");
        last.add("LASTCOMMUNICATION", c);
        return last;
    }

    /** The interests and messages between the two either way, oldest first. */
    private List<JsonObject> between(String viewerId, String id) {
        List<JsonObject> both = server.interactions.interests(viewerId, id);
        both.addAll(server.interactions.interests(id, viewerId));
        both.sort((a, b) -> a.get("DATE").getAsString().compareTo(b.get("DATE").getAsString()));
        return both;
    }

    /** An interest or message as the viewer sees it (LASTCOMMUNICATION). */
    private static JsonObject communication(String viewerId, JsonObject i) {
        JsonObject c = new JsonObject();
        String[] statusOf = {"0", "1", "3", "2"};
        c.addProperty("MSGID", i.get("ID").getAsString());
        c.addProperty("MSG_TYPE", "1".equals(i.get("TYPE").getAsString()) ? "2" : "1");
        c.addProperty("STATUS", statusOf[Integer.parseInt(i.get("STATUS").getAsString())]);
        c.addProperty("MSGSENTREC", viewerId.equalsIgnoreCase(i.get("FROM").getAsString()) ? "MsgSent" : "MsgRec");
        c.addProperty("INT_READ_STATUS", i.get("READ").getAsString());
        c.addProperty("DATE_SENT", i.get("DATE").getAsString());
        c.addProperty("DATE_RECEIVED", i.get("DATE").getAsString());
        c.addProperty("DATE_REPLIED", i.get("REPLYDATE").getAsString());
        c.addProperty("DATE_DECLINED", i.get("REPLYDATE").getAsString());
        c.addProperty("MAIL_MESSAGE", i.get("MESSAGE").getAsString());
        c.addProperty("REPLIED_MESSAGE", i.get("REPLY").getAsString());
        c.addProperty("MSG_DET", "");
        return c;
    }

    /** Every interest and message between the caller (ID) and the member (OPPID), newest first (HISTORY). */
    private Object history(Map<String, String> p) {
        if (!bothKnown(p)) {
            return StubServer.answer("404", "This profile is not available.");
        }
        List<JsonObject> both = between(p.get("ID"), p.get("OPPID"));
        JsonArray history = new JsonArray();
        for (int i = both.size() - 1; i >= 0; i--) {
            history.add(communication(p.get("ID"), both.get(i)));
        }
        JsonObject answer = StubServer.answer("200", "");
        answer.addProperty("COMMUNICATIONCOUNT", String.valueOf(history.size()));
        answer.add("HISTORY", history);
        return answer;
    }

    /** Up to five other published members like this one (same gender and caste). */
    private JsonObject similar(String viewerId, JsonObject member) {
        JsonArray list = new JsonArray();
        for (JsonObject m : server.members()) {
            String id = m.get("MATRIID").getAsString();
            if (list.size() < 5 && !id.equals(viewerId) && !id.equals(member.get("MATRIID").getAsString())
                    && field(m, "GENDER", "").equals(field(member, "GENDER", "")) && field(m, "CASTE", "").equals(field(member, "CASTE", ""))
                    && "1".equals(field(m, "PUBLISH", "1"))) {
                JsonObject s = new JsonObject();
                s.addProperty("MATRIID", id);
                s.addProperty("MASKEDMATRIID", masked(id));
                s.addProperty("NAME", field(m, "NAME", ""));
                s.addProperty("AGE", field(m, "AGE", ""));
                s.addProperty("STATE", field(m, "STATE", ""));
                s.addProperty("NORMAL_PHOTO", Profiles.thumb(m));
                list.add(s);
            }
        }
        JsonObject similar = new JsonObject();
        similar.add("SIMILARPROFILES", list);
        return similar;
    }

    // ---- actions on a profile ----

    private boolean bothKnown(Map<String, String> p) {
        return server.member(p.get("ID")) != null && server.member(p.get("OPPID")) != null;
    }

    /** ACTION "favourite" shortlists the member, "remove" takes them off the shortlist. */
    private Object shortlist(Map<String, String> p) {
        if (!bothKnown(p)) {
            return StubServer.answer("404", "This profile is not available.");
        }
        if ("remove".equals(p.get("ACTION"))) {
            server.interactions.unshortlist(p.get("ID"), p.get("OPPID"));
        } else {
            server.interactions.shortlist(p.get("ID"), p.get("OPPID"));
        }
        return StubServer.answer("200", "");
    }

    /** An interest to the member, once: a second one is 637. The answer names the interest sent. */
    private Object sendInterest(Map<String, String> p) {
        JsonObject other = server.member(p.get("OPPID"));
        if (server.member(p.get("ID")) == null || other == null || !"1".equals(field(other, "PUBLISH", "1"))) {
            return StubServer.answer("616", "This profile is not available.");
        }
        for (JsonObject sent : server.interactions.interests(p.get("ID"), p.get("OPPID"))) {
            if ("1".equals(sent.get("TYPE").getAsString())) {
                return StubServer.answer("637", "You have already sent an interest to this member.");
            }
        }
        JsonObject interest = server.interactions.addInterest(p.get("ID"), p.get("OPPID"), "1",
                "I like your profile and I want to get in touch with you. Please accept if interested");
        JsonObject answer = StubServer.answer("200", "");
        JsonObject stats = new JsonObject();
        stats.addProperty("MSGIDS", interest.get("ID").getAsString());
        answer.add("INTERESTSTATS", stats);
        return answer;
    }

    /** PURPOSE "block" or "ignore" puts the member on that list of the caller's, or takes them off it. */
    private Object blockOrIgnore(Map<String, String> p) {
        if (!bothKnown(p)) {
            return StubServer.answer("404", "This profile is not available.");
        }
        String purpose = p.getOrDefault("PURPOSE", "ignore");
        List<JsonObject> rows = server.interactions.rows("ignores", "BY", p.get("ID"), "MEMBER", p.get("OPPID"));
        rows.removeIf(r -> !purpose.equals(field(r, "PURPOSE", "ignore")));
        if (rows.isEmpty()) {
            JsonObject row = new JsonObject();
            row.addProperty("BY", p.get("ID"));
            row.addProperty("MEMBER", p.get("OPPID"));
            row.addProperty("PURPOSE", purpose);
            row.addProperty("DATE", Interactions.now());
            server.interactions.table("ignores").add(row);
        } else {
            rows.forEach(server.interactions.table("ignores")::remove);
        }
        return StubServer.answer("200", "");
    }

    private Object markViewed(Map<String, String> p) {
        if (!bothKnown(p)) {
            return StubServer.answer("404", "This profile is not available.");
        }
        server.interactions.view("views", p.get("ID"), p.get("OPPID"));
        return StubServer.answer("200", "");
    }

    /** A paid member sees the number, one of their allowance; an unpaid one is asked to pay (708). */
    private Object phone(Map<String, String> p) {
        JsonObject viewer = server.member(p.get("ID"));
        JsonObject member = server.member(p.get("OPPID"));
        if (viewer == null || member == null) {
            return StubServer.answer("404", "This profile is not available.");
        }
        if (!paid(viewer)) {
            return StubServer.answer("708", "Become a premium member to see phone numbers.");
        }
        int left = Integer.parseInt(Profiles.numbersLeft(viewer));
        if (left <= 0) {
            return StubServer.answer("708", "You have seen as many phone numbers as your membership allows.");
        }
        viewer.addProperty("NUMBERSLEFT", String.valueOf(left - 1));
        server.interactions.view("phoneviews", viewer.get("MATRIID").getAsString(), member.get("MATRIID").getAsString());
        JsonObject answer = StubServer.answer("200", "");
        answer.addProperty("PHONENO", "+" + field(member, "COUNTRYCODE", "") + " " + field(member, "MOBILE", ""));
        answer.addProperty("NUMBERSLEFT", String.valueOf(left - 1));
        answer.addProperty("SMSLEFT", field(viewer, "SMSLEFT", "40"));
        return answer;
    }

    /**
     * The member's own horoscope, or a paid member's view of another's: its address (this request
     * for the member) and its details.
     */
    private Object horoscope(Map<String, String> p) {
        JsonObject viewer = server.member(p.get("ID"));
        JsonObject member = server.member(p.get("OPPID"));
        if (viewer == null || member == null) {
            return StubServer.answer("404", "This profile is not available.");
        }
        if (viewer != member && !paid(viewer)) {
            return StubServer.answer("708", "Become a premium member to see horoscopes.");
        }
        if (!"1".equals(field(member, "HOROSCOPE", "0"))) {
            return StubServer.answer("640", "This member has not added a horoscope.");
        }
        JsonObject answer = StubServer.answer("200", "");
        answer.addProperty("HOROSCOPEURL", "profile/horoscope.php?OPPID=" + member.get("MATRIID").getAsString());
        answer.addProperty("ASTROPACK", "0");
        answer.addProperty("STAR", field(member, "STAR", ""));
        answer.addProperty("RAASI", field(member, "RAASI", ""));
        answer.addProperty("DATEOFBIRTH", field(member, "DOB", ""));
        answer.addProperty("TIMEOFBIRTH", field(member, "TIMEOFBIRTH", ""));
        List<String> place = new ArrayList<>();
        for (String part : new String[]{"BIRTHCITY", "BIRTHSTATE", "BIRTHCOUNTRY"}) {
            if (!field(member, part, "").isEmpty()) {
                place.add(field(member, part, ""));
            }
        }
        answer.addProperty("PLACEOFBIRTH", String.join(", ", place));
        return answer;
    }

    /**
     * OPERATION "Request" asks the member to add or show a detail (REQUESTTYPE, as in
     * getRequestName); "Grant", "Revoke" and "Decline" answer the member's requests to the caller.
     */
    private Object request(Map<String, String> p) {
        if (!bothKnown(p)) {
            return StubServer.answer("404", "This profile is not available.");
        }
        String type = p.getOrDefault("REQUESTTYPE", "");
        String operation = p.getOrDefault("OPERATION", "Request");
        if ("Request".equals(operation)) {
            for (JsonObject r : server.interactions.rows("requests", "FROM", p.get("ID"), "TO", p.get("OPPID"))) {
                if (type.equals(r.get("TYPE").getAsString()) && "0".equals(r.get("STATUS").getAsString())) {
                    return StubServer.answer("200", "");
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("ID", String.valueOf(server.interactions.table("requests").size() + 1));
            r.addProperty("FROM", p.get("ID"));
            r.addProperty("TO", p.get("OPPID"));
            r.addProperty("TYPE", type);
            r.addProperty("STATUS", "0");
            r.addProperty("DATE", Interactions.now());
            server.interactions.table("requests").add(r);
            return StubServer.answer("200", "");
        }
        String status = "Grant".equals(operation) ? "1" : "Revoke".equals(operation) ? "3" : "2";
        List<JsonObject> received = server.interactions.rows("requests", "FROM", p.get("OPPID"), "TO", p.get("ID"));
        if (received.isEmpty()) {
            return StubServer.answer("404", "There is no request from this member.");
        }
        received.forEach(r -> r.addProperty("STATUS", status));
        return StubServer.answer("200", "");
    }

    private JsonObject receivedInterest(Map<String, String> p) {
        for (JsonObject i : server.interactions.interests(p.get("OPPID"), p.get("ID"))) {
            if (i.get("ID").getAsString().equals(p.get("MSGID"))) {
                return i;
            }
        }
        return null;
    }

    /** Accepts ("1") or declines ("2") the member's interest or message MSGID to the caller. */
    private Object answerInterest(Map<String, String> p, String status) {
        JsonObject interest = receivedInterest(p);
        if (interest == null) {
            return StubServer.answer("404", "There is no such interest.");
        }
        interest.addProperty("STATUS", status);
        interest.addProperty("READ", "1");
        interest.addProperty("REPLYDATE", Interactions.now());
        return StubServer.answer("200", "");
    }

    private Object read(Map<String, String> p) {
        JsonObject interest = receivedInterest(p);
        if (interest == null) {
            return StubServer.answer("404", "There is no such interest.");
        }
        interest.addProperty("READ", "1");
        return StubServer.answer("200", "");
    }

    // ---- the member's own profile editor (2052 read, 2068 save) ----

    /** An editor field: the value shown and the key kept for it (the value itself when not given). */
    private static JsonObject value(String value, String key) {
        JsonObject v = new JsonObject();
        v.addProperty("VALUE", value);
        v.addProperty("KEY", key == null ? value : key);
        v.addProperty("DISPTYPE", "0");
        return v;
    }

    /** An editor field picked from a list: the member's detail and its key in the list ("" when not in it). */
    private JsonObject picked(JsonObject member, String detail, String list) {
        return value(field(member, detail, ""), keyOf(list, field(member, detail, "")));
    }

    /** A list of several choices in the editor: its keys and its shown values. */
    private static JsonObject selection(String keys, String values) {
        JsonObject s = new JsonObject();
        s.addProperty("KEY", keys);
        s.addProperty("VALUES", values);
        return s;
    }

    private Object editRead(Map<String, String> p) {
        JsonObject me = server.caller(p);
        if (me == null) {
            return StubServer.answer("626", "Please log in again.");
        }
        JsonObject info = new JsonObject();
        String[][] texts = {{"NAME", "NAME"}, {"ABOUT_MYSELF", "ABOUTME"}, {"RELIGION", "RELIGION"}, {"CASTE", "CASTE"}, {"STAR", "STAR"},
                {"EDUCATION_SUBCATEGORY", "EDUCATION"}, {"EDUCATION_DETAIL", "EDUCATIONDETAIL"}, {"FB_INSTITUTION_NAME", "INSTITUTIONNAME"},
                {"OCCUPATION", "OCCUPATION"}, {"OCCUPATION_DETAIL", "OCCUPATIONDETAIL"},
                {"MOTHERTONGUE", "MOTHERTONGUE"}, {"PHYSICAL_STATUS", "PHYSICALSTATUS"}, {"RAASI", "RAASI"},
                {"EATING_HABITS", "EATINGHABITS"}, {"DRINK", "DRINK"}, {"SMOKE", "SMOKE"}};
        for (String[] t : texts) {
            info.add(t[0], value(field(me, t[1], ""), null));
        }
        info.add("RESIDING_STATE", picked(me, "STATE", "16"));
        info.add("RESIDING_CITY", picked(me, "CITY", "27"));
        info.add("RESIDENT_STATUS", picked(me, "RESIDENTSTATUS", "10"));
        info.add("CITIZENSHIP", value(Profiles.citizenship(me), countryKey(Profiles.citizenship(me))));
        info.add("PLACE_OF_BIRTH", value(field(me, "PLACEOFBIRTH", ""), null));
        // The religious section shows these (display type 1); gothram picked from its list (its display type 1).
        for (String[] t : new String[][]{{"GOTHRAM", "GOTHRAM"}, {"DHOSAM", "DHOSAM"}, {"RELIGIOUS_VALUES", "RELIGIOUSVALUES"}, {"ETHNICITY", "ETHNICITY"}}) {
            info.add(t[0], value(field(me, t[1], ""), null));
        }
        for (String shown : new String[]{"RELIGION", "CASTE", "STAR", "RAASI", "GOTHRAM", "DHOSAM", "RELIGIOUS_VALUES", "ETHNICITY"}) {
            info.getAsJsonObject(shown).addProperty("DISPTYPE", "1");
        }
        info.getAsJsonObject("GOTHRAM").addProperty("DISPLAYTYPE", "1");
        info.getAsJsonObject("GOTHRAM").addProperty("MANDATORY", "0");
        info.add("AGE", value(field(me, "AGE", ""), null));
        info.add("HEIGHT", value(Profiles.height(me), field(me, "HEIGHT", "")));
        info.add("PROFILE_CREATED_BY", value(field(me, "PROFILECREATEDBY", "Self"), null));
        info.add("MARITAL_STATUS", picked(me, "MARITALSTATUS", "12"));
        info.add("NO_OF_CHILDREN", value(field(me, "NOOFCHILDREN", ""), null));
        info.add("CHILDREN_LIVING_STATUS", picked(me, "CHILDRENLIVINGSSTATUS", "38"));
        String employed = field(me, "EMPLOYEDIN", "");
        info.add("EMPLOYED_IN", value(employedIn(me), employed));
        String country = field(me, "COUNTRY", "");
        info.add("COUNTRY", value(country, countryKey(country)));
        info.add("INCOME_TYPE", value("Yearly", "1"));
        info.add("INCOME_CURRENCY", value("India".equalsIgnoreCase(country) ? "Rs." : "USD", null));
        JsonObject income = new JsonObject();
        income.addProperty("KEY", countryKey(country));
        JsonObject amount = new JsonObject();
        amount.addProperty("ID", field(me, "ANNUALINCOME", ""));
        amount.addProperty("VALUE", field(me, "ANNUALINCOME", ""));
        income.add("VALUE", amount);
        info.add("ANNUAL_INCOME", income);

        JsonObject family = new JsonObject();
        String[][] familyTexts = {{"FAMILY_TYPE", "FAMILYTYPE"}, {"FAMILY_STATUS", "FAMILYSTATUS"}, {"FAMILY_ORIGIN", "FAMILYORIGIN"},
                {"FATHER_NAME", "FATHERNAME"}, {"MOTHER_NAME", "MOTHERNAME"}, {"FATHER_OCCUPATION", "FATHEROCCUPATION"},
                {"MOTHER_OCCUPATION", "MOTHEROCCUPATION"}, {"ABOUT_FAMILY", "ABOUTFAMILY"}};
        for (String[] t : familyTexts) {
            family.add(t[0], value(field(me, t[1], ""), null));
        }
        family.add("FAMILY_VALUE", picked(me, "FAMILYVALUE", "7"));
        for (String count : new String[]{"BROTHERS", "BROTHERS_MARRIED", "SISTERS", "SISTERS_MARRIED"}) {
            family.add(count, picked(me, count.replace("_", ""), "2139"));
        }
        JsonObject partner = new JsonObject();
        partner.add("PARTNER_DESCRIPTION", value(field(me, "ABOUTPARTNER", ""), null));
        for (String[] pref : PARTNER) {
            // Each shown on its section (display type 1).
            partner.add(pref[3], value(partnerText(me, pref), partnerKeys(me, pref)));
            partner.getAsJsonObject(pref[3]).addProperty("DISPTYPE", "1");
        }

        // The lists of several choices as their keys and texts; the texts typed beside them.
        JsonObject hobbies = new JsonObject();
        for (String[] choice : CHOICES) {
            hobbies.add(choice[0], selection(field(me, choice[0].replace("_", ""), ""), field(me, choice[2], "")));
        }
        for (String other : new String[]{"HOBBIES_OTHERS", "MUSIC_OTHERS", "SPORTS_OTHERS", "FOOD_OTHERS"}) {
            hobbies.add(other, selection("", field(me, other.replace("_", ""), "")));
        }

        JsonObject answer = StubServer.answer("200", "");
        answer.add("MEMBERINFO", info);
        answer.add("MEMBERFAMILYINFO", family);
        answer.add("MEMBERHOBBIESINFO", hobbies);
        answer.add("MEMBERPARTNERINFO", partner);
        return answer;
    }

    /**
     * A section of the caller's profile, told apart by its parameters: text sections (about me,
     * family, partner) as the new text, the others as JSON objects of the new values, each stored
     * on the member under its name in capitals without underscores ("Occupation_Detail" becomes
     * OCCUPATIONDETAIL), a partner preference's after PARTNER, a list of several choices' texts too (CHOICES); an empty
     * value leaves the detail as it was.
     */
    private Object editSave(Map<String, String> p) {
        if (p.containsKey("HORODETAILS")) {
            return server.registration.saveHoroscope(p);
        }
        JsonObject me = server.caller(p);
        if (me == null) {
            return StubServer.answer("626", "Please log in again.");
        }
        String[][] texts = {{"ABOUTME", "ABOUTME"}, {"ABOUTFAMILY", "ABOUTFAMILY"}, {"ABOUTPARTNER", "ABOUTPARTNER"}};
        for (String[] t : texts) {
            if (p.containsKey(t[0])) {
                me.addProperty(t[1], p.get(t[0]).trim());
            }
        }
        for (String section : new String[]{"BASIC", "RELIGIOUS", "MADHAB", "EDUCATION", "INSTITUTION", "RESIDENCE", "FAMILY", "NETWORTH",
                "HABITS", "INTERESTS", "LANGUAGES", "PARTNERBASIC", "PARTNERRELIGIOUS", "PARTNERPROFESSIONAL", "PARTNERRESIDENCE", "PARTNERHABITS"}) {
            String json = p.getOrDefault(section, "");
            if (json.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                    String name = e.getKey().toUpperCase().replace("_", "");
                    if (NOT_SAVED.contains(name)) {
                        continue;
                    }
                    String stored = e.getValue().getAsString().trim();
                    if (stored.isEmpty()) {
                        // A choice the member did not make again (no pick: empty key) stays as it was.
                        continue;
                    }
                    if (section.startsWith("PARTNER")) {
                        // A partner preference keeps its picked keys.
                        me.addProperty("PARTNER" + name, stored);
                        continue;
                    }
                    if ("GOTHRAMID".equals(name) || "CHEVVAIDOSHAM".equals(name)) {
                        name = name.equals("GOTHRAMID") ? "GOTHRAM" : "DHOSAM";
                    }
                    if ("EDUCATIONSUBCATEGORY".equals(name)) {
                        name = "EDUCATION";
                    } else if ("COUNTRY".equals(name)) {
                        stored = label(COUNTRIES, stored, stored);
                    } else if ("RESIDINGSTATE".equals(name) || "RESIDINGAREA".equals(name)) {
                        name = "STATE";
                    } else if ("RESIDINGCITY".equals(name) || "RESIDINGCITYID".equals(name)) {
                        name = "CITY";
                    } else if ("CHILDRENLIVINGSTATUS".equals(name)) {
                        name = "CHILDRENLIVINGSSTATUS";
                    }
                    for (String[] choice : CHOICES) {
                        if (choice[0].replace("_", "").equals(name)) {
                            me.addProperty(choice[2], texts(choice[1], stored));
                        }
                    }
                    if (label(PICKED, name, null) != null) {
                        // A key that is not the list's (the text itself, sent again unpicked) stays as it is.
                        stored = server.search.names(label(PICKED, name, null)).getOrDefault(stored, stored);
                    }
                    me.addProperty(name, stored);
                }
            }
        }
        return StubServer.answer("200", "");
    }
}
