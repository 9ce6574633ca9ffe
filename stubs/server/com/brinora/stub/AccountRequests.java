/*
 * Answers the account requests. The constructor pairs each path with a handler on the StubServer.
 * Each handler takes the request's parameters as a map of strings and returns a JSON answer built
 * by StubServer.answer. Members are JSON objects found by ID (server.member) or from the whole
 * request (server.caller). Handlers change those objects in place, so a later request sees the new
 * password, contact details, switches or PUBLISH value. profileInfo also reads other parts of the
 * server: interests, pending photos, saved searches and the full member list.
 */
package com.brinora.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;

/**
 * The logged-in member's own account: profile info (what the side menu and settings show),
 * notification settings, password, activation, logout, feedback, rating and service interests.
 */
public class AccountRequests {

    /** The member's notification switches, each "1" (on) unless set otherwise. */
    static final String[][] NOTIFICATIONS = {
            {"DAILY7NOTIFICATION", "Daily_Recommendation"}, {"NEWMATCHESNOTIFICATION", "New_Matches"},
            {"SHORTLISTEDNOTIFICATION", "Shortlisted_Me"}, {"VIEWEDNOTIFICATION", "Viewed_My_Profile"}};

    private final StubServer server;

    /**
     * The feedback, rating and service-interest paths share record. They differ only in the table
     * they write to and the field they require.
     */
    AccountRequests(StubServer server) {
        this.server = server;
        server.route("profileinfo.php", this::profileInfo);
        server.route("settings/notifyall.php", this::notifyAll);
        server.route("settings/notify.php", this::notifyOne);
        server.route("settings/changepassword.php", this::changePassword);
        server.route("settings/activate.php", this::activate);
        server.route("settings/contact.php", this::contact);
        server.route("logout.php", this::logout);
        server.route("feedback.php", p -> record("feedback", p, "FEEDBACK"));
        server.route("rateus.php", p -> record("ratings", p, "RATEUS"));
        server.route("services/interest.php", p -> record("serviceinterests", p, "SERVICEID"));
    }

