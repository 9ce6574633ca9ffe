/*
 * Drives the notifications screen from the home toolbar. One test taps rows and checks the screens
 * they start and the read record kept on the server. The other logs out, logs in as a second
 * member with the server stopped, and checks that the list holds none of the first member's
 * notifications. Each test assigns the screen field before calling row, because row searches that
 * activity's list.
 */
package com.brinora;

import static com.brinora.TestServer.server;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.NotificationActivity;
import com.brinora.ui.activities.PaymentOffersActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.view.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private NotificationActivity screen;

    /** The notification whose text contains the words, scrolled into view. */
    private View row(String words) {
        // The list is read from the screen field, so row only works after a test has set it.
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Scrolls to each adapter position in turn and idles the main looper so the RecyclerView
        // binds that item. Only attached children can be searched, so rows below the fold are
        // found only after scrolling to them; the loop ends at once if no adapter is set.
        for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.notif_desc);
                // Matches on a substring of the description and returns the first match's
                // clickable detail layout rather than the text view.
                if (text != null && text.getText().toString().contains(words)) {
                    return list.getChildAt(i).findViewById(R.id.notif_detail_layout);
                }
            }
        }
        // Null both when the list has no adapter yet and when no row matches, which lets callers
        // poll on it and lets the offline test assert absence.
        return null;
    }

    @Test
    public void toolbarOpensTheNotificationsAndEachOpensItsScreen() throws Exception {
        TestServer.start();
        HomeScreenActivity home = TestServer.login("9876543210");
        // The toolbar action is clicked through Robolectric's menu shadow, standing in for a tap
        // on the action bar item.
        shadowOf(home).clickMenuItem(R.id.action_notifications);
        screen = TestServer.next(home, NotificationActivity.class);
        waitFor(() -> row("Kavita More has viewed") != null);
        row("Kavita More has viewed").performClick();
        ViewProfileActivity profile = TestServer.next(screen, ViewProfileActivity.class);
        // The profile opened from the row must be the member the notification names.
        assertEquals("Kavita More", ((TextView) ViewProfileTest.page(profile).findViewById(R.id.profilename)).getText().toString());
        // A notificationreads row for the viewing member must appear on the server, which shows
        // that opening a notification records it as read.
        waitFor(() -> !server.interactions.rows("notificationreads", "MEMBER", "M1000001", null, null).isEmpty());
        row("Upgrade now").performClick();
        // Only the class of the started intent is checked; the payment offers activity is not
        // built.
        assertEquals(PaymentOffersActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineTheListHoldsOnlyTheLoggedInMembersNotifications() throws Exception {
        TestServer.start();
        HomeScreenActivity rahul = TestServer.login("9876543210");
        shadowOf(rahul).clickMenuItem(R.id.action_notifications);
        screen = TestServer.next(rahul, NotificationActivity.class);
        waitFor(() -> row("Kavita More has viewed") != null);
        SettingsActivity account = TestServer.fromMenu(rahul, R.id.accountsLayout, SettingsActivity.class);
        // Logging out from the account settings ends with that screen finishing.
        account.findViewById(R.id.logoutLayout).performClick();
        waitFor(account::isFinishing);

        HomeScreenActivity priya = TestServer.login("9876500002");
        // The server stops after the second login but before the list opens, so whatever shows
        // comes from data the app kept. It must be the empty-list message, with none of the first
        // member's rows.
        server.stop();
        shadowOf(priya).clickMenuItem(R.id.action_notifications);
        screen = TestServer.next(priya, NotificationActivity.class);
        waitFor(() -> HomeTest.find(screen.getWindow().getDecorView(), "You do not have any notifications.") != null);
        assertNull(row("Kavita More has viewed"));
    }
}
