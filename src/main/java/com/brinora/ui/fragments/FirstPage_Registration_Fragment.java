package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.FeatureTypes_ModelClass;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.JsonParsing;
import com.brinora.ui.activities.DatePickerPopWin;
import com.brinora.ui.activities.Registration_FirstPage_Home_FragmentActivity;
import com.brinora.ui.activities.Registration_SecondPage_Home_FragmentActivity;
import com.brinora.ui.activities.LoginMainActivity;
import com.brinora.ui.adapter.RegisterButtonAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.webview.WebViewActivity;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The fragment is its own click, touch, adapter and network-result listener, so every callback
 * below runs on this one instance and reads the same static Constants fields; several fields here
 * are static too, so their values outlive a single fragment instance.
 */
public class FirstPage_Registration_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener, RegisterButtonAdapter.SmartSignInterface, RegisterButtonAdapter.StoreListner, ApiRequestListener {
    /**
     * Rebuilt in firstPageRegApiCall for every request, pointing at the base URL that the
     * request's urlType selects; it carries no state from one call to the next.
     */
    private ApiServices RetroApiCall = null;
    /**
     * Passed to every enqueue, so all responses and errors of this page come back to
     * onReceiveResult and onReceiveError on this fragment.
     */
    private ApiRequestListener mListener = this;
    /**
     * firstPageRegApiCall adds every call it makes and nothing here removes them, so onDestroy can
     * cancel all calls issued during the fragment's life, including ones still pending.
     */
    private List<Call> mCallList = new ArrayList<>();


    /**
     * Its scroll offset is saved to Constants.scrollPosition in onPause and ScrollForValidation,
     * and restored in onResume and after some of the visibility tasks redraw the form.
     */
    private ScrollView scrollView;
    private TextView reg_community_button;
    private LinearLayout reg_community_Layout;
    private Button reg_next_button, amrithdhari_button, sehajadhar_button, male_button, female_button, reg_login_button;
    private EditText reg_name_editText;
    private EditText reg_dob_editText;
    /**
     * A TextView rather than an EditText: it is made unfocusable and only reacts to clicks, which
     * pass the choice to the host through onClickItem(5); for community key 2006 its arrow
     * drawable is removed and taps are ignored.
     */
    private TextView reg_countrycode_editText;
    private EditText reg_religion_editText, reg_caste_editText, reg_subcaste_editText, reg_denomination_editText;
    private EditText reg_optional_editText, reg_other_denomination_editText, reg_other_caste_editText;
    private EditText reg_email_editText;
    private EditText reg_password_editText;
    private EditText reg_mobile_editText;
    private EditText reg_mothertongue_editText;
    private TextView reg_termsandcondiction_textView;
    /**
     * Static, so one list is shared by every instance of the fragment; it is replaced with a new
     * list before each request that uses it (the "35" and "11" requests).
     */
    private static ArrayList<String> nameValueParms;
    /**
     * eye switches the password between masked and plain text; each of the other icons opens the
     * help popup for its own field in onClick.
     */
    private ImageView eye = null, mobile_help, dob_help, name_help, gender_help, reg_community_help, created_help, email_help, password_help;
    /**
     * Tracks the password mask state for the eye icon: true means plain text was set last. It
     * starts true, so the first tap takes the masking branch and sets it to false.
     */
    private boolean cliked = true;
    private TextView banner_content;

    /* GridView for ProfileCraetedBy button. */
    private GridView glProfileCreated;
    private String TAG = "FirstPage_Reg_Frag";
    /**
     * Anchored pattern of zero or more digits, so an empty string also matches; nextValidation
     * rejects an empty number before this test is reached, and "12a4" fails it.
     */
    private String validPhnumber = "^[0-9]*$";

    /* TextInputLayout - TextInputLayout is used to wrap the EditText in order to display a label within the textfield. */
    private TextInputLayout input_reg_religion_editText, input_reg_denomination_editText, input_reg_caste_editText, input_subcaste_editText, input_mothertongue_editText;
    /**
     * Wrappers of the "other" free-text inputs; basedOnFlagLoadApi hides them on each load, and
     * showViews shows each one only when its caste, denomination or subcaste key equals 9997.
     */
    private TextInputLayout input_reg_other_denomination_editText, input_reg_other_caste_editText, input_reg_other_subcaste_editText;

    /* LinearLayout for the appearance selection */
    private LinearLayout appearance_linearLayout;

    /* Feature type data and the caste / subcaste lists built from it */
    private FeatureTypes_ModelClass featureTypes_ModelClass;
    /**
     * Scratch holder shared by the list builders: castArrayList and subCastArrayList set its value
     * and position for each item and append the result of addValues to their list.
     */
    private RefineSearchCheckBox_ModelClass modelClass;
    /**
     * cast_ArrayList and subcaste_ArrayList are recreated by the background readers before
     * castArrayList or subCastArrayList append to them; commonStatusResult receives the community
     * list parsed from the flag 777 response.
     */
    private ArrayList<RefineSearchCheckBox_ModelClass> cast_ArrayList, subcaste_ArrayList, commonStatusResult;

    /**
     * Context - The interface to Android resources
     */
    private Context context;
    /**
     * Records which request is outstanding, because onReceiveResult routes a response by this
     * value alone: 1, 2, 3, 11 and 777 mark lookup requests, and sendValuesToServer sets 0 so the
     * submit response takes the final branch.
     */
    private int featureTypesFlag = 0;

    /**
     * SimpleDateFormat - used to parse the current date and the date of birth
     * Calender - creating an instance of the Calendar class, representing the current day and time in the default time zone and locale.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Today's date as text, set once in onActivityCreated and parsed with dateFormat in the picker
     * callback, so it has to be in yyyy-MM-dd form for the age to be computed.
     */
    private String currentDate;
    /**
     * calendar supplies the current year, month and day for the picker bounds; demmyCalender is
     * recreated each time the picker opens and handed to compareTwoDates when the age is computed.
     */
    private Calendar calendar, demmyCalender;
    /**
     * Holds the part of a response after the first '~' when the body carries the exception marker.
     */
    private String exception;
    /**
     * The picker popup built most recently; isDatePickerShown reads it so the host can ask whether
     * it is currently on screen.
     */
    private DatePickerPopWin pickerPopWin;
    /**
     * Supplies the SIM state and SIM country when the form opens, and the network operator name
     * that goes into the device details of the submit request.
     */
    private TelephonyManager telephonyManager;
    /**
     * Dialling code found by getCountryCode from the SIM country, or from the locale when the SIM
     * is not ready; empty when no entry matches. It is sent as the third value of request 35.
     */
    private String countryCode;
    /**
     * The four static picker fields survive fragment recreation: onDatePickerPos writes them,
     * updateSelectedDob reads them, and a gender change or a switch to community 2000 sets the
     * positions back to 5 and the flag to false.
     */
    private static boolean mIsDOBSel = false;
    private static int mIntDayPos = 0;
    private static int mIntMonthPos = 0;
    private static int mIntYearPos = 0;

    /**
     * Parameter list of the religion, caste and denomination lookups (flags 2, 3 and 11), rebuilt
     * for each request.
     */
    private ArrayList<String> fearuteTypeNameValuePairs;
    /**
     * Static record of the community key shown last; setValuesToView compares it with the current
     * key so that a flag 1 load switching to community 2000 from another key clears the date of
     * birth.
     */
    private static String mTempCommunityKey = "";
    /* Interface used to get the user click on the fragments. */
    private FirstPageRegistrationListener firstPageRegistrationListener;
    /**
     * The ten parameter strings of the submit request, rebuilt on every call to
     * sendValuesToServer.
     */
    private ArrayList<String> registrationComplete;
    /**
     * year, month and day seed the picker's starting date; month is one-based here, unlike
     * Calendar.MONTH.
     */
    private int year = 0;
    private int month = 0;
    private int day = 0;
    /**
     * Built lazily on the first hint request and reused for every later one.
     */
    private GoogleApiClient mCredentialsApiClient;
    /**
     * Raw SIM state; only SIM_STATE_READY selects the SIM country over the locale country.
     */
    private int simCardAval;
    /**
     * When true, tapping an empty email or mobile field with creator key "1" opens the hint picker
     * instead of the keyboard; callSmartSignup arms or clears both, and a 1001 or 1002 picker
     * result clears only the one it concerns.
     */
    private boolean emailNone = false;
    private boolean mobileNone = false;
    /**
     * Root of the inflated layout; validation clears focus on it before showing a message so no
     * field keeps the cursor.
     */
    private View view = null;

    /**
     * Adapter callback: copies the typed fields into Constants so setValuesToView can put them
     * back after the form is redrawn.
     */
    @Override
    public void storeValues() {
        storeEditTextValues();
    }

