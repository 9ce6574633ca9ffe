package com.brinora.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's full screens that set up their own toolbar. */
public class BaseScreenActivity extends AppCompatActivity {
}
