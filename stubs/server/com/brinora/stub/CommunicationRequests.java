/*
 * Serves the mailbox, notification, chat and SMS paths. The constructor registers one handler per
 * path, and each handler reads string parameters, queries or edits rows of server.interactions,
 * and returns a JSON answer. Mailbox lists run from list to exchanges (filter and sort), then
 * through communication and profile (one row per exchange), then to page (slice and wrap).
 * Accepting, declining and replying edit an interest row in place, so the next list shows it under
 * its new status. Notifications are rebuilt on every call; only read marks persist, as rows of
 * "notificationreads".
 */
package com.brinora.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The mailbox, quick response, in-app notifications, chat's online members and SMS, all computed
 * from the shared interests table (Interactions) and the members. In the mailbox's answers
 * MSG_TYPE is "2" for an interest and "1" for a message. The SMS gateway is a stand-in: a sent SMS
 * is kept in the "sms" table and printed to the server's log.
 */
public class CommunicationRequests {

    /**
     * Rows per page. Only quickResponse lets the request choose another size, through LIMIT.
     */
    private static final int PAGE = 10;
    /**
     * A row's stored STATUS is the index here. A list status such as "RMACCEPTED" loses its
     * two-letter prefix and becomes "ACCEPTED", which is index 1.
     */
    private static final String[] STATUSES = {"PENDING", "ACCEPTED", "DECLINED", "REPLIED"};
    /** A message's status as the mailbox shows it, by the table's status (0..3). */
    private static final String[] MESSAGE_STATUS = {"0", "2", "3", "1"};

    private final StubServer server;
    private final Interactions table;

    CommunicationRequests(StubServer server) {
        this.server = server;
        this.table = server.interactions;
        server.route("mailbox/received.php", p -> list(p, true));
        server.route("mailbox/sent.php", p -> list(p, false));
        server.route("mailbox/quickresponse.php", this::quickResponse);
        // Accept, decline and reply share answer and store STATUS "1", "2" and "3". Only reply
        // also stores the text.
        server.route("mailbox/accept.php", p -> answer(p, "1", null));
        server.route("mailbox/decline.php", p -> answer(p, "2", null));
        server.route("mailbox/reply.php", p -> answer(p, "3", p.get("MESSAGE")));
        server.route("mailbox/sendmail.php", this::sendMail);
        server.route("mailbox/delete.php", this::delete);
        server.route("mailbox/requestaction.php", this::requestAction);
        server.route("notifications/list.php", this::notifications);
        server.route("notifications/read.php", this::readNotification);
        server.route("chat/onlinemembers.php", this::onlineMembers);
        server.route("sms/list.php", this::smsList);
        server.route("sms/send.php", this::sendSms);
    }

    /**
     * A missing field reads as "", so the checks below compare with "" instead of testing for
     * null.
     */
    private static String field(JsonObject row, String name) {
        return Profiles.field(row, name, "");
    }

    /** The member's details as the app's lists read them. */
    private JsonObject profile(JsonObject member) {
        JsonObject p = new JsonObject();
        for (String f : new String[]{"MATRIID", "NAME", "AGE", "CASTE", "CITY", "STATE", "COUNTRY", "OCCUPATION", "EDUCATION", "PAIDSTATUS", "PUBLISH"}) {
            p.addProperty(f, field(member, f));
        }
        // MASKEDMATRIID is just the plain MATRIID, in line with ISMASK "0".
        p.addProperty("MASKEDMATRIID", field(member, "MATRIID"));
        p.addProperty("HEIGHT", Profiles.height(member));
        for (String f : new String[]{"MARITALSTATUS", "NOOFCHILDREN", "CHILDRENLIVINGSSTATUS"}) {
            p.addProperty(f, field(member, f));
        }
        // PHOTOAVAILABLE is "N" exactly when the address built from the thumb is empty.
        String thumb = server.address(Profiles.thumb(member));
        p.addProperty("THUMBNAME", thumb);
        p.addProperty("THUMBMEDIUM", thumb);
        p.addProperty("PHOTOAVAILABLE", thumb.isEmpty() ? "N" : "Y");
        p.addProperty("PHOTOPROTECTED", "N");
        p.addProperty("PHOTOREQUEST", "");
        p.addProperty("ISMASK", "0");
        // Any PUBLISH other than "1", including a missing one, is reported as "2".
        p.addProperty("PROFILESTATUS", "1".equals(field(member, "PUBLISH")) ? "1" : "2");
        return p;
    }

