package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.d_2;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.CustomEditText;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;

/**
 * Shows one edit-profile section at a time. Pending edits live in static Constants fields rather
 * than in this fragment, so they outlive a fragment instance and are shared with the screens that
 * write them.
 */
public class EditProfileFragment extends d_2 implements View.OnClickListener,ApiRequestListener {

    private Activity context;
    private View about_me_layout, basic_details_layout, aboutmyfamily_details_layout;
    private EditText aboutmedesc,aboutmyfamilydesc;
    /**
     * Hold the descriptions as loaded from the server, for comparison with what the user types.
     */
    private String aboutme_old_desc,aboutmyfamily_old_desc,aboutpartner_old_desc;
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
                    if (PP_SubSect_diplay != null && !PP_SubSect_diplay.isEmpty() && Integer.parseInt(PP_Sect_diplay) == 1) {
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
                        edit_edt_annual_income_value.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.core.content.a_2.a(context, R.drawable.refine_right_arrow_gray), null);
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
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.DENOMINATION != null) {
                        PP_Denomination = Constants.epModel.MEMBERPARTNERINFO.DENOMINATION.VALUE;
                        PP_Denomination_display = Constants.epModel.MEMBERPARTNERINFO.DENOMINATION.DISPTYPE;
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
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.DIOCESE != null) {
                        PP_Diocese = Constants.epModel.MEMBERPARTNERINFO.DIOCESE.VALUE;
                        PP_Diocese_display = Constants.epModel.MEMBERPARTNERINFO.DIOCESE.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.DIVISION != null) {
                        PP_Division = Constants.epModel.MEMBERPARTNERINFO.DIVISION.VALUE;
                        PP_Division_display = Constants.epModel.MEMBERPARTNERINFO.DIVISION.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.BRANCH != null) {
                        PP_Branch = Constants.epModel.MEMBERPARTNERINFO.BRANCH.VALUE;
                        PP_Branch_key = Constants.epModel.MEMBERPARTNERINFO.BRANCH.KEY;
                        PP_Branch_display = Constants.epModel.MEMBERPARTNERINFO.BRANCH.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.SUBCASTE != null) {
                        PP_Subcaste = Constants.epModel.MEMBERPARTNERINFO.SUBCASTE.VALUE;
                        PP_Subcaste_display = Constants.epModel.MEMBERPARTNERINFO.SUBCASTE.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.GOTHRAM != null) {
                        PP_Gothram = Constants.epModel.MEMBERPARTNERINFO.GOTHRAM.VALUE;
                        PP_Gothram_key = Constants.epModel.MEMBERPARTNERINFO.GOTHRAM.KEY;
                        PP_Gothram_display = Constants.epModel.MEMBERPARTNERINFO.GOTHRAM.DISPTYPE;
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

}
