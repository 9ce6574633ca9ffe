/*
 * Binds each daily-match profile to a swipeable card for a SwipeFlingAdapterView stack. For each
 * card, getView reuses or builds a ViewHolder, then writes a name line and a comma-joined
 * description from the profile fields. It loads the first big photo through Glide and picks the
 * question text and placeholder from Constants.USER_GENDER. It also wires the Yes and Skip buttons
 * to swipe the stack's top card. The shared viewHolder, des and photo fields are overwritten on
 * every getView call, so they only describe the card currently being bound.
 */
package com.brinora.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.Daily7Model;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.DailymatchesMainActivity;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ExceptionTrack;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import java.util.ArrayList;

/**
 * This page contains Daily7 cards
 */

public class DailymatchesAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference, so getCount reflects later changes to the caller's list once the adapter
     * is notified.
     */
    private ArrayList<Daily7Model.D7ALLPROFILEDETAILS> dailyMatchesList;
    private LayoutInflater inflator;
    private SwipeFlingAdapterView cardStack;
    private StringBuilder des;
    /**
     * Reassigned on each getView call to the holder of the view being bound; it is not tied to any
     * one card.
     */
    private ViewHolder viewHolder;
    /**
     * Holds the first file name from PHOTOBIG for the most recently bound position.
     */
    private String photo_array = "";
    private String photoPath = "";

    /**
     * The card stack is stored so the button listeners can drive its top card rather than a
     * specific position.
     */
    public DailymatchesAdapter(Context c, ArrayList<Daily7Model.D7ALLPROFILEDETAILS> dailymatcheslist, SwipeFlingAdapterView cardStack) {
        context = c;
        dailyMatchesList = dailymatcheslist;
        this.cardStack=cardStack;
        inflator = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dailyMatchesList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the profile, so callers must index dailyMatchesList
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A fresh card is inflated only when no recycled view is offered; the holder is cached in
        // the view's tag so later binds skip the findViewById lookups.
        if (convertView == null) {
            convertView = inflator.inflate(R.layout.dailymatches_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvName = (CustomTextView) convertView
                    .findViewById(R.id.tvName);
            viewHolder.tvDesc = (CustomTextView) convertView
                    .findViewById(R.id.tvDesc);
            viewHolder.tvQuest = (CustomTextView) convertView
                    .findViewById(R.id.tvQuest);
            viewHolder.btnYesLayout=(CustomButton)convertView.findViewById(R.id.btnYes);
            viewHolder.btnSkipLayout=(CustomButton)convertView.findViewById(R.id.btnSkip);
            viewHolder.ivDailyImg = (ImageView) convertView
                    .findViewById(R.id.ivDailyImg);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Order matters: index 0 must be AGE, because only that entry gets the " yrs" suffix. Each
        // field must be non-null, since equalsIgnoreCase is called on it.
        String[] details = new String[]{dailyMatchesList.get(position).AGE, dailyMatchesList.get(position).HEIGHT, dailyMatchesList.get(position).RESIDINGCITY,
                dailyMatchesList.get(position).RESIDINGSTATE, dailyMatchesList.get(position).COUNTRYNAME,dailyMatchesList.get(position).EDUCATIONLONG,dailyMatchesList.get(position).OCCUPATION};

        des = new StringBuilder();
        for (int i = 0; i < details.length; i++) {
            // Empty fields are skipped. For example, AGE "28", HEIGHT "" and city "Pune" build "28
            // yrs, Pune, ", and the trailing separator is handled at the setText below.
            if (!details[i].equalsIgnoreCase("")) {
                if (i == 0)
                    des = des.append(details[i]).append(" yrs, ");
                else
                    des = des.append(details[i]).append(", ");
            }
        }
        // With a non-empty masked ID the line reads "Name (ID)"; otherwise it shows only the
        // camel-cased display name.
        if(dailyMatchesList.get(position).MASKEDMATRIID!= null&&dailyMatchesList.get(position).MASKEDMATRIID.length()>0){
            viewHolder.tvName.setText(CommonUtilities.getInstance().toCamelCase(dailyMatchesList.get(position).DISPLAYNAME)+" ("+dailyMatchesList.get(position).MASKEDMATRIID+")");
        }else{
            viewHolder.tvName.setText(CommonUtilities.getInstance().toCamelCase(dailyMatchesList.get(position).DISPLAYNAME));
        }


        // The joined text ends in ", " whenever any field was present, and removeLastComma is
        // applied before display.
        viewHolder.tvDesc.setText(CommonUtilities.getInstance().removeLastComma(des.toString()));

        photoPath = dailyMatchesList.get(position).PHOTOPATH;
        // PHOTOBIG is a comma-separated list and only its first entry is shown. An empty PHOTOBIG
        // splits to a single empty string, giving a URL of just photoPath + "/".
        photo_array = dailyMatchesList.get(position).PHOTOBIG.split(",")[0];
        // Gender "1" gets the "her" question and female placeholder, and "2" gets "him" and the
        // male placeholder. Any other value sets neither text nor image, so a recycled card keeps
        // the previous profile's question and photo.
        if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
            viewHolder.tvQuest.setText(context.getResources().getString(R.string.interest_status_her));
            Glide.with(context)
                    .load(photoPath + "/" + photo_array)
                    .listener(new RequestListener<Drawable>() {
                        // The failure is reported with the requested model as text. Returning
                        // false leaves Glide to finish its normal failure handling on the target.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Guarded so an exception from the tracker cannot escape the Glide
                            // callback.
                            try {
                                ExceptionTrack.getInstance().TrackImageFailure(e, "Daily7", String.valueOf(model));
                            } catch (Exception ei) {
                                ei.printStackTrace();
                            }
                            return false;
                        }

                        // Returning false lets Glide place the drawable into ivDailyImg itself.
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }
                    })
                    .apply(new RequestOptions().placeholder(R.drawable.add_photo_female))
                    .into(viewHolder.ivDailyImg);
        } else if (Constants.USER_GENDER.equalsIgnoreCase("2")){
            viewHolder.tvQuest.setText(context.getResources().getString(R.string.interest_status_him));
            Glide.with(context)
                    .load(photoPath + "/" + photo_array)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            try {
                                ExceptionTrack.getInstance().TrackImageFailure(e, "Daily7", String.valueOf(model));
                            } catch (Exception ei) {
                                ei.printStackTrace();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }
                    })
                    .apply(new RequestOptions().placeholder(R.drawable.add_photo_male))
                    .into(viewHolder.ivDailyImg);
        }

        // The static flag is set before the swipe is triggered, so it is already true by the time
        // the stack reports the left exit.
        viewHolder.btnSkipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DailymatchesMainActivity.flag_click=true;
                cardStack.getTopCardListener().selectLeft();

            }
        });

        viewHolder.btnYesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as Skip, but it selects right; both act on whatever card is on top, not on
                // the card at this position.
                DailymatchesMainActivity.flag_click=true;
                cardStack.getTopCardListener().selectRight();
            }
        });

        return convertView;
    }

    /**
     * Caches the card's child views so a reused view needs no lookups.
     */
    public class ViewHolder {

        private CustomTextView tvName;
        private CustomTextView tvDesc;
        private CustomTextView tvQuest;
        private CustomButton btnYesLayout;
        private CustomButton btnSkipLayout;
        private ImageView ivDailyImg;
    }
}
