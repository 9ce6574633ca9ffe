package com.brinora.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Daily matches: up to seven members a day, of the member's matches (Profiles.others), whom the
 * member has neither passed nor liked nor written to. A like is an interest (Interactions); every
 * pass and like is kept in the "dailyActions" table (ACTION 1 like, 2 pass), and each counts
 * against the day's seven. Unpaid members are shown the payment promotion after their cards.
 */
public class DailyMatchRequests {

    static final int PER_DAY = 7;
    static final String LIKE_MESSAGE = "I like your profile and I want to get in touch with you. Please accept if interested";

    private final StubServer server;

    DailyMatchRequests(StubServer server) {
        this.server = server;
        server.route("dailymatches/daily7.php", this::matches);
        server.route("dailymatches/action.php", this::action);
    }

    private Object matches(Map<String, String> p) {
        JsonObject me = server.member(p.get("ID"));
        if (me == null) {
            return StubServer.answer("401", "Please log in again.");
        }
        String id = me.get("MATRIID").getAsString();
        String today = Interactions.now().substring(0, 10);
        int left = PER_DAY - (int) server.interactions.rows("dailyActions", "BY", id, null, null).stream()
                .filter(a -> a.get("DATE").getAsString().startsWith(today)).count();
        JsonArray ids = new JsonArray();
        JsonArray profiles = new JsonArray();
        for (JsonObject m : Profiles.others(server, me)) {
            String other = m.get("MATRIID").getAsString();
            if (ids.size() >= left
                    || !server.interactions.rows("dailyActions", "BY", id, "MEMBER", other).isEmpty()
                    || !server.interactions.interests(id, other).isEmpty()) {
                continue;
            }
            ids.add(other);
            JsonObject card = new JsonObject();
            card.addProperty("MATRIID", other);
            card.addProperty("MASKEDMATRIID", other);
            card.addProperty("DISPLAYNAME", m.get("NAME").getAsString());
            card.addProperty("AGE", m.get("AGE").getAsString());
            card.addProperty("HEIGHT", Profiles.height(m));
            card.addProperty("RESIDINGCITY", m.get("CITY").getAsString());
            card.addProperty("RESIDINGSTATE", m.get("STATE").getAsString());
            card.addProperty("COUNTRYNAME", m.get("COUNTRY").getAsString());
            card.addProperty("EDUCATIONLONG", m.get("EDUCATION").getAsString());
            card.addProperty("OCCUPATION", m.get("OCCUPATION").getAsString());
            card.addProperty("PHOTOPATH", server.address(Profiles.photoFolder(other)));
            card.addProperty("PHOTOBIG", Profiles.field(m, "PHOTOS", ""));
            profiles.add(card);
        }
        JsonObject promo = new JsonObject();
        promo.addProperty("SHOWPROMO", "1".equals(me.get("PAIDSTATUS").getAsString()) ? "0" : "1");
        promo.addProperty("VARIATION", "2");
        JsonObject value = new JsonObject();
        value.addProperty("CURRENT_PROFILE", ids.size() == 0 ? "" : ids.get(0).getAsString());
        value.add("MATRIID", ids);
        JsonObject answer = StubServer.answer("200", "");
        answer.add("D7PAYMENTPROMO", promo);
        answer.add("D7DATAVALUE", value);
        answer.add("D7ALLPROFILEDETAILS", profiles);
        return answer;
    }

    /** ACTION 1 likes the member (an interest is sent), 2 passes them. */
    private Object action(Map<String, String> p) {
        String id = p.get("ID");
        String other = p.get("OPPID");
        String action = p.get("ACTION");
        if (server.member(id) == null || server.member(other) == null || !("1".equals(action) || "2".equals(action))) {
            return StubServer.answer("404", "This member can't be found.");
        }
        if ("1".equals(action) && server.interactions.interests(id, other).isEmpty()) {
            server.interactions.addInterest(id, other, "1", LIKE_MESSAGE);
        }
        JsonObject row = new JsonObject();
        row.addProperty("BY", id);
        row.addProperty("MEMBER", other);
        row.addProperty("ACTION", action);
        row.addProperty("DATE", Interactions.now());
        server.interactions.table("dailyActions").add(row);
        return StubServer.answer("200", "");
    }
}
