package com.brinora.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * What members do to each other, kept in the data's tables: interests and messages ("interests",
 * TYPE 1 interest, 2 message; STATUS 0 pending, 1 accepted, 2 declined, 3 replied), shortlists,
 * profile and phone number views and reminders. Every part of the stub server reads and changes them here.
 */
public class Interactions {

    private final StubServer server;

    Interactions(StubServer server) {
        this.server = server;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    JsonArray table(String name) {
        if (!server.data.has(name)) {
            server.data.add(name, new JsonArray());
        }
        return server.data.getAsJsonArray(name);
    }

    /** The rows of a table whose two fields hold the two values (a null value matches any). */
    public List<JsonObject> rows(String table, String field1, String value1, String field2, String value2) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if ((value1 == null || value1.equalsIgnoreCase(row.get(field1).getAsString()))
                    && (value2 == null || value2.equalsIgnoreCase(row.get(field2).getAsString()))) {
                rows.add(row);
            }
        }
        return rows;
    }

    public List<JsonObject> interests(String from, String to) {
        return rows("interests", "FROM", from, "TO", to);
    }

    public JsonObject addInterest(String from, String to, String type, String message) {
        JsonObject interest = new JsonObject();
        interest.addProperty("ID", String.valueOf(table("interests").size() + 1));
        interest.addProperty("FROM", from);
        interest.addProperty("TO", to);
        interest.addProperty("TYPE", type);
        interest.addProperty("STATUS", "0");
        interest.addProperty("DATE", now());
        interest.addProperty("MESSAGE", message);
        interest.addProperty("REPLY", "");
        interest.addProperty("REPLYDATE", "");
        interest.addProperty("READ", "0");
        table("interests").add(interest);
        return interest;
    }

    public boolean shortlisted(String by, String member) {
        return !rows("shortlists", "BY", by, "MEMBER", member).isEmpty();
    }

    public void shortlist(String by, String member) {
        if (!shortlisted(by, member)) {
            JsonObject row = new JsonObject();
            row.addProperty("BY", by);
            row.addProperty("MEMBER", member);
            row.addProperty("DATE", now());
            table("shortlists").add(row);
        }
    }

    public void unshortlist(String by, String member) {
        rows("shortlists", "BY", by, "MEMBER", member).forEach(table("shortlists")::remove);
    }

    /** Records that by viewed member's profile (table "views") or phone number ("phoneviews"); a view again moves to the end. */
    public void view(String table, String by, String member) {
        rows(table, "BY", by, "MEMBER", member).forEach(table(table)::remove);
        JsonObject row = new JsonObject();
        row.addProperty("BY", by);
        row.addProperty("MEMBER", member);
        row.addProperty("DATE", now());
        table(table).add(row);
    }
}
