package com.brinora.stub;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/** A member as the app's lists show them to a viewer (SearchResultsModel.PROFILE, PROFILEDETAIL). */
public final class Profiles {

    private Profiles() {
    }

    /** The MatriID as shown to members who may not see it: its first four characters, then XXXX. */
    static String masked(String matriId) {
        return matriId.substring(0, 4) + "XXXX";
    }

    static String field(JsonObject member, String name, String fallback) {
        return member.has(name) && !member.get(name).isJsonNull() ? member.get(name).getAsString() : fallback;
    }

    /** The member's height as shown ("175 cm"), or "" before she gives one. */
    static String height(JsonObject member) {
        String cm = field(member, "HEIGHT", "");
        return cm.isEmpty() ? "" : cm + " cm";
    }

    /** The member's citizenship as shown: the one she gave, else her country. */
    static String citizenship(JsonObject member) {
        return field(member, "CITIZENSHIP", field(member, "COUNTRY", ""));
    }

    /** The folder of the member's photos, as ProfileRequests.photo reads an address. */
    static String photoFolder(String matriId) {
        return "photos/" + matriId.toLowerCase();
    }

    /** The address of the member's first photo ("PHOTOS", file names comma-separated), or "" without photos. */
    static String thumb(JsonObject member) {
        String photos = field(member, "PHOTOS", "");
        return photos.isEmpty() ? "" : photoFolder(member.get("MATRIID").getAsString()) + "/" + photos.split(",")[0];
    }

    /** The phone numbers a member may still view: a paid member's allowance starts at 40. */
    static String numbersLeft(JsonObject member) {
        return field(member, "NUMBERSLEFT", "1".equals(field(member, "PAIDSTATUS", "0")) ? "40" : "0");
    }

    /** Days until the membership ends (EXPIRYDATE, yyyy-MM-dd), none once it has. */
    static String daysLeft(JsonObject member) {
        String end = field(member, "EXPIRYDATE", "");
        return end.isEmpty() ? field(member, "VALIDDAYSLEFT", "0")
                : String.valueOf(Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(end))));
    }

    /** Days since the member joined. */
    static long joinedDaysAgo(JsonObject member) {
        return ChronoUnit.DAYS.between(LocalDate.parse(field(member, "JOINED", "2000-01-01")), LocalDate.now());
    }

    /** The published members of the other gender that the viewer has not ignored, as the viewer's matches. */
    static java.util.List<JsonObject> others(StubServer server, JsonObject viewer) {
        java.util.List<JsonObject> others = new java.util.ArrayList<>();
        for (JsonObject m : server.members()) {
            if (!m.get("GENDER").getAsString().equals(viewer.get("GENDER").getAsString()) && "1".equals(field(m, "PUBLISH", "1"))
                    && server.interactions.rows("ignores", "BY", viewer.get("MATRIID").getAsString(), "MEMBER", m.get("MATRIID").getAsString()).isEmpty()) {
                others.add(m);
            }
        }
        return others;
    }

    /** The card fields of member as viewer sees them (shortlisted by the viewer, interest sent, ...). */
    public static JsonObject profile(StubServer server, JsonObject viewer, JsonObject member) {
        String viewerId = viewer.get("MATRIID").getAsString();
        String id = member.get("MATRIID").getAsString();
        JsonObject p = new JsonObject();
        p.addProperty("PROFILESTATUS", "1".equals(field(member, "PUBLISH", "1")) ? "1" : "2");
        p.addProperty("MATRIID", id);
        p.addProperty("MASKEDMATRIID", masked(id));
        for (String f : new String[]{"NAME", "AGE", "CASTE", "CITY", "STATE", "COUNTRY", "OCCUPATION", "EDUCATION", "PAIDSTATUS"}) {
            p.addProperty(f, field(member, f, ""));
        }
        p.addProperty("HEIGHT", height(member));
        p.addProperty("PROFILEHIGHLIGHTER", "0");
        p.addProperty("PROFILESHORTLISTED", server.interactions.shortlisted(viewerId, id) ? "Y" : "N");
        p.addProperty("ONLINEFLAG", field(member, "ONLINE", "0"));
        p.addProperty("ONLINESTATUS", "1".equals(field(member, "ONLINE", "0")) ? "1" : "Offline");
        p.addProperty("MSGINT", server.interactions.interests(viewerId, id).isEmpty() ? "0" : "1");
        p.addProperty("PRIVILAGE", "0");
        p.addProperty("THUMBNAME", server.address(thumb(member)));
        p.addProperty("PHOTOSTATUS", p.get("THUMBNAME").getAsString().isEmpty() ? "0" : "1");
        p.addProperty("PHOTOPROTECTED", "N");
        p.addProperty("ISMASK", "0");
        // The last interest or message between the two, as view profile reads it ("" where there is none).
        p.addProperty("OPPOSITEMATRIID", id);
        JsonObject last = server.profile.lastConversation(viewerId, id, false);
        JsonObject c = last.has("LASTCOMMUNICATION") ? last.getAsJsonObject("LASTCOMMUNICATION") : new JsonObject();
        for (String f : new String[]{"MSGID", "MSG_TYPE", "STATUS", "MSGSENTREC", "INT_READ_STATUS"}) {
            p.addProperty(f, field(c, f, ""));
        }
        return p;
    }

    /** The other member of an interest or message, with it as COMMUNICATION. */
    public static JsonObject profileDetail(StubServer server, JsonObject viewer, JsonObject interest) {
        String viewerId = viewer.get("MATRIID").getAsString();
        String otherId = interest.get("FROM").getAsString().equals(viewerId) ? interest.get("TO").getAsString() : interest.get("FROM").getAsString();
        JsonObject other = server.member(otherId);
        JsonObject d = profile(server, viewer, other);
        d.addProperty("PUBLISH", field(other, "PUBLISH", "1"));
        JsonObject c = new JsonObject();
        c.addProperty("MSGID", interest.get("ID").getAsString());
        c.addProperty("STATUS", interest.get("STATUS").getAsString());
        c.addProperty("MSG_TYPE", interest.get("TYPE").getAsString());
        c.addProperty("MSG_DET", interest.get("MESSAGE").getAsString());
        c.addProperty("DATE", interest.get("DATE").getAsString());
        c.addProperty("REP_MSG", interest.get("REPLY").getAsString());
        c.addProperty("REP_DATE", interest.get("REPLYDATE").getAsString());
        c.addProperty("INT_READ_STATUS", interest.get("READ").getAsString());
        d.add("COMMUNICATION", c);
        return d;
    }
}
