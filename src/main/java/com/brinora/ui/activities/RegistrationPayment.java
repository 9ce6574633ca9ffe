package com.brinora.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The payment step at the end of registration. */
public class RegistrationPayment extends AppCompatActivity {

    /** Set while a payment page works for the registration flow, for its analytics. */
    public static boolean isFromRegPayment = false;
}
