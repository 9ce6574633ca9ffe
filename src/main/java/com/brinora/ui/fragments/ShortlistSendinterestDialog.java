package com.brinora.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.DialogFragment;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.data.model.ProfileActionModel;
import com.brinora.ui.activities.PaymentOffersActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The follow-up dialog after an action on a profile (send an interest after shortlisting, and the
 * like); the arguments name the member ("shortlistmatriid") and the operation
 * ("shortlistoperation"). For "sendmail" a paid member writes a mail (starting from "mailmessage")
 * and it stays open until the server has it. Its outcome goes back to the listener: 3000 taken
 * off the shortlist, 3001 an interest sent from here (its id in
 * Constants.SEND_INTEREST_MESSAGE_ID), 902 an interest accepted, 903 declined, 905 a mail sent.
 * Once closed, the profile's buttons answer again.
 */
public class ShortlistSendinterestDialog extends DialogFragment implements ApiRequestListener {

    public Listener listener;

    public interface Listener {
        /** The outcome (a result code) for the list item at position. */
        void returnData(int what, int position);

        void slideUpAnimation(boolean show, boolean animate);
    }

    private static final int SHORTLIST = 11;
    private static final int SEND_INTEREST = 13;
    private static final int ACCEPT = 306;
    private static final int DECLINE = 307;
    private static final int PROFILE_REQUEST = 2025;
    private static final int SEND_MAIL = 9008;

    private Context context;
    private String matriId;
    private String name;
    private int position;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        matriId = args.getString("shortlistmatriid", "");
        String given = args.getString("shortlistmatriidname");
        name = given == null || given.isEmpty() ? matriId : CommonUtilities.getInstance().toCamelCase(given);
        position = args.getInt("itemAdapterPos", Constants.selected_list_item_position);
        String date = args.getString("operationdate", "");
        String operation = args.getString("shortlistoperation", "");

