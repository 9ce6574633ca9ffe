package com.brinora.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.config.Constants;
import com.brinora.utils.CommonUtilities;

/**
 * The launcher: loads the stored login into Constants and opens the login screen when nobody is
 * logged in, else the home screen.
 */
public class Splash extends AppCompatActivity {

    /** MatriID of the profile that a push opened; empty when the app was started by hand. */
    public static String selectedMatrimonyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtilities.getInstance().loadSharedPreferencesIntoConstants(this);
        Class<?> next = Constants.MATRIID.isEmpty() ? LoginMainActivity.class : HomeScreenActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }
}
