/*
 * Shown when no daily matches are available, with a single search link that sends the user to the
 * home screen. Clicking it logs an analytics event and stores NoPhoto as "1". It then restarts
 * HomeScreenActivity in a new task with noDailyMatch set to true and finishes the host activity.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.utils.GAAnalyticsOperations;

public class DailynoMatchesFragment extends Fragment implements View.OnClickListener {

    /**
     * Host activity from onAttach. onClick uses it for strings, analytics and preferences.
     */
    private Activity context;

    @SuppressLint("SimpleDateFormat")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = null;
        try {
            view = inflater.inflate(R.layout.nodailymatches,container,false);
            initializeView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * represents member variable
     *
     * @param activity represents current activity
     */

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    /**
     * represents initialize views in layout
     *
     * @param noDailyDataView represents view
     */

    private void initializeView(View noDailyDataView) {
        // The only view given a click listener, and the only id onClick handles.
        TextView searchprofile = noDailyDataView.findViewById(com.brinora.R.id.search);
        searchprofile.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case com.brinora.R.id.search:
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Daily_Matches), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_No_Daily7_Matching_Search), 1);
                SharedPreferenceData.getInstance().SaveDataInSharedPreferences(context, new String[]{"NoPhoto"}, new String[]{"1"});
                Intent homeintent = new Intent(getActivity(), HomeScreenActivity.class);
                // Clearing the task and finishing the host below leave the home screen as the sole
                // activity, so back does not return here.
                homeintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                homeintent.putExtra("noDailyMatch", true);
                startActivity(homeintent);
                getActivity().finish();

                break;
        }
    }
}
