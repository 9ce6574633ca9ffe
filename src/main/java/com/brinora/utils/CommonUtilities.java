package com.brinora.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.database.SharedPreferenceData;

import org.json.JSONObject;

import retrofit2.Call;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class CommonUtilities {

    private static final CommonUtilities INSTANCE = new CommonUtilities();
    /** The request that renews an expired session. */
    public static final int RELOGIN = 1;

    public static CommonUtilities getInstance() {
        return INSTANCE;
    }

    /** Copies the stored login into Constants; an empty MATRIID means nobody is logged in. */
    public void loadSharedPreferencesIntoConstants(Context context) {
        SharedPreferenceData sp = SharedPreferenceData.getInstance();
        Constants.MATRIID = sp.getDataInSharedPreferences(context, Constants.USER_MATRID);
        Constants.COMMUNITYID = sp.getDataInSharedPreferences(context, Constants.COMMUNITY_ID);
        Constants.USER_GENDER = sp.getDataInSharedPreferences(context, Constants.GENDER);
        Constants.SESSPAIDSTATUS = sp.getDataInSharedPreferences(context, Constants.SESPAID_STAUS);
        Constants.PUBLISHSTATUS = sp.getDataInSharedPreferences(context, Constants.PUBLISH_STATUS);
        Constants.TOKENID = sp.getDataInSharedPreferences(context, "TokenId");
    }

    /**
     * Reads a login answer: when its RESPONSECODE is "200" the member's LOGIN details are stored
     * and loaded into Constants, and true is returned.
     */
    public boolean checkLoginIsValidOrNot(String result, Context context) {
        try {
            JSONObject answer = new JSONObject(result);
            if (!"200".equals(answer.optString("RESPONSECODE"))) {
                return false;
            }
            JSONObject login = answer.getJSONObject("LOGIN");
            SharedPreferenceData.getInstance().updateMiltipleDataInSP(context,
                    new String[]{Constants.USER_MATRID, Constants.USER_NAME, Constants.GENDER, Constants.COMMUNITY_ID,
                            Constants.SESPAID_STAUS, Constants.PUBLISH_STATUS, Constants.COUNTRY_CODE, "TokenId"},
                    new String[]{login.getString("MATRIID"), login.optString("NAME"), login.optString("GENDER"),
                            login.optString("COMMUNITYID"), login.optString("PAIDSTATUS"), login.optString("PUBLISH"),
                            login.optString("COUNTRYCODE"), login.optString("TOKENID")});
            loadSharedPreferencesIntoConstants(context);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** True for the server's "200"; else its message is kept in Constants.errorMessage. */
    public boolean isServiceResponseValidOrNot(String responseCode, String errorDesc) {
        if ("200".equals(responseCode)) {
            return true;
        }
        Constants.errorMessage = errorDesc;
        return false;
    }

    /**
     * Logs in again with the stored session (after the server answered 626, session expired) and
     * returns the server's login answer for checkLoginIsValidOrNot, or null when it can't be had.
     * The caller waits for it.
     */
    public String loginIntoApp(Context context) {
        ArrayList<String> params = new ArrayList<>();
        params.add(Constants.MATRIID);
        params.add(Constants.TOKENID);
        final Call<String> call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
                .getStringData(UrlGenerator.getRetrofitRequestUrlForPost(RELOGIN), WebServiceUrlParameters.getInstance().getRetroFitParameters(params, RELOGIN));
        final String[] result = new String[1];
        Thread request = new Thread(() -> {
            try {
                result[0] = call.execute().body();
            } catch (IOException e) {
                result[0] = null;
            }
        });
        request.start();
        try {
            request.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result[0];
    }

    public boolean isNetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        Constants.isNetAvailable = network != null && network.isConnected();
        return Constants.isNetAvailable;
    }

    private ProgressDialog progressDialog;

    public void showProgressDialog(Context context, String message) {
        cancelProgressDialog(context);
        progressDialog = ProgressDialog.show(context, null, message, true, false);
    }

    public void cancelProgressDialog(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void displayToastMessage(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Today as yyyy-MM-dd. */
    public String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** 0 when a screen opens, 1 when it closes. */
    public void setTransition(Context context, int direction) {
        if (context instanceof Activity) {
            if (direction == 0) {
                ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
            } else {
                ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
            }
        }
    }

    /** Lets go of a torn-down screen's drawables and child views. */
    public void unbindDrawables(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                unbindDrawables(group.getChildAt(i));
            }
            group.removeAllViews();
        }
    }

    /**
     * Shows the image at url, or the drawable resourceId when there is no url; placeholder shows
     * while loading and on failure. round crops it to a circle.
     */
    public void loadGlideImage(Context context, String url, ImageView view, int resourceId, int placeholder, int type,
            boolean round, boolean cache) {
        if (TextUtils.isEmpty(url)) {
            int image = resourceId != -1 ? resourceId : placeholder;
            if (image != -1) {
                view.setImageResource(image);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholder != -1) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        if (round) {
            options = options.circleCrop();
        }
        RequestBuilder<?> request = Glide.with(context).load(getimageUrl(url)).apply(options.skipMemoryCache(!cache));
        request.into(view);
    }

    /** A photo's address: absolute as given, else on the image server. */
    public String getimageUrl(String url) {
        return url.startsWith("http") ? url : Constants.SERVER_URL_IMG + url;
    }

    /** Opens this app's page in the store, or on the web when no store app is there. */
    public void gotoPlaystore(Context context) {
        String app = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app)));
        }
    }
}
