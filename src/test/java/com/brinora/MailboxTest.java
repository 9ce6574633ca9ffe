/*
 * Tests the mailbox screen against the test server: answering, deleting, filtering and paging
 * interests for one member, and what the other member then sees. Each test logs in first, and open
 * starts a fresh mailbox from the drawer and selects a box tab and a list tab. The list contents
 * are read from the shared Constants.communicationList that the mailbox fills. Rows are found by
 * scrolling the adapter and idling the main looper, and answer clicks a row action, confirms the
 * dialog and waits until the row leaves.
 */
package com.brinora;

import static com.brinora.TestServer.server;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinora.config.Constants;
import com.brinora.data.model.CommunicationModel;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.MailBox;
import com.brinora.ui.activities.MailFilter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MailboxTest {

    private MailBox mailbox;
    private HomeScreenActivity home;

    @Before
    public void openMailbox() throws Exception {
        TestServer.start();
        home = TestServer.login("9876543210");
    }

    /**
     * Reads the static list the mailbox fills, not the views, so rows off screen still count.
     */
    private static List<String> shown() {
        List<String> names = new ArrayList<>();
        for (CommunicationModel.PROFILEDETAIL row : Constants.communicationList) {
            names.add(row.NAME);
        }
        return names;
    }

    private RecyclerView list() {
        return find(mailbox.findViewById(R.id.mViewpager));
    }

    /**
     * Depth-first search for the first RecyclerView that has an adapter, skipping lists not yet
     * set up.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row showing the member, scrolled into view. */
    private View row(String name) {
        // Each adapter position is scrolled to and the looper idled so the row is bound; only
        // attached children are inspected.
        RecyclerView list = list();
        for (int p = 0; list != null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView username = list.getChildAt(i).findViewById(R.id.profileUsername);
                if (username != null && username.getText().toString().equals(name)) {
                    return list.getChildAt(i);
                }
            }
        }
        // Null when no list exists yet or no row shows the name, which lets callers poll with
        // waitFor.
        return null;
    }

    /**
     * box picks the upper tab (0 holds received mail, 1 sent) and tab picks the list tab inside
     * it.
     */
    private void open(int box, int tab) {
        mailbox = TestServer.fromMenu(home, R.id.ln_inbox, MailBox.class);
        ((TabLayout) mailbox.findViewById(R.id.boxTabs)).getTabAt(box).select();
        ((TabLayout) mailbox.findViewById(R.id.pagertabs)).getTabAt(tab).select();
    }

    private void answer(String name, int action, String reply) {
        // The row is looked up again after the wait, since scrolling may have rebound views.
        waitFor(() -> row(name) != null);
        row(name).findViewById(action).performClick();
        // Only a reply needs text; it goes into the dialog's EditText before confirming.
        if (reply != null) {
            ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(reply);
        }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Completion is judged by the member dropping out of the current list.
        waitFor(() -> !shown().contains(name));
    }

    @Test
    public void acceptDeclineAndReplyMoveTheExchangeForBothMembers() {
        // Adds an extra interest to the logged-in member before the mailbox opens.
        server.interactions.addInterest("M1000002", "M1000001", "1", "Hello");
        open(0, 0);
        answer("Sneha Shinde", R.id.tv_int_acceptLayout, null);
        answer("Priya Patil", R.id.tv_int_declineLayout, null);
        answer("Anjali Deshmukh", R.id.tv_view_replyLayout, "Yes, Sunday evening suits us.");
        // List tab 3 of the received box holds the replied exchange.
        open(0, 3);
        waitFor(() -> shown().contains("Anjali Deshmukh"));
        // The dashboard card with code 15 opens the mailbox on the accepted list.
        home.cardClicked(15, "");
        mailbox = TestServer.next(home, MailBox.class);
        waitFor(() -> shown().contains("Sneha Shinde"));
        open(0, 2);
        waitFor(() -> shown().contains("Priya Patil") && shown().contains("Kavita More"));
        // Clearing preferences logs out, so the next login switches member.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, 0).edit().clear().commit();
        home = TestServer.login("9876500003");
        // The other member's sent box, list tab 1, shows the first member.
        open(1, 1);
        waitFor(() -> shown().contains("Rahul Jadhav"));
    }

    @Test
    public void theSentBoxKeepsItsRowsOnceTheReceivedBoxsAnswerIsIn() throws Exception {
        home = ProfileDetailsTest.loginAgain("9876500004");
        open(1, 0);
        waitFor(() -> row("Rahul Jadhav") != null);
        // The received box's answers, asked for as the mailbox opened, may come after the sent box's.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list must still hold exactly the one sent row after any late answer.
        assertEquals(Collections.singletonList("Rahul Jadhav"), shown());
        assertNotNull(row("Rahul Jadhav"));
    }

    @Test
    public void longPressChosenRowsAreDeletedOnTheServer() {
        open(0, 0);
        View first = row("Anjali Deshmukh");
        RecyclerView list = list();
        long down = SystemClock.uptimeMillis();
        // A touch down, two seconds of looper time (past the long-press timeout) and an up at the
        // same point make a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, first.getX() + 5, first.getY() + 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, first.getX() + 5, first.getY() + 5, 0));
        // A plain click on another row adds it to the selection.
        row("Sneha Shinde").performClick();
        mailbox.findViewById(R.id.delete).performClick();
        waitFor(() -> shown().isEmpty());
        // One received interest remains on the server, the one not selected.
        assertEquals(1, server.interactions.interests(null, "M1000001").size());
    }

    @Test
    public void filterNarrowsTheList() {
        open(0, 0);
        waitFor(() -> shown().size() == 2);
        shadowOf(mailbox).clickMenuItem(R.id.filter);
        // The filter screen is built from the intent the menu item started.
        Intent request = shadowOf(mailbox).getNextStartedActivity();
        MailFilter filter = Robolectric.buildActivity(MailFilter.class, request).setup().get();
        ((LinearLayout) filter.findViewById(R.id.filterOptions)).getChildAt(1).performClick();
        filter.findViewById(R.id.applyFilter).performClick();
        // The filter's result is fed back to the mailbox as an activity result.
        shadowOf(mailbox).receiveResult(request, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        waitFor(() -> shown().equals(Collections.singletonList("Sneha Shinde")));
    }

    @Test
    public void receivedListPagesTenAtATime() {
        for (int i = 0; i < 12; i++) {
            // Twelve new interests from two senders in turn, joining the two already received,
            // make fourteen.
            server.interactions.addInterest(i % 2 == 0 ? "M1000005" : "M1000006", "M1000001", "1", "Hello " + i);
        }
        mailbox = TestServer.fromMenu(home, R.id.ln_inbox, MailBox.class);
        // The first page holds ten rows.
        waitFor(() -> list() != null && Constants.communicationList.size() == 10);
        RecyclerView list = list();
        // Scrolling far past the end asks for the next page, bringing the list to all fourteen.
        list.scrollBy(0, 100000);
        waitFor(() -> Constants.communicationList.size() == 14);
    }
}
