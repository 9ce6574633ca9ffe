package com.brinora.ui.activities;

import android.os.Bundle;
import android.view.View;

import com.brinora.R;
import com.brinora.config.Constants;

/**
 * The new member's mobile number verified after registration: the login screen's one-time code,
 * sent at once to the number given on page 1. A wrong code is refused; the right one logs the
 * member in and opens the home screen.
 */
public class VerifyMobile_FragmentActivity extends LoginMainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.getCode().set(Constants.regCountryCode);
        viewModel.getNumber().set(Constants.regMobileNumber);
        findViewById(R.id.otp_register).setVisibility(View.GONE);
        viewModel.onClick(findViewById(R.id.otp_sumit));
    }
}
