package com.brinora.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.data.model.ProfileInfoModel;

public class HomeScreenActivity extends AppCompatActivity {

    /** The logged-in member's details, loaded by the side menu and read across the app. */
    public static ProfileInfoModel profileInfo;

    /** Reloads the dashboard's cards after the mailbox changed them (the home screen's issue fills it). */
    public void notifyAdapter(boolean refresh) {
    }
}
