package com.brinora.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.ui.adapter.SelfProfileImagesGrid;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import retrofit2.Response;

/**
 * The member's own photos in a grid, read from their own profile, then the "add more" tile while
 * fewer than the most a profile may hold. The tile opens the system's image picker; the picked
 * image goes to the server, which keeps it under validation, and the grid shows it. After an
 * upload the screen answers 201, on which the side menu reloads the member's photo.
 */
public class ManagePhotosActivity extends AppCompatActivity implements ApiRequestListener {

    private static final int UPLOAD = 41504;
    private static final int PICK_IMAGE = 1;
    /** The most photos a profile holds. */
    private static final int MAX_PHOTOS = 10;

    private final ArrayList<String> photos = new ArrayList<>();
    private SelfProfileImagesGrid adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_photos);
        adapter = new SelfProfileImagesGrid(this, photos);
        GridView grid = findViewById(R.id.gvSelfPhotos);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (photos.get(position).equals(String.valueOf(R.drawable.add_more_photo))) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
            }
        });
        load();
    }

    private void load() {
        GalleryActivity.readProfile(this, Constants.MATRIID);
    }

    /** Sends the picked image to the server. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        ArrayList<String> params = new ArrayList<>();
        params.add(Constants.MATRIID);
        try (InputStream image = getContentResolver().openInputStream(data.getData())) {
            params.add(Base64.encodeToString(readAll(image), Base64.NO_WRAP));
        } catch (IOException e) {
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.common_error_msg), this);
            return;
        }
        CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg));
        RetrofitConnect.getInstance().AddToEnqueue(RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
                .getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(UPLOAD),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(params, UPLOAD)), this, UPLOAD);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Override
    public void onReceiveResult(int requestType, Response response) {
        CommonUtilities.getInstance().cancelProgressDialog(this);
        if (requestType == UPLOAD) {
            CommonParser answer = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
            if ("200".equals(answer.RESPONSECODE)) {
                CommonUtilities.getInstance().displayToastMessage(getString(R.string.photo_added), this);
                setResult(201);
                load();
            } else {
                CommonUtilities.getInstance().displayToastMessage(answer.ERRORDESC, this);
            }
            return;
        }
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
