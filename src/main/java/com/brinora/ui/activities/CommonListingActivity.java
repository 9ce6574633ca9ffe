package com.brinora.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

public class CommonListingActivity extends AppCompatActivity {
}
