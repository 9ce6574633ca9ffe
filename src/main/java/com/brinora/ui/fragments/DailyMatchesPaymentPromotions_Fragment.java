/*
 * Promotes an upgrade in the daily matches flow by showing photos of the liked profiles, read from
 * the local database. The wording depends on the user's gender setting and on how many photos
 * there are. onCreateView picks one of four layouts by photo count and wires the upgrade button to
 * the payment offers screen. The photo paths serve one display only: onDetach deletes them from
 * the database.
 */
package com.brinora.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.RequestOptions;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.database.DatabaseConnectionHelper;
import com.brinora.helpers.CustomButton;
import com.brinora.ui.activities.PaymentOffersActivity;
import com.brinora.utils.GAAnalyticsOperations;

import java.util.ArrayList;

public class DailyMatchesPaymentPromotions_Fragment extends Fragment {
    private CustomButton upgrade_btn;
    private ImageView photo_img;
    /**
     * Host activity from onAttach. Texts, analytics and finishing all go through it.
     */
    private Activity activity;
    private LinearLayout images_layout, images_more_layout;
    /**
     * One square LayoutParams object, with side image_height, shared by every added ImageView. Its
     * margins are set again before each use.
     */
    private LinearLayout.LayoutParams viewParams;
    private TextView liketoknow_txt, youliked_txt;
    private DatabaseConnectionHelper dBHelper;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = null;
        try {
            view = inflater.inflate(R.layout.fragment_dailymatchs_paymentpromotions,container,false);
            youliked_txt = view.findViewById(R.id.youliked_txt);
            liketoknow_txt = view.findViewById(R.id.liketoknow_txt);
            upgrade_btn = view.findViewById(R.id.upgrade_btn);
            photo_img = view.findViewById(R.id.photo_img);
            images_layout = view.findViewById(R.id.images_layout);
            images_more_layout = view.findViewById(R.id.images_more_layout);
            viewParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.image_height) , (int) getResources().getDimension(R.dimen.image_height));
            dBHelper = new DatabaseConnectionHelper(getActivity());
            // The number of these paths chooses both the wording and the layout below.
            ArrayList<String> photoPahts = dBHelper.getPhotoPaths();
            // USER_GENDER "1" gets the "her" texts and any other value the "him" texts. For any
            // count other than one, both genders use the "them" texts.
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                if (photoPahts.size() == 1) {
                    liketoknow_txt.setText(activity.getResources().getString(R.string.liketoknowherbetter));
                    youliked_txt.setText(activity.getResources().getString(R.string.youlikedher));
                } else {
                    liketoknow_txt.setText(activity.getResources().getString(R.string.liketoknowthembetter));
                    youliked_txt.setText(activity.getResources().getString(R.string.youlikedthem));
                }
            } else {
                if (photoPahts.size() == 1) {
                    liketoknow_txt.setText(activity.getResources().getString(R.string.liketoknowhimbetter));
                    youliked_txt.setText(activity.getResources().getString(R.string.youlikedhim));
                } else {
                    liketoknow_txt.setText(activity.getResources().getString(R.string.liketoknowthembetter));
                    youliked_txt.setText(activity.getResources().getString(R.string.youlikedthem));
                }
            }
            // Clears the add-on flag and logs the click. It then opens PaymentOffersActivity
            // marked as coming from registration and finishes the host, so back does not return to
            // this promotion.
            upgrade_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constants.ADDON_SEPERATE = false;
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(activity, activity.getResources().getString(R.string.category_Daily_Matches), activity.getResources().getString(R.string.action_click),
                            activity.getResources().getString(R.string.label_Upgrade_Now), 1);
                    Intent intent = new Intent(getActivity(), PaymentOffersActivity.class);
                    intent.putExtra("activity", "registration");
                    startActivity(intent);
                    activity.finish();
                }
            });
            // Layout by count: 1 photo fills photo_img; up to 4 go in a single row; 5 to 7 put the
            // first four in images_layout and the rest in images_more_layout; more than 7 shows
            // only the no_image placeholder.
            if (photoPahts.size() == 1) {
                photo_img.setVisibility(View.VISIBLE);
                images_more_layout.setVisibility(View.GONE);
                images_layout.setVisibility(View.GONE);
                // Glide loads the path center-cropped, showing no_image as the placeholder until
                // the image arrives.
                com.bumptech.glide.Glide.with(getActivity()).load(photoPahts.get(0)).
                        apply(((RequestOptions) new RequestOptions().centerCrop()).
                                placeholder(R.drawable.no_image)).into(photo_img);
            } else if (photoPahts.size() <= 4) {
                // An empty list also lands in this branch and adds no images.
                photo_img.setVisibility(View.GONE);
                images_more_layout.setVisibility(View.GONE);
                for (int i = 0; i < photoPahts.size(); i++) {
                    ImageView img = new ImageView(getActivity());
                    // Margins are in pixels: 7 on each side for a row of up to four. The
                    // five-to-seven layout uses 5.
                    viewParams.setMargins(7, 0, 7, 0);
                    img.setLayoutParams(viewParams);
                    com.bumptech.glide.Glide.with(getActivity()).load(photoPahts.get(i)).
                            apply(((RequestOptions) new RequestOptions().centerCrop()).
                                    placeholder(R.drawable.no_image)).into(img);
                    images_layout.addView(img);
                }
            } else if (photoPahts.size() <= 7) {
                images_more_layout.setVisibility(View.VISIBLE);
                images_layout.setVisibility(View.VISIBLE);
                photo_img.setVisibility(View.GONE);
                // Exactly four fill the first row, so the next loop starts at index 4. For
                // example, 6 photos put indices 4 and 5 in the second row.
                for (int i = 0; i < 4; i++) {
                    ImageView img = new ImageView(getActivity());
                    viewParams.setMargins(5, 0, 5, 0);
                    img.setLayoutParams(viewParams);
                    com.bumptech.glide.Glide.with(getActivity()).load(photoPahts.get(i)).
                            apply(((RequestOptions) new RequestOptions().centerCrop()).
                                    placeholder(R.drawable.no_image)).into(img);
                    images_layout.addView(img);
                }
                for (int i = 4; i < photoPahts.size(); i++) {

                    ImageView img = new ImageView(getActivity());
                    viewParams.setMargins(5, 0, 5, 0);
                    img.setLayoutParams(viewParams);
                    com.bumptech.glide.Glide.with(getActivity()).load(photoPahts.get(i)).
                            apply(((RequestOptions) new RequestOptions().centerCrop()).
                                    placeholder(R.drawable.no_image)).into(img);
                    images_more_layout.addView(img);
                }
            } else {
                // With more than seven photos no thumbnails are built. Only the placeholder
                // drawable is set as the background.
                photo_img.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    photo_img.setBackgroundDrawable(getResources().getDrawable(R.drawable.no_image));
                } else {
                    photo_img.setBackgroundDrawable(getResources().getDrawable(R.drawable.no_image));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }



    @Override
    public void onDetach() {
        super.onDetach();
        //Clearing Photo Paths Data from database
        dBHelper.deletePhotoPahts();
    }
}
