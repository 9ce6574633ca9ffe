/*
 * Shows one search criterion's choices in the right drawer and returns the picked keys and texts
 * to a CommonRefineSearchFragmentListener. onActivityCreated reads "flag" and "selectedKey" and
 * calls load(). Age and sort are built locally, and every other criterion is fetched from the
 * server with request 549. The reply fills either the from/to spinners, a grouped list
 * (ListView_Header_Adapter) or a flat list (CommonRefineSearch_Adapter). Which adapter field is
 * set then steers the row taps, the search box and the tick button. The tick handlers encode a
 * range as "from~to" for age or "fromKeytotoKey" for height, a list as "~"-joined keys with
 * ","-joined texts, and nothing chosen as "0"/"Any".
 */
package com.brinora.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.List_Header_Class;
import com.brinora.data.model.List_Items;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.data.parser.EducationGrouping;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.JsonParsing;
import com.brinora.ui.adapter.CommonRefineSearch_Adapter;
import com.brinora.ui.adapter.ListView_Header_Adapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.List_Header_Interface;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The search form's picker in the right drawer. Argument "flag" names the criterion (as
 * FilterRefineFragment.itemSelected sets it) and "selectedKey" its chosen keys ("1~4~9", an age
 * range "21~30", a height range "150to170"). Age and height are picked from two spinners, the sort
 * order (148) from radio buttons, education and occupation from grouped lists, religion (5) by a
 * tap on its row, every other criterion from a checked list that starts with "Any". The tick returns the keys and texts to
 * onTickItem; the cross returns nothing through onSearchSelect.
 */
public class CommonRefineSearchNewFragment extends Fragment implements View.OnClickListener, ApiRequestListener {

    /** Whether the grouped list shows search results (1) or the whole list (0). */
    public static int searchFlage;

    /**
     * Flags 1001 to 1003 get the same handling as 1 to 3.
     */
    private int flag;
    /**
     * Never null after onActivityCreated; the default "" means nothing is chosen yet.
     */
    private String selectedKey = "";
    private CommonRefineSearchFragmentListener fragmentListener;
    private EditText search_editText;
    private TextView title_textView;
    private ListView refine_listView;
    private Spinner from_spinner, to_spinner;
    private LinearLayout spinnersLinearLayout;
    private RelativeLayout timeoutLayout;
    private ProgressBar progressRefineSearch;
    /**
     * Set for the flat and sort lists; a non-null value makes the search box and the tick button
     * use the flat-list path.
     */
    private CommonRefineSearch_Adapter commonRefineSearch_Adapter;
    /**
     * Set only for the grouped criteria (13 and 146); it is checked before the flat adapter in
     * every branch.
     */
    private ListView_Header_Adapter listView_Header_Adapter;
    /**
     * The full grouped list; its rows are ticked in place and read back by tickGrouped.
     */
    private ArrayList<List_Header_Interface> header_ArrayList;
    /**
     * The height rows in server order, so a spinner position indexes the same row here.
     */
    private ArrayList<RefineSearchCheckBox_ModelClass> rangeList;
    /**
     * Every server call made here, so onDestroy can cancel any that are still pending.
     */
    private final List<Call> mCallList = new ArrayList<>();

    /** The host is told of the picker's answer. */
    public interface CommonRefineSearchFragmentListener {
        void onSearchSelect(int searchSelect);

        void onTickItem(int searchSelect, String mResult, String showResult);
    }

