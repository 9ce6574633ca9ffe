/*
 * Drives the one-time-code login as a chain of steps. onClick picks a step, and sendOtp or
 * verifyOtp checks what was typed. send then shows a loading dialog to observers and queues a
 * Retrofit call with this object as its listener. onReceiveResult or onReceiveError hides the
 * dialog and then does one of three things: moves the screen to the code step, posts LOGIN_DONE,
 * or posts an ErrorHandler. Which step is showing is kept only in the title's text, and every
 * observer message goes through java.util.Observable, so each must be preceded by setChanged.
 */
package com.brinora.viewmodel.login;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.DialogHandler;
import com.brinora.utils.ErrorHandler;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import retrofit2.Response;

/**
 * Login with a one-time code. The title says which step shows: otp_title while the member types
 * the country code and mobile number, otp_title1 while the six digits of the code are typed.
 * Observers get DialogHandler, ErrorHandler (a message), and LOGIN_DONE once the login is stored.
 */
public class LoginOTPViewModel extends Observable implements ApiRequestListener {

    /**
     * The request codes go to both the URL builder and the parameter builder. They come back
     * unchanged in the callbacks, which is how a reply is matched to its call.
     */
    public static final int SEND_OTP = 20081;
    public static final int VERIFY_OTP = 20082;
    public static final String LOGIN_DONE = "LOGIN_DONE";

    private final Context context;
    /**
     * Built once per view model; both requests go through this service.
     */
    private final ApiServices retroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
    /**
     * The default "91" is what countryCode() sends unless the member changes it. A typed "+91" is
     * also sent as "91".
     */
    private final ObservableField<String> code = new ObservableField<>("91");
    private final ObservableField<String> number = new ObservableField<>("");
    private final ObservableField<String> otp1 = new ObservableField<>("");
    private final ObservableField<String> otp2 = new ObservableField<>("");
    private final ObservableField<String> otp3 = new ObservableField<>("");
    private final ObservableField<String> otp4 = new ObservableField<>("");
    private final ObservableField<String> otp5 = new ObservableField<>("");
    private final ObservableField<String> otp6 = new ObservableField<>("");
    /**
     * The six boxes in order. This list is what completeness is checked against, what the code is
     * joined from, and what is cleared. Its size, 6, is the length verifyOtp requires.
     */
    private final List<ObservableField<String>> otp = Arrays.asList(otp1, otp2, otp3, otp4, otp5, otp6);
    private final ObservableField<String> resendOtp = new ObservableField<>("");
    private final ObservableField<String> subTitle = new ObservableField<>("");
    private final ObservableField<String> title = new ObservableField<>("");
    /**
     * Starts true so Submit works in the phone-number step. It is switched off on entering the
     * code step and back on only by afterTextChange.
     */
    private final ObservableBoolean isEnable = new ObservableBoolean(true);

    public LoginOTPViewModel(Context context) {
        this.context = context;
        title.set(context.getString(R.string.otp_title));
        subTitle.set(context.getString(R.string.otp_subtitle));
        resendOtp.set(context.getString(R.string.otp_resend));
    }

    public ObservableField<String> getCode() {
        return code;
    }

    public ObservableField<String> getNumber() {
        return number;
    }

    public ObservableField<String> getOtp1() {
        return otp1;
    }

    public ObservableField<String> getOtp2() {
        return otp2;
    }

    public ObservableField<String> getOtp3() {
        return otp3;
    }

    public ObservableField<String> getOtp4() {
        return otp4;
    }

    public ObservableField<String> getOtp5() {
        return otp5;
    }

    public ObservableField<String> getOtp6() {
        return otp6;
    }

    public ObservableField<String> getResendOtp() {
        return resendOtp;
    }