    /**
     * An ID with no member gets code 626. Every other answer carries the cookie, the payment block
     * and the completeness flags built below.
     */
    private Object profileInfo(Map<String, String> p) {
        JsonObject member = server.member(p.get("ID"));
        if (member == null) {
            return StubServer.answer("626", "Please log in again.");
        }
        String id = member.get("MATRIID").getAsString();
        boolean paid = "1".equals(Profiles.field(member, "PAIDSTATUS", "0"));
        // These are the rows sent to this member by anyone, messages included. Only STATUS "0"
        // rows count, split by READ: three pending rows with READ "0", "0" and "1" give 2 unread
        // and 1 read.
        List<JsonObject> received = server.interactions.interests(null, id);
        int unread = 0;
        int read = 0;
        for (JsonObject interest : received) {
            if ("0".equals(interest.get("STATUS").getAsString())) {
                if ("0".equals(interest.get("READ").getAsString())) {
                    unread++;
                } else {
                    read++;
                }
            }
        }
        JsonObject cookie = new JsonObject();
        cookie.addProperty("MATRIID", id);
        cookie.addProperty("NAME", member.get("NAME").getAsString());
        for (String contact : new String[]{"EMAIL", "COUNTRYCODE", "MOBILE"}) {
            cookie.addProperty(contact, Profiles.field(member, contact, ""));
        }
        // Gold or Free is used only when the member has no MEMBERSHIPNAME stored.
        cookie.addProperty("MEMBERSHIPNAME", Profiles.field(member, "MEMBERSHIPNAME", paid ? "Gold" : "Free"));
        cookie.addProperty("VALIDDAYSLEFT", Profiles.daysLeft(member));
        cookie.addProperty("NUMBERSLEFT", Profiles.numbersLeft(member));
        cookie.addProperty("FREEDAYSLEFT", Profiles.field(member, "FREEDAYSLEFT", "0"));
        // "1": the menu shows an unpaid member's free days left instead of a membership.
        cookie.addProperty("PAYMENTREDIRECTION", paid ? "0" : "1");
        cookie.addProperty("RESIDING_STATE", Profiles.field(member, "STATECODE", "21"));
        String photos = Profiles.field(member, "PHOTOS", "");
        // An empty PHOTOS is tested first because splitting "" gives one element and would count
        // 1. For "a.jpg,b.jpg" the count is 2.
        cookie.addProperty("PHOTOCOUNT", photos.isEmpty() ? "0" : String.valueOf(photos.split(",").length));
        cookie.addProperty("PHOTOTHUMBURL", Profiles.thumb(member));
        cookie.addProperty("PHOTOSTATUS", photos.isEmpty() ? "0" : "1");
        cookie.addProperty("PHOTOPENDINGVAL", String.valueOf(server.profile.pending(member).size()));
        cookie.addProperty("ISDVM", "0");
        cookie.addProperty("WVMP_MASK", "0");
        cookie.addProperty("WSMP_MASK", "0");
        cookie.addProperty("MESSAGEUNREADREC", String.valueOf(unread));
        cookie.addProperty("MESSAGEREADREC", String.valueOf(read));
        cookie.addProperty("EICONTFILTERREC", "0");
        cookie.addProperty("PMCONTFILTERREC", "0");
        cookie.addProperty("SAVEDSEARCHINFO", server.search.savedSearchInfo(id));
        // all stays true only while every switch is "1". A switch never set reads as "1", so a new
        // member gets NOTIFICATIONALL "1".
        boolean all = true;
        for (String[] notification : NOTIFICATIONS) {
            String value = Profiles.field(member, notification[0], "1");
            cookie.addProperty(notification[0], value);
            all &= "1".equals(value);
        }
        cookie.addProperty("NOTIFICATIONALL", all ? "1" : "0");
        // Counts every member whose GENDER differs from this member's. The member itself shares
        // its own gender, so it is never counted.
        int matches = 0;
        for (JsonObject other : server.members()) {
            matches += other.get("GENDER").getAsString().equals(member.get("GENDER").getAsString()) ? 0 : 1;
        }
        JsonObject banner = new JsonObject();
        banner.addProperty("OFFERDESCRIPTION", "");
        JsonObject payment = new JsonObject();
        payment.addProperty("SHOWUPGRADENOW", paid ? "0" : "1");
        payment.addProperty("UPGRADECONTENT", "Upgrade to contact members directly");
        payment.add("PAYMENTBANNER", banner);
        JsonObject answer = StubServer.answer("200", "");
        answer.add("COOKIEINFO", cookie);
        answer.addProperty("ANDROIDBUILDVERSION", "134");
        answer.addProperty("HOTLINE", "5550100001");
        answer.addProperty("ASSISTEDBANNER", "");
        answer.addProperty("DASHBOARDMACTHESCOUNT", String.valueOf(matches));
        answer.add("PAYMENTBANNERRESULT", payment);
        // "1" for each part the member has written (the edit screen sets them as sections are saved).
        JsonObject completeness = new JsonObject();
        completeness.addProperty("ABOUTFAMILY", Profiles.field(member, "ABOUTFAMILY", "").isEmpty() ? "0" : "1");
        completeness.addProperty("ABOUTPARTNER", Profiles.field(member, "ABOUTPARTNER", "").isEmpty() ? "0" : "1");
        answer.add("PROFILECOMPLETENESS", completeness);
        return answer;
    }

    private Object notifyAll(Map<String, String> p) {
        JsonObject member = server.member(p.get("ID"));
        // "yes" in any letter case turns all four switches on. Any other VALUE, or none, turns
        // them all off.
        String value = "yes".equalsIgnoreCase(p.get("VALUE")) ? "1" : "0";
        for (String[] notification : NOTIFICATIONS) {
            member.addProperty(notification[0], value);
        }
        return StubServer.answer("200", "");
    }

