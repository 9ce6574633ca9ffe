/*
 * Shows another member's photos one page each. onCreate calls load, which sets the title from the
 * extras and asks for the member's profile through readProfile. The answer's comma-separated list
 * of large photos becomes the pages of a GalleryAdapter. A failed request, a non-200 answer or an
 * empty photo list shows a message and closes the screen. readProfile is static and generic, so
 * any activity that is also an ApiRequestListener can send the same read and get the answer
 * itself.
 */
package com.brinora.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.ui.adapter.GalleryAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Response;

/** Another member's photos full size, one page each ("oppMatriId", "oppPersonName"). */
public class GalleryActivity extends AppCompatActivity implements ApiRequestListener {

    /**
     * Request type 6 picks both the URL path and the parameter set.
     */
    private static final int VIEW_PROFILE = 6;

    protected ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        pager = findViewById(R.id.galleryPager);
        // The pager gets its adapter only when the answer arrives, so it is empty until then.
        load();
    }

    /** Asks the server for the member's photos. */
    protected void load() {
        setTitle(getIntent().getStringExtra("oppPersonName"));
        readProfile(this, getIntent().getStringExtra("oppMatriId"));
    }

    /** Asks the server for the member's profile as the member sees it (request 6); host gets the answer. */
    static <T extends AppCompatActivity & ApiRequestListener> void readProfile(T host, String matriId) {
        // In order: the viewer's id, the viewed member's id, the viewer's gender, the paid status,
        // a fixed "0", and the community id.
        ArrayList<String> params = new ArrayList<>();
        params.add(Constants.MATRIID);
        params.add(matriId);
        params.add(Constants.USER_GENDER);
        params.add(Constants.SESSPAIDSTATUS);
        params.add("0");
        params.add(Constants.COMMUNITYID);
        // The host's onReceiveResult or onReceiveError must close this spinner.
        CommonUtilities.getInstance().showProgressDialog(host, host.getString(R.string.loading_msg));
        RetrofitConnect.getInstance().AddToEnqueue(RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
                .getViewProfileNew(UrlGenerator.getRetrofitRequestUrlForPost(VIEW_PROFILE),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(params, VIEW_PROFILE)), host, VIEW_PROFILE);
    }

    @Override
    public void onReceiveResult(int requestType, Response response) {
        CommonUtilities.getInstance().cancelProgressDialog(this);
        ViewProfileModelNew profile = RetrofitConnect.getInstance().dataConvertor(response, ViewProfileModelNew.class);
        // The check stops at the first null, so THUMBBIG is trimmed only when it and
        // MEMBERPHOTOINFO exist.
        if (!"200".equals(profile.RESPONSECODE) || profile.MEMBERPHOTOINFO == null || profile.MEMBERPHOTOINFO.THUMBBIG == null
                || profile.MEMBERPHOTOINFO.THUMBBIG.trim().isEmpty()) {
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.common_error_msg), this);
            finish();
            return;
        }
        // The pattern also drops spaces around commas: "a.jpg , b.jpg" gives "a.jpg" and "b.jpg".
        // The ArrayList copy is needed because Arrays.asList has a fixed size.
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(profile.MEMBERPHOTOINFO.THUMBBIG.split("\\s*,\\s*")));
        pager.setAdapter(new GalleryAdapter(this, photos, profile.MEMBERPHOTOINFO.PHOTOPATH, "viewprofile"));
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        // Closes the spinner that readProfile opened; the screen has nothing to show, so it
        // closes.
        CommonUtilities.getInstance().cancelProgressDialog(this);
        CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this);
        finish();
    }
}
