/*
 * Tests the phone-and-code login from the splash screen through to the stored member. Numbers are
 * checked on the device before the server is asked, and the server records each code it sends, so
 * tests read the expected code from it. A code is typed one digit per box, and a toast after
 * submit shows the app's verdict. A successful login stores the member's ID in shared preferences
 * and in Constants.
 */
package com.brinora;

import static com.brinora.TestServer.next;
import static com.brinora.TestServer.server;
import static com.brinora.TestServer.type;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.brinora.config.Constants;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.activities.LoginMainActivity;
import com.brinora.ui.activities.Splash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private LoginMainActivity login;

    @Before
    public void openLogin() throws Exception {
        TestServer.start();
        // The splash screen hands over to the login screen, which next waits for and returns.
        login = next(Robolectric.buildActivity(Splash.class).setup().get(), LoginMainActivity.class);
    }

    private String toastAfterSubmit() {
        // Cleared first, so the wait below ends only on the toast this submit raises.
        ShadowToast.reset();
        login.findViewById(R.id.otp_sumit).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private void typeCode(String code) {
        int[] boxes = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4, R.id.otp5, R.id.otp6};
        for (int i = 0; i < boxes.length; i++) {
            // One digit per box; the code must have six characters or substring throws.
            type(login, boxes[i], code.substring(i, i + 1));
        }
    }

    /**
     * Empty string while no member is logged in.
     */
    private String storedMatriId() {
        return SharedPreferenceData.getInstance().getDataInSharedPreferences(RuntimeEnvironment.getApplication(), Constants.USER_MATRID);
    }

    @Test
    public void rightCodeLogsInAndOpensHome() {
        TestServer.login("9876543210");
        assertEquals("M1000001", storedMatriId());
        assertEquals("M1000001", Constants.MATRIID);
        assertEquals("1", Constants.USER_GENDER);
    }

    @Test
    public void badNumbersGetTheirMessageAndSendNothing() {
        // Submitting with no number gives the enter-number message.
        assertEquals(login.getString(R.string.otp_enter_mobile), toastAfterSubmit());
        type(login, R.id.mobileNo, "98765");
        assertEquals(login.getString(R.string.otp_valid_mobile), toastAfterSubmit());
        // A five-digit number is refused locally, so the server records no code for it.
        assertNull(server.login.sentCode("91", "98765"));
        type(login, R.id.mobileNo, "9000000000");
        // A well-formed but unknown number gets the server's message, and the number field stays
        // visible.
        assertEquals("This mobile number is not registered with us.", toastAfterSubmit());
        assertEquals(View.VISIBLE, login.findViewById(R.id.mobileNo).getVisibility());
    }

    @Test
    public void wrongCodeIsRefusedAndResendMakesANewOne() {
        type(login, R.id.mobileNo, "9876543210");
        login.findViewById(R.id.otp_sumit).performClick();
        // Once a code is sent, the number field is hidden and the code boxes appear.
        waitFor(() -> login.findViewById(R.id.mobileNo).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, login.findViewById(R.id.otp1).getVisibility());
        String first = server.login.sentCode("91", "9876543210");

        login.findViewById(R.id.resend_otp).performClick();
        // Resending replaces the server's code with a new one.
        waitFor(() -> !first.equals(server.login.sentCode("91", "9876543210")));
        // The earlier code is refused: nothing is stored and the screen stays open.
        typeCode(first);
        assertEquals("The code you entered is wrong. Please try again.", toastAfterSubmit());
        assertEquals("", storedMatriId());
        assertFalse(login.isFinishing());

        typeCode(server.login.sentCode("91", "9876543210"));
        login.findViewById(R.id.otp_sumit).performClick();
        // The fresh code closes the login screen and stores the member.
        waitFor(login::isFinishing);
        assertEquals("M1000001", storedMatriId());
        assertNotEquals(first, server.login.sentCode("91", "9876543210"));
    }
}