    /** VALUE is one switch as JSON, e.g. {"New_Matches":"0"}. */
    private Object notifyOne(Map<String, String> p) {
        JsonObject member = server.member(p.get("ID"));
        JsonObject change = JsonParser.parseString(p.get("VALUE")).getAsJsonObject();
        for (String[] notification : NOTIFICATIONS) {
            // Looks keys up by the app-side name (second column) and stores under the field name
            // (first column), so {"Shortlisted_Me":"0"} sets SHORTLISTEDNOTIFICATION. Keys not in
            // NOTIFICATIONS are ignored.
            if (change.has(notification[1])) {
                member.addProperty(notification[0], change.get(notification[1]).getAsString());
            }
        }
        return StubServer.answer("200", "");
    }

    private Object changePassword(Map<String, String> p) {
        // Finds the member through server.caller, not through the ID lookup the other handlers
        // use.
        JsonObject member = server.caller(p);
        if (member == null) {
            return StubServer.answer("626", "Please log in again.");
        }
        // The old password must match exactly, letter case included. Only then is NEWPASSWORD
        // stored as sent.
        if (!member.get("PASSWORD").getAsString().equals(p.get("OLDPASSWORD"))) {
            return StubServer.answer("612", "The current password you entered is wrong.");
        }
        member.addProperty("PASSWORD", p.get("NEWPASSWORD"));
        return StubServer.answer("200", "Your password has been changed.");
    }

    /** The caller's new EMAIL, or new MOBILE in COUNTRYCODE; refused as registration refuses one that another member has. */
    private Object contact(Map<String, String> p) {
        JsonObject member = server.caller(p);
        if (member == null) {
            return StubServer.answer("626", "Please log in again.");
        }
        // taken returns a code and message pair when the new email or mobile is in use, or null
        // otherwise. The pair becomes the answer unchanged.
        String[] taken = server.registration.taken(member, p.get("EMAIL"), p.get("COUNTRYCODE"), p.get("MOBILE"));
        if (taken != null) {
            return StubServer.answer(taken[0], taken[1]);
        }
        // Only the contact fields present in the request change, each trimmed. A request that
        // carries only EMAIL leaves COUNTRYCODE and MOBILE as they were.
        for (String contact : new String[]{"EMAIL", "COUNTRYCODE", "MOBILE"}) {
            if (p.containsKey(contact)) {
                member.addProperty(contact, p.get(contact).trim());
            }
        }
        return StubServer.answer("200", "");
    }

    /** ACTION activate or deactivate; PUBLISH becomes STATUS ("1" shown, "2" hidden). */
    private Object activate(Map<String, String> p) {
        JsonObject member = server.member(p.get("ID"));
        // PUBLISH takes STATUS as sent, whatever ACTION says. ACTION only picks which message is
        // returned.
        member.addProperty("PUBLISH", p.get("STATUS"));
        return StubServer.answer("200", "activate".equals(p.get("ACTION"))
                ? "Your profile is active again." : "Your profile has been deactivated.");
    }

    private Object logout(Map<String, String> p) {
        JsonObject member = server.member(p.get("ID"));
        // An unknown ID still answers 200, so a repeated logout succeeds.
        if (member != null) {
            member.remove("TOKENID");
        }
        return StubServer.answer("200", "");
    }

    /** Keeps what the member sent (feedback, a rating, a service interest) in the named table. */
    private Object record(String table, Map<String, String> p, String field) {
        // Refused with 400 when the ID is unknown, or when the required field is missing or only
        // blanks.
        if (server.member(p.get("ID")) == null || p.get(field) == null || p.get(field).trim().isEmpty()) {
            return StubServer.answer("400", "Nothing to save.");
        }
        JsonObject row = new JsonObject();
        // Every parameter, ID included, is copied into the row. DATE is added afterwards, so it
        // replaces any DATE the request carried.
        p.forEach(row::addProperty);
        row.addProperty("DATE", Interactions.now());
        server.interactions.table(table).add(row);
        return StubServer.answer("200", "");
    }
}
