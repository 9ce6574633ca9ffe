package com.brinora.ui.activities;

import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.ui.adapter.SelfProfileImagesGrid;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * The member's own photos in a grid, read from their own profile, then the "add more" tile while
 * fewer than the most a profile may hold. Adding and removing photos are not part of this build.
 */
public class ManagePhotosActivity extends AppCompatActivity implements ApiRequestListener {

    private static final int VIEW_PROFILE = 6;
    /** The most photos a profile holds. */
    private static final int MAX_PHOTOS = 10;

    private final ArrayList<String> photos = new ArrayList<>();
    private SelfProfileImagesGrid adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_photos);
        adapter = new SelfProfileImagesGrid(this, photos);
        ((GridView) findViewById(R.id.gvSelfPhotos)).setAdapter(adapter);
        ArrayList<String> params = new ArrayList<>();
        params.add(Constants.MATRIID);
        params.add(Constants.MATRIID);
        params.add(Constants.USER_GENDER);
        params.add(Constants.SESSPAIDSTATUS);
        params.add("0");
        params.add(Constants.COMMUNITYID);
        CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg));
        RetrofitConnect.getInstance().AddToEnqueue(RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
                .getViewProfileNew(UrlGenerator.getRetrofitRequestUrlForPost(VIEW_PROFILE),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(params, VIEW_PROFILE)), this, VIEW_PROFILE);
    }

    @Override
    public void onReceiveResult(int requestType, Response response) {
        CommonUtilities.getInstance().cancelProgressDialog(this);
        ViewProfileModelNew profile = RetrofitConnect.getInstance().dataConvertor(response, ViewProfileModelNew.class);
        photos.clear();
        if ("200".equals(profile.RESPONSECODE) && profile.MEMBERPHOTOINFO != null) {
            ViewProfileModelNew.MEMBERPHOTOINFO info = profile.MEMBERPHOTOINFO;
            addAll(info.PHOTOPATH, info.THUMBBIG);
            if (info.UNDERVALIDATION != null) {
                addAll(info.UNDERVALIDATION.PHOTOPATH_450, info.UNDERVALIDATION.CROP450);
            }
        }
        if (photos.size() < MAX_PHOTOS) {
            photos.add(String.valueOf(R.drawable.add_more_photo));
        }
        adapter.notifyDataSetChanged();
    }

    private void addAll(String path, String names) {
        if (names != null && !names.trim().isEmpty()) {
            for (String name : names.split("\\s*,\\s*")) {
                photos.add(path + "/" + name);
            }
        }
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        CommonUtilities.getInstance().cancelProgressDialog(this);
        CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this);
    }
}
