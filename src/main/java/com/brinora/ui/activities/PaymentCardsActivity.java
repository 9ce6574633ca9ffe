/*
 * Shows the ways to pay for the pack picked on the offers screen and opens the matching payment
 * page. On create it reads the pack from the intent, shows its name and price, and asks the server
 * (request 41002) to open an order. onReceiveResult fills options, order, banks and
 * paymentDetails, then gives the list its adapter, so nothing can be tapped before the answer is
 * parsed. A tapped option either starts a gateway activity or puts a fragment over the list on the
 * back stack, and the list is hidden while that stack is non-empty. The net-banking page calls
 * onClickItem to fill and open the right drawer with the bank names; onItemSelect closes the
 * drawer again.
 */
package com.brinora.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.adapter.PaymentAdapter;
import com.brinora.ui.fragments.Common_RightMenu_Fragment1;
import com.brinora.ui.fragments.DoorstepFragment;
import com.brinora.ui.fragments.NetbankingTab;
import com.brinora.ui.fragments.PaymentBranchNEFT;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import retrofit2.Response;

/**
 * The ways to pay for the pack chosen on the offers screen (extra "payBundle": "HashMap" with the
 * pack's fields and "currency"). The server opens an order for it and lists the options: cards and
 * Paytm (the gateway's page), net banking (with the bank picker in the right drawer), doorstep
 * collection, and bank transfer or branch details. The others open their page over the list; back
 * returns to the list.
 */
