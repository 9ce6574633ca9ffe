/*
 * Robolectric tests that drive the help centre, the feedback form and the rate-us dialog of a
 * logged-in user against a stub server, checking the intents, dialogs, toasts and preferences each
 * screen leaves behind and the rows the server records. Each test starts from the home screen that
 * the setup method logs into. The static TestServer.server is shared state: the feedback test
 * stops it mid-test and installs a fresh stub on the same port, so the later server checks read
 * from the new stub.
 */
package com.brinora;

import static com.brinora.TestServer.server;
import static com.brinora.TestServer.type;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;

import com.brinora.database.SharedPreferenceData;
import com.brinora.stub.Stubs;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.OurBranches;
import com.brinora.utils.CommonUtilities;
import com.brinora.view.feedback.FeedbackMainActivity;
import com.brinora.view.settings.HelpcenterActivity;
import com.freshchat.consumer.sdk.Freshchat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HelpAndFeedbackTest {

    /**
     * Home screen returned by the login in logIn, from which every test opens its menus.
     */
    private HomeScreenActivity home;

    /**
     * Runs before each test, so each one starts with a running stub server and a freshly logged-in
     * user with the same mobile number.
     */
    @Before
    public void logIn() throws Exception {
        TestServer.start();
        home = TestServer.login("9876543210");
    }

    @Test
    public void helpCentreCallsMailsLocatesChatsAndTakesFeedback() {
        HelpcenterActivity help = TestServer.fromMenu(home, R.id.ln_help, HelpcenterActivity.class);
        // The SIM country is set before any click because it decides what Call us does: with it
        // set the tap dials at once, while the fallback test below leaves it unset.
        shadowOf((TelephonyManager) help.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("in");
        help.findViewById(R.id.callUsLayout).performClick();
        Intent call = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:5550100001", call.getDataString());

        help.findViewById(R.id.emailLayout).performClick();
        // The mail intent comes wrapped in a chooser, so the SENDTO intent is read from the
        // chooser's EXTRA_INTENT extra.
        Intent mail = shadowOf(help).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:"));

        help.findViewById(R.id.branchLayout).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(help).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // Robolectric records the permission prompt as a started activity, and taking it off the
        // queue leaves the branches screen as the next started activity.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(help).getNextStartedActivity().getAction());
        shadowOf(help.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric does not call back with a permission result by itself, so the grant is set
        // on the application first and the result is then handed to the activity by hand.
        help.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        TestServer.next(help, OurBranches.class);

        help.findViewById(R.id.feedbackLayout).performClick();
        TestServer.next(help, FeedbackMainActivity.class);
        help.findViewById(R.id.freshChatLayout).performClick();
        // The chat entry opens no screen here and only shows a toast whose text is
        // Freshchat.NO_SERVICE.
        assertEquals(Freshchat.NO_SERVICE, ShadowToast.getTextOfLatestToast());
    }

    /** Without a SIM country Call us opens the branches, whose numbers dial; a refused location offers the app's settings. */
    @Test
    public void helpCentreFallsBackToBranchesAndSettings() {
        HelpcenterActivity help = TestServer.fromMenu(home, R.id.ln_help, HelpcenterActivity.class);
        help.findViewById(R.id.callUsLayout).performClick();
        OurBranches branches = TestServer.next(help, OurBranches.class);
        assertEquals("Call us", branches.getTitle().toString());
        // The branch list fills in after the screen opens, so the test waits for a known address
        // to appear before it taps that branch's number.
        waitFor(() -> HomeTest.find(branches.getWindow().getDecorView(), "14 Ranade Road, Dadar West, Mumbai 400028") != null);
        HomeTest.find(branches.getWindow().getDecorView(), "5550100102").performClick();
        assertEquals("tel:5550100102", shadowOf(branches).getNextStartedActivity().getDataString());

        help.findViewById(R.id.branchLayout).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(help).getLastRequestedPermission();
        help.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(help.getString(R.string.permission_settings_msg), shadowOf(offer).getMessage().toString());
        // Earlier intents are cleared so that the next started activity can only come from the
        // dialog's positive button.
        shadowOf(help).clearNextStartedActivities();
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(help).getNextStartedActivity().getAction());
    }

    /**
     * Covers three submits in turn: an empty form gives a prompt, a stopped server gives an error
     * toast with the sending dialog closed, and a restarted server stores the text, shows the
     * success message and closes the screen after a delay.
     */
    @Test
    public void feedbackIsStoredThenThanksAndCloses() throws Exception {
        FeedbackMainActivity feedback = TestServer.fromMenu(home, R.id.ln_feedback, FeedbackMainActivity.class);
        feedback.findViewById(R.id.feedbacksubmit).performClick();
        assertEquals(feedback.getString(R.string.Please_enter_feedback), ShadowToast.getTextOfLatestToast());

        type(feedback, R.id.feedbackdesc, "The daily matches are very helpful.");
        // With the server unreachable, the sending dialog closes and says so.
        int port = URI.create(System.getProperty("brinora.server")).getPort();
        server.stop();
        feedback.findViewById(R.id.feedbacksubmit).performClick();
        waitFor(() -> feedback.getString(R.string.common_error_msg).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A fresh stub replaces the shared field, which the static import reads on each use, so
        // the row count below sees only this stub's interactions and expects exactly 1.
        TestServer.server = Stubs.create();
        server.start(port);
        feedback.findViewById(R.id.feedbacksubmit).performClick();
        waitFor(() -> HomeTest.find(feedback.getWindow().getDecorView(), feedback.getString(R.string.feedback_success_msg)) != null);
        assertEquals(1, server.interactions.rows("feedback", "ID", "M1000001", "FEEDBACK", "The daily matches are very helpful.").size());
        assertFalse(feedback.isFinishing());
        // The screen is still open after success and only finishes once the main looper's clock is
        // moved on three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(feedback.isFinishing());
    }

    /** Opens the side menu's rate-us dialog, picks the stars and taps the control. */
    private void rate(float stars, int control) {
        TestServer.tapMenu(home, R.id.ln_rateus);
        // The dialog is found by its "Rating" tag, so the test waits until the fragment has been
        // added before it reaches for the rating bar.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("Rating") != null);
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Rating");
        ((RatingBar) dialog.requireView().findViewById(R.id.rating_bar)).setRating(stars);
        dialog.requireView().findViewById(control).performClick();
        // Waiting for the tag to disappear makes sure the dialog is gone before the next call
        // opens another one.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("Rating") == null);
    }

    @Test
    public void rateUsSendsTheRatingThenFeedbackOrStoreAndLaterRestartsTheCount() {
        // With 4 stars, submitting leads to the feedback form, while with 5 stars the next line
        // expects the store page to open instead.
        rate(4, R.id.rating_submit);
        TestServer.next(home, FeedbackMainActivity.class);
        rate(5, R.id.rating_submit);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
        // Both submits are expected to be stored, so the wait ends at 2 matching rows rather than
        // 1.
        waitFor(() -> server.interactions.rows("ratings", "ID", "M1000001", "RATEUS", "1").size() == 2);

        SharedPreferenceData prefs = SharedPreferenceData.getInstance();
        // showRatePopup runs on the view-profile counter before the Later tap, so that tap has a
        // counter to reset.
        CommonUtilities.getInstance().showRatePopup(home, "RATE_VIEWPROFILE_COUNT", "10", 0);
        rate(3, R.id.tvLater);
        // Choosing Later marks the popup as shown, restarts the week from today, sets all six
        // counters to "0" and opens no activity.
        assertEquals("1", prefs.getDataInSharedPreferences(home, "RATE_POPUP_SHOWED"));
        assertEquals(CommonUtilities.getInstance().getCurrentDate(), prefs.getDataInSharedPreferences(home, "WEEK_START_DATE"));
        for (String counter : new String[]{"RATE_SHORTLIST_COUNT", "RATE_VIEWPROFILE_COUNT", "RATE_EI_PM_COUNT", "RATE_OFFER_PAYMENT",
                "RATE_EI_ACCPET_COUNT", "RateCount"}) {
            assertEquals(counter, "0", prefs.getDataInSharedPreferences(home, counter));
        }
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        // The rating prompt counts on from the reset.
        CommonUtilities.getInstance().showRatePopup(home, "RATE_VIEWPROFILE_COUNT", "10", 0);
        // From the reset value of "0", one more call moves the view-profile counter to "1".
        assertEquals("1", prefs.getDataInSharedPreferences(home, "RATE_VIEWPROFILE_COUNT"));
    }
}
