/*
 * Collects the horoscope part of registration (star, raasi, gothram, dosham, suddha jadhagam,
 * time, place of birth and chart style) and submits it. Chosen values live in static fields of
 * Constants and in two static answer strings here. Picker fields don't choose values themselves:
 * they send an item code to the host activity through FourthPageRegistrationListener, and
 * setValuesToViews repaints whatever Constants holds. autoRightMenuOpen checks the fields in a
 * fixed order and opens the first empty one, so each choice moves the user on. Continue posts the
 * data through Retrofit; on response code "200" onReceiveResult clears the values, opens the next
 * activity and finishes the host.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.ui.activities.IdVerification;
import com.brinora.ui.activities.TimePickerPopWin;
import com.brinora.ui.activities.VerifyMobile_FragmentActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/* Registration Page 4*/
public class FourthPage_Registration_Fragment extends Fragment implements View.OnClickListener, ApiRequestListener {
    private LinearLayout suddha_jadhagam_linearLayout, dosham_linearLayout;
    /**
     * reg_cityofbirth_editText is held as a TextView and only handled as a click target that opens
     * the city picker (code 3), never read as typed text.
     */
    private TextView reg_star_textView, reg_rassi_textView, reg_gothra_textView, reg_dosham_textView, reg_timeofbirth_textView, reg_countryofbirth_textView, reg_stateofbirth_textView, reg_cityofbirth_editText, reg_suddha_label, reg_dosham_label;
    /**
     * The suddha yes and no buttons work as a radio pair: each click swaps the radio_checked and
     * radio_unchecked drawables between them.
     */
    private Button reg_suddhayes_button, reg_suddhano_button, reg_pagefourthcontinue_button;
    /**
     * Assigned in onAttach and used by nearly every method here, so none of them may run before
     * the fragment is attached.
     */
    private Context context = null;
    /**
     * suddha_jathgam is "1" for yes, "2" for no and "0" when unanswered; dosham is "1" yes, "2"
     * no, "3" don't know and "0" unanswered. Being static, they outlive this instance, so a
     * re-created fragment repaints the earlier answers, and clearData sets both to empty strings.
     */
    private static String suddha_jathgam = "0", dosham = "0";
    private EditText reg_gothra_edittext;
    /**
     * Wraps reg_gothra_edittext. Its hint comes from setLabel and may then be replaced for certain
     * community keys in setValuesToViews.
     */
    private TextInputLayout input_reg_gothra_edittext;
    private ScrollView scrollView;
    /**
     * Holds the text after the first "~" of a response containing "ExceptionBlock", which is
     * handed to serviceException.
     */
    private String exception;
    /**
     * The host activity, cast in onAttach. Every picker request goes through it as an item code.
     */
    private FourthPageRegistrationListener fourthPageRegistrationListener;
    /**
     * Rebuilt from the base URL on every submit in thirdPageRegApiCall.
     */
    private ApiServices RetroApiCall = null;
    private Button reg_doshamyes_button, reg_doshamno_button, reg_doshamdont_button;
    /**
     * Rebuilt on each submit. Its eight entries are positional, added by sendValuesToServer in a
     * fixed order.
     */
    private ArrayList<String> nameValuePairs;
    /**
     * Passed to the enqueue call, so results come back to this fragment's onReceiveResult and
     * onReceiveError.
     */
    private ApiRequestListener mListener = this;
    /**
     * Every call that is enqueued is recorded here so onDestroyView can cancel any still in
     * flight.
     */
    private List<Call> mCallList = new ArrayList<>();
    /**
     * Set by GATracking when at least one field-filled event is sent. This class never resets it,
     * so once true it stays true for the life of the instance.
     */
    private boolean GaTrackFilled = false;
    /**
     * Stays null until the first showTimePicker call, and a new picker replaces it on every later
     * call.
     */
    private TimePickerPopWin timePickerPopWin;
    private ImageView dosham_help, star_help, gothra_help, chart_help, rasi_help;
    /**
     * True when gothram is typed into the edit text, false when it is picked from the dropdown.
     * autoRightMenuOpen uses it to choose between opening the gothram picker and showing the
     * keyboard.
     */
    private boolean isGothramEditable = false;
    private TextView tvChartStyle;

