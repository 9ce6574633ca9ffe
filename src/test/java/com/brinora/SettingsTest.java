/*
 * Drives the notification and account settings screens of a logged-in member against the stub
 * server, and checks each change both on screen and in the member's record there. Each test starts
 * from a fresh stub server and a login through the launcher, both made in logIn. The screens open
 * from the home screen's side menu. Server answers are waited for by running the main looper until
 * a condition holds. Switch states are compared as strings of ones and zeros, so one assertion
 * covers a whole screen.
 */
package com.brinora;

import static com.brinora.TestServer.server;
import static com.brinora.TestServer.type;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brinora.config.Constants;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.LoginMainActivity;
import com.brinora.view.settings.NotificationSettings;
import com.brinora.view.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The order here sets the order of the characters in shown(): the all-notifications switch
     * first, then the four single ones.
     */
    private static final int[] SWITCHES = {R.id.notifi_all, R.id.notifi_daily, R.id.notifi_new, R.id.notifi_shortlist, R.id.notifi_viewed};
    /**
     * The member's four stored flags, in the same order as the last four switches, so stored()
     * lines up with shown() after its first character.
     */
    private static final String[] STORED = {"DAILY7NOTIFICATION", "NEWMATCHESNOTIFICATION", "SHORTLISTEDNOTIFICATION", "VIEWEDNOTIFICATION"};

    private HomeScreenActivity home;

    @Before
    public void logIn() throws Exception {
        TestServer.start();
        // Setting only the viewed flag to "0" leaves the other three absent, so the member starts
        // with a mix: stored() reads "1110".
        server.member("M1000001").addProperty("VIEWEDNOTIFICATION", "0");
        home = TestServer.login("9876543210");
    }

    /** The switches' states, all first, as "1"/"0". */
    private static String shown(NotificationSettings screen) {
        StringBuilder states = new StringBuilder();
        for (int id : SWITCHES) {
            // Each id must name a CompoundButton on the screen, or the cast fails.
            states.append(((CompoundButton) screen.findViewById(id)).isChecked() ? "1" : "0");
        }
        return states.toString();
    }

    /**
     * Reads the server's record, not the app's, so a match shows that the change reached the
     * server; an absent flag counts as on.
     */
    private static String stored() {
        StringBuilder values = new StringBuilder();
        for (String field : STORED) {
            values.append(server.member("M1000001").has(field) ? server.member("M1000001").get(field).getAsString() : "1");
        }
        return values.toString();
    }

    /** A user's toggle: the switch is touched, then clicked. */
    private static void toggle(View screen, int id) {
        View view = screen.findViewById(id);
        // A cancelled touch with zero time and coordinates reaches the view before the click, as a
        // finger's touch would; the click then flips the switch.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        view.performClick();
    }

    private static boolean sending() {
        // Only a showing progress dialog counts as a request in flight; a dismissed one, any other
        // latest dialog, or no dialog at all gives false.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof ProgressDialog && dialog.isShowing();
    }

    @Test
    public void notificationSwitchesShowAndStoreTheMembersChoice() {
        NotificationSettings settings = TestServer.fromMenu(home, R.id.ln_settings, NotificationSettings.class);
        // The three absent flags show on and viewed shows off, so the all switch is off: "01110".
        assertEquals("01110", shown(settings));
        // Turning daily off clears the first stored flag, so "1110" becomes "0110"; the reopened
        // screen shows the same from the server.
        toggle(settings.getWindow().getDecorView(), R.id.notifi_daily);
        waitFor(() -> stored().equals("0110"));
        settings = TestServer.fromMenu(home, R.id.ln_settings, NotificationSettings.class);
        assertEquals("00110", shown(settings));

        toggle(settings.getWindow().getDecorView(), R.id.notifi_all);
        // settings is reassigned above, so it can't be used in a lambda; this effectively final
        // copy can.
        NotificationSettings all = settings;
        // Turning all on sets every stored flag, and every switch on the same screen: "1111" and
        // "11111".
        waitFor(() -> stored().equals("1111") && shown(all).equals("11111"));
        // Toggling all again on the same screen clears all four flags; a freshly opened screen
        // then shows every switch off.
        toggle(settings.getWindow().getDecorView(), R.id.notifi_all);
        waitFor(() -> stored().equals("0000"));
        assertEquals("00000", shown(TestServer.fromMenu(home, R.id.ln_settings, NotificationSettings.class)));
    }

    @Test
    public void changePasswordStoresTheNewOneAndShowsTheServersRefusal() {
        SettingsActivity account = TestServer.fromMenu(home, R.id.accountsLayout, SettingsActivity.class);
        account.findViewById(R.id.changePwdLayout).performClick();
        // Tapping the entry starts another SettingsActivity, which next() builds as the password
        // form.
        SettingsActivity password = TestServer.next(account, SettingsActivity.class);
        type(password, R.id.oldPwdTxt, "wrong123");
        type(password, R.id.newPwdTxt, "newpass1");
        type(password, R.id.confirmPwdTxt, "newpass1");
        // The old password is wrong and the new pair matches, so the server's refusal comes back
        // as a toast and the stored password stays the seeded one.
        password.findViewById(R.id.savePwd).performClick();
        waitFor(() -> "The current password you entered is wrong.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("secret12", server.member("M1000001").get("PASSWORD").getAsString());

        // Only the old password is retyped; the new and confirm fields keep "newpass1" from the
        // first try. This time the form closes, the toast confirms, and the server holds the new
        // password.
        type(password, R.id.oldPwdTxt, "secret12");
        password.findViewById(R.id.savePwd).performClick();
        waitFor(password::isFinishing);
        assertEquals(password.getString(R.string.password_changed), ShadowToast.getTextOfLatestToast());
        assertEquals("newpass1", server.member("M1000001").get("PASSWORD").getAsString());
    }

    /** The checks in the view model's order: each names the first fault and sends nothing. */
    @Test
    public void changePasswordChecksComeBeforeAnyRequest() {
        // The form is built straight from an intent that carries the PASSWORD mode, without the
        // home screen, since no request is expected.
        SettingsActivity password = Robolectric.buildActivity(SettingsActivity.class,
                new Intent().putExtra("from", SettingsActivity.PASSWORD)).setup().get();
        // Each row gives old, new, confirm and the name of the expected message. Each row also
        // fails a later check, so the message shows which check runs first; in the first row the
        // blank old password wins over the three-letter new one and the mismatch.
        String[][] cases = {{" ", "abc", "xyz", "enter_old_password"}, {"secret12", "abc", "xyz", "new_password_min_length"},
                {"secret12", "secret12", "secret12", "old_password_new_same"}, {"secret12", "newpass1", "newpass2", "password_not_match"}};
        for (String[] check : cases) {
            type(password, R.id.oldPwdTxt, check[0]);
            type(password, R.id.newPwdTxt, check[1]);
            type(password, R.id.confirmPwdTxt, check[2]);
            password.findViewById(R.id.savePwd).performClick();
            // The message name becomes its string resource id at run time; a name with no resource
            // gives 0, and getString then fails.
            int message = password.getResources().getIdentifier(check[3], "string", password.getPackageName());
            assertEquals(password.getString(message), ShadowToast.getTextOfLatestToast());
            // No progress dialog after the tap: the check stopped the form before any request.
            assertFalse(sending());
        }
        // None of the four taps changed the stored password.
        assertEquals("secret12", server.member("M1000001").get("PASSWORD").getAsString());
    }

    @Test
    public void deactivateActivateAndLogOut() {
        SettingsActivity account = TestServer.fromMenu(home, R.id.accountsLayout, SettingsActivity.class);
        account.findViewById(R.id.tvActivateDeactivate).performClick();
        SettingsActivity activate = TestServer.next(account, SettingsActivity.class);
        TextView button = activate.findViewById(R.id.btnActivateProfile);
        assertEquals(activate.getString(R.string.deactivate_profile), button.getText().toString());
        // The same button toggles. The first tap stores PUBLISH as "2" and relabels the button to
        // activate; the second tap stores "1" and relabels it back.
        button.performClick();
        waitFor(() -> "2".equals(server.member("M1000001").get("PUBLISH").getAsString())
                && activate.getString(R.string.activate_profile).contentEquals(button.getText()));
        button.performClick();
        waitFor(() -> "1".equals(server.member("M1000001").get("PUBLISH").getAsString())
                && activate.getString(R.string.deactivate_profile).contentEquals(button.getText()));

        // Logging out must drop the server's token, empty the stored member id and reset the
        // static one, and it opens the login screen.
        assertTrue(server.member("M1000001").has("TOKENID"));
        account.findViewById(R.id.logoutLayout).performClick();
        waitFor(account::isFinishing);
        TestServer.next(account, LoginMainActivity.class);
        assertFalse(server.member("M1000001").has("TOKENID"));
        assertEquals("", SharedPreferenceData.getInstance().getDataInSharedPreferences(account, Constants.USER_MATRID));
        assertEquals("", Constants.MATRIID);
    }

    @Test
    public void deleteProfileOnceConfirmedLogsOutForGood() {
        SettingsActivity account = TestServer.fromMenu(home, R.id.accountsLayout, SettingsActivity.class);
        account.findViewById(R.id.deleteProfileLayout).performClick();
        // The confirmation's positive button is pressed, after which the member's record is gone
        // from the server.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(account::isFinishing);
        assertNull(server.member("M1000001"));
        LoginMainActivity login = TestServer.next(account, LoginMainActivity.class);
        // Logging in again with the same number is refused with the server's message, so the
        // deletion lasts.
        type(login, R.id.mobileCode, "91");
        type(login, R.id.mobileNo, "9876543210");
        login.findViewById(R.id.otp_sumit).performClick();
        waitFor(() -> "This mobile number is not registered with us.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
