/*
 * Saves one free-text profile field and reports the outcome to java.util.Observable observers. The
 * view calls submitData with an action key and the typed text. The key picks a request code and
 * the shape of a string list, which WebServiceUrlParameters turns into a parameter map for a POST
 * through the Retrofit service. This object is its own ApiRequestListener, so the enqueued call
 * returns to onReceiveResult or onReceiveError. Observers receive a View on clicks, the request
 * code as a String on success, or an ErrorHandler when offline or on failure.
 */
package com.brinora.viewmodel.intermediate;

import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.ObservableField;

import com.brinora.CommunityApplication;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.EditprofileSaveModel;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ErrorHandler;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.Observable;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class IntermediateViewModel extends Observable implements ApiRequestListener {

    private ApiServices RetroApiCall;
    private ApiRequestListener mListener;
    public EditprofileSaveModel epSaveModel;
    public ObservableField<String> interDesc = new ObservableField<>();

    public ObservableField<String> interTitle = new ObservableField<>();

    public ObservableField<String> interEditText = new ObservableField<>();


    public IntermediateViewModel() {
        RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
        // Passed to AddToEnqueue with each call, so responses are delivered to this instance's
        // callbacks.
        mListener = this;

    }

    /**
     * Passes the clicked view on to the observers
     */
    public void IntermediateAction(View view) {
        // setChanged must come before notifyObservers, or java.util.Observable skips the
        // notification; every notify in this class repeats the pairing.
        setChanged();
        notifyObservers(view);
    }

    /**
     * Sends a request only when the network check passes; otherwise observers get an ErrorHandler
     * with request type 0 and nothing is posted. Exceptions are only printed and observers then
     * hear nothing, including the NullPointerException a null action raises in the switch.
     */
    public void submitData(String action, String edittextData) {
        try {

            if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())) {
                JSONObject EditValue = new JSONObject();
                JSONObject EditAnyOptionValue = new JSONObject();
                ArrayList<String> intermediateValue = new ArrayList<>();
                ArrayList<String> decsValues = new ArrayList<>();
                int requestCode = 0;
                // Occupation and education share code 20004 with one trailing blank, and father
                // and mother share 20005 with two blanks. The two family actions build no JSON,
                // only a blank followed by the raw text.
                switch (action) {
                    case "pioccupation":
                        requestCode = 20004;
                        EditValue.put("Occupation_Detail", edittextData);
                        EditAnyOptionValue.put("Occupation_Detail", "");
                        decsValues.add("");
                        break;
                    case "pieducation":
                        requestCode = 20004;
                        EditValue.put("Education_Detail", edittextData);
                        EditAnyOptionValue.put("Education_Detail", "");
                        decsValues.add("");
                        break;
                    case "pifather":
                        requestCode = 20005;
                        EditValue.put("Father_Occupation", edittextData);
                        EditAnyOptionValue.put("Father_Occupation", "");
                        decsValues.add("");
                        decsValues.add("");
                        break;
                    case "pimother":
                        requestCode = 20005;
                        EditValue.put("Mother_Occupation", edittextData);
                        EditAnyOptionValue.put("Mother_Occupation", "");
                        decsValues.add("");
                        decsValues.add("");
                        break;
                    case "pifamily":
                        requestCode = 20006;
                        intermediateValue.add("");
                        intermediateValue.add(edittextData);
                        break;
                    case "ppfamily":
                        requestCode = 20007;
                        intermediateValue.add("");
                        intermediateValue.add(edittextData);
                        break;
                    default:
                        break;
                }
                // Each non-family action sends its field mapped to the text as JSON, then the same
                // field mapped to blank, then the blanks. Example: pifather with Teacher gives
                // [{"Father_Occupation":"Teacher"}, {"Father_Occupation":""}, "", ""] under code
                // 20005.
                if (!action.equals("pifamily") && !action.equals("ppfamily")) {
                    intermediateValue.add(EditValue.toString());
                    intermediateValue.add(EditAnyOptionValue.toString());
                    intermediateValue.addAll(decsValues);

                }
                ArrayMap<String, String> RetroFitParameterobject;
                RetroFitParameterobject = WebServiceUrlParameters.getInstance().getRetroFitParameters(intermediateValue, requestCode);
                // Every action posts to the same URL; only the parameter map and the request code
                // differ between actions.
                Call<EditprofileSaveModel> call = RetroApiCall.doSaveEditProfile(UrlGenerator.getRetrofitRequestUrlForPost(2068), RetroFitParameterobject);
                RetrofitConnect.getInstance().AddToEnqueue(call, mListener, requestCode);
            } else {
                setChanged();
                notifyObservers(new ErrorHandler(0, R.string.network_msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveResult(int requestType, Response mresponse) {
        try {
            // The model is stored before notifying, so an observer that receives the request-code
            // string can read it from epSaveModel.
            epSaveModel = RetrofitConnect.getInstance().dataConvertor(mresponse, EditprofileSaveModel.class);
            setChanged();
            notifyObservers(String.valueOf(requestType));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveError(int requestType, String errorMessage) {
        try {
            setChanged();
            // errorMessage is not passed on; observers always get the network message resource
            // together with the failed request code.
            notifyObservers(new ErrorHandler(requestType, R.string.network_msg));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
