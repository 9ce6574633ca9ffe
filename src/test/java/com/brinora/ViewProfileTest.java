package com.brinora;

import static com.brinora.TestServer.server;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brinora.config.Constants;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.ui.activities.ViewProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ViewProfileTest {

    private ViewProfileActivity screen;
    private ViewPager pager;

    @Before
    public void logIn() throws Exception {
        TestServer.start();
        TestServer.login("9876543210");
    }

    /** A dashboard card's member, as the dashboard puts it in Constants.alllistdata. */
    private static SearchResultsModel.PROFILE card(String id, String name) {
        SearchResultsModel.PROFILE p = new SearchResultsModel.PROFILE();
        p.MATRIID = id;
        p.MASKEDMATRIID = id;
        p.NAME = name;
        p.ISMASK = "0";
        p.PROFILESHORTLISTED = "N";
        p.MSGINT = "0";
        return p;
    }

    private void openCards(int selected) {
        Constants.alllistdata = new ArrayList<>();
        Constants.alllistdata.add(card("M1000002", "Priya Patil"));
        Constants.alllistdata.add(card("M1000003", "Sneha Shinde"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewProfileActivity.class)
                .putExtra("selecteditem", selected).putExtra("from", "listorgrid");
        screen = Robolectric.buildActivity(ViewProfileActivity.class, intent).setup().get();
        pager = screen.findViewById(R.id.vpPager);
    }

    /** The page shown now, once its profile has loaded. */
    private View page() {
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        waitFor(() -> fragment.getView() != null && fragment.getView().findViewById(R.id.vp_entire_profile_info).getVisibility() == View.VISIBLE);
        return fragment.getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void cardOpensProfileSwipesAndSendsInterestAndShortlist() {
        openCards(0);
        View first = page();
        assertEquals("Priya Patil", text(first, R.id.profilename));
        assertTrue(text(first, R.id.moreabtme_description).startsWith("A doctor at a Mumbai hospital"));
        assertEquals(View.VISIBLE, first.findViewById(R.id.professionalinfo).getVisibility());

        pager.setCurrentItem(1);
        View second = page();
        assertEquals("Sneha Shinde", text(second, R.id.profilename));

        second.findViewById(R.id.shortlist).performClick();
        waitFor(() -> "Shortlisted".contentEquals(((TextView) second.findViewById(R.id.shortlist)).getText()));
        assertTrue(server.interactions.shortlisted("M1000001", "M1000003"));
        ShadowDialog.getLatestDialog().dismiss();

        second.findViewById(R.id.send_yes_interest_btn).performClick();
        waitFor(() -> second.findViewById(R.id.vp_comm_happened).getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.sm_yetto_respond), text(second, R.id.communicationtext));
        assertEquals(1, server.interactions.interests("M1000001", "M1000003").size());
        DialogFragment sent = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("sendinterest");
        assertTrue(((TextView) sent.getDialog().findViewById(R.id.tvDialogMessage)).getText().toString().contains("M1000003"));
    }

    @Test
    public void unpaidMemberGetsThePromoAndNoNumber() throws Exception {
        openCards(0);
        View profile = page();
        profile.findViewById(R.id.vp_phone).performClick();
        AlertDialog promo = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(promo);
        String message = shadowOf(promo).getMessage().toString();
        assertTrue(message.contains("Become a premium member & contact Priya Patil directly"));
        assertFalse(message.contains("9876500002"));
        assertEquals("708", phoneAnswer().get("RESPONSECODE").getAsString());
    }

    /** The server's answer to viewing Priya's number, asked as the app asks it. */
    private static JsonObject phoneAnswer() throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("brinora.server") + "profile/phone.php").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(("ID=M1000001&OPPID=M1000002&TOKENID=" + Constants.TOKENID).getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseReader(new InputStreamReader(post.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void paidMemberSeesTheNumberFromTheirAllowance() throws Exception {
        server.member("M1000001").addProperty("PAIDSTATUS", "1");
        Constants.SESSPAIDSTATUS = "1";
        openCards(0);
        page().findViewById(R.id.vp_phone).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "+91 9876500002".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals("39", server.member("M1000001").get("NUMBERSLEFT").getAsString());
    }
}
