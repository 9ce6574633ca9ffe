package com.brinora.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.Period;
import java.util.Map;

/**
 * Registration: the communities' field rules ("communities" in the data) and the lists that hang
 * on a religion or caste, page 1 creating the member, page 2 and the horoscope page filling them
 * in. A new member is kept unpublished, and can log in with a one-time code on their mobile number.
 */
public class RegistrationRequests {

    private final StubServer server;

    RegistrationRequests(StubServer server) {
        this.server = server;
        server.route("register/page.php", this::page);
        server.route("lookup/profile.php", this::profileLists);
    }

    /** The field-rule answers among the lookups (types 35, 30, 31, 32, 39), or null for a plain list. */
    JsonObject rules(Map<String, String> p) {
        String type = p.getOrDefault("TYPE", "");
        JsonArray features = new JsonArray();
        switch (type) {
            case "35":
            case "39":
                JsonElement community = server.data.getAsJsonObject("communities").get(p.getOrDefault("PARAM2", ""));
                if (community == null) {
                    return StubServer.answer("404", "No such community.");
                }
                for (JsonElement rule : community.getAsJsonArray()) {
                    boolean willing = rule.getAsJsonObject().get("NAME").getAsString().equals("WILLINGTOMARRY");
                    if (willing == type.equals("39")) {
                        features.add(rule);
                    }
                }
                break;
            case "30":
            case "31":
                features.add(mapping(type.equals("30") ? "CASTEMAPPING" : "DIVISIONMAPPING", "Caste", server.search.rows("19", null)));
                break;
            case "32":
                features.add(mapping("SUBCASTEMAPPING", "Subcaste", server.search.rows("20", null)));
                break;
            default:
                return null;
        }
        JsonObject answer = StubServer.answer("200", "");
        answer.add("FEATURES", features);
        return answer;
    }

    private static JsonObject mapping(String name, String label, JsonArray values) {
        JsonObject rule = new JsonObject();
        rule.addProperty("NAME", name);
        rule.addProperty("FEATURE", "1");
        rule.addProperty("MANDATORY", "1");
        rule.addProperty("DISPLAYTYPE", "1");
        rule.addProperty("LABEL", label);
        rule.add("VALUES", values);
        return rule;
    }

    /** The profile's lists that the horoscope page and the edit screen pick from; a list named by its TYPE as LOOKUP. */
    private Object profileLists(Map<String, String> p) {
        JsonObject answer = StubServer.answer("200", "");
        if (p.containsKey("TYPE")) {
            answer.add("LOOKUP", server.search.rows(p.get("TYPE"), null));
        }
        answer.add("STAR", server.search.rows("66", null));
        answer.add("RAASI", server.search.rows("67", null));
        answer.add("GOTHRAM", server.search.rows("15", null));
        return answer;
    }

    private String name(String type, JsonObject page, String field) {
        String key = page.has(field) ? page.get(field).getAsString() : "";
        for (JsonElement row : server.search.rows(type, null)) {
            if (row.getAsJsonObject().get("KEY").getAsString().equals(key)) {
                return row.getAsJsonObject().get("VALUE").getAsString();
            }
        }
        return "";
    }

    private static JsonObject registered(String code, String message, String memberId) {
        JsonObject info = StubServer.answer(code, message);
        info.addProperty("MEMBERID", memberId);
        info.addProperty("FRAUDALERT", "");
        JsonObject answer = StubServer.answer(code, message);
        answer.add("MEMBERPARTLYCASEONEINFO", info);
        return answer;
    }

