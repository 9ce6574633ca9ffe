/*
 * Backs a refine-search option list whose rows are plain text, single-choice sort radio buttons or
 * multi-choice checkboxes, chosen by the load type given at construction. Rows come from
 * valuesListModels, which the nested filter swaps between the full search_arrayList and a
 * substring-matched subset holding the same model objects, so selections made while filtered stay
 * in the full list. Checkbox clicks keep an "Any" or "Doesn't matter" first entry consistent with
 * the other entries. Radio clicks make one sort choice exclusive, and the photo checkbox writes
 * the chosen sort row into the shared Constants.
 */
package com.brinora.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("DefaultLocale")
public class CommonRefineSearch_Adapter extends ArrayAdapter<RefineSearchCheckBox_ModelClass> implements Filterable {
    /**
     * Both start as the same list object; filtering only reassigns valuesListModels, so
     * search_arrayList keeps every option and is what checkBoxState and notifySearchList read.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> valuesListModels, search_arrayList;
    private LayoutInflater inflater;
    private Activity context;
    private ModelFilter filter;
    /**
     * Picks row rendering and click rules: 5 shows read-only text, 148 shows sort radio buttons,
     * and 139 and the types listed in checkBoxState change how the first checkbox entry is
     * handled.
     */
    private int loadTypeFlag;
    /**
     * Index of the last sort radio button tapped, readable by the owning screen.
     */
    public int intSortingPos = 0;
    public int sortingPhotoCheck = 1;
    public CommonRefineSearch_Adapter(Activity context, int loadType, ArrayList<RefineSearchCheckBox_ModelClass> valuesListModels) {
        super(context, R.layout.common_refinesearch_adapter, valuesListModels);
        this.context = context;
        this.valuesListModels = valuesListModels;
        this.search_arrayList = valuesListModels;
        this.loadTypeFlag = loadType;
        // Creates the ModelFilter up front so that every getFilter call returns this one instance.
        getFilter();
    }

