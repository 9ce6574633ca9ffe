/*
 * Loads everything exchanged with one member in a single request, sending the member's own ID and
 * the other member's, with a progress dialog up meanwhile. describe turns each returned entry into
 * a three-line text row: who sent an interest or message and when, its text, and how it was
 * answered. A response code other than "200", or a network error, shows a toast and closes the
 * screen. When the answer holds no entries, the historyEmpty view shows instead.
 */
package com.brinora.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Everything exchanged with a member ("oppMatriID", "oppName"): each interest and message either
 * way with its answer, newest first, as the server keeps them.
 */
public class CommunicationHistory extends AppCompatActivity implements ApiRequestListener {

    /**
     * Used both to build the request's URL and parameters and as the request type passed back to
     * the listener.
     */
    private static final int HISTORY = 41501;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communication_history);
        setTitle(getIntent().getStringExtra("oppName"));
        // Order matters: the member's own ID comes first and the other member's second, as
        // getRetroFitParameters receives them.
        ArrayList<String> params = new ArrayList<>();
        params.add(Constants.MATRIID);
        params.add(getIntent().getStringExtra("oppMatriID"));
        CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg));
        RetrofitConnect.getInstance().AddToEnqueue(RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
                .getStringData(UrlGenerator.getRetrofitRequestUrlForPost(HISTORY),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(params, HISTORY)), this, HISTORY);
    }

    @Override
    public void onReceiveResult(int requestType, Response response) {
        // The dialog is dismissed before anything else so it does not stay up on the path that
        // closes the screen.
        CommonUtilities.getInstance().cancelProgressDialog(this);
        ViewProfileModelNew.LASTCONVERSATION conversation = RetrofitConnect.getInstance().dataConvertor(response, ViewProfileModelNew.LASTCONVERSATION.class);
        // The check compares strings, so a null or numeric-looking but different code such as
        // "201" counts as a failure and closes the screen.
        if (!"200".equals(conversation.RESPONSECODE)) {
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.common_error_msg), this);
            finish();
            return;
        }
        ArrayList<String> rows = new ArrayList<>();
        for (ViewProfileModelNew.LASTCOMMUNICATION c : conversation.HISTORY) {
            rows.add(describe(c));
        }
        // The empty view is shown only when the server returned no entries; otherwise it is hidden
        // and the list fills.
        findViewById(R.id.historyEmpty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        ((ListView) findViewById(R.id.historyList)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    /** Who sent what and when, what it said, and how it was answered. */
    private String describe(ViewProfileModelNew.LASTCOMMUNICATION c) {
        // MSG_TYPE "2" is described as an interest; every other value is described as a message.
        String what = getString("2".equals(c.MSG_TYPE) ? R.string.history_interest : R.string.history_message);
        // Only an exact "MsgSent" counts as sent by the member; anything else is worded as
        // received and names the other member from the "oppName" extra.
        String sent = "MsgSent".equals(c.MSGSENTREC) ? getString(R.string.history_sent, what, c.DATE_SENT)
                : getString(R.string.history_received, getIntent().getStringExtra("oppName"), what, c.DATE_SENT);
        String answer;
        // "1" is accepted with its reply date, "2" replied with that date and the reply text, "3"
        // declined with its own date, and any other status is pending.
        switch (c.STATUS) {
            case "1":
                answer = getString(R.string.history_accepted, c.DATE_REPLIED);
                break;
            case "2":
                answer = getString(R.string.history_replied, c.DATE_REPLIED, c.REPLIED_MESSAGE);
                break;
            case "3":
                answer = getString(R.string.history_declined, c.DATE_DECLINED);
                break;
            default:
                answer = getString(R.string.history_pending);
        }
        // The three parts are joined by newlines, so each simple_list_item_1 row shows them on
        // three lines.
        return sent + "\n" + c.MAIL_MESSAGE + "\n" + answer;
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        // Error handling mirrors a failed response: dismiss the dialog, show a toast, then close.
        CommonUtilities.getInstance().cancelProgressDialog(this);
        CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this);
        finish();
    }
}
