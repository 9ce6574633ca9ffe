package com.brinora.ui.fragments;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.d_2;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;

/**
 * One click handler serves cancel, save, and every editable field. Save checks the section chosen
 * in Constants, and field taps hand off to EditProfileListener.
 */
public class EditProfileFragment extends d_2 implements View.OnClickListener, ApiRequestListener {
    private Activity context;
    private EditProfileListener editProfileListener;
    /**
     * Change flags for the career and about-family sections. Save submits those sections only when
     * a relevant flag is true.
     */
    private boolean isAboutFamilyEdited = false, isEduDetailEdited = false, isCollegeEdited = false, isOccuDetailEdited = false, isEdited = false;
    /**
     * Display flags for the member's own religious fields. "1" makes the matching field required
     * at save, while null or any other value skips the check.
     */
    private String Ethnicity_diplay = null,Suthajathakam_diplay = null,
            Gothram_diplay = null,
            Gothra_display = null,
            Raasi_diplay = null,
            Dosham_diplay = null;

    /**
     * Display flags for the partner religious fields, with the same rule: "1" makes the field
     * required at save.
     */
    private String
            PP_Religion_display =null,
            PP_Denomination_display=null,
            PP_Sect_display =null,
            PP_Caste_display =null,
            PP_Division_display =null,
            PP_Subcaste_display =null,
            PP_Gothram_display =null,
            PP_Dhosam_display =null,
            PP_Star_display =null;

    private EditText edit_edt_name_value;
    private EditText aboutmedesc;
    private EditText edit_edt_occupation_detail_value;
    private EditText edit_edt_annual_income_value;
    private EditText edit_txt_country_value;
    private EditText edit_txt_residing_state_value;
    private EditText edit_txt_residing_city_value;
    private EditText edit_txt_resident_status_value;
    private EditText etNetworth;
    private EditText edit_txt_placeofbirth_value;
    private EditText edit_edt_gothra_value;

    /* Text View */

    private TextView edit_txt_currency_value, edit_txt_raasi_value, edit_txt_dhosam_value, edit_txt_ethinicity_value, edit_txt_gothram_value;
    private LinearLayout edit_net_worth_layout,
    /* Layouts */
    edit_manglik_layout,
    edit_resident_status_layout,edit_partner_resident_indian_city_layout,edit_partner_resident_indian_state_layout,edit_partner_resident_usa_state_layout;
    private TextView edit_txt_family_value, edit_txt_family_type_value, edit_txt_family_status_value, edit_txt_brothers_value, edit_txt_sisters_value, edit_txt_brothers_married_value, edit_txt_sisters_married_value;
    private TextView edit_txt_profile_created_by_value, edit_txt_height_value, edit_txt_physical_status_value, edit_txt_children_living_status_value, edit_txt_occupation_value, edit_txt_manglik_value;
    private TextView edit_txt_education_category_value, edit_txt_employed_in_value, edit_txt_partner_religion_value,edit_txt_partner_denomination_value,
            edit_txt_partner_caste_value,edit_txt_partner_subcaste_value,edit_txt_partner_sect_value, edit_txt_partner_division_value, edit_txt_partner_gothram_value,
            edit_txt_partner_star_value,edit_txt_partner_resident_indian_city_value, edit_txt_partner_dhosam_value,
            edit_txt_partner_resident_indian_state_value,edit_txt_partner_resident_usa_state_value;

    /**
     * Starts empty, and the cancel path goes to the view profile only when it is non-empty.
     */
    private String str="";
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
}
