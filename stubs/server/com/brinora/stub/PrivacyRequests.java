/*
 * Keeps one privacy row per member, created by the first save, and reads grants filtered by BY and
 * TYPE in the order of GRANT_TYPES. save rejects the whole request unless each of PHOTO, PHONE and
 * HOROSCOPE is "1" or "2", so nothing is half-written. revoke drops only the grants whose TYPE
 * equals REQUESTTYPE, by removing those rows from the privacyGrants table.
 */
package com.brinora.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Privacy settings: who may see the member's photo, phone number and horoscope ("1" everyone,
 * "2" only members the member allows; "privacy" table, "1" when never set), and the members
 * allowed ("privacyGrants": BY the member, MEMBER allowed, TYPE 2 photo, 4 phone, 6 horoscope),
 * whose access can be revoked.
 */
public class PrivacyRequests {

    static final String[] SETTINGS = {"PHOTO", "PHONE", "HOROSCOPE"};
    static final String[][] GRANT_TYPES = {{"Photo", "2"}, {"Phone", "4"}, {"Horoscope", "6"}};

    private final StubServer server;

    PrivacyRequests(StubServer server) {
        this.server = server;
        server.route("privacy/settings.php", this::settings);
        server.route("privacy/savesettings.php", this::save);
        server.route("privacy/revoke.php", this::revoke);
    }

    private JsonObject stored(String id) {
        List<JsonObject> rows = server.interactions.rows("privacy", "MATRIID", id, null, null);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private Object settings(Map<String, String> p) {
        String id = p.get("ID");
        if (server.member(id) == null) {
            return StubServer.answer("401", "Please log in again.");
        }
        JsonObject stored = stored(id);
        JsonObject privacy = new JsonObject();
        for (String setting : SETTINGS) {
            privacy.addProperty(setting, stored == null ? "1" : stored.get(setting).getAsString());
        }
        JsonObject allowed = new JsonObject();
        for (String[] type : GRANT_TYPES) {
            JsonArray members = new JsonArray();
            for (JsonObject grant : server.interactions.rows("privacyGrants", "BY", id, "TYPE", type[1])) {
                JsonObject m = server.member(grant.get("MEMBER").getAsString());
                JsonObject row = new JsonObject();
                row.add("MATRIID", m.get("MATRIID"));
                row.add("MASKEDMATRIID", m.get("MATRIID"));
                row.add("NAME", m.get("NAME"));
                row.addProperty("THUMBMEDIUM", "");
                row.addProperty("ISMASK", "0");
                JsonObject communication = new JsonObject();
                communication.add("DATE_REC", grant.get("DATE"));
                row.add("COMMUNICATION", communication);
                members.add(row);
            }
            allowed.add(type[0], members);
        }
        JsonObject answer = StubServer.answer("200", "");
        answer.add("PRIVACY", privacy);
        answer.add("ALLOWED", allowed);
        return answer;
    }

    private Object save(Map<String, String> p) {
        String id = p.get("ID");
        if (server.member(id) == null) {
            return StubServer.answer("401", "Please log in again.");
        }
        for (String setting : SETTINGS) {
            if (!"1".equals(p.get(setting)) && !"2".equals(p.get(setting))) {
                return StubServer.answer("400", "Please choose who can see your " + setting.toLowerCase() + ".");
            }
        }
        JsonObject row = stored(id);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("MATRIID", id);
            server.interactions.table("privacy").add(row);
        }
        for (String setting : SETTINGS) {
            row.addProperty(setting, p.get(setting));
        }
        return StubServer.answer("200", "");
    }

    /** Takes back a member's access of the given REQUESTTYPE (the app offers it for photo and horoscope). */
    private Object revoke(Map<String, String> p) {
        List<JsonObject> grants = server.interactions.rows("privacyGrants", "BY", p.get("ID"), "MEMBER", p.get("OPPID"));
        grants.removeIf(grant -> !grant.get("TYPE").getAsString().equals(p.get("REQUESTTYPE")));
        if (grants.isEmpty()) {
            return StubServer.answer("404", "This member has no access to revoke.");
        }
        grants.forEach(server.interactions.table("privacyGrants")::remove);
        return StubServer.answer("200", "");
    }
}
