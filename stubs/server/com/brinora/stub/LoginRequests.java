/*
 * Answers one-time-code login through three routes registered in the constructor: sendOtp keeps a
 * six-digit code under country code plus mobile, verifyOtp accepts it once, then sets a new
 * TOKENID and LASTLOGIN, and relogin accepts an ID whose TOKENID matches; both successes return
 * the same LOGIN fields.
 */
package com.brinora.stub;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Login with a one-time code. The SMS gateway is a stand-in: the code it "sends" is kept here and
 * printed to the server's log.
 */
public class LoginRequests {

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> sentCodes = new HashMap<>();

    LoginRequests(StubServer server) {
        this.server = server;
        server.route("login/sendotp.php", this::sendOtp);
        server.route("login/verifyotp.php", this::verifyOtp);
        server.route("login/relogin.php", this::relogin);
    }

    /** The last code sent to this country code and mobile number, or null. */
    public String sentCode(String countryCode, String mobile) {
        return sentCodes.get(countryCode + mobile);
    }

    private JsonObject byMobile(Map<String, String> p) {
        for (JsonObject m : server.members()) {
            if (m.get("COUNTRYCODE").getAsString().equals(p.get("COUNTRYCODE")) && m.get("MOBILE").getAsString().equals(p.get("MOBILE"))) {
                return m;
            }
        }
        return null;
    }

    private Object sendOtp(Map<String, String> p) {
        if (byMobile(p) == null) {
            return StubServer.answer("404", "This mobile number is not registered with us.");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        sentCodes.put(p.get("COUNTRYCODE") + p.get("MOBILE"), code);
        System.out.println("[sms] one-time code " + code + " to +" + p.get("COUNTRYCODE") + " " + p.get("MOBILE"));
        return StubServer.answer("200", "");
    }

    private Object verifyOtp(Map<String, String> p) {
        JsonObject member = byMobile(p);
        String key = p.get("COUNTRYCODE") + p.get("MOBILE");
        if (member == null || sentCodes.get(key) == null || !sentCodes.get(key).equals(p.get("OTP"))) {
            return StubServer.answer("621", "The code you entered is wrong. Please try again.");
        }
        sentCodes.remove(key);
        member.addProperty("TOKENID", UUID.randomUUID().toString());
        member.addProperty("LASTLOGIN", Interactions.now());
        return login(member);
    }

    private Object relogin(Map<String, String> p) {
        JsonObject member = server.member(p.get("ID"));
        if (member == null || !member.has("TOKENID") || !member.get("TOKENID").getAsString().equals(p.get("TOKENID"))) {
            return StubServer.answer("401", "Please log in again.");
        }
        return login(member);
    }

    private static JsonObject login(JsonObject member) {
        JsonObject login = new JsonObject();
        for (String field : new String[]{"MATRIID", "NAME", "GENDER", "COMMUNITYID", "PAIDSTATUS", "PUBLISH", "COUNTRYCODE", "TOKENID"}) {
            login.add(field, member.get(field));
        }
        JsonObject answer = StubServer.answer("200", "");
        answer.add("LOGIN", login);
        return answer;
    }
}
