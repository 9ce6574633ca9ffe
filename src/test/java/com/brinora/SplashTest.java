/*
 * Checks where the launcher goes by the intent it starts: the login screen when no member id is
 * stored, the home screen when one is, with the static member id set to match in both cases.
 */
package com.brinora;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brinora.config.Constants;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.LoginMainActivity;
import com.brinora.ui.activities.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private Intent launch() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void noStoredLoginOpensLogin() {
        // A leftover value that the launcher must clear when nothing is stored.
        Constants.MATRIID = "stale";
        assertEquals(LoginMainActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals("", Constants.MATRIID);
    }

    @Test
    public void storedLoginOpensHome() {
        // Stores the member id in the app's shared preferences before the launcher starts.
        SharedPreferenceData.getInstance().updateDataInSharedPreferences(RuntimeEnvironment.getApplication(), Constants.USER_MATRID, "M1000001");
        assertEquals(HomeScreenActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals("M1000001", Constants.MATRIID);
    }
}
