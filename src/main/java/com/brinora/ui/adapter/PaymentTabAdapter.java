package com.brinora.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brinora.data.model.PaymentMembershipPlans;
import com.brinora.data.model.PaymentPackagesType;
import com.brinora.ui.fragments.PaymentOffersFragment;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Pager adapter with one payment offers tab per entry of the tab map.
 */
public class PaymentTabAdapter extends FragmentStatePagerAdapter {
    private int index = 0;
    private PaymentPackagesType paymentbanner_currency = null;
    private LinkedHashMap<Integer, String> tabIndexNameMap;
    private String[] paymentTITLES = null;
    private List<PaymentMembershipPlans> paymentpackplans;

    /**
     * Builds the tab titles from the tab map.
     *
     * @param fm               fragment manager
     * @param tabIndexNameMap  get tab names
     * @param paymentbanner_currency  get currency for member plans
     */
    public PaymentTabAdapter(FragmentManager fm, List<PaymentMembershipPlans> paymentplans, LinkedHashMap<Integer, String> tabIndexNameMap,PaymentPackagesType paymentbanner_currency) {
        super(fm);
        try {
            this.paymentpackplans = paymentplans;
            this.paymentbanner_currency = paymentbanner_currency;
            this.tabIndexNameMap = tabIndexNameMap;
            // Titles come from the map values in insertion order, upper-cased, e.g. "Gold",
            // "Diamond" become "GOLD", "DIAMOND". Keys are not used for titles.
            paymentTITLES = new String[tabIndexNameMap.size()];
            for (index = 0; index < tabIndexNameMap.size(); index++) {
                paymentTITLES[index] = tabIndexNameMap.values().toArray()[index].toString().toUpperCase();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Overriding the title of fragment page with titles array
     *
     * @param position for getting index of current fragment
     * @return return title of fragment
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return paymentTITLES[position];
    }

    /**
     * Return fragment with respect to the position
     *
     * @param position for getting index of current fragment
     * @return return current fragment object
     */
    @Override
    public Fragment getItem(int position) {
        // Each tab gets a new fragment with its position plus the whole map and plan list.
        return new PaymentOffersFragment(position, tabIndexNameMap,paymentpackplans,paymentbanner_currency);
    }

    /**
     * @return It will equals to the number of tabs
     */
    @Override
    public int getCount() {
        // The count is fixed at construction. Later changes to the map do not change the number of
        // tabs.
        return paymentTITLES.length;
    }
}
