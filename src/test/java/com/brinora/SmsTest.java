/*
 * Checks the SMS board and the send screen for a paid member. On the board it covers the tabs, the
 * list and the profile that a row opens. The send screen is reached from a profile's phone popup;
 * it has a character countdown, and the sent message is checked as the stub server records it.
 * Both tests start from the login made in logIn, and they borrow the card and popup steps of
 * ViewProfileTest.
 */
package com.brinora;

import static com.brinora.TestServer.server;
import static com.brinora.TestServer.type;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinora.config.Constants;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.SMSListBoardActivity;
import com.brinora.ui.activities.SendSMSActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmsTest {

    private HomeScreenActivity home;

    @Before
    public void logIn() throws Exception {
        TestServer.start();
        // The paid flag goes on the server's record before the login, so the member is already
        // paid when the session begins.
        server.member("M1000001").addProperty("PAIDSTATUS", "1");
        home = TestServer.login("9876543210");
    }

    private static String name(RecyclerView list) {
        // The name on the list's first drawn row; the list must have at least one child, or
        // getChildAt gives null.
        return ((TextView) list.getChildAt(0).findViewById(R.id.profileUsername)).getText().toString();
    }

    @Test
    public void listShowsTheMembersOfEachBoxAndOnlyTheSelectedOneAfterAQuickSwitch() {
        SMSListBoardActivity sms = TestServer.fromMenu(home, R.id.tvsmslist, SMSListBoardActivity.class);
        RecyclerView list = sms.findViewById(R.id.smsList);
        TabLayout tabs = sms.findViewById(R.id.smsTabs);
        waitFor(() -> list.getChildCount() > 0 && name(list).equals("Priya Patil"));
        list.getChildAt(0).performClick();
        // A row's tap starts the profile, passing the member id as the matriId extra.
        assertEquals("M1000002", shadowOf(sms).getNextStartedActivity().getStringExtra("matriId"));
        tabs.getTabAt(1).select();
        waitFor(() -> list.getChildCount() > 0 && name(list).equals("Pooja Pawar"));

        // To Received and straight back: one task at a time, the first list drawn is the sent one, and it stays.
        Object before = list.getAdapter();
        tabs.getTabAt(0).select();
        tabs.getTabAt(1).select();
        // Single tasks rather than idle(), so the loop stops at the first adapter change while
        // later queued tasks, such as the other tab's answer, haven't run yet. It gives up after
        // ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (list.getAdapter() == before) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // At that moment the shared static list that the board fills has M1000005 first, the list
        // of the tab finally selected.
        assertEquals("M1000005", Constants.communicationList.get(0).MATRIID);
        // Runs everything still queued; the drawn list must still show the same first row
        // afterwards.
        waitFor(() -> true);
        assertEquals("Pooja Pawar", name(list));
    }

    @Test
    public void phonePopupOpensTheSendScreenWhichCountsDownAndSends() {
        ViewProfileActivity profile = ViewProfileTest.openCard(home, "Priya Patil");
        // The number popup's negative button leads to the send screen, which may start only in a
        // later looper task.
        ViewProfileTest.phonePopup(ViewProfileTest.page(profile)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        SendSMSActivity send = TestServer.next(profile, SendSMSActivity.class);
        // The count of messages left shows, filled with 40.
        assertEquals(send.getString(R.string.sms_left, "40"), ((TextView) send.findViewById(R.id.txtAvailMobNo)).getText().toString());
        TextView left = send.findViewById(R.id.txtSmsLeft);
        // The countdown starts at 155 for an empty text, and sending an empty text is refused with
        // a toast.
        waitFor(() -> left.getText().toString().startsWith("155 "));
        send.findViewById(R.id.feedbacksubmit).performClick();
        assertEquals(send.getString(R.string.sms_empty), ShadowToast.getTextOfLatestToast());
        type(send, R.id.edtSMS, "Shall we talk on Sunday?");
        // The 24 characters typed bring the count from 155 to 131.
        waitFor(() -> left.getText().toString().startsWith("131 "));
        send.findViewById(R.id.feedbacksubmit).performClick();
        waitFor(send::isFinishing);
        // The server holds a message to M1000002 with this text; the nulls leave the other columns
        // unmatched.
        assertTrue(server.interactions.rows("sms", "TO", "M1000002", null, null).stream()
                .anyMatch(row -> row.get("MESSAGE").getAsString().equals("Shall we talk on Sunday?")));
    }
}
