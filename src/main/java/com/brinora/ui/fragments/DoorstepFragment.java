/*
 * Lets the user request a doorstep payment for a package passed in the arguments as a map under
 * payment_option_map. onCreateView reads the package fields from that map and the user id from
 * preferences. Pressing pay posts those values through Retrofit with request code 2021, and
 * onReceiveResult switches the screen to a success or failure state. The pay button's text doubles
 * as state: a request goes out only while the button shows the initial or failure text. Each call
 * is kept in mCallList so onDestroyView can cancel it.
 */
package com.brinora.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.PaymentDoorstepModel;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.CustomButton;
import com.brinora.ui.activities.RegistrationPayment;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DoorstepFragment extends Fragment implements View.OnClickListener, ApiRequestListener {
    private String sess_matriid;
    private CustomButton confirm;
    private Bundle bundle;
    /**
     * Package details keyed by names such as NAME, RATE and PRODUCT_ID. It stays null when the
     * arguments lack the map.
     */
    private HashMap<String, String> package_desc;
    private TextView avail1, header, option, availability;
    private TextView description;
    private String name, months, rate, currency;
    private Activity context;
    private ApiServices RetroApiCall;
    /**
     * Refers to this fragment and is passed as the listener for each enqueued call.
     */
    private ApiRequestListener mListener;
    /**
     * Calls started by this fragment, kept so onDestroyView can cancel all of them.
     */
    private List<Call> mCallList;
    public androidx.appcompat.app.ActionBar actionBar;

    public DoorstepFragment() {
        // The API service is built once per instance, from the base URL for code 20049.
        RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20049));
        mListener = this;
        mCallList = new ArrayList<>();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        try {
            view = inflater.inflate(R.layout.payment_doorstep, container, false);
            sess_matriid = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "UserMatriId");
            bundle = getArguments();
            if (bundle != null)
                package_desc = (HashMap<String, String>) bundle.getSerializable("payment_option_map");
            if (package_desc != null) {
                name = package_desc.get("NAME");
                months = package_desc.get("VALIDMONTHS");
                rate = package_desc.get("RATE");
                currency = package_desc.get("selected_CURRENCY");
            }
            header = view.findViewById(R.id.plan_details);
            option = view.findViewById(R.id.options);
            avail1 = view.findViewById(R.id.avail1);
            description = view.findViewById(R.id.describe);
            confirm = view.findViewById(R.id.pay);
            availability = view.findViewById(R.id.avail);
            // The header is composed from the package fields, but the view is hidden right after
            // being set.
            String header_title = name + " " + months + " Months " + currency + " " + rate;
            header.setText(header_title);
            header.setVisibility(View.GONE);
            confirm.setOnClickListener(this);
            description.setOnClickListener(this);
        } catch (Exception e) {
            e.getMessage();
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay:
                // The click is logged only when the registration payment flag is set.
                if (RegistrationPayment.isFromRegPayment)
                   GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Reg_payment), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Upgrade_Now), 1);
                // After a success the button shows button_success_text, which matches neither
                // text, so further taps send nothing.
                if (confirm.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.button_text)) || confirm.getText().toString().equalsIgnoreCase(getResources().getString(R.string.button_failure_text))) {
                    if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                        // The progress dialog stays up until onReceiveResult, onReceiveError or
                        // onDestroyView cancels it.
                        CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                        // Fourteen values in a fixed order: user id, product id, country code,
                        // add-on packs, the Doorstep label twice, the current button text, the
                        // payment options label, two blanks, currency, rate and two more blanks.
                        ArrayList<String> apiInputs = new ArrayList<>();
                        apiInputs.add(sess_matriid);
                        apiInputs.add(package_desc.get("PRODUCT_ID"));// Product Id
                        apiInputs.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), "Country_Code"));
                        apiInputs.add(package_desc.get("AddonPacks"));
                        // The referrer is set to payment options before the request is built.
                        Constants.trkReferrer = context.getResources().getString(R.string.PaymentOptions);
                        apiInputs.add(context.getResources().getString(R.string.Doorstep));
                        apiInputs.add(context.getResources().getString(R.string.Doorstep));
                        apiInputs.add(confirm.getText().toString());
                        apiInputs.add(context.getResources().getString(R.string.PaymentOptions));
                        apiInputs.add("");
                        apiInputs.add("");
                        apiInputs.add(currency);
                        apiInputs.add(rate);
                        apiInputs.add("");
                        apiInputs.add("");
                        // The same code 2021 selects the request URL and the parameters, and
                        // onReceiveResult matches on it.
                        Call<PaymentDoorstepModel> mcall = RetroApiCall.doDoorStepPayment(UrlGenerator.getRetrofitRequestUrlForPost(2021), WebServiceUrlParameters.getInstance().getRetroFitParameters(apiInputs, 2021));
                        mCallList.add(mcall);
                        RetrofitConnect.getInstance().AddToEnqueue(mcall, mListener, 2021);
                    } else {
                        CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                    }
                }
                break;
        }
    }

    @Override
    public void onReceiveResult(int requestCode, Response response) {
        if (requestCode == 2021) {
            // A null response shows the common error and closes the dialog without changing the
            // screen. The button keeps its text, so pay can be tried again.
            if (response == null) {
                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), getActivity());
                CommonUtilities.getInstance().cancelProgressDialog(getActivity());
                return;
            }
            try {
                PaymentDoorstepModel doorstep_response_jobj = RetrofitConnect.getInstance().dataConvertor(response, PaymentDoorstepModel.class);
                // Only RESPONSECODE "200" counts as success. Any other code shows the failure
                // state.
                if (doorstep_response_jobj.RESPONSECODE.equalsIgnoreCase("200")) {
                    availability.setText("Thanks!");
                    option.setText(doorstep_response_jobj.DISPLAYEPRMESSAGE);
                    confirm.setText(context.getResources().getString(R.string.button_success_text));
                    avail1.setVisibility(View.GONE);
                    description.setVisibility(View.GONE);
                    CommonUtilities.getInstance().cancelProgressDialog(getActivity());
                    // Setting the registration payment flag makes later pay clicks get logged.
                    RegistrationPayment.isFromRegPayment = true;
                } else {
                    availability.setText("Sorry!");
                    option.setText(context.getResources().getString(R.string.vp_commom_error_600));
                    // The failure text on the button keeps the request enabled for a retry.
                    confirm.setText(context.getResources().getString(R.string.button_failure_text));
                    avail1.setVisibility(View.GONE);
                    description.setVisibility(View.VISIBLE);
                    description.setText(context.getResources().getString(R.string.button_success_text));
                    CommonUtilities.getInstance().cancelProgressDialog(getActivity());
                }
            } catch (Exception e) {
                // A response that cannot be converted, or that lacks RESPONSECODE, is handled like
                // a null response.
                e.printStackTrace();
                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), getActivity());
                CommonUtilities.getInstance().cancelProgressDialog(getActivity());
            }
        }
    }

    @Override
    public void onReceiveError(int requestCode, String error) {
        // Errors only close the progress dialog. The screen keeps its state and the button its
        // text.
        CommonUtilities.getInstance().cancelProgressDialog(getActivity());
    }

    @Override
    public void onDestroyView() {
        // Canceling before the views go away keeps late results from updating released views.
        RetrofitConnect.getInstance().cancelAll(mCallList);
        CommonUtilities.getInstance().cancelProgressDialog(getActivity());
        super.onDestroyView();
    }
}
