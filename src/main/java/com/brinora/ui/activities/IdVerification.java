package com.brinora.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Uploading an identity proof after registration (extras proofEnable, proofList); its screen is no
 * part of the first commit.
 */
public class IdVerification extends AppCompatActivity {
}
