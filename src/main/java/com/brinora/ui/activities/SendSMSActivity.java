/*
 * Sends one SMS to the member named in the extras. The layout is bound to an SmsViewModel built
 * with this activity as its listener, and getSMS receives the text to send. Blank text only shows
 * a toast; otherwise request 9004 goes out with the sender, the recipient and the trimmed text. On
 * success a toast is shown and the screen closes; a failure shows the server's error, and a
 * network failure shows a toast while the screen stays open.
 */
package com.brinora.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.databinding.ActivitySendsmsBinding;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.listeners.SmsListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.brinora.viewmodel.sms.SmsViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends an SMS of up to 155 characters to a member (extras matriId, UserName and smsLeft, the
 * SMS the member may still send); the server hands it to the SMS gateway.
 */
public class SendSMSActivity extends AppCompatActivity implements SmsListener, ApiRequestListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySendsmsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sendsms);
        // Receives this activity, which it reports back to through getSMS.
        SmsViewModel viewModel = new SmsViewModel(this);
        binding.setSmsViewModel(viewModel);
        // The title names the recipient from the UserName extra.
        setTitle(getString(R.string.sms_to, getIntent().getStringExtra("UserName")));
        // The remaining count is shown only when the smsLeft extra is present.
        if (getIntent().getStringExtra("smsLeft") != null) {
            viewModel.getAvailMobNoCunt(getString(R.string.sms_left, getIntent().getStringExtra("smsLeft")));
        }
    }

    @Override
    public void getSMS(String smsContent) {
        // Null, empty or whitespace-only text such as "   " shows a toast and sends nothing.
        if (smsContent == null || smsContent.trim().isEmpty()) {
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.sms_empty), this);
            return;
        }
        // Positional order: sender's member id, recipient's id, then the text trimmed, so "  hi "
        // is sent as "hi".
        ArrayList<String> values = new ArrayList<>(Arrays.asList(Constants.MATRIID, getIntent().getStringExtra("matriId"), smsContent.trim()));
        Call<CommonParser> call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0)).getCommonAPI(
                UrlGenerator.getRetrofitRequestUrlForPost(9004), WebServiceUrlParameters.getInstance().getRetroFitParameters(values, 9004));
        RetrofitConnect.getInstance().AddToEnqueue(call, this, 9004);
    }

    @Override
    public void getitemclick(int position) {
    }

    @Override
    public void onReceiveResult(int requestType, Response response) {
        CommonParser answer = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
        // Only a valid answer closes the screen; otherwise it stays open so the member can try
        // again.
        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(answer.RESPONSECODE, answer.ERRORDESC)) {
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.sms_sent), this);
            finish();
        } else {
            CommonUtilities.getInstance().serviceException(this, answer.ERRORDESC);
        }
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        // A network failure shows a toast and leaves the screen open.
        CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this);
    }
}
