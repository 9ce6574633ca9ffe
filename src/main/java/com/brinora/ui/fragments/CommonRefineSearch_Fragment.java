/*
 * Lets the user pick search and partner-preference filters in one screen whose mode is the integer
 * "flag" argument, kept in loadTypeFlag. The filters are age or height ranges, checkbox lists, and
 * sectioned education or occupation lists. onActivityCreated reads the flag and calls callApi.
 * callApi either fills the age spinners locally or enqueues a Retrofit request, whose reply
 * reaches onReceiveResult because the fragment is its own ApiRequestListener. onReceiveResult
 * parses the reply for that flag, merges earlier picks, and binds an adapter to the spinners or
 * the list. The tick button's onClick writes the choices into static Constants fields and shared
 * preferences, then reports to CommonRefineSearchFragmentListener.
 */
package com.brinora.ui.fragments;

import android.app.Activity;
import android.content.Context;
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

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.ui.adapter.CommonRefineSearch_Adapter;
import com.brinora.ui.adapter.ListView_Header_Adapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.List_Header_Interface;
import com.brinora.utils.UrlGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import com.brinora.config.Constants;
import com.brinora.data.model.List_Header_Class;
import com.brinora.data.model.List_Items;
import com.brinora.data.model.RefineSearch_ModelClass;
import com.brinora.data.parser.EducationGrouping;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.JsonParsing;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.WebServiceUrlParameters;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Response;

/**
 * Serves as the click listener for its cancel and tick images and as the ApiRequestListener for
 * its own requests. Nearly all state sits in fields shared by the request step, the reply step and
 * the tick step. loadTypeFlag is read once from the arguments and picks the branch in callApi,
 * onReceiveResult, the row click handler and onClick, so each instance handles exactly one kind of
 * filter.
 */
public class CommonRefineSearch_Fragment extends Fragment implements View.OnClickListener, ApiRequestListener {
    /**
     * Filter box. It is shown by showSearchBar when there are ten or more rows, and for the
     * sectioned education and occupation lists. Its text watcher is attached by
     * searchFunctionlaty.
     */
    private EditText search_editText;
    /**
     * Tick image. callApi hides it for flag 5 when Constants.religionLabel is "Religion:", and
     * that mode then completes through a row tap instead of the tick.
     */
    private ImageView search_ok_imageView;
    /**
     * Range pickers, used only by flag 1 (ages) and flag 2 (heights). For every other flag,
     * spinnersLinearLayout stays hidden.
     */
    private Spinner from_spinner, to_spinner;
    /**
     * Ages as strings from minAge up to 70, built by loadFromAgeList.
     */
    private ArrayList<String> fromAgeList;
    /**
     * Ages as strings from the currently chosen from-age up to 70, rebuilt by loadToAgeList each
     * time the from spinner changes.
     */
    private ArrayList<String> toAgeList;
    private LinearLayout spinnersLinearLayout;
    /**
     * Holds a CommonRefineSearch_Adapter of checkbox rows for most flags, or a
     * ListView_Header_Adapter of sectioned rows for flags 13, 118 and 119.
     */
    private ListView refine_listView;
    private TextView title_textView;
    /**
     * Created in onReceiveResult. The tick handler reads its search_arrayList to learn which rows
     * are checked, and the flag 5 row click reads its valuesListModels.
     */
    private CommonRefineSearch_Adapter commonRefineSearch_Adapter;
    private ListView_Header_Adapter listView_Header_Adapter;
    /**
     * Positional request values, rebuilt before each request and turned into Retrofit parameters
     * by getRetroFitParameters together with a request code.
     */
    private ArrayList<String> nameValueParms;
    private Activity mActivity;
    /**
     * Set in onAttach and used for resources, shared preferences and the input method service, so
     * the paths that use it need the fragment to be attached.
     */
    private Context context;
    /**
     * Tail of commonStatusResult that starts at the chosen from-height index, so the to spinner
     * cannot offer a height before the from height. Rebuilt by loadToHeightList.
     */
    private ArrayList<RefineSearchCheckBox_ModelClass> toHeightList;
    /**
     * Options parsed from the latest reply. It stays null until a reply arrives, which is why the
     * tick branches test it for null and empty before reading the adapter.
     */
    private ArrayList<RefineSearchCheckBox_ModelClass> commonStatusResult;
    /**
     * flagCount counts from-spinner selection callbacks since the last reset. A value of 1 means
     * only the initial callback has come, and that one is ignored. It is reset to 0 on cancel and
     * after a flag 2 tick. loadTypeFlag is the screen mode read from the "flag" argument.
     */
    private int flagCount,loadTypeFlag;
    /**
     * Host callback. It comes from onAttach when the host implements the interface, or from
     * setListener. Every use checks it for null first.
     */
    private CommonRefineSearchFragmentListener fragmentListener;
    /**
     * Static, so it is shared by every instance. When it is 0, click positions index
     * header_ArrayList; any other value makes them index ListView_Header_Adapter.filteredData. The
     * tick branches for flags 13, 118 and 119 reset it to 0.
     */
    public static int searchFlage;
    /**
     * Shown after any failed or error reply. Tapping it shows the progress bar and runs callApi
     * again.
     */
    private RelativeLayout timeoutLayout;
    /**
     * Shown only by the retry tap on timeoutLayout, and hidden again when any reply or error
     * arrives.
     */
    private ProgressBar progressRefineSearch;
    /**
     * One scratch model reused for every row that is built. Its position, value and selected
     * fields are set first, then the result of addAllValues or addValues on it is stored, so each
     * call must follow its field assignments.
     */
    private RefineSearchCheckBox_ModelClass refineSearch_CheckBox_ModelClass;
    /**
     * Only ever set to true in this code, whenever a saved or default pick equals "Any".
     * loadDefalutForAny uses it to decide whether the leading "Any" row starts checked.
     */
    private boolean flagForCheck;
    /**
     * Rows handed to CommonRefineSearch_Adapter. For flags 3 to 14 it is built as one "Any" row
     * followed by every parsed option. For flags 101 to 130 it is assigned the parsed list itself,
     * so it and commonStatusResult then refer to the same list.
     */
    private ArrayList<RefineSearchCheckBox_ModelClass> forStroeCheckedPosition;
    /**
     * The adapters are recreated whenever the to list changes, because each one is bound to a
     * single list.
     */
    private CustomSpinnerAdapterForHeght adapterForHeght;
    private CustomSpinnerAdapter customSpinnerAdapter;
    private String parametersForRefineSearch;
    /**
     * minAge is the lowest age in fromAgeList and is set in onActivityCreated from the community
     * id and gender; it stays 0 when the gender is neither "1" nor "2". loopValue is the number of
     * rows after a tapped header that the tap checks or unchecks.
     */
    private int minAge,loopValue;
    /**
     * Flat list that mixes section rows (isSection true) with item rows. The click and tick code
     * casts row 0 to List_Items, so row 0 is expected to be an item, and the "Any" handling looks
     * for it there.
     */
    private ArrayList<List_Header_Interface> header_ArrayList;
    /**
     * Maps an occupation header name to the number of rows after it. It is filled from the parser
     * for flag 119 and drives how many rows a header tap toggles.
     */
    private HashMap<String, Integer> occupationHeaderMap;
    /**
     * Hold spinner choices until the tick button. Only then are temFromAge and temToAge copied to
     * Constants, so cancel leaves the stored range unchanged.
     */
    private String tempFromHeight, temFromAge, temToAge;
    private final String BachelorsInEngineeringComputers = "Bachelors In Engineering / Computers";
    private final String BachelorsInArtsScienceCommerce = "Bachelors In Arts / Science / Commerce";
    private final String BachelorsInLegal = "Bachelors In Legal";
    private final String BachelorsInManagement = "Bachelors In Management";
    private final String BachelorsInMedicineInGeneralDentalSurgeon = "Bachelors In Medicine In General / Dental / Surgeon";
    private final String Diploma = "DIPLOMA";
    private final String FinancialQualificationIcwai = "Financial Qualification - Icwai / CA / CS/ CFA";
    private final String HigherSecondary = "Higher Secondary / Secondary";
    private final String MastersInArtsScienceCommerce = "Masters In Arts / Science / Commerce";
    private final String MastersInEngandComputer = "Masters In Engineering / Computers";
    private final String MastersInLegal = "Masters In Legal";
    private final String MastersInManagement = "Masters In Management";
    private final String MastersInMedicineGeneralDental = "Masters In Medicine - General / Dental / Surgeon";
    private final String Phd = "PH.D.";
    private final String ServiceIASIPS = "Service - IAS / IPS / IRS / IES / IFS";
    private final String ANY_DEGREE = "ANY DEGREE";
    private final String PROFESSIONAL_DEGREE = "PROFESSIONAL DEGREE";
    private final String SPECIFIC_DEGREE = "SPECIFIC DEGREE";
    /**
     * One toggle per education header, plus three degree-group headers. Each is flipped on every
     * tap of its header and gives the new checked state of that header's children. All of them are
     * cleared when "Any" or "Doesn't matter" gets checked, so the next header tap checks again.
     */
    private boolean ANY_DEGREE_boolean = false;
    private boolean PROFESSIONAL_DEGREE_boolean = false;
    private boolean SPECIFIC_DEGREE_boolean = false;
    private boolean BachelorsInEngineeringComputers_boolean = false;
    private boolean BachelorsInArtsScienceCommerce_boolean = false;
    private boolean BachelorsInLegal_boolean = false;
    private boolean BachelorsInManagement_boolean = false;
    private boolean BachelorsInMedicineInGeneralDentalSurgeon_boolean = false;
    private boolean Diploma_boolean = false;
    private boolean FinancialQualificationIcwai_boolean = false;
    private boolean HigherSecondary_boolean = false;
    private boolean MastersInArtsScienceCommerce_boolean = false;
    private boolean MastersInEngandComputer_boolean = false;
    private boolean MastersInLegal_boolean = false;
    private boolean MastersInManagement_boolean = false;
    private boolean MastersInMedicineGeneralDental_boolean = false;
    private boolean Phd_boolean = false;
    private boolean ServiceIASIPS_boolean = false;
    /**
     * Retrofit service created in the constructor. Every request in callApi goes through its
     * getStringData.
     */
    private ApiServices RetroApiCall;
    /**
     * Always this fragment. Passing it to AddToEnqueue makes replies arrive at onReceiveResult or
     * onReceiveError.
     */
    private ApiRequestListener mListener;
    /**
     * Every Call enqueued by callApi, kept so onDestroyView can hand them all to cancelAll.
     */
    private List<Call> mCallList;


    /**
     * Builds the service at UrlGenerator base URL index 0. Android recreates fragments through a
     * public no-argument constructor, so setup here cannot depend on arguments; the flag is read
     * later.
     */
    public CommonRefineSearch_Fragment() {

        //retrofit Intialization
        RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
        mListener=this;
        mCallList = new ArrayList<>();
    }

    /**
     * Spinner adapter for the age strings. It renders both the closed spinner and its drop-down
     * rows with the spinner_dropdown_row layout.
     */
    class CustomSpinnerAdapter extends ArrayAdapter<String> {
        private ArrayList<String> values;

        /**
         * Keeps its own reference to the list so getCustomView can read labels by position.
         */
        public CustomSpinnerAdapter(Context context, int textViewResourceId, ArrayList<String> values) {
            super(context, textViewResourceId, values);
            this.values = values;

        }

        /**
         * The closed view and the drop-down rows both go through getCustomView, so they look the
         * same.
         */
        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            return getCustomView(position, cnvtView, prnt);
        }

        @Override
        public View getView(int pos, View cnvtView, ViewGroup prnt) {
            return getCustomView(pos, cnvtView, prnt);
        }

