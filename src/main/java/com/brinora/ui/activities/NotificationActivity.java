/*
 * Lists in-app notifications from the local database after trying to refresh that database from
 * the server. onCreate attaches the fragment, then posts request 9005 with the member's MatriID.
 * Whichever callback comes back, showStored sets the shared Constants.INAPPREADY flag and asks the
 * fragment to load its data. Only a reply with RESPONSECODE 200 writes new rows before that.
 */
package com.brinora.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.NotificationModel;
import com.brinora.database.DatabaseConnectionHelper;
import com.brinora.ui.fragments.NotificationFragment;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The in-app notifications (NotificationFragment). The server's list is fetched into the local
 * database first; the fragment then lists the database's rows.
 */
public class NotificationActivity extends AppCompatActivity implements ApiRequestListener {

    private NotificationFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_host);
        // Cleared before the request, so the flag stays false until a callback has run showStored.
        Constants.INAPPREADY = false;
        fragment = new NotificationFragment();
        // commitNow attaches the fragment at once, so it exists before either callback calls
        // fragment.setData.
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentHost, fragment).commitNow();
        Call<String> call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0)).getStringData(
                UrlGenerator.getRetrofitRequestUrlForPost(9005),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(new ArrayList<>(Arrays.asList(Constants.MATRIID)), 9005));
        RetrofitConnect.getInstance().AddToEnqueue(call, this, 9005);
    }

    @Override
    public void onReceiveResult(int requestType, Response response) {
        JsonObject answer = new Gson().fromJson((String) response.body(), JsonObject.class);
        // Any other code skips the save but still lists what the database already holds.
        if ("200".equals(answer.get("RESPONSECODE").getAsString())) {
            DatabaseConnectionHelper store = new DatabaseConnectionHelper(this);
            store.saveNotifications(Arrays.asList(new Gson().fromJson(answer.get("NOTIFICATIONS"), NotificationModel[].class)));
            // The helper is made for each reply and closed right after the save.
            store.closeDB();
        }
        showStored();
    }

    /** Without the server the notifications already stored are listed. */
    @Override
    public void onReceiveError(int requestType, String error) {
        showStored();
    }

    private void showStored() {
        Constants.INAPPREADY = true;
        fragment.setData();
    }
}