    /**
     * Takes indexes (page-1)*size up to page*size-1; page 2 with size 10 gives rows 10 to 19. A
     * page of 0 or less starts below zero and gives no rows. A page past the end gives an empty
     * list, while TOTALRESULTS still counts all rows.
     */
    private static JsonObject page(List<JsonObject> rows, int page, int size) {
        JsonArray details = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < rows.size() && i < page * size; i++) {
            details.add(rows.get(i));
        }
        JsonObject answer = StubServer.answer("200", "");
        answer.addProperty("TOTALRESULTS", String.valueOf(rows.size()));
        answer.addProperty("MUTUALEI", "0");
        answer.add("PROFILEDETAILS", details);
        return answer;
    }

    /**
     * Integer.parseInt throws NumberFormatException, a RuntimeException, for null, blank or
     * non-numeric text, so each of those gives otherwise.
     */
    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /**
     * The interests and messages received by (or sent by) the member with the asked status
     * (RMPENDING, SMACCEPTED, ...) and types ("1" messages, "2" interests), newest first; the
     * requests lists (RRALL, SRALL) come from the "requests" table.
     */
    private Object list(Map<String, String> p, boolean received) {
        String status = p.getOrDefault("STATUS", "");
        // RRALL, SRALL and any other status ending in "RALL" go to the requests table. Every other
        // status goes to the interests.
        if (status.endsWith("RALL")) {
            return requests(p, received);
        }
        // MSGTYPE defaults to both kinds and PAGE to 1.
        return page(exchanges(p.get("ID"), received, status, p.getOrDefault("MSGTYPE", "1,2")), number(p.get("PAGE"), 1), PAGE);
    }

    private List<JsonObject> exchanges(String id, boolean received, String status, String msgTypes) {
        // Math.min keeps substring valid for statuses shorter than two letters. "RMPENDING" gives
        // "0" and "SMREPLIED" gives "3". An unknown name gives "-1", which no stored STATUS
        // equals, so the list comes back empty.
        String wanted = String.valueOf(Arrays.asList(STATUSES).indexOf(status.substring(Math.min(2, status.length()))));
        List<String> types = Arrays.asList(msgTypes.split(","));
        List<JsonObject> rows = new ArrayList<>();
        // A received list takes rows sent to id by anyone. A sent list takes rows from id to
        // anyone.
        for (JsonObject row : table.interests(received ? null : id, received ? id : null)) {
            // A stored TYPE "1" (interest) becomes mailbox type "2". Any other TYPE counts as a
            // message, "1".
            String type = "1".equals(field(row, "TYPE")) ? "2" : "1";
            if (field(row, "STATUS").equals(wanted) && types.contains(type)) {
                rows.add(row);
            }
        }
        // Pending rows sort by the date they were sent, answered rows by the date they were
        // answered. The dates are compared as strings.
        String date = "0".equals(wanted) ? "DATE" : "REPLYDATE";
        rows.sort(Comparator.comparing((JsonObject row) -> field(row, date)).reversed());
        List<JsonObject> details = new ArrayList<>();
        for (JsonObject row : rows) {
            details.add(communication(row, received));
        }
        return details;
    }

    /** One interest or message as a list row: the other member and the exchange. */
    private JsonObject communication(JsonObject row, boolean received) {
        String other = field(row, received ? "FROM" : "TO");
        // The other member is the sender for a received row and the receiver for a sent one.
        JsonObject detail = profile(server.member(other));
        boolean interest = "1".equals(field(row, "TYPE"));
        // A STATUS that is not a number counts as 0.
        int status = number(field(row, "STATUS"), 0);
        JsonObject c = new JsonObject();
        c.addProperty("MSGID", field(row, "ID"));
        c.addProperty("OPPOSITE_MATRIID", other);
        c.addProperty("MSG_TYPE", interest ? "2" : "1");
        // An interest reports its stored status as it is. A message maps its status through
        // MESSAGE_STATUS, so a stored "3" (replied) shows as "1".
        c.addProperty("STATUS", interest ? String.valueOf(status) : MESSAGE_STATUS[status]);
        c.addProperty("MSG_DET", interest ? "" : field(row, "MESSAGE"));
        c.addProperty("INT_DET", "1");
        c.addProperty("REP_MSG", field(row, "REPLY"));
        c.addProperty("REP_DATE", field(row, "REPLYDATE"));
        c.addProperty("DATE", field(row, "DATE"));
        c.addProperty("DATE_SENT", field(row, "DATE"));
        c.addProperty("DATE_REC", field(row, "DATE"));
        c.addProperty("DATE_DEC", field(row, "REPLYDATE"));
        // Uses the reply date once there is one, and the sent date before that.
        c.addProperty("DATE_READ", field(row, "REPLYDATE").isEmpty() ? field(row, "DATE") : field(row, "REPLYDATE"));
        c.addProperty("INT_READ_STATUS", field(row, "READ"));
        c.addProperty("REC_PENDING", "Received on " + field(row, "DATE"));
        c.addProperty("SMS_CONTENT", "");
        detail.add("COMMUNICATION", c);
        return detail;
    }

    /** Photo, phone and horoscope requests ("requests": FROM, TO, REQTYPE, STATUS, DATE). */
    private Object requests(Map<String, String> p, boolean received) {
        String id = p.get("ID");
        List<JsonObject> details = new ArrayList<>();
        // Received requests match on TO and sent ones on FROM. The rows keep the table's order,
        // unsorted, and MSG_TYPE "3" marks them as requests.
        for (JsonObject row : table.rows("requests", received ? "TO" : "FROM", id, null, null)) {
            JsonObject detail = profile(server.member(field(row, received ? "FROM" : "TO")));
            JsonObject c = new JsonObject();
            c.addProperty("MSGID", field(row, "ID"));
            c.addProperty("OPPOSITE_MATRIID", field(row, received ? "FROM" : "TO"));
            c.addProperty("MSG_TYPE", "3");
            c.addProperty("MSG_DET", field(row, "REQTYPE"));
            c.addProperty("STATUS", field(row, "STATUS"));
            c.addProperty("DATE_REC", field(row, "DATE"));
            c.addProperty("DATE_SENT", field(row, "DATE"));
            detail.add("COMMUNICATION", c);
            details.add(detail);
        }
        return page(details, number(p.get("PAGE"), 1), PAGE);
    }

    /** The pending interests and messages awaiting the member's answer, newest first, LIMIT a page. */
    private Object quickResponse(Map<String, String> p) {
        // Always lists the received pending rows of both kinds. LIMIT sets the page size and falls
        // back to PAGE: PAGE 2 with LIMIT 5 gives rows 5 to 9, and LIMIT 0 gives none.
        return page(exchanges(p.get("ID"), true, "RMPENDING", "1,2"), number(p.get("PAGE"), 1), number(p.get("LIMIT"), PAGE));
    }

    /** Accepts, declines or replies to an interest or message that the member received. */
    private Object answer(Map<String, String> p, String status, String reply) {
        // Only rows sent by OPPID to ID are searched, so a member can answer only what it
        // received. MSGID must equal the row's ID.
        for (JsonObject row : table.interests(p.get("OPPID"), p.get("ID"))) {
            if (field(row, "ID").equals(p.get("MSGID"))) {
                row.addProperty("STATUS", status);
                // Answering also marks the row read and stamps REPLYDATE, which the lists then
                // sort answered rows by.
                row.addProperty("READ", "1");
                row.addProperty("REPLYDATE", Interactions.now());
                if (reply != null) {
                    row.addProperty("REPLY", reply);
                }
                return StubServer.answer("200", "");
            }
        }
        return StubServer.answer("404", "This interest or message is no longer there.");
    }

    /** Why the member's text (MESSAGE) to OPPID cannot go: no such member, or no text (noText); null when it can. */
    private JsonObject refusal(Map<String, String> p, String noText) {
        if (server.member(p.get("ID")) == null || server.member(p.get("OPPID")) == null) {
            return StubServer.answer("404", "There is no such member.");
        }
        return p.getOrDefault("MESSAGE", "").trim().isEmpty() ? StubServer.answer("404", noText) : null;
    }

    /** A paid member's mail: a message (TYPE 2) from the member, in the receiver's and the sender's boxes. */
    private Object sendMail(Map<String, String> p) {
        JsonObject refusal = refusal(p, "Please write your mail.");
        if (refusal != null) {
            return refusal;
        }
        JsonObject from = server.member(p.get("ID"));
        // Only PAIDSTATUS "1" may send mail; every other member gets 708.
        if (!"1".equals(field(from, "PAIDSTATUS"))) {
            return StubServer.answer("708", "Become a premium member to send mails.");
        }
        // Sender and receiver are written as the members' MATRIIDs. TYPE "2" makes the row a
        // message, and its text is the trimmed MESSAGE.
        table.addInterest(field(from, "MATRIID"), field(server.member(p.get("OPPID")), "MATRIID"), "2", p.get("MESSAGE").trim());
        return StubServer.answer("200", "");
    }

    /** Deletes the chosen rows (OPPMATRIID~MSGID~STATUS~MSG_TYPE, comma separated) of the member's box. */
    private Object delete(Map<String, String> p) {
        // BOX "R" deletes from the received box, where parts[0] is the sender. Any other BOX
        // deletes from the sent box, where parts[0] is the receiver.
        boolean received = "R".equals(p.get("BOX"));
        int deleted = 0;
        for (String entry : p.getOrDefault("ROWS", "").split(",")) {
            String[] parts = entry.split("~");
            // Entries without both a member and a MSGID are skipped. Only the first two parts are
            // read.
            if (parts.length < 2) {
                continue;
            }
            for (JsonObject row : table.interests(received ? parts[0] : p.get("ID"), received ? p.get("ID") : parts[0])) {
                if (field(row, "ID").equals(parts[1])) {
                    table.table("interests").remove(row);
                    deleted++;
                }
            }
        }
        // Answers 200 if at least one row was removed, and 404 if none was, for example when every
        // entry was malformed or already gone.
        return deleted > 0 ? StubServer.answer("200", "") : StubServer.answer("404", "Nothing to delete.");
    }

    /** Grants (1), revokes (2) or declines (3) a request the member received from OPPID. */
    private Object requestAction(Map<String, String> p) {
        // ACTION 1 stores "1", 2 stores "0" (revoked) and 3 stores "3". ACTION 0, a missing ACTION
        // or a non-numeric one stores "". ACTION 5 wraps to 1 through % 4.
        String[] statuses = {"", "1", "0", "3"};
        for (JsonObject row : table.rows("requests", "FROM", p.get("OPPID"), "TO", p.get("ID"))) {
            row.addProperty("STATUS", statuses[number(p.get("ACTION"), 0) % 4]);
            // The handler returns on the first matching row, so only one request changes even when
            // several match.
            return StubServer.answer("200", "");
        }
        return StubServer.answer("404", "There is no such request.");
    }

    /**
     * A non-null cta adds the Accept and Decline actions. A null from, as in the upgrade offer,
     * leaves the sender fields and the photo part empty. NOTIFICATION_DETAILS joins the photo
     * address and the HTML text with "~", so without a sender it starts with "~".
     */
    private JsonObject notification(String ngrppid, String type, String messageType, JsonObject from, String text, String cta, String id) {
        JsonObject n = new JsonObject();
        n.addProperty("NGRPPID", ngrppid);
        n.addProperty("TITLE", "");
        n.addProperty("NOTIFICATION_TYPE", type);
        n.addProperty("MESSAGE_TYPE", messageType);
        n.addProperty("NOTIFICATION_DETAILS", (from == null ? "" : server.address(Profiles.thumb(from))) + "~" + text);
        n.addProperty("SENDER_ID", from == null ? "" : field(from, "MATRIID"));
        n.addProperty("SENDER_NAME", from == null ? "" : field(from, "NAME"));
        n.addProperty("MESSAGE_ID", id);
        n.addProperty("CTA1_ACTION", cta == null ? "" : "Accept");
        n.addProperty("CTA2_ACTION", cta == null ? "" : "Decline");
        n.addProperty("TYPE", 1);
        n.addProperty("CLUBBED_STATUS", 0);
        return n;
    }

    /**
     * The member's in-app notifications, newest first: interests and messages received (pending
     * interests can be accepted or declined there), who shortlisted and who viewed the profile,
     * and for an unpaid member the offer to upgrade.
     */
    private Object notifications(Map<String, String> p) {
        String id = p.get("ID");
        List<JsonObject> list = new ArrayList<>();
        // dates runs parallel to list: the i-th date belongs to the i-th notification, so every
        // add must append to both.
        List<String> dates = new ArrayList<>();
        for (JsonObject row : table.interests(null, id)) {
            JsonObject from = server.member(field(row, "FROM"));
            boolean interest = "1".equals(field(row, "TYPE"));
            boolean pending = interest && "0".equals(field(row, "STATUS"));
            // The NGRPPID prefixes (EI, SL, VW, UP) keep ids from different sources apart, and
            // read marks are stored under that key. Passing "" as cta only for a pending interest
            // gives just those rows Accept and Decline.
            list.add(notification("EI" + field(row, "ID"), "1", interest ? "1" : "2", from,
                    "<b>" + field(from, "NAME") + "</b> has sent you " + (interest ? "an interest." : "a message."), pending ? "" : null, field(row, "ID")));
            dates.add(field(row, "DATE"));
        }
        for (JsonObject row : table.rows("shortlists", "MEMBER", id, null, null)) {
            JsonObject by = server.member(field(row, "BY"));
            list.add(notification("SL" + field(by, "MATRIID"), "57", "57", by, "<b>" + field(by, "NAME") + "</b> has shortlisted your profile.", null, ""));
            dates.add(field(row, "DATE"));
        }
        for (JsonObject row : table.rows("views", "MEMBER", id, null, null)) {
            JsonObject by = server.member(field(row, "BY"));
            list.add(notification("VW" + field(by, "MATRIID"), "58", "58", by, "<b>" + field(by, "NAME") + "</b> has viewed your profile.", null, ""));
            dates.add(field(row, "DATE"));
        }
        if (!"1".equals(field(server.member(id), "PAIDSTATUS"))) {
            list.add(notification("UP" + id, "8", "8", null, "Upgrade now and contact the members you like directly.", null, ""));
            // The upgrade offer's "" sorts below any real date, so after the reversed sort it
            // comes last.
            dates.add("");
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            order.add(i);
        }
        // Sorting indexes rather than the list keeps each notification paired with its date. The
        // reversed string order puts the newest first.
        order.sort(Comparator.comparing((Integer i) -> dates.get(i)).reversed());
        JsonArray notifications = new JsonArray();
        for (int i : order) {
            JsonObject n = list.get(i);
            n.addProperty("RECEIVERID", id);
            // READ_STATUS is 1 once a notificationreads row exists for this member and this
            // NGRPPID.
            n.addProperty("READ_STATUS", table.rows("notificationreads", "MEMBER", id, "NGRPPID", field(n, "NGRPPID")).isEmpty() ? 0 : 1);
            notifications.add(n);
        }
        if (notifications.size() > 0) {
            // Only the first notification carries the title.
            notifications.get(0).getAsJsonObject().addProperty("TITLE", "Notifications");
        }
        JsonObject answer = StubServer.answer("200", "");
        answer.add("NOTIFICATIONS", notifications);
        return answer;
    }

    /** Marks one notification ("single") or all of them ("multiple") read. */
    private Object readNotification(Map<String, String> p) {
        List<String> ids = new ArrayList<>();
        if ("multiple".equals(p.get("TYPE"))) {
            // For "multiple" the current list is rebuilt to learn every NGRPPID, so notifications
            // that arrive later stay unread.
            JsonObject all = (JsonObject) notifications(p);
            all.getAsJsonArray("NOTIFICATIONS").forEach(n -> ids.add(field(n.getAsJsonObject(), "NGRPPID")));
        } else {
            // Any other TYPE marks just the given NGRPPID, or "" when none is sent.
            ids.add(p.getOrDefault("NGRPPID", ""));
        }
        for (String ngrppid : ids) {
            // A read mark is stored once per member and NGRPPID, so reading the same notification
            // twice adds no second row.
            if (table.rows("notificationreads", "MEMBER", p.get("ID"), "NGRPPID", ngrppid).isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("MEMBER", p.get("ID"));
                row.addProperty("NGRPPID", ngrppid);
                table.table("notificationreads").add(row);
            }
        }
        return StubServer.answer("200", "");
    }

    private static String feet(String cm) {
        // Rounds to the nearest inch. 170 cm is 66.93 in, rounded to 67, which gives "5 ft 7 in".
        // Text that is not a number gives "0 ft 0 in".
        int inches = (int) Math.round(number(cm, 0) / 2.54);
        return inches / 12 + " ft " + inches % 12 + " in";
    }

    /**
     * The members of the other gender who have used chat (ONLINE "1" online, "0" logged out),
     * grouped as shortlisted by the member, already contacted, or else preferred. An unpaid
     * member is offered the upgrade once (BUDDYLISTPROMO, variation 1: a popup over the list).
     */
    private Object onlineMembers(Map<String, String> p) {
        String id = p.get("ID");
        JsonObject me = server.member(id);
        String[] groups = {"PREFERREDMATCHES", "SHORTLISTEDMEMBERS", "CONTACTEDMEMBERS"};
        JsonObject online = new JsonObject();
        int[] counts = new int[3];
        for (String g : groups) {
            online.add(g, new JsonObject());
        }
        for (JsonObject m : server.members()) {
            // Members without an ONLINE field are left out, as are members of the caller's own
            // gender, the caller included.
            if (!m.has("ONLINE") || field(m, "GENDER").equals(field(me, "GENDER"))) {
                continue;
            }
            String other = field(m, "MATRIID");
            // Shortlisting wins over contact: a member who is both shortlisted and written to goes
            // in group 1. Contact in either direction counts for group 2, and anyone else goes in
            // group 0.
            int group = table.shortlisted(id, other) ? 1
                    : !table.interests(id, other).isEmpty() || !table.interests(other, id).isEmpty() ? 2 : 0;
            JsonObject member = new JsonObject();
            for (String f : new String[]{"NAME", "COUNTRY", "AGE", "OCCUPATION", "MATRIID", "RELIGION", "CASTE", "PAIDSTATUS"}) {
                member.addProperty(f, field(m, f));
            }
            member.addProperty("MOTHERTONGUE", field(m, "MOTHERTONGUE"));
            member.addProperty("RESIDINGSTATE", field(m, "STATE"));
            member.addProperty("M", field(m, "MARITALSTATUS"));
            member.addProperty("ONLINESTATUS", field(m, "ONLINE"));
            member.addProperty("DENOMINATION", "");
            String cm = Profiles.height(m);
            // Feet are converted from the raw HEIGHT field, while the centimetre text comes from
            // Profiles.height. All three height fields are blank when Profiles.height is blank.
            member.addProperty("HEIGHTINFT", cm.isEmpty() ? "" : feet(field(m, "HEIGHT")));
            member.addProperty("HEIGHTINCM", cm);
            member.addProperty("HEIGHTINFTCM", cm.isEmpty() ? "" : feet(field(m, "HEIGHT")) + " / " + cm);
            member.addProperty("PHOTOTHUMBSMALL", Profiles.thumb(m));
            member.addProperty("PHOTOTHUMBNORMAL", Profiles.thumb(m));
            member.addProperty("EDUCATIONCATEGORY", field(m, "EDUCATION"));
            member.addProperty("GROUPID", "0");
            // Each group is an object keyed "0", "1" and so on in order of arrival.
            // counts[group]++ supplies the key and leaves the group's size for the COUNT fields
            // below.
            online.getAsJsonObject(groups[group]).add(String.valueOf(counts[group]++), member);
        }
        JsonObject info = new JsonObject();
        info.addProperty("PREFERREDMATCHESCOUNT", String.valueOf(counts[0]));
        info.addProperty("SHORTLISTEDMEMBERSCOUNT", String.valueOf(counts[1]));
        info.addProperty("CONTACTEDMEMBERSCOUNT", String.valueOf(counts[2]));
        info.add("ONLINEUSERS", online);
        JsonObject answer = StubServer.answer("200", "");
        answer.add("ONLINEUSERSINFO", info);
        // The promo is added to every answer for a member whose PAIDSTATUS is not "1".
        if (!"1".equals(field(me, "PAIDSTATUS"))) {
            JsonObject promo = new JsonObject();
            promo.addProperty("SHOWPROMO", "1");
            promo.addProperty("VARIATION", "1");
            promo.addProperty("IMAGEURL", "");
            promo.addProperty("BUTTONNAME", "Upgrade Now");
            promo.addProperty("PAYMENTREDIRECTION", "0");
            promo.addProperty("TITLE", "Become a premium member to chat with the members you like.");
            answer.add("BUDDYLISTPROMO", promo);
        }
        return answer;
    }

    /** The SMS the member received ("SMSREC") or sent ("SMSSENT"), newest first ("sms": FROM, TO, MESSAGE, DATE). */
    private Object smsList(Map<String, String> p) {
        // Any BOX other than "SMSREC" lists the sent SMS.
        boolean received = "SMSREC".equals(p.get("BOX"));
        List<JsonObject> rows = table.rows("sms", received ? "TO" : "FROM", p.get("ID"), null, null);
        rows.sort(Comparator.comparing((JsonObject row) -> field(row, "DATE")).reversed());
        List<JsonObject> details = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject detail = profile(server.member(field(row, received ? "FROM" : "TO")));
            JsonObject c = new JsonObject();
            c.addProperty("SMS_CONTENT", field(row, "MESSAGE"));
            c.addProperty("DATE", field(row, "DATE"));
            detail.add("COMMUNICATION", c);
            details.add(detail);
        }
        // Every row goes on one page whose size is the row count. The size is at least 1, so an
        // empty box still gives page 1 with an empty list.
        return page(details, 1, Math.max(1, details.size()));
    }

    /** The SMS gateway's stand-in: keeps the SMS, one of the sender's allowance (SMSLEFT), and prints it to the log. */
    private Object sendSms(Map<String, String> p) {
        JsonObject refusal = refusal(p, "Please type your message.");
        if (refusal != null) {
            return refusal;
        }
        JsonObject from = server.member(p.get("ID"));
        JsonObject to = server.member(p.get("OPPID"));
        String message = p.get("MESSAGE").trim();
        // A member with no SMSLEFT starts from 40. A non-numeric value counts as 0 and is refused.
        int left = number(Profiles.field(from, "SMSLEFT", "40"), 0);
        if (left <= 0) {
            return StubServer.answer("708", "You have sent as many SMS as your membership allows.");
        }
        // A refusal leaves SMSLEFT unchanged. A sent SMS lowers it by one, so a new member has 39
        // left after the first.
        from.addProperty("SMSLEFT", String.valueOf(left - 1));
        JsonObject row = new JsonObject();
        // FROM stores the request's ID as sent, while TO stores the receiver's MATRIID.
        row.addProperty("FROM", p.get("ID"));
        row.addProperty("TO", field(to, "MATRIID"));
        row.addProperty("MESSAGE", message);
        row.addProperty("DATE", Interactions.now());
        table.table("sms").add(row);
        // Printed to standard output with the receiver's country code and mobile.
        System.out.println("[sms] to +" + field(to, "COUNTRYCODE") + " " + field(to, "MOBILE") + ": " + message);
        return StubServer.answer("200", "");
    }
}
