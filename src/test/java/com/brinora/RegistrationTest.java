/*
 * Runs registration end to end against the test server: page 1 from the login screen, the second
 * and third pages, and mobile verification by code. It then checks how the new member's data shows
 * on her own profile, her edit screen, another member's mailbox and searches. openRegistration
 * runs before each test and leaves page1 ready. registerDivorcedWithAChild chains the pages,
 * taking each next screen from the previous one once it finishes. ownProfile must run before
 * editBasic, because it sets own, the activity that launches the edit screen and receives its
 * result.
 */
package com.brinora;

import static com.brinora.HomeTest.find;
import static com.brinora.TestServer.choose;
import static com.brinora.TestServer.next;
import static com.brinora.TestServer.pickerList;
import static com.brinora.TestServer.server;
import static com.brinora.TestServer.startedForResult;
import static com.brinora.TestServer.type;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.brinora.config.Constants;
import com.brinora.ui.activities.CommonListingActivity;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.activities.FilterRefineActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.LoginMainActivity;
import com.brinora.ui.activities.MailBox;
import com.brinora.ui.activities.Registration_FirstPage_Home_FragmentActivity;
import com.brinora.ui.activities.Registration_SecondPage_Home_FragmentActivity;
import com.brinora.ui.activities.Registration_ThirdPage_Home_FragmentActivity;
import com.brinora.ui.activities.Splash;
import com.brinora.ui.activities.VerifyMobile_FragmentActivity;
import com.brinora.ui.activities.ViewProfileActivity;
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

