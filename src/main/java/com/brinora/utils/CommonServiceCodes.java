package com.brinora.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.ui.interfaces.ApiRequestListener;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The requests and dialogs that several screens share: profile actions on list cards, payment
 * promotions, tracking and landing pages.
 */
public class CommonServiceCodes {

    private static final CommonServiceCodes INSTANCE = new CommonServiceCodes();

    public static CommonServiceCodes getInstance() {
        return INSTANCE;
    }

    /** The request that records a member's interest in a matchmaking service. */
    public static final int BRAND_SERVICE_INTEREST = 20080;

    /** Tells the server that the member wants to hear about a matchmaking service (brand, service). */
    public void getBrandServiceInterest(String brandId, String serviceId, Activity activity) {
        ArrayList<String> params = new ArrayList<>();
        params.add(Constants.MATRIID);
        params.add(brandId);
        params.add(serviceId);
        Call<CommonParser> call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000)).getCommonAPI(
                UrlGenerator.getRetrofitRequestUrlForPost(BRAND_SERVICE_INTEREST),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(params, BRAND_SERVICE_INTEREST));
        RetrofitConnect.getInstance().AddToEnqueue(call, new ApiRequestListener() {
            @Override
            public void onReceiveResult(int requestType, Response response) {
            }

            @Override
            public void onReceiveError(int requestType, String error) {
                CommonUtilities.getInstance().displayToastMessage(activity.getString(R.string.network_msg), activity);
            }
        }, BRAND_SERVICE_INTEREST);
    }

    /** For requests whose answer nobody waits for. */
    private static final ApiRequestListener NO_ANSWER = new ApiRequestListener() {
        @Override
        public void onReceiveResult(int requestType, Response response) {
        }

        @Override
        public void onReceiveError(int requestType, String error) {
        }
    };

    /**
     * Tells the server which pack (and way to pay) the member is looking at, for its sales team:
     * leadType "1" a pack opened or chosen, "4" a payment started.
     */
    public void callPaymentLeadAPI(String leadType, String productId, String paymentOption, String flag) {
        ArrayList<String> params = new ArrayList<>(Arrays.asList(Constants.MATRIID, leadType, productId, paymentOption, flag));
        RetrofitConnect.getInstance().AddToEnqueue(RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20049))
                .getStringData(UrlGenerator.getRetrofitRequestUrlForPost(41003), WebServiceUrlParameters.getInstance().getRetroFitParameters(params, 41003)), NO_ANSWER, 41003);
    }

    /**
     * Stand-in for the Gamooga engagement service's event call (no SDK of it is served): the event
     * only goes to the log.
     */
    public void GamoogaApiCall(Context context, String event) {
        Log.d("Gamooga", event);
    }
}
