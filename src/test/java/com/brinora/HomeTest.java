/*
 * Robolectric tests drive the logged-in dashboard against the local test server, checking both the
 * screen and the interactions the server records. Before each test, logIn starts the server, signs
 * a member in and waits until the handpicked strip is drawn. The helpers build on each other. find
 * searches the view tree for shown text, card scrolls one horizontal strip until a card appears,
 * and scrollTo brings a slot of the vertical list into view. Tests click cards, dialogs, drawer
 * entries and popups, then poll with waitFor until the server data or the views reflect the
 * change.
 */
package com.brinora;

import static com.brinora.TestServer.server;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brinora.stub.Stubs;
import com.brinora.ui.activities.ActivityBoard;
import com.brinora.ui.activities.ChatActivity;
import com.brinora.ui.activities.DailymatchesMainActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.MailBox;
import com.brinora.ui.activities.PrivacySettings;
import com.brinora.ui.activities.SMSListBoardActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.activities.WeddingServices;
import com.brinora.ui.webview.WebViewActivity;
import com.brinora.view.feedback.FeedbackMainActivity;
import com.brinora.view.personalizedmatch.ServiceActivity;
import com.brinora.view.quicktour.QuickTourDemoActivity;
import com.brinora.view.settings.HelpcenterActivity;
import com.brinora.view.settings.NotificationSettings;
import com.brinora.view.settings.SettingsActivity;
import com.brinora.viewmodel.dashboard.DashboardViewmodel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Activity returned by the login; dialogFragments, drawer views and started intents are all
     * read from it.
     */
    private HomeScreenActivity home;
    /**
     * Vertical dashboard list; each child is one strip whose title TextView sits directly inside
     * the strip's item view.
     */
    private RecyclerView slots;

    @Before
    public void logIn() throws Exception {
        // The server must be running before login, because login fetches from it.
        TestServer.start();
        home = TestServer.login("9876543210");
        slots = home.findViewById(R.id.recyclerView);
        // Waiting for this title means the dashboard's slot data has arrived, so every test can
        // assume the handpicked strip (four members) is on screen.
        waitFor(() -> find(slots, "Handpicked for you (4)") != null);
    }

    /** The first view under root showing this text, or null. */
    static View find(View root, String text) {
        // isShown is false when the view or any ancestor is hidden or detached, so stale or hidden
        // text is skipped; contentEquals compares characters only, so styled text still matches.
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // Depth-first, pre-order search: a parent is tested before its children and the first
        // match in child order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // No match anywhere under root yields null, which callers use as "not shown yet" in
        // waitFor.
        return null;
    }

    /** The card of a strip (the strip's item view) that shows the text. */
    private View card(String title, String text) {
        // Requires the strip title to be on screen, otherwise find returns null and this throws;
        // the title's parent is taken as the strip.
        View strip = (View) find(slots, title).getParent();
        RecyclerView cards = strip.findViewById(R.id.dashRecycler);
        // At most ten horizontal scrolls of 500 px (5000 px in all), stopping as soon as the text
        // is laid out.
        for (int i = 0; i < 10 && find(cards, text) == null; i++) {
            cards.scrollBy(500, 0);
            // A waitFor whose condition already holds, used as a pause so the scroll can be laid
            // out before the next search.
            waitFor(() -> true);
        }
        // If the text never appeared within the ten scrolls, shown is null and the loop below
        // throws.
        View shown = find(cards, text);
        // Climbs from the matching TextView to the direct child of the strip's RecyclerView, which
        // is the card itself.
        while (shown.getParent() != cards) {
            shown = (View) shown.getParent();
        }
        return shown;
    }

    /** Scrolls the dashboard to the slot of this type, once its title is shown. */
    private void scrollTo(int type, String title) {
        slots.scrollBy(0, 100);
        waitFor(() -> true);
        ((LinearLayoutManager) slots.getLayoutManager()).scrollToPositionWithOffset(type - 1, 0);
        // The title check confirms the slot really landed there and has been bound.
        waitFor(() -> find(slots, title) != null);
    }

    private String dialogMessage(String tag) {
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag);
        // Returns the dialog fragment's "msgval" argument, or null while no fragment has that tag,
        // so it can be polled in waitFor.
        return dialog == null ? null : dialog.getArguments().getString("msgval");
    }

    @Test
    public void dashboardShowsTheServersSlotsAndRetriesAfterAFailedLoad() throws Exception {
        // Received interests form a second slot loaded with the handpicked one.
        assertNotNull(find(slots, "Interests waiting for your reply (2)"));
        View sneha = card("Handpicked for you (4)", "Sneha Shinde");
        // The description line joins age, height, community, place, job and education with commas
        // in that order.
        assertEquals("25 yrs, 157 cm, Maratha, Nashik, Maharashtra, India, Teacher, M.A.",
                ((TextView) sneha.findViewById(R.id.profileDesc)).getText().toString());

        // The port the app was pointed at, so the replacement stub can listen on the same address.
        int port = URI.create(System.getProperty("brinora.server")).getPort();
        // With the server down, a newly built home screen fails its load and shows the network
        // message.
        server.stop();
        HomeScreenActivity again = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        waitFor(() -> find(again.getWindow().getDecorView(), again.getString(R.string.network_msg)) != null);
        // The message's parent is the view that retries the load when clicked.
        View timeout = (View) find(again.getWindow().getDecorView(), again.getString(R.string.network_msg)).getParent();
        // A fresh stub is created and started before the click, so the retry reaches a live
        // server.
        TestServer.server = Stubs.create();
        server.start(port);
        timeout.performClick();
        // Success is judged on the new activity's list, not on the one from logIn.
        waitFor(() -> find(again.findViewById(R.id.recyclerView), "Handpicked for you (4)") != null);
    }

    @Test
    public void shortlistThenRemoveAndSendInterestFromCards() {
        View sneha = card("Handpicked for you (4)", "Sneha Shinde");
        // Before any action, the chat button reads "Offline" for this member.
        assertEquals("Offline", ((TextView) sneha.findViewById(R.id.chatButton)).getText().toString());
        sneha.findViewById(R.id.shorlist_or_deleteLayout).performClick();
        // The shortlist is checked on the server between the logged-in member and the card's
        // member.
        waitFor(() -> server.interactions.shortlisted("M1000001", "M1000003"));
        // The card is looked up again on each poll, since the strip may rebind its views after the
        // update.
        waitFor(() -> "Shortlisted".contentEquals(((TextView) card("Handpicked for you (4)", "Sneha Shinde")
                .findViewById(R.id.shorlist_or_deleteButton)).getText()));
        // The follow-up offers to send an interest; Close leaves the shortlist only.
        followUp("Sneha Shinde").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Close dismisses the follow-up fragment without sending anything.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("shortlist_or_delete") == null);
        assertTrue(server.interactions.interests("M1000001", "M1000003").isEmpty());
        assertEquals("Send Interest", ((TextView) card("Handpicked for you (4)", "Sneha Shinde")
                .findViewById(R.id.send_interestButton)).getText().toString());
        // No send-interest dialog appeared, confirming Close only kept the shortlist.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("sendinterest"));
        // A second click on the same control takes the member off the shortlist.
        card("Handpicked for you (4)", "Sneha Shinde").findViewById(R.id.shorlist_or_deleteLayout).performClick();
        waitFor(() -> !server.interactions.shortlisted("M1000001", "M1000003"));

        View kavita = card("Handpicked for you (4)", "Kavita More");
        assertEquals("Send Interest", ((TextView) kavita.findViewById(R.id.send_interestButton)).getText().toString());
        // Sending from the card itself, with no shortlist first.
        kavita.findViewById(R.id.send_interestLayout).performClick();
        waitFor(() -> !server.interactions.interests("M1000001", "M1000006").isEmpty());
        // The confirmation dialog for a direct send carries the "undosendinterest" message.
        waitFor(() -> "undosendinterest".equals(dialogMessage("sendinterest")));
    }

    /** The follow-up that a card's shortlist opens, once it shows the member shortlisted. */
    private AlertDialog followUp(String name) {
        // The follow-up opens asynchronously after the server answers, so its fragment is awaited
        // by tag.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("shortlist_or_delete") != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("shortlist_or_delete")).getDialog();
        // The message must be the shortlisted string formatted with the card's member name.
        assertEquals(home.getString(R.string.ssd_shortlisted, name), ((TextView) dialog.findViewById(R.id.tvDialogMessage)).getText().toString());
        return dialog;
    }

    @Test
    public void shortlistFromACardThenSendInterestFromTheFollowUp() {
        card("Handpicked for you (4)", "Kavita More").findViewById(R.id.shorlist_or_deleteLayout).performClick();
        waitFor(() -> server.interactions.shortlisted("M1000001", "M1000006"));
        // The positive button sends an interest from the follow-up.
        followUp("Kavita More").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !server.interactions.interests("M1000001", "M1000006").isEmpty());
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("sendinterest") != null);
        // The confirmation's arguments tie it to the send: the operation name and the server's
        // interest ID as "msgids".
        Bundle sent = home.getSupportFragmentManager().findFragmentByTag("sendinterest").getArguments();
        assertEquals("sendinterest", sent.getString("shortlistoperation"));
        assertEquals(server.interactions.interests("M1000001", "M1000006").get(0).get("ID").getAsString(), sent.getString("msgids"));
        View kavita = card("Handpicked for you (4)", "Kavita More");
        // After both actions the card shows Shortlisted and its interest button switches to View
        // Number.
        assertEquals("Shortlisted", ((TextView) kavita.findViewById(R.id.shorlist_or_deleteButton)).getText().toString());
        assertEquals("View Number", ((TextView) kavita.findViewById(R.id.send_interestButton)).getText().toString());
    }

    @Test
    public void aReminderCanBeSentOnceADay() {
        // The reminder slot sits lower in the list, so it is scrolled to first.
        scrollTo(DashboardViewmodel.SENDREMAINDER_TYPE, "Waiting for their reply (1)");
        card("Waiting for their reply (1)", "Pooja Pawar").findViewById(R.id.send_interestLayout).performClick();
        // The first reminder succeeds and opens the dialog whose message is "sendreminder".
        waitFor(() -> "sendreminder".equals(dialogMessage("sendreminder")));
        ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("sendreminder")).dismiss();
        // Waiting until that fragment is gone keeps the second click's result from being confused
        // with the first dialog.
        waitFor(() -> dialogMessage("sendreminder") == null);
        card("Waiting for their reply (1)", "Pooja Pawar").findViewById(R.id.send_interestLayout).performClick();
        // A free member is offered the upgrade instead of a second reminder within 24 hours.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d instanceof AlertDialog
                && String.valueOf(shadowOf((AlertDialog) d).getMessage()).equals(
                "You can send a reminder only after 24 hrs. Become a premium member & contact her directly")));
    }

    @Test
    public void profileCompletenessCardSavesTextOfFiveCharactersOrMore() {
        // The slot type comes from a Kotlin companion object, hence the getter.
        scrollTo(DashboardViewmodel.Companion.getPCS_TYPE(), home.getString(R.string.dash_pcs_title));
        // The occupation card is found by its prompt text formatted with "her".
        View occupation = card(home.getString(R.string.dash_pcs_title), home.getString(R.string.pcs_occupation_desc, "her"));
        TextView text = occupation.findViewById(R.id.pcsEdit);
        text.setText("Dev");
        // Reset so the assertion sees only the toast from this click.
        ShadowToast.reset();
        occupation.findViewById(R.id.pcsButton).performClick();
        // A three-character entry is refused on the device with a toast, before any request.
        assertEquals("Enter minimum 5 characters", ShadowToast.getTextOfLatestToast());

        text.setText("Software architect at a Pune firm");
        occupation.findViewById(R.id.pcsButton).performClick();
        // The longer text is stored on the member record under OCCUPATIONDETAIL.
        waitFor(() -> server.member("M1000001").has("OCCUPATIONDETAIL"));
        assertEquals("Software architect at a Pune firm", server.member("M1000001").get("OCCUPATIONDETAIL").getAsString());
        // Once answered, the occupation prompt leaves the strip.
        waitFor(() -> find(slots, home.getString(R.string.pcs_occupation_desc, "her")) == null);
    }

    @Test
    public void sideMenuShowsTheMemberAndOpensEachEntry() {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Opened without animation so the header can be checked without waiting for a slide.
        drawer.openDrawer(Gravity.START, false);
        // The header fills in after opening, so its ID is polled before the other fields are read.
        waitFor(() -> "M1000001".contentEquals(((TextView) home.findViewById(R.id.txtMatriidView)).getText()));
        assertEquals("Rahul Jadhav", ((TextView) home.findViewById(R.id.txtNameView)).getText().toString());
        assertEquals(home.getString(R.string.membership_free_label), ((TextView) home.findViewById(R.id.tvMembershipDetail)).getText().toString());

        // Each pair maps a drawer entry's view ID to the activity class that entry must start.
        Object[][] entries = {{R.id.ln_settings, NotificationSettings.class}, {R.id.accountsLayout, SettingsActivity.class},
                {R.id.ln_inbox, MailBox.class}, {R.id.ln_chat, ChatActivity.class}, {R.id.ln_daily7, DailymatchesMainActivity.class},
                {R.id.ln_quicktour, QuickTourDemoActivity.class}, {R.id.ln_feedback, FeedbackMainActivity.class},
                {R.id.ln_help, HelpcenterActivity.class}, {R.id.ln_Services, ServiceActivity.class},
                {R.id.tvsmslist, SMSListBoardActivity.class}, {R.id.txtPrivacySettings, PrivacySettings.class},
                {R.id.ln_editProfile, ViewProfileActivity.class}};
        Intent opened = null;
        for (Object[] entry : entries) {
            home.findViewById((Integer) entry[0]).performClick();
            // getNextStartedActivity takes the oldest recorded start, so each click is matched
            // with the intent it caused.
            opened = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), opened.getComponent().getClassName());
        }
        // opened holds the last entry's intent (edit profile), so that entry must stay last in the
        // table.
        assertEquals("edit", opened.getStringExtra("actionFor"));

        home.findViewById(R.id.ln_share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real SMS intent in EXTRA_INTENT.
        Intent sms = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The SMS text must contain the app's package ID.
        assertTrue(sms.getStringExtra("sms_body").contains("com.marathamatrimony"));
    }

    @Test
    public void weddingServicesAndPoliciesLoadTheirPages() {
        // fromMenu opens the screen from the given menu entry and returns the activity of the
        // requested class.
        WeddingServices photography = TestServer.fromMenu(home, R.id.tvMmPhotography, WeddingServices.class);
        assertEquals(home.getString(R.string.mm_photography), photography.getTitle().toString());
        // Each page is checked by the last URL its WebView loaded, compared with the string
        // resource.
        assertEquals(home.getString(R.string.url_mm_photography), shadowOf((WebView) photography.findViewById(R.id.webPage)).getLastLoadedUrl());
        int[][] policies = {{R.id.txtTermsCondition, R.string.url_terms}, {R.id.txtPrivacyPolicy, R.string.url_privacy_policy}};
        for (int[] policy : policies) {
            WebViewActivity page = TestServer.fromMenu(home, policy[0], WebViewActivity.class);
            assertEquals(home.getString(policy[1]), shadowOf((WebView) page.findViewById(R.id.webPage)).getLastLoadedUrl());
        }
    }

    @Test
    public void aMemberIgnoredFromACardIsListedUntilTakenOffOnTheirProfile() {
        // The card's overflow popup is opened and its first item's listener is called directly.
        card("Handpicked for you (4)", "Sneha Shinde").findViewById(R.id.ivContentPopup).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        // The ignore is stored on the server as a row in "ignores" keyed by BY and MEMBER.
        waitFor(() -> !server.interactions.rows("ignores", "BY", "M1000001", "MEMBER", "M1000003").isEmpty());
        // Search results, read through SearchTest's helpers, no longer list the ignored member.
        assertFalse(SearchTest.listed(SearchTest.matches(home)).contains("M1000003"));

        SettingsActivity account = TestServer.fromMenu(home, R.id.accountsLayout, SettingsActivity.class);
        account.findViewById(R.id.tvIgnoredProfile).performClick();
        ActivityBoard ignored = TestServer.next(account, ActivityBoard.class);
        assertEquals(home.getString(R.string.ignoredProfiles), ignored.getTitle().toString());
        waitFor(() -> find(ignored.getWindow().getDecorView(), "Sneha Shinde") != null);
        ((View) find(ignored.getWindow().getDecorView(), "Sneha Shinde").getParent()).performClick();
        ViewPager pager = TestServer.next(ignored, ViewProfileActivity.class).findViewById(R.id.vpPager);
        // instantiateItem returns the fragment already shown for the current page.
        Fragment profile = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        // The ignore banner shows only after the profile has loaded.
        waitFor(() -> profile.getView() != null && profile.getView().findViewById(R.id.ignore_block1).isShown());
        // Continuing from the banner removes the ignore on the server.
        profile.getView().findViewById(R.id.vp_continue_ignore_block_text).performClick();
        waitFor(() -> server.interactions.rows("ignores", "BY", "M1000001", "MEMBER", "M1000003").isEmpty());

        account.findViewById(R.id.tvIgnoredProfile).performClick();
        ActivityBoard again = TestServer.next(account, ActivityBoard.class);
        // Reopened from the account screen, the ignored list now shows its empty state.
        waitFor(() -> again.findViewById(R.id.boardEmpty).isShown());
    }
}