    /**
     * Handles the submit response. An empty body shows the generic error dialog, and a body
     * containing "ExceptionBlock" is passed to serviceException. Otherwise the UPDATEHORODETAILS
     * entry is read, and only RESPONSECODE "200" moves on. The finally block dismisses the
     * progress dialog on every path, including returns and caught exceptions.
     */
    @Override
    public void onReceiveResult(int i, Response response) {
        try {
            String response_str = (String) response.body();
            JSONObject responseObject = CommonUtilities.getInstance().convertToJsonObject(response_str);
            if (response_str == null || response_str.isEmpty()) {
                CommonUtilities.getInstance().showErrorDialog(getActivity(), "Alert", context.getResources().getString(R.string.common_error_msg));
                return;
            }
            if (response_str != null && response_str.contains("ExceptionBlock")) {
                try {
                    // Takes the piece after the first "~", so "ExceptionBlock~Timeout" yields
                    // "Timeout". Without a "~", index 1 throws, the inner catch absorbs it and no
                    // message is shown.
                    exception = response_str.split("~")[1];
                    if (!(exception.isEmpty())) {
                        CommonUtilities.getInstance().serviceException(context, exception);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (responseObject.has("UPDATEHORODETAILS")) {
                try {
                    // The UPDATEHORODETAILS value is read as a string and parsed again as its own
                    // JSON object.
                    JSONObject jsonObjectDose = new JSONObject(responseObject.getString("UPDATEHORODETAILS"));
                    Object responseCode = jsonObjectDose.get("RESPONSECODE");
                    // RESPONSECODE is read as a plain Object, so this matches only when it holds
                    // the string "200"; any other code leaves the user on this screen.
                    if (responseCode.equals("200")) {
                        // If proof is enabled it will redirect to the Id Verification page, else to the mobile verification.
                        if (Constants.proofEnable != null && !Constants.proofEnable.isEmpty() && Constants.proofEnable.equalsIgnoreCase("1")) {
                            // The referrer is set to this page's tag before either next activity
                            // starts, on both branches.
                            Constants.trkReferrer = getString(R.string.APPRegistrationPage4);
                            Intent intentIdVerification = new Intent(getActivity(), IdVerification.class);
                            intentIdVerification.putExtra("proofEnable", Constants.proofEnable);
                            // PROOFLIST is forwarded as JSON text. If MEMBERINFO or PROOFLIST is
                            // missing, getJSONObject throws, the catch below absorbs it, and no
                            // navigation, clearing or finish happens.
                            intentIdVerification.putExtra("proofList", responseObject.getJSONObject("MEMBERINFO").getJSONObject("PROOFLIST").toString());
                            startActivity(intentIdVerification);
                        } else {
                            Constants.trkReferrer = getString(R.string.APPRegistrationPage4);
                            Intent intent = new Intent(getActivity(), VerifyMobile_FragmentActivity.class);
                            startActivity(intent);
                        }
                        // Clearing happens only after the next activity has been started, so a
                        // failure before this point leaves the entered values in place.
                        clearData();
                        AppsFlyerLib.getInstance().trackEvent(context, "Registration Fourth Screen", null);
                        // Finishing the host removes this screen from the back stack once the next
                        // step is open.
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Dismisses the progress dialog shown by sendValuesToServer, whichever branch ran.
            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
        }
    }

    /**
     * Only the error value "1" is handled, and only while the fragment is added. It dismisses the
     * progress dialog and shows the generic error. Any other value does nothing here.
     */
    @Override
    public void onReceiveError(int i, String s) {
        if (s != null && s.equalsIgnoreCase("1")) {
            if (isAdded()) {
                CommonUtilities.getInstance().cancelProgressDialog(context);
                CommonUtilities.getInstance().showErrorDialog(context, "Alert", context.getResources().getString(R.string.common_error_msg));
            }
        }
    }

    /**
     * Implemented by the host. The codes sent from this class are 41 star, 42 raasi, 43 gothram,
     * 128 specified dosham, 1 country, 2 state, 3 city and 4 chart style.
     */
    public interface FourthPageRegistrationListener {
        /* Method for FourthPageItemClick */
        void onFourthPageClickItem(int position);
    }

    /* NO Form filled (OR) Some Form filled are checked in this method */
    public void flagOperation() {
        // The specified-dosham text starts hidden here, and setValuesToViews shows it again when a
        // specified dosham exists or dosham is "1". setLabel must run first because
        // setValuesToViews may overwrite its dosham text and gothram hint.
        reg_dosham_textView.setVisibility(View.GONE);
        setLabel();
        setValuesToViews();
        // Called last so that, once the screen is painted, the first empty field in order is
        // opened for the user.
        autoRightMenuOpen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Looks up every view and attaches one shared click handler, then paints the saved state
        // through flagOperation.
        View inflate = inflater.inflate(R.layout.fragment_registration_fourthpage, container, false);
        scrollView = (ScrollView) inflate.findViewById(R.id.scrollView);
        reg_star_textView = (TextView) inflate.findViewById(R.id.reg_star_textView);
        reg_rassi_textView = (TextView) inflate.findViewById(R.id.reg_rassi_textView);
        reg_gothra_textView = (TextView) inflate.findViewById(R.id.reg_gothra_textView);
        reg_dosham_textView = (TextView) inflate.findViewById(R.id.reg_dosham_textView);
        reg_timeofbirth_textView = (TextView) inflate.findViewById(R.id.reg_timeofbirth_textView);
        reg_countryofbirth_textView = (TextView) inflate.findViewById(R.id.reg_countryofbirth_textView);
        reg_stateofbirth_textView = (TextView) inflate.findViewById(R.id.reg_stateofbirth_textView);
        reg_cityofbirth_editText = (TextView) inflate.findViewById(R.id.reg_cityofbirth_editText);
        suddha_jadhagam_linearLayout = (LinearLayout) inflate.findViewById(R.id.suddha_jadhagam_linearLayout);
        dosham_linearLayout = (LinearLayout) inflate.findViewById(R.id.dosham_linearLayout);
        reg_suddhayes_button = (Button) inflate.findViewById(R.id.reg_suddhayes_button);
        reg_suddhano_button = (Button) inflate.findViewById(R.id.reg_suddhano_button);
        reg_pagefourthcontinue_button = (Button) inflate.findViewById(R.id.reg_pagefourthcontinue_button);
        reg_gothra_edittext = (EditText) inflate.findViewById(R.id.reg_gothra_edittext);
        reg_suddha_label = (TextView) inflate.findViewById(R.id.reg_suddha_label);
        reg_dosham_label = (TextView) inflate.findViewById(R.id.reg_dosham_label);
        tvChartStyle = (TextView) inflate.findViewById(R.id.tvChartStyle);
        reg_doshamyes_button = (Button) inflate.findViewById(R.id.reg_doshamyes_button);
        reg_doshamno_button = (Button) inflate.findViewById(R.id.reg_doshamno_button);
        reg_doshamdont_button = (Button) inflate.findViewById(R.id.reg_doshamdont_button);
        input_reg_gothra_edittext = (TextInputLayout) inflate.findViewById(R.id.input_reg_gothra_edittext);

        dosham_help = (ImageView) inflate.findViewById(R.id.dosham_help);
        star_help = (ImageView) inflate.findViewById(R.id.star_help);
        gothra_help = (ImageView) inflate.findViewById(R.id.gothra_help);
        chart_help = (ImageView) inflate.findViewById(R.id.chart_help);
        rasi_help = (ImageView) inflate.findViewById(R.id.rasi_help);

        reg_star_textView.setOnClickListener(this);
        reg_rassi_textView.setOnClickListener(this);
        reg_gothra_textView.setOnClickListener(this);
        reg_dosham_textView.setOnClickListener(this);
        reg_timeofbirth_textView.setOnClickListener(this);
        reg_countryofbirth_textView.setOnClickListener(this);
        reg_stateofbirth_textView.setOnClickListener(this);
        reg_cityofbirth_editText.setOnClickListener(this);
        reg_suddhayes_button.setOnClickListener(this);
        reg_suddhano_button.setOnClickListener(this);
        tvChartStyle.setOnClickListener(this);
        reg_pagefourthcontinue_button.setOnClickListener(this);
        // Each edit to the gothram text is copied into Constants.gothramVal right away, so later
        // checks and the submit see the typed value.
        reg_gothra_edittext.addTextChangedListener(passwordWatcher);
        reg_doshamyes_button.setOnClickListener(this);
        reg_doshamno_button.setOnClickListener(this);
        reg_doshamdont_button.setOnClickListener(this);
        dosham_help.setOnClickListener(this);
        star_help.setOnClickListener(this);
        gothra_help.setOnClickListener(this);
        chart_help.setOnClickListener(this);
        rasi_help.setOnClickListener(this);

        // An editor action, such as the keyboard's done key, moves on to the next empty field.
        reg_gothra_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                autoRightMenuOpen();
                return false;// return true if you are consuming the action and false if you need to propagate that action
            }
        });

        // Must come after all view lookups above, because it writes to almost every one of them.
        flagOperation();

        return inflate;
    }

    private void setLabel() {
        // Vernacular labels for star, raasi, gothram and dosham come from getVernacularValue. At
        // least four entries (indices 0 to 3) are needed; otherwise the bundled
        // South_Vernacular_value array is used. Index 2 goes to both gothram views and index 3 to
        // both dosham views.
        String[] labelResValue = CommonServiceCodes.getInstance().getVernacularValue(context, 0, 0);

        if (labelResValue != null && labelResValue.length > 3) {
            reg_star_textView.setHint(labelResValue[0]);
            reg_rassi_textView.setHint(labelResValue[1]);
            reg_gothra_textView.setHint(labelResValue[2]);
            reg_dosham_label.setText(labelResValue[3]);
            reg_dosham_textView.setText(labelResValue[3]);
            input_reg_gothra_edittext.setHint(labelResValue[2]);
        } else {
            String[] array = context.getResources().getStringArray(R.array.South_Vernacular_value);
            reg_star_textView.setHint(array[0]);
            reg_rassi_textView.setHint(array[1]);
            reg_gothra_textView.setHint(array[2]);
            reg_dosham_label.setText(array[3]);
            reg_dosham_textView.setText(array[3]);
            input_reg_gothra_edittext.setHint(array[2]);
        }
    }

    /**
     * Sends one analytics event for each field that holds a value, all with the same category and
     * action. If none fired in this call or an earlier call on this instance, one Noform_Filled
     * event is sent instead.
     */
    private void GATracking() {
        if (!Constants.starVal.isEmpty()) {
            GaTrackFilled = true;
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope), context.getResources().getString(R.string.Star_Filled), 1);
        }
        if (!Constants.raasiVal.isEmpty()) {
            GaTrackFilled = true;
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope), context.getResources().getString(R.string.Rasi_Filled), 1);
        }
        if (!Constants.gothramVal.isEmpty()) {
            GaTrackFilled = true;
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope), context.getResources().getString(R.string.Gothra_Filled), 1);
        }
        if (!Constants.specifiedDoshamVal.isEmpty()) {
            GaTrackFilled = true;
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope), context.getResources().getString(R.string.Doshamsele_Filled), 1);
        }
        if (!Constants.regCountry.isEmpty()) {
            GaTrackFilled = true;
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope), context.getResources().getString(R.string.Countryofbirth_Filled), 1);
        }
        if (!Constants.regState.isEmpty()) {
            GaTrackFilled = true;
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope), context.getResources().getString(R.string.Stateofbirth_Filled), 1);
        }
        if (!Constants.regCity.isEmpty()) {
            GaTrackFilled = true;
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope), context.getResources().getString(R.string.Cityofbirth_Filled), 1);
        }
        if (!Constants.timeOfBirth.isEmpty()) {
            GaTrackFilled = true;
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope), context.getResources().getString(R.string.Timeofbirth_Filled), 1);
        }
        if (!Constants.horoChartStyleValue.isEmpty()) {
            GaTrackFilled = true;
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope), context.getResources().getString(R.string.characterstyped), 1);
        }
        // Dosham counts as filled for any value other than "0", so an answer of no or don't know
        // also sends Dosham_Filled.
        if (!dosham.equalsIgnoreCase("0")) {
            GaTrackFilled = true;
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope), context.getResources().getString(R.string.Dosham_Filled), 1);
        }
        if (!GaTrackFilled) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope), context.getResources().getString(R.string.Noform_Filled), 1);
        }
    }

    /**
     * Despite its name, it only copies the gothram edit text into Constants.gothramVal after each
     * change; the other two callbacks are empty.
     */
    private final TextWatcher passwordWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            Constants.gothramVal = reg_gothra_edittext.getText().toString();
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Posting delays the scroll until the view has been laid out, so scrollTo can reach an
        // offset beyond the first screen. The offset is the one saved in onPause.
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.scrollTo(0, (int) Constants.scrollPosition);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        /* Storing the ScrollView Y Position */
        Constants.scrollPosition = scrollView.getScrollY();
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests before the view goes away, so their callbacks don't arrive for
        // a screen that is already torn down.
        RetrofitConnect.getInstance().cancelAll(mCallList);
        super.onDestroyView();
    }

    /**
     * Repaints every field from Constants and the two static answers. It then decides which
     * gothram widget shows and which of the suddha and dosham rows are visible.
     */
    @SuppressLint("NewApi")
    private void setValuesToViews() {
        // A typed gothram is copied into regGothram, so the dropdown text and the typed text stay
        // in step.
        if (!Constants.gothramVal.isEmpty()) {
            Constants.regGothram = Constants.gothramVal;
        }
        if (!Constants.raasiVal.isEmpty()) {
            reg_rassi_textView.setText(Constants.raasiVal);
        }
        if (!Constants.starVal.isEmpty()) {
            reg_star_textView.setText(Constants.starVal);
        }
        if (!Constants.regGothram.isEmpty()) {
            reg_gothra_textView.setText(Constants.regGothram);
        }
        if (!Constants.regCountry.isEmpty()) {
            reg_countryofbirth_textView.setText(Constants.regCountry);
        }
        if (!Constants.regState.isEmpty()) {
            reg_stateofbirth_textView.setText(Constants.regState);
        }
        if (!Constants.regCity.isEmpty()) {
            reg_cityofbirth_editText.setText(Constants.regCity);
        }
        if (!Constants.specifiedDoshamVal.isEmpty()) {
            reg_dosham_textView.setText(Constants.specifiedDoshamVal);
            // A specified dosham value also marks the suddha yes radio as checked.
            reg_suddhayes_button.setBackground(ContextCompat.getDrawable(context, R.drawable.radio_checked));
            reg_suddhano_button.setBackground(ContextCompat.getDrawable(context, R.drawable.radio_unchecked));
            reg_dosham_textView.setVisibility(View.VISIBLE);
        }
        if (!Constants.timeOfBirth.isEmpty()) {
            reg_timeofbirth_textView.setText(Constants.timeOfBirth);
        }
        // Copies regMotherTongueKey into motherToungeKey only when the latter is still empty, so
        // an existing value is kept.
        if (!Constants.regMotherTongueKey.equalsIgnoreCase("")) {
            if (Constants.motherToungeKey.isEmpty()) {
                Constants.motherToungeKey = Constants.regMotherTongueKey;
            }
        }
        if (!Constants.horoChartStyleValue.isEmpty()) {
            tvChartStyle.setText(Constants.horoChartStyleValue);
        }

        // Community key "137" switches the gothram hint to the gothra_nadar string, and "123" to
        // gothra_maratha. Any other key keeps the hint from setLabel.
        if (Constants.regCommunityKey.equals("137")) {
            input_reg_gothra_edittext.setHint(context.getResources().getString(R.string.gothra_nadar));
        } else if (Constants.regCommunityKey.equals("123")) {
            input_reg_gothra_edittext.setHint(context.getResources().getString(R.string.gothra_maratha));
        }

        // Visibility 1 with caste marked mandatory shows the dropdown only. Visibility 1 without
        // that flag falls to the last branch and shows the edit text.
        if (Constants.gothramVisiblility == 1 && Constants.regCasteMandatory.equals("1")) {
            /* Gothram_Visibility = 1 --> It is dropdown and Edit Textfiled is not Visible */
            reg_gothra_edittext.setVisibility(View.GONE);
            reg_gothra_textView.setVisibility(View.VISIBLE);
            input_reg_gothra_edittext.setVisibility(View.GONE);
            if (!Constants.regGothram.isEmpty()) {
                reg_gothra_textView.setText(Constants.regGothram);
            }
            isGothramEditable = false;
        } else if (Constants.gothramVisiblility == 3) {
            /* Gothram_Visibility = 3 --> It is Edit Textfield */
            reg_gothra_edittext.setVisibility(View.VISIBLE);
            input_reg_gothra_edittext.setVisibility(View.VISIBLE);
            reg_gothra_textView.setVisibility(View.GONE);
            if (!Constants.regGothram.isEmpty()) {
                reg_gothra_textView.setText(Constants.regGothram);
            }
            isGothramEditable = true;
        } else {
        /* Otherwise --> It is Edit TextField filled with the typed gothram */
            reg_gothra_edittext.setVisibility(View.VISIBLE);
            input_reg_gothra_edittext.setVisibility(View.VISIBLE);
            // Setting the text fires passwordWatcher, which writes the same value back into
            // gothramVal.
            reg_gothra_edittext.setText(Constants.gothramVal);
            reg_gothra_textView.setVisibility(View.GONE);
            isGothramEditable = true;
        }

        // dosham 1-yes 2-no 3-don't know
        if (dosham.equalsIgnoreCase("1")) {
            // The selected dosham button gets the mascot_logo background and black text, and the
            // other two turn white. A value of "0" or "" leaves all three as they were.
            reg_doshamyes_button.setTextColor(context.getResources().getColor(R.color.black));
            reg_doshamyes_button.setBackgroundColor(context.getResources().getColor(R.color.mascot_logo));
            reg_doshamno_button.setBackgroundColor(context.getResources().getColor(R.color.white));
            reg_doshamdont_button.setBackgroundColor(context.getResources().getColor(R.color.white));
            reg_dosham_textView.setVisibility(View.VISIBLE);

        } else if (dosham.equalsIgnoreCase("2")) {
            reg_doshamno_button.setTextColor(context.getResources().getColor(R.color.black));
            reg_doshamno_button.setBackgroundColor(context.getResources().getColor(R.color.mascot_logo));
            reg_doshamyes_button.setBackgroundColor(context.getResources().getColor(R.color.white));
            reg_doshamdont_button.setBackgroundColor(context.getResources().getColor(R.color.white));
            reg_dosham_textView.setVisibility(View.GONE);
        } else if (dosham.equalsIgnoreCase("3")) {
            reg_doshamdont_button.setTextColor(context.getResources().getColor(R.color.black));
            reg_doshamdont_button.setBackgroundColor(context.getResources().getColor(R.color.mascot_logo));
            reg_doshamyes_button.setBackgroundColor(context.getResources().getColor(R.color.white));
            reg_doshamno_button.setBackgroundColor(context.getResources().getColor(R.color.white));
            reg_dosham_textView.setVisibility(View.GONE);
        }

        // The dosham row is shown by default here, and the suddha block below may hide it again.
        reg_dosham_label.setVisibility(View.VISIBLE);
        dosham_linearLayout.setVisibility(View.VISIBLE);

        // Suddha jadhagam 1-yes 2-no
        if (Constants.regReligionKey.equalsIgnoreCase("1") && Constants.regMotherTongueKey.equalsIgnoreCase("31") && suddha_jathgam.equalsIgnoreCase("0")) {
            reg_dosham_label.setVisibility(View.GONE);
            dosham_linearLayout.setVisibility(View.GONE);
            reg_suddha_label.setVisibility(View.VISIBLE);
            suddha_jadhagam_linearLayout.setVisibility(View.VISIBLE);

        } else if (suddha_jathgam.equalsIgnoreCase("2")) {
            reg_suddhayes_button.setBackground(ContextCompat.getDrawable(context, R.drawable.radio_unchecked));
            reg_suddhano_button.setBackground(ContextCompat.getDrawable(context, R.drawable.radio_checked));
            suddha_jadhagam_linearLayout.setVisibility(View.VISIBLE);
            reg_suddha_label.setVisibility(View.VISIBLE);
            dosham_linearLayout.setVisibility(View.VISIBLE);
            reg_dosham_label.setVisibility(View.VISIBLE);
            if (dosham.equalsIgnoreCase("1")) {
                // dosham 1-yes 2-no 3-don't know
                reg_dosham_textView.setVisibility(View.VISIBLE);
                reg_doshamyes_button.setTextColor(context.getResources().getColor(R.color.black));
                reg_doshamyes_button.setBackgroundColor(context.getResources().getColor(R.color.mascot_logo));
                reg_doshamno_button.setBackgroundColor(context.getResources().getColor(R.color.white));
                reg_doshamdont_button.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else if (dosham.equalsIgnoreCase("2")) {
                reg_dosham_textView.setVisibility(View.GONE);
                // Blanks the specified-dosham text whenever dosham is not yes, so an old value
                // isn't left behind the hidden view.
                reg_dosham_textView.setText("");
                reg_doshamno_button.setTextColor(context.getResources().getColor(R.color.black));
                reg_doshamno_button.setBackgroundColor(context.getResources().getColor(R.color.mascot_logo));
                reg_doshamyes_button.setBackgroundColor(context.getResources().getColor(R.color.white));
                reg_doshamdont_button.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else if (dosham.equalsIgnoreCase("3")) {
                reg_dosham_textView.setVisibility(View.GONE);
                reg_dosham_textView.setText("");
                reg_doshamdont_button.setTextColor(context.getResources().getColor(R.color.black));
                reg_doshamdont_button.setBackgroundColor(context.getResources().getColor(R.color.mascot_logo));
                reg_doshamyes_button.setBackgroundColor(context.getResources().getColor(R.color.white));
                reg_doshamno_button.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                reg_dosham_textView.setVisibility(View.GONE);
                reg_dosham_textView.setText("");
                reg_doshamdont_button.setBackgroundColor(context.getResources().getColor(R.color.white));
                reg_doshamyes_button.setBackgroundColor(context.getResources().getColor(R.color.white));
                reg_doshamno_button.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        } else if (suddha_jathgam.equalsIgnoreCase("1")) {
            // In the suddha yes branch the dosham row is hidden first, but every inner case below
            // makes it visible again.
            reg_suddhayes_button.setBackground(ContextCompat.getDrawable(context, R.drawable.radio_checked));
            reg_suddhano_button.setBackground(ContextCompat.getDrawable(context, R.drawable.radio_unchecked));
            suddha_jadhagam_linearLayout.setVisibility(View.VISIBLE);
            reg_suddha_label.setVisibility(View.VISIBLE);
            dosham_linearLayout.setVisibility(View.GONE);
            reg_dosham_label.setVisibility(View.GONE);
            if (dosham.equalsIgnoreCase("1")) {
                // dosham 1-yes 2-no 3-don't know
                reg_dosham_textView.setVisibility(View.VISIBLE);
                reg_dosham_label.setVisibility(View.VISIBLE);
                dosham_linearLayout.setVisibility(View.VISIBLE);
                reg_doshamyes_button.setTextColor(context.getResources().getColor(R.color.black));
                reg_doshamyes_button.setBackgroundColor(context.getResources().getColor(R.color.mascot_logo));
                reg_doshamno_button.setBackgroundColor(context.getResources().getColor(R.color.white));
                reg_doshamdont_button.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else if (dosham.equalsIgnoreCase("2")) {
                reg_dosham_textView.setText("");
                reg_dosham_textView.setVisibility(View.GONE);
                reg_dosham_label.setVisibility(View.VISIBLE);
                dosham_linearLayout.setVisibility(View.VISIBLE);
                reg_doshamno_button.setTextColor(context.getResources().getColor(R.color.black));
                reg_doshamno_button.setBackgroundColor(context.getResources().getColor(R.color.mascot_logo));
                reg_doshamyes_button.setBackgroundColor(context.getResources().getColor(R.color.white));
                reg_doshamdont_button.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else if (dosham.equalsIgnoreCase("3")) {
                reg_dosham_textView.setText("");
                reg_dosham_textView.setVisibility(View.GONE);
                reg_dosham_label.setVisibility(View.VISIBLE);
                dosham_linearLayout.setVisibility(View.VISIBLE);
                reg_doshamdont_button.setTextColor(context.getResources().getColor(R.color.black));
                reg_doshamdont_button.setBackgroundColor(context.getResources().getColor(R.color.mascot_logo));
                reg_doshamyes_button.setBackgroundColor(context.getResources().getColor(R.color.white));
                reg_doshamno_button.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                reg_dosham_textView.setText("");
                reg_dosham_label.setVisibility(View.VISIBLE);
                dosham_linearLayout.setVisibility(View.VISIBLE);
                reg_doshamdont_button.setBackgroundColor(context.getResources().getColor(R.color.white));
                reg_doshamyes_button.setBackgroundColor(context.getResources().getColor(R.color.white));
                reg_doshamno_button.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        } else {
            // Reached when suddha is "0" and the religion and tongue rule doesn't match, or when
            // suddha is empty after clearData. The suddha question is then hidden.
            reg_suddha_label.setVisibility(View.GONE);
            suddha_jadhagam_linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Throws ClassCastException when the host doesn't implement FourthPageRegistrationListener.
     * This happens at attach time, before any view exists.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof FourthPageRegistrationListener) {
            fourthPageRegistrationListener = (FourthPageRegistrationListener) context;
        } else {
            throw new ClassCastException(context.toString() + " must implemenet ThirdPage_Registration_Fragment");
        }
    }

    /**
     * Picker fields check the network first. When online they start a load timer and ask the host
     * for the matching item code; when offline they show the network error dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reg_star_textView:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.star)));
                    fourthPageRegistrationListener.onFourthPageClickItem(41);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;

            case R.id.reg_rassi_textView:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.rassi)));
                    fourthPageRegistrationListener.onFourthPageClickItem(42);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;

            case R.id.reg_gothra_textView:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.gothram)));
                    fourthPageRegistrationListener.onFourthPageClickItem(43);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;

            case R.id.reg_dosham_textView:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.specifieddosham)));
                    fourthPageRegistrationListener.onFourthPageClickItem(128);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;

            case R.id.reg_timeofbirth_textView:
                // Both branches call showTimePicker, so each tap builds and shows a new picker.
                if (timePickerPopWin != null && !timePickerPopWin.isShowing()) {
                    showTimePicker();
                } else showTimePicker();
                break;

            case R.id.reg_countryofbirth_textView:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), "CountryofBirth"));
                    // Picking a country again wipes the state, state key, city and chart style, so
                    // values chosen under the previous country are not kept.
                    Constants.regState = "";
                    Constants.regStateKey = "";
                    Constants.regCity = "";
                    Constants.horoChartStyleValue = "";
                    Constants.horoChartStyleKey = "";
                    fourthPageRegistrationListener.onFourthPageClickItem(1);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;

            case R.id.reg_stateofbirth_textView:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    // State needs a country first. Without one a toast is shown and no picker
                    // opens.
                    if (!(Constants.regCountry.isEmpty())) {
                        fourthPageRegistrationListener.onFourthPageClickItem(2);
                    } else {
                        TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), "StateofBirth"));
                        CommonUtilities.getInstance().displayToastMessage("Please Select Country of birth", context);
                    }
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;

            case R.id.reg_cityofbirth_editText:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), "CityofBirth"));
                    // City needs a country and then a state, and the toast names the first one
                    // missing.
                    if (Constants.regCountry.isEmpty())
                        CommonUtilities.getInstance().displayToastMessage("Please Select Country of birth", context);
                    else if (Constants.regState.isEmpty())
                        CommonUtilities.getInstance().displayToastMessage("Please Select State of birth", context);
                    else fourthPageRegistrationListener.onFourthPageClickItem(3);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;

            case R.id.tvChartStyle:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), "CountryofBirth"));
                    fourthPageRegistrationListener.onFourthPageClickItem(4);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;

            case R.id.reg_suddhayes_button:
                // Yes stores "1", hides the dosham row and opens the star picker (code 41)
                // directly, without a network check.
                suddha_jathgam = "1";
                reg_suddhayes_button.setBackground(ContextCompat.getDrawable(context, R.drawable.radio_checked));
                reg_suddhano_button.setBackground(ContextCompat.getDrawable(context, R.drawable.radio_unchecked));
                dosham_linearLayout.setVisibility(View.GONE);
                reg_dosham_label.setVisibility(View.GONE);
                fourthPageRegistrationListener.onFourthPageClickItem(41);
                break;

            case R.id.reg_suddhano_button:
                // No stores "2" and shows the dosham row, but doesn't move on to another field.
                suddha_jathgam = "2";
                reg_suddhano_button.setBackground(ContextCompat.getDrawable(context, R.drawable.radio_checked));
                reg_suddhayes_button.setBackground(ContextCompat.getDrawable(context, R.drawable.radio_unchecked));
                dosham_linearLayout.setVisibility(View.VISIBLE);
                reg_dosham_label.setVisibility(View.VISIBLE);
                break;

            case R.id.reg_doshamyes_button:
                // Yes stores "1", shows the specified-dosham text and opens its picker with code
                // 128.
                dosham = "1";
                reg_dosham_textView.setVisibility(View.VISIBLE);
                reg_doshamyes_button.setTextColor(context.getResources().getColor(R.color.black));
                reg_doshamyes_button.setBackgroundColor(context.getResources().getColor(R.color.mascot_logo));
                reg_doshamno_button.setBackgroundColor(context.getResources().getColor(R.color.white));
                reg_doshamdont_button.setBackgroundColor(context.getResources().getColor(R.color.white));
                fourthPageRegistrationListener.onFourthPageClickItem(128);
                break;

            case R.id.reg_doshamno_button:
                // No clears the specified dosham value and key, so the submit sends the plain code
                // "2". It then moves on to the next empty field.
                dosham = "2";
                reg_dosham_textView.setVisibility(View.GONE);
                Constants.specifiedDoshamVal = "";
                Constants.specifiedDoshamKeyVal = "";
                reg_dosham_textView.setText("");
                reg_doshamno_button.setTextColor(context.getResources().getColor(R.color.black));
                reg_doshamno_button.setBackgroundColor(context.getResources().getColor(R.color.mascot_logo));
                reg_doshamyes_button.setBackgroundColor(context.getResources().getColor(R.color.white));
                reg_doshamdont_button.setBackgroundColor(context.getResources().getColor(R.color.white));
                autoRightMenuOpen();
                break;

            case R.id.reg_doshamdont_button:
                // Don't know works like no, but stores "3".
                dosham = "3";
                reg_dosham_textView.setVisibility(View.GONE);
                Constants.specifiedDoshamVal = "";
                Constants.specifiedDoshamKeyVal = "";
                reg_dosham_textView.setText("");
                reg_doshamdont_button.setTextColor(context.getResources().getColor(R.color.black));
                reg_doshamdont_button.setBackgroundColor(context.getResources().getColor(R.color.mascot_logo));
                reg_doshamyes_button.setBackgroundColor(context.getResources().getColor(R.color.white));
                reg_doshamno_button.setBackgroundColor(context.getResources().getColor(R.color.white));
                autoRightMenuOpen();
                break;

            case R.id.reg_pagefourthcontinue_button:
                // Analytics and the page timer run before the network check, so the field events
                // are sent even when the submit is then blocked offline.
                GATracking();
                TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_page_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_page_load), getString(R.string.completeregistration)));
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), context.getResources().getString(R.string.category_Register), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Register_page_4_Complete_Registration), 1);
                    sendValuesToServer();
                } else {
                    CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, getActivity());
                }
                break;

            case R.id.dosham_help:
                CommonUtilities.getInstance().showFieldExplanationPopup(getContext(), dosham_help, getString(R.string.Dosham), 20);
                break;

            case R.id.star_help:
                CommonUtilities.getInstance().showFieldExplanationPopup(getContext(), star_help, getString(R.string.Star), -180);
                break;

            case R.id.rasi_help:
                CommonUtilities.getInstance().showFieldExplanationPopup(getContext(), rasi_help, getString(R.string.Raasi), -180);
                break;

            case R.id.gothra_help:
                CommonUtilities.getInstance().showFieldExplanationPopup(getContext(), gothra_help, getString(R.string.Gothra), -180);
                break;

            case R.id.chart_help:
                CommonUtilities.getInstance().showFieldExplanationPopup(getContext(), chart_help, getString(R.string.Chart_Style), -180);
                break;
        }
    }

    /* For Save the values to Server */
    private void sendValuesToServer() {
        try {
            CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
            JSONObject horoObj = new JSONObject();
            horoObj.put("Star", Constants.starKey);
            horoObj.put("Raasi", Constants.raasiKey);
            horoObj.put("Suthajatakam", suddha_jathgam);
            // When dosham is yes, the server key of the specified dosham is sent; otherwise the
            // raw code is, so don't know sends "3".
            if (dosham.equalsIgnoreCase("1")) {
                horoObj.put("Chevvai_Dosham", Constants.specifiedDoshamServerKeyVal);
            } else {
                horoObj.put("Chevvai_Dosham", dosham);
            }
            horoObj.put("Publish", "0");
            horoObj.put("GothramId", Constants.regGothramKey);

            // The typed gothram takes priority, and regGothram is sent only when nothing has been
            // typed.
            if (!(Constants.gothramVal.isEmpty()))
                horoObj.put("GothramText", Constants.gothramVal);
            else {
                horoObj.put("GothramText", Constants.regGothram);
            }

            JSONObject horoTimePlaceObj = new JSONObject();
            horoTimePlaceObj.put("TimeofBirth", Constants.timeOfBirth);
            horoTimePlaceObj.put("CountrySel", Constants.regCountryKey);
            horoTimePlaceObj.put("StateSel", Constants.regStateKey);
            horoTimePlaceObj.put("CitySel", Constants.regCity);
            horoTimePlaceObj.put("chartSel", Constants.horoChartStyleKey);

            // The order is member id, horoscope JSON, time and place JSON, community key, this
            // page's tag, next page's tag and two empty strings.
            nameValuePairs = new ArrayList<String>();
            nameValuePairs.add(Constants.memberID);
            nameValuePairs.add(horoObj.toString());
            nameValuePairs.add(horoTimePlaceObj.toString());
            nameValuePairs.add(Constants.regCommunityKey);
            nameValuePairs.add(context.getResources().getString(R.string.APPRegistrationPage4));

            // When proof is enabled the next page is the Id Verification page.
            if (Constants.proofEnable != null && Constants.proofEnable.equalsIgnoreCase("1")) {
                nameValuePairs.add(context.getResources().getString(R.string.IdVerficationPage));
            } else {
                nameValuePairs.add(context.getResources().getString(R.string.APPCongrats));
            }
            nameValuePairs.add("");
            nameValuePairs.add("");
            // 2068 selects the request URL, and 20053 is handed to the enqueue call together with
            // this fragment as the listener.
            thirdPageRegApiCall(nameValuePairs, 2068, 20053);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* For API Call */
    private void thirdPageRegApiCall(ArrayList<String> arrayListNameValuePairs, int URLConstant, int responseCode) {
        try {
            RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(2068));
            Call<String> responseCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(URLConstant), WebServiceUrlParameters.getInstance().getRetroFitParameters(arrayListNameValuePairs, responseCode));
            mCallList.add(responseCall);
            RetrofitConnect.getInstance().AddToEnqueue(responseCall, mListener, responseCode);
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /* Time Picker Wheel in the Registration for choose time of birth */
    private static int hourPos, minPos, merPos;
    /**
     * hourPos, minPos and merPos, together with this flag, are static and updated by onTimerPos.
     * The next picker therefore opens at the last wheel position, even in a new fragment instance.
     */
    private static boolean isTimeSelected;

    /**
     * Builds a new picker each time, preselects the stored wheel positions and shows it over the
     * context cast to Activity. If the host is not an Activity or building fails, the exception is
     * absorbed and nothing is shown.
     */
    private void showTimePicker() {
        try {
            timePickerPopWin = new TimePickerPopWin.Builder(context, new TimePickerPopWin.OnTimePickListener() {
                @Override
                public void onTimePickCompleted(int hour, int minute, String AM_PM, String time) {
                    // The picked time string is stored and displayed, and the next empty field,
                    // normally country, is opened.
                    Constants.timeOfBirth = time;
                    reg_timeofbirth_textView.setText(Constants.timeOfBirth);
                    autoRightMenuOpen();
                }

                @Override
                public void onTimerPos(int hour, int min, int mer, boolean isSelected) {
                    hourPos = hour;
                    minPos = min;
                    merPos = mer;
                    isTimeSelected = isSelected;
                }
            }).textConfirm("SET") //text of confirm button
                    .textCancel("CANCEL") //text of cancel button
                    .btnTextSize(16) // button text size
                    .viewTextSize(25) // pick view text size
                    .colorCancel(ContextCompat.getColor(context, R.color.yellow_button))//color of cancel button
                    .colorConfirm(ContextCompat.getColor(context, R.color.yellow_button))//color of confirm button
                    .build();
            timePickerPopWin.updateSelectedTime(hourPos,minPos,merPos,isTimeSelected);
            timePickerPopWin.showPopWin((Activity) context);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Returns false before any picker has been built and true only while the current one is on
     * screen.
     */
    public boolean isTimePickerShown() {
        if (timePickerPopWin != null && timePickerPopWin.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    /* Method for Clear the Data */
    private void clearData() {
        try {
            Constants.starVal = "";
            Constants.starKey = "";
            Constants.raasiVal = "";
            Constants.raasiKey = "";
            suddha_jathgam = "";
            dosham = "";
            Constants.specifiedDoshamServerKeyVal = "";
            Constants.gothramVal = "";
            Constants.timeOfBirth = "";
            Constants.horoChartStyleKey = "";
            Constants.horoChartStyleValue = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first matching rule wins, in the order dosham, star, raasi, gothram, time, country,
     * state, city, chart. If star is filled and raasi is empty, code 42 opens the raasi picker. If
     * dosham is "0" and nothing is filled, no rule matches and nothing opens. Gothram opens its
     * picker in dropdown mode and the keyboard in edit mode. The time picker opens only when none
     * is currently showing.
     */
    public void autoRightMenuOpen() {
        if (!dosham.equalsIgnoreCase("0") && Constants.starVal.isEmpty()) {
            /*Dosham field filled mean move to star*/
            fourthPageRegistrationListener.onFourthPageClickItem(41);
        } else if (!Constants.starVal.isEmpty() && Constants.raasiVal.isEmpty()) {
            /*star field filled mean move to rasi*/
            fourthPageRegistrationListener.onFourthPageClickItem(42);
        } else if (!isGothramEditable && !Constants.raasiVal.isEmpty() && Constants.gothramVal.isEmpty()) {
            /*Raasi field filled,gothram not filled mean move to gothram*/
            fourthPageRegistrationListener.onFourthPageClickItem(43);
        } else if (isGothramEditable && !Constants.raasiVal.isEmpty() && Constants.gothramVal.isEmpty()) {
            /*Gothram is Editable mean open the key board*/
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_gothra_edittext);
        } else if (!Constants.gothramVal.isEmpty() && Constants.timeOfBirth.isEmpty() && timePickerPopWin != null && !timePickerPopWin.isShowing()) {
            /*Gothram field filled mean move to timeofbirth*/
            showTimePicker();
        } else if (!Constants.gothramVal.isEmpty() && Constants.timeOfBirth.isEmpty() && timePickerPopWin == null) {
            /*Gothram field filled mean move to timeofbirth*/
            showTimePicker();
        } else if (!Constants.timeOfBirth.isEmpty() && Constants.regCountry.isEmpty()) {
            /*timeofbirth field filled ,countryofbirth not filled mean move to countryofbirth*/
            fourthPageRegistrationListener.onFourthPageClickItem(1);
        } else if (!Constants.regCountry.isEmpty() && Constants.regState.isEmpty()) {
            /*countryofbirth field filled,stateofbirth not filled mean move to stateofbirth*/
            fourthPageRegistrationListener.onFourthPageClickItem(2);
        } else if (!Constants.regState.isEmpty() && Constants.regCity.isEmpty()) {
            /*stateofbirth field filled,cityofbirth not filled mean move to cityofbirth*/
            fourthPageRegistrationListener.onFourthPageClickItem(3);
        } else if (!Constants.regCity.isEmpty() && Constants.horoChartStyleValue.isEmpty()) {
            /*cityofbirth field filled,chart style not filled mean move to chart style*/
            fourthPageRegistrationListener.onFourthPageClickItem(4);
        }
    }
}
