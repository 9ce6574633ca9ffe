/*
 * Feeds a grid of the user's uploaded photos from a list of strings held by reference. Count and
 * item lookup are overridden so both come from that list rather than from the ArrayAdapter's own
 * storage. getView reuses cells through a ViewHolder stored as the view tag and cancels any
 * earlier image request on the reused ImageView. It then either shows the add-more tile or loads
 * the photo with Glide from the URL built by getimageUrl. The placeholder and error images follow
 * the viewer's gender value, and failed loads are reported to ExceptionTrack.
 */
package com.brinora.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ExceptionTrack;

import java.util.ArrayList;

/**
 * Adapter for Displaying UserUploadedPhotos in Grid.
 */

public class SelfProfileImagesGrid extends ArrayAdapter<Object> {

    private LayoutInflater inflator;
    private Context context;
    /**
     * Kept as the caller's own list, so later changes to it appear once notifyDataSetChanged is
     * called.
     */
    private ArrayList<String> allUploadedImages;

    public SelfProfileImagesGrid(Context context, ArrayList<String> allUploadedPhotos) {

        // Only the layout id goes to the superclass and no items are passed, which is why getCount
        // and getItem read allUploadedImages instead.
        super(context, R.layout.self_profile_grid_item);
        this.context = context;
        this.allUploadedImages = allUploadedPhotos;
        inflator = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return allUploadedImages.size();
    }

    @Override
    public Object getItem(int i) {
        return allUploadedImages.get(i);
    }

    /**
     * The position doubles as the id, so an item's id changes when entries before it are added or
     * removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View v;
        // A null convertView means there is no view to reuse, so a new cell is inflated and its
        // holder is stored as the tag; otherwise the holder is read back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflator.inflate(R.layout.self_profile_grid_item, parent, false);
            holder.profileimage = (ImageView) convertView.findViewById(R.id.selfprofileimage);
            holder.tvAddMore = convertView.findViewById(R.id.tvAddMore);
            convertView.setTag(holder);
            v = convertView;
        } else {
            holder = (ViewHolder) convertView.getTag();
            convertView.setTag(holder);
            v = convertView;
        }
        // Cancels a load started for this view's previous position, so a slow result cannot
        // overwrite the image for the new one.
        Glide.with(context).clear(holder.profileimage);
        // Entries holding this resource id stand for the "add more" tile
        if (allUploadedImages.get(position).contains(String.valueOf(R.drawable.add_more_photo))){
            holder.tvAddMore.setVisibility(View.VISIBLE);
            holder.profileimage.setImageResource(R.drawable.add_more_photo);
        }else {
            holder.tvAddMore.setVisibility(View.GONE);
            // Here USER_GENDER "1" gets the male placeholder and error image and "2" gets the
            // female ones; any other value starts no load.
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                Glide.with(context).load(CommonUtilities.getInstance().getimageUrl(allUploadedImages.get(position)))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Reporting is wrapped so that an exception in tracking stays
                                // inside the callback. Returning false lets Glide go on to show
                                // the error drawable.
                                try{
                                    ExceptionTrack.getInstance().TrackImageFailure(e,"ManagePhoto",CommonUtilities.getInstance().getimageUrl(allUploadedImages.get(position)));
                                    }catch(Exception exx){exx.printStackTrace();}
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .apply(new RequestOptions()
                                .centerCrop()
                                .error(R.drawable.add_photo_male)
                                .placeholder(R.drawable.add_photo_male))
                        .into(holder.profileimage);
            } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                Glide.with(context).load(CommonUtilities.getInstance().getimageUrl(allUploadedImages.get(position)))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                try{
                                    ExceptionTrack.getInstance().TrackImageFailure(e,"ManagePhoto",CommonUtilities.getInstance().getimageUrl(allUploadedImages.get(position)));
                                    }catch(Exception exx){exx.printStackTrace();}
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .apply(new RequestOptions()
                                .centerCrop()
                                .error(R.drawable.add_photo_female)
                                .placeholder(R.drawable.add_photo_female))
                        .into(holder.profileimage);
            }
        }
        return v;
    }

    /**
     * Holds the two views of a grid cell; the private constructor is still reachable from the
     * enclosing adapter.
     */
    static class ViewHolder {
        private ImageView profileimage;
        private TextView tvAddMore;

        private ViewHolder() {}
    }
}
