/*
 * Shows the member's plan details. onCreate posts one request tagged MEMBERSHIP with the member's
 * MatriID, and the shared Retrofit queue calls back onReceiveResult or onReceiveError on this
 * activity. A valid reply fills five text views, each from one JSON field formatted through one
 * string resource. An invalid reply goes to the shared service-exception handler, and a network
 * failure shows a toast.
 */
package com.brinora.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Response;

/** A paid member's membership, from the server: the plan, its start and end, the days and phone numbers left. */
public class MembershipDetails extends AppCompatActivity implements ApiRequestListener {

    /**
     * The request number builds the URL and the parameters, and it is also the tag that the queue
     * hands back to the callbacks.
     */
    public static final int MEMBERSHIP = 41602;
    /**
     * FIELDS, VIEWS and LABELS are parallel arrays: index i names the JSON field, the TextView it
     * fills and the format string it goes into, so all three must keep the same length and order.
     */
    private static final String[] FIELDS = {"MEMBERSHIPNAME", "PAIDDATE", "EXPIRYDATE", "VALIDDAYSLEFT", "NUMBERSLEFT"};
    private static final int[] VIEWS = {R.id.tvPlanName, R.id.tvPlanStart, R.id.tvPlanEnd, R.id.tvDaysLeft, R.id.tvNumbersLeft};
    private static final int[] LABELS = {R.string.membership_plan, R.string.membership_start, R.string.membership_end,
            R.string.membership_days_left, R.string.membership_numbers_left};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.membership_details);
        RetrofitConnect.getInstance().AddToEnqueue(RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000)).getStringData(
                UrlGenerator.getRetrofitRequestUrlForPost(MEMBERSHIP),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(new ArrayList<>(Arrays.asList(Constants.MATRIID)), MEMBERSHIP)),
                this, MEMBERSHIP);
    }

    @Override
    public void onReceiveResult(int requestType, Response response) {
        JsonObject answer = new Gson().fromJson((String) response.body(), JsonObject.class);
        if (!CommonUtilities.getInstance().isServiceResponseValidOrNot(answer.get("RESPONSECODE").getAsString(), answer.get("ERRORDESC").getAsString())) {
            CommonUtilities.getInstance().serviceException(this, answer.get("ERRORDESC").getAsString());
            return;
        }
        // For i = 0, the MEMBERSHIPNAME value is put into membership_plan's format and set on
        // tvPlanName.
        for (int i = 0; i < FIELDS.length; i++) {
            ((TextView) findViewById(VIEWS[i])).setText(getString(LABELS[i], answer.get(FIELDS[i]).getAsString()));
        }
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this);
    }
}
