package com.brinora;

import static com.brinora.TestServer.choose;
import static com.brinora.TestServer.next;
import static com.brinora.TestServer.pickerList;
import static com.brinora.TestServer.server;
import static com.brinora.TestServer.type;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brinora.config.Constants;
import com.brinora.ui.activities.LoginMainActivity;
import com.brinora.ui.activities.Registration_FirstPage_Home_FragmentActivity;
import com.brinora.ui.activities.Registration_SecondPage_Home_FragmentActivity;
import com.brinora.ui.activities.Registration_ThirdPage_Home_FragmentActivity;
import com.brinora.ui.activities.Splash;
import com.brinora.ui.activities.VerifyMobile_FragmentActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class RegistrationTest {

    private Registration_FirstPage_Home_FragmentActivity page1;

    /** From the launcher, the login screen's registration entry; page 1 with its fields ready. */
    @Before
    public void openRegistration() throws Exception {
        TestServer.start();
        LoginMainActivity login = next(Robolectric.buildActivity(Splash.class).setup().get(), LoginMainActivity.class);
        login.findViewById(R.id.otp_register).performClick();
        page1 = next(login, Registration_FirstPage_Home_FragmentActivity.class);
        waitFor(() -> page1.findViewById(R.id.input_reg_religion_editText).getVisibility() == View.VISIBLE);
    }

    private void fillPage1(String email, String mobile) {
        page1.findViewById(R.id.reg_countrycode_editText).performClick();
        choose(page1, "India (+91)");
        button(page1, R.id.glProfileCreated, 1).performClick();
        page1.findViewById(R.id.female_button).performClick();
        type(page1, R.id.reg_name_editText, "Asha Jadhav");
        page1.findViewById(R.id.reg_dob_editText).performClick();
        PopupWindow dob = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((NumberPicker) dob.getContentView().findViewById(R.id.pickerYear)).setValue(1999);
        dob.getContentView().findViewById(R.id.pickerConfirm).performClick();
        type(page1, R.id.reg_email_editText, email);
        type(page1, R.id.reg_password_editText, "secret12");
        type(page1, R.id.reg_mobile_editText, mobile);
        page1.findViewById(R.id.reg_religion_editText).performClick();
        choose(page1, "Hindu");
        waitFor(() -> page1.findViewById(R.id.input_reg_caste_editText).getVisibility() == View.VISIBLE);
        page1.findViewById(R.id.reg_caste_editText).performClick();
        choose(page1, "Maratha");
    }

    /** The grid's button at this position, once the grid shows it. */
    private static View button(Activity page, int grid, int i) {
        waitFor(() -> ((ViewGroup) page.findViewById(grid)).getChildCount() > i);
        return ((ViewGroup) page.findViewById(grid)).getChildAt(i);
    }

    @Test
    public void aDivorcedMemberWithAChildRegistersAndVerifiesTheMobileToReachTheHomeScreen() {
        fillPage1("asha@example.org", "9123456780");
        page1.findViewById(R.id.reg_next_button).performClick();
        waitFor(page1::isFinishing);
        JsonObject member = server.member("M1000008");
        assertEquals("Asha Jadhav", member.get("NAME").getAsString());
        assertEquals("Hindu", member.get("RELIGION").getAsString());
        assertEquals("Maratha", member.get("CASTE").getAsString());

        Registration_SecondPage_Home_FragmentActivity page2 = next(page1, Registration_SecondPage_Home_FragmentActivity.class);
        button(page2, R.id.glMaritalStatus, 2).performClick();
        choose(page2, "1");
        choose(page2, "Living with me");
        choose(page2, "India");
        choose(page2, "Maharashtra");
        choose(page2, "Pune");
        choose(page2, "India");
        waitFor(page2::isFinishing);
        assertEquals("Pune", member.get("CITY").getAsString());
        assertEquals("Divorced", member.get("MARITALSTATUS").getAsString());
        assertEquals("1", member.get("NOOFCHILDREN").getAsString());
        assertEquals("Living with me", member.get("CHILDRENLIVINGSSTATUS").getAsString());

        Registration_ThirdPage_Home_FragmentActivity page3 = next(page2, Registration_ThirdPage_Home_FragmentActivity.class);
        page3.findViewById(R.id.reg_star_textView).performClick();
        choose(page3, "Rohini");
        choose(page3, "Vrishabha");
        page3.findViewById(R.id.reg_countryofbirth_textView).performClick();
        choose(page3, "India");
        page3.findViewById(R.id.reg_stateofbirth_textView).performClick();
        choose(page3, "Maharashtra");
        page3.findViewById(R.id.reg_cityofbirth_editText).performClick();
        choose(page3, "Pune");
        page3.findViewById(R.id.reg_pagefourthcontinue_button).performClick();
        waitFor(page3::isFinishing);
        VerifyMobile_FragmentActivity verify = next(page3, VerifyMobile_FragmentActivity.class);
        assertEquals("Rohini", member.get("STAR").getAsString());
        assertEquals("Pune", member.get("BIRTHCITY").getAsString());

        waitFor(() -> verify.findViewById(R.id.otp1).isShown());
        String code = server.login.sentCode("91", "9123456780");
        TestServer.enterCode(verify, code.equals("000000") ? "111111" : "000000");
        waitFor(() -> "The code you entered is wrong. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.enterCode(verify, code);
        TestServer.home(verify);
        assertEquals("M1000008", Constants.MATRIID);
    }

    @Test
    public void anEmptyNameIsRefusedAndATakenEmailGetsTheServersAnswer() {
        fillPage1("priya@example.org", "9123456780");
        type(page1, R.id.reg_name_editText, "");
        page1.findViewById(R.id.reg_next_button).performClick();
        assertEquals(page1.getString(R.string.name_enter), ShadowToast.getTextOfLatestToast());
        int members = server.members().size();

        type(page1, R.id.reg_name_editText, "Asha Jadhav");
        page1.findViewById(R.id.reg_next_button).performClick();
        waitFor(() -> "This email ID is already registered with us. Please log in or use another email ID."
                .equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals(members, server.members().size());
    }

    @Test
    public void aPickerListsItsValuesFiltersAsTheUserTypesAndFillsTheField() {
        page1.findViewById(R.id.reg_religion_editText).performClick();
        ListView religions = pickerList(page1);
        assertEquals(6, religions.getAdapter().getCount());
        ((EditText) ((View) religions.getParent()).findViewById(R.id.reg_search_editText)).setText("jai");
        waitFor(() -> religions.getAdapter().getCount() == 1);
        waitFor(() -> religions.getChildCount() == 1);
        religions.performItemClick(religions.getChildAt(0), 0, 0);
        waitFor(() -> ((TextView) page1.findViewById(R.id.reg_religion_editText)).getText().toString().equals("Jain"));
    }
}