    /* Opens the hint picker when the profile is created by the member, otherwise clears the contact fields. */
    @Override
    public void callSmartSignup() {
        // Creator key "1" arms both hint pickers and opens the account picker at once with request
        // code 1000; any other creator disarms them and empties name, email and mobile, so text
        // filled in from a hint does not stay.
        if (Constants.regProfileCreatedByKey.equalsIgnoreCase("1")) {
            emailNone = true;
            mobileNone = true;
            requestSmartSignup(1, 1000);
        } else {
            emailNone = false;
            mobileNone = false;
            reg_name_editText.setText("");
            reg_email_editText.setText("");
            reg_mobile_editText.setText("");
            // The keyboard is raised on the name only when a gender has already been chosen;
            // otherwise focus is left as it is.
            if (!Constants.regGender.isEmpty())
                CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_name_editText);
        }
    }

    /**
     * Loads the service data for the given flag, or shows the stored values when no call is needed.
     */
    public void basedOnFlagLoadApi(int featureTypesFlag) {
        // Stored first because onReceiveResult dispatches on this field; changing it while an
        // earlier response is pending sends that response down the new flag's branch.
        this.featureTypesFlag = featureTypesFlag;
        // The "other" fields and the appearance row are hidden on each call; showViews brings back
        // only those that the current Constants values ask for.
        appearance_linearLayout.setVisibility(View.GONE);
        input_reg_other_subcaste_editText.setVisibility(View.GONE);
        reg_other_caste_editText.setVisibility(View.GONE);
        reg_other_denomination_editText.setVisibility(View.GONE);
        input_reg_other_caste_editText.setVisibility(View.GONE);
        input_reg_other_denomination_editText.setVisibility(View.GONE);

        // setCompoundDrawablesRelativeWithIntrinsicBounds exists from API 17, hence the version
        // guard; community 2006 loses the picker arrow, matching onClick, which ignores country
        // code taps for that key.
        if (Constants.regCommunityKey.equals("2006") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            reg_countrycode_editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);

        // Flag 1 means a new community: every dependent field and its Constants are emptied before
        // the feature request, so values from the previous community cannot reach showViews or the
        // submit.
        if (featureTypesFlag == 1) {
            reg_religion_editText.getText().clear();
            reg_mothertongue_editText.getText().clear();
            reg_caste_editText.getText().clear();
            reg_other_caste_editText.getText().clear();
            reg_subcaste_editText.getText().clear();
            reg_denomination_editText.getText().clear();
            reg_other_denomination_editText.getText().clear();
            reg_optional_editText.setVisibility(View.GONE);
            input_reg_religion_editText.setVisibility(View.GONE);
            input_reg_denomination_editText.setVisibility(View.GONE);
            input_reg_caste_editText.setVisibility(View.GONE);
            input_subcaste_editText.setVisibility(View.GONE);
            // clearViews also removes the stored caste and subcaste lists, so those pickers have
            // nothing until the new lookups refill them.
            clearViews();
            // Chained assignment; both click markers become 0 together.
            Constants.religionLayoutClick = Constants.casteLayoutClick = 0;
            Constants.regCaste = "";
            CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.progressmsg));
            // Request values in this order: "35", the community key and the dialling code; the
            // response is handled by the flag 1 branch of onReceiveResult.
            nameValueParms = new ArrayList<>();
            nameValueParms.add("35");
            nameValueParms.add(Constants.regCommunityKey);
            nameValueParms.add(countryCode);
            // urlType 500 picks base URL index 0 in firstPageRegApiCall; 514 is the primary code
            // passed to the parameter builder and to the enqueue.
            firstPageRegApiCall(nameValueParms, 500, 514);
        } else if (featureTypesFlag == 2) {
            reg_caste_editText.getText().clear();
            reg_other_caste_editText.getText().clear();
            reg_subcaste_editText.getText().clear();
            reg_denomination_editText.getText().clear();
            reg_other_denomination_editText.getText().clear();
            CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
            fearuteTypeNameValuePairs = new ArrayList<>();
            fearuteTypeNameValuePairs.add("30");
            fearuteTypeNameValuePairs.add(Constants.regReligionKey);
            fearuteTypeNameValuePairs.add(Constants.regCommunityKey);
            firstPageRegApiCall(fearuteTypeNameValuePairs, 500, 529);
        } else if (featureTypesFlag == 3 && (Constants.regCommunityKey.equals("2000") || Constants.regCommunityKey.equals("2001") || Constants.regCommunityKey.equals("2006") || Constants.regCommunityKey.equals("2004") || Constants.regCommunityKey.equals("2003") || Constants.regCommunityKey.equals("25") || Constants.regCommunityKey.equals("2502"))) {
            reg_subcaste_editText.getText().clear();
            // Chained assignment empties the subcaste label, value and key, since a new caste
            // makes the old subcaste meaningless.
            Constants.regSubCasteLabel = Constants.regSubCaste = Constants.regSubCasteKey = "";
            CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
            fearuteTypeNameValuePairs = new ArrayList<>();
            fearuteTypeNameValuePairs.add("32");
            fearuteTypeNameValuePairs.add(Constants.regCasteKey);
            fearuteTypeNameValuePairs.add(Constants.regCommunityKey);
            firstPageRegApiCall(fearuteTypeNameValuePairs, 500, 533);
        } else if (featureTypesFlag == 11) {
            CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.progressmsg));
            fearuteTypeNameValuePairs = new ArrayList<>();
            fearuteTypeNameValuePairs.add("31");
            fearuteTypeNameValuePairs.add(Constants.regDenominationKey);
            fearuteTypeNameValuePairs.add(Constants.regCommunityKey);
            firstPageRegApiCall(fearuteTypeNameValuePairs, 500, 535);
        } else if (featureTypesFlag == 777) {
            CommonUtilities.getInstance().showProgressDialog(getActivity(), getResources().getString(R.string.progressmsg));
            nameValueParms = new ArrayList<>();
            nameValueParms.add("11");
            nameValueParms.add("1");
            nameValueParms.add(CommonServiceCodes.getInstance().getRefferrerName(context.getResources().getString(R.string.App_Referrer_UtmSource), context));
            firstPageRegApiCall(nameValueParms, 500, 549);
        } else {
            showViews();
            setValuesToView();
            // getString needs the fragment to be attached, hence the isAdded guard.
            if (isAdded())
                TimeElapseUtils.getInstance(context).trackStop(getString(R.string.name_page_load));
        }
    }

    /**
     * Context is kept for resources, dialogs and the picker; the listener is set only when the
     * host implements FirstPageRegistrationListener, and the onClickItem calls below use it
     * without a null check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof FirstPageRegistrationListener)
            firstPageRegistrationListener = (FirstPageRegistrationListener) context;
    }

    /* This method allows the Fragment to access views and other resources from the host Activity, including View objects inflated from XML. */
    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All setup runs inside one try; an exception is printed and whatever view was inflated by
        // then is returned, null if inflation itself failed.
        try {
            if (getActivity() != null) {
                // Resize mode lets the window shrink when the keyboard opens, so the scroll view
                // can still reach the fields beneath it.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            // attachToRoot is false because the fragment manager adds the view to the container
            // itself.
            view = inflater.inflate(R.layout.fragment_registration_firstpage, container, false);

            /* Creating a new bundle object and get the data from another class. */
            Bundle bundle = getArguments();
            if (null != bundle) {
                // getInt returns 0 when the key is absent, and flag 0 makes basedOnFlagLoadApi
                // redraw without any request.
                featureTypesFlag = bundle.getInt("flagFromRightMenu");
            }

          /* gettnig the instance of the scrollView, TextView from view. */
            scrollView = view.findViewById(R.id.scrollView);
            reg_termsandcondiction_textView = view.findViewById(R.id.reg_termsandcondiction_textView);

            banner_content = view.findViewById(R.id.banner_content);

          /* gettnig the instance of the EditText from View. */
            reg_name_editText = view.findViewById(R.id.reg_name_editText);
            reg_countrycode_editText = view.findViewById(R.id.reg_countrycode_editText);
            reg_mobile_editText = view.findViewById(R.id.reg_mobile_editText);
            reg_email_editText = view.findViewById(R.id.reg_email_editText);
            reg_password_editText = view.findViewById(R.id.reg_password_editText);
            reg_dob_editText = view.findViewById(R.id.reg_dob_editText);
            reg_religion_editText = view.findViewById(R.id.reg_religion_editText);
            reg_denomination_editText = view.findViewById(R.id.reg_denomination_editText);
            reg_caste_editText = view.findViewById(R.id.reg_caste_editText);
            reg_subcaste_editText = view.findViewById(R.id.reg_subcaste_editText);
            reg_mothertongue_editText = view.findViewById(R.id.reg_mothertongue_editText);
            // The "optional" field is the other-subcaste input, bound by that layout id.
            reg_optional_editText = view.findViewById(R.id.reg_other_subcaste_editText);

            reg_other_denomination_editText = view.findViewById(R.id.reg_other_denomination_editText);
            reg_other_caste_editText = view.findViewById(R.id.reg_other_caste_editText);

          /* getting the reference of the button Buttons and TextView from view */
            reg_community_button = view.findViewById(R.id.reg_community_button);
            reg_community_Layout = view.findViewById(R.id.reg_community_Layout);
            reg_next_button = view.findViewById(R.id.reg_next_button);
            amrithdhari_button = view.findViewById(R.id.amrithdhari_button);
            sehajadhar_button = view.findViewById(R.id.sehajadhar_button);
            reg_login_button = view.findViewById(R.id.reg_login_button);
            male_button = view.findViewById(R.id.male_button);
            female_button = view.findViewById(R.id.female_button);

          /* getting the reference of the linearlayout from view */
            appearance_linearLayout = view.findViewById(R.id.appearance_linearLayout);

          /* getting the reference of the gridview from view */
            glProfileCreated = view.findViewById(R.id.glProfileCreated);

          /* getting the reference of the TextInputLayout from view. */
            input_reg_religion_editText = view.findViewById(R.id.input_reg_religion_editText);
            input_reg_denomination_editText = view.findViewById(R.id.input_reg_denomination_editText);
            input_reg_caste_editText = view.findViewById(R.id.input_reg_caste_editText);
            input_subcaste_editText = view.findViewById(R.id.input_subcaste_editText);
            input_mothertongue_editText = view.findViewById(R.id.input_mothertongue_editText);

            input_reg_other_denomination_editText = view.findViewById(R.id.input_reg_other_denomination_editText);
            input_reg_other_caste_editText = view.findViewById(R.id.input_reg_other_caste_editText);
            input_reg_other_subcaste_editText = view.findViewById(R.id.input_reg_other_subcaste_editText);

         /* getting the reference of the imageView from view. */
            eye = view.findViewById(R.id.password_view_hide);
            mobile_help = view.findViewById(R.id.mobile_help);
            gender_help = view.findViewById(R.id.gender_help);
            name_help = view.findViewById(R.id.name_help);
            reg_community_help = view.findViewById(R.id.reg_community_help);
            created_help = view.findViewById(R.id.created_help);
            dob_help = view.findViewById(R.id.dob_help);
            email_help = view.findViewById(R.id.email_help);
            password_help = view.findViewById(R.id.password_help);

            // Dependent fields start hidden; showViews and setValuesToView reveal them once the
            // community's feature types are known.
            reg_login_button.setVisibility(View.VISIBLE);
            reg_mothertongue_editText.setVisibility(View.GONE);
            input_mothertongue_editText.setVisibility(View.GONE);
            input_reg_other_caste_editText.setVisibility(View.GONE);
            input_reg_other_denomination_editText.setVisibility(View.GONE);
            reg_other_caste_editText.setVisibility(View.GONE);
            reg_other_denomination_editText.setVisibility(View.GONE);
            reg_optional_editText.setVisibility(View.GONE);

            input_reg_religion_editText.setVisibility(View.GONE);
            input_reg_denomination_editText.setVisibility(View.GONE);
            input_reg_caste_editText.setVisibility(View.GONE);
            input_subcaste_editText.setVisibility(View.GONE);
            input_reg_other_subcaste_editText.setVisibility(View.GONE);

          /* setting the Click listener for the buttons, Edit Text. */
            amrithdhari_button.setOnClickListener(this);
            sehajadhar_button.setOnClickListener(this);
            // The date field takes no focus and no typing; a tap runs onClick, which opens the
            // picker after checking community and gender.
            reg_dob_editText.setFocusable(false);
            reg_dob_editText.setClickable(true);
            reg_dob_editText.setOnClickListener(this);
            // The code field is picked, not typed: no long-press menu, no focus, only clicks.
            reg_countrycode_editText.setLongClickable(false);
            reg_countrycode_editText.setFocusable(false);
            reg_countrycode_editText.setClickable(true);
            reg_countrycode_editText.setOnClickListener(this);
            reg_community_button.setOnClickListener(this);
            reg_next_button.setOnClickListener(this);
            male_button.setOnClickListener(this);
            female_button.setOnClickListener(this);
            eye.setOnClickListener(this);
            mobile_help.setOnClickListener(this);
            reg_login_button.setOnClickListener(this);
            reg_email_editText.setOnClickListener(this);
            reg_mobile_editText.setOnClickListener(this);
            // Email and mobile get both touch and click listeners; onTouch acts on ACTION_DOWN and
            // returns false, so the normal click handling still runs after it.
            reg_email_editText.setOnTouchListener(this);
            reg_mobile_editText.setOnTouchListener(this);

            gender_help.setOnClickListener(this);
            name_help.setOnClickListener(this);
            reg_community_help.setOnClickListener(this);
            created_help.setOnClickListener(this);
            dob_help.setOnClickListener(this);
            email_help.setOnClickListener(this);
            password_help.setOnClickListener(this);

            // Used straight away for the SIM state and later for the operator name; getActivity is
            // assumed non-null here and any failure lands in the catch below.
            telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);

            // For APP_TYPE other than "2" the banner text is built from the app name; its second
            // use drops the word "Matrimony", so an app name "XMatrimony" reads "X" there.
            if (!Constants.APP_TYPE.equalsIgnoreCase("2"))
                banner_content.setText(CommonUtilities.getInstance().setFromHtml(getResources().getString(R.string.app_name) + " - Largest matchmaking platform exclusively for " + getResources().getString(R.string.app_name).replace("Matrimony", "") + ", crafted by the pioneers - <b>brandname.example</b>"));

            // A ready SIM gives its ISO country, otherwise the locale country is used;
            // getCountryCode turns either into a dialling code, or "" when nothing matches.
            simCardAval = telephonyManager.getSimState();
            if (simCardAval == TelephonyManager.SIM_STATE_READY)
                countryCode = getCountryCode(telephonyManager.getSimCountryIso());
            else
                countryCode = getCountryCode(context.getResources().getConfiguration().locale.getCountry());

          /* getting the reference of the array list for the Array and context and this */
            RegisterButtonAdapter gridViewAdapter = new RegisterButtonAdapter(context.getResources().getStringArray(R.array.Profile_Created_BY_Array), context, this, this);
            glProfileCreated.setAdapter(gridViewAdapter);

          /* method to make the specific text clickable. */
            setUnderlinedTextToTextView(reg_termsandcondiction_textView);

            // Runs after every view above is bound because it touches most of them; the flag comes
            // from the arguments or is 0.
            basedOnFlagLoadApi(featureTypesFlag);

            // Only warns when the field loses focus: empty text, or a trimmed length outside 6 to
            // 12 (for example "abc12" with 5), shows a toast; nextValidation does the blocking
            // check.
            reg_password_editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        if (reg_password_editText.getText().toString().trim().isEmpty()) {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.password_enter), getActivity());
                        } else if (reg_password_editText.getText().toString().trim().length() < 6 || reg_password_editText.getText().toString().trim().length() > 12) {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.password_should_be), getActivity());
                        }
                    }
                }
            });

          /* setting the keyboard event Listener for the EditText and show the next EditText */
            reg_name_editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                // Next on the name keyboard opens the date picker through the date field's click
                // handler.
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                             /* performing the click action of reg_dob_editText */
                        reg_dob_editText.performClick();
                        return true;
                    }
                    return false;
                }
            });
            // Any editor action on the password hides the keyboard and moves to the mobile field,
            // which may open the phone hint picker instead; returning true consumes the action.
            reg_password_editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                    mobileInputType();
                    return true;
                }
            });
            /*
             * Setting the editor action listener for the name field.
             */
            reg_name_editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // A TextView keeps only one editor action listener, so this registration
                    // replaces the one set above; its behaviour is the same.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        reg_dob_editText.performClick();
                        return true;
                    }
                    return false;
                }
            });

          /* setting the keyboard event Listener for the EditText and show the next EditText */
            reg_mobile_editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Done on the mobile keyboard acts only when a number is typed and the mother
                    // tongue field is visible; otherwise false is returned and the keyboard's
                    // default handling runs.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (reg_mobile_editText.getText().length() != 0) {
                            if (reg_mothertongue_editText.getVisibility() == View.VISIBLE) {
                                storeEditTextValues();
                                // Community 3000 with no denomination marks religionLayoutClick
                                // and opens the denomination picker (11); otherwise an empty
                                // mother tongue opens its picker (9). With both filled nothing
                                // opens, but the action is still consumed.
                                if (Constants.regCommunityKey.equals("3000") && reg_denomination_editText.getText().length() == 0) {
                                    Constants.religionLayoutClick = 1;
                                    firstPageRegistrationListener.onClickItem(11);
                                } else if (reg_mothertongue_editText.getText().length() == 0)
                                    firstPageRegistrationListener.onClickItem(9);
                                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                                return true;
                            }
                        }
                    }
                    return false;
                }
            });

        } catch (Exception e) {
            // Errors are only printed; the fragment still returns its view.
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Cancels every call recorded in mCallList before teardown, so no response is delivered to
        // a destroyed fragment.
        RetrofitConnect.getInstance().cancelAll(mCallList);
        super.onDestroy();
    }

    /**
     * i chooses the hint: 1 asks for accounts of the Google identity provider without phone
     * numbers, 2 asks for phone numbers; code is the request code onActivityResult receives, 1000
     * for email and 2000 for mobile from the callers. Any other i leaves the hint request null.
     */
    private void requestSmartSignup(int i, int code) {
        try {
            // The credentials client is built once, and only when the fragment has an activity.
            if (mCredentialsApiClient == null) {
                if (getActivity() != null)
                    mCredentialsApiClient = new GoogleApiClient.Builder(getActivity())
                            .addApi(Auth.CREDENTIALS_API)
                            .build();
            }

            HintRequest hintRequest = null;

            if (i == 1) {
                hintRequest = new HintRequest.Builder().setPhoneNumberIdentifierSupported(false).setAccountTypes(IdentityProviders.GOOGLE).build();
            } else if (i == 2) {
                hintRequest = new HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build();
            }

            // The hint picker comes back as a PendingIntent; starting its sender from the fragment
            // routes the result to this fragment's onActivityResult.
            PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(mCredentialsApiClient, hintRequest);
            // A SendIntentException is caught and ignored, leaving the field as it was; other
            // exceptions propagate to the caller.
            startIntentSenderForResult(intent.getIntentSender(), code, null, 0, 0, 0, null);

        } catch (IntentSender.SendIntentException e) {

        }
    }

    /**
     * CommonUtilities.getInstance().hideSoftKeyboard(getActivity())
     * - method to hide the softkeyboard once the activity is created.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The yyyy-MM-dd pattern matches the birth date string the picker callback builds, and
        // both that and today's date are parsed with it to compute the age.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        calendar = Calendar.getInstance();
        // Read once here and reused for every later age computation on this page.
        currentDate = CommonUtilities.getInstance().getCurrentDate();

        CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, before any tap can read it in the gender and appearance
        // handlers.
        Constants.ISDEVICEBELLOWJELLYBEAN = CommonUtilities.getInstance().isDeviceBelowJelleyBeanOrNot();
        // Posting defers the scroll until after layout, so the restored offset applies to measured
        // content.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, Constants.scrollPosition);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved into Constants so the offset survives this instance and onResume or the visibility
        // tasks can restore it.
        Constants.scrollPosition = scrollView.getScrollY();
    }

    /**
     * this is a interface method to identifying the touch of the EditText.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the ACTION_DOWN of a touch is handled; moves and releases are ignored.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.reg_email_editText:
                    CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                    // Empty email, creator key "1" and emailNone armed open the account hint
                    // picker; anything else makes the field focusable and raises the keyboard on
                    // it.
                    if (reg_email_editText.getText().toString().trim().length() == 0 && Constants.regProfileCreatedByKey.equalsIgnoreCase("1") && emailNone)
                        requestSmartSignup(1, 1000);
                    else {
                        reg_email_editText.setFocusable(true);
                        CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_email_editText);
                    }
                    break;

                case R.id.reg_mobile_editText:
                    CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                    mobileInputType();
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so focus and click handling carry on as
        // usual.
        return false;
    }

    /**
     * Shared by the mobile field's touch and click, the password's editor action and the date
     * picker: an empty number with creator key "1" and mobileNone armed opens the phone hint
     * picker with code 2000; otherwise the keyboard opens on the field.
     */
    private void mobileInputType() {
        if (reg_mobile_editText.getText().toString().trim().length() == 0 && Constants.regProfileCreatedByKey.equalsIgnoreCase("1") && mobileNone)
            requestSmartSignup(2, 2000);
        else {
            reg_mobile_editText.setFocusable(true);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_mobile_editText);
        }
    }

    /* creating the onclick method for the buttons , Edittext. */
    @SuppressLint("NewApi")
    @Override
    public void onClick(View view) {
        // Before handing control to the host or the picker, most cases copy the typed fields into
        // Constants with storeEditTextValues, so the redraw that follows can restore them.
        switch (view.getId()) {

            // Male stores regGender "1" further down.
            case R.id.male_button:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                storeEditTextValues();

                // A chosen date is dropped when the gender changes, because the picker's upper
                // year and the age limit depend on gender: date parts go back to 0, wheel
                // positions to 5, and the text is cleared.
                if (Constants.regDOB.length() > 0) {
                    Constants.year = Constants.month = Constants.day = 0;
                    mIntDayPos = 5;
                    mIntMonthPos = 5;
                    mIntYearPos = 5;
                    mIsDOBSel = false;
                    Constants.regDOB = "";
                    reg_dob_editText.setText("");
                }

                // Both branches set the same backgrounds and colours.
                if (Constants.ISDEVICEBELLOWJELLYBEAN) {
                    female_button.setBackgroundResource(R.drawable.rounded_border_edittext);
                    female_button.setTextColor(context.getResources().getColor(R.color.black));
                    male_button.setBackgroundResource(R.drawable.rounded_selected_button);
                    male_button.setTextColor(context.getResources().getColor(R.color.black));
                } else {
                    female_button.setBackgroundResource(R.drawable.rounded_border_edittext);
                    female_button.setTextColor(context.getResources().getColor(R.color.black));
                    male_button.setBackgroundResource(R.drawable.rounded_selected_button);
                    male_button.setTextColor(context.getResources().getColor(R.color.black));
                }
                Constants.regGender = "1";
                // Focus moves to the next missing step: the name keyboard when the name is empty,
                // otherwise the date picker.
                if (reg_name_editText.getText().length() == 0)
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_name_editText);
                else
                    reg_dob_editText.performClick();
                break;

            // Female stores regGender "2" and mirrors the male case, including the date reset.
            case R.id.female_button:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                storeEditTextValues();

                if (Constants.regDOB.length() > 0) {
                    Constants.year = Constants.month = Constants.day = 0;
                    mIntDayPos = 5;
                    mIntMonthPos = 5;
                    mIntYearPos = 5;
                    mIsDOBSel = false;
                    Constants.regDOB = "";
                    reg_dob_editText.setText("");
                }

                if (Constants.ISDEVICEBELLOWJELLYBEAN) {
                    male_button.setBackgroundResource(R.drawable.rounded_border_edittext);
                    male_button.setTextColor(context.getResources().getColor(R.color.black));
                    female_button.setBackgroundResource(R.drawable.rounded_selected_button);
                    female_button.setTextColor(context.getResources().getColor(R.color.black));
                } else {
                    male_button.setBackgroundResource(R.drawable.rounded_border_edittext);
                    male_button.setTextColor(context.getResources().getColor(R.color.black));
                    female_button.setBackgroundResource(R.drawable.rounded_selected_button);
                    female_button.setTextColor(context.getResources().getColor(R.color.black));
                }
                Constants.regGender = "2";
                if (reg_name_editText.getText().length() == 0)
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_name_editText);
                else
                    reg_dob_editText.performClick();
                break;

            // The picker needs a community and a gender, since the gender chooses which start age
            // bounds the years; a missing one shows a toast instead.
            case R.id.reg_dob_editText:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                storeEditTextValues();
                if (!Constants.regCommunityKey.isEmpty()) {
                    if (!Constants.regGender.isEmpty()) {
                        showDatePickerDialog();
                    } else
                        CommonUtilities.getInstance().displayToastMessage("Please select gender", getActivity());
                } else
                    CommonUtilities.getInstance().displayToastMessage("Please select community", getActivity());
                break;

            case R.id.reg_religion_editText:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                // Each picker field checks the network first, starts a load timer labelled for
                // that field, stores the form and asks the host for an item: 10 religion, 11
                // denomination, 12 caste, 13 subcaste, 9 mother tongue.
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_Religion)));
                    storeEditTextValues();
                    // religionLayoutClick (and casteLayoutClick in the caste case) is set to 1
                    // before the host is called; a flag 1 load in basedOnFlagLoadApi resets both
                    // to 0.
                    Constants.religionLayoutClick = 1;
                    firstPageRegistrationListener.onClickItem(10);
                } else
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                break;

            case R.id.reg_denomination_editText:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_Denomination)));
                    storeEditTextValues();
                    Constants.religionLayoutClick = 1;
                    firstPageRegistrationListener.onClickItem(11);
                } else
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                break;

            case R.id.reg_caste_editText:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_Caste)));
                    storeEditTextValues();
                    Constants.casteLayoutClick = 1;
                    firstPageRegistrationListener.onClickItem(12);
                } else
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                break;

            case R.id.reg_subcaste_editText:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_Sub_Caste)));
                    storeEditTextValues();
                    firstPageRegistrationListener.onClickItem(13);
                } else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;

            case R.id.reg_mothertongue_editText:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_Mother_Tongue)));
                    storeEditTextValues();
                    firstPageRegistrationListener.onClickItem(9);
                } else
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                break;

          /* validates the first page before moving on. */
            case R.id.reg_next_button:
                // Next starts the page-two load timer, stores the form and calls GATracking before
                // any check runs.
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_page_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_page_load), getString(R.string.label_Register_page_2)));
                    storeEditTextValues();
                    CommonServiceCodes.getInstance().GATracking(context);
                    // storeEditTextValues skips religion, denomination, subcaste and mother
                    // tongue, so when one of them is typed text (visibility 3) its field is copied
                    // into Constants here.
                    if (Constants.denominationVisiblility == 3)
                        Constants.regDenomination = reg_denomination_editText.getText().toString();

                    if (Constants.religionVisiblility == 3)
                        Constants.regReligion = reg_religion_editText.getText().toString();

                    if (Constants.castVisiblility == 3)
                        Constants.regCaste = reg_caste_editText.getText().toString();

                    if (Constants.subcastVisiblility == 3)
                        Constants.regSubCaste = reg_subcaste_editText.getText().toString();

                    if (Constants.motherTongueVisiblility == 3)
                        Constants.regMotherTongue = reg_mothertongue_editText.getText().toString();

                    // Checks run in order and only the first failure is reported: community,
                    // creator, gender, name, date of birth, then the gender's age limit; email,
                    // password, phone and the community fields follow in nextValidation.
                    if (Constants.regCommunity.isEmpty()) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.community_select), context);
                        ScrollForValidation(reg_community_button);
                        if (this.view != null)
                            this.view.clearFocus();
                    } else if (Constants.regProfileCreatedBy.isEmpty()) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.profile_created_by), context);
                        ScrollForValidation(glProfileCreated);
                        if (this.view != null)
                            this.view.clearFocus();
                    } else if (Constants.regGender.isEmpty()) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.gender_value), context);
                        ScrollForValidation(male_button);
                        if (this.view != null)
                            this.view.clearFocus();
                    } else if (Constants.regName.isEmpty()) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.name_enter), context);
                        CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_name_editText);
                    } else if (Constants.regName.startsWith(".")) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.name_valid), context);
                        CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_name_editText);
                    } else if (Constants.regName.length() < 3) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.name) + " " + context.getResources().getString(R.string.max_characters), context);
                        CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_name_editText);
                    } else if (Constants.regDOB.isEmpty()) {
                        // Only emptiness of regDOB is checked; it holds the display text "<age>
                        // yrs/ <date>" written by the picker callback.
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.dob_select), context);
                        if (this.view != null)
                            this.view.clearFocus();
                        ScrollForValidation(reg_dob_editText);
                    } else if (Constants.regGender.equals("1")) {
                        // Male needs an age of at least 21 and female 18, taken from
                        // differentialYears of the last pick: an age of 20 stops a male at this
                        // toast but lets a female through. A gender other than "1" or "2" matches
                        // neither branch and nothing happens.
                        if (Constants.differentialYears < 21) {
                            ScrollForValidation(reg_dob_editText);
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.age_limit_21), context);
                        } else {
                            nextValidation();
                        }
                    } else if (Constants.regGender.equals("2")) {
                        if (Constants.differentialYears < 18) {
                            ScrollForValidation(reg_dob_editText);
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.age_limit_18), context);
                        } else {
                            nextValidation();
                        }
                    }
                } else
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                break;

          /* opens the login screen. */
            case R.id.reg_login_button:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                // Login path: tracking calls, then a progress dialog that is cancelled right after
                // startActivity returns; any exception is swallowed.
                try {
                  /* checking the methods whether the network is available or not , if it is available do the logic else throws the error message. */
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        // Passes the splash label, this page's label and the login page's label,
                        // with six empty strings for the remaining arguments.
                        CommonServiceCodes.getInstance().callLoginTrackAPI(getResources().getString(R.string.Splash), getResources().getString(R.string.APPRegistrationPage1), getResources().getString(R.string.LoginPage), "", "", "", "", "", "");
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, getResources().getString(R.string.registration), getResources().getString(R.string.Registration_Screen_One), getResources().getString(R.string.login), 1);
                        CommonUtilities.getInstance().showProgressDialog(context, "Loading...");
                        /* starting the login activity */
                        Intent startMainActivity = new Intent(context, LoginMainActivity.class);
                        startActivity(startMainActivity);
                        CommonUtilities.getInstance().cancelProgressDialog(context);
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

                break;

            // Appearance buttons: the chosen one gets the selected background and black text, the
            // other a plain border and gray text; "1" or "2" is stored in regAppearance.
            case R.id.amrithdhari_button:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                if (Constants.ISDEVICEBELLOWJELLYBEAN) {
                    sehajadhar_button.setBackgroundResource(R.drawable.rounded_border_edittext);
                    sehajadhar_button.setTextColor(context.getResources().getColor(R.color.gray));
                    amrithdhari_button.setTextColor(context.getResources().getColor(R.color.black));
                } else {
                    sehajadhar_button.setBackgroundResource(R.drawable.rounded_border_edittext);
                    sehajadhar_button.setTextColor(context.getResources().getColor(R.color.gray));
                    amrithdhari_button.setTextColor(context.getResources().getColor(R.color.black));
                }

                amrithdhari_button.setBackgroundResource(R.drawable.rounded_selected_button);
                Constants.regAppearance = "1";
                break;

            case R.id.sehajadhar_button:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                if (Constants.ISDEVICEBELLOWJELLYBEAN) {
                    amrithdhari_button.setBackgroundResource(R.drawable.rounded_border_edittext);
                    amrithdhari_button.setTextColor(context.getResources().getColor(R.color.gray));
                    sehajadhar_button.setTextColor(context.getResources().getColor(R.color.black));
                } else {
                    amrithdhari_button.setBackgroundResource(R.drawable.rounded_border_edittext);
                    amrithdhari_button.setTextColor(context.getResources().getColor(R.color.gray));
                    sehajadhar_button.setTextColor(context.getResources().getColor(R.color.black));
                }
                sehajadhar_button.setBackgroundResource(R.drawable.rounded_selected_button);
                Constants.regAppearance = "2";
                break;

            // Each help icon opens a popup titled with its field's name; the number is passed
            // through to showFieldExplanationPopup unchanged, 20 for gender and -180 for the
            // others.
            case R.id.mobile_help:
                CommonUtilities.getInstance().showFieldExplanationPopup(getContext(), mobile_help, getString(R.string.Mobile_Number), -180);
                break;

            // The click path repeats the touch rule for email, so a tap that the touch handler
            // already answered reaches this case as well.
            case R.id.reg_email_editText:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                if (reg_email_editText.getText().toString().trim().length() == 0 && Constants.regProfileCreatedByKey.equalsIgnoreCase("1") && emailNone)
                    requestSmartSignup(1, 1000);
                else {
                    reg_email_editText.setFocusable(true);
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_email_editText);
                }
                break;

            case R.id.reg_mobile_editText:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                mobileInputType();
                break;

            case R.id.reg_community_button:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                // The community picker is host item 1; this case checks the network with the
                // activity, where most other cases use the stored context.
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_community)));
                    storeEditTextValues();
                    firstPageRegistrationListener.onClickItem(1);
                } else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;

            case R.id.reg_countrycode_editText:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    // For community 2006 the code cannot be changed, so taps do nothing; otherwise
                    // a community must be chosen before host item 5 opens.
                    if (!Constants.regCommunityKey.equals("2006")) {
                        storeEditTextValues();
                        if (!Constants.regCommunityKey.isEmpty()) {
                            TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_country_code)));
                            firstPageRegistrationListener.onClickItem(5);
                        } else
                            CommonUtilities.getInstance().displayToastMessage("Please select community", context);
                    }
                } else
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                break;

          /* used to show and unshow the password EditText */
            case R.id.password_view_hide:
                // Both branches send the same analytics event; only the transformation, the flag
                // and the icon differ.
                if (!cliked) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Login), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Password_eye), 1);
                    reg_password_editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    cliked = true;
                    eye.setImageResource(R.drawable.view_password_2);
                } else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Login), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Password_eye), 1);
                    reg_password_editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    cliked = false;
                    eye.setImageResource(R.drawable.view_password);
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                reg_password_editText.setSelection(reg_password_editText.getText().length());
                break;

            case R.id.gender_help:
                CommonUtilities.getInstance().showFieldExplanationPopup(getContext(), gender_help, getString(R.string.Gender), 20);
                break;

            case R.id.name_help:
                CommonUtilities.getInstance().showFieldExplanationPopup(getContext(), name_help, getString(R.string.Name), -180);
                break;

            case R.id.reg_community_help:
                CommonUtilities.getInstance().showFieldExplanationPopup(getContext(), reg_community_help, getString(R.string.Select_Community), -180);
                break;

            case R.id.created_help:
                CommonUtilities.getInstance().showFieldExplanationPopup(getContext(), created_help, getString(R.string.Profile_Created_By), -180);
                break;

            case R.id.dob_help:
                CommonUtilities.getInstance().showFieldExplanationPopup(getContext(), dob_help, getString(R.string.Date_Of_Birth), -180);
                break;

            case R.id.email_help:
                CommonUtilities.getInstance().showFieldExplanationPopup(getContext(), email_help, getString(R.string.Email), -180);
                break;

            case R.id.password_help:
                CommonUtilities.getInstance().showFieldExplanationPopup(getContext(), password_help, getString(R.string.Password), -180);
                break;
        }
    }

    /**
     * @param view - the field to scroll to
     *             Method used to scroll the parent scrollview to the bottom of the given field.
     */
    private void ScrollForValidation(final View view) {
        // Posting defers the scroll until the current event is done; the target is the field's
        // bottom edge as measured in its parent.
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            public void run() {
                scrollView.scrollTo(0, view.getBottom());
                // The new offset is saved so onResume and the redraw tasks return to the same
                // place.
                Constants.scrollPosition = scrollView.getScrollY();
            }
        });
    }

    /**
     * Handles the result of the hint picker for the email (1000) and mobile (2000) requests.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the two hint request codes are handled; the super call keeps the usual handling for
        // everything else.
        if (requestCode == 1000 || requestCode == 2000) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    // A null intent or credential throws inside the try and is printed, leaving
                    // the fields unchanged.
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);

                    if (requestCode == 1000) {
                        // The account hint fills the name from the credential's name and the email
                        // from its id.
                        reg_name_editText.setText(credential.getName());
                        reg_email_editText.setText(credential.getId());
                    } else if (requestCode == 2000) {
                        // The phone hint's id has its country code removed using CountryCodesArray
                        // before it fills the field; then the form is stored and the mother tongue
                        // picker (9) opens.
                        reg_mobile_editText.setText(CommonUtilities.getInstance().eliminateCountrycode(context.getResources().getStringArray(R.array.CountryCodesArray), credential.getId()));
                        storeEditTextValues();
                        firstPageRegistrationListener.onClickItem(9);
                    }
                } else {
                    // Cancelled or failed picker: for email, result code 1001 or 1002 also disarms
                    // the picker and clears the prefilled name and email, so the next tap opens
                    // the keyboard instead.
                    if (requestCode == 1000) {
                        if (resultCode == 1001 || resultCode == 1002) { // Means that this hint cannot be verified
                            emailNone = false;
                            reg_name_editText.setText("");
                            reg_email_editText.setText("");
                        }
                        // The keyboard goes to the name when it is empty, otherwise to the email,
                        // and only once a gender has been chosen.
                        if (reg_name_editText.getText().toString().trim().length() == 0 && !Constants.regGender.isEmpty())
                            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_name_editText);
                        else {
                            if (!Constants.regGender.isEmpty())
                                CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_email_editText);
                        }
                    } else if (requestCode == 2000) {
                        // For mobile the same two codes disarm the picker and re-enable, focus and
                        // clear the field; the keyboard opens on it in every non-OK case.
                        if (resultCode == 1001 || resultCode == 1002) { // Means that this hint cannot be verified
                            mobileNone = false;
                            reg_mobile_editText.setEnabled(true);
                            reg_mobile_editText.requestFocus();
                            reg_mobile_editText.setText("");
                        }
                        CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_mobile_editText);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * To choose or select date of Birth
     */
    @SuppressLint("ValidFragment")
    private void showDatePickerDialog() {
        // A fresh calendar gives today's year: the top year is that year minus the gender's start
        // age (the year itself when no start age is stored), the bottom is that year minus 70.
        // With start age "21" and current year Y the wheel spans Y-70 to Y-21.
        calendar = Calendar.getInstance();

        /** this is a normal calendar, which is used for purpose of restricting the bounds and intial date value */
        final Calendar onlyyear = Calendar.getInstance();
        final long minYearValue;
        final long maxYearValue;
        // demmyCalender is recreated on every opening and passed to compareTwoDates in the
        // callback.
        demmyCalender = Calendar.getInstance();

        if (Constants.regGender.equals("1")) {
            if (!Constants.regMStartAge.isEmpty()) {
                // Integer.parseInt throws on a non-numeric start age; the isEmpty check keeps
                // empty strings out.
                long myMarriageAge = calendar.get(Calendar.YEAR) - Integer.parseInt(Constants.regMStartAge);
                maxYearValue = myMarriageAge;
            } else {
                maxYearValue = onlyyear.get(Calendar.YEAR);
            }
        } else {
            if (!Constants.regFStartAge.isEmpty()) {
                long myMarriageAge = calendar.get(Calendar.YEAR) - Integer.parseInt(Constants.regFStartAge);
                maxYearValue = myMarriageAge;
            } else {
                maxYearValue = onlyyear.get(Calendar.YEAR);
            }
        }

        minYearValue = onlyyear.get(Calendar.YEAR) - Integer.parseInt("70"); //restricts the maximum age to 70 years for both male and female

        // A previous pick is reused when both its day and year are set; otherwise the picker
        // starts at the top year with today's month and day.
        if (Constants.day != 0 && Constants.year != 0) {

            year = Constants.year;
            month = Constants.month;
            day = Constants.day;

        } else {
            year = (int) maxYearValue;
            // Calendar.MONTH is zero-based, so 1 is added; the fifth month gives 5.
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        // The start date string joins the year, the month name from getMonthForInt with the
        // zero-based index, and the zero-padded day, separated by "-".
        showCustomDatePicker((int) minYearValue, (int) maxYearValue, year + "-" + CommonUtilities.getInstance().getMonthForInt(month - 1) + "-" + addZero(day));
    }

    /**
     * this method will show the custom date picker
     * DatePickerPopWin.OnDatePickedListener() - if user clicked on set button the data will be available to the method
     *
     * @param minYear     - the minimum year shown in the picker
     * @param maxYear     - the maximum year shown in the picker
     * @param dateChoosed - the date selected when the picker opens
     */
    private void showCustomDatePicker(int minYear, int maxYear, String dateChoosed) {
        pickerPopWin = new DatePickerPopWin.Builder(context, new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                // The pick is kept in Constants, where the submit reads it for DOBDay, DOBMonth
                // and DOBYear.
                Constants.year = year;
                Constants.month = month;
                Constants.day = day;
                // Zero-padded so dateFormat parses it: month 3 and day 7 give "-03-07" after the
                // year.
                Constants.dateOfBirth = Constants.year + "-" + addZero(Constants.month) + "-" + addZero(Constants.day);
                try {
                    /** Date represents a particular instant in time, date1 = current date, date2 = dateOfBirth */
                    Date date1 = dateFormat.parse(currentDate);
                    Date date2 = dateFormat.parse(Constants.dateOfBirth);
                    Constants.differentialYears = CommonUtilities.getInstance().compareTwoDates(date1, date2, demmyCalender);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The display text is the age, " yrs/ " and the date from convertDateTimeFormat;
                // storeEditTextValues later copies this whole text into regDOB.
                reg_dob_editText.setText(Constants.differentialYears + " yrs/ " + CommonUtilities.getInstance().convertDateTimeFormat(Constants.dateOfBirth, 0));

                // Focus moves to the first empty field of email, password and mobile, in that
                // order; the mobile step may open the phone hint picker.
                if (reg_email_editText.getText().toString().length() == 0) {
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_email_editText);
                } else if (reg_password_editText.getText().toString().length() == 0) {
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_password_editText);
                } else if (reg_mobile_editText.getText().toString().length() == 0) {
                    mobileInputType();
                }
            }

            @Override
            public void onDatePickerPos(int intYearPos, int intMonthPos, int intDayPos, boolean booIsSelected) {
                // Wheel positions are written to the statics on each report, so the next opening
                // can restore them.
                mIntDayPos = intDayPos;
                mIntMonthPos = intMonthPos;
                mIntYearPos = intYearPos;
                mIsDOBSel = booIsSelected;
            }
        }).textConfirm("SET") //text of confirm button
                .textCancel("CANCEL") //text of cancel button
                .btnTextSize(16) // button text size
                .viewTextSize(25) // pick view text size
                .colorCancel(ContextCompat.getColor(context, R.color.yellow_button))//color of cancel button
                .colorConfirm(ContextCompat.getColor(context, R.color.yellow_button))//color of confirm button
                .minYear(minYear) //min year in loop
                .maxYear(maxYear) // max year in loop
                .dateChose(dateChoosed) // date chose when init popwindow
                .build();

        /* consumes the back key while the picker is shown */
        pickerPopWin.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        // The saved wheel positions and selection flag are handed to the picker before it is
        // shown.
        pickerPopWin.updateSelectedDob(mIntDayPos, mIntMonthPos, mIntYearPos, mIsDOBSel);
        // The stored context must be the host activity for this cast to succeed.
        pickerPopWin.showPopWin((Activity) context);
    }

    public boolean isDatePickerShown() {
        // False when no picker has been built yet.
        return pickerPopWin != null && pickerPopWin.isShowing();
    }

    /**
     * this method is used the validate the EditText, whether the EditText is empty or not, based on the priority of the Feature_Type service.
     */
    @SuppressLint("DefaultLocale")
    private void nextValidation() {
        // Focus is cleared first so no field keeps the cursor behind the messages below.
        if (view != null)
            view.clearFocus();
        // For +971 a number typed with its "971" prefix loses those three digits, "971501234567"
        // becoming "501234567"; only Constants changes, the field keeps the full text.
        if (Constants.regCountryCode.equals("+971") && Constants.regMobileNumber.trim().length() != 0 && Constants.regMobileNumber.startsWith("971")) {
            Constants.regMobileNumber = Constants.regMobileNumber.substring(3);
        }

        // Checks run in order and stop at the first failure, whose toast is shown, usually with
        // the keyboard raised on the field concerned.
        if (Constants.regEmail.isEmpty()) {
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.email_enter), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_email_editText);
        } else if (Constants.regEmail.startsWith(".")) {
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.email_valid), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_email_editText);
        } else if (!CommonUtilities.getInstance().isEmailAddressValid(Constants.regEmail)) {
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.email_valid), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_email_editText);
        } else if (Constants.regPasscode.isEmpty()) {
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.password_enter), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_password_editText);
        } else if (Constants.regPasscode.length() < 6 || Constants.regPasscode.length() > 12) {
            // The password must have 6 to 12 characters after trimming: 5 or 13 characters fail.
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.password_should_be), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_password_editText);
        } else if (Constants.regCountryCode.isEmpty()) {
            // The country code is picked, not typed, so no keyboard is raised for it.
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.isd_code_select), getActivity());
        } else if (Constants.regMobileNumber.isEmpty()) {
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.mobile_number_enter), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_mobile_editText);
        } else if (Constants.regMobileNumber.startsWith("0") && !Constants.regCountryCode.equals("+971")) {
            // A leading 0 is refused except for +971, whose numbers are checked by the two rules
            // further down.
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.mobile_number_valid), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_mobile_editText);
        } else if (Constants.regCountryCode.equals("+91") && (Constants.regMobileNumber.length() < 10 || Constants.regMobileNumber.length() > 10)) {
            // +91 needs exactly 10 digits; 9 or 11 fail.
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.mobile_number_valid), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_mobile_editText);
        } else if (Constants.regCountryCode.equals("+971") && Constants.regMobileNumber.startsWith("0") && (Constants.regMobileNumber.length() != 10 || (!Constants.regMobileNumber.substring(1).startsWith("50") && !Constants.regMobileNumber.substring(1).startsWith("52") && !Constants.regMobileNumber.substring(1).startsWith("55") && !Constants.regMobileNumber.substring(1).startsWith("56")))) {
            // +971 with a leading 0 needs 10 characters whose digits after the 0 start with 50,
            // 52, 55 or 56: "0501234567" passes, "0511234567" fails.
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.mobile_number_valid), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_mobile_editText);
        } else if (Constants.regCountryCode.equals("+971") && !Constants.regMobileNumber.startsWith("0") && (Constants.regMobileNumber.length() != 9 || (!Constants.regMobileNumber.startsWith("50") && !Constants.regMobileNumber.startsWith("52") && !Constants.regMobileNumber.startsWith("55") && !Constants.regMobileNumber.startsWith("56")))) {
            // +971 without the 0 needs 9 characters with the same prefixes: "501234567" passes,
            // "50123456" fails on length.
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.mobile_number_valid), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_mobile_editText);
        } else if (!Constants.regMobileNumber.matches(validPhnumber) || Constants.regMobileNumber.equals("0000000000")) {
            // Digits only, and exactly ten zeros is refused.
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.mobile_number_valid), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_mobile_editText);
        } else if (Constants.regMotherTongueMandatory.equals("1") && Constants.regMotherTongue.isEmpty()) {
            // A mandatory mother tongue must be filled; the field is a picker, so no keyboard is
            // raised.
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.mother_tongue_value), getActivity());
        } else if (Constants.apperanceVisiblility == 1 && Constants.regAppearance.isEmpty()) {
            // The inner test repeats the outer one; the page scrolls to the appearance row after
            // the toast.
            if (Constants.regAppearance.isEmpty()) {
                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.appearance_select), getActivity());
                ScrollForValidation(appearance_linearLayout);
            }
        } else if (Constants.regReligionMandatory.equals("1") && Constants.regReligion.isEmpty()) {
            // Field labels come from the feature data and are lower-cased in the message.
            CommonUtilities.getInstance().displayToastMessage("Please select " + Constants.regReligionLabel.toLowerCase(), getActivity());
        } else if (Constants.regDenominationMandatory.equals("1") && Constants.regDenomination.isEmpty()) {
            CommonUtilities.getInstance().displayToastMessage("Please select " + Constants.regDenominationLabel.toLowerCase(), getActivity());
        } else if (reg_other_denomination_editText.getVisibility() == View.VISIBLE && Constants.regDenominationMandatory.equals("1") && Constants.regDenominationKey.equals("9997") && reg_other_denomination_editText.getText().toString().trim().isEmpty()) {
            // The three "other denomination" checks apply only when that field is visible,
            // denomination is mandatory and its key is 9997: empty, starting with ".", then
            // shorter than 3 characters.
            CommonUtilities.getInstance().displayToastMessage("Please enter other " + Constants.regDenominationLabel.toLowerCase(), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_other_denomination_editText);
        } else if (reg_other_denomination_editText.getVisibility() == View.VISIBLE && Constants.regDenominationMandatory.equals("1") && Constants.regDenominationKey.equals("9997") && reg_other_denomination_editText.getText().toString().trim().startsWith(".")) {
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.avoid_dot) + " other " + Constants.regDenominationLabel.toLowerCase() + " " + context.getResources().getString(R.string.avoid_dot_one), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_other_denomination_editText);
        } else if (reg_other_denomination_editText.getVisibility() == View.VISIBLE && Constants.regDenominationMandatory.equals("1") && Constants.regDenominationKey.equals("9997") && reg_other_denomination_editText.getText().toString().trim().length() < 3) {
            CommonUtilities.getInstance().displayToastMessage("Other " + Constants.regDenominationLabel.toLowerCase() + " " + context.getResources().getString(R.string.max_characters), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_other_denomination_editText);
        } else if (Constants.regCasteMandatory.equals("1") && Constants.regCaste.isEmpty() && Constants.castVisiblility != 3) {
            // A picked caste (visibility not 3) must be chosen; a typed caste (visibility 3) must
            // be non-empty, must not start with "." and needs 3 characters, and those two messages
            // raise the keyboard on the other-caste field.
            CommonUtilities.getInstance().displayToastMessage("Please select " + Constants.regCasteLabel.toLowerCase(), getActivity());
        } else if (Constants.regCasteMandatory.equals("1") && Constants.castVisiblility == 3 && Constants.regCaste.isEmpty()) {
            CommonUtilities.getInstance().displayToastMessage("Please enter " + Constants.regCasteLabel.toLowerCase(), getActivity());
        } else if (Constants.regCasteMandatory.equals("1") && Constants.castVisiblility == 3 && Constants.regCaste.startsWith(".")) {
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.avoid_dot) + " " + Constants.regCasteLabel.toLowerCase() + " " + context.getResources().getString(R.string.avoid_dot_one), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_other_caste_editText);
        } else if (Constants.regCasteMandatory.equals("1") && Constants.castVisiblility == 3 && Constants.regCaste.length() < 3) {
            CommonUtilities.getInstance().displayToastMessage(Constants.regCasteLabel + " " + context.getResources().getString(R.string.max_characters), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_other_caste_editText);
        } else if (reg_other_caste_editText.getVisibility() == View.VISIBLE && Constants.regCasteMandatory.equals("1") && Constants.regCasteKey.equals("9997") && reg_other_caste_editText.getText().toString().trim().isEmpty()) {
            // The other-caste checks mirror the other-denomination ones, keyed on caste key 9997.
            CommonUtilities.getInstance().displayToastMessage("Please enter other " + Constants.regCasteLabel.toLowerCase(), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_other_caste_editText);
        } else if (reg_other_caste_editText.getVisibility() == View.VISIBLE && Constants.regCasteMandatory.equals("1") && Constants.regCasteKey.equals("9997") && reg_other_caste_editText.getText().toString().trim().startsWith(".")) {
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.avoid_dot) + " other " + Constants.regCasteLabel.toLowerCase() + " " + context.getResources().getString(R.string.avoid_dot_one), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_other_caste_editText);
        } else if (reg_other_caste_editText.getVisibility() == View.VISIBLE && Constants.regCasteMandatory.equals("1") && Constants.regCasteKey.equals("9997") && reg_other_caste_editText.getText().toString().trim().length() < 3) {
            CommonUtilities.getInstance().displayToastMessage("Other " + Constants.regCasteLabel.toLowerCase() + " " + context.getResources().getString(R.string.max_characters), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_other_caste_editText);
        } else if (Constants.regSubCasteMandatory.equals("1") && Constants.regSubCaste.isEmpty()) {
            // A mandatory subcaste must be chosen; the other-subcaste field then gets the same
            // three checks, the last one without a keyboard.
            CommonUtilities.getInstance().displayToastMessage("Please select " + Constants.regSubCasteLabel.toLowerCase(), context);
        } else if (reg_optional_editText.getVisibility() == View.VISIBLE && Constants.regSubCasteMandatory.equals("1") && Constants.regSubCasteKey.equals("9997") && reg_optional_editText.getText().toString().trim().isEmpty()) {
            CommonUtilities.getInstance().displayToastMessage("Please enter other " + Constants.regSubCasteLabel.toLowerCase(), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_optional_editText);
        } else if (reg_optional_editText.getVisibility() == View.VISIBLE && Constants.regSubCasteMandatory.equals("1") && Constants.regSubCasteKey.equals("9997") && reg_optional_editText.getText().toString().trim().startsWith(".")) {
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.avoid_dot) + " other " + Constants.regSubCasteLabel.toLowerCase() + " " + context.getResources().getString(R.string.avoid_dot_one), getActivity());
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_optional_editText);
        } else if (reg_optional_editText.getVisibility() == View.VISIBLE && Constants.regSubCasteMandatory.equals("1") && Constants.regSubCasteKey.equals("9997") && reg_optional_editText.getText().toString().trim().length() < 3) {
            CommonUtilities.getInstance().displayToastMessage("Other " + Constants.regSubCasteLabel.toLowerCase() + " " + context.getResources().getString(R.string.max_characters), getActivity());
        } else {
            // Every check passed: the network is checked again, the continue event is sent and the
            // page is submitted.
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Register), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Register_page_1_Continue), 1);
                sendValuesToServer();
            } else {
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, context);
            }
        }
    }

    /**
     * Method to set values into the UI if it is already stored in Constants class.
     */
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setValuesToView() {

        // Puts Constants back into the fields after showViews has set visibility, and may instead
        // hand control to the host to open the next empty picker.
        if (!Constants.regName.isEmpty())
            reg_name_editText.setText(Constants.regName);

        // The chosen gender button gets the selected background and black text and the other a
        // plain border; an empty gender leaves both as the layout set them.
        if (Constants.regGender.equalsIgnoreCase("1")) {
            if (Constants.ISDEVICEBELLOWJELLYBEAN) {
                female_button.setBackgroundResource(R.drawable.rounded_border_edittext);
                male_button.setBackgroundResource(R.drawable.rounded_selected_button);
                male_button.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                female_button.setBackgroundResource(R.drawable.rounded_border_edittext);
                male_button.setBackgroundResource(R.drawable.rounded_selected_button);
                male_button.setTextColor(context.getResources().getColor(R.color.black));
            }
        } else if (Constants.regGender.equalsIgnoreCase("2")) {
            if (Constants.ISDEVICEBELLOWJELLYBEAN) {
                male_button.setBackgroundResource(R.drawable.rounded_border_edittext);
                female_button.setBackgroundResource(R.drawable.rounded_selected_button);
                female_button.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                male_button.setBackgroundResource(R.drawable.rounded_border_edittext);
                female_button.setBackgroundResource(R.drawable.rounded_selected_button);
                female_button.setTextColor(context.getResources().getColor(R.color.black));
            }
        }

        if (Constants.regAppearance.equals("1")) {
            if (Constants.ISDEVICEBELLOWJELLYBEAN) {
                sehajadhar_button.setBackgroundResource(R.drawable.rounded_border_edittext);
                amrithdhari_button.setBackgroundResource(R.drawable.rounded_selected_button);
                amrithdhari_button.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                sehajadhar_button.setBackgroundResource(R.drawable.rounded_border_edittext);
                amrithdhari_button.setBackgroundResource(R.drawable.rounded_selected_button);
                amrithdhari_button.setTextColor(context.getResources().getColor(R.color.black));
            }
        } else if (Constants.regAppearance.equals("2")) {
            if (Constants.ISDEVICEBELLOWJELLYBEAN) {
                amrithdhari_button.setBackgroundResource(R.drawable.rounded_border_edittext);
                sehajadhar_button.setBackgroundResource(R.drawable.rounded_selected_button);
                sehajadhar_button.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                amrithdhari_button.setBackgroundResource(R.drawable.rounded_border_edittext);
                sehajadhar_button.setBackgroundResource(R.drawable.rounded_selected_button);
                sehajadhar_button.setTextColor(context.getResources().getColor(R.color.black));
            }
        }

        // A set date is kept unless a flag 1 load has switched to community 2000 from another key;
        // then the date and picker state are reset.
        if (!Constants.regDOB.isEmpty()) {
            if (Constants.regCommunityKey != null && Constants.regCommunityKey.equalsIgnoreCase("2000") && !mTempCommunityKey.equalsIgnoreCase("2000") && featureTypesFlag == 1) {
                Constants.regDOB = "";
                mIntDayPos = 5;
                mIntMonthPos = 5;
                mIntYearPos = 5;
                Constants.year = Constants.month = Constants.day = 0;
            }
            // After such a reset this writes the empty string back, clearing the field.
            reg_dob_editText.setText(Constants.regDOB);
        }

        if (!Constants.regCommunity.isEmpty()) {
            // The key is recorded only after the comparison above, so the next load compares
            // against this community.
            reg_community_button.setText(Constants.regCommunity);
            mTempCommunityKey = Constants.regCommunityKey;
        }

        if (!Constants.regCountryCode.isEmpty())
            reg_countrycode_editText.setText(Constants.regCountryCode);

        if (!Constants.regMobileNumber.isEmpty())
            reg_mobile_editText.setText(Constants.regMobileNumber);

        if (!Constants.regEmail.isEmpty())
            reg_email_editText.setText(Constants.regEmail);

        if (!Constants.regPasscode.isEmpty())
            reg_password_editText.setText(Constants.regPasscode);

          /* visibility for the mothertongue */
        if (Constants.motherTongueVisiblility == 1) {
            // Mother tongue modes: 1 is a picker (no focus, arrow, click opens host item 9), 2
            // shows an editable field only for community 3000 and hides it for any other, 3 is
            // typed text.
            reg_mothertongue_editText.setVisibility(View.VISIBLE);
            input_mothertongue_editText.setVisibility(View.VISIBLE);
            reg_mothertongue_editText.setFocusable(false);
            reg_mothertongue_editText.setClickable(true);
            reg_mothertongue_editText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.right_arrow_gray), null);
            reg_mothertongue_editText.setOnClickListener(this);
        } else if (Constants.motherTongueVisiblility == 2) {
            if (Constants.regCommunityKey.equals("3000")) {
                reg_mothertongue_editText.setVisibility(View.VISIBLE);
                input_mothertongue_editText.setVisibility(View.VISIBLE);
                reg_mothertongue_editText.setFocusable(true);
                reg_mothertongue_editText.setClickable(false);
            } else {
                reg_mothertongue_editText.setVisibility(View.GONE);
                input_mothertongue_editText.setVisibility(View.GONE);
            }
        } else if (Constants.motherTongueVisiblility == 3) {
            input_mothertongue_editText.setVisibility(View.VISIBLE);
            reg_mothertongue_editText.setVisibility(View.VISIBLE);
            reg_mothertongue_editText.setEnabled(true);
        }

        if (!Constants.regMotherTongue.isEmpty())
            reg_mothertongue_editText.setText(Constants.regMotherTongue);

        /* visibility for the religion */
        if (Constants.religionVisiblility == 1) {
            // Religion in picker mode; a tap goes through onClick to host item 10.
            reg_religion_editText.setVisibility(View.VISIBLE);
            reg_religion_editText.setFocusable(false);
            reg_religion_editText.setClickable(true);
            reg_religion_editText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.right_arrow_gray), null);
            reg_religion_editText.setOnClickListener(this);

            // Chaining: once a mother tongue exists and religion is still empty, the form is
            // stored and the religion picker opens at once; the early return skips restoring
            // caste, subcaste and denomination in this pass.
            if (!Constants.regMotherTongue.isEmpty() && reg_religion_editText.getText().length() == 0 && Constants.regReligion.isEmpty() && reg_religion_editText.getVisibility() == View.VISIBLE) {
                storeEditTextValues();
                ScrollForValidation(reg_next_button);
                Constants.religionLayoutClick = 1;
                firstPageRegistrationListener.onClickItem(10);
                return;
            }
        } else if (Constants.religionVisiblility == 2) {
            // Mode 2 means one fixed value set by showViewsForVisibility, so the input is hidden.
            input_reg_religion_editText.setVisibility(View.GONE);
        } else if (Constants.religionVisiblility == 3) {
            reg_religion_editText.setVisibility(View.VISIBLE);
            reg_religion_editText.setEnabled(true);
            reg_religion_editText.setFocusable(true);
        }

        if (!Constants.regReligion.isEmpty())
            reg_religion_editText.setText(Constants.regReligion);
		  
		 /* visibility for the caste */
        if (Constants.castVisiblility == 1) {
            input_reg_caste_editText.setVisibility(View.VISIBLE);
            reg_caste_editText.setFocusable(false);
            reg_caste_editText.setClickable(true);
            reg_caste_editText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.right_arrow_gray), null);
            reg_caste_editText.setOnClickListener(this);

            // After mother tongue and religion, an empty caste opens its picker (12); unlike the
            // religion case, restoring continues afterwards.
            if (!Constants.regMotherTongue.isEmpty() && !Constants.regReligion.isEmpty() && reg_caste_editText.getText().length() == 0 && Constants.regCaste.isEmpty() && reg_caste_editText.getVisibility() == View.VISIBLE) {
                storeEditTextValues();
                ScrollForValidation(reg_next_button);
                Constants.casteLayoutClick = 1;
                firstPageRegistrationListener.onClickItem(12);
            }
        } else if (Constants.castVisiblility == 2) {
            input_reg_caste_editText.setVisibility(View.GONE);
        } else if (Constants.castVisiblility == 3) {
            input_reg_caste_editText.setVisibility(View.VISIBLE);
            reg_caste_editText.setEnabled(true);
            reg_caste_editText.setFocusable(true);
        }

        if (!Constants.regCaste.isEmpty())
            reg_caste_editText.setText(Constants.regCaste);

		  /* visibility for the subcaste */
        if (Constants.subcastVisiblility == 1) {
            input_subcaste_editText.setVisibility(View.VISIBLE);
            reg_subcaste_editText.setFocusable(false);
            reg_subcaste_editText.setClickable(true);
            reg_subcaste_editText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.right_arrow_gray), null);
            reg_subcaste_editText.setOnClickListener(this);

            // An empty subcaste opens its picker (13) once mother tongue and caste exist.
            if (!Constants.regMotherTongue.isEmpty() && !Constants.regCaste.isEmpty() && reg_subcaste_editText.getText().length() == 0 && Constants.regSubCaste.isEmpty() && reg_subcaste_editText.getVisibility() == View.VISIBLE) {
                storeEditTextValues();
                ScrollForValidation(reg_next_button);
                firstPageRegistrationListener.onClickItem(13);
            }
        } else if (Constants.subcastVisiblility == 2) {
            input_subcaste_editText.setVisibility(View.GONE);
        } else if (Constants.subcastVisiblility == 3) {
            input_subcaste_editText.setVisibility(View.VISIBLE);
            reg_subcaste_editText.setEnabled(true);
            reg_subcaste_editText.setFocusable(true);
        }

        if (!Constants.regSubCaste.isEmpty())
            reg_subcaste_editText.setText(Constants.regSubCaste);

		 /* visibility for the denomination */
        if (Constants.denominationVisiblility == 1) {
            input_reg_denomination_editText.setVisibility(View.VISIBLE);
            reg_denomination_editText.setFocusable(false);
            reg_denomination_editText.setClickable(true);
            reg_denomination_editText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.right_arrow_gray), null);
            reg_denomination_editText.setOnClickListener(this);

            // An empty denomination opens its picker (11) once mother tongue and religion exist,
            // except for community 3000, where the mobile Done action opens it instead.
            if (!Constants.regMotherTongue.isEmpty() && !Constants.regCommunityKey.equals("3000") && !Constants.regReligion.isEmpty() && reg_denomination_editText.getText().length() == 0 && Constants.regDenomination.isEmpty() && reg_denomination_editText.getVisibility() == View.VISIBLE) {
                storeEditTextValues();
                Constants.religionLayoutClick = 1;
                firstPageRegistrationListener.onClickItem(11);
            }
        } else if (Constants.denominationVisiblility == 2) {
            input_reg_denomination_editText.setVisibility(View.GONE);
        } else if (Constants.denominationVisiblility == 3) {
            input_reg_denomination_editText.setVisibility(View.VISIBLE);
            reg_denomination_editText.setEnabled(true);
            reg_denomination_editText.setFocusable(true);
        }

        if (!Constants.regDenomination.isEmpty())
            reg_denomination_editText.setText(Constants.regDenomination);

        /* visibility for the appearance */
        if (Constants.apperanceVisiblility == 1) {
            // Modes 1 and 3 show the appearance row; any other value leaves it as
            // basedOnFlagLoadApi set it, hidden.
            appearance_linearLayout.setVisibility(View.VISIBLE);
        } else if (Constants.apperanceVisiblility == 3) {
            appearance_linearLayout.setVisibility(View.VISIBLE);
        }

        // The three "other" texts are put back only when non-empty.
        if (!Constants.regOptionalCast.isEmpty())
            reg_optional_editText.setText(Constants.regOptionalCast);

        if (!Constants.regOtherCaste.isEmpty())
            reg_other_caste_editText.setText(Constants.regOtherCaste);

        if (!Constants.regOtherDenomination.isEmpty())
            reg_other_denomination_editText.setText(Constants.regOtherDenomination);
    }

   /*
    * Method to make the underlined parts of the terms text clickable.
    * */

    private void setUnderlinedTextToTextView(TextView tv) {

        /*
         * In this method, CharSequence is an interface.
         * The CharSequence interface is a simple, read-only sequence of char with no constructors defined.
         * A char sequence represents a string in which the elements are stored as characters.
         * In order for a class to implement CharSequence, it needs the following four abstract methods:
         * charAt(int index)  - Returns the character at a specific index
         * length()           - Returns the length of the char sequence
         * subSequence(int istart, int iend) - Extracts a subsequence
         */
        CharSequence ctv = CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.reg_terms_of_service));

        /*
         * A SpannableStringBuilder holds the text together with its spans.
         * The CharSequence can be used for rendering UI elements such as the TextView.
         */
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(ctv);

        /**
         * The UnderlineSpan class is used to underline the text. It returns the span.
         * getSpanStart() - Get the start index of the given span.
         * getSpanEnd()   - Get the end index of the given span.
         * getSpanFlags() - returns the span flag. The span flag can be: EXCLUSIVE_EXCLUSIVE, EXCLUSIVE_INCLUSIVE, INCLUSIVE_EXCLUSIVE or INCLUSIVE_INCLUSIVE.
         * 				  - these flags are used to specify the flag of the span between the string bounds
         */
        UnderlineSpan[] underlines = strBuilder.getSpans(0, ctv.length(), UnderlineSpan.class);

        /* calls the  makeLinkClickable for all the spans of type UnderlineSpan */
        for (UnderlineSpan span : underlines)
            makeLinkClickable(strBuilder, span);

			/*
			 * setText(CharSequence text) - method is used to set the text to TextView.
			 * setMovementMethod(MovementMethod) - lets the links in the text react to clicks.
			 */
        tv.setText(strBuilder);
        // LinkMovementMethod passes taps to the ClickableSpans that makeLinkClickable added;
        // without it those spans get no clicks.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setClickable(true);
        tv.setTextSize(15);
        // The link colour applies to the clickable spans over the underlined text.
        tv.setLinkTextColor((context.getResources().getColor(R.color.list_background_pressed)));

    }

    /**
     * @param strBuilder - the text holding the spans
     * @param span       - The UnderlineSpan class is used to underline the text.
     *                   This method is used to make the particular text clickable and implementing the code to perform the specific action.
     */

    private void makeLinkClickable(final SpannableStringBuilder strBuilder, final UnderlineSpan span) {

        /* getSpanStart() - Get the start index of the given span. getSpanEnd() - Get the end index of the given span. */
        int start = strBuilder.getSpanStart(span);
        // start, end and flags are read from the underline before the new span is added, so the
        // click area covers exactly the underlined range.
        int end = strBuilder.getSpanEnd(span);

        int flags = strBuilder.getSpanFlags(span); /* getSpanFlags() - returns the span flag. The span flag can be: EXCLUSIVE_EXCLUSIVE, EXCLUSIVE_INCLUSIVE, INCLUSIVE_EXCLUSIVE or INCLUSIVE_INCLUSIVE */
        // The ClickableSpan is added over the same range as the underline, which stays in place
        // alongside it.
        ClickableSpan clickable = new ClickableSpan() {

            public void onClick(View view) {
                // The link's own text decides which policy page launchWebActivity opens.
                String data = strBuilder.subSequence(start, end).toString();
					/*
					 * subSequence(int istart, int iend) - Extracts a subsequence
					 * toString() - Returns a string containing the characters in the sequence in the same order as the sequence.
					 */
                launchWebActivity(data);
            }
        };
        // Reusing the underline's flags gives the new span the same behaviour when text is
        // inserted at its edges.
        strBuilder.setSpan(clickable, start, end, flags);
    }


    /**
     * This method is used to lauch the webactivity
     */

    private void launchWebActivity(String data) {
        // With no network a toast is shown and nothing opens.
        if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
            Intent terms = new Intent(getActivity(), WebViewActivity.class);
            // Exactly "Terms and conditions", ignoring case and outer spaces, opens policy 1; any
            // other underlined text opens policy 2.
            if (data.trim().equalsIgnoreCase("Terms and conditions")) {
                terms.putExtra("policyId", 1);
            } else {
                terms.putExtra("policyId", 2);
            }
            startActivity(terms);
        } else {
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
        }
    }

    /**
     * This method sends the first page values to the server.
     */
    private void sendValuesToServer() {
        // Reset to 0 so the submit response takes the registration branch of onReceiveResult.
        featureTypesFlag = 0;
        try {
            // firstPage carries the form and deviceTracking the device details; both are sent as
            // JSON strings.
            JSONObject firstPage = new JSONObject();
            JSONObject deviceTracking = new JSONObject();
            /**
             * getFcmToken is a method from CommunUtilities to get the token for the notifications
             *
             * @param - getActivity() is used to get which activity is currently running and the value is passed to getFcmToken method
             * @param - second parameter in our case is an empty string(ie no value).
             */
            CommonUtilities.getInstance().getFcmToken(getActivity(), "", true);

            // RegId below reads Constants.sFcmToken as it stands when the JSON is built, just
            // after getFcmToken is called.
            firstPage.put("CommunityId", Constants.regCommunityKey);
            firstPage.put("Name", Constants.regName);
            firstPage.put("Gender", Constants.regGender);
            // Day and month are zero-padded by addZero (7 becomes "07"); the year is sent as it
            // is.
            firstPage.put("DOBDay", String.valueOf(addZero(Constants.day)));
            firstPage.put("DOBMonth", String.valueOf(addZero(Constants.month)));
            firstPage.put("DOBYear", String.valueOf(Constants.year));
            firstPage.put("Email", Constants.regEmail);
            // The password goes in as the trimmed text copied by storeEditTextValues.
            firstPage.put("Password", Constants.regPasscode);
            firstPage.put("Country_Code", Constants.regCountryCode);
            firstPage.put("Contact_Mobile", Constants.regMobileNumber);
            firstPage.put("Profile_Created_By", Constants.regProfileCreatedByKey);

            deviceTracking.put("DeviceToBe", "reg");
            deviceTracking.put("ConnType", "");
            deviceTracking.put("RegId", Constants.sFcmToken);
            // The operator name comes from the TelephonyManager obtained in onCreateView.
            deviceTracking.put("OpName", telephonyManager.getNetworkOperatorName());

            // A mandatory religion sends its key as Religion; otherwise its text goes as
            // ReligionText.
            if (Constants.regReligionMandatory.equals("1"))
                firstPage.put("Religion", Constants.regReligionKey);
            else
                firstPage.put("ReligionText", Constants.regReligion);

            // The caste key goes as CasteId for a mandatory picker or a single fixed value
            // (visibility 2); a mandatory typed caste goes as CasteText from the caste field.
            if ((Constants.regCasteMandatory.equals("1") && Constants.castVisiblility == 1) || Constants.castVisiblility == 2)
                firstPage.put("CasteId", Constants.regCasteKey);
            else if (Constants.regCasteMandatory.equals("1") && Constants.castVisiblility == 3)
                firstPage.put("CasteText", reg_caste_editText.getText().toString().trim());

            // With caste key 9997 and the other-caste field visible, CasteText takes that field's
            // text, replacing any CasteText put above.
            if (Constants.regCasteKey.equals("9997") && Constants.regCasteMandatory.equals("1") && reg_other_caste_editText.getVisibility() == View.VISIBLE)
                firstPage.put("CasteText", reg_other_caste_editText.getText().toString().trim());

            // Subcaste and denomination keys are sent only when mandatory, each with its "other"
            // text when the key is 9997 and that field is visible.
            if (Constants.regSubCasteMandatory.equals("1"))
                firstPage.put("SubcasteId", Constants.regSubCasteKey);

            if (Constants.regSubCasteKey.equals("9997") && Constants.regSubCasteMandatory.equals("1") && reg_optional_editText.getVisibility() == View.VISIBLE)
                firstPage.put("SubcasteText", reg_optional_editText.getText().toString().trim());

            if (Constants.regDenominationMandatory.equals("1"))
                firstPage.put("Denomination", Constants.regDenominationKey);

            if (Constants.regDenominationKey.equals("9997") && Constants.regDenominationMandatory.equals("1") && reg_other_denomination_editText.getVisibility() == View.VISIBLE)
                firstPage.put("DenominationText", reg_other_denomination_editText.getText().toString().trim());

            // Mother tongue sends its key when mandatory, otherwise its text.
            if (Constants.regMotherTongueMandatory.equals("1"))
                firstPage.put("Mother_TongueId", Constants.regMotherTongueKey);
            else
                firstPage.put("Mother_TongueText", Constants.regMotherTongue);

            // Appearance is sent only when mandatory.
            if (Constants.regAppearanceMandatory.equals("1"))
                firstPage.put("Appearance", Constants.regAppearance);

			/*
			 * storing the referrer name in Constants.Reg_UTM_Source.
			 */
            Constants.Reg_UTM_Source = CommonServiceCodes.getInstance().getRefferrerName(context.getResources().getString(R.string.App_Referrer_UtmSource), context);

            // The dialog stays up until onReceiveResult or onReceiveError cancels it.
            CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.progressmsg));
			  
       		 /* creating a new object of type ArrayList<String>  */
            registrationComplete = new ArrayList<>();
			  
			  /* adding the different values to the ArrayList */
            registrationComplete.add(firstPage.toString());
            // Ten values in this order: page JSON, community key, "2", device JSON, referrer name,
            // the stored install source, the two page labels and two empty strings.
            registrationComplete.add(Constants.regCommunityKey);
            registrationComplete.add("2");

            registrationComplete.add(deviceTracking.toString());
            registrationComplete.add(CommonServiceCodes.getInstance().getRefferrerName(context.getResources().getString(R.string.App_Referrer_UtmSource), context));
            registrationComplete.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "InstallSrcTrack"));

            registrationComplete.add(context.getResources().getString(R.string.APPRegistrationPage1));
            registrationComplete.add(context.getResources().getString(R.string.APPRegistrationPage2));

            registrationComplete.add("");
            registrationComplete.add("");

            // urlType 517 makes firstPageRegApiCall use base URL index 20050 instead of 0; 517 is
            // also the primary code.
            firstPageRegApiCall(registrationComplete, 517, 517);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method is used to copy the data from the EditText to the Constants variable.
     */
    private void storeEditTextValues() {
        // Copies the trimmed text of the typed fields into Constants; religion, denomination,
        // subcaste and mother tongue are not copied here, since their values come from the pickers
        // or from the Next handler.
        Constants.regName = reg_name_editText.getText().toString().trim();
        Constants.regDOB = reg_dob_editText.getText().toString().trim();
        Constants.regCommunity = reg_community_button.getText().toString().trim();
        Constants.regCountryCode = reg_countrycode_editText.getText().toString().trim();
        Constants.regMobileNumber = reg_mobile_editText.getText().toString().trim();
        Constants.regEmail = reg_email_editText.getText().toString().trim();
        Constants.regPasscode = reg_password_editText.getText().toString().trim();
        Constants.regOptionalCast = reg_optional_editText.getText().toString().trim();
        // regCaste is overwritten from the caste field, so the field must show the current caste;
        // setValuesToView writes it there.
        Constants.regCaste = reg_caste_editText.getText().toString().trim();
        Constants.regOtherCaste = reg_other_caste_editText.getText().toString().trim();
        Constants.regOtherDenomination = reg_other_denomination_editText.getText().toString().trim();
    }

    /**
     * Reads the stored feature types and stores the visibility, label and mandatory flag of each field in Constants.
     * A display type with a single value stores that value directly.
     *
     * @return - "success" if feature types were available, otherwise "error"
     */
    private String showViewsForVisibility() {
        // Runs in doInBackground, so it touches only stored data and Constants, never views; a
        // title is applied only when its feature and mandatory values are both "1", otherwise its
        // Constants keep the values cleared earlier.
        String result = "";
        // An empty list returns "error" and changes nothing; onPostExecute does not look at the
        // result and redraws either way.
        if (SharedPreferenceData.getInstance().getFeatureTypeValues().size() > 0) {
            for (int i = 0; i < SharedPreferenceData.getInstance().getFeatureTypeValues().size(); i++) {

                if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("RELIGION")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    // The mandatory value copied is therefore "1" in every case.
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regReligionMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            // Display type 1 is a picker, with the label used for the hint and the
                            // messages.
                            case "1":
                                Constants.religionVisiblility = 1;
                                Constants.regReligionLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                // Display type 2 is one fixed value; with several entries the loop
                                // keeps the last, so values "A" then "B" leave "B" and its key.
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.religionVisiblility = 2;
                                    for (int j = 0; j < featureTypes_ModelClass.getRefineSearchStateClasses().size(); j++) {
                                        Constants.regReligion = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getValue();
                                        Constants.regReligionKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getKey();
                                    }
                                }
                                break;
                            // Display type 3 is free text with a label.
                            case "3":
                                Constants.religionVisiblility = 3;
                                Constants.regReligionLabel = featureTypes_ModelClass.getLabel();
                                break;
                            // Only the religion switch resets its visibility to 0 for an unknown
                            // type; the other titles keep whatever value they had.
                            default:
                                Constants.religionVisiblility = 0;
                                break;
                        }
                    }
                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("DENOMINATION")) {
                    // Denomination, caste, subcaste and mother tongue repeat the religion pattern
                    // into their own Constants; mother tongue keeps its label in motherLabel.
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regDenominationMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.denominationVisiblility = 1;
                                Constants.regDenominationLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.denominationVisiblility = 2;
                                    for (int j = 0; j < featureTypes_ModelClass.getRefineSearchStateClasses().size(); j++) {
                                        Constants.regDenomination = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getValue();
                                        Constants.regDenominationKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.denominationVisiblility = 3;
                                Constants.regDenominationLabel = featureTypes_ModelClass.getLabel();
                                break;
                        }
                    }
                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("CASTE")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regCasteMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.castVisiblility = 1;
                                Constants.regCasteLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.castVisiblility = 2;
                                    for (int j = 0; j < featureTypes_ModelClass.getRefineSearchStateClasses().size(); j++) {
                                        Constants.regCaste = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getValue();
                                        Constants.regCasteKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.castVisiblility = 3;
                                Constants.regCasteLabel = featureTypes_ModelClass.getLabel();
                                break;
                        }
                    }
                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("SUBCASTE")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regSubCasteMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.subcastVisiblility = 1;
                                Constants.regSubCasteLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.subcastVisiblility = 2;
                                    for (int j = 0; j < featureTypes_ModelClass.getRefineSearchStateClasses().size(); j++) {
                                        Constants.regSubCaste = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getValue();
                                        Constants.regSubCasteKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.subcastVisiblility = 3;
                                Constants.regSubCasteLabel = featureTypes_ModelClass.getLabel();
                                break;
                        }
                    }
                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("MOTHERTONGUE")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regMotherTongueMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.motherTongueVisiblility = 1;
                                Constants.motherLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.motherTongueVisiblility = 2;
                                    for (int j = 0; j < featureTypes_ModelClass.getRefineSearchStateClasses().size(); j++) {
                                        Constants.regMotherTongue = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getValue();
                                        Constants.regMotherTongueKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.motherTongueVisiblility = 3;
                                Constants.motherLabel = featureTypes_ModelClass.getLabel();
                                break;
                        }
                    }
                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("APPEARANCE")) {
                    // Appearance stores only its visibility and mandatory flag, no label or value.
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regAppearanceMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.apperanceVisiblility = 1;
                                break;
                            case "2":
                                Constants.apperanceVisiblility = 2;
                                break;
                            case "3":
                                Constants.apperanceVisiblility = 3;
                                break;
                        }
                    }
                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("RELIGIOUS")) {
                    // RELIGIOUS, GOTHRAM and ETHINICITY follow the same pattern; GOTHRAM stores no
                    // label.
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regReligiousMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.religiousVisiblility = 1;
                                Constants.regReligiousLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.religiousVisiblility = 2;
                                    for (int j = 0; j < featureTypes_ModelClass.getRefineSearchStateClasses().size(); j++) {
                                        Constants.regReligious = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getValue();
                                        Constants.regReligiousKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.religiousVisiblility = 3;
                                Constants.regReligiousLabel = featureTypes_ModelClass.getLabel();
                                break;
                        }
                    }
                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("GOTHRAM")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regGothramMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.gothramVisiblility = 1;
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.gothramVisiblility = 2;
                                    for (int j = 0; j < featureTypes_ModelClass.getRefineSearchStateClasses().size(); j++) {
                                        Constants.regGothram = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getValue();
                                        Constants.regGothramKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.gothramVisiblility = 3;
                                break;
                        }
                    }
                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("ETHINICITY")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regEthinicityMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.ethinicityVisiblility = 1;
                                Constants.regEthinicityLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.ethinicityVisiblility = 2;
                                    for (int j = 0; j < featureTypes_ModelClass.getRefineSearchStateClasses().size(); j++) {
                                        Constants.regEthinicity = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getValue();
                                        Constants.regEthinicityKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.ethinicityVisiblility = 3;
                                Constants.regEthinicityLabel = featureTypes_ModelClass.getLabel();
                                break;
                        }
                    }
                }
            }
            // "success" means the stored list was non-empty, not that any title matched.
            result = "success";
        } else {
            result = "error";
        }
        return result;
    }

    /**
     * Pads single digit numbers with a leading zero.
     */
    private static String addZero(int number) {
        // Pads values below 10: 7 gives "07", 0 gives "00", 12 stays "12".
        if (number >= 10) {
            return String.valueOf(number);
        } else {
            return "0" + String.valueOf(number);
        }
    }

    /**
     * method to show views for visibility
     */
    private void showViews() {
        // hide the community selection when only one community is available
        if (!Constants.PackageName.equalsIgnoreCase(Constants.Community_PackageName)) {
            // With a package other than Community_PackageName and exactly one stored community,
            // the community row is hidden, as there is nothing to choose.
            if (SharedPreferenceData.getInstance().getCommunitiesArrayList().size() == 1) {
                reg_community_Layout.setVisibility(View.GONE);
            }
        }
        /* visibility for religion Layout */
        if (Constants.religionVisiblility == 1) {
            // Visibility 1 is a picker: upper-cased label as hint, no focus, an arrow, and taps
            // routed to onClick; 2 hides the input; 3 makes it typeable. Any other value leaves
            // the input as it was.
            input_reg_religion_editText.setVisibility(View.VISIBLE);
            input_reg_religion_editText.setHint(Constants.regReligionLabel.toUpperCase());
            reg_religion_editText.setFocusable(false);
            reg_religion_editText.setClickable(true);
            reg_religion_editText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.right_arrow_gray), null);
            reg_religion_editText.setOnClickListener(this);
        } else if (Constants.religionVisiblility == 2) {
            input_reg_religion_editText.setVisibility(View.GONE);
        } else if (Constants.religionVisiblility == 3) {
            input_reg_religion_editText.setVisibility(View.VISIBLE);
            input_reg_religion_editText.setHint(Constants.regReligionLabel.toUpperCase());
            reg_religion_editText.setEnabled(true);
            reg_religion_editText.setFocusable(true);
        }
            /* visibility for denomination Layout */
        if (Constants.denominationVisiblility == 1) {
            input_reg_denomination_editText.setVisibility(View.VISIBLE);
            input_reg_denomination_editText.setHint(Constants.regDenominationLabel.toUpperCase());
            reg_denomination_editText.setFocusable(false);
            reg_denomination_editText.setClickable(true);
            reg_denomination_editText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.right_arrow_gray), null);
            reg_denomination_editText.setOnClickListener(this);
        } else if (Constants.denominationVisiblility == 2) {
            input_reg_denomination_editText.setVisibility(View.GONE);
        } else if (Constants.denominationVisiblility == 3) {
            input_reg_denomination_editText.setVisibility(View.VISIBLE);
            input_reg_denomination_editText.setHint(Constants.regDenominationLabel.toUpperCase());
            reg_denomination_editText.setEnabled(true);
            reg_denomination_editText.setFocusable(true);
        }
		  
		  /* visibility for caste Layout */
        if (Constants.castVisiblility == 1) {
            // Caste and subcaste use the same three modes with their own labels.
            input_reg_caste_editText.setVisibility(View.VISIBLE);
            input_reg_caste_editText.setHint(Constants.regCasteLabel.toUpperCase());
            reg_caste_editText.setFocusable(false);
            reg_caste_editText.setClickable(true);
            reg_caste_editText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.right_arrow_gray), null);
            reg_caste_editText.setOnClickListener(this);
        } else if (Constants.castVisiblility == 2) {
            input_reg_caste_editText.setVisibility(View.GONE);
        } else if (Constants.castVisiblility == 3) {
            input_reg_caste_editText.setVisibility(View.VISIBLE);
            input_reg_caste_editText.setHint(Constants.regCasteLabel.toUpperCase());
            reg_caste_editText.setEnabled(true);
            reg_caste_editText.setFocusable(true);
        }
		 
		 /* visibility for subcaste Layout */
        if (Constants.subcastVisiblility == 1) {
            input_subcaste_editText.setVisibility(View.VISIBLE);
            input_subcaste_editText.setHint(Constants.regSubCasteLabel.toUpperCase());
            reg_subcaste_editText.setFocusable(false);
            reg_subcaste_editText.setClickable(true);
            reg_subcaste_editText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.right_arrow_gray), null);
            reg_subcaste_editText.setOnClickListener(this);
        } else if (Constants.subcastVisiblility == 2) {
            input_subcaste_editText.setVisibility(View.GONE);
        } else if (Constants.subcastVisiblility == 3) {
            input_subcaste_editText.setVisibility(View.VISIBLE);
            input_subcaste_editText.setHint(Constants.regSubCasteLabel.toUpperCase());
            reg_subcaste_editText.setEnabled(true);
            reg_subcaste_editText.setFocusable(true);
        }
		 
		 /* Checking for the particular CommunityId */
        if (!Constants.regCommunityKey.equals("2000") && !Constants.regCommunityKey.equals("2001") && !Constants.regCommunityKey.equals("2004") && !Constants.regCommunityKey.equals("2006") && !Constants.regCommunityKey.equals("2003")) {

            /* optional caste visiblity */
            if (Constants.regCasteKey.equals("9997") || Constants.regDenominationKey.equals("9997") || Constants.regSubCasteKey.equals("9997")) {
                // For community keys other than 2000, 2001, 2004, 2006 and 2003, each key equal to
                // 9997 shows its "other" field with an upper-cased hint and raises the keyboard on
                // it.
                if (Constants.regSubCasteKey.equals("9997")) {
                    reg_optional_editText.setVisibility(View.VISIBLE);
                    input_reg_other_subcaste_editText.setVisibility(View.VISIBLE);
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_optional_editText);
                    reg_optional_editText.setHint("OTHER " + Constants.regSubCasteLabel.toUpperCase());
                }
                if (Constants.regDenominationKey.equals("9997")) {
                    reg_other_denomination_editText.setVisibility(View.VISIBLE);
                    input_reg_other_denomination_editText.setVisibility(View.VISIBLE);
                    reg_other_denomination_editText.setHint("OTHER " + Constants.regDenominationLabel.toUpperCase());
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_other_denomination_editText);
                }
                if (Constants.regCasteKey.equals("9997")) {
                    reg_other_caste_editText.setVisibility(View.VISIBLE);
                    input_reg_other_caste_editText.setVisibility(View.VISIBLE);
                    reg_other_caste_editText.setHint("OTHER " + Constants.regCasteLabel.toUpperCase());
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_other_caste_editText);
                }
            }
        } else if (Constants.regSubCasteKey.equals("9997") || Constants.regDenominationKey.equals("9997") || Constants.regCasteKey.equals("9997")) {
            // For those five keys only the first 9997 key in the order subcaste, denomination,
            // caste shows its field: with caste and subcaste both 9997, only other-subcaste
            // appears.
            if (Constants.regSubCasteKey.equals("9997")) {
                reg_optional_editText.setVisibility(View.VISIBLE);
                input_reg_other_subcaste_editText.setVisibility(View.VISIBLE);
                reg_optional_editText.setHint("OTHER " + Constants.regSubCasteLabel.toUpperCase());
                CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_optional_editText);
            } else if (Constants.regDenominationKey.equals("9997")) {
                reg_other_denomination_editText.setVisibility(View.VISIBLE);
                input_reg_other_denomination_editText.setVisibility(View.VISIBLE);
                reg_other_denomination_editText.setHint("OTHER " + Constants.regDenominationLabel.toUpperCase());
                CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_other_denomination_editText);
            } else if (Constants.regCasteKey.equals("9997")) {
                reg_other_caste_editText.setVisibility(View.VISIBLE);
                input_reg_other_caste_editText.setVisibility(View.VISIBLE);
                reg_other_caste_editText.setHint("OTHER " + Constants.regCasteLabel.toUpperCase());
                CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_other_caste_editText);
            }
        }

		 /* mother tongue visiblity */
        if (Constants.motherTongueVisiblility == 1) {
            // Mother tongue uses the same three modes; mode 2 shows a field only for community
            // 3000.
            reg_mothertongue_editText.setFocusable(false);
            reg_mothertongue_editText.setClickable(true);
            reg_mothertongue_editText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.right_arrow_gray), null);
            reg_mothertongue_editText.setOnClickListener(this);
            reg_mothertongue_editText.setVisibility(View.VISIBLE);
            input_mothertongue_editText.setVisibility(View.VISIBLE);
            reg_mothertongue_editText.setHint(Constants.motherLabel.toUpperCase());

        } else if (Constants.motherTongueVisiblility == 2) {
            if (Constants.regCommunityKey.equals("3000")) {
                reg_mothertongue_editText.setVisibility(View.VISIBLE);
                input_mothertongue_editText.setVisibility(View.VISIBLE);
            } else {
                reg_mothertongue_editText.setVisibility(View.GONE);
                input_mothertongue_editText.setVisibility(View.GONE);
            }

        } else if (Constants.motherTongueVisiblility == 3) {
            reg_mothertongue_editText.setVisibility(View.VISIBLE);
            input_mothertongue_editText.setVisibility(View.VISIBLE);
            reg_mothertongue_editText.setHint(Constants.motherLabel.toUpperCase());
            reg_mothertongue_editText.setEnabled(true);
            reg_mothertongue_editText.setFocusable(true);
        }

        /* visibility for the appearance */
        if (Constants.apperanceVisiblility == 1) {
            // The appearance row is only shown here; hiding happens in basedOnFlagLoadApi.
            appearance_linearLayout.setVisibility(View.VISIBLE);
        } else if (Constants.apperanceVisiblility == 3) {
            appearance_linearLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Reads the caste mapping stored for the selected religion.
     *
     * @return - "success" if values were available, otherwise "error"
     */
    private String reArrangeingViewForVisibility() {
        // Background reader for the flag 2 response: only CASTEMAPPING entries whose feature and
        // mandatory values are "1" change the caste Constants.
        String result = "";
        if (SharedPreferenceData.getInstance().getCalturalBgs().size() > 0) {
            // A new caste list and one shared holder are created before the loop; castArrayList
            // fills and saves the list in picker mode.
            cast_ArrayList = new ArrayList<>();
            modelClass = new RefineSearchCheckBox_ModelClass();
            for (int i = 0; i < SharedPreferenceData.getInstance().getCalturalBgs().size(); i++) {
                if (SharedPreferenceData.getInstance().getCalturalBgs().get(i).getMainTitle().equals("CASTEMAPPING")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getCalturalBgs().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regCasteMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.castVisiblility = 1;
                                Constants.regCasteLabel = featureTypes_ModelClass.getLabel();
                                // castArrayList reads featureTypes_ModelClass, so it has to run
                                // right after that field is assigned above.
                                castArrayList();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.castVisiblility = 2;
                                    for (int j = 0; j < featureTypes_ModelClass.getRefineSearchStateClasses().size(); j++) {
                                        Constants.regCaste = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getValue();
                                        Constants.regCasteKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.castVisiblility = 3;
                                Constants.regCasteLabel = featureTypes_ModelClass.getLabel();
                                break;
                            // An unknown display type sets caste visibility to 0, and showViews
                            // then leaves the caste input untouched.
                            default:
                                Constants.castVisiblility = 0;
                                break;
                        }
                    }
                }
            }
            // "success" only reports that the stored list was non-empty.
            result = "success";
        } else {
            result = "error";
        }
        return result;
    }

    /**
     * Reads the subcaste mapping stored for the selected caste.
     *
     * @return - "success" if values were available, otherwise "error"
     */
    private String showsubcastForVisibility() {
        // Same pattern for the flag 3 response with SUBCASTEMAPPING; picker mode saves the
        // subcaste list through subCastArrayList.
        String result = "";
        if (SharedPreferenceData.getInstance().getSubCastValues().size() > 0) {
            subcaste_ArrayList = new ArrayList<>();
            modelClass = new RefineSearchCheckBox_ModelClass();
            for (int i = 0; i < SharedPreferenceData.getInstance().getSubCastValues().size(); i++) {
                if (SharedPreferenceData.getInstance().getSubCastValues().get(i).getMainTitle().equals("SUBCASTEMAPPING")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getSubCastValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regSubCasteMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.subcastVisiblility = 1;
                                Constants.regSubCasteLabel = featureTypes_ModelClass.getLabel();
                                subCastArrayList();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.subcastVisiblility = 2;
                                    for (int j = 0; j < featureTypes_ModelClass.getRefineSearchStateClasses().size(); j++) {
                                        Constants.regSubCaste = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getValue();
                                        Constants.regSubCasteKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.subcastVisiblility = 3;
                                Constants.regSubCasteLabel = featureTypes_ModelClass.getLabel();
                                break;
                        }
                    }
                }
            }
            result = "success";
        } else {
            result = "error";
        }
        return result;
    }

    /**
     * Reads the division mapping stored for the selected denomination.
     *
     * @return - 1 if values were available, otherwise 0
     */
    private int showCasteForVisibility() {
        // Same pattern for the flag 11 response with DIVISIONMAPPING, written into the caste
        // Constants; returns 1 for a non-empty stored list, else 0.
        int result = 0;
        if (SharedPreferenceData.getInstance().getCastValues().size() > 0) {
            cast_ArrayList = new ArrayList<>();
            modelClass = new RefineSearchCheckBox_ModelClass();
            for (int i = 0; i < SharedPreferenceData.getInstance().getCastValues().size(); i++) {
                if (SharedPreferenceData.getInstance().getCastValues().get(i).getMainTitle().equals("DIVISIONMAPPING")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getCastValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regCasteMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.castVisiblility = 1;
                                Constants.regCasteLabel = featureTypes_ModelClass.getLabel();
                                castArrayList();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.castVisiblility = 2;
                                    for (int j = 0; j < featureTypes_ModelClass.getRefineSearchStateClasses().size(); j++) {
                                        Constants.regCaste = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getValue();
                                        Constants.regCasteKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.castVisiblility = 3;
                                Constants.regCasteLabel = featureTypes_ModelClass.getLabel();
                                break;
                        }
                    }
                }
            }
            result = 1;
        }
        return result;
    }

    /**
     * method to clear the existing Values.
     */
    private void clearViews() {
        // Resets every community-dependent Constant to 0 or "" and removes the stored caste and
        // subcaste lists, so nothing from a previous community remains.
        Constants.religionVisiblility = 0;
        Constants.regReligionLabel = Constants.regReligion = Constants.regReligionKey = Constants.regReligionMandatory = "";
        Constants.castVisiblility = 0;
        Constants.regCasteLabel = Constants.regCaste = Constants.regCasteKey = Constants.regCasteMandatory = "";
        Constants.subcastVisiblility = 0;
        Constants.regSubCasteLabel = Constants.regSubCaste = Constants.regSubCasteKey = Constants.regSubCasteMandatory = "";
        Constants.denominationVisiblility = 0;
        Constants.denominationLabel = Constants.regDenomination = Constants.regDenominationMandatory = Constants.regDenominationKey = "";
        Constants.motherTongueVisiblility = 0;
        Constants.regMotherTongueMandatory = Constants.regMotherTongue = Constants.regMotherTongueKey = Constants.motherLabel = "";
        Constants.apperanceVisiblility = 0;
        Constants.regAppearance = Constants.regAppearanceKey = Constants.regAppearanceMandatory = "";
        Constants.regGothram = Constants.regGothramKey = Constants.regGothramMandatory = "";
        Constants.gothramVisiblility = 0;
        Constants.regReligiousLabel = Constants.regReligious = Constants.regReligiousKey = Constants.regReligiousMandatory = "";
        Constants.religiousVisiblility = 0;

        Constants.ethinicityVisiblility = 0;
        Constants.regEthinicityLabel = Constants.regEthinicity = Constants.regEthinicityKey = Constants.regEthinicityMandatory = "";
        Constants.regOptionalCast = Constants.regOtherCaste = Constants.regOtherDenomination = "";
        // commit writes synchronously, so the lists are gone before the next request is issued.
        context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE).edit().remove("casteList").commit();
        context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE).edit().remove("subCasteList").commit();
    }


    /**
     * Builds the caste list from the current feature type values and saves it.
     */
    private void castArrayList() {
        try {
            // The old saved list is removed first, but only when an activity exists; the save
            // below also receives getActivity.
            if (getActivity() != null) {
                getActivity().getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE).edit().remove("casteList").commit();
            }
            // An empty value list saves nothing, leaving the removed key absent.
            if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {

                for (int i = 0; i < featureTypes_ModelClass.getRefineSearchStateClasses().size(); i++) {
                    // Each item sets value and key on the shared holder, then the result of
                    // addValues is appended.
                    modelClass.value = featureTypes_ModelClass.getRefineSearchStateClasses().get(i).getValue();
                    modelClass.position = featureTypes_ModelClass.getRefineSearchStateClasses().get(i).getKey();
                    cast_ArrayList.add(modelClass.addValues(modelClass));
                }
                SharedPreferenceData.getInstance().saveCasteArrayList(getActivity(), cast_ArrayList);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the subcaste list from the current feature type values and saves it.
     */
    private void subCastArrayList() {
        try {
            if (getActivity() != null) {
                // Same steps as castArrayList, for the subcaste list and its key.
                getActivity().getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE).edit().remove("subCasteList").commit();
            }
            if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                for (int i = 0; i < featureTypes_ModelClass.getRefineSearchStateClasses().size(); i++) {
                    modelClass.value = featureTypes_ModelClass.getRefineSearchStateClasses().get(i).getValue();
                    modelClass.position = featureTypes_ModelClass.getRefineSearchStateClasses().get(i).getKey();
                    subcaste_ArrayList.add(modelClass.addValues(modelClass));
                }
                SharedPreferenceData.getInstance().saveSubCasteArrayList(getActivity(), subcaste_ArrayList);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param simCountryCode - the ISO country code
     * @return - the dialling code of the first matching country, or an empty string
     */
    private String getCountryCode(String simCountryCode) {
        String country_Code = "";
        // Entries are read as "code,ISO": the first entry whose ISO part matches ignoring case
        // wins, so with an entry "+91,IN" the input "in" gives "+91".
        String[] countryList = context.getResources().getStringArray(R.array.CountryCodes);
        for (String aCountryList : countryList) {
            String[] value = aCountryList.split(",");
            if (value[1].trim().equalsIgnoreCase(simCountryCode.trim())) {
                country_Code = value[0];
                break;
            }
        }
        return country_Code;
    }

    /**
     * Interface to pass information from Fragment to Activity
     */
    public interface FirstPageRegistrationListener {
        /**
         * Item codes used on this page: 1 community, 5 country code, 9 mother tongue, 10 religion,
         * 11 denomination, 12 caste, 13 subcaste.
         */
        void onClickItem(int flag);
    }

    /**
     * Dispatches on featureTypesFlag as set by the request that produced this response; the shared
     * progress dialog is closed first, and exceptions are swallowed.
     */
    @Override
    public void onReceiveResult(int statusCode, @NonNull Response response) {
        try {
            CommonUtilities.getInstance().cancelProgressDialog(context);
            // The body is read as a String; a null or empty body shows the common error dialog.
            String result = (String) response.body();
            if (result != null && !result.isEmpty()) {
                // A body containing "ExceptionBlock" is handled as a service exception further
                // down and not parsed as JSON.
                if (!result.contains("ExceptionBlock")) {

                    JSONObject responseObject = CommonUtilities.getInstance().convertToJsonObject(result);
                    JsonParsing jsonParsing = new JsonParsing(getActivity());

                    if (featureTypesFlag == 777) {
                        // Each lookup checks RESPONSECODE and ERRORDESC first; a failed check
                        // shows Constants.errorMessage.
                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(responseObject.getString("RESPONSECODE"), responseObject.getString("ERRORDESC"))) {
                            // The community list is saved before it is counted, so showViews can
                            // read its size later.
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(514, responseObject);
                            SharedPreferenceData.getInstance().saveCommunitiesArrayList(context, commonStatusResult);
                            // Exactly one community is taken automatically: its value and key
                            // become current, the row is hidden, and the flag becomes 1 before
                            // request 35 is sent, so that response reaches the flag 1 branch.
                            if (commonStatusResult != null && commonStatusResult.size() == 1) {
                                Constants.regCommunity = commonStatusResult.get(0).getValue();
                                Constants.regCommunityKey = commonStatusResult.get(0).getPosition();
                                reg_community_Layout.setVisibility(View.GONE);
                                featureTypesFlag = 1;
                                clearViews();
                                Constants.religionLayoutClick = Constants.casteLayoutClick = 0;
                                Constants.regCaste = "";
                                CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.progressmsg));
                                nameValueParms = new ArrayList<>();
                                nameValueParms.add("35");
                                nameValueParms.add(Constants.regCommunityKey);
                                nameValueParms.add(countryCode);
                                firstPageRegApiCall(nameValueParms, 500, 514);
                            } else {
                                // Several communities, or a null list, show the row and wire its
                                // click.
                                reg_community_Layout.setVisibility(View.VISIBLE);
                                reg_community_button.setOnClickListener(this);
                            }
                        } else
                            CommonUtilities.getInstance().displayToastMessage(Constants.errorMessage, getActivity());
                    } else if (featureTypesFlag == 1) {
                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(responseObject.getString("RESPONSECODE"), responseObject.getString("ERRORDESC"))) {
                            // Parsing and reading the feature data run off the main thread; the
                            // task redraws when it finishes.
                            new ShowViewForVisibilityAsyn(jsonParsing, responseObject).execute();
                        } else
                            CommonUtilities.getInstance().displayToastMessage(Constants.errorMessage, getActivity());

                    } else if (featureTypesFlag == 2) {
                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(responseObject.getString("RESPONSECODE"), responseObject.getString("ERRORDESC"))) {
                            // The response is parsed into stored data here on the main thread,
                            // before the task reads it in the background.
                            jsonParsing.loginResponse(529, responseObject);
                            new ReArrangeingView().execute();
                        } else
                            CommonUtilities.getInstance().displayToastMessage(Constants.errorMessage, getActivity());

                    } else if (featureTypesFlag == 3) {
                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(responseObject.getString("RESPONSECODE"), responseObject.getString("ERRORDESC"))) {
                            jsonParsing.loginResponse(533, responseObject);
                            new ShowSubCasteView().execute();
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(Constants.errorMessage, getActivity());
                        }
                    } else if (featureTypesFlag == 11) {
                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(responseObject.getString("RESPONSECODE"), responseObject.getString("ERRORDESC"))) {
                            jsonParsing.loginResponse(535, responseObject);
                            new ShowCasteView().execute();
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(Constants.errorMessage, getActivity());
                        }
                    } else {
                        /* registration response: on success move to the second page, otherwise show the error. */
                        if (CommonUtilities.getInstance().isRegistrationServiceResponseValidOrNot(responseObject)) {
                            // Submit success: the saved scroll is reset, the referrer label set,
                            // the tracking event sent and page two opened with firstPage=1.
                            Constants.scrollPosition = 0;
                            Constants.trkReferrer = getString(R.string.APPRegistrationPage1);
                            AppsFlyerLib.getInstance().trackEvent(context, "Registration First Screen", null);

			/* getting the instance of the intent to start new activity */
                            Intent registrationSecondPageHome = new Intent(getActivity(), Registration_SecondPage_Home_FragmentActivity.class);

                            registrationSecondPageHome.putExtra("firstPage", 1);
			/* starting the new activity */
                            startActivity(registrationSecondPageHome);

                            // Country values are cleared unless the community is 2006.
                            if (!Constants.regCommunityKey.equals("2006")) {
                                Constants.regCountry = Constants.regCountryKey = "";
                            }
                            // Finishing the host removes page one from the back stack.
                            getActivity().finish();
                        } else {
                            if (!Constants.errorMessage.isEmpty()) {
                                // With an error message, a non-empty FRAUDALERT inside
                                // MEMBERPARTLYCASEONEINFO shows the fraud dialog, otherwise the
                                // message dialog; getJSONObject throws when that object is absent,
                                // and the outer catch absorbs it.
                                if (responseObject.getJSONObject("MEMBERPARTLYCASEONEINFO").has("FRAUDALERT")
                                        && responseObject.getJSONObject("MEMBERPARTLYCASEONEINFO").getString("FRAUDALERT").length() > 0)
                                    CommonUtilities.getInstance().fraudAlert(getActivity(), responseObject.getJSONObject("MEMBERPARTLYCASEONEINFO").getString("FRAUDALERT"));
                                else
                                    CommonUtilities.getInstance().showErrorDialog(getActivity(), "Alert", Constants.errorMessage);
                            } else {
                                // An empty error message falls back to the common error text.
                                CommonUtilities.getInstance().showErrorDialog(getActivity(), "Alert", context.getResources().getString(R.string.common_error_msg));
                            }
                        }
                    }
                } else {
                    try {
                        /* getting the exception and displaying the exception in the dialog message. */
                        exception = result.split("~")[1];
                        // The text after the first '~' is reported through serviceException when
                        // non-empty; a body without '~' throws, and the inner catch ignores it.
                        if (!exception.isEmpty()) {
                            CommonUtilities.getInstance().serviceException(context, exception);
                        }
                        // Outside the community package the first page is restarted with CLEAR_TOP
                        // and this activity finished.
                        if (!Constants.PackageName.equalsIgnoreCase(Constants.Community_PackageName)) {
                            Intent startMainActivity = new Intent(context, Registration_FirstPage_Home_FragmentActivity.class);
                            startMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(startMainActivity);

                            getActivity().finish();
                        }
                    } catch (Exception ex) {
                    }
                }
            } else {
                CommonUtilities.getInstance().showErrorDialog(context, "Alert", context.getResources().getString(R.string.common_error_msg));
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // The page-load timer is stopped after every response while the fragment is attached.
            if (isAdded())
                TimeElapseUtils.getInstance(context).trackStop(getString(R.string.name_page_load));
        }
    }

    @Override
    public void onReceiveError(int statusCode, String response) {
        // Only the error value "1" with the fragment attached closes the progress dialog and shows
        // the common error; other values are left alone here.
        if (response != null && response.equalsIgnoreCase("1") && isAdded()) {
            CommonUtilities.getInstance().cancelProgressDialog(context);
            CommonUtilities.getInstance().showErrorDialog(context, "Alert", context.getResources().getString(R.string.common_error_msg));
        }
    }

    private void firstPageRegApiCall(ArrayList<String> paramsList, int urlType, int urlPrimaryCode) {
        try {
            // urlType 500 picks base URL index 0 and anything else index 20050; the path then
            // comes from urlType, and the parameters from the list and urlPrimaryCode.
            if (urlType == 500)
                RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
            else
                RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20050));

            String url = UrlGenerator.getRetrofitRequestUrlForPost(urlType);

            Call<String> call = RetroApiCall.getStringData(url, WebServiceUrlParameters.getInstance().getRetroFitParameters(paramsList, urlPrimaryCode));
            // Recorded before the enqueue so onDestroy can cancel it while still pending.
            mCallList.add(call);
            // The result is delivered later to mListener, this fragment, along with
            // urlPrimaryCode.
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, urlPrimaryCode);

        } catch (Exception e) {
            // An exception here is swallowed, and no callback follows for this request.
            e.getMessage();
        }
    }

    /**
     * Parses the feature types of the selected community in the background and then updates the views.
     */

    class ShowViewForVisibilityAsyn extends AsyncTask<String, String, String> {

        /**
         * The task shows its own non-cancelable dialog alongside the shared one and dismisses it
         * at the end of onPostExecute.
         */
        private ProgressDialog progress;
        private JsonParsing jsonParsing;
        private JSONObject refineSearchPPInfo;

        /**
         * Keeps the parser and the response object for doInBackground.
         */
        private ShowViewForVisibilityAsyn(JsonParsing jsonParsing, JSONObject object) {
            this.jsonParsing = jsonParsing;
            this.refineSearchPPInfo = object;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage(context.getResources().getString(R.string.progressmsg));
            // Shown only while the fragment is attached and its activity is not finishing.
            if (isAdded() && getActivity() != null && !getActivity().isFinishing() && progress != null) {
                progress.show();
            }

            // Mother tongue and religion Constants are cleared on the main thread before the
            // background read refills them.
            Constants.motherTongueVisiblility = 0;
            Constants.regMotherTongueMandatory = "";
            Constants.regMotherTongue = "";
            Constants.motherLabel = "";
            Constants.regMotherTongueKey = "";

            Constants.religionVisiblility = 0;
            Constants.regReligionLabel = Constants.regReligion = Constants.regReligionKey = Constants.regReligionMandatory = "";
        }

        @Override
        protected String doInBackground(String... aurl) {
            // Parses the response as type 526 into stored feature data, then reads it into
            // Constants; neither step touches views.
            jsonParsing.loginResponse(526, refineSearchPPInfo);
            return showViewsForVisibility();
        }

        @Override
        protected void onPostExecute(String unused) {
            try {
                super.onPostExecute(unused);
                // Visibility first, then values: setValuesToView relies on the field modes that
                // showViews sets and may open the next picker.
                showViews();

                /* set the stored values to the views */
                setValuesToView();

                // Returns to the saved offset after the redraw.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, Constants.scrollPosition);
                    }
                });
                CommonUtilities.getInstance().cancelProgressDialog(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Dismissed in finally so an error during the redraw does not leave the dialog on
                // screen.
                if (isAdded() && progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
            }
        }
    }

    /**
     * Handles the flag 2 response after it has been parsed: it clears caste state, reads
     * CASTEMAPPING in the background and redraws.
     */
    class ReArrangeingView extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Caste and the "other" texts are cleared before the caste mapping is read; a set
            // subcaste is emptied as well, since it belonged to the old caste.
            Constants.castVisiblility = 0;
            Constants.regCasteKey = Constants.regCasteLabel = Constants.regCasteMandatory = Constants.regCaste = Constants.regOptionalCast = Constants.regOtherCaste = Constants.regOtherDenomination = "";

            if (! Constants.regSubCaste.isEmpty()) {
                Constants.regSubCaste = "";
                Constants.regSubCasteKey = "";
            }
			  	/* Method to show the Progress dialog */
            CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
        }

        /**
         * Reads CASTEMAPPING in the background; the returned string is not used afterwards.
         */
        @Override
        protected String doInBackground(String... aurl) {
            return reArrangeingViewForVisibility();
        }

        /**
         * Redraws and closes the shared dialog; unlike the other two redraw paths, this one does
         * not restore the scroll offset.
         */
        @Override
        protected void onPostExecute(String unused) {
            super.onPostExecute(unused);
             	  /* Method to show views for visibility */
            showViews();
			  
			  /* set the stored values to the views */
            setValuesToView();

            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
        }
    }

    /**
     * Handles the flag 3 response: clears subcaste state, reads SUBCASTEMAPPING in the background
     * and redraws.
     */
    class ShowSubCasteView extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Subcaste Constants and the other-caste text are cleared before the subcaste mapping
            // is read.
            Constants.subcastVisiblility = 0;
            Constants.regSubCasteLabel = Constants.regSubCaste = Constants.regSubCasteKey = Constants.regSubCasteMandatory = "";
            if (! Constants.regOtherCaste.isEmpty()) {
                Constants.regOtherCaste = "";
            }
			  
			  	/* Method to show the Progress dialog */
            CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
        }

        @Override
        protected String doInBackground(String... aurl) {
            return showsubcastForVisibility();
        }

        /**
         * Redraws, returns to the saved scroll offset and closes the shared dialog.
         */
        @Override
        protected void onPostExecute(String unused) {
            super.onPostExecute(unused);

             	/* Method to show views for visibility */
            showViews();

				/* set the stored values to the views */
            setValuesToView();

            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo(0, Constants.scrollPosition);
                }
            });
				  /* Method to cancel the showProgressDialog */
            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
        }
    }

    /**
     * Handles the flag 11 response: clears caste state, reads DIVISIONMAPPING in the background
     * and redraws.
     */
    class ShowCasteView extends AsyncTask<String, String, Integer> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Caste Constants and all three "other" texts are cleared before the division mapping
            // is read into the caste Constants.
            Constants.castVisiblility = 0;
            Constants.regCasteLabel = Constants.regCaste = Constants.regCasteKey = Constants.regCasteMandatory = Constants.regOtherDenomination = Constants.regOtherCaste = Constants.regOptionalCast = "";

            /* Method to show the Progress dialog */
            CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
        }

        @Override
        protected Integer doInBackground(String... aurl) {
            return showCasteForVisibility();
        }

        /**
         * Redraws and closes the shared dialog; the Integer result is not used.
         */
        @Override
        protected void onPostExecute(Integer unused) {
            super.onPostExecute(unused);

            /* Method to show views for visibility */
            showViews();

            /* set the stored values to the views */
            setValuesToView();

            /* Method to cancel the showProgressDialog */
            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
        }
    }
}