import java.time.Year;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class RegistrationTest {

    private Registration_FirstPage_Home_FragmentActivity page1;

    /** From the launcher, the login screen's registration entry; page 1 with its fields ready. */
    @Before
    public void openRegistration() throws Exception {
        TestServer.start();
        // With no stored session, the splash screen leads to login, whose register button starts
        // page 1.
        LoginMainActivity login = next(Robolectric.buildActivity(Splash.class).setup().get(), LoginMainActivity.class);
        login.findViewById(R.id.otp_register).performClick();
        page1 = next(login, Registration_FirstPage_Home_FragmentActivity.class);
        // Page 1 counts as ready once its religion field shows.
        waitFor(() -> page1.findViewById(R.id.input_reg_religion_editText).getVisibility() == View.VISIBLE);
    }

    /**
     * Her expected age in years. The birthday picker keeps today's day and month, so setting the
     * year to 1988 makes her birthday exactly today, and her age is the plain difference between
     * the current year and 1988.
     */
    private static final int AGE = Year.now().getValue() - 1988;

    private void fillPage1(String email, String mobile) {
        page1.findViewById(R.id.reg_countrycode_editText).performClick();
        choose(page1, "India (+91)");
        // Child 1 of the profile-created-by grid; button waits until the grid has at least two
        // children.
        button(page1, R.id.glProfileCreated, 1).performClick();
        page1.findViewById(R.id.female_button).performClick();
        type(page1, R.id.reg_name_editText, "Asha Jadhav");
        page1.findViewById(R.id.reg_dob_editText).performClick();
        // The date-of-birth picker is a PopupWindow, taken as the application's latest popup.
        PopupWindow dob = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The picker opens on today's day and month: her birthday, in a leap year.
        ((NumberPicker) dob.getContentView().findViewById(R.id.pickerYear)).setValue(1988);
        dob.getContentView().findViewById(R.id.pickerConfirm).performClick();
        // The field shows the age first, as AGE followed by " yrs/ ".
        assertTrue(text(page1, R.id.reg_dob_editText).startsWith(AGE + " yrs/ "));
        type(page1, R.id.reg_email_editText, email);
        type(page1, R.id.reg_password_editText, "secret12");
        type(page1, R.id.reg_mobile_editText, mobile);
        page1.findViewById(R.id.reg_religion_editText).performClick();
        choose(page1, "Hindu");
        // The caste field appears only after a religion is chosen, so it is waited for before the
        // click.
        waitFor(() -> page1.findViewById(R.id.input_reg_caste_editText).getVisibility() == View.VISIBLE);
        page1.findViewById(R.id.reg_caste_editText).performClick();
        choose(page1, "Maratha");
    }

    /** The grid's button at this position, once the grid shows it. */
    private static View button(Activity page, int grid, int i) {
        // Waits for more than i children so that index i exists.
        waitFor(() -> ((ViewGroup) page.findViewById(grid)).getChildCount() > i);
        return ((ViewGroup) page.findViewById(grid)).getChildAt(i);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Registers Asha, divorced with a child (living as given), and verifies her mobile; her home screen. */
    private HomeScreenActivity registerDivorcedWithAChild(String living) {
        // Registers with an email and mobile no member holds yet.
        fillPage1("asha@example.org", "9123456780");
        page1.findViewById(R.id.reg_next_button).performClick();
        waitFor(page1::isFinishing);
        // The new member is expected under id M1000008 once page 1 finishes; each page's answers
        // are then checked on that record.
        JsonObject member = server.member("M1000008");
        assertEquals("Asha Jadhav", member.get("NAME").getAsString());
        assertEquals("Hindu", member.get("RELIGION").getAsString());
        assertEquals("Maratha", member.get("CASTE").getAsString());

        Registration_SecondPage_Home_FragmentActivity page2 = next(page1, Registration_SecondPage_Home_FragmentActivity.class);
        // Child 2 of the marital status grid, stored as Divorced. The choose calls that follow
        // answer the page's pickers in the order they open, and the page finishes itself after the
        // last one.
        button(page2, R.id.glMaritalStatus, 2).performClick();
        choose(page2, "1");
        choose(page2, living);
        choose(page2, "India");
        choose(page2, "Maharashtra");
        choose(page2, "Pune");
        choose(page2, "India");
        waitFor(page2::isFinishing);
        assertEquals("Pune", member.get("CITY").getAsString());
        assertEquals("Divorced", member.get("MARITALSTATUS").getAsString());
        assertEquals("1", member.get("NOOFCHILDREN").getAsString());
        assertEquals(living, member.get("CHILDRENLIVINGSSTATUS").getAsString());

        // The star and rasi pickers open one after the other from a single tap; the birth place
        // fields each open their own picker.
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
        // Reads the code the server sent to this mobile with country code 91. The wrong code is
        // whichever of two fixed six-digit strings differs from it, so the first attempt always
        // fails.
        String code = server.login.sentCode("91", "9123456780");
        TestServer.enterCode(verify, code.equals("000000") ? "111111" : "000000");
        waitFor(() -> "The code you entered is wrong. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.enterCode(verify, code);
        HomeScreenActivity home = TestServer.home(verify);
        // A correct code logs her in, so the session's member id becomes the new one.
        assertEquals("M1000008", Constants.MATRIID);
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
        // Her member id in the opened drawer confirms the home screen belongs to her.
        waitFor(() -> "M1000008".contentEquals(((TextView) home.findViewById(R.id.txtMatriidView)).getText()));
        return home;
    }

    private ViewProfileActivity own;

    /** The side menu's Edit Profile: her own profile, loaded. */
    private View ownProfile(HomeScreenActivity home) {
        home.findViewById(R.id.ln_editProfile).performClick();
        // The Edit Profile entry starts ViewProfileActivity, which is built from that intent by
        // hand and kept in own.
        own = Robolectric.buildActivity(ViewProfileActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        return ViewProfileTest.page(own);
    }

    /** The profile's basic section to edit, once it shows. */
    private EditProfileActivity editBasic(View page) {
        page.findViewById(R.id.basicdetails_edit).performClick();
        // The edit screen is started for a result from own, so its result can later be handed back
        // to own.
        EditProfileActivity edit = startedForResult(own, EditProfileActivity.class);
        waitFor(() -> edit.findViewById(R.id.edit_edt_marital_status_value) != null && edit.findViewById(R.id.edit_edt_marital_status_value).isShown());
        return edit;
    }

    private static String basics(EditProfileActivity edit) {
        // Joins the four fields with " / ". An empty height leaves a trailing separator, as in
        // "Divorced / 1 / Living with me / ".
        return text(edit, R.id.edit_edt_marital_status_value) + " / " + text(edit, R.id.edit_txt_no_of_children_value) + " / "
                + text(edit, R.id.edit_txt_children_living_status_value) + " / " + text(edit, R.id.edit_txt_height_value);
    }

    /** Registration asks no height: she shows none on her profile, her edit screen and another member's mailbox. */
    @Test
    public void aDivorcedMemberWithAChildRegistersVerifiesTheMobileAndShowsAsSuchOnProfileEditScreenAndMailbox() {
        HomeScreenActivity home = registerDivorcedWithAChild("Living with me");
        View page = ownProfile(home);
        assertNotNull(find(page, "No of children"));
        assertNotNull(find(page.findViewById(R.id.basicdetail_dynamicinfo), "Divorced"));
        assertNotNull(find(page, "Living with me"));
        // Divorced and the absent Height are looked for only inside the basic details block.
        assertNull(find(page.findViewById(R.id.basicdetail_dynamicinfo), "Height"));
        EditProfileActivity edit = editBasic(page);
        assertEquals("Divorced / 1 / Living with me / ", basics(edit));
        // Cancel closes the edit screen without saving.
        edit.findViewById(R.id.cancel).performClick();

        ProfileDetailsTest.openCard(home, "Handpicked for you", "Rahul Jadhav").findViewById(R.id.send_yes_interest_btn).performClick();
        // She sends an interest to him from her dashboard; the wait confirms one interest row
        // between the two ids.
        waitFor(() -> server.interactions.interests("M1000008", "M1000001").size() == 1);
        // The server's staff validate and publish a new profile; nothing in the app does it.
        server.member("M1000008").addProperty("PUBLISH", "1");
        // He logs in after her session is cleared.
        HomeScreenActivity rahul = ProfileDetailsTest.loginAgain("9876543210");
        MailBox mailbox = TestServer.fromMenu(rahul, R.id.ln_inbox, MailBox.class);
        View shown = mailbox.getWindow().getDecorView();
        waitFor(() -> find(shown, "Asha Jadhav") != null);
        View row = find(shown, "Asha Jadhav");
        // Climbs from the matched name view through its parents until one holds profileDesc, which
        // is her row in his mailbox.
        while (row.findViewById(R.id.profileDesc) == null) {
            row = (View) row.getParent();
        }
        String desc = ((TextView) row.findViewById(R.id.profileDesc)).getText().toString();
        // The description lists age, caste, marital status, the child count with living status in
        // parentheses, and city, followed by anything; the age matches any number.
        assertTrue(desc, desc.matches("\\d+ yrs, Maratha, Divorced, 1 Child\\(Living with me\\), Pune, .*"));
        // His matches and a keyword search by her city find members with and without a height.
        assertTrue(SearchTest.listed(TestServer.fromMenu(rahul, R.id.ln_matches, CommonListingActivity.class)).contains("M1000002"));
        FilterRefineActivity search = SearchTest.searchForm(rahul);
        CommonListingActivity results = SearchTest.keywordResults(search, "pune");
        // Only the new member matches the city keyword, and her result line has age, caste and
        // city but no height.
        assertEquals(List.of("M1000008"), SearchTest.listed(results));
        assertEquals(AGE + " yrs, Maratha, Pune", text(results, R.id.txtProfileDetails));
    }

    /** Her children's living status changed on the edit screen shows on her profile; the screen asks for the height she has not given. */
    @Test
    public void aChildrensLivingStatusEditedShowsOnTheProfile() {
        HomeScreenActivity home = registerDivorcedWithAChild("Not living with me");
        View page = ownProfile(home);
        EditProfileActivity edit = editBasic(page);
        assertEquals("Divorced / 1 / Not living with me / ", basics(edit));
        edit.findViewById(R.id.edit_txt_children_living_status_value).performClick();
        choose(edit, "Living with me");
        edit.findViewById(R.id.edit_txt_physical_status_value).performClick();
        choose(edit, "Normal");
        edit.findViewById(R.id.save).performClick();
        // Save is refused while height is empty; the toast fills the edit_field_missed format with
        // "height".
        assertEquals(edit.getString(R.string.edit_field_missed, "height"), ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.edit_txt_height_value).performClick();
        choose(edit, "5 ft 3 in - 160 cm");
        edit.findViewById(R.id.save).performClick();
        waitFor(edit::isFinishing);
        // The edit's result is handed to own by hand, using the edit's own intent, and the profile
        // page then updates in place.
        shadowOf(own).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> find(page, "Living with me") != null);
        // The old status must be gone, not just joined by the new one.
        assertNull(find(page, "Not living with me"));

        View reopened = ownProfile(home);
        // A fresh profile screen shows both the edited status and the height, so the saved values
        // come back from the server.
        waitFor(() -> find(reopened, "Living with me") != null && find(reopened, "160 cm") != null);
        edit = editBasic(reopened);
        assertEquals("Divorced / 1 / Living with me / 160 cm", basics(edit));
        edit.findViewById(R.id.cancel).performClick();
    }

    @Test
    public void anEmptyNameIsRefusedAndATakenEmailGetsTheServersAnswer() {
        // Uses an email an existing member already holds, so the server will reject this
        // registration.
        fillPage1("priya@example.org", "9123456780");
        type(page1, R.id.reg_name_editText, "");
        page1.findViewById(R.id.reg_next_button).performClick();
        // An empty name is refused on the device with a toast. The member count is taken
        // afterwards so the second attempt can be compared with it.
        assertEquals(page1.getString(R.string.name_enter), ShadowToast.getTextOfLatestToast());
        int members = server.members().size();

        type(page1, R.id.reg_name_editText, "Asha Jadhav");
        page1.findViewById(R.id.reg_next_button).performClick();
        // Once the name is filled in, the taken email brings an alert with the server's message,
        // and no new member is stored.
        waitFor(() -> "This email ID is already registered with us. Please log in or use another email ID."
                .equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals(members, server.members().size());
    }

    @Test
    public void aPickerListsItsValuesFiltersAsTheUserTypesAndFillsTheField() {
        page1.findViewById(R.id.reg_religion_editText).performClick();
        ListView religions = pickerList(page1);
        // Six religions are offered before any filtering.
        assertEquals(6, religions.getAdapter().getCount());
        EditText query = ((View) religions.getParent()).findViewById(R.id.reg_search_editText);
        query.setText("zzz");
        // A query with no match leaves a single row holding the no-result string, not an empty
        // list.
        waitFor(() -> religions.getChildCount() == 1 && page1.getString(R.string.noresultfound)
                .contentEquals(((TextView) religions.getChildAt(0).findViewById(R.id.value_textView)).getText()));
        query.setText("jai");
        // The adapter count and the laid-out children are waited on separately, so the clicked
        // child is the one filtered item, which then fills the field.
        waitFor(() -> religions.getAdapter().getCount() == 1);
        waitFor(() -> religions.getChildCount() == 1);
        religions.performItemClick(religions.getChildAt(0), 0, 0);
        waitFor(() -> ((TextView) page1.findViewById(R.id.reg_religion_editText)).getText().toString().equals("Jain"));
    }
}
