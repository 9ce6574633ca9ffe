package com.brinora.ui.fragments;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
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
import com.brinora.data.model.List_Header_Class;
import com.brinora.data.model.List_Items;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.ui.adapter.CommonRefineSearch_Adapter;
import com.brinora.ui.adapter.ListView_Header_Adapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.List_Header_Interface;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Refine search picker whose click handling depends on loadTypeFlag. Type 5 picks one entry and
 * reports it through the listener. Types 13 and 118 run the education multi-select, with header
 * names and child counts fixed in code. Type 119 runs the same multi-select but takes its child
 * counts from occupationHeaderMap.
 */
public class CommonRefineSearch_Fragment extends d_2 implements View.OnClickListener,
        ApiRequestListener {

    /**
     * While this is 0, item clicks index into header_ArrayList. Any other value makes them index
     * into ListView_Header_Adapter.filteredData, so it has to match the list the adapter is
     * showing.
     */
    public static int searchFlage = 0;      //This is for to check there is serach is performed or not

    private Spinner from_spinner, to_spinner;

    private ImageView search_ok_imageView;


    /**
     * Selects the click branch: 5, 13, 118 or 119. With any other value, row clicks do nothing.
     */
    private int loadTypeFlag;


    private ListView refine_listView;

    private ListView_Header_Adapter listView_Header_Adapter;
    private ArrayList<List_Header_Interface> header_ArrayList;//here List_Header_Interface is interface ,which will containd headers and Items class views

    /**
     * In the type 5 branch this list is read at the same position as the adapter's
     * valuesListModels, so both need the same order and at least as many entries.
     */
    private ArrayList<RefineSearchCheckBox_ModelClass> forStroeCheckedPosition;

    private CommonRefineSearch_Adapter commonRefineSearch_Adapter;

    /**
     * The number of rows after a clicked header that checkOrUnCheckRelatedChilds is given,
     * starting at position + 1. It is overwritten before every call.
     */
    private int loopValue;

    private TextView title_textView;

    private RelativeLayout timeoutLayout;

    private ProgressBar progressRefineSearch;

    private EditText search_editText;

    private LinearLayout spinnersLinearLayout;

    private CommonRefineSearchFragmentListener fragmentListener;

    //boolean values for Education
    private boolean ANY_DEGREE_boolean;
    private boolean PROFESSIONAL_DEGREE_boolean;
    private boolean SPECIFIC_DEGREE_boolean;
    private boolean BachelorsInEngineeringComputers_boolean;
    private boolean BachelorsInArtsScienceCommerce_boolean;
    private boolean BachelorsInLegal_boolean;
    private boolean BachelorsInManagement_boolean;
    private boolean BachelorsInMedicineInGeneralDentalSurgeon_boolean;
    private boolean Diploma_boolean;
    private boolean FinancialQualificationIcwai_boolean;
    private boolean HigherSecondary_boolean;
    private boolean MastersInArtsScienceCommerce_boolean;
    private boolean MastersInEngandComputer_boolean;
    private boolean MastersInLegal_boolean;
    private boolean MastersInManagement_boolean;
    private boolean MastersInMedicineGeneralDental_boolean;
    private boolean Phd_boolean;
    private boolean ServiceIASIPS_boolean;

    /**
     * Maps an occupation header name to the count of rows that follow it. The 119 branch reads it,
     * and lookups match the exact, case-sensitive header text.
     */
    private HashMap<String, Integer> occupationHeaderMap;


    /**
     * Builds the view with every content area hidden, wires the cancel, ok and retry clicks, and
     * routes row clicks by loadTypeFlag.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the fragment framework.
        // Passing true would add it to the container a second time.
        View mView = inflater.inflate(R.layout.common_refinesearch_fragment, container, false);
        ImageView cancelImageView = (ImageView) mView.findViewById(R.id.search_cancel_imageView);
        search_ok_imageView = (ImageView) mView.findViewById(R.id.search_ok_imageView);
        title_textView = (TextView) mView.findViewById(R.id.title_textView);
        timeoutLayout = (RelativeLayout) mView.findViewById(R.id.timeout_layout);
        TextView no_result_found_textView = (TextView) mView.findViewById(R.id.no_result_found_textView);
        // This view is only a local here, so nothing in this method shows it again.
        no_result_found_textView.setVisibility(View.GONE);
        search_editText = (EditText) mView.findViewById(R.id.search_editText);
        refine_listView = (ListView) mView.findViewById(R.id.refine_listView);
        from_spinner = (Spinner) mView.findViewById(R.id.from_spinner);
        to_spinner = (Spinner) mView.findViewById(R.id.to_spinner);
        spinnersLinearLayout = (LinearLayout) mView.findViewById(R.id.spinners_linearLayout);
        progressRefineSearch = (ProgressBar) mView.findViewById(R.id.progressRefineSearch);
        // Raises the progress bar above its siblings so it draws over the list while loading.
        progressRefineSearch.bringToFront();
        // All content views start hidden. The progress bar and timeout layout keep the visibility
        // set in the layout.
        title_textView.setVisibility(View.GONE);
        search_editText.setVisibility(View.GONE);
        refine_listView.setVisibility(View.GONE);
        spinnersLinearLayout.setVisibility(View.GONE);

        cancelImageView.setOnClickListener(this);
        search_ok_imageView.setOnClickListener(this);
        // Lets focusable widgets inside rows, such as the row checkbox, take focus.
        refine_listView.setItemsCanFocus(true);

        refine_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // Single select. The keyboard is hidden first. Then the religion value, server
                // position and caste id for the same row index are copied into Constants before
                // the listener is told with code 5.
                if (loadTypeFlag == 5) {

                    hideKeyBoard();
                    Constants.religion = commonRefineSearch_Adapter.valuesListModels.get(position).getValue();
                    Constants.serverReligion = commonRefineSearch_Adapter.valuesListModels.get(position).getPosition();
                    // castID comes from forStroeCheckedPosition rather than the adapter, so the
                    // two lists must stay index-aligned.
                    Constants.castID = forStroeCheckedPosition.get(position).getPosition();
                    // With no listener attached, the values are still stored but nobody is
                    // notified.
                    if (fragmentListener != null) {
                        fragmentListener.onSearchSelect(5);
                    }

                } else if ((loadTypeFlag == 13) || (loadTypeFlag == 118)) {

                    // The checkbox is read from the clicked row view before any model change. Its
                    // current display decides whether this click checks or unchecks.
                    CheckBox refine_adapter_checkBox = (CheckBox) view.findViewById(R.id.refine_adapter_checkBox);
                    // An empty item that header clicks pass on to checkOrUnCheckRelatedChilds.
                    // Item clicks don't use it.
                    List_Items items = new List_Items();

                    // The adapter must tag every row view. An untagged row makes getTag() return
                    // null and this line throw. Header rows carry the tag "header".
                    if (view.getTag().equals("header")) {

                        List_Header_Class list_header_class = (List_Header_Class) header_ArrayList.get(position);
                        // Row 0 is cast to List_Items even on a header click, so the list must
                        // start with an item row, not a section. When row 0 is "Any", it goes
                        // through loadAnyValue with 1 before the header toggles.
                        List_Items list_items = (List_Items) header_ArrayList.get(0);
                        if (list_items.getValue().equalsIgnoreCase("Any")) {

                            loadAnyValue(list_items, 1);
                        }

                        // Each education header keeps its own toggle field. A click flips it and
                        // passes the new state along with a fixed count of following rows.
                        // Example: "Bachelors In Legal" at position 10 passes start 11 and count
                        // 4, covering rows 11 to 14. These counts must change whenever a header
                        // gains or loses rows. Names are matched ignoring case.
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


                        // These three are separate ifs outside the chain above. Their names differ
                        // from every name in the chain, so at most one block runs per click.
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
                        // Full-list path: position is an index into header_ArrayList.
                        if (searchFlage == 0) {
                            List_Items list_items = (List_Items) header_ArrayList.get(position);
                            // Any value other than these two literals, compared ignoring case,
                            // takes the single-entry path further down.
                            if (list_items.getValue().equalsIgnoreCase("Any") || (list_items.getValue().equalsIgnoreCase("Doesn/'t matter"))) {

                                // The box shows checked, so this click clears it.
                                // loadEducationData receives the row before its checked flag
                                // changes.
                                if (refine_adapter_checkBox.isChecked()) {
                                    loadEducationData(list_items);
                                    list_items.setChecked(false);
                                    header_ArrayList.set(position, list_items);
                                    listView_Header_Adapter.notifyDataSetChanged();

                                } else {
                                    // Checking "Any" rewrites every non-section row: index 0
                                    // becomes checked and all others unchecked. Only index 0 is
                                    // treated as the "Any" row, so it must stay first.
                                    clearFlagesForHeaderCheck();
                                    int headerSize = header_ArrayList.size();
                                    for (int i = 0; i < headerSize; i++) {

                                        List_Header_Interface list_header_interface = header_ArrayList.get(i);
                                        if (!(list_header_interface.isSection())) {
                                            if (i == 0) {

                                                // The same list_items object is reused for every
                                                // row. Checked state, key and value are set before
                                                // each addAllItemsForEducation call, and key and
                                                // value are copied from the row being replaced, so
                                                // each slot keeps its own entry.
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
                                    // One notify after the loop, so the list redraws once.
                                    listView_Header_Adapter.notifyDataSetChanged();
                                }

                            } else {

                                if (refine_adapter_checkBox.isChecked()) {
                                    loadEducationData(list_items);
                                    list_items.setChecked(false);
                                    header_ArrayList.set(position, list_items);
                                    listView_Header_Adapter.notifyDataSetChanged();

                                } else {

                                    // Checking a single entry while row 0 is "Any": row 0 goes
                                    // through loadAnyValue with 1 first, then the clicked row is
                                    // marked checked.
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

                            // Filtered path: position indexes the static filteredData, which can
                            // hold a different entry at the same position than header_ArrayList.
                            List_Items list_items = (List_Items) ListView_Header_Adapter.filteredData.get(position);
                            if (list_items.getValue().equalsIgnoreCase("Any") || (list_items.getValue().equalsIgnoreCase("Doesn/'t matter"))) {

                                if (refine_adapter_checkBox.isChecked()) {
                                    loadEducationData(list_items);
                                    list_items.setChecked(false);
                                    ListView_Header_Adapter.filteredData.set(position, list_items);
                                    listView_Header_Adapter.notifyDataSetChanged();

                                } else {
                                    // The first loop rewrites the filtered rows. The second
                                    // repeats the rewrite on header_ArrayList so both lists agree
                                    // after "Any" is checked.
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

                                    // In this pass row 0 is forced to key "0" and value "Any"
                                    // instead of being copied. list_items came from the filtered
                                    // list, whose row 0 can hold a different entry.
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

                                    // The second argument follows the list: 0 when "Any" is at the
                                    // top of filteredData, 1 when falling back to row 0 of
                                    // header_ArrayList because filteredData row 0 isn't "Any".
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

                    // The occupation branch matches the 13/118 branch except for header clicks.
                    CheckBox refine_adapter_checkBox = (CheckBox) view.findViewById(R.id.refine_adapter_checkBox);
                    List_Items items = new List_Items();

                    if (view.getTag().equals("header")) {

                        List_Header_Class list_header_class = (List_Header_Class) header_ArrayList.get(position);
                        List_Items list_items = (List_Items) header_ArrayList.get(0);
                        if (list_items.getValue().equalsIgnoreCase("Any")) {
                            loadAnyValue(list_items, 1);  //this is used for univeversal check box situation
                        }
                        // containsKey is case-sensitive, unlike the education name checks, so map
                        // keys must match the header text exactly. A header missing from the map
                        // gets only the loadAnyValue step above. Its toggle state lives on the
                        // List_Header_Class row itself, not in a field.
                        if (occupationHeaderMap.containsKey(list_header_class.getHeader_name())) {
                            ((List_Header_Class) header_ArrayList.get(position)).setChecked(!((List_Header_Class) header_ArrayList.get(position)).isChecked());
                            // Example: a header at position 20 whose map value is 5 passes start
                            // 21 and count 5.
                            loopValue = (occupationHeaderMap.get(list_header_class.getHeader_name()));
                            checkOrUnCheckRelatedChilds(position + 1, loopValue, ((List_Header_Class) header_ArrayList.get(position)).isChecked(), items);

                        }
                    } else {
                        // Full-list path, indexed into header_ArrayList.
                        if (searchFlage == 0) {
                            List_Items list_items = (List_Items) header_ArrayList.get(position);
                            if (list_items.getValue().equalsIgnoreCase("Any") || (list_items.getValue().equalsIgnoreCase("Doesn/'t matter"))) {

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

                            // Filtered path, indexed into the static filteredData.
                            List_Items list_items = (List_Items) ListView_Header_Adapter.filteredData.get(position);
                            if (list_items.getValue().equalsIgnoreCase("Any") || (list_items.getValue().equalsIgnoreCase("Doesn/'t matter"))) {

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

                                    // Same rule as in the education branch: 0 when filteredData
                                    // starts with "Any", otherwise 1 with row 0 of
                                    // header_ArrayList.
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

        // The timeout layout acts as a retry. The progress bar is shown before callApi so it is
        // visible during the request.
        timeoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                progressRefineSearch.setVisibility(View.VISIBLE);
                callApi();
            }
        });
        return mView;
    }
}
