package com.brinora.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.ui.fragments.ViewProfileFragment;

public class DailymatchesMainActivity extends AppCompatActivity {

    /** Set by view profile when a daily match was skipped or sent an interest from there. */
    public static boolean flag_daily_skip = false;
    public static boolean flag_daily_yes = false;

    /** The profile page shown over the daily matches, when one is. */
    public ViewProfileFragment viewProfileFragment;
}
