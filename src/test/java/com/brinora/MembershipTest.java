/*
 * Checks that a member whose membership expires 30 days from today sees the Gold plan and its
 * countdown in the side menu, then on the membership details screen opened from that menu entry.
 * The expiry is written into the test server's member record before login, so every day count the
 * screens show is worked out from today's date.
 */
package com.brinora;

import static com.brinora.TestServer.server;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.MembershipDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class MembershipTest {

    /**
     * Reads a view's text as a String; it throws if the id is absent or the view is not a
     * TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void paidMemberSeesTheMembershipInTheMenuAndItsDetails() throws Exception {
        TestServer.start();
        // ISO date 30 days ahead; the details screen must echo this same string after "Valid till:
        // ", and both day counters must read 30.
        String end = LocalDate.now().plusDays(30).toString();
        server.member("M1000002").addProperty("EXPIRYDATE", end);
        HomeScreenActivity home = TestServer.login("9876500002");
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
        // The drawer is opened without animation; the label must have the right text and also be
        // shown before the countdown beside it is read.
        waitFor(() -> "Membership: Gold".equals(text(home, R.id.tvMembershipDetail)) && home.findViewById(R.id.tvMembershipDetail).isShown());
        assertEquals("Expires in 30 days", text(home, R.id.tvPlanDaysLeft));

        // The details screen is reached by tapping the same membership label in the menu.
        MembershipDetails details = TestServer.fromMenu(home, R.id.tvMembershipDetail, MembershipDetails.class);
        waitFor(() -> "Plan: Gold".equals(text(details, R.id.tvPlanName)));
        assertEquals("Started on: 2026-12-01", text(details, R.id.tvPlanStart));
        assertEquals("Valid till: " + end, text(details, R.id.tvPlanEnd));
        assertEquals("Days left: 30", text(details, R.id.tvDaysLeft));
        assertEquals("Phone numbers left to view: 38", text(details, R.id.tvNumbersLeft));
    }
}
