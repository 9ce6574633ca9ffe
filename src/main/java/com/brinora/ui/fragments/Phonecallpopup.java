/*
 * Builds an alert dialog that shows a loading message and at once asks the server for the other
 * member's phone number. A reply with code "200" stores the remaining allowance and puts the
 * number in the message, which enables Call and Send SMS. Any other code closes the dialog and
 * opens the promotion popup. A failed or unparsable reply closes it with a network toast. Every
 * dismissal clears ViewProfileFragment's double-click flag.
 */
package com.brinora.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.PhoneDetailModel;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.activities.SendSMSActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * A paid member's view of another member's phone number ("oppositematriid", "Name"): asked of the
 * server, which counts it against the member's allowance, then shown with Call and Send SMS.
 * Closing it lets the profile's buttons answer again.
 */
public class Phonecallpopup extends DialogFragment implements ApiRequestListener {

    private static final int PHONE = 300;
    /**
     * Kept from onAttach; the builder, the buttons and the reply handlers all use it.
     */
    private Context context;
    private AlertDialog dialog;
    /**
     * Stays null until a successful reply, so Call and Send SMS do nothing before then.
     */
    private String number;
    private String smsLeft;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments become an empty Bundle, so the name and member id read as null instead
        // of failing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        dialog = new AlertDialog.Builder(context).setTitle(args.getString("Name"))
                .setMessage(R.string.loading_msg).setNeutralButton(R.string.close, null)
                .setNegativeButton(R.string.sms_send, (d, w) -> {
                    if (number != null) {
                        context.startActivity(new Intent(context, SendSMSActivity.class).putExtra("matriId", args.getString("oppositematriid"))
                                .putExtra("UserName", args.getString("Name")).putExtra("smsLeft", smsLeft));
                    }
                })
                .setPositiveButton(R.string.vp_call_rm, (d, w) -> {
                    if (number != null) {
                        CommonUtilities.getInstance().callPhoneIntent(context, number);
                    }
                }).create();
        // Parameters in order: own member id, the other member's id, own gender, publish status.
        ArrayList<String> params = new ArrayList<>();
        params.add(Constants.MATRIID);
        params.add(args.getString("oppositematriid"));
        params.add(Constants.USER_GENDER);
        params.add(Constants.PUBLISHSTATUS);
        RetrofitConnect.getInstance().AddToEnqueue(RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
                .getPhoneno(UrlGenerator.getRetrofitRequestUrlForPost(PHONE), WebServiceUrlParameters.getInstance().getRetroFitParameters(params, PHONE)), this, PHONE);
        return dialog;
    }

    @Override
    public void onReceiveResult(int requestType, Response response) {
        PhoneDetailModel phone = RetrofitConnect.getInstance().dataConvertor(response, PhoneDetailModel.class);
        if (phone == null) {
            onReceiveError(requestType, null);
            return;
        }
        // Only the code "200" counts as success.
        if ("200".equals(phone.RESPONSECODE)) {
            // Stores the number of phone views left from the reply.
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "phone_count_left", phone.NUMBERSLEFT);
            number = phone.PHONENO;
            smsLeft = phone.SMSLEFT;
            // Replaces the loading message with the number.
            dialog.setMessage(number);
        } else {
            // Uses the state-loss variant because the reply can arrive after the host has saved
            // its state.
            dismissAllowingStateLoss();
            CommonUtilities.getInstance().showPromoPopup(context, context.getString(R.string.category_View_Profile));
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every close, including the error and promotion paths, so the profile's buttons
        // respond again.
        ViewProfileFragment.vpBtnDblCliFlag = false;
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        // Treats any error text the same, including the null passed for an unparsable reply.
        dismissAllowingStateLoss();
        CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.network_msg), context);
    }
}
