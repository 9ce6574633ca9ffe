package com.brinora.ui.fragments;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.d_2;
import com.brinora.config.Constants;
import com.brinora.data.model.List_Items;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.ui.adapter.CommonRefineSearch_Adapter;
import com.brinora.ui.adapter.ListView_Header_Adapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.List_Header_Interface;

import java.util.ArrayList;

public class CommonRefineSearch_Fragment extends d_2 implements View.OnClickListener, ApiRequestListener {
    private Context context;
    private ListView refine_listView;
    private TextView title_textView;

    private EditText search_editText;
    private ArrayList<RefineSearchCheckBox_ModelClass> commonStatusResult;
    private ArrayList<java.lang.String> toAgeList, fromAgeList;
    private String temFromAge;
    private int loadTypeFlag;
    private CommonRefineSearch_Adapter commonRefineSearch_Adapter;
    private ArrayList<RefineSearchCheckBox_ModelClass> toHeightList, forStroeCheckedPosition;
    private RefineSearchCheckBox_ModelClass refineSearch_CheckBox_ModelClass;
    private int minAge;
    private ArrayList<List_Header_Interface> header_ArrayList;
    private ListView_Header_Adapter listView_Header_Adapter;
    private boolean BachelorsInEngineeringComputers_boolean, BachelorsInArtsScienceCommerce_boolean,
            BachelorsInLegal_boolean, BachelorsInManagement_boolean, BachelorsInMedicineInGeneralDentalSurgeon_boolean,
            Diploma_boolean, FinancialQualificationIcwai_boolean, HigherSecondary_boolean, MastersInArtsScienceCommerce_boolean,
            MastersInEngandComputer_boolean, MastersInLegal_boolean, MastersInManagement_boolean,
            MastersInMedicineGeneralDental_boolean, Phd_boolean, ServiceIASIPS_boolean;

    /**
     * The list runs from minAge to 70 inclusive. Example: minAge 18 gives 53 entries, and a minAge
     * above 70 gives an empty list.
     */
    private void loadFromAgeList() {
        fromAgeList = new ArrayList<>();
        for (int i = minAge; i <= 70; i++) {
            fromAgeList.add(String.valueOf(i));

        }
    }

    /**
     * An empty temFromAge becomes "0" so parseInt does not fail on it. Example: "25" yields "25"
     * through "70", which is 46 entries.
     */
    private void loadToAgeList() {
        toAgeList = new ArrayList<>();
        if (temFromAge.length() == 0) {
            temFromAge = "0";
        }
        // Any other non-numeric text still makes parseInt throw NumberFormatException.
        for (int i = Integer.parseInt(temFromAge); i <= 70; i++) {
            toAgeList.add(String.valueOf(i));

        }
    }

    /**
     * Clearing first means repeated calls replace toHeightList rather than append to it. It is
     * then refilled with entries from position up to the end of commonStatusResult.
     */
    private void loadToHeightList(int position) {

        toHeightList.clear();
        for (int i = position; i < commonStatusResult.size(); i++) {
            // The shared refineSearch_CheckBox_ModelClass has its fields overwritten on each pass.
            // What is stored is whatever addValues returns.
            refineSearch_CheckBox_ModelClass.position = commonStatusResult.get(i).getPosition();
            refineSearch_CheckBox_ModelClass.value = commonStatusResult.get(i).getValue();
            toHeightList.add(refineSearch_CheckBox_ModelClass.addValues(refineSearch_CheckBox_ModelClass));
        }
    }

    /**
     * This appends one "Any" entry with position "0", selected or not according to br.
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

    private void searchFunctionlaty(final EditText search_editText) {

        search_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Flags 13, 118 and 119 filter the header adapter, with all whitespace stripped
                // from the query. Every other flag passes the raw text to
                // commonRefineSearch_Adapter, and only when that adapter and its filter exist.
                if (loadTypeFlag == 13 || loadTypeFlag == 118 || loadTypeFlag == 119) {
                    String str = search_editText.getText().toString().trim().replaceAll("\\s", "");
                    listView_Header_Adapter.getFilter().filter(str);
                } else {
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

    private void showSearchBar(ArrayList<RefineSearchCheckBox_ModelClass> selectedOptionList, String hint) {
        // Lists shorter than 10 options show a "Select ..." title instead of the search box. From
        // 10 options on, the hint goes into the search box.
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
     * With flag 5, every option is added unselected. Otherwise, an empty sArr marks every option
     * selected, and a non-empty sArr selects only options whose position it contains.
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
                // Every branch below appends exactly one entry per option, so
                // forStroeCheckedPosition grows by selectedOptionList.size() on each call and is
                // never cleared here.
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

    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getView();
        // The fragment may have no view, or the view may not be attached to a window yet, so each
        // of these is checked before hiding the keyboard.
        if (imm != null && view != null && view.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void storeSelectValues(RefineSearchCheckBox_ModelClass selectedOptionList) {

        refineSearch_CheckBox_ModelClass.position = selectedOptionList.getPosition();
        refineSearch_CheckBox_ModelClass.value = selectedOptionList.getValue();
        refineSearch_CheckBox_ModelClass.selected = true;
    }

    private void removeSharedPrefData(String message) {
        context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE).edit().remove("preferenceKey").apply();
    }

    private void loadEducationData(List_Items item) {
        item.setKey(item.getKey());
        item.setValue(item.getValue());
    }

    /**
     * This only acts when the item is checked, and then unchecks it. At position 0 the replacement
     * goes into slot 0 of the adapter's static filteredData; otherwise it goes into slot 0 of
     * header_ArrayList.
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
     * This touches rows from headerPosition up to, but not including, headerPosition +
     * childLength. Section rows are skipped, and that range must lie within header_ArrayList.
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
        // One notifyDataSetChanged after the loop refreshes every changed row at once.
        listView_Header_Adapter.notifyDataSetChanged();

    }

    /**
     * This resets every per-group header flag to false, so no group stays marked from an earlier
     * pass.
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
    }

    // Drops a trailing two-character separator when its first character is a comma.
    private String replaceLastCommonOfString(String value) {
        // The length check keeps the charAt index valid. Example: "Arts, Law, " ends in ", " and
        // becomes "Arts, Law"; "Arts, Law" is returned unchanged.
        return value.length() > 1 && value.charAt(value.length() - 2) == ',' ? value.substring(0, value.length() - 2) : value;
    }

}