    /** Page 1 (from APPRegistrationPage1) creates the member; page 2 fills in where they live, their status and children. */
    private Object page(Map<String, String> p) {
        JsonObject page = JsonParser.parseString(p.getOrDefault("REGDATA", "{}")).getAsJsonObject();
        if (!"APPRegistrationPage1".equals(p.get("FROMPAGE"))) {
            JsonObject member = server.member(text(page, "MemberId"));
            if (member == null) {
                return registered("404", "Please register again.", "");
            }
            member.addProperty("COUNTRY", name("2", page, "Country"));
            member.addProperty("STATE", name("16", page, "Residing_State"));
            member.addProperty("CITY", page.has("ResidingCityId") ? name("27", page, "ResidingCityId") : text(page, "Residing_City"));
            member.addProperty("CITIZENSHIP", name("2", page, "Citizenship"));
            member.addProperty("MARITALSTATUS", name("12", page, "Marital_Status"));
            member.addProperty("NOOFCHILDREN", text(page, "No_Of_Children"));
            member.addProperty("CHILDRENLIVINGSSTATUS", name("38", page, "Children_Living_Status"));
            return registered("200", "", text(member, "MATRIID"));
        }
        String mobile = text(page, "Contact_Mobile");
        String countryCode = text(page, "Country_Code").replace("+", "");
        String[] taken = taken(null, text(page, "Email"), countryCode, mobile);
        if (taken != null) {
            return registered(taken[0], taken[1], "");
        }
        int last = 1000000;
        for (JsonObject m : server.members()) {
            last = Math.max(last, Integer.parseInt(text(m, "MATRIID").substring(1)));
        }
        JsonObject member = new JsonObject();
        member.addProperty("MATRIID", "M" + (last + 1));
        member.addProperty("NAME", text(page, "Name"));
        member.addProperty("GENDER", text(page, "Gender"));
        LocalDate born = LocalDate.of(number(page, "DOBYear"), number(page, "DOBMonth"), number(page, "DOBDay"));
        member.addProperty("DOB", born.toString());
        member.addProperty("AGE", String.valueOf(Period.between(born, LocalDate.now()).getYears()));
        member.addProperty("RELIGION", name("14", page, "Religion"));
        member.addProperty("CASTE", name("19", page, "CasteId"));
        member.addProperty("MOTHERTONGUE", page.has("Mother_TongueId") ? name("13", page, "Mother_TongueId") : text(page, "Mother_TongueText"));
        member.addProperty("COUNTRYCODE", countryCode);
        member.addProperty("MOBILE", mobile);
        member.addProperty("EMAIL", text(page, "Email"));
        member.addProperty("PASSWORD", text(page, "Password"));
        member.addProperty("PROFILECREATEDBY", name("1", page, "Profile_Created_By"));
        member.addProperty("PAIDSTATUS", "0");
        member.addProperty("PUBLISH", "0");
        member.addProperty("JOINED", LocalDate.now().toString());
        member.addProperty("COMMUNITYID", text(page, "CommunityId"));
        server.data.getAsJsonArray("members").add(member);
        return registered("200", "", text(member, "MATRIID"));
    }

    /** The code and message that refuse an email or mobile number (null: not asked) that a member other than self has, or null. */
    String[] taken(JsonObject self, String email, String countryCode, String mobile) {
        for (JsonObject m : server.members()) {
            if (m == self) {
                continue;
            }
            if (email != null && text(m, "EMAIL").equalsIgnoreCase(email)) {
                return new String[]{"621", "This email ID is already registered with us. Please log in or use another email ID."};
            }
            if (mobile != null && text(m, "MOBILE").equals(mobile) && text(m, "COUNTRYCODE").equals(countryCode)) {
                return new String[]{"622", "This mobile number is already registered with us. Please log in or use another number."};
            }
        }
        return null;
    }

    /**
     * The horoscope page (parameters of request 20053, sent to the profile save 2068, which hands
     * it on): star, raasi and time and place of birth; or, from the member's own horoscope form,
     * date, time and place of birth.
     */
    Object saveHoroscope(Map<String, String> p) {
        JsonObject member = server.member(p.getOrDefault("ID", ""));
        JsonObject update = new JsonObject();
        if (member == null || !p.containsKey("HORODETAILS")) {
            update.addProperty("RESPONSECODE", "404");
            update.addProperty("ERRORDESC", "Please register again.");
        } else {
            JsonObject horoscope = JsonParser.parseString(p.get("HORODETAILS")).getAsJsonObject();
            JsonObject place = JsonParser.parseString(p.getOrDefault("BIRTHPLACE", "{}")).getAsJsonObject();
            if (horoscope.has("DateofBirth")) {
                // The member's own horoscope, made from the date, time and place of birth.
                member.addProperty("DOB", text(horoscope, "DateofBirth"));
                member.addProperty("HOROSCOPE", "1");
            } else {
                member.addProperty("STAR", name("66", horoscope, "Star"));
                member.addProperty("RAASI", name("67", horoscope, "Raasi"));
                member.addProperty("BIRTHCOUNTRY", name("2", place, "CountrySel"));
                member.addProperty("BIRTHSTATE", name("16", place, "StateSel"));
            }
            member.addProperty("TIMEOFBIRTH", text(place, "TimeofBirth"));
            member.addProperty("BIRTHCITY", text(place, "CitySel"));
            update.addProperty("RESPONSECODE", "200");
            update.addProperty("ERRORDESC", "");
        }
        JsonObject answer = StubServer.answer(update.get("RESPONSECODE").getAsString(), update.get("ERRORDESC").getAsString());
        answer.add("UPDATEHORODETAILS", update);
        return answer;
    }

    private static String text(JsonObject o, String field) {
        return Profiles.field(o, field, "");
    }

    private static int number(JsonObject o, String field) {
        return Integer.parseInt(text(o, field));
    }
}