    public ObservableField<String> getSubTitle() {
        return subTitle;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableBoolean isEnable() {
        return isEnable;
    }

    /**
     * The step is read back from the title text. Setting the title to anything else makes Submit
     * send the number again instead of verifying.
     */
    private boolean askingForCode() {
        return context.getString(R.string.otp_title1).equals(title.get());
    }

    /** Submit sends the number or the code, by step; Resend asks for a new code. */
    public void onClick(View view) {
        // Resend goes through the same number checks as the first request, in either step.
        if (view.getId() == R.id.resend_otp) {
            sendOtp();
        } else if (view.getId() == R.id.otp_sumit) {
            if (askingForCode()) {
                verifyOtp();
            } else {
                sendOtp();
            }
        }
    }

    /** Submit is enabled once all six digits of the code are in. */
    public void afterTextChange(Editable editable) {
        boolean complete = true;
        for (ObservableField<String> digit : otp) {
            // One box that is null, blank, or longer than one character after trimming keeps
            // complete false. For example, "4", "", "1", "9", "0", "2" leaves Submit disabled.
            complete &= digit.get() != null && digit.get().trim().length() == 1;
        }
        isEnable.set(complete);
    }

    private String mobile() {
        // A null or all-space number reads as "", so sendOtp gives the "enter mobile" message
        // rather than the "valid mobile" one.
        return number.get() == null ? "" : number.get().trim();
    }

    private String countryCode() {
        return code.get() == null ? "" : code.get().trim().replace("+", "");
    }

    private void sendOtp() {
        // The checks run in order: an empty number first, then fewer than 10 characters or an
        // empty country code. For example, "98765" has 5 characters and gets otp_valid_mobile.
        // Request code 0 marks a message not tied to a call.
        if (mobile().isEmpty()) {
            tell(0, R.string.otp_enter_mobile);
        } else if (mobile().length() < 10 || countryCode().isEmpty()) {
            tell(0, R.string.otp_valid_mobile);
        } else {
            // The parameters are country code then mobile; verifyOtp sends the same two followed
            // by the code.
            send(SEND_OTP, new ArrayList<>(Arrays.asList(countryCode(), mobile())));
        }
    }

    private void verifyOtp() {
        StringBuilder typed = new StringBuilder();
        for (ObservableField<String> digit : otp) {
            typed.append(digit.get() == null ? "" : digit.get().trim());
        }
        // The six trimmed boxes are joined, and the code is sent only when the joined text has
        // exactly otp.size(), six, characters.
        if (typed.length() != otp.size()) {
            tell(0, R.string.otp_enter_code);
        } else {
            send(VERIFY_OTP, new ArrayList<>(Arrays.asList(countryCode(), mobile(), typed.toString())));
        }
    }

    private void send(int request, ArrayList<String> params) {
        // With no network, the message carries the request code, and no dialog is shown and no
        // call is made.
        if (!CommonUtilities.getInstance().isNetAvailable(context)) {
            tell(request, R.string.network_msg);
            return;
        }
        setChanged();
        notifyObservers(new DialogHandler(true, context.getString(R.string.loading_msg)));
        // The reply arrives in onReceiveResult or onReceiveError with the same request code.
        RetrofitConnect.getInstance().AddToEnqueue(retroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(request),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(params, request)), this, request);
    }

    /**
     * The message is either a string resource id or text taken from the server's ERRORDESC;
     * ErrorHandler receives both kinds as an Object.
     */
    private void tell(int request, Object message) {
        // Without setChanged, notifyObservers delivers nothing. That is why every notify in this
        // class is paired with it.
        setChanged();
        notifyObservers(new ErrorHandler(request, message));
    }

    @Override
    public void onReceiveResult(int requestType, Response response) {
        // The loading dialog is hidden before any outcome, including the failing ones caught
        // below.
        setChanged();
        notifyObservers(new DialogHandler(false, ""));
        String result = (String) response.body();
        // Any exception in this block, such as a body that is not JSON, ends as service_fail.
        try {
            JSONObject answer = new JSONObject(result);
            // The code is compared as the string "200". A missing RESPONSECODE gives "" and so
            // takes the error branch, with ERRORDESC as the message, or "" if that is missing too.
            if (!"200".equals(answer.optString("RESPONSECODE"))) {
                tell(requestType, answer.optString("ERRORDESC"));
            } else if (requestType == SEND_OTP) {
                for (ObservableField<String> digit : otp) {
                    digit.set("");
                }
                isEnable.set(false);
                title.set(context.getString(R.string.otp_title1));
                // For example, code "91" and number "9876543210" give "+91 9876543210" to fill
                // otp_sent_to.
                subTitle.set(context.getString(R.string.otp_sent_to, "+" + countryCode() + " " + mobile()));
            } else if (CommonUtilities.getInstance().checkLoginIsValidOrNot(result, context)) {
                setChanged();
                notifyObservers(LOGIN_DONE);
            } else {
                tell(requestType, R.string.service_fail);
            }
        } catch (Exception e) {
            tell(requestType, R.string.service_fail);
        }
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        setChanged();
        notifyObservers(new DialogHandler(false, ""));
        // Only the error string "1" is shown as a network problem; anything else is shown as a
        // service failure.
        tell(requestType, "1".equals(error) ? R.string.network_msg : R.string.service_fail);
    }
}
