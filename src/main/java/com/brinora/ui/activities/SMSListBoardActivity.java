/*
 * Lists the member's received or sent SMS in two tabs and opens a profile when a row is tapped.
 * Each load cancels the call in flight and enqueues request 9003 with the member id and box name.
 * The answer is stored in Constants.communicationList, which SMSListviewAdapter and getitemclick
 * both read, and the empty text replaces the list when nothing came back.
 */
package com.brinora.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommunicationModel;
import com.brinora.ui.adapter.SMSListviewAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.listeners.SmsListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

/** The SMS the member received and sent, with the members they came from or went to; a row opens the member's profile. */
public class SMSListBoardActivity extends AppCompatActivity implements SmsListener, ApiRequestListener {

    /**
     * Indexed by tab position, so the tabs must be in this order: received first, then sent.
     */
    private static final String[] BOXES = {"SMSREC", "SMSSENT"};
    private RecyclerView list;
    private TextView empty;
    /**
     * Starts on the received box, which onCreate loads directly.
     */
    private String box = BOXES[0];
    /** The request for the selected tab; a switch cancels the one before, so only its answer is drawn. */
    private Call<CommunicationModel> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sms_list);
        list = findViewById(R.id.smsList);
        empty = findViewById(R.id.smsEmpty);
        list.setLayoutManager(new LinearLayoutManager(this));
        TabLayout tabs = findViewById(R.id.smsTabs);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs loads that box, cancelling any earlier request still in flight.
                load(BOXES[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first box is loaded directly here, not through a tab event.
        load(box);
    }

    private void load(String box) {
        this.box = box;
        // Null only before the first load.
        if (call != null) {
            call.cancel();
        }
        call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0)).getCommunicationProfiles(
                UrlGenerator.getRetrofitRequestUrlForPost(9003),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(new ArrayList<>(Arrays.asList(Constants.MATRIID, box)), 9003));
        RetrofitConnect.getInstance().AddToEnqueue(call, this, 9003);
    }

    @Override
    public void onReceiveResult(int requestType, Response response) {
        CommunicationModel sms = RetrofitConnect.getInstance().dataConvertor(response, CommunicationModel.class);
        // A missing PROFILEDETAILS becomes an empty list, so the checks below and the adapter
        // still have a list to read.
        Constants.communicationList = sms.PROFILEDETAILS == null ? new ArrayList<>() : sms.PROFILEDETAILS;
        empty.setVisibility(Constants.communicationList.isEmpty() ? View.VISIBLE : View.GONE);
        list.setVisibility(Constants.communicationList.isEmpty() ? View.GONE : View.VISIBLE);
        // The adapter reads the shared list; box tells it whether the rows are received or sent.
        list.setAdapter(new SMSListviewAdapter(this, box, this));
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        // Only a toast; whatever the list showed before stays on screen.
        CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this);
    }

    @Override
    public void getitemclick(int position) {
        // The position indexes the shared list the adapter was built from.
        startActivity(new Intent(this, ViewProfileActivity.class)
                .putExtra("matriId", Constants.communicationList.get(position).MATRIID).putExtra("from", "searchbyid"));
    }

    /**
     * The listener's SMS callback has nothing to do on this screen.
     */
    @Override
    public void getSMS(String smsContent) {
    }
}
