package com.brinora;

import static com.brinora.TestServer.server;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.activities.ViewProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The member's own profile, opened as the side menu opens it: edit a section, manage photos. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    private static final String ABOUT = "I build software for hospitals in Pune and spend my weekends trekking in the hills.";

    private ViewProfileActivity screen;
    private View page;

    @Before
    public void openOwnProfile() throws Exception {
        TestServer.start();
        TestServer.login("9876543210");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewProfileActivity.class).putExtra("matriId", "M1000001")
                .putExtra("UserName", "User_Name").putExtra("from", "searchbyid").putExtra("actionFor", "edit");
        screen = Robolectric.buildActivity(ViewProfileActivity.class, intent).setup().get();
        ViewPager pager = screen.findViewById(R.id.vpPager);
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        waitFor(() -> fragment.getView() != null && fragment.getView().findViewById(R.id.vp_entire_profile_info).getVisibility() == View.VISIBLE);
        page = fragment.getView();
    }

    private EditProfileActivity editAboutMe() {
        ShadowActivity shadow = shadowOf(screen);
        while (shadow.getNextStartedActivityForResult() != null) {
            // screens started earlier (the home screen after login) are not the editor
        }
        page.findViewById(R.id.moreabtme_edit).performClick();
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, shadow.getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> edit.findViewById(R.id.aboutmedesc) != null);
        return edit;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutMeSavedShowsOnProfileAndReopen() {
        EditProfileActivity edit = editAboutMe();
        assertTrue(text(edit, R.id.aboutmedesc), text(edit, R.id.aboutmedesc).startsWith("I am a software engineer in Pune"));

        TestServer.type(edit, R.id.aboutmedesc, "");
        ShadowToast.reset();
        edit.findViewById(R.id.save).performClick();
        assertEquals(edit.getString(R.string.edit_aboutme_validate), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        TestServer.type(edit, R.id.aboutmedesc, ABOUT);
        edit.findViewById(R.id.save).performClick();
        waitFor(edit::isFinishing);
        assertEquals(ABOUT, server.member("M1000001").get("ABOUTME").getAsString());
        shadowOf(screen).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> ABOUT.contentEquals(((TextView) page.findViewById(R.id.moreabtme_description)).getText()));

        assertEquals(ABOUT, text(editAboutMe(), R.id.aboutmedesc));
    }

    @Test
    public void managePhotosShowsPhotosAndAddMore() {
        View add = page.findViewById(R.id.tvManagePhotoAdd);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        ManagePhotosActivity photos = TestServer.next(screen, ManagePhotosActivity.class);
        GridView grid = photos.findViewById(R.id.gvSelfPhotos);
        waitFor(() -> grid.getAdapter().getCount() == 3);
        assertTrue(grid.getAdapter().getItem(0).toString().endsWith("m1000001_1.jpg"));
        View addMore = grid.getAdapter().getView(2, null, grid);
        assertEquals(View.VISIBLE, addMore.findViewById(R.id.tvAddMore).getVisibility());
        assertEquals(View.GONE, grid.getAdapter().getView(0, null, grid).findViewById(R.id.tvAddMore).getVisibility());
    }
}
