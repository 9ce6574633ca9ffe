package com.brinora;

import static com.brinora.HomeTest.find;
import static com.brinora.TestServer.choose;
import static com.brinora.TestServer.pickerList;
import static com.brinora.TestServer.server;
import static com.brinora.TestServer.type;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brinora.config.Constants;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** From the side menu: the member's own profile to edit a section (typed or picked from a list), and the member's photos. */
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
        waitFor(() -> "M1000001".contentEquals(((TextView) home.findViewById(R.id.txtMatriidView)).getText()));
    }

    /**
     * The edit screen leaves star and raasi in Constants, where registration's horoscope page also
     * reads them; a new start of the app has them empty, and tests share one (Robolectric keeps statics).
     */
    @After
    public void forgetPendingHoroscope() {
        Constants.starVal = "";
        Constants.starKey = "";
        Constants.raasiVal = "";
        Constants.raasiKey = "";
    }

    /** The side menu's "Edit Profile": the member's own profile. */
    private void openOwnProfile() {
        home.findViewById(R.id.ln_editProfile).performClick();
        screen = Robolectric.buildActivity(ViewProfileActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager pager = screen.findViewById(R.id.vpPager);
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        waitFor(() -> fragment.getView() != null && fragment.getView().findViewById(R.id.vp_entire_profile_info).getVisibility() == View.VISIBLE);
        page = fragment.getView();
    }

    /** The screen of this class that activity started for a result, once it has (earlier ones, such as the home screen, passed over). */
    private static <T extends Activity> T startedForResult(Activity activity, Class<T> type) {
        ShadowActivity shadow = shadowOf(activity);
        waitFor(() -> {
            while (shadow.peekNextStartedActivityForResult() != null
                    && !type.getName().equals(shadow.peekNextStartedActivityForResult().intent.getComponent().getClassName())) {
                shadow.getNextStartedActivityForResult();
            }
            return shadow.peekNextStartedActivityForResult() != null;
        });
        return Robolectric.buildActivity(type, shadow.getNextStartedActivityForResult().intent).setup().get();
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

        type(edit, R.id.aboutmedesc, "");
        ShadowToast.reset();
        edit.findViewById(R.id.save).performClick();
        assertEquals(edit.getString(R.string.edit_aboutme_validate), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        type(edit, R.id.aboutmedesc, ABOUT);
        save(edit);
        assertEquals(ABOUT, server.member("M1000001").get("ABOUTME").getAsString());
        waitFor(() -> ABOUT.contentEquals(((TextView) page.findViewById(R.id.moreabtme_description)).getText()));

        assertEquals(ABOUT, text(editAboutMe(), R.id.aboutmedesc));
    }

    /** Fields picked from a list in the right drawer: the basic section can't be saved until its empty physical status is picked. */
    @Test
    public void physicalStatusHeightAndStarPickedFromListsAreSavedAndShown() {
        openOwnProfile();
        EditProfileActivity edit = editSection(R.id.basicdetails_edit, R.id.edit_txt_height_value);
        ShadowToast.reset();
        edit.findViewById(R.id.save).performClick();
        assertEquals(edit.getString(R.string.edit_field_missed, "physical status"), ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.edit_txt_physical_status_value).performClick();
        choose(edit, "Normal");
        edit.findViewById(R.id.edit_txt_height_value).performClick();
        choose(edit, "5 ft 11 in - 180 cm");
        assertFalse(((DrawerLayout) edit.findViewById(R.id.editProfileDrawer)).isDrawerOpen(Gravity.END));
        assertEquals("5 ft 11 in - 180 cm", text(edit, R.id.edit_txt_height_value));
        type(edit, R.id.edit_edt_name_value, "Rahul S. Jadhav");
        save(edit);
        JsonObject me = server.member("M1000001");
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

    @Test
    public void managePhotosShowsPhotosAndAddMore() {
        home.findViewById(R.id.selfImageView).performClick();
        ManagePhotosActivity photos = startedForResult(home, ManagePhotosActivity.class);
        GridView grid = photos.findViewById(R.id.gvSelfPhotos);
        waitFor(() -> grid.getAdapter().getCount() == 3);
        assertTrue(grid.getAdapter().getItem(0).toString().endsWith("m1000001_1.jpg"));
        View addMore = grid.getAdapter().getView(2, null, grid);
        assertEquals(View.VISIBLE, addMore.findViewById(R.id.tvAddMore).getVisibility());
        assertEquals(View.GONE, grid.getAdapter().getView(0, null, grid).findViewById(R.id.tvAddMore).getVisibility());
    }
}
