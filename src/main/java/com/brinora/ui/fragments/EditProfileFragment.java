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
     * Only passes the state to Fragment. The base class accepts an initial saved state only before
     * the fragment is added to a manager, and it throws IllegalStateException after that.
     */
    @Override
    public void setInitialSavedState(SavedState state) {
            super.setInitialSavedState(state);
    }

}
