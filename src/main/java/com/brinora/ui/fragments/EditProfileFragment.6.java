package com.brinora.ui.fragments;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.d_2;
import com.brinora.config.Constants;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;

/**
 * Edit-profile screen. On pause it copies non-empty field text into static holders on Constants
 * and EditProfileActivity, chosen by Constants.EDITPROFILE_SECTION_REQUESTFOR.
 */
public class EditProfileFragment extends d_2 implements View.OnClickListener, ApiRequestListener {
    private EditText edit_edt_college_value, edit_edt_annual_income_value, edit_edt_occupation_detail_value,
            edit_edt_education_detail_value, edit_edt_mother_occupation_value,
            edit_edt_mother_native_place_value, edit_edt_mother_name_value,
            edit_edt_family_origin_value, edit_edt_father_occupation_value,
            edit_edt_father_name_value, edit_edt_father_house_name_value,
            edit_edt_mother_house_name_value, edit_edt_father_native_place_value,
            edit_edt_gothra_value, edit_edt_name_value, edit_txt_residing_state_value,
            edit_txt_residing_city_value, edit_txt_placeofbirth_value, etNetworth;
    private Activity context;
    private LinearLayout  edit_gothra_layout;

    private EditText edit_txt_hobbies_other_selected_value;
    private EditText edit_txt_sports_other__selected_value;
    private EditText edit_txt_food_other_selected_value;
    private EditText edit_txt_music_other_selected_value;
    private String str = "";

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

}
