package com.brinora.utils;

import android.app.Activity;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.ui.interfaces.ApiRequestListener;

import java.util.ArrayList;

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
}
