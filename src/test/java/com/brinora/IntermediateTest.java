/*
 * Builds the complete-your-profile prompt once for each "action" extra, types an answer, submits
 * it and checks that the member's matching field on the server holds exactly that text.
 */
package com.brinora;

import static com.brinora.TestServer.server;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.brinora.view.intermediate.IntermediateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The complete-your-profile prompt saves what it asks for to the member. No screen of the app
 * opens it, so after logging in the test opens it as a screen would.
 */
@RunWith(RobolectricTestRunner.class)
public class IntermediateTest {

    @Test
    public void savesEachDetailItAsksFor() throws Exception {
        TestServer.start();
        TestServer.login("9876543210");
        // Each row holds the action extra, the member field it fills and the text typed.
        String[][] asks = {{"pioccupation", "OCCUPATIONDETAIL", "Team lead for hospital software"},
                {"pifather", "FATHEROCCUPATION", "Retired bank officer"},
                {"pifamily", "ABOUTFAMILY", "We are a close family of four living in Pune."},
                {"ppfamily", "ABOUTPARTNER", "Someone who loves the outdoors."}};
        for (String[] ask : asks) {
            IntermediateActivity prompt = Robolectric.buildActivity(IntermediateActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), IntermediateActivity.class).putExtra("action", ask[0])).setup().get();
            TestServer.type(prompt, R.id.interEdit, ask[2]);
            prompt.findViewById(R.id.interCta).performClick();
            // The prompt finishes only after saving, so finishing marks that the request is done.
            waitFor(prompt::isFinishing);
            // The action name is the assertion message, identifying which row failed.
            assertEquals(ask[0], ask[2], server.member("M1000001").get(ask[1]).getAsString());
        }
    }
}
