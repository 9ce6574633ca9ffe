package com.brinora.ui.fragments;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.d_2;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;

import java.util.ArrayList;

public class CommonRefineSearch_Fragment extends d_2 implements View.OnClickListener,
        ApiRequestListener {

    private Spinner from_spinner, to_spinner;
    private int flagCount;
    private int minAge;
    private ArrayList<String> fromAgeList, toAgeList;
    private CustomSpinnerAdapter customSpinnerAdapter;
    private CustomSpinnerAdapterForHeght adapterForHeght;
    private int loadTypeFlag;//1. for age 2.for height
    private String temFromAge, temToAge, tempFromHeight;
    private ArrayList<RefineSearchCheckBox_ModelClass> commonStatusResult;
    private ArrayList<RefineSearchCheckBox_ModelClass> toHeightList;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arg = this.getArguments();
        // Without arguments loadTypeFlag stays 0, and neither listener branch acts.
        if (arg != null) {
            loadTypeFlag = arg.getInt("flag");
        }
        /*For setting minAge according to Community ID and gender*/
        if (SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(),
                "Community_Id").equalsIgnoreCase("2000")) {
            // A gender other than "1" or "2" leaves minAge at 0.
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
        // Working copies start from the shared Constants values.
        temFromAge = Constants.fromAge;
        temToAge = Constants.toAge;
        tempFromHeight = Constants.fromHeight;
        String toHeight = Constants.toHeight;
        // The spinners are dereferenced right after this call, so they must be set up by then.
        callApi();

        from_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The count only grows, so only the first selection callback is skipped; a Spinner
                // reports its initial selection once laid out, and skipping it keeps the starting
                // from/to values.
                flagCount++;
                if (loadTypeFlag == 1) {
                    if (flagCount != 1) {
                        temFromAge = String.valueOf(from_spinner.getSelectedItem());
                        loadToAgeList();
                        customSpinnerAdapter = new CustomSpinnerAdapter(getActivity(),
                                R.layout.spinner_dropdown_row, toAgeList);
                        to_spinner.setAdapter(customSpinnerAdapter);
                        // Only preselect when position + 3 is still inside the list; e.g. with 10
                        // ages, position 6 picks item 9, while positions 7 to 9 leave the
                        // to-spinner as set by its new adapter.
                        if (position < (fromAgeList.size() - 3)) {
                            to_spinner.setSelection(CommonUtilities.getInstance().getSeletctedValues(to_spinner, (String) from_spinner.getItemAtPosition(position + 3)));
                        }
                    }
                } else if (loadTypeFlag == 2) {
                    if (flagCount != 1) {
                        // Kept in shared Constants, so the position outlives this fragment.
                        Constants.fromHeightSpinnerPos = position;
                        tempFromHeight = String.valueOf(from_spinner.getSelectedItem());
                        loadToHeightList(position);

                        adapterForHeght = new CustomSpinnerAdapterForHeght(getActivity(),
                                R.layout.spinner_dropdown_row, toHeightList);
                        to_spinner.setAdapter(adapterForHeght);

                        // The default to-height is found by value in the rebuilt toHeightList,
                        // three entries above the chosen from-height in commonStatusResult.
                        if (position < (commonStatusResult.size() - 3)) {
                            to_spinner.setSelection(CommonUtilities.getInstance().getSeletctedValuesForHeight(toHeightList, commonStatusResult.get(position + 3).getValue()));
                        }

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Only the age mode resets its value here; the height mode keeps the last one.
                if (loadTypeFlag == 1) {
                    temFromAge = "4";
                }
            }

        });
        to_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (loadTypeFlag == 1) {
                    temToAge = String.valueOf(to_spinner.getSelectedItem());
                } else if (loadTypeFlag == 2) {
                    int toHeightPos = toHeightList.size();
                    Constants.toHeightSpinnerPos = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
    }

    class CustomSpinnerAdapter extends ArrayAdapter<String> {
        private ArrayList<String> values;

        public CustomSpinnerAdapter(Context context, int resource, ArrayList<String> values) {
            super(context, resource, values);
            this.values = values;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        /**
         * Closed and dropdown rows share this layout, so both look the same.
         */
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            View row = null;
            // Inflation needs the host activity; without one the row stays null.
            if (getActivity() != null) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                row = inflater.inflate(R.layout.spinner_dropdown_row, parent, false);
                TextView label = (TextView) row.findViewById(R.id.spinner_text);
                label.setText(values.get(position));
            }
            return row;
        }
    }

}
