/*
 * Walks the upgrade flow from the side menu through the plan offers to the payment options,
 * checking what each payment mode shows and what it stores on the test server. logIn opens the
 * drawer before every test; payForPack and choose are the steps both tests share, and each test
 * goes through the flow a second time to try another mode. Order, member and doorstep records are
 * read back from the server's interaction rows for the logged-in member.
 */
package com.brinora;

import static com.brinora.TestServer.next;
import static com.brinora.TestServer.server;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brinora.config.Constants;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.JuspayGateway;
import com.brinora.ui.activities.PaymentCardsActivity;
import com.brinora.ui.activities.PaymentOffersActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class PaymentsTest {

    private HomeScreenActivity home;

    @Before
    public void logIn() throws Exception {
        TestServer.start();
        home = TestServer.login("9876543210");
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
        // Tests begin only once the drawer's Upgrade entry is visible, because payForPack clicks
        // it first.
        waitFor(() -> home.findViewById(R.id.layUpgradeNow).isShown());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Activity overload that searches the whole window's decor view, so views inside the
     * activity's fragments and drawers are found too.
     */
    private static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Upgrade in the side menu, then the packs of the first tab; picks the row and returns the payment options. */
    private PaymentCardsActivity payForPack(int row) {
        home.findViewById(R.id.layUpgradeNow).performClick();
        PaymentOffersActivity offers = next(home, PaymentOffersActivity.class);
        ViewPager pager = offers.findViewById(R.id.vpPaymentPlans);
        // Waits until the first page's pack list exists and has more than one laid-out row.
        // getChildAt(row) below sees only laid-out children, so row must stay under that count.
        waitFor(() -> offers.findViewById(R.id.lvPaymentPacks) != null && ((ListView) offers.findViewById(R.id.lvPaymentPacks)).getChildCount() > 1);
        // Page titles pin the plan order: page 0, whose packs are read, is the Gold tab.
        assertEquals("GOLD", pager.getAdapter().getPageTitle(0));
        assertEquals("DIAMOND", pager.getAdapter().getPageTitle(1));
        View pack = ((ListView) offers.findViewById(R.id.lvPaymentPacks)).getChildAt(row);
        // Every pack row has a pay button with the same id, so the row index alone picks the pack.
        // Row 1 is later asserted as Gold 6 Months at Rs 5400, and row 0 as Gold 3 Months at Rs
        // 4500.
        pack.findViewById(R.id.payGold3mnth).performClick();
        PaymentCardsActivity cards = next(offers, PaymentCardsActivity.class);
        // All seven payment options must be laid out, because choose looks their labels up among
        // these children.
        waitFor(() -> ((ListView) cards.findViewById(R.id.lvPaymentOptions)).getChildCount() == 7);
        return cards;
    }

    private static void choose(PaymentCardsActivity cards, String label) {
        ListView options = cards.findViewById(R.id.lvPaymentOptions);
        // Clicks each child whose label matches exactly; if no label matches, nothing is clicked.
        for (int i = 0; i < options.getChildCount(); i++) {
            if (text(options.getChildAt(i), R.id.payment_creditcard).equals(label)) {
                options.performItemClick(options.getChildAt(i), i, i);
            }
        }
        // A choice either pushes one fragment onto the back stack (net banking, doorstep, RTGS /
        // NEFT) or starts an activity (a credit card goes straight to the gateway), so the wait
        // accepts either outcome.
        waitFor(() -> cards.getSupportFragmentManager().getBackStackEntryCount() == 1 || shadowOf(cards).peekNextStartedActivity() != null);
    }

    @Test
    public void upgradeShowsOffersAndNetBankingOrACardLeavesTheMemberUnpaid() {
        PaymentCardsActivity cards = payForPack(1);
        assertEquals("Gold 6 Months - Rs 5400", text(cards, R.id.tvPaymentPack));
        choose(cards, "Net Banking");
        // The amount due equals the price of the chosen pack.
        assertEquals("Amount Due 5400", text(cards, R.id.plan_details));

        // Toasts are reset so the message checked next comes from this click alone.
        ShadowToast.reset();
        cards.findViewById(R.id.pay).performClick();
        // Paying by net banking without a bank is refused with a toast.
        assertEquals("Please select Bank", ShadowToast.getTextOfLatestToast());

        cards.findViewById(R.id.select_bank_button).performClick();
        // The bank list in the end-side drawer holds six entries; typing "state" filters it down
        // to one.
        waitFor(() -> cards.findViewById(R.id.reg_listView) != null && ((ListView) cards.findViewById(R.id.reg_listView)).getChildCount() == 6);
        ListView banks = cards.findViewById(R.id.reg_listView);
        ((TextView) cards.findViewById(R.id.reg_search_editText)).setText("state");
        waitFor(() -> banks.getChildCount() == 1);
        banks.performItemClick(banks.getChildAt(0), 0, 0);
        // Picking a bank closes the drawer and puts the bank's name on the select button.
        waitFor(() -> !((DrawerLayout) cards.findViewById(R.id.payment_drawer)).isDrawerOpen(GravityCompat.END));
        assertEquals("State Bank of India", text(cards, R.id.select_bank_button));

        cards.findViewById(R.id.pay).performClick();
        JuspayGateway gateway = next(cards, JuspayGateway.class);
        // Exactly one order is stored for the member. Its id must appear in the gateway's failure
        // text, while the order's STATUS, the member's PAIDSTATUS on the server and the app's
        // session copy all stay "0", so the member remains unpaid.
        List<JsonObject> orders = server.interactions.rows("paymentOrders", "MATRIID", "M1000001", null, null);
        assertEquals(1, orders.size());
        assertTrue(text(gateway, R.id.gateway_status).startsWith("Payment failed. The payment for order " + orders.get(0).get("ORDERID").getAsString()));
        assertEquals("0", orders.get(0).get("STATUS").getAsString());
        assertEquals("0", server.member("M1000001").get("PAIDSTATUS").getAsString());
        assertEquals("0", Constants.SESSPAIDSTATUS);

        // Back pops the net-banking panel to the option list. The card attempt's failure text then
        // names the same order id as the first attempt.
        cards.onBackPressed();
        waitFor(() -> cards.findViewById(R.id.lvPaymentOptions).isShown());
        choose(cards, "Credit Card");
        JuspayGateway cardGateway = next(cards, JuspayGateway.class);
        assertTrue(text(cardGateway, R.id.gateway_status).startsWith("Payment failed. The payment for order " + orders.get(0).get("ORDERID").getAsString()));
        assertEquals("0", orders.get(0).get("STATUS").getAsString());
        assertEquals("0", server.member("M1000001").get("PAIDSTATUS").getAsString());
    }

    @Test
    public void doorstepRequestIsStoredOnlyWithAnAddressAndNeftShowsTheAccounts() {
        PaymentCardsActivity cards = payForPack(0);
        choose(cards, "Free Doorstep Collection");
        cards.findViewById(R.id.pay).performClick();
        waitFor(() -> text(cards, R.id.avail).equals("Thanks!"));
        // The confirmation quotes the pack's price and name and the member's stored address.
        assertTrue(text(cards, R.id.options).contains("collect Rs 4500 for Gold 3 Months at Flat 4, Shanti Apartments"));
        assertEquals(cards.getString(R.string.button_success_text), text(cards, R.id.pay));
        List<JsonObject> requests = server.interactions.rows("doorstepRequests", "MATRIID", "M1000001", null, null);
        assertEquals(1, requests.size());
        // One doorstep request is stored, carrying PRODUCTID "101".
        assertEquals("101", requests.get(0).get("PRODUCTID").getAsString());

        // A blank address (a single space) makes the second request fail with the common error
        // text, and the stored request count stays at one. A request is therefore stored only when
        // the member has an address.
        server.member("M1000001").addProperty("ADDRESS", " ");
        PaymentCardsActivity again = payForPack(0);
        choose(again, "Free Doorstep Collection");
        again.findViewById(R.id.pay).performClick();
        waitFor(() -> text(again, R.id.avail).equals("Sorry!"));
        assertEquals(again.getString(R.string.vp_commom_error_600), text(again, R.id.options));
        assertEquals(again.getString(R.string.button_failure_text), text(again, R.id.pay));
        assertEquals(1, server.interactions.rows("doorstepRequests", "MATRIID", "M1000001", null, null).size());

        again.onBackPressed();
        waitFor(() -> again.findViewById(R.id.lvPaymentOptions).isShown());
        // The RTGS / NEFT panel lists two bank accounts. The first account's number and both IFSC
        // codes are checked.
        choose(again, "RTGS / NEFT");
        RecyclerView accounts = again.findViewById(R.id.recyclerview);
        waitFor(() -> accounts.getChildCount() == 2);
        assertEquals("Transfer funds electronically using RTGS / NEFT.", text(again, R.id.tvPayModeHeader));
        assertEquals("50200012345678", text(accounts.getChildAt(0), R.id.tvAccNo));
        assertEquals("HDFC0000123", text(accounts.getChildAt(0), R.id.tvIfscCode));
        assertEquals("SBIN0001234", text(accounts.getChildAt(1), R.id.tvIfscCode));
    }
}