        // Inflates a fresh row each time; returns null when the fragment is detached
        public View getCustomView(final int position, View convertView, ViewGroup parent) {
            View mView = null;
            if (getActivity() != null) {
                mView = getActivity().getLayoutInflater().inflate(R.layout.spinner_dropdown_row, parent, false);
                TextView main_text = (TextView) mView.findViewById(R.id.spinner_text);
                main_text.setText(values.get(position));
            }
            return mView;
        }
    }
    /**
     * Implemented by the host. onSearchSelect gets 0 after cancel, after most ticks and after
     * failures; it gets 4, 5 or 11 after the flag 4, 5 and 11 ticks, and 5 after a flag 5 row tap.
     * onTickItem is used by the partner-preference flags from 101 up and by flags 118 and 119.
     */
    public interface CommonRefineSearchFragmentListener {
        void onSearchSelect(int searchSelect);
        /**
         * searchSelect is always 0 here. mResult is the "~"-joined server keys and showResult the
         * comma-joined labels the user sees.
         */
        void onTickItem(int searchSelect, String mResult, String showResult);
    }

    /**
     * Handles every reply that callApi enqueues. serviceCode is not read: the branch comes from
     * loadTypeFlag, so each instance handles only the reply its own flag asked for. A body
     * containing "ExceptionBlock" is a server error, any other non-empty body is parsed as JSON,
     * and a null or empty body is a failure. The failure paths show timeoutLayout and report 0 to
     * the listener.
     */
    @Override
    public void onReceiveResult(int serviceCode, Response resultObj) {
        // The service returns Call<String>, so the body is the raw reply text.
        String serviceResponse = (String) resultObj.body();

        // callApi shows a progress dialog for the flags from 101 up, so it is dismissed here
        // before anything else can fail.
        if (loadTypeFlag >= 101) {
            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
        }
        progressRefineSearch.setVisibility(View.GONE);
        if (serviceResponse != null && !serviceResponse.isEmpty()) {
            if (serviceResponse.contains("ExceptionBlock")) {
                try {
                    // The reply text carries the message after a "~". For example,
                    // "ExceptionBlock~Try later" gives "Try later". With no "~", response[1]
                    // throws; the catch swallows it, and then neither the listener call nor the
                    // timeout layout happens.
                    String[] response = serviceResponse.split("~");
                    String serviceExceptionMessage = response[1];
                    if (fragmentListener != null) {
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
                // Any JSON step below that throws JSONException, such as a missing RESPONSECODE or
                // ERRORDESC key, jumps to the catch at the end. That leaves the progress bar
                // hidden and no adapter bound.
                JSONObject jsonResposeObj = CommonUtilities.getInstance().convertToJsonObject(serviceResponse);
                JsonParsing parser = new JsonParsing(getActivity());
                try {
                    String responseCode = jsonResposeObj.getString("RESPONSECODE");
                    String exceptionMessage = jsonResposeObj.getString("ERRORDESC");
                    // Only a reply that passes this check reaches the per-flag parsing; anything
                    // else falls to the toast, listener and timeout path further down.
                    if (CommonUtilities.getInstance().isServiceResponseValidOrNot(responseCode, exceptionMessage)) {
                        /*Hide timeout layout*/
                        timeoutLayout.setVisibility(View.GONE);

                        // Flag 2 only parses heights here. The spinner binding for it happens
                        // after this chain, alongside the other adapters.
                        if (loadTypeFlag == 2) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(546, jsonResposeObj);
                        } else if (loadTypeFlag == 3) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(502, jsonResposeObj);
                            final ArrayList<String> stringArrayList = new ArrayList<>();
                            if (SharedPreferenceData.getInstance().getRMaritalStatus().size() > 0) {
                                for (int i = 0; i < SharedPreferenceData.getInstance().getRMaritalStatus().size(); i++) {
                                    // getPosition is the server key of a saved pick, and
                                    // loadValues matches it against each option's position.
                                    stringArrayList.add(SharedPreferenceData.getInstance().getRMaritalStatus().get(i).getPosition());
                                    if(SharedPreferenceData.getInstance().getRMaritalStatus().get(i).getValue().equalsIgnoreCase("Any")){
                                        flagForCheck = true;
                                    }
                                }
                            } else {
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
                            // loadDefalutForAny runs before loadValues so the "Any" row lands at
                            // index 0 of forStroeCheckedPosition. Flag 3 never calls
                            // showSearchBar, so the title set in callApi is kept and no filter box
                            // appears.
                            loadDefalutForAny(flagForCheck);
                            loadValues(commonStatusResult, stringArrayList);
                        } else if (loadTypeFlag == 4) {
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
                                // With no saved caste picks, if Constants.cast is exactly ",Any"
                                // and the community id is in that set, only flagForCheck is set.
                                // stringArrayList stays empty, so loadValues then marks every
                                // option as selected.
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
                            // forStroeCheckedPosition now holds the "Any" row plus every option,
                            // so its size decides between a title and a filter box.
                            showSearchBar(forStroeCheckedPosition, Constants.castLabel);
                        } else if (loadTypeFlag == 5) {
                            // Flag 5 gathers the saved or RELIGION default keys like the other
                            // lists, but loadDefalutForAny(false) and loadValues' flag 5 branch
                            // ignore them: every row starts unchecked, because a flag 5 row tap
                            // picks one religion directly.
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(509, jsonResposeObj);
                            final ArrayList<String> stringArrayList = new ArrayList<>();
                            if (SharedPreferenceData.getInstance().getRReligion().size() > 0) {
                                for (int i = 0; i < SharedPreferenceData.getInstance().getRReligion().size(); i++) {
                                    stringArrayList.add(SharedPreferenceData.getInstance().getRReligion().get(i).getPosition());
                                    if(SharedPreferenceData.getInstance().getRReligion().get(i).getValue().equalsIgnoreCase("Any")){
                                        flagForCheck = true;
                                    }
                                }
                            } else {
                                for (int i = 0; i < JsonParsing.search_Json_MainObjectsClasses.size(); i++) {
                                    if (JsonParsing.search_Json_MainObjectsClasses.get(i).mainObjectsLabel.equalsIgnoreCase("RELIGION")) {
                                        RefineSearch_ModelClass mainObjects_ModelClass = JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass();
                                        for (int k = 0; k < mainObjects_ModelClass.refineSearch_StateClasses.size(); k++) {
                                            stringArrayList.add(mainObjects_ModelClass.refineSearch_StateClasses.get(k).getKey());
                                        }
                                    }
                                }
                            }
                            loadDefalutForAny(false);
                            loadValues(commonStatusResult, stringArrayList);
                            showSearchBar(forStroeCheckedPosition, Constants.religionLabel);
                        } else if (loadTypeFlag == 6) {
                            // Flag 6 mirrors flag 4, using 2029 for the same five community ids
                            // and 506 otherwise.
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
                                // Same rule as caste, but for Constants.subCast: ",Any" under
                                // those community ids checks only the "Any" row's flag and leaves
                                // the key list empty.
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
                            // Flag 7 parses with 508, prefers saved picks, and otherwise uses the
                            // defaults under label DENOMINATION.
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
                            // Flag 8 has no saved-picks source, because its tick branch never
                            // writes to shared preferences. Only the GOTHRAM defaults decide which
                            // options start checked.
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(510, jsonResposeObj);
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
                            // Flag 9 parses with 503, prefers saved picks, and otherwise uses the
                            // defaults under label MOTHERTONGUE.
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
                            // Flag 10 parses with 505, prefers saved picks, and otherwise uses the
                            // defaults under label COUNTRY.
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
                            // Flag 11 parses with 547. When there are no saved picks and
                            // Constants.state is exactly ",Any", only flagForCheck is set and no
                            // keys are gathered, so loadValues marks every state selected.
                            // Otherwise the RESIDINGSTATE defaults are used.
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
                            // Flag 12 parses with 548, prefers saved picks, and otherwise uses the
                            // defaults under label RESIDINGCITY.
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
                            // Parsing takes two steps. The reply text is parsed again into an
                            // EducationGrouping with code 20045, then flattened into section and
                            // item rows with code 550. Any exception is swallowed and
                            // header_ArrayList keeps its earlier value.
                            try {
                                EducationGrouping educationGrouping = (EducationGrouping) new JsonParsing(context).loginResponse(20045, new JSONObject(serviceResponse));
                                header_ArrayList = (ArrayList<List_Header_Interface>) parser.loginResponse(550, educationGrouping);
                                search_editText.setVisibility(View.VISIBLE);
                                refine_listView.setVisibility(View.VISIBLE);
                                // Uses the education string resource minus its last character as
                                // the hint. A ten-character resource gives its first nine
                                // characters.
                                search_editText.setHint(getResources().getString(R.string.education).substring(0, getResources().getString(R.string.education).length() - 1));
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        } else if (loadTypeFlag == 14) {
                            // Flag 14 parses with 2046, prefers saved picks from getStar, and
                            // otherwise uses the defaults under label STAR.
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

                            // Same two-step parse as flag 13, but flattened with 2117. The
                            // loadDefalutForAny call appends an "Any" row to
                            // forStroeCheckedPosition, which the header adapter bound below does
                            // not read.
                            try {

                                EducationGrouping educationGrouping = (EducationGrouping) new JsonParsing(context).loginResponse(20045, new JSONObject(serviceResponse));
                                header_ArrayList = (ArrayList<List_Header_Interface>) parser.loginResponse(2117, educationGrouping);
                                search_editText.setVisibility(View.VISIBLE);
                                refine_listView.setVisibility(View.VISIBLE);

                                search_editText.setHint(context.getResources().getString(R.string.education).substring(0, getResources().getString(R.string.education).length() - 1));
                                loadDefalutForAny(false);

                            } catch (Exception e) {
                                e.getMessage();
                            }

                        }else if (loadTypeFlag == 119) {

                            // Flattens with 20109 and also keeps the parser's occupationMap, so
                            // later header taps know how many rows follow each occupation header.
                            try {
                                EducationGrouping educationGrouping = (EducationGrouping) new JsonParsing(context).loginResponse(20045, new JSONObject(serviceResponse));
                                header_ArrayList = (ArrayList<List_Header_Interface>) parser.loginResponse(20109, educationGrouping);
                                occupationHeaderMap = parser.occupationMap;
                                search_editText.setVisibility(View.VISIBLE);
                                refine_listView.setVisibility(View.VISIBLE);
                                search_editText.setHint(context.getResources().getString(R.string.occupationhint));
                                loadDefalutForAny(false);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        } else if (loadTypeFlag == 101) {
                            // Flags 101 to 130 share one shape: parse with the flag's own code,
                            // use the parsed list itself as the adapter rows, and let
                            // showSearchBar pick a title or a filter box. They add no "Any" row
                            // and merge no saved picks; the checked state comes only from the
                            // parser.
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(2105, jsonResposeObj);
                            // This assigns a reference, so rows the adapter changes are the same
                            // objects as in commonStatusResult.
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
                            // The label after "Specified " comes from the first entry that
                            // getVernacularValue returns. When that is null or empty, index 3 of
                            // the South_Vernacular_value array is used instead.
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

                        // The adapter binding runs after the per-flag parsing, so every branch
                        // above only has to fill commonStatusResult, forStroeCheckedPosition or
                        // header_ArrayList.
                        if (loadTypeFlag == 2) {
                            adapterForHeght = new CustomSpinnerAdapterForHeght(getActivity(), R.layout.spinner_dropdown_row, commonStatusResult);
                            from_spinner.setAdapter(adapterForHeght);
                            // Restores the stored from height by looking up Constants.fromHeight
                            // in the parsed heights.
                            from_spinner.setSelection(CommonUtilities.getInstance().getSeletctedValuesForHeight(commonStatusResult, Constants.fromHeight));
                            // fromHeightSpinnerPos 0 means the from choice is the first height, so
                            // the to spinner gets the full list. Otherwise it gets only the
                            // heights from the saved index on. For example, a saved index of 5
                            // gives a to list that starts at the sixth height.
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
                            // The three sectioned-list flags share one adapter type over
                            // header_ArrayList. Its static filteredData is what click handling
                            // reads while a filter is active.
                            listView_Header_Adapter = new ListView_Header_Adapter(getActivity(), header_ArrayList);
                            refine_listView.setAdapter(listView_Header_Adapter);
                        } else {
                            // The flag is passed on, and forStroeCheckedPosition is the list whose
                            // rows the adapter shows and checks.
                            commonRefineSearch_Adapter = new CommonRefineSearch_Adapter(getActivity(), loadTypeFlag, forStroeCheckedPosition);
                            refine_listView.setAdapter(commonRefineSearch_Adapter);
                        }
                    } else {
                        // A reply that fails the validity check gives the generic error toast,
                        // reports 0 and shows the retry layout.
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
            // A null or empty body is treated like a failed response: toast, report 0, and show
            // the retry layout.
            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), getActivity());
            if (fragmentListener != null) {
                fragmentListener.onSearchSelect(0);
            }
            timeoutLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Network or parse errors only reset the loading views and show timeoutLayout. The listener is
     * not called, so the user stays here and can tap to retry.
     */
    @Override
    public void onReceiveError(int serviceCode, String exception) {
        CommonUtilities.getInstance().cancelProgressDialog(getActivity());
        progressRefineSearch.setVisibility(View.GONE);
        timeoutLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A null argument is ignored, so a listener set earlier, from onAttach or a previous call, is
     * kept.
     */
    public void setListener(CommonRefineSearchFragmentListener fragmentListener) {
        if (fragmentListener != null) {
            this.fragmentListener = fragmentListener;
        }
    }

    /**
     * The context is stored for the resource, preference and keyboard calls. A host that
     * implements CommonRefineSearchFragmentListener becomes the listener here, and setListener can
     * replace it later.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof CommonRefineSearchFragmentListener) {
            fragmentListener = (CommonRefineSearchFragmentListener) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getView is null when the view is not created, so focus is only requested once the layout
        // exists.
        View view = getView();
        if (view != null) {
            // Makes the root view focusable in touch mode and gives it focus each time the
            // fragment resumes.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView. Every call this fragment enqueued is handed to
        // cancelAll while the views it would update still exist.
        RetrofitConnect.getInstance().cancelAll(mCallList);
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per instance, so rows added by loadDefalutForAny and loadValues accumulate
        // in the same list across replies.
        forStroeCheckedPosition = new ArrayList<>();
         // The shared scratch model that every row builder in this class fills and then converts.
         refineSearch_CheckBox_ModelClass = new RefineSearchCheckBox_ModelClass();
        toHeightList = new ArrayList<>();
        CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
    }

    /**
     * Every content view starts hidden. callApi and onReceiveResult reveal only the views the
     * current flag needs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.common_refinesearch_fragment, container, false);
        ImageView cancelImageView = (ImageView) mView.findViewById(R.id.search_cancel_imageView);
        search_ok_imageView = (ImageView) mView.findViewById(R.id.search_ok_imageView);
        title_textView = (TextView) mView.findViewById(R.id.title_textView);
        timeoutLayout = (RelativeLayout) mView.findViewById(R.id.timeout_layout);
        TextView no_result_found_textView = (TextView) mView.findViewById(R.id.no_result_found_textView);
        no_result_found_textView.setVisibility(View.GONE);
        search_editText = (EditText) mView.findViewById(R.id.search_editText);
        refine_listView = (ListView) mView.findViewById(R.id.refine_listView);
        from_spinner = (Spinner) mView.findViewById(R.id.from_spinner);
        to_spinner = (Spinner) mView.findViewById(R.id.to_spinner);
        spinnersLinearLayout = (LinearLayout) mView.findViewById(R.id.spinners_linearLayout);
        progressRefineSearch = (ProgressBar) mView.findViewById(R.id.progressRefineSearch);
        // Keeps the retry progress bar drawn above the list and the timeout layout.
        progressRefineSearch.bringToFront();
        title_textView.setVisibility(View.GONE);
        search_editText.setVisibility(View.GONE);
        refine_listView.setVisibility(View.GONE);
        spinnersLinearLayout.setVisibility(View.GONE);

        cancelImageView.setOnClickListener(this);
        search_ok_imageView.setOnClickListener(this);
        // Lets the checkbox inside each row take focus, which the row click handler reads with
        // findViewById.
        refine_listView.setItemsCanFocus(true);

        // Row taps only matter for flag 5, where a tap picks one religion, and for the sectioned
        // flags 13, 118 and 119, where taps toggle rows. Other flags leave checking to the
        // adapter's own checkbox rows.
        refine_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                if (loadTypeFlag == 5) {

                    hideKeyBoard();
                    // Reads the label and key of the tapped row from the adapter's own list, so
                    // the pick matches what the user saw.
                    Constants.religion = commonRefineSearch_Adapter.valuesListModels.get(position).getValue();
                    Constants.serverReligion = commonRefineSearch_Adapter.valuesListModels.get(position).getPosition();
                    // castID is taken from forStroeCheckedPosition at the same position. callApi
                    // sends it as a request value for flag 8.
                    Constants.castID = forStroeCheckedPosition.get(position).getPosition();
                    if (fragmentListener != null) {
                        fragmentListener.onSearchSelect(5);
                    }

                } else if ((loadTypeFlag == 13) || (loadTypeFlag == 118)) {

                    // The row's checkbox shows the state before this tap, so isChecked below tells
                    // whether the tap should uncheck or check.
                    CheckBox refine_adapter_checkBox = (CheckBox) view.findViewById(R.id.refine_adapter_checkBox);
                    List_Items items = new List_Items();

                    // A row view tagged "header" is a section header; any other tag is an item
                    // row.
                    if (view.getTag().equals("header")) {

                        List_Header_Class list_header_class = (List_Header_Class) header_ArrayList.get(position);
                        // Tapping a header first unchecks the "Any" item at row 0 if it is
                        // checked, because choosing a group cancels "Any".
                        List_Items list_items = (List_Items) header_ArrayList.get(0);
                        if (list_items.getValue().equalsIgnoreCase("Any")) {

                            loadAnyValue(list_items, 1);
                        }

                        // Each known header toggles its boolean and applies the result to the
                        // loopValue rows directly below it. For example, tapping "Masters In
                        // Legal" at position 40 sets rows 41, 42 and 43 to the new state. The
                        // counts must match what the parser puts under each header, or the wrong
                        // rows change.
                        if (list_header_class.getHeader_name().equalsIgnoreCase("Bachelors In Arts / Science / Commerce")) {

                            loopValue = 12;
                            BachelorsInArtsScienceCommerce_boolean = !BachelorsInArtsScienceCommerce_boolean;
                            checkOrUnCheckRelatedChilds(position + 1, loopValue, BachelorsInArtsScienceCommerce_boolean, items);

                        } else if (list_header_class.getHeader_name().equalsIgnoreCase("Bachelors In Engineering / Computers")) {

                            loopValue = 8;
                            BachelorsInEngineeringComputers_boolean = !BachelorsInEngineeringComputers_boolean;
                            checkOrUnCheckRelatedChilds(position + 1, loopValue, BachelorsInEngineeringComputers_boolean, items);

                        } else if (list_header_class.getHeader_name().equalsIgnoreCase("Bachelors In Legal")) {

                            loopValue = 4;
                            BachelorsInLegal_boolean = !BachelorsInLegal_boolean;
                            checkOrUnCheckRelatedChilds(position + 1, loopValue, BachelorsInLegal_boolean, items);

                        } else if (list_header_class.getHeader_name().equalsIgnoreCase("Bachelors In Management")) {

                            loopValue = 4;
                            BachelorsInManagement_boolean = !BachelorsInManagement_boolean;
                            checkOrUnCheckRelatedChilds(position + 1, loopValue, BachelorsInManagement_boolean, items);

                        } else if (list_header_class.getHeader_name().equalsIgnoreCase("Bachelors In Medicine In General / Dental / Surgeon")) {

                            loopValue = 11;
                            BachelorsInMedicineInGeneralDentalSurgeon_boolean = !BachelorsInMedicineInGeneralDentalSurgeon_boolean;
                            checkOrUnCheckRelatedChilds(position + 1, loopValue, BachelorsInMedicineInGeneralDentalSurgeon_boolean, items);

                        } else if (list_header_class.getHeader_name().equalsIgnoreCase("DIPLOMA")) {

                            loopValue = 4;
                            Diploma_boolean = !Diploma_boolean;
                            checkOrUnCheckRelatedChilds(position + 1, loopValue, Diploma_boolean, items);

                        } else if (list_header_class.getHeader_name().equalsIgnoreCase("Financial Qualification - Icwai / CA / CS/ CFA")) {

                            loopValue = 5;
                            FinancialQualificationIcwai_boolean = !FinancialQualificationIcwai_boolean;
                            checkOrUnCheckRelatedChilds(position + 1, loopValue, FinancialQualificationIcwai_boolean, items);

                        } else if (list_header_class.getHeader_name().equalsIgnoreCase("Higher Secondary / Secondary")) {

                            loopValue = 1;
                            HigherSecondary_boolean = !HigherSecondary_boolean;
                            checkOrUnCheckRelatedChilds(position + 1, loopValue, HigherSecondary_boolean, items);

                        } else if (list_header_class.getHeader_name().equalsIgnoreCase("Masters In Arts / Science / Commerce")) {

                            loopValue = 9;
                            MastersInArtsScienceCommerce_boolean = !MastersInArtsScienceCommerce_boolean;
                            checkOrUnCheckRelatedChilds(position + 1, loopValue, MastersInArtsScienceCommerce_boolean, items);

                        } else if (list_header_class.getHeader_name().equalsIgnoreCase("Masters In Engineering / Computers")) {

                            loopValue = 8;
                            MastersInEngandComputer_boolean = !MastersInEngandComputer_boolean;
                            checkOrUnCheckRelatedChilds(position + 1, loopValue, MastersInEngandComputer_boolean, items);

                        } else if (list_header_class.getHeader_name().equalsIgnoreCase("Masters In Legal")) {

                            loopValue = 3;
                            MastersInLegal_boolean = !MastersInLegal_boolean;
                            checkOrUnCheckRelatedChilds(position + 1, loopValue, MastersInLegal_boolean, items);

                        } else if (list_header_class.getHeader_name().equalsIgnoreCase("Masters In Management")) {

                            loopValue = 6;
                            MastersInManagement_boolean = !MastersInManagement_boolean;
                            checkOrUnCheckRelatedChilds(position + 1, loopValue, MastersInManagement_boolean, items);

                        } else if (list_header_class.getHeader_name().equalsIgnoreCase("Masters In Medicine - General / Dental / Surgeon")) {

                            loopValue = 6;
                            MastersInMedicineGeneralDental_boolean = !MastersInMedicineGeneralDental_boolean;
                            checkOrUnCheckRelatedChilds(position + 1, loopValue, MastersInMedicineGeneralDental_boolean, items);

                        } else if (list_header_class.getHeader_name().equalsIgnoreCase("PH.D.")) {

                            loopValue = 1;
                            Phd_boolean = !Phd_boolean;
                            checkOrUnCheckRelatedChilds(position + 1, loopValue, Phd_boolean, items);

                        } else if (list_header_class.getHeader_name().equalsIgnoreCase("Service - IAS / IPS / IRS / IES / IFS")) {

                            loopValue = 6;
                            ServiceIASIPS_boolean = !ServiceIASIPS_boolean;
                            checkOrUnCheckRelatedChilds(position + 1, loopValue, ServiceIASIPS_boolean, items);
                        }


                        // The three degree-group headers are tested with separate ifs. They are
                        // full header names too, so a tap on one of them matches only its own
                        // branch.
                        if (list_header_class.getHeader_name().equalsIgnoreCase("ANY DEGREE")) {

                            loopValue = 13;
                            ANY_DEGREE_boolean = !ANY_DEGREE_boolean;
                            checkOrUnCheckRelatedChilds(position + 1, loopValue, ANY_DEGREE_boolean, items);
                        }

                        if (list_header_class.getHeader_name().equalsIgnoreCase("PROFESSIONAL DEGREE")) {

                            loopValue = 7;
                            PROFESSIONAL_DEGREE_boolean = !PROFESSIONAL_DEGREE_boolean;
                            checkOrUnCheckRelatedChilds(position + 1, loopValue, PROFESSIONAL_DEGREE_boolean, items);

                        }

                        if (list_header_class.getHeader_name().equalsIgnoreCase("SPECIFIC DEGREE")) {

                            loopValue = 15;
                            SPECIFIC_DEGREE_boolean = !SPECIFIC_DEGREE_boolean;
                            checkOrUnCheckRelatedChilds(position + 1, loopValue, SPECIFIC_DEGREE_boolean, items);
                        }

                    } else {
                        // With searchFlage 0, positions index the full list. Otherwise positions
                        // refer to the filtered rows the adapter is showing.
                        if (searchFlage == 0) {
                            List_Items list_items = (List_Items) header_ArrayList.get(position);
                            // "Any" and "Doesn't matter" behave as an exclusive choice. Checking
                            // one clears every other item.
                            if (list_items.getValue().equalsIgnoreCase("Any") || (list_items.getValue().equalsIgnoreCase("Doesn't matter"))) {

                                // Tapping an already checked "Any" just unchecks it, and nothing
                                // else changes.
                                if (refine_adapter_checkBox.isChecked()) {
                                    loadEducationData(list_items);
                                    list_items.setChecked(false);
                                    header_ArrayList.set(position, list_items);
                                    listView_Header_Adapter.notifyDataSetChanged();

                                } else {
                                    // Clears every header toggle so that a later header tap starts
                                    // by checking its children again.
                                    clearFlagesForHeaderCheck();
                                    int headerSize = header_ArrayList.size();
                                    // Walks every item row, setting row 0 checked and all others
                                    // unchecked. The tapped item object is reused as scratch: it
                                    // takes each row's key and value, and what
                                    // addAllItemsForEducation returns is stored at that index.
                                    for (int i = 0; i < headerSize; i++) {

                                        List_Header_Interface list_header_interface = header_ArrayList.get(i);
                                        if (!(list_header_interface.isSection())) {
                                            if (i == 0) {

                                                list_items.setChecked(true);

                                                List_Items temp_list_items = (List_Items) list_header_interface;
                                                list_items.setKey(temp_list_items.getKey());
                                                list_items.setValue(temp_list_items.getValue());
                                                header_ArrayList.set(i, list_items.addAllItemsForEducation(list_items));

                                            } else {

                                                list_items.setChecked(false);

                                                List_Items temp_list_items = (List_Items) list_header_interface;
                                                list_items.setKey(temp_list_items.getKey());
                                                list_items.setValue(temp_list_items.getValue());
                                                header_ArrayList.set(i, list_items.addAllItemsForEducation(list_items));

                                            }
                                        }
                                    }
                                    listView_Header_Adapter.notifyDataSetChanged();
                                }

                            } else {

                                // Tapping a checked ordinary item unchecks it in place.
                                if (refine_adapter_checkBox.isChecked()) {
                                    loadEducationData(list_items);
                                    list_items.setChecked(false);
                                    header_ArrayList.set(position, list_items);
                                    listView_Header_Adapter.notifyDataSetChanged();

                                } else {

                                    // Checking an ordinary item first unchecks "Any" at row 0,
                                    // which keeps the "Any"-is-exclusive rule.
                                    List_Items items1 = (List_Items) header_ArrayList.get(0);
                                    if (items1.getValue().equalsIgnoreCase("Any")) {
                                        loadAnyValue(items1, 1);  //this is used for univeversal check box situation
                                    }

                                    loadEducationData(list_items);
                                    list_items.setChecked(true);
                                    header_ArrayList.set(position, list_items);
                                    listView_Header_Adapter.notifyDataSetChanged();

                                }
                            }

                        } else {

                            // In filtered mode the tapped item comes from filteredData, so its
                            // position matches the visible rows rather than the full list.
                            List_Items list_items = (List_Items) ListView_Header_Adapter.filteredData.get(position);
                            if (list_items.getValue().equalsIgnoreCase("Any") || (list_items.getValue().equalsIgnoreCase("Doesn't matter"))) {

                                if (refine_adapter_checkBox.isChecked()) {
                                    loadEducationData(list_items);
                                    list_items.setChecked(false);
                                    ListView_Header_Adapter.filteredData.set(position, list_items);
                                    listView_Header_Adapter.notifyDataSetChanged();

                                } else {
                                    // Checking "Any" while a filter is active updates both lists.
                                    // filteredData is set as the visible rows show it, and the
                                    // full header_ArrayList is also rewritten so the tick handler,
                                    // which reads the full list, sees "Any" as the only pick.
                                    clearFlagesForHeaderCheck();
                                    int filteredModelSize = ListView_Header_Adapter.filteredData.size();
                                    for (int i = 0; i < filteredModelSize; i++) {
                                        List_Header_Interface list_header_interface = ListView_Header_Adapter.filteredData.get(i);
                                        if (!(list_header_interface.isSection())) {
                                            if (i == 0) {

                                                list_items.setChecked(true);

                                                List_Items temp_list_items = (List_Items) list_header_interface;
                                                list_items.setKey(temp_list_items.getKey());
                                                list_items.setValue(temp_list_items.getValue());
                                                ListView_Header_Adapter.filteredData.set(i, list_items.addAllItemsForEducation(list_items));

                                            } else {

                                                list_items.setChecked(false);

                                                List_Items temp_list_items = (List_Items) list_header_interface;
                                                list_items.setKey(temp_list_items.getKey());
                                                list_items.setValue(temp_list_items.getValue());
                                                ListView_Header_Adapter.filteredData.set(i, list_items.addAllItemsForEducation(list_items));

                                            }
                                        }
                                    }

                                    int headerSize = header_ArrayList.size();
                                    for (int i = 0; i < headerSize; i++) {

                                        List_Header_Interface list_header_interface = header_ArrayList.get(i);
                                        if (!(list_header_interface.isSection())) {
                                            if (i == 0) {

                                                // In the full list, row 0 is forced to key "0" and
                                                // value "Any" rather than copied, because the tapped
                                                // row came from the filtered list.
                                                list_items.setChecked(true);
                                                list_items.setKey("0");
                                                list_items.setValue("Any");

                                                header_ArrayList.set(i, list_items.addAllItemsForEducation(list_items));

                                            } else {

                                                list_items.setChecked(false);

                                                List_Items temp_list_items = (List_Items) list_header_interface;
                                                list_items.setKey(temp_list_items.getKey());
                                                list_items.setValue(temp_list_items.getValue());
                                                header_ArrayList.set(i, list_items.addAllItemsForEducation(list_items));

                                            }
                                        }
                                    }
                                    listView_Header_Adapter.notifyDataSetChanged();
                                }

                            } else {

                                if (refine_adapter_checkBox.isChecked()) {
                                    loadEducationData(list_items);
                                    list_items.setChecked(false);
                                    ListView_Header_Adapter.filteredData.set(position, list_items);
                                    listView_Header_Adapter.notifyDataSetChanged();

                                } else {

                                    // If the visible row 0 is "Any", it is unchecked in
                                    // filteredData. Otherwise the full list's row 0 is unchecked
                                    // when it is "Any", so a checked "Any" hidden by the filter is
                                    // cleared too.
                                    List_Items items1 = (List_Items) ListView_Header_Adapter.filteredData.get(0);
                                    if (items1.getValue().equalsIgnoreCase("Any")) {
                                        loadAnyValue(items1, 0);    //this is used for univeversal check box situation
                                    } else {
                                        List_Items headerAnyItems = (List_Items) header_ArrayList.get(0);
                                        if (headerAnyItems.getValue().equalsIgnoreCase("Any")) {
                                            loadAnyValue(headerAnyItems, 1);
                                        }
                                    }

                                    loadEducationData(list_items);
                                    list_items.setChecked(true);
                                    ListView_Header_Adapter.filteredData.set(position, list_items);
                                    listView_Header_Adapter.notifyDataSetChanged();
                                }
                            }

                        }
                    }

                } else if ((loadTypeFlag == 119)) {

                    CheckBox refine_adapter_checkBox = (CheckBox) view.findViewById(R.id.refine_adapter_checkBox);
                    List_Items items = new List_Items();

                    if (view.getTag().equals("header")) {

                        List_Header_Class list_header_class = (List_Header_Class) header_ArrayList.get(position);
                        List_Items list_items = (List_Items) header_ArrayList.get(0);
                        if (list_items.getValue().equalsIgnoreCase("Any")) {
                            loadAnyValue(list_items, 1);  //this is used for univeversal check box situation
                        }
                        // Occupation headers toggle the header row's own checked flag instead of a
                        // named boolean, and the child count comes from occupationHeaderMap. A
                        // header missing from the map does nothing.
                        if (occupationHeaderMap.containsKey(list_header_class.getHeader_name())) {
                            ((List_Header_Class) header_ArrayList.get(position)).setChecked(!((List_Header_Class) header_ArrayList.get(position)).isChecked());
                            loopValue = (occupationHeaderMap.get(list_header_class.getHeader_name()));
                            checkOrUnCheckRelatedChilds(position + 1, loopValue, ((List_Header_Class) header_ArrayList.get(position)).isChecked(), items);

                        }
                    } else {
                        // From here on, item taps for occupations follow the same rules as
                        // education: "Any" or "Doesn't matter" is exclusive, other items toggle
                        // and clear "Any", and filtered mode updates both lists.
                        if (searchFlage == 0) {
                            List_Items list_items = (List_Items) header_ArrayList.get(position);
                            if (list_items.getValue().equalsIgnoreCase("Any") || (list_items.getValue().equalsIgnoreCase("Doesn't matter"))) {

                                if (refine_adapter_checkBox.isChecked()) {
                                    loadEducationData(list_items);
                                    list_items.setChecked(false);
                                    header_ArrayList.set(position, list_items);
                                    listView_Header_Adapter.notifyDataSetChanged();

                                } else {
                                    clearFlagesForHeaderCheck();
                                    int headerSize = header_ArrayList.size();
                                    for (int i = 0; i < headerSize; i++) {

                                        List_Header_Interface list_header_interface = header_ArrayList.get(i);
                                        if (!(list_header_interface.isSection())) {
                                            if (i == 0) {

                                                list_items.setChecked(true);

                                                List_Items temp_list_items = (List_Items) list_header_interface;
                                                list_items.setKey(temp_list_items.getKey());
                                                list_items.setValue(temp_list_items.getValue());
                                                header_ArrayList.set(i, list_items.addAllItemsForEducation(list_items));

                                            } else {

                                                list_items.setChecked(false);

                                                List_Items temp_list_items = (List_Items) list_header_interface;
                                                list_items.setKey(temp_list_items.getKey());
                                                list_items.setValue(temp_list_items.getValue());
                                                header_ArrayList.set(i, list_items.addAllItemsForEducation(list_items));

                                            }
                                        }
                                    }
                                    listView_Header_Adapter.notifyDataSetChanged();
                                }

                            } else {

                                if (refine_adapter_checkBox.isChecked()) {
                                    loadEducationData(list_items);
                                    list_items.setChecked(false);
                                    header_ArrayList.set(position, list_items);
                                    listView_Header_Adapter.notifyDataSetChanged();

                                } else {

                                    List_Items items1 = (List_Items) header_ArrayList.get(0);
                                    if (items1.getValue().equalsIgnoreCase("Any")) {
                                        loadAnyValue(items1, 1);  //this is used for univeversal check box situation
                                    }

                                    loadEducationData(list_items);
                                    list_items.setChecked(true);
                                    header_ArrayList.set(position, list_items);
                                    listView_Header_Adapter.notifyDataSetChanged();

                                }

                            }


                        } else {

                            List_Items list_items = (List_Items) ListView_Header_Adapter.filteredData.get(position);
                            if (list_items.getValue().equalsIgnoreCase("Any") || (list_items.getValue().equalsIgnoreCase("Doesn't matter"))) {

                                if (refine_adapter_checkBox.isChecked()) {
                                    loadEducationData(list_items);
                                    list_items.setChecked(false);
                                    ListView_Header_Adapter.filteredData.set(position, list_items);
                                    listView_Header_Adapter.notifyDataSetChanged();

                                } else {
                                    clearFlagesForHeaderCheck();
                                    int filteredModelSize = ListView_Header_Adapter.filteredData.size();
                                    for (int i = 0; i < filteredModelSize; i++) {
                                        List_Header_Interface list_header_interface = ListView_Header_Adapter.filteredData.get(i);
                                        if (!(list_header_interface.isSection())) {
                                            if (i == 0) {

                                                list_items.setChecked(true);

                                                List_Items temp_list_items = (List_Items) list_header_interface;
                                                list_items.setKey(temp_list_items.getKey());
                                                list_items.setValue(temp_list_items.getValue());
                                                ListView_Header_Adapter.filteredData.set(i, list_items.addAllItemsForEducation(list_items));

                                            } else {

                                                list_items.setChecked(false);

                                                List_Items temp_list_items = (List_Items) list_header_interface;
                                                list_items.setKey(temp_list_items.getKey());
                                                list_items.setValue(temp_list_items.getValue());
                                                ListView_Header_Adapter.filteredData.set(i, list_items.addAllItemsForEducation(list_items));

                                            }
                                        }
                                    }

                                    int headerSize = header_ArrayList.size();
                                    for (int i = 0; i < headerSize; i++) {

                                        List_Header_Interface list_header_interface = header_ArrayList.get(i);
                                        if (!(list_header_interface.isSection())) {
                                            if (i == 0) {

                                                list_items.setChecked(true);
                                                list_items.setKey("0");
                                                list_items.setValue("Any");

                                                header_ArrayList.set(i, list_items.addAllItemsForEducation(list_items));

                                            } else {

                                                list_items.setChecked(false);

                                                List_Items temp_list_items = (List_Items) list_header_interface;
                                                list_items.setKey(temp_list_items.getKey());
                                                list_items.setValue(temp_list_items.getValue());
                                                header_ArrayList.set(i, list_items.addAllItemsForEducation(list_items));

                                            }
                                        }
                                    }
                                    listView_Header_Adapter.notifyDataSetChanged();
                                }

                            } else {

                                if (refine_adapter_checkBox.isChecked()) {
                                    loadEducationData(list_items);
                                    list_items.setChecked(false);
                                    ListView_Header_Adapter.filteredData.set(position, list_items);
                                    listView_Header_Adapter.notifyDataSetChanged();

                                } else {

                                    List_Items anyitems = (List_Items) ListView_Header_Adapter.filteredData.get(0);
                                    if (anyitems.getValue().equalsIgnoreCase("Any")) {
                                        loadAnyValue(anyitems, 0);    //this is used for univeversal check box situation
                                    } else {
                                        List_Items headerAnyItems = (List_Items) header_ArrayList.get(0);
                                        if (headerAnyItems.getValue().equalsIgnoreCase("Any")) {
                                            loadAnyValue(headerAnyItems, 1);
                                        }
                                    }

                                    loadEducationData(list_items);
                                    list_items.setChecked(true);
                                    ListView_Header_Adapter.filteredData.set(position, list_items);
                                    listView_Header_Adapter.notifyDataSetChanged();
                                }
                            }

                        }
                    }
                }

            }
        });

        // Retry path after a failure or error. It shows the progress bar and repeats the flag's
        // request.
        timeoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                progressRefineSearch.setVisibility(View.VISIBLE);
                callApi();
            }
        });
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arg = this.getArguments();
        if (arg != null) {
            // getInt returns 0 when "flag" is missing, and flag 0 matches no branch in callApi, so
            // nothing loads.
            loadTypeFlag = arg.getInt("flag");
        }
        /*For setting minAge according to Community ID and gender*/
        if (SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(),
                "Community_Id").equalsIgnoreCase("2000")) {
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                minAge = 35;
            } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                minAge = 40;
            }
        } else {
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                minAge = 18;
            } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                minAge = 21;
            }
        }
        // The temporary choices start from the stored Constants, so ticking without changing
        // anything writes the same values back.
        temFromAge = Constants.fromAge;
        temToAge = Constants.toAge;
        tempFromHeight = Constants.fromHeight;
        String toHeight = Constants.toHeight;
        // callApi runs before the spinner listeners are attached. Flag 1 fills and selects its
        // spinners here, so its first selection callback arrives after the listeners exist and is
        // then skipped by the flagCount check.
        callApi();

        from_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every callback counts, so the first one, which Spinner delivers for its initial
                // selection, is told apart by flagCount being 1.
                flagCount++;
                if (loadTypeFlag == 1) {
                    if (flagCount != 1) {
                        temFromAge = String.valueOf(from_spinner.getSelectedItem());
                        // The to list is rebuilt from the new from-age, so it never offers a lower
                        // age.
                        loadToAgeList();
                        customSpinnerAdapter = new CustomSpinnerAdapter(getActivity(),
                                R.layout.spinner_dropdown_row, toAgeList);
                        to_spinner.setAdapter(customSpinnerAdapter);
                        // Preselects a to-age three above the chosen from-age whenever three more
                        // ages exist. With fromAgeList 18 to 70 (53 entries), choosing "20" at
                        // position 2 passes 2 < 50 and selects "23" in the to spinner.
                        if (position < (fromAgeList.size() - 3)) {
                            to_spinner.setSelection(CommonUtilities.getInstance().getSeletctedValues(to_spinner, (String) from_spinner.getItemAtPosition(position + 3)));
                        }
                    }
                } else if (loadTypeFlag == 2) {
                    if (flagCount != 1) {
                        // The index is kept in Constants so that reopening the height screen
                        // rebuilds the same to list.
                        Constants.fromHeightSpinnerPos = position;
                        tempFromHeight = String.valueOf(from_spinner.getSelectedItem());
                        loadToHeightList(position);

                        adapterForHeght = new CustomSpinnerAdapterForHeght(getActivity(),
                                R.layout.spinner_dropdown_row, toHeightList);
                        to_spinner.setAdapter(adapterForHeght);

                        // Preselects the height three positions further on in the full list.
                        // Choosing index 4 makes toHeightList start at index 4 and selects the
                        // value of commonStatusResult entry 7.
                        if (position < (commonStatusResult.size() - 3)) {
                            to_spinner.setSelection(CommonUtilities.getInstance().getSeletctedValuesForHeight(toHeightList, commonStatusResult.get(position + 3).getValue()));
                        }

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (loadTypeFlag == 1) {
                    temFromAge = "4";
                }
            }

        });
        to_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (loadTypeFlag == 1) {
                    // The to-age is only held here; onClick copies it to Constants.toAge on tick.
                    temToAge = String.valueOf(to_spinner.getSelectedItem());
                } else if (loadTypeFlag == 2) {
                    int toHeightPos = toHeightList.size();
                    // The position counts within the to spinner's current list, which is
                    // toHeightList once a from index is set, and the tick handler reads it from
                    // that list.
                    Constants.toHeightSpinnerPos = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel writes nothing back, so held choices are dropped. flagCount is reset for the
            // next opening.
            case R.id.search_cancel_imageView:
                hideKeyBoard();
                flagCount = 0;
                if (fragmentListener != null)
                    fragmentListener.onSearchSelect(0);
                break;
            // The tick writes the current picks for the flag to Constants and, for most of flags 3
            // to 14, to shared preferences, and then notifies the listener. Flag 1 instead checks
            // the age gap below before notifying.
            case R.id.search_ok_imageView:
                hideKeyBoard();
                if (loadTypeFlag == 1) {
                    // The held ages are committed first; the gap check after the flag chain reads
                    // them back from Constants.
                    Constants.fromAge = temFromAge;
                    Constants.toAge = temToAge;
                } else if (loadTypeFlag == 2) {
                    // When flagCount is exactly 1, only the initial callback came, so the stored
                    // from height is kept. Otherwise the index saved by the from spinner picks
                    // both the label and the server key.
                    if (flagCount != 1)
                        if (commonStatusResult != null && commonStatusResult.size() > 0) {
                            Constants.fromHeight = commonStatusResult.get(Constants.fromHeightSpinnerPos).getValue();
                            Constants.serverFromHeight = commonStatusResult.get(Constants.fromHeightSpinnerPos).getPosition();

                        }
                    // The to height is read from toHeightList when it has been built, and from the
                    // full list otherwise, matching which list the to spinner showed.
                    if (toHeightList.size() > 0) {
                        Constants.toHeight = toHeightList.get(Constants.toHeightSpinnerPos).getValue();
                        Constants.serverToHeight = toHeightList.get(Constants.toHeightSpinnerPos).getPosition();
                    } else {
                        if (commonStatusResult != null && commonStatusResult.size() > 0) {
                            Constants.toHeight = commonStatusResult.get(Constants.toHeightSpinnerPos).getValue();
                            Constants.serverToHeight = commonStatusResult.get(Constants.toHeightSpinnerPos).getPosition();
                        }
                    }
                    flagCount = 0;
                    if (fragmentListener != null)
                        fragmentListener.onSearchSelect(0);
                } else if (loadTypeFlag == 3) {
                    //Marital
                    removeSharedPrefData("maritalStatus");
                    ArrayList<RefineSearchCheckBox_ModelClass> arrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        // The adapter's list carries the checked state the user set on the rows.
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = arrayList1.get(i);
                            if (refineSearchCheckBox_modelClass.isSelected()) {
                                // Labels collect as ", A, B" and keys as "~1~3", which becomes
                                // "1~3" once the leading "~" is cut. With nothing selected, the
                                // label is ",Any" and the key "0". One pick already makes the
                                // label longer than one character.
                                stringBuffer.append(", ");
                                stringBuffer.append(refineSearchCheckBox_modelClass.getValue());
                                stringBuffer1.append("~");
                                stringBuffer1.append(refineSearchCheckBox_modelClass.getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                                arrayList.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                            }
                        }
                        // Saves the picks that onReceiveResult reads back as the starting checked
                        // keys the next time the screen opens.
                        SharedPreferenceData.getInstance().saveRMaritalStatus(getActivity(), arrayList);
                        if (stringBuffer.toString().length() > 1) {
                            Constants.maritalStatus = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverMaritalStatus = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.maritalStatus = ",Any";
                            Constants.serverMaritalStatus = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(0);

                    }
                } else if (loadTypeFlag == 4) {
                    //caste
                    removeSharedPrefData("refineCaste");
                    ArrayList<RefineSearchCheckBox_ModelClass> arrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i=0; i < arrayList1.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = arrayList1.get(i);
                            if (arrayList1.get(i).isSelected()) {

                                stringBuffer.append(",");
                                stringBuffer.append(arrayList1.get(i).getValue());
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList1.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                                arrayList.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                            }
                        }
                        SharedPreferenceData.getInstance().saveRCaste(getActivity(), arrayList);

                        if (stringBuffer.toString().length() > 1) {
                            Constants.cast = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverCast = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.cast = ",Any";
                            Constants.serverCast = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(4);
                    }

                } else if (loadTypeFlag == 5) {
                    //Religion
                    removeSharedPrefData("refineReligion");
                    ArrayList<RefineSearchCheckBox_ModelClass> arrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = arrayList1.get(i);
                            if (arrayList1.get(i).isSelected()) {
                                stringBuffer.append(", ");
                                stringBuffer.append(arrayList1.get(i).getValue());
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList1.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                                arrayList.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                            }
                        }
                        SharedPreferenceData.getInstance().saveRReligion(getActivity(), arrayList);
                        if (stringBuffer.toString().length() > 1) {
                            Constants.religion = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverReligion = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.religion = ",Any";
                            Constants.serverReligion = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(5);
                    }
                } else if (loadTypeFlag == 6) {
                    //SubCaste
                    removeSharedPrefData("refineSubCaste");
                    ArrayList<RefineSearchCheckBox_ModelClass> arrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = arrayList1.get(i);
                            if (arrayList1.get(i).isSelected()) {
                                stringBuffer.append(", ");
                                stringBuffer.append(arrayList1.get(i).getValue());
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList1.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                                arrayList.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                            }
                        }
                        SharedPreferenceData.getInstance().saveRSubCaste(getActivity(), arrayList);
                        if (stringBuffer.toString().length() > 1) {
                            Constants.subCast = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverSubCast = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.subCast = ",Any";
                            Constants.serverSubCast = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(0);
                    }
                } else if (loadTypeFlag == 7) {
                    //Denomination
                    removeSharedPrefData("refineDenomination");
                    ArrayList<RefineSearchCheckBox_ModelClass> arrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = arrayList1.get(i);
                            if (arrayList1.get(i).isSelected()) {
                                stringBuffer.append(", ");
                                stringBuffer.append(arrayList1.get(i).getValue());
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList1.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                                arrayList.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                            }
                        }
                        SharedPreferenceData.getInstance().saveRDenomination(getActivity(), arrayList);
                        if (stringBuffer.toString().length() > 1) {
                            Constants.denomination = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverDenomination = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.denomination = ",Any";
                            Constants.serverDenomination = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(0);
                    }
                } else if (loadTypeFlag == 8) {
                    //Gothram
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            if (arrayList1.get(i).isSelected()) {
                                stringBuffer.append(", ");
                                stringBuffer.append(arrayList1.get(i).getValue());
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList1.get(i).getPosition());
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.gothram = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverGothram = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.gothram = ",Any";
                            Constants.serverGothram = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(0);
                    }
                } else if (loadTypeFlag == 9) {
                    //MotherTongue
                    removeSharedPrefData("refineMotherTongue");
                    ArrayList<RefineSearchCheckBox_ModelClass> arrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = arrayList1.get(i);
                            if (arrayList1.get(i).isSelected()) {
                                stringBuffer.append(", ");
                                stringBuffer.append(arrayList1.get(i).getValue());
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList1.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                                arrayList.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                            }
                        }
                        SharedPreferenceData.getInstance().saveRMotherTongue(getActivity(), arrayList);
                        if (stringBuffer.toString().length() > 1) {
                            Constants.motherTongue = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverMotherTongue = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.motherTongue = ",Any";
                            Constants.serverMotherTongue = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(0);
                    }
                } else if (loadTypeFlag == 14) {
                    //Star
                    removeSharedPrefData("refineStar");
                    ArrayList<RefineSearchCheckBox_ModelClass> arrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = arrayList1.get(i);
                            if (arrayList1.get(i).isSelected()) {
                                stringBuffer.append(", ");
                                stringBuffer.append(arrayList1.get(i).getValue());
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList1.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                                arrayList.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                            }
                        }
                        SharedPreferenceData.getInstance().saveStar(getActivity(), arrayList);
                        if (stringBuffer.toString().length() > 1) {
                            Constants.star = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverStar = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.star = ",Any";
                            Constants.serverStar = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(0);
                    }
                } else if (loadTypeFlag == 10) {
                    //Country
                    removeSharedPrefData("refineCountry");
                    ArrayList<RefineSearchCheckBox_ModelClass> arrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = arrayList1.get(i);
                            if (arrayList1.get(i).isSelected()) {
                                stringBuffer.append(", ");
                                stringBuffer.append(arrayList1.get(i).getValue());
                                Constants.countryPosition = arrayList1.get(i).getPosition();
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList1.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                                arrayList.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                            }
                        }
                        SharedPreferenceData.getInstance().saveRCountry(getActivity(), arrayList);
                        if (stringBuffer.toString().length() > 1) {
                            Constants.countryLiving = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverCountryLiving = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.countryLiving = ",Any";
                            Constants.serverCountryLiving = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(0);
                    }
                } else if (loadTypeFlag == 11) {
                    //State
                    removeSharedPrefData("refineState");
                    ArrayList<RefineSearchCheckBox_ModelClass> arrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = arrayList1.get(i);
                            if (arrayList1.get(i).isSelected()) {
                                stringBuffer.append(", ");
                                stringBuffer.append(arrayList1.get(i).getValue());
                                Constants.statePosition = arrayList1.get(i).getPosition();
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList1.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                                arrayList.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                            }
                        }
                        SharedPreferenceData.getInstance().saveRState(getActivity(), arrayList);
                        if (stringBuffer.toString().length() > 1) {
                            Constants.state = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverState = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.state = ",Any";
                            Constants.serverState = "0";
                            Constants.statePosition = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(11);
                    }
                } else if (loadTypeFlag == 12) {
                    //City
                    removeSharedPrefData("refineCity");
                    ArrayList<RefineSearchCheckBox_ModelClass> arrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = arrayList1.get(i);
                            if (arrayList1.get(i).isSelected()) {
                                stringBuffer.append(", ");
                                stringBuffer.append(arrayList1.get(i).getValue());
                                Constants.cityPosition = arrayList1.get(i).getPosition();
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList1.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                                arrayList.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                            }
                        }
                        SharedPreferenceData.getInstance().saveRCity(getActivity(), arrayList);
                        if (stringBuffer.toString().length() > 1) {
                            Constants.city = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverCity = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.city = ",Any";
                            Constants.serverCity = "0";
                            Constants.cityPosition = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(0);
                    }
                } else if (loadTypeFlag == 13) {
                    //Education
                    searchFlage = 0;

                    removeSharedPrefData("refineEducation");
                    ArrayList<List_Items> arrayList = new ArrayList<List_Items>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    // One List_Items object is reused for every checked row. Each stored entry is
                    // what addAllItemsForEducation returns after its key and value are set.
                    List_Items list_items = new List_Items();
                    if (header_ArrayList != null && header_ArrayList.size() > 0) {
                        List_Header_Interface list_header_interface;
                        List_Items list_items1;
                        for (int i = 0; i < header_ArrayList.size(); i++) {
                            list_header_interface = header_ArrayList.get(i);
                            if (!list_header_interface.isSection()) {
                                list_items1 = (List_Items) list_header_interface;
                                if (list_items1.isChecked()) {
                                    stringBuffer.append(", ");
                                    stringBuffer.append(list_items1.getValue());
                                    stringBuffer1.append("~");
                                    stringBuffer1.append(list_items1.getKey());

                                    list_items.setKey(list_items1.getKey());
                                    list_items.setValue(list_items1.getValue());
                                    list_items.setChecked(true);

                                    arrayList.add(list_items.addAllItemsForEducation(list_items));

                                }
                            }
                        }
                        SharedPreferenceData.getInstance().saveREducation(getActivity(), arrayList);
                        if (stringBuffer.toString().length() > 1) {
                            Constants.educationRefineSrch = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverEducationRefineSrch = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.educationRefineSrch = ",Any";
                            Constants.serverEducationRefineSrch = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(0);
                    }
                }  else if (loadTypeFlag == 118) {
                    //Education
                    searchFlage = 0;

                    removeSharedPrefData("refineEducation");
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    List_Items list_items = new List_Items();
                    if (header_ArrayList != null && header_ArrayList.size() > 0) {
                        List_Header_Interface list_header_interface;
                        List_Items list_items1;
                        for (int i = 0; i < header_ArrayList.size(); i++) {
                            list_header_interface = header_ArrayList.get(i);
                            if (!list_header_interface.isSection()) {
                                list_items1 = (List_Items) list_header_interface;
                                if (list_items1.isChecked()) {
                                    stringBuffer.append(list_items1.getValue());
                                    stringBuffer.append(", ");
                                    stringBuffer1.append("~");
                                    stringBuffer1.append(list_items1.getKey());

                                    list_items.setKey(list_items1.getKey());
                                    list_items.setValue(list_items1.getValue());
                                    list_items.setChecked(true);

                                }
                            }
                        }

                        if (stringBuffer.toString().length() > 1) {
                            Constants.education = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverEducation = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.education = ",Any";
                            Constants.serverEducation = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.serverEducation, Constants.education);
                    }
                }else if (loadTypeFlag == 119) {
                    //Occupation
                    searchFlage = 0;

                    removeSharedPrefData("Occupation");
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    List_Items list_items = new List_Items();
                    if (header_ArrayList != null && header_ArrayList.size() > 0) {
                        List_Header_Interface list_header_interface;
                        List_Items list_items1;
                        for (int i = 0; i < header_ArrayList.size(); i++) {
                            list_header_interface = header_ArrayList.get(i);
                            if (!list_header_interface.isSection()) {
                                list_items1 = (List_Items) list_header_interface;
                                if (list_items1.isChecked()) {
                                    stringBuffer.append(list_items1.getValue());
                                    stringBuffer.append(", ");
                                    stringBuffer1.append("~");
                                    stringBuffer1.append(list_items1.getKey());

                                    list_items.setKey(list_items1.getKey());
                                    list_items.setValue(list_items1.getValue());
                                    list_items.setChecked(true);

                                }
                            }
                        }

                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerOccupationVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerOccupationKey = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.partnerOccupationVal = ",Any";
                            Constants.partnerOccupationKey = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerOccupationKey, Constants.partnerOccupationVal);
                    }
                } else if (loadTypeFlag == 101) {
                    //Eating Habit
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.selectedEatingHabits = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverselectedEatingHabits = stringBuffer1.toString().trim().substring(1);
                        } else {
                            // With nothing selected, the eating habits fall back to ",Doesn't
                            // matter" with key "0".
                            Constants.selectedEatingHabits = ",Doesn't matter";
                            Constants.serverselectedEatingHabits = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.serverselectedEatingHabits, Constants.selectedEatingHabits);
                    }
                } else if (loadTypeFlag == 102) {
                    //Drinking Habit
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.selectedDrinkingHabits = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverselectedDrinkingHabits = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.selectedDrinkingHabits = ",Doesn't matter";
                            Constants.serverselectedDrinkingHabits = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.serverselectedDrinkingHabits, Constants.selectedDrinkingHabits);
                    }
                } else if (loadTypeFlag == 103) {
                    //Smoking Habit
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.selectedSmokingHabits = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverselectedSmokingHabits = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.selectedSmokingHabits = ",Doesn't matter";
                            Constants.serverselectedSmokingHabits = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.serverselectedSmokingHabits, Constants.selectedSmokingHabits);
                    }
                } else if (loadTypeFlag == 104) {
                    //Languages
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.selectedLanguages = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverselectedLanguages = stringBuffer1.toString().trim().substring(1);
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.serverselectedLanguages, Constants.selectedLanguages);
                    }
                } else if (loadTypeFlag == 105) {
                    //Hobbies
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.selectedHobbies = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverselectedHobbies = stringBuffer1.toString().trim().substring(1);
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.serverselectedHobbies, Constants.selectedHobbies);
                    }
                } else if (loadTypeFlag == 106) {
                    //Interests
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.selectedInterests = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverselectedInterests = stringBuffer1.toString().trim().substring(1);
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.serverselectedInterests, Constants.selectedInterests);
                    }
                } else if (loadTypeFlag == 107) {
                    //Music
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.selectedMusic = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverselectedMusic = stringBuffer1.toString().trim().substring(1);
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.serverselectedMusic, Constants.selectedMusic);
                    }
                } else if (loadTypeFlag == 108) {
                    //Sports
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.selectedSports = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverselectedSports = stringBuffer1.toString().trim().substring(1);
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.serverselectedSports, Constants.selectedSports);
                    }
                } else if (loadTypeFlag == 109) {
                    //Food
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.selectedFood = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverselectedFood = stringBuffer1.toString().trim().substring(1);
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.serverselectedFood, Constants.selectedFood);
                    }
                } else if (loadTypeFlag == 110) {
                    //Looking Status
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerLookingStatus = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerLookingStatus = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerLookingStatus = ",Doesn't matter";
                            Constants.partnerServerLookingStatus = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerLookingStatus, Constants.partnerLookingStatus);
                    }
                } else if (loadTypeFlag == 111) {
                    //Physical Status
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerPhysicalStatus = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerPhysicalStatus = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerPhysicalStatus = ",Doesn't matter";
                            Constants.partnerServerPhysicalStatus = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerPhysicalStatus, Constants.partnerPhysicalStatus);
                    }
                } else if (loadTypeFlag == 112) {
                    //Country
                    Constants.isClickedOnCountry = true;
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerCountryVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerCountryKey = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerCountryVal = ",Doesn't matter";
                            Constants.partnerCountryKey = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerCountryKey,Constants.partnerCountryVal);
                    }
                } else if (loadTypeFlag == 113) {
                    //Mother Tongue
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerMotherTongueVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerMotherTongueKey = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerMotherTongueVal = ",Any";
                            Constants.partnerMotherTongueKey = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerMotherTongueKey,Constants.partnerMotherTongueVal);
                    }
                } else if (loadTypeFlag == 114) {
                    //Indian State
                    Constants.isClickedOnIndianState = true;
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerIndianStateVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerIndianStateKey = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerIndianStateVal = ",Any";
                            Constants.partnerIndianStateKey = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerIndianStateKey,Constants.partnerIndianStateVal);
                    }
                } else if (loadTypeFlag == 115) {
                    //State
                    Constants.isClickedOnState = true;
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerUsaStateVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerUsaStateKey = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerUsaStateVal = ",Any";
                            Constants.partnerUsaStateKey = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerUsaStateKey,Constants.partnerUsaStateVal);
                    }
                } else if (loadTypeFlag == 116) {
                    //Indian City
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerIndianCityVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerIndianCityKey = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerIndianCityVal = ",Any";
                            Constants.partnerIndianCityKey = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerIndianCityKey,Constants.partnerIndianCityVal);
                    }
                } else if (loadTypeFlag == 117) {
                    //Citizenship
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerCitizenshipVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerCitizenshipKey = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerCitizenshipVal = ",Any";
                            Constants.partnerCitizenshipKey = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerCitizenshipKey,Constants.partnerCitizenshipVal);
                    }
                } else if (loadTypeFlag == 120) {
                    //Partener Religion
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerReligionVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerReligionVal = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerReligionVal = ",Any";
                            Constants.partnerServerReligionVal = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerReligionVal,Constants.partnerReligionVal);
                    }
                } else if (loadTypeFlag == 121) {
                    //Partener SubCaste
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerSubcasteVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerSubcasteVal = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerSubcasteVal = ",Any";
                            Constants.partnerServerSubcasteVal = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerSubcasteVal,Constants.partnerSubcasteVal);
                    }
                } else if (loadTypeFlag == 122) {
                    //Partener Star
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerStarVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerStarVal = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerStarVal = ",Any";
                            Constants.partnerServerStarVal = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerStarVal,Constants.partnerStarVal);
                    }
                } else if (loadTypeFlag == 123) {
                    //Partener Sect
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerSectVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerSectVal = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerSectVal = ",Any";
                            Constants.partnerServerSectVal = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerSectVal,Constants.partnerSectVal);
                    }
                } else if (loadTypeFlag == 124) {
                    //Partener Division
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerDivisionVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerDivisionVal = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerDivisionVal = ",Any";
                            Constants.partnerServerDivisionVal = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerDivisionVal,Constants.partnerDivisionVal);
                    }
                } else if (loadTypeFlag == 125) {
                    //Partener Denomination
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerDenominationVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerDenominationVal = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerDenominationVal = ",Any";
                            Constants.partnerServerDenominationVal = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerDenominationVal,Constants.partnerDenominationVal);
                    }
                } else if (loadTypeFlag == 126) {
                    //Partener Gothram
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerGothramVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerGothramVal = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerGothramVal = ",Any";
                            Constants.partnerServerGothramVal = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerGothramVal,Constants.partnerGothramVal);
                    }
                } else if (loadTypeFlag == 127) {
                    //Partener Caste
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerCasteVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerCasteVal = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerCasteVal = ",Any";
                            Constants.partnerServerCasteVal = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerCasteVal,Constants.partnerCasteVal);
                    }
                } else if (loadTypeFlag == 128) {
                    //Partener Dosham
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        int key=0;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                // Integer.parseInt throws NumberFormatException for any
                                // non-numeric key, so the sum relies on numeric keys from the
                                // parser.
                                key=key+Integer.parseInt(arrayList.get(i).getPosition());
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.specifiedDoshamVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~")) {
                                Constants.specifiedDoshamKeyVal = stringBuffer1.toString().trim().substring(1);
                                Constants.specifiedDoshamServerKeyVal = String.valueOf(key);
                            }
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.specifiedDoshamKeyVal,Constants.specifiedDoshamVal);
                    }
                } else if (loadTypeFlag == 129) {
                    //Partener SUB SECT
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerSubSectVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerSubSectVal = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerSubSectVal = ",Any";
                            Constants.partnerServerSubSectVal = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerSubSectVal,Constants.partnerSubSectVal);
                    }
                } else if (loadTypeFlag == 130) {
                    //Partener Branch
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerBranchVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerBranchVal = stringBuffer1.toString().trim().substring(1);
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerBranchVal,Constants.partnerBranchVal);
                    }
                }
                // Flag 1 is checked only after the ages are committed. The gap between to-age and
                // from-age must be at most 20 for gender "1" and at most 22 otherwise; a larger
                // gap gives a toast and no listener call. For example, from 25 to 50 gives a gap
                // of 25, so only the toast appears.
                if (loadTypeFlag == 1) {

                        // Both ages must be integer strings, or parseInt throws.
                        int gab = Integer.parseInt(Constants.toAge) - Integer.parseInt(Constants.fromAge);
                        if (Constants.USER_GENDER.equals("1")) {
                            if (gab > 20) {

                                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.age_should_not_20), getActivity());
                            } else if (fragmentListener != null)
                                fragmentListener.onSearchSelect(0);
                        } else {
                            if (gab > 22) {
                                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.age_should_not_22), getActivity());
                            } else if (fragmentListener != null)
                                fragmentListener.onSearchSelect(0);
                        }




                }     }
    }

    /**
     * Fills fromAgeList from minAge to 70 inclusive. minAge 18 gives 53 entries, "18" to "70".
     */
    private void loadFromAgeList() {
        fromAgeList = new ArrayList<>();
        for (int i = minAge; i <= 70; i++) {
            fromAgeList.add(String.valueOf(i));

        }
    }

    /**
     * Rebuilds toAgeList from temFromAge to 70 inclusive. An empty temFromAge is read as "0",
     * giving 71 entries, and "25" gives 46.
     */
    private void loadToAgeList() {
        toAgeList = new ArrayList<>();
        if (temFromAge.length() == 0) {
            temFromAge = "0";
        }
        for (int i = Integer.parseInt(temFromAge); i <= 70; i++) {
            toAgeList.add(String.valueOf(i));

        }
    }

    /**
     * Clears toHeightList and refills it with the heights from the given index to the end. Index 0
     * copies the whole list, and an index at or past the end leaves it empty.
     */
    private void loadToHeightList(int position) {

        toHeightList.clear();
        for (int i = position; i < commonStatusResult.size(); i++) {
            refineSearch_CheckBox_ModelClass.position = commonStatusResult.get(i).getPosition();
            refineSearch_CheckBox_ModelClass.value = commonStatusResult.get(i).getValue();
            toHeightList.add(refineSearch_CheckBox_ModelClass.addValues(refineSearch_CheckBox_ModelClass));
        }
    }

    /**
     * Appends the "Any" row with key "0" to forStroeCheckedPosition, checked when the flag is
     * true. Callers run it before loadValues so this row becomes index 0.
     */
    private void loadDefalutForAny(boolean br) {

        if (br) {
            refineSearch_CheckBox_ModelClass.position = "0";
            refineSearch_CheckBox_ModelClass.value = "Any";
            refineSearch_CheckBox_ModelClass.selected = true;
            forStroeCheckedPosition.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
        } else {
            refineSearch_CheckBox_ModelClass.position = "0";
            refineSearch_CheckBox_ModelClass.value = "Any";
            refineSearch_CheckBox_ModelClass.selected = false;
            forStroeCheckedPosition.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
        }
    }

    /**
     * Attaches a text watcher that filters the current adapter on every change. Each call adds
     * another watcher, and the filtering target is read when the text changes, so it follows
     * whichever adapter exists at that moment.
     */
    private void searchFunctionlaty(final EditText search_editText) {

        search_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (loadTypeFlag == 13 || loadTypeFlag == 118 || loadTypeFlag == 119) {
                    // For the sectioned lists, all whitespace is removed before filtering, so
                    // "Arts Science" is filtered as "ArtsScience".
                    String str = search_editText.getText().toString().trim().replaceAll("\\s", "");
                    listView_Header_Adapter.getFilter().filter(str);
                } else {
                    // The checkbox adapter only exists once a reply arrives, so typing earlier is
                    // ignored.
                    if (commonRefineSearch_Adapter != null)
                        if (commonRefineSearch_Adapter.getFilter() != null) {
                            commonRefineSearch_Adapter.getFilter().filter(s.toString());
                        }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Fewer than ten rows show a "Select " title and no filter box; ten or more show the filter
     * box with the hint. For flags 3 to 14 the count includes the added "Any" row, so nine options
     * plus "Any" already give the filter box.
     */
    private void showSearchBar(ArrayList<RefineSearchCheckBox_ModelClass> selectedOptionList, String hint) {
        if (selectedOptionList.size() < 10) {
            search_editText.setVisibility(View.GONE);
            title_textView.setVisibility(View.VISIBLE);
            title_textView.setText("Select " + hint.substring(0, hint.length()));
            refine_listView.setVisibility(View.VISIBLE);
        } else {
            search_editText.setVisibility(View.VISIBLE);
            refine_listView.setVisibility(View.VISIBLE);
            search_editText.setHint(hint.substring(0, hint.length()));
        }

    }

    /**
     * Turns the parsed options into adapter rows after the "Any" row. For flag 5 every row starts
     * unchecked. Otherwise a row starts checked when its key is in sArr, and when sArr is empty
     * every row starts checked.
     */
    private void loadValues(ArrayList<RefineSearchCheckBox_ModelClass> selectedOptionList, ArrayList<java.lang.String> sArr) {

        if (loadTypeFlag == 5) {
            for (int n = 0; n < selectedOptionList.size(); n++) {
                refineSearch_CheckBox_ModelClass.position = selectedOptionList.get(n).getPosition();
                refineSearch_CheckBox_ModelClass.value = selectedOptionList.get(n).getValue();
                refineSearch_CheckBox_ModelClass.selected = false;
                forStroeCheckedPosition.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
            }

        } else {
            for (int m = 0; m < selectedOptionList.size(); m++) {
                refineSearch_CheckBox_ModelClass.position = selectedOptionList.get(m).getPosition();
                refineSearch_CheckBox_ModelClass.value = selectedOptionList.get(m).getValue();
                refineSearch_CheckBox_ModelClass.selected = true;
                if (sArr.size() != 0) {
                    if (sArr.contains(selectedOptionList.get(m).getPosition())) {
                        forStroeCheckedPosition.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));

                    } else {
                        refineSearch_CheckBox_ModelClass.selected = false;
                        forStroeCheckedPosition.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                    }
                } else {
                    forStroeCheckedPosition.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                }
            }
        }
    }

    /**
     * Hides the soft keyboard only when the input service, the fragment view and its window token
     * all exist, so it does nothing when the view is gone.
     */
    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getView();
        if (imm != null && view != null && view.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Loads the scratch model with a selected row's key and label and marks it selected. Callers
     * then store what addAllValues returns from it.
     */
    private void storeSelectValues(RefineSearchCheckBox_ModelClass selectedOptionList) {

        refineSearch_CheckBox_ModelClass.position = selectedOptionList.getPosition();
        refineSearch_CheckBox_ModelClass.value = selectedOptionList.getValue();
        refineSearch_CheckBox_ModelClass.selected = true;
    }

    /**
     * Removes one key from the shared preferences file named by Constants.SHARED_PREFE_FILE_NAME.
     * apply writes in the background, so the save that follows in the tick handler goes through
     * the same preferences.
     */
    private void removeSharedPrefData(String message) {
        context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE).edit().remove(message).apply();
    }

    private void loadEducationData(List_Items item) {
        item.setKey(item.getKey());
        item.setValue(item.getValue());
    }

    /**
     * Unchecks a checked "Any" item and stores it back at row 0. Position 0 writes to the
     * adapter's filteredData, and any other value writes to header_ArrayList. An unchecked item
     * changes nothing.
     */
    private void loadAnyValue(List_Items item, int position_) {
        if (position_ == 0) {
            if (item.isChecked()) {
                loadEducationData(item);
                item.setChecked(false);
                item.addAllItemsForEducation(item);
                ListView_Header_Adapter.filteredData.set(0, item);

            }
        } else {
            if (item.isChecked()) {
                loadEducationData(item);
                item.setChecked(false);
                item.addAllItemsForEducation(item);
                header_ArrayList.set(0, item);
            }
        }
    }

    /**
     * Sets every item row from headerPosition to headerPosition + childLength - 1 to the given
     * state, skipping section rows, then refreshes the list once. The range must lie inside
     * header_ArrayList, or get throws.
     */
    private void checkOrUnCheckRelatedChilds(int headerPosition, int childLength, boolean ChekedTure, List_Items item) {
        if (ChekedTure) {
            for (int pa = headerPosition; pa < headerPosition + childLength; pa++) {
                List_Header_Interface header_interface = header_ArrayList.get(pa);
                if (!header_interface.isSection()) {
                    List_Items item_ = (List_Items) header_interface;
                    item_.setChecked(true);
                    item_.setKey(item_.getKey());
                    item_.setValue(item_.getValue());
                    header_ArrayList.set(pa, item_.addAllItemsForEducation(item_));
                }
            }
        } else {
            for (int pa = headerPosition; pa < headerPosition + childLength; pa++) {
                List_Header_Interface header_interface = header_ArrayList.get(pa);
                if (!header_interface.isSection()) {
                    List_Items item_ = (List_Items) header_interface;
                    item_.setChecked(false);
                    item_.setKey(item_.getKey());
                    item_.setValue(item_.getValue());
                    header_ArrayList.set(pa, item_.addAllItemsForEducation(item_));
                }
            }
        }
        listView_Header_Adapter.notifyDataSetChanged();

    }

    /**
     * Resets every education header toggle to false. Occupation headers keep their state on the
     * header rows, so this does not affect them.
     */
    private void clearFlagesForHeaderCheck() {
        BachelorsInEngineeringComputers_boolean = false;
        BachelorsInArtsScienceCommerce_boolean = false;
        BachelorsInLegal_boolean = false;
        BachelorsInManagement_boolean = false;
        BachelorsInMedicineInGeneralDentalSurgeon_boolean = false;
        Diploma_boolean = false;
        FinancialQualificationIcwai_boolean = false;
        HigherSecondary_boolean = false;
        MastersInArtsScienceCommerce_boolean = false;
        MastersInEngandComputer_boolean = false;
        MastersInLegal_boolean = false;
        MastersInManagement_boolean = false;
        MastersInMedicineGeneralDental_boolean = false;
        Phd_boolean = false;
        ServiceIASIPS_boolean = false;
        ANY_DEGREE_boolean = false;
        PROFESSIONAL_DEGREE_boolean = false;
        SPECIFIC_DEGREE_boolean = false;
    }

    // Drops a trailing two-character separator when its first character is a comma.
    private String replaceLastCommonOfString(String value) {
        // For "A, B, " the character two from the end is ',', giving "A, B". ",Any" is returned
        // unchanged because its second-to-last character is 'n'.
        return value.length() > 1 && value.charAt(value.length() - 2) == ',' ? value.substring(0, value.length() - 2) : value;
    }

    // Shows the views for the selected load type and queues the matching server request.
    private void callApi() {
        // Age needs no request. Both spinners are filled from local lists and preselected from the
        // stored Constants ages, and the progress and timeout views are hidden.
        if (loadTypeFlag == 1) {
            timeoutLayout.setVisibility(View.GONE);
            search_editText.setVisibility(View.GONE);
            refine_listView.setVisibility(View.GONE);
            progressRefineSearch.setVisibility(View.GONE);
            title_textView.setVisibility(View.VISIBLE);
            spinnersLinearLayout.setVisibility(View.VISIBLE);
            title_textView.setText(getResources().getString(R.string.AGE));
            loadFromAgeList();
            customSpinnerAdapter = new CustomSpinnerAdapter(getActivity(), R.layout.spinner_dropdown_row, fromAgeList);
            from_spinner.setAdapter(customSpinnerAdapter);
            from_spinner.setSelection(CommonUtilities.getInstance().getSeletctedValues(from_spinner, Constants.fromAge));
            loadToAgeList();
            customSpinnerAdapter = new CustomSpinnerAdapter(getActivity(), R.layout.spinner_dropdown_row, toAgeList);
            to_spinner.setAdapter(customSpinnerAdapter);
            to_spinner.setSelection(CommonUtilities.getInstance().getSeletctedValues(to_spinner, Constants.toAge));
        } else if (loadTypeFlag == 2) {
            search_editText.setVisibility(View.GONE);
            refine_listView.setVisibility(View.GONE);
            title_textView.setVisibility(View.VISIBLE);
            spinnersLinearLayout.setVisibility(View.VISIBLE);
            title_textView.setText(getResources().getString(R.string.HEIGHT));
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
                searchFunctionlaty(search_editText);
                // For community ids 2000, 2001, 2003, 2004 and 2006, the caste request goes to URL
                // 2028 and carries Constants.serverReligion, so it follows the religion picked
                // earlier. It returns early to skip the default request below.
                if ((Constants.COMMUNITYID.equals("2000") || (Constants.COMMUNITYID.equals("2001")) || (Constants.COMMUNITYID.equals("2003")) || (Constants.COMMUNITYID.equals("2004")) || (Constants.COMMUNITYID.equals("2006")))) {
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add("30");
                    nameValueParms.add(Constants.COMMUNITYID);
                    nameValueParms.add("2");
                    nameValueParms.add(String.valueOf(Constants.serverReligion));
                    Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2028), WebServiceUrlParameters.getInstance().getRetroFitParameters(this.nameValueParms, 2028));
                    this.mCallList.add(stringCall);
                    RetrofitConnect.getInstance().AddToEnqueue(stringCall, this.mListener, 2028);
                    return;
                }
                nameValueParms = new ArrayList<>();
                nameValueParms.add("19");
                nameValueParms.add(SharedPreferenceData.getInstance().getCommunityId());
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 501));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 501);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
        } else if (loadTypeFlag == 5) {
            title_textView.setVisibility(View.GONE);
            spinnersLinearLayout.setVisibility(View.GONE);
            // When religionLabel is "Religion:", the tick is hidden and a row tap completes the
            // pick.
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
                // For the same five community ids, the subcaste request carries both
                // serverReligion and serverCast, so it depends on earlier religion and caste
                // picks.
                if ((Constants.COMMUNITYID.equals("2000") || Constants.COMMUNITYID.equals("2001") || Constants.COMMUNITYID.equals("2003") || Constants.COMMUNITYID.equals("2004") || Constants.COMMUNITYID.equals("2006"))) {
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add("96");
                    nameValueParms.add(Constants.COMMUNITYID);
                    nameValueParms.add("2");
                    nameValueParms.add(String.valueOf(Constants.serverReligion));
                    nameValueParms.add(String.valueOf(Constants.serverCast));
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
                // Carries Constants.castID, which a flag 5 row tap sets from the tapped row's key.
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
            // Before countries load, any saved state picks are removed, since states depend on the
            // country.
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
            // Before states load, saved city picks are removed. The request carries
            // serverCountryLiving from the country tick.
            context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, 0).edit().remove("refineCity").apply();
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
                nameValueParms = new ArrayList<>();
                nameValueParms.add("36");
                nameValueParms.add(SharedPreferenceData.getInstance().getCommunityId());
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
                // Cities are requested for both the chosen country and the chosen state keys.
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
                // Flag 118 shows no progress dialog, unlike flags 101 to 130. It asks for the
                // education list as flag 13 does, on URL 500 and request code 549.
                nameValueParms = new ArrayList<>();
                nameValueParms.add("40");
                nameValueParms.add(SharedPreferenceData.getInstance().getCommunityId());
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 549);
            } else
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());

        } else if (loadTypeFlag == 101) {
            // From flag 101 up, requests go to URL 2076 with no positional values, only the
            // request code, and a progress dialog stays up until onReceiveResult or onReceiveError
            // cancels it.
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                timeoutLayout.setVisibility(View.GONE);
                searchFunctionlaty(search_editText);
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
            // Flags 105 and 106 send the same request, code 2109, and this branch checks the
            // network with context rather than getActivity.
            spinnersLinearLayout.setVisibility(View.GONE);
            title_textView.setVisibility(View.GONE);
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
                androidx.collection.ArrayMap<String, String> retroFitParameters = new androidx.collection.ArrayMap<>();
                // The state lists pick parameters by flag, 2118 or 2120, while the enqueue code
                // stays 2118. onReceiveResult does not read that code.
                if (loadTypeFlag == 114)
                    retroFitParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2118);
                else if (loadTypeFlag == 115)
                    retroFitParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2120);
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), retroFitParameters);
                mCallList.add(stringCall);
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
     * Spinner adapter for the height models. It renders both the closed spinner and its drop-down
     * rows with spinner_dropdown_row, showing each model's value.
     */
    class CustomSpinnerAdapterForHeght extends ArrayAdapter<RefineSearchCheckBox_ModelClass> {

        private ArrayList<RefineSearchCheckBox_ModelClass> values;

        public CustomSpinnerAdapterForHeght(Context context, int textViewResourceId,
                                            ArrayList<RefineSearchCheckBox_ModelClass> values) {
            super(context, textViewResourceId, values);
            // Keeps the same list the adapter was built with, so getCustomView reads labels from
            // it by position.
            this.values = values;
        }

        /**
         * The closed view and the drop-down rows share getCustomView, so both show the same label.
         */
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

        public View getCustomView(
                final int position, View convertView,
                ViewGroup parent) {

            // A fresh row is inflated every time and convertView is never reused. When the
            // fragment is detached, null is returned.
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

}