    /**
     * A null argument is ignored, so a listener already taken from the host in onAttach is kept.
     */
    public void setListener(CommonRefineSearchFragmentListener fragmentListener) {
        if (fragmentListener != null) {
            this.fragmentListener = fragmentListener;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity that implements the interface becomes the listener without a setListener
        // call.
        if (context instanceof CommonRefineSearchFragmentListener) {
            fragmentListener = (CommonRefineSearchFragmentListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.common_refinesearch_fragment, container, false);
        mView.findViewById(R.id.search_cancel_imageView).setOnClickListener(this);
        ImageView search_ok_imageView = mView.findViewById(R.id.search_ok_imageView);
        search_ok_imageView.setOnClickListener(this);
        title_textView = mView.findViewById(R.id.title_textView);
        timeoutLayout = mView.findViewById(R.id.timeout_layout);
        timeoutLayout.setOnClickListener(this);
        mView.findViewById(R.id.no_result_found_textView).setVisibility(View.GONE);
        search_editText = mView.findViewById(R.id.search_editText);
        refine_listView = mView.findViewById(R.id.refine_listView);
        from_spinner = mView.findViewById(R.id.from_spinner);
        to_spinner = mView.findViewById(R.id.to_spinner);
        spinnersLinearLayout = mView.findViewById(R.id.spinners_linearLayout);
        progressRefineSearch = mView.findViewById(R.id.progressRefineSearch);
        search_editText.setVisibility(View.GONE);
        refine_listView.setVisibility(View.GONE);
        spinnersLinearLayout.setVisibility(View.GONE);
        refine_listView.setItemsCanFocus(true);
        refine_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In a grouped list a tap ticks the row. In the flat lists only religion acts on a
                // tap, and it answers at once with that row's key and text.
                if (listView_Header_Adapter != null) {
                    tickGroupedRow(position);
                } else if (flag == 5 && fragmentListener != null) {
                    // Religion is chosen by a tap on its row, as in the refine-search picker.
                    RefineSearchCheckBox_ModelClass religion = commonRefineSearch_Adapter.valuesListModels.get(position);
                    // Hides the keyboard left open by the search box before the drawer answers.
                    CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                    fragmentListener.onTickItem(flag, religion.getPosition(), religion.getValue());
                }
            }
        });
        search_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listView_Header_Adapter != null) {
                    // The grouped filter gets trimmed text and the flat filter gets the text as
                    // typed.
                    listView_Header_Adapter.getFilter().filter(s.toString().trim());
                } else if (commonRefineSearch_Adapter != null) {
                    commonRefineSearch_Adapter.getFilter().filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            // Read here rather than in onCreateView, and load() runs only after every view field
            // is set.
            flag = arg.getInt("flag");
            selectedKey = arg.getString("selectedKey", "");
        }
        load();
    }

    /** Shows the criterion's choices: local for age and sort, from the server for the rest. */
    private void load() {
        timeoutLayout.setVisibility(View.GONE);
        // Age comes from a local list, 18 to 70 when USER_GENDER is "1" (53 values) and 21 to 70
        // otherwise (50 values).
        if (flag == 1 || flag == 1001) {
            ArrayList<String> ages = new ArrayList<>();
            for (int age = Constants.USER_GENDER.equals("1") ? 18 : 21; age <= 70; age++) {
                ages.add(String.valueOf(age));
            }
            // selectedKey "21~30" gives ["21","30"]; any key without "~" falls back to
            // Constants.fromAge and toAge.
            String[] range = range("~", Constants.fromAge, Constants.toAge);
            showSpinners(getString(R.string.AGE), ages, range);
        } else if (flag == 148) {
            String[] labels = getResources().getStringArray(R.array.Order_By);
            String[] keys = getResources().getStringArray(R.array.Order_By_Key);
            ArrayList<RefineSearchCheckBox_ModelClass> options = new ArrayList<>();
            for (int i = 0; i < labels.length; i++) {
                RefineSearchCheckBox_ModelClass option = row(keys[i], labels[i]);
                // The matching key is selected; if selectedKey is none of the keys (e.g. ""), the
                // first sort order is selected instead. keys must be at least as long as labels.
                option.selected = selectedKey.equals(keys[i]) || (i == 0 && !Arrays.asList(keys).contains(selectedKey));
                options.add(option);
            }
            title_textView.setText(getString(R.string.sort_by));
            title_textView.setVisibility(View.VISIBLE);
            showList(options);
        } else {
            // Flags 1 and 148 never get here, so a null type covers any flag that has no lookup,
            // such as 0.
            String type = lookupType();
            if (type == null) {
                // A criterion with no list of its own (flag 0) closes the drawer once it is open.
                timeoutLayout.post(this::onSearchSelect);
                return;
            }
            // Without a network the retry layout is shown, and tapping it runs load() again.
            if (!CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), getActivity());
                timeoutLayout.setVisibility(View.VISIBLE);
                return;
            }
            ArrayList<String> params = new ArrayList<>();
            params.add(type);
            params.add(SharedPreferenceData.getInstance().getCommunityId());
            // Flag 11 also sends the country of living, and flag 12 sends both the country and the
            // state.
            if (flag == 11) {
                params.add(Constants.serverCountryLiving);
            } else if (flag == 12) {
                params.add(Constants.serverCountryLiving);
                params.add(Constants.serverState);
            }
            progressRefineSearch.setVisibility(View.VISIBLE);
            // The path is built from code 500, while the parameters and the callback use 549.
            // onReceiveResult passes that 549 on to the parser for the flat lists.
            Call<String> call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))
                    .getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(params, 549));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, this, 549);
        }
    }

    /** The server's lookup list for each criterion, as the registration pickers ask for them. */
    private String lookupType() {
        // Maps each criterion flag to the lookup type the server expects. The 1000-series flags
        // share their base flag's type, and 10 and 147 share one type.
        switch (flag) {
            case 2:
            case 1002:
                return "9";
            case 3:
            case 1003:
                return "12";
            case 4:
                return "19";
            case 5:
                return "14";
            case 6:
                return "20";
            case 7:
                return "18";
            case 9:
                return "13";
            case 10:
            case 147:
                return "2";
            case 11:
                return "16";
            case 12:
                return "27";
            case 13:
                return "40";
            case 101:
                return "51";
            case 122:
                return "66";
            case 128:
                return "56";
            case 131:
                return "303";
            case 135:
                return "52";
            case 136:
                return "53";
            case 137:
                return "5";
            case 139:
                return "54";
            case 140:
                return "55";
            case 141:
                return "25";
            case 142:
                return "7";
            case 143:
                return "8";
            case 144:
                return "1";
            case 145:
                return "28";
            case 146:
                return "41";
            default:
                return null;
        }
    }

    /**
     * These two criteria are shown as a sectioned list, not a flat one.
     */
    private boolean grouped() {
        return flag == 13 || flag == 146;
    }

    /**
     * Height uses spinners like age, but it needs the server list first.
     */
    private boolean height() {
        return flag == 2 || flag == 1002;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onReceiveResult(int requestCode, Response response) {
        // Hidden first, so neither the success nor the failure path leaves the spinner running.
        progressRefineSearch.setVisibility(View.GONE);
        try {
            JSONObject answer = CommonUtilities.getInstance().convertToJsonObject((String) response.body());
            // A null body, a failed response code or a missing key all go to the retry layout;
            // getString throws for a missing key, and the catch below takes it there.
            if (answer == null || !CommonUtilities.getInstance().isServiceResponseValidOrNot(answer.getString("RESPONSECODE"), answer.getString("ERRORDESC"))) {
                onReceiveError(requestCode, Constants.errorMessage);
                return;
            }
            JsonParsing parser = new JsonParsing(getActivity());
            if (grouped()) {
                // Two parser steps: 20045 builds the grouping, then 550 (flag 13) or 20109 (flag
                // 146) turns it into section and item rows.
                EducationGrouping grouping = (EducationGrouping) parser.loginResponse(20045, answer);
                header_ArrayList = (ArrayList<List_Header_Interface>) parser.loginResponse(flag == 13 ? 550 : 20109, grouping);
                List<String> chosen = keys();
                for (List_Header_Interface row : header_ArrayList) {
                    if (!row.isSection()) {
                        List_Items item = (List_Items) row;
                        // Only item rows are ticked from the chosen keys; section rows keep the
                        // state the parser gave them.
                        item.isChecked = chosen.contains(item.key);
                    }
                }
                // A fresh list starts unfiltered, so tickGroupedRow indexes header_ArrayList until
                // searchFlage becomes 1.
                searchFlage = 0;
                listView_Header_Adapter = new ListView_Header_Adapter(getActivity(), header_ArrayList);
                refine_listView.setAdapter(listView_Header_Adapter);
                refine_listView.setVisibility(View.VISIBLE);
                search_editText.setVisibility(View.VISIBLE);
                return;
            }
            ArrayList<RefineSearchCheckBox_ModelClass> rows = (ArrayList<RefineSearchCheckBox_ModelClass>) parser.loginResponse(requestCode, answer);
            // For height the rows become the spinner labels, and rangeList keeps their keys at the
            // same positions.
            if (height()) {
                ArrayList<String> labels = new ArrayList<>();
                for (RefineSearchCheckBox_ModelClass row : rows) {
                    labels.add(row.getValue());
                }
                rangeList = rows;
                // Height keys are joined by "to", so "150to170" splits to ["150","170"]. label()
                // turns each key into the text the spinner shows.
                String[] range = range("to", Constants.fromHeight, Constants.toHeight);
                showSpinners(getString(R.string.HEIGHT), labels, new String[]{label(range[0]), label(range[1])});
                return;
            }
            List<String> chosen = keys();
            ArrayList<RefineSearchCheckBox_ModelClass> options = new ArrayList<>();
            // An "Any" row with key "0" heads every flat list.
            RefineSearchCheckBox_ModelClass any = row("0", "Any");
            // Any is selected when nothing is chosen or "0" is among the keys.
            any.selected = chosen.isEmpty() || chosen.contains("0");
            options.add(any);
            for (RefineSearchCheckBox_ModelClass row : rows) {
                // Other rows are selected only when Any is not. selectedKey "1~4" selects rows 1
                // and 4, while "" or "0~4" selects only Any.
                row.selected = !any.selected && chosen.contains(row.getPosition());
                options.add(row);
            }
            search_editText.setVisibility(View.VISIBLE);
            showList(options);
        } catch (Exception e) {
            // Any failure, including a bad cast of the parsed result, ends on the same retry
            // layout.
            e.printStackTrace();
            onReceiveError(requestCode, "");
        }
    }

    @Override
    public void onReceiveError(int requestCode, String error) {
        // Tapping the retry layout runs load() again with the same flag.
        progressRefineSearch.setVisibility(View.GONE);
        timeoutLayout.setVisibility(View.VISIBLE);
    }

    /** The chosen keys, "0" standing for any. */
    private List<String> keys() {
        List<String> keys = new ArrayList<>();
        // Splits on "~", trims each key and drops blanks, so "1~~4 " gives ["1","4"] and null
        // gives an empty list.
        for (String key : selectedKey == null ? new String[0] : selectedKey.split("~")) {
            if (!key.trim().isEmpty()) {
                keys.add(key.trim());
            }
        }
        return keys;
    }

    /** The ends of a range given as "from~to" (or "fromtoto"), else the form's present ends. */
    private String[] range(String separator, String from, String to) {
        // split takes a regular expression, but "~" and "to" match literally. Anything other than
        // exactly two ends falls back to the form's values.
        if (selectedKey != null && selectedKey.contains(separator)) {
            String[] ends = selectedKey.split(separator);
            if (ends.length == 2) {
                return new String[]{ends[0].trim(), ends[1].trim()};
            }
        }
        return new String[]{from == null ? "" : from.trim(), to == null ? "" : to.trim()};
    }

    /** A height's text for its key, or the key itself when it is already a text. */
    private String label(String key) {
        // rangeList is set just before showSpinners calls this, so it is never null here.
        for (RefineSearchCheckBox_ModelClass row : rangeList) {
            if (row.getPosition().equals(key)) {
                return row.getValue();
            }
        }
        return key;
    }

    private void showSpinners(String title, ArrayList<String> values, String[] selected) {
        title_textView.setText(title);
        title_textView.setVisibility(View.VISIBLE);
        spinnersLinearLayout.setVisibility(View.VISIBLE);
        from_spinner.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_row, R.id.spinner_text, values));
        to_spinner.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_row, R.id.spinner_text, values));
        // getSeletctedValues gives the spinner position for the given text.
        from_spinner.setSelection(CommonUtilities.getInstance().getSeletctedValues(from_spinner, selected[0]));
        int to = CommonUtilities.getInstance().getSeletctedValues(to_spinner, selected[1]);
        // A 0 for the upper end moves it to the last value, so with no stored range the ages 18 to
        // 70 open as 18 and 70.
        to_spinner.setSelection(to == 0 ? values.size() - 1 : to);
    }

    private void showList(ArrayList<RefineSearchCheckBox_ModelClass> options) {
        commonRefineSearch_Adapter = new CommonRefineSearch_Adapter(getActivity(), flag, options);
        // For sort, the adapter is told which row starts selected; if several were selected, the
        // last one wins.
        if (flag == 148) {
            for (int i = 0; i < options.size(); i++) {
                if (options.get(i).isSelected()) {
                    commonRefineSearch_Adapter.intSortingPos = i;
                }
            }
        }
        refine_listView.setAdapter(commonRefineSearch_Adapter);
        refine_listView.setVisibility(View.VISIBLE);
    }

    /** A tap on a grouped list's row ticks the item, or every item of the tapped section. */
    private void tickGroupedRow(int position) {
        // While filtered (searchFlage 1), the tap position refers to the adapter's filteredData,
        // so the row is taken from there.
        List<List_Header_Interface> shown = searchFlage == 1 ? ListView_Header_Adapter.filteredData : header_ArrayList;
        List_Header_Interface row = shown.get(position);
        if (row.isSection()) {
            List_Header_Class section = (List_Header_Class) row;
            section.setChecked(!section.isChecked());
            // The section is found in the full list, so all its items are toggled, even those the
            // filter hides. For a section at 3 and the next at 8, items 4 to 7 follow it.
            int start = header_ArrayList.indexOf(section) + 1;
            for (int i = start; i < header_ArrayList.size() && !header_ArrayList.get(i).isSection(); i++) {
                ((List_Items) header_ArrayList.get(i)).isChecked = section.isChecked();
            }
        } else {
            List_Items item = (List_Items) row;
            item.isChecked = !item.isChecked;
        }
        listView_Header_Adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The cross returns 0 through onSearchSelect and no keys.
        if (id == R.id.search_cancel_imageView) {
            onSearchSelect();
        } else if (id == R.id.timeout_layout) {
            load();
        } else if (id == R.id.search_ok_imageView && fragmentListener != null) {
            CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
            // Spinners are checked first because they show only for age and height; then the
            // grouped adapter, then the flat one.
            if (spinnersLinearLayout.getVisibility() == View.VISIBLE) {
                tickRange();
            } else if (listView_Header_Adapter != null) {
                tickGrouped();
            } else if (commonRefineSearch_Adapter != null) {
                tickList();
            }
        }
    }

    private void onSearchSelect() {
        if (fragmentListener != null) {
            fragmentListener.onSearchSelect(0);
        }
    }

    private void tickRange() {
        int from = from_spinner.getSelectedItemPosition();
        // The upper end is never below the lower: from at position 5 and to at position 2 give 5
        // and 5, a one-value range.
        int to = Math.max(from, to_spinner.getSelectedItemPosition());
        String fromText = (String) from_spinner.getItemAtPosition(from);
        String toText = (String) to_spinner.getItemAtPosition(to);
        if (height()) {
            // Height sends the keys at the spinner positions, e.g. "150to170", and the texts
            // joined by " to ".
            fragmentListener.onTickItem(flag, rangeList.get(from).getPosition() + "to" + rangeList.get(to).getPosition(), fromText + " to " + toText);
        } else {
            fragmentListener.onTickItem(flag, fromText + "~" + toText, fromText + " to " + toText);
        }
    }

    private void tickList() {
        // The rows are read from the adapter's search_arrayList, and for sort its intSortingPos
        // indexes that same list.
        ArrayList<RefineSearchCheckBox_ModelClass> options = commonRefineSearch_Adapter.search_arrayList;
        if (flag == 148) {
            RefineSearchCheckBox_ModelClass sort = options.get(commonRefineSearch_Adapter.intSortingPos);
            fragmentListener.onTickItem(flag, sort.getPosition(), sort.getValue());
            return;
        }
        StringBuilder keys = new StringBuilder();
        StringBuilder texts = new StringBuilder();
        for (RefineSearchCheckBox_ModelClass option : options) {
            // A selected "0" row ends the loop at once and answers "0"/"Any" through tick.
            // Otherwise rows 1 and 4 ticked give "1~4" and their texts joined by ",".
            if (option.isSelected() && option.getPosition().equals("0")) {
                tick("", "");
                return;
            } else if (option.isSelected()) {
                keys.append(keys.length() > 0 ? "~" : "").append(option.getPosition());
                texts.append(texts.length() > 0 ? "," : "").append(option.getValue());
            }
        }
        tick(keys.toString(), texts.toString());
    }

    private void tickGrouped() {
        StringBuilder keys = new StringBuilder();
        StringBuilder texts = new StringBuilder();
        for (List_Header_Interface row : header_ArrayList) {
            // Items with key "0" are left out. With nothing else checked the keys stay empty, and
            // tick answers "0"/"Any".
            if (!row.isSection() && ((List_Items) row).isChecked && !((List_Items) row).key.equals("0")) {
                keys.append(keys.length() > 0 ? "~" : "").append(((List_Items) row).key);
                texts.append(texts.length() > 0 ? "," : "").append(((List_Items) row).value);
            }
        }
        tick(keys.toString(), texts.toString());
    }

    /** Nothing chosen, or "Any" ticked (it ticks every row), is any value. */
    private void tick(String keys, String texts) {
        // An empty key string becomes the "0"/"Any" answer, so the listener never gets "".
        if (keys.isEmpty()) {
            fragmentListener.onTickItem(flag, "0", "Any");
        } else {
            fragmentListener.onTickItem(flag, keys, texts);
        }
    }

    private static RefineSearchCheckBox_ModelClass row(String key, String value) {
        RefineSearchCheckBox_ModelClass row = new RefineSearchCheckBox_ModelClass();
        // The model's position field holds the key, and getPosition returns it.
        row.position = key;
        row.value = value;
        return row;
    }

    @Override
    public void onDestroy() {
        // Cancelling stops a late reply from reaching this fragment after it is destroyed.
        for (Call call : mCallList) {
            call.cancel();
        }
        super.onDestroy();
    }
}