    @Override
    public int getCount() {
        return valuesListModels != null ? valuesListModels.size() : 0;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // The position indexes the list currently shown, which may be a filtered subset.
        RefineSearchCheckBox_ModelClass rowItem = valuesListModels.get(position);
        if (view == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.common_refinesearch_adapter, null);
            holder = new ViewHolder();
            holder.refine_adapter_textView = (TextView) view.findViewById(R.id.refine_adapter_textView);
            holder.refine_adapter_checkBox = (CheckBox) view.findViewById(R.id.refine_adapter_checkBox);
            holder.refine_adapter_radioBox = (RadioButton) view.findViewById(R.id.refine_adapter_radioBox);

            holder.llSoringCheckbox= (LinearLayout)view.findViewById(R.id.llSoringCheckbox);
            holder.cbSorting= (CheckBox)view.findViewById(R.id.cbSorting);
            holder.llSoringCheckbox.setVisibility(View.GONE);

            // The photo checkbox is seeded from the global setting only when a row is first
            // inflated; recycled rows keep their own state.
            if(Constants.withPhotoCheckBox.equalsIgnoreCase("1")){
                holder.cbSorting.setChecked(true);
            } else {
                holder.cbSorting.setChecked(false);
            }
            holder.refine_adapter_radioBox.setVisibility(View.GONE);
            // Listeners are attached once per inflated row and find their row through the view
            // tag, which the binding below refreshes on every getView.
            if (loadTypeFlag == 5) {
                holder.refine_adapter_textView.setVisibility(View.VISIBLE);
                holder.refine_adapter_checkBox.setVisibility(View.GONE);
            } else {
                holder.refine_adapter_textView.setVisibility(View.GONE);
                holder.refine_adapter_checkBox.setVisibility(View.VISIBLE);
                holder.refine_adapter_checkBox.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        CheckBox cb = (CheckBox) v;
                        int selectePos = ((Integer) cb.getTag());

                        valuesListModels.get(selectePos).setSelected(cb.isChecked());
                        //CheckBox auto check and uncheck
                        boolean blnSelected = checkBoxState();

                        // Clicking a wildcard first entry makes the others follow it. Checking
                        // "Any" in [Any, A, B] selects all three and unchecking it clears all
                        // three. Checking "Doesn't matter" clears the rest instead.
                        if (selectePos == 0 && (valuesListModels.get(0).getValue().equalsIgnoreCase("Any") || valuesListModels.get(0).getValue().equalsIgnoreCase("Doesn't matter"))) {
                            notifyData();
                            notifySearchList(cb.isChecked());
                            notifyDataSetChanged();
                            return;
                        }
                        // Picking a specific option while a wildcard first entry is on turns the
                        // wildcard off and keeps only this click.
                        if (valuesListModels.get(0).isSelected() && (valuesListModels.get(0).getValue().equalsIgnoreCase("Any") || valuesListModels.get(0).getValue().equalsIgnoreCase("Doesn't matter"))) {
                            valuesListModels.get(0).setSelected(false);
                            valuesListModels.get(selectePos).setSelected(cb.isChecked());
                            notifyDataSetChanged();
                            return;
                        } else if (valuesListModels.get(0).isSelected() && loadTypeFlag == 139) {
                            valuesListModels.get(0).setSelected(false);
                            valuesListModels.get(selectePos).setSelected(true);
                            notifyDataSetChanged();
                            return;
                        } else {
                            // Copies the clicked row's state onto every entry sharing its position
                            // key.
                            unSelectedValueCheck(selectePos);

                            if (search_arrayList.get(0).getValue().equalsIgnoreCase("Any") || search_arrayList.get(0).getValue().equalsIgnoreCase("Doesn't matter")) {
                                search_arrayList.get(0).setSelected(false);
                            }
                            notifyDataSetChanged();
                            // With [Any, A, B, C] and A, B already checked, checking C sets
                            // blnSelected. Any is then switched on and A, B, C stay selected; for
                            // "Doesn't matter" the others are cleared instead.
                            if (blnSelected) {
                                notifyData();
                                notifySearchList(true);
                                notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                });



                holder.refine_adapter_radioBox.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        RadioButton rb = (RadioButton) v;
                        intSortingPos = ((Integer) rb.getTag());
                        notifyDataPosition(intSortingPos);
                        notifyDataSetChanged();
                    }
                });

                holder.cbSorting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Stores the position tag of this row's radio button, that is, the sort
                        // option the photo checkbox sits under.
                        Constants.SORTINGPHOTOITEM = ((Integer) holder.refine_adapter_radioBox.getTag());
                        notifyDataSetChanged();
                    }
                });


            }


            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (loadTypeFlag == 5) {
            holder.refine_adapter_textView.setText(rowItem.getValue());
        }else if (loadTypeFlag == 148) {
            holder.refine_adapter_checkBox.setVisibility(View.GONE);
            holder.refine_adapter_radioBox.setVisibility(View.VISIBLE);
            holder.refine_adapter_radioBox.setTag(position);
            holder.refine_adapter_radioBox.setText(rowItem.getValue());
            holder.refine_adapter_radioBox.setChecked(rowItem.isSelected());

            if(holder.refine_adapter_radioBox.isChecked() && !rowItem.position.equalsIgnoreCase("RELEVANCE_FUNC")){
                holder.llSoringCheckbox.setVisibility(View.VISIBLE);
            } else {
                holder.llSoringCheckbox.setVisibility(View.GONE);
            }

        }else {
            // Refreshing the tag on every bind lets the shared click listener resolve the row now
            // shown.
            holder.refine_adapter_checkBox.setTag(position);
            holder.refine_adapter_checkBox.setText(rowItem.getValue());
            holder.refine_adapter_checkBox.setChecked(rowItem.isSelected());
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ModelFilter();
        }

        return filter;
    }

    /**
     * Selects the first shown entry and clears the rest; get(0) throws IndexOutOfBoundsException
     * on an empty list.
     */
    private void notifyData() {
        RefineSearchCheckBox_ModelClass itemMode = valuesListModels.get(0);
        itemMode.setSelected(true);
        for (int i = 1; i < valuesListModels.size(); i++)
            valuesListModels.get(i).setSelected(false);
    }

    //Sorting onclick
    private void notifyDataPosition(int pos) {
        // Clears every row before selecting pos, so exactly one sort option ends up selected.
        for (int i = 0; i < valuesListModels.size(); i++)
            valuesListModels.get(i).setSelected(false);
        valuesListModels.get(pos).setSelected(true);
    }

    /**
     * Entries are matched by getPosition key; an exception, such as a null key, is printed and
     * ends the loop early.
     */
    private void unSelectedValueCheck(int pos) {
        try {
            for (RefineSearchCheckBox_ModelClass azTypeViewModel : valuesListModels) {
                if (azTypeViewModel.getPosition().equals(valuesListModels.get(pos).getPosition())) {
                    azTypeViewModel.setSelected(valuesListModels.get(pos).isSelected());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the first full-list entry to isSelected. The others get the same state when it reads
     * "Any" ignoring case, and the opposite state otherwise.
     */
    private void notifySearchList(boolean isSelected) {
        search_arrayList.get(0).setSelected(isSelected);
        for (int i = 1; i < search_arrayList.size(); i++) {
            if (search_arrayList.get(0).getValue().equalsIgnoreCase("Any")) {
                search_arrayList.get(i).setSelected(isSelected);
            } else {
                search_arrayList.get(i).setSelected(!isSelected);
            }
        }
    }

    /**
     * Counts selected entries after index 0 of the full list. A one-entry list yields true and an
     * empty list false.
     */
    private boolean checkBoxState() {
        boolean blnSelected = false;
        int countCheckBoxState = 0;
        // These load types never auto-select the first entry
        if (loadTypeFlag == 104 || loadTypeFlag == 105 || loadTypeFlag == 107 || loadTypeFlag == 108
                || loadTypeFlag == 109 || loadTypeFlag == 130 || loadTypeFlag == 128) {
            return blnSelected;
        } else {
            for (int i = 1; i < search_arrayList.size(); i++)
                if (search_arrayList.get(i).isSelected())
                    ++countCheckBoxState;
            // For example, size 4 with 3 selected entries after index 0 gives true.
            if (search_arrayList.size() - 1 == countCheckBoxState)
                blnSelected = true;
            else
                blnSelected = false;
            return blnSelected;
        }
    }

    /**
     * Caches a row's subviews in its view tag so that recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView refine_adapter_textView;
        CheckBox refine_adapter_checkBox, cbSorting;
        RadioButton refine_adapter_radioBox;
        LinearLayout llSoringCheckbox;
    }

    class ModelFilter extends Filter {

        protected FilterResults performFiltering(CharSequence constraint) {
            // Matching is a case-insensitive substring test against each option's value.
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            if (filterString.toString().length() > 0) {
                List<RefineSearchCheckBox_ModelClass> filterList = new ArrayList<>();

                for (int i = 0; i < search_arrayList.size(); i++) {
                    RefineSearchCheckBox_ModelClass azTypeViewModel = search_arrayList.get(i);

                    if (azTypeViewModel.getValue().toLowerCase().contains(filterString.toString().toLowerCase())) {
                        azTypeViewModel.setValue(search_arrayList.get(i).getValue());
                        azTypeViewModel.setPosition(search_arrayList.get(i).getPosition());
                        // The filtered list holds the same model objects, so selection changes
                        // made while filtered show up in search_arrayList.
                        filterList.add(azTypeViewModel);
                    }
                }
                results.count = filterList.size();
                results.values = filterList;

            } else {
                // An empty query restores the full list object itself.
                synchronized (this) {
                    results.values = search_arrayList;
                    results.count = search_arrayList.size();
                }
            }
            return results;
        }

        protected void publishResults(CharSequence filterString, FilterResults results) {
            // The hosting activity's no-result view is shown for zero rows and hidden otherwise; a
            // failure, such as that view being absent, is printed, not thrown.
            valuesListModels = (ArrayList<RefineSearchCheckBox_ModelClass>) results.values;
            try {
                if (valuesListModels.size() == 0)
                    context.findViewById(R.id.no_result_found_textView).setVisibility(View.VISIBLE);
                else
                    context.findViewById(R.id.no_result_found_textView).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            notifyDataSetChanged();
        }
    }

}
