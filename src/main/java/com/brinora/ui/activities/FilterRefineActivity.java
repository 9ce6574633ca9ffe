package com.brinora.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.R;
import com.brinora.ui.fragments.FilterRefineFragment;

/**
 * Hosts the search form: extra "type" is the form's type, "filterRefine" (the matches list's filter,
 * the default) or "search" (the search screen); extra "from" names the list that opened the filter
 * (filterLM, filterALL, filterNearby).
 */
public class FilterRefineActivity extends AppCompatActivity {

    /** The list that opened the filter. */
    public static String from = "filterALL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_refine);
        if (getIntent().getStringExtra("from") != null) {
            from = getIntent().getStringExtra("from");
        }
        String type = getIntent().getStringExtra("type");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.filterRefineContainer, new FilterRefineFragment(type == null ? "filterRefine" : type))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
