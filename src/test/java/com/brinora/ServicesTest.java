/*
 * Tests the Services screen, opened from the side menu after a login before each test: its two
 * tabs, the assisted slides with one dot per slide, and the elite tab's Get in touch.
 * eliteInterests counts the server's serviceinterests rows for BRANDID 2 and SERVICEID 61, so each
 * Get in touch, on the tab or on the Know more page, is checked as one more stored row.
 */
package com.brinora;

import static com.brinora.TestServer.server;
import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.view.personalizedmatch.ServiceActivity;
import com.brinora.view.personalizedmatch.ServicesKnowmore;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    private HomeScreenActivity home;
    private ServiceActivity services;

    @Before
    public void open() throws Exception {
        TestServer.start();
        home = TestServer.login("9876543210");
        services = TestServer.fromMenu(home, R.id.ln_Services, ServiceActivity.class);
    }

    private int eliteInterests() {
        // Each matching row is one recorded interest, so the count rises by one per Get in touch.
        return server.interactions.rows("serviceinterests", "BRANDID", "2", "SERVICEID", "61").size();
    }

    @Test
    public void assistedSlidesAndEliteInterest() {
        TabLayout tabs = services.findViewById(R.id.pagertabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Assisted Service", tabs.getTabAt(0).getText().toString());
        assertEquals("Elite Matrimony", tabs.getTabAt(1).getText().toString());

        ViewPager slides = services.findViewById(R.id.assviewPager);
        ViewGroup dots = services.findViewById(R.id.llDots);
        // Three slides give three dots, and the selected dot follows the current slide: moving to
        // item 2 selects the third dot and clears the first.
        assertEquals(3, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());
        slides.setCurrentItem(2);
        waitFor(() -> true);
        assertFalse(dots.getChildAt(0).isSelected());
        assertTrue(dots.getChildAt(2).isSelected());

        tabs.getTabAt(1).select();
        // The elite tab's button is laid out only after the tab is selected, so it is awaited.
        waitFor(() -> services.findViewById(R.id.btnGetTouch) != null && services.findViewById(R.id.btnGetTouch).isShown());
        services.findViewById(R.id.btnGetTouch).performClick();
        // The interest reaches the server without blocking, so the test waits for the row to
        // appear before checking the sent layout.
        waitFor(() -> eliteInterests() == 1);
        assertEquals(View.VISIBLE, services.findViewById(R.id.layInterestSent).getVisibility());
        assertEquals(View.GONE, services.findViewById(R.id.layContact).getVisibility());

        // Back clears the sent state; Know more on a new visit, and its Get in touch, return to the services.
        services.onBackPressed();
        // A fresh ServiceActivity from the menu starts without the sent state.
        services = TestServer.fromMenu(home, R.id.ln_Services, ServiceActivity.class);
        ((TabLayout) services.findViewById(R.id.pagertabs)).getTabAt(1).select();
        waitFor(() -> services.findViewById(R.id.tvKnowMore) != null && services.findViewById(R.id.tvKnowMore).isShown());
        services.findViewById(R.id.tvKnowMore).performClick();
        ServicesKnowmore more = TestServer.next(services, ServicesKnowmore.class);
        assertEquals("Elite Matrimony", more.getSupportActionBar().getTitle().toString());
        more.findViewById(R.id.btnGetTouch).performClick();
        // Get in touch on the Know more page also closes that page.
        assertTrue(more.isFinishing());
        // A second row, not a replaced one: each Get in touch adds a row.
        waitFor(() -> eliteInterests() == 2);
    }
}
