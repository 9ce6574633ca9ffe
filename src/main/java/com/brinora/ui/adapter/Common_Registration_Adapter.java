/*
 * Shows a searchable list of option values, one text row each. The caller's list is the displayed
 * list and is mutated in place, while a copy taken at construction holds every option. filter
 * rebuilds the displayed list from that copy, ranks prefix matches first and adds a no-result
 * placeholder when nothing matches. It then drops entries that share a position key before
 * refreshing.
 */
package com.brinora.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinora.R;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

public class Common_Registration_Adapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * arrayList is the caller's list and changes under it; each filter call rebuilds it only from
     * the search_arrayList snapshot.
     */
    private ArrayList<RefineSearchCheckBox_ModelClass> arrayList, search_arrayList;
    private Context context;

    public Common_Registration_Adapter(Context context, ArrayList<RefineSearchCheckBox_ModelClass> arrayList) {
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.arrayList = arrayList;
        this.search_arrayList=new ArrayList<>();
        this.search_arrayList.addAll(arrayList);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public RefineSearchCheckBox_ModelClass getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.common_registration_adapter, null);
            holder.value_textView = (TextView) convertView.findViewById(R.id.value_textView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (arrayList.size() != 0)
            holder.value_textView.setText(arrayList.get(position).getValue());
        else
            holder.value_textView.setText("");
        return convertView;
    }

    public void filter(String charText) {
        try {
             // The query and every value are lower-cased with the default locale before comparing.
             final String finalCharText = charText.toLowerCase(Locale.getDefault());
            arrayList.clear();
            // An empty query restores all options in snapshot order, with no sorting and no
            // placeholder.
            if (finalCharText.length() == 0) {

                arrayList.addAll(search_arrayList);
            } else {
                for (RefineSearchCheckBox_ModelClass wp : search_arrayList) {
                    if (wp.getValue().toLowerCase(Locale.getDefault()).contains(finalCharText)) {


                        arrayList.add(wp);
                    }
                }

                // Values starting with the query come first, and each group is ordered
                // alphabetically; query "ra" over Agra, Rajkot, Baramati, Ranchi gives Rajkot,
                // Ranchi, Agra, Baramati.
                Collections.sort(arrayList, new Comparator<RefineSearchCheckBox_ModelClass>() {
                    public int compare(RefineSearchCheckBox_ModelClass o1, RefineSearchCheckBox_ModelClass o2) {
                        String rank1 = o1.getValue().toLowerCase();
                        String rank2 = o2.getValue().toLowerCase();
                        if (!rank1.startsWith(finalCharText) && !rank2.startsWith(finalCharText)) {
                            return rank1.compareTo(rank2);
                        }
                        if (rank1.startsWith(finalCharText) && rank2.startsWith(finalCharText)) {
                            return rank1.compareTo(rank2);
                        }
                        if (rank1.startsWith(finalCharText) && !rank2.startsWith(finalCharText)) {
                            return -1;
                        }
                        // When only o2 starts with the query, this test fails and 1 is returned,
                        // so o2 sorts first.
                        if (rank1.startsWith(finalCharText) || !rank2.startsWith(finalCharText)) {
                            return 0;
                        }
                        return 1;
                    }
                });

                // With no matches, a single placeholder row carrying the no-result text is shown
                // instead of an empty list.
                if(arrayList.size()==0){
                    RefineSearchCheckBox_ModelClass data=new RefineSearchCheckBox_ModelClass();
                    data.value=context.getResources().getString(R.string.noresultfound);
                    arrayList.add(0,data);
                }

            }

            // Deduplication runs after every filter call, including the empty query.
            removeDuplicates(arrayList);
            notifyDataSetChanged();
        }catch (Exception e){
            // On an exception the stack trace is printed and notifyDataSetChanged is skipped.
            e.printStackTrace();
        }
    }

    /**
     * Keeps the first entry for each position key, compared case-insensitively as strings, so a
     * null key becomes "null"; keys a1, A1, b2 keep the first and third. The result is written
     * back into arrayList only when arrayList is non-empty.
     */
    private ArrayList<RefineSearchCheckBox_ModelClass> removeDuplicates(List<RefineSearchCheckBox_ModelClass> list) {

        // Set are collection of unique values.
        Set<RefineSearchCheckBox_ModelClass> set = new TreeSet<RefineSearchCheckBox_ModelClass>(new Comparator<Object>() {

            public int compare(Object o1, Object o2) {
                return String.valueOf(((RefineSearchCheckBox_ModelClass) o1).getPosition()).compareToIgnoreCase(String.valueOf(((RefineSearchCheckBox_ModelClass) o2).getPosition()));
            }
        });
        List<RefineSearchCheckBox_ModelClass> unique = new ArrayList<RefineSearchCheckBox_ModelClass>();
        for (RefineSearchCheckBox_ModelClass item : list) {
            if (set.add(item)) {
                unique.add(item);
            }
        }

        if (arrayList != null && arrayList.size() > 0) {
            arrayList.clear();
            arrayList.addAll(unique);
        }
        return arrayList;
    }

    class ViewHolder {
        private TextView value_textView;
    }

}
