/*
 * Checks the quick tour pager. Opening it stores "second" as the QuickTourCount preference, back
 * on the first page stays put, next advances one page at a time and stops on the last page, and
 * skip finishes the activity.
 */
package com.brinora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.brinora.database.SharedPreferenceData;
import com.brinora.view.quicktour.QuickTourDemoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickTourTest {

    @Test
    public void pagesThroughWithDotsAndSkipCloses() {
        QuickTourDemoActivity tour = Robolectric.buildActivity(QuickTourDemoActivity.class).setup().get();
        ViewPager pager = tour.findViewById(R.id.pager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("second", SharedPreferenceData.getInstance().getDataInSharedPreferencesForQuickTour(tour, "QuickTourCount"));

        tour.findViewById(R.id.tour_back).performClick();
        assertEquals(0, pager.getCurrentItem());
        for (int page = 1; page <= 5; page++) {
            tour.findViewById(R.id.tour_next).performClick();
            // Five pages are indexed 0 to 4, so the fifth click leaves the pager on 4: min(page,
            // 4) gives 1, 2, 3, 4, 4.
            assertEquals(Math.min(page, 4), pager.getCurrentItem());
        }
        // Dots are tagged by page index, and the dot tagged 4 is selected on the last page.
        assertTrue(tour.findViewById(R.id.llDots).findViewWithTag(4).isSelected());
        tour.findViewById(R.id.tour_back).performClick();
        assertEquals(3, pager.getCurrentItem());

        tour.findViewById(R.id.skip).performClick();
        assertTrue(tour.isFinishing());
    }
}
