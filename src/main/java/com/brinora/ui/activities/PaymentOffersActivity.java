/*
 * Loads the member's membership plans and packages with request 41001 and shows one tab per plan.
 * The answer is converted to PaymentOffersModel; on a valid response code the pager gets a tab
 * adapter with the plans, their tab titles and the packages, and the tab strip is then tied to the
 * pager. Failed responses show the server's message, and network failures show a dialog; in both
 * cases no tabs are built.
 */
package com.brinora.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.PaymentOffersModel;
import com.brinora.ui.adapter.PaymentTabAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import retrofit2.Response;

/**
 * The membership packs on offer, one tab per plan. Paying for a pack opens PaymentCardsActivity.
 * Extras: "activity" (where the upgrade was asked for), "paymentPack" and "isFromMenu".
 */
public class PaymentOffersActivity extends AppCompatActivity implements ApiRequestListener {

    /**
     * Has no adapter until a valid answer arrives.
     */
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_offers);
        pager = findViewById(R.id.vpPaymentPlans);
        // The member id is the only parameter.
        ArrayList<String> params = new ArrayList<>();
        params.add(Constants.MATRIID);
        RetrofitConnect.getInstance().AddToEnqueue(RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20049))
                .getStringData(UrlGenerator.getRetrofitRequestUrlForPost(41001), WebServiceUrlParameters.getInstance().getRetroFitParameters(params, 41001)), this, 41001);
    }

    @Override
    public void onReceiveResult(int requestType, Response response) {
        PaymentOffersModel offers = RetrofitConnect.getInstance().dataConvertor(response, PaymentOffersModel.class);
        // On a failing code the message is shown and the pager stays empty.
        if (!CommonUtilities.getInstance().isServiceResponseValidOrNot(offers.RESPONSECODE, offers.ERRORDESC)) {
            CommonUtilities.getInstance().serviceException(this, offers.ERRORDESC);
            return;
        }
        // Tab index to title, in plan order: plans A and B give {0: A's TABNAME, 1: B's TABNAME},
        // and the LinkedHashMap keeps that order.
        LinkedHashMap<Integer, String> tabs = new LinkedHashMap<>();
        for (int i = 0; i < offers.MEMBERSHIPPLANS.size(); i++) {
            tabs.put(i, offers.MEMBERSHIPPLANS.get(i).TABNAME);
        }
        // The adapter is set before setupWithViewPager, because the tab strip builds its tabs from
        // the pager's adapter.
        pager.setAdapter(new PaymentTabAdapter(getSupportFragmentManager(), offers.MEMBERSHIPPLANS, tabs, offers.PAYMENTPACKAGES));
        ((TabLayout) findViewById(R.id.tabPaymentPlans)).setupWithViewPager(pager);
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        // Only the network dialog; the screen stays without tabs.
        CommonUtilities.getInstance().showNetworkErrorDialog(this);
    }
}
