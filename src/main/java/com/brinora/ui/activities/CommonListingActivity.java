/*
 * Picks one of two list screens from extra "type". For a search type it hides the toolbar and
 * shows FilterRefineFragment, handing in itself as that fragment's ProfileSearchInterface. For any
 * other type it shows a toolbar with an up arrow, titled from extra "from", and shows
 * MatchesFragment. The fragment goes into listingContainer once, and the up arrow closes the
 * activity. The interface callbacks implemented below are all empty, so the fragment's count,
 * panel and refine events change nothing on this screen.
 */
package com.brinora.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.ui.fragments.FilterRefineFragment;
import com.brinora.ui.fragments.MatchesFragment;
import com.brinora.ui.interfaces.ProfileSearchInterface;

/**
 * A full-screen list of members. Extra "type" "search" or "searchagain" shows the search results
 * under their search form; otherwise extra "from" names the list, and "matches" (the side menu's
 * Matches) lists the member's matches.
 */
public class CommonListingActivity extends AppCompatActivity implements ProfileSearchInterface {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_listing);
        String type = getIntent().getStringExtra("type");
        // The match ignores case, so "Search" or "SEARCHAGAIN" also count, and a null type falls
        // through to the matches list.
        boolean search = "search".equalsIgnoreCase(type) || "searchagain".equalsIgnoreCase(type);
        if (!search) {
            setSupportActionBar(findViewById(R.id.listingToolbar));
            // getSupportActionBar is only non-null after setSupportActionBar, so the toolbar must
            // be set first.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            String from = getIntent().getStringExtra("from");
            // A missing "from", or "matches" in any case, gives the Matches title; any other value
            // becomes the title word for word.
            getSupportActionBar().setTitle(from == null || from.equalsIgnoreCase("matches") ? getString(R.string.category_matches) : from);
        } else {
            findViewById(R.id.listingToolbar).setVisibility(android.view.View.GONE);
        }
        // Runs only on a fresh start, since after recreation the fragment manager puts back the
        // fragment already in the container.
        if (savedInstanceState == null) {
            Fragment list = search ? new FilterRefineFragment("profile_search", type, this) : new MatchesFragment("matches", null);
            getSupportFragmentManager().beginTransaction().replace(R.id.listingContainer, list).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen and returns to whatever opened it, without navigating to
        // a declared parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateMatchesCount(String count) {
    }

    @Override
    public void profileSearchEmpyt() {
    }

    @Override
    public void matchesScroll(String type, int pos) {
    }

    @Override
    public void onPanelOpened() {
    }

    @Override
    public void onPanelClosed() {
    }

    @Override
    public void viewMoreClicked(String keywordForm) {
    }

    @Override
    public void bottomRefineClick() {
    }
}
