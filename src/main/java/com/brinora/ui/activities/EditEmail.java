/*
 * Lets the member change the email on their account, and serves as the base that EditMobileno
 * adapts through the protected hooks for labels, input type, the current value, the check, the
 * request id and the request values. On create it reads the member's profile; a successful answer
 * fills the current line and enables Save. Save trims the typed text and runs it through check,
 * which either shows a message or sends the save request. Both answers arrive at onReceiveResult,
 * which tells them apart by request type. A save answered with 200 closes the screen.
 */
package com.brinora.ui.activities;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.ProfileInfoModel;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * The member's email: the current one, read from the server, and a new one, checked as
 * registration checks it, then stored on the server (which refuses one that another member has).
 * EditMobileno does the same for the mobile number.
 */
public class EditEmail extends AppCompatActivity implements ApiRequestListener {

    /**
     * The same id builds the read's URL and parameters, and marks its answer in onReceiveResult.
     */
    private static final int PROFILE_INFO = 5;
    private static final int SAVE_EMAIL = 41502;

    /** The member's details as the server has them, once read. */
    protected ProfileInfoModel.COOKIEINFO member;
    private TextView current;
    private EditText typed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_contact);
        current = findViewById(R.id.contactCurrent);
        typed = findViewById(R.id.contactNew);
        typed.setHint(newLabel());
        typed.setInputType(inputType());
        // Save stays off until the read succeeds, because currentValue and EditMobileno's values
        // read member, which is null before then.
        findViewById(R.id.contactSave).setEnabled(false);
        findViewById(R.id.contactSave).setOnClickListener(v -> save());
        ArrayList<String> params = new ArrayList<>();
        params.add(Constants.MATRIID);
        // The parameters are the member's id and the country code stored in shared preferences
        // under "Country_Code".
        params.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Country_Code"));
        RetrofitConnect.getInstance().AddToEnqueue(RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))
                .getProfileInfo(UrlGenerator.getRetrofitRequestUrlForPost(PROFILE_INFO),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(params, PROFILE_INFO)), this, PROFILE_INFO);
    }

    protected int currentLabel() {
        return R.string.contact_current_email;
    }

    protected int newLabel() {
        return R.string.contact_new_email;
    }

    protected int inputType() {
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
    }

    protected String currentValue() {
        return member.EMAIL;
    }

    /** The message for a value that registration refuses, or 0. */
    protected int check(String value) {
        if (value.isEmpty()) {
            return R.string.email_enter;
        }
        return value.startsWith(".") || !CommonUtilities.getInstance().isEmailAddressValid(value) ? R.string.email_valid : 0;
    }

    protected int saveRequest() {
        return SAVE_EMAIL;
    }

    /** The save request's values, the member's id first. */
    protected ArrayList<String> values(String value) {
        // The id comes first. EditMobileno passes the country code here and appends the number,
        // giving id, code, number.
        ArrayList<String> values = new ArrayList<>();
        values.add(Constants.MATRIID);
        values.add(value);
        return values;
    }

    private void save() {
        String value = typed.getText().toString().trim();
        int refused = check(value);
        if (refused != 0) {
            CommonUtilities.getInstance().displayToastMessage(getString(refused), this);
            return;
        }
        CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg));
        // saveRequest() gives both the URL path and the request type, so a subclass's save still
        // lands in onReceiveResult's save branch.
        RetrofitConnect.getInstance().AddToEnqueue(RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
                .getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(saveRequest()),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(values(value), saveRequest())), this, saveRequest());
    }

    @Override
    public void onReceiveResult(int requestType, Response response) {
        // Every type other than PROFILE_INFO is taken as the save's answer.
        if (requestType == PROFILE_INFO) {
            ProfileInfoModel info = RetrofitConnect.getInstance().dataConvertor(response, ProfileInfoModel.class);
            // On any other code Save stays disabled and the current line stays empty, with no
            // message.
            if ("200".equals(info.RESPONSECODE)) {
                member = info.COOKIEINFO;
                current.setText(getString(R.string.detail_line, getString(currentLabel()), currentValue()));
                findViewById(R.id.contactSave).setEnabled(true);
            }
            return;
        }
        // Closes the spinner that save() opened before the request went out.
        CommonUtilities.getInstance().cancelProgressDialog(this);
        CommonParser answer = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
        if ("200".equals(answer.RESPONSECODE)) {
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.inter_saved), this);
            finish();
        } else {
            // The screen stays open with the typed value, so the member can correct it and save
            // again.
            CommonUtilities.getInstance().displayToastMessage(answer.ERRORDESC, this);
        }
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        // Shared by both requests; a failed read leaves Save disabled.
        CommonUtilities.getInstance().cancelProgressDialog(this);
        CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this);
    }
}
