package com.brinora.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.ProfileActionModel;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The requests and dialogs that several screens share: profile actions on list cards, payment
 * promotions, tracking and landing pages.
 */
public class CommonServiceCodes {

    private static final CommonServiceCodes INSTANCE = new CommonServiceCodes();

    public static CommonServiceCodes getInstance() {
        return INSTANCE;
    }

    /** The request that records a member's interest in a matchmaking service. */
    public static final int BRAND_SERVICE_INTEREST = 20080;

    /** Tells the server that the member wants to hear about a matchmaking service (brand, service). */
    public void getBrandServiceInterest(String brandId, String serviceId, Activity activity) {
        ArrayList<String> params = new ArrayList<>();
        params.add(Constants.MATRIID);
        params.add(brandId);
        params.add(serviceId);
        Call<CommonParser> call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000)).getCommonAPI(
                UrlGenerator.getRetrofitRequestUrlForPost(BRAND_SERVICE_INTEREST),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(params, BRAND_SERVICE_INTEREST));
        RetrofitConnect.getInstance().AddToEnqueue(call, new ApiRequestListener() {
            @Override
            public void onReceiveResult(int requestType, Response response) {
            }

            @Override
            public void onReceiveError(int requestType, String error) {
                CommonUtilities.getInstance().displayToastMessage(activity.getString(R.string.network_msg), activity);
            }
        }, BRAND_SERVICE_INTEREST);
    }

    /** Profile requests (to add or show a detail) and the answers to them. */
    public static final int PROFILE_REQUEST = 2025;

    private String photoRequestMatriId = "";
    private String photoRequestType = "";
    private String photoRequestName = "";

    /**
     * Marks a profile viewed, or blocks or ignores it (again on a blocked or ignored one: takes it
     * off that list), by the purpose named in action; url is the request's address. toast is shown
     * when the server agrees and showToast is set.
     */
    public void common_Ignore_Block_MarkasViewed(String action, String url, Context context, String oppMatriId, int position,
            int from, String toast, boolean showToast, String extra, String gaLabel) {
        int request = Constants.PURPOSE_BLOCK.equals(action) ? 35 : Constants.PURPOSE_IGNORE.equals(action) ? 34 : 36;
        ArrayList<String> params = new ArrayList<>();
        params.add(Constants.MATRIID);
        params.add(oppMatriId);
        params.add(action);
        Call<CommonParser> call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
                .getCommonAPI(url, WebServiceUrlParameters.getInstance().getRetroFitParameters(params, request));
        RetrofitConnect.getInstance().AddToEnqueue(call, new ApiRequestListener() {
            @Override
            public void onReceiveResult(int requestType, Response response) {
                CommonParser answer = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
                if ("200".equals(answer.RESPONSECODE)) {
                    if (showToast) {
                        CommonUtilities.getInstance().displayToastMessage(toast, context);
                    }
                } else if (showToast) {
                    CommonUtilities.getInstance().displayToastMessage(answer.ERRORDESC, context);
                }
            }

            @Override
            public void onReceiveError(int requestType, String error) {
                if (showToast) {
                    CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.network_msg), context);
                }
            }
        }, request);
    }

    /** Keeps the member and kind of photo request for the sendPhotoRequest or sendPhotoActionRequest that follows. */
    public void getRequiredDetailsForSendPhotoRequest(Context context, int position, String oppMatriId, String requestType, String name) {
        photoRequestMatriId = oppMatriId == null ? "" : oppMatriId;
        photoRequestType = requestType == null ? "" : requestType;
        photoRequestName = name == null ? "" : name;
    }

    /** Asks the member kept by getRequiredDetailsForSendPhotoRequest to add a photo. */
    public void sendPhotoRequest(Context context) {
        profileRequest(context, "1", "Request", () -> CommonUtilities.getInstance().displayToastMessage(
                context.getString(R.string.photo_request_sent, photoRequestName), context));
    }

    /**
     * Answers the photo request of the member kept by getRequiredDetailsForSendPhotoRequest:
     * action 1 grants, 2 takes a grant back, 3 declines; the listener hears of it when done.
     */
    public void sendPhotoActionRequest(Context context, int action, String requestType, PhotoActionClick listener, int position, String requestId) {
        String answer = action == 1 ? "Grant" : action == 2 ? "Revoke" : "Decline";
        profileRequest(context, requestType, answer, () -> listener.returnPhotoAction(answer, position, 0));
    }

    private void profileRequest(Context context, String type, String operation, Runnable done) {
        ArrayList<String> params = new ArrayList<>();
        params.add(Constants.MATRIID);
        params.add(photoRequestMatriId);
        params.add(Constants.COMMUNITYID);
        params.add(type);
        params.add(operation);
        params.add("1");
        params.add("6");
        Call<ProfileActionModel> call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
                .doShortlist(UrlGenerator.getRetrofitRequestUrlForPost(PROFILE_REQUEST), WebServiceUrlParameters.getInstance().getRetroFitParameters(params, PROFILE_REQUEST));
        RetrofitConnect.getInstance().AddToEnqueue(call, new ApiRequestListener() {
            @Override
            public void onReceiveResult(int requestType, Response response) {
                ProfileActionModel answer = RetrofitConnect.getInstance().dataConvertor(response, ProfileActionModel.class);
                if ("200".equals(answer.RESPONSECODE)) {
                    done.run();
                } else {
                    CommonUtilities.getInstance().displayToastMessage(answer.ERRORDESC, context);
                }
            }

            @Override
            public void onReceiveError(int requestType, String error) {
                CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.network_msg), context);
            }
        }, PROFILE_REQUEST);
    }

    /**
     * What a profile request is about, by its kind: photo (1 add, 2 view), phone number (3, 4),
     * horoscope (5, 6), star (7), family (8) or professional details (9).
     */
    public String getRequestName(Context context, String type) {
        switch (type == null ? "" : type) {
            case "1":
            case "2":
                return context.getString(R.string.request_photo);
            case "3":
            case "4":
                return context.getString(R.string.request_phone);
            case "5":
            case "6":
                return context.getString(R.string.request_horoscope);
            case "7":
                return context.getString(R.string.request_star);
            case "8":
                return context.getString(R.string.request_family);
            case "9":
                return context.getString(R.string.request_professional);
            default:
                return context.getString(R.string.request_details);
        }
    }

    /**
     * Where a request to add a detail leads: photos ("1"), or the member's own profile opened at
     * the contact ("3"), horoscope ("5") or star ("7"); any other code, the profile of matriId.
     */
    public Intent CommonLanding(Context context, String code, String matriId) {
        if ("1".equals(code)) {
            return new Intent(context, ManagePhotosActivity.class);
        }
        String section = "3".equals(code) ? "parent_contact" : "5".equals(code) ? "horoscope" : "7".equals(code) ? "star" : null;
        Intent profile = new Intent(context, ViewProfileActivity.class).putExtra("from", "searchbyid");
        if (section == null) {
            return profile.putExtra("matriId", matriId);
        }
        return profile.putExtra("matriId", Constants.MATRIID).putExtra("actionFor", "edit").putExtra("fabAction", section);
    }

    /** The member survey shown after viewing profiles is not part of this build: nothing is shown. */
    public void surveyPopup(Context context) {
    }

    // TEMP-ISSUE4-BEGIN (local only, never committed: the home-screen issue writes these)
    public void sendMailAutoFill(Context context, com.brinora.ui.fragments.ShortlistSendinterestDialog.Listener listener, String oppositeMatriId, String memberType,
            String operation, String gaFrom, String message, String name, String photo) {
    }

    public void showContexualPaymentPromo(Context context, String message, String photo, android.app.Dialog dialog, String category,
            String action, String label) {
        new android.app.AlertDialog.Builder(context).setTitle(R.string.promo_title).setMessage(message)
                .setPositiveButton(R.string.upgrade_now, null).setNegativeButton(R.string.promo_later, null).show();
    }

    public void showContentPopUp(com.brinora.ui.fragments.ShortlistSendinterestDialog.Listener listener, android.view.View anchor, Context context, String matriId,
            String maskedMatriId, int position, int code, String from, String gaFrom, String extra1, String extra2, boolean dashboard) {
    }
    // TEMP-ISSUE4-END
}
