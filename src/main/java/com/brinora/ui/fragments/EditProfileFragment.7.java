package com.brinora.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import java.util.HashMap;

/**
 * Fragment that edits one profile section at a time. It tracks which text fields the user changed
 * and returns the section's values when the edit finishes.
 */
public class EditProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener {

    private Activity context;
    //* EditText Fields *//
    private EditText edit_edt_name_value, edit_edt_religion_value, edit_edt_denomination_value, edit_edt_caste_value, edit_edt_division_value, edit_edt_sect_value, edit_edt_subcaste_value,
            edit_edt_caste_division_value, edit_edt_branch_value, edit_edt_diocese_value, edit_edt_dosham_value,
            edit_edt_education_detail_value, edit_edt_occupation_detail_value, edit_edt_college_value, edit_edt_annual_income_value,
            edit_edt_father_occupation_value, edit_edt_mother_occupation_value, edit_edt_family_origin_value, edit_txt_hobbies_other_selected_value,
            edit_edt_partner_eating_habits_value, edit_edt_partner_drinking_habits_value, edit_edt_partner_smoking_habits_value, edit_txt_music_other_selected_value,
            edit_txt_food_other_selected_value, edit_txt_country_value, edit_txt_residing_state_value, edit_txt_residing_city_value, edit_txt_placeofbirth_value, edit_txt_resident_status_value, edit_txt_citizenship_value;

    private TextView edit_edt_partner_gothra_value;
    private TextView edit_txt_profile_created_by_value, edit_txt_height_value, edit_txt_no_of_children_value, edit_txt_children_living_status_value, edit_txt_body_type_value, edit_txt_complexion_value, edit_txt_physical_status_value, edit_txt_languages_selected_value,
            edit_txt_raasi_value, edit_txt_gothram_value, edit_txt_dhosam_value, edit_txt_manglik_value, edit_txt_hobbies_selected_value, edit_txt_religious_values_value, edit_txt_ethinicity_value, edit_txt_dresscode_value,
            edit_txt_readquran_value, edit_txt_education_category_value, edit_txt_employed_in_value, edit_txt_occupation_value, edit_txt_music_selected_value, edit_txt_sports_selected_value, edit_txt_food_selected_value, edit_txt_currency_value, edit_txt_family_value, edit_txt_family_type_value, edit_txt_family_status_value,
            edit_txt_brothers_value, edit_txt_brothers_married_value, edit_txt_sisters_value, edit_txt_sisters_married_value, edit_txt_eating_habits_value, edit_txt_drinking_habits_value, edit_txt_smoking_habits_value,
            edit_partner_txt_looking_status_value, edit_partner_txt_age_from_value, edit_partner_txt_age_to_value, edit_partner_txt_height_from_value, edit_partner_txt_height_to_value, edit_partner_txt_have_children_value, edit_partner_txt_mother_tongue_value, edit_partner_txt_physical_status_value,
            edit_txt_partner_religion_value, edit_txt_partner_denomination_value, edit_txt_partner_diocese_value, edit_txt_partner_sect_value, edit_txt_partner_sub_sect_value, edit_txt_partner_branch_value, edit_txt_partner_caste_value,
            edit_txt_partner_caste_division_value, edit_txt_partner_subcaste_value, edit_txt_partner_star_value, edit_txt_partner_gothram_value, edit_txt_partner_dhosam_value, edit_txt_partner_manglik_value, edit_txt_partner_suthajatakam_value,
            edit_txt_partner_division_value, edit_txt_religious_values_values, edit_txt_partner_education_str_value, edit_txt_partner_occupation_str_value, edit_txt_partner_income_from_value, edit_txt_partner_income_to_value,
            edit_txt_partner_country_value, edit_txt_partner_resident_usa_state_value, edit_txt_partner_resident_indian_state_value, edit_txt_partner_resident_indian_city_value, edit_txt_partner_citizenship_value;
    private EditText aboutmedesc, aboutmyfamilydesc;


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
            getActivity().finish();
            Intent returnIntent = getActivity().getIntent();
            returnIntent.putExtra("communicationFrom", "Comm_Receive");
            // "" + 0 sends the position as the String "0", not as an int extra.
            returnIntent.putExtra("spinPosition", "" + 0);
            context.setResult(101, returnIntent);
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
    public void onItemSelect(int position, String oldValue, String rampName) {
        setValuesToView(Constants.EDITPROFILE_SECTION_REQUESTFOR);
    }

    /**
     * Attaches a watcher that tracks, on each text change, whether the field now differs from its
     * starting value. Only the IDs handled in setEditValues keep that result.
     */
    public void addTexwatchListner(EditText edittxtview, String originalvalue) {
        edittxtview.addTextChangedListener(new TextWatcher() {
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
        });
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


    /**
     * Callback that reports the position of a tapped item to the host.
     */
    public interface EditProfileListener {
        void onClickItem(int position);
    }
}
