package com.brinora.ui.fragments;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.fragment.app.d_2;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.data.model.RefineSearch_ModelClass;
import com.brinora.data.parser.EducationGrouping;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.JsonParsing;
import com.brinora.ui.adapter.CommonRefineSearch_Adapter;
import com.brinora.ui.adapter.ListView_Header_Adapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.List_Header_Interface;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Response;

// Fragment that shows refine-search options. It handles the service response, fills the
// option lists for each load type, and sets up the height spinners and the list views.
public class CommonRefineSearch_Fragment extends d_2 implements View.OnClickListener,
        ApiRequestListener {

    /**
     * Last parsed option list. It is replaced on every valid response and also feeds the height
     * spinners for type 2.
     */
    private ArrayList<RefineSearchCheckBox_ModelClass> commonStatusResult;
    private EditText search_editText;
    private ListView refine_listView;
    /**
     * Set to true when any preselected entry has the value "Any", ignoring case. It is passed to
     * loadDefalutForAny.
     */
    private boolean flagForCheck;
    /**
     * Header rows for the grouped types 13, 118 and 119.
     */
    private ArrayList<List_Header_Interface> header_ArrayList;
    private ListView_Header_Adapter listView_Header_Adapter;
    /**
     * Only assigned for type 119, from the parser's occupationMap.
     */
    private HashMap<String, Integer> occupationHeaderMap;
    private CommonRefineSearch_Adapter commonRefineSearch_Adapter;
    private CustomSpinnerAdapterForHeght adapterForHeght;
    private RelativeLayout timeoutLayout;
    private ProgressBar progressRefineSearch;
    private Context context;
    private Spinner from_spinner;
    private Spinner to_spinner;

    @Override
    public void onReceiveResult(int serviceCode, Response resultObj) {
        // The body is cast straight to String, so this listener expects the call to deliver a
        // String body. A null body falls through to the generic error branch at the end.
        String serviceResponse = (String) resultObj.body();

        // The blocking progress dialog is only cancelled for load types 101 and above. The inline
        // progress bar is hidden below for every load type.
        if (loadTypeFlag >= 101) {
            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
        }
        progressRefineSearch.setVisibility(View.GONE);
        if (serviceResponse != null && !serviceResponse.isEmpty()) {
            // Exception responses carry their message after a "~" separator. If there is no "~",
            // reading response[1] throws. The catch then skips both the listener callback and the
            // timeout layout.
            if (serviceResponse.contains("ExceptionBlock")) {
                try {
                    String[] response = serviceResponse.split("~");
                    String serviceExceptionMessage = response[1];
                    if (fragmentListener != null) {
                        // On every failure path the listener is told position 0 before the timeout
                        // layout is shown.
                        fragmentListener.onSearchSelect(0);
                    }
                    if (!serviceExceptionMessage.isEmpty()) {
                        CommonUtilities.getInstance().serviceException(getActivity(), serviceExceptionMessage);
                    }
                    timeoutLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // getString throws JSONException when RESPONSECODE or ERRORDESC is missing. The
                // catch at the end only logs it, so neither the timeout layout nor the error toast
                // is shown in that case.
                JSONObject jsonResposeObj = CommonUtilities.getInstance().convertToJsonObject(serviceResponse);
                JsonParsing parser = new JsonParsing(getActivity());
                try {
                    String responseCode = jsonResposeObj.getString("RESPONSECODE");
                    String exceptionMessage = jsonResposeObj.getString("ERRORDESC");
                    // Only a response that passes this check fills lists or adapters. Any other
                    // response goes to the toast, listener and timeout branch.
                    if (CommonUtilities.getInstance().isServiceResponseValidOrNot(responseCode, exceptionMessage)) {
                        /*Hide timeout layout*/
                        timeoutLayout.setVisibility(View.GONE);

                        // Each load type picks its own parser code, and the parsed list drives the
                        // adapters set up after this chain. Type 2 fills the two height spinners
                        // and does no preselection here.
                        if (loadTypeFlag == 2) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(546, jsonResposeObj);
                        } else if (loadTypeFlag == 3) {
                            // Types 3 to 14 collect the entries that should start checked. Saved
                            // selections from SharedPreferenceData come first. Only when nothing
                            // is saved are the keys under the matching label in
                            // JsonParsing.search_Json_MainObjectsClasses used.
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(502, jsonResposeObj);
                            final ArrayList<String> stringArrayList = new ArrayList<>();
                            // Saved selections contribute getPosition() while the fallback
                            // contributes getKey(). Both end up in the same list handed to
                            // loadValues.
                            if (SharedPreferenceData.getInstance().getRMaritalStatus().size() > 0) {
                                for (int i = 0; i < SharedPreferenceData.getInstance().getRMaritalStatus().size(); i++) {
                                    stringArrayList.add(SharedPreferenceData.getInstance().getRMaritalStatus().get(i).getPosition());
                                    if(SharedPreferenceData.getInstance().getRMaritalStatus().get(i).getValue().equalsIgnoreCase("Any")){
                                        // flagForCheck is a field, and this method only ever sets
                                        // it to true. A true from an earlier response therefore
                                        // carries into later calls for the life of the fragment.
                                        flagForCheck = true;
                                    }
                                }
                            } else {
                                // Every main object whose label matches is scanned. If more than
                                // one matches, their keys are all appended in order.
                                for (int i = 0; i < JsonParsing.search_Json_MainObjectsClasses.size(); i++) {
                                    if (JsonParsing.search_Json_MainObjectsClasses.get(i).mainObjectsLabel.equalsIgnoreCase("MARITALSTATUS")) {
                                        RefineSearch_ModelClass mainObjects_ModelClass = JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass();
                                        for (int k = 0; k < mainObjects_ModelClass.refineSearch_StateClasses.size(); k++) {
                                            stringArrayList.add(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getKey());
                                            if(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getValue().equalsIgnoreCase("Any")){
                                                flagForCheck = true;
                                            }
                                        }
                                    }
                                }
                            }
                            // In each list branch loadDefalutForAny runs before loadValues, with
                            // the "Any" flag gathered above.
                            loadDefalutForAny(flagForCheck);
                            loadValues(commonStatusResult, stringArrayList);
                        } else if (loadTypeFlag == 4) {
                            // For community IDs 2000, 2001, 2003, 2004 and 2006, caste is parsed
                            // with a different parser code than for all others. The same split is
                            // used for sub-caste in type 6.
                            if (Constants.COMMUNITYID.equals("2000") || Constants.COMMUNITYID.equals("2001")
                                    || Constants.COMMUNITYID.equals("2003") || Constants.COMMUNITYID.equals("2004")
                                    || Constants.COMMUNITYID.equals("2006")) {
                                commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2028, jsonResposeObj);

                            } else {
                                commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(507, jsonResposeObj);
                            }
                            final ArrayList<String> stringArrayList = new ArrayList<>();
                            if (SharedPreferenceData.getInstance().getRCaste().size() > 0) {
                                for (int i = 0; i < SharedPreferenceData.getInstance().getRCaste().size(); i++) {
                                    stringArrayList.add(SharedPreferenceData.getInstance().getRCaste().get(i).getPosition());
                                    if(SharedPreferenceData.getInstance().getRCaste().get(i).getValue().equalsIgnoreCase("Any") ){
                                        flagForCheck = true;
                                    }
                                }
                            } else {
                                // For those same community IDs, a caste value of exactly ",Any"
                                // sets the flag without collecting any keys. loadValues then gets
                                // an empty list.
                                if (Constants.cast.equalsIgnoreCase(",Any") && (Constants.COMMUNITYID.equals("2000") ||
                                        Constants.COMMUNITYID.equals("2001") ||
                                        Constants.COMMUNITYID.equals("2003") ||
                                        Constants.COMMUNITYID.equals("2004") ||
                                        Constants.COMMUNITYID.equals("2006"))) {
                                    flagForCheck = true;
                                } else {
                                    for (int i = 0; i < JsonParsing.search_Json_MainObjectsClasses.size(); i++) {
                                        if (JsonParsing.search_Json_MainObjectsClasses.get(i).mainObjectsLabel.equalsIgnoreCase("CASTE")) {
                                            RefineSearch_ModelClass mainObjects_ModelClass = JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass();
                                            for (int k = 0; k < mainObjects_ModelClass.refineSearch_StateClasses.size(); k++) {
                                                stringArrayList.add(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getKey());
                                                if(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getValue().equalsIgnoreCase("Any") ){
                                                    flagForCheck = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            loadDefalutForAny(flagForCheck);
                            loadValues(commonStatusResult, stringArrayList);
                            // The search bar is built from forStroeCheckedPosition. In this method
                            // that field is only assigned in the branches for types 101 and up.
                            showSearchBar(forStroeCheckedPosition, Constants.castLabel);
                        } else if (loadTypeFlag == 5) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(509, jsonResposeObj);
                            final ArrayList<String> stringArrayList = new ArrayList<>();
                            // Religion reads saved selections like the other types.
                            if (SharedPreferenceData.getInstance().getRReligion().size() > 0) {
                                for (int i = 0; i < SharedPreferenceData.getInstance().getRReligion().size(); i++) {
                                    stringArrayList.add(SharedPreferenceData.getInstance().getRReligion().get(i).getPosition());
                                    if(SharedPreferenceData.getInstance().getRReligion().get(i).getValue().equalsIgnoreCase("Any")){
                                        flagForCheck = true;
                                    }
                                }
                            } else {
                                // The religion fallback collects keys without looking for "Any".
                                for (int i = 0; i < JsonParsing.search_Json_MainObjectsClasses.size(); i++) {
                                    if (JsonParsing.search_Json_MainObjectsClasses.get(i).mainObjectsLabel.equalsIgnoreCase("RELIGION")) {
                                        RefineSearch_ModelClass mainObjects_ModelClass = JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass();
                                        for (int k = 0; k < mainObjects_ModelClass.refineSearch_StateClasses.size(); k++) {
                                            stringArrayList.add(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getKey());
                                        }
                                    }
                                }
                            }
                            // Religion always passes false here, whatever flagForCheck holds.
                            loadDefalutForAny(false);
                            loadValues(commonStatusResult, stringArrayList);
                            showSearchBar(forStroeCheckedPosition, Constants.religionLabel);
                        } else if (loadTypeFlag == 6) {
                            if (Constants.COMMUNITYID.equals("2000") || Constants.COMMUNITYID.equals("2001")
                                    || Constants.COMMUNITYID.equals("2003") || Constants.COMMUNITYID.equals("2004")
                                    || Constants.COMMUNITYID.equals("2006")) {
                                commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2029, jsonResposeObj);

                            } else {
                                commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(506, jsonResposeObj);
                            }
                            final ArrayList<String> stringArrayList = new ArrayList<>();
                            if (SharedPreferenceData.getInstance().getRSubCaste().size() > 0) {
                                for (int i = 0; i < SharedPreferenceData.getInstance().getRSubCaste().size(); i++) {
                                    stringArrayList.add(SharedPreferenceData.getInstance().getRSubCaste().get(i).getPosition());
                                    if(SharedPreferenceData.getInstance().getRSubCaste().get(i).getValue().equalsIgnoreCase("Any")){
                                        flagForCheck = true;
                                    }
                                }
                            } else {
                                // A sub-caste value of exactly ",Any" for the listed community IDs
                                // sets the flag and leaves the list empty, the same as caste.
                                if (Constants.subCast.equalsIgnoreCase(",Any") && (Constants.COMMUNITYID.equals("2000") ||
                                        Constants.COMMUNITYID.equals("2001") || Constants.COMMUNITYID.equals("2003")
                                        || Constants.COMMUNITYID.equals("2004")
                                        || Constants.COMMUNITYID.equals("2006"))) {
                                    flagForCheck = true;
                                } else {
                                    for (int i = 0; i < JsonParsing.search_Json_MainObjectsClasses.size(); i++) {
                                        if (JsonParsing.search_Json_MainObjectsClasses.get(i).mainObjectsLabel.equalsIgnoreCase("SUBCASTE")) {
                                            RefineSearch_ModelClass mainObjects_ModelClass = JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass();
                                            for (int k = 0; k < mainObjects_ModelClass.refineSearch_StateClasses.size(); k++) {
                                                stringArrayList.add(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getKey());
                                                if(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getValue().equalsIgnoreCase("Any")){
                                                    flagForCheck = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            loadDefalutForAny(flagForCheck);
                            loadValues(commonStatusResult, stringArrayList);
                            showSearchBar(forStroeCheckedPosition, Constants.subCastLabel);
                        } else if (loadTypeFlag == 7) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(508, jsonResposeObj);
                            final ArrayList<String> stringArrayList = new ArrayList<>();
                            if (SharedPreferenceData.getInstance().getRDenomination().size() > 0) {
                                for (int i = 0; i < SharedPreferenceData.getInstance().getRDenomination().size(); i++) {
                                    stringArrayList.add(SharedPreferenceData.getInstance().getRDenomination().get(i).getPosition());
                                    if(SharedPreferenceData.getInstance().getRDenomination().get(i).getValue().equalsIgnoreCase("Any")){
                                        flagForCheck = true;
                                    }
                                }
                            } else {
                                for (int i = 0; i < JsonParsing.search_Json_MainObjectsClasses.size(); i++) {
                                    if (JsonParsing.search_Json_MainObjectsClasses.get(i).mainObjectsLabel.equalsIgnoreCase("DENOMINATION")) {
                                        RefineSearch_ModelClass mainObjects_ModelClass = JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass();
                                        for (int k = 0; k < mainObjects_ModelClass.refineSearch_StateClasses.size(); k++) {
                                            stringArrayList.add(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getKey());
                                            if(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getValue().equalsIgnoreCase("Any")){
                                                flagForCheck = true;
                                            }
                                        }
                                    }
                                }
                            }
                            loadDefalutForAny(flagForCheck);
                            loadValues(commonStatusResult, stringArrayList);
                            showSearchBar(forStroeCheckedPosition, Constants.denominationLabel);
                        } else if (loadTypeFlag == 8) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(510, jsonResposeObj);
                            // Gothram has no saved-selection source. Its preselection always comes
                            // from the search main objects.
                            final ArrayList<String> stringArrayList = new ArrayList<>();
                            for (int i = 0; i < JsonParsing.search_Json_MainObjectsClasses.size(); i++) {
                                if (JsonParsing.search_Json_MainObjectsClasses.get(i).mainObjectsLabel.equalsIgnoreCase("GOTHRAM")) {
                                    RefineSearch_ModelClass mainObjects_ModelClass = JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass();
                                    for (int k = 0; k < mainObjects_ModelClass.refineSearch_StateClasses.size(); k++) {
                                        stringArrayList.add(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getKey());
                                        if(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getValue().equalsIgnoreCase("Any")){
                                            flagForCheck = true;
                                        }
                                    }
                                }
                            }
                            loadDefalutForAny(flagForCheck);
                            loadValues(commonStatusResult, stringArrayList);
                            showSearchBar(forStroeCheckedPosition, getResources().getString(R.string.gothram));
                        } else if (loadTypeFlag == 9) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(503, jsonResposeObj);
                            final ArrayList<String> stringArrayList = new ArrayList<>();
                            if (SharedPreferenceData.getInstance().getRMotherTongue().size() > 0) {
                                for (int i = 0; i < SharedPreferenceData.getInstance().getRMotherTongue().size(); i++) {
                                    stringArrayList.add(SharedPreferenceData.getInstance().getRMotherTongue().get(i).getPosition());
                                    if(SharedPreferenceData.getInstance().getRMotherTongue().get(i).getValue().equalsIgnoreCase("Any")){
                                        flagForCheck = true;
                                    }
                                }
                            } else {
                                for (int i = 0; i < JsonParsing.search_Json_MainObjectsClasses.size(); i++) {
                                    if (JsonParsing.search_Json_MainObjectsClasses.get(i).mainObjectsLabel.equalsIgnoreCase("MOTHERTONGUE")) {
                                        RefineSearch_ModelClass mainObjects_ModelClass = JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass();
                                        for (int k = 0; k < mainObjects_ModelClass.refineSearch_StateClasses.size(); k++) {
                                            stringArrayList.add(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getKey());
                                            if(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getValue().equalsIgnoreCase("Any")){
                                                flagForCheck = true;
                                            }
                                        }
                                    }
                                }
                            }
                            loadDefalutForAny(flagForCheck);
                            loadValues(commonStatusResult, stringArrayList);
                            showSearchBar(forStroeCheckedPosition, getResources().getString(R.string.mother_tongue));
                        } else if (loadTypeFlag == 10) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(505, jsonResposeObj);
                            final ArrayList<String> stringArrayList = new ArrayList<>();
                            if (SharedPreferenceData.getInstance().getRCountry().size() > 0) {
                                for (int i = 0; i < SharedPreferenceData.getInstance().getRCountry().size(); i++) {
                                    stringArrayList.add(SharedPreferenceData.getInstance().getRCountry().get(i).getPosition());
                                    if(SharedPreferenceData.getInstance().getRCountry().get(i).getValue().equalsIgnoreCase("Any")){
                                        flagForCheck = true;
                                    }
                                }
                            } else {
                                for (int i = 0; i < JsonParsing.search_Json_MainObjectsClasses.size(); i++) {
                                    if (JsonParsing.search_Json_MainObjectsClasses.get(i).mainObjectsLabel.equalsIgnoreCase("COUNTRY")) {
                                        RefineSearch_ModelClass mainObjects_ModelClass = JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass();
                                        for (int k = 0; k < mainObjects_ModelClass.refineSearch_StateClasses.size(); k++) {
                                            stringArrayList.add(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getKey());
                                            if(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getValue().equalsIgnoreCase("Any")){
                                                flagForCheck = true;
                                            }
                                        }
                                    }
                                }
                            }
                            loadDefalutForAny(flagForCheck);
                            loadValues(commonStatusResult, stringArrayList);
                            showSearchBar(forStroeCheckedPosition, getResources().getString(R.string.country_living));
                        } else if (loadTypeFlag == 11) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(547, jsonResposeObj);
                            final ArrayList<String> stringArrayList = new ArrayList<>();
                            if (SharedPreferenceData.getInstance().getRState().size() > 0) {
                                for (int i = 0; i < SharedPreferenceData.getInstance().getRState().size(); i++) {
                                    stringArrayList.add(SharedPreferenceData.getInstance().getRState().get(i).getPosition());
                                    if(SharedPreferenceData.getInstance().getRState().get(i).getValue().equalsIgnoreCase("Any")){
                                        flagForCheck = true;
                                    }
                                }
                            } else {
                                // When state is exactly ",Any", the flag is set and no keys are
                                // collected, so loadValues receives an empty list.
                                if (Constants.state.equals(",Any")) {
                                    if (Constants.state.contains("Any")) {
                                        flagForCheck = true;
                                    }
                                } else {
                                    for (int i = 0; i < JsonParsing.search_Json_MainObjectsClasses.size(); i++) {
                                        if (JsonParsing.search_Json_MainObjectsClasses.get(i).mainObjectsLabel.equalsIgnoreCase("RESIDINGSTATE")) {
                                            RefineSearch_ModelClass mainObjects_ModelClass = JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass();
                                            for (int k = 0; k < mainObjects_ModelClass.refineSearch_StateClasses.size(); k++) {
                                                stringArrayList.add(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getKey());
                                                if(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getValue().equalsIgnoreCase("Any")){
                                                    flagForCheck = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            loadDefalutForAny(flagForCheck);
                            loadValues(commonStatusResult, stringArrayList);
                            showSearchBar(forStroeCheckedPosition, getResources().getString(R.string.state));
                        } else if (loadTypeFlag == 12) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(548, jsonResposeObj);
                            final ArrayList<String> stringArrayList = new ArrayList<>();
                            if (SharedPreferenceData.getInstance().getRCity().size() > 0) {
                                for (int i = 0; i < SharedPreferenceData.getInstance().getRCity().size(); i++) {
                                    stringArrayList.add(SharedPreferenceData.getInstance().getRCity().get(i).getPosition());
                                    if(SharedPreferenceData.getInstance().getRCity().get(i).getValue().equalsIgnoreCase("Any")){
                                        flagForCheck = true;
                                    }
                                }
                            } else {
                                for (int i = 0; i < JsonParsing.search_Json_MainObjectsClasses.size(); i++) {
                                    if (JsonParsing.search_Json_MainObjectsClasses.get(i).mainObjectsLabel.equalsIgnoreCase("RESIDINGCITY")) {
                                        RefineSearch_ModelClass mainObjects_ModelClass = JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass();
                                        for (int k = 0; k < mainObjects_ModelClass.refineSearch_StateClasses.size(); k++) {
                                            stringArrayList.add(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getKey());
                                            if(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getValue().equalsIgnoreCase("Any")){
                                                flagForCheck = true;
                                            }
                                        }
                                    }
                                }
                            }
                            loadDefalutForAny(flagForCheck);
                            loadValues(commonStatusResult, stringArrayList);
                            showSearchBar(forStroeCheckedPosition, getResources().getString(R.string.residing_city));
                        } else if (loadTypeFlag == 13) {
                            // Types 13, 118 and 119 parse the raw response again with code 20045
                            // into an EducationGrouping, then turn it into header rows with a
                            // type-specific code. Any exception is swallowed. header_ArrayList
                            // then keeps its previous value, and that value is still handed to
                            // ListView_Header_Adapter below.
                            try {
                                EducationGrouping educationGrouping = (EducationGrouping) new JsonParsing(context).loginResponse(20045, new JSONObject(serviceResponse));
                                header_ArrayList = (ArrayList<List_Header_Interface>) parser.loginResponse(550, educationGrouping);
                                search_editText.setVisibility(View.VISIBLE);
                                refine_listView.setVisibility(View.VISIBLE);
                                // The hint is the education label minus its last character. A
                                // 10-character label, for example, becomes its first 9 characters.
                                search_editText.setHint(getResources().getString(R.string.education).substring(0, getResources().getString(R.string.education).length() - 1));
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        } else if (loadTypeFlag == 14) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2046, jsonResposeObj);
                            final ArrayList<String> stringArrayList = new ArrayList<>();
                            if (SharedPreferenceData.getInstance().getStar().size() > 0) {
                                for (int i = 0; i < SharedPreferenceData.getInstance().getStar().size(); i++) {
                                    stringArrayList.add(SharedPreferenceData.getInstance().getStar().get(i).getPosition());
                                    if(SharedPreferenceData.getInstance().getStar().get(i).getValue().equalsIgnoreCase("Any")){
                                        flagForCheck = true;
                                    }
                                }
                            } else {
                                for (int i = 0; i < JsonParsing.search_Json_MainObjectsClasses.size(); i++) {
                                    if (JsonParsing.search_Json_MainObjectsClasses.get(i).mainObjectsLabel.equalsIgnoreCase("STAR")) {
                                        RefineSearch_ModelClass mainObjects_ModelClass = JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass();
                                        for (int k = 0; k < mainObjects_ModelClass.refineSearch_StateClasses.size(); k++) {
                                            stringArrayList.add(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getKey());
                                            if(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getValue().equalsIgnoreCase("Any")){
                                                flagForCheck = true;
                                            }
                                        }
                                    }
                                }
                            }
                            loadDefalutForAny(flagForCheck);
                            loadValues(commonStatusResult, stringArrayList);
                            showSearchBar(forStroeCheckedPosition, getResources().getString(R.string.star));
                        }else if (loadTypeFlag == 118) {

                            try {

                                // Same grouping parse as type 13, with a different header code.
                                // This branch also clears the "Any" default.
                                EducationGrouping educationGrouping = (EducationGrouping) new JsonParsing(context).loginResponse(20045, new JSONObject(serviceResponse));
                                header_ArrayList = (ArrayList<List_Header_Interface>) parser.loginResponse(2117, educationGrouping);
                                search_editText.setVisibility(View.VISIBLE);
                                refine_listView.setVisibility(View.VISIBLE);

                                // Both resource lookups read the same string, so the substring end
                                // always matches the label's length.
                                search_editText.setHint(context.getResources().getString(R.string.education).substring(0, getResources().getString(R.string.education).length() - 1));
                                loadDefalutForAny(false);

                            } catch (Exception e) {
                                e.getMessage();
                            }

                        }else if (loadTypeFlag == 119) {

                            try {
                                EducationGrouping educationGrouping = (EducationGrouping) new JsonParsing(context).loginResponse(20045, new JSONObject(serviceResponse));
                                header_ArrayList = (ArrayList<List_Header_Interface>) parser.loginResponse(20109, educationGrouping);
                                // occupationMap is read only after loginResponse(20109, ...) has
                                // run on this parser. Only type 119 assigns occupationHeaderMap.
                                occupationHeaderMap = parser.occupationMap;
                                search_editText.setVisibility(View.VISIBLE);
                                refine_listView.setVisibility(View.VISIBLE);
                                search_editText.setHint(context.getResources().getString(R.string.occupationhint));
                                loadDefalutForAny(false);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        } else if (loadTypeFlag == 101) {
                            // Types 101 to 130 show the parsed list as is, with no preselection or
                            // "Any" handling. forStroeCheckedPosition refers to the same list
                            // object as commonStatusResult.
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2105, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.eatinghabits));
                        } else if (loadTypeFlag == 102) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2106, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.drinkinghabits));
                        }else if (loadTypeFlag == 103) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2107, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.smokinghabits));
                        }else if (loadTypeFlag == 104) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2108, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.languagesknown));
                        }else if (loadTypeFlag == 105) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2109, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.hobbiesandinterests));
                        }else if (loadTypeFlag == 106) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2110, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.interests));
                        }else if (loadTypeFlag == 107) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2111, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.music));
                        }else if (loadTypeFlag == 108) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2112, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.sports));
                        }else if (loadTypeFlag == 109) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2113, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.food));
                        }else if (loadTypeFlag == 110) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2114, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.lookingstatus));
                        }else if (loadTypeFlag == 111) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2115, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.physicalstatus));
                        }else if (loadTypeFlag == 112) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2116, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.country));
                        }else if (loadTypeFlag == 113) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2122, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.mothertoungue));
                        }else if (loadTypeFlag == 114) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2118, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.indianstate));
                        }else if (loadTypeFlag == 115) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2120, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.usastate));
                        }else if (loadTypeFlag == 116) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2119, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.indiancity));
                        }else if (loadTypeFlag == 117) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2121, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.citizenshiphint));
                        }else if (loadTypeFlag == 119) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2123, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.occupationhint));
                        }else if (loadTypeFlag == 120) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2126, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.religionhint));
                        }else if (loadTypeFlag == 121) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2127, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.subcastehint));
                        }else if (loadTypeFlag == 122) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2128, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.STAR));
                        }else if (loadTypeFlag == 123) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2131, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.sect));
                        }else if (loadTypeFlag == 124) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2133, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.division));
                        }else if (loadTypeFlag == 125) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2130, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.denominationhint));
                        }else if (loadTypeFlag == 126) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2135, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.gothramhint));
                        }else if (loadTypeFlag == 127) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2134, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.castehint));
                        }
                        else if (loadTypeFlag == 128) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2098, jsonResposeObj);

                            forStroeCheckedPosition = commonStatusResult;
                            // If no vernacular value is returned, the label falls back to index 3
                            // of South_Vernacular_value. Either way it is prefixed with "Specified
                            // ".
                            String[] nativeLanguage= CommonServiceCodes.getInstance().getVernacularValue(context,1,3);
                            if(nativeLanguage!=null && nativeLanguage.length>0) {
                                showSearchBar(forStroeCheckedPosition, "Specified " +nativeLanguage[0]);
                            }
                            else{
                                showSearchBar(forStroeCheckedPosition, "Specified " +context.getResources().getStringArray(R.array.South_Vernacular_value)[3]);
                                }

                        }
                        else if (loadTypeFlag == 129) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2132, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.subsect));
                        }else if (loadTypeFlag == 130) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2138, jsonResposeObj);
                            forStroeCheckedPosition = commonStatusResult;
                            showSearchBar(forStroeCheckedPosition, context.getResources().getString(R.string.branch));
                        }

                        // Adapter setup runs after the branch chain for every valid response,
                        // using the lists that chain assigned.
                        if (loadTypeFlag == 2) {
                            // adapterForHeght is reused for both spinners. After this block it
                            // holds the adapter of the to-spinner.
                            adapterForHeght = new CustomSpinnerAdapterForHeght(getActivity(), R.layout.spinner_dropdown_row, commonStatusResult);
                            from_spinner.setAdapter(adapterForHeght);
                            from_spinner.setSelection(CommonUtilities.getInstance().getSeletctedValuesForHeight(commonStatusResult, Constants.fromHeight));
                            // A from-position of 0 shows the full list in the to-spinner. Any
                            // other position first builds toHeightList through loadToHeightList.
                            // The to-selection is then looked up in that shorter list, so its
                            // index refers to toHeightList and not commonStatusResult.
                            if (Constants.fromHeightSpinnerPos == 0) {
                                adapterForHeght = new CustomSpinnerAdapterForHeght(getActivity(), R.layout.spinner_dropdown_row, commonStatusResult);
                                to_spinner.setAdapter(adapterForHeght);
                                to_spinner.setSelection(CommonUtilities.getInstance().getSeletctedValuesForHeight(commonStatusResult, Constants.toHeight));
                            } else {
                                loadToHeightList(Constants.fromHeightSpinnerPos);
                                adapterForHeght = new CustomSpinnerAdapterForHeght(getActivity(), R.layout.spinner_dropdown_row, toHeightList);
                                to_spinner.setAdapter(adapterForHeght);
                                to_spinner.setSelection(CommonUtilities.getInstance().getSeletctedValuesForHeight(toHeightList, Constants.toHeight));
                            }
                        } else if (loadTypeFlag == 13 || loadTypeFlag == 118 || loadTypeFlag == 119) {
                            // Header-style lists are used only for the three grouped types. Their
                            // headers come from header_ArrayList.
                            listView_Header_Adapter = new ListView_Header_Adapter(getActivity(), header_ArrayList);
                            refine_listView.setAdapter(listView_Header_Adapter);
                        } else {
                            // All remaining types, including 3 to 12, 14 and 101 to 130, get a
                            // check-box adapter over forStroeCheckedPosition, keyed by
                            // loadTypeFlag.
                            commonRefineSearch_Adapter = new CommonRefineSearch_Adapter(getActivity(), loadTypeFlag, forStroeCheckedPosition);
                            refine_listView.setAdapter(commonRefineSearch_Adapter);
                        }
                    } else {
                        // A response code that fails validation shows the generic error and gives
                        // the same listener and timeout feedback as an exception block.
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), getActivity());
                        if (fragmentListener != null) {
                            fragmentListener.onSearchSelect(0);
                        }
                        timeoutLayout.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // A null or empty body is treated the same as an invalid response code.
            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), getActivity());
            if (fragmentListener != null) {
                fragmentListener.onSearchSelect(0);
            }
            timeoutLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Network errors always cancel the progress dialog, whatever the load type. Unlike the result
     * path, they do not notify the listener or show a toast.
     */
    @Override
    public void onReceiveError(int serviceCode, String exception) {
        CommonUtilities.getInstance().cancelProgressDialog(getActivity());
        progressRefineSearch.setVisibility(View.GONE);
        timeoutLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Items backing the check-box adapter and the search bar. onCreate creates it empty, and the
     * branches for types 101 and up replace it with the parsed list.
     */
    private ArrayList<RefineSearchCheckBox_ModelClass> forStroeCheckedPosition;
    /**
     * Selects the parser code, the preselection source and the adapter used in onReceiveResult.
     * Types 2 to 14 are grouped by label, and 101 to 130 are plain lists.
     */
    private int loadTypeFlag;
    private RefineSearchCheckBox_ModelClass refineSearch_CheckBox_ModelClass;
    /**
     * Filled by loadToHeightList when a from-height is already chosen. It backs the to-spinner in
     * that case.
     */
    private ArrayList<RefineSearchCheckBox_ModelClass> toHeightList;

    private CommonRefineSearchFragmentListener fragmentListener;

    /**
     * Callbacks to the host. onSearchSelect(0) is sent on every failed result.
     */
    public interface CommonRefineSearchFragmentListener {
        void onSearchSelect(int position);
        void onTickItem(int positon, String id, String oldValue);
    }

    /**
     * A null argument is ignored, so this method cannot clear a listener that is already set.
     * Calling it after onAttach replaces a host set there.
     */
    public void setListener(CommonRefineSearchFragmentListener fragmentListener) {
        if (fragmentListener != null) {
            this.fragmentListener = fragmentListener;
        }
    }

    /**
     * Keeps the attach context for the resource lookups in onReceiveResult. A host that implements
     * the listener interface becomes the listener automatically.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof CommonRefineSearchFragmentListener) {
            fragmentListener = (CommonRefineSearchFragmentListener) context;
        }
    }

    /**
     * Makes the root view focusable in touch mode and gives it focus each time the fragment
     * resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        if (view != null) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
    }


    /**
     * The lists are created here so that the adapters and loadToHeightList get non-null lists
     * before any response arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forStroeCheckedPosition = new ArrayList<>();
         refineSearch_CheckBox_ModelClass = new RefineSearchCheckBox_ModelClass();
        toHeightList = new ArrayList<>();
        // The soft keyboard is hidden when the fragment is created.
        CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
    }
}
