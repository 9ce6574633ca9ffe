package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.FeatureTypes_ModelClass;
import com.brinora.data.model.MainObject_FeatureTypes_ModelClass;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.JsonParsing;
import com.brinora.ui.activities.Registration_ThirdPage_Home_FragmentActivity;
import com.brinora.ui.adapter.RegisterButtonAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the single click listener for every tappable field and help icon, as the StoreListner
 * that RegisterButtonAdapter calls after a marital-status pick, and as the ApiRequestListener that
 * receives Retrofit replies.
 */
@SuppressLint("NewApi")
public class SecondPage_Registration_Fragment extends  Fragment implements
        View.OnClickListener , RegisterButtonAdapter.StoreListner, ApiRequestListener
{
    private String TAG = "SecondPage_Registration_Fragment";

    /**
     * Optional rows: flagOperation hides all three first, and showViews makes each visible again
     * only while its condition holds.
     */
    private LinearLayout reg_citizenship_Layout, reg_residentstatus_Layout,reg_willingtomarry_linearLayout;

    /**
     * Declared as an EditText but used as a tap target for the country chooser; setValuesToView
     * writes Constants.regCountry into it, and storeEditTextValues copies its text back.
     */
    private EditText reg_country_textView;
    private TextView reg_citizenship_textView,reg_residentstatus_textView,reg_noofchilds_textView, reg_chlivingstatus_textView;
    private Button reg_pagetwocontinue_button;
    /**
     * Static, so it survives recreation of the fragment. It is set to 1 by storeValues, by a tap
     * on the children count, or by setValuesToView when a count above zero exists, and
     * autoRightMenuOpen resets it to 0 once it opens chooser 17 or 18, so each trigger opens the
     * children chooser at most once.
     */
    private static int NoofChildrenClicked;
    private EditText reg_state_editText,  reg_city_editText;
    /**
     * Static latch for automatic submission. flagOperation sets it to true when a qualifying flag
     * arrives but checkAutoMoving fails, and while it stays true later flags no longer submit on
     * their own. Only a successful 517 reply in onReceiveResult sets it back to false.
     */
    private static boolean mIsInterepted = false;
    /**
     * Holds the marital-status buttons that maritalStatusButtons builds from a string array chosen
     * by community.
     */
    private GridView glMaritalStatus;
    private ScrollView reg_second_scrollView;
    /**
     * Its listener writes "2" to Constants.regWillingToMarriKey when checked and "1" when
     * unchecked.
     */
    private SwitchCompat tbWillingMarry;
    private ImageView martial_help,country_help,citizenship_help,residentstatus_help;

    // Retrofit call
    private ApiServices RetroApiCall;
    /**
     * Passed to RetrofitConnect.AddToEnqueue, so each reply comes back to onReceiveResult or
     * onReceiveError of this instance.
     */
    private ApiRequestListener mListener = this;
    /**
     * Every call that secondPageRegApiCall enqueues is added here so that onDestroy can cancel
     * them all; entries are never removed in this class.
     */
    private List<Call> mCallList = new ArrayList<>();
    /**
     * Filled by showWillingTomarry on the AsyncTask's background thread.
     */
    private FeatureTypes_ModelClass featureTypes_ModelClass;
    private Context context;
    /**
     * Receives the text after the first "~" of a reply that contains "ExceptionBlock".
     */
    private String exception;
    /**
     * Positional parameter list for the submission request 517, rebuilt on each sendValuesToServer
     * call.
     */
    private ArrayList<String> registrationComplete;
    /**
     * Taken from the "firstPage" argument in onCreateView and overwritten by each flagOperation
     * call.
     */
    private int firstPageFlag;
    /**
     * Positional list for the first-load request 20041: "39", the community key, then religion,
     * caste, subcaste and denomination keys, with an empty string in place of any missing one so
     * later entries keep their positions.
     */
    private static ArrayList<String> nameValuePairs;
    /**
     * Captured in onAttach only when the host implements the interface; otherwise it stays null,
     * and every chooser request in this class depends on it.
     */
    private SecondPageRegistrationListener secondPageRegistrationListener;

    /**
     * Handles both request codes. It first dismisses the progress dialog, then filters server
     * exception replies, and then branches on i: code 20041 validates the header fields and starts
     * the willing-to-marry check, while every other code is treated as the submission reply.
     */
    @Override
    public void onReceiveResult(int i, Response response) {
        // The enqueued call is a Call<String>, so the body is a String; Retrofit gives null here
        // for an unsuccessful HTTP status, and that case lands in the final else branch.
        String responseResult = (String) response.body();
        // Dismissed before any branching, so that every path, including parse failures, leaves no
        // spinner on screen.
        CommonUtilities.getInstance().cancelProgressDialog(context);
        if (responseResult != null && !responseResult.isEmpty()) {
            // A failure is marked by "ExceptionBlock", and the text after the first "~" is shown:
            // "ExceptionBlock~Try later" yields "Try later". If there is no "~", split returns a
            // single element, index 1 throws, and the empty catch swallows it, so nothing is
            // shown. The return stops any further parsing either way.
            if(responseResult.contains("ExceptionBlock")){
                try {
                    exception = responseResult.split("~")[1];
                    if (!exception.isEmpty()) CommonUtilities.getInstance().serviceException(context, exception);
                } catch (Exception ignored){};
                return;
            }
            // The parser is chosen by the request code i. 20041 means the reply to the first-load
            // request.
            if (i == 20041) {
                // getString below throws JSONException when RESPONSECODE or ERRORDESC is missing;
                // the catch only prints it, so no message is shown in that case.
                JSONObject parentObj = CommonUtilities.getInstance().convertToJsonObject(responseResult);;
                JsonParsing jParsing = new JsonParsing(context);
                try {
                    // Both header fields must pass the validity check before the body is handed to
                    // JsonParsing.
                    if (CommonUtilities.getInstance().isServiceResponseValidOrNot(parentObj.getString("RESPONSECODE"), parentObj.getString("ERRORDESC"))) {
                        jParsing.loginResponse(534, parentObj);
                        // Started only after the reply is accepted and parsed; the task reads the
                        // stored willing-to-marry feature list off the main thread and shows the
                        // row on the UI thread.
                        new WillingTomarry().execute();
                    } else {
                        // A rejected header shows the shared Constants.errorMessage as a toast
                        // instead of a dialog.
                        CommonUtilities.getInstance().displayToastMessage(Constants.errorMessage, context);
                    }
                } catch (JSONException ej) {
                    ej.printStackTrace();
                }
            } else {
                JSONObject parentObj = CommonUtilities.getInstance().convertToJsonObject(responseResult);
                // In this class the only other request code is 517, the submission made by
                // sendValuesToServer.
                if (CommonUtilities.getInstance().isRegistrationServiceResponseValidOrNot(parentObj)){
                    Constants.scrollPosition = 0;
                    // The referrer label and the install-tracking event are recorded before the
                    // third page starts.
                    Constants.trkReferrer=getString(R.string.APPRegistrationPage2);
                    AppsFlyerLib.getInstance().trackEvent(context, "Registration Second Screen", null);
                    // The extra "secondPage" = 2 tells the next activity where it came from. The
                    // host activity is finished afterwards so Back does not return to this page;
                    // getActivity() is null once the fragment is detached, hence the check.
                    Intent i1 = new Intent(context, Registration_ThirdPage_Home_FragmentActivity.class);
                    i1.putExtra("secondPage", 2);
                    startActivity(i1);
                    if(getActivity()!= null){
                        getActivity().finish();
                    }
                    // Resets the auto-submit latch so a later registration pass can submit
                    // automatically again.
                    mIsInterepted = false;
                    return;
                }
                // A rejected submission shows the server's message when one is stored in
                // Constants.errorMessage, and the generic message otherwise.
                if(!Constants.errorMessage.isEmpty()){
                    CommonUtilities.getInstance().showErrorDialog(context,"Alert",Constants.errorMessage );
                    return;
                }
                CommonUtilities.getInstance().showErrorDialog(context,"Alert", context.getResources().getString(R.string.common_error_msg) );
            }
        } else {
            // Reached for a null or empty body.
            CommonUtilities.getInstance().showErrorDialog(context,"Alert", context.getResources().getString(R.string.common_error_msg) );
        }
    }

    /**
     * Only error string "1" is handled, and only while the fragment is added, because the dialog
     * text comes from resources through the stored context; for any other string this method does
     * nothing.
     */
    @Override
    public void onReceiveError(int i, String string) {
        if(string!=null && string.equalsIgnoreCase("1")){
            if (isAdded()) {
                CommonUtilities.getInstance().cancelProgressDialog(context);
                CommonUtilities.getInstance().showErrorDialog(context,"Alert", context.getResources().getString(R.string.common_error_msg) );
            }
        }
    }

    /**
     * Called by RegisterButtonAdapter after a marital-status button is picked. Any non-empty key
     * other than "1" marks the children chooser as pending. The children text views are then
     * cleared, so storeEditTextValues copies empty strings into Constants and forces a fresh
     * choice. Last, showViews and autoRightMenuOpen show the matching rows and open the next
     * chooser; for example, key "2" with no children count key set yet opens chooser 17.
     */
    @Override
    public void storeValues() {
        if (!Constants.regMaritalStatusKey.equals("1") && !Constants.regMaritalStatusKey.isEmpty()) {
            NoofChildrenClicked = 1;
        }
        reg_noofchilds_textView.setText("");
        reg_chlivingstatus_textView.setText("");
        // showViews runs before storeEditTextValues and reads only keys and the marital status, so
        // the order does not change which rows it shows.
        showViews();
        storeEditTextValues();
        autoRightMenuOpen();
    }


    /**
     * Reads the stored willing-to-marry feature list off the main thread, then shows the row on
     * the UI thread.
     */
    class WillingTomarry extends AsyncTask<String, String, Integer> {

        private WillingTomarry() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * showWillingTomarry only reads SharedPreferenceData and writes static Constants fields,
         * so it touches no views on this background thread.
         */
        @Override
        protected Integer doInBackground(String... sUrl) {
            return showWillingTomarry();
        }


        /**
         * The Integer result is passed in but not read; only the static mandatory flag decides
         * what happens.
         */
        @Override
        protected void onPostExecute(Integer showWillingTomarry) {
            super.onPostExecute(showWillingTomarry);

            // The row is shown only when showWillingTomarry stored "1". The page-load timer is
            // stopped only while the fragment is added, because getString needs an attached
            // fragment.
            if (Constants.regWillingToMarriMandotary.equals("1")) {
                reg_willingtomarry_linearLayout.setVisibility(View.VISIBLE);
                if(isAdded()){
                    TimeElapseUtils.getInstance(context).trackStop(getString(R.string.name_page_load));
                }
            }

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /*
    * Called when a Fragment is first attached to its context.
    * onCreate(Bundle) will be called after this.
    * */
    @Override
    public void onAttach(Context context) {
        // Every later dialog, toast, resource and SharedPreferenceData call uses this stored
        // context rather than getContext().
        super.onAttach(context);
        this.context = context;

        if (context instanceof SecondPageRegistrationListener) {
            secondPageRegistrationListener = (SecondPageRegistrationListener) context;
        }
    }

    /**
     * Public entry point that the host calls after a chooser returns, and that onCreateView calls
     * with the "firstPage" argument. Flag 1 sends the first-load request; flag 20 clears the
     * children fields; flags 16, 6 and 4 may submit automatically; flag 2 clears state and city.
     * Whatever the flag, the rows are hidden and then recomputed and the views refilled at the
     * end.
     */
    public void flagOperation(int flag) {
        this.firstPageFlag = flag;
        // The key follows the switch: "2" when checked, "1" when unchecked, as the listener writes.
        // The switch itself is not touched here.
        Constants.regWillingToMarriKey = tbWillingMarry.isChecked() ? "2" : "1";

        // Every optional row is hidden first, so a row becomes visible again only if showViews
        // finds its condition still true.
        reg_citizenship_Layout.setVisibility(View.GONE);
        reg_residentstatus_Layout.setVisibility(View.GONE);
        reg_noofchilds_textView.setVisibility(View.GONE);
        reg_chlivingstatus_textView.setVisibility(View.GONE);
        reg_willingtomarry_linearLayout.setVisibility(View.GONE);

        // For flag 1 with network available, a progress dialog is shown here and is dismissed in
        // onReceiveResult or onReceiveError.
        if (flag == 1) {
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.progressmsg));
                nameValuePairs = new ArrayList<>();
                nameValuePairs.add("39");
                nameValuePairs.add(Constants.regCommunityKey);
				if (!Constants.regReligionKey.isEmpty()) nameValuePairs.add(Constants.regReligionKey); else nameValuePairs.add("");
				if (!Constants.regCasteKey.isEmpty()) nameValuePairs.add(Constants.regCasteKey); else nameValuePairs.add("");
				if (!Constants.regSubCasteKey.isEmpty()) nameValuePairs.add(Constants.regSubCasteKey); else nameValuePairs.add("");
                if (!Constants.regDenominationKey.isEmpty()) nameValuePairs.add(Constants.regDenominationKey); else nameValuePairs.add("");

                // urlId 500 selects base URL index 0 in secondPageRegApiCall. The reply arrives
                // through onReceiveResult with request code 20041.
                secondPageRegApiCall(nameValuePairs, 500, 20041);
            } else {
                CommonUtilities.getInstance().showNetworkErrorDialog(context);
            }
        } else {
            // Flag 20 clears both the texts and the keys of the children count and living status,
            // so showViews hides the living-status row.
            if (flag == 20) {
                Constants.regNoofChildrens = "";
                Constants.regNoofChildrensKey = "";
                Constants.regChildrenLivingStatus = "";
                Constants.regChildrenLivingStatusKey = "";
            } else if (flag == 16 || flag == 6 && Constants.regCitizenshipKey.equalsIgnoreCase(Constants.regCountryKey)
                    || Constants.regCountryIPLocation.equalsIgnoreCase("98") && Constants.regCountryKey.equalsIgnoreCase("98") && flag == 4) {
                // && binds tighter than ||, so the else-if above passes for flag 16, for flag 6
                // when citizenship key equals country key, or for flag 4 when both the IP country
                // and the chosen country are "98". For example, flag 6 with "98" and "98" passes,
                // while "98" and "222" does not. The single & here still evaluates both sides;
                // checkAutoMoving has no side effects, so the result is the same as with &&.
                if (checkAutoMoving() & mIsInterepted == false) {
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        // Sends the same analytics and request as the Continue button, but the
                        // per-field validation is replaced by checkAutoMoving.
                        GATracking();
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.category_Register),
                                context.getResources().getString(R.string.action_click),
                                context.getResources().getString(R.string.label_Register_page_2_Continue), 1);
                        this.sendValuesToServer();
                    } else {
                        CommonUtilities.getInstance().showNetworkErrorDialog(context);
                    }
                } else {
                    // Once latched, later qualifying flags also take this branch until a
                    // successful submission resets it.
                    mIsInterepted = true;
                }
            } else if (flag == 2) {
                // Flag 2 clears the state and city values, removes any chooser arrows and makes
                // the state field typeable and focused. setValuesToView, called right after, turns
                // the state field back into a chooser when the country key is "98" or "222".
                Constants.regState = "";
                Constants.regStateKey = "";
                Constants.regCity = "";
                Constants.regCityKey = "";
                reg_state_editText.setCompoundDrawables(null,null,null,null);
                reg_state_editText.getText().clear();
                reg_city_editText.setCompoundDrawables(null,null,null,null);
                reg_city_editText.getText().clear();
                reg_state_editText.setFocusable(true);
                reg_state_editText.setFocusableInTouchMode(true);
                reg_state_editText.requestFocus();
                reg_state_editText.findFocus();
                reg_state_editText.invalidate();
            }
        }
        // The order matters: setValuesToView checks whether the children-count row is visible, and
        // showViews sets that visibility.
        showViews();
        setValuesToView();
    }

    /*
    * used to inflate the layout for this fragment
    * */
    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_registration_secondpage,
                container, false);

        reg_second_scrollView = (ScrollView)view.findViewById(R.id.reg_second_scrollView);
        reg_country_textView = (EditText) view.findViewById(R.id.reg_country_textView);
        reg_citizenship_textView = (TextView) view.findViewById(R.id.reg_citizenship_textView);
        reg_citizenship_Layout = (LinearLayout) view.findViewById(R.id.reg_citizenship_Layout);
        reg_residentstatus_textView = (TextView) view.findViewById(R.id.reg_residentstatus_textView);
        reg_residentstatus_Layout = (LinearLayout) view.findViewById(R.id.reg_residentstatus_Layout);
        reg_noofchilds_textView = (TextView) view.findViewById(R.id.reg_noofchilds_textView);
        reg_chlivingstatus_textView = (TextView) view.findViewById(R.id.reg_chlivingstatus_textView);
        reg_state_editText = (EditText) view.findViewById(R.id.reg_state_editText);
        reg_city_editText = (EditText) view.findViewById(R.id.reg_city_editText);
        reg_willingtomarry_linearLayout = (LinearLayout)view.findViewById(R.id.reg_willingtomarry_linearLayout);
        reg_pagetwocontinue_button = (Button) view.findViewById(R.id.reg_pagetwocontinue_button);
        glMaritalStatus=(GridView)view.findViewById(R.id.glMaritalStatus);
        tbWillingMarry=(SwitchCompat)view.findViewById(R.id.tbWillingMarry);
        martial_help=(ImageView)view.findViewById(R.id.martial_help);
        country_help=(ImageView)view.findViewById(R.id.country_help);
        citizenship_help=(ImageView)view.findViewById(R.id.citizenship_help);
        residentstatus_help=(ImageView)view.findViewById(R.id.residentstatus_help);

        // Registered before setChecked(true) below, so if that call changes the state, the key is
        // written as "2".
        tbWillingMarry.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                if (isChecked) {
                    Constants.regWillingToMarriKey="2";
                } else {
                    Constants.regWillingToMarriKey="1";
                }
            }
        });

        tbWillingMarry.setChecked(true);

        reg_citizenship_textView.setOnClickListener(this);
        reg_residentstatus_textView.setOnClickListener(this);
        reg_noofchilds_textView.setOnClickListener(this);
        reg_chlivingstatus_textView.setOnClickListener(this);
        reg_country_textView.setOnClickListener(this);
        reg_pagetwocontinue_button.setOnClickListener(this);
        martial_help.setOnClickListener(this);
        country_help.setOnClickListener(this);
        citizenship_help.setOnClickListener(this);
        residentstatus_help.setOnClickListener(this);
        // Without arguments the field keeps its current value, which is 0 for a new instance; flag
        // 0 runs none of the flag branches and only recomputes rows and refills views.
        if (getArguments() != null) {
            firstPageFlag = getArguments().getInt("firstPage");
        }
        // Called after every view is bound and listeners are set, since flagOperation reads and
        // changes these views. It runs before the marital-status grid is filled.
        flagOperation(firstPageFlag);

        /*
        * get the value from array based on the community.
        * */
        if (Constants.regCommunityKey.equals("2006")) {
            // The array of marital-status choices depends on the community key; key "2503" also
            // depends on Constants.regGender, where "2" selects a separate array. Any other key
            // uses the default array.
            maritalStatusButtons(context.getResources().getStringArray(R.array.Married_Status_Defence_Array));
        } else if (Constants.regCommunityKey.equals("2001")) {
            maritalStatusButtons(context.getResources().getStringArray(R.array.Married_Status_Divorcee_Array));
        }else if(Constants.regCommunityKey.equals("2503")) {
            if(Constants.regGender!=null && Constants.regGender.equals("2")){
                maritalStatusButtons(context.getResources().getStringArray(R.array.Married_Status_Muslim_female_Array));
            }else{
                maritalStatusButtons(context.getResources().getStringArray(R.array.Married_Status_Muslim_Array));
            }
        } else {
            maritalStatusButtons(context.getResources().getStringArray(R.array.Married_Status_Array));
        }

        /*
         * keyboard action on the city field: move on to citizenship or resident status
         */
        reg_city_editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Lets the keyboard action on the city field continue to the next chooser without a
            // tap.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // For Done with no citizenship and a visible citizenship row, the typed text is
                // saved and chooser 6 is requested; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_DONE && Constants.regCitizenship.isEmpty()
                        && reg_citizenship_Layout.getVisibility() == View.VISIBLE) {
                    Constants.countryLayoutClick = 0;
                    Constants.stateLayoutClick = 0;
                    Constants.regCitizenship = "";
                    Constants.regCitizenshipKey = "";
                    storeEditTextValues();
                    secondPageRegistrationListener.onSecondPageClickItem(6);
                    return true;
                }
                // Checked for any action id, not only Done. It requests chooser 16 but returns
                // false, so the default editor action still runs.
                if(Constants.regResidentStatus.isEmpty() && reg_residentstatus_Layout.getVisibility() == View.VISIBLE ) {
                    storeEditTextValues();
                    secondPageRegistrationListener.onSecondPageClickItem(16);
                }
                return false;
            }
        });

        return view;
    }

    /**
     * True only when every field needed for submission is present. The marital part needs a key
     * that is either "1", or has a children count key that is "0" or comes with a living-status
     * key. Country key, state, city and citizenship must be non-empty, and resident status is
     * required only when the citizenship key differs from the country key. For example, key "1",
     * country "98", state and city filled and citizenship key "98" gives true with no resident
     * status.
     */
    private boolean checkAutoMoving() {
        return !Constants.regMaritalStatusKey.isEmpty()
                && (!Constants.regMaritalStatusKey.equalsIgnoreCase("1") && !Constants.regNoofChildrensKey.isEmpty()
                && (Constants.regNoofChildrensKey.equalsIgnoreCase("0") || !Constants.regChildrenLivingStatusKey.isEmpty())
                || Constants.regMaritalStatusKey.equalsIgnoreCase("1")) && !Constants.regCountryKey.isEmpty()
                && !Constants.regState.isEmpty()
                && !Constants.regCity.isEmpty()
                && !Constants.regCitizenship.isEmpty()
                && (!Constants.regCitizenshipKey.equalsIgnoreCase(Constants.regCountryKey)
                && !Constants.regResidentStatus.isEmpty()
                || Constants.regCitizenshipKey.equalsIgnoreCase(Constants.regCountryKey));
    }

    /*
    * Activity's onCreate() has finished executing
    * */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView; hideKeyBoard does nothing while the view has no window token.
        super.onActivityCreated(savedInstanceState);
        hideKeyBoard();
    }

    /*
    * remembers the scroll position when leaving this screen
    * */
    @Override
    public void onPause() {
        super.onPause();
        // Kept in a shared static so that onResume can restore it, even for a new instance of the
        // fragment.
        Constants.scrollPosition = reg_second_scrollView.getScrollY();
    }
    /*
     * restores the saved scroll position when coming back to this screen
     */

    @Override
    public void onResume() {
        super.onResume();
        // Posted so that scrollTo runs after the scroll view has been laid out; before layout the
        // content has no height, and the scroll would stay at the top.
        reg_second_scrollView.post(new Runnable() {
            @Override
            public void run() {
                reg_second_scrollView.scrollTo(0, Constants.scrollPosition);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels every enqueued call so that no reply reaches mListener after the fragment is
        // destroyed.
        RetrofitConnect.getInstance().cancelAll(mCallList);
        super.onDestroy();
    }

    /**
     * Each chooser case follows one pattern: check the network, start a load timer labelled for
     * that field, save typed text with storeEditTextValues, clear the field being re-chosen and
     * pass its code to the host. The codes are 2 country, 3 state, 4 city, 6 citizenship, 16
     * resident status, 17 number of children and 18 children living status.
     */
    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {

        // Hidden on every click, including help icons, before any chooser or popup opens.
        hideKeyBoard();
        switch (v.getId()) {

            case R.id.reg_country_textView:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    // For community key "2006" a tap on country or citizenship does nothing, not
                    // even the network check.
                    if (!Constants.regCommunityKey.equals("2006")) {
                        TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string
                                .category_Register), getString(R.string.name_event_load), getString(R.string.label_Country)));
                        // Saves the typed texts before the state and city values are cleared,
                        // because a new country makes them invalid; countryLayoutClick is set to 1
                        // only on this path.
                        storeEditTextValues();
                        Constants.countryLayoutClick = 1;
                        Constants.regState="";
                        Constants.regStateKey = "";
                        Constants.regCity="";
                        Constants.regCityKey = "";
                        // Without a community key no country chooser opens and only a toast is
                        // shown.
                        if(!Constants.regCommunityKey.isEmpty()) {
                            secondPageRegistrationListener.onSecondPageClickItem(2);
                        } else {
                            CommonUtilities.getInstance().displayToastMessage("Please choose community",context);
                        }
                    }
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                break;

            case R.id.reg_citizenship_textView:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    if (!Constants.regCommunityKey.equals("2006")) {
                        TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string
                                .category_Register), getString(R.string.name_event_load), getString(R.string.label_Citizenship)));
                        Constants.countryLayoutClick = 0;
                        Constants.stateLayoutClick = 0;
                        storeEditTextValues();
                        // Cleared after storeEditTextValues has copied the old text, so the
                        // chooser starts with no citizenship.
                        Constants.regCitizenship = "";
                        Constants.regCitizenshipKey = "";
                        secondPageRegistrationListener.onSecondPageClickItem(6);
                    }
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                break;

            // Unlike country and citizenship, this chooser and the children choosers are not
            // blocked by community key "2006".
            case R.id.reg_residentstatus_textView:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string
                            .category_Register), getString(R.string.name_event_load), getString(R.string.label_resident_status)));
                    Constants.countryLayoutClick = 0;
                    Constants.stateLayoutClick = 0;
                    this.storeEditTextValues();
                    Constants.regResidentStatus = "";
                    Constants.regResidentStatusKey = "";
                    secondPageRegistrationListener.onSecondPageClickItem(16);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                break;

            case R.id.reg_noofchilds_textView:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string
                            .category_Register), getString(R.string.name_event_load), getString(R.string.label_no_of_childs)));
                    Constants.countryLayoutClick = 0;
                    Constants.stateLayoutClick = 0;
                    // Marks the children chooser as pending for autoRightMenuOpen once the host
                    // returns.
                    NoofChildrenClicked = 1;
                    this.storeEditTextValues();
                    Constants.regNoofChildrens = "";
                    Constants.regNoofChildrensKey = "";
                    secondPageRegistrationListener.onSecondPageClickItem(17);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                break;

            // Clears only the living status; the children count stays as chosen.
            case R.id.reg_chlivingstatus_textView:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string
                            .category_Register), getString(R.string.name_event_load), getString(R.string.label_ChildLiving_Status)));
                    Constants.countryLayoutClick = 0;
                    Constants.stateLayoutClick = 0;
                    this.storeEditTextValues();
                    Constants.regChildrenLivingStatus = "";
                    Constants.regChildrenLivingStatusKey = "";
                    secondPageRegistrationListener.onSecondPageClickItem(18);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                break;

            // setValuesToView attaches this click listener to the state field only for country
            // keys "98" and "222", and the check is repeated here.
            case R.id.reg_state_editText:
                if (Constants.regCountryKey.equalsIgnoreCase("222") || Constants.regCountryKey.equalsIgnoreCase("98")) {
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string
                                .category_Register), getString(R.string.name_event_load), getString(R.string.label_State)));
                        this.storeEditTextValues();
                        Constants.countryLayoutClick = 0;
                        Constants.stateLayoutClick = 1;
                        Constants.regState="";
                        Constants.regStateKey = "";
                        Constants.regCity="";
                        Constants.regCityKey = "";
                        secondPageRegistrationListener.onSecondPageClickItem(3);
                    } else {
                        CommonUtilities.getInstance().showNetworkErrorDialog(context);
                    }
                }
                break;

            case R.id.reg_city_editText:
                // The city is a chooser only for country "98" with a state key; otherwise a tap
                // focuses the field and opens the keyboard for typing.
                if (!Constants.regStateKey.isEmpty() && Constants.regCountryKey.equalsIgnoreCase("98")) {
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string
                                .category_Register), getString(R.string.name_event_load), getString(R.string.label_City)));
                        this.storeEditTextValues();
                        Constants.countryLayoutClick = 0;
                        Constants.stateLayoutClick = 0;
                        Constants.regCity = "";
                        Constants.regCityKey = "";
                        secondPageRegistrationListener.onSecondPageClickItem(4);
                    } else {
                        CommonUtilities.getInstance().showNetworkErrorDialog(context);
                    }
                } else {
                    // Focus is requested in touch mode so the keyboard opens in this field even if
                    // setValuesToView had made it non-focusable.
                    reg_city_editText.setFocusableInTouchMode(true);
                    reg_city_editText.requestFocus();
                    reg_city_editText.findFocus();
                    reg_city_editText.invalidate();
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_city_editText);
                }
                break;

            // Validation stops at the first failing check and shows its toast; the request is sent
            // only when every check passes. GATracking runs even when validation fails.
            case R.id.reg_pagetwocontinue_button:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    this.GATracking();

                    // The children checks apply only while their rows are visible, so a single
                    // user never sees them.
                    if(Constants.regNoofChildrens.isEmpty() && reg_noofchilds_textView.getVisibility() == View.VISIBLE) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.no_of_children), context);
                    } else if(Constants.regChildrenLivingStatus.isEmpty() && reg_chlivingstatus_textView.getVisibility() == View.VISIBLE) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.children_living_status), context);
                    } else if(Constants.regCountry.isEmpty() )  {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.country_select), context);
                    } else if (reg_state_editText.getText().toString().trim().isEmpty()) {
                        // A stricter message is used when the state is a chooser (country "98" or
                        // "222") than when it is typed.
                        if (Constants.regCountryKey.equalsIgnoreCase("98")|| Constants.regCountryKey.equalsIgnoreCase("222")){
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.residing_state),context);
                        }else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.state_enter),context);
                        }
                    } else if (reg_state_editText.getText().toString().trim().startsWith(".")) {
                        // Reached when the trimmed state text begins with ".".
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.avoid_dot) +
                                " " + context.getResources().getString(R.string.regstate) +
                                " " + context.getResources().getString(R.string.avoid_dot_one),context);
                    } else if (reg_state_editText.getText().toString().trim().length() < 3) {
                        // Reached when the trimmed state has one or two characters; for example "
                        // ab " trims to "ab", length 2, and shows this toast.
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.regstate) +
                                " " + context.getResources().getString(R.string.max_characters),context);
                    } else if (reg_city_editText.getText().toString().trim().isEmpty()) {

                        // A separate message applies when the city is a chooser for country "98".
                        if (Constants.regCountryKey.equalsIgnoreCase("98")){
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.residing_city_value),context);
                        }else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.city_enter),context);
                        }

                    }  else if (reg_city_editText.getText().toString().trim().startsWith(".")) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.avoid_dot) +
                                " " + context.getResources().getString(R.string.regcity) +
                                " " + context.getResources().getString(R.string.avoid_dot_one),context);
                    } else if (reg_city_editText.getText().toString().trim().length() < 3) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.regcity) +
                                " " + context.getResources().getString(R.string.max_characters),context);
                    } else if ( Constants.regCitizenship.isEmpty() && reg_citizenship_Layout.getVisibility() == View.VISIBLE) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.citizenship_select),context);
                    } else if ( Constants.regResidentStatus.isEmpty() && reg_residentstatus_Layout.getVisibility() == View.VISIBLE) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.resident_status),context);
                    }
                    else if ( Constants.regMaritalStatus.isEmpty()) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.marital_status_value),context);
                    }
                    else if ( Constants.regWillingToMarriKey.isEmpty() && reg_willingtomarry_linearLayout.getVisibility() == View.VISIBLE) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.willing_to_marry),context);
                    } else {
                        // Every check passed: the Continue event is sent, then sendValuesToServer
                        // builds and sends request 517.
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.category_Register),
                                context.getResources().getString(R.string.action_click),
                                context.getResources().getString(R.string.label_Register_page_2_Continue), 1);
                        this.sendValuesToServer();
                    }
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                break;

            // The last argument passed to showFieldExplanationPopup is 20 for marital status and
            // -180 for the other three help icons.
            case R.id.martial_help:
                CommonUtilities.getInstance().showFieldExplanationPopup(getContext(), martial_help, getString(R.string.Marital_Status), 20);
                break;
            case R.id.country_help:
                CommonUtilities.getInstance().showFieldExplanationPopup(getContext(), country_help, getString(R.string.Country), -180);
                break;
            case R.id.citizenship_help:
                CommonUtilities.getInstance().showFieldExplanationPopup(getContext(), citizenship_help, getString(R.string.Citizenship), -180);
                break;
            case R.id.residentstatus_help:
                CommonUtilities.getInstance().showFieldExplanationPopup(getContext(), residentstatus_help, getString(R.string.Resident_Status), -180);
                break;

        }
    }

    /**
     * Sends one "filled" event for each screen-two field that has a value. State and city events
     * apply only to country keys "222" and "98", and for "222" the city event is sent whether or
     * not a city was typed. Citizenship and resident-status events are skipped for country "98",
     * and the willing-to-marry event needs the mandatory flag "1" together with key "2".
     */
    private void GATracking() {

        // Each event is sent with the value 1.
        if(!Constants.regCountry.isEmpty()){
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),
                    context.getResources().getString(R.string.Registration_screen_Two),
                    context.getResources().getString(R.string.Country_Filled), 1);
        }
        if(!Constants.regMaritalStatus.isEmpty()){
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),
                    context.getResources().getString(R.string.Registration_screen_Two),
                    context.getResources().getString(R.string.Marital_Text_Filled), 1);
        }
        if(!Constants.regChildrenLivingStatus.isEmpty()){
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),
                    context.getResources().getString(R.string.Registration_screen_Two),
                    context.getResources().getString(R.string.Childrenliving_Filled), 1);

        }
        if(!Constants.regNoofChildrens.isEmpty()){
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),
                    context.getResources().getString(R.string.Registration_screen_Two),
                    context.getResources().getString(R.string.children_No_Of_Filled), 1);

        }

        // These branches use the stored Constants, not the view text, so typed state or city text
        // counts only after storeEditTextValues has copied it.
        if(      Constants.regCountryKey.equalsIgnoreCase("222")
                || Constants.regCountryKey.equalsIgnoreCase("98"))
        {
            if(!Constants.regState.isEmpty()){

                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),
                        context.getResources().getString(R.string.Registration_screen_Two),
                        context.getResources().getString(R.string.State_Filled), 1);
            }
            if (Constants.regCountryKey.equalsIgnoreCase("98")) {
                if(!Constants.regCity.isEmpty()){

                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),
                            context.getResources().getString(R.string.Registration_screen_Two),
                            context.getResources().getString(R.string.City_Filled), 1);
                }
            }
            else {

                // For country "222" the city event is sent even when Constants.regCity is empty.
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),
                        context.getResources().getString(R.string.Registration_screen_Two),
                        context.getResources().getString(R.string.City_Text_Filled), 1);
            }
        }
        // Any country key other than "98", including an empty one, reaches these two checks.
        if(!Constants.regCountryKey.equalsIgnoreCase("98")){
            if(!Constants.regResidentStatus.isEmpty()){

                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),
                        context.getResources().getString(R.string.Registration_screen_Two),
                        context.getResources().getString(R.string.Resident_Text_Filled), 1);
            }
            if(!Constants.regCitizenship.isEmpty()){

                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),
                        context.getResources().getString(R.string.Registration_screen_Two),
                        context.getResources().getString(R.string.Citizenship_Text_Filled), 1);
            }
        }

        // The null check stops equals below from running on a null mandatory flag.
        if (!Constants.regWillingToMarriKey.isEmpty() && Constants.regWillingToMarriMandotary != null) {
            if (Constants.regWillingToMarriMandotary.equals("1") && Constants.regWillingToMarriKey.equalsIgnoreCase("2")) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),
                        context.getResources().getString(R.string.Registration_screen_Two),
                        context.getResources().getString(R.string.Willingtomarry), 1);
            }
        }
    }

    /**
     * Only makes rows visible, except for the children rows, which it also hides; flagOperation
     * hides every row before calling it. Called alone from storeValues, a row that is already
     * visible stays visible.
     */
    private void showViews() {

        // When the IP country equals the chosen country, citizenship is copied from the country,
        // so the keys match and the resident-status row below stays hidden; for example IP "98"
        // and country "98" give citizenship key "98".
        if(!Constants.regCountryIPLocation.equals(Constants.regCountryKey)) {reg_citizenship_Layout.setVisibility(View.VISIBLE);}
        else{ Constants.regCitizenship = Constants.regCountry;  Constants.regCitizenshipKey=Constants.regCountryKey; }
        // Shown whenever the country key and the citizenship key differ, including while
        // citizenship is still empty and the country is set.
        if(!Constants.regCountryKey.equals(Constants.regCitizenshipKey)) {reg_residentstatus_Layout.setVisibility(View.VISIBLE);}
        // number of children depends on marital status, children living status on number of children
        if(Constants.regMaritalStatusKey.equals("1") || Constants.regMaritalStatus.isEmpty()) { reg_noofchilds_textView.setVisibility(View.GONE);}
        else{ reg_noofchilds_textView.setVisibility(View.VISIBLE);}
        // Shown only for a children count key other than "0" or empty.
        if(Constants.regNoofChildrensKey.equals("0") || Constants.regNoofChildrensKey.isEmpty()) { reg_chlivingstatus_textView.setVisibility(View.GONE);}
        else{ reg_chlivingstatus_textView.setVisibility(View.VISIBLE);}
        // Row visibility here repeats what WillingTomarry sets, so a later flagOperation does not
        // leave a mandatory row hidden.
        if(Constants.regWillingToMarriMandotary.equals("1")) { reg_willingtomarry_linearLayout.setVisibility(View.VISIBLE);}

    }

    /**
     * Sets up the state and city fields as choosers or typed fields for the current country,
     * copies every non-empty stored value into its view, and then decides whether
     * autoRightMenuOpen should open the next chooser.
     */
    public void setValuesToView() {


        // For "98" and "222" the state becomes a non-focusable, tappable chooser with an arrow, so
        // the keyboard cannot open on it.
        if (Constants.regCountryKey.equalsIgnoreCase("98") || Constants.regCountryKey.equalsIgnoreCase("222")) {
            reg_state_editText.setLongClickable(false);
            reg_state_editText.setFocusable(false);
            reg_state_editText.setClickable(true);
            reg_state_editText.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.drawable.right_arrow_gray),null);
            reg_state_editText.setOnClickListener(this);
            // The city becomes a chooser only for "98" and only after a state key exists; before
            // that it keeps its earlier setup.
            if (Constants.regCountryKey.equalsIgnoreCase("98") && !Constants.regStateKey.isEmpty()) {
                reg_city_editText.setLongClickable(false);
                reg_city_editText.setFocusable(false);
                reg_city_editText.setClickable(true);
                reg_city_editText.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.drawable.right_arrow_gray),null);
                reg_city_editText.setOnClickListener(this);
            } else if (Constants.regCountryKey.equalsIgnoreCase("222")) {

                // For "222" the city stays typed; the keyboard opens only when the children
                // information is done (or not needed), a state is set and the city is empty.
                reg_city_editText.setEnabled(true);
                reg_city_editText.setFocusable(true);
                // The children row's visibility comes from showViews, which must have run first.
                if ((reg_noofchilds_textView.getVisibility() == View.GONE
                        || (reg_noofchilds_textView.getVisibility() == View.VISIBLE && !Constants.regChildrenLivingStatus.isEmpty()))
                        && (!Constants.regState.isEmpty() && Constants.regCity.isEmpty())) {
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_city_editText);
                }
            }
        } else if (!Constants.regCountryKey.isEmpty() && Constants.regState.isEmpty()) {

            // For any other non-empty country with no state, the state is typed and gets the
            // keyboard unless the children information is still open.
            reg_state_editText.setFocusable(true);
            if (reg_noofchilds_textView.getVisibility() == View.GONE
                    || (reg_noofchilds_textView.getVisibility() == View.VISIBLE && !Constants.regChildrenLivingStatus.isEmpty())) {
                CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_state_editText);
            }
        }

        // Empty stored values leave the current view text as it is, so a cleared value is not
        // written back here.
        if (!Constants.regCountry.isEmpty()) reg_country_textView.setText(Constants.regCountry);
        if (!Constants.regState.isEmpty()) reg_state_editText.setText(Constants.regState);
        if (!Constants.regCity.isEmpty()) reg_city_editText.setText(Constants.regCity);
        if (!Constants.regCitizenship.isEmpty()) reg_citizenship_textView.setText(Constants.regCitizenship);
        if (!Constants.regResidentStatus.isEmpty()) reg_residentstatus_textView.setText(Constants.regResidentStatus);
        if (!Constants.regNoofChildrens.isEmpty()) reg_noofchilds_textView.setText(Constants.regNoofChildrens);
        if (!Constants.regChildrenLivingStatus.isEmpty()) reg_chlivingstatus_textView.setText(Constants.regChildrenLivingStatus);
        // A children count key other than "0" or empty re-arms the pending flag, so the
        // living-status chooser can open.
        if (!Constants.regNoofChildrensKey.equals("0") && !Constants.regNoofChildrensKey.isEmpty())  NoofChildrenClicked = 1;

        // For "98", "222" or no country the next chooser is always looked for; an empty country
        // key leads autoRightMenuOpen to request the country chooser.
        if (Constants.regCountryKey.equalsIgnoreCase("98") || Constants.regCountryKey.equalsIgnoreCase("222") || Constants.regCountryKey.equalsIgnoreCase("")) {
            autoRightMenuOpen();
        } else if (Constants.regState.isEmpty() || Constants.regCity.isEmpty()) {
            // For other countries with a missing state or city, the next chooser opens only when
            // the living-status row is visible and empty; otherwise the user types first.
            if (Constants.regChildrenLivingStatus.isEmpty() && reg_chlivingstatus_textView.getVisibility() == View.VISIBLE) {
                autoRightMenuOpen();
            }
        } else {
            // Reached for other countries when both state and city are set.
            autoRightMenuOpen();
        }
    }

    /**
     * Opens at most one chooser: the first empty field in a fixed order. For marital key "1" the
     * order is country, state, city (only for "98"), citizenship (only when the IP country
     * differs) and resident status (only when citizenship differs from country). For other marital
     * keys the children count and living status come first, each only while NoofChildrenClicked is
     * 1. Nothing happens while marital status is empty.
     */
    private void autoRightMenuOpen() {

        // Both the marital text and the key are checked, since storeValues can run before the text
        // is filled.
        if (!Constants.regMaritalStatus.isEmpty() && Constants.regMaritalStatusKey.equals("1")) {
            if (Constants.regCountryKey.isEmpty()) {
                Constants.regState = "";
                Constants.regStateKey = "";
                Constants.regCity = "";
                Constants.regCityKey = "";
                secondPageRegistrationListener.onSecondPageClickItem(2);
            } else if ((Constants.regCountryKey.equalsIgnoreCase("98") || Constants.regCountryKey.equalsIgnoreCase("222") || !Constants.regCountryKey.isEmpty()) && Constants.regState.isEmpty()) {
                // The earlier branch has already excluded an empty country key, so this branch in
                // practice means any country with an empty state.
                Constants.countryLayoutClick = 0;
                Constants.stateLayoutClick = 0;
                Constants.regCity = "";
                Constants.regCityKey = "";
                secondPageRegistrationListener.onSecondPageClickItem(3);

            } else if (Constants.regCountryKey.equalsIgnoreCase("98") && Constants.regCity.isEmpty()) {

                // Only country "98" has a city chooser; other countries type the city.
                Constants.countryLayoutClick = 0;
                Constants.stateLayoutClick = 0;
                Constants.regCity = "";
                Constants.regCityKey = "";
                secondPageRegistrationListener.onSecondPageClickItem(4);

            } else if (!Constants.regState.isEmpty()
                    && !Constants.regCity.isEmpty()
                    && Constants.regCitizenship.isEmpty()
                    && (!Constants.regCountryIPLocation.equals(Constants.regCountryKey))) {

                // Citizenship is requested only when the IP country differs from the country;
                // otherwise showViews has already copied the country into it.
                Constants.countryLayoutClick = 0;
                Constants.stateLayoutClick = 0;
                Constants.regCitizenship = "";
                Constants.regCitizenshipKey = "";
                secondPageRegistrationListener.onSecondPageClickItem(6);

            } else if (!Constants.regState.isEmpty()
                    && !Constants.regCity.isEmpty()
                    && Constants.regResidentStatus.isEmpty() && !Constants.regCountryKey.equals(Constants.regCitizenshipKey)) {
                // The last step in this chain; when every field is filled, no chooser opens.
                Constants.countryLayoutClick = 0;
                Constants.stateLayoutClick = 0;
                Constants.regResidentStatus = "";
                Constants.regResidentStatusKey = "";
                secondPageRegistrationListener.onSecondPageClickItem(16);

            }
        } else if (!Constants.regMaritalStatus.isEmpty()
                && !Constants.regMaritalStatusKey.equals("1")) {
            // Example: key "2", no children count key and the pending flag set opens chooser 17
            // and clears the flag, so the next call moves on instead of reopening it.
            if (!Constants.regMaritalStatusKey.equals("1") && !Constants.regMaritalStatus.isEmpty() && Constants.regNoofChildrensKey.isEmpty() && NoofChildrenClicked == 1) {
                secondPageRegistrationListener.onSecondPageClickItem(17);
                // Cleared right after the request, so the chooser is not opened twice.
                NoofChildrenClicked = 0;
            } else if (!Constants.regNoofChildrensKey.equals("0") && !Constants.regNoofChildrensKey.isEmpty() && Constants.regChildrenLivingStatus.isEmpty() && NoofChildrenClicked == 1) {
                secondPageRegistrationListener.onSecondPageClickItem(18);
                NoofChildrenClicked = 0;
            } else if (Constants.regCountryKey.isEmpty()) {
                Constants.regState = "";
                Constants.regStateKey = "";
                Constants.regCity = "";
                Constants.regCityKey = "";
                secondPageRegistrationListener.onSecondPageClickItem(2);
            } else if ((Constants.regCountryKey.equalsIgnoreCase("98") || Constants.regCountryKey.equalsIgnoreCase("222") || !Constants.regCountryKey.isEmpty()) && Constants.regState.isEmpty()) {
                // Unlike the single-status branch, this path sets countryLayoutClick to 1 before
                // requesting the state chooser.
                Constants.regCity = "";
                Constants.regCityKey = "";
                Constants.countryLayoutClick = 1;
                Constants.stateLayoutClick = 0;
                secondPageRegistrationListener.onSecondPageClickItem(3);

            } else if (Constants.regCountryKey.equalsIgnoreCase("98")
                    && Constants.regCity.isEmpty()) {
                // City chooser for country "98" once a state is set.
                Constants.countryLayoutClick = 0;
                Constants.stateLayoutClick = 0;
                Constants.regCity = "";
                Constants.regCityKey = "";
                secondPageRegistrationListener.onSecondPageClickItem(4);

            } else if (!Constants.regState.isEmpty()
                    && !Constants.regCity.isEmpty()
                    && Constants.regCitizenship.isEmpty()
                    && (!Constants.regCountryIPLocation.equals(Constants.regCountryKey))) {
                // Resident status is cleared together with citizenship here, because it depends on
                // citizenship.
                Constants.countryLayoutClick = 0;
                Constants.stateLayoutClick = 0;
                Constants.regCitizenship = "";
                Constants.regCitizenshipKey = "";
                Constants.regResidentStatus = "";
                Constants.regResidentStatusKey = "";

                secondPageRegistrationListener.onSecondPageClickItem(6);

            } else if (!Constants.regState.isEmpty()
                    && !Constants.regCity.isEmpty()
                    && Constants.regResidentStatus.isEmpty() && !Constants.regCountryKey.equals(Constants.regCitizenshipKey)) {
                // Final step: resident status is needed only when citizenship differs from
                // country.
                Constants.countryLayoutClick = 0;
                Constants.stateLayoutClick = 0;
                Constants.regResidentStatus = "";
                Constants.regResidentStatusKey = "";

                secondPageRegistrationListener.onSecondPageClickItem(16);

            }
        }
    }

    /*
    * API call & method to send user details to server
    * */
    private void sendValuesToServer() {
        // Builds the screen-two JSON from Constants, wraps it in a ten-entry positional parameter
        // list and sends request 517, whose reply onReceiveResult handles in its submission
        // branch. A page-load timer is started first. Any exception while building is only
        // printed, and then no request is sent.
        try {
            TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_page_load),new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string
                    .category_Register), getString(R.string.name_page_load), getString(R.string.label_Register_page_3)));
            JSONObject sendDetails = new JSONObject();
            // Keys are sent for chosen values; typed state and city go as text.
            sendDetails.put("CommunityId", Constants.regCommunityKey);
            sendDetails.put("MemberId", Constants.memberID);
            sendDetails.put("Country", Constants.regCountryKey);
            // For "98" and "222" the state key goes under Residing_State, and the city goes as an
            // id when a city key exists, otherwise as typed text. Other countries send both state
            // and city as text, with the state under Residing_Area.
            if (Constants.regCountryKey.equalsIgnoreCase("98") || Constants.regCountryKey.equalsIgnoreCase("222")) {
                sendDetails.put("Residing_State", Constants.regStateKey);
                if (!Constants.regCityKey.isEmpty()) {
                    sendDetails.put("ResidingCityId", Constants.regCityKey);
                } else {
                    sendDetails.put("Residing_City", Constants.regCity);
                }
            } else {
                sendDetails.put("Residing_Area", Constants.regState);
                sendDetails.put("Residing_City", Constants.regCity);
            }
            sendDetails.put("Citizenship", Constants.regCitizenshipKey);
            // Resident status is included only when citizenship differs from country, matching
            // when its row is shown.
            if(!Constants.regCountryKey.equals(Constants.regCitizenshipKey)) {
                sendDetails.put("Resident_Status", Constants.regResidentStatusKey);
            }
            sendDetails.put("Marital_Status", Constants.regMaritalStatusKey);
            // Children fields are left out when their keys are empty, for example for a single
            // user.
            if (!Constants.regNoofChildrensKey.isEmpty()) {
                sendDetails.put("No_Of_Children", Constants.regNoofChildrensKey);
            }
            if (!Constants.regChildrenLivingStatusKey.isEmpty()) {
                sendDetails.put("Children_Living_Status", Constants.regChildrenLivingStatusKey);
            }
            // The dialog is shown only after the JSON has been built, so an exception above leaves
            // no spinner.
            CommonUtilities.getInstance().showProgressDialog(context,context.getResources().getString(R.string.progressmsg));
            // Entries in order: JSON, community key, "2", two empty strings, install source from
            // shared preferences, the page-two label, the page-three label and two more empty
            // strings; the order must match what getRetroFitParameters expects for code 517.
            registrationComplete = new ArrayList<>();
            registrationComplete.add(sendDetails.toString());
            registrationComplete.add(Constants.regCommunityKey);
            registrationComplete.add("2");
            registrationComplete.add("");
            registrationComplete.add("");
            registrationComplete.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context,"InstallSrcTrack"));
            registrationComplete.add(context.getResources().getString(R.string.APPRegistrationPage2));
            registrationComplete.add(context.getResources().getString(R.string.APPRegistrationPage3));

            registrationComplete.add("");
            registrationComplete.add("");

            // The url id and the request code are both 517; the code comes back as i in
            // onReceiveResult.
            secondPageRegApiCall(registrationComplete, 517, 517);

        } catch (Exception e) {
            // Only printed; no dialog is shown in this case.
            e.printStackTrace();
        }
    }

    /*
     * callback to the host activity when a field has to be selected
     * */
    public interface SecondPageRegistrationListener {
        /**
         * Implemented by the host; id is one of the chooser codes 2, 3, 4, 6, 16, 17 or 18 listed
         * for onClick.
         */
        void onSecondPageClickItem(int id);
    }

    /*
     * This method is used to send the data to server.
     *  @param Array of list,URl ID as int &  Request code as int.
     *  */
    private void secondPageRegApiCall(ArrayList<String> nameValuePairs, int urlId, int serviceName) {
        // Chooses a base URL by url id, builds a POST for that id with the list converted by
        // WebServiceUrlParameters under the request code, records the call and enqueues it so the
        // reply reaches mListener with the same code.
        try {
            // Url id 500 uses base URL index 0; any other id, such as 517, uses index 20050.
            if(urlId== 500) {
                RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
            }else{
                RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20050));
            }
            Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(urlId), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, serviceName));
            // Added before enqueueing so that onDestroy can cancel it even while it is in flight.
            mCallList.add(stringCall);
            // serviceName is both the parameter set's code and the request code that
            // onReceiveResult branches on.
            RetrofitConnect.getInstance().AddToEnqueue(stringCall,mListener,serviceName);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /*
     * close the keyboard
     * */
    private void hideKeyBoard() {
        // Uses the context stored in onAttach, so this must not run before attachment.
        InputMethodManager inputMethodManager = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getView();
        if (view != null) {
            // hideSoftInputFromWindow needs a window token, which the view gets only once attached
            // to a window.
            if (view.getWindowToken() != null && inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    /*
     * saving the given values to class
     * */
    private void storeEditTextValues() {
        // Copies the text of all seven display fields into Constants, and is the only path by
        // which typed state and city text reach Constants. It runs before each chooser and from
        // storeValues, so leaving the screen does not lose typed text. Empty views write empty
        // strings.
        Constants.regCountry = reg_country_textView.getText().toString();
        Constants.regState = reg_state_editText.getText().toString();
        Constants.regCity = reg_city_editText.getText().toString();
        Constants.regCitizenship = reg_citizenship_textView.getText().toString();
        Constants.regResidentStatus = reg_residentstatus_textView.getText().toString();
        Constants.regNoofChildrens = reg_noofchilds_textView.getText().toString();
        Constants.regChildrenLivingStatus = reg_chlivingstatus_textView.getText().toString();

    }

    /*
    * checking whether the willing to marry value is mandatory or not
    * */
    private int showWillingTomarry() {
        // Runs on the AsyncTask thread. Returns 1 whenever the stored list is non-empty, even if
        // no matching entry is found, and 0 when it is empty.
        if (SharedPreferenceData.getInstance().getWillingToMarryValues().size() > 0) {
            for (int i = 0; i < SharedPreferenceData.getInstance().getWillingToMarryValues().size(); i++) {
                // Every entry is scanned; a later matching entry overwrites the database field set
                // by an earlier one.
                if (((MainObject_FeatureTypes_ModelClass) SharedPreferenceData.getInstance().getWillingToMarryValues().get(i)).getMainTitle().equals("WILLINGTOMARRY")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = ((MainObject_FeatureTypes_ModelClass) SharedPreferenceData.getInstance().getWillingToMarryValues().get(i)).getFeatureTypes_ModelClass();
                    // The mandatory flag becomes "1" only when feature, mandatory and display type
                    // are all "1"; otherwise the flag keeps its previous value.
                    if (featureTypes_ModelClass.getFeature().equals("1")) {
                        if (featureTypes_ModelClass.getMandatory().equals("1")) {
                            if (featureTypes_ModelClass.getDisplayType().equals("1")) {
                                Constants.regWillingToMarriMandotary = "1";
                                Constants.regWillingMarriDBFiled = ((MainObject_FeatureTypes_ModelClass) SharedPreferenceData.getInstance().getWillingToMarryValues().get(i)).getFeatureTypes_ModelClass().getDbField();
                            }
                        }
                    }
                }
            }
            // The return value reaches onPostExecute, which does not read it.
            return 1;
        } else {
            return 0;
        }
    }

    /*** Add marital status buttons **/
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void maritalStatusButtons(String[] Marital_Status_code){
        // Any exception while building the adapter is swallowed, leaving the grid without buttons.
        try {
            // Passing this as the StoreListner means each marital-status pick calls storeValues on
            // this fragment.
            RegisterButtonAdapter adapter = new RegisterButtonAdapter( Marital_Status_code, context, this);
            glMaritalStatus.setAdapter(adapter);
        }catch (Exception e) {
            e.getMessage();
        }
    }
}
