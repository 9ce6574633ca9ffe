package com.brinora.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.d_2;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.EditprofileSaveModel;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import retrofit2.Response;

/**
 * Edits one profile or partner-preference section, chosen through the static
 * Constants.EDITPROFILE_SECTION_* values, and handles the server's reply to a section save. The
 * host activity must implement EditProfileListener.
 */
public class EditProfileFragment extends d_2 implements View.OnClickListener,  ApiRequestListener {
    private EditProfileListener editProfileListener;
    private Activity context;
    private View rootView = null;
    private LinearLayout save, cancel;
    private LinearLayout edit_occupation_layout;
    private TextView edit_title;

    private View aboutmyfamily_details_layout;
    private View lifestyle_details_layout;
    private View habits_details_layout;

    private View about_me_layout, basic_details_layout, religious_details_layout, professional_details_layout, location_details_layout, family_details_layout;

    private View partner_aboutme_details_layout, partner_basic_details_layout, partner_religious_details_layout, partner_professional_details_layout, partner_location_details_layout, partner_habits_details_layout;

    private TextView edit_txt_star_value, edit_txt_raasi_value, edit_txt_gothram_value, edit_txt_suthajatakam_value, edit_txt_languages_selected_value, edit_txt_complexion_value, edit_txt_body_type_value, edit_txt_family_value_key, edit_txt_hobbies_selected_value, edit_txt_occupation_value, edit_txt_education_category_value, edit_txt_drinking_habits_value, edit_txt_smoking_habits_value, edit_txt_eating_habits_value, edit_txt_brothers_value, edit_txt_sisters_value;
    private EditText edit_edt_mother_occupation_value, edit_edt_father_occupation_value;
    private boolean isFromViewProf = false;
    private String Gothra_display_type = null;
    /**
     * Holds the activity's "fabAction" extra with "" appended, so a missing extra becomes the text
     * "null" rather than null. That is why every check below tests for both empty and "null".
     */
    private String str = "";
    /**
     * Dismissed in the finally block of onReceiveResult, so a failed or unparsable reply still
     * closes it.
     */
    private ProgressDialog progress = null;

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


    /**
     * Implemented by the host activity (enforced in onAttach). newSection identifies the section
     * to open next.
     */
    public interface EditProfileListener {
        public void onClickItem(int newSection);
    }

}
