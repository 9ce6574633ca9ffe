package com.brinora;

import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinora.ui.activities.CommonListingActivity;
import com.brinora.ui.activities.FilterRefineActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SearchTest {

    @Before
    public void logIn() throws Exception {
        TestServer.start();
        TestServer.login("9876543210");
    }

    /** The MatriIDs the list shows, once it has loaded. */
    static List<String> listed(android.app.Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyMatches);
        waitFor(() -> list.getAdapter() != null && screen.findViewById(R.id.progressMatches).getVisibility() == View.GONE);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ids.add(((TextView) list.getChildAt(i).findViewById(R.id.txtProfileMatriId)).getText().toString());
        }
        return ids;
    }

    /** The view among the group's descendants whose text starts with this, or null. */
    static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void matchesListsTheMembersMatchesAndAChipNarrowsThem() {
        CommonListingActivity matches = Robolectric.buildActivity(CommonListingActivity.class,
                new Intent().putExtra("from", "matches")).setup().get();
        assertEquals(List.of("M1000002", "M1000003", "M1000004", "M1000005", "M1000006"), listed(matches));
        View chip = withText(matches.findViewById(R.id.recyDiscover), "From my state (4)");
        chip.performClick();
        waitFor(() -> ((RecyclerView) matches.findViewById(R.id.recyMatches)).getChildCount() == 4);
        assertEquals(List.of("M1000002", "M1000003", "M1000004", "M1000006"), listed(matches));
    }
}
