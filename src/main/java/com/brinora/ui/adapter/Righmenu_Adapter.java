package com.brinora.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinora.data.model.Banklist;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The bank picker's rows. filter() narrows the caller's own list in place, so the caller reads the
 * tapped row's bank from that list at the same position.
 */
public class Righmenu_Adapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final ArrayList<Banklist> banks;
    private final ArrayList<Banklist> allBanks;

    public Righmenu_Adapter(Activity activity, ArrayList<Banklist> banks) {
        this.inflater = LayoutInflater.from(activity);
        this.banks = banks;
        this.allBanks = new ArrayList<>(banks);
    }

    @Override
    public int getCount() {
        return banks.size();
    }

    @Override
    public Object getItem(int position) {
        return banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(banks.get(position).getbank());
        return convertView;
    }

    /** Keeps the banks whose name holds the text (any case); an empty text keeps all. */
    public void filter(String text) {
        String query = text.toLowerCase(Locale.getDefault());
        banks.clear();
        for (Banklist bank : allBanks) {
            if (bank.getbank().toLowerCase(Locale.getDefault()).contains(query)) {
                banks.add(bank);
            }
        }
        notifyDataSetChanged();
    }
}
