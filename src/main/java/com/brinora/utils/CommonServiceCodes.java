package com.brinora.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.LinearLayout;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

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
import com.brinora.ui.fragments.IntermediatePopUpDialog;
import com.brinora.data.model.NotificationModel;
import com.brinora.data.model.CommunicationModel;
import com.brinora.ui.fragments.UndoDialog;
import com.brinora.ui.fragments.ViewProfileFragment;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;


import java.util.LinkedHashMap;
import java.util.Map;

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
     * 3000 (removed), 907 (removed from a shortlist slot), SHORTLIST (shortlisted) or 0 (nothing
     * changed); a member shortlisted is followed by the offer to send an interest
     * (ShortlistSendinterestDialog "makeshortlist", answering the listener 3001 once sent).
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
                if (communication) {
                    Constants.communicationList.get(position).PROFILESHORTLISTED = state;
                } else {
                    Constants.alllistdata.get(position).PROFILESHORTLISTED = state;
                }
                listener.returnData(remove ? ("dash_revamp".equals(from) ? 907 : 3000) : SHORTLIST, position);
                if (!remove) {
                    ShortlistSendinterestDialog followUp = new ShortlistSendinterestDialog();
                    followUp.listener = listener;
                    Bundle args = new Bundle();
                    args.putString("shortlistmatriid", oppositeMatriId);
                    args.putString("shortlistoperation", "makeshortlist");
                    args.putString("shortlistmatriidname", communication ? Constants.communicationList.get(position).NAME : Constants.alllistdata.get(position).NAME);
                    args.putString("memberphoto", communication ? Constants.communicationList.get(position).THUMBNAME : Constants.alllistdata.get(position).THUMBNAME);
                    args.putString("fromGA", gaFrom);
                    followUp.setArguments(args);
                    followUp.show(((FragmentActivity) context).getSupportFragmentManager(), "shortlist_or_delete");
                }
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

    /** A paid member writes to the member: the follow-up dialog for the operation (msgIds: the exchange it follows, if any). */
    public void sendMailAutoFill(Context context, ShortlistSendinterestDialog.Listener listener, String oppositeMatriId, String memberType,
            String operation, String gaFrom, String msgIds, String name, String photo) {
        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
        dialog.listener = listener;
        Bundle args = new Bundle();
        args.putString("shortlistmatriid", oppositeMatriId);
        args.putString("shortlistoperation", operation);
        args.putString("shortlistmatriidname", name);
        args.putString("memberphoto", photo);
        args.putString("msgids", msgIds);
        args.putString("fromGA", gaFrom);
        dialog.setArguments(args);
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "sendmail");
    }

    /**
     * Offers a paid membership where an unpaid member met a paid feature (replacing dialog, if
     * shown); once closed, the profile's buttons answer again.
     */
    public void showContexualPaymentPromo(Context context, String message, String photo, Dialog dialog, String category,
            String action, String label) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, category, action, label, 1);
        new AlertDialog.Builder(context).setTitle(R.string.promo_title).setMessage(message)
                .setPositiveButton(R.string.upgrade_now, (d, which) ->
                        context.startActivity(new Intent(context, PaymentOffersActivity.class).putExtra("activity", label)))
                .setNegativeButton(R.string.promo_later, null)
                .setOnDismissListener(d -> ViewProfileFragment.vpBtnDblCliFlag = false).show();
    }

    /**
     * The card's "more" menu: "Don't show this profile" ignores the member on the server and tells
     * the listener code (the card then leaves the list); a profile's page is drawn again.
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
                        if (listener != null) {
                            listener.returnData(code, position);
                        }
                        // From a profile's own menu: the ignored notice shows.
                        redrawProfile(context);
                    } else {
                        failed(answer.ERRORDESC);
                    }
                }
            }, IGNORE);
            return true;
        });
        menu.show();
    }

    /** On a profile's own screen, its page is drawn again from the server's answer. */
    private static void redrawProfile(Context context) {
        if (context instanceof ViewProfileActivity) {
            ((ViewPager) ((Activity) context).findViewById(R.id.vpPager)).getAdapter().notifyDataSetChanged();
        }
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
                    // A profile taken off the blocked or ignored list shows again.
                    if (request != 36) {
                        redrawProfile(context);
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

    /** Grants (1), revokes (2) or declines (3) the request; the server's answer goes to the listener. */
    public void sendPhotoActionRequest(final Context context, final int action, String requestType, final PhotoActionClick listener, final int position, String ngrppid) {
        ArrayList<String> values = new ArrayList<>(Arrays.asList(Constants.MATRIID, photoRequestMatriId, String.valueOf(action), requestType, ngrppid));
        Call<String> call = api().getStringData(UrlGenerator.getRetrofitRequestUrlForPost(9007), WebServiceUrlParameters.getInstance().getRetroFitParameters(values, 9007));
        RetrofitConnect.getInstance().AddToEnqueue(call, new ApiRequestListener() {
            @Override
            public void onReceiveResult(int requestType, Response response) {
                listener.returnPhotoAction((String) response.body(), action, position);
            }

            @Override
            public void onReceiveError(int requestType, String error) {
                CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.network_msg), context);
            }
        }, 9007);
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


    /** Sends the request and hands a "200" answer to done, else shows the server's message or the network error. */
    private static void send(final Context context, int code, String[] values, final Runnable done) {
        Call<CommonParser> call = api().getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(code),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(new ArrayList<>(Arrays.asList(values)), code));
        RetrofitConnect.getInstance().AddToEnqueue(call, new ApiRequestListener() {
            @Override
            public void onReceiveResult(int requestType, Response response) {
                CommonParser answer = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
                if (CommonUtilities.getInstance().isServiceResponseValidOrNot(answer.RESPONSECODE, answer.ERRORDESC)) {
                    done.run();
                } else {
                    CommonUtilities.getInstance().serviceException(context, answer.ERRORDESC);
                }
            }

            @Override
            public void onReceiveError(int requestType, String error) {
                CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.network_msg), context);
            }
        }, code);
    }

    private static void confirm(Context context, int title, String message, int action, Runnable onAction) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(action, (dialog, which) -> onAction.run())
                .setNegativeButton(R.string.promo_later, null).show();
    }


    /**
     * Shows the strip of interests and messages awaiting the member's answer (IntermediatePopUpDialog),
     * or says there are none. intermediate is handed to the strip; fromDashboard is not used.
     */
    public void callQuickResponse(final Context context, final FragmentManager fm, final boolean intermediate, boolean showProgress, boolean fromDashboard) {
        ArrayList<String> values = new ArrayList<>(Arrays.asList(Constants.MATRIID, Constants.USER_GENDER, "1",
                String.valueOf(Constants.QR_LIMIT), "RMPENDING", "1,2", "Date_Received DESC", "1"));
        if (showProgress) {
            CommonUtilities.getInstance().showProgressDialog(context, context.getString(R.string.loading_msg));
        }
        Call<CommunicationModel> call = api().getCommunicationProfiles(UrlGenerator.getRetrofitRequestUrlForPost(20025),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(values, 20025));
        RetrofitConnect.getInstance().AddToEnqueue(call, new ApiRequestListener() {
            @Override
            public void onReceiveResult(int requestType, Response response) {
                CommonUtilities.getInstance().cancelProgressDialog(context);
                CommunicationModel pending = RetrofitConnect.getInstance().dataConvertor(response, CommunicationModel.class);
                if ("200".equals(pending.RESPONSECODE) && pending.PROFILEDETAILS != null && !pending.PROFILEDETAILS.isEmpty()) {
                    Constants.COMM_PENDING_COUNT = Integer.parseInt(pending.TOTALRESULTS);
                    new IntermediatePopUpDialog(Constants.COMM_PENDING_COUNT, pending.PROFILEDETAILS, intermediate).show(fm, "quickresponse");
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.quick_response_none), context);
                }
            }

            @Override
            public void onReceiveError(int requestType, String error) {
                CommonUtilities.getInstance().cancelProgressDialog(context);
                CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.network_msg), context);
            }
        }, 20025);
    }

    /** Asks to accept the interest msgId from matriId; once accepted the listener gets RESPONSE_CODE_INTEREST_ACCEPT. */
    public void showIntrestAcceptDialog(final Context context, FragmentManager fm, final String gaCategory, final ShortlistSendinterestDialog.Listener listener,
            final int position, final String matriId, final String name, final String msgId, String thumb, boolean fromViewProfile, LinearLayout row) {
        confirm(context, R.string.accept_lable, context.getString(R.string.accept_interest_question, name), R.string.accept_lable, () ->
                send(context, 306, new String[]{Constants.MATRIID, matriId, "2", msgId, Constants.PUBLISHSTATUS}, () -> {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, gaCategory, context.getString(R.string.action_click), context.getString(R.string.accept_lable), 1);
                    CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.interest_accepted, name), context);
                    listener.returnData(Constants.RESPONSE_CODE_INTEREST_ACCEPT, position);
                }));
    }

    /** Asks to decline the interest or message msgId from matriId; once declined the listener gets RESPONSE_CODE_INTEREST_DECLINE. */
    public void showIntrestDeclineDialog(final Context context, FragmentManager fm, final String gaCategory, final ShortlistSendinterestDialog.Listener listener,
            final String matriId, final String name, String thumb, final String msgType, final String msgId, String msgDet, final int position,
            final String gaLabel, boolean fromViewProfile, LinearLayout row, String ngrppid) {
        confirm(context, R.string.decline_lable, context.getString(R.string.decline_question, name), R.string.decline_lable, () ->
                send(context, 9001, new String[]{Constants.MATRIID, matriId, msgType, msgId}, () -> {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, gaCategory, context.getString(R.string.action_click), gaLabel, 1);
                    listener.returnData(Constants.RESPONSE_CODE_INTEREST_DECLINE, position);
                }));
    }

    /** Shows the message from matriId with a box to reply; once replied the listener gets RESPONSE_REPLY_MAIL_SEND. */
    public void showViewRespondDialog(final Context context, FragmentManager fm, final String gaCategory, final ShortlistSendinterestDialog.Listener listener,
            String msgType, final String matriId, String name, String thumb, String repDate, final String msgId, String msgDet, String readStatus,
            final int position, boolean fromViewProfile, LinearLayout row) {
        final EditText reply = new EditText(context);
        reply.setHint(R.string.reply_hint);
        new AlertDialog.Builder(context).setTitle(name).setMessage(CommonUtilities.getInstance().setFromHtml(msgDet)).setView(reply)
                .setPositiveButton(R.string.reply, (dialog, which) -> {
                    if (reply.getText().toString().trim().isEmpty()) {
                        CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.reply_empty), context);
                        return;
                    }
                    send(context, 9002, new String[]{Constants.MATRIID, matriId, msgId, reply.getText().toString().trim()}, () -> {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, gaCategory, context.getString(R.string.action_click), context.getString(R.string.reply), 1);
                        listener.returnData(Constants.RESPONSE_REPLY_MAIL_SEND, position);
                    });
                }).setNegativeButton(R.string.promo_later, null).show();
    }

    /** Marks one notification ("single") or all ("multiple") read on the server; the listener then gets 0 or 2. */
    public void updateNotification(Context context, String ngrppid, final String type, final int position, final ShortlistSendinterestDialog.Listener listener) {
        send(context, 9006, new String[]{Constants.MATRIID, ngrppid, type}, () -> listener.returnData("multiple".equals(type) ? 2 : 0, position));
    }

    /** Accepts the notification's interest through request code; the listener then gets action. */
    public void sendNotificationAction(Context context, final ShortlistSendinterestDialog.Listener listener, final int position, NotificationModel notification,
            int code, final int action) {
        send(context, code, new String[]{Constants.MATRIID, notification.getSENDER_ID(), "2", notification.getMESSAGE_ID(), Constants.PUBLISHSTATUS},
                () -> listener.returnData(action, position));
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

    private static ApiServices api() {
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
            if (listener != null) {
                listener.returnData(0, position);
            }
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

    // The search form's requests.

    /** The tag of each search criterion in a framed partner preference. */
    private static final Map<String, String> PP_TAGS = new LinkedHashMap<>();

    static {
        PP_TAGS.put("AGEFROM", Constants.encriptfromAge);
        PP_TAGS.put("AGETO", Constants.encripttoAge);
        PP_TAGS.put("HEIGHTFROM", Constants.encriptFromHeight);
        PP_TAGS.put("HEIGHTTO", Constants.encriptToHeight);
        PP_TAGS.put("MARITALSTATUS", Constants.encriptMaritalStatus);
        PP_TAGS.put("RELIGION", Constants.encriptReligion);
        PP_TAGS.put("CASTE", Constants.encriptCast);
        PP_TAGS.put("SUBCASTE", Constants.encriptSubCast);
        PP_TAGS.put("DENOMINATION", Constants.encriptDenominatio);
        PP_TAGS.put("MOTHERTONGUE", Constants.encriptMotherTongue);
        PP_TAGS.put("COUNTRY", Constants.encriptCountryLiving);
        PP_TAGS.put("RESIDINGSTATE", Constants.encriptState);
        PP_TAGS.put("RESIDINGCITY", Constants.encriptCity);
        PP_TAGS.put("EDUCATIONCATEGORY", Constants.encriptEducation);
        PP_TAGS.put("STAR", Constants.encriptStar);
        PP_TAGS.put("PHYSICALSTATUS", Constants.encriptPhysicalStatus);
        PP_TAGS.put("CITIZENSHIP", Constants.encriptCitizenship);
        PP_TAGS.put("OCCUPATION", Constants.encriptOccupation);
        PP_TAGS.put("EMPLOYEDIN", Constants.encriptOccupationCat);
        PP_TAGS.put("EATING", Constants.encriptEating);
        PP_TAGS.put("SMOKINGHABITS", Constants.encriptSmoking);
        PP_TAGS.put("DRINKINGHABITS", Constants.encriptDrinking);
        PP_TAGS.put("ANNUALINCOMETO", Constants.encriptAnnualIncome);
        PP_TAGS.put("MANGLIK", Constants.encriptManglik);
        PP_TAGS.put("BODYTYPE", Constants.encriptBodyType);
        PP_TAGS.put("FAMILYTYPE", Constants.encriptFamilyType);
        PP_TAGS.put("FAMILYSTATUS", Constants.encripFamilyStatus);
        PP_TAGS.put("FAMILYVALUE", Constants.encriptFamilyValue);
        PP_TAGS.put("COMPLEXION", Constants.encriptComplexion);
        PP_TAGS.put("PROFILECREATEDBY", Constants.encriptProfileCreated);
    }

    /**
     * The criteria in Constants.filterRefineMap framed for the server: the search type, then each
     * chosen criterion as its tag and keys, joined by "&&" (e.g. "search&&@F^^~^21&&RI^^~^1~4").
     * Criteria left at any ("0") are left out.
     */
    public String frameEncodePP(String searchType) {
        StringBuilder framed = new StringBuilder(searchType == null ? "" : searchType);
        if (Constants.filterRefineMap != null) {
            for (Map.Entry<String, String> tag : PP_TAGS.entrySet()) {
                String keys = Constants.filterRefineMap.get(tag.getKey());
                if (keys != null && !keys.trim().isEmpty() && !keys.equals("0")) {
                    framed.append("&&").append(tag.getValue()).append(keys);
                }
            }
        }
        return framed.toString();
    }

    /** Forgets the pickers' remembered choices, so they open on the form's values. */
    public void resetFilterRefineData(Activity activity) {
        for (String key : new String[]{"refineMaritalStatus", "refineCaste", "refineReligion", "refineSubCaste", "refineDenomination",
                "refineMotherTongue", "refineCountry", "refineState", "refineCity", "refineStar", "refineEducation"}) {
            SharedPreferenceData.getInstance().removeSharedPref(activity, key);
        }
    }

    /**
     * The horoscope labels (star, raasi, gothram, dosham) in the member's own language, or null
     * when this community has none and the English labels are used.
     */
    public String[] getVernacularValue(Context context, int type, int index) {
        return null;
    }

    // Registration's tracking.

    /** Sends the first registration page's filled fields as analytics events. */
    public void GATracking(Context context) {
        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, "Registration", "Registration Screen One",
                Constants.regGender.isEmpty() ? "Gender Empty" : "Gender Filled", 1);
    }

    /** Where the install came from (the store's referrer kept under key), or "" when unknown. */
    public String getRefferrerName(String key, Context context) {
        return SharedPreferenceData.getInstance().getDataInSharedPreferences(context, key);
    }

    /**
     * Tracks a move between the login and registration pages. Stand-in for the tracking service,
     * which can't be had here: the move goes to the analytics log.
     */
    public void callLoginTrackAPI(String from, String page, String to, String a, String b, String c, String d, String e, String f) {
        android.util.Log.d("Analytics", "track " + from + " / " + page + " / " + to);
    }

    /** For requests whose answer nobody waits for. */
    private static final ApiRequestListener NO_ANSWER = new ApiRequestListener() {
        @Override
        public void onReceiveResult(int requestType, Response response) {
        }

        @Override
        public void onReceiveError(int requestType, String error) {
        }
    };

    /**
     * Tells the server which pack (and way to pay) the member is looking at, for its sales team:
     * leadType "1" a pack opened or chosen, "4" a payment started.
     */
    public void callPaymentLeadAPI(String leadType, String productId, String paymentOption, String flag) {
        ArrayList<String> params = new ArrayList<>(Arrays.asList(Constants.MATRIID, leadType, productId, paymentOption, flag));
        RetrofitConnect.getInstance().AddToEnqueue(RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20049))
                .getStringData(UrlGenerator.getRetrofitRequestUrlForPost(41003), WebServiceUrlParameters.getInstance().getRetroFitParameters(params, 41003)), NO_ANSWER, 41003);
    }

    /**
     * Stand-in for the Gamooga engagement service's event call (no SDK of it is served): the event
     * only goes to the log.
     */
    public void GamoogaApiCall(Context context, String event) {
        Log.d("Gamooga", event);
    }
}
