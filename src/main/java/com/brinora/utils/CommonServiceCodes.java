package com.brinora.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;

import com.brinora.CommunityApplication;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.data.model.ProfileActionModel;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.activities.PaymentOffersActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.fragments.UndoDialog;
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
    /** Shortlist (11 with layout 303), send interest (13 with 302), ignore (34). */
    public static final int SHORTLIST = 11;
    public static final int SEND_INTEREST = 13;
    public static final int IGNORE = 34;

    /**
     * Shortlists the member of the card at position, or takes them off the shortlist when they are
     * on it or the card is in a shortlist slot ("dash_revamp"). The card's list is
     * Constants.communicationList for "new_home", else Constants.alllistdata. The listener gets
     * 3000 (removed), 907 (removed from a shortlist slot), 3001 (shortlisted, interest not yet
     * sent), 902 (shortlisted) or 0 (nothing changed).
     */
    public void shortlistListOrGrid(View view, String from, ShortlistSendinterestDialog.Listener listener, Context context,
            int position, String type, String oppositeMatriId, String gaFrom) {
        Constants.selected_list_item_position = position;
        boolean communication = "new_home".equals(from);
        String shortlisted = communication ? Constants.communicationList.get(position).PROFILESHORTLISTED
                : Constants.alllistdata.get(position).PROFILESHORTLISTED;
        boolean remove = "dash_revamp".equals(from) || "Y".equals(shortlisted);
        ArrayList<String> params = new ArrayList<>();
        params.add(Constants.MATRIID);
        params.add(oppositeMatriId);
        params.add(remove ? "remove" : "favourite");
        Call<ProfileActionModel> call = api().doShortlist(UrlGenerator.getRetrofitRequestUrlForPost(SHORTLIST),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(params, 303));
        RetrofitConnect.getInstance().AddToEnqueue(call, new Answer(context, listener, position) {
            @Override
            void done(Response response) {
                ProfileActionModel answer = RetrofitConnect.getInstance().dataConvertor(response, ProfileActionModel.class);
                if (!"200".equals(answer.RESPONSECODE)) {
                    failed(answer.ERRORDESC);
                    return;
                }
                String state = remove ? "N" : "Y";
                String msgInt = "1";
                if (communication) {
                    Constants.communicationList.get(position).PROFILESHORTLISTED = state;
                } else {
                    Constants.alllistdata.get(position).PROFILESHORTLISTED = state;
                    msgInt = Constants.alllistdata.get(position).MSGINT;
                }
                listener.returnData(remove ? ("dash_revamp".equals(from) ? 907 : 3000) : ("1".equals(msgInt) ? 902 : 3001), position);
            }
        }, SHORTLIST);
    }

    /**
     * Sends an interest to the member of the card at position (Constants.alllistdata); when sent,
     * marks the card (MSGINT "1"), shows the sent popup and tells the listener 902.
     */
    public void sendinterestListOrGrid(View view, String from, Context context, int position, String photo, String gaFrom,
            String oppositeMatriId, ShortlistSendinterestDialog.Listener listener, String type, String msgIds, String actionLabel,
            String extra1, String extra2) {
        Constants.selected_list_item_position = position;
        ArrayList<String> params = new ArrayList<>();
        params.add(Constants.MATRIID);
        params.add(oppositeMatriId);
        params.add("single");
        params.add("2");
        params.add("1");
        Call<EI_PM_OperationModel> call = api().doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(SEND_INTEREST),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(params, 302));
        RetrofitConnect.getInstance().AddToEnqueue(call, new Answer(context, listener, position) {
            @Override
            void done(Response response) {
                EI_PM_OperationModel answer = RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);
                if (!"200".equals(answer.RESPONSECODE)) {
                    failed(answer.ERRORDESC);
                    return;
                }
                Constants.alllistdata.get(position).MSGINT = "1";
                UndoDialog sent = new UndoDialog();
                Bundle args = new Bundle();
                args.putString("msgval", "undosendinterest");
                args.putString("memberphoto", photo);
                args.putString("membername", Constants.alllistdata.get(position).NAME);
                args.putString("fromGA", gaFrom);
                sent.setArguments(args);
                sent.show(((FragmentActivity) context).getSupportFragmentManager(), "sendinterest");
                listener.returnData(902, position);
            }
        }, SEND_INTEREST);
    }

    /** A paid member writes to the member: the follow-up dialog for the operation. */
    public void sendMailAutoFill(Context context, ShortlistSendinterestDialog.Listener listener, String oppositeMatriId, String memberType,
            String operation, String gaFrom, String message, String name, String photo) {
        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
        dialog.listener = listener;
        Bundle args = new Bundle();
        args.putString("shortlistmatriid", oppositeMatriId);
        args.putString("shortlistoperation", operation);
        args.putString("shortlistmatriidname", name);
        args.putString("memberphoto", photo);
        args.putString("mailmessage", message);
        args.putString("fromGA", gaFrom);
        dialog.setArguments(args);
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "sendmail");
    }

    /** Offers a paid membership where an unpaid member met a paid feature (replacing dialog, if shown). */
    public void showContexualPaymentPromo(Context context, String message, String photo, Dialog dialog, String category,
            String action, String label) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, category, action, label, 1);
        new AlertDialog.Builder(context).setTitle(R.string.promo_title).setMessage(message)
                .setPositiveButton(R.string.upgrade_now, (d, which) ->
                        context.startActivity(new Intent(context, PaymentOffersActivity.class).putExtra("activity", label)))
                .setNegativeButton(R.string.promo_later, null).show();
    }

    /**
     * The card's "more" menu: "Don't show this profile" ignores the member on the server and tells
     * the listener code (the card then leaves the list).
     */
    public void showContentPopUp(ShortlistSendinterestDialog.Listener listener, View anchor, Context context, String matriId,
            String maskedMatriId, int position, int code, String from, String gaFrom, String extra1, String extra2, boolean dashboard) {
        PopupMenu menu = new PopupMenu(context, anchor);
        menu.getMenu().add(R.string.dont_show_profile);
        menu.setOnMenuItemClickListener(item -> {
            ArrayList<String> params = new ArrayList<>();
            params.add(Constants.MATRIID);
            params.add(matriId);
            params.add(Constants.PURPOSE_IGNORE);
            Call<CommonParser> call = api().getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(IGNORE),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(params, IGNORE));
            RetrofitConnect.getInstance().AddToEnqueue(call, new Answer(context, listener, position) {
                @Override
                void done(Response response) {
                    CommonParser answer = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
                    if ("200".equals(answer.RESPONSECODE)) {
                        listener.returnData(code, position);
                    } else {
                        failed(answer.ERRORDESC);
                    }
                }
            }, IGNORE);
            return true;
        });
        menu.show();
    }

    /** The photo on a card opens that member's profile (Constants.alllistdata[position]). */
    public void profileImageListOrGrid(Context context, int position, String photoType, String gaLabel) {
        context.startActivity(new Intent(context, ViewProfileActivity.class).putExtra("selecteditem", position).putExtra("from", "listorgrid"));
    }

    /** Payment funnel tracking goes to the analytics service. */
    public void callPaymentTrackAPI(String referrer, String module, String term, String value, String extra1, String extra2,
            String extra3, String extra4) {
        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(CommunityApplication.getInstance(), module, term, referrer + " " + value, 1);
    }

    /** Keeps the number of phone numbers the member may still view, from the profile info. */
    public void getPhoneCount(Context context) {
        if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null) {
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, Constants.PHONE_COUNT_LEFT,
                    HomeScreenActivity.profileInfo.COOKIEINFO.NUMBERSLEFT);
        }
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

    /** The member survey shown after viewing profiles is not part of this build: nothing is shown. */
    public void surveyPopup(Context context) {
    }


    /**
     * Where a request to add a detail leads: "1" photos; "3" contact, "5" horoscope and "7" star in
     * the member's own profile editor; any other code the profile of matriId.
     */
    public Intent CommonLanding(Context context, String code, String matriId) {
        if ("1".equals(code)) {
            return new Intent(context, ManagePhotosActivity.class);
        }
        Intent profile = new Intent(context, ViewProfileActivity.class).putExtra("matriId", matriId).putExtra("from", "searchbyid");
        String section = "3".equals(code) ? "parent_contact" : "5".equals(code) ? "horoscope" : "7".equals(code) ? "star" : null;
        if (section != null) {
            profile.putExtra("matriId", Constants.MATRIID).putExtra("actionFor", "edit").putExtra("fabAction", section);
        }
        return profile;
    }

    private ApiServices api() {
        return RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    }

    /** An answer for a card action: done() on success, the server's or the network message else. */
    private abstract static class Answer implements ApiRequestListener {
        final Context context;
        final ShortlistSendinterestDialog.Listener listener;
        final int position;

        Answer(Context context, ShortlistSendinterestDialog.Listener listener, int position) {
            this.context = context;
            this.listener = listener;
            this.position = position;
        }

        abstract void done(Response response);

        void failed(String message) {
            CommonUtilities.getInstance().displayToastMessage(message, context);
            listener.returnData(0, position);
        }

        @Override
        public void onReceiveResult(int requestType, Response response) {
            done(response);
        }

        @Override
        public void onReceiveError(int requestType, String error) {
            failed(context.getString("1".equals(error) ? R.string.network_msg : R.string.service_fail));
        }
    }
}
