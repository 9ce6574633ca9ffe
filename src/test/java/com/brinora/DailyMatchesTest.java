/*
 * Runs the daily matches screen under Robolectric against TestServer, logged in as 9876543210
 * before each test. A test opens the screen from the side menu, then presses Skip or Yes on the
 * top card of the swipe stack, letting each fling finish before reading the next card. The end
 * states checked are the stub's recorded actions and interests, the screen shown after the last
 * card (a promotion for a free member, a countdown for a paid one), and the screen on reopening.
 * open and topName are also used by other tests.
 */
package com.brinora;

import static com.brinora.TestServer.next;
import static com.brinora.TestServer.server;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brinora.ui.activities.DailymatchesMainActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DailyMatchesTest {

    private HomeScreenActivity home;

    @Before
    public void logIn() throws Exception {
        TestServer.start();
        home = TestServer.login("9876543210");
    }

    /** Daily matches from the side menu. */
    static DailymatchesMainActivity open(HomeScreenActivity home) {
        home.findViewById(R.id.ln_daily7).performClick();
        DailymatchesMainActivity daily = next(home, DailymatchesMainActivity.class);
        // Opening ends in either a card stack or the search view shown when there are no matches,
        // so the wait accepts either.
        waitFor(() -> topCard(daily) != null || daily.findViewById(R.id.search) != null);
        return daily;
    }

    private static View topCard(DailymatchesMainActivity daily) {
        // The stack's selected view is its top card.
        return ((SwipeFlingAdapterView) daily.findViewById(R.id.cardStack)).getSelectedView();
    }

    static String topName(DailymatchesMainActivity daily) {
        return ((TextView) topCard(daily).findViewById(R.id.tvName)).getText().toString();
    }

    /** Taps the top card's button and lets its fling run out. */
    private static void tap(DailymatchesMainActivity daily, int button) {
        topCard(daily).findViewById(button).performClick();
        // One second of main-looper time lets the fling animation and the stack's callbacks run,
        // so the next card is on top when this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void passingAndLikingWalkTheDaysCardsThenThePromotionAndNextTimeNoMatches() {
        DailymatchesMainActivity daily = open(home);
        assertEquals("Sneha Shinde (M1000003)", topName(daily));
        assertEquals("25 yrs, 157 cm, Nashik, Maharashtra, India, M.A., Teacher", ((TextView) topCard(daily).findViewById(R.id.tvDesc)).getText().toString());
        // Progress counts cards acted on out of the day's three, skips included. After one Skip
        // and one Yes it reads "2/3".
        assertEquals("0/3", ((TextView) daily.findViewById(R.id.tvDailyProgress)).getText().toString());

        tap(daily, R.id.btnSkip);
        assertEquals("Anjali Deshmukh (M1000004)", topName(daily));
        tap(daily, R.id.btnYes);
        assertEquals("Kavita More (M1000006)", topName(daily));
        assertEquals("2/3", ((TextView) daily.findViewById(R.id.tvDailyProgress)).getText().toString());
        tap(daily, R.id.btnYes);

        // After the third card a free member gets the promotion with an upgrade button.
        waitFor(() -> daily.findViewById(R.id.upgrade_btn) != null);
        assertTrue(daily.findViewById(R.id.upgrade_btn).isShown());
        assertEquals(daily.getString(R.string.youlikedthem), ((TextView) daily.findViewById(R.id.youliked_txt)).getText().toString());
        // The actions reach the stub asynchronously, so the test waits for all three rows by
        // M1000001.
        waitFor(() -> server.interactions.rows("dailyActions", "BY", "M1000001", null, null).size() == 3);
        // The skipped card's action is recorded with ACTION "2".
        assertEquals("2", server.interactions.rows("dailyActions", "BY", "M1000001", "MEMBER", "M1000003").get(0).get("ACTION").getAsString());
        // Each Yes also creates an interest, and the skip creates none.
        assertEquals(1, server.interactions.interests("M1000001", "M1000004").size());
        assertEquals(1, server.interactions.interests("M1000001", "M1000006").size());
        assertTrue(server.interactions.interests("M1000001", "M1000003").isEmpty());

        // Opened again after the day's cards are used, the screen shows the search view instead of
        // the card stack.
        DailymatchesMainActivity again = open(home);
        assertTrue(again.findViewById(R.id.search).isShown());
        assertFalse(again.findViewById(R.id.layDailyMatch).isShown());
    }

    @Test
    public void aPaidMemberGetsTheCountdownAfterTheLastCard() {
        // Set on the stub's member before opening, so the screen's fetch sees a paid member.
        server.member("M1000001").addProperty("PAIDSTATUS", "1");
        DailymatchesMainActivity daily = open(home);
        for (int card = 0; card < 3; card++) {
            tap(daily, R.id.btnSkip);
        }
        waitFor(() -> daily.findViewById(R.id.matchingprofilebutton) != null);
        assertTrue(daily.findViewById(R.id.matchingprofilebutton).isShown());
        // The countdown is shown as two-digit hours, minutes and seconds.
        assertTrue(((TextView) daily.findViewById(R.id.progress)).getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
    }
}
