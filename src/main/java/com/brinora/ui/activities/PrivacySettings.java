/*
 * Loads the member's privacy choices (request 41005), shows one radio pair per kind, and sends the
 * current choices on save (request 41006). onReceiveResult tells the two answers apart by request
 * type. A valid load is kept in settings, and every button does nothing until then. The
 * allowed-member buttons copy that kind's list from settings into Constants.communicationList,
 * which PrivacyListingAdapter reads.
 */
package com.brinora.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.PrivacySettingsModel;
import com.brinora.ui.adapter.PrivacyListingAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Who may see the member's photos, phone number and horoscope: everyone, or only the members the
 * member allows. Save sends the choices to the server. Below, the members allowed to see each,
 * whose access to the photo or horoscope can be revoked.
 */
public class PrivacySettings extends AppCompatActivity implements ApiRequestListener, View.OnClickListener {

    /**
     * Four parallel arrays indexed by the same i: the key in PRIVACY, the radio group, its
     * "everyone" button and its "allowed only" button; their order must also match the order of
     * the values request 41006 expects.
     */
    private static final String[] SETTINGS = {"PHOTO", "PHONE", "HOROSCOPE"};
    private static final int[] GROUPS = {R.id.rgPhotoPrivacy, R.id.rgPhonePrivacy, R.id.rgHoroscopePrivacy};
    private static final int[] ALL = {R.id.rbPhotoAll, R.id.rbPhoneAll, R.id.rbHoroscopeAll};
    private static final int[] ALLOWED_ONLY = {R.id.rbPhotoProtected, R.id.rbPhoneProtected, R.id.rbHoroscopeProtected};

    /**
     * Null until a valid 41005 answer arrives; onClick checks it before doing anything.
     */
    private PrivacySettingsModel settings;
    private RecyclerView allowedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        allowedList = findViewById(R.id.rvAllowed);
        allowedList.setLayoutManager(new LinearLayoutManager(this));
        // All four buttons share onClick, which branches on the view id.
        for (int id : new int[]{R.id.btnSavePrivacy, R.id.btnAllowedPhoto, R.id.btnAllowedPhone, R.id.btnAllowedHoroscope}) {
            findViewById(id).setOnClickListener(this);
        }
        ArrayList<String> params = new ArrayList<>();
        params.add(Constants.MATRIID);
        send(41005, params);
    }

    /**
     * Sends request with its parameters; the same number comes back as requestType, which is how
     * onReceiveResult tells load from save.
     */
    private void send(int request, ArrayList<String> params) {
        RetrofitConnect.getInstance().AddToEnqueue(RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
                .getStringData(UrlGenerator.getRetrofitRequestUrlForPost(request), WebServiceUrlParameters.getInstance().getRetroFitParameters(params, request)), this, request);
    }

    @Override
    public void onClick(View v) {
        // Before the settings load, taps on Save and the allowed lists are ignored.
        if (settings == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnSavePrivacy:
                ArrayList<String> params = new ArrayList<>();
                params.add(Constants.MATRIID);
                for (int i = 0; i < SETTINGS.length; i++) {
                    // "2" when the "allowed only" button is checked, and "1" otherwise, including
                    // when nothing is checked; for example photo protected, phone everyone and
                    // horoscope protected send member id, "2", "1", "2".
                    params.add(((RadioGroup) findViewById(GROUPS[i])).getCheckedRadioButtonId() == ALLOWED_ONLY[i] ? "2" : "1");
                }
                send(41006, params);
                break;
            case R.id.btnAllowedPhoto:
                // The ALLOWED keys are "Photo", "Phone" and "Horoscope", capitalised unlike the
                // PRIVACY keys.
                showAllowed("Photo");
                break;
            case R.id.btnAllowedPhone:
                showAllowed("Phone");
                break;
            case R.id.btnAllowedHoroscope:
                showAllowed("Horoscope");
                break;
        }
    }

    /** The adapter lists Constants.communicationList: the members allowed to see this kind. */
    private void showAllowed(String kind) {
        // Copied into a new list, so changes the adapter makes to the shared list leave
        // settings.ALLOWED as it was.
        Constants.communicationList = new ArrayList<>(settings.ALLOWED.get(kind));
        allowedList.setAdapter(new PrivacyListingAdapter(this, kind));
    }

    @Override
    public void onReceiveResult(int requestType, Response response) {
        // Request 41005 is the load; the only other request is the 41006 save.
        if (requestType == 41005) {
            PrivacySettingsModel answer = RetrofitConnect.getInstance().dataConvertor(response, PrivacySettingsModel.class);
            if (!CommonUtilities.getInstance().isServiceResponseValidOrNot(answer.RESPONSECODE, answer.ERRORDESC)) {
                CommonUtilities.getInstance().serviceException(this, answer.ERRORDESC);
                return;
            }
            // Stored only after a valid answer, which enables the buttons.
            settings = answer;
            // "2" checks the "allowed only" button; any other value, or a missing one, checks
            // "everyone".
            for (int i = 0; i < SETTINGS.length; i++) {
                ((RadioGroup) findViewById(GROUPS[i])).check("2".equals(settings.PRIVACY.get(SETTINGS[i])) ? ALLOWED_ONLY[i] : ALL[i]);
            }
        } else {
            CommonParser answer = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
            // Shows the saved message or the server's error; settings is not reloaded after a
            // save.
            CommonUtilities.getInstance().displayToastMessage(CommonUtilities.getInstance().isServiceResponseValidOrNot(answer.RESPONSECODE, answer.ERRORDESC)
                    ? getString(R.string.privacy_saved) : answer.ERRORDESC, this);
        }
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        // Shows the same network dialog for the load and the save.
        CommonUtilities.getInstance().showNetworkErrorDialog(this);
    }
}
