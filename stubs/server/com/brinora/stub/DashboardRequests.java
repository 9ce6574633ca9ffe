package com.brinora.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The home screen's dashboard, slot by slot (SLOT empty: the first slots), and the reminder that
 * its cards send (shortlist and send interest are ProfileRequests').
 */
public class DashboardRequests {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final StubServer server;

    DashboardRequests(StubServer server) {
        this.server = server;
        server.route("dashboard.php", this::dashboard);
        server.route("sendreminder.php", this::sendReminder);
    }

    private Object dashboard(Map<String, String> p) {
        JsonObject me = server.member(p.get("ID"));
        if (me == null) {
            return StubServer.answer("626", "Please log in again.");
        }
        String id = me.get("MATRIID").getAsString();
        Interactions in = server.interactions;
        String slot = p.getOrDefault("SLOT", "");
        JsonObject answer = StubServer.answer("200", "");
        switch (slot) {
            case "":
                answer.addProperty("DAYZERO", Profiles.joinedDaysAgo(me) <= 7 ? "1" : "0");
                answer.add("EIPENDING", details(me, in.rows("interests", "TO", id, "STATUS", "0")));
                answer.add("HANDPICKED", profiles(me, m -> Profiles.field(m, "CASTE", "").equals(Profiles.field(me, "CASTE", ""))));
                Map<String, String> acceptedSlot = new java.util.HashMap<>(p);
                acceptedSlot.put("SLOT", "ACCEPTED");
                answer.add("ACCEPTED", (JsonObject) dashboard(acceptedSlot));
                return answer;
            case "ACCEPTED":
                List<JsonObject> accepted = in.rows("interests", "FROM", id, "STATUS", "1");
                accepted.addAll(in.rows("interests", "TO", id, "STATUS", "1"));
                return details(me, accepted);
            case "SENDREMAINDER":
                return details(me, in.rows("interests", "FROM", id, "STATUS", "0"));
            case "JUSTJOINED":
                return profiles(me, m -> Profiles.joinedDaysAgo(m) <= 30);
            case "WHOSHORTLISTED":
                return profiles(me, m -> in.shortlisted(m.get("MATRIID").getAsString(), id));
            case "EISHORTLISTED":
                return profiles(me, m -> in.shortlisted(id, m.get("MATRIID").getAsString()));
            case "PREMIUM":
                return profiles(me, m -> "1".equals(Profiles.field(m, "PAIDSTATUS", "0")));
            case "COMPATIBLE":
                return profiles(me, m -> Profiles.field(m, "RELIGION", "").equals(Profiles.field(me, "RELIGION", "")));
            case "WHOVIEWEDME":
                return profiles(me, m -> !in.rows("views", "BY", m.get("MATRIID").getAsString(), "MEMBER", id).isEmpty());
            case "PCS":
                JsonObject pcs = new JsonObject();
                for (String[] item : new String[][]{{"PHOTO", "PHOTOS"}, {"HORO", "HOROSCOPE"}, {"STAR", "STAR"},
                        {"OCCU", "OCCUPATIONDETAIL"}, {"EDU", "EDUCATIONDETAIL"}, {"OCCUF", "FATHEROCCUPATION"},
                        {"OCCUM", "MOTHEROCCUPATION"}, {"AF", "ABOUTFAMILY"}, {"AP", "ABOUTPARTNER"}}) {
                    pcs.addProperty(item[0], Profiles.field(me, item[1], "").isEmpty() ? "0" : "1");
                }
                answer.add("PCS", pcs);
                return answer;
            case "DISCOVER":
            case "QUICK":
                JsonObject counts = new JsonObject();
                for (String list : new String[]{"JUSTJOINED", "PREMIUM", "COMPATIBLE", "WHOSHORTLISTED", "WHOVIEWEDME", "ACCEPTED"}) {
                    Map<String, String> q = new java.util.HashMap<>(p);
                    q.put("SLOT", list);
                    counts.addProperty(list, ((JsonObject) dashboard(q)).get("TOTALRESULTS").getAsString());
                }
                answer.add("COUNTS", counts);
                return answer;
            case "WEDDING":
                answer.add("SERVICES", server.interactions.table("weddingservices"));
                return answer;
            default:
                return StubServer.answer("404", "No such slot: " + slot);
        }
    }

    private JsonObject profiles(JsonObject me, Predicate<JsonObject> rule) {
        JsonArray list = new JsonArray();
        for (JsonObject m : Profiles.others(server, me)) {
            if (rule.test(m)) {
                list.add(Profiles.profile(server, me, m));
            }
        }
        JsonObject answer = StubServer.answer("200", "");
        answer.addProperty("TOTALRESULTS", String.valueOf(list.size()));
        answer.add("PROFILES", list);
        return answer;
    }

    private JsonObject details(JsonObject me, List<JsonObject> interests) {
        JsonArray list = new JsonArray();
        interests.forEach(i -> list.add(Profiles.profileDetail(server, me, i)));
        JsonObject answer = StubServer.answer("200", "");
        answer.addProperty("TOTALRESULTS", String.valueOf(list.size()));
        answer.add("PROFILEDETAILS", list);
        return answer;
    }



    /** A reminder for a pending interest; one a day: within 24 hours of the last one the answer is 679. */
    private Object sendReminder(Map<String, String> p) {
        JsonObject other = server.member(p.get("OPPID"));
        if (other == null || !"1".equals(Profiles.field(other, "PUBLISH", "1"))) {
            return StubServer.answer("616", "This profile is not available.");
        }
        for (JsonObject last : server.interactions.rows("reminders", "FROM", p.get("ID"), "TO", p.get("OPPID"))) {
            if (LocalDateTime.parse(last.get("DATE").getAsString(), DATE).isAfter(LocalDateTime.now().minusHours(24))) {
                return StubServer.answer("679", "You can send one reminder a day to a member.");
            }
        }
        JsonObject reminder = new JsonObject();
        reminder.addProperty("FROM", p.get("ID"));
        reminder.addProperty("TO", p.get("OPPID"));
        reminder.addProperty("MSGID", p.getOrDefault("MSGID", ""));
        reminder.addProperty("DATE", Interactions.now());
        server.interactions.table("reminders").add(reminder);
        return StubServer.answer("200", "");
    }

}
