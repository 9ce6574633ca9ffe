/*
 * Lists section headers and checkbox items together and filters the items by a case-insensitive
 * prefix. filteredData is static and is shared by every instance: the constructor and
 * publishResults overwrite it, and getView, getCount and getItem read from it. A non-empty query
 * sets searchFlage to 1 in both refine-search fragments, and an empty one resets both to 0. After
 * each filter pass, the host activity's no_result_found_textView is shown or hidden.
 */
package com.brinora.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.brinora.R;
import com.brinora.data.model.List_Header_Class;
import com.brinora.data.model.List_Items;
import com.brinora.ui.fragments.CommonRefineSearchNewFragment;
import com.brinora.ui.fragments.CommonRefineSearch_Fragment;
import com.brinora.ui.interfaces.List_Header_Interface;

import java.util.ArrayList;

/**
 * This page will shows headers and Model List.
 */

public class ListView_Header_Adapter extends BaseAdapter implements Filterable {
    private Activity context;
    /**
     * Static, so the most recently constructed adapter or published filter result replaces the
     * list seen by every instance.
     */
    public static ArrayList<List_Header_Interface> filteredData;
    private ItemFilter filter;
    private LayoutInflater mInflater;
    private List_Header_Interface header_Interface;
    private TextView header_textView;
    private List_Items list_Items;
    private TextView refine_adapter_textView;
    private CheckBox checkBox;
    /**
     * The full, unfiltered list; every filter pass starts from it rather than from the previous
     * result.
     */
    private ArrayList<List_Header_Interface> arrayList;


    public ListView_Header_Adapter(Activity context, ArrayList<List_Header_Interface> list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.arrayList = list;
        filteredData = list;
    }

    /**
     * Recycled views are never reused: each row is inflated fresh and tagged "header" or "child"
     * by its kind.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        header_Interface = filteredData.get(position);
        View view = null;
        if (header_Interface.isSection()) {
            List_Header_Class header_class = (List_Header_Class) header_Interface;
            LayoutInflater inflator = mInflater;
            view = inflator.inflate(R.layout.header_row, null);
            // do not reuse the header item view!
            view.setTag("header");
            header_textView = (TextView) view.findViewById(R.id.header_textView);
            header_textView.setText(header_class.getHeader_name());

        } else {
            list_Items = (List_Items) header_Interface;
            LayoutInflater inflator = mInflater;
            view = inflator.inflate(R.layout.common_refinesearch_adapter, null);
            view.setTag("child");
            checkBox = (CheckBox) view.findViewById(R.id.refine_adapter_checkBox);
            refine_adapter_textView = (TextView) view.findViewById(R.id.refine_adapter_textView);
            // The secondary text is hidden, and the checkbox itself carries the item label.
            refine_adapter_textView.setVisibility(View.GONE);
            // The checked state is read from the model; this method attaches no listener, so taps
            // are not written back here.
            checkBox.setChecked(list_Items.isChecked);
            checkBox.setText(list_Items.value);
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ItemFilter();
        }
        return filter;
    }

    @Override
    public int getCount() {
        return filteredData.size();
    }

    @Override
    public Object getItem(int position) {
        return filteredData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // The constraint must be non-null; lowercasing both sides makes the match
            // case-insensitive.
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            final int count = arrayList.size();
            if (filterString.length() > 0) {
                CommonRefineSearch_Fragment.searchFlage = 1;
                CommonRefineSearchNewFragment.searchFlage = 1;
                ArrayList newList = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    List_Header_Interface filterableString = arrayList.get(i);
                    // Headers are dropped from filtered results. For example, the query "Ma"
                    // becomes "ma", which keeps an item valued "Mango" but not "Lemon".
                    if (!filterableString.isSection() && ((List_Items) filterableString).getValue().toLowerCase().startsWith(filterString)) {
                        newList.add(arrayList.get(i));
                    }
                }
                ArrayList filterList = newList;
                results.values = filterList;
                results.count = newList.size();
            } else {
                CommonRefineSearch_Fragment.searchFlage = 0;

                CommonRefineSearchNewFragment.searchFlage = 0;

                // An empty query restores the full list, headers included.
                results.values = arrayList;
                results.count = arrayList.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The host activity must contain a no_result_found_textView view, since it is looked
            // up on every publish.
            filteredData = (ArrayList) results.values;
            if (filteredData.size() == 0) {
                context.findViewById(R.id.no_result_found_textView).setVisibility(View.VISIBLE);
            } else {
                context.findViewById(R.id.no_result_found_textView).setVisibility(View.GONE);
            }
            notifyDataSetChanged();
        }
    }
}
