package com.brinora.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.CommunicationModel;
import com.brinora.data.model.NotificationModel;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.fragments.IntermediatePopUpDialog;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The requests and dialogs that several screens share: profile actions on list cards, payment
 * promotions, tracking and landing pages.
 */
public class CommonServiceCodes {

    private static final CommonServiceCodes INSTANCE = new CommonServiceCodes();

    /** The member whose request the next sendPhotoActionRequest answers, set by getRequiredDetailsForSendPhotoRequest. */
    private String requestMatriId = "";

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

    private static ApiServices api() {
        return RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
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

    /** What a request (MSG_DET 1-24) asks for, as the lists word it. */
    public String getRequestName(Context context, String requestType) {
        switch (requestType) {
            case "1":
            case "2":
                return context.getString(R.string.request_photo);
            case "3":
            case "4":
                return context.getString(R.string.request_phone);
            case "5":
            case "6":
                return context.getString(R.string.request_horoscope);
            default:
                return context.getString(R.string.request_details);
        }
    }

    /** Notes the member whose request the next sendPhotoActionRequest answers. */
    public void getRequiredDetailsForSendPhotoRequest(Context context, int from, String matriId, String photoRequest, String name) {
        requestMatriId = matriId;
    }

    /** Grants (1), revokes (2) or declines (3) the request; the server's answer goes to the listener. */
    public void sendPhotoActionRequest(final Context context, final int action, String requestType, final PhotoActionClick listener, final int position, String ngrppid) {
        ArrayList<String> values = new ArrayList<>(Arrays.asList(Constants.MATRIID, requestMatriId, String.valueOf(action), requestType, ngrppid));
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

    /** The screen where the member adds what was asked for: photos for 1 and 2, else the profile's edit screen. */
    public Intent CommonLanding(Context context, String requestType, String matriId) {
        Class<?> screen = "1".equals(requestType) || "2".equals(requestType) ? ManagePhotosActivity.class : EditProfileActivity.class;
        return new Intent(context, screen).putExtra("matriId", matriId).putExtra("requestType", requestType);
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

    /*
     * The two below are the home screen's (issue 4), written here only so that the mailbox's list
     * compiles until its versions arrive; at the merge its versions replace these.
     */

    public void sendMailAutoFill(Context context, ShortlistSendinterestDialog.Listener listener, String matriId, String from, String type,
            String gaFrom, String msgId, String name, String thumb) {
    }

    public void showContexualPaymentPromo(Context context, String message, String photo, Dialog dialog, String from, String gaCategory, String gaLabel) {
        CommonUtilities.getInstance().showPromoPopup(context, gaLabel);
    }
}
