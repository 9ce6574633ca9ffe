/*
 * Checks what another member's profile page says about them to different logged-in viewers: the
 * last-online label, whether the family block shows, and the conversation status line, which is
 * worded from the viewer's side. Each test logs in by mobile, opens a card from the Handpicked
 * strip through openCard, and reads texts from the loaded page. loginAgain is used whenever a test
 * needs a second login.
 */
package com.brinora;

import static com.brinora.TestServer.server;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brinora.config.Constants;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ViewProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What a member's profile tells of them: their last login, their family, and the conversation in words for the viewer. */
@RunWith(RobolectricTestRunner.class)
public class ProfileDetailsTest {

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    /** Logs out (a new start of the app with nobody logged in) and logs in from the launcher as the member with this mobile. */
    static HomeScreenActivity loginAgain(String mobile) {
        // Clearing the app's shared preferences file drops the stored session, so login starts
        // from a fresh launch rather than resuming the previous member. commit writes it
        // synchronously before login runs.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, 0).edit().clear().commit();
        return TestServer.login(mobile);
    }

    /** Taps the card of the member in the dashboard strip whose title starts so: their profile opens, once loaded. */
    static View openCard(HomeScreenActivity home, String strip, String name) {
        // ViewProfileTest.openCard yields the profile activity, and page yields its loaded page
        // view.
        return ViewProfileTest.page(ViewProfileTest.openCard(home, strip, name));
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void aMembersLastOnlineIsTheirLastCodeLoginAndNoEmptyFamilyBlockShows() {
        View sneha = openCard(TestServer.login("9876543210"), "Handpicked for you", "Sneha Shinde");
        // On the viewer's first login the label must read some number of days ago. The actual text
        // is the assertion message, so a mismatch shows what was displayed.
        assertTrue(text(sneha, R.id.lastonline), text(sneha, R.id.lastonline).matches("Last Online : \\d+ days ago"));
        assertEquals(View.GONE, sneha.findViewById(R.id.aboutmyfamilylayout).getVisibility());

        // Logs in with a second mobile, then again as the first viewer. The label must now read 1
        // or 2 minutes ago (the regex accepts "minute" or "minutes"), so that later login is the
        // one counted.
        loginAgain("9876500003");
        sneha = openCard(loginAgain("9876543210"), "Handpicked for you", "Sneha Shinde");
        assertTrue(text(sneha, R.id.lastonline), text(sneha, R.id.lastonline).matches("Last Online : [12] minutes? ago"));
    }

    @Test
    public void aWomanReadsTheConversationWithAManAsHers() {
        View rahul = openCard(TestServer.login("9876500002"), "Handpicked for you", "Rahul Jadhav");
        assertEquals("Interest accepted. Send a mail to take it forward.", text(rahul, R.id.communicationtext));

        rahul.findViewById(R.id.vp_comm_btn).performClick();
        // The page's context is the ViewProfileActivity hosting it, and the mail dialog is found
        // under the fragment tag "sendmail".
        ViewProfileActivity screen = (ViewProfileActivity) rahul.getContext();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("sendmail") != null);
        AlertDialog mail = (AlertDialog) ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("sendmail")).getDialog();
        ((TextView) mail.findViewById(R.id.edtDialogMail)).setText("Could our families meet in Pune next month?");
        mail.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !mail.isShowing());
        // After sending, the status says the reply is awaited "from him", worded for the woman
        // viewing.
        assertEquals("Message sent. Waiting for a reply from him.", text(rahul, R.id.communicationtext));
    }

    @Test
    public void aWomanReadsAMansDeclineRight() {
        View rahul = openCard(TestServer.login("9876500006"), "Handpicked for you", "Rahul Jadhav");
        // A decline by the man must read as his decline of her interest.
        assertEquals("This member has declined your interest.", text(rahul, R.id.communicationtext));
    }

    @Test
    public void aManReadsTheConversationsWithWomenAsTheirs() {
        // Adds an interest row with status "2" and a message before login. The first expected line
        // reads that conversation as a message sent to the viewer.
        server.interactions.addInterest("M1000002", "M1000001", "2", "My parents would like to meet your family.");
        HomeScreenActivity home = TestServer.login("9876543210");
        String[][] read = {{"Priya Patil", "This member has sent you a message."},
                {"Sneha Shinde", "This member has sent you an interest. Accept it to take it forward."},
                {"Pooja Pawar", "Your interest is yet to get a response from her. Send a reminder."},
                {"Kavita More", "You have declined her interest."}};
        for (String[] profile : read) {
            // Each profile's name is the assertion message, so a failure says which conversation
            // was worded wrongly.
            assertEquals(profile[0], profile[1], text(openCard(home, "Handpicked for you", profile[0]), R.id.communicationtext));
        }
    }
}
