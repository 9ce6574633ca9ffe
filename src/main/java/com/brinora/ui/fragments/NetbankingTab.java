/*
 * Lets the user pick a bank for a net-banking payment and then starts a payment gateway activity.
 * onCreateView reads the package, the bank map and the flow flags from the fragment arguments. On
 * the upselling path it also posts request 2018, and onReceiveResult parses that reply into
 * payment_option_map and the gateway-mode flag. Tapping a bank tile writes that bank's label into
 * selectbanking and presses the pay button in code; onPayClicked then looks the label up among
 * bank_detail's values to get a bank code, builds an ordered parameter list and starts a gateway
 * with it. The host activity is expected to implement FirstPageRegistrationListener, which hears
 * taps on the bank selector.
 */
package com.brinora.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.activities.Gateway;
import com.brinora.ui.activities.JuspayGateway;
import com.brinora.ui.activities.RegistrationPayment;
import com.brinora.ui.activities.UpsellingPayment;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class NetbankingTab extends Fragment implements View.OnClickListener,ApiRequestListener {

    /**
     * Sent as a string entry in the request 2018 parameter list; it is private and never
     * reassigned, so it is always "true".
     */
    private String UpdateTrack="true";
    /**
     * Chooses the gateway on the upselling path: "1" starts JuspayGateway and any other value
     * starts Gateway. It starts as "1" and is replaced only by ENABLEJUSTPAYBROWSER from a
     * successful 2018 reply.
     */
    private String Upselling_GatewayMode="1";
    private Bundle bundle;
    private TextView plan_detail;
    private HashMap<String, String> netmap;
    /**
     * Maps bank code to display label, taken from the net_bank_map argument; onPayClicked finds
     * the code by matching the selected label against the values. It is static, so it outlives any
     * one instance, and onDestroy sets it to null.
     */
    public static HashMap<String, String> bank_detail;
    /**
     * Shows the chosen bank label; the literal "Select Bank" means no choice yet, and onPayClicked
     * will not proceed while the label reads that. Static, like bank_detail.
     */
    public static  TextView selectbanking;
    private String sess_matriid;
    private String pay_option;
    private TextView phoneno;
    private TextView chat;
    private String uselling_st;
    /**
     * Package details from the payment_option_map argument; the normal pay path reads ORDERID,
     * ACTUALAMOUNT, PRODUCT_ID, AddonPacks, package_CURRENCY and TOTAL_AMOUNT from it.
     */
    private HashMap<String, String> package_desc;
    private FirstPageRegistrationListener firstPageRegistrationListener;
    private int flagFromRightMenu;
    private Activity context;
    private TextView secureText;
    private View line;
    private String countrycode;
    private String currency_symbol;
    private String Bank_code;
    private LinearLayout chat_phone_lyout;
    private String exception;
    /**
     * Created by each non-empty 2018 reply that is not an ExceptionBlock, and filled only when
     * that reply reports 200 and Success; onPayClicked refuses an upselling payment only while it
     * is still null.
     */
    private HashMap<String, String>payment_option_map;
    private String sHigherPackEnable="";
    /**
     * Retrofit service built for the base URL with key 20049; every call made through it is added
     * to mCallList so that onDestroy can cancel it.
     */
    private ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20049));
    private ApiRequestListener mListener=this;
    private List<Call>mCallList=new ArrayList<Call>();
    private LinearLayout layPaymentFooter;
    private Button paynow;
    private TextView tvSbi,tvIcici,tvHdfc,tvAxis;



    public NetbankingTab() {
    }

    /**
     * Keeps the activity as context and casts it to the listener. A failed check does not stop
     * attachment: the exception is caught in this method, and firstPageRegistrationListener is
     * left null.
     */
    @Override
    public void onAttach(Activity a) {
        try {
            super.onAttach(a);
            context = a;
            // register this as listener of starting activity
            if (!(a instanceof FirstPageRegistrationListener)) {
                throw new ClassCastException(a.toString()
                        + " must implemenet FirstPage_Registration_Fragment");
            }
            firstPageRegistrationListener = (FirstPageRegistrationListener) a;
        } catch (Exception e) {
          e.getMessage();
        }
    }

    /**
     * Cancels the requests this instance queued, then clears the static bank map.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RetrofitConnect.getInstance().cancelAll(mCallList);
        bank_detail=null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Reads the arguments, starts the upselling price request when needed, wires the views, and
     * reshapes the layout for the registration flow. The arguments are read twice; the second read
     * sets flagFromRightMenu and netmap and reads pay_option again with the same value.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)  {
        View view = inflater.inflate(R.layout.netbanking_main_fragment, container, false);
        // The secure text, the divider line and the chat/phone row all start hidden, and nothing
        // in this class makes them visible again.
        secureText=(TextView) view.findViewById(R.id.secureText);
        secureText.setVisibility(View.GONE);
        line=(View)view.findViewById(R.id.line);
        line.setVisibility(View.GONE);
        chat_phone_lyout=(LinearLayout)view.findViewById(R.id.chat_phone_lyout);
        chat_phone_lyout.setVisibility(View.GONE);
        sess_matriid = SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(),"UserMatriId");
        bundle=getArguments();
        if(bundle!=null){
            pay_option = bundle.getString("pay_option");
            package_desc =(HashMap<String, String>) bundle.getSerializable("payment_option_map");
            // The same net_bank_map is stored here in bank_detail and again below in netmap; only
            // bank_detail is used for the lookup in onPayClicked.
            bank_detail = (HashMap<String, String>) bundle.getSerializable("net_bank_map");
            countrycode=bundle.getString("countrycode");
            sHigherPackEnable=bundle.getString("HIGHERPACKENABLE");
        }

        // Upselling path: the price details for this payment come from request 2018, not from
        // package_desc. Until that reply arrives, pressing pay shows the generic error.
        if (bundle != null && bundle.getString("from_upselling")!=null&&bundle.getString("from_upselling").equalsIgnoreCase("upselling"))
        {
            if(CommonUtilities.getInstance().isNetAvailable(context)) {
                // The list is passed as-is, in this order, to getRetroFitParameters with key 2018.
                // It holds 19 entries, blanks included, so adding or removing one shifts every
                // entry after it.
                ArrayList<String> list = new ArrayList<String>();
                list.add(sess_matriid);
                list.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
                list.add(bundle.getString("upselling_product_id"));
                list.add(UpdateTrack);
                list.add(bundle.getString("upselling_option_selected"));
                list.add("501");
                list.add("app");
                list.add("");
                list.add("");
                // Sets the global tracking referrer in Constants before the request; onPayClicked
                // overwrites this shared value again.
                Constants.trkReferrer = context.getResources().getString(R.string.Gateway);
                list.add(context.getResources().getString(R.string.PaymentUpselling));
                list.add(context.getResources().getString(R.string.Gateway));
                list.add("");
                list.add("");
                list.add("");
                list.add("");
                list.add("");
                list.add("");
                list.add("");
                list.add("");
                // The same key, 2018, selects the request URL and the parameter mapping, and
                // onReceiveResult switches on it when the reply comes back.
                Call<String> mGateway = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2018), WebServiceUrlParameters.getInstance().getRetroFitParameters(list,2018));
                mCallList.add(mGateway);
                RetrofitConnect.getInstance().AddToEnqueue(mGateway, mListener,2018);
            } else {
                CommonUtilities.getInstance().showNetworkErrorDialog(context);
            }
        }

        selectbanking = (TextView) view.findViewById(R.id.select_bank_button);
        paynow=(Button)view.findViewById(R.id.pay);
        tvSbi=(TextView) view.findViewById(R.id.bank_sbi);
        tvIcici=(TextView) view.findViewById(R.id.bank_icici);
        tvHdfc=(TextView) view.findViewById(R.id.bank_hdfc);
        tvAxis=(TextView) view.findViewById(R.id.bank_axis);
        phoneno = (TextView) view.findViewById(R.id.phone_no);
        phoneno.setText(Constants.payment_assistance_no);
        plan_detail = (TextView) view.findViewById(R.id.plan_details);
        // Upselling hides the amount line; otherwise the line reads "Amount Due " followed by
        // package_desc's TOTAL_AMOUNT value.
        if (bundle!=null && bundle.getString("from_upselling")!=null&&bundle.getString("from_upselling").equalsIgnoreCase("upselling")) {
            plan_detail.setVisibility(View.GONE);
        } else {
            plan_detail.setText("Amount Due "+package_desc.get("TOTAL_AMOUNT"));
        }
        phoneno.setOnClickListener(this);
        chat = (TextView) view.findViewById(R.id.chat);
        chat.setOnClickListener(this);
        tvAxis.setOnClickListener(this);
        tvIcici.setOnClickListener(this);
        tvHdfc.setOnClickListener(this);
        tvSbi.setOnClickListener(this);
        paynow.setOnClickListener(this);
        // flagFromRightMenu reads 0 when the argument is absent; onClick passes this value to the
        // host when the selector is tapped.
        bundle = this.getArguments();
        if (bundle != null) {
            flagFromRightMenu = bundle.getInt("flagFromRightMenu");
            netmap = (HashMap<String, String>) bundle.getSerializable("net_bank_map");
            pay_option = bundle.getString("pay_option");
        }
        selectbanking.setOnClickListener(this);
        // Constants.selectbank is global, and a non-empty value becomes the initial label.
        // onResume runs after onCreateView, however, and resets the label to "Select Bank"
        // straight away.
        if (Constants.selectbank.length() > 0) {
            selectbanking.setText(Constants.selectbank);
        }else{
            selectbanking.setText("Select Bank");
        }

        // Registration flow: hides the plan line and the footer, relabels pay with upgrade_now,
        // and sets the static RegistrationPayment.isFromRegPayment flag so that onPayClicked sends
        // an analytics event. The details card gets full width, wrap-content height and zero
        // margins.
        if(bundle.getString("CallFrom")!=null && bundle.getString("CallFrom").equalsIgnoreCase("FromRegistration")) {
            plan_detail.setVisibility(View.GONE);
            layPaymentFooter=(LinearLayout) view.findViewById(R.id.layPaymentFooter);
            layPaymentFooter.setVisibility(View.GONE);
            paynow.setText(context.getResources().getString(R.string.upgrade_now));
            RegistrationPayment.isFromRegPayment=true;
            CardView layCardDetails = (CardView) view.findViewById(R.id.layCardDetails);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            layCardDetails.setLayoutParams(params);
        }
        return view;
    }

    /**
     * Clears the shown selection on every resume, including the return from a gateway activity, so
     * paying again requires choosing a bank again.
     */
    @Override
    public void onResume() {
        super.onResume();
        selectbanking.setText("Select Bank");

    }

    /**
     * Each bank tile sets the label, swaps in that tile's active icon and presses pay in code, so
     * choosing a tile goes straight into onPayClicked. An exception in any branch is swallowed
     * here.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.pay:
                    onPayClicked();
                    break;
                // Hands the tap to the host activity with flagFromRightMenu, then makes all four
                // tiles visible.
                case R.id.select_bank_button:
                    firstPageRegistrationListener.onClickItem(flagFromRightMenu);
                    tvAxis.setVisibility(View.VISIBLE);
                    tvHdfc.setVisibility(View.VISIBLE);
                    tvSbi.setVisibility(View.VISIBLE);
                    tvIcici.setVisibility(View.VISIBLE);
                    break;
                case R.id.chat:
                    // Logs a tracking call, then opens live chat with the member id, the login
                    // domain and two values stored in shared preferences.
                    CommonServiceCodes.getInstance().GamoogaApiCall(context,"Payment_CN");
                    com.gamooga.livechat.client.LiveChatClient.getInstance().startChat(1, Constants.MATRIID, Constants.LOGIN_DOMAIN_NAME,SharedPreferenceData.getInstance().getDataInSharedPreferences(context,Constants.NUMBEROFPAYMENTS),SharedPreferenceData.getInstance().getDataInSharedPreferences(context,Constants.GAMOOGATAG));

                    break;
                case R.id.phone_no:
                    CommonUtilities.getInstance().callPhoneIntent(context,Constants.payment_assistance_no);
                    break;
                // Each tile case shows the other three tiles. The label it writes must equal one
                // of bank_detail's values, ignoring case, or onPayClicked finds no bank code for
                // it.
                case R.id.bank_axis:
                    tvHdfc.setVisibility(View.VISIBLE);
                    tvSbi.setVisibility(View.VISIBLE);
                    tvIcici.setVisibility(View.VISIBLE);
                    selectbanking.setText("AXIS Bank");
                    tvAxis.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.axis_active, 0, 0);
                    // performClick calls the R.id.pay case synchronously, so onPayClicked runs
                    // before this case returns.
                    paynow.performClick();
                    break;
                case R.id.bank_icici:
                    tvAxis.setVisibility(View.VISIBLE);
                    tvSbi.setVisibility(View.VISIBLE);
                    tvHdfc.setVisibility(View.VISIBLE);
                    selectbanking.setText("ICICI Bank");
                    tvIcici.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icici_active, 0, 0);
                    paynow.performClick();
                    break;
                case R.id.bank_hdfc:
                    tvAxis.setVisibility(View.VISIBLE);
                    tvSbi.setVisibility(View.VISIBLE);
                    tvIcici.setVisibility(View.VISIBLE);
                    selectbanking.setText("HDFC Bank");
                    tvHdfc.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.hdfc_active, 0, 0);
                    paynow.performClick();
                    break;
                case R.id.bank_sbi:
                    tvAxis.setVisibility(View.VISIBLE);
                    tvIcici.setVisibility(View.VISIBLE);
                    tvHdfc.setVisibility(View.VISIBLE);
                    selectbanking.setText("State Bank of India");
                    tvSbi.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sbi_active, 0, 0);
                    paynow.performClick();
                    break;
            }
        }
        catch (Exception e)
        {
            e.getMessage();
        }

    }

    /**
     * Handles only code 2018, with the body cast to String. A body containing ExceptionBlock is
     * split on "~" and the second piece is shown: "ExceptionBlock~Try later" shows "Try later".
     * With no "~", the index fails and the generic error is shown instead.
     */
    @Override
    public void onReceiveResult(int responseCode, Response response) {
        String resultObject = (String)response.body();
        switch (responseCode) {
            case 2018:
                if (resultObject != null && resultObject.contains("ExceptionBlock")) {
                    try {
                        String[] exp = resultObject.split("~");
                        exception = exp[1];
                        CommonUtilities.getInstance().displayToastMessage(exception, context);
                    } catch (Exception e) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600),context);
                    }
                } else if (resultObject != null && !resultObject.isEmpty()) {
                    JSONObject jresponseObject = null;
                    try {
                        // A key missing from the JSON throws, and the catch shows the generic
                        // error; the map then keeps the entries that were put before the failing
                        // key.
                        jresponseObject = new JSONObject(resultObject);
                        payment_option_map =new HashMap<String, String>();
                        if (jresponseObject.getString("RESPONSECODE").equalsIgnoreCase("200") && jresponseObject.getString("ERRORDESC").equalsIgnoreCase("Success")) {
                            JSONObject amountpayableby = jresponseObject.getJSONObject("PAYMENTREDIRECT");
                            JSONObject package_RATEDESC = amountpayableby.getJSONObject("PACKAGERATEDESC");
                            payment_option_map.put("ORDERID", package_RATEDESC.getString("ORDERID"));
                            SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "", package_RATEDESC.getString("ORDERID"));
                            payment_option_map.put("package_CURRENCY", package_RATEDESC.getString("CURRENCY"));
                            payment_option_map.put("ACTUALAMOUNT", package_RATEDESC.getString("ACTUALAMOUNT"));
                            payment_option_map.put("DISPLAYTOTAMOUNTPAID", package_RATEDESC.getString("DISPLAYTOTAMOUNTPAID"));
                            currency_symbol = payment_option_map.get("DISPLAYTOTAMOUNTPAID");
                            JSONObject selectedpackage = amountpayableby.getJSONObject("SELECTEDPACKAGE");
                            JSONObject packagede = selectedpackage.getJSONObject("SELECTEDPACKAGEDESC");
                            payment_option_map.put("NAME", packagede.getString("NAME"));
                            payment_option_map.put("VALIDMONTHS", packagede.getString("VALIDMONTHS"));
                            payment_option_map.put("VALIDDAYS", packagede.getString("VALIDDAYS"));
                            payment_option_map.put("PHONECOUNT", packagede.getString("PHONECOUNT"));
                            payment_option_map.put("SMSCOUNT", packagede.getString("SMSCOUNT"));
                            payment_option_map.put("PROFILEHIGHLIGHTERDAYS", packagede.getString("PROFILEHIGHLIGHTERDAYS"));
                            payment_option_map.put("RATE", packagede.getString("RATE"));
                            payment_option_map.put("PRODUCT_ID", packagede.getString("PRODUCT_ID"));
                            payment_option_map.put("selected_CURRENCY", packagede.getString("CURRENCY"));

                            // Read only on success; on any other reply the flag keeps its previous
                            // value, which starts as "1".
                            Upselling_GatewayMode = jresponseObject.getString("ENABLEJUSTPAYBROWSER");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600),context);
                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600),context);
                }

        }
    }

    /**
     * Errors are ignored: no message is shown, and payment_option_map stays as it was.
     */
    @Override
    public void onReceiveError(int i, String message) {

    }

    /**
     * Implemented by the host activity; notified when the bank selector is tapped.
     */
    public interface FirstPageRegistrationListener {

        /**
         * Receives the flagFromRightMenu argument value, or 0 when that argument is absent.
         */
        public void onClickItem(int flagFromRightMenu);

    }

    /**
     * Proceeds only if a bank is chosen, package_desc and bank_detail are both set, and the
     * network is available. The upselling path also needs payment_option_map and picks the gateway
     * with Upselling_GatewayMode; the normal path uses package_desc and the global
     * Constants.GatewayMode. Both paths send a payment lead, build a 19-entry list for key 2022,
     * and pass it to the gateway as a single string extra.
     */
    private void onPayClicked() {
        try {
                if (selectbanking.getText().toString().equalsIgnoreCase("Select Bank")) {
                    CommonUtilities.getInstance().displayToastMessage("Please select Bank", getActivity());

                } else {
                    if (package_desc!=null && bank_detail!=null) {
                        if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                            try {
                                // Reverse lookup: the first key whose value equals the label,
                                // ignoring case. For example, label "HDFC Bank" against {"X":
                                // "hdfc bank"} gives Bank_code "X". If nothing matches, Bank_code
                                // keeps its previous value, which is null the first time.
                                for (String key : bank_detail.keySet()) {
                                    if (bank_detail.get(key).equalsIgnoreCase(selectbanking.getText().toString())) {
                                        System.out.println(key);
                                        Bank_code = key;
                                        break;
                                    }
                                }
                                // A from_upselling value other than "upselling" falls through both
                                // branches, and nothing is started.
                                if (bundle.getString("from_upselling")!=null) {
                                    if (bundle.getString("from_upselling").equalsIgnoreCase("upselling")) {
                                        if (payment_option_map == null) {
                                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), getActivity());
                                            return;
                                        }
                                        CommonServiceCodes.getInstance().callPaymentLeadAPI("4", payment_option_map.get("PRODUCT_ID"), pay_option, "0");
                                        // The upselling list takes the order, amount and product
                                        // from payment_option_map and the option from the
                                        // upselling_option_selected argument.
                                        ArrayList<String> cds = new ArrayList<String>();
                                        cds.add(sess_matriid);
                                        cds.add(payment_option_map.get("ORDERID"));
                                        cds.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
                                        cds.add(bundle.getString("upselling_option_selected"));
                                        cds.add(payment_option_map.get("ACTUALAMOUNT"));
                                        cds.add(Bank_code);
                                        cds.add(payment_option_map.get("PRODUCT_ID"));
                                        UpsellingPayment pt = new UpsellingPayment();
                                        // getSelectedAddons is called on a newly constructed
                                        // UpsellingPayment, not on any running activity.
                                        cds.add(pt.getSelectedAddons());
                                        cds.add(sHigherPackEnable);

                                        // The referrer is PaymentSuccess here; the normal path
                                        // sets PaymentOptions.
                                        Constants.trkReferrer = context.getResources().getString(R.string.PaymentSuccess);
                                        cds.add(context.getResources().getString(R.string.PaymentUpselling));
                                        cds.add(context.getResources().getString(R.string.Gateway));
                                        // Sends the pay button's current text, so in the
                                        // registration flow this entry is the upgrade_now label.
                                        cds.add(paynow.getText().toString());
                                        cds.add("");
                                        cds.add("");
                                        cds.add("");
                                        cds.add(payment_option_map.get("package_CURRENCY"));
                                        cds.add(payment_option_map.get("DISPLAYTOTAMOUNTPAID"));
                                        cds.add("");
                                        cds.add("");

                                        androidx.collection.ArrayMap<String, String> mapOfferedPurchased = WebServiceUrlParameters.getInstance().getRetroFitParameters(cds, 2022);
                                        Intent intent;
                                        if(Upselling_GatewayMode.equalsIgnoreCase("1")) {
                                            intent = new Intent(getActivity(), JuspayGateway.class);
                                        }else{
                                            intent = new Intent(getActivity(), Gateway.class);
                                        }
                                        // Constants.convertMaptoString flattens the parameter map
                                        // into the params extra; the product id and the selected
                                        // option also travel as separate extras.
                                        intent.putExtra("params", Constants.convertMaptoString(mapOfferedPurchased));
                                        intent.putExtra("product_id", payment_option_map.get("PRODUCT_ID"));
                                        intent.putExtra("option_selected", bundle.getString("upselling_option_selected"));
                                        startActivity(intent);
                                    }
                                } else {
                                    // The normal path takes everything from package_desc; the
                                    // option is pay_option from the arguments, and the shown
                                    // amount is TOTAL_AMOUNT.
                                    CommonServiceCodes.getInstance().callPaymentLeadAPI("4", package_desc.get("PRODUCT_ID"), pay_option, "0");
                                    ArrayList<String> cds = new ArrayList<String>();
                                    cds.add(sess_matriid);
                                    cds.add(package_desc.get("ORDERID"));
                                    cds.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
                                    cds.add(pay_option);
                                    cds.add(package_desc.get("ACTUALAMOUNT"));
                                    cds.add(Bank_code);
                                    cds.add(package_desc.get("PRODUCT_ID"));
                                    cds.add(package_desc.get("AddonPacks"));
                                    cds.add(sHigherPackEnable);

                                    Constants.trkReferrer = context.getResources().getString(R.string.PaymentOptions);
                                    cds.add(context.getResources().getString(R.string.Netbanking));
                                    cds.add(context.getResources().getString(R.string.Gateway));
                                    cds.add(paynow.getText().toString());
                                    cds.add("");
                                    cds.add("");
                                    cds.add("");
                                    cds.add(package_desc.get("package_CURRENCY"));
                                    cds.add(package_desc.get("TOTAL_AMOUNT"));
                                    cds.add("");
                                    cds.add("");

                                    androidx.collection.ArrayMap<String, String> mapOfferedPurchased = WebServiceUrlParameters.getInstance().getRetroFitParameters(cds, 2022);
                                    Intent intent;
                                    // Uses the global Constants.GatewayMode rather than the value
                                    // from the 2018 reply.
                                    if(Constants.GatewayMode.equalsIgnoreCase("1")) {
                                        intent = new Intent(getActivity(), JuspayGateway.class);
                                    }else{
                                        intent = new Intent(getActivity(), Gateway.class);
                                    }
                                    intent.putExtra("params", Constants.convertMaptoString(mapOfferedPurchased));
                                    intent.putExtra("product_id", package_desc.get("PRODUCT_ID"));
                                    intent.putExtra("option_selected", pay_option);
                                    startActivity(intent);
                                    // Sent after the gateway activity is started, and only while
                                    // the static flag set in onCreateView for the registration
                                    // flow is true; this class never resets the flag.
                                    if(RegistrationPayment.isFromRegPayment) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Reg_payment), context.getResources().getString(R.string.action_click),context.getResources().getString(R.string.label_Upgrade_Now),1L);
                                    }
                                }
                            } catch (Exception e) {
                               e.getMessage();
                            }

                        } else {
                            CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                        }
                    }else{
                        // Reached when package_desc or bank_detail is null.
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), getActivity());
                    }

                }
        }catch (Exception e){
            e.getMessage();
        }

    }
}
