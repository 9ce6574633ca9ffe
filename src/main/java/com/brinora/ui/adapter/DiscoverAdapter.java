/*
 * Shows the preferred-count labels as radio-style chips in a RecyclerView, drawing only the row at
 * index pos as checked. A tap marks its chip checked and reports the index and VALUE to the
 * DiscoverSelectListener. The report is skipped while MatchesFragment.selectionChanged is true or
 * when the tapped index equals MatchesFragment.selectedPos. updateAdapter moves the checked index
 * and rebinds every row.
 */
package com.brinora.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.ui.fragments.MatchesFragment;
import com.brinora.ui.interfaces.DiscoverSelectListener;

import java.util.ArrayList;

public class DiscoverAdapter extends RecyclerView.Adapter<DiscoverAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<SearchResultsModel.PREFEREDCOUNT> preferedcounts;
    private DiscoverSelectListener mButListener;
    private Context ctx;
    /**
     * Defaults to 0, so the first label is drawn checked until updateAdapter is called.
     */
    int pos;

    public DiscoverAdapter(Context ctx, ArrayList<SearchResultsModel.PREFEREDCOUNT> preferedcounts, DiscoverSelectListener mButListener) {
        inflater = LayoutInflater.from(ctx);
        this.preferedcounts = preferedcounts;
        this.mButListener = mButListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.activity_textitem_prefprof, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.item.setText(preferedcounts.get(position).LABEL);
        // Both branches set background and text colour, so a recycled row never keeps the other
        // state's styling.
        if (position == pos) {
            holder.item.setBackgroundResource(R.drawable.radiobutton_checked);
            holder.item.setTextColor(Color.WHITE);
        } else {
            holder.item.setBackgroundResource(R.drawable.radiobutton_unchecked);
            holder.item.setTextColor(Color.BLACK);
        }

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MatchesFragment.selectionChanged) {

                    // Only the tapped view changes here; the previously checked row keeps its look
                    // until a rebind, such as the one updateAdapter triggers.
                    holder.item.setBackgroundResource(R.drawable.radiobutton_checked);
                    // Tapping the already-selected position changes nothing but the chip's
                    // background and sends no callback.
                    if (position != MatchesFragment.selectedPos) {
                        mButListener.onItemSelect(position, preferedcounts.get(position).VALUE);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return preferedcounts.size();
    }

    /**
     * A full notifyDataSetChanged is needed because both the old and new checked rows must be
     * redrawn.
     */
    public void updateAdapter(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView item;

        public MyViewHolder(View convertView) {
            super(convertView);
            item = (TextView) convertView.findViewById(R.id.tv);
        }
    }
}
