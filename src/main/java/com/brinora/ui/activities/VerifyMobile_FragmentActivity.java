package com.brinora.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The mobile number's verification after registration; its screen is no part of the first commit. */
public class VerifyMobile_FragmentActivity extends AppCompatActivity {
}
