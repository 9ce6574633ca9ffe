package com.brinora.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.ui.activities.ActivityBoard;
import com.brinora.ui.activities.ViewProfileActivity;

import java.util.ArrayList;

/**
 * The matches and search results: each member's name, MatriID and short profile; a tap opens the
 * profile (a row of the member's own lists, ActivityBoard, that member alone). The flags guard
 * the list's buttons against a second tap while one acts.
 */
public class SearchProfileAdapter extends RecyclerView.Adapter<SearchProfileAdapter.ViewHolder> {

    public static boolean btnDoubleClickFlag = false;
    public static boolean btnDoubleClickGridFlag = false;

    private final Context context;
    private final ArrayList<SearchResultsModel.PROFILE> profiles;

    public SearchProfileAdapter(Context context, ArrayList<SearchResultsModel.PROFILE> profiles) {
        this.context = context;
        this.profiles = profiles;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.search_profile_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SearchResultsModel.PROFILE profile = profiles.get(position);
        holder.name.setText(profile.NAME);
        holder.matriId.setText(profile.MATRIID);
        // A detail the member has not given (a height, say) leaves no empty slot.
        StringBuilder details = new StringBuilder(context.getString(R.string.search_profile_age, profile.AGE));
        for (String detail : new String[]{profile.HEIGHT, profile.CASTE, profile.CITY, profile.OCCUPATION}) {
            if (detail != null && !detail.isEmpty()) {
                details.append(", ").append(detail);
            }
        }
        holder.details.setText(details);
        holder.itemView.setOnClickListener(v -> {
            Constants.alllistdata = new ArrayList<>(profiles);
            Intent intent = new Intent(context, ViewProfileActivity.class);
            if (context instanceof ActivityBoard) {
                intent.putExtra("matriId", profile.MATRIID)
                        .putExtra("UserName", profile.NAME)
                        .putExtra("from", "searchResult");
            } else {
                // A match or search result opens over the list, as a dashboard card does: Next and swipes go through it.
                intent.putExtra("selecteditem", position).putExtra("from", "listorgrid");
            }
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    /** The list position to come back to: the given one, kept within the list. */
    public int getscrollPosition(int position) {
        return Math.max(0, Math.min(position, profiles.size() - 1));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name, matriId, details;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txtProfileName);
            matriId = view.findViewById(R.id.txtProfileMatriId);
            details = view.findViewById(R.id.txtProfileDetails);
        }
    }
}