        View view = LayoutInflater.from(context).inflate(R.layout.shortlist_sendinterest_dialog, null);
        CommonUtilities.getInstance().loadGlideImage(context, args.getString("memberphoto"), (ImageView) view.findViewById(R.id.ivDialogPhoto),
                -1, R.drawable.no_image, 1, true, true);
        TextView message = view.findViewById(R.id.tvDialogMessage);
        EditText mail = view.findViewById(R.id.edtDialogMail);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        switch (operation) {
            case "sendinterest":
                message.setText("923".equals(args.getString("mutualResCode")) ? getString(R.string.ssd_mutual_interest, name)
                        : getString(R.string.ssd_interest_sent, name));
                if ("1".equals(args.getString("showpromo"))) {
                    builder.setTitle(args.getString("title")).setPositiveButton(args.getString("buttonname"), (d, w) -> upgrade())
                            .setNegativeButton(R.string.promo_later, null);
                } else {
                    builder.setPositiveButton(android.R.string.ok, null);
                }
                break;
            case "alreadyinterestsent":
                message.setText(getString(R.string.ssd_interest_already_sent, name));
                builder.setPositiveButton(android.R.string.ok, null);
                break;
            case "exceedsendinterestlimit":
                message.setText(R.string.ssd_interest_limit);
                builder.setPositiveButton(R.string.upgrade_now, (d, w) -> upgrade()).setNegativeButton(R.string.promo_later, null);
                break;
            case "makeshortlist":
                message.setText(getString(R.string.ssd_shortlisted, name));
                builder.setPositiveButton(R.string.vp_send_interest, (d, w) -> sendInterest()).setNegativeButton(R.string.close, null);
                break;
            case "alreadymakeshortlisted":
                message.setText(getString(R.string.ssd_already_shortlisted, name));
                builder.setPositiveButton(R.string.ssd_remove_shortlist, (d, w) -> removeShortlist()).setNegativeButton(R.string.close, null);
                break;
            case "changemind":
                message.setText(getString(R.string.ssd_change_mind, name, date));
                builder.setPositiveButton(R.string.ssd_accept, (d, w) -> answer(ACCEPT, args)).setNegativeButton(R.string.close, null);
                break;
            case "view_respond_free":
            case "view_respond_paid":
                message.setText(getString(R.string.ssd_view_respond, name, date, args.getString("mailmessage", "")));
                builder.setPositiveButton(R.string.ssd_accept, (d, w) -> answer(ACCEPT, args))
                        .setNegativeButton(R.string.ssd_decline, (d, w) -> answer(DECLINE, args));
                break;
            case "paid_decline_message":
                message.setText(getString(R.string.ssd_decline_confirm, name));
                builder.setPositiveButton(R.string.ssd_decline, (d, w) -> answer(DECLINE, args)).setNegativeButton(R.string.close, null);
                break;
            case "vp_acceptinterest_free":
                message.setText(getString(R.string.ssd_accepted_free, name));
                builder.setPositiveButton(R.string.upgrade_now, (d, w) -> upgrade()).setNegativeButton(R.string.promo_later, null);
                break;
            case "sendanothermsg":
                message.setText(getString(R.string.ssd_replied, name, date, args.getString("repliedmessage", "")));
                builder.setPositiveButton(android.R.string.ok, null);
                break;
            case "ReqProtectedHoro":
                message.setText(getString(R.string.ssd_horoscope_protected, name));
                builder.setPositiveButton(R.string.vp_request_horoscope, (d, w) -> requestHoroscope()).setNegativeButton(R.string.close, null);
                break;
            case "sendmail":
                message.setText(getString(R.string.ssd_write_mail, name));
                mail.setVisibility(View.VISIBLE);
                mail.setText(args.getString("mailmessage", ""));
                builder.setPositiveButton(R.string.ssd_send, null).setNegativeButton(R.string.close, null);
                break;
            default:
                message.setText(name);
                builder.setPositiveButton(android.R.string.ok, null);
                break;
        }
        AlertDialog dialog = builder.create();
        if ("sendmail".equals(operation)) {
            dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setOnClickListener(v -> sendMail(mail.getText().toString().trim(), args)));
        }
        return dialog;
    }

    private void upgrade() {
        context.startActivity(new Intent(context, PaymentOffersActivity.class).putExtra("activity", "ShortlistSendinterest"));
    }

    private ApiServices api() {
        return RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
    }

    private ArrayMap<String, String> params(int code, String... values) {
        ArrayList<String> list = new ArrayList<>();
        list.add(Constants.MATRIID);
        list.add(matriId);
        for (String value : values) {
            list.add(value);
        }
        return WebServiceUrlParameters.getInstance().getRetroFitParameters(list, code);
    }

    private void sendInterest() {
        Call<EI_PM_OperationModel> call = api().doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(SEND_INTEREST), params(302, "single", "2", "1"));
        RetrofitConnect.getInstance().AddToEnqueue(call, this, SEND_INTEREST);
    }

    private void removeShortlist() {
        Call<ProfileActionModel> call = api().doShortlist(UrlGenerator.getRetrofitRequestUrlForPost(SHORTLIST), params(303, "remove"));
        RetrofitConnect.getInstance().AddToEnqueue(call, this, SHORTLIST);
    }

    /** Accepts or declines the member's interest or message (its id "msgids"). */
    private void answer(int code, Bundle args) {
        Call<EI_PM_OperationModel> call = api().doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(code),
                params(code, "2", args.getString("msgids", ""), Constants.PUBLISHSTATUS));
        RetrofitConnect.getInstance().AddToEnqueue(call, this, code);
    }

    /** An empty mail is refused here; else it goes to the server, and the dialog closes once sent. */
    private void sendMail(String text, Bundle args) {
        if (text.isEmpty()) {
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.ssd_mail_empty), context);
            return;
        }
        Call<EI_PM_OperationModel> call = api().doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(SEND_MAIL),
                params(SEND_MAIL, args.getString("msgids", ""), text));
        RetrofitConnect.getInstance().AddToEnqueue(call, this, SEND_MAIL);
    }

    private void requestHoroscope() {
        Call<ProfileActionModel> call = api().doShortlist(UrlGenerator.getRetrofitRequestUrlForPost(PROFILE_REQUEST),
                params(PROFILE_REQUEST, Constants.COMMUNITYID, "6", "Request", "1", "6"));
        RetrofitConnect.getInstance().AddToEnqueue(call, this, PROFILE_REQUEST);
    }

    /** The answer (after the dialog has closed, but for a mail) goes to the listener, or a message is shown. */
    @Override
    public void onReceiveResult(int requestType, Response response) {
        EI_PM_OperationModel answer = RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);
        if (!"200".equals(answer.RESPONSECODE)) {
            CommonUtilities.getInstance().displayToastMessage(answer.ERRORDESC, context);
            return;
        }
        switch (requestType) {
            case SEND_INTEREST:
                Constants.SEND_INTEREST_MESSAGE_ID = answer.INTERESTSTATS == null ? "" : answer.INTERESTSTATS.MSGIDS;
                tell(3001);
                break;
            case SHORTLIST:
                tell(3000);
                break;
            case ACCEPT:
                tell(902);
                break;
            case DECLINE:
                tell(903);
                break;
            case SEND_MAIL:
                dismissAllowingStateLoss();
                tell(Constants.RESPONSE_MAIL_SEND);
                break;
            default:
                CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.ssd_request_sent, name), context);
                break;
        }
    }

    private void tell(int what) {
        if (listener != null) {
            listener.returnData(what, position);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        ViewProfileFragment.vpBtnDblCliFlag = false;
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.network_msg), context);
    }
}
