package com.brinora.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The add-on offer shown while buying a membership. */
public class UpsellingPayment extends AppCompatActivity {

    private String selectedAddons = "";

    /** The add-on packs the member picked, comma separated ("" for none). */
    public String getSelectedAddons() {
        return selectedAddons;
    }
}
