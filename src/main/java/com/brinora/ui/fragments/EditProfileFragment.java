package com.brinora.ui.fragments;
import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.UrlGenerator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.EditprofileSaveModel;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.CustomEditText;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.WebServiceUrlParameters;
import java.util.HashMap;
import org.json.JSONObject;
import retrofit2.Response;

/**
 * Acts as its own click listener and its own API response listener, so views and requests can both
 * be pointed at this instance.
 */
public class EditProfileFragment extends Fragment implements View.OnClickListener,ApiRequestListener{

    /**
     * Callback contract for item taps; implementations receive only the int position of the tapped
     * item.
     */
    public interface EditProfileListener {
        void onClickItem(int position);
    }

    /**
     * Null until the view is created, so code that runs earlier must not dereference it.
     */
    private View rootView = null;
    /**
     * Typed as Activity rather than Context, so Activity-only calls are available on it. It stays
     * null until assigned.
     */
    private Activity context;
    /**
     * Built in a field initializer, so every new instance gets its client at construction, before
     * any lifecycle callback. That includes instances the framework recreates.
     */
    private ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    /**
     * Alias for this, so passing mListener and passing this reach the same callbacks.
     */
    private ApiRequestListener mListener = this;
    /**
     * Raw element type, so the compiler does not check what is added. A Retrofit Call runs only
     * once; a retry needs a clone.
     */
    private List<Call> mCallList = new ArrayList<>();
    /**
     * Starts as null, unlike urlParameters, so every reader must check for null before use.
     */
    private ArrayList<String> nameValuePairs = null;
    /**
     * Created eagerly, so it is never null. ArrayMap keeps its keys in sorted arrays, which suits
     * small maps; lookups are binary searches.
     */
    private ArrayMap<String, String> urlParameters = new ArrayMap<String, String>();
    private EditProfileListener editProfileListener;
    /**
     * These flags default to false on each new instance. Plain fields are not restored after
     * recreation unless they are saved explicitly.
     */
    private boolean isFromViewProf = false;
    private boolean isAboutFamilyEdited = false;
    private boolean isEduDetailEdited = false;
    private boolean isCollegeEdited = false;
    private boolean isOccuDetailEdited = false;
    private boolean isEdited = false;

    private View about_me_layout;
    private String aboutme_old_desc;
    private EditText aboutmedesc;
    private View aboutmyfamily_details_layout;
    private String aboutmyfamily_old_desc;
    private EditText aboutmyfamilydesc;
    private String aboutpartner_old_desc;
    private View basic_details_layout;
    private LinearLayout cancel;
    private LinearLayout edit_branch_layout;
    private View edit_branch_view;
    private LinearLayout edit_brothers_married_layout;
    private View edit_brothers_married_view;
    private LinearLayout edit_caste_division_layout;
    private View edit_caste_division_view;
    private LinearLayout edit_caste_layout;
    private View edit_caste_view;
    private LinearLayout edit_children_living_status_layout;
    private View edit_children_living_status_view;
    private LinearLayout edit_denomination_layout;
    private View edit_denomination_view;
    private LinearLayout edit_dhosam_layout;
    private View edit_dhosam_view;
    private LinearLayout edit_diocese_layout;
    private View edit_diocese_view;
    private LinearLayout edit_division_layout;
    private View edit_division_view;
    private LinearLayout edit_dresscode_layout;
    private View edit_dresscode_view;
    private EditText edit_edt_age_value;
    private EditText edit_edt_annual_income_value;
    private EditText edit_edt_branch_value;
    private EditText edit_edt_caste_division_value;
    private EditText edit_edt_caste_value;
    private EditText edit_edt_college_value;
    private EditText edit_edt_denomination_value;
    private EditText edit_edt_diocese_value;
    private EditText edit_edt_division_value;
    private EditText edit_edt_dosham_value;
    private EditText edit_edt_education_detail_value;
    private EditText edit_edt_family_origin_value;
    private EditText edit_edt_father_house_name_value;
    private EditText edit_edt_father_name_value;
    private EditText edit_edt_father_native_place_value;
    private EditText edit_edt_father_occupation_value;
    private EditText edit_edt_gothra_value;
    private EditText edit_edt_marital_status_value;
    private EditText edit_edt_mother_house_name_value;
    private EditText edit_edt_mother_name_value;
    private EditText edit_edt_mother_native_place_value;
    private EditText edit_edt_mother_occupation_value;
    private EditText edit_edt_mothertongue_value;
    private EditText edit_edt_name_value;
    private EditText edit_edt_occupation_detail_value;
    private EditText edit_edt_partner_drinking_habits_value;
    private EditText edit_edt_partner_eating_habits_value;
    /**
     * Declared as TextView although its neighbours with the edt prefix are EditText. Any cast or
     * assignment must match this type.
     */
    private TextView edit_edt_partner_gothra_value;
    private EditText edit_edt_partner_smoking_habits_value;
    private EditText edit_edt_religion_value;
    private EditText edit_edt_sect_value;
    private EditText edit_edt_sub_sect_value;
    private EditText edit_edt_subcaste_value;
    private LinearLayout edit_education_subcategory_layout;
    private View edit_education_subcategory_view;
    private LinearLayout edit_ethinicity_layout;
    private View edit_ethinicity_view;
    private LinearLayout edit_gothra_layout;
    private View edit_gothra_view;
    private LinearLayout edit_gothram_layout;
    private View edit_gothram_view;
    private LinearLayout edit_manglik_layout;
    private LinearLayout edit_net_worth_layout;
    private LinearLayout edit_no_of_children_layout;
    private View edit_no_of_children_view;
    private LinearLayout edit_occupation_layout;
    private LinearLayout edit_partner_branch_layout;
    private View edit_partner_branch_view;
    private LinearLayout edit_partner_caste_layout;
    private View edit_partner_caste_view;
    private LinearLayout edit_partner_denomination_layout;
    private View edit_partner_denomination_view;
    private LinearLayout edit_partner_dhosam_layout;
    private View edit_partner_dhosam_view;
    private LinearLayout edit_partner_diocese_layout;
    private View edit_partner_diocese_view;
    private LinearLayout edit_partner_division_layout;
    private View edit_partner_division_view;
    private LinearLayout edit_partner_gothram_layout;
    private View edit_partner_gothram_view;
    private LinearLayout edit_partner_have_children_layout;
    private LinearLayout edit_partner_income_to_layout;
    private View edit_partner_income_to_view;
    private LinearLayout edit_partner_mother_tongue_layout;
    private View edit_partner_mother_tongue_view;
    private LinearLayout edit_partner_religion_layout;
    private View edit_partner_religion_view;
    private LinearLayout edit_partner_resident_indian_city_layout;
    private View edit_partner_resident_indian_city_view;
    private LinearLayout edit_partner_resident_indian_state_layout;
    private View edit_partner_resident_indian_state_view;
    private LinearLayout edit_partner_resident_usa_state_layout;
    private View edit_partner_resident_usa_state_view;
    private LinearLayout edit_partner_sect_layout;
    private View edit_partner_sect_view;
    private LinearLayout edit_partner_star_layout;
    private View edit_partner_star_view;
    private LinearLayout edit_partner_sub_sect_layout;
    private View edit_partner_sub_sect_view;
    private LinearLayout edit_partner_subcaste_layout;
    private View edit_partner_subcaste_view;
    private TextView edit_partner_txt_age_from_value;
    private TextView edit_partner_txt_age_to_value;
    private TextView edit_partner_txt_have_children_value;
    private TextView edit_partner_txt_height_from_value;
    private TextView edit_partner_txt_height_to_value;
    private TextView edit_partner_txt_looking_status_value;
    private TextView edit_partner_txt_mother_tongue_value;
    private TextView edit_partner_txt_physical_status_value;
    private LinearLayout edit_placeofbirth_layout;
    private LinearLayout edit_raasi_layout;
    private View edit_raasi_view;
    private LinearLayout edit_readquran_layout;
    private View edit_readquran_view;
    private LinearLayout edit_religion_layout;
    private View edit_religion_view;
    private LinearLayout edit_religious_values_layout;
    private View edit_religious_values_view;
    private LinearLayout edit_resident_status_layout;
    private View edit_resident_status_view;
    private LinearLayout edit_residing_city_layout;
    private View edit_residing_city_view;
    private LinearLayout edit_residing_state_layout;
    /**
     * Pairs with edit_residing_state_layout even though the name drops the underscore. Match the
     * two by this name when wiring views.
     */
    private View edit_residingstate_view;
    private LinearLayout edit_sect_layout;
    private View edit_sect_view;
    private LinearLayout edit_sisters_married_layout;
    private View edit_sisters_married_view;
    private LinearLayout edit_star_layout;
    private View edit_star_view;
    private LinearLayout edit_sub_sect_layout;
    private View edit_sub_sect_view;
    private LinearLayout edit_subcaste_layout;
    private View edit_subcaste_view;
    private TextView edit_title;
    private TextView edit_txt_body_type_value;
    private TextView edit_txt_brothers_married_value;
    private TextView edit_txt_brothers_value;
    private TextView edit_txt_children_living_status_value;
    /**
     * Declared as EditText despite the txt prefix, as are the country, place of birth, residence,
     * food, hobbies, music and sports other fields below. The declared type, not the prefix,
     * decides which calls apply.
     */
    private EditText edit_txt_citizenship_value;
    private TextView edit_txt_complexion_value;
    private EditText edit_txt_country_value;
    private TextView edit_txt_currency_value;
    private TextView edit_txt_dhosam_key;
    private TextView edit_txt_dhosam_value;
    private TextView edit_txt_dresscode_value;
    private TextView edit_txt_drinking_habits_value;
    private TextView edit_txt_eating_habits_value;
    private TextView edit_txt_education_category_value;
    private TextView edit_txt_education_subcategory_value;
    private TextView edit_txt_employed_in_value;
    private TextView edit_txt_ethinicity_value;
    private TextView edit_txt_family_status_value;
    private TextView edit_txt_family_type_value;
    private TextView edit_txt_family_value;
    private TextView edit_txt_family_value_key;
    private EditText edit_txt_food_other_selected_value;
    private TextView edit_txt_food_selected_value;
    private TextView edit_txt_gothra_key;
    private TextView edit_txt_gothram_value;
    private TextView edit_txt_height_value;
    private EditText edit_txt_hobbies_other_selected_value;
    private TextView edit_txt_hobbies_selected_value;
    private TextView edit_txt_incometype_value;
    private TextView edit_txt_languages_selected_value;
    private TextView edit_txt_manglik_value;
    private EditText edit_txt_music_other_selected_value;
    private TextView edit_txt_music_selected_value;
    private TextView edit_txt_no_of_children_value;
    private TextView edit_txt_occupation_value;
    private TextView edit_txt_partner_branch_value;
    private TextView edit_txt_partner_caste_division_value;
    private TextView edit_txt_partner_caste_value;
    private TextView edit_txt_partner_citizenship_value;
    private TextView edit_txt_partner_country_value;
    private TextView edit_txt_partner_denomination_value;
    private TextView edit_txt_partner_dhosam_key;
    private TextView edit_txt_partner_dhosam_value;
    private TextView edit_txt_partner_diocese_value;
    private TextView edit_txt_partner_division_value;
    private TextView edit_txt_partner_education_str_value;
    private TextView edit_txt_partner_gothram_value;
    private TextView edit_txt_partner_income_from_value;
    private TextView edit_txt_partner_income_to_value;
    private TextView edit_txt_partner_manglik_value;
    private TextView edit_txt_partner_occupation_str_value;
    private TextView edit_txt_partner_religion_value;
    private TextView edit_txt_partner_resident_indian_city_value;
    private TextView edit_txt_partner_resident_indian_state_value;
    private TextView edit_txt_partner_resident_usa_state_value;
    private TextView edit_txt_partner_sect_value;
    private TextView edit_txt_partner_star_value;
    private TextView edit_txt_partner_sub_sect_value;
    private TextView edit_txt_partner_subcaste_value;
    private TextView edit_txt_partner_suthajatakam_value;
    private TextView edit_txt_physical_status_value;
    private EditText edit_txt_placeofbirth_value;
    private View edit_txt_placeofbirth_view;
    private TextView edit_txt_profile_created_by_value;
    private TextView edit_txt_raasi_value;
    private TextView edit_txt_readquran_value;
    private TextView edit_txt_religious_values_value;
    /**
     * This is a separate field from edit_txt_religious_values_value, and the two names differ only
     * by a trailing s. Assigning or reading the wrong one compiles without error.
     */
    private TextView edit_txt_religious_values_values;
    private EditText edit_txt_resident_status_value;
    private EditText edit_txt_residing_city_value;
    private EditText edit_txt_residing_state_value;
    private TextView edit_txt_sisters_married_value;
    private TextView edit_txt_sisters_value;
    private TextView edit_txt_smoking_habits_value;
    private EditText edit_txt_sports_other__selected_value;
    private TextView edit_txt_sports_selected_value;
    private TextView edit_txt_star_value;
    private TextView edit_txt_suthajatakam_value;
    private TextView edit_txt_weight_value;
    private EditText etNetworth;
    private View family_details_layout;
    private View habits_details_layout;
    private LinearLayout isworkingornot;
    private LinearLayout kcmlayout;
    private View lifestyle_details_layout;
    private View location_details_layout;
    private View partner_aboutme_details_layout;
    private View partner_basic_details_layout;
    private View partner_habits_details_layout;
    private View partner_location_details_layout;
    private View partner_professional_details_layout;
    private View partner_religious_details_layout;
    private EditText partnerselfdesc;
    private View professional_details_layout;
    private View religious_details_layout;
    private LinearLayout save;
    private TextView txt_more_less_partner_branch;
    private TextView txt_more_less_partner_caste;
    private TextView txt_more_less_partner_country;
    private TextView txt_more_less_partner_denomination;
    private TextView txt_more_less_partner_dioces;
    private TextView txt_more_less_partner_divsion;
    private TextView txt_more_less_partner_education_str;
    private TextView txt_more_less_partner_gothram;
    private TextView txt_more_less_partner_mother_tongue;
    private TextView txt_more_less_partner_occupation_str;
    private TextView txt_more_less_partner_religion;
    private TextView txt_more_less_partner_resident_citizenship;
    private TextView txt_more_less_partner_resident_india_city;
    private TextView txt_more_less_partner_resident_india_state;
    private TextView txt_more_less_partner_resident_usa_state;
    private TextView txt_more_less_partner_sect;
    private TextView txt_more_less_partner_star;
    private TextView txt_more_less_partner_subcaste;
    private TextView txt_more_less_partner_subsect;
    /**
     * Every display string starts as null, so callers must check for null before comparing or
     * concatenating. Calling a method such as equals on one that was never set throws a
     * NullPointerException.
     */
    private String Ethnicity_diplay = null,Suthajathakam_diplay=null,Gothram_diplay=null, Gothram_display_type = null,Gothra_display_type=null,Gothra_display=null,
            Star_diplay=null,Raasi_diplay=null,Dosham_diplay=null,varDhosamLabelDisplay=null,Readquran_display=null,Dresscode_display=null,
            PP_Religion_display=null,PP_Denomination_display = null, PP_Sect_display=null,PP_SubSect_display=null,PP_Caste_display=null,
            PP_Branch_display=null,PP_Diocese_display=null,PP_Division_display=null,
            PP_Subcaste_display=null,PP_Gothram_display=null,PP_Dhosam_display=null,PP_Star_display=null;
    /**
     * Starts as an empty string rather than null, so string operations on it need no null check.
     */
    private  String str = "";
    /**
     * Empty until a key is stored, so an empty value means no earlier key has been recorded.
     */
    private  String annualIncomeOldKey = "";
    /**
     * Null until a dialog is created, so show and dismiss calls must check for null first.
     */
    private ProgressDialog progress = null;
    /**
     * The watcher currently attached to each watched field, so a rebuild replaces it.
     */
    private final HashMap<EditText, TextWatcher> mTextWatchers = new HashMap<>();

    /**
     * Only passes the state to Fragment. The base class accepts an initial saved state only before
     * the fragment is added to a manager, and it throws IllegalStateException after that.
     */
    @Override
    public void setInitialSavedState(SavedState state) {
            super.setInitialSavedState(state);
    }

