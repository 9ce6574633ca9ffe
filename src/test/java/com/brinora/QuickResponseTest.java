/*
 * Checks that the quick response popup drops a tile only when the profile opened from it has been
 * answered. Opening a profile and backing out leaves both tiles; answering through the profile's
 * communication button leaves one. open stores the launch intent in request, and back returns the
 * profile's result to home under that same intent, so the two must be called in pairs.
 */
package com.brinora;

import static com.brinora.TestServer.server;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.fragments.IntermediatePopUpDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickResponseTest {

    private HomeScreenActivity home;
    private Intent request;

    /** Taps Sneha's tile: her profile opens for its answer. */
    private ViewProfileActivity open(RecyclerView tiles) {
        // Child 1 is the second tile. Its launch intent must carry that member's id, and the
        // profile is built from that intent by hand because Robolectric does not start launched
        // activities itself.
        tiles.getChildAt(1).findViewById(R.id.profileimage).performClick();
        request = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("M1000003", request.getStringExtra("matriId"));
        return Robolectric.buildActivity(ViewProfileActivity.class, request).setup().get();
    }

    /** Back on the profile (Android's Back ends in finish(), which Robolectric's Back skips): Quick Response gets the profile's own result. */
    private void back(ViewProfileActivity profile) {
        profile.finish();
        // Passes the finished profile's result code and data to home under the original request,
        // as a return from the profile would.
        shadowOf(home).receiveResult(request, shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
    }

    @Test
    public void answeringAnOpenedTileRemovesIt() throws Exception {
        TestServer.start();
        home = TestServer.login("9876543210");
        TestServer.tapMenu(home, R.id.ln_QuickResponse);
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("quickresponse") != null);
        IntermediatePopUpDialog quick = (IntermediatePopUpDialog) home.getSupportFragmentManager().findFragmentByTag("quickresponse");
        RecyclerView tiles = quick.getDialog().findViewById(R.id.recycler_view);
        waitFor(() -> tiles.getChildCount() == 2);

        ViewProfileActivity profile = open(tiles);
        ViewProfileTest.page(profile);
        back(profile);
        // With no answer given, both tiles remain after the result comes back.
        waitFor(() -> tiles.getChildCount() == 2);

        profile = open(tiles);
        ViewProfileTest.page(profile).findViewById(R.id.vp_comm_btn).performClick();
        // The app's answer is in once the profile has marked the tile answered; the server's row changes before it.
        waitFor(() -> ViewProfileActivity.QuickCheckProcess);
        // The stored interest row from the tile's member to the viewer now has STATUS "1".
        assertEquals("1", server.interactions.interests("M1000003", "M1000001").get(0).get("STATUS").getAsString());
        back(profile);
        // Returning the answered result drops the tile, leaving one.
        waitFor(() -> tiles.getChildCount() == 1);
    }
}
