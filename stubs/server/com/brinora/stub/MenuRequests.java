package com.brinora.stub;

import static com.brinora.stub.Profiles.field;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * What the side menu and account settings open: the member's lists (the contacts they viewed, who
 * viewed their contact, the members they blocked or ignored), their membership, the branches, and
 * deleting the member's profile.
 */
public class MenuRequests {

    private final StubServer server;

    MenuRequests(StubServer server) {
        this.server = server;
        server.route("profile/lists.php", this::list);
        server.route("payment/membership.php", this::membership);
        server.route("branches.php", p -> {
            JsonObject answer = StubServer.answer("200", "");
            answer.add("BRANCHES", server.data.getAsJsonArray("branches"));
            return answer;
        });
        server.route("settings/deleteprofile.php", this::delete);
    }

    /**
     * LIST "contactviewed": the members whose phone numbers the caller viewed; "viewedmycontact":
     * the members who viewed the caller's; "block" or "ignore": the members the caller blocked or
     * ignored. The latest first.
     */
    private Object list(Map<String, String> p) {
        JsonObject me = server.member(p.get("ID"));
        if (me == null) {
            return StubServer.answer("626", "Please log in again.");
        }
        String id = me.get("MATRIID").getAsString();
        String list = p.getOrDefault("LIST", "");
        boolean phones = "contactviewed".equals(list) || "viewedmycontact".equals(list);
        boolean mine = !"viewedmycontact".equals(list);
        List<JsonObject> rows = server.interactions.rows(phones ? "phoneviews" : "ignores", mine ? "BY" : "MEMBER", id, null, null);
        List<JsonObject> latest = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject other = server.member(field(rows.get(i), mine ? "MEMBER" : "BY", ""));
            if (other != null && (phones || list.equals(field(rows.get(i), "PURPOSE", "ignore")))) {
                latest.add(other);
            }
        }
        return SearchRequests.list(server, me, latest);
    }

    /** A paid member's plan, from and till when, with the days and phone numbers left. */
    private Object membership(Map<String, String> p) {
        JsonObject me = server.member(p.get("ID"));
        if (me == null) {
            return StubServer.answer("626", "Please log in again.");
        }
        if (!"1".equals(field(me, "PAIDSTATUS", "0"))) {
            return StubServer.answer("708", "You are not a paid member.");
        }
        JsonObject answer = StubServer.answer("200", "");
        answer.addProperty("MEMBERSHIPNAME", field(me, "MEMBERSHIPNAME", "Gold"));
        answer.addProperty("PAIDDATE", field(me, "PAIDDATE", ""));
        answer.addProperty("EXPIRYDATE", field(me, "EXPIRYDATE", ""));
        answer.addProperty("VALIDDAYSLEFT", Profiles.daysLeft(me));
        answer.addProperty("NUMBERSLEFT", Profiles.numbersLeft(me));
        return answer;
    }

    /** Deletes the caller's profile and every row of the data that names the member. */
    private Object delete(Map<String, String> p) {
        JsonObject me = server.caller(p);
        if (me == null || !me.get("MATRIID").getAsString().equals(p.get("ID"))) {
            return StubServer.answer("626", "Please log in again.");
        }
        String id = me.get("MATRIID").getAsString();
        for (Map.Entry<String, JsonElement> table : server.data.entrySet()) {
            if (table.getValue().isJsonArray()) {
                for (Iterator<JsonElement> rows = table.getValue().getAsJsonArray().iterator(); rows.hasNext(); ) {
                    JsonElement row = rows.next();
                    if (row.isJsonObject() && row.getAsJsonObject().entrySet().stream().anyMatch(f -> f.getValue().isJsonPrimitive()
                            && id.equalsIgnoreCase(f.getValue().getAsString()))) {
                        rows.remove();
                    }
                }
            }
        }
        return StubServer.answer("200", "Your profile has been deleted.");
    }
}