    /**
     * Shows an error only when MEMBERPARTNERINFO is present and its code is not "200". A reply
     * without MEMBERPARTNERINFO takes the success path. Request codes 2053 to 2061 are own-profile
     * sections and 2062 to 2067 are partner-preference sections; any other code does nothing.
     */
    @Override
    public void onReceiveResult(int requestCode, Response response) {
        try {
            EditprofileSaveModel editprofileSaveModel = RetrofitConnect.getInstance().dataConvertor(response, EditprofileSaveModel.class);
            // If RESPONSECODE is null, equalsIgnoreCase throws. The catch below swallows it, so no
            // toast or navigation happens, but the progress dialog is still dismissed.
            if (editprofileSaveModel.MEMBERPARTNERINFO != null && !editprofileSaveModel.MEMBERPARTNERINFO.RESPONSECODE.equalsIgnoreCase("200")) {
                Toast.makeText(context, editprofileSaveModel.MEMBERPARTNERINFO.ERRORDESC, Toast.LENGTH_LONG).show();
            } else {
                // When context is null, str keeps whatever value it held before and the branch
                // below decides on that.
                if (context != null) {
                    str = context.getIntent().getStringExtra("fabAction") + "";
                }
                switch (requestCode) {
                    case 2053:
                        Toast.makeText(context, "The about me information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        // A real fabAction other than "partner_pref" means the user came in to
                        // fill one field, so they go back to the home page. Otherwise the edit
                        // screen is reloaded. The same rule repeats for every own-profile section.
                        if (!str.isEmpty() && !str.equalsIgnoreCase("null") && !str.equalsIgnoreCase("partner_pref")) {
                            retunNewHomePage();
                        } else {
                            reloadEditProfile();
                        }
                        break;
                    case 2054:
                        Toast.makeText(context, "The basic information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        if (!str.isEmpty() && !str.equalsIgnoreCase("null") && !str.equalsIgnoreCase("partner_pref")) {
                            retunNewHomePage();
                        } else {
                            reloadEditProfile();
                        }
                        break;
                    case 2055:
                        Toast.makeText(context, "The religious information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        // Only profileInfo is null-checked. A null PROFILECOMPLETENESS throws here
                        // and ends the handler in the catch.
                        if (HomeScreenActivity.profileInfo != null)
                            HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.ABOUTPARTNER = "1";
                        if (!str.isEmpty() && !str.equalsIgnoreCase("null") && !str.equalsIgnoreCase("partner_pref")) {
                            retunNewHomePage();
                        } else {
                            reloadEditProfile();
                        }
                        break;
                    case 2056:
                        Toast.makeText(context, "The professional information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        if (!str.isEmpty() && !str.equalsIgnoreCase("null") && !str.equalsIgnoreCase("partner_pref")) {
                            retunNewHomePage();
                        } else {
                            reloadEditProfile();
                        }
                        break;
                    case 2057:
                        Toast.makeText(context, "The location information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        if (!str.isEmpty() && !str.equalsIgnoreCase("null") && !str.equalsIgnoreCase("partner_pref")) {
                            retunNewHomePage();
                        } else {
                            reloadEditProfile();
                        }
                        break;
                    case 2058:
                        Toast.makeText(context, "The family information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        if (HomeScreenActivity.profileInfo != null)
                            HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.ABOUTFAMILY = "1";
                        if (!str.isEmpty() && !str.equalsIgnoreCase("null") && !str.equalsIgnoreCase("partner_pref")) {
                            retunNewHomePage();
                        } else {
                            reloadEditProfile();
                        }
                        break;
                    case 2059:
                        Toast.makeText(context, "The family information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        if (!str.isEmpty() && !str.equalsIgnoreCase("null") && !str.equalsIgnoreCase("partner_pref")) {
                            retunNewHomePage();
                        } else {
                            reloadEditProfile();
                        }
                        break;
                    case 2060:
                        Toast.makeText(context, "The habits information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        if (!str.isEmpty() && !str.equalsIgnoreCase("null") && !str.equalsIgnoreCase("partner_pref")) {
                            retunNewHomePage();
                        } else {
                            reloadEditProfile();
                        }
                        break;
                    case 2061:
                        Toast.makeText(context, "The lifestyle information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        if (!str.isEmpty() && !str.equalsIgnoreCase("null") && !str.equalsIgnoreCase("partner_pref")) {
                            retunNewHomePage();
                        } else {
                            reloadEditProfile();
                        }
                        break;
                    case 2062:
                        Toast.makeText(context, "The about my partner information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        // Partner sections record "PatnerStatus" = "1" in shared preferences.
                        // Unlike the own-profile sections, they always reload and never return to
                        // the home page, whatever fabAction holds.
                        SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "PatnerStatus", "1");
                        if (HomeScreenActivity.profileInfo != null)
                            HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.ABOUTPARTNER = "1";
                        reloadEditProfile();
                        break;
                    case 2063:
                        Toast.makeText(context, "The partner basic information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "PatnerStatus", "1");
                        reloadEditProfile();
                        break;
                    case 2064:
                        Toast.makeText(context, "The partner religious information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "PatnerStatus", "1");
                        reloadEditProfile();
                        break;
                    case 2065:
                        Toast.makeText(context, "The partner professional information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "PatnerStatus", "1");
                        reloadEditProfile();
                        break;
                    case 2066:
                        Toast.makeText(context, "The partner location information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "PatnerStatus", "1");
                        reloadEditProfile();
                        break;
                    case 2067:
                        Toast.makeText(context, "The partner habits information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "PatnerStatus", "1");
                        reloadEditProfile();
                        break;
                }
            }
        } catch (Exception er) {
            // Exceptions are discarded here, so a failed conversion or navigation leaves the
            // screen as it was with no message.
            er.getMessage();
        } finally {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
        }
    }

    /**
     * context is stored before the interface check, so it is set even when the check throws.
     * onCreate and the reply handler rely on it because they run after attach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;

        if (!(activity instanceof EditProfileListener)) {
            // Fails fast when the host activity cannot receive section clicks. No listener is ever
            // left null while the fragment is attached.
            throw new ClassCastException(activity.toString() + " must implemenet EditProfileFragment");
        }
        editProfileListener = (EditProfileListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view re-creation. A second call returns the same
        // hierarchy and rebinds the same views and listeners.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.edit_profile_fragment, container, false);

        // isFromViewProf is only computed when arguments exist; otherwise it stays false. It reads
        // the activity's intent, not the arguments.
        if (getArguments() != null) {
            isFromViewProf = context.getIntent().getStringExtra("push") != null && context.getIntent().getStringExtra("push").equalsIgnoreCase("viewprofile");
        }
        edit_title = (TextView) rootView.findViewById(R.id.edit_title);
        //Title and icon of the selected section
        edit_title.setText(Constants.EDITPROFILE_SECTION_TITLE);
        edit_title.setCompoundDrawablesWithIntrinsicBounds(Constants.EDITPROFILE_SECTION_LOGO, 0, 0, 0);

        about_me_layout = rootView.findViewById(R.id.about_me_layout);
        basic_details_layout = rootView.findViewById(R.id.basic_details_layout);
        religious_details_layout = rootView.findViewById(R.id.religious_details_layout);
        professional_details_layout = rootView.findViewById(R.id.professional_details_layout);
        location_details_layout = rootView.findViewById(R.id.location_details_layout);
        family_details_layout = rootView.findViewById(R.id.family_details_layout);
        aboutmyfamily_details_layout = rootView.findViewById(R.id.aboutmyfamily_details_layout);
        lifestyle_details_layout = rootView.findViewById(R.id.lifestyle_details_layout);
        habits_details_layout = rootView.findViewById(R.id.habits_details_layout);

        partner_aboutme_details_layout = rootView.findViewById(R.id.partner_aboutme_details_layout);
        partner_basic_details_layout = rootView.findViewById(R.id.partner_basic_details_layout);
        partner_religious_details_layout = rootView.findViewById(R.id.partner_religious_details_layout);
        partner_professional_details_layout = rootView.findViewById(R.id.partner_professional_details_layout);
        partner_location_details_layout = rootView.findViewById(R.id.partner_location_details_layout);
        partner_habits_details_layout = rootView.findViewById(R.id.partner_habits_details_layout);

        edit_occupation_layout = (LinearLayout) rootView.findViewById(R.id.edit_occupation_layout);

        cancel = (LinearLayout) rootView.findViewById(R.id.cancel);
        save = (LinearLayout) rootView.findViewById(R.id.save);
        cancel.setOnClickListener(this);
        save.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the member id from shared preferences when the static copy is empty, for
        // example after the process was recreated. This uses context, which onAttach set earlier.
        if (Constants.MATRIID.isEmpty()) {
            Constants.MATRIID = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "UserMatriId");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before the fabAction dispatch below, which clicks field views. The dispatch relies
        // on those views being set by then. A null view throws and is caught, so no picker opens.
        setValuesToView(Constants.EDITPROFILE_SECTION_REQUESTFOR);

        try {

            // Auto-opening only happens on a first load. It needs both context and arguments, and
            // "reload" must be false. When either is null, the ternary yields false, so a reloaded
            // screen does not reopen the same picker.
            if (context != null && getArguments() != null ? !getArguments().getBoolean("reload", false) : false) {

                str = context.getIntent().getStringExtra("fabAction") + "";
                // fabAction is matched without regard to case against fixed labels, and the text
                // must match exactly. An unknown label opens nothing.
                if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("star")) {
                    edit_txt_star_value.performClick();

                } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Rassi")) {
                    edit_txt_raasi_value.performClick();

                } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Gothram")) {
                    // parseInt throws on a value that is not a number, and the catch ends the
                    // dispatch. Only display type 1 opens the gothram picker; any other type just
                    // moves focus to the field.
                    if (Gothra_display_type != null && Integer.parseInt(Gothra_display_type) == 1) {
                        edit_txt_gothram_value.performClick();
                    } else {
                        edit_txt_gothram_value.requestFocus();
                    }
                } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Sudhajathagam")) {
                    edit_txt_suthajatakam_value.performClick();

                } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Language known")) {
                    edit_txt_languages_selected_value.performClick();

                } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Complexion")) {
                    edit_txt_complexion_value.performClick();

                } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Body type")) {
                    edit_txt_body_type_value.performClick();

                } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Eating_habits")) {
                    edit_txt_eating_habits_value.performClick();

                } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Drink_habits")) {
                    edit_txt_drinking_habits_value.performClick();

                } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Smoking_habits")) {
                    edit_txt_smoking_habits_value.performClick();

                } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("About_family")) {
                    edit_txt_family_value_key.performClick();

                } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Hobbies")) {
                    // "Hobbies" and "Interests" open the same picker, as do "Professionl
                    // preference" and "Education details". The labels must stay spelled as the
                    // sender sends them.
                    edit_txt_hobbies_selected_value.performClick();

                } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Professionl preference")) {
                    edit_txt_education_category_value.performClick();

                } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Interests")) {
                    edit_txt_hobbies_selected_value.performClick();

                } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Education details")) {
                    edit_txt_education_category_value.performClick();

                } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Occupation")) {
                    edit_txt_occupation_value.performClick();

                } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Father Occupation")) {
                    // The occupation fields are text inputs, so the keyboard is shown instead of a
                    // click.
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), edit_edt_father_occupation_value);
                } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Mother Occupation")) {
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), edit_edt_mother_occupation_value);
                } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("No of brothers")) {
                    edit_txt_brothers_value.performClick();
                } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("No of sisters")) {
                    edit_txt_sisters_value.performClick();
                }
            }
        } catch (Exception es) {
            es.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.cancel:

                // finish() does not detach the fragment at once, so getActivity() and the context
                // used below still return the activity during this call.
                Activity activity = getActivity();
                activity.finish();
                // The view-profile hop happens only when str is non-empty and the launching
                // intent's "CallFrom" extra equals "Notify", ignoring case.
                if (!str.isEmpty() && str!=null && getActivity().getIntent().getStringExtra("CallFrom") !=null && getActivity().getIntent().getStringExtra("CallFrom").equalsIgnoreCase("Notify")){
                    gotoViewProfile();
                }
                Toast.makeText(getActivity(), context.getResources().getString(R.string.notedited), Toast.LENGTH_LONG).show();
                break;
            case R.id.save:
                // Save validates and submits only the section named by the shared static
                // Constants.EDITPROFILE_SECTION_REQUESTFOR. A value outside 2053–2067 makes save
                // do nothing.
                switch (Constants.EDITPROFILE_SECTION_REQUESTFOR) {
                    case 2053:
                        // In this section only Resources.NotFoundException is caught.
                        try {
                            // The about-me text must be at least 50 characters after trimming. On
                            // failure the field is rewritten trimmed, so the user sees the text
                            // that was counted. For example, "  abc  " becomes "abc", a length of
                            // 3.
                            if (aboutmedesc.getText().toString().trim().length() < 50) {
                                aboutmedesc.setText(aboutmedesc.getText().toString().trim());
                                Toast.makeText(getActivity(), context.getResources().getString(R.string.edit_aboutme_validate), Toast.LENGTH_LONG).show();
                                return;
                            }else {
                                SaveProfileDetails(2053);
                            }

                        } catch (Resources.NotFoundException ex) {
                            ex.printStackTrace();

                        }
                        break;
                    case 2054:
                        try {
                            // The name is trimmed, so a name of spaces only counts as missing. The
                            // checks that follow do not trim.
                            if (TextUtils.isEmpty(edit_edt_name_value.getText().toString().trim())) {
                                CommonUtilities.showEditFieldMissed(context, "name");
                                return;
                            }
                            // A field passes if either its on-screen text or its stored Constants
                            // value is non-empty. The same either-or rule applies to most checks
                            // below.
                            if (TextUtils.isEmpty(edit_txt_profile_created_by_value.getText().toString()) && Constants.regProfileCreatedByKey.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "profile created");
                                return;
                            }
                            if (TextUtils.isEmpty(edit_txt_height_value.getText().toString()) && Constants.regHeightKey.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "height");
                                return;
                            }
                            if (TextUtils.isEmpty(edit_txt_physical_status_value.getText().toString()) && Constants.regPhysicalStatusKey.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "physical status");
                                return;
                            }

                            // Children living status is required only when the marital status key
                            // is not "1", the number of children key is not "0", and the living
                            // status key is "0" or its display value is empty. This branch has no
                            // return: after the message it falls through to the break.
                            if (!Constants.regMaritalStatusKey.equalsIgnoreCase("1") && !Constants.regNoofChildrensKey.equalsIgnoreCase("0") && (Constants.regChildrenLivingStatusKey.equalsIgnoreCase("0") || Constants.regChildrenLivingStatus.isEmpty())) {
                                if (TextUtils.isEmpty(edit_txt_children_living_status_value.getText().toString())) {
                                    CommonUtilities.showEditFieldMissed(context, "children living status");
                                } else {
                                    SaveProfileDetails(2054);
                                }
                            } else {
                                SaveProfileDetails(2054);

                            }
                        } catch (Exception ex) {
                            String errorMessage = ex.getMessage();
                        }
                        break;
                    case 2055:
                        try {
                            // One view, edit_txt_gothram_value, serves both the GOTHRAM and the
                            // GOTHRA model entries. Each is required only when the view is
                            // visible, the entry is non-null, its MANDATORY is "1", and the
                            // matching display flag is "1". Any exception here, such as a null
                            // MANDATORY, is absorbed by the catch, so nothing is saved and no
                            // message is shown.
                            if (edit_txt_gothram_value.getVisibility() == View.VISIBLE && Constants.epModel.MEMBERINFO.GOTHRAM != null  && Constants.epModel.MEMBERINFO.GOTHRAM.MANDATORY.equalsIgnoreCase("1") && Gothram_diplay!=null && Gothram_diplay.equalsIgnoreCase("1") && TextUtils.isEmpty(edit_txt_gothram_value.getText().toString())){
                                CommonUtilities.showEditFieldMissed(context,"gothram");
                            }else if (edit_txt_gothram_value.getVisibility() == View.VISIBLE && Constants.epModel.MEMBERINFO.GOTHRA != null && Constants.epModel.MEMBERINFO.GOTHRA.MANDATORY.equalsIgnoreCase("1") && Gothra_display!=null && Gothra_display.equalsIgnoreCase("1") && TextUtils.isEmpty(edit_txt_gothram_value.getText().toString())){
                                CommonUtilities.showEditFieldMissed(context,"gothram");
                            }else if (Dosham_diplay!=null && Dosham_diplay.equalsIgnoreCase("1") && TextUtils.isEmpty(edit_txt_dhosam_value.getText().toString())){
                                CommonUtilities.showEditFieldMissed(context,"dhosam");
                            }else if (Raasi_diplay!=null && Raasi_diplay.equalsIgnoreCase("1") && TextUtils.isEmpty(edit_txt_raasi_value.getText().toString())){
                                CommonUtilities.showEditFieldMissed(context,"raasi");

                            }else if (Ethnicity_diplay!=null && Ethnicity_diplay.equalsIgnoreCase("1") && TextUtils.isEmpty(edit_txt_ethinicity_value.getText().toString())){
                                CommonUtilities.showEditFieldMissed(context,"ethinicity");

                            }else if (Suthajathakam_diplay!=null && Suthajathakam_diplay.equalsIgnoreCase("1") && TextUtils.isEmpty(edit_txt_dhosam_value.getText().toString())){
                                CommonUtilities.showEditFieldMissed(context,"suthajatakam");

                            }else if (edit_manglik_layout.getVisibility() == View.VISIBLE) {
                                if (TextUtils.isEmpty(edit_txt_manglik_value.getText().toString())) {
                                    CommonUtilities.showEditFieldMissed(context, "specified Dosham");
                                } else {
                                    SaveProfileDetails(2055);
                                }
                            } else {
                                SaveProfileDetails(2055);

                            }

                        } catch (Exception ex) {
                            String errorMessage = ex.getMessage();
                        }
                        break;
                    case 2056:
                        try {
                            // Education and employed-in are always required, whatever the
                            // employed-in key.
                            if (TextUtils.isEmpty(edit_txt_education_category_value.getText().toString()) && Constants.regEducation.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "highest education");
                                return;
                            }
                            if (TextUtils.isEmpty(edit_txt_employed_in_value.getText().toString()) && Constants.regEmployed.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "employed in");
                                return;
                            }
                            // When the employed-in key is "7", the occupation, details, currency
                            // and income checks are all skipped, leaving only the change check.
                            if (!Constants.regEmployedKey.equalsIgnoreCase("7")){
                                if (TextUtils.isEmpty(edit_txt_occupation_value.getText().toString()) && Constants.regOccupation.isEmpty()) {
                                    CommonUtilities.showEditFieldMissed(context, "occupation");
                                    return;
                                }

                                if (TextUtils.isEmpty(edit_edt_occupation_detail_value.getText().toString()) && Constants.regEmployed.isEmpty()) {
                                    CommonUtilities.showEditFieldMissed(context, "details of occupation");
                                    return;
                                }
                                if (TextUtils.isEmpty(edit_txt_currency_value.getText().toString()) && Constants.currencyTypeVal.isEmpty()) {
                                    CommonUtilities.showEditFieldMissed(context, "currency type");
                                    return;
                                }
                                // TextUtils.isDigitsOnly returns true for an empty string, so
                                // together with isEmpty this fires exactly when the income field
                                // is empty and typed in by hand.
                                if (TextUtils.isDigitsOnly(edit_edt_annual_income_value.getText().toString()) && TextUtils.isEmpty(edit_edt_annual_income_value.getText().toString()) && isAnnualIncomeEditable()) {
                                    CommonUtilities.showEditFieldMissed(context, "Annual Income");
                                    return;
                                }
                                // Counterpart of the check above for income picked from a list.
                                // Both checks look only at the on-screen text, not at a stored
                                // key.
                                if (TextUtils.isEmpty(edit_edt_annual_income_value.getText().toString()) && !isAnnualIncomeEditable()) {
                                    CommonUtilities.showEditFieldMissed(context, "Annual Income ");
                                    return;
                                }
                                // Saving needs at least one edit flag. isEdited is set by taps on
                                // education, employed-in, occupation, currency and income. With no
                                // flag set, the screen shows "no change" and closes without a
                                // request.
                                if (isEdited || isOccuDetailEdited || isCollegeEdited || isEduDetailEdited) {
                                    SaveProfileDetails(2056);
                                } else {
                                    // With nothing changed, this toast is followed by finishing
                                    // the activity, so no save request is made.
                                    CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.no_change), getContext());
                                    getActivity().finish();
                                }
                            }else {
                                if (isEdited || isOccuDetailEdited || isCollegeEdited || isEduDetailEdited) {
                                    SaveProfileDetails(2056);
                                } else {
                                    CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.no_change), getContext());
                                    getActivity().finish();
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        break;
                    case 2057:
                        try {
                            // Country is always required. The state and city rules below depend on
                            // its key.
                            if (TextUtils.isEmpty(edit_txt_country_value.getText().toString()) && Constants.regCountry.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "country");
                                return;
                            }
                            if (TextUtils.isEmpty(edit_txt_residing_state_value.getText().toString()) && Constants.regState.isEmpty()) {
                                // The message for a missing state depends on the country key.
                                // "222" and "98" use the picker wording, matching the taps that
                                // open the state picker below. Any other country gets the "enter
                                // state" wording.
                                if (Constants.regCountryKey.equalsIgnoreCase("222") || Constants.regCountryKey.equalsIgnoreCase("98")) {
                                    CommonUtilities.showEditFieldMissed(context, "state");
                                } else {
                                    CommonUtilities.showEditFieldMissed(context, "enter state");
                                }
                                return;
                            }
                            if (TextUtils.isEmpty(edit_txt_residing_city_value.getText().toString()) && Constants.regCity.isEmpty()) {
                                // Only country key "98" uses the city picker wording, as only it
                                // opens the city picker below.
                                if (Constants.regCountryKey.equalsIgnoreCase("98")) {
                                    CommonUtilities.showEditFieldMissed(context, "city");
                                } else {
                                    CommonUtilities.showEditFieldMissed(context, "enter city");
                                }
                                return;
                            }
                            // Resident status is required only while its layout is visible.
                            if (edit_resident_status_layout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(edit_txt_resident_status_value.getText().toString()) && Constants.regResidentStatus.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "Resident Status");
                                return;
                            }

                            // Place of birth is required for every country key except "98".
                            if (!Constants.regCountryKey.equalsIgnoreCase("98") && TextUtils.isEmpty(edit_txt_placeofbirth_value.getText().toString()) && Constants.editPlaceofbirth.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "enter your place of birth");
                                return;
                            }
                            SaveProfileDetails(2057);
                        } catch (Exception ex) {
                            String errorMessage = ex.getMessage();
                        }
                        break;
                    case 2058:
                        try {
                            // Family value, type and status, and the brother and sister counts are
                            // required, and are checked in this order.
                            if (TextUtils.isEmpty(edit_txt_family_value.getText().toString()) && Constants.regFamilyValues.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "family value");
                                return;
                            }
                            if (TextUtils.isEmpty(edit_txt_family_type_value.getText().toString()) && Constants.regFamilyType.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "family type");
                                return;
                            }

                            if (TextUtils.isEmpty(edit_txt_family_status_value.getText().toString()) && Constants.regFamilyStatus.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "family status");
                                return;
                            }
                            if (TextUtils.isEmpty(edit_txt_brothers_value.getText().toString()) && Constants.noOfBrothersVal.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "No of Brothers option");
                                return;
                            }
                            // Net worth is required only while its layout is visible. It checks
                            // the raw length without trimming, so spaces count as a value.
                            if (edit_net_worth_layout.getVisibility()==View.VISIBLE && etNetworth.getText().toString().length()==0) {
                                CommonUtilities.showEditFieldMissed(context, "Net worth");
                                return;
                            }

                            // Skipped when either count reads "None". Because && binds tighter
                            // than ||, this fails when the married count is empty, or when both
                            // the on-screen married count exceeds the on-screen brothers count and
                            // the stored married count exceeds the stored brothers count. For
                            // example, on-screen 3 against 2 with stored 3 against 2 is rejected,
                            // but on-screen 3 against 2 with stored 1 against 2 passes. A
                            // non-numeric value throws NumberFormatException, which the catch
                            // below absorbs, so nothing is saved and no message is shown.
                            if (!edit_txt_brothers_married_value.getText().toString().equalsIgnoreCase("None") && !edit_txt_brothers_value.getText().toString().equalsIgnoreCase("None") && (edit_txt_brothers_married_value.getText().toString().isEmpty() || Integer.parseInt(edit_txt_brothers_married_value.getText().toString()) > Integer.parseInt(edit_txt_brothers_value.getText().toString()) && Integer.parseInt(Constants.brothersMarriedVal) > Integer.parseInt(Constants.noOfBrothersVal))) {
                                CommonUtilities.showEditFieldMissed(context, "valid No of Brothers married");
                                return;
                            }
                            if (TextUtils.isEmpty(edit_txt_sisters_value.getText().toString()) && Constants.noOfSistersVal.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "No of Sisters option");
                                return;
                            }
                            // Same rule as for brothers. "None" on either side skips it, an empty
                            // married count fails, and a larger married count fails only when both
                            // the on-screen pair and the stored pair show it.
                            if (!edit_txt_sisters_married_value.getText().toString().equalsIgnoreCase("None") && !edit_txt_sisters_value.getText().toString().equalsIgnoreCase("None") && (edit_txt_sisters_married_value.getText().toString().isEmpty() || Integer.parseInt(edit_txt_sisters_married_value.getText().toString()) > Integer.parseInt(edit_txt_sisters_value.getText().toString()) && Integer.parseInt(Constants.sistersMarriedVal) > Integer.parseInt(Constants.noOfSistersVal))) {
                                CommonUtilities.showEditFieldMissed(context, "valid No of Sisters married");
                                return;
                            }
                            SaveProfileDetails(2058);
                        } catch (Exception ex) {
                            String errorMessage = ex.getMessage();
                        }
                        break;
                    case 2059:
                        // The about-family text is saved only when its flag is set. Otherwise the
                        // screen shows "no change" and closes.
                        if (isAboutFamilyEdited) {
                            SaveProfileDetails(2059);
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.no_change), getContext());
                            getActivity().finish();
                        }
                        break;
                    // Sections 2060, 2061, 2062 and 2067 are saved with no validation here.
                    case 2060:
                        SaveProfileDetails(2060);
                        break;
                    case 2061:
                        SaveProfileDetails(2061);
                        break;
                    case 2062:
                        SaveProfileDetails(2062);
                        break;
                    case 2063:

                        // Partner age fails when "to" is below "from", or when the spread is more
                        // than 22. For example, 25 to 48 is 23 and is rejected, while 25 to 47
                        // passes. Empty keys skip both checks.
                        if (!TextUtils.isEmpty(Constants.partnerAgeFromKey) && !TextUtils.isEmpty(Constants.partnerAgeToKey) &&
                                Integer.parseInt(Constants.partnerAgeToKey) < Integer.parseInt(Constants.partnerAgeFromKey)) {
                            // The messages for age and income come from string resources, not from
                            // a literal field name.
                            CommonUtilities.showEditFieldMissed(context, context.getResources().getString(R.string.pp_valid_basic_validation));

                        }else if (!TextUtils.isEmpty(Constants.partnerAgeFromKey) && !TextUtils.isEmpty(Constants.partnerAgeToKey) &&
                                ((Integer.parseInt(Constants.partnerAgeToKey) - Integer.parseInt(Constants.partnerAgeFromKey)) > 22) ){
                            CommonUtilities.showEditFieldMissed(context, context.getResources().getString(R.string.pp_age_difference_validation));


                        }else if (!TextUtils.isEmpty(Constants.partnerHeightFromKey) && !TextUtils.isEmpty(Constants.partnerHeightToKey) &&
                                Float.parseFloat(Constants.partnerHeightToKey) < Float.parseFloat(Constants.partnerHeightFromKey)) {
                            CommonUtilities.showEditFieldMissed(context, "valid No. of Height To option");

                        }else
                            SaveProfileDetails(2063);

                        break;
                    case 2064:
                        // The partner religious fields form an ordered chain. A display flag of
                        // "1" makes a field required, and only the first empty one is reported.
                        if (PP_Religion_display !=null && PP_Religion_display.equalsIgnoreCase("1") && TextUtils.isEmpty(edit_txt_partner_religion_value.getText().toString())) {
                            CommonUtilities.showEditFieldMissed(context, "religion");
                        }else if (PP_Denomination_display !=null && PP_Denomination_display.equalsIgnoreCase("1") && TextUtils.isEmpty(edit_txt_partner_denomination_value.getText().toString())) {
                            CommonUtilities.showEditFieldMissed(context, "denomination");
                        } else if (PP_Caste_display !=null && PP_Caste_display.equalsIgnoreCase("1") && TextUtils.isEmpty(edit_txt_partner_caste_value.getText().toString())) {
                            CommonUtilities.showEditFieldMissed(context, "caste");
                        } else if (PP_Division_display !=null && PP_Division_display.equalsIgnoreCase("1") && TextUtils.isEmpty(edit_txt_partner_division_value.getText().toString())) {
                            CommonUtilities.showEditFieldMissed(context, "division");
                        } else if (PP_Sect_display !=null && PP_Sect_display.equalsIgnoreCase("1") && TextUtils.isEmpty(edit_txt_partner_sect_value.getText().toString())) {
                            CommonUtilities.showEditFieldMissed(context, "sect");
                        } else if (PP_Subcaste_display !=null && PP_Subcaste_display.equalsIgnoreCase("1") && TextUtils.isEmpty(edit_txt_partner_subcaste_value.getText().toString())) {
                            CommonUtilities.showEditFieldMissed(context, "subcaste");
                        } else if (PP_Gothram_display !=null && PP_Gothram_display.equalsIgnoreCase("1") && TextUtils.isEmpty(edit_txt_partner_gothram_value.getText().toString())) {
                            CommonUtilities.showEditFieldMissed(context, "gothram");
                        } else if (PP_Dhosam_display !=null && PP_Dhosam_display.equalsIgnoreCase("1") && TextUtils.isEmpty(edit_txt_partner_dhosam_value.getText().toString())) {
                            CommonUtilities.showEditFieldMissed(context, "dhosam");
                        }else if (PP_Star_display !=null && PP_Star_display.equalsIgnoreCase("1") && TextUtils.isEmpty(edit_txt_partner_star_value.getText().toString())) {
                            CommonUtilities.showEditFieldMissed(context, "star");
                        } else{
                            SaveProfileDetails(2064);
                        }
                        break;
                    case 2065:
                        // Income keys are compared as floats, and an empty key on either side
                        // skips the check.
                        if (!TextUtils.isEmpty(Constants.partnerAnnualIncomeFromKey) && !TextUtils.isEmpty(Constants.partnerAnnualIncomeToKey) &&
                                Float.parseFloat(Constants.partnerAnnualIncomeToKey) <
                                        Float.parseFloat(Constants.partnerAnnualIncomeFromKey)) {
                            CommonUtilities.showEditFieldMissed(context, context.getResources().getString(R.string.pp_income_from_to_validation));
                        } else {
                            SaveProfileDetails(2065);
                        }

                        break;
                    case 2066:
                        // contains() matches when the key text holds "98" or "222" anywhere, not
                        // only as a whole value. isShown() requires the layout and all of its
                        // ancestors to be visible, which is stricter than the getVisibility checks
                        // used elsewhere.
                        if (Constants.partnerCountryKey.contains("98") && edit_partner_resident_indian_state_layout.isShown() && TextUtils.isEmpty(edit_txt_partner_resident_indian_state_value.getText().toString())){
                            CommonUtilities.showEditFieldMissed(context, "Residing India State");
                        }else if (Constants.partnerCountryKey.contains("222") && edit_partner_resident_usa_state_layout.isShown() && TextUtils.isEmpty(edit_txt_partner_resident_usa_state_value.getText().toString())){
                            CommonUtilities.showEditFieldMissed(context, "Residing USA State");
                        }
                        else if (edit_partner_resident_indian_city_layout.isShown() && TextUtils.isEmpty(edit_txt_partner_resident_indian_city_value.getText().toString())){
                            CommonUtilities.showEditFieldMissed(context, "Residing City");
                        }else
                            SaveProfileDetails(2066);
                        break;
                    case 2067:
                        SaveProfileDetails(2067);
                        break;
                }
                break;
            case R.id.edit_edt_marital_status_value:
                CommonUtilities.getInstance().showEditProfileBasicDetails(context, context, context.getResources().getString(R.string.MARITAL_STATUS));
                break;
            case R.id.edit_edt_mothertongue_value:
                CommonUtilities.getInstance().showEditProfileBasicDetails(context, context, context.getResources().getString(R.string.MOTHERTONGUE));
                break;
            case R.id.edit_edt_religion_value:
                CommonUtilities.getInstance().showEditProfileBasicDetails(getActivity(), context, context.getResources().getString(R.string.regreligion));
                break;
            case R.id.edit_edt_caste_value:
                CommonUtilities.getInstance().showEditProfileBasicDetails(getActivity(), context, context.getResources().getString(R.string.regcaste));
                break;
            case R.id.edit_edt_subcaste_value:
                CommonUtilities.getInstance().showEditProfileBasicDetails(getActivity(), context, context.getResources().getString(R.string.regsubcaste));
                break;
            case R.id.edit_edt_branch_value:
                CommonUtilities.getInstance().showEditProfileBasicDetails(getActivity(), context, context.getResources().getString(R.string.regbranch));
                break;
            case R.id.edit_edt_division_value:
                CommonUtilities.getInstance().showEditProfileBasicDetails(getActivity(), context, context.getResources().getString(R.string.regdivision));
                break;
            case R.id.edit_edt_sub_sect_value:
                CommonUtilities.getInstance().showEditProfileBasicDetails(getActivity(), context, context.getResources().getString(R.string.regsubsect));
                break;
            case R.id.edit_edt_sect_value:
                CommonUtilities.getInstance().showEditProfileBasicDetails(getActivity(), context, context.getResources().getString(R.string.regsect));
                break;
            case R.id.edit_edt_denomination_value:
                CommonUtilities.getInstance().showEditProfileBasicDetails(getActivity(), context, context.getResources().getString(R.string.regdenomination));
                break;
            case R.id.edit_edt_diocese_value:
                CommonUtilities.getInstance().showEditProfileBasicDetails(getActivity(), context, context.getResources().getString(R.string.regdiocese));
                break;
            case R.id.edit_edt_caste_division_value:
                CommonUtilities.getInstance().showEditProfileBasicDetails(getActivity(), context, context.getResources().getString(R.string.regdivision));
                break;
            case R.id.edit_edt_age_value:
                CommonUtilities.getInstance().showEditProfileBasicDetails(context, context, context.getResources().getString(R.string.AGE));
                break;

            /* TextViews */

            /* Myself Religious Information */
            case R.id.edit_txt_ethinicity_value:
                // Each field passes its own fixed item code to the listener, and the numbers must
                // stay paired with these view ids.
                editProfileListener.onClickItem(58);
                break;
            case R.id.edit_txt_gothram_value:
                editProfileListener.onClickItem(43);
                break;
            case R.id.edit_txt_suthajatakam_value :
                editProfileListener.onClickItem(46);
                break;
            case R.id.edit_txt_star_value :
                // Before the star picker opens, the typed gothra is copied into the static
                // EditProfileActivity.EditGothra. An empty field leaves the earlier value in
                // place.
                if (!TextUtils.isEmpty(edit_edt_gothra_value.getText().toString())) {
                    EditProfileActivity.EditGothra = edit_edt_gothra_value.getText().toString();
                }
                editProfileListener.onClickItem(41);
                break;
            case R.id.edit_txt_dhosam_value :
                // Same gothra copy before the dosham picker.
                if (!TextUtils.isEmpty(edit_edt_gothra_value.getText().toString())) {
                    EditProfileActivity.EditGothra = edit_edt_gothra_value.getText().toString();
                }
                editProfileListener.onClickItem(44);

                break;

            case R.id.edit_edt_dosham_value:
                editProfileListener.onClickItem(45);
                break;
            case R.id.edit_txt_raasi_value:
                // Same gothra copy before the raasi picker.
                if (!TextUtils.isEmpty(edit_edt_gothra_value.getText().toString())) {
                    EditProfileActivity.EditGothra = edit_edt_gothra_value.getText().toString();
                }
                editProfileListener.onClickItem(42);

                break;


            case R.id.edit_txt_religious_values_value:
                editProfileListener.onClickItem(47);
                break;

            /* Myself Basic Info */
            case R.id.edit_txt_manglik_value:
                // The manglik picker needs the network. Offline, the gothra copy is skipped and an
                // error dialog is shown instead.
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                if (!TextUtils.isEmpty(edit_edt_gothra_value.getText().toString())) {
                    EditProfileActivity.EditGothra = edit_edt_gothra_value.getText().toString();
                }
                    editProfileListener.onClickItem(128);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_txt_height_value:
                editProfileListener.onClickItem(21);
                break;
            case R.id.edit_txt_physical_status_value:
                editProfileListener.onClickItem(22);
                break;
            case R.id.edit_txt_no_of_children_value:
                editProfileListener.onClickItem(17);
                break;
            case R.id.edit_txt_children_living_status_value:
                editProfileListener.onClickItem(18);
                break;
            case R.id.edit_txt_profile_created_by_value:
                editProfileListener.onClickItem(19);
                break;

            /* Location Layout */
            case R.id.edit_txt_country_value:
                editProfileListener.onClickItem(2);
                break;
            case R.id.edit_txt_residing_state_value:
                // Taps on the state field open a picker only for country keys "222" and "98". For
                // any other country the tap does nothing.
                if (Constants.regCountryKey.equalsIgnoreCase("222") || Constants.regCountryKey.equalsIgnoreCase("98")) {
                    editProfileListener.onClickItem(3);
                }
                break;
            case R.id.edit_txt_residing_city_value:
                // Taps on the city field open a picker only for country key "98".
                if (Constants.regCountryKey.equalsIgnoreCase("98")) {
                    editProfileListener.onClickItem(4);
                }
                break;
            case R.id.edit_txt_resident_status_value:
                // regCommunityKey and memberID are overwritten from COMMUNITYID and MATRIID before
                // onClickItem(16), so they hold these values while it runs.
                Constants.regCommunityKey = Constants.COMMUNITYID;
                Constants.memberID = Constants.MATRIID;
                editProfileListener.onClickItem(16);

                break;
            case R.id.edit_txt_citizenship_value:
                editProfileListener.onClickItem(6);
                break;

            /* Career Layout */
            case R.id.edit_txt_education_category_value:
                // isEdited is set on the tap itself, even if the same choice is kept. This is
                // enough to pass the section 2056 change check.
                isEdited = true;
                editProfileListener.onClickItem(7);
                break;
            case R.id.edit_txt_education_subcategory_value:
                editProfileListener.onClickItem(38);
                break;
            case R.id.edit_txt_employed_in_value:
                isEdited = true;
                editProfileListener.onClickItem(8);
                // The flag is set after onClickItem(8) returns, so during that call it still holds
                // its earlier value.
                EditProfileActivity.ISEMPLOYEDIN_CLICKED =  true ;
                break;
            case R.id.edit_txt_occupation_value:
                isEdited = true;
                editProfileListener.onClickItem(14);
                break;
            case R.id.edit_txt_incometype_value:
                editProfileListener.onClickItem(39);
                break;
            case R.id.edit_txt_currency_value:
                isEdited = true;
                editProfileListener.onClickItem(40);
                break;
            // Editable income is typed in directly through the keyboard. Otherwise the list picker
            // opens, and it needs the network.
            case R.id.edit_edt_annual_income_value:
                isEdited = true;
                // Editable income is typed in directly, otherwise it is picked from a list
                if (isAnnualIncomeEditable()) {
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), edit_edt_annual_income_value);
                } else if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(65);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;

            /* Family Informations */
            case R.id.edit_txt_family_value:
                editProfileListener.onClickItem(26);
                break;
            case R.id.edit_txt_family_type_value:
                editProfileListener.onClickItem(23);
                break;
            case R.id.edit_txt_family_status_value:
                editProfileListener.onClickItem(25);
                break;
            case R.id.edit_txt_sisters_value:
                editProfileListener.onClickItem(53);
                break;
            case R.id.edit_txt_brothers_value:
                editProfileListener.onClickItem(36);
                break;
            case R.id.edit_txt_sisters_married_value:
                editProfileListener.onClickItem(54);
                break;

            case R.id.edit_txt_brothers_married_value:
                editProfileListener.onClickItem(37);
                break;

            /* DRY EATING Strech*/
            case R.id.edit_txt_body_type_value:
                editProfileListener.onClickItem(30);
                break;
            case R.id.edit_txt_complexion_value:
                editProfileListener.onClickItem(31);
                break;
            case R.id.edit_txt_eating_habits_value:
                editProfileListener.onClickItem(32);
                break;
            case R.id.edit_txt_drinking_habits_value:
                editProfileListener.onClickItem(33);
                break;
            case R.id.edit_txt_smoking_habits_value:
                editProfileListener.onClickItem(34);
                break;
            case R.id.edit_txt_weight_value:
                editProfileListener.onClickItem(29);
                break;
            case R.id.edit_txt_languages_selected_value:
                // Pickers guarded by isNetAvailable show the network error dialog offline instead
                // of opening.
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(104);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_txt_food_selected_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(109);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_txt_sports_selected_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(108);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_txt_hobbies_selected_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(105);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_txt_music_selected_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(107);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_txt_dresscode_value:
                editProfileListener.onClickItem(61);
                break;
            case R.id.edit_txt_readquran_value:
                editProfileListener.onClickItem(62);
                break;

            /* Partner Preference - Main Section */

            case R.id.edit_partner_txt_age_from_value:
                editProfileListener.onClickItem(49);
                break;
            case R.id.edit_partner_txt_age_to_value:
                editProfileListener.onClickItem(50);

                break;
            case R.id.edit_partner_txt_have_children_value:
                editProfileListener.onClickItem(48);

                break;
           case R.id.edit_partner_txt_height_from_value:
                editProfileListener.onClickItem(51);
                break;
           case R.id.edit_partner_txt_height_to_value:
                editProfileListener.onClickItem(52);

                break;
            case R.id.edit_partner_txt_looking_status_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())){
                    editProfileListener.onClickItem(110);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_partner_txt_physical_status_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(111);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_partner_txt_mother_tongue_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(113);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;

            /* Partner Preference - Religion Section */
            case R.id.edit_txt_partner_religion_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(120);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_txt_partner_denomination_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(125);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_txt_partner_caste_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(127);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_txt_partner_division_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(124);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_txt_partner_branch_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(130);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_txt_partner_sect_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(123);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_txt_partner_sub_sect_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(129);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_txt_partner_subcaste_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(121);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_txt_partner_gothram_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(126);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_txt_partner_dhosam_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(57);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_txt_partner_star_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(122);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;

            /* Partner Preference - Location Section */
            case R.id.edit_txt_partner_country_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(112);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_txt_partner_resident_indian_state_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(114);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_txt_partner_resident_indian_city_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(116);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_txt_partner_resident_usa_state_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(115);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;

            /* Partner Preference - Education Section */

            case R.id.edit_txt_partner_education_str_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(118);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;

            case R.id.edit_txt_partner_occupation_str_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(119);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;

            case R.id.edit_txt_partner_income_from_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(55);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_txt_partner_income_to_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(56);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;

            case R.id.edit_txt_partner_citizenship_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(117);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;

            /* Partner Preference - DRY Life Section */

            case R.id.edit_edt_partner_eating_habits_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(101);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_edt_partner_drinking_habits_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(102);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.edit_edt_partner_smoking_habits_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    editProfileListener.onClickItem(103);
                }else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
        }


    }

    /**
     * Shows only the section named by section_id, looks up its views, and fills each field from
     * pending Constants values or from epModel. It runs again on each rebuild, so every step must
     * be repeatable without losing a pending edit.
     */
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setValuesToView(int section_id) {
        // An id outside the listed cases changes nothing and keeps the previous section on screen.
        switch (section_id) {
            // Each case starts by hiding every section layout except its own, so exactly one is
            // visible. A new section layout needs a GONE line in every case.
            case 2053:
                aboutmedesc = (EditText) rootView.findViewById(R.id.aboutmedesc);
                about_me_layout.setVisibility(View.VISIBLE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);
                try {
                    // The loaded text is kept in aboutme_old_desc. No watcher is attached in this
                    // section, unlike the family description.
                    aboutme_old_desc = Constants.epModel.MEMBERINFO.ABOUT_MYSELF.VALUE;
                    aboutmedesc.setText(aboutme_old_desc);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;


            case 2054:
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.VISIBLE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);

                edit_txt_profile_created_by_value = (TextView) rootView.findViewById(R.id.edit_txt_profile_created_by_value);
                edit_txt_profile_created_by_value.setOnClickListener(this);
                edit_no_of_children_layout = (LinearLayout) rootView.findViewById(R.id.edit_no_of_children_layout);
                edit_children_living_status_layout = (LinearLayout) rootView.findViewById(R.id.edit_children_living_status_layout);

                edit_txt_height_value = (TextView) rootView.findViewById(R.id.edit_txt_height_value);
                edit_txt_weight_value = (TextView) rootView.findViewById(R.id.edit_txt_weight_value);
                edit_txt_no_of_children_value = (TextView) rootView.findViewById(R.id.edit_txt_no_of_children_value);
                edit_txt_children_living_status_value = (TextView) rootView.findViewById(R.id.edit_txt_children_living_status_value);
                edit_edt_mothertongue_value = (EditText) rootView.findViewById(R.id.edit_edt_mothertongue_value);
                edit_txt_body_type_value = (TextView) rootView.findViewById(R.id.edit_txt_body_type_value);
                edit_txt_complexion_value = (TextView) rootView.findViewById(R.id.edit_txt_complexion_value);
                edit_txt_physical_status_value = (TextView) rootView.findViewById(R.id.edit_txt_physical_status_value);
                edit_txt_languages_selected_value=(TextView)rootView.findViewById(R.id.edit_txt_languages_selected_value);
                edit_edt_name_value = (EditText) rootView.findViewById(R.id.edit_edt_name_value);

                edit_edt_age_value = (EditText) rootView.findViewById(R.id.edit_edt_age_value);
                edit_edt_marital_status_value = (EditText) rootView.findViewById(R.id.edit_edt_marital_status_value);

                edit_no_of_children_view = rootView.findViewById(R.id.edit_no_of_children_view);
                edit_children_living_status_view = rootView.findViewById(R.id.edit_children_living_status_view);

                // Each field follows one rule. A non-empty value in Constants is a pending edit
                // and wins. Otherwise the server value from epModel, with its key where one is
                // kept, is copied into Constants and shown, so later rebuilds reuse it. A null
                // server field leaves both untouched.
                try {

                    if (!Constants.regProfileCreatedBy.isEmpty()) {
                        edit_txt_profile_created_by_value.setText(Constants.regProfileCreatedBy);
                    } else if (Constants.epModel.MEMBERINFO.PROFILE_CREATED_BY!=null){
                        Constants.regProfileCreatedBy = Constants.epModel.MEMBERINFO.PROFILE_CREATED_BY.VALUE;
                        edit_txt_profile_created_by_value.setText(Constants.regProfileCreatedBy);
                    }

                    // Name has no null check. A missing NAME throws, and the catch skips every
                    // later field in this block, including the listeners attached at its end.
                    if (!Constants.EDITPROFILE_SELF_BASIC_NAME.isEmpty()) {
                        edit_edt_name_value.setText(Constants.EDITPROFILE_SELF_BASIC_NAME);
                    } else {
                        Constants.EDITPROFILE_SELF_BASIC_NAME = Constants.epModel.MEMBERINFO.NAME.VALUE;
                        edit_edt_name_value.setText(Constants.EDITPROFILE_SELF_BASIC_NAME);
                    }

                    if (!Constants.regHeight.isEmpty()) {
                        edit_txt_height_value.setText(Constants.regHeight);
                    } else if (Constants.epModel.MEMBERINFO.HEIGHT!=null){
                        Constants.regHeight = Constants.epModel.MEMBERINFO.HEIGHT.VALUE;
                        Constants.regHeightKey = Constants.epModel.MEMBERINFO.HEIGHT.KEY;
                        edit_txt_height_value.setText(Constants.regHeight);
                    }

                    // Age is always taken from the server and has no pending value.
                    edit_edt_age_value.setText(Constants.epModel.MEMBERINFO.AGE.VALUE);

                    if (!Constants.weightVal.isEmpty()) {
                        edit_txt_weight_value.setText(Constants.weightVal);
                    } else if (Constants.epModel.MEMBERINFO.WEIGHT!=null){
                        Constants.weightVal = Constants.epModel.MEMBERINFO.WEIGHT.VALUE;
                        edit_txt_weight_value.setText(Constants.weightVal);
                    }

                    if (!Constants.bodyTypeVal.isEmpty()) {
                        edit_txt_body_type_value.setText(Constants.bodyTypeVal);
                    } else if (Constants.epModel.MEMBERINFO.BODY_TYPE!=null){
                        Constants.bodyTypeVal =  Constants.epModel.MEMBERINFO.BODY_TYPE.VALUE;
                        edit_txt_body_type_value.setText(Constants.bodyTypeVal);
                    }

                    if (!Constants.complexionVal.isEmpty()) {
                        edit_txt_complexion_value.setText(Constants.complexionVal);
                    } else if (Constants.epModel.MEMBERINFO.COMPLEXION!=null){
                        Constants.complexionVal = Constants.epModel.MEMBERINFO.COMPLEXION.VALUE;
                        edit_txt_complexion_value.setText(Constants.complexionVal);
                    }

                    if (!Constants.regPhysicalStatus.isEmpty()) {
                        edit_txt_physical_status_value.setText(Constants.regPhysicalStatus);
                    } else if (Constants.epModel.MEMBERINFO.PHYSICAL_STATUS!=null){
                        Constants.regPhysicalStatus = Constants.epModel.MEMBERINFO.PHYSICAL_STATUS.VALUE;
                        edit_txt_physical_status_value.setText(Constants.regPhysicalStatus);
                    }

                    // Mother tongue text is always shown from the server, and its key is updated
                    // only when non-null. Marital status value and key are overwritten from the
                    // server on every rebuild.
                    if (Constants.epModel.MEMBERINFO.MOTHERTONGUE.KEY!=null){
                        Constants.regMotherTongueKey = Constants.epModel.MEMBERINFO.MOTHERTONGUE.KEY;
                    }
                    edit_edt_mothertongue_value.setText(Constants.epModel.MEMBERINFO.MOTHERTONGUE.VALUE);
                    Constants.regMaritalStatus = Constants.epModel.MEMBERINFO.MARITAL_STATUS.VALUE;
                    Constants.regMaritalStatusKey = Constants.epModel.MEMBERINFO.MARITAL_STATUS.KEY;
                    edit_edt_marital_status_value.setText(Constants.regMaritalStatus);

                    // The children rows appear for any marital status key other than "1". For "1"
                    // their visibility is left unchanged here.
                    if (!Constants.regMaritalStatusKey.equalsIgnoreCase("1")) {
                        edit_no_of_children_layout.setVisibility(View.VISIBLE);
                        edit_no_of_children_view.setVisibility(View.VISIBLE);

                        // A pending children count is detected by its key, but the value text is
                        // what gets shown.
                        if (!Constants.regNoofChildrensKey.isEmpty()) {
                            edit_txt_no_of_children_value.setText(Constants.regNoofChildrens);
                        } else if(Constants.epModel.MEMBERINFO.NO_OF_CHILDREN!=null){
                            Constants.regNoofChildrensKey = Constants.epModel.MEMBERINFO.NO_OF_CHILDREN.KEY;
                            Constants.regNoofChildrens = Constants.epModel.MEMBERINFO.NO_OF_CHILDREN.VALUE;
                            edit_txt_no_of_children_value.setText(Constants.regNoofChildrens);
                        }
                    }

                    // The living-status row needs a non-empty children key other than "0". This
                    // check also runs when marital status is "1", using any pending key.
                    if (!Constants.regNoofChildrensKey.isEmpty() && !Constants.regNoofChildrensKey.equalsIgnoreCase("0")) {
                        edit_children_living_status_layout.setVisibility(View.VISIBLE);
                        edit_children_living_status_view.setVisibility(View.VISIBLE);
                    }

                    // A pending language list wins. The server list is copied only when both
                    // MEMBERHOBBIESINFO and LANGUAGES_SELECTED exist, and the label is set
                    // whenever MEMBERHOBBIESINFO exists.
                    if(Constants.selectedLanguages.isEmpty()){
                        if(Constants.epModel.MEMBERHOBBIESINFO!=null){
                            if(Constants.epModel.MEMBERHOBBIESINFO.LANGUAGES_SELECTED!=null){
                                Constants.selectedLanguages =  Constants.epModel.MEMBERHOBBIESINFO.LANGUAGES_SELECTED.VALUES;
                                Constants.serverselectedLanguages =  Constants.epModel.MEMBERHOBBIESINFO.LANGUAGES_SELECTED.KEY;
                            }
                            edit_txt_languages_selected_value.setText(Constants.selectedLanguages);
                        }
                    } else {
                        edit_txt_languages_selected_value.setText(Constants.selectedLanguages);
                    }

                    if (!Constants.regChildrenLivingStatus.isEmpty()) {
                        edit_txt_children_living_status_value.setText(Constants.regChildrenLivingStatus);
                    } else if (Constants.epModel.MEMBERINFO.CHILDREN_LIVING_STATUS!=null){
                        Constants.regChildrenLivingStatus = Constants.epModel.MEMBERINFO.CHILDREN_LIVING_STATUS.VALUE;
                        Constants.regChildrenLivingStatusKey = Constants.epModel.MEMBERINFO.CHILDREN_LIVING_STATUS.KEY;
                        edit_txt_children_living_status_value.setText(Constants.regChildrenLivingStatus);
                    }

                    // These listeners are inside the try, so an exception above leaves every field
                    // in this section without click handling.
                    edit_edt_age_value.setOnClickListener(this);
                    edit_txt_height_value.setOnClickListener(this);
                    edit_txt_weight_value.setOnClickListener(this);
                    edit_edt_marital_status_value.setOnClickListener(this);
                    edit_txt_no_of_children_value.setOnClickListener(this);
                    edit_txt_children_living_status_value.setOnClickListener(this);
                    edit_edt_mothertongue_value.setOnClickListener(this);
                    edit_txt_body_type_value.setOnClickListener(this);
                    edit_txt_complexion_value.setOnClickListener(this);
                    edit_txt_physical_status_value.setOnClickListener(this);
                    edit_txt_languages_selected_value.setOnClickListener(this);

                } catch (Exception e) {
                    e.getMessage();
                }
                break;

            case 2055:
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.VISIBLE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);
                edit_txt_profile_created_by_value = (TextView) rootView.findViewById(R.id.edit_txt_profile_created_by_value);
                edit_txt_profile_created_by_value.setOnClickListener(this);
                edit_religion_view = rootView.findViewById(R.id.edit_religion_view);
                edit_denomination_view = rootView.findViewById(R.id.edit_denomination_view);
                edit_diocese_view = rootView.findViewById(R.id.edit_diocese_view);
                edit_sect_view = rootView.findViewById(R.id.edit_sect_view);
                edit_sub_sect_view = rootView.findViewById(R.id.edit_sub_sect_view);
                edit_branch_view = rootView.findViewById(R.id.edit_branch_view);
                edit_caste_view = rootView.findViewById(R.id.edit_caste_view);
                edit_caste_division_view = rootView.findViewById(R.id.edit_caste_division_view);
                edit_subcaste_view = rootView.findViewById(R.id.edit_subcaste_view);
                edit_star_view = rootView.findViewById(R.id.edit_star_view);
                edit_raasi_view = rootView.findViewById(R.id.edit_raasi_view);
                edit_gothram_view = rootView.findViewById(R.id.edit_gothram_view);
                edit_gothra_view = rootView.findViewById(R.id.edit_gothra_view);
                edit_dhosam_view = rootView.findViewById(R.id.edit_dhosam_view);
                edit_division_view = rootView.findViewById(R.id.edit_division_view);
                edit_religious_values_view = rootView.findViewById(R.id.edit_religious_values_view);
                edit_ethinicity_view = rootView.findViewById(R.id.edit_ethinicity_view);
                edit_dresscode_view = rootView.findViewById(R.id.edit_dresscode_view);
                edit_readquran_view = rootView.findViewById(R.id.edit_readquran_view);

                edit_religion_layout = (LinearLayout) rootView.findViewById(R.id.edit_religion_layout);
                edit_denomination_layout = (LinearLayout) rootView.findViewById(R.id.edit_denomination_layout);
                edit_diocese_layout = (LinearLayout) rootView.findViewById(R.id.edit_diocese_layout);
                edit_ethinicity_layout= (LinearLayout) rootView.findViewById(R.id.edit_ethinicity_layout);
                edit_dresscode_layout= (LinearLayout) rootView.findViewById(R.id.edit_dresscode_layout);
                edit_readquran_layout= (LinearLayout) rootView.findViewById(R.id.edit_readquran_layout);

                edit_sect_layout = (LinearLayout) rootView.findViewById(R.id.edit_sect_layout);
                edit_sub_sect_layout = (LinearLayout) rootView.findViewById(R.id.edit_sub_sect_layout);
                edit_branch_layout = (LinearLayout) rootView.findViewById(R.id.edit_branch_layout);
                edit_caste_layout = (LinearLayout) rootView.findViewById(R.id.edit_caste_layout);
                edit_caste_division_layout = (LinearLayout) rootView.findViewById(R.id.edit_caste_division_layout);
                edit_subcaste_layout = (LinearLayout) rootView.findViewById(R.id.edit_subcaste_layout);
                edit_star_layout = (LinearLayout) rootView.findViewById(R.id.edit_star_layout);
                edit_raasi_layout = (LinearLayout) rootView.findViewById(R.id.edit_raasi_layout);
                edit_gothram_layout = (LinearLayout) rootView.findViewById(R.id.edit_gothram_layout);
                edit_gothra_layout = (LinearLayout) rootView.findViewById(R.id.edit_gothra_layout);
                edit_dhosam_layout = (LinearLayout) rootView.findViewById(R.id.edit_dhosam_layout);
                edit_manglik_layout = (LinearLayout) rootView.findViewById(R.id.edit_manglik_layout);
                edit_division_layout = (LinearLayout) rootView.findViewById(R.id.edit_division_layout);
                edit_religious_values_layout = (LinearLayout) rootView.findViewById(R.id.edit_religious_values_layout);
                edit_txt_star_value = (TextView) rootView.findViewById(R.id.edit_txt_star_value);
                edit_txt_raasi_value = (TextView) rootView.findViewById(R.id.edit_txt_raasi_value);
                edit_txt_gothram_value = (TextView) rootView.findViewById(R.id.edit_txt_gothram_value);
                edit_txt_dhosam_value = (TextView) rootView.findViewById(R.id.edit_txt_dhosam_value);
                edit_txt_manglik_value = (TextView) rootView.findViewById(R.id.edit_txt_manglik_value);
                edit_txt_suthajatakam_value = (TextView) rootView.findViewById(R.id.edit_txt_suthajatakam_value);
                edit_txt_religious_values_value = (TextView) rootView.findViewById(R.id.edit_txt_religious_values_value);
                edit_txt_dhosam_key = (TextView) rootView.findViewById(R.id.edit_txt_dhosam_key);
                edit_txt_ethinicity_value = (TextView) rootView.findViewById(R.id.edit_txt_ethinicity_value);
                edit_txt_dresscode_value = (TextView) rootView.findViewById(R.id.edit_txt_dresscode_value);
                edit_txt_readquran_value = (TextView) rootView.findViewById(R.id.edit_txt_readquran_value);

                edit_txt_gothra_key = (TextView) rootView.findViewById(R.id.edit_txt_gothra_key);
                // The gothra label switches to a community-specific string for stored Community_Id
                // "137" or "123". Any other id keeps the text from the layout.
                if(SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(),  "Community_Id").equals("137")){
                    edit_txt_gothra_key.setText(context.getResources().getString(R.string.gothra_nadar));
                }  else if(SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(),  "Community_Id").equals("123")){
                    edit_txt_gothra_key.setText(context.getResources().getString(R.string.gothra_maratha));
                }

                edit_edt_religion_value = (EditText) rootView.findViewById(R.id.edit_edt_religion_value);
                edit_edt_denomination_value = (EditText) rootView.findViewById(R.id.edit_edt_denomination_value);
                edit_edt_diocese_value = (EditText) rootView.findViewById(R.id.edit_edt_diocese_value);
                edit_edt_sect_value = (EditText) rootView.findViewById(R.id.edit_edt_sect_value);
                edit_edt_sub_sect_value = (EditText) rootView.findViewById(R.id.edit_edt_sub_sect_value);
                edit_edt_branch_value = (EditText) rootView.findViewById(R.id.edit_edt_branch_value);
                edit_edt_caste_value = (EditText) rootView.findViewById(R.id.edit_edt_caste_value);
                edit_edt_caste_division_value = (EditText) rootView.findViewById(R.id.edit_edt_caste_division_value);
                edit_edt_subcaste_value = (EditText) rootView.findViewById(R.id.edit_edt_subcaste_value);
                edit_edt_gothra_value = (EditText) rootView.findViewById(R.id.edit_edt_gothra_value);
                edit_edt_dosham_value = (EditText) rootView.findViewById(R.id.edit_edt_dosham_value);
                edit_edt_division_value = (EditText) rootView.findViewById(R.id.edit_edt_division_value);

                edit_edt_religion_value.setOnClickListener(this);
                edit_edt_denomination_value.setOnClickListener(this);
                edit_edt_caste_value.setOnClickListener(this);
                edit_edt_division_value.setOnClickListener(this);
                edit_edt_sect_value.setOnClickListener(this);
                edit_edt_subcaste_value.setOnClickListener(this);
                edit_edt_sub_sect_value.setOnClickListener(this);
                edit_edt_caste_division_value.setOnClickListener(this);
                edit_edt_branch_value.setOnClickListener(this);
                edit_edt_diocese_value.setOnClickListener(this);

                // Each field's VALUE and DISPTYPE is collected first. A DISPTYPE that parses to 1
                // shows the row. Several flags used here (Ethnicity_diplay, Star_diplay,
                // Raasi_diplay and others) are members, so a field missing from the profile keeps
                // the flag from an earlier call.
                try {
                    String PP_Religion = null, PP_Religion_diplay = null, PP_Denomination = null, PP_Denomination_diplay = null, PP_Sect = null, PP_Sect_diplay = null,
                            PP_SubSect = null, PP_SubSect_diplay = null, PP_Diocese = null, PP_Diocese_diplay = null , PP_Branch = null, PP_Branch_diplay = null,
                            PP_Caste = null, PP_Caste_diplay= null , PP_CasteDivision = null, PP_CasteDivision_diplay= null , PP_Division = null, PP_Division_diplay= null, PP_Subcaste = null, PP_Subcaste_key = null,
                            PP_Subcaste_diplay= null, PP_Star = null, PP_Star_key = null,
                            PP_Raasi = null, PP_Raasi_key = null, PP_Dhosam = null, PP_Dhosam_key = null,
                            PP_SpecifiedDosham = null, PP_SpecifiedDosham_key = null;
                    String PP_ReligiousValues = null, PP_ReligiousValues_diplay= null;
                    String  PP_Ethnicity = null,PP_Ethnicity_key = null;
                    String PP_DressCode = null,PP_DressCode_key = null;
                    String PP_ReadQuran = null, PP_ReadQuran_key = null;
                    if (Constants.epModel.MEMBERINFO.RELIGION != null) {
                        PP_Religion = Constants.epModel.MEMBERINFO.RELIGION.VALUE;
                        PP_Religion_diplay = Constants.epModel.MEMBERINFO.RELIGION.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.DENOMINATION != null) {
                        PP_Denomination = Constants.epModel.MEMBERINFO.DENOMINATION.VALUE;
                        PP_Denomination_diplay = Constants.epModel.MEMBERINFO.DENOMINATION.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.DIVISION != null) {
                        PP_Division = Constants.epModel.MEMBERINFO.DIVISION.VALUE;
                        PP_Division_diplay = Constants.epModel.MEMBERINFO.DIVISION.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.ETHNICITY != null) {
                        PP_Ethnicity = Constants.epModel.MEMBERINFO.ETHNICITY.VALUE;
                        PP_Ethnicity_key = Constants.epModel.MEMBERINFO.ETHNICITY.KEY;
                        Ethnicity_diplay = Constants.epModel.MEMBERINFO.ETHNICITY.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.DRESS_UP != null) {
                        PP_DressCode = Constants.epModel.MEMBERINFO.DRESS_UP.VALUE;
                        PP_DressCode_key = Constants.epModel.MEMBERINFO.DRESS_UP.KEY;
                        Dresscode_display = Constants.epModel.MEMBERINFO.DRESS_UP.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.READ_QURAN != null) {
                        PP_ReadQuran = Constants.epModel.MEMBERINFO.READ_QURAN.VALUE;
                        PP_ReadQuran_key = Constants.epModel.MEMBERINFO.READ_QURAN.KEY;
                        Readquran_display = Constants.epModel.MEMBERINFO.READ_QURAN.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.SECT != null) {
                        PP_Sect = Constants.epModel.MEMBERINFO.SECT.VALUE;
                        PP_Sect_diplay = Constants.epModel.MEMBERINFO.SECT.DISPTYPE;
                        // The member's sect key goes into partnerServerSectVal, the store the
                        // partner section also reads. It is written only while that store is
                        // empty.
                        if (Constants.partnerServerSectVal.isEmpty()) {
                            Constants.partnerServerSectVal = Constants.epModel.MEMBERINFO.SECT.KEY;
                        }
                    }
                    if (Constants.epModel.MEMBERINFO.SUB_SECT != null) {
                        PP_SubSect = Constants.epModel.MEMBERINFO.SUB_SECT.VALUE;
                        PP_SubSect_diplay = Constants.epModel.MEMBERINFO.SUB_SECT.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.DIOCESE != null) {
                        PP_Diocese = Constants.epModel.MEMBERINFO.DIOCESE.VALUE;
                        PP_Diocese_diplay = Constants.epModel.MEMBERINFO.DIOCESE.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.BRANCH != null) {
                        PP_Branch = Constants.epModel.MEMBERINFO.BRANCH.VALUE;
                        PP_Branch_diplay = Constants.epModel.MEMBERINFO.BRANCH.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.CASTE != null) {
                        PP_Caste = Constants.epModel.MEMBERINFO.CASTE.VALUE;
                        PP_Caste_diplay = Constants.epModel.MEMBERINFO.CASTE.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.CASTE_DIVISION != null) {
                        PP_CasteDivision = Constants.epModel.MEMBERINFO.CASTE_DIVISION.VALUE;
                        PP_CasteDivision_diplay = Constants.epModel.MEMBERINFO.CASTE_DIVISION.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.SUTHAJATAKAM != null) {
                        Suthajathakam_diplay = Constants.epModel.MEMBERINFO.SUTHAJATAKAM.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.SUBCASTE != null) {
                        PP_Subcaste = Constants.epModel.MEMBERINFO.SUBCASTE.VALUE;
                        PP_Subcaste_diplay = Constants.epModel.MEMBERINFO.SUBCASTE.DISPTYPE;
                        PP_Subcaste_key = Constants.epModel.MEMBERINFO.SUBCASTE.KEY;
                    }
                    if (Constants.epModel.MEMBERINFO.RELIGIOUS_VALUES != null) {
                        PP_ReligiousValues = Constants.epModel.MEMBERINFO.RELIGIOUS_VALUES.VALUE;
                        PP_ReligiousValues_diplay = Constants.epModel.MEMBERINFO.RELIGIOUS_VALUES.DISPTYPE;
                        // religiousValuesOldKey is refreshed from the server on every rebuild. The
                        // value text is pending-first.
                        Constants.religiousValuesOldKey = Constants.epModel.MEMBERINFO.RELIGIOUS_VALUES.KEY;
                    }
                    // GOTHRAM is checked before GOTHRA. GOTHRAM always overwrites
                    // EditProfileActivity.EditGothra with the server value, discarding a pending
                    // one. GOTHRA fills it only if it is still empty afterwards.
                    if (Constants.epModel.MEMBERINFO.GOTHRAM != null) {
                        EditProfileActivity.EditGothra = Constants.epModel.MEMBERINFO.GOTHRAM.VALUE;
                        Gothram_display_type = Constants.epModel.MEMBERINFO.GOTHRAM.DISPLAYTYPE;
                        Gothram_diplay = Constants.epModel.MEMBERINFO.GOTHRAM.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.GOTHRA != null) {
                        if (!EditProfileActivity.EditGothra.isEmpty()) {
                            edit_edt_gothra_value.setText(EditProfileActivity.EditGothra);
                        } else {
                            if (EditProfileActivity.EditGothra.isEmpty()) {
                                EditProfileActivity.EditGothra = Constants.epModel.MEMBERINFO.GOTHRA.VALUE;
                                Constants.gothraVal = EditProfileActivity.EditGothra;
                                edit_edt_gothra_value.setText(Constants.gothraVal);
                            }
                        }
                        Gothra_display_type = Constants.epModel.MEMBERINFO.GOTHRA.DISPLAYTYPE;
                        Gothra_display = Constants.epModel.MEMBERINFO.GOTHRA.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.STAR != null) {
                        PP_Star = Constants.epModel.MEMBERINFO.STAR.VALUE;
                        PP_Star_key = Constants.epModel.MEMBERINFO.STAR.KEY;
                        Star_diplay = Constants.epModel.MEMBERINFO.STAR.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.RAASI != null) {
                        PP_Raasi = Constants.epModel.MEMBERINFO.RAASI.VALUE;
                        PP_Raasi_key = Constants.epModel.MEMBERINFO.RAASI.KEY;
                        Raasi_diplay = Constants.epModel.MEMBERINFO.RAASI.DISPTYPE;
                    }
                    // A pending choice in doshamSuthajatakamVal/Key wins over the server DHOSAM
                    // pair. Only the server path also records the key in
                    // EditProfileActivity.EditDoshamKeyVal. DISPTYPE is read in both cases, so row
                    // visibility still follows the server flag while an edit is pending.
                    if (Constants.epModel.MEMBERINFO.DHOSAM != null) {
                        if (Constants.doshamSuthajatakamVal.isEmpty()) {
                            PP_Dhosam = Constants.epModel.MEMBERINFO.DHOSAM.VALUE;
                            PP_Dhosam_key = Constants.epModel.MEMBERINFO.DHOSAM.KEY;
                            EditProfileActivity.EditDoshamKeyVal = PP_Dhosam_key;
                        } else {
                            PP_Dhosam = Constants.doshamSuthajatakamVal;
                            PP_Dhosam_key = Constants.doshamSuthajatakamKey;
                        }
                        Dosham_diplay = Constants.epModel.MEMBERINFO.DHOSAM.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.MOTHERTONGUE != null) {
                        if (Constants.motherToungeKey.isEmpty()) {
                            Constants.motherToungeKey = Constants.epModel.MEMBERINFO.MOTHERTONGUE.KEY;
                        }
                        if (Constants.epModel.MEMBERINFO.MOTHERTONGUE.KEY != null) {
                            Constants.regMotherTongueKey = Constants.epModel.MEMBERINFO.MOTHERTONGUE.KEY;
                        }
                    }

                    // Server values can carry a prefix such as "Chevvai Dosham -", "Manglik -" or
                    // "Dosham -". Only the first match is stripped, and the longest is tested
                    // first because "Chevvai Dosham -" also contains "Dosham -". Testing the short
                    // one first would leave "Chevvai " behind. Example: "Chevvai Dosham - Yes"
                    // becomes " Yes", which trims to "Yes".
                    if (PP_Dhosam != null && !PP_Dhosam.isEmpty()) {
                        if (PP_Dhosam.contains("Chevvai Dosham -")) {
                            PP_Dhosam = PP_Dhosam.replace("Chevvai Dosham -", "");
                        } else if (PP_Dhosam.contains("Manglik -")) {
                            PP_Dhosam = PP_Dhosam.replace("Manglik -", "");
                        } else if (PP_Dhosam.contains("Dosham -")) {
                            PP_Dhosam = PP_Dhosam.replace("Dosham -", "");
                        }

                        // derive the dosham key from the displayed answer
                        if (PP_Dhosam.trim().equalsIgnoreCase("Yes")) {
                            PP_Dhosam_key = "1";
                        } else if (PP_Dhosam.trim().equalsIgnoreCase("No")) {
                            PP_Dhosam_key = "2";
                        } else if (PP_Dhosam.trim().equalsIgnoreCase("Don't Know")) {
                            PP_Dhosam_key = "3";
                        } else {
                            // The stripped text, trimmed and compared ignoring case, maps Yes to
                            // "1", No to "2" and Don't Know to "3". Any other text becomes its own
                            // key, so PP_Dhosam_key can hold display text. Such a key matches none
                            // of the "1", "2" and "3" tests below.
                            PP_Dhosam_key = PP_Dhosam;
                        }

                    }

                    // Specified dosham uses the same pending-first rule: a non-empty
                    // specifiedDoshamVal replaces the server text. Its prefixes are stripped in
                    // the order "Dosham -" then "Manglik -", without trimming, so a leading space
                    // can remain in what is shown.
                    if (Constants.epModel.MEMBERINFO.SPECIFIED_DHOSAM != null) {
                        if (Constants.specifiedDoshamVal.isEmpty()) {
                            PP_SpecifiedDosham = Constants.epModel.MEMBERINFO.SPECIFIED_DHOSAM.VALUE;
                        } else {
                            PP_SpecifiedDosham = Constants.specifiedDoshamVal;
                        }
                        if(PP_SpecifiedDosham!=null && !PP_SpecifiedDosham.isEmpty()) {
                            if (PP_SpecifiedDosham.contains("Dosham -")) {
                                PP_SpecifiedDosham = PP_SpecifiedDosham.replace("Dosham -", "");
                            } else if (PP_SpecifiedDosham.contains("Manglik -")) {
                                PP_SpecifiedDosham = PP_SpecifiedDosham.replace("Manglik -", "");
                            }
                        }
                        // The key is resolved only while specifiedDoshamKeyVal is non-null. A null
                        // pending key leaves PP_SpecifiedDosham_key null.
                        if (Constants.specifiedDoshamKeyVal != null) {
                            if (Constants.specifiedDoshamKeyVal.isEmpty()) {
                                PP_SpecifiedDosham_key = Constants.epModel.MEMBERINFO.SPECIFIED_DHOSAM.KEY;
                            } else {
                                PP_SpecifiedDosham_key = Constants.specifiedDoshamKeyVal;
                            }
                        }
                    }
                    // label shown next to the dosham value
                    String dhosamLabel = null;
                    // varDhosamLabelDisplay is not declared in this method, so when SUTHAJATAKAM
                    // is absent it keeps whatever an earlier call left in it. When SUTHAJATAKAM is
                    // present, a non-null KEY selects "Suddhajadhagam" and a null KEY selects
                    // "Dosham".
                    if (Constants.epModel.MEMBERINFO.SUTHAJATAKAM != null) {
                        if (Constants.epModel.MEMBERINFO.SUTHAJATAKAM.KEY != null) {
                            varDhosamLabelDisplay = "Suddhajadhagam";
                        } else {
                            varDhosamLabelDisplay = "Dosham";
                        }
                        dhosamLabel = varDhosamLabelDisplay;
                    }
                    // In the Suddhajadhagam case the SUTHAJATAKAM value and key replace the DHOSAM
                    // ones unless an edit is pending in doshamSuthajatakamVal. The manglik row is
                    // set visible only for SUTHAJATAKAM key "2". The code below can still change
                    // that visibility.
                    if(varDhosamLabelDisplay!=null && !varDhosamLabelDisplay.isEmpty()) {
                        if (varDhosamLabelDisplay.equalsIgnoreCase("Suddhajadhagam")) {
                            // This visibility is provisional. The blocks under the Dosham_diplay
                            // check overwrite it whenever that flag is 1.
                            if(Constants.epModel.MEMBERINFO.SUTHAJATAKAM.KEY!=null && Constants.epModel.MEMBERINFO.SUTHAJATAKAM.KEY.equalsIgnoreCase("2")){
                                edit_manglik_layout.setVisibility(View.VISIBLE);
                            } else {
                                edit_manglik_layout.setVisibility(View.GONE);
                            }
                            if (Constants.doshamSuthajatakamVal.isEmpty()) {
                                PP_Dhosam = Constants.epModel.MEMBERINFO.SUTHAJATAKAM.VALUE;
                                PP_Dhosam_key = Constants.epModel.MEMBERINFO.SUTHAJATAKAM.KEY;
                            } else {
                                PP_Dhosam = Constants.doshamSuthajatakamVal;
                                PP_Dhosam_key = Constants.doshamSuthajatakamKey;
                            }
                            dhosamLabel = varDhosamLabelDisplay;
                            // Order matters here. dhosamLabel has already captured
                            // "Suddhajadhagam" for the row label, and only then is the working
                            // label changed to the spaced "Suddha jadhagam". Every later
                            // comparison looks for the spaced spelling, so swapping these two
                            // lines changes both the shown label and which branches run.
                            varDhosamLabelDisplay = "Suddha jadhagam";
                        }
                    }
                    // Subcaste key 9999 is shown as "Dont know my sub-caste" instead of the server
                    // text. A non-numeric key throws here and skips every row after it in this
                    // section.
                    if (PP_Subcaste_key != null && !PP_Subcaste_key.isEmpty()) {
                        if (Integer.parseInt(PP_Subcaste_key) == 9999) {
                            PP_Subcaste = "Dont know my sub-caste";
                        }
                    }

                    // Dosham_diplay is a member, not a local. When DHOSAM is missing it keeps a
                    // value from an earlier call, and that value still decides whether the whole
                    // dosham block runs. A non-numeric flag throws here and skips every row after
                    // it in this section.
                    if(Dosham_diplay!=null && Integer.parseInt(Dosham_diplay) == 1){
                        // Each branch applies the same rule: a non-empty pending
                        // specifiedDoshamKeyVal overrides PP_SpecifiedDosham_key, and an empty one
                        // is filled from it. The branches differ only in which label and answer
                        // combination they accept.
                        if (Constants.specifiedDoshamKeyVal != null) {
                            if (varDhosamLabelDisplay != null) {
                                if (!Constants.specifiedDoshamKeyVal.isEmpty() && varDhosamLabelDisplay.equalsIgnoreCase("Suddha jadhagam") && PP_Dhosam_key.equalsIgnoreCase("2")) {
                                        if (Constants.specifiedDoshamKeyVal.isEmpty()) {
                                            Constants.specifiedDoshamKeyVal = PP_SpecifiedDosham_key;
                                        } else if (!Constants.specifiedDoshamKeyVal.isEmpty()) {
                                            PP_SpecifiedDosham_key = Constants.specifiedDoshamKeyVal;
                                        }
                                } else if (PP_Dhosam_key.equalsIgnoreCase("1") && !varDhosamLabelDisplay.equalsIgnoreCase("Suddha jadhagam")) {
                                        if (Constants.specifiedDoshamKeyVal.isEmpty()) {
                                            Constants.specifiedDoshamKeyVal = PP_SpecifiedDosham_key;
                                        } else if (!Constants.specifiedDoshamKeyVal.isEmpty()) {
                                            PP_SpecifiedDosham_key = Constants.specifiedDoshamKeyVal;
                                        }

                                } else if (Constants.specifiedDoshamKeyVal.isEmpty() && varDhosamLabelDisplay != null && varDhosamLabelDisplay.equalsIgnoreCase("Suddha jadhagam")) {

                                        if (Constants.specifiedDoshamKeyVal.isEmpty()) {
                                            Constants.specifiedDoshamKeyVal = PP_SpecifiedDosham_key;
                                        } else if (!Constants.specifiedDoshamKeyVal.isEmpty()) {
                                            PP_SpecifiedDosham_key = Constants.specifiedDoshamKeyVal;
                                        }

                                }

                            } else {
                                // A null label clears the pending specified-dosham key to "", so
                                // no manglik selection is carried over into the checks below.
                                Constants.specifiedDoshamKeyVal = "";
                            }
                        }

                        // The label falls back to "Dosham" when no SUTHAJATAKAM label was found. A
                        // pending doshamSuthajatakamVal is shown as is. Otherwise the stripped
                        // server value and its derived key are stored there, so the next rebuild
                        // takes the pending branch.
                        edit_dhosam_layout.setVisibility(View.VISIBLE);
                        edit_dhosam_view.setVisibility(View.VISIBLE);
                        edit_txt_dhosam_key.setText(dhosamLabel == null ? "Dosham" : dhosamLabel);
                        if(!Constants.doshamSuthajatakamVal.isEmpty()) {
                            edit_txt_dhosam_value.setText(Constants.doshamSuthajatakamVal);
                        } else {
                            Constants.doshamSuthajatakamVal = PP_Dhosam;
                            Constants.doshamSuthajatakamKey = PP_Dhosam_key;
                            edit_txt_dhosam_value.setText(Constants.doshamSuthajatakamVal);
                        }

                        // With a non-empty pending specified key the manglik row becomes visible
                        // and shows the pending text. If no pending text exists, the stripped
                        // server text and its key are stored first so later rebuilds reuse them.
                        if(Constants.specifiedDoshamKeyVal!=null){
                            if(!Constants.specifiedDoshamKeyVal.isEmpty()) {
                                edit_manglik_layout.setVisibility(View.VISIBLE);
                                if (!Constants.specifiedDoshamVal.isEmpty()) {
                                    edit_txt_manglik_value.setText(Constants.specifiedDoshamVal);
                                } else {
                                    Constants.specifiedDoshamVal = PP_SpecifiedDosham;
                                    Constants.specifiedDoshamKeyVal = PP_SpecifiedDosham_key;
                                    edit_txt_manglik_value.setText(Constants.specifiedDoshamVal);
                                }
                            }
                            if (varDhosamLabelDisplay!=null) {
                                if (varDhosamLabelDisplay.equalsIgnoreCase("Suddha jadhagam")  && (PP_Dhosam_key.equalsIgnoreCase("1") || PP_Dhosam_key.equalsIgnoreCase("3"))) {
                                    edit_manglik_layout.setVisibility(View.GONE);
                                } else {
                                    edit_manglik_layout.setVisibility(View.VISIBLE);
                                    edit_txt_manglik_value.setText(Constants.specifiedDoshamVal);
                                }
                            }else if (PP_Dhosam_key.equalsIgnoreCase("1")){
                                edit_manglik_layout.setVisibility(View.VISIBLE);
                                if(!Constants.specifiedDoshamVal.isEmpty()) {
                                    edit_txt_manglik_value.setText(Constants.specifiedDoshamVal);
                                } else {
                                    Constants.specifiedDoshamVal = PP_SpecifiedDosham;
                                    Constants.specifiedDoshamKeyVal = PP_SpecifiedDosham_key;
                                    edit_txt_manglik_value.setText(Constants.specifiedDoshamVal);
                                }
                            }
                        }

                        // This repeats the visibility rule outside the specifiedDoshamKeyVal null
                        // check, and it runs last, so it decides the final state of
                        // edit_manglik_layout. Under "Suddha jadhagam" the row hides for answers
                        // "1" and "3" and shows otherwise. With no label it shows only for "1" and
                        // hides for anything else.
                        if (varDhosamLabelDisplay!=null) {
                            if (varDhosamLabelDisplay.equalsIgnoreCase("Suddha jadhagam") && (PP_Dhosam_key.equalsIgnoreCase("1") || PP_Dhosam_key.equalsIgnoreCase("3"))) {
                                edit_manglik_layout.setVisibility(View.GONE);
                            } else {
                                edit_manglik_layout.setVisibility(View.VISIBLE);
                                edit_txt_manglik_value.setText(Constants.specifiedDoshamVal);
                            }
                        }else if (PP_Dhosam_key.equalsIgnoreCase("1")){
                            edit_manglik_layout.setVisibility(View.VISIBLE);
                            if(Constants.specifiedDoshamVal!=null) {
                                if (!Constants.specifiedDoshamVal.isEmpty()) {
                                    edit_txt_manglik_value.setText(Constants.specifiedDoshamVal);
                                } else {
                                    Constants.specifiedDoshamVal = PP_SpecifiedDosham;
                                    Constants.specifiedDoshamKeyVal = PP_SpecifiedDosham_key;
                                    edit_txt_manglik_value.setText(Constants.specifiedDoshamVal);
                                }
                            }
                        } else{
                            edit_manglik_layout.setVisibility(View.GONE);
                        }
                    }

                    // Display rows follow one pattern: the flag must parse to 1, and then the
                    // pending Constants value wins over the server value, which is stored on first
                    // use. A non-numeric flag throws and skips all later rows.
                    if (PP_Religion_diplay != null && Integer.parseInt(PP_Religion_diplay) == 1) {
                        edit_religion_layout.setVisibility(View.VISIBLE);
                        edit_religion_view.setVisibility(View.VISIBLE);
                        if (!Constants.religionVal.isEmpty()) {
                            edit_edt_religion_value.setText(Constants.religionVal);
                        } else {
                            Constants.religionVal = PP_Religion;
                            edit_edt_religion_value.setText(Constants.religionVal);
                        }
                    }

                    if (PP_Denomination_diplay != null && Integer.parseInt(PP_Denomination_diplay) == 1) {
                        edit_denomination_layout.setVisibility(View.VISIBLE);
                        edit_denomination_view.setVisibility(View.VISIBLE);
                        edit_edt_denomination_value.setText(PP_Denomination);

                    }
                    if (Ethnicity_diplay!= null && Integer.parseInt(Ethnicity_diplay) == 1) {
                        edit_ethinicity_layout.setVisibility(View.VISIBLE);
                        edit_ethinicity_view.setVisibility(View.VISIBLE);
                        if (!Constants.ethinicityVal.isEmpty()) {
                            edit_txt_ethinicity_value.setText(Constants.ethinicityVal);
                        } else {
                            Constants.ethinicityVal = PP_Ethnicity;
                            Constants.ethinicityKey = PP_Ethnicity_key;
                            edit_txt_ethinicity_value.setText(Constants.ethinicityVal);
                        }

                    }
                    // The dress code row also requires USER_GENDER "2"; for any other gender it is
                    // never made visible here.
                    if (Dresscode_display!= null && Integer.parseInt(Dresscode_display) == 1 && Constants.USER_GENDER.equalsIgnoreCase("2")) {
                        edit_dresscode_layout.setVisibility(View.VISIBLE);
                        edit_dresscode_view.setVisibility(View.VISIBLE);
                        if (!Constants.dresscodeVal.isEmpty()) {
                            edit_txt_dresscode_value.setText(Constants.dresscodeVal);
                        } else {
                            Constants.dresscodeVal = PP_DressCode;
                            Constants.dresscodeyKey = PP_DressCode_key;
                            edit_txt_dresscode_value.setText(Constants.dresscodeVal);
                        }

                    }
                    if (Readquran_display!= null && Integer.parseInt(Readquran_display) == 1) {
                        edit_readquran_layout.setVisibility(View.VISIBLE);
                        edit_readquran_view.setVisibility(View.VISIBLE);
                        if (!Constants.readquranVal.isEmpty()) {
                            edit_txt_readquran_value.setText(Constants.readquranVal);
                        } else {
                            Constants.readquranVal = PP_ReadQuran;
                            Constants.readquranKey = PP_ReadQuran_key;
                            edit_txt_readquran_value.setText(Constants.readquranVal);
                        }

                    }

                    // The caste row needs a non-empty flag and a non-empty value before the flag
                    // is parsed, so an empty caste never shows.
                    if (PP_Caste_diplay != null && !PP_Caste_diplay.isEmpty() && PP_Caste != null && !PP_Caste.isEmpty()) {
                        if (Integer.parseInt(PP_Caste_diplay) == 1) {
                            edit_caste_layout.setVisibility(View.VISIBLE);
                            edit_caste_view.setVisibility(View.VISIBLE);
                            edit_edt_caste_value.setText(PP_Caste);
                        }
                    }
                    if (PP_Sect_diplay != null && Integer.parseInt(PP_Sect_diplay) == 1) {
                        edit_sect_layout.setVisibility(View.VISIBLE);
                        edit_sect_view.setVisibility(View.VISIBLE);
                        // The member's own sect is shown from partnerSectVal, the same store the
                        // partner sect row reads and seeds, so the two sections share one pending
                        // value.
                        if (!Constants.partnerSectVal.isEmpty()) {
                            edit_edt_sect_value.setText(Constants.partnerSectVal);
                        } else {
                            Constants.partnerSectVal = PP_Sect;
                            edit_edt_sect_value.setText(Constants.partnerSectVal);
                        }
                    }
                    if (PP_SubSect_diplay != null && !PP_SubSect_diplay.isEmpty() && Integer.parseInt(PP_SubSect_diplay) == 1) {
                        edit_sub_sect_layout.setVisibility(View.VISIBLE);
                        edit_sub_sect_view.setVisibility(View.VISIBLE);
                        edit_edt_sub_sect_value.setText(PP_SubSect);

                    }
                    if (PP_Division_diplay!= null && Integer.parseInt(PP_Division_diplay) == 1) {
                        edit_division_layout.setVisibility(View.VISIBLE);
                        edit_division_view.setVisibility(View.VISIBLE);
                        edit_edt_division_value.setText(PP_Division);

                    }

                    if (PP_CasteDivision_diplay != null && Integer.parseInt(PP_CasteDivision_diplay) == 1) {
                        edit_caste_division_layout.setVisibility(View.VISIBLE);
                        edit_caste_division_view.setVisibility(View.VISIBLE);
                        edit_edt_caste_division_value.setText(PP_CasteDivision);
                    }

                    if (PP_Branch_diplay != null && Integer.parseInt(PP_Branch_diplay) == 1) {
                        edit_branch_layout.setVisibility(View.VISIBLE);
                        edit_branch_view.setVisibility(View.VISIBLE);
                        edit_edt_branch_value.setText(PP_Branch);
                    }

                    if (PP_Diocese_diplay != null && Integer.parseInt(PP_Diocese_diplay) == 1) {
                        edit_diocese_layout.setVisibility(View.VISIBLE);
                        edit_diocese_view.setVisibility(View.VISIBLE);
                        edit_edt_diocese_value.setText(PP_Diocese);
                    }



                    if (Suthajathakam_diplay != null) {
                        Integer.parseInt(Suthajathakam_diplay);
                    }
                    if (PP_Subcaste_diplay != null && Integer.parseInt(PP_Subcaste_diplay) == 1) {
                        edit_subcaste_layout.setVisibility(View.VISIBLE);
                        edit_subcaste_view.setVisibility(View.VISIBLE);
                        edit_edt_subcaste_value.setText(PP_Subcaste);
                    }
                    if (PP_ReligiousValues_diplay!=null && Integer.parseInt(PP_ReligiousValues_diplay) == 1) {
                        edit_religious_values_layout.setVisibility(View.VISIBLE);
                        edit_religious_values_view.setVisibility(View.VISIBLE);
                        if (!Constants.religiousValuesVal.isEmpty()) {
                            edit_txt_religious_values_value.setText(Constants.religiousValuesVal);
                        } else {
                            Constants.religiousValuesVal = PP_ReligiousValues;
                            edit_txt_religious_values_value.setText(Constants.religiousValuesVal);
                        }
                    }
                    // This block and the next have the same body. One is driven by the GOTHRA
                    // flags and the other by the GOTHRAM flags, and both can run. DISPLAYTYPE "1"
                    // selects the picker row edit_gothram_layout. Anything else selects the typed
                    // row edit_gothra_layout and hides the picker text.
                    if (Gothra_display != null) {
                        if (Integer.parseInt(Gothra_display) == 1) {
                            if (Gothra_display_type != null && Integer.parseInt(Gothra_display_type) == 1) {
                                edit_gothram_layout.setVisibility(View.VISIBLE);
                                edit_gothram_view.setVisibility(View.VISIBLE);
                                if (!Constants.gothramVal.isEmpty()) {
                                    edit_txt_gothram_value.setText(Constants.gothramVal);
                                } else {
                                    Constants.gothramVal = EditProfileActivity.EditGothra;
                                    edit_txt_gothram_value.setText(Constants.gothramVal);
                                }
                            } else {
                                edit_gothra_layout.setVisibility(View.VISIBLE);
                                edit_gothra_view.setVisibility(View.VISIBLE);
                                edit_txt_gothram_value.setVisibility(View.GONE);
                                if (!EditProfileActivity.EditGothra.isEmpty()) {
                                    edit_edt_gothra_value.setText(EditProfileActivity.EditGothra);
                                } else {
                                    if (EditProfileActivity.EditGothra.isEmpty()) {
                                        if(Constants.epModel.MEMBERINFO.GOTHRAM!=null) {
                                            EditProfileActivity.EditGothra = Constants.epModel.MEMBERINFO.GOTHRAM.VALUE;
                                        }
                                        Constants.gothraVal = EditProfileActivity.EditGothra;
                                        edit_edt_gothra_value.setText(Constants.gothraVal);
                                    }
                                }

                            }
                        }
                    }

                    if (Gothram_diplay != null) {
                        if (Integer.parseInt(Gothram_diplay) == 1) {
                            if (Gothram_display_type != null && Integer.parseInt(Gothram_display_type) == 1) {
                                edit_gothram_layout.setVisibility(View.VISIBLE);
                                edit_gothram_view.setVisibility(View.VISIBLE);
                                if (!Constants.gothramVal.isEmpty()) {
                                    edit_txt_gothram_value.setText(Constants.gothramVal);
                                } else {
                                    Constants.gothramVal = EditProfileActivity.EditGothra;
                                    edit_txt_gothram_value.setText(Constants.gothramVal);
                                }
                            } else {
                                edit_gothra_layout.setVisibility(View.VISIBLE);
                                edit_gothra_view.setVisibility(View.VISIBLE);
                                edit_txt_gothram_value.setVisibility(View.GONE);
                                if (!EditProfileActivity.EditGothra.isEmpty()) {
                                    edit_edt_gothra_value.setText(EditProfileActivity.EditGothra);
                                } else {
                                    if (EditProfileActivity.EditGothra.isEmpty()) {
                                        if(Constants.epModel.MEMBERINFO.GOTHRAM!=null) {
                                            EditProfileActivity.EditGothra = Constants.epModel.MEMBERINFO.GOTHRAM.VALUE;
                                        }
                                        Constants.gothraVal = EditProfileActivity.EditGothra;
                                        edit_edt_gothra_value.setText(Constants.gothraVal);
                                    }
                                }

                            }
                        }
                    }

                    if (Star_diplay != null) {
                        if (Integer.parseInt(Star_diplay) == 1) {
                            edit_star_layout.setVisibility(View.VISIBLE);
                            edit_star_view.setVisibility(View.VISIBLE);
                            if (!Constants.starVal.isEmpty()) {
                                edit_txt_star_value.setText(Constants.starVal);
                            } else {
                                Constants.starVal = PP_Star;
                                Constants.starKey = PP_Star_key;
                                edit_txt_star_value.setText(Constants.starVal);
                            }
                        }
                    }
                    if (Raasi_diplay != null) {
                        if (Integer.parseInt(Raasi_diplay) == 1) {
                            edit_raasi_layout.setVisibility(View.VISIBLE);
                            edit_raasi_view.setVisibility(View.VISIBLE);
                            if (!Constants.raasiVal.isEmpty()) {
                                edit_txt_raasi_value.setText(Constants.raasiVal);
                            } else {
                                Constants.raasiVal = PP_Raasi;
                                Constants.raasiKey = PP_Raasi_key;
                                edit_txt_raasi_value.setText(Constants.raasiVal);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

                // These listeners sit after the try, so they are attached even when parsing above
                // fails. All their views were looked up before the try.
                edit_txt_star_value.setOnClickListener(this);
                edit_txt_raasi_value.setOnClickListener(this);
                edit_txt_gothram_value.setOnClickListener(this);
                edit_txt_dhosam_value.setOnClickListener(this);
                edit_edt_dosham_value.setOnClickListener(this);
                edit_txt_manglik_value.setOnClickListener(this);
                edit_txt_suthajatakam_value.setOnClickListener(this);
                edit_txt_religious_values_value.setOnClickListener(this);
                edit_txt_ethinicity_value.setOnClickListener(this);
                edit_txt_dresscode_value.setOnClickListener(this);
                edit_txt_readquran_value.setOnClickListener(this);
                edit_manglik_layout.setOnClickListener(this);

                break;

            case 2056:
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.VISIBLE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);
                isworkingornot = (LinearLayout) rootView.findViewById(R.id.isworkingornot);
                edit_education_subcategory_layout = (LinearLayout) rootView.findViewById(R.id.edit_education_subcategory_layout);
                edit_txt_education_category_value = (TextView) rootView.findViewById(R.id.edit_txt_education_category_value);
                edit_txt_education_subcategory_value = (TextView) rootView.findViewById(R.id.edit_txt_education_subcategory_value);
                edit_txt_occupation_value = (TextView) rootView.findViewById(R.id.edit_txt_occupation_value);
                edit_txt_employed_in_value = (TextView) rootView.findViewById(R.id.edit_txt_employed_in_value);
                edit_txt_incometype_value = (TextView) rootView.findViewById(R.id.edit_txt_incometype_value);
                edit_txt_currency_value = (TextView) rootView.findViewById(R.id.edit_txt_currency_value);
                edit_edt_college_value = (EditText) rootView.findViewById(R.id.edit_edt_college_value);
                edit_edt_education_detail_value = (EditText) rootView.findViewById(R.id.edit_edt_education_detail_value);
                edit_edt_occupation_detail_value = (EditText) rootView.findViewById(R.id.edit_edt_occupation_detail_value);
                edit_edt_annual_income_value = (EditText) rootView.findViewById(R.id.edit_edt_annual_income_value);
                edit_education_subcategory_view = rootView.findViewById(R.id.edit_education_subcategory_view);
                edit_edt_annual_income_value.setOnClickListener(this);

                try {
                    if (!Constants.regEducation.isEmpty()) {
                        edit_txt_education_category_value.setText(Constants.regEducation);
                    } else if(Constants.epModel.MEMBERINFO.EDUCATION_SUBCATEGORY!=null){
                        Constants.regEducation = Constants.epModel.MEMBERINFO.EDUCATION_SUBCATEGORY.VALUE;
                        Constants.regEducationKey = Constants.epModel.MEMBERINFO.EDUCATION_SUBCATEGORY.KEY;
                        edit_txt_education_category_value.setText(Constants.regEducation);
                    }
                    // A pending education detail wins for display. editEducationdetail always
                    // records the server text, so it stays the reference value even while a
                    // pending edit is shown.
                    if (Constants.epModel.MEMBERINFO.EDUCATION_DETAIL != null) {
                        if(!Constants.editeducationdetail_temp.isEmpty()){
                            edit_edt_education_detail_value.setText(Constants.editeducationdetail_temp);
                            addTexwatchListner(edit_edt_education_detail_value,Constants.editeducationdetail_temp);
                        } else {
                            edit_edt_education_detail_value.setText(Constants.epModel.MEMBERINFO.EDUCATION_DETAIL.VALUE);
                            addTexwatchListner(edit_edt_education_detail_value,Constants.epModel.MEMBERINFO.EDUCATION_DETAIL.VALUE);
                        }
                        Constants.editEducationdetail = Constants.epModel.MEMBERINFO.EDUCATION_DETAIL.VALUE;

                    }
                    if (!Constants.regEmployed.isEmpty()) {
                        edit_txt_employed_in_value.setText(Constants.regEmployed);
                    } else if (Constants.epModel.MEMBERINFO.EMPLOYED_IN!=null){
                        Constants.regEmployed = Constants.epModel.MEMBERINFO.EMPLOYED_IN.VALUE;
                        Constants.regEmployedKey = Constants.epModel.MEMBERINFO.EMPLOYED_IN.KEY;
                        edit_txt_employed_in_value.setText(Constants.regEmployed);
                    }
                    // After an employed-in pick, occupation is emptied rather than restored. The
                    // flag is reset straight away, so only the first rebuild after that pick
                    // clears it.
                    if (EditProfileActivity.ISEMPLOYEDIN_CLICKED) {

                        edit_txt_occupation_value.setText("");
                        Constants.regOccupation = "";
                        Constants.regOccupationKey = "";
                        EditProfileActivity.ISEMPLOYEDIN_CLICKED = Boolean.FALSE;

                    } else {
                        if (!Constants.regOccupation.isEmpty()) {
                            edit_txt_occupation_value.setText(Constants.regOccupation);
                        } else if (Constants.epModel.MEMBERINFO.OCCUPATION!=null){
                            Constants.regOccupation = Constants.epModel.MEMBERINFO.OCCUPATION.VALUE;
                            Constants.regOccupationKey = Constants.epModel.MEMBERINFO.OCCUPATION.KEY;
                            edit_txt_occupation_value.setText(Constants.regOccupation);
                        }
                    }
                    // Server occupation text is used only when the field exists and nothing is
                    // pending. In every other case editoccupation_temp is shown, even when it is
                    // empty.
                    if (Constants.epModel.MEMBERINFO.OCCUPATION_DETAIL != null && Constants.editoccupation_temp.isEmpty()) {
                        edit_edt_occupation_detail_value.setText(Constants.epModel.MEMBERINFO.OCCUPATION_DETAIL.VALUE);
                        Constants.editOccupationdetail = Constants.epModel.MEMBERINFO.OCCUPATION_DETAIL.VALUE;
                        addTexwatchListner(edit_edt_occupation_detail_value,Constants.editOccupationdetail);
                    } else {
                        edit_edt_occupation_detail_value.setText(Constants.editoccupation_temp);
                        addTexwatchListner(edit_edt_occupation_detail_value,Constants.editoccupation_temp);
                    }

                    // Income type has no pending override. Each rebuild reloads value and key from
                    // the server and overwrites incomeTypeVal.
                    if (Constants.epModel.MEMBERINFO.INCOME_TYPE != null) {
                        Constants.incomeTypeVal = Constants.epModel.MEMBERINFO.INCOME_TYPE.VALUE;
                        Constants.incomeTypeKeyOld = Constants.epModel.MEMBERINFO.INCOME_TYPE.KEY;
                        edit_txt_incometype_value.setText(Constants.incomeTypeVal);
                    }
                    // Currency is seeded only from a non-empty server value. An empty or missing
                    // server currency leaves the label as it was.
                    if (!Constants.currencyTypeVal.isEmpty()) {
                        edit_txt_currency_value.setText(Constants.currencyTypeVal);
                    } else {
                        if (Constants.epModel.MEMBERINFO.INCOME_CURRENCY != null && Constants.epModel.MEMBERINFO.INCOME_CURRENCY.VALUE != null && !Constants.epModel.MEMBERINFO.INCOME_CURRENCY.VALUE.isEmpty()) {
                            Constants.currencyTypeVal = Constants.epModel.MEMBERINFO.INCOME_CURRENCY.VALUE;
                            Constants.currencyTypeKeyOld = Constants.epModel.MEMBERINFO.ANNUAL_INCOME.KEY;
                            edit_txt_currency_value.setText(Constants.currencyTypeVal);

                        } }
                    // The annual income text comes from one of several sources. If a typed value
                    // is pending and the field accepts typing (isAnnualIncomeEditable), the value
                    // is kept only while currencyTypeKey still equals currencyTypeKeyOld; picking
                    // another currency empties it. On every other path currencyTypeKeyOld is reset
                    // to the server ANNUAL_INCOME.KEY before the value is chosen.
                    if (Constants.epModel.MEMBERINFO.ANNUAL_INCOME != null) {
                        if(!Constants.editAnnualincomedetail.isEmpty() && isAnnualIncomeEditable()){
                            Constants.editAnnualincomedetail = !Constants.currencyTypeKey.equalsIgnoreCase(Constants.currencyTypeKeyOld) ? "" : Constants.editAnnualincomedetail;
                        } else {
                            Constants.currencyTypeKeyOld = Constants.epModel.MEMBERINFO.ANNUAL_INCOME.KEY;
                            // The field accepts typing and the server has an amount. The server ID
                            // is used only when nothing is pending: no typed text, no currency
                            // pick and a blank regAnnualIncome. Any one of those makes the field
                            // start empty. annualIncomeOldKey always records the server ID on this
                            // path.
                            if (Constants.epModel.MEMBERINFO.ANNUAL_INCOME.VALUE != null && Constants.epModel.MEMBERINFO.ANNUAL_INCOME.VALUE.VALUE != null && Constants.epModel.MEMBERINFO.ANNUAL_INCOME.VALUE.VALUE.length() != 0 && isAnnualIncomeEditable()) {
                                Constants.editAnnualincomedetail = Constants.editAnnualincomedetail.length() == 0 && Constants.currencyTypeKey.length() == 0 && Constants.regAnnualIncome.trim().length() == 0 ? Constants.epModel.MEMBERINFO.ANNUAL_INCOME.VALUE.ID : "";
                                annualIncomeOldKey = Constants.epModel.MEMBERINFO.ANNUAL_INCOME.VALUE.ID;
                            } else {
                                // The field is selection only. With no selection and no currency
                                // pick, the server VALUE text is shown, or "" when VALUE is null.
                                // A pending regAnnualIncome wins over that. A currency pick alone
                                // clears the field. regAnnualIncome counts as empty when it is
                                // only whitespace.
                                if (Constants.regAnnualIncome.trim().length() == 0 && Constants.currencyTypeKey.length() == 0) {
                                    Constants.editAnnualincomedetail = Constants.epModel.MEMBERINFO.ANNUAL_INCOME.VALUE == null ? "" : Constants.epModel.MEMBERINFO.ANNUAL_INCOME.VALUE.VALUE;
                                } else if (Constants.regAnnualIncome.trim().length() != 0)
                                    Constants.editAnnualincomedetail = Constants.regAnnualIncome;
                                else {
                                    Constants.editAnnualincomedetail = "";
                                }
                                annualIncomeOldKey = Constants.epModel.MEMBERINFO.ANNUAL_INCOME.VALUE == null ? "" : Constants.epModel.MEMBERINFO.ANNUAL_INCOME.VALUE.ID;
                            }
                        }
                        edit_edt_annual_income_value.setText(Constants.editAnnualincomedetail);
                        addTexwatchListner(edit_edt_annual_income_value,Constants.editAnnualincomedetail);
                    }
                    if (Constants.epModel.MEMBERINFO.FB_INSTITUTION_NAME != null) {
                        if(!Constants.editcollege_temp.isEmpty()){
                            edit_edt_college_value.setText(Constants.editcollege_temp);
                            addTexwatchListner(edit_edt_college_value,Constants.editcollege_temp);
                        } else {
                            Constants.editInstitutiondetail = Constants.epModel.MEMBERINFO.FB_INSTITUTION_NAME.VALUE;
                            edit_edt_college_value.setText(Constants.editInstitutiondetail);
                            addTexwatchListner(edit_edt_college_value,Constants.editInstitutiondetail);
                        }

                    }

                    // A typeable income field gets focus, the entersalary hint and no arrow.
                    // Otherwise the field is locked against focus and typing, shows select_salary
                    // with a right arrow and hides the keyboard, so taps reach only the click
                    // listener attached when the view was looked up.
                    if (isAnnualIncomeEditable()) {
                        edit_edt_annual_income_value.setClickable(true);
                        edit_edt_annual_income_value.setFocusable(true);
                        edit_edt_annual_income_value.setSelected(true);
                        edit_edt_annual_income_value.setFocusableInTouchMode(true);
                        edit_edt_annual_income_value.setHint(context.getResources().getString(R.string.entersalary));
                        edit_edt_annual_income_value.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                    } else {
                        edit_edt_annual_income_value.setClickable(false);
                        edit_edt_annual_income_value.setFocusable(false);
                        edit_edt_annual_income_value.setSelected(false);
                        edit_edt_annual_income_value.setFocusableInTouchMode(false);
                        edit_edt_annual_income_value.setHint(context.getResources().getString(R.string.select_salary));
                        CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                        edit_edt_annual_income_value.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(context, R.drawable.refine_right_arrow_gray), null);
                    }

                    boolean showAdditionalDegree = false;

                    // The subcategory row shows only when regEducationKey equals one entry of
                    // EDITPROFILE_EDUCATION_ADDITIONAL_DEGREE exactly, using case-sensitive
                    // equals. An empty array always hides it.
                    for (int additional_degree_id = 0; additional_degree_id < Constants.EDITPROFILE_EDUCATION_ADDITIONAL_DEGREE.length; additional_degree_id++) {
                        if (Constants.EDITPROFILE_EDUCATION_ADDITIONAL_DEGREE[additional_degree_id].equals(Constants.regEducationKey)) {
                            showAdditionalDegree = true;
                            break;
                        }
                    }

                    if (showAdditionalDegree) {
                        edit_education_subcategory_layout.setVisibility(View.VISIBLE);
                        edit_education_subcategory_view.setVisibility(View.VISIBLE);
                    } else {
                        edit_education_subcategory_layout.setVisibility(View.GONE);
                        edit_education_subcategory_view.setVisibility(View.GONE);
                    }

                    // A pending additional degree wins. Otherwise the server subcategory value and
                    // key are stored so later rebuilds keep them.
                    if (!Constants.editProfileAdditionalDegreeVal.isEmpty())
                        edit_txt_education_subcategory_value.setText(Constants.editProfileAdditionalDegreeVal);
                    else if(Constants.epModel.MEMBERINFO.EDUCATION_SUBCATEGORY!=null){
                        Constants.editProfileAdditionalDegreeVal = Constants.epModel.MEMBERINFO.EDUCATION_SUBCATEGORY.VALUE;
                        Constants.editProfileAdditionalDegreeKey = Constants.epModel.MEMBERINFO.EDUCATION_SUBCATEGORY.KEY;
                        edit_txt_education_subcategory_value.setText(Constants.editProfileAdditionalDegreeVal);
                    }
                    // A null or empty employed-in key hides the occupation row and clears the
                    // pending occupation, so no occupation stays pending without an employment
                    // type.
                    if(Constants.regEmployedKey==null || Constants.regEmployedKey.equalsIgnoreCase("")){
                        Constants.regOccupationKey = "";
                        Constants.regOccupation = "";
                        edit_occupation_layout.setVisibility(View.GONE);
                    } else {
                        edit_occupation_layout.setVisibility(View.VISIBLE);
                    }

                    // Employed-in key 7 hides isworkingornot and clears both the shown and the
                    // pending income. The key must parse as a number. An empty or null key throws
                    // here, the catch skips this step, and isworkingornot keeps its previous
                    // visibility.
                    if(Integer.parseInt(Constants.regEmployedKey)==7) {
                        isworkingornot.setVisibility(View.GONE);
                        Constants.editAnnualincomedetail = "";
                        edit_edt_annual_income_value.setText("");
                    } else {
                        isworkingornot.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

                edit_txt_education_category_value.setOnClickListener(this);
                edit_txt_education_subcategory_value.setOnClickListener(this);
                edit_txt_incometype_value.setOnClickListener(this);
                edit_txt_currency_value.setOnClickListener(this);
                edit_txt_employed_in_value.setOnClickListener(this);
                edit_txt_occupation_value.setOnClickListener(this);
                break;

            case 2057:
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.VISIBLE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);

                edit_residing_state_layout = (LinearLayout) rootView.findViewById(R.id.edit_residing_state_layout);
                edit_residing_city_layout = (LinearLayout) rootView.findViewById(R.id.edit_residing_city_layout);
                edit_placeofbirth_layout = (LinearLayout) rootView.findViewById(R.id.edit_placeofbirth_layout);
                edit_resident_status_layout = (LinearLayout) rootView.findViewById(R.id.edit_resident_status_layout);

                edit_txt_country_value = (EditText) rootView.findViewById(R.id.edit_txt_country_value);
                edit_txt_residing_state_value = (EditText) rootView.findViewById(R.id.edit_txt_residing_state_value);
                edit_txt_residing_city_value = (EditText) rootView.findViewById(R.id.edit_txt_residing_city_value);
                edit_txt_placeofbirth_value = (EditText) rootView.findViewById(R.id.edit_txt_placeofbirth_value);
                edit_txt_resident_status_value = (EditText) rootView.findViewById(R.id.edit_txt_resident_status_value);
                edit_txt_citizenship_value = (EditText) rootView.findViewById(R.id.edit_txt_citizenship_value);

                edit_residingstate_view = rootView.findViewById(R.id.edit_residingstate_view);
                edit_residing_city_view = rootView.findViewById(R.id.edit_residing_city_view);
                edit_txt_placeofbirth_view = rootView.findViewById(R.id.edit_txt_placeofbirth_view);
                edit_resident_status_view = rootView.findViewById(R.id.edit_resident_status_view);

                if(Constants.epModel != null) {
                    try {
                        // Country is seeded from the server only while no key is pending. This
                        // runs before the branch below, so the row layout follows the pending
                        // country if one exists. A missing COUNTRY throws and the catch skips the
                        // whole section, but the listeners after it are still attached.
                        if(Constants.regCountryKey.isEmpty()) {
                            Constants.regCountry = Constants.epModel.MEMBERINFO.COUNTRY.VALUE;
                            Constants.regCountryKey = Constants.epModel.MEMBERINFO.COUNTRY.KEY;
                        }
                        // USA: state is a picker, not focusable and opened by click, while city is
                        // free text with no arrow or click handler.
                        if (Constants.regCountryKey.equalsIgnoreCase("222")) { //222=USA
                            edit_residing_state_layout.setVisibility(View.VISIBLE);
                            edit_residing_city_layout.setVisibility(View.VISIBLE);
                            edit_placeofbirth_layout.setVisibility(View.VISIBLE);
                            edit_residingstate_view.setVisibility(View.VISIBLE);
                            edit_residing_city_view.setVisibility(View.VISIBLE);
                            edit_txt_placeofbirth_view.setVisibility(View.VISIBLE);
                            edit_txt_residing_state_value.setOnClickListener(this);
                            edit_txt_residing_state_value.setFocusable(false);
                            edit_txt_residing_city_value.setOnClickListener(null);
                            edit_txt_residing_city_value.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            edit_txt_residing_city_value.setFocusable(true);
                            edit_txt_residing_city_value.setFocusableInTouchMode(true);
                            edit_txt_residing_city_value.setClickable(true);
                            edit_txt_residing_state_value.setEnabled(true);
                        } else if (Constants.regCountryKey.equalsIgnoreCase("98")) {//98=INDIA
                            edit_txt_residing_state_value.setOnClickListener(this);
                            edit_txt_residing_city_value.setOnClickListener(this);
                            edit_residing_state_layout.setVisibility(View.VISIBLE);
                            edit_residing_city_layout.setVisibility(View.VISIBLE);
                            edit_residingstate_view.setVisibility(View.VISIBLE);
                            edit_residing_city_view.setVisibility(View.VISIBLE);
                            edit_txt_residing_state_value.setEnabled(true);
                            edit_txt_residing_city_value.setEnabled(true);
                        } else {
                            edit_residing_state_layout.setVisibility(View.VISIBLE);
                            edit_residing_city_layout.setVisibility(View.VISIBLE);
                            edit_placeofbirth_layout.setVisibility(View.VISIBLE);
                            edit_residingstate_view.setVisibility(View.VISIBLE);
                            edit_residing_city_view.setVisibility(View.VISIBLE);
                            edit_txt_placeofbirth_view.setVisibility(View.VISIBLE);
                            edit_txt_residing_state_value.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            edit_txt_residing_state_value.setFocusable(true);
                            edit_txt_residing_city_value.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            edit_txt_residing_city_value.setFocusable(true);
                            edit_txt_residing_city_value.setOnClickListener(null);
                            edit_txt_residing_state_value.setOnClickListener(null);
                            edit_txt_residing_state_value.setFocusable(true);
                            edit_txt_residing_state_value.setFocusableInTouchMode(true);
                            edit_txt_residing_state_value.setClickable(true);
                            edit_txt_residing_city_value.setFocusable(true);
                            edit_txt_residing_city_value.setFocusableInTouchMode(true);
                            edit_txt_residing_city_value.setClickable(true);
                        }

                        // A country pick makes the pending state and city stale, so both pairs are
                        // cleared before the country is shown. The server country is used only
                        // when nothing is pending and no pick is in progress.
                        if (!Constants.regCountry.isEmpty()) {
                            if(Constants.isClickedOnCountry){
                                Constants.regState = "";
                                Constants.regStateKey = "";
                                Constants.regCity = "";
                                Constants.regCityKey = "";
                            }
                            edit_txt_country_value.setText(Constants.regCountry);
                        } else if(Constants.epModel.MEMBERINFO.COUNTRY!=null && !Constants.isClickedOnCountry){
                            Constants.regCountry = Constants.epModel.MEMBERINFO.COUNTRY.VALUE;
                            Constants.regCountryKey = Constants.epModel.MEMBERINFO.COUNTRY.KEY;
                            edit_txt_country_value.setText(Constants.regCountry);
                        }

                        // A state pick clears the pending city the same way. While a country or
                        // state pick is in progress the server state is not restored, so a cleared
                        // state stays empty.
                        if (!Constants.regState.isEmpty()) {
                            if(Constants.isClickedOnState){
                                Constants.regCity = "";
                                Constants.regCityKey = "";
                            }
                            edit_txt_residing_state_value.setText(Constants.regState);
                        } else if (Constants.epModel.MEMBERINFO.RESIDING_STATE!=null){
                            if(!Constants.isClickedOnState && !Constants.isClickedOnCountry) {
                                Constants.regState = Constants.epModel.MEMBERINFO.RESIDING_STATE.VALUE;
                                Constants.regStateKey = Constants.epModel.MEMBERINFO.RESIDING_STATE.KEY;
                                edit_txt_residing_state_value.setText(Constants.regState);
                            } else {
                                edit_txt_residing_state_value.setText(Constants.regState);
                            }

                        }
                        // The click flags are consumed here. The first rebuild after any country,
                        // state or city pick resets all three, so the clearing above happens once
                        // per pick. They are reset only when the server RESIDING_CITY exists; in
                        // that case the server city is not restored.
                        if (Constants.epModel.MEMBERINFO.RESIDING_CITY!=null){
                            if(Constants.isClickedOnState || Constants.isClickedOnCountry || Constants.isClickedOnCity){
                                Constants.isClickedOnCountry = false;
                                Constants.isClickedOnState= false;
                                Constants.isClickedOnCity = false;
                            } else {
                                if(Constants.regCity.isEmpty()){
                                    Constants.regCity = Constants.epModel.MEMBERINFO.RESIDING_CITY.VALUE;
                                    Constants.regCityKey = Constants.epModel.MEMBERINFO.RESIDING_CITY.KEY;}
                            }

                            edit_txt_residing_city_value.setText(Constants.regCity);
                        }

                        // A pending place of birth wins. The row is filled only when the server
                        // field exists.
                        if (Constants.epModel.MEMBERINFO.PLACE_OF_BIRTH!=null){
                            if(Constants.placeOfBirthVal.isEmpty()) {
                                Constants.placeOfBirthVal = Constants.epModel.MEMBERINFO.PLACE_OF_BIRTH.VALUE;
                            }
                            edit_txt_placeofbirth_value.setText(Constants.placeOfBirthVal);
                        }

                        if (!Constants.regCitizenship.isEmpty()) {
                            edit_txt_citizenship_value.setText(Constants.regCitizenship);
                        } else if (Constants.epModel.MEMBERINFO.CITIZENSHIP!=null){
                            Constants.regCitizenship = Constants.epModel.MEMBERINFO.CITIZENSHIP.VALUE;
                            Constants.regCitizenshipKey = Constants.epModel.MEMBERINFO.CITIZENSHIP.KEY;
                            edit_txt_citizenship_value.setText(Constants.regCitizenship);
                        }

                        // Resident status shows only when the country key differs from the
                        // citizenship key, compared ignoring case. When the keys match, the row
                        // hides and the pending status text is cleared, but its key is not.
                        if (!Constants.regCountryKey.equalsIgnoreCase(Constants.regCitizenshipKey)) {
                            edit_resident_status_layout.setVisibility(View.VISIBLE);
                            edit_resident_status_view.setVisibility(View.VISIBLE);
                            if (!Constants.regResidentStatus.isEmpty()) {
                                edit_txt_resident_status_value.setText(Constants.regResidentStatus);
                            } else if (Constants.epModel.MEMBERINFO.RESIDENT_STATUS!=null){
                                Constants.regResidentStatus = Constants.epModel.MEMBERINFO.RESIDENT_STATUS.VALUE;
                                Constants.regResidentStatusKey = Constants.epModel.MEMBERINFO.RESIDENT_STATUS.KEY;
                                edit_txt_resident_status_value.setText(Constants.regResidentStatus);
                            }
                        } else {
                            edit_resident_status_layout.setVisibility(View.GONE);
                            edit_resident_status_view.setVisibility(View.GONE);
                            Constants.regResidentStatus="";
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                // These listeners are attached after the country branch. They re-attach this
                // fragment to state and city even where the branch above had removed their
                // listener.
                edit_txt_country_value.setOnClickListener(this);
                edit_txt_residing_state_value.setOnClickListener(this);
                edit_txt_residing_city_value.setOnClickListener(this);

                edit_txt_resident_status_value.setOnClickListener(this);
                edit_txt_citizenship_value.setOnClickListener(this);
                break;

            case 2058:
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.VISIBLE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);

                edit_brothers_married_layout = (LinearLayout) rootView.findViewById(R.id.edit_brothers_married_layout);
                edit_sisters_married_layout = (LinearLayout) rootView.findViewById(R.id.edit_sisters_married_layout);
                edit_net_worth_layout = (LinearLayout) rootView.findViewById(R.id.edit_net_worth_layout);
                etNetworth = (CustomEditText) rootView.findViewById(R.id.etNetworth);

                edit_brothers_married_view = rootView.findViewById(R.id.edit_brothers_married_view);
                edit_sisters_married_view = rootView.findViewById(R.id.edit_sisters_married_view);
                kcmlayout = (LinearLayout) rootView.findViewById(R.id.kcmlayout);

                edit_txt_family_value = (TextView) rootView.findViewById(R.id.edit_txt_family_value);
                edit_txt_family_value_key = (TextView) rootView.findViewById(R.id.edit_txt_family_value_key);
                edit_txt_family_type_value = (TextView) rootView.findViewById(R.id.edit_txt_family_type_value);
                edit_txt_family_status_value = (TextView) rootView.findViewById(R.id.edit_txt_family_status_value);
                edit_txt_brothers_value = (TextView) rootView.findViewById(R.id.edit_txt_brothers_value);
                edit_txt_brothers_married_value = (TextView) rootView.findViewById(R.id.edit_txt_brothers_married_value);
                edit_txt_sisters_value = (TextView) rootView.findViewById(R.id.edit_txt_sisters_value);
                edit_txt_sisters_married_value = (TextView) rootView.findViewById(R.id.edit_txt_sisters_married_value);
                edit_edt_family_origin_value = (EditText) rootView.findViewById(R.id.edit_edt_family_origin_value);
                edit_edt_father_occupation_value = (EditText) rootView.findViewById(R.id.edit_edt_father_occupation_value);
                edit_edt_mother_occupation_value = (EditText) rootView.findViewById(R.id.edit_edt_mother_occupation_value);

                if(Constants.epModel != null) {
                    try{


                        // The parent-name fields exist only for a non-empty MATRIID with stored
                        // Community_Id "3000". Their views are looked up only here, so in other
                        // cases these members keep whatever they held before.
                        if(!Constants.MATRIID.isEmpty() && SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Community_Id").equalsIgnoreCase("3000")) {
                            kcmlayout.setVisibility(View.VISIBLE);
                            edit_edt_father_name_value =  (EditText) rootView.findViewById(R.id.edit_edt_father_name_value);
                            edit_edt_mother_name_value =  (EditText) rootView.findViewById(R.id.edit_edt_mother_name_value);
                            edit_edt_father_native_place_value =  (EditText) rootView.findViewById(R.id.edit_edt_father_native_place_value);
                            edit_edt_mother_native_place_value =  (EditText) rootView.findViewById(R.id.edit_edt_mother_native_place_value);
                            edit_edt_father_house_name_value =  (EditText) rootView.findViewById(R.id.edit_edt_father_house_name_value);
                            edit_edt_mother_house_name_value =  (EditText) rootView.findViewById(R.id.edit_edt_mother_house_name_value);

                            if(!Constants.editfathername.isEmpty()){
                                edit_edt_father_name_value.setText(Constants.editfathername);
                            } else if(Constants.epModel.MEMBERFAMILYINFO.FATHER_NAME != null) {
                                Constants.editfathername = Constants.epModel.MEMBERFAMILYINFO.FATHER_NAME.VALUE;
                                edit_edt_father_name_value.setText(Constants.editfathername);
                            }

                            if(!Constants.editmothername.isEmpty()){
                                edit_edt_mother_name_value.setText(Constants.editmothername);
                            } else if(Constants.epModel.MEMBERFAMILYINFO.MOTHER_NAME != null) {
                                Constants.editmothername = Constants.epModel.MEMBERFAMILYINFO.MOTHER_NAME.VALUE;
                                edit_edt_mother_name_value.setText(Constants.editmothername);
                            }

                            if(!Constants.editfathernative.isEmpty()){
                                edit_edt_father_native_place_value.setText(Constants.editfathernative);
                            } else if(Constants.epModel.MEMBERFAMILYINFO.FATHER_NATIVE_PLACE != null) {
                                Constants.editfathernative = Constants.epModel.MEMBERFAMILYINFO.FATHER_NATIVE_PLACE.VALUE;
                                edit_edt_father_native_place_value.setText(Constants.editfathernative);
                            }

                            if(!Constants.editmothernative.isEmpty()){
                                edit_edt_mother_native_place_value.setText(Constants.editmothernative);
                            } else if(Constants.epModel.MEMBERFAMILYINFO.MOTHER_NATIVE_PLACE != null) {
                                Constants.editmothernative = Constants.epModel.MEMBERFAMILYINFO.MOTHER_NATIVE_PLACE.VALUE;
                                edit_edt_mother_native_place_value.setText(Constants.editmothernative);
                            }

                            if(!Constants.editfatherhousename.isEmpty()){
                                edit_edt_father_house_name_value.setText(Constants.editfatherhousename);
                            } else if(Constants.epModel.MEMBERFAMILYINFO.FATHER_HOUSE_NAME != null) {
                                Constants.editfatherhousename = Constants.epModel.MEMBERFAMILYINFO.FATHER_HOUSE_NAME.VALUE;
                                edit_edt_father_house_name_value.setText(Constants.editfatherhousename);
                            }

                            if(!Constants.editmothermothername.isEmpty()){
                                edit_edt_mother_house_name_value.setText(Constants.editmothermothername);
                            } else if(Constants.epModel.MEMBERFAMILYINFO.MOTHER_HOUSE_NAME != null) {
                                Constants.editmothermothername = Constants.epModel.MEMBERFAMILYINFO.MOTHER_HOUSE_NAME.VALUE;
                                edit_edt_mother_house_name_value.setText(Constants.editmothermothername);
                            }
                        }

                        if (!Constants.regFamilyValues.isEmpty()) {
                            edit_txt_family_value.setText(Constants.regFamilyValues);
                        } else if(Constants.epModel.MEMBERFAMILYINFO.FAMILY_VALUE!=null){
                            Constants.regFamilyValues = Constants.epModel.MEMBERFAMILYINFO.FAMILY_VALUE.VALUE;
                            Constants.regFamilyValuesKey = Constants.epModel.MEMBERFAMILYINFO.FAMILY_VALUE.KEY;
                            edit_txt_family_value.setText(Constants.regFamilyValues);
                        }

                        if (!Constants.regFamilyType.isEmpty()) {
                            edit_txt_family_type_value.setText(Constants.regFamilyType);
                        } else if (Constants.epModel.MEMBERFAMILYINFO.FAMILY_TYPE!=null){
                            Constants.regFamilyType = Constants.epModel.MEMBERFAMILYINFO.FAMILY_TYPE.VALUE;
                            Constants.regFamilyTypeKey = Constants.epModel.MEMBERFAMILYINFO.FAMILY_TYPE.KEY;
                            edit_txt_family_type_value.setText(Constants.regFamilyType);
                        }

                        if (!Constants.regFamilyStatus.isEmpty()) {
                            edit_txt_family_status_value.setText(Constants.regFamilyStatus);
                        } else if (Constants.epModel.MEMBERFAMILYINFO.FAMILY_STATUS!=null){
                            Constants.regFamilyStatus = Constants.epModel.MEMBERFAMILYINFO.FAMILY_STATUS.VALUE;
                            Constants.regFamilyStatusKey = Constants.epModel.MEMBERFAMILYINFO.FAMILY_STATUS.KEY;
                            edit_txt_family_status_value.setText(Constants.regFamilyStatus);
                        }

                        if (!Constants.noOfBrothersVal.isEmpty()) {
                            edit_txt_brothers_value.setText(Constants.noOfBrothersVal);
                        } else if (Constants.epModel.MEMBERFAMILYINFO.BROTHERS!=null){
                            Constants.noOfBrothersVal = Constants.epModel.MEMBERFAMILYINFO.BROTHERS.VALUE;
                            Constants.noOfBrothersKey = Constants.epModel.MEMBERFAMILYINFO.BROTHERS.KEY;
                            edit_txt_brothers_value.setText(Constants.noOfBrothersVal);
                        }

                        // A brothers key of "99" forces the married answer to "None" with key "99"
                        // and hides that row. Any other key shows the row with the pending or
                        // server answer.
                        if(!Constants.noOfBrothersKey.isEmpty() && Constants.noOfBrothersKey.equalsIgnoreCase("99")) {
                            Constants.brothersMarriedVal ="None";
                            Constants.brothersMarriedKey ="99";
                            edit_brothers_married_layout.setVisibility(View.GONE);
                            edit_brothers_married_view.setVisibility(View.GONE);
                        } else {
                            edit_brothers_married_layout.setVisibility(View.VISIBLE);
                            edit_brothers_married_view.setVisibility(View.VISIBLE);
                            if (!Constants.brothersMarriedVal.isEmpty()) {
                                edit_txt_brothers_married_value.setText(Constants.brothersMarriedVal);
                            } else if (Constants.epModel.MEMBERFAMILYINFO.BROTHERS_MARRIED!=null){
                                Constants.brothersMarriedVal = Constants.epModel.MEMBERFAMILYINFO.BROTHERS_MARRIED.VALUE;
                                Constants.brothersMarriedKey = Constants.epModel.MEMBERFAMILYINFO.BROTHERS_MARRIED.KEY;
                                edit_txt_brothers_married_value.setText(Constants.brothersMarriedVal);
                            }
                        }

                        if (!Constants.noOfSistersVal.isEmpty()) {
                            edit_txt_sisters_value.setText(Constants.noOfSistersVal);
                        } else if (Constants.epModel.MEMBERFAMILYINFO.SISTERS!=null){
                            Constants.noOfSistersVal = Constants.epModel.MEMBERFAMILYINFO.SISTERS.VALUE;
                            Constants.noOfSistersKey = Constants.epModel.MEMBERFAMILYINFO.SISTERS.KEY;
                            edit_txt_sisters_value.setText(Constants.noOfSistersVal);
                        }
                        // The same rule as for brothers: sisters key "99" forces "None"/"99" and
                        // hides the married row.
                        if(!Constants.noOfSistersKey.isEmpty() && Constants.noOfSistersKey.equalsIgnoreCase("99")) {
                            Constants.sistersMarriedVal ="None";
                            Constants.sistersMarriedKey ="99";
                            edit_sisters_married_layout.setVisibility(View.GONE);
                            edit_sisters_married_view.setVisibility(View.GONE);

                        } else {
                            edit_sisters_married_layout.setVisibility(View.VISIBLE);
                            edit_sisters_married_view.setVisibility(View.VISIBLE);
                            if (!Constants.sistersMarriedVal.isEmpty()) {
                                edit_txt_sisters_married_value.setText(Constants.sistersMarriedVal);
                            } else if(Constants.epModel.MEMBERFAMILYINFO.SISTERS_MARRIED!=null){
                                Constants.sistersMarriedVal = Constants.epModel.MEMBERFAMILYINFO.SISTERS_MARRIED.VALUE;
                                Constants.sistersMarriedKey = Constants.epModel.MEMBERFAMILYINFO.SISTERS_MARRIED.KEY;
                                edit_txt_sisters_married_value.setText(Constants.sistersMarriedVal);
                            }
                        }

                        if (!Constants.editfamilyorigin.isEmpty()) {
                            edit_edt_family_origin_value.setText(Constants.editfamilyorigin);
                        } else if(Constants.epModel.MEMBERFAMILYINFO.FAMILY_ORIGIN!=null) {
                            Constants.editfamilyorigin = Constants.epModel.MEMBERFAMILYINFO.FAMILY_ORIGIN.VALUE;
                            edit_edt_family_origin_value.setText(Constants.editfamilyorigin);
                        }

                        if (!Constants.editfatheroccupation.isEmpty()) {
                            edit_edt_father_occupation_value.setText(Constants.editfatheroccupation);
                        } else if(Constants.epModel.MEMBERFAMILYINFO.FATHER_OCCUPATION!=null) {
                            Constants.editfatheroccupation = Constants.epModel.MEMBERFAMILYINFO.FATHER_OCCUPATION.VALUE;
                            edit_edt_father_occupation_value.setText(Constants.editfatheroccupation);
                        }
                        if (!Constants.editmotheroccupation.isEmpty()) {
                            edit_edt_mother_occupation_value.setText(Constants.editmotheroccupation);
                        } else if(Constants.epModel.MEMBERFAMILYINFO.MOTHER_OCCUPATION!=null) {
                            Constants.editmotheroccupation = Constants.epModel.MEMBERFAMILYINFO.MOTHER_OCCUPATION.VALUE;
                            edit_edt_mother_occupation_value.setText(Constants.editmotheroccupation);
                        }

                    } catch (Exception e){
                        e.getMessage();
                    }

                    // Net worth is shown for COMMUNITYID "74" or "76". It is never hidden here, so
                    // otherwise its visibility comes from the layout or an earlier call.
                    if (Constants.COMMUNITYID.equals("74") || Constants.COMMUNITYID.equals("76")) {
                        edit_net_worth_layout.setVisibility(View.VISIBLE);
                    }

                    // Net worth is filled only while its row is visible. A pending value wins over
                    // the server one.
                    if ((!Constants.NetWorth.isEmpty() || Constants.epModel.MEMBERFAMILYINFO.NET_WORTH!=null)
                            && (edit_net_worth_layout.getVisibility() == View.VISIBLE)) {
                        if (!Constants.NetWorth.isEmpty()) {
                            etNetworth.setText(Constants.NetWorth);
                        } else{
                            etNetworth.setText(Constants.epModel.MEMBERFAMILYINFO.NET_WORTH.VALUE);
                        }
                    }

                    // These listeners are attached only when epModel is non-null.
                    edit_txt_family_value.setOnClickListener(this);

                    edit_txt_family_type_value.setOnClickListener(this);
                    edit_txt_family_status_value.setOnClickListener(this);
                    edit_txt_brothers_value.setOnClickListener(this);
                    edit_txt_brothers_married_value.setOnClickListener(this);
                    edit_txt_sisters_value.setOnClickListener(this);
                    edit_txt_sisters_married_value.setOnClickListener(this);
                }
                break;

            case 2059:
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.VISIBLE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);
                aboutmyfamilydesc = (EditText) rootView.findViewById(R.id.aboutmyfamilydesc);
                if(Constants.epModel != null) {
                    try
                    {
                        // Every level of the chain is null-checked, so a missing family block
                        // gives empty text. The loaded text is kept in aboutmyfamily_old_desc and
                        // passed to addTexwatchListner with the field.
                        aboutmyfamily_old_desc = Constants.epModel.MEMBERFAMILYINFO != null && Constants.epModel.MEMBERFAMILYINFO.ABOUT_FAMILY != null && Constants.epModel.MEMBERFAMILYINFO.ABOUT_FAMILY.VALUE != null ? Constants.epModel.MEMBERFAMILYINFO.ABOUT_FAMILY.VALUE : "";
                        aboutmyfamilydesc.setText(aboutmyfamily_old_desc);
                        addTexwatchListner(aboutmyfamilydesc,aboutmyfamily_old_desc);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                break;

            case 2060:
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.VISIBLE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);

                edit_txt_eating_habits_value = (TextView) rootView.findViewById(R.id.edit_txt_eating_habits_value);
                edit_txt_drinking_habits_value = (TextView) rootView.findViewById(R.id.edit_txt_drinking_habits_value);
                edit_txt_smoking_habits_value = (TextView) rootView.findViewById(R.id.edit_txt_smoking_habits_value);
                // Server habits are read without null checks. A missing entry throws, the empty
                // catch swallows it, and the habits after it keep their previous labels. The
                // listeners below are still attached.
                try {
                    if(!Constants.eatingHabitsVal.isEmpty()){
                        edit_txt_eating_habits_value.setText(Constants.eatingHabitsVal);
                    } else {
                        Constants.eatingHabitsVal = Constants.epModel.MEMBERINFO.EATING_HABITS.VALUE;
                        Constants.eatingHabitsKey = Constants.epModel.MEMBERINFO.EATING_HABITS.KEY;
                        edit_txt_eating_habits_value.setText(Constants.eatingHabitsVal);
                    }
                    if(!Constants.drinkingHabitsVal.isEmpty()){
                        edit_txt_drinking_habits_value.setText(Constants.drinkingHabitsVal);
                    } else {
                        Constants.drinkingHabitsVal = Constants.epModel.MEMBERINFO.DRINK.VALUE;
                        Constants.drinkingHabitsKey = Constants.epModel.MEMBERINFO.DRINK.KEY;
                        edit_txt_drinking_habits_value.setText(Constants.drinkingHabitsVal);
                    }
                    if(!Constants.smokingHabitsVal.isEmpty()){
                        edit_txt_smoking_habits_value.setText(Constants.smokingHabitsVal);
                    } else {
                        Constants.smokingHabitsVal = Constants.epModel.MEMBERINFO.SMOKE.VALUE;
                        Constants.smokingHabitsKey = Constants.epModel.MEMBERINFO.SMOKE.KEY;
                        edit_txt_smoking_habits_value.setText(Constants.smokingHabitsVal);
                    }

                } catch (Exception e){}

                edit_txt_eating_habits_value.setOnClickListener(this);
                edit_txt_drinking_habits_value.setOnClickListener(this);
                edit_txt_smoking_habits_value.setOnClickListener(this);
                break;

            case 2061:
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.VISIBLE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);
                edit_txt_hobbies_selected_value = (TextView) rootView.findViewById(R.id.edit_txt_hobbies_selected_value);
                edit_txt_music_selected_value = (TextView) rootView.findViewById(R.id.edit_txt_music_selected_value);
                edit_txt_sports_selected_value = (TextView) rootView.findViewById(R.id.edit_txt_sports_selected_value);
                edit_txt_food_selected_value = (TextView) rootView.findViewById(R.id.edit_txt_food_selected_value);

                edit_txt_hobbies_other_selected_value = (EditText) rootView.findViewById(R.id.edit_txt_hobbies_other_selected_value);
                edit_txt_music_other_selected_value = (EditText) rootView.findViewById(R.id.edit_txt_music_other_selected_value);
                edit_txt_sports_other__selected_value = (EditText) rootView.findViewById(R.id.edit_txt_sports_other__selected_value);
                edit_txt_food_other_selected_value = (EditText) rootView.findViewById(R.id.edit_txt_food_other_selected_value);

                try {
                    // The server lists are copied only when nothing is pending and
                    // MEMBERHOBBIESINFO exists. The labels are set either way, possibly to the
                    // still-empty pending text.
                    if(Constants.selectedHobbies.isEmpty() && Constants.epModel.MEMBERHOBBIESINFO != null) {
                        Constants.selectedHobbies = Constants.epModel.MEMBERHOBBIESINFO.HOBBIES_SELECTED.VALUES;
                        Constants.serverselectedHobbies = Constants.epModel.MEMBERHOBBIESINFO.HOBBIES_SELECTED.KEY;
                    }
                    edit_txt_hobbies_selected_value.setText(Constants.selectedHobbies);

                    if(Constants.selectedMusic.isEmpty() && Constants.epModel.MEMBERHOBBIESINFO != null) {
                        Constants.selectedMusic = Constants.epModel.MEMBERHOBBIESINFO.MUSIC_SELECTED.VALUES;
                        Constants.serverselectedMusic = Constants.epModel.MEMBERHOBBIESINFO.MUSIC_SELECTED.KEY;
                    }
                    edit_txt_music_selected_value.setText(Constants.selectedMusic);

                    if(Constants.selectedSports.isEmpty() && Constants.epModel.MEMBERHOBBIESINFO != null) {
                        Constants.selectedSports = Constants.epModel.MEMBERHOBBIESINFO.SPORTS_SELECTED.VALUES;
                        Constants.serverselectedSports = Constants.epModel.MEMBERHOBBIESINFO.SPORTS_SELECTED.KEY;
                    }
                    edit_txt_sports_selected_value.setText(Constants.selectedSports);

                    if(Constants.selectedFood.isEmpty() && Constants.epModel.MEMBERHOBBIESINFO != null) {
                        Constants.selectedFood = Constants.epModel.MEMBERHOBBIESINFO.FOOD_SELECTED.VALUES;
                        Constants.serverselectedFood = Constants.epModel.MEMBERHOBBIESINFO.FOOD_SELECTED.KEY;
                    }
                    edit_txt_food_selected_value.setText(Constants.selectedFood);

                    // The "other" texts have no pending-first rule. They are reloaded from the
                    // server on every rebuild, and the _temp values below override only what is
                    // displayed, not the stored Constants.
                    if(Constants.epModel.MEMBERHOBBIESINFO!= null){
                        if(Constants.epModel.MEMBERHOBBIESINFO.HOBBIES_OTHERS!= null){
                            Constants.editotherhobbies = Constants.epModel.MEMBERHOBBIESINFO.HOBBIES_OTHERS.VALUES;
                        }
                        if(Constants.epModel.MEMBERHOBBIESINFO.INTERESTS_OTHERS!= null){
                            Constants.editotherinterest = Constants.epModel.MEMBERHOBBIESINFO.INTERESTS_OTHERS.VALUES;
                        }
                        if(Constants.epModel.MEMBERHOBBIESINFO.MUSIC_OTHERS!= null){
                            Constants.editothermusic = Constants.epModel.MEMBERHOBBIESINFO.MUSIC_OTHERS.VALUES;
                        }
                        if(Constants.epModel.MEMBERHOBBIESINFO.SPORTS_OTHERS!= null){
                            Constants.editothersport = Constants.epModel.MEMBERHOBBIESINFO.SPORTS_OTHERS.VALUES;
                        }
                        if(Constants.epModel.MEMBERHOBBIESINFO.FOOD_OTHERS!= null){
                            Constants.editotherfood = Constants.epModel.MEMBERHOBBIESINFO.FOOD_OTHERS.VALUES;
                        }
                    }

                    edit_txt_hobbies_other_selected_value.setText(Constants.editotherhobbies);
                    edit_txt_music_other_selected_value.setText(Constants.editothermusic);
                    edit_txt_sports_other__selected_value.setText(Constants.editothersport);
                    edit_txt_food_other_selected_value.setText(Constants.editotherfood);

                    // pending edits take precedence over the saved values
                    if(!Constants.editotherhobbies_temp.isEmpty()){
                        edit_txt_hobbies_other_selected_value.setText(Constants.editotherhobbies_temp);
                    }
                    if(!Constants.editothermusic_temp.isEmpty()){
                        edit_txt_music_other_selected_value.setText(Constants.editothermusic_temp);
                    }
                    if(!Constants.editothersport_temp.isEmpty()){
                        edit_txt_sports_other__selected_value.setText(Constants.editothersport_temp);
                    }
                    if(!Constants.editotherfood_temp.isEmpty()){
                        edit_txt_food_other_selected_value.setText(Constants.editotherfood_temp);
                    }
                } catch (Exception e){
                    e.getMessage();
                }

                edit_txt_hobbies_selected_value.setOnClickListener(this);
                edit_txt_music_selected_value.setOnClickListener(this);
                edit_txt_sports_selected_value.setOnClickListener(this);
                edit_txt_food_selected_value.setOnClickListener(this);
                break;

            case 2062:
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.VISIBLE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);
                partnerselfdesc = (EditText) rootView.findViewById(R.id.partnerselfdesc);
                if(Constants.epModel != null) {
                    try
                    {
                        // A missing partner block or description gives empty text. The loaded text
                        // is kept in aboutpartner_old_desc.
                        aboutpartner_old_desc = Constants.epModel.MEMBERPARTNERINFO != null && Constants.epModel.MEMBERPARTNERINFO.PARTNER_DESCRIPTION != null && Constants.epModel.MEMBERPARTNERINFO.PARTNER_DESCRIPTION.VALUE != null ? Constants.epModel.MEMBERPARTNERINFO.PARTNER_DESCRIPTION.VALUE : "";
                        partnerselfdesc.setText(aboutpartner_old_desc);
                    }  catch (Exception e) {
                        e.getMessage();
                    }
                }
                break;

            case 2063:
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.VISIBLE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);
                edit_partner_have_children_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_have_children_layout);

                edit_partner_txt_looking_status_value = (TextView) rootView.findViewById(R.id.edit_partner_txt_looking_status_value);
                edit_partner_txt_have_children_value = (TextView) rootView.findViewById(R.id.edit_partner_txt_have_children_value);
                edit_partner_txt_age_from_value = (TextView) rootView.findViewById(R.id.edit_partner_txt_age_from_value);
                edit_partner_txt_age_to_value = (TextView) rootView.findViewById(R.id.edit_partner_txt_age_to_value);
                edit_partner_txt_height_from_value = (TextView) rootView.findViewById(R.id.edit_partner_txt_height_from_value);
                edit_partner_txt_height_to_value = (TextView) rootView.findViewById(R.id.edit_partner_txt_height_to_value);
                edit_partner_txt_mother_tongue_value = (TextView) rootView.findViewById(R.id.edit_partner_txt_mother_tongue_value);
                edit_partner_txt_physical_status_value = (TextView) rootView.findViewById(R.id.edit_partner_txt_physical_status_value);
                edit_partner_mother_tongue_layout=(LinearLayout)rootView.findViewById(R.id.edit_partner_mother_tongue_layout);
                edit_partner_mother_tongue_view =rootView.findViewById(R.id.edit_partner_mother_tongue_view);
                txt_more_less_partner_mother_tongue = (TextView) rootView.findViewById(R.id.txt_more_less_partner_mother_tongue);

                if(Constants.epModel != null) {
                    try {
                        if (!Constants.partnerLookingStatus.isEmpty()) {
                            edit_partner_txt_looking_status_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerLookingStatus));
                        } else if(Constants.epModel.MEMBERPARTNERINFO.LOOKING_STATUS!=null){
                            Constants.partnerLookingStatus = Constants.epModel.MEMBERPARTNERINFO.LOOKING_STATUS.VALUE;
                            Constants.partnerServerLookingStatus = Constants.epModel.MEMBERPARTNERINFO.LOOKING_STATUS.KEY;
                            edit_partner_txt_looking_status_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerLookingStatus));
                        }