public class PaymentCardsActivity extends AppCompatActivity implements ApiRequestListener, AdapterView.OnItemClickListener,
        NetbankingTab.FirstPageRegistrationListener, Common_RightMenu_Fragment1.CommonRightMenuFragmentListener {

    /**
     * One map per option from the answer, holding PAYMENTOPTION, LABEL and DESCRIPTION, in the
     * server's order; onItemClick looks up the tapped option by its list position, so this list
     * and the adapter must stay in step.
     */
    private final ArrayList<HashMap<String, String>> options = new ArrayList<>();
    /** The order and pack as the pages read them. */
    private final HashMap<String, String> order = new HashMap<>();
    /**
     * Bank code to bank name, taken from NETBANKING; the whole map goes to the net-banking page,
     * and only the names go to the picker.
     */
    private final HashMap<String, String> banks = new HashMap<>();
    /**
     * Per-option details keyed by option code, read for the branch and transfer pages; null until
     * a valid answer is parsed.
     */
    private JSONObject paymentDetails;
    private ListView optionList;
    private DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_cards);
        optionList = findViewById(R.id.lvPaymentOptions);
        drawer = findViewById(R.id.payment_drawer);
        // Locked closed, so the user cannot swipe the drawer open; only openDrawer in onClickItem
        // shows it.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        optionList.setOnItemClickListener(this);
        // Keeps the list and the pages apart: opening the doorstep page makes the count 1 and
        // hides the list, and pressing back brings the count to 0 and shows it again.
        getSupportFragmentManager().addOnBackStackChangedListener(() ->
                optionList.setVisibility(getSupportFragmentManager().getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE));

        Bundle payBundle = getIntent().getBundleExtra("payBundle");
        // Unchecked cast; the keys read below (NAME, RATE, OFFERRATE, PRODUCTID, ...) must be
        // present in the map the offers screen sent.
        HashMap<String, String> pack = (HashMap<String, String>) payBundle.getSerializable("HashMap");
        // The offer rate applies only when OFFERAVAILABLE is exactly "1"; for "0" or a missing
        // flag the normal RATE is shown.
        String price = "1".equals(pack.get("OFFERAVAILABLE")) ? pack.get("OFFERRATE") : pack.get("RATE");
        ((TextView) findViewById(R.id.tvPaymentPack)).setText(pack.get("NAME") + " - " + payBundle.getSerializable("currency") + " " + price);

        // The parameters are positional: member id, product id, stored country code, combo shadow
        // id, in the order request 41002 expects.
        ArrayList<String> params = new ArrayList<>();
        params.add(Constants.MATRIID);
        params.add(pack.get("PRODUCTID"));
        params.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.COUNTRY_CODE));
        params.add(pack.get("CbsComboShadowId"));
        // The dialog stays up until onReceiveResult or onReceiveError cancels it.
        CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg));
        RetrofitConnect.getInstance().AddToEnqueue(RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20049))
                .getStringData(UrlGenerator.getRetrofitRequestUrlForPost(41002), WebServiceUrlParameters.getInstance().getRetroFitParameters(params, 41002)), this, 41002);
    }

    @Override
    public void onReceiveResult(int requestType, Response response) {
        // Cancelled first so the dialog also closes on the error and exception paths.
        CommonUtilities.getInstance().cancelProgressDialog(this);
        try {
            JSONObject answer = new JSONObject((String) response.body());
            // On a failing response code only the server's message is shown; nothing is filled and
            // the list stays empty.
            if (!CommonUtilities.getInstance().isServiceResponseValidOrNot(answer.getString("RESPONSECODE"), answer.getString("ERRORDESC"))) {
                CommonUtilities.getInstance().serviceException(this, answer.getString("ERRORDESC"));
                return;
            }
            JSONArray list = answer.getJSONArray("PAYMENTOPTIONS");
            for (int i = 0; i < list.length(); i++) {
                HashMap<String, String> option = new HashMap<>();
                // getString throws if any option lacks one of these fields, and the catch below
                // turns that into a general error.
                for (String field : new String[]{"PAYMENTOPTION", "LABEL", "DESCRIPTION"}) {
                    option.put(field, list.getJSONObject(i).getString(field));
                }
                options.add(option);
            }
            order.put("ORDERID", answer.getString("ORDERID"));
            order.put("PRODUCT_ID", answer.getString("PRODUCTID"));
            order.put("NAME", answer.getString("NAME"));
            order.put("VALIDMONTHS", answer.getString("VALIDMONTHS"));
            order.put("ACTUALAMOUNT", answer.getString("ACTUALAMOUNT"));
            // RATE gets the server's ACTUALAMOUNT rather than the pack's rate, so the pages all
            // use the amount the order was opened for.
            order.put("RATE", answer.getString("ACTUALAMOUNT"));
            order.put("TOTAL_AMOUNT", answer.getString("TOTAL_AMOUNT"));
            // Both the package and the selected currency are the one currency the server answered
            // with.
            order.put("package_CURRENCY", answer.getString("CURRENCY"));
            order.put("selected_CURRENCY", answer.getString("CURRENCY"));
            order.put("AddonPacks", "");
            JSONObject netBanking = answer.getJSONObject("NETBANKING");
            for (Iterator<String> codes = netBanking.keys(); codes.hasNext(); ) {
                String code = codes.next();
                banks.put(code, netBanking.getString(code));
            }
            paymentDetails = answer.getJSONObject("PAYMENTDETAILS");
            // Set last: if any step above throws, the list gets no adapter and no option can be
            // tapped.
            optionList.setAdapter(new PaymentAdapter(this, options, answer.getString("CURRENCY")));
        } catch (Exception e) {
            // Any parse failure, such as a missing key, shows the general error with no message of
            // its own.
            CommonUtilities.getInstance().serviceException(this, null);
        }
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        CommonUtilities.getInstance().cancelProgressDialog(this);
        CommonUtilities.getInstance().showNetworkErrorDialog(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String option = options.get(position).get("PAYMENTOPTION");
        // Options 1, 2 and 13 leave this screen; every other code opens a page over the list.
        if ("1".equals(option) || "2".equals(option) || "13".equals(option)) {
            // Cards and Paytm are paid on the gateway's page, as net banking is once a bank is picked.
            ArrayList<String> params = new ArrayList<>(Arrays.asList(Constants.MATRIID, order.get("ORDERID"),
                    SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.COUNTRY_CODE), option,
                    order.get("ACTUALAMOUNT"), "", order.get("PRODUCT_ID")));
            // GatewayMode "1" picks JuspayGateway and any other value picks Gateway; both get the
            // order parameters (member, order id, country, option, amount, an empty value, product
            // id) built for request 2022 and flattened to one string.
            startActivity(new Intent(this, "1".equals(Constants.GatewayMode) ? JuspayGateway.class : Gateway.class)
                    .putExtra("params", Constants.convertMaptoString(WebServiceUrlParameters.getInstance().getRetroFitParameters(params, 2022)))
                    .putExtra("product_id", order.get("PRODUCT_ID")).putExtra("option_selected", option));
            return;
        }
        // Every page gets the chosen option code and the order map.
        Bundle args = new Bundle();
        args.putString("pay_option", option);
        args.putSerializable("payment_option_map", order);
        Fragment page;
        // Code 3 opens net banking with the banks, country code and an empty HIGHERPACKENABLE, and
        // 4 opens doorstep collection; any other code, for example 5, opens the branch or transfer
        // page with that code's entry from paymentDetails.
        if ("3".equals(option)) {
            page = new NetbankingTab();
            args.putSerializable("net_bank_map", banks);
            args.putString("countrycode", SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.COUNTRY_CODE));
            args.putString("HIGHERPACKENABLE", "");
        } else if ("4".equals(option)) {
            page = new DoorstepFragment();
        } else {
            page = new PaymentBranchNEFT();
            args.putString("PaymentDetails", paymentDetails.optJSONObject(option).toString());
        }
        page.setArguments(args);
        // Each page is named after its option code on the back stack; back pops it, and the
        // listener set in onCreate shows the list again.
        getSupportFragmentManager().beginTransaction().replace(R.id.payment_page, page).addToBackStack(option).commit();
    }

    @Override
    public void onBackPressed() {
        // An open bank picker is closed first, so back does not also pop the net-banking page.
        if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    /** The net-banking page asks for the bank picker. */
    @Override
    public void onClickItem(int flagFromRightMenu) {
        // A new picker replaces any earlier one in the drawer each time it is asked for.
        Common_RightMenu_Fragment1 picker = new Common_RightMenu_Fragment1();
        Bundle args = new Bundle();
        // The names follow the HashMap's iteration order, not the order the server sent them in.
        args.putStringArrayList("netbank", new ArrayList<>(banks.values()));
        picker.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.rightFragContainer, picker).commit();
        drawer.openDrawer(GravityCompat.END);
    }

    /** A bank was picked: the picker has put it on the net-banking page. */
    @Override
    public void onItemSelect(int deptIds) {
        // The picked index is not used here; the picker passes the choice to the net-banking page
        // itself.
        drawer.closeDrawer(GravityCompat.END);
    }
}
