/*
 * Pages through a list of photo paths in a ViewPager, one full-width TouchImageView per path.
 * instantiateItem inflates a page and decides whether to overlay a blur layer with an add-photo
 * button that opens ManagePhotosActivity. It then loads the image with Glide. When url is empty,
 * each path alone goes through getimageUrl, and failures are tracked only when the stored "Gender"
 * is "1" or "2". Otherwise each path is prefixed with url and "/" and failures are not tracked.
 */
package com.brinora.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.TouchImageView;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends PagerAdapter {
    private final Context context;
    /**
     * Photo paths, one per page; the constructor casts the given List, so callers must pass an
     * ArrayList.
     */
    private final ArrayList<String> flag;
    /**
     * Base path for photos; an empty string selects the branch that resolves each path on its own.
     */
    private final String url;
    /**
     * The value "self" turns off the blur overlay entirely.
     */
    private final String from;

    public GalleryAdapter(Context context, List<String> imagePathList, String url, String from) {
        this.context = context;
        this.flag = (ArrayList<String>) imagePathList;
        this.url=url;
        this.from = from;
    }

    @Override
    public int getCount() {
        return flag.size();
    }

    @Override
    public float getPageWidth(int position) {
        // A width factor of 1 makes each page fill the whole pager.
        return 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are identified by their root view, which instantiateItem returns as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.self_gallery, container,
                false);

        TouchImageView imgFlag = (TouchImageView) itemView.findViewById(R.id.flag);
        final LinearLayout blurLayout = (LinearLayout) itemView.findViewById(R.id.blur_effect);
        final TextView addPhotoCircleButton = (TextView) itemView.findViewById(R.id.btnAddPhoto);

        // The blur applies only when all of these hold: the viewer is not "self", SESSPAIDSTATUS
        // is not "1", profileInfo and COOKIEINFO exist, and PHOTOSTATUS and PHOTOPENDINGVAL are
        // both "0".
        if (!from.equals("self") && !Constants.SESSPAIDSTATUS.equals("1")
                && HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null && HomeScreenActivity.profileInfo.COOKIEINFO.PHOTOSTATUS.equalsIgnoreCase("0")
                && HomeScreenActivity.profileInfo.COOKIEINFO.PHOTOPENDINGVAL.equalsIgnoreCase("0")) {

            // The first photo stays clear. For example, with three photos, pages 1 and 2 are
            // blurred and only page 0 shows normally.
            if (position > 0) {
                blurLayout.setVisibility(View.VISIBLE);

                addPhotoCircleButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An analytics event is sent before the photo-management screen is
                        // started.
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Add_Photo),
                                context.getResources().getString(R.string.label_Gallery), context.getResources().getString(R.string.Add_Photo), 1L);
                        context.startActivity(new Intent(context, ManagePhotosActivity.class));
                    }
                });
            }
            else {
                blurLayout.setVisibility(View.GONE);
            }
        }
        else {
            blurLayout.setVisibility(View.GONE);
        }

        if (url.isEmpty()) {
            // The stored "Gender" only decides whether a load happens. With any value other than
            // "1" or "2", nothing is loaded, and the page shows no image or placeholder.
            if (SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Gender").equalsIgnoreCase("1")) {
                Glide.with(context).load(CommonUtilities.getInstance().getimageUrl(flag.get(position).trim()))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                try {
                                    // The URL is rebuilt from the captured position for the
                                    // failure report, matching what was requested.
                                    ExceptionTrack.getInstance().TrackImageFailure(e, "Gallery", CommonUtilities.getInstance().getimageUrl(flag.get(position).trim()));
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
                        .apply(new RequestOptions().placeholder(R.drawable.no_image)).into(imgFlag);
            } else if (SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Gender").equalsIgnoreCase("2")) {
                Glide.with(context).load(CommonUtilities.getInstance().getimageUrl(flag.get(position).trim()))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                try {
                                    ExceptionTrack.getInstance().TrackImageFailure(e, "Gallery", CommonUtilities.getInstance().getimageUrl(flag.get(position).trim()));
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
                        .apply(new RequestOptions().placeholder(R.drawable.no_image)).into(imgFlag);
            }
        } else {
            // In this branch both callbacks return false without tracking, so Glide handles
            // success and failure by default.
            Glide.with(context).load(CommonUtilities.getInstance().getimageUrl(url+"/"+flag.get(position).trim()))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }
                    })
                    .apply(new RequestOptions().placeholder(R.drawable.no_image)).into(imgFlag);
        }
        // The page must be attached to the container here, because the pager does not add it
        // itself.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast expects the root of self_gallery to be a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }

}