                        // The looking-status key is compared as a whole string, so only exactly
                        // "1" hides the have-children row.
                        if(Constants.partnerServerLookingStatus.equalsIgnoreCase("1")){
                            edit_partner_have_children_layout.setVisibility(View.GONE);
                        } else {
                            edit_partner_have_children_layout.setVisibility(View.VISIBLE);
                        }

                        if (!Constants.partnerHavingChildrenVal.isEmpty()) {
                            edit_partner_txt_have_children_value.setText(Constants.partnerHavingChildrenVal);
                        } else if (Constants.epModel.MEMBERPARTNERINFO.HAVE_CHILDREN!=null) {
                            Constants.partnerHavingChildrenVal = Constants.epModel.MEMBERPARTNERINFO.HAVE_CHILDREN.VALUE;
                            Constants.partnerHavingChildrenKey = Constants.epModel.MEMBERPARTNERINFO.HAVE_CHILDREN.KEY;
                            edit_partner_txt_have_children_value.setText(Constants.partnerHavingChildrenVal);
                        }

                        if (!Constants.partnerPhysicalStatus.isEmpty()) {
                            edit_partner_txt_physical_status_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerPhysicalStatus));
                        } else if (Constants.epModel.MEMBERPARTNERINFO.PHYSICAL_STATUS!=null){
                            Constants.partnerPhysicalStatus = Constants.epModel.MEMBERPARTNERINFO.PHYSICAL_STATUS.VALUE;
                            Constants.partnerServerPhysicalStatus = Constants.epModel.MEMBERPARTNERINFO.PHYSICAL_STATUS.KEY;
                            edit_partner_txt_physical_status_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerPhysicalStatus));
                        }

                        // A non-empty MATRIID with stored Community_Id "3000" hides the partner
                        // mother tongue row entirely.
                        if(!Constants.MATRIID.isEmpty() && SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Community_Id").equalsIgnoreCase("3000")) {
                            edit_partner_mother_tongue_view.setVisibility(View.GONE);
                            edit_partner_mother_tongue_layout.setVisibility(View.GONE);
                        } else {
                            edit_partner_mother_tongue_view.setVisibility(View.VISIBLE);
                            edit_partner_mother_tongue_layout.setVisibility(View.VISIBLE);
                            if (!Constants.partnerMotherTongueVal.isEmpty()) {
                                edit_partner_txt_mother_tongue_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerMotherTongueVal));
                                viewMoreLess(edit_partner_txt_mother_tongue_value, txt_more_less_partner_mother_tongue);
                            } else if (Constants.epModel.MEMBERPARTNERINFO.MOTHER_TONGUE != null) {
                                Constants.partnerMotherTongueVal = Constants.epModel.MEMBERPARTNERINFO.MOTHER_TONGUE.VALUE;
                                Constants.partnerMotherTongueKey = Constants.epModel.MEMBERPARTNERINFO.MOTHER_TONGUE.KEY;
                                edit_partner_txt_mother_tongue_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerMotherTongueVal));
                                viewMoreLess(edit_partner_txt_mother_tongue_value, txt_more_less_partner_mother_tongue);

                            }
                        }

                        if (!Constants.partnerAgeFromVal.isEmpty()) {
                            edit_partner_txt_age_from_value.setText(Constants.partnerAgeFromVal);
                        } else if(Constants.epModel.MEMBERPARTNERINFO.AGE_FROM!=null){
                            Constants.partnerAgeFromVal = Constants.epModel.MEMBERPARTNERINFO.AGE_FROM.VALUE;
                            Constants.partnerAgeFromKey = Constants.epModel.MEMBERPARTNERINFO.AGE_FROM.KEY;
                            edit_partner_txt_age_from_value.setText(Constants.partnerAgeFromVal);
                        }

                        if (!Constants.partnerAgeToVal.isEmpty()) {
                            edit_partner_txt_age_to_value.setText(Constants.partnerAgeToVal);
                        } else if(Constants.epModel.MEMBERPARTNERINFO.AGE_TO!=null){
                            Constants.partnerAgeToVal = Constants.epModel.MEMBERPARTNERINFO.AGE_TO.VALUE;
                            Constants.partnerAgeToKey = Constants.epModel.MEMBERPARTNERINFO.AGE_TO.KEY;
                            edit_partner_txt_age_to_value.setText(Constants.partnerAgeToVal);
                        }

                        if (!Constants.partnerHeightFromVal.isEmpty()) {
                            edit_partner_txt_height_from_value.setText(Constants.partnerHeightFromVal);
                        } else if (Constants.epModel.MEMBERPARTNERINFO.HEIGHT_FROM!=null){
                            Constants.partnerHeightFromVal = Constants.epModel.MEMBERPARTNERINFO.HEIGHT_FROM.VALUE;
                            Constants.partnerHeightFromKey = Constants.epModel.MEMBERPARTNERINFO.HEIGHT_FROM.KEY;
                            edit_partner_txt_height_from_value.setText(Constants.partnerHeightFromVal);
                        }

                        if (!Constants.partnerHeightToVal.isEmpty()) {
                            edit_partner_txt_height_to_value.setText(Constants.partnerHeightToVal);
                        } else if (Constants.epModel.MEMBERPARTNERINFO.HEIGHT_TO!=null){
                            Constants.partnerHeightToVal = Constants.epModel.MEMBERPARTNERINFO.HEIGHT_TO.VALUE;
                            Constants.partnerHeightToKey = Constants.epModel.MEMBERPARTNERINFO.HEIGHT_TO.KEY;
                            edit_partner_txt_height_to_value.setText(Constants.partnerHeightToVal);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                edit_partner_txt_looking_status_value.setOnClickListener(this);
                edit_partner_txt_have_children_value.setOnClickListener(this);
                edit_partner_txt_age_from_value.setOnClickListener(this);
                edit_partner_txt_age_to_value.setOnClickListener(this);
                edit_partner_txt_height_from_value.setOnClickListener(this);
                edit_partner_txt_height_to_value.setOnClickListener(this);
                edit_partner_txt_mother_tongue_value.setOnClickListener(this);
                edit_partner_txt_physical_status_value.setOnClickListener(this);
                break;

            case 2064:
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.VISIBLE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);

                edit_partner_religion_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_religion_layout);
                edit_partner_denomination_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_denomination_layout);
                edit_partner_diocese_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_diocese_layout);
                edit_partner_sect_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_sect_layout);
                edit_partner_sub_sect_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_sub_sect_layout);
                edit_partner_branch_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_branch_layout);
                edit_partner_caste_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_caste_layout);
                edit_partner_subcaste_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_subcaste_layout);
                edit_partner_star_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_star_layout);
                edit_partner_gothram_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_gothram_layout);
                edit_partner_dhosam_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_dhosam_layout);
                edit_partner_division_layout=(LinearLayout)rootView.findViewById(R.id.edit_partner_division_layout);

                edit_partner_religion_view = rootView.findViewById(R.id.edit_partner_religion_view);
                edit_partner_denomination_view = rootView.findViewById(R.id.edit_partner_denomination_view);
                edit_partner_diocese_view = rootView.findViewById(R.id.edit_partner_diocese_view);
                edit_partner_sect_view = rootView.findViewById(R.id.edit_partner_sect_view);
                edit_partner_sub_sect_view = rootView.findViewById(R.id.edit_partner_sub_sect_view);
                edit_partner_branch_view = rootView.findViewById(R.id.edit_partner_branch_view);
                edit_partner_caste_view = rootView.findViewById(R.id.edit_partner_caste_view);
                edit_partner_subcaste_view = rootView.findViewById(R.id.edit_partner_subcaste_view);
                edit_partner_star_view = rootView.findViewById(R.id.edit_partner_star_view);
                edit_partner_gothram_view = rootView.findViewById(R.id.edit_partner_gothram_view);
                edit_partner_dhosam_view = rootView.findViewById(R.id.edit_partner_dhosam_view);
                edit_partner_division_view = rootView.findViewById(R.id.edit_partner_division_view);

                edit_txt_partner_religion_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_religion_value);
                edit_txt_partner_denomination_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_denomination_value);
                edit_txt_partner_diocese_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_diocese_value);
                edit_txt_partner_sect_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_sect_value);
                edit_txt_partner_sub_sect_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_sub_sect_value);
                edit_txt_partner_branch_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_branch_value);
                edit_txt_partner_caste_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_caste_value);
                edit_txt_partner_caste_division_value=(TextView) rootView.findViewById(R.id.edit_txt_partner_caste_division_value);
                edit_txt_partner_subcaste_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_subcaste_value);
                edit_txt_partner_star_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_star_value);
                edit_txt_partner_gothram_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_gothram_value);
                edit_edt_partner_gothra_value = (TextView) rootView.findViewById(R.id.edit_edt_partner_gothra_value);
                edit_txt_partner_dhosam_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_dhosam_value);
                edit_txt_partner_manglik_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_manglik_value);
                edit_txt_partner_suthajatakam_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_suthajatakam_value);
                edit_txt_partner_division_value=(TextView)rootView.findViewById(R.id.edit_txt_partner_division_value);
                edit_txt_religious_values_values=(TextView)rootView.findViewById(R.id.edit_txt_religious_values_values);
                edit_txt_partner_dhosam_key=(TextView) rootView.findViewById(R.id.edit_txt_partner_dhosam_key);
                txt_more_less_partner_subcaste=(TextView)rootView.findViewById(R.id.txt_more_less_partner_subcaste);
                txt_more_less_partner_star=(TextView)rootView.findViewById(R.id.txt_more_less_partner_star);
                txt_more_less_partner_gothram=(TextView)rootView.findViewById(R.id.txt_more_less_partner_gothram);
                txt_more_less_partner_religion=(TextView)rootView.findViewById(R.id.txt_more_less_partner_religion);
                txt_more_less_partner_denomination=(TextView)rootView.findViewById(R.id.txt_more_less_partner_denomination);
                txt_more_less_partner_dioces=(TextView)rootView.findViewById(R.id.txt_more_less_partner_dioces);
                txt_more_less_partner_sect=(TextView)rootView.findViewById(R.id.txt_more_less_partner_sect);
                txt_more_less_partner_subsect=(TextView)rootView.findViewById(R.id.txt_more_less_partner_subsect);
                txt_more_less_partner_branch=(TextView)rootView.findViewById(R.id.txt_more_less_partner_branch);
                txt_more_less_partner_caste=(TextView)rootView.findViewById(R.id.txt_more_less_partner_caste);
                txt_more_less_partner_divsion=(TextView)rootView.findViewById(R.id.txt_more_less_partner_divsion);
                try {
                    String PP_Religion = null, PP_Denomination = null, PP_Sect = null, PP_SubSect = null, PP_Diocese = null, PP_Branch = null, PP_Branch_key = null,
                            PP_Caste = null, PP_Division = null, PP_Gothram = null, PP_Gothram_key = null,
                            PP_Star = null, PP_Star_key = null, PP_Dhosam = null;
                    String PP_Dhosam_label = null;
                    String PP_Subcaste = null;
                    // The PP_*_display variables are members, not locals. A field missing from
                    // this profile keeps the flag an earlier call left, and that flag can still
                    // show the row.
                    if (Constants.epModel.MEMBERPARTNERINFO.RELIGION != null) {
                        PP_Religion = Constants.epModel.MEMBERPARTNERINFO.RELIGION.VALUE;
                        PP_Religion_display = Constants.epModel.MEMBERPARTNERINFO.RELIGION.DISPTYPE;
                        if (Constants.partnerReligionVal.isEmpty()) {
                            Constants.partnerServerReligionVal = Constants.epModel.MEMBERPARTNERINFO.RELIGION.KEY;
                        }
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.DENOMINATION != null) {
                        PP_Denomination = Constants.epModel.MEMBERPARTNERINFO.DENOMINATION.VALUE;
                        PP_Denomination_display = Constants.epModel.MEMBERPARTNERINFO.DENOMINATION.DISPTYPE;
                        if (Constants.partnerDenominationVal.isEmpty()) {
                            Constants.partnerServerDenominationVal = Constants.epModel.MEMBERPARTNERINFO.DENOMINATION.KEY;
                        }
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.SECT != null) {
                        PP_Sect = Constants.epModel.MEMBERPARTNERINFO.SECT.VALUE;
                        PP_Sect_display = Constants.epModel.MEMBERPARTNERINFO.SECT.DISPTYPE;
	                    // This writes the same partnerServerSectVal that the self religious
	                    // section seeds from the member's own sect. Whichever section runs first
	                    // with an empty value fixes it.
	                    if(Constants.partnerServerSectVal.isEmpty()) {
		                    Constants.partnerServerSectVal = Constants.epModel.MEMBERPARTNERINFO.SECT.KEY;
	                    }
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.SUB_SECT != null) {
                        PP_SubSect = Constants.epModel.MEMBERPARTNERINFO.SUB_SECT.VALUE;
                        PP_SubSect_display = Constants.epModel.MEMBERPARTNERINFO.SUB_SECT.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.CASTE != null) {
                        PP_Caste = Constants.epModel.MEMBERPARTNERINFO.CASTE.VALUE;
                        PP_Caste_display = Constants.epModel.MEMBERPARTNERINFO.CASTE.DISPTYPE;
                        if (Constants.partnerCasteVal.isEmpty()) {
                            Constants.partnerServerCasteVal = Constants.epModel.MEMBERPARTNERINFO.CASTE.KEY;
                        }
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.DIOCESE != null) {
                        PP_Diocese = Constants.epModel.MEMBERPARTNERINFO.DIOCESE.VALUE;
                        PP_Diocese_display = Constants.epModel.MEMBERPARTNERINFO.DIOCESE.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.DIVISION != null) {
                        PP_Division = Constants.epModel.MEMBERPARTNERINFO.DIVISION.VALUE;
                        PP_Division_display = Constants.epModel.MEMBERPARTNERINFO.DIVISION.DISPTYPE;
                        if (Constants.partnerDivisionVal.isEmpty()) {
                            Constants.partnerServerDivisionVal = Constants.epModel.MEMBERPARTNERINFO.DIVISION.KEY;
                        }
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.BRANCH != null) {
                        PP_Branch = Constants.epModel.MEMBERPARTNERINFO.BRANCH.VALUE;
                        PP_Branch_key = Constants.epModel.MEMBERPARTNERINFO.BRANCH.KEY;
                        PP_Branch_display = Constants.epModel.MEMBERPARTNERINFO.BRANCH.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.SUBCASTE != null) {
                        PP_Subcaste = Constants.epModel.MEMBERPARTNERINFO.SUBCASTE.VALUE;
                        PP_Subcaste_display = Constants.epModel.MEMBERPARTNERINFO.SUBCASTE.DISPTYPE;
                        if (Constants.partnerSubcasteVal.isEmpty()) {
                            Constants.partnerServerSubcasteVal = Constants.epModel.MEMBERPARTNERINFO.SUBCASTE.KEY;
                        }
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.GOTHRAM != null) {
                        PP_Gothram = Constants.epModel.MEMBERPARTNERINFO.GOTHRAM.VALUE;
                        PP_Gothram_key = Constants.epModel.MEMBERPARTNERINFO.GOTHRAM.KEY;
                        PP_Gothram_display = Constants.epModel.MEMBERPARTNERINFO.GOTHRAM.DISPTYPE;
                        if (Constants.partnerGothramVal.isEmpty()) {
                            Constants.partnerServerGothramVal = Constants.epModel.MEMBERPARTNERINFO.GOTHRAM.KEY;
                        }
                    }
                    // Partner dosham follows the pending-first rule. The raw server text is stored
                    // first, and when non-empty it is replaced by the stripped text. "Dosham -"
                    // sets the label "Dosham", "Manglik - " (with its trailing space) sets
                    // "Manglik", and anything else defaults to "Dosham". The label is stored too,
                    // so later rebuilds show the same heading.
                    if (Constants.epModel.MEMBERPARTNERINFO.DHOSAM != null) {
                        PP_Dhosam_display = Constants.epModel.MEMBERPARTNERINFO.DHOSAM.DISPTYPE;
                        if (Constants.partnerDoshamVal.isEmpty()) {
                            PP_Dhosam = Constants.epModel.MEMBERPARTNERINFO.DHOSAM.VALUE;
                            Constants.partnerDoshamVal = PP_Dhosam;
                            Constants.partnerDoshamKey = Constants.epModel.MEMBERPARTNERINFO.DHOSAM.KEY;
                            if (PP_Dhosam != null && !PP_Dhosam.isEmpty()) {
                                if (PP_Dhosam.contains("Dosham -")) {
                                    PP_Dhosam = PP_Dhosam.replace("Dosham -", "");
                                    PP_Dhosam_label = "Dosham";
                                } else if (PP_Dhosam.contains("Manglik - ")) {
                                    PP_Dhosam = PP_Dhosam.replace("Manglik - ", "");
                                    PP_Dhosam_label = "Manglik";
                                } else {
                                    PP_Dhosam_label = "Dosham";
                                }
                                Constants.partnerDoshamVal = PP_Dhosam;
                                Constants.partnerDoshamLabel = PP_Dhosam_label;
                            }
                        } else {
                            PP_Dhosam = Constants.partnerDoshamVal;
                            PP_Dhosam_label = Constants.partnerDoshamLabel;
                        }
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.STAR != null) {
                        PP_Star = Constants.epModel.MEMBERPARTNERINFO.STAR.VALUE;
                        PP_Star_key = Constants.epModel.MEMBERPARTNERINFO.STAR.KEY;
                        PP_Star_display = Constants.epModel.MEMBERPARTNERINFO.STAR.DISPTYPE;
                        if (Constants.partnerStarVal.isEmpty()) {
                            Constants.partnerServerStarVal = Constants.epModel.MEMBERPARTNERINFO.STAR.KEY;
                        }
                    }

                    if(PP_Religion_display!=null && Integer.parseInt(PP_Religion_display) == 1) {
                        edit_partner_religion_layout.setVisibility(View.VISIBLE);
                        edit_partner_religion_view.setVisibility(View.VISIBLE);
                        if (!Constants.partnerReligionVal.isEmpty()) {
                            edit_txt_partner_religion_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerReligionVal));
                            viewMoreLess(edit_txt_partner_religion_value,txt_more_less_partner_religion);
                        } else {
                            Constants.partnerReligionVal = PP_Religion;
                            edit_txt_partner_religion_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerReligionVal));
                            viewMoreLess(edit_txt_partner_religion_value,txt_more_less_partner_religion);
                        }
                    }
                    if (PP_Denomination_display!=null && Integer.parseInt(PP_Denomination_display) == 1) {
                        edit_partner_denomination_layout.setVisibility(View.VISIBLE);
                        edit_partner_denomination_view.setVisibility(View.VISIBLE);
                        if (!Constants.partnerDenominationVal.isEmpty()) {
                            edit_txt_partner_denomination_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerDenominationVal));
                            viewMoreLess(edit_txt_partner_denomination_value,txt_more_less_partner_denomination);
                        } else {
                            Constants.partnerDenominationVal = PP_Denomination;
                            edit_txt_partner_denomination_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerDenominationVal));
                            viewMoreLess(edit_txt_partner_denomination_value,txt_more_less_partner_denomination);
                        }
                    }
                    if (PP_Diocese_display!=null && Integer.parseInt(PP_Diocese_display) == 1 ) {
                        edit_partner_diocese_layout.setVisibility(View.VISIBLE);
                        edit_partner_diocese_view.setVisibility(View.VISIBLE);
                        edit_txt_partner_diocese_value.setText(CommonUtilities.getInstance().addCommaSeparate(PP_Diocese));
                        viewMoreLess(edit_txt_partner_diocese_value,txt_more_less_partner_dioces);
                    }
                    if (PP_Sect_display!=null && Integer.parseInt(PP_Sect_display) == 1) {
                        edit_partner_sect_layout.setVisibility(View.VISIBLE);
                        edit_partner_sect_view.setVisibility(View.VISIBLE);
                        if (!Constants.partnerSectVal.isEmpty()) {
                            edit_txt_partner_sect_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerSectVal));
                            viewMoreLess(edit_txt_partner_sect_value,txt_more_less_partner_sect);
                        } else {
                            Constants.partnerSectVal = PP_Sect;
                            edit_txt_partner_sect_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerSectVal));
                            viewMoreLess(edit_txt_partner_sect_value,txt_more_less_partner_sect);
                        }
                    }
                    if(PP_SubSect_display!=null && Integer.parseInt(PP_SubSect_display) == 1) {
                        edit_partner_sub_sect_layout.setVisibility(View.VISIBLE);
                        edit_partner_sub_sect_view.setVisibility(View.VISIBLE);
                        if (!Constants.partnerSubSectVal.isEmpty()) {
                            edit_txt_partner_sub_sect_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerSubSectVal));
                            viewMoreLess(edit_txt_partner_sub_sect_value,txt_more_less_partner_subsect);
                        } else {
                            Constants.partnerSubSectVal = PP_SubSect;
                            edit_txt_partner_sub_sect_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerSubSectVal));
                            viewMoreLess(edit_txt_partner_sub_sect_value,txt_more_less_partner_subsect);
                        }
                    }
                    // The server branch key is stored in partnerServerBranchVal only when the
                    // value is seeded. A pending branch value keeps whatever key was already
                    // stored.
                    if(PP_Branch_display!=null && Integer.parseInt(PP_Branch_display) == 1) {
                        edit_partner_branch_layout.setVisibility(View.VISIBLE);
                        edit_partner_branch_view.setVisibility(View.VISIBLE);
                        if (!Constants.partnerBranchVal.isEmpty()) {
                            edit_txt_partner_branch_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerBranchVal));
                            viewMoreLess(edit_txt_partner_branch_value,txt_more_less_partner_branch);
                        } else {
                            Constants.partnerBranchVal = PP_Branch;
                            Constants.partnerServerBranchVal = PP_Branch_key;
                            edit_txt_partner_branch_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerBranchVal));
                            viewMoreLess(edit_txt_partner_branch_value,txt_more_less_partner_branch);
                        }
                    }
                    if(PP_Division_display!=null && Integer.parseInt(PP_Division_display) == 1) {
                        edit_partner_division_layout.setVisibility(View.VISIBLE);
                        edit_partner_division_view.setVisibility(View.VISIBLE);
                        if (!Constants.partnerDivisionVal.isEmpty()) {
                            edit_txt_partner_division_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerDivisionVal));
                            viewMoreLess(edit_txt_partner_division_value,txt_more_less_partner_divsion);
                        } else {
                            Constants.partnerDivisionVal = PP_Division;
                            edit_txt_partner_division_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerDivisionVal));
                            viewMoreLess(edit_txt_partner_division_value,txt_more_less_partner_divsion);
                        }
                    }
                    if (PP_Caste_display!=null && Integer.parseInt(PP_Caste_display) == 1 ) {
                        edit_partner_caste_layout.setVisibility(View.VISIBLE);
                        edit_partner_caste_view.setVisibility(View.VISIBLE);
                        if (!Constants.partnerCasteVal.isEmpty()) {
                            edit_txt_partner_caste_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerCasteVal));
                            viewMoreLess(edit_txt_partner_caste_value,txt_more_less_partner_caste);
                        } else {
                            Constants.partnerCasteVal = PP_Caste;
                            edit_txt_partner_caste_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerCasteVal));
                            viewMoreLess(edit_txt_partner_caste_value,txt_more_less_partner_caste);
                        }
                    }
                    if (PP_Subcaste_display!=null && Integer.parseInt(PP_Subcaste_display) == 1) {
                        edit_partner_subcaste_layout.setVisibility(View.VISIBLE);
                        edit_partner_subcaste_view.setVisibility(View.VISIBLE);
                        if (!Constants.partnerSubcasteVal.isEmpty()) {
                            edit_txt_partner_subcaste_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerSubcasteVal));
                            viewMoreLess(edit_txt_partner_subcaste_value,txt_more_less_partner_subcaste);
                        } else {
                            Constants.partnerSubcasteVal = PP_Subcaste;
                            edit_txt_partner_subcaste_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerSubcasteVal));
                            viewMoreLess(edit_txt_partner_subcaste_value,txt_more_less_partner_subcaste);
                        }
                    }
                    if(PP_Gothram_display!=null && Integer.parseInt(PP_Gothram_display) == 1 ) {
                        edit_partner_gothram_layout.setVisibility(View.VISIBLE);
                        edit_partner_gothram_view.setVisibility(View.VISIBLE);
                        if (!Constants.partnerGothramVal.isEmpty()) {
                            edit_txt_partner_gothram_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerGothramVal));
                            viewMoreLess(  edit_txt_partner_gothram_value,txt_more_less_partner_gothram);
                        } else {
                            Constants.partnerGothramVal = PP_Gothram;
                            Constants.partnerGothramKey = PP_Gothram_key;
                            edit_txt_partner_gothram_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerGothramVal));
                            viewMoreLess(edit_txt_partner_gothram_value,txt_more_less_partner_gothram);
                        }
                    }
                     // The row heading comes from PP_Dhosam_label, which stays null when DHOSAM is
                     // missing. This row does not get the View More toggle used by the other
                     // partner rows.
                     if(PP_Dhosam_display!=null && Integer.parseInt(PP_Dhosam_display) == 1) {
                         edit_partner_dhosam_layout.setVisibility(View.VISIBLE);
                         edit_partner_dhosam_view.setVisibility(View.VISIBLE);
                         if (!Constants.partnerDoshamVal.isEmpty()) {
                             edit_txt_partner_dhosam_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerDoshamVal));
                         } else {
                             Constants.partnerDoshamVal = PP_Dhosam;
                             edit_txt_partner_dhosam_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerDoshamVal));
                         }
                         edit_txt_partner_dhosam_key.setText(PP_Dhosam_label);
                    }
                    if(PP_Star_display!=null && Integer.parseInt(PP_Star_display) == 1) {
                        edit_partner_star_layout.setVisibility(View.VISIBLE);
                        edit_partner_star_view.setVisibility(View.VISIBLE);
                        if (!Constants.partnerStarVal.isEmpty()) {
                            edit_txt_partner_star_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerStarVal));
                            viewMoreLess(edit_txt_partner_star_value,txt_more_less_partner_star);
                        } else {
                            Constants.partnerStarVal = PP_Star;
                            Constants.partnerStarKey = PP_Star_key;
                            edit_txt_partner_star_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerStarVal));
                            viewMoreLess(edit_txt_partner_star_value,txt_more_less_partner_star);

                        }
                    }
                    edit_txt_partner_religion_value.setOnClickListener(this);
                    edit_txt_partner_subcaste_value.setOnClickListener(this);
                    edit_txt_partner_star_value.setOnClickListener(this);
                    edit_txt_partner_dhosam_value.setOnClickListener(this);
                    edit_txt_partner_sect_value.setOnClickListener(this);
                    edit_txt_partner_division_value.setOnClickListener(this);
                    edit_txt_partner_denomination_value.setOnClickListener(this);
                    edit_txt_partner_gothram_value.setOnClickListener(this);
                    edit_txt_partner_caste_value.setOnClickListener(this);
                    edit_txt_partner_branch_value.setOnClickListener(this);
                    edit_txt_partner_sub_sect_value.setOnClickListener(this);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;

            case 2065:
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.VISIBLE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);
                edit_txt_partner_education_str_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_education_str_value);
                edit_txt_partner_occupation_str_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_occupation_str_value);
                edit_txt_partner_income_from_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_income_from_value);
                edit_txt_partner_income_to_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_income_to_value);
                edit_partner_income_to_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_income_to_layout);
                edit_partner_income_to_view = rootView.findViewById(R.id.edit_partner_income_to_view);
                txt_more_less_partner_education_str=(TextView) rootView.findViewById(R.id.txt_more_less_partner_education_str);
                txt_more_less_partner_occupation_str=(TextView) rootView.findViewById(R.id.txt_more_less_partner_occupation_str);
                if(Constants.epModel != null) {
                    try {
                        // Education is shown as stored, without addCommaSeparate, unlike the
                        // occupation row below.
                        if (!Constants.education.isEmpty()) {
                            edit_txt_partner_education_str_value.setText(Constants.education);
                            viewMoreLess(edit_txt_partner_education_str_value,txt_more_less_partner_education_str);
                        } else if(Constants.epModel.MEMBERPARTNERINFO.EDUCATION != null) {
                            Constants.education = Constants.epModel.MEMBERPARTNERINFO.EDUCATION.VALUE;
                            Constants.serverEducation = Constants.epModel.MEMBERPARTNERINFO.EDUCATION.KEY;
                            edit_txt_partner_education_str_value.setText(Constants.education);
                            viewMoreLess(edit_txt_partner_education_str_value,txt_more_less_partner_education_str);

                        }

                        if (!Constants.partnerOccupationVal.isEmpty()) {
                            edit_txt_partner_occupation_str_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerOccupationVal));
                            viewMoreLess(edit_txt_partner_occupation_str_value,txt_more_less_partner_occupation_str);

                        } else if(Constants.epModel.MEMBERPARTNERINFO.OCCUPATION != null) {
                            Constants.partnerOccupationVal = Constants.epModel.MEMBERPARTNERINFO.OCCUPATION.VALUE;
                            Constants.partnerOccupationKey = Constants.epModel.MEMBERPARTNERINFO.OCCUPATION.KEY;
                            edit_txt_partner_occupation_str_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerOccupationVal));
                            viewMoreLess(edit_txt_partner_occupation_str_value,txt_more_less_partner_occupation_str);
                        }

                        if (!Constants.partnerAnnualIncomeFromVal.isEmpty()) {
                            edit_txt_partner_income_from_value.setText(Constants.partnerAnnualIncomeFromVal);
                        } else if(Constants.epModel.MEMBERPARTNERINFO.STINCOME != null){
                            Constants.partnerAnnualIncomeFromVal = Constants.epModel.MEMBERPARTNERINFO.STINCOME.VALUE;
                            Constants.partnerAnnualIncomeFromKey = Constants.epModel.MEMBERPARTNERINFO.STINCOME.KEY;
                            edit_txt_partner_income_from_value.setText(Constants.partnerAnnualIncomeFromVal);
                        }

                        // The income-to row shows only when the from key parses above 1 and is not
                        // 29. Example: key "5" shows it; "1" or "29" hides it and clears the
                        // pending to-range. An empty from key leaves the row as it was, and a
                        // non-numeric key throws and skips the rest of the section.
                        if(!Constants.partnerAnnualIncomeFromKey.isEmpty()) {
                            if (Integer.parseInt(Constants.partnerAnnualIncomeFromKey) > 1 && Integer.parseInt(Constants.partnerAnnualIncomeFromKey) != 29) {
                                edit_partner_income_to_layout.setVisibility(View.VISIBLE);
                                edit_partner_income_to_view.setVisibility(View.VISIBLE);
                                if(!Constants.partnerAnnualIncomeToVal.isEmpty()){
                                    edit_txt_partner_income_to_value.setText(Constants.partnerAnnualIncomeToVal);

                                } else if(Constants.epModel.MEMBERPARTNERINFO.ENDINCOME!=null){
                                    Constants.partnerAnnualIncomeToVal = Constants.epModel.MEMBERPARTNERINFO.ENDINCOME.VALUE;
                                    Constants.partnerAnnualIncomeToKey = Constants.epModel.MEMBERPARTNERINFO.ENDINCOME.KEY;
                                    edit_txt_partner_income_to_value.setText(Constants.partnerAnnualIncomeToVal);
                                }
                            }
                            else {
                                edit_partner_income_to_layout.setVisibility(View.GONE);
                                edit_partner_income_to_view.setVisibility(View.GONE);
                                Constants.partnerAnnualIncomeToVal = "";
                                Constants.partnerAnnualIncomeToKey = "";
                            }
                        }
                    }
                    catch (Exception e) {
                        e.getMessage();
                    }
                }

                edit_txt_partner_education_str_value.setOnClickListener(this);
                edit_txt_partner_occupation_str_value.setOnClickListener(this);
                edit_txt_partner_income_from_value.setOnClickListener(this);
                edit_txt_partner_income_to_value.setOnClickListener(this);

                break;

            case 2066:
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.VISIBLE);
                partner_habits_details_layout.setVisibility(View.GONE);

                edit_partner_resident_usa_state_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_resident_usa_state_layout);
                edit_partner_resident_indian_state_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_resident_indian_state_layout);
                edit_partner_resident_indian_city_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_resident_indian_city_layout);

                edit_partner_resident_usa_state_view = rootView.findViewById(R.id.edit_partner_resident_usa_state_view);
                edit_partner_resident_indian_state_view = rootView.findViewById(R.id.edit_partner_resident_indian_state_view);
                edit_partner_resident_indian_city_view = rootView.findViewById(R.id.edit_partner_resident_indian_city_view);

                edit_txt_partner_country_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_country_value);
                edit_txt_partner_resident_usa_state_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_resident_usa_state_value);
                edit_txt_partner_resident_indian_state_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_resident_indian_state_value);
                edit_txt_partner_resident_indian_city_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_resident_indian_city_value);
                edit_txt_partner_citizenship_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_citizenship_value);

                txt_more_less_partner_country =(TextView) rootView.findViewById(R.id.txt_more_less_partner_country);
                txt_more_less_partner_resident_usa_state =(TextView) rootView.findViewById(R.id.txt_more_less_partner_resident_usa_state);
                txt_more_less_partner_resident_india_state =(TextView) rootView.findViewById(R.id.txt_more_less_partner_resident_india_state);
                txt_more_less_partner_resident_india_city =(TextView) rootView.findViewById(R.id.txt_more_less_partner_resident_india_city);
                txt_more_less_partner_resident_citizenship =(TextView) rootView.findViewById(R.id.txt_more_less_partner_resident_citizenship);

                try {
                    if (!Constants.partnerCountryVal.isEmpty()) {
                        // A country pick drops dependent choices. Indian state and city are
                        // cleared unless the key list contains "98", and the USA state unless it
                        // contains "222". contains is a substring test, so a key list such as
                        // "198" also counts as containing "98".
                        if (Constants.isClickedOnCountry) {

                            if(!Constants.partnerCountryKey.contains("98")) {
                                Constants.partnerIndianStateVal = "";
                                Constants.partnerIndianStateKey = "";
                                Constants.partnerIndianCityVal = "";
                                Constants.partnerIndianCityKey = "";
                            }
                            if(!Constants.partnerCountryKey.contains("222")) {
                                Constants.partnerUsaStateVal = "";
                                Constants.partnerUsaStateKey = "";
                            }
                        }
                        edit_txt_partner_country_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerCountryVal));
                        viewMoreLess(edit_txt_partner_country_value,txt_more_less_partner_country);
                    } else if (!Constants.isClickedOnCountry) {
                        Constants.partnerCountryVal = Constants.epModel.MEMBERPARTNERINFO.COUNTRY.VALUE;
                        Constants.partnerCountryKey = Constants.epModel.MEMBERPARTNERINFO.COUNTRY.KEY;
                        edit_txt_partner_country_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerCountryVal));
                        viewMoreLess(edit_txt_partner_country_value,txt_more_less_partner_country);
                    }

                    if (!Constants.partnerCitizenshipVal.isEmpty()) {
                        edit_txt_partner_citizenship_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerCitizenshipVal));
                        viewMoreLess(edit_txt_partner_citizenship_value,txt_more_less_partner_resident_citizenship);
                    } else {
                        Constants.partnerCitizenshipVal = Constants.epModel.MEMBERPARTNERINFO.CITIZENSHIP.VALUE;
                        Constants.partnerCitizenshipKey = Constants.epModel.MEMBERPARTNERINFO.CITIZENSHIP.KEY;
                        edit_txt_partner_citizenship_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerCitizenshipVal));
                        viewMoreLess(edit_txt_partner_citizenship_value,txt_more_less_partner_resident_citizenship);
                    }
                    // State and city visibility is decided in three passes, and each later pass
                    // overrides the earlier one. This pass applies to keys containing "98", the
                    // next to keys containing "222", and the last hides everything for other
                    // countries or "Any".
                    if (Constants.partnerCountryKey.contains("98")) {//98=INDIA
                        edit_partner_resident_indian_state_layout.setVisibility(View.VISIBLE);
                        if (Constants.partnerCountryKey.contains("222")) {//222=USA
                            edit_partner_resident_usa_state_layout.setVisibility(View.VISIBLE);
                            edit_partner_resident_usa_state_view.setVisibility(View.VISIBLE);
                        } else {
                            edit_partner_resident_usa_state_layout.setVisibility(View.GONE);
                            edit_partner_resident_usa_state_view.setVisibility(View.GONE);
                        }

                        if (!Constants.partnerIndianStateVal.isEmpty()) {
                            // A fresh Indian state pick clears the pending city. The flag is reset
                            // here, so only the first rebuild after the pick clears it.
                            if (Constants.isClickedOnIndianState){
                                Constants.partnerIndianCityVal = "";
                                Constants.partnerIndianCityKey = "";
                                Constants.isClickedOnIndianState = false;
                            }
                            edit_partner_resident_indian_city_layout.setVisibility(View.VISIBLE);
                            edit_txt_partner_resident_indian_state_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerIndianStateVal));
                            viewMoreLess(edit_txt_partner_resident_indian_state_value,txt_more_less_partner_resident_india_state);

                        } else if (Constants.epModel.MEMBERPARTNERINFO.RESIDENT_INDIA_STATE!=null){
                            if (!Constants.isClickedOnCountry) {
                                Constants.partnerIndianStateVal = Constants.epModel.MEMBERPARTNERINFO.RESIDENT_INDIA_STATE.VALUE;
                                Constants.partnerIndianStateKey = Constants.epModel.MEMBERPARTNERINFO.RESIDENT_INDIA_STATE.KEY;
                                edit_txt_partner_resident_indian_state_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerIndianStateVal));
                                edit_partner_resident_indian_city_layout.setVisibility(View.VISIBLE);
                                viewMoreLess(edit_txt_partner_resident_indian_state_value,txt_more_less_partner_resident_india_state);
                            }
                        } else {
                            edit_partner_resident_indian_city_layout.setVisibility(View.GONE);
                        }

                        if (!Constants.partnerIndianCityVal.isEmpty()) {
                            edit_txt_partner_resident_indian_city_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerIndianCityVal));
                            viewMoreLess(edit_txt_partner_resident_indian_city_value,txt_more_less_partner_resident_india_city);

                        } else if (Constants.epModel.MEMBERPARTNERINFO.RESIDENT_DISTRICT !=null){
                            // The server city is restored only when no country or state pick is in
                            // progress. Otherwise the pending city is shown and both click flags
                            // are reset here.
                            if (!Constants.isClickedOnIndianState && !Constants.isClickedOnCountry) {
                                Constants.partnerIndianCityVal = Constants.epModel.MEMBERPARTNERINFO.RESIDENT_DISTRICT.VALUE;
                                Constants.partnerIndianCityKey = Constants.epModel.MEMBERPARTNERINFO.RESIDENT_DISTRICT.KEY;
                                edit_txt_partner_resident_indian_city_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerIndianCityVal));
                                viewMoreLess(edit_txt_partner_resident_indian_city_value,txt_more_less_partner_resident_india_city);
                            } else {
                                edit_txt_partner_resident_indian_city_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerIndianCityVal));
                                viewMoreLess(edit_txt_partner_resident_indian_city_value,txt_more_less_partner_resident_india_city);
                                Constants.isClickedOnCountry = false;
                                Constants.isClickedOnIndianState = false;
                            }
                            }
                    }

                    // This block runs only for a USA key list whose text has no "Any". The Indian
                    // rows appear only when "98" is also present, and the city row only once a
                    // non-"Any" state key exists.
                    if (Constants.partnerCountryKey.contains("222") && (!Constants.partnerCountryVal.contains("Any")) ) {//222=USA
                        if (Constants.partnerCountryKey.contains("98") && !Constants.partnerCountryVal.contains("Any")) {//98=INDIA

                            edit_partner_resident_indian_state_layout.setVisibility(View.VISIBLE);
                            edit_partner_resident_indian_state_view.setVisibility(View.VISIBLE);

                            if (!Constants.partnerIndianStateKey.isEmpty() && !Constants.partnerIndianStateVal.contains("Any")) {
                                edit_partner_resident_indian_city_layout.setVisibility(View.VISIBLE);
                                edit_partner_resident_indian_city_view.setVisibility(View.VISIBLE);
                            } else {
                                edit_partner_resident_indian_city_layout.setVisibility(View.GONE);
                                edit_partner_resident_indian_city_view.setVisibility(View.GONE);
                            }
                        } else {
                            edit_partner_resident_indian_state_layout.setVisibility(View.GONE);
                            edit_partner_resident_indian_city_layout.setVisibility(View.GONE);
                            edit_partner_resident_indian_state_view.setVisibility(View.GONE);
                            edit_partner_resident_indian_city_view.setVisibility(View.GONE);
                        }
                        edit_partner_resident_usa_state_layout.setVisibility(View.VISIBLE);
                        if (!Constants.partnerUsaStateVal.isEmpty()) {
                            edit_txt_partner_resident_usa_state_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerUsaStateVal));
                            viewMoreLess(edit_txt_partner_resident_usa_state_value,txt_more_less_partner_resident_usa_state);

                        } else if (Constants.epModel.MEMBERPARTNERINFO.RESIDENT_USA_STATE!=null && !Constants.isClickedOnCountry){
                            Constants.partnerUsaStateVal = Constants.epModel.MEMBERPARTNERINFO.RESIDENT_USA_STATE.VALUE;
                            Constants.partnerUsaStateKey = Constants.epModel.MEMBERPARTNERINFO.RESIDENT_USA_STATE.KEY;
                            edit_txt_partner_resident_usa_state_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerUsaStateVal));
                            viewMoreLess(edit_txt_partner_resident_usa_state_value,txt_more_less_partner_resident_usa_state);

                        }
                    }

                    // This final pass wins. If "Any" appears anywhere in the country text, or the
                    // key list has neither "98" nor "222", every state and city row is hidden
                    // whatever the passes above set.
                    if((!Constants.partnerCountryKey.contains("222") && !Constants.partnerCountryKey.contains("98")) || Constants.partnerCountryVal.contains("Any")){
                        edit_partner_resident_indian_state_layout.setVisibility(View.GONE);
                        edit_partner_resident_indian_city_layout.setVisibility(View.GONE);
                        edit_partner_resident_usa_state_layout.setVisibility(View.GONE);
                        edit_partner_resident_usa_state_view.setVisibility(View.GONE);
                        edit_partner_resident_indian_state_view.setVisibility(View.GONE);
                        edit_partner_resident_indian_city_view.setVisibility(View.GONE);
                    } else if(Constants.partnerCountryKey.contains("98") && !Constants.partnerCountryKey.contains("222")){
                        if(!Constants.partnerIndianStateKey.isEmpty() && !Constants.partnerIndianStateVal.contains("Any")){
                            edit_partner_resident_indian_city_layout.setVisibility(View.VISIBLE);
                        } else {
                            edit_partner_resident_indian_city_layout.setVisibility(View.GONE);
                        }
                    }
                    edit_txt_partner_country_value.setOnClickListener(this);
                    edit_txt_partner_resident_indian_state_value.setOnClickListener(this);
                    edit_txt_partner_resident_usa_state_value.setOnClickListener(this);
                    edit_txt_partner_resident_indian_city_value.setOnClickListener(this);
                    edit_txt_partner_citizenship_value.setOnClickListener(this);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;

            case 2067:
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.VISIBLE);
                edit_edt_partner_eating_habits_value = (EditText) rootView.findViewById(R.id.edit_edt_partner_eating_habits_value);
                edit_edt_partner_drinking_habits_value = (EditText) rootView.findViewById(R.id.edit_edt_partner_drinking_habits_value);
                edit_edt_partner_smoking_habits_value = (EditText) rootView.findViewById(R.id.edit_edt_partner_smoking_habits_value);
                try{
                    // Pending habits win. The server entries are read without null checks, so a
                    // missing one throws and the catch skips the remaining habits.
                    if (!Constants.selectedEatingHabits.isEmpty()) {
                        edit_edt_partner_eating_habits_value.setText(Constants.selectedEatingHabits);
                    } else {
                        Constants.selectedEatingHabits = Constants.epModel.MEMBERPARTNERINFO.EATING_HABITS.VALUE;
                        Constants.serverselectedEatingHabits = Constants.epModel.MEMBERPARTNERINFO.EATING_HABITS.KEY;
                        edit_edt_partner_eating_habits_value.setText(Constants.selectedEatingHabits);
                    }
                    if (!Constants.selectedDrinkingHabits.isEmpty()) {
                        edit_edt_partner_drinking_habits_value.setText(Constants.selectedDrinkingHabits);
                    } else {
                        Constants.selectedDrinkingHabits = Constants.epModel.MEMBERPARTNERINFO.DRINKING_HABITS.VALUE;
                        Constants.serverselectedDrinkingHabits = Constants.epModel.MEMBERPARTNERINFO.DRINKING_HABITS.KEY;
                        edit_edt_partner_drinking_habits_value.setText(Constants.selectedDrinkingHabits);
                    }
                    if (!Constants.selectedSmokingHabits.isEmpty()) {
                        edit_edt_partner_smoking_habits_value.setText(Constants.selectedSmokingHabits);
                    } else {
                        Constants.selectedSmokingHabits = Constants.epModel.MEMBERPARTNERINFO.SMOKING_HABITS.VALUE;
                        Constants.serverselectedSmokingHabits = Constants.epModel.MEMBERPARTNERINFO.SMOKING_HABITS.KEY;
                        edit_edt_partner_smoking_habits_value.setText(Constants.selectedSmokingHabits);
                    }

                } catch (Exception e){
                    e.getMessage();
                }

                edit_edt_partner_eating_habits_value.setOnClickListener(this);
                edit_edt_partner_drinking_habits_value.setOnClickListener(this);
                edit_edt_partner_smoking_habits_value.setOnClickListener(this);
                break;

            default:
                break;
        }
    }

    /**
     * Collapses long partner values to three lines and adds a View More/View Less toggle. Each
     * call replaces the toggle's click listener.
     */
    private void viewMoreLess(final TextView txt_value, final TextView txt_more_less) {
        // Posted so it runs after layout. Before layout, getLineCount has no lines to report and
        // the toggle would always hide. Any text longer than two lines is capped at three, and the
        // toggle is shown.
        txt_value.post(new Runnable() {
            @Override
            public void run() {
                // Past the maximum number of lines we want to display.
                if (txt_value.getLineCount() > 2) {
                    txt_value.setMaxLines(3);
                    txt_more_less.setText("View More");
                    txt_more_less.setVisibility(View.VISIBLE);
                } else {
                    txt_more_less.setVisibility(View.GONE);
                }
            }
        });
        txt_more_less.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle state is read from its own label, so both strings here must match
                // those set in the posted check. Expanding allows up to 50 lines.
                if (txt_more_less.getText().toString().equalsIgnoreCase("View More")) {
                    // Text longer than 50 lines stays cut off even when expanded.
                    txt_value.setMaxLines(50);
                    txt_more_less.setText("View Less");
                } else {
                    txt_value.setMaxLines(3);
                    txt_more_less.setText("View More");
                }
            }
        });
    }

    /*
     * Save Profile details
     * */
    private void SaveProfileDetails(int RequestCode) {
        // RequestCode picks one profile section. Only that section's fields are packed into
        // nameValuePairs as strings (plain text or JSON), turned into urlParameters and posted
        // through doSaveEditProfile. A RequestCode that matches no case leaves nameValuePairs and
        // urlParameters as they were, and the post below still goes out with those values.
        try {

            // The dialog cannot be cancelled by the user and is not dismissed anywhere in this
            // method.
            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("saving...");
            progress.show();

            switch (RequestCode) {
                //About Me Api
                case 2053:
                    // This list is read by position: the old text first, the edited text second.
                    // Swapping the two adds changes which value counts as old and which as new.
                    nameValuePairs = new ArrayList<>();
                    nameValuePairs.add(aboutme_old_desc);
                    nameValuePairs.add(aboutmedesc.getText().toString());
                    urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 2069);
                    break;
                //Basic Info Api
                case 2054:
                    JSONObject basicObj = new JSONObject();
                    JSONObject basicObjOld = new JSONObject();
                    JSONObject langSelected = new JSONObject();
                    try {
                        nameValuePairs = new ArrayList<>();
                        if (!Constants.regProfileCreatedByKey.isEmpty())
                            basicObj.put("Profile_Created_By", Constants.regProfileCreatedByKey);
                        if (!Constants.regHeightKey.isEmpty())
                            basicObj.put("Height", Constants.regHeightKey);
                        if (!Constants.weightKey.isEmpty()) {
                            basicObj.put("Weight", Constants.weightKey);
                            // for Pounds and kg
                            String[] weight = edit_txt_weight_value.getText().toString().trim().split("\\s+");
                            basicObj.put("Weight_Unit", weight[1]);
                        }
                        if (!Constants.bodyTypeKey.isEmpty())
                            basicObj.put("Body_Type", Constants.bodyTypeKey);
                        if (!Constants.complexionKey.isEmpty())
                            basicObj.put("Complexion", Constants.complexionKey);
                        if (!Constants.regPhysicalStatusKey.isEmpty())
                            basicObj.put("Physical_Status", Constants.regPhysicalStatusKey);
                        if (!Constants.regNoofChildrensKey.isEmpty())
                            basicObj.put("No_Of_Children", Constants.regNoofChildrens);
                        if (!Constants.regChildrenLivingStatusKey.isEmpty())
                            basicObj.put("Children_Living_Status", Constants.regChildrenLivingStatusKey);

                        basicObj.put("Name", edit_edt_name_value.getText().toString());
                        basicObj.put("Publish", "1");

                        basicObjOld.put("Name", Constants.EDITPROFILE_SELF_BASIC_NAME);

                        langSelected.put("Languages_Selected", Constants.serverselectedLanguages);

                        // Order is fixed: the new values, then the old values (only Name), then
                        // the language selection. Empty registration keys are left out of the new
                        // object, while Name and Publish "1" are always sent.
                        nameValuePairs.add(basicObj.toString());
                        nameValuePairs.add(basicObjOld.toString());
                        nameValuePairs.add(langSelected.toString());
                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 2081);

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                //Community Info Api
                case 2055:
                    JSONObject commObjNew = new JSONObject();
                    JSONObject commObjOld = new JSONObject();
                    JSONObject madhabNew = new JSONObject();
                    try {
                        nameValuePairs = new ArrayList<>();
                        // Each field is gated on its display value (…Val) but sends the matching
                        // server key (…Key). A key is only sent when something is shown for it.
                        if (!Constants.ethinicityVal.isEmpty())
                            commObjNew.put("Ethnicity", Constants.ethinicityKey);
                        // Dress_Up and Read_Quran go into a separate third object rather than into
                        // commObjNew.
                        if (!Constants.dresscodeVal.isEmpty())
                            madhabNew.put("Dress_Up", Constants.dresscodeyKey);
                        if (!Constants.readquranVal.isEmpty())
                            madhabNew.put("Read_Quran", Constants.readquranKey);

                        if (!Constants.starVal.isEmpty())
                            commObjNew.put("Star", Constants.starKey);
                        if (!Constants.raasiVal.isEmpty())
                            commObjNew.put("Raasi", Constants.raasiKey);

                        if (!Constants.gothramVal.isEmpty())
                            commObjNew.put("GothramId", Constants.gothramKey);

                        // The Chevvai_Dosham key is written up to three times, and the last write
                        // wins. Example: key "1", specifiedDoshamServerKeyVal empty, label "Suddha
                        // jadhagam". Line 189 writes "1", line 194 replaces it with
                        // EditDoshamKeyVal, line 202 replaces that with "2", and Suthajatakam
                        // becomes "1".
                        if (!Constants.doshamSuthajatakamVal.isEmpty()) {
                            commObjNew.put("Chevvai_Dosham", Constants.doshamSuthajatakamKey);
                            if (Constants.doshamSuthajatakamKey.equalsIgnoreCase("1")) {
                                if (!Constants.specifiedDoshamServerKeyVal.isEmpty()) {
                                    commObjNew.put("Chevvai_Dosham", Constants.specifiedDoshamServerKeyVal);
                                } else {
                                    commObjNew.put("Chevvai_Dosham", EditProfileActivity.EditDoshamKeyVal);
                                }
                            }

                            // This override runs only when varDhosamLabelDisplay has been set. It
                            // starts as null, so until it is assigned the Suthajatakam key is
                            // never sent.
                            if (varDhosamLabelDisplay != null) {
                                if (varDhosamLabelDisplay.equalsIgnoreCase("Suddha jadhagam")) {

                                    if (Constants.doshamSuthajatakamKey.equalsIgnoreCase("1")) {
                                        commObjNew.put("Chevvai_Dosham", "2");
                                    } else {
                                        // For any key other than "1", the Suddha label sends the
                                        // specified value as Chevvai_Dosham, even when that value
                                        // is empty.
                                        commObjNew.put("Chevvai_Dosham", Constants.specifiedDoshamServerKeyVal);
                                    }

                                    commObjNew.put("Suthajatakam", Constants.doshamSuthajatakamKey);
                                }
                            }
                        }

                        // The gothra text is sent only when the box is not empty, and it is paired
                        // with Constants.gothraVal as its old value.
                        if (!TextUtils.isEmpty(edit_edt_gothra_value.getText().toString())) {
                            commObjNew.put("GothramText", edit_edt_gothra_value.getText().toString());
                            commObjOld.put("GothramText", Constants.gothraVal);

                        }

                        // Religious_Values is gated on the displayed text but sends the stored
                        // key. Its old key goes into the old object.
                        if (!TextUtils.isEmpty(edit_txt_religious_values_value.getText().toString())) {
                            commObjNew.put("Religious_Values", Constants.religiousValuesKey);
                            commObjOld.put("Religious_Values", Constants.religiousValuesOldKey);
                        }
                        commObjNew.put("Publish", "1");

                        // Positions stay fixed: new, old, then the madhab object. An empty string
                        // takes the third slot when no madhab field is set, so the list always has
                        // three entries.
                        nameValuePairs.add(commObjNew.toString());
                        nameValuePairs.add(commObjOld.toString());

                        if (madhabNew.length() != 0) {
                            nameValuePairs.add(madhabNew.toString());
                        } else {
                            nameValuePairs.add("");
                        }

                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20015);

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;

                //Education Info Api
                case 2056:
                    JSONObject educationObjNew = new JSONObject();
                    JSONObject educationObjOld = new JSONObject();
                    JSONObject instName = new JSONObject();
                    try {
                        nameValuePairs = new ArrayList<>();

                        if (!Constants.regEducation.isEmpty())
                            educationObjNew.put("Education_Subcategory", Constants.regEducationKey);
                        if (!Constants.regEmployed.isEmpty())
                            educationObjNew.put("Employed_In", Constants.regEmployedKey);
                        if (!Constants.regOccupation.isEmpty())
                            educationObjNew.put("Occupation", Constants.regOccupationKey);
                        educationObjNew.put("Income_Type", Constants.regIncome);
                        educationObjOld.put("Income_Type", Constants.incomeTypeKeyOld);

                        // When a currency is shown but no new key was chosen, the old key is
                        // written back into the shared Constants field. That fallback stays in
                        // Constants after this call returns.
                        if (!Constants.currencyTypeVal.isEmpty()) {
                            if (Constants.currencyTypeKey.isEmpty())
                                Constants.currencyTypeKey = Constants.currencyTypeKeyOld;
                            educationObjNew.put("Income_Currency", Constants.currencyTypeKey);
                            educationObjOld.put("Income_Currency", Constants.currencyTypeKeyOld);
                        }

                        if (!TextUtils.isEmpty("" + edit_edt_annual_income_value)) {
                            // If income is editable, the typed text is sent with the stored income
                            // detail as the old value. Otherwise the selected income key is sent
                            // with annualIncomeOldKey, which is "" unless it was set elsewhere in
                            // this class.
                            if (isAnnualIncomeEditable()) {
                                educationObjNew.put("Annual_Income", edit_edt_annual_income_value.getText().toString());
                                educationObjOld.put("Annual_Income", Constants.editAnnualincomedetail);
                            } else {
                                educationObjNew.put("Annual_Income", Constants.regAnnualIncomeKey);
                                educationObjOld.put("Annual_Income", annualIncomeOldKey);
                            }
                        }
                        if (!TextUtils.isEmpty("" + edit_edt_education_detail_value)) {
                            // The detail is sent only when it differs from the stored one, and the
                            // comparison ignores case. A change in capitalisation alone is
                            // therefore not saved.
                            if (!edit_edt_education_detail_value.getText().toString().equalsIgnoreCase(Constants.editEducationdetail)) {
                                educationObjNew.put("Education_Detail", edit_edt_education_detail_value.getText().toString());
                                educationObjOld.put("Education_Detail", Constants.editEducationdetail);
                            }
                        }
                        if (!TextUtils.isEmpty("" + edit_edt_occupation_detail_value)) {
                            if (!edit_edt_occupation_detail_value.getText().toString().equalsIgnoreCase(Constants.editOccupationdetail)) {
                                educationObjNew.put("Occupation_Detail", edit_edt_occupation_detail_value.getText().toString());
                                educationObjOld.put("Occupation_Detail", Constants.editOccupationdetail);
                            }
                        }
                        if (!TextUtils.isEmpty("" + edit_edt_college_value)) {
                            // The new institution name goes into its own object, while its old
                            // value goes into educationObjOld alongside the other old values.
                            if (!edit_edt_college_value.getText().toString().equalsIgnoreCase(Constants.editInstitutiondetail)) {
                                instName.put("InstitutionName", edit_edt_college_value.getText().toString());
                                educationObjOld.put("InstitutionName", Constants.editInstitutiondetail);
                            }
                        }
                        // Three entries always: new, old, then the institution object or "" in its
                        // place.
                        nameValuePairs.add(educationObjNew.toString());
                        nameValuePairs.add(educationObjOld.toString());
                        if (instName.length() > 0) {
                            nameValuePairs.add(instName.toString());
                        } else {
                            nameValuePairs.add("");
                        }
                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20004);

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                case 2057:
                    JSONObject residenceObj = new JSONObject();
                    try {
                        nameValuePairs = new ArrayList<>();
                        // Place of birth is never sent when the country key is "98". When no place
                        // of birth is stored yet, the typed text is trimmed and kept in
                        // Constants.editPlaceofbirth before it is sent.
                        if(Constants.editPlaceofbirth.isEmpty()){
                            if (Constants.regCountryKey.compareTo("98") != 0) {
                                Constants.editPlaceofbirth = edit_txt_placeofbirth_value.getText().toString().trim();
                                residenceObj.put("Place_Of_Birth", Constants.editPlaceofbirth);
                            }
                        }else {
                            if (!Constants.regCountryKey.equalsIgnoreCase("98"))
                                residenceObj.put("Place_Of_Birth", Constants.editPlaceofbirth);
                        }
                        if (!Constants.regCountry.isEmpty())
                            residenceObj.put("Country", Constants.regCountryKey);

                        // For country keys "222" and "98" the selected state key is sent as
                        // Residing_State. For any other country the typed text is sent as
                        // Residing_Area and stored in Constants.regState. Both branches do the
                        // same, so the outcome does not depend on whether regState was empty.
                        if (Constants.regState.isEmpty()) {
                            if (Constants.regCountryKey.equalsIgnoreCase("222") || Constants.regCountryKey.equalsIgnoreCase("98"))
                                residenceObj.put("Residing_State", Constants.regStateKey);
                            else {
                                Constants.regState = edit_txt_residing_state_value.getText().toString().trim();
                                residenceObj.put("Residing_Area", Constants.regState);
                            }

                        } else {
                            if (Constants.regCountryKey.equalsIgnoreCase("222") || Constants.regCountryKey.equalsIgnoreCase("98"))
                                residenceObj.put("Residing_State", Constants.regStateKey);
                            else {
                                Constants.regState = edit_txt_residing_state_value.getText().toString().trim();
                                residenceObj.put("Residing_Area", Constants.regState);
                            }

                        }

                        // Only country key "98" sends a city id. Every other country sends the
                        // trimmed typed city as Residing_City and copies it into
                        // Constants.regCity. As with the state, both branches behave the same.
                        if (Constants.regCity.isEmpty()) {
                            if (Constants.regCountryKey.equalsIgnoreCase("98")) {
                                residenceObj.put("ResidingCityId", Constants.regCityKey);
                            } else {
                                Constants.regCity = edit_txt_residing_city_value.getText().toString().trim();
                                residenceObj.put("Residing_City", Constants.regCity);
                            }
                        } else {
                            if (Constants.regCountryKey.equalsIgnoreCase("98")) {
                                residenceObj.put("ResidingCityId", Constants.regCityKey);
                            } else {
                                Constants.regCity = edit_txt_residing_city_value.getText().toString().trim();
                                residenceObj.put("Residing_City", Constants.regCity);
                            }
                        }

                        if (!Constants.regResidentStatus.isEmpty())
                            residenceObj.put("Resident_Status", Constants.regResidentStatusKey);

                        if (!Constants.regCitizenship.isEmpty())
                            residenceObj.put("Citizenship", Constants.regCitizenshipKey);
                        // The residence section sends a single new object and no old values.
                        nameValuePairs.add(residenceObj.toString());
                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20003);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                case 2058:
                    JSONObject familyObjectNew = new JSONObject();
                    JSONObject familyObjectOld = new JSONObject();
                    JSONObject drop1ObjectNew = new JSONObject();
                    JSONObject drop1ObjectOld = new JSONObject();
                    try {
                        nameValuePairs = new ArrayList<>();

                        if (!Constants.regFamilyValues.isEmpty())
                            familyObjectNew.put("Family_Value", Constants.regFamilyValuesKey);

                        // Net worth is sent only while its layout is on screen and the loaded
                        // profile model carries a NET_WORTH entry. The trimmed text is sent with
                        // the model's VALUE as the old value.
                        if (edit_net_worth_layout.getVisibility() == View.VISIBLE) {
                            if (Constants.epModel.MEMBERFAMILYINFO.NET_WORTH != null) {
                                drop1ObjectNew.put("Net_Worth", etNetworth.getText().toString().trim());
                                drop1ObjectOld.put("Net_Worth", Constants.epModel.MEMBERFAMILYINFO.NET_WORTH.VALUE);
                            }
                        }


                        if (!Constants.regFamilyType.isEmpty())
                            familyObjectNew.put("Family_Type", Constants.regFamilyTypeKey);

                        if (!Constants.regFamilyStatus.isEmpty())
                            familyObjectNew.put("Family_Status", Constants.regFamilyStatusKey);

                        // Occupation and origin fields are sent whenever they are non-empty, even
                        // if unchanged. This differs from the name fields below, which are sent
                        // only when changed.
                        if (!TextUtils.isEmpty("" + edit_edt_father_occupation_value.getText().toString())) {
                            familyObjectNew.put("Father_Occupation", edit_edt_father_occupation_value.getText().toString());
                            familyObjectOld.put("Father_Occupation", Constants.editfatheroccupation);
                        }
                        if (!TextUtils.isEmpty("" + edit_edt_mother_occupation_value.getText().toString())) {
                            familyObjectNew.put("Mother_Occupation", edit_edt_mother_occupation_value.getText().toString());
                            familyObjectOld.put("Mother_Occupation", Constants.editmotheroccupation);
                        }
                        if (!TextUtils.isEmpty("" + edit_edt_family_origin_value.getText().toString())) {
                            familyObjectNew.put("Family_Origin", edit_edt_family_origin_value.getText().toString());
                            familyObjectOld.put("Family_Origin", Constants.editfamilyorigin);
                        }

                        if (!Constants.noOfBrothersVal.isEmpty())
                            familyObjectNew.put("Brothers", Constants.noOfBrothersKey);

                        if (!Constants.brothersMarriedVal.isEmpty())
                            familyObjectNew.put("Brothers_Married", Constants.brothersMarriedKey);

                        if (!Constants.noOfSistersVal.isEmpty())
                            familyObjectNew.put("Sisters", Constants.noOfSistersKey);

                        if (!Constants.sistersMarriedVal.isEmpty())
                            familyObjectNew.put("Sisters_Married", Constants.sistersMarriedKey);

                        // Parent names, native places and house names are sent only when MATRIID
                        // is set and the stored Community_Id is "3000". Each one is sent only if
                        // it differs from the stored value, ignoring case.
                        if (!Constants.MATRIID.isEmpty() && SharedPreferenceData.getInstance().getDataInSharedPreferences(context,
                                "Community_Id").equalsIgnoreCase("3000")) {
                            if (!TextUtils.isEmpty("" + edit_edt_father_name_value.getText().toString())) {
                                if (!edit_edt_father_name_value.getText().toString().equalsIgnoreCase(Constants.editfathername)) {
                                    familyObjectNew.put("Father_Name", edit_edt_father_name_value.getText().toString());
                                    familyObjectOld.put("Father_Name", Constants.editfathername);
                                }
                            }
                            if (!TextUtils.isEmpty("" + edit_edt_mother_name_value.getText().toString())) {
                                if (!edit_edt_mother_name_value.getText().toString().equalsIgnoreCase(Constants.editmothername)) {
                                    familyObjectNew.put("Mother_Name", edit_edt_mother_name_value.getText().toString());
                                    familyObjectOld.put("Mother_Name", Constants.editmothername);
                                }
                            }
                            if (!TextUtils.isEmpty("" + edit_edt_father_native_place_value.getText().toString())) {
                                if (!edit_edt_father_native_place_value.getText().toString().equalsIgnoreCase(Constants.editfathernative)) {
                                    familyObjectNew.put("Father_Native_Place", edit_edt_father_native_place_value.getText().toString());
                                    familyObjectOld.put("Father_Native_Place", Constants.editfathernative);
                                }
                            }
                            if (!TextUtils.isEmpty("" + edit_edt_mother_native_place_value.getText().toString())) {
                                if (!edit_edt_mother_native_place_value.getText().toString().equalsIgnoreCase(Constants.editmothernative)) {
                                    familyObjectNew.put("Mother_Native_Place", edit_edt_mother_native_place_value.getText().toString());
                                    familyObjectOld.put("Mother_Native_Place", Constants.editmothernative);
                                }
                            }
                            if (!TextUtils.isEmpty("" + edit_edt_father_house_name_value.getText().toString())) {
                                if (!edit_edt_father_house_name_value.getText().toString().equalsIgnoreCase(Constants.editfatherhousename)) {
                                    familyObjectNew.put("Father_House_Name", edit_edt_father_house_name_value.getText().toString());
                                    familyObjectOld.put("Father_House_Name", Constants.editfatherhousename);
                                }
                            }
                            if (!TextUtils.isEmpty("" + edit_edt_mother_house_name_value.getText().toString())) {
                                if (!edit_edt_mother_house_name_value.getText().toString().equalsIgnoreCase(Constants.editmothermothername)) {
                                    familyObjectNew.put("Mother_House_Name", edit_edt_mother_house_name_value.getText().toString());
                                    familyObjectOld.put("Mother_House_Name", Constants.editmothermothername);
                                }
                            }
                        }

                        // Four entries always: family new, family old, net worth new, net worth
                        // old. Each empty net worth object is replaced by "" so the later entries
                        // keep their positions.
                        nameValuePairs.add(familyObjectNew.toString());
                        nameValuePairs.add(familyObjectOld.toString());

                        if (drop1ObjectNew.length() != 0) {
                            nameValuePairs.add(drop1ObjectNew.toString());
                        } else {
                            nameValuePairs.add("");
                        }
                        if (drop1ObjectOld.length() != 0) {
                            nameValuePairs.add(drop1ObjectOld.toString());
                        } else {
                            nameValuePairs.add("");
                        }

                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20005);

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;

                //About My Family Api
                case 2059:
                    nameValuePairs = new ArrayList<>();
                    nameValuePairs.add(aboutmyfamily_old_desc);
                    nameValuePairs.add(aboutmyfamilydesc.getText().toString());
                    urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20006);
                    break;
                //life style Info Api
                case 2060:
                    JSONObject lifestyleObj = new JSONObject();
                    try {
                        // Each habit is gated on the text shown in its view, and the stored key is
                        // what gets sent.
                        if (!TextUtils.isEmpty(edit_txt_eating_habits_value.getText().toString()))
                            lifestyleObj.put("Eating_Habits", Constants.eatingHabitsKey);
                        if (!TextUtils.isEmpty(edit_txt_drinking_habits_value.getText().toString()))
                            lifestyleObj.put("Drink", Constants.drinkingHabitsKey);
                        if (!TextUtils.isEmpty(edit_txt_smoking_habits_value.getText().toString()))
                            lifestyleObj.put("Smoke", Constants.smokingHabitsKey);

                        nameValuePairs = new ArrayList<>();
                        nameValuePairs.add(lifestyleObj.toString());
                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20009);

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                //Interests Info Api
                case 2061:
                    JSONObject interestsObjNew = new JSONObject();
                    JSONObject interestsObjOld = new JSONObject();
                    try {

                        // Selections send the server-side lists. The free-text "others" entries
                        // are paired with their stored old values in interestsObjOld.
                        if (!TextUtils.isEmpty(edit_txt_hobbies_selected_value.getText().toString()))
                            interestsObjNew.put("Hobbies_Selected", Constants.serverselectedHobbies);

                        if (!TextUtils.isEmpty(edit_txt_music_selected_value.getText().toString()))
                            interestsObjNew.put("Music_Selected", Constants.serverselectedMusic);


                        if (!TextUtils.isEmpty(edit_txt_sports_selected_value.getText().toString()))
                            interestsObjNew.put("Sports_Selected", Constants.serverselectedSports);
                        if (!TextUtils.isEmpty(edit_txt_food_selected_value.getText().toString()))
                            interestsObjNew.put("Food_Selected", Constants.serverselectedFood);

                        if (!TextUtils.isEmpty(edit_txt_hobbies_other_selected_value.getText().toString())) {
                            interestsObjNew.put("Hobbies_Others", edit_txt_hobbies_other_selected_value.getText().toString());
                            interestsObjOld.put("Hobbies_Others", Constants.editotherhobbies);
                        }

                        if (!TextUtils.isEmpty(edit_txt_music_other_selected_value.getText().toString())) {
                            interestsObjNew.put("Music_Others", edit_txt_music_other_selected_value.getText().toString());
                            interestsObjOld.put("Music_Others", Constants.editothermusic);
                        }
                        if (!TextUtils.isEmpty(edit_txt_sports_other__selected_value.getText().toString())) {
                            interestsObjNew.put("Sports_Others", edit_txt_sports_other__selected_value.getText().toString());
                            interestsObjOld.put("Sports_Others", Constants.editothersport);
                        }
                        if (!TextUtils.isEmpty(edit_txt_food_other_selected_value.getText().toString())) {
                            interestsObjNew.put("Food_Others", edit_txt_food_other_selected_value.getText().toString());
                            interestsObjOld.put("Food_Others", Constants.editotherfood);
                        }

                        // Two entries: new interests, then old "others" values.
                        nameValuePairs = new ArrayList<>();
                        nameValuePairs.add(interestsObjNew.toString());
                        nameValuePairs.add(interestsObjOld.toString());
                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20010);

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                //About My partner Api
                case 2062:
                    nameValuePairs = new ArrayList<>();
                    nameValuePairs.add(aboutpartner_old_desc);
                    nameValuePairs.add(partnerselfdesc.getText().toString());
                    urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20007);
                    break;
                //Partner Basic Info Api
                case 2063:
                    JSONObject partnerBasicObjNew = new JSONObject();
                    try {
                        if (!TextUtils.isEmpty(edit_partner_txt_looking_status_value.getText().toString()))
                            partnerBasicObjNew.put("Looking_Status", CommonUtilities.getInstance().getAnyKey(Constants.partnerServerLookingStatus));
                        if (!TextUtils.isEmpty(edit_partner_txt_age_from_value.getText().toString()))
                            partnerBasicObjNew.put("Age_From", Constants.partnerAgeFromKey);
                        if (!TextUtils.isEmpty(edit_partner_txt_age_to_value.getText().toString()))
                            partnerBasicObjNew.put("Age_To", Constants.partnerAgeToKey);
                        if (!TextUtils.isEmpty(edit_partner_txt_height_from_value.getText().toString()))
                            partnerBasicObjNew.put("Height_From", Constants.partnerHeightFromKey);
                        if (!TextUtils.isEmpty(edit_partner_txt_height_to_value.getText().toString()))
                            partnerBasicObjNew.put("Height_To", Constants.partnerHeightToKey);
                        if (!TextUtils.isEmpty(edit_partner_txt_have_children_value.getText().toString()))
                            partnerBasicObjNew.put("Have_Children", Constants.partnerHavingChildrenKey);
                        if (!TextUtils.isEmpty(edit_partner_txt_physical_status_value.getText().toString()))
                            partnerBasicObjNew.put("Physical_Status", CommonUtilities.getInstance().getAnyKey(Constants.partnerServerPhysicalStatus));
                        // Mother tongue uses the opposite Community_Id test from the family
                        // section. It is sent only when the stored id is not "3000".
                        if (!Constants.MATRIID.isEmpty() && !SharedPreferenceData.getInstance().getDataInSharedPreferences(context,
                                "Community_Id").equalsIgnoreCase("3000")) {
                            if (!TextUtils.isEmpty(edit_partner_txt_mother_tongue_value.getText().toString())) {
                                partnerBasicObjNew.put("Mother_Tongue", CommonUtilities.getInstance().getAnyKey(Constants.partnerMotherTongueKey));
                            }
                        }

                        nameValuePairs = new ArrayList<>();
                        nameValuePairs.add(partnerBasicObjNew.toString());
                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20011);

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                //Partner Community Info Api
                case 2064:
                    JSONObject partnerCommunityObjNew = new JSONObject();
                    try {
                        nameValuePairs = new ArrayList<>();
                        if (!Constants.partnerReligionVal.isEmpty()) {
                            String religion = CommonUtilities.getInstance().getAnyKey(Constants.partnerServerReligionVal);
                            partnerCommunityObjNew.put("Religion", religion);
                        }
                        if (!Constants.partnerDenominationVal.isEmpty()) {
                            String denomination = CommonUtilities.getInstance().getAnyKey(Constants.partnerServerDenominationVal);
                            partnerCommunityObjNew.put("Denomination", denomination);
                        }

                        if (!Constants.partnerCasteVal.isEmpty()) {
                            String caste = CommonUtilities.getInstance().getAnyKey(Constants.partnerServerCasteVal);
                            partnerCommunityObjNew.put("CasteId", caste);
                        }
                        if (!Constants.partnerSubcasteVal.isEmpty()) {
                            String subcaste = CommonUtilities.getInstance().getAnyKey(Constants.partnerServerSubcasteVal);
                            partnerCommunityObjNew.put("SubcasteId", subcaste);
                        }
                        // Sect shares the Denomination key and division shares the CasteId key.
                        // When both members of a pair are set, the later put replaces the earlier
                        // one.
                        if (!Constants.partnerSectVal.isEmpty()) {
                            String sect = CommonUtilities.getInstance().getAnyKey(Constants.partnerServerSectVal);
                            partnerCommunityObjNew.put("Denomination", sect);
                        }
                        if (!Constants.partnerDivisionVal.isEmpty()) {
                            String divison = CommonUtilities.getInstance().getAnyKey(Constants.partnerServerDivisionVal);
                            partnerCommunityObjNew.put("CasteId", divison);
                        }
                        if (!Constants.partnerStarVal.isEmpty()) {
                            String star = CommonUtilities.getInstance().getAnyKey(Constants.partnerServerStarVal);
                            partnerCommunityObjNew.put("Star", star);
                        }
                        if (!Constants.partnerGothramVal.isEmpty()) {
                            String gothram = CommonUtilities.getInstance().getAnyKey(Constants.partnerServerGothramVal);
                            partnerCommunityObjNew.put("GothramId", gothram);
                        }
                        // Dosham is sent as its stored key directly, without passing through
                        // getAnyKey like the other fields here.
                        if (!Constants.partnerDoshamVal.isEmpty()) {
                            partnerCommunityObjNew.put("Chevvai_Dosham", Constants.partnerDoshamKey);
                        }
                        if (!Constants.partnerBranchVal.isEmpty()) {
                            String PBranch = CommonUtilities.getInstance().getAnyKey(Constants.partnerServerBranchVal);
                            partnerCommunityObjNew.put("Branch", PBranch);
                        }

                        nameValuePairs.add(partnerCommunityObjNew.toString());
                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20016);

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                //Partner Education Info Api
                case 2065:
                    JSONObject partnerEducationObjNew = new JSONObject();
                    try {
                        if (!TextUtils.isEmpty(edit_txt_partner_education_str_value.getText().toString())) {
                            partnerEducationObjNew.put("Education", Constants.serverEducation);
                        }
                        if (!TextUtils.isEmpty(edit_txt_partner_occupation_str_value.getText().toString())) {
                            String occupation = CommonUtilities.getInstance().getAnyKey(Constants.partnerOccupationKey);
                            partnerEducationObjNew.put("Occupation", occupation);
                        }
                        if (!TextUtils.isEmpty(edit_txt_partner_income_from_value.getText().toString())) {
                            partnerEducationObjNew.put("StIncome", Constants.partnerAnnualIncomeFromKey);
                        }
                        if (!TextUtils.isEmpty(edit_txt_partner_income_to_value.getText().toString())) {
                            partnerEducationObjNew.put("EndIncome", Constants.partnerAnnualIncomeToKey);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    // This list is built outside the try. A failure while filling the object above
                    // still sends whatever fields were added before it.
                    nameValuePairs = new ArrayList<>();
                    nameValuePairs.add(partnerEducationObjNew.toString());
                    urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20014);
                    break;
                //Partner Residence Info Api
                case 2066:
                    JSONObject partnerResidenceObjNew = new JSONObject();
                    try {
                        if (!TextUtils.isEmpty(edit_txt_partner_country_value.getText().toString())) {
                            String country = CommonUtilities.getInstance().getAnyKey(Constants.partnerCountryKey);
                            partnerResidenceObjNew.put("Country", country);
                        }
                        if (!TextUtils.isEmpty(edit_txt_partner_resident_usa_state_value.getText().toString())) {
                            String state = CommonUtilities.getInstance().getAnyKey(Constants.partnerUsaStateKey);
                            partnerResidenceObjNew.put("Resident_USA_State", state);
                        }
                        if (!TextUtils.isEmpty(edit_txt_partner_resident_indian_state_value.getText().toString())) {
                            String istate = CommonUtilities.getInstance().getAnyKey(Constants.partnerIndianStateKey);
                            partnerResidenceObjNew.put("Resident_India_State", istate);
                        }
                        if (!TextUtils.isEmpty(edit_txt_partner_resident_indian_city_value.getText().toString())) {
                            String city = CommonUtilities.getInstance().getAnyKey(Constants.partnerIndianCityKey);
                            partnerResidenceObjNew.put("Resident_District", city);
                        }
                        if (!TextUtils.isEmpty(edit_txt_partner_citizenship_value.getText().toString())) {
                            String citizenship = CommonUtilities.getInstance().getAnyKey(Constants.partnerCitizenshipKey);
                            partnerResidenceObjNew.put("Citizenship", citizenship);
                        }

                        nameValuePairs = new ArrayList<>();
                        nameValuePairs.add(partnerResidenceObjNew.toString());
                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20012);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                //Partner Habbits Info Api
                case 2067:
                    JSONObject parnerHabbitsObjNew = new JSONObject();
                    try {
                        // Each partner habit is sent only when its box shows text. The value sent
                        // is the stored server selection, not the box text.
                        if (!TextUtils.isEmpty(edit_edt_partner_eating_habits_value.getText().toString())) {
                            parnerHabbitsObjNew.put("Eating_Habits", Constants.serverselectedEatingHabits);
                        }
                        if (!TextUtils.isEmpty(edit_edt_partner_drinking_habits_value.getText().toString())) {
                            parnerHabbitsObjNew.put("Drinking_Habits", Constants.serverselectedDrinkingHabits);
                        }
                        if (!TextUtils.isEmpty(edit_edt_partner_smoking_habits_value.getText().toString())) {
                            parnerHabbitsObjNew.put("Smoking_Habits", Constants.serverselectedSmokingHabits);
                        }

                        nameValuePairs = new ArrayList<>();
                        nameValuePairs.add(parnerHabbitsObjNew.toString());
                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20013);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
            }

            // Every save posts to the same request URL. Only urlParameters tells one section apart
            // from another.
            Call<EditprofileSaveModel> mLoginDetailsResponseCall = RetroApiCall.doSaveEditProfile(UrlGenerator.getRetrofitRequestUrlForPost(2068),urlParameters);
            // Each call is kept in mCallList so it stays reachable after this method returns.
            mCallList.add(mLoginDetailsResponseCall);
            // The call is queued with this fragment as listener and with the same RequestCode that
            // chose the section.
            RetrofitConnect.getInstance().AddToEnqueue(mLoginDetailsResponseCall,mListener, RequestCode);

        } catch (Exception e) {
        }
    }

    /**
     * Checks exit cases in order and stops at the first match. Any exception is printed and
     * swallowed, so the activity may then stay open.
     */
    private void retunNewHomePage() {
        try {
            // A "CallFrom" of "commHistory" (any case) returns RESULT_OK with the launching
            // intent. It skips the isSelfProfile flag below.
            if (getActivity() != null && getActivity().getIntent().getStringExtra("CallFrom") != null
                    && getActivity().getIntent().getStringExtra("CallFrom").equalsIgnoreCase("commHistory")) {
                Intent resultIntent = getActivity().getIntent();
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                getActivity().finish();
                return;
            }
            // "from_inter" finishes with no result set and also leaves isSelfProfile unchanged.
            if (getActivity() != null && getActivity().getIntent().getBooleanExtra("from_inter", false)) {
                getActivity().finish();
                return;
            }
            // Result code 101 sends back the launching intent with the communication tab and
            // spinner position added.
            if (getActivity() != null && getActivity().getIntent().getBooleanExtra("fromCommReq", false)) {
                Intent resultIntent = getActivity().getIntent();
                resultIntent.putExtra("communicationFrom", "Comm_Receive");
                resultIntent.putExtra("spinPosition", "0");
                context.setResult(101, resultIntent);
            } else if (str!=null && !str.isEmpty() && getActivity().getIntent().getStringExtra("CallFrom") != null
                    && getActivity().getIntent().getStringExtra("CallFrom").equalsIgnoreCase("Notify")) {
                gotoViewProfile();
            } else {
                // The default exit returns code 200 with an empty intent.
                Intent resultIntent = new Intent();
                context.setResult(200, resultIntent);
            }
            Constants.isSelfProfile = true;
            getActivity().finish();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the profile view for Constants.MATRIID with an empty user name. Start failures are
     * printed, not thrown.
     */
    private void gotoViewProfile() {
        try {Intent intent = new Intent(getActivity(), ViewProfileActivity.class);
        intent.putExtra("matriId", Constants.MATRIID);
        intent.putExtra("UserName", "");
        intent.putExtra("push", "frompush");
        intent.putExtra("from", "searchbyid");
        startActivity(intent);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Across onPause, empty fields never overwrite a value already held. Only non-empty text
        // is copied.
        if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2054) {
            if (!TextUtils.isEmpty(edit_edt_name_value.getText().toString())) {
                EditProfileActivity.SelfName = edit_edt_name_value.getText().toString();
            }
        }
        // Section 2058 is also handled in the chain below, so both blocks run. Net worth is stored
        // first, then the family fields.
        if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2058) {
            if (!TextUtils.isEmpty(etNetworth.getText().toString())) {
                Constants.NetWorth = etNetworth.getText().toString();
            }
        }

        if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2056) {
            if (!TextUtils.isEmpty(edit_edt_education_detail_value.getText().toString())) {
                Constants.editeducationdetail_temp = edit_edt_education_detail_value.getText().toString();
            }
            if (!TextUtils.isEmpty(edit_edt_occupation_detail_value.getText().toString())) {
                Constants.editoccupation_temp = edit_edt_occupation_detail_value.getText().toString();
            }
            if (!TextUtils.isEmpty(edit_edt_college_value.getText().toString())) {
                Constants.editcollege_temp = edit_edt_college_value.getText().toString();
            }

            // The isEmpty check is needed because TextUtils.isDigitsOnly returns true for "".
            // Values such as "12,000" or "-5" are not copied.
            if (TextUtils.isDigitsOnly(edit_edt_annual_income_value.getText().toString()) && !TextUtils.isEmpty(edit_edt_annual_income_value.getText().toString())) {
                if (isAnnualIncomeEditable()) {
                    Constants.editAnnualincomedetail = edit_edt_annual_income_value.getText().toString();
                }
            }
        } else if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2057) {
            if (!Constants.regCountryKey.equalsIgnoreCase("98") || !Constants.regCountryKey.equalsIgnoreCase("222")) {
                if (!TextUtils.isEmpty(edit_txt_residing_state_value.getText().toString())) {
                    // Typed state text is kept only if no state was picked from the list. If one
                    // was picked, regState keeps that choice.
                    if (!Constants.isClickedOnState) {
                        Constants.regState = edit_txt_residing_state_value.getText().toString();
                    }

                }
                if (!TextUtils.isEmpty(edit_txt_residing_city_value.getText().toString())) {
                    // The same rule as for state applies to the city.
                    if (!Constants.isClickedOnCity) {
                        Constants.regCity = edit_txt_residing_city_value.getText().toString();
                    }
                }
            }

            if (!TextUtils.isEmpty(edit_txt_placeofbirth_value.getText().toString())) {
                Constants.placeOfBirthVal = edit_txt_placeofbirth_value.getText().toString();
            }
        } else if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2058) {
            // Father occupation is copied even when empty, unlike the other fields.
            Constants.editfatheroccupation = edit_edt_father_occupation_value.getText().toString();
            if (!TextUtils.isEmpty(edit_edt_family_origin_value.getText().toString())) {
                Constants.editfatheroccupation = edit_edt_father_occupation_value.getText().toString();
            }
            if (!TextUtils.isEmpty(edit_edt_mother_occupation_value.getText().toString())) {
                Constants.editmotheroccupation = edit_edt_mother_occupation_value.getText().toString();
            }
            if (!TextUtils.isEmpty(edit_edt_family_origin_value.getText().toString())) {
                Constants.editfamilyorigin = edit_edt_family_origin_value.getText().toString();
            }
            // Parent names, native places and house names are copied only with a non-empty MATRIID
            // and a stored "Community_Id" equal to "3000".
            if (!Constants.MATRIID.isEmpty() && SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Community_Id").
                    equalsIgnoreCase("3000")) {
                if (!TextUtils.isEmpty(edit_edt_father_name_value.getText().toString())) {
                    Constants.editfathername = edit_edt_father_name_value.getText().toString();
                }
                if (!TextUtils.isEmpty(edit_edt_mother_name_value.getText().toString())) {
                    Constants.editmothername = edit_edt_mother_name_value.getText().toString();
                }
                if (!TextUtils.isEmpty(edit_edt_father_native_place_value.getText().toString())) {
                    Constants.editfathernative = edit_edt_father_native_place_value.getText().toString();
                }
                if (!TextUtils.isEmpty(edit_edt_mother_native_place_value.getText().toString())) {
                    Constants.editmothernative = edit_edt_mother_native_place_value.getText().toString();
                }
                if (!TextUtils.isEmpty(edit_edt_father_house_name_value.getText().toString())) {
                    Constants.editfatherhousename = edit_edt_father_house_name_value.getText().toString();
                }
                if (!TextUtils.isEmpty(edit_edt_mother_house_name_value.getText().toString())) {
                    Constants.editmothermothername = edit_edt_mother_house_name_value.getText().toString();
                }
            }
        } else if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2061) {
            if (!TextUtils.isEmpty(edit_txt_hobbies_other_selected_value.getText().toString())) {
                Constants.editotherhobbies_temp = edit_txt_hobbies_other_selected_value.getText().toString();
            }
            if (!TextUtils.isEmpty(edit_txt_music_other_selected_value.getText().toString())) {
                Constants.editothermusic_temp = edit_txt_music_other_selected_value.getText().toString();
            }
            if (!TextUtils.isEmpty(edit_txt_sports_other__selected_value.getText().toString())) {
                Constants.editothersport_temp = edit_txt_sports_other__selected_value.getText().toString();
            }
            if (!TextUtils.isEmpty(edit_txt_food_other_selected_value.getText().toString())) {
                Constants.editotherfood_temp = edit_txt_food_other_selected_value.getText().toString();
            }
        } else if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2055) {
            // Gothra is read only while its layout is visible, so a hidden field cannot overwrite
            // EditGothra.
            if(edit_gothra_layout.getVisibility() ==View.VISIBLE) {
                if (!TextUtils.isEmpty(edit_edt_gothra_value.getText().toString())) {
                    EditProfileActivity.EditGothra = edit_edt_gothra_value.getText().toString();
                }
            }
        }

    }

    /**
     * Decides how to leave the screen after a section is saved. It either closes the profile view
     * with a result code, returns to the communication screen, reopens ViewProfileActivity, or
     * sends the edited values back to the caller.
     */
    public void reloadEditProfile() {

        if (context != null) {

            // Concatenating with "" turns a missing extra into the text "null", so a null
            // fabAction arrives as "null" and is rejected by the test below.
            str = "" + context.getIntent().getStringExtra("fabAction");
        } else {
            str = "";
        }
        // Runs only when fabAction is set, is not "null" and is not "partner_pref" (both checks
        // ignore case). It sets result code 200 and closes the activity held in
        // Constants.viewProfileActivity.
        if (context != null && !str.isEmpty() && !str.equalsIgnoreCase("null") && !str.equalsIgnoreCase("partner_pref")) {
            context.setResult(200);
            Constants.isSelfProfile = true;
            Constants.viewProfileActivity.finish();
        } else if (getActivity() != null && getActivity().getIntent().getBooleanExtra("fromCommReq", false)) {
            Intent returnIntent = getActivity().getIntent();
            returnIntent.putExtra("communicationFrom", "Comm_Receive");
            // "" + 0 sends the position as the String "0", not as an int extra.
            returnIntent.putExtra("spinPosition", "" + 0);
            context.setResult(101, returnIntent);
            getActivity().finish();
        } else if (getActivity() != null) {
            // When not opened from the profile view, a fresh ViewProfileActivity is started in
            // edit mode. Otherwise the edited values are handed back through setResult.
            if (!isFromViewProf) {
                getActivity().finish();
                Intent in = new Intent(getActivity(), ViewProfileActivity.class);
                // MATRIID is converted to a String here. A null value is sent as "null".
                in.putExtra("matriId", "" + Constants.MATRIID);
                // The UserName extra is left out when no profile info is loaded.
                if (HomeScreenActivity.profileInfo != null) {
                    in.putExtra("UserName", HomeScreenActivity.profileInfo.COOKIEINFO.NAME);
                }
                in.putExtra("from", "searchbyid");
                in.putExtra("actionFor", "edit");
                startActivity(in);
                // Closes the activity held in Constants.viewProfileActivity after the new one has
                // been started.
                Constants.viewProfileActivity.finish();
            } else {

                // The launching intent is reused as the result, so every extra it arrived with
                // goes back to the caller along with the ones added here.
                Intent  intent = getActivity().getIntent();
                intent.putExtra("matriId", "" + Constants.MATRIID);
                if (HomeScreenActivity.profileInfo != null) {
                    intent.putExtra("UserName", HomeScreenActivity.profileInfo.COOKIEINFO.NAME);
                }
                intent.putExtra("from", "searchbyid");
                intent.putExtra("actionFor", "edit");
                intent.putExtra("request", "searchbyid");
                HashMap<String, String> valuesHashMap = new HashMap();
                // Copies the current text of one section's fields into the map, chosen by the
                // section code. A code with no case here returns an empty map. Keys go out exactly
                // as written, including spellings such as "fatherOcupation" and the "partener"
                // prefixes. Renaming a key changes what the result carries.
                switch (Constants.EDITPROFILE_SECTION_REQUESTFOR) {
                    case 2053:
                        valuesHashMap.put("aboutMe", aboutmedesc.getText().toString());
                        break;
                    case 2054:
                        valuesHashMap.put("profCreated", edit_txt_profile_created_by_value.getText().toString());
                        valuesHashMap.put("name", edit_edt_name_value.getText().toString());
                        valuesHashMap.put("height", edit_txt_height_value.getText().toString());
                        valuesHashMap.put("weight", edit_txt_weight_value.getText().toString());
                        valuesHashMap.put("noChildrens", edit_txt_no_of_children_value.getText().toString());
                        valuesHashMap.put("childrensLiving", edit_txt_children_living_status_value.getText().toString());
                        valuesHashMap.put("bodyType", edit_txt_body_type_value.getText().toString());
                        valuesHashMap.put("complexion", edit_txt_complexion_value.getText().toString());
                        valuesHashMap.put("physicalStatus", edit_txt_physical_status_value.getText().toString());
                        valuesHashMap.put("languageKnown", edit_txt_languages_selected_value.getText().toString());
                        break;
                    case 2055:
                        String religion = edit_edt_religion_value.getText().toString();
                        String denomination = edit_edt_denomination_value.getText().toString();
                        String caste = edit_edt_caste_value.getText().toString();
                        String division = edit_edt_division_value.getText().toString();
                        String sect = edit_edt_sect_value.getText().toString();
                        String subCaste = edit_edt_subcaste_value.getText().toString();
                        String casteDivision = edit_edt_caste_division_value.getText().toString();
                        String branch = edit_edt_branch_value.getText().toString();
                        String diocese = edit_edt_diocese_value.getText().toString();
                        String star = edit_txt_star_value.getText().toString();
                        String raasi = edit_txt_raasi_value.getText().toString();
                        String gothram = edit_txt_gothram_value.getText().toString();
                        String dhosam = edit_txt_dhosam_value.getText().toString();
                        // dhosam comes from a TextView and dosham from an EditText. Both are sent
                        // under separate keys.
                        String dosham = edit_edt_dosham_value.getText().toString();
                        String manglik = edit_txt_manglik_value.getText().toString();
                        String suthajatakam = edit_txt_suthajatakam_value.getText().toString();
                        String religious = edit_txt_religious_values_value.getText().toString();
                        String ethniCity = edit_txt_ethinicity_value.getText().toString();
                        String dressCode = edit_txt_dresscode_value.getText().toString();
                        String readQuran = edit_txt_readquran_value.getText().toString();
                        valuesHashMap.put("religion", religion);
                        valuesHashMap.put("denomination", denomination);
                        valuesHashMap.put("caste", caste);
                        valuesHashMap.put("division", division);
                        valuesHashMap.put("sect", sect);
                        valuesHashMap.put("subCaste", subCaste);
                        valuesHashMap.put("casteDivision", casteDivision);
                        valuesHashMap.put("branch", branch);
                        valuesHashMap.put("diocese", diocese);
                        valuesHashMap.put("star", star);
                        valuesHashMap.put("raasi", raasi);
                        valuesHashMap.put("gothram", gothram);
                        valuesHashMap.put("dhosam", dhosam);
                        valuesHashMap.put("dosham", dosham);
                        valuesHashMap.put("manglik", manglik);
                        valuesHashMap.put("suthajatakam", suthajatakam);
                        valuesHashMap.put("religious", religious);
                        valuesHashMap.put("ethiniCity", ethniCity);
                        valuesHashMap.put("dressCode", dressCode);
                        valuesHashMap.put("readQuran", readQuran);
                        break;
                    case 2056:
                        String education = edit_txt_education_category_value.getText().toString();
                        String educationDetails = edit_edt_education_detail_value.getText().toString();
                        String college = edit_edt_college_value.getText().toString();
                        String employeeIn = edit_txt_employed_in_value.getText().toString();
                        String occupation = edit_txt_occupation_value.getText().toString();
                        String occupationDetails = edit_edt_occupation_detail_value.getText().toString();
                        String currencyValue = edit_txt_currency_value.getText().toString();
                        String annualIncome = edit_edt_annual_income_value.getText().toString();
                        valuesHashMap.put("education", education);
                        valuesHashMap.put("educationDetails", educationDetails);
                        valuesHashMap.put("college", college);
                        valuesHashMap.put("employeeIn", employeeIn);
                        valuesHashMap.put("occupation", occupation);
                        valuesHashMap.put("occupationDetails", occupationDetails);
                        valuesHashMap.put("currencyValue", currencyValue);
                        valuesHashMap.put("annualIncome", annualIncome);
                        break;
                    case 2057:
                        String country = edit_txt_country_value.getText().toString();
                        String residingState = edit_txt_residing_state_value.getText().toString();
                        String residingCity = edit_txt_residing_city_value.getText().toString();
                        String placeOfBirth = edit_txt_placeofbirth_value.getText().toString();
                        String residentStatus = edit_txt_resident_status_value.getText().toString();
                        String citizenship = edit_txt_citizenship_value.getText().toString();
                        valuesHashMap.put("countryLiving", country);
                        valuesHashMap.put("residingState", residingState);
                        valuesHashMap.put("residingCity", residingCity);
                        valuesHashMap.put("placeOfBirth", placeOfBirth);
                        valuesHashMap.put("residentStatus", residentStatus);
                        valuesHashMap.put("citizenship", citizenship);
                        // countryKey is taken from Constants.regCountryKey, not from any field on
                        // screen.
                        valuesHashMap.put("countryKey", Constants.regCountryKey);
                        break;
                    case 2058:
                        String familyValue = edit_txt_family_value.getText().toString();
                        String familyType = edit_txt_family_type_value.getText().toString();
                        String familyStatus = edit_txt_family_status_value.getText().toString();
                        String fatherOccupation = edit_edt_father_occupation_value.getText().toString();
                        String motherOccupation = edit_edt_mother_occupation_value.getText().toString();
                        String familyOrigin = edit_edt_family_origin_value.getText().toString();
                        String brothers = edit_txt_brothers_value.getText().toString();
                        String brothersMarried = edit_txt_brothers_married_value.getText().toString();
                        String sisters = edit_txt_sisters_value.getText().toString();
                        String sistersMarried = edit_txt_sisters_married_value.getText().toString();
                        valuesHashMap.put("familyValue", familyValue);
                        valuesHashMap.put("familyType", familyType);
                        valuesHashMap.put("familyStatus", familyStatus);
                        valuesHashMap.put("fatherOcupation", fatherOccupation);
                        valuesHashMap.put("motherOcupation", motherOccupation);
                        valuesHashMap.put("familyOrigin", familyOrigin);
                        valuesHashMap.put("brotherVal", brothers);
                        valuesHashMap.put("brotherMarriedVal", brothersMarried);
                        valuesHashMap.put("sisterVal", sisters);
                        valuesHashMap.put("sisterMarriedVal", sistersMarried);
                        break;
                    case 2059:
                        valuesHashMap.put("aboutFamily", aboutmyfamilydesc.getText().toString());
                        break;
                    case 2060:
                        String eating = edit_txt_eating_habits_value.getText().toString();
                        String drinking = edit_txt_drinking_habits_value.getText().toString();
                        String smoking = edit_txt_smoking_habits_value.getText().toString();
                        valuesHashMap.put("eatingHabit", eating);
                        valuesHashMap.put("drinkingHabit", drinking);
                        valuesHashMap.put("smokingHabit", smoking);
                        break;
                    case 2061:
                        String hobbies = edit_txt_hobbies_selected_value.getText().toString();
                        String hobbiesOther = edit_txt_hobbies_other_selected_value.getText().toString();
                        String music = edit_txt_music_selected_value.getText().toString();
                        String musicOther = edit_txt_music_other_selected_value.getText().toString();
                        String sports = edit_txt_sports_selected_value.getText().toString();
                        String sportsOther = edit_txt_sports_other__selected_value.getText().toString();
                        String food = edit_txt_food_selected_value.getText().toString();
                        String foodOther = edit_txt_food_other_selected_value.getText().toString();
                        valuesHashMap.put("hobbies", hobbies);
                        valuesHashMap.put("hobbiesOther", hobbiesOther);
                        valuesHashMap.put("music", music);
                        valuesHashMap.put("musicOther", musicOther);
                        valuesHashMap.put("sports", sports);
                        valuesHashMap.put("sportsOther", sportsOther);
                        valuesHashMap.put("food", food);
                        valuesHashMap.put("foodOther", foodOther);
                        break;

                    case 2063:
                        // Partner basic preferences. Ages and heights go out as the text shown in
                        // their from and to fields.
                        String lookingStatus;
                        String ageFrom;
                        String ageTo;
                        String heightFrom;
                        String heightTo;
                        String motherTongue;
                        String physicalStatus;
                        String haveChildren;
                        lookingStatus = edit_partner_txt_looking_status_value.getText().toString();
                        ageFrom = edit_partner_txt_age_from_value.getText().toString();
                        ageTo = edit_partner_txt_age_to_value.getText().toString();
                        heightFrom = edit_partner_txt_height_from_value.getText().toString();
                        heightTo = edit_partner_txt_height_to_value.getText().toString();
                        motherTongue = edit_partner_txt_mother_tongue_value.getText().toString();
                        physicalStatus = edit_partner_txt_physical_status_value.getText().toString();

                        haveChildren = edit_partner_txt_have_children_value.getText().toString();
                        valuesHashMap.put("partnerLookingStatus", lookingStatus);
                        valuesHashMap.put("haveChildren", haveChildren);
                        valuesHashMap.put("partnerFromAge", ageFrom);
                        valuesHashMap.put("partnerToAge", ageTo);
                        valuesHashMap.put("partnerFromHeight", heightFrom);
                        valuesHashMap.put("partnerToHeight", heightTo);
                        valuesHashMap.put("partnerMotherTongue", motherTongue);
                        valuesHashMap.put("partnerPhysicalStatus", physicalStatus);
                        break;
                    case 2064:
                        String partnerReligion;
                        String partnerDenomination;
                        String partnerDioces;
                        String partnerSect;
                        String partnerSubSect;
                        String partnerBranch;
                        String partnerCaste;
                        String partnerCasteDivision;
                        String partnerSubcaste;
                        String partnerStar;
                        String partnerGothram;
                        String partnerGothraVal;
                        String partnerDhosamVal;
                        String partnerManglik;
                        String partnerSuthajatakam;
                        String partnerDivision;
                        String partnerReligious;
                        partnerReligion = edit_txt_partner_religion_value.getText().toString();
                        partnerDenomination = edit_txt_partner_denomination_value.getText().toString();
                        partnerDioces = edit_txt_partner_diocese_value.getText().toString();
                        partnerSect = edit_txt_partner_sect_value.getText().toString();
                        partnerSubSect = edit_txt_partner_sub_sect_value.getText().toString();
                        partnerBranch = edit_txt_partner_branch_value.getText().toString();
                        partnerCaste = edit_txt_partner_caste_value.getText().toString();
                        partnerCasteDivision = edit_txt_partner_caste_division_value.getText().toString();
                        partnerSubcaste = edit_txt_partner_subcaste_value.getText().toString();
                        partnerStar = edit_txt_partner_star_value.getText().toString();
                        partnerGothram = edit_txt_partner_gothram_value.getText().toString();
                        // partnerGothraVal is read from the gothra TextView declared apart from
                        // the main list. partnerGothram comes from a different view.
                        partnerGothraVal = edit_edt_partner_gothra_value.getText().toString();
                        partnerDhosamVal = edit_txt_partner_dhosam_value.getText().toString();
                        partnerManglik = edit_txt_partner_manglik_value.getText().toString();
                        partnerSuthajatakam = edit_txt_partner_suthajatakam_value.getText().toString();
                        partnerDivision = edit_txt_partner_division_value.getText().toString();
                        // partnerReligious reads edit_txt_religious_values_values. That view is
                        // separate from the self section's edit_txt_religious_values_value.
                        partnerReligious = edit_txt_religious_values_values.getText().toString();
                        valuesHashMap.put("partnerReligion", partnerReligion);
                        valuesHashMap.put("partnerDenomination", partnerDenomination);
                        valuesHashMap.put("partnerDioces", partnerDioces);
                        valuesHashMap.put("partnerSect", partnerSect);
                        valuesHashMap.put("partnerSubSect", partnerSubSect);
                        valuesHashMap.put("partnerBranch", partnerBranch);
                        valuesHashMap.put("partnerCaste", partnerCaste);
                        valuesHashMap.put("partnerCasteDivision", partnerCasteDivision);
                        valuesHashMap.put("partnerSubcaste", partnerSubcaste);
                        valuesHashMap.put("partnerStar", partnerStar);
                        valuesHashMap.put("partnerGothram", partnerGothram);
                        valuesHashMap.put("partnerGothraVal", partnerGothraVal);
                        valuesHashMap.put("partnerDhosamVal", partnerDhosamVal);
                        valuesHashMap.put("partnerManglik", partnerManglik);
                        valuesHashMap.put("partnerSuthajatakam", partnerSuthajatakam);
                        valuesHashMap.put("partnerDivision", partnerDivision);
                        valuesHashMap.put("partnerReligious", partnerReligious);
                        break;
                    case 2065:
                        String partenerEdu;
                        String partenerOccup;
                        String partenerIncomeFrom;
                        String partenerIncomeTo;
                        partenerEdu = edit_txt_partner_education_str_value.getText().toString();
                        partenerOccup = edit_txt_partner_occupation_str_value.getText().toString();
                        partenerIncomeFrom = edit_txt_partner_income_from_value.getText().toString();
                        partenerIncomeTo = edit_txt_partner_income_to_value.getText().toString();
                        valuesHashMap.put("partenerEdu", partenerEdu);
                        valuesHashMap.put("partenerOccup", partenerOccup);
                        valuesHashMap.put("partenerIncomeFrom", partenerIncomeFrom);
                        valuesHashMap.put("partenerIncomeTo", partenerIncomeTo);
                        break;
                    case 2066:
                        String partnerCountry;
                        String partenerResUSAState;
                        String partenerResIndState;
                        String partenerResIndCity;
                        String partenerCitizenship;
                        partnerCountry = edit_txt_partner_country_value.getText().toString();
                        partenerResUSAState = edit_txt_partner_resident_usa_state_value.getText().toString();
                        partenerResIndState = edit_txt_partner_resident_indian_state_value.getText().toString();
                        partenerResIndCity = edit_txt_partner_resident_indian_city_value.getText().toString();
                        partenerCitizenship = edit_txt_partner_citizenship_value.getText().toString();
                        valuesHashMap.put("partnerCountry", partnerCountry);
                        // The state and city values are sent only when partnerCountryKey contains
                        // "222" or "98"; otherwise an empty string is sent for that key. contains
                        // is a substring test on the whole key string, not an equality check.
                        valuesHashMap.put("partenerResUSAState", Constants.partnerCountryKey.contains("222") ? partenerResUSAState : "");
                        valuesHashMap.put("partenerResIndState", Constants.partnerCountryKey.contains("98") ? partenerResIndState : "");
                        valuesHashMap.put("partenerResIndCity", Constants.partnerCountryKey.contains("98") ? partenerResIndCity : "");
                        valuesHashMap.put("partenerCitizenship", partenerCitizenship);
                        break;
                    case 2067:
                        String p_eating = edit_edt_partner_eating_habits_value.getText().toString();
                        String p_drinking = edit_edt_partner_drinking_habits_value.getText().toString();
                        String p_smoking = edit_edt_partner_smoking_habits_value.getText().toString();
                        // These keys are the same ones case 2060 uses, but here they are read from
                        // the partner habit fields. Only one case runs per call, so the two sets
                        // never meet in the same map.
                        valuesHashMap.put("eatingHabit", p_eating);
                        valuesHashMap.put("drinkingHabit", p_drinking);
                        valuesHashMap.put("smokingHabit", p_smoking);
                        break;
                    case 2062:
                        valuesHashMap.put("aboutPartner", partnerselfdesc.getText().toString());
                        break;
                }
                // HashMap is Serializable, so this calls the putExtra(String, Serializable)
                // overload. A reader gets the map back with getSerializableExtra and a cast.
                intent.putExtra("updatedHashMap", valuesHashMap);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();

            }
        }
        // Set on every path out of this method, including the first branch, which has already set
        // it.
        Constants.isSelfProfile = true;

    }

    /**
     * Reports whether the annual income field may be edited. The answer depends on the current
     * currency key, or on the old one if the current key is blank.
     */
    private boolean isAnnualIncomeEditable() {

        try {
            // A key that is empty or only whitespace falls back to currencyTypeKeyOld. For
            // example, currencyTypeKey "  " with currencyTypeKeyOld "98" gives false, and
            // currencyTypeKey "12" gives true.
            String monetaryTypeKey = Constants.currencyTypeKey.trim().length() == 0 ? Constants.currencyTypeKeyOld
                    : Constants.currencyTypeKey;
            // The comparison ignores case. Any exception, such as a null key reaching trim or
            // equalsIgnoreCase, ends in the false below.
            return !(monetaryTypeKey.equalsIgnoreCase("98"));
        } catch (Exception ignored) {
            ignored.getMessage();
        }
        return false;
    }

    @Override
    public void onReceiveError(int phase, String errorMessage) {

    }

    /**
     * The arguments are not used. Any selection redraws the whole current section from
     * Constants.EDITPROFILE_SECTION_REQUESTFOR.
     */
    public void onItemSelect(int type, String value, String name) {
        setValuesToView(Constants.EDITPROFILE_SECTION_REQUESTFOR);
    }

    /**
     * Attaches a watcher that tracks, on each text change, whether the field now differs from its
     * starting value. Only the IDs handled in setEditValues keep that result.
     */
    public void addTexwatchListner(EditText edittxtview, String originalvalue) {
        TextWatcher previous = mTextWatchers.get(edittxtview);
        if (previous != null) {
            edittxtview.removeTextChangedListener(previous);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is compared with originalvalue exactly: case-sensitive and not trimmed.
                // Typing back to the original clears the edited flag. With a null originalvalue,
                // every change counts as an edit.
                if (originalvalue != null && originalvalue.equals(s.toString())) setEditValues(edittxtview.getId(), false);
                else setEditValues(edittxtview.getId(), true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mTextWatchers.put(edittxtview, watcher);
        edittxtview.addTextChangedListener(watcher);
    }

    //here setting the each field values whether field updated by user or not
    private void setEditValues(int id, boolean isEdited) {
        // Only these four view IDs have flags. Changes in any other watched field are dropped.
        switch (id) {
            case R.id.edit_edt_education_detail_value:
                isEduDetailEdited = isEdited;
                break;
            case R.id.edit_edt_occupation_detail_value:
                isOccuDetailEdited = isEdited;
                break;
            case R.id.aboutmyfamilydesc:
                isAboutFamilyEdited = isEdited;
                break;
            case R.id.edit_edt_college_value:
                isCollegeEdited = isEdited;
                break;
        }

    }

}
