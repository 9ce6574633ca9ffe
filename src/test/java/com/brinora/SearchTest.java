/*
 * Robolectric tests that drive the app's search, filter, saved-search and strict-filter screens
 * against TestServer, after logging in as a fixed number before every test. The static helpers
 * find views by text prefix, read the MatriIDs the matches RecyclerView shows once its progress
 * bar is gone, tap rows of the filter form and work the picker fragment each row opens, and hand a
 * closed form's result back to the list that launched it. Lambdas given to filter read the static
 * form field, which filter sets before running them. strictFilters reads the static home field, so
 * it needs the login done first.
 */
package com.brinora;

import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.config.Constants;
import com.brinora.ui.activities.CommonListingActivity;
import com.brinora.ui.activities.DailymatchesMainActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.FilterRefineActivity;
import com.brinora.ui.activities.StrictFilterActivity;
import com.brinora.ui.activities.ViewProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The tall screen matters because listed reads only the rows laid out as children, so the height
 * bounds how many MatriIDs it can see.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SearchTest {

    /**
     * Static so the static helpers such as strictFilters can reach it; logIn replaces it before
     * every test.
     */
    private static HomeScreenActivity home;

    @Before
    public void logIn() throws Exception {
        // The server is started first because login goes through it.
        TestServer.start();
        home = TestServer.login("9876543210");
    }

    /** The side menu's Matches. */
    static CommonListingActivity matches(HomeScreenActivity home) {
        return TestServer.fromMenu(home, R.id.ln_matches, CommonListingActivity.class);
    }

    /** The MatriIDs the list shows, once it has loaded. */
    static List<String> listed(android.app.Activity screen) {
        // Waiting for an adapter and for the progress bar to be GONE keeps a still-loading list
        // from being read as empty or partial.
        RecyclerView list = screen.findViewById(R.id.recyMatches);
        waitFor(() -> list.getAdapter() != null && screen.findViewById(R.id.progressMatches).getVisibility() == View.GONE);
        List<String> ids = new ArrayList<>();
        // Only attached child rows are read, not the adapter's full count, so rows beyond the
        // screen are not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            ids.add(((TextView) list.getChildAt(i).findViewById(R.id.txtProfileMatriId)).getText().toString());
        }
        return ids;
    }

    /** The view among the group's descendants whose text starts with this, or null. */
    static View withText(View view, String text) {
        // Prefix match, so "Age :" finds a row reading "Age : 24 - 26"; the view itself is checked
        // before its children, depth first, and the first hit in child order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void matchesListsTheMembersMatchesAndAChipNarrowsThem() {
        CommonListingActivity matches = matches(home);
        assertEquals(List.of("M1000002", "M1000003", "M1000004", "M1000005", "M1000006"), listed(matches));
        // The chip's label carries its own count, which the narrowed list below must match.
        View chip = withText(matches.findViewById(R.id.recyDiscover), "From my state (4)");
        chip.performClick();
        // Waiting for four rows first keeps listed from returning the five rows still showing,
        // since its own wait can pass before the list refreshes.
        waitFor(() -> ((RecyclerView) matches.findViewById(R.id.recyMatches)).getChildCount() == 4);
        assertEquals(List.of("M1000002", "M1000003", "M1000004", "M1000006"), listed(matches));
    }

    /** Taps the search form's row with this label; returns the picker it opens. */
    static View tapRow(FilterRefineActivity form, int list, String label) {
        waitFor(() -> withText(form.findViewById(list), label) != null);
        // The fragment already in the right-hand container is remembered so a picker left over
        // from an earlier tap is not taken for the new one.
        Fragment before = form.getSupportFragmentManager().findFragmentById(R.id.rightFragContainer);
        ((View) withText(form.findViewById(list), label).getParent()).performClick();
        waitFor(() -> picker(form) != before && picker(form) != null && picker(form).getView() != null);
        return picker(form).getView();
    }

    static Fragment picker(FilterRefineActivity form) {
        return form.getSupportFragmentManager().findFragmentById(R.id.rightFragContainer);
    }

    /** In the picker: the spinners set to these items, or these checkboxes ticked; then the tick. */
    static void pick(View picker, String... choices) {
        // A picker is either a pair of from/to spinners, a list of checkboxes, or a single-choice
        // list, and the branches below handle each.
        ListView values = picker.findViewById(R.id.refine_listView);
        View spinners = picker.findViewById(R.id.spinners_linearLayout);
        // Waits until either the spinners are visible with items or the list has rows, whichever
        // kind this picker is.
        waitFor(() -> spinners.getVisibility() == View.VISIBLE && ((Spinner) picker.findViewById(R.id.from_spinner)).getCount() > 0
                || values.getChildCount() > 0);
        // Range pickers need two choices: choices[0] sets the from spinner and choices[1] the to
        // spinner, as in ("24", "26").
        if (spinners.getVisibility() == View.VISIBLE) {
            select(picker.findViewById(R.id.from_spinner), choices[0]);
            select(picker.findViewById(R.id.to_spinner), choices[1]);
        } else if (withText(values, choices[0]) instanceof CheckBox) {
            for (String choice : choices) {
                withText(values, choice).performClick();
            }
        } else {
            View row = withText(values, choices[0]);
            // Climbs from the matching text to the ListView's direct child, because
            // getPositionForView and performItemClick need the row itself.
            while (row.getParent() != values) {
                row = (View) row.getParent();
            }
            int position = values.getPositionForView(row);
            values.performItemClick(row, position, position);
            waitFor(() -> true);
            // A single-choice list commits on the item click, so this path returns without
            // pressing the tick.
            return;
        }
        picker.findViewById(R.id.search_ok_imageView).performClick();
        waitFor(() -> true);
    }

    /**
     * Selects the first item whose text starts with the given prefix; if none does, it fails with
     * "no " plus the prefix, e.g. "no 24".
     */
    static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().startsWith(item)) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /** From the matches list, opens the filter, makes the choices and applies them. */
    static void filter(CommonListingActivity matches, Runnable choose) {
        matches.findViewById(R.id.btnBottomFilter).performClick();
        // The filter is started for a result; this request supplies both the intent to build the
        // form from and the one to answer with.
        ShadowActivity.IntentForResult request = shadowOf(matches).getNextStartedActivityForResult();
        // form is assigned before choose runs, since the choosing lambdas read this static field.
        form = Robolectric.buildActivity(FilterRefineActivity.class, request.intent).setup().get();
        choose.run();
        form.findViewById(R.id.btn_apply).performClick();
        // Apply must finish the form; otherwise no result would be set to pass back.
        assertTrue(form.isFinishing());
        // Delivers the form's result code and intent to the matches screen, standing in for the
        // system's result delivery.
        shadowOf(matches).receiveResult(request.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    static FilterRefineActivity form;

    @Test
    public void filterByAgeHeightAndReligionListsOnlyTheMembersWhoMatch() {
        CommonListingActivity matches = matches(home);
        listed(matches);
        filter(matches, () -> {
            // Age 24 to 26, height 5 ft 0 in to 5 ft 2 in and religion Buddhist together leave one
            // member.
            pick(tapRow(form, R.id.recy_filter, "Age :"), "24", "26");
            pick(tapRow(form, R.id.recy_filter, "Height :"), "5 ft 0 in", "5 ft 2 in");
            // Religion is not among the first rows; ll_more reveals it.
            form.findViewById(R.id.ll_more).performClick();
            pick(tapRow(form, R.id.recy_filter, "Religion"), "Buddhist");
        });
        assertEquals(List.of("M1000006"), listed(matches));

        filter(matches, () -> {
            form.findViewById(R.id.ll_more).performClick();
            waitFor(() -> withText(form.findViewById(R.id.recy_filter), "Religion") != null);
            // The reopened form shows the religion picked in the first pass.
            assertTrue(withText(form.findViewById(R.id.recy_filter), "Religion : Buddhist") != null);
            // Setting religion back to Any widens the result from one member to two.
            pick(tapRow(form, R.id.recy_filter, "Religion"), "Any");
        });
        assertEquals(List.of("M1000003", "M1000006"), listed(matches));
    }

    @Test
    public void aPickerListsItsValuesAndFiltersAsTheUserTypes() {
        CommonListingActivity matches = matches(home);
        matches.findViewById(R.id.btnBottomFilter).performClick();
        form = Robolectric.buildActivity(FilterRefineActivity.class, shadowOf(matches).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> withText(form.findViewById(R.id.recy_filter), "Age") != null);
        form.findViewById(R.id.ll_more).performClick();
        View religions = tapRow(form, R.id.recy_filter, "Religion");
        ListView values = religions.findViewById(R.id.refine_listView);
        // Seven religion rows before typing; "bu" then narrows the adapter to one, checked by
        // adapter count rather than laid-out children.
        waitFor(() -> values.getChildCount() == 7);
        ((EditText) religions.findViewById(R.id.search_editText)).setText("bu");
        waitFor(() -> values.getAdapter().getCount() == 1);
        pick(religions, "Buddhist");
        assertTrue(withText(form.findViewById(R.id.recy_filter), "Religion : Buddhist") != null);
    }

    /** The search screen from the home screen's toolbar, its form loaded. */
    static FilterRefineActivity searchForm(HomeScreenActivity home) {
        // The toolbar's search item starts the form; the Religion row showing marks its rows as
        // loaded.
        shadowOf(home).clickMenuItem(R.id.action_search);
        FilterRefineActivity search = TestServer.next(home, FilterRefineActivity.class);
        waitFor(() -> withText(search.findViewById(R.id.recy_filter), "Religion") != null);
        return search;
    }

    /** Searches the form for these words with Go; the results screen. */
    static CommonListingActivity keywordResults(FilterRefineActivity search, String words) {
        ((EditText) search.findViewById(R.id.edtGo)).setText(words);
        // Go runs a keyword search with the words in edtGo and starts a results list.
        search.findViewById(R.id.txtGO).performClick();
        return TestServer.next(search, CommonListingActivity.class);
    }

    @Test
    public void keywordSearchListsTheMembersWithTheWordsNextGoesThroughThemAndSearchByIdOpensTheProfile() {
        FilterRefineActivity search = searchForm(home);
        CommonListingActivity results = keywordResults(search, "maratha maharashtra");
        assertEquals(List.of("M1000002", "M1000003", "M1000006"), listed(results));
        ((RecyclerView) results.findViewById(R.id.recyMatches)).getChildAt(0).performClick();
        ViewProfileActivity first = TestServer.next(results, ViewProfileActivity.class);
        assertEquals("Priya Patil", ((TextView) ViewProfileTest.page(first).findViewById(R.id.profilename)).getText().toString());
        ViewProfileTest.page(first).findViewById(R.id.nextprofile).performClick();
        assertEquals("Sneha Shinde", ((TextView) ViewProfileTest.page(first).findViewById(R.id.profilename)).getText().toString());

        EditText byId = search.findViewById(R.id.editSearchById);
        // The ID field starts out holding "M10".
        assertEquals("M10", byId.getText().toString());
        // An incomplete ID only shows a toast and starts nothing; a full one starts the profile
        // with the ID as the "matriId" extra.
        byId.setText("M109");
        byId.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("Please enter Valid MatriId", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
        byId.setText("M1000004");
        byId.onEditorAction(EditorInfo.IME_ACTION_GO);
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(ViewProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("M1000004", profile.getStringExtra("matriId"));
    }

    @Test
    public void aProfileSearchedByIdBeforeAnyListOffersTheInterestBanner() {
        // Amit has no exchange with Sneha. As the app starts there is no list of results yet (the tests share one process).
        Constants.alllistdata = new ArrayList<>();
        // Logs in as another member, the one with no exchange with Sneha (M1000003).
        FilterRefineActivity search = searchForm(ProfileDetailsTest.loginAgain("9876500007"));
        EditText byId = search.findViewById(R.id.editSearchById);
        byId.setText("M1000003");
        byId.onEditorAction(EditorInfo.IME_ACTION_GO);
        // The profile is built from the intent the by-ID search started.
        View sneha = ViewProfileTest.page(Robolectric.buildActivity(ViewProfileActivity.class, shadowOf(search).getNextStartedActivity()).setup().get());
        assertTrue(sneha.findViewById(R.id.send_yes_interest_btn).isShown());
    }

    @Test
    public void theMatchesFilterNarrowsTheMatchesAfterAKeywordSearch() {
        FilterRefineActivity search = searchForm(home);
        // "doctor" matches one member; both screens are closed again before the matches list is
        // opened from the menu.
        CommonListingActivity results = keywordResults(search, "doctor");
        assertEquals(List.of("M1000002"), listed(results));
        results.onBackPressed();
        search.onBackPressed();

        CommonListingActivity matches = matches(home);
        listed(matches);
        filter(matches, () -> {
            // The keyword search kept no sort list, so the sort bar opens nothing.
            form.findViewById(R.id.inc_sort).performClick();
            // Age 28 to 30 still applies after the sort bar tap, leaving M1000004.
            pick(tapRow(form, R.id.recy_filter, "Age :"), "28", "30");
        });
        assertEquals(List.of("M1000004"), listed(matches));
    }

    @Test
    public void aSavedSearchRunsFromTheSavedListAndCanBeDeleted() {
        FilterRefineActivity search = searchForm(home);
        // Religion is on the form's first rows here, so no ll_more tap is needed.
        pick(tapRow(search, R.id.recy_filter, "Religion"), "Buddhist");
        search.findViewById(R.id.imgSaveSearch).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog name = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) name.findViewById(R.id.edtSaveSearchName)).setText("Buddhist brides");
        name.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Search saved successfully.".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> search.findViewById(R.id.laySaveSearch).getVisibility() == View.VISIBLE);
        // The server now holds one saved search for M1000001, named "Buddhist brides".
        assertEquals("1|search|Buddhist brides", TestServer.server.search.savedSearchInfo("M1000001"));
        // A keyword searched before is not part of the saved search.
        assertEquals(List.of("M1000002"), listed(keywordResults(search, "doctor")));

        search.findViewById(R.id.imgSavedSearch).performClick();
        // The saved-search list is an AppCompat dialog, not a framework AlertDialog, hence the
        // separate shadow lookup.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ListView saved = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        waitFor(() -> saved.getChildCount() == 1);
        // Running the saved search applies its Buddhist filter and opens results, which list
        // M1000006.
        withText(saved, "Buddhist brides").performClick();
        CommonListingActivity results = TestServer.next(search, CommonListingActivity.class);
        assertEquals(List.of("M1000006"), listed(results));

        search.findViewById(R.id.imgSavedSearch).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        ListView again = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        waitFor(() -> again.getChildCount() == 1);
        // Each saved row has its own delete icon; deleting asks for confirmation in a second
        // dialog.
        again.getChildAt(0).findViewById(R.id.delete_imageView).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Saved search deleted successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // After deletion the server reports no saved search for the member.
        assertEquals("", TestServer.server.search.savedSearchInfo("M1000001"));
    }

    /** A member she blocked is left out of her keyword search's results and her daily matches, as the dashboard leaves him out. */
    @Test
    public void aBlockedMemberIsLeftOutOfKeywordResultsAndDailyMatches() {
        // Replaces the static home; logIn sets it again before the next test.
        home = ProfileDetailsTest.loginAgain("9876500002");
        FilterRefineActivity search = searchForm(home);
        assertEquals(List.of("M1000001"), listed(keywordResults(search, "pune")));
        search.onBackPressed();
        DailymatchesMainActivity daily = DailyMatchesTest.open(home);
        assertEquals("Rahul Jadhav (M1000001)", DailyMatchesTest.topName(daily));
        // One daily match and none acted on yet.
        assertEquals("0/1", ((TextView) daily.findViewById(R.id.tvDailyProgress)).getText().toString());
    }

    /** The member's own profile from the side menu; its strict-filter link opens the list. */
    static StrictFilterActivity strictFilters() {
        // The strict-filter link is on the member's own profile, reached through the side menu's
        // edit-profile item.
        ViewProfileActivity profile = TestServer.fromMenu(home, R.id.ln_editProfile, ViewProfileActivity.class);
        // The link may be absent or hidden while the profile loads, so both are awaited.
        waitFor(() -> profile.findViewById(R.id.txtManageStrictFilter) != null && profile.findViewById(R.id.txtManageStrictFilter).isShown());
        profile.findViewById(R.id.txtManageStrictFilter).performClick();
        // The strict-filter screen is built from the intent the profile started for a result.
        return Robolectric.buildActivity(StrictFilterActivity.class, shadowOf(profile).getNextStartedActivityForResult().intent).setup().get();
    }

    static SwitchCompat strictSwitch(StrictFilterActivity screen, String title) {
        View row = withText(screen.findViewById(R.id.recyStrict), title);
        // The switch sits two levels above the title's text view, inside the same row.
        return ((View) row.getParent().getParent()).findViewById(R.id.switchOnOFF);
    }

    @Test
    public void aStrictFilterTurnedOnIsStoredAndShowsAfterReopening() {
        StrictFilterActivity strict = strictFilters();
        assertFalse(strictSwitch(strict, "Religion").isChecked());
        // Turns Religion on; Save must finish the screen with RESULT_OK.
        strictSwitch(strict, "Religion").performClick();
        strict.findViewById(R.id.btnStrictSave).performClick();
        waitFor(strict::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(strict).getResultCode());

        // Reopening reads the stored state back: Religion on, Caste still off.
        StrictFilterActivity reopened = strictFilters();
        assertTrue(strictSwitch(reopened, "Religion").isChecked());
        assertFalse(strictSwitch(reopened, "Caste").isChecked());
    }
}
