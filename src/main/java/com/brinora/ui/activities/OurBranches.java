/*
 * Builds the branch list from one server reply. onCreate posts request BRANCHES with no member
 * parameters, and onReceiveResult inflates one row per element of the BRANCHES array into the
 * branchList layout. Each row shows the NAME, ADDRESS and PHONE fields, and its phone view dials
 * that number through the shared call helper. A reply without a BRANCHES array is handled like a
 * network error, with the same toast.
 */
package com.brinora.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.R;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import retrofit2.Response;

/**
 * The branches, from the server, each with its address and phone number; a tap on a number dials
 * it. Opened by the help centre's Call Us (extra CallFrom, the title then) and the branch locator.
 */
public class OurBranches extends AppCompatActivity implements ApiRequestListener {

    public static final int BRANCHES = 41603;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.our_branches);
        // Without the CallFrom extra the activity keeps its default title.
        if (getIntent().getStringExtra("CallFrom") != null) {
            setTitle(getIntent().getStringExtra("CallFrom"));
        }
        RetrofitConnect.getInstance().AddToEnqueue(RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000)).getStringData(
                UrlGenerator.getRetrofitRequestUrlForPost(BRANCHES), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, BRANCHES)),
                this, BRANCHES);
    }

    @Override
    public void onReceiveResult(int requestType, Response response) {
        JsonObject answer = new Gson().fromJson((String) response.body(), JsonObject.class);
        // Passing null as the error is enough here, since onReceiveError shows a fixed message and
        // ignores both arguments.
        if (!answer.has("BRANCHES") || !answer.get("BRANCHES").isJsonArray()) {
            onReceiveError(requestType, null);
            return;
        }
        LinearLayout list = findViewById(R.id.branchList);
        for (JsonElement branch : answer.getAsJsonArray("BRANCHES")) {
            // Inflating with the list as parent but attachToRoot false gives the row the list's
            // layout params, and addView below then attaches it once.
            View row = getLayoutInflater().inflate(R.layout.branch_item, list, false);
            ((TextView) row.findViewById(R.id.branchName)).setText(branch.getAsJsonObject().get("NAME").getAsString());
            ((TextView) row.findViewById(R.id.branchAddress)).setText(branch.getAsJsonObject().get("ADDRESS").getAsString());
            // Read into a local so that the click lambda dials this row's number.
            String number = branch.getAsJsonObject().get("PHONE").getAsString();
            TextView phone = row.findViewById(R.id.branchPhone);
            phone.setText(number);
            phone.setOnClickListener(v -> CommonUtilities.getInstance().callPhoneIntent(this, number));
            list.addView(row);
        }
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this);
    }
}
