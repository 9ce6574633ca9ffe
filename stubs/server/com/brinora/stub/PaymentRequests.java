/*
 * Answers four payment routes registered in the constructor, reading packs, offers, currency,
 * banks and accounts from the server's data and appending orders, doorstep requests and leads to
 * its interaction tables. price applies the first offer whose PRODUCTID matches the pack, with
 * integer arithmetic: a RATE of 1999 at 15 percent gives 1999 * 85 / 100 = 1699. packages groups
 * consecutive packs with the same TAB into one plan, so the data must list a tab's packs together,
 * and enables only the first pack of each plan. options numbers each order from the table's size,
 * so the first is BR100001; doorstep needs a non-blank ADDRESS.
 */
package com.brinora.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Membership packs and paying for them: the packs with their offers, the payment options with a
 * new order, doorstep collection requests and the sales leads. The payment gateway is not here:
 * the app hands the order to it, and no request of this server marks a member paid or an order
 * paid (PAIDSTATUS and the order's STATUS "0" stay as they are).
 */
public class PaymentRequests {

    private final StubServer server;

    PaymentRequests(StubServer server) {
        this.server = server;
        server.route("payment/packages.php", this::packages);
        server.route("payment/options.php", this::options);
        server.route("payment/doorstep.php", this::doorstep);
        server.route("payment/lead.php", this::lead);
    }

    private JsonArray list(String key) {
        return server.data.getAsJsonArray(key);
    }

    private JsonObject pack(String productId) {
        for (JsonElement e : list("paymentPackages")) {
            if (e.getAsJsonObject().get("PRODUCTID").getAsString().equals(productId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The pack's price after its offer, if it has one. */
    private int price(JsonObject pack) {
        int rate = pack.get("RATE").getAsInt();
        for (JsonElement e : list("paymentOffers")) {
            JsonObject offer = e.getAsJsonObject();
            if (offer.get("PRODUCTID").getAsString().equals(pack.get("PRODUCTID").getAsString())) {
                return rate * (100 - offer.get("PERCENT").getAsInt()) / 100;
            }
        }
        return rate;
    }

    private Object packages(Map<String, String> p) {
        if (server.member(p.get("ID")) == null) {
            return StubServer.answer("401", "Please log in again.");
        }
        String currency = server.data.get("paymentCurrency").getAsString();
        JsonArray plans = new JsonArray();
        JsonObject plan = null;
        for (JsonElement e : list("paymentPackages")) {
            JsonObject pack = e.getAsJsonObject();
            if (plan == null || !plan.get("TABNAME").getAsString().equals(pack.get("TAB").getAsString())) {
                plan = new JsonObject();
                plan.addProperty("TABNAME", pack.get("TAB").getAsString());
                plan.add("PACKAGES", new JsonArray());
                plans.add(plan);
            }
            JsonArray packs = plan.getAsJsonArray("PACKAGES");
            JsonObject row = pack.deepCopy();
            row.remove("TAB");
            int price = price(pack);
            row.addProperty("TEMPLATE", "0");
            row.addProperty("ISENABLED", packs.size() == 0 ? "1" : "0");
            row.addProperty("OFFERAVAILABLE", price < pack.get("RATE").getAsInt() ? "1" : "0");
            row.addProperty("OFFERRATE", String.valueOf(price));
            row.addProperty("RATEPERMONTH", currency + " " + price / pack.get("VALIDMONTHS").getAsInt() + " per month");
            row.addProperty("NOTE", "");
            row.addProperty("RENEWALAMOUNT", "0");
            row.addProperty("RENEWALCONTENT", "");
            row.addProperty("RENEWALTILLUCONTENT", "");
            packs.add(row);
        }
        JsonObject type = new JsonObject();
        type.addProperty("CURRENCY", currency);
        JsonObject answer = StubServer.answer("200", "");
        answer.add("PAYMENTPACKAGES", type);
        answer.add("MEMBERSHIPPLANS", plans);
        return answer;
    }

    /** The ways to pay for a pack, and a new unpaid order for it. */
    private Object options(Map<String, String> p) {
        JsonObject member = server.member(p.get("ID"));
        JsonObject pack = pack(p.get("PRODUCTID"));
        if (member == null || pack == null) {
            return StubServer.answer("404", "This membership pack is not available.");
        }
        JsonObject order = new JsonObject();
        order.addProperty("ORDERID", "BR" + (100001 + server.interactions.table("paymentOrders").size()));
        order.addProperty("MATRIID", member.get("MATRIID").getAsString());
        order.addProperty("PRODUCTID", pack.get("PRODUCTID").getAsString());
        order.addProperty("AMOUNT", String.valueOf(price(pack)));
        order.addProperty("STATUS", "0");
        order.addProperty("DATE", Interactions.now());
        server.interactions.table("paymentOrders").add(order);

        JsonObject answer = StubServer.answer("200", "");
        answer.addProperty("ORDERID", order.get("ORDERID").getAsString());
        answer.addProperty("PRODUCTID", pack.get("PRODUCTID").getAsString());
        answer.addProperty("NAME", pack.get("NAME").getAsString());
        answer.addProperty("VALIDMONTHS", pack.get("VALIDMONTHS").getAsString());
        answer.addProperty("CURRENCY", server.data.get("paymentCurrency").getAsString());
        answer.addProperty("ACTUALAMOUNT", order.get("AMOUNT").getAsString());
        answer.addProperty("TOTAL_AMOUNT", order.get("AMOUNT").getAsString());
        answer.add("PAYMENTOPTIONS", list("paymentOptions"));
        JsonObject banks = new JsonObject();
        for (JsonElement e : list("banks")) {
            banks.add(e.getAsJsonObject().get("CODE").getAsString(), e.getAsJsonObject().get("NAME"));
        }
        answer.add("NETBANKING", banks);
        JsonObject details = new JsonObject();
        for (JsonElement e : list("bankAccounts")) {
            JsonObject account = e.getAsJsonObject().deepCopy();
            String mode = account.remove("MODE").getAsString();
            if (!details.has(mode)) {
                details.add(mode, new JsonObject());
            }
            JsonObject accounts = details.getAsJsonObject(mode);
            accounts.add(String.valueOf(accounts.size() + 1), account);
        }
        answer.add("PAYMENTDETAILS", details);
        return answer;
    }

    /** Asks for the fee to be collected at the member's address; without an address, refused. */
    private Object doorstep(Map<String, String> p) {
        JsonObject member = server.member(p.get("ID"));
        JsonObject pack = pack(p.get("PRODUCTID"));
        String address = member == null || !member.has("ADDRESS") ? "" : member.get("ADDRESS").getAsString().trim();
        if (pack == null || address.isEmpty()) {
            return StubServer.answer("642", "Please add your address to your profile to have the payment collected.");
        }
        String amount = server.data.get("paymentCurrency").getAsString() + " " + price(pack);
        JsonObject request = new JsonObject();
        request.addProperty("MATRIID", member.get("MATRIID").getAsString());
        request.addProperty("PRODUCTID", pack.get("PRODUCTID").getAsString());
        request.addProperty("AMOUNT", amount);
        request.addProperty("ADDRESS", address);
        request.addProperty("DATE", Interactions.now());
        server.interactions.table("doorstepRequests").add(request);
        JsonObject answer = StubServer.answer("200", "");
        answer.addProperty("DISPLAYEPRMESSAGE", "Our executive will call you and collect " + amount + " for "
                + pack.get("NAME").getAsString() + " at " + address + ".");
        return answer;
    }

    /** Notes which pack (and way to pay) a member looked at, for the sales team. */
    private Object lead(Map<String, String> p) {
        JsonObject lead = new JsonObject();
        for (String field : new String[]{"ID", "LEADTYPE", "PRODUCTID", "PAYMENTOPTION"}) {
            lead.addProperty(field, p.getOrDefault(field, ""));
        }
        lead.addProperty("DATE", Interactions.now());
        server.interactions.table("paymentLeads").add(lead);
        return StubServer.answer("200", "");
    }
}
