/*
 * Tests the profile screen opened from a dashboard card, a settings list or a board row, against
 * the stub server. It covers paging between members, interests, shortlists, ignore and block
 * lists, phone numbers, photos, horoscopes, mail and conversation history. Each test logs in
 * through the launcher; openCard then keeps the opened profile in screen, and page() waits for the
 * current pager page to load before its views are read or tapped. Each action is checked on screen
 * and in the server's records. openCard, page and phonePopup are static, so other tests can reach
 * a profile and its popup the same way.
 */
package com.brinora;

import static com.brinora.HomeTest.find;
import static com.brinora.TestServer.server;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brinora.config.Constants;
import com.brinora.ui.activities.ActivityBoard;
import com.brinora.ui.activities.CommunicationHistory;
import com.brinora.ui.activities.GalleryActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.HoroscopeActivity;
import com.brinora.ui.activities.MailBox;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.view.settings.SettingsActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ViewProfileTest {

    /**
     * Matched with startsWith against visible texts, so the title must begin exactly so, count
     * included.
     */
    private static final String STRIP = "Handpicked for you (4)";

    private HomeScreenActivity home;
    private ViewProfileActivity screen;

    /**
     * Not run before each test: each test chooses whether to log in this way, as a paid member, or
     * as another member.
     */
    private void logIn() throws Exception {
        TestServer.start();
        home = TestServer.login("9876543210");
    }

    /** Logs in as a paid member and opens Priya's profile. */
    private void openPriyaAsPaidMember() throws Exception {
        TestServer.start();
        // The paid flag goes on the server's record before the login.
        server.member("M1000001").addProperty("PAIDSTATUS", "1");
        home = TestServer.login("9876543210");
        openCard("Priya Patil");
    }

    private void openCard(String name) {
        // Keeps the opened profile in screen, for page() and the tests.
        screen = openCard(home, name);
    }

    /** Taps the dashboard card of the member in the handpicked strip: their profile opens over the strip's list. */
    static ViewProfileActivity openCard(HomeScreenActivity home, String name) {
        return openCard(home, STRIP, name);
    }

    /** Taps the card of the member in the dashboard strip whose title starts so: their profile opens over the strip's list. */
    static ViewProfileActivity openCard(HomeScreenActivity home, String strip, String name) {
        RecyclerView slots = home.findViewById(R.id.recyclerView);
        // Waits until the strip's title is shown; the title's parent view holds the strip's card
        // list.
        waitFor(() -> titled(slots, strip) != null);
        RecyclerView cards = ((View) titled(slots, strip).getParent()).findViewById(R.id.dashRecycler);
        // Scrolls the cards 500 pixels sideways at most ten times, settling the looper after each,
        // until the member's name is found among them; if it never appears, the card lookup below
        // fails.
        for (int i = 0; i < 10 && find(cards, name) == null; i++) {
            cards.scrollBy(500, 0);
            waitFor(() -> true);
        }
        View card = find(cards, name);
        // Climbs from the name's view to the first ancestor that holds the card's border view, the
        // view that takes the tap.
        while (card.findViewById(R.id.laylistBorder) == null) {
            card = (View) card.getParent();
        }
        card.findViewById(R.id.laylistBorder).performClick();
        // Other screens started for a result are skipped until the profile's intent comes up.
        // Clearing the rest stops a later next() on home from picking them up.
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        while (!ViewProfileActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(home).getNextStartedActivityForResult().intent;
        }
        shadowOf(home).clearNextStartedActivities();
        // Built from that intent, so the profile gets the same extras as a real start.
        return Robolectric.buildActivity(ViewProfileActivity.class, intent).setup().get();
    }

    private static TextView titled(View root, String start) {
        // Depth first, returning the first shown text view whose text starts so; isShown also
        // needs every ancestor to be visible, so hidden strips are passed over.
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().startsWith(start)) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = titled(((android.view.ViewGroup) root).getChildAt(i), start);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View page() {
        return page(screen);
    }

    /** The page shown now, once its profile has loaded. */
    static View page(ViewProfileActivity screen) {
        ViewPager pager = screen.findViewById(R.id.vpPager);
        // Asks the adapter for the fragment at the current position; the wait is on that
        // fragment's view.
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        // Loaded means the fragment has a view and its full profile section is visible.
        waitFor(() -> fragment.getView() != null && fragment.getView().findViewById(R.id.vp_entire_profile_info).getVisibility() == View.VISIBLE);
        return fragment.getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void cardOpensProfileSwipesAndSendsInterestAndShortlist() throws Exception {
        // Amit has no exchange with the members of his strip: each profile offers an interest.
        TestServer.start();
        home = TestServer.login("9876500007");
        openCard("Priya Patil");
        View first = page();
        assertEquals("Priya Patil", text(first, R.id.profilename));
        assertTrue(text(first, R.id.moreabtme_description).startsWith("A doctor at a Mumbai hospital"));
        assertEquals(View.VISIBLE, first.findViewById(R.id.professionalinfo).getVisibility());

        ((ViewPager) screen.findViewById(R.id.vpPager)).setCurrentItem(1);
        // Moving the pager to the second item opens the strip's next member.
        View second = page();
        assertEquals("Sneha Shinde", text(second, R.id.profilename));

        // The shortlist tap turns the button's text to Shortlisted and records the pair on the
        // server; the dialog it leaves is dismissed before the interest is sent.
        second.findViewById(R.id.shortlist).performClick();
        waitFor(() -> "Shortlisted".contentEquals(((TextView) second.findViewById(R.id.shortlist)).getText()));
        assertTrue(server.interactions.shortlisted("M1000007", "M1000003"));
        ShadowDialog.getLatestDialog().dismiss();

        // The interest button must be showing, since the pair has no exchange yet. After the tap
        // the page shows the pending communication, the server holds one interest, and the
        // sendinterest dialog names the receiver's id.
        assertTrue(second.findViewById(R.id.send_yes_interest_btn).isShown());
        second.findViewById(R.id.send_yes_interest_btn).performClick();
        waitFor(() -> second.findViewById(R.id.vp_comm_happened).getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.sm_yetto_respond), text(second, R.id.communicationtext));
        assertEquals(1, server.interactions.interests("M1000007", "M1000003").size());
        DialogFragment sent = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("sendinterest");
        assertTrue(((TextView) sent.getDialog().findViewById(R.id.tvDialogMessage)).getText().toString().contains("M1000003"));
    }

    /** Priya's photos, served by the stub from the seed's files, on her profile and in her gallery. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoShowsAndOpensTheMembersGallery() throws Exception {
        openPriyaAsPaidMember();
        // Waits until the middle pixel of the profile image matches the middle pixel of the seed's
        // first photo; the native graphics mode gives the bitmaps real pixels.
        TestServer.waitForColour(() -> page().findViewById(R.id.profileimage), TestServer.seedColour("m1000002_1.jpg"));
        page().findViewById(R.id.profileimage).performClick();
        // Tapping the photo starts the gallery, which is built from that intent.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ViewPager photos = gallery.findViewById(R.id.galleryPager);
        waitFor(() -> photos.getAdapter() != null && photos.getChildCount() > 0);
        // Three photos for this member; the second page must show the colour of the seed's second
        // file.
        assertEquals(3, photos.getAdapter().getCount());
        photos.setCurrentItem(1, false);
        // The pager may have no child at its scroll position yet; the supplier then gives null,
        // which counts as not yet.
        TestServer.waitForColour(() -> TestServer.shown(photos) == null ? null : TestServer.shown(photos).findViewById(R.id.flag),
                TestServer.seedColour("m1000002_2.jpg"));
    }

    @Test
    public void unpaidMemberGetsThePromoAndNoNumber() throws Exception {
        logIn();
        openCard("Priya Patil");
        // An unpaid member's phone tap brings a promo dialog that invites an upgrade and leaves
        // the number out.
        page().findViewById(R.id.vp_phone).performClick();
        AlertDialog promo = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(promo);
        String message = shadowOf(promo).getMessage().toString();
        assertTrue(message.contains("Become a premium member & contact Priya Patil directly"));
        assertFalse(message.contains("9876500002"));
        // The server's own answer to the same question, asked directly with the session token,
        // carries 708 as its response code.
        assertEquals("708", phoneAnswer().get("RESPONSECODE").getAsString());
        // Closing the promo must leave the profile's buttons working.
        promo.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shortlistWorks();
    }

    @Test
    public void nextStepsThroughThreeProfilesOfTheStrip() throws Exception {
        logIn();
        openCard("Priya Patil");
        // Each next tap changes the page, and page() waits for the new one to load before its name
        // is read.
        assertEquals("Priya Patil", text(page(), R.id.profilename));
        page().findViewById(R.id.nextprofile).performClick();
        assertEquals("Sneha Shinde", text(page(), R.id.profilename));
        page().findViewById(R.id.nextprofile).performClick();
        assertEquals("Pooja Pawar", text(page(), R.id.profilename));
    }

    @Test
    public void ignoredFromTheMenuShowsTheNoticeWhoseContinueTakesItOffAsTheIgnoredListDoes() throws Exception {
        logIn();
        openCard("Priya Patil");
        ignoreFromTheMenu();
        // Opened from a card, the profile names the member by the list's masked ID.
        takeOffFromTheNotice(screen, "Priya Patil", "Remove from ignore list", "You have removed M100XXXX from Ignored list");
        // The notice's continue took the ignore row off the server.
        assertTrue(server.interactions.rows("ignores", "BY", "M1000001", "MEMBER", "M1000002").isEmpty());

        // Ignored again, then taken off through the settings list, where the toast names the full
        // id.
        ignoreFromTheMenu();
        takeOffList(home, R.id.tvIgnoredProfile, "Priya Patil", "Remove from ignore list", "You have removed M1000002 from Ignored list");
        assertTrue(server.interactions.rows("ignores", "BY", "M1000001", "MEMBER", "M1000002").isEmpty());
    }

    /** "Don't show this profile" from the profile's menu, once the server has it. */
    private void ignoreFromTheMenu() {
        // Opens the profile's overflow menu and calls its listener directly with the first item.
        page().findViewById(R.id.ivContentPopup).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        // Waits until the server holds the ignore row for this pair.
        waitFor(() -> !server.interactions.rows("ignores", "BY", "M1000001", "MEMBER", "M1000002").isEmpty());
    }

    @Test
    public void aReceivedInterestsCardStaysOnceThePageSettlesAndAcceptsTheInterest() throws Exception {
        logIn();
        openCard("Sneha Shinde");
        View page = page();
        // The page gets half a second, is scrolled down 300 pixels, and gets another half second,
        // so anything the scroll triggers has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ((NestedScrollView) page.findViewById(R.id.viewProfileScrollView)).scrollTo(0, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The received-interest card stays visible while the bottom section stays gone, and its
        // button offers Accept.
        assertEquals(View.VISIBLE, page.findViewById(R.id.vp_comm_happened).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.vp_communication_bottom_section).getVisibility());
        assertEquals(screen.getString(R.string.rm_interest), text(page, R.id.communicationtext));
        assertEquals("Accept", text(page, R.id.vp_comm_text));
        // Accepting shows the accepted text and stores STATUS "1" on the interest that M1000003
        // sent to M1000001.
        page.findViewById(R.id.vp_comm_btn).performClick();
        waitFor(() -> screen.getString(R.string.rm_accepted).equals(text(page, R.id.communicationtext)));
        assertEquals("1", server.interactions.interests("M1000003", "M1000001").get(0).get("STATUS").getAsString());
    }

    @Test
    public void blockedProfileIsUnblockedFromTheBlockedList() throws Exception {
        TestServer.start();
        // Logs in as the member who blocked M1000007; the unblock removes the row from the same
        // ignores table that holds ignores.
        home = TestServer.login("9876500002");
        takeOffList(home, R.id.blockedProfileLayout, "Amit Kale", "Remove from block list", "You have unblocked M1000007");
        assertTrue(server.interactions.rows("ignores", "BY", "M1000002", "MEMBER", "M1000007").isEmpty());
    }

    /** Settings, the list's entry, the member's row: the notice's Continue takes them off, and the profile shows again. */
    private static void takeOffList(HomeScreenActivity home, int entry, String name, String notice, String toast) {
        SettingsActivity account = TestServer.fromMenu(home, R.id.accountsLayout, SettingsActivity.class);
        // The entry starts the list board; the member's row is tapped through the parent of the
        // name's view.
        account.findViewById(entry).performClick();
        ActivityBoard board = TestServer.next(account, ActivityBoard.class);
        View shown = board.getWindow().getDecorView();
        waitFor(() -> find(shown, name) != null);
        ((View) find(shown, name).getParent()).performClick();
        // The row starts a profile, which must show the notice.
        takeOffFromTheNotice(TestServer.next(board, ViewProfileActivity.class), name, notice, toast);
    }

    /** The profile shows the notice; its Continue takes the member off the list, and the profile shows again. */
    private static void takeOffFromTheNotice(ViewProfileActivity profile, String name, String notice, String toast) {
        ViewPager pager = profile.findViewById(R.id.vpPager);
        // Uses the pager's first item, not the current one, and waits for the notice section
        // instead of the full profile.
        Fragment ignored = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        waitFor(() -> ignored.getView() != null && ignored.getView().findViewById(R.id.ignore_block1).getVisibility() == View.VISIBLE);
        assertEquals(notice, text(ignored.getView(), R.id.ignore_block_desc));
        ignored.getView().findViewById(R.id.vp_continue_ignore_block_text).performClick();
        // String.valueOf turns a missing toast into "null", so the comparison never fails on null.
        waitFor(() -> toast.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After continue, the same profile's page loads fully and the notice is gone.
        View page = page(profile);
        assertEquals(name, text(page, R.id.profilename));
        assertEquals(View.GONE, page.findViewById(R.id.ignore_block1).getVisibility());
    }

    /** After a popup has closed, the profile's buttons answer again. */
    private void shortlistWorks() {
        // Expects the open profile to be M1000002's, since that pair is checked on the server.
        View page = page();
        page.findViewById(R.id.shortlist).performClick();
        waitFor(() -> "Shortlisted".contentEquals(((TextView) page.findViewById(R.id.shortlist)).getText()));
        assertTrue(server.interactions.shortlisted("M1000001", "M1000002"));
    }

    /** The server's answer to viewing Priya's number, asked as the app asks it. */
    private static JsonObject phoneAnswer() throws Exception {
        // The base address comes from the brinora.server system property and is joined straight to
        // the path, so it must end with a slash.
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("brinora.server") + "profile/phone.php").openConnection();
        post.setDoOutput(true);
        // Writing a body makes the request a POST of three form fields, the token taken from the
        // static value that the login set.
        post.getOutputStream().write(("ID=M1000001&OPPID=M1000002&TOKENID=" + Constants.TOKENID).getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseReader(new InputStreamReader(post.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A paid member taps Phone on Priya's profile: the popup with her number. */
    static AlertDialog phonePopup(View page) {
        page.findViewById(R.id.vp_phone).performClick();
        // Waits for the latest alert dialog whose message is the member's number with its country
        // code; String.valueOf keeps a null message from failing.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "+91 9876500002".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void paidMemberSeesTheNumberFromTheirAllowanceThenInTheContactsViewed() throws Exception {
        openPriyaAsPaidMember();
        // The neutral button spends one number from the allowance, which drops to 39 on the
        // server.
        phonePopup(page()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals("39", server.member("M1000001").get("NUMBERSLEFT").getAsString());
        shortlistWorks();

        // The contacts-viewed board first lists another member on its default tab. Once the first
        // tab is selected, only the viewed profile's member is listed, and that row opens the
        // member.
        ActivityBoard board = TestServer.fromMenu(home, R.id.tvViewedMyContact, ActivityBoard.class);
        View shown = board.getWindow().getDecorView();
        waitFor(() -> find(shown, "Anjali Deshmukh") != null);
        ((TabLayout) board.findViewById(R.id.boardTabs)).getTabAt(0).select();
        waitFor(() -> find(shown, "Priya Patil") != null && find(shown, "Anjali Deshmukh") == null);
        ((View) find(shown, "Priya Patil").getParent()).performClick();
        assertEquals("M1000002", shadowOf(board).getNextStartedActivity().getStringExtra("matriId"));
    }

    @Test
    public void paidMemberSeesTheHoroscope() throws Exception {
        openPriyaAsPaidMember();
        page().findViewById(R.id.horoscope).performClick();
        // The horoscope screen is started for a result, possibly after other screens, which
        // startedForResult passes over.
        HoroscopeActivity horoscope = TestServer.startedForResult(screen, HoroscopeActivity.class);
        View details = horoscope.getWindow().getDecorView();
        // Waits on the star line, then checks the title and the other lines.
        waitFor(() -> text(details, R.id.horoStar).endsWith("Rohini"));
        assertEquals("Priya Patil", horoscope.getTitle().toString());
        assertEquals("Raasi: Vrishabha", text(details, R.id.horoRaasi));
        assertEquals("Place of birth: Mumbai, Maharashtra, India", text(details, R.id.horoBirthPlace));
    }

    @Test
    public void requestingAHoroscopeTellsTheMemberItWasSent() throws Exception {
        logIn();
        openCard("Sneha Shinde");
        // The request leaves a toast naming the member and a request row of TYPE 5 on the server.
        page().findViewById(R.id.tvReqHoroscope).performClick();
        waitFor(() -> "You have sent horoscope request to Sneha Shinde".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5", server.interactions.rows("requests", "FROM", "M1000001", "TO", "M1000003").get(0).get("TYPE").getAsString());
    }

    @Test
    public void conversationsListTheInterestAndMessageNewestFirst() throws Exception {
        logIn();
        // An interest from M1000002, with a message, is added on the server before the profile
        // opens.
        server.interactions.addInterest("M1000002", "M1000001", "2", "My parents would like to meet your family.");
        openCard("Priya Patil");
        page().findViewById(R.id.txt_more_conversation).performClick();
        CommunicationHistory history = TestServer.startedForResult(screen, CommunicationHistory.class);
        ListView list = history.findViewById(R.id.historyList);
        waitFor(() -> list.getAdapter() != null);
        // Two entries, newest first: the message, then the older accepted interest.
        assertEquals(2, list.getAdapter().getCount());
        String message = list.getAdapter().getItem(0).toString();
        assertTrue(message, message.startsWith("Priya Patil sent you a message") && message.contains("My parents would like to meet your family."));
        String interest = list.getAdapter().getItem(1).toString();
        assertTrue(interest, interest.startsWith("You sent an interest on 2026-12-05") && interest.endsWith("Accepted on 2026-12-06 11:30:00"));
    }

    @Test
    public void paidMemberMailsAMemberFromTheProfile() throws Exception {
        openPriyaAsPaidMember();
        // For the paid member, the communication button opens the sendmail dialog.
        page().findViewById(R.id.vp_comm_btn).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("sendmail") != null);
        DialogFragment mail = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("sendmail");
        AlertDialog dialog = (AlertDialog) mail.getDialog();
        // An empty mail is refused with a toast while the dialog stays open; with text the dialog
        // closes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(screen.getString(R.string.ssd_mail_empty), ShadowToast.getTextOfLatestToast());
        String text = "Our families could meet in Pune next month.";
        ((TextView) dialog.findViewById(R.id.edtDialogMail)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        shortlistWorks();
        // The sender's sent box shows the mail with the receiver's name.
        mailboxShows(1, "Priya Patil", text);
        // Clearing the app's shared preferences removes the stored login, so the launcher opens
        // the login screen again, as TestServer.login needs. The server isn't restarted, so it
        // keeps the mail.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, 0).edit().clear().commit();
        home = TestServer.login("9876500002");
        // The receiver's received box shows the same mail with the sender's name.
        mailboxShows(0, "Rahul Jadhav", text);
    }

    /** Opens the mailbox's received (0) or sent (1) box; its pending list shows the mail with the member. */
    private void mailboxShows(int box, String name, String text) {
        MailBox mailbox = TestServer.fromMenu(home, R.id.ln_inbox, MailBox.class);
        ((TabLayout) mailbox.findViewById(R.id.boxTabs)).getTabAt(box).select();
        // Waits on the shared static list that the mailbox fills, which stays null until loaded.
        waitFor(() -> Constants.communicationList != null && Constants.communicationList.stream()
                .anyMatch(row -> name.equals(row.NAME) && text.equals(row.COMMUNICATION.MSG_DET)));
    }
}
