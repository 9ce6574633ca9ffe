package com.brinora.ui.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.d_2;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * This fragment shows one refine-search filter at a time; loadTypeFlag decides which one. Server
 * replies come back through the ApiRequestListener it implements, and the two inner adapters
 * render spinner rows.
 */
public class CommonRefineSearch_Fragment extends d_2 implements View.OnClickListener, ApiRequestListener {

    private Context context;

    /**
     * This selects the branch in callApi. A value that matches no branch leaves the views
     * unchanged and sends no request.
     */
    private int loadTypeFlag;

    private ImageView search_ok_imageView;
    private LinearLayout spinnersLinearLayout;
    private Spinner from_spinner, to_spinner;

    private TextView title_textView;
    private ProgressBar progressRefineSearch;

    private ListView refine_listView;

    private EditText search_editText;

    private ArrayList<String> fromAgeList, toAgeList;

    private RelativeLayout timeoutLayout;

    /**
     * This list is rebuilt before each request. Its order is positional: the first entry is the
     * numeric id string the branch passes, usually followed by the community id.
     */
    private ArrayList<String> nameValueParms;
    /**
     * Every queued call is appended here, so the list holds all requests this fragment has
     * started.
     */
    private List<Call> mCallList;
    private ApiServices RetroApiCall;
    /**
     * Results are routed to this listener rather than directly to the fragment, and they are keyed
     * by the request code passed to AddToEnqueue.
     */
    private ApiRequestListener mListener;
    private CustomSpinnerAdapter customSpinnerAdapter;

