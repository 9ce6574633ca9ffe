/*
 * Shows one tab of the membership offers: the packs of the plan at this tab's index, listed
 * through PaymentOffersAdapter, which also receives the upgrade button and the pack count.
 */
package com.brinora.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.data.model.PaymentMembershipPlans;
import com.brinora.data.model.PaymentPackagesType;
import com.brinora.ui.adapter.PaymentOffersAdapter;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** One tab of the membership offers: the packs of the tab's plan, each with its price and offer. */
public class PaymentOffersFragment extends Fragment {

    /**
     * Indexes plans when the view is built, so it must be a valid index into that list.
     */
    private final int position;
    private final List<PaymentMembershipPlans> plans;
    private final PaymentPackagesType packagesType;

    public PaymentOffersFragment(int position, LinkedHashMap<Integer, String> tabIndexNameMap, List<PaymentMembershipPlans> plans, PaymentPackagesType packagesType) {
        this.position = position;
        this.plans = plans;
        this.packagesType = packagesType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_offers, container, false);
        // The packs are handed to the adapter directly; their count is passed to it along with the
        // package type and the upgrade button.
        ArrayList<HashMap<String, String>> packs = plans.get(position).PACKAGES;
        Button upgrade = view.findViewById(R.id.btnTwinUpgrade);
        ((ListView) view.findViewById(R.id.lvPaymentPacks)).setAdapter(new PaymentOffersAdapter(getActivity(), packs, packagesType, upgrade, packs.size()));
        return view;
    }
}
