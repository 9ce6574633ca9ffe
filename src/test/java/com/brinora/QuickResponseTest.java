package com.brinora;

import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.fragments.IntermediatePopUpDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickResponseTest {

    @Test
    public void answeringAnOpenedTileRemovesIt() throws Exception {
        TestServer.start();
        HomeScreenActivity home = TestServer.login("9876543210");
        TestServer.tapMenu(home, R.id.ln_QuickResponse);
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("quickresponse") != null);
        IntermediatePopUpDialog quick = (IntermediatePopUpDialog) home.getSupportFragmentManager().findFragmentByTag("quickresponse");
        RecyclerView tiles = quick.getDialog().findViewById(R.id.recycler_view);
        waitFor(() -> tiles.getChildCount() == 2);
        tiles.getChildAt(1).findViewById(R.id.profileimage).performClick();
        Intent profile = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("M1000003", profile.getStringExtra("matriId"));
        shadowOf(home).receiveResult(profile, Activity.RESULT_OK, new Intent().putExtra("QuickCheck", "QuickSuccess"));
        waitFor(() -> tiles.getChildCount() == 1);
    }
}
