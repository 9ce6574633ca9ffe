package com.brinora.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.databinding.ActivityLogViaOtpBinding;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.DialogHandler;
import com.brinora.utils.ErrorHandler;
import com.brinora.viewmodel.login.LoginOTPViewModel;

import java.util.Observable;
import java.util.Observer;

/** The login screen: a one-time code sent to the member's mobile number logs them in. */
public class LoginMainActivity extends AppCompatActivity implements Observer {

    private ActivityLogViaOtpBinding binding;
    protected LoginOTPViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_log_via_otp);
        setSupportActionBar(binding.toolbar);
        viewModel = new LoginOTPViewModel(this);
        viewModel.addObserver(this);
        binding.setViewmodel(viewModel);
        binding.resendOtp.setOnClickListener(viewModel::onClick);
        findViewById(R.id.otp_register).setOnClickListener(v -> startActivity(new Intent(this, Registration_FirstPage_Home_FragmentActivity.class)));
    }

    @Override
    protected void onDestroy() {
        viewModel.deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void update(Observable observable, Object data) {
        CommonUtilities utilities = CommonUtilities.getInstance();
        if (data instanceof DialogHandler) {
            if (((DialogHandler) data).show) {
                utilities.showProgressDialog(this, ((DialogHandler) data).msg);
            } else {
                utilities.cancelProgressDialog(this);
            }
        } else if (data instanceof ErrorHandler) {
            Object error = ((ErrorHandler) data).error;
            utilities.displayToastMessage(error instanceof Integer ? getString((Integer) error) : String.valueOf(error), this);
        } else if (LoginOTPViewModel.LOGIN_DONE.equals(data)) {
            startActivity(new Intent(this, HomeScreenActivity.class));
            finish();
        }
    }
}