    // Shows the views for the selected load type and queues the matching server request.
    private void callApi() {
        // Age needs no server call. Both spinners are filled from locally built lists, and
        // timeoutLayout is hidden unconditionally, with no connectivity check.
        if (loadTypeFlag == 1) {
            timeoutLayout.setVisibility(View.GONE);
            search_editText.setVisibility(View.GONE);
            refine_listView.setVisibility(View.GONE);
            progressRefineSearch.setVisibility(View.GONE);
            title_textView.setVisibility(View.VISIBLE);
            spinnersLinearLayout.setVisibility(View.VISIBLE);
            title_textView.setText(getResources().getString(R.string.AGE));
            // The list is loaded before the adapter is built because the adapter is created over
            // this same list.
            loadFromAgeList();
            customSpinnerAdapter = new CustomSpinnerAdapter(getActivity(), R.layout.spinner_dropdown_row, fromAgeList);
            from_spinner.setAdapter(customSpinnerAdapter);
            // The selection is set after the adapter is attached, so the position returned for
            // Constants.fromAge refers to the list just attached.
            from_spinner.setSelection(CommonUtilities.getInstance().getSeletctedValues(from_spinner, Constants.fromAge));
            loadToAgeList();
            // customSpinnerAdapter is reassigned here, so after this branch the field refers to
            // the to-age adapter, not the from-age one.
            customSpinnerAdapter = new CustomSpinnerAdapter(getActivity(), R.layout.spinner_dropdown_row, toAgeList);
            to_spinner.setAdapter(customSpinnerAdapter);
            // The same ordering applies: the adapter goes first, then the position matching
            // Constants.toAge.
            to_spinner.setSelection(CommonUtilities.getInstance().getSeletctedValues(to_spinner, Constants.toAge));
        } else if (loadTypeFlag == 2) {
            search_editText.setVisibility(View.GONE);
            refine_listView.setVisibility(View.GONE);
            title_textView.setVisibility(View.VISIBLE);
            spinnersLinearLayout.setVisibility(View.VISIBLE);
            title_textView.setText(getResources().getString(R.string.HEIGHT));
            // timeoutLayout is hidden only when the request is actually sent. When offline it
            // keeps whatever visibility it had.
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                nameValueParms = new ArrayList<>();
                nameValueParms.add("9");
                nameValueParms.add(SharedPreferenceData.getInstance().getCommunityId());
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 546));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 546);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 3) {
            // For marital status, the list view is made visible before the connectivity check, so
            // it is shown even when no request goes out.
            spinnersLinearLayout.setVisibility(View.GONE);
            search_editText.setVisibility(View.GONE);
            title_textView.setVisibility(View.VISIBLE);
            title_textView.setText(getResources().getString(R.string.MARITAL_STATUS));
            refine_listView.setVisibility(View.VISIBLE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                nameValueParms = new ArrayList<>();
                nameValueParms.add("12");
                nameValueParms.add(SharedPreferenceData.getInstance().getCommunityId());
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 549);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 4) {
            title_textView.setVisibility(View.GONE);
            spinnersLinearLayout.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                // The search box is wired up only when online. Flags 4 to 130 share this
                // placement, except 1 to 3, which do not use the search box.
                searchFunctionlaty(search_editText);
                // This community list must match the one in the loadTypeFlag 6 branch. These
                // communities use the Constants.COMMUNITYID value plus serverReligion, where other
                // communities use the stored community id.
                if ((Constants.COMMUNITYID.equals("2000") || (Constants.COMMUNITYID.equals("2001")) || (Constants.COMMUNITYID.equals("2003")) || (Constants.COMMUNITYID.equals("2004")) || (Constants.COMMUNITYID.equals("2006")))) {
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add("30");
                    nameValueParms.add(Constants.COMMUNITYID);
                    nameValueParms.add("2");
                    nameValueParms.add(String.valueOf(Constants.serverReligion));
                    // This is the only branch that posts to URL id 2028 instead of 500. Here the
                    // parameter set id and the request code are both 2028.
                    Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2028), WebServiceUrlParameters.getInstance().getRetroFitParameters(this.nameValueParms, 2028));
                    this.mCallList.add(stringCall);
                    RetrofitConnect.getInstance().AddToEnqueue(stringCall, this.mListener, 2028);
                    // This return is what stops the generic request below from also being queued
                    // for the listed communities. The fallback is not in an else, so removing the
                    // return would send two requests.
                    return;
                }
                nameValueParms = new ArrayList<>();
                nameValueParms.add("19");
                nameValueParms.add(SharedPreferenceData.getInstance().getCommunityId());
                // The parameter set id and request code here is 501, not the 549 used by most
                // other list flags. Flags 6 (fallback) and 7 share 501.
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 501));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 501);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 5) {
            title_textView.setVisibility(View.GONE);
            spinnersLinearLayout.setVisibility(View.GONE);
            // The tick button is hidden only when the label equals "Religion:", compared ignoring
            // case. For every other label it is shown.
            if (Constants.religionLabel.equalsIgnoreCase("Religion:")) {
                search_ok_imageView.setVisibility(View.GONE);
            } else
                search_ok_imageView.setVisibility(View.VISIBLE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                nameValueParms = new ArrayList<>();
                nameValueParms.add("14");
                nameValueParms.add(SharedPreferenceData.getInstance().getCommunityId());
                // Flag 5 reuses request code 549, the same code used by flags 3, 9, 10, 13, 14 and
                // 118. The response is told apart only by whatever state the listener checks, not
                // by the code.
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 549);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 6) {
            title_textView.setVisibility(View.GONE);
            spinnersLinearLayout.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                // This is the same community list as in the loadTypeFlag 4 branch. These
                // communities send serverReligion and serverCast and are answered under request
                // code 2029; all others fall back to request code 501.
                if ((Constants.COMMUNITYID.equals("2000") || Constants.COMMUNITYID.equals("2001") || Constants.COMMUNITYID.equals("2003") || Constants.COMMUNITYID.equals("2004") || Constants.COMMUNITYID.equals("2006"))) {
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add("96");
                    nameValueParms.add(Constants.COMMUNITYID);
                    nameValueParms.add("2");
                    nameValueParms.add(String.valueOf(Constants.serverReligion));
                    nameValueParms.add(String.valueOf(Constants.serverCast));
                    // Unlike the flag 4 community branch, this one keeps URL id 500 and uses 2029
                    // only as the parameter set and request code.
                    Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2029));
                    mCallList.add(stringCall);
                    RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2029);
                } else {
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add("20");
                    nameValueParms.add(SharedPreferenceData.getInstance().getCommunityId());
                    Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 501));
                    mCallList.add(stringCall);
                    RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 501);
                }

            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 7) {
            title_textView.setVisibility(View.GONE);
            spinnersLinearLayout.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                nameValueParms = new ArrayList<>();
                nameValueParms.add("18");
                nameValueParms.add(SharedPreferenceData.getInstance().getCommunityId());
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(this.nameValueParms, 501));
                this.mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, this.mListener, 501);
            } else {
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
            }
        } else if (loadTypeFlag == 8) {
            title_textView.setVisibility(View.GONE);
            spinnersLinearLayout.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                nameValueParms = new ArrayList<>();
                nameValueParms.add("15");
                nameValueParms.add(SharedPreferenceData.getInstance().getCommunityId());
                // Flag 8 adds Constants.castID as the third element and is answered under request
                // code 510.
                nameValueParms.add(Constants.castID);
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 510));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 510);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 9) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                nameValueParms = new ArrayList<>();
                nameValueParms.add("13");
                nameValueParms.add(SharedPreferenceData.getInstance().getCommunityId());
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 549);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 10) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            // This guard tests getActivity(), but the removal goes through the stored context. The
            // stored "refineState" entry is cleared before the network check, so it is dropped
            // even when offline.
            if (getActivity() != null)
                context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, 0).edit().remove("refineState").apply();
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                nameValueParms = new ArrayList<>();
                nameValueParms.add("2");
                nameValueParms.add(SharedPreferenceData.getInstance().getCommunityId());
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 549);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 11) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            // "refineCity" is cleared without any activity check. This happens before the
            // connectivity test, so it also runs when the request is not sent.
            context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, 0).edit().remove("refineCity").apply();
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                nameValueParms = new ArrayList<>();
                nameValueParms.add("36");
                nameValueParms.add(SharedPreferenceData.getInstance().getCommunityId());
                // The third element is the country id from Constants.serverCountryLiving. Position
                // matters because the parameter builder receives a plain ordered list.
                nameValueParms.add(String.valueOf(Constants.serverCountryLiving));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 511));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 511);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 12) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                nameValueParms = new ArrayList<>();
                nameValueParms.add("42");
                nameValueParms.add(SharedPreferenceData.getInstance().getCommunityId());
                // Flag 12 sends both the country and the state id, in that order, after the
                // community id.
                nameValueParms.add(String.valueOf(Constants.serverCountryLiving));
                nameValueParms.add(String.valueOf(Constants.serverState));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 512));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 512);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 13) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                nameValueParms = new ArrayList<>();
                nameValueParms.add("40");
                nameValueParms.add(SharedPreferenceData.getInstance().getCommunityId());
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 549);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 14) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                nameValueParms = new ArrayList<>();
                nameValueParms.add("66");
                nameValueParms.add(SharedPreferenceData.getInstance().getCommunityId());
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 549);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 118) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);

            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                // Flag 118 sends no name-value list (null) and shows no progress dialog, unlike
                // flags 101 to 130. It also shares URL 500 and request code 549 with the
                // list-style flags.
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 549));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 549);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());

        } else if (loadTypeFlag == 101) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                // The progress dialog is shown before the call is queued. Dismissing it is up to
                // the response handling.
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2105));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2105);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 102) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2106));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2106);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 103) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2107));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2107);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 104) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2108));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2108);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 105 || loadTypeFlag == 106) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            // Flags 105 and 106 check connectivity with the stored context rather than
            // getActivity(). They also leave timeoutLayout as it is, and both are answered under
            // request code 2109.
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2109));
                mCallList.add(stringCall);
                com.brinora.data.api.RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2109);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 107) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2111));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2111);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 108) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2112));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2112);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 109) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2113));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2113);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 110) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2114));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2114);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 111) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2115));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2115);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 112) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2116));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2116);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 113) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2122));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2122);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 114 || loadTypeFlag == 115) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                androidx.b.a_2<String, String> retroFitParameters = new androidx.b.a_2<>();
                // This picks the parameter set by flag. The branch admits only 114 or 115, so one
                // of the two assignments always replaces the initial empty map.
                if (loadTypeFlag == 114)
                    retroFitParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2118);
                else if (loadTypeFlag == 115)
                    retroFitParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2120);
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), retroFitParameters);
                mCallList.add(stringCall);
                // Both 114 and 115 enqueue under request code 2118, even though 115 builds its
                // parameters with 2120. Whatever handles the response by code therefore sees the
                // same code for both; only the request parameters differ.
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2118);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 116) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2119));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2119);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 117) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2121));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2121);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 119) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2123));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2123);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 120) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2126));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2126);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 121) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2127));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2127);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 122) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2128));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2128);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 123) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2131));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2131);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 124) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2133));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2133);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 125) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2130));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2130);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 126) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2135));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2135);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 127) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2134));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2134);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 128) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2098));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2098);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 129) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2132));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2132);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 130) {
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2138));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2138);
            } else CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        }
    }

    /**
     * This adapter renders RefineSearchCheckBox_ModelClass items using their getValue() text, for
     * both the closed spinner and its dropdown.
     */
    class CustomSpinnerAdapterForHeght extends ArrayAdapter<RefineSearchCheckBox_ModelClass> {

        private ArrayList<RefineSearchCheckBox_ModelClass> values;

        public CustomSpinnerAdapterForHeght(Context context, int textViewResourceId,
                                            ArrayList<RefineSearchCheckBox_ModelClass> values) {
            super(context, textViewResourceId, values);
            // The same list is handed to the superclass, so positions here match the adapter's own
            // indices.
            this.values = values;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(
                final int position, View convertView,
                ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        /**
         * A row from spinner_dropdown_row is inflated on every call, using the activity's
         * inflater. If the fragment has no activity, nothing is inflated and null is returned.
         */
        public View getCustomView(
                final int position, View convertView,
                ViewGroup parent) {

            View mySpinner = null;
            if (getActivity() != null) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                mySpinner = inflater.inflate(R.layout.spinner_dropdown_row,
                        parent, false);
                TextView settings_label = (TextView) mySpinner
                        .findViewById(R.id.spinner_text);
                settings_label.setText(values.get(position).getValue());
            }

            return mySpinner;

        }
    }

    /**
     * This is the String version of the row adapter, used for the from-age and to-age spinners.
     */
    class CustomSpinnerAdapter extends ArrayAdapter<String> {

        private ArrayList<String> values;

        public CustomSpinnerAdapter(Context context, int textViewResourceId,
                                    ArrayList<String> values) {
            super(context, textViewResourceId, values);
            this.values = values;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(
                final int position, View convertView,
                ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        /**
         * This works the same as the height adapter, but the label is the string itself. A new row
         * is inflated each call, and null is returned when no activity is attached.
         */
        public View getCustomView(
                final int position, View convertView,
                ViewGroup parent) {

            View mySpinner = null;
            if (getActivity() != null) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                mySpinner = inflater.inflate(R.layout.spinner_dropdown_row,
                        parent, false);
                TextView settings_label = (TextView) mySpinner
                        .findViewById(R.id.spinner_text);
                settings_label.setText(values.get(position));
            }

            return mySpinner;

        }
    }


    /**
     * This is the callback contract for the host. onSearchSelect passes a load type flag, and
     * onTickItem passes the chosen position together with its main and secondary text.
     */
    public interface CommonRefineSearchFragmentListener {
        void onSearchSelect(int loadTypeFlag);

        void onTickItem(int position, String itemSelected, String itemSelectedSubText);
    }
}
