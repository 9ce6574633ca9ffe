/*
 * Runs the member's own profile editing under Robolectric against TestServer, logged in as
 * 9876543210 (M1000001). Each change is checked twice: on the stub's stored member and on screen.
 * openOwnProfile builds the profile screen from the intent the side menu started and keeps its
 * first page in page. editSection opens one section's edit screen, and save replays that screen's
 * result into the profile, so the profile updates without reopening. Fields are set by
 * TestServer's type and choose, by tick for lists of several choices, and by tapRow for the
 * grouped education list.
 */
package com.brinora;

import static com.brinora.HomeTest.find;
import static com.brinora.TestServer.choose;
import static com.brinora.TestServer.pickerList;
import static com.brinora.TestServer.server;
import static com.brinora.TestServer.startedForResult;
import static com.brinora.TestServer.type;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brinora.config.Constants;
import com.brinora.data.model.List_Items;
import com.brinora.ui.activities.CommonListingActivity;
import com.brinora.ui.activities.EditEmail;
import com.brinora.ui.activities.EditMobileno;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.HoroscopeActivity;
import com.brinora.ui.activities.HoroscopeGeneration;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.activities.SelfProfileGallery;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.fragments.CommonRefineSearch_Fragment;
import com.brinora.view.settings.SettingsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * From the side menu: the member's own profile to edit a section (typed or picked from a list), the
 * horoscope, email and mobile, and the member's photos.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    private static final String ABOUT = "I build software for hospitals in Pune and spend my weekends trekking in the hills.";

    private HomeScreenActivity home;
    private ViewProfileActivity screen;
    private View page;

    @Before
    public void logIn() throws Exception {
        TestServer.start();
        home = TestServer.login("9876543210");
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);
        // The side menu shows the member's id once the login data is loaded, and the menu items
        // are used only after that.
        waitFor(() -> "M1000001".contentEquals(((TextView) home.findViewById(R.id.txtMatriidView)).getText()));
    }

    /** The side menu's "Edit Profile": the member's own profile. */
    private void openOwnProfile() {
        home.findViewById(R.id.ln_editProfile).performClick();
        // The intent the menu started is built into an activity here, because Robolectric records
        // started activities without launching them.
        screen = Robolectric.buildActivity(ViewProfileActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager pager = screen.findViewById(R.id.vpPager);
        // instantiateItem gives the pager's first fragment. The wait ends when its view shows the
        // whole profile block.
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        waitFor(() -> fragment.getView() != null && fragment.getView().findViewById(R.id.vp_entire_profile_info).getVisibility() == View.VISIBLE);
        // Replaced on every openOwnProfile, so later finds search the newest profile screen.
        page = fragment.getView();
    }

    /** The profile section's edit icon; the edit screen once it shows the field. */
    private EditProfileActivity editSection(int icon, int field) {
        page.findViewById(icon).performClick();
        EditProfileActivity edit = startedForResult(screen, EditProfileActivity.class);
        waitFor(() -> edit.findViewById(field) != null && edit.findViewById(field).isShown());
        return edit;
    }

    private EditProfileActivity editAboutMe() {
        return editSection(R.id.moreabtme_edit, R.id.aboutmedesc);
    }

    /** Saves the section; the profile receives what the edit screen hands back. */
    private void save(EditProfileActivity edit) {
        edit.findViewById(R.id.save).performClick();
        waitFor(edit::isFinishing);
        // Robolectric does not hand a finished activity's result back to its caller, so it is
        // passed to the profile screen here.
        shadowOf(screen).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutMeSavedShowsOnProfileAndReopen() {
        openOwnProfile();
        EditProfileActivity edit = editAboutMe();
        assertTrue(text(edit, R.id.aboutmedesc), text(edit, R.id.aboutmedesc).startsWith("I am a software engineer in Pune"));

        // With empty text, Save shows edit_aboutme_validate and the edit screen stays open.
        type(edit, R.id.aboutmedesc, "");
        ShadowToast.reset();
        edit.findViewById(R.id.save).performClick();
        assertEquals(edit.getString(R.string.edit_aboutme_validate), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        type(edit, R.id.aboutmedesc, ABOUT);
        save(edit);
        assertEquals(ABOUT, server.member("M1000001").get("ABOUTME").getAsString());
        // The profile shows the new text from the returned result without being reopened.
        waitFor(() -> ABOUT.contentEquals(((TextView) page.findViewById(R.id.moreabtme_description)).getText()));

        // Opening the section again shows the saved text.
        assertEquals(ABOUT, text(editAboutMe(), R.id.aboutmedesc));
    }

    /** Fields picked from a list in the right drawer: the basic section can't be saved until its empty physical status is picked. */
    @Test
    public void physicalStatusHeightAndStarPickedFromListsAreSavedAndShown() {
        openOwnProfile();
        EditProfileActivity edit = editSection(R.id.basicdetails_edit, R.id.edit_txt_height_value);
        ShadowToast.reset();
        // The seeded member has no physical status, so the first Save is refused and names that
        // field.
        edit.findViewById(R.id.save).performClick();
        assertEquals(edit.getString(R.string.edit_field_missed, "physical status"), ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.edit_txt_physical_status_value).performClick();
        choose(edit, "Normal");
        edit.findViewById(R.id.edit_txt_height_value).performClick();
        choose(edit, "5 ft 11 in - 180 cm");
        // Choosing from the right-hand list closes its drawer.
        assertFalse(((DrawerLayout) edit.findViewById(R.id.editProfileDrawer)).isDrawerOpen(Gravity.END));
        assertEquals("5 ft 11 in - 180 cm", text(edit, R.id.edit_txt_height_value));
        type(edit, R.id.edit_edt_name_value, "Rahul S. Jadhav");
        save(edit);
        JsonObject me = server.member("M1000001");
        // Height is stored as the centimetres, "180", while the screen shows "5 ft 11 in - 180
        // cm".
        assertEquals("Normal / 180 / Rahul S. Jadhav", me.get("PHYSICALSTATUS").getAsString() + " / " + me.get("HEIGHT").getAsString() + " / " + me.get("NAME").getAsString());
        waitFor(() -> find(page, "5 ft 11 in - 180 cm") != null && find(page, "Normal") != null && find(page, "Rahul S. Jadhav") != null);

        edit = editSection(R.id.religiousdetails_edit, R.id.edit_txt_star_value);
        edit.findViewById(R.id.edit_txt_star_value).performClick();
        ListView stars = pickerList(edit);
        ((EditText) ((View) stars.getParent()).findViewById(R.id.reg_search_editText)).setText("kri");
        assertEquals(1, stars.getAdapter().getCount());
        choose(stars, "Krittika");
        save(edit);
        assertEquals("Krittika", me.get("STAR").getAsString());
        waitFor(() -> find(page, "Krittika") != null);
    }

    /** The religious section shows only the rows of its details; gothram, dosham, religious values and ethnicity picked from their lists are saved. */
    @Test
    public void religiousDetailsPickedFromListsAreSaved() {
        openOwnProfile();
        EditProfileActivity edit = editSection(R.id.religiousdetails_edit, R.id.edit_txt_dhosam_value);
        assertFalse(edit.findViewById(R.id.edit_branch_layout).isShown());
        // The seeded dosham is "Don't Know".
        assertEquals("Don't Know", text(edit, R.id.edit_txt_dhosam_value));
        edit.findViewById(R.id.edit_txt_gothram_value).performClick();
        choose(edit, "Bharadwaj");
        edit.findViewById(R.id.edit_txt_dhosam_value).performClick();
        choose(edit, "No");
        edit.findViewById(R.id.edit_txt_religious_values_value).performClick();
        choose(edit, "Religious");
        edit.findViewById(R.id.edit_txt_ethinicity_value).performClick();
        choose(edit, "Mixed");
        save(edit);
        JsonObject me = server.member("M1000001");
        assertEquals("Bharadwaj / No / Religious / Mixed", me.get("GOTHRAM").getAsString() + " / " + me.get("DHOSAM").getAsString() + " / "
                + me.get("RELIGIOUSVALUES").getAsString() + " / " + me.get("ETHNICITY").getAsString());
        waitFor(() -> find(page, "Bharadwaj") != null && find(page, "Religious") != null);
    }

    /** Taps the field and ticks the items whose text matches in the list of several choices that opens. */
    private static void tick(EditProfileActivity edit, int field, String items) {
        // The picker present before the tap is remembered, so the wait below passes only for a
        // newly shown list and not one left from an earlier pick.
        Fragment before = edit.getSupportFragmentManager().findFragmentById(R.id.rightMenuPicker);
        edit.findViewById(field).performClick();
        waitFor(() -> {
            Fragment picker = edit.getSupportFragmentManager().findFragmentById(R.id.rightMenuPicker);
            return picker instanceof CommonRefineSearch_Fragment && picker != before && picker.getView() != null
                    && ((ListView) picker.getView().findViewById(R.id.refine_listView)).getAdapter() != null;
        });
        ListView list = edit.getSupportFragmentManager().findFragmentById(R.id.rightMenuPicker).getView().findViewById(R.id.refine_listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built through the adapter rather than taken from the screen, so rows off
            // screen can be ticked too.
            CheckBox item = list.getAdapter().getView(i, null, list).findViewById(R.id.refine_adapter_checkBox);
            // items is a regular expression matched against the whole text. For example,
            // "Marathi|Konkani" ticks both languages and no others.
            if (item.getText().toString().matches(items)) {
                item.performClick();
            }
        }
        // The OK icon confirms the ticks and writes them to the field.
        edit.findViewById(R.id.search_ok_imageView).performClick();
    }

    /** Lists of several choices, languages known on the basic section and hobbies on the lifestyle's: kept, shown, and given back after a new start. */
    @Test
    public void languagesAndHobbiesTickedAreSavedAndGivenBack() {
        openOwnProfile();
        EditProfileActivity edit = editSection(R.id.basicdetails_edit, R.id.edit_txt_languages_selected_value);
        // Physical status is picked first because the basic section will not save without it.
        edit.findViewById(R.id.edit_txt_physical_status_value).performClick();
        choose(edit, "Normal");
        tick(edit, R.id.edit_txt_languages_selected_value, "Marathi|Konkani");
        save(edit);
        edit = editSection(R.id.memberlifestyle_edit, R.id.edit_txt_hobbies_selected_value);
        tick(edit, R.id.edit_txt_hobbies_selected_value, "Cooking|Trekking");
        tick(edit, R.id.edit_txt_music_selected_value, "Folk");
        // The field lists the ticked items joined with ", ".
        assertEquals("Cooking, Trekking", text(edit, R.id.edit_txt_hobbies_selected_value));
        save(edit);
        JsonObject me = server.member("M1000001");
        // Each list is stored as ids joined by "~" next to its shown text. For example, two
        // languages give "1~3" and "Marathi, Konkani", and the single music choice gives "4".
        assertEquals("1~3 Marathi, Konkani / 1~6 Cooking, Trekking / 4 Folk", me.get("LANGUAGESSELECTED").getAsString() + " " + me.get("LANGUAGES").getAsString()
                + " / " + me.get("HOBBIESSELECTED").getAsString() + " " + me.get("HOBBIES").getAsString()
                + " / " + me.get("MUSICSELECTED").getAsString() + " " + me.get("MUSIC").getAsString());
        waitFor(() -> find(page, "Cooking, Trekking") != null && find(page, "Marathi, Konkani") != null);

        // A new profile screen reads everything back from the stub, so the values come from what
        // was stored.
        openOwnProfile();
        waitFor(() -> find(page, "Cooking, Trekking") != null && find(page, "Folk") != null && find(page, "Marathi, Konkani") != null);
        edit = editSection(R.id.memberlifestyle_edit, R.id.edit_txt_hobbies_selected_value);
        assertEquals("Cooking, Trekking / Folk", text(edit, R.id.edit_txt_hobbies_selected_value) + " / " + text(edit, R.id.edit_txt_music_selected_value));
        edit = editSection(R.id.basicdetails_edit, R.id.edit_txt_languages_selected_value);
        assertEquals("Marathi, Konkani", text(edit, R.id.edit_txt_languages_selected_value));
    }

    /** Eating habits picked on the lifestyle section: the matches filter's refine rows, each once, find him by them. */
    @Test
    public void eatingHabitsSavedAreWhatTheMatchesRefineFinds() {
        openOwnProfile();
        EditProfileActivity edit = editSection(R.id.habits_edit, R.id.edit_txt_eating_habits_value);
        edit.findViewById(R.id.edit_txt_eating_habits_value).performClick();
        choose(edit, "Non Vegetarian");
        save(edit);
        assertEquals("Non Vegetarian", server.member("M1000001").get("EATINGHABITS").getAsString());
        openOwnProfile();
        waitFor(() -> find(page.findViewById(R.id.habits_dynamicinfo), "Non Vegetarian") != null);

        // Logged in again as 9876500003, whose matches list both M1000001 and M1000007 before any
        // filter.
        CommonListingActivity matches = SearchTest.matches(ProfileDetailsTest.loginAgain("9876500003"));
        assertEquals(List.of("M1000001", "M1000007"), SearchTest.listed(matches));
        SearchTest.filter(matches, () -> {
            RecyclerView rows = SearchTest.form.findViewById(R.id.recy_refine);
            List<String> labels = new ArrayList<>();
            // There are 13 refine rows, and the first 12 labels are checked. Each row is bound
            // through the adapter, so its label can be read whether or not it is on screen.
            assertEquals(13, rows.getAdapter().getItemCount());
            for (int i = 0; i < 12; i++) {
                RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(i));
                rows.getAdapter().bindViewHolder(row, i);
                // split(" :")[0] keeps the label and drops the value shown after it.
                labels.add(((TextView) row.itemView.findViewById(R.id.txt_title)).getText().toString().split(" :")[0]);
            }
            assertEquals(List.of("Profile Created By", "Employed In", "Citizenship", "Eating Habits", "Drinking Habits", "Smoking Habits",
                    "Physical Status", "Complexion", "Body Type", "Family Value", "Family Type", "Family Status"), labels);
            SearchTest.pick(SearchTest.tapRow(SearchTest.form, R.id.recy_refine, "Eating Habits"), "Non Vegetarian");
        });
        // Only M1000001 now gives Non Vegetarian, so he alone is listed.
        assertEquals(List.of("M1000001"), SearchTest.listed(matches));
        // "Any" ticks every row and keeps those who gave none.
        SearchTest.filter(matches, () -> SearchTest.pick(SearchTest.tapRow(SearchTest.form, R.id.recy_refine, "Eating Habits"), "Any"));
        assertEquals(List.of("M1000001", "M1000007"), SearchTest.listed(matches));
    }

    /**
     * The residence section saves untouched (no resident status asked of a citizen of her country); a state, city and
     * a resident status picked (after another citizenship) are kept as their lists' texts and given back on reopening.
     * Place of birth is asked only of a member living outside India; a country abroad is kept by its name.
     */
    @Test
    public void residencePicksAndResidentStatusShowAfterReopening() {
        openOwnProfile();
        EditProfileActivity edit = editSection(R.id.location_edit, R.id.edit_txt_residing_state_value);
        // For the seeded member, resident status and place of birth start hidden.
        assertFalse(edit.findViewById(R.id.edit_txt_resident_status_value).isShown());
        assertFalse(edit.findViewById(R.id.edit_txt_placeofbirth_value).isShown());
        // An untouched residence section must save.
        save(edit);

        EditProfileActivity picks = editSection(R.id.location_edit, R.id.edit_txt_residing_state_value);
        picks.findViewById(R.id.edit_txt_residing_state_value).performClick();
        choose(picks, "Karnataka");
        picks.findViewById(R.id.edit_txt_residing_city_value).performClick();
        choose(picks, "Mysuru");
        picks.findViewById(R.id.edit_txt_citizenship_value).performClick();
        choose(picks, "United Kingdom");
        // A citizenship other than the country of residence brings up the resident status row,
        // which appears only after the pick.
        waitFor(() -> picks.findViewById(R.id.edit_txt_resident_status_value).isShown());
        picks.findViewById(R.id.edit_txt_resident_status_value).performClick();
        choose(picks, "Work Permit");
        save(picks);
        JsonObject me = server.member("M1000001");
        assertEquals("Karnataka / Mysuru / Work Permit", me.get("STATE").getAsString() + " / " + me.get("CITY").getAsString() + " / "
                + me.get("RESIDENTSTATUS").getAsString());

        openOwnProfile();
        waitFor(() -> find(page.findViewById(R.id.location_dynamicinfo), "Work Permit") != null);
        assertTrue(find(page.findViewById(R.id.location_dynamicinfo), "Mysuru") != null);
        EditProfileActivity reopened = editSection(R.id.location_edit, R.id.edit_txt_resident_status_value);
        assertEquals("Karnataka / Mysuru / Work Permit", text(reopened, R.id.edit_txt_residing_state_value) + " / "
                + text(reopened, R.id.edit_txt_residing_city_value) + " / " + text(reopened, R.id.edit_txt_resident_status_value));
        // Living in the country of her citizenship, she is not asked for a resident status.
        reopened.findViewById(R.id.edit_txt_country_value).performClick();
        choose(reopened, "United Kingdom");
        waitFor(() -> !reopened.findViewById(R.id.edit_txt_resident_status_value).isShown());
        // With the country abroad, state and city are typed rather than picked.
        type(reopened, R.id.edit_txt_residing_state_value, "England");
        type(reopened, R.id.edit_txt_residing_city_value, "London");
        type(reopened, R.id.edit_txt_placeofbirth_value, "Pune");
        save(reopened);

        // Moved abroad, he sees his country by its name and his place of birth, and saves them again untouched.
        openOwnProfile();
        waitFor(() -> find(page.findViewById(R.id.location_dynamicinfo), "London") != null);
        // The country label's parent row holds the value at child index 2.
        ViewGroup countryRow = (ViewGroup) find(page.findViewById(R.id.location_dynamicinfo), "Country").getParent();
        assertEquals("United Kingdom", ((TextView) countryRow.getChildAt(2)).getText().toString());
        EditProfileActivity abroad = editSection(R.id.location_edit, R.id.edit_txt_placeofbirth_value);
        assertEquals("United Kingdom / Pune", text(abroad, R.id.edit_txt_country_value) + " / " + text(abroad, R.id.edit_txt_placeofbirth_value));
        save(abroad);
        assertEquals("United Kingdom / Pune", server.member("M1000001").get("COUNTRY").getAsString() + " / "
                + server.member("M1000001").get("PLACEOFBIRTH").getAsString());
    }

    /** The family section asks no net worth or parents' names of this community; its family value and counts are given back on reopening. */
    @Test
    public void familyValueAndSiblingsSavedShowAfterReopening() {
        openOwnProfile();
        EditProfileActivity edit = editSection(R.id.memberfamilyinfo_edit, R.id.edit_txt_family_value);
        // This member's family section hides net worth and father's name.
        assertFalse(edit.findViewById(R.id.etNetworth).isShown());
        assertFalse(edit.findViewById(R.id.edit_edt_father_name_value).isShown());
        edit.findViewById(R.id.edit_txt_family_value).performClick();
        choose(edit, "Moderate");
        edit.findViewById(R.id.edit_txt_family_status_value).performClick();
        choose(edit, "Middle Class");
        edit.findViewById(R.id.edit_txt_brothers_value).performClick();
        choose(edit, "1");
        edit.findViewById(R.id.edit_txt_brothers_married_value).performClick();
        choose(edit, "None");
        edit.findViewById(R.id.edit_txt_sisters_value).performClick();
        choose(edit, "2");
        edit.findViewById(R.id.edit_txt_sisters_married_value).performClick();
        choose(edit, "1");
        save(edit);
        // The stub is checked for the sister count; the other family fields are checked on
        // reopening.
        assertEquals("2", server.member("M1000001").get("SISTERS").getAsString());

        openOwnProfile();
        waitFor(() -> find(page.findViewById(R.id.memberfamilyinfo_dynamicinfo), "No.of sisters") != null);
        assertTrue(find(page.findViewById(R.id.memberfamilyinfo_dynamicinfo), "Moderate") != null);
        EditProfileActivity reopened = editSection(R.id.memberfamilyinfo_edit, R.id.edit_txt_family_value);
        assertEquals("Moderate / 1 / None / 2 / 1", text(reopened, R.id.edit_txt_family_value) + " / " + text(reopened, R.id.edit_txt_brothers_value)
                + " / " + text(reopened, R.id.edit_txt_brothers_married_value) + " / " + text(reopened, R.id.edit_txt_sisters_value)
                + " / " + text(reopened, R.id.edit_txt_sisters_married_value));
        // A reopened family section saved untouched must still save.
        save(reopened);
    }

    /** The partner preferences: an age range from the shared picker, mother tongues ticked in the list of several choices. */
    @Test
    public void partnerAgeRangeAndMotherTonguesAreSavedAndShown() {
        openOwnProfile();
        EditProfileActivity edit = editSection(R.id.partnerbasicdetail_edit, R.id.edit_partner_txt_mother_tongue_value);
        // The partner mother tongue starts as "Any".
        assertEquals("Any", text(edit, R.id.edit_partner_txt_mother_tongue_value));
        edit.findViewById(R.id.edit_partner_txt_age_from_value).performClick();
        choose(edit, "25");
        edit.findViewById(R.id.edit_partner_txt_age_to_value).performClick();
        choose(edit, "30");
        tick(edit, R.id.edit_partner_txt_mother_tongue_value, "Marathi|Hindi");
        assertFalse(((DrawerLayout) edit.findViewById(R.id.editProfileDrawer)).isDrawerOpen(Gravity.END));
        assertEquals("Marathi, Hindi", text(edit, R.id.edit_partner_txt_mother_tongue_value));
        save(edit);
        JsonObject me = server.member("M1000001");
        // The age range is stored as two numbers, and the ticked mother tongues as ids joined by
        // "~".
        assertEquals("25 - 30 / 1~2", me.get("PARTNERAGEFROM").getAsString() + " - " + me.get("PARTNERAGETO").getAsString() + " / "
                + me.get("PARTNERMOTHERTONGUE").getAsString());
        // The profile shows the range with " Yrs" appended.
        waitFor(() -> find(page, "25 - 30 Yrs") != null && find(page, "Marathi, Hindi") != null);
    }

    /** A finger's tap on the row of this text in the grouped list of several choices. */
    private static void tapRow(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items that are not List_Items, and items whose value differs, are passed over.
            if (!(list.getAdapter().getItem(i) instanceof List_Items) || !text.equals(((List_Items) list.getAdapter().getItem(i)).getValue())) {
                continue;
            }
            list.setSelection(i);
            waitFor(() -> true);
            // The row is read from the laid-out children, relative to the first visible one.
            View row = list.getChildAt(i - list.getFirstVisiblePosition());
            float x = row.getLeft() + row.getWidth() / 2f;
            float y = row.getTop() + row.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            // A real down and up at the row's centre goes through the list's own touch handling,
            // as a finger would.
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
            // One second of main-looper time lets the tap's click run before the next row is
            // tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return;
        }
        // A missing text fails the test instead of ticking nothing.
        throw new AssertionError("no " + text);
    }

    /** Partner education's grouped list: rows tapped are ticked, and the save keeps them. */
    @Test
    public void partnerEducationTickedByTappingRowsIsSaved() {
        openOwnProfile();
        EditProfileActivity edit = editSection(R.id.partnerprofessional_edit, R.id.edit_txt_partner_education_str_value);
        edit.findViewById(R.id.edit_txt_partner_education_str_value).performClick();
        waitFor(() -> {
            Fragment picker = edit.getSupportFragmentManager().findFragmentById(R.id.rightMenuPicker);
            return picker instanceof CommonRefineSearch_Fragment && picker.getView() != null
                    && ((ListView) picker.getView().findViewById(R.id.refine_listView)).getChildCount() > 0;
        });
        ListView list = edit.getSupportFragmentManager().findFragmentById(R.id.rightMenuPicker).getView().findViewById(R.id.refine_listView);
        tapRow(list, "MBBS");
        tapRow(list, "MBA");
        edit.findViewById(R.id.search_ok_imageView).performClick();
        assertEquals("MBBS, MBA", text(edit, R.id.edit_txt_partner_education_str_value));
        save(edit);
        // The two ticked educations are stored as ids joined by "~".
        assertEquals("3~8", server.member("M1000001").get("PARTNEREDUCATION").getAsString());
    }

    /** Star picked, then Cancel: the section opens again with the server's star, and saves it. */
    @Test
    public void aCancelledPickIsGoneWhenTheSectionOpensAgain() {
        openOwnProfile();
        EditProfileActivity edit = editSection(R.id.religiousdetails_edit, R.id.edit_txt_star_value);
        // The seeded star is Ashwini.
        assertEquals("Ashwini", text(edit, R.id.edit_txt_star_value));
        edit.findViewById(R.id.edit_txt_star_value).performClick();
        choose(edit, "Krittika");
        assertEquals("Krittika", text(edit, R.id.edit_txt_star_value));
        ShadowToast.reset();
        edit.findViewById(R.id.cancel).performClick();
        assertTrue(edit.isFinishing());
        // Cancel finishes the screen with notedited and sends nothing.
        assertEquals(edit.getString(R.string.notedited), ShadowToast.getTextOfLatestToast());

        edit = editSection(R.id.religiousdetails_edit, R.id.edit_txt_star_value);
        // The pick made before Cancel is gone, and saving keeps Ashwini on the stub.
        assertEquals("Ashwini", text(edit, R.id.edit_txt_star_value));
        save(edit);
        assertEquals("Ashwini", server.member("M1000001").get("STAR").getAsString());
    }

    /**
     * Joins partner religion, caste and star with spaces, writing "-" for a field the member
     * lacks. For example, religion 1, caste 1 and star 0 give "1 1 0".
     */
    private static String partnerCommunity(String id) {
        JsonObject member = server.member(id);
        String[] kept = {"PARTNERRELIGION", "PARTNERCASTEID", "PARTNERSTAR"};
        StringBuilder shown = new StringBuilder();
        for (String name : kept) {
            shown.append(member.has(name) ? member.get(name).getAsString() : "-").append(" ");
        }
        return shown.toString().trim();
    }

    /** The partner community section saved untouched keeps its religion and caste; stars ticked and then cancelled are saved for nobody. */
    @Test
    public void partnerCommunitySavedUntouchedKeepsItsValuesAndACancelledPickIsNotSaved() {
        openOwnProfile();
        EditProfileActivity edit = editSection(R.id.partnerreligious_edit, R.id.edit_txt_partner_caste_value);
        assertEquals("Hindu / Maratha", text(edit, R.id.edit_txt_partner_religion_value) + " / " + text(edit, R.id.edit_txt_partner_caste_value));
        save(edit);
        // Saving the section untouched leaves the stored partner community as it was.
        assertEquals("1 1 0", partnerCommunity("M1000001"));

        edit = editSection(R.id.partnerreligious_edit, R.id.edit_txt_partner_star_value);
        tick(edit, R.id.edit_txt_partner_star_value, "Rohini|Krittika");
        // The ticked stars show in the list's order, not the order in the pattern.
        assertEquals("Krittika, Rohini", text(edit, R.id.edit_txt_partner_star_value));
        edit.findViewById(R.id.cancel).performClick();
        edit = editSection(R.id.partnerreligious_edit, R.id.edit_txt_partner_star_value);
        // After Cancel, the section opens again with "Any" and no ticked stars.
        assertEquals("Any", text(edit, R.id.edit_txt_partner_star_value));
        save(edit);
        assertEquals("1 1 0", partnerCommunity("M1000001"));

        // Logs out through the account settings, logs in as 9876500003, and saves that member's
        // section untouched, which must also leave its values unchanged.
        SettingsActivity account = TestServer.fromMenu(home, R.id.accountsLayout, SettingsActivity.class);
        account.findViewById(R.id.logoutLayout).performClick();
        waitFor(account::isFinishing);
        home = TestServer.login("9876500003");
        openOwnProfile();
        save(editSection(R.id.partnerreligious_edit, R.id.edit_txt_partner_caste_value));
        assertEquals("1 1 0", partnerCommunity("M1000003"));
    }

    /** The photo added shows, served by the stub, in the grid, as the profile's photo and in the member's own gallery. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoAddedShowsInGridAndOwnGallery() {
        home.findViewById(R.id.selfImageView).performClick();
        ManagePhotosActivity photos = startedForResult(home, ManagePhotosActivity.class);
        GridView grid = photos.findViewById(R.id.gvSelfPhotos);
        // The grid has three cells: the first is the member's photo, and the last is the add-more
        // tile.
        waitFor(() -> grid.getAdapter().getCount() == 3);
        assertTrue(grid.getAdapter().getItem(0).toString().endsWith("m1000001_1.jpg"));
        assertEquals(View.GONE, grid.getAdapter().getView(0, null, grid).findViewById(R.id.tvAddMore).getVisibility());
        View addMore = grid.getAdapter().getView(2, null, grid);
        assertEquals(View.VISIBLE, addMore.findViewById(R.id.tvAddMore).getVisibility());

        // Tapping add-more asks the system for content with ACTION_GET_CONTENT.
        grid.performItemClick(addMore, 2, 2);
        Intent picker = shadowOf(photos).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The system picker's answer: an image the device holds, all one colour.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        byte[] image = TestServer.image(Color.rgb(40, 160, 90));
        int colour = TestServer.colour(image);
        // Registering the stream makes the content resolver return these bytes for the picked URI,
        // as the device would.
        shadowOf(photos.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(image));
        shadowOf(photos).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        waitFor(() -> grid.getAdapter().getCount() == 4);
        // The new photo takes index 2, served from the validation path. The stub received exactly
        // the bytes of the picked image.
        assertTrue(grid.getAdapter().getItem(2).toString().endsWith("/validation/m1000001_v1.jpg"));
        assertArrayEquals(image, server.profile.uploads.get("m1000001_v1.jpg"));
        // The photo screen sets result code 201 for the screen that started it.
        assertEquals(201, shadowOf(photos).getResultCode());
        // The cell may not be laid out yet, so the lookup gives null until it is.
        TestServer.waitForColour(() -> grid.getChildAt(2) == null ? null : grid.getChildAt(2).findViewById(R.id.selfprofileimage), colour);

        openOwnProfile();
        TestServer.waitForColour(() -> page.findViewById(R.id.profileimage), colour);
        page.findViewById(R.id.profileimage).performClick();
        SelfProfileGallery gallery = Robolectric.buildActivity(SelfProfileGallery.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ViewPager pages = gallery.findViewById(R.id.galleryPager);
        // The gallery has three pages, and the one at index 2 shows the new photo's colour.
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(2, false);
        TestServer.waitForColour(() -> TestServer.shown(pages) == null ? null : TestServer.shown(pages).findViewById(R.id.flag), colour);
    }

    @Test
    public void horoscopeGeneratedShowsOnProfile() {
        openOwnProfile();
        page.findViewById(R.id.tvAddHoroscope).performClick();
        HoroscopeGeneration form = startedForResult(screen, HoroscopeGeneration.class);
        ShadowToast.reset();
        form.findViewById(R.id.horoSave).performClick();
        // Saving before a date is picked shows dob_select.
        assertEquals(form.getString(R.string.dob_select), ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.horoBirthDate).performClick();
        PopupWindow date = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((NumberPicker) date.getContentView().findViewById(R.id.pickerYear)).setValue(1997);
        date.getContentView().findViewById(R.id.pickerConfirm).performClick();
        form.findViewById(R.id.horoBirthTime).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pickerConfirm).performClick();
        form.findViewById(R.id.horoSave).performClick();
        // Saving without a birth place shows horo_place_enter.
        assertEquals(form.getString(R.string.horo_place_enter), ShadowToast.getTextOfLatestToast());
        TestServer.type(form, R.id.horoBirthPlace, "Pune");
        form.findViewById(R.id.horoSave).performClick();
        waitFor(form::isFinishing);
        // The stub marks the member as having a horoscope.
        assertEquals("1", server.member("M1000001").get("HOROSCOPE").getAsString());

        shadowOf(screen).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // Once the result is delivered, the add link is hidden and the view link opens the
        // horoscope.
        assertEquals(View.GONE, page.findViewById(R.id.tvAddHoroscope).getVisibility());
        page.findViewById(R.id.tvViewHoroscope).performClick();
        HoroscopeActivity horoscope = startedForResult(screen, HoroscopeActivity.class);
        waitFor(() -> text(horoscope, R.id.horoBirthPlace).endsWith("Pune"));
        assertTrue(text(horoscope, R.id.horoBirthDate).contains("1997-"));
        // The horoscope screen shows the time after a ": " label. It must match what the form
        // showed.
        assertEquals(text(form, R.id.horoBirthTime), text(horoscope, R.id.horoBirthTime).split(": ")[1]);
    }

    /** Types the value and saves it; returns the message shown. */
    private static String save(EditEmail edit, String value) {
        // The old toast is cleared, so the wait below ends only on the message from this save.
        ShadowToast.reset();
        TestServer.type(edit, R.id.contactNew, value);
        edit.findViewById(R.id.contactSave).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The type bound lets the same helper open the mobile screen, since EditMobileno is an
     * EditEmail.
     */
    private <T extends EditEmail> T editContact(int action, Class<T> type, String current) {
        page.findViewById(action).performClick();
        T edit = Robolectric.buildActivity(type, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The screen is ready once it shows the member's current value at the end of its text.
        waitFor(() -> text(edit, R.id.contactCurrent).endsWith(current));
        return edit;
    }

    @Test
    public void emailAndMobileChangedThenNewNumberLogsIn() {
        openOwnProfile();
        EditEmail email = editContact(R.id.tvEditEmail, EditEmail.class, "rahul@example.org");
        // A badly formed address is refused locally. An address another member uses is refused by
        // the stub, and a new one is saved and closes the screen.
        assertEquals(email.getString(R.string.email_valid), save(email, "rahul@example"));
        assertTrue(save(email, "priya@example.org").startsWith("This email ID is already registered"));
        save(email, "rahul.jadhav@example.org");
        assertTrue(email.isFinishing());
        editContact(R.id.tvEditEmail, EditEmail.class, "rahul.jadhav@example.org");

        // The current number is shown with its country code.
        EditMobileno mobile = editContact(R.id.tvEditNumber, EditMobileno.class, "+91 9876543210");
        assertEquals(mobile.getString(R.string.mobile_number_valid), save(mobile, "98765"));
        assertTrue(save(mobile, "9876500002").startsWith("This mobile number is already registered"));
        save(mobile, "9123456780");
        assertTrue(mobile.isFinishing());

        SettingsActivity account = TestServer.fromMenu(home, R.id.accountsLayout, SettingsActivity.class);
        account.findViewById(R.id.logoutLayout).performClick();
        waitFor(account::isFinishing);
        TestServer.login("9123456780");
        // Logging in with the new number gives the same member, so the number was changed on the
        // stub.
        assertEquals("M1000001", Constants.MATRIID);
    }
}
