/*
 * Tests the privacy settings screen opened from the home side menu. A saved photo privacy choice
 * must still be checked when the screen is reopened. Revoking a member from the allowed-photo list
 * must remove their row and change their stored grants on the server. open returns only after the
 * loaded settings have checked a photo option.
 */
package com.brinora;

import static com.brinora.TestServer.next;
import static com.brinora.TestServer.server;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.PrivacySettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsTest {

    private HomeScreenActivity home;

    @Before
    public void logIn() throws Exception {
        TestServer.start();
        home = TestServer.login("9876543210");
    }

    /** Privacy settings from the side menu. */
    private PrivacySettings open() {
        home.findViewById(R.id.txtPrivacySettings).performClick();
        PrivacySettings privacy = next(home, PrivacySettings.class);
        // -1 is RadioGroup's value for no checked button, so a checked photo option shows the
        // settings have loaded.
        waitFor(() -> ((RadioGroup) privacy.findViewById(R.id.rgPhotoPrivacy)).getCheckedRadioButtonId() != -1);
        return privacy;
    }

    private static int checked(PrivacySettings privacy, int group) {
        return ((RadioGroup) privacy.findViewById(group)).getCheckedRadioButtonId();
    }

    @Test
    public void aSavedChangeShowsAfterReopening() {
        PrivacySettings privacy = open();
        // Before any change, photo privacy is set to all.
        assertEquals(R.id.rbPhotoAll, checked(privacy, R.id.rgPhotoPrivacy));
        privacy.findViewById(R.id.rbPhotoProtected).performClick();
        privacy.findViewById(R.id.btnSavePrivacy).performClick();
        // The toast appears once the save is done; its text must be the privacy_saved string.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(privacy.getString(R.string.privacy_saved), ShadowToast.getTextOfLatestToast());

        PrivacySettings again = open();
        // Only the photo setting changed. Phone and horoscope keep their "all" choices, so saving
        // one group does not reset the others.
        assertEquals(R.id.rbPhotoProtected, checked(again, R.id.rgPhotoPrivacy));
        assertEquals(R.id.rbPhoneAll, checked(again, R.id.rgPhonePrivacy));
        assertEquals(R.id.rbHoroscopeAll, checked(again, R.id.rgHoroscopePrivacy));
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void revokingTakesTheMemberOffThePhotoList() {
        PrivacySettings privacy = open();
        privacy.findViewById(R.id.btnAllowedPhoto).performClick();
        RecyclerView list = privacy.findViewById(R.id.rvAllowed);
        waitFor(() -> list.getChildCount() > 1);
        // Four members are allowed. Child 1 is the second row; after the revoke the count drops to
        // three and the next member moves into that position.
        assertEquals(4, list.getAdapter().getItemCount());
        View row = list.getChildAt(1);
        assertEquals("Priya Patil", ((TextView) row.findViewById(R.id.txt_user_name)).getText().toString());
        row.findViewById(R.id.btn_revoke).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txtToastmsg) != null);
        // Advances the main looper by 50 ms so work posted for the dialog runs before its message
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("Priya Patil won't be able to view your Photo now. Visit your Mailbox to grant access again.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtToastmsg)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Anjali Deshmukh", ((TextView) list.getChildAt(1).findViewById(R.id.txt_user_name)).getText().toString());
        // On the server, the revoked member has no grant row of TYPE "2" left, while one of TYPE
        // "4" remains.
        assertEquals(0, server.interactions.rows("privacyGrants", "MEMBER", "M1000002", "TYPE", "2").size());
        assertEquals(1, server.interactions.rows("privacyGrants", "MEMBER", "M1000002", "TYPE", "4").size());
    }
}
