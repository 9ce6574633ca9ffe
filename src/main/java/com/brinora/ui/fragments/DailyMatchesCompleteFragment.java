/*
 * Shows a countdown to the next daily matches, starting from an "HH:mm:ss" string taken from saved
 * state or the arguments, and offers two buttons that lead to the home screen. onCreateView parses
 * that string into milliseconds and starts a CounterClass. Each tick updates the circular progress
 * bar and the text, and writes the new remaining time back into timervalue. onSaveInstanceState
 * saves timervalue, and onDestroyView cancels the timer before the views go away.
 */
package com.brinora.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.CustomButton;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DailyMatchesCompleteFragment extends Fragment implements View.OnClickListener {
    private ProgressBar _progressBar;
    private TextView hour, searchprofile;
    /**
     * Remaining time in milliseconds, derived from timervalue. If parsing throws before the
     * subtraction, it keeps its earlier value, which is 0 on a fresh instance, so the timer then
     * runs for zero time.
     */
    private long difference;
    /**
     * Remaining time as "HH:mm:ss". It starts from the passed-in value and is overwritten on every
     * tick.
     */
    private String timervalue;
    private CustomButton matches;
    /**
     * Host activity captured in onAttach. onClick reads its strings through it.
     */
    private Activity context;
    private CounterClass timer;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        try {
            view = inflater.inflate(R.layout.dailymatcheslast, container, false);
            initializeView(view);
            // A saved state takes priority over the arguments. It holds the time that was left,
            // so after recreation the countdown continues from that value.
            if (savedInstanceState != null) {
                timervalue = savedInstanceState.getString("timervalue");
            } else {
                Bundle bundle = this.getArguments();
                if (bundle != null) {
                    timervalue = bundle.getString("timervalue");
                }
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
            Date date2 = null;
            Date date1 = null;
            try {
                // Both strings are parsed with the same pattern and time zone, so subtracting the
                // two Date values leaves only the duration. Example: "05:30:00" gives 19,800,000
                // ms. A null or malformed value throws here and is caught below.
                date2 = dateFormat.parse(timervalue);
                date1 = dateFormat.parse("00:00:00");
                difference = date2.getTime() - date1.getTime();
                // The bar counts seconds, with a full day, 86,400 s, as its maximum. onTick sets
                // progress to the remaining seconds, so "05:30:00" starts at 19,800 of 86,400.
                _progressBar.setMax(86400);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Ticks once a second over the parsed duration. The reference is kept so onDestroyView
            // can cancel it.
            timer = new CounterClass(difference, 1000);
            timer.start();
            matches.setOnClickListener(this);
            searchprofile.setOnClickListener(this);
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
        hour = noDailyDataView.findViewById(R.id.progress);
        _progressBar = noDailyDataView.findViewById(R.id.circularProgressBar);
        searchprofile = noDailyDataView.findViewById(com.brinora.R.id.search);
        matches = noDailyDataView.findViewById(R.id.matchingprofilebutton);
    }


    @Override
    public void onClick(View view) {
        // Picks the home screen mode: true for the search link, false for the matching-profiles
        // button.
        boolean fromActivity = false;
        switch (view.getId()) {
            case R.id.matchingprofilebutton:
                fromActivity = false;
                // Both buttons store NoPhoto as "1" and log a click event plus a screen view, each
                // under its own label, before navigating.
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(getActivity(), "NoPhoto", "1");
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), context.getResources().getString(R.string.category_Daily_Matches),
                        context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_End_Profile_Matching_Profiles), 1);
                GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.label_End_Profile_Matching_Profiles), getActivity());
                break;
            case com.brinora.R.id.search:
                fromActivity = true;
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(getActivity(), "NoPhoto", "1");
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), context.getResources().getString(R.string.category_Daily_Matches),
                        context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_End_Profile_Search), 1);
                GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.label_End_Profile_Search), getActivity());
                break;
        }
        // The clear-task flags open HomeScreenActivity in a fresh task. Finishing the host below
        // means back does not return to this screen.
        startActivity(new Intent(getActivity(), HomeScreenActivity.class).putExtra("noDailyMatch", fromActivity).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Sets the shared tab name to the all-matches tab.
        Constants.selectedTabName = getResources().getString(R.string.allMatches);
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        // Stopping the timer here keeps later ticks from writing into views of a destroyed layout.
        // The null check covers a timer that was never built because onCreateView threw early.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying this fragment also finishes the host activity and asks CommonUtilities to
        // release background memory for it.
        getActivity().finish();
        CommonUtilities.getInstance().releaseBgMemory(getActivity());
    }

    /**
     * Present view state is stored before fragment is stopped
     *
     * @param outState represents out state value
     */

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the remaining time as of the last tick.
        outState.putString("timervalue", timervalue);
    }

    /**
     * Count-down whose ticks drive the UI through the enclosing fragment's fields. It keeps no
     * state of its own.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // Progress is the remaining time in whole seconds, rounded: 3,725,400 ms gives
                // 3,725.
                _progressBar.setProgress((int) Math.round((millisUntilFinished) / 1000.0));
                // Each unit is the total in that unit minus what the larger unit already covers.
                // For 3,725,400 ms: hours 1, minutes 62 − 60 = 2, seconds 3,725 − 3,720 = 5,
                // giving "01:02:05".
                String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                hour.setText(hms);
                // Keeping the formatted value lets onSaveInstanceState restore from the last shown
                // second.
                timervalue = hms;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {

        }
    }
}
