package com.brinora.ui.fragments;
import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.d_2;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.EditprofileSaveModel;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Edits the member's own profile sections and partner preferences. Each section is saved
 * separately through SaveProfileDetails.
 */
public class EditProfileFragment extends d_2 implements View.OnClickListener, ApiRequestListener {

    private ArrayList<String> nameValuePairs = null;
    private ProgressDialog progress = null;
    /**
     * Starts as an empty instance, and each save replaces it. If a save case fails before
     * reassigning it, the value from the previous save remains.
     */
    private androidx.b.a_2<String, String> urlParameters = new androidx.b.a_2<>();
    private EditText
            edit_edt_annual_income_value;
    private String annualIncomeOldKey = "";
    private Activity context;
    private EditText edit_txt_residing_state_value;
    private EditText edit_edt_college_value;
    private String aboutme_old_desc;
    private EditText aboutmedesc;
    private String aboutpartner_old_desc;
    private EditText partnerselfdesc;
    private String aboutmyfamily_old_desc;
    private EditText aboutmyfamilydesc;
    private EditText edit_txt_placeofbirth_value;
    private TextView edit_txt_eating_habits_value;
    private TextView edit_txt_drinking_habits_value;
    private TextView edit_txt_smoking_habits_value;
    private EditText edit_txt_residing_city_value;
    private EditText edit_edt_gothra_value;
    private TextView edit_txt_partner_education_str_value;
    private TextView edit_txt_partner_occupation_str_value;
    private TextView edit_txt_partner_income_from_value;
    private TextView edit_txt_partner_income_to_value;
    private TextView edit_partner_txt_looking_status_value;
    private TextView edit_partner_txt_age_from_value;
    private TextView edit_partner_txt_age_to_value;
    private TextView edit_partner_txt_height_from_value;
    private TextView edit_partner_txt_height_to_value;
    private TextView edit_partner_txt_have_children_value;
    private TextView edit_partner_txt_physical_status_value;
    private LinearLayout edit_net_worth_layout;
    private TextView edit_partner_txt_mother_tongue_value;
    private TextView edit_txt_partner_country_value;
    private TextView edit_txt_partner_resident_usa_state_value;
    private TextView edit_txt_partner_resident_indian_state_value;
    private TextView edit_txt_partner_resident_indian_city_value;
    private TextView edit_txt_partner_citizenship_value;
    private EditText etNetworth;
    private EditText edit_edt_mother_name_value;
    private EditText edit_edt_father_name_value;
    private EditText edit_edt_mother_native_place_value;
    private EditText edit_edt_father_native_place_value;
    private EditText edit_edt_family_origin_value;
    private EditText edit_edt_father_occupation_value;
    private EditText edit_edt_mother_occupation_value;
    private EditText edit_edt_mother_house_name_value;
    private EditText edit_edt_father_house_name_value;
    private TextView edit_txt_religious_values_value;
    private EditText edit_edt_name_value;
    private EditText edit_edt_education_detail_value;
    private EditText edit_edt_occupation_detail_value;
    private EditText edit_txt_food_other_selected_value;
    private EditText edit_txt_music_other_selected_value;
    private EditText edit_txt_hobbies_other_selected_value;
    private EditText edit_txt_sports_other__selected_value;
    private EditText edit_edt_partner_eating_habits_value,
            edit_edt_partner_drinking_habits_value,
            edit_edt_partner_smoking_habits_value;
    /**
     * Set to "Suddha jadhagam" to switch the community save into the Suthajatakam form of the
     * dosham fields.
     */
    private String varDhosamLabelDisplay = null;
    private TextView edit_txt_weight_value;
    private TextView edit_txt_hobbies_selected_value;
    private TextView edit_txt_music_selected_value;
    private TextView edit_txt_sports_selected_value;
    private TextView edit_txt_food_selected_value;
    private ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    /**
     * The fragment itself receives the results of the calls it queues.
     */
    private ApiRequestListener mListener = this;
    /**
     * Holds every save call made by this fragment. Entries are only added in this method.
     */
    private List<Call> mCallList = new ArrayList<>();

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
                            String PBranch = CommonUtilities.getInstance().getAnyKey(Constants.partnerBranchVal);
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

}
