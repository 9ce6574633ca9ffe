package com.brinora.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import androidx.fragment.app.d_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brinora.config.Constants;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonUtilities;
import com.google.android.material.appbar.AppBarLayout;
import java.util.HashMap;

/**
 * fragment to display profile details
 *
 */

public class ViewProfileFragment extends d_2 implements View.OnClickListener,
        SwipeRefreshLayout.b_2, ShortlistSendinterestDialog.Listener, ApiRequestListener, PhotoActionClick, AppBarLayout.c_2 {


    /**
     * Used to post updates to the UI thread and to cancel the shared progress dialog, so it must
     * be set before editProfileUpdate runs.
     */
    private Activity mActivity;
    /**
     * The profile shown by this fragment. editProfileUpdate patches its sections in place instead
     * of reloading it, then redraws only the affected table.
     */
    private ViewProfileModelNew vpModelNew;
    private ProgressBar progressTotal = null;
    private CustomTextView religiousdetails_edit, professionalinfo_edit, location_edit, memberfamilyinfo_edit, habits_edit, memberlifestyle_edit,
            partnerbasicdetail_edit, partnerprofessional_edit, partnerlocation_edit, partnerhabits_edit, aboutmyfamily;

    private TableLayout basicdeatils_layout, religiousinfo_layout, professionalinfo_layout, locationinfo_layout, habits_layout, memberfamilyinfo_layout,
            memberlifestyle_layout, partnerbasicdetail_layout, partnerlocation_layout, partnerhabits_layout, partnerreligious_layout, partnerprofessional_layout;
    private LinearLayout religiousinfo_dynamic, professionalinfo_dynamic, locationinfo_dynamic, memberfamilyinfo_dynamic, habits_dynamic,
            memberlifestyle_dynamic, partnerbasicdetail_dynamic, partnerlocation_dynamic, partnerhabits_dynamic, partnerprofessional_dynamic;

    /**
     * May be null; it is dismissed only when it exists and is showing.
     */
    private ProgressDialog progress = null;


    /**
     * Profile update change
     */

    private void editProfileUpdate(final Intent data) {
        try {
            // Everything below touches views, so it is posted to the UI thread. When this is
            // already called on the UI thread, run() executes inline and the surrounding try
            // catches its exceptions; when it is posted from another thread, run() executes later,
            // outside that try.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The progress indicators are hidden before the section work, so they are gone
                    // even if the update below throws.
                    progressTotal.setVisibility(View.GONE);
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                    // Both the fragment's own dialog and the shared one from CommonUtilities are
                    // dismissed, because either may have been shown during the save.
                    CommonUtilities.getInstance().cancelProgressDialog(mActivity);
                    // Every case reads from this map, so the intent must carry a serializable
                    // HashMap under "updatedHashMap". A missing extra makes the first get throw.
                    final HashMap<String, Object> hmUpdateddata = (HashMap<String, Object>) data.getSerializableExtra("updatedHashMap");
                    // The section comes from the static Constants.EDITPROFILE_SECTION_REQUESTFOR,
                    // not from the intent, so that value must still name the section whose data is
                    // in "updatedHashMap". An unknown code matches no case and changes nothing
                    // beyond hiding the progress indicators.
                    switch (Constants.EDITPROFILE_SECTION_REQUESTFOR) {

                        case 2053: // about myself
                            // The text is written only when ABOUT_MYSELF already has entries.
                            // setAboutMySelf runs either way, so the view is redrawn even when
                            // nothing changed.
                            if (hmUpdateddata.get("aboutMe") != null && vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF != null && vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF.size() > 0) {
                                ((androidx.b.a_2) vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF).setValueAt(1, hmUpdateddata.get("aboutMe"));
                            }
                            setAboutMySelf();
                            break;
                        case 2054: // basic details
                            // Missing keys become "" so that updateProfData and the blank checks
                            // below keep the old profile value instead of writing an empty one.
                            String profCreatedBy = hmUpdateddata.get("profCreated") != null ? (String) hmUpdateddata.get("profCreated") : "";
                            String name = hmUpdateddata.get("name") != null ? (String) hmUpdateddata.get("name") : "";
                            String height = hmUpdateddata.get("height") != null ? (String) hmUpdateddata.get("height") : "";
                            String noChildren = hmUpdateddata.get("noChildrens") != null ? (String) hmUpdateddata.get("noChildrens") : "";
                            String childrenStatus = hmUpdateddata.get("childrensLiving") != null ? (String) hmUpdateddata.get("childrensLiving") : "";
                            String bodyType = hmUpdateddata.get("bodyType") != null ? (String) hmUpdateddata.get("bodyType") : "";
                            String complexion = hmUpdateddata.get("complexion") != null ? (String) hmUpdateddata.get("complexion") : "";
                            String physicalStatus = hmUpdateddata.get("physicalStatus") != null ? (String) hmUpdateddata.get("physicalStatus") : "";
                            String languageKnown = hmUpdateddata.get("languageKnown") != null ? (String) hmUpdateddata.get("languageKnown") : "";
                            String weight = hmUpdateddata.get("weight") != null ? (String) hmUpdateddata.get("weight") : "";

                            if (vpModelNew.MEMBERINFO.BASICDETAILS != null) {
                                vpModelNew.MEMBERINFO.BASICDETAILS.NAME = updateProfData(vpModelNew.MEMBERINFO.BASICDETAILS.NAME, "Name", name);
                                if (vpModelNew.MEMBERINFO.BASICDETAILS.HEIGHT != null && !height.trim().equalsIgnoreCase("")) {
                                    // Only the part before the first "/" is kept, and it is not
                                    // trimmed. "X / Y" is stored as "X ", and a value without "/"
                                    // is stored whole. Blank heights are skipped so the shown
                                    // height stays.
                                    vpModelNew.MEMBERINFO.BASICDETAILS.HEIGHT.setValueAt(1, height != null && height.contains("/") ? height.substring(0, height.indexOf("/")) : height);
                                }

                                vpModelNew.MEMBERINFO.BASICDETAILS.BODY_TYPE = updateProfData(vpModelNew.MEMBERINFO.BASICDETAILS.BODY_TYPE, "Body Type", bodyType);
                                vpModelNew.MEMBERINFO.BASICDETAILS.COMPLEXION = updateProfData(vpModelNew.MEMBERINFO.BASICDETAILS.COMPLEXION, "Complexion", complexion);
                                vpModelNew.MEMBERINFO.BASICDETAILS.LANGUAGES_SELECTED = updateProfData(vpModelNew.MEMBERINFO.BASICDETAILS.LANGUAGES_SELECTED, "Languages Known", languageKnown);
                                vpModelNew.MEMBERINFO.BASICDETAILS.PHYSICAL_STATUS = updateProfData(vpModelNew.MEMBERINFO.BASICDETAILS.PHYSICAL_STATUS, "Physical Status", physicalStatus);
                                vpModelNew.MEMBERINFO.BASICDETAILS.PROFILE_CREATED_BY = updateProfData(vpModelNew.MEMBERINFO.BASICDETAILS.PROFILE_CREATED_BY, "Profile Created For", profCreatedBy);
                                vpModelNew.MEMBERINFO.BASICDETAILS.WEIGHT = updateProfData(vpModelNew.MEMBERINFO.BASICDETAILS.WEIGHT, "Weight", weight);
                                vpModelNew.MEMBERINFO.BASICDETAILS.NO_OF_CHILDREN = updateProfData(vpModelNew.MEMBERINFO.BASICDETAILS.NO_OF_CHILDREN, "No of children", noChildren);
                                vpModelNew.MEMBERINFO.BASICDETAILS.CHILDREN_LIVING_STATUS = updateProfData(vpModelNew.MEMBERINFO.BASICDETAILS.CHILDREN_LIVING_STATUS, "Children Living Status", childrenStatus);

                                // Unlike the other sections, the basic details table is rebuilt
                                // whatever Constants.isSelfProfile says.
                                if (basicdeatils_layout != null) {
                                    // The table is emptied before the rebuild, so setBasicDetails
                                    // starts from an empty layout.
                                    basicdeatils_layout.removeAllViews();
                                    basicdeatils_layout.invalidate();
                                    setBasicDetails();
                                }
                            }
                            break;
                        case 2055: // religious info
                            String partnerReligion = hmUpdateddata.get("religion") != null ? (String) hmUpdateddata.get("religion") : "";
                            String partnerDenomination = hmUpdateddata.get("denomination") != null ? (String) hmUpdateddata.get("denomination") : "";
                            String partnerCaste = hmUpdateddata.get("caste") != null ? (String) hmUpdateddata.get("caste") : "";
                            String partnerDivision = hmUpdateddata.get("division") != null ? (String) hmUpdateddata.get("division") : "";
                            String partnerSect = hmUpdateddata.get("sect") != null ? (String) hmUpdateddata.get("sect") : "";
                            String partnerSubcaste = hmUpdateddata.get("subCaste") != null ? (String) hmUpdateddata.get("subCaste") : "";
                            String partnerCasteDivision = hmUpdateddata.get("casteDivision") != null ? (String) hmUpdateddata.get("casteDivision") : "";
                            String partnerBranch = hmUpdateddata.get("branch") != null ? (String) hmUpdateddata.get("branch") : "";
                            String partnerDiocese = hmUpdateddata.get("diocese") != null ? (String) hmUpdateddata.get("diocese") : "";
                            String partnerStar = hmUpdateddata.get("star") != null ? (String) hmUpdateddata.get("star") : "";
                            String partnerRaasi = hmUpdateddata.get("raasi") != null ? (String) hmUpdateddata.get("raasi") : "";
                            String partnerGothram = hmUpdateddata.get("gothram") != null ? (String) hmUpdateddata.get("gothram") : "";
                            String partnerDhosam = hmUpdateddata.get("dhosam") != null ? (String) hmUpdateddata.get("dhosam") : "";
                            String partnerManglik = hmUpdateddata.get("manglik") != null ? (String) hmUpdateddata.get("manglik") : "";
                            String partnerSuthajatakam = hmUpdateddata.get("suthajatakam") != null ? (String) hmUpdateddata.get("suthajatakam") : "";
                            String partnerReligiousValue = hmUpdateddata.get("religious") != null ? (String) hmUpdateddata.get("religious") : "";
                            // These two have no "" default. A missing key passes null to
                            // updateProfData, which keeps the existing entry.
                            String partnerDressCode = (String) hmUpdateddata.get("dressCode");
                            String partnerReadQuran = (String) hmUpdateddata.get("readQuran");

                            if (vpModelNew.MEMBERINFO.RELIGIOUSINFO != null) {
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.RELIGION = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.RELIGION, "Religion", partnerReligion);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.DENOMINATION = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.DENOMINATION, "Denomination", partnerDenomination);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.CASTE = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.CASTE, "Caste", partnerCaste);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.DIVISION = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.DIVISION, "Division", partnerDivision);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.SECT = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.SECT, "Sect", partnerSect);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.SUBCASTE = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.SUBCASTE, "Subcaste", partnerSubcaste);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.CASTE_DIVISION = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.CASTE_DIVISION, "Caste", partnerCasteDivision);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.BRANCH = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.BRANCH, "Branch", partnerBranch);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.DIOCESE = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.DIOCESE, "Diocees", partnerDiocese);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.STAR = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.STAR, "Star", partnerStar);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.RAASI = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.RAASI, "Raasi", partnerRaasi);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.GOTHRAM = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.GOTHRAM, "Gothram", partnerGothram);

                                // When dhosam is "yes", position 1 of DHOSAM takes the manglik
                                // string rather than "yes". The next check is its exact opposite,
                                // so exactly one of the two writes runs whenever DHOSAM is
                                // non-empty.
                                if (vpModelNew.MEMBERINFO.RELIGIOUSINFO.DHOSAM != null && vpModelNew.MEMBERINFO.RELIGIOUSINFO.DHOSAM.size() > 0 && partnerDhosam.toLowerCase().equalsIgnoreCase("yes")) {
                                    vpModelNew.MEMBERINFO.RELIGIOUSINFO.DHOSAM.setValueAt(1, partnerManglik);
                                }
                                // This branch has no blank check, so an empty dhosam value does
                                // overwrite position 1.
                                if (vpModelNew.MEMBERINFO.RELIGIOUSINFO.DHOSAM != null && vpModelNew.MEMBERINFO.RELIGIOUSINFO.DHOSAM.size() > 0 && !partnerDhosam.toLowerCase().equalsIgnoreCase("yes")) {
                                    vpModelNew.MEMBERINFO.RELIGIOUSINFO.DHOSAM.setValueAt(1, partnerDhosam);
                                }
                                // MANGLIK is written only for a non-blank value, independently of
                                // the dhosam branch above.
                                if (vpModelNew.MEMBERINFO.RELIGIOUSINFO.MANGLIK != null && vpModelNew.MEMBERINFO.RELIGIOUSINFO.MANGLIK.size() > 0 && !partnerManglik.trim().equalsIgnoreCase("")) {
                                    vpModelNew.MEMBERINFO.RELIGIOUSINFO.MANGLIK.setValueAt(1, partnerManglik);
                                }

                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.SUTHAJATAKAM = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.SUTHAJATAKAM, "Suthajatakam", partnerSuthajatakam);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.RELIGIOUS_VALUES = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.RELIGIOUS_VALUES, "Religious Values", partnerReligiousValue);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.READQURAN = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.READQURAN, "Read Quran", partnerReadQuran);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.DRESSUP = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.DRESSUP, "Dress of modesty", partnerDressCode);

                                // For any other profile the model is still patched, but the edit
                                // links and the section table are neither shown nor rebuilt.
                                if (Constants.isSelfProfile) {
                                    religiousdetails_edit.setVisibility(View.VISIBLE);
                                    religiousinfo_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERINFO.RELIGIOUSINFO != null && religiousinfo_layout != null) {
                                        religiousinfo_layout.removeAllViews();
                                        religiousinfo_layout.invalidate();
                                        setReligiousInfo();
                                    }
                                }
                            }

                            break;
                        case 2056: // professional info
                            String partnerEduction = hmUpdateddata.get("education") != null ? (String) hmUpdateddata.get("education") : "";
                            String partnerMeduction = hmUpdateddata.get("educationDetails") != null ? (String) hmUpdateddata.get("educationDetails") : "";
                            // partnerResidentState holds the "college" value and
                            // partnerResidentDistrict holds "employeeIn"; they feed
                            // INSTITUTIONNAME and EMPLOYED_IN.
                            String partnerResidentState = hmUpdateddata.get("college") != null ? (String) hmUpdateddata.get("college") : "";
                            String partnerResidentDistrict = hmUpdateddata.get("employeeIn") != null ? (String) hmUpdateddata.get("employeeIn") : "";

                            String partnerOccupation = hmUpdateddata.get("occupation") != null ? (String) hmUpdateddata.get("occupation") : "";
                            String partnerOccupationDetails = hmUpdateddata.get("occupationDetails") != null ? (String) hmUpdateddata.get("occupationDetails") : "";
                            String partnerAnnualIncome = hmUpdateddata.get("annualIncome") != null ? (String) hmUpdateddata.get("annualIncome") : "";

                            // Only PROFESSIONALDETAIL is checked here, but the following lines
                            // also dereference PROFESSIONALINFO, so that object must already
                            // exist.
                            if (vpModelNew.MEMBERINFO.PROFESSIONALDETAIL != null) {
                                vpModelNew.MEMBERINFO.PROFESSIONALDETAIL.EDUCATION_SUBCATEGORY = updateProfData(vpModelNew.MEMBERINFO.PROFESSIONALDETAIL.EDUCATION_SUBCATEGORY, "Education", partnerEduction);
                                vpModelNew.MEMBERINFO.PROFESSIONALINFO.EDUCATION_DETAIL = updateProfData(vpModelNew.MEMBERINFO.PROFESSIONALINFO.EDUCATION_DETAIL, "Education Detail", partnerMeduction);
                                vpModelNew.MEMBERINFO.PROFESSIONALINFO.INSTITUTIONNAME = updateProfData(vpModelNew.MEMBERINFO.PROFESSIONALINFO.INSTITUTIONNAME, "College / Institutionn", partnerResidentState);
                                vpModelNew.MEMBERINFO.PROFESSIONALINFO.EMPLOYED_IN = updateProfData(vpModelNew.MEMBERINFO.PROFESSIONALINFO.EMPLOYED_IN, "Employed in", partnerResidentDistrict);
                                vpModelNew.MEMBERINFO.PROFESSIONALINFO.OCCUPATION = updateProfData(vpModelNew.MEMBERINFO.PROFESSIONALINFO.OCCUPATION, "Occupation", partnerOccupation);
                                vpModelNew.MEMBERINFO.PROFESSIONALINFO.OCCUPATION_DETAIL = updateProfData(vpModelNew.MEMBERINFO.PROFESSIONALINFO.OCCUPATION_DETAIL, "Occupation Detail", partnerOccupationDetails);
                                vpModelNew.MEMBERINFO.PROFESSIONALINFO.ANNUAL_INCOME = updateProfData(vpModelNew.MEMBERINFO.PROFESSIONALINFO.ANNUAL_INCOME, "Annual Income", partnerAnnualIncome);

                                if (Constants.isSelfProfile) {
                                    professionalinfo_edit.setVisibility(View.VISIBLE);
                                    professionalinfo_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERINFO.PROFESSIONALINFO != null && professionalinfo_layout != null) {
                                        professionalinfo_layout.removeAllViews();
                                        professionalinfo_layout.invalidate();
                                        setProfessionalInfo();
                                    }
                                }
                            }

                            break;
                        case 2057: // residence
                            String sCountry = hmUpdateddata.get("countryLiving") != null ? (String) hmUpdateddata.get("countryLiving") : "";
                            String sState = hmUpdateddata.get("residingState") != null ? (String) hmUpdateddata.get("residingState") : "";
                            String sDistrict = hmUpdateddata.get("residingCity") != null ? (String) hmUpdateddata.get("residingCity") : "";
                            String sResidStatus = hmUpdateddata.get("residentStatus") != null ? (String) hmUpdateddata.get("residentStatus") : "";
                            String sCitizenship = hmUpdateddata.get("citizenship") != null ? (String) hmUpdateddata.get("citizenship") : "";
                            String sCountryKey = hmUpdateddata.get("countryKey") != null ? (String) hmUpdateddata.get("countryKey") : "";

                            if (vpModelNew.MEMBERINFO.RESIDENCE != null) {
                                vpModelNew.MEMBERINFO.RESIDENCE.COUNTRY = updateProfData(vpModelNew.MEMBERINFO.RESIDENCE.COUNTRY, "Country", sCountry);
                                vpModelNew.MEMBERINFO.RESIDENCE.CITIZENSHIP = updateProfData(vpModelNew.MEMBERINFO.RESIDENCE.CITIZENSHIP, "Citizenship", sCitizenship);
                                vpModelNew.MEMBERINFO.RESIDENCE.RESIDENT_STATUS = updateProfData(vpModelNew.MEMBERINFO.RESIDENCE.RESIDENT_STATUS, "Resident Status", sResidStatus);
                                vpModelNew.MEMBERINFO.RESIDENCE.RESIDING_CITY = updateProfData(vpModelNew.MEMBERINFO.RESIDENCE.RESIDING_CITY, "City", sDistrict);
                                vpModelNew.MEMBERINFO.RESIDENCE.RESIDING_STATE = updateProfData(vpModelNew.MEMBERINFO.RESIDENCE.RESIDING_STATE, "State", sState);

                                // COUNTRYID is only overwritten with a non-blank countryKey, so an
                                // empty key keeps the previous country id.
                                if (vpModelNew.MEMBERINFO.RESIDENCE.COUNTRYID != null && vpModelNew.MEMBERINFO.RESIDENCE.COUNTRYID.size() > 0 && !sCountryKey.trim().equalsIgnoreCase("")) {
                                    vpModelNew.MEMBERINFO.RESIDENCE.COUNTRYID.setValueAt(1, sCountryKey);
                                }

                                if (Constants.isSelfProfile) {
                                    location_edit.setVisibility(View.VISIBLE);
                                    locationinfo_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERINFO.RESIDENCE != null && locationinfo_layout != null) {
                                        locationinfo_layout.removeAllViews();
                                        locationinfo_layout.invalidate();
                                        setLocation();
                                    }
                                }
                            }


                            break;
                        case 2058: // family info
                            String sFamilyValue = hmUpdateddata.get("familyValue") != null ? (String) hmUpdateddata.get("familyValue") : "";
                            String sFamilyType = hmUpdateddata.get("familyType") != null ? (String) hmUpdateddata.get("familyType") : "";
                            String sFamilyStatus = hmUpdateddata.get("familyStatus") != null ? (String) hmUpdateddata.get("familyStatus") : "";
                            String sFatherOcupation = hmUpdateddata.get("fatherOcupation") != null ? (String) hmUpdateddata.get("fatherOcupation") : "";
                            String sMotherOcupation = hmUpdateddata.get("motherOcupation") != null ? (String) hmUpdateddata.get("motherOcupation") : "";
                            String sFamilyOrigin = hmUpdateddata.get("familyOrigin") != null ? (String) hmUpdateddata.get("familyOrigin") : "";
                            String sBrotherVal = hmUpdateddata.get("brotherVal") != null ? (String) hmUpdateddata.get("brotherVal") : "";
                            String sBrotherMarriedVal = hmUpdateddata.get("brotherMarriedVal") != null ? (String) hmUpdateddata.get("brotherMarriedVal") : "";
                            String sSisterVal = hmUpdateddata.get("sisterVal") != null ? (String) hmUpdateddata.get("sisterVal") : "";
                            String sSisterMarriedVal = hmUpdateddata.get("sisterMarriedVal") != null ? (String) hmUpdateddata.get("sisterMarriedVal") : "";

                            if (vpModelNew.MEMBERFAMILYINFO != null) {
                                vpModelNew.MEMBERFAMILYINFO.FAMILY_TYPE = updateProfData(vpModelNew.MEMBERFAMILYINFO.FAMILY_TYPE, "Family Type", sFamilyType);
                                vpModelNew.MEMBERFAMILYINFO.FAMILY_STATUS = updateProfData(vpModelNew.MEMBERFAMILYINFO.FAMILY_STATUS, "Family Status", sFamilyStatus);
                                vpModelNew.MEMBERFAMILYINFO.FATHER_OCCUPATION = updateProfData(vpModelNew.MEMBERFAMILYINFO.FATHER_OCCUPATION, "Father's Occupation", sFatherOcupation);
                                vpModelNew.MEMBERFAMILYINFO.MOTHER_OCCUPATION = updateProfData(vpModelNew.MEMBERFAMILYINFO.MOTHER_OCCUPATION, "Mother's Occupation", sMotherOcupation);
                                vpModelNew.MEMBERFAMILYINFO.FAMILY_ORIGIN = updateProfData(vpModelNew.MEMBERFAMILYINFO.FAMILY_ORIGIN, "Family Origin", sFamilyOrigin);
                                vpModelNew.MEMBERFAMILYINFO.SISTERS = updateProfData(vpModelNew.MEMBERFAMILYINFO.SISTERS, "No.of sisters", sSisterVal);
                                vpModelNew.MEMBERFAMILYINFO.SISTERS_MARRIED = updateProfData(vpModelNew.MEMBERFAMILYINFO.SISTERS_MARRIED, "Sisters Married", sSisterMarriedVal);
                                // FAMILY_VALUE, BROTHERS and BROTHERS_MARRIED are changed in place
                                // at position 1 and only for non-blank input. A missing entry is
                                // not created, unlike the fields set through updateProfData.
                                if (vpModelNew.MEMBERFAMILYINFO.FAMILY_VALUE != null && vpModelNew.MEMBERFAMILYINFO.FAMILY_VALUE.size() > 0 && !sFamilyValue.trim().equalsIgnoreCase("")) {
                                    vpModelNew.MEMBERFAMILYINFO.FAMILY_VALUE.setValueAt(1, sFamilyValue);
                                }

                                if (vpModelNew.MEMBERFAMILYINFO.BROTHERS != null && vpModelNew.MEMBERFAMILYINFO.BROTHERS.size() > 0 && !sBrotherVal.trim().equalsIgnoreCase("")) {
                                    vpModelNew.MEMBERFAMILYINFO.BROTHERS.setValueAt(1, sBrotherVal);
                                }

                                if (vpModelNew.MEMBERFAMILYINFO.BROTHERS_MARRIED != null && vpModelNew.MEMBERFAMILYINFO.BROTHERS_MARRIED.size() > 0 && !sBrotherMarriedVal.trim().equalsIgnoreCase("")) {
                                    vpModelNew.MEMBERFAMILYINFO.BROTHERS_MARRIED.setValueAt(1, sBrotherMarriedVal);
                                }

                                if (Constants.isSelfProfile) {
                                    memberfamilyinfo_edit.setVisibility(View.VISIBLE);
                                    memberfamilyinfo_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERFAMILYINFO != null && memberfamilyinfo_layout != null) {
                                        memberfamilyinfo_layout.removeAllViews();
                                        memberfamilyinfo_layout.invalidate();
                                        setMemberFamilyInfo();
                                    }
                                }
                            }

                            break;
                        case 2059: // about family
                            String aboutFamily = hmUpdateddata.get("aboutFamily") != null ? (String) hmUpdateddata.get("aboutFamily") : "";
                            // MEMBERFAMILYINFO and its ABOUT_FAMILY entry must already exist; this
                            // case has no null guard. An empty value is written too, because this
                            // path does not go through updateProfData.
                            vpModelNew.MEMBERFAMILYINFO.ABOUT_FAMILY.setValueAt(1, aboutFamily);
                            // The text passes through setFromHtml twice, and the first result is
                            // turned back into a string before the second pass.
                            aboutmyfamily.setText("" + CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERFAMILYINFO.ABOUT_FAMILY)).toString()));
                            break;


                        case 2060: // habits
                            String eatingHabit = hmUpdateddata.get("eatingHabit") != null ? (String) hmUpdateddata.get("eatingHabit") : "";
                            String drink = hmUpdateddata.get("drinkingHabit") != null ? (String) hmUpdateddata.get("drinkingHabit") : "";
                            String smoke = hmUpdateddata.get("smokingHabit") != null ? (String) hmUpdateddata.get("smokingHabit") : "";
                            // MEMBERLIFESTYLEINFO is created here even though this section writes
                            // MEMBERINFO.HABITS; the habits update itself still needs HABITS to
                            // exist.
                            if (vpModelNew.MEMBERLIFESTYLEINFO == null){
                                vpModelNew.MEMBERLIFESTYLEINFO = new ViewProfileModelNew.MEMBERLIFESTYLEINFO();
                            }
                            if (vpModelNew.MEMBERINFO.HABITS != null) {
                                vpModelNew.MEMBERINFO.HABITS.EATING_HABITS = updateProfData(vpModelNew.MEMBERINFO.HABITS.EATING_HABITS, "Eating Habits", eatingHabit);
                                vpModelNew.MEMBERINFO.HABITS.DRINK = updateProfData(vpModelNew.MEMBERINFO.HABITS.DRINK, "Drinking Habits", drink);
                                vpModelNew.MEMBERINFO.HABITS.SMOKE = updateProfData(vpModelNew.MEMBERINFO.HABITS.SMOKE, "Smoking Habits", smoke);

                                if (Constants.isSelfProfile) {
                                    habits_edit.setVisibility(View.VISIBLE);
                                    habits_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERINFO.HABITS != null && habits_layout != null) {
                                        habits_layout.removeAllViews();
                                        habits_layout.invalidate();
                                        setHabits();
                                    }
                                }
                            }

                            break;
                        case 2061: // hobbies and lifestyle
                            String hobbies = hmUpdateddata.get("hobbies") != null ? (String) hmUpdateddata.get("hobbies") : "";
                            String music = hmUpdateddata.get("music") != null ? (String) hmUpdateddata.get("music") : "";
                            String sports = hmUpdateddata.get("sports") != null ? (String) hmUpdateddata.get("sports") : "";
                            String food = hmUpdateddata.get("food") != null ? (String) hmUpdateddata.get("food") : "";
                            // After this creation the null check on the next line always passes,
                            // so lifestyle values are always applied.
                            if (vpModelNew.MEMBERLIFESTYLEINFO == null){
                                vpModelNew.MEMBERLIFESTYLEINFO = new ViewProfileModelNew.MEMBERLIFESTYLEINFO();
                            }
                            if (vpModelNew.MEMBERLIFESTYLEINFO != null) {
                                vpModelNew.MEMBERLIFESTYLEINFO.HOBBIES_SELECTED = updateProfData(vpModelNew.MEMBERLIFESTYLEINFO.HOBBIES_SELECTED, "Hobbies", hobbies);
                                vpModelNew.MEMBERLIFESTYLEINFO.FOOD_SELECTED = updateProfData(vpModelNew.MEMBERLIFESTYLEINFO.FOOD_SELECTED, "Food", food);
                                vpModelNew.MEMBERLIFESTYLEINFO.MUSIC_SELECTED = updateProfData(vpModelNew.MEMBERLIFESTYLEINFO.MUSIC_SELECTED, "Music", music);
                                vpModelNew.MEMBERLIFESTYLEINFO.SPORTS_SELECTED = updateProfData(vpModelNew.MEMBERLIFESTYLEINFO.SPORTS_SELECTED, "Sports", sports);

                                if (Constants.isSelfProfile) {
                                    memberlifestyle_edit.setVisibility(View.VISIBLE);
                                    memberlifestyle_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERLIFESTYLEINFO != null && memberlifestyle_layout != null) {
                                        memberlifestyle_layout.removeAllViews();
                                        memberlifestyle_layout.invalidate();
                                        setLifeStyle();
                                    }
                                }
                            }

                            break;
                        case 2062: // about partner
                            String aboutPartner = hmUpdateddata.get("aboutPartner") != null ? (String) hmUpdateddata.get("aboutPartner") : "";
                            // Only the model changes for the partner description; no view is
                            // refreshed in this case.
                            vpModelNew.MEMBERPARTNERINFO.BASICINFOMATION.PARTNER_DESCRIPTION = updateProfData(vpModelNew.MEMBERPARTNERINFO.BASICINFOMATION.PARTNER_DESCRIPTION, "Partner Description", aboutPartner);
                            break;
                        case 2063: // partner basic details
                            String partnerMaritalStatus = hmUpdateddata.get("partnerLookingStatus") != null ? (String) hmUpdateddata.get("partnerLookingStatus") : "";
                            String partnerFromAge = hmUpdateddata.get("partnerFromAge") != null ? (String) hmUpdateddata.get("partnerFromAge") : "";
                            String partnerToAge = hmUpdateddata.get("partnerToAge") != null ? (String) hmUpdateddata.get("partnerToAge") : "";
                            String partnerFromHeight = hmUpdateddata.get("partnerFromHeight") != null ? (String) hmUpdateddata.get("partnerFromHeight") : "";
                            String partnerToHeight = hmUpdateddata.get("partnerToHeight") != null ? (String) hmUpdateddata.get("partnerToHeight") : "";
                            String partnerMotherTongue = hmUpdateddata.get("partnerMotherTongue") != null ? (String) hmUpdateddata.get("partnerMotherTongue") : "";
                            String partnerPhysicalStatus = hmUpdateddata.get("partnerPhysicalStatus") != null ? (String) hmUpdateddata.get("partnerPhysicalStatus") : "";
                            String partnerHaveChildren = hmUpdateddata.get("haveChildren") != null ? (String) hmUpdateddata.get("haveChildren") : "";

                            if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS != null) {

                                if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.LOOKING_STATUS != null && vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.LOOKING_STATUS.size() > 0 && !partnerMaritalStatus.trim().equalsIgnoreCase("")) {
                                    vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.LOOKING_STATUS.setValueAt(1, partnerMaritalStatus);
                                }
                                // Written when either end is given, e.g. from "25" and to "30"
                                // gives "25 - 30 Yrs", and from "25" with no upper end gives "25 -
                                // Yrs".
                                if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.AGE != null && vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.AGE.size() > 0 && (!partnerFromAge.trim().equalsIgnoreCase("") || !partnerToAge.trim().equalsIgnoreCase(""))) {
                                    vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.AGE.setValueAt(1, partnerFromAge + " - " + partnerToAge + " Yrs");
                                }
                                // Same rule as age but with no unit: "A" and "B" give "A - B".
                                if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.HEIGHT_FT != null && vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.HEIGHT_FT.size() > 0 && (!partnerFromHeight.trim().equalsIgnoreCase("") || !partnerToHeight.trim().equalsIgnoreCase(""))) {
                                    vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.HEIGHT_FT.setValueAt(1, partnerFromHeight + " - " + partnerToHeight);
                                }
                                if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.MOTHER_TONGUE != null && vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.MOTHER_TONGUE.size() > 0 && !partnerMotherTongue.trim().equalsIgnoreCase("")) {
                                    vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.MOTHER_TONGUE.setValueAt(1, partnerMotherTongue);
                                }
                                if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.PHYSICAL_STATUS != null && vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.PHYSICAL_STATUS.size() > 0 && !partnerPhysicalStatus.trim().equalsIgnoreCase("")) {
                                    vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.PHYSICAL_STATUS.setValueAt(1, partnerPhysicalStatus);
                                }

                                // Any status other than "unmarried" (trimmed, any case) gets a
                                // HAVE_CHILDREN entry, and an empty status counts as "other" too.
                                // An empty children answer is shown as "Doesn't Matter".
                                if (partnerMaritalStatus != null && !partnerMaritalStatus.toLowerCase().trim().equalsIgnoreCase("unmarried") ) {
                                    if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.HAVE_CHILDREN == null)
                                        vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.HAVE_CHILDREN = new androidx.b.a_2<>();
                                    vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.HAVE_CHILDREN.put("1", "Have Children");
                                    vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.HAVE_CHILDREN.put("2", partnerHaveChildren.equalsIgnoreCase("") ? "Doesn't Matter" : partnerHaveChildren);
                                    // The strict-flag entry is rebuilt from scratch every time.
                                    // Keys "1"/"2" come from updateProfData, whose value is never
                                    // blank here because of the "Doesn't Matter" default, and keys
                                    // "3", "4" and "5" are added after it.
                                    if (vpModelNew.STRICTFLAG != null) {
                                        vpModelNew.STRICTFLAG.BASICDETAILS.HAVE_CHILDREN = new androidx.b.a_2<>();
                                        vpModelNew.STRICTFLAG.BASICDETAILS.HAVE_CHILDREN.clear();
                                        vpModelNew.STRICTFLAG.BASICDETAILS.HAVE_CHILDREN = updateProfData(vpModelNew.STRICTFLAG.BASICDETAILS.HAVE_CHILDREN, "Have Children", partnerHaveChildren.equalsIgnoreCase("") ? "Doesn't Matter" : partnerHaveChildren);
                                        vpModelNew.STRICTFLAG.BASICDETAILS.HAVE_CHILDREN.put("3", "0");
                                        vpModelNew.STRICTFLAG.BASICDETAILS.HAVE_CHILDREN.put("4", "1");
                                        vpModelNew.STRICTFLAG.BASICDETAILS.HAVE_CHILDREN.put("5", "Have Children");
                                    }
                                }
                                else {
                                    // For "unmarried" both the member entry and the strict-flag
                                    // entry are emptied but kept as objects.
                                    if(vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.HAVE_CHILDREN != null) {
                                        vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.HAVE_CHILDREN.clear();
                                    }
                                    if(vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.BASICDETAILS.HAVE_CHILDREN != null) {
                                        vpModelNew.STRICTFLAG.BASICDETAILS.HAVE_CHILDREN.clear();
                                    }
                                }
                                // Strict flag data of partner basic details
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.BASICDETAILS.LOOKING_STATUS != null)
                                    vpModelNew.STRICTFLAG.BASICDETAILS.LOOKING_STATUS.setValueAt(1, partnerMaritalStatus);
                                // Strict-flag entries are written at position 1 even when the new
                                // value is empty. The member entries above skip blank values, so
                                // the two can differ after an edit.
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.BASICDETAILS.AGE != null)
                                    vpModelNew.STRICTFLAG.BASICDETAILS.AGE.setValueAt(1, partnerFromAge + " - " + partnerToAge + " Yrs");
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.BASICDETAILS.HEIGHT_FT != null)
                                    vpModelNew.STRICTFLAG.BASICDETAILS.HEIGHT_FT.setValueAt(1, partnerFromHeight + " - " + partnerToHeight);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.BASICDETAILS.MOTHER_TONGUE != null)
                                    vpModelNew.STRICTFLAG.BASICDETAILS.MOTHER_TONGUE.setValueAt(1, partnerMotherTongue);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.BASICDETAILS.PHYSICAL_STATUS != null)
                                    vpModelNew.STRICTFLAG.BASICDETAILS.PHYSICAL_STATUS.setValueAt(1, partnerPhysicalStatus);


                                if (Constants.isSelfProfile) {
                                    partnerbasicdetail_edit.setVisibility(View.VISIBLE);
                                    partnerbasicdetail_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS != null && partnerbasicdetail_layout != null) {
                                        partnerbasicdetail_layout.removeAllViews();
                                        partnerbasicdetail_layout.invalidate();
                                        setPartnerBasicDetails();
                                    }
                                }
                            }

                            break;


                        case 2064: // partner religious info
                            String PRreligion = hmUpdateddata.get("partnerReligion") != null ? (String) hmUpdateddata.get("partnerReligion") : "";
                            String PRdenomination = hmUpdateddata.get("partnerDenomination") != null ? (String) hmUpdateddata.get("partnerDenomination") : "";
                            String PRdiocese = hmUpdateddata.get("partnerDioces") != null ? (String) hmUpdateddata.get("partnerDioces") : "";

                            String PRsect = hmUpdateddata.get("partnerSect") != null ? (String) hmUpdateddata.get("partnerSect") : "";
                            String PRsubSect = hmUpdateddata.get("partnerSubSect") != null ? (String) hmUpdateddata.get("partnerSubSect") : "";
                            String PRbranch = hmUpdateddata.get("partnerBranch") != null ? (String) hmUpdateddata.get("partnerBranch") : "";

                            String PRCaste = hmUpdateddata.get("partnerCaste") != null ? (String) hmUpdateddata.get("partnerCaste") : "";
                            String PRsubCaste = hmUpdateddata.get("partnerSubcaste") != null ? (String) hmUpdateddata.get("partnerSubcaste") : "";

                            String PRstar = hmUpdateddata.get("partnerStar") != null ? (String) hmUpdateddata.get("partnerStar") : "";
                            String PRgothram = hmUpdateddata.get("partnerGothram") != null ? (String) hmUpdateddata.get("partnerGothram") : "";
                            String PRgothra = hmUpdateddata.get("partnerGothraVal") != null ? (String) hmUpdateddata.get("partnerGothraVal") : "";
                            String PRdhosam = hmUpdateddata.get("partnerDhosamVal") != null ? (String) hmUpdateddata.get("partnerDhosamVal") : "";
                            String PRmanglik = hmUpdateddata.get("partnerManglik") != null ? (String) hmUpdateddata.get("partnerManglik") : "";

                            String PRsuthajatakam = hmUpdateddata.get("partnerSuthajatakam") != null ? (String) hmUpdateddata.get("partnerSuthajatakam") : "";
                            String PRdivision = hmUpdateddata.get("partnerDivision") != null ? (String) hmUpdateddata.get("partnerDivision") : "";
                            String PRreligious = hmUpdateddata.get("partnerReligious") != null ? (String) hmUpdateddata.get("partnerReligious") : "";

                            if (vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO != null) {
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.RELIGION = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.RELIGION, "Religion", PRreligion);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.DENOMINATION = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.DENOMINATION, "Denomination", PRdenomination);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.DIOCESE = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.DIOCESE, "Diocese", PRdiocese);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.SECT = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.SECT, "Sect", PRsect);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.SUB_SECT = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.SUB_SECT, "Sub Sect", PRsubSect);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.BRANCH = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.BRANCH, "Branch", PRbranch);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.CASTE = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.CASTE, "Caste", PRCaste);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.SUBCASTE = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.SUBCASTE, "Sub Caste", PRsubCaste);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.STAR = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.STAR, "Star", PRstar);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.GOTHRAM = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.GOTHRAM, "Gothram", PRgothram);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.GOTHRA = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.GOTHRA, "Gothra", PRgothra);

                                // Partner DHOSAM and MANGLIK change only on non-blank input, while
                                // the strict-flag copies below take whatever arrived.
                                if (vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.DHOSAM != null && vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.DHOSAM.size() > 0 && !PRdhosam.trim().equalsIgnoreCase("")) {
                                    vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.DHOSAM.setValueAt(1, PRdhosam);

                                }
                                if (vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.MANGLIK != null && vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.MANGLIK.size() > 0 && !PRmanglik.trim().equalsIgnoreCase("")) {
                                    vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.MANGLIK.setValueAt(1, PRmanglik);

                                }

                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.SUTHAJATAKAM = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.SUTHAJATAKAM, "Suthajatakam", PRsuthajatakam);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.DIVISION = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.DIVISION, "Division", PRdivision);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.RELIGIOUS_VALUES = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.RELIGIOUS_VALUES, "Religious", PRreligious);

                                // Strict flag data of partner religious info

                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.DHOSAM != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.DHOSAM.setValueAt(1, PRdhosam);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.RELIGION != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.RELIGION.setValueAt(1, PRreligion);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.STAR != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.STAR.setValueAt(1, PRstar);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.CASTE != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.CASTE.setValueAt(1, PRCaste);
                                // An empty partner subcaste is recorded in the strict flags as
                                // "Any".
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.SUBCASTE != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.SUBCASTE.setValueAt(1, PRsubCaste.equalsIgnoreCase("") ? "Any" : PRsubCaste);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.DENOMINATION != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.DENOMINATION.setValueAt(1, PRdenomination);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.DIVISION != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.DIVISION.setValueAt(1, PRdivision);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.DIOCESE != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.DIOCESE.setValueAt(1, PRdiocese);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.SECT != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.SECT.setValueAt(1, PRsect);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.SUB_SECT != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.SUB_SECT.setValueAt(1, PRsubSect);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.BRANCH != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.BRANCH.setValueAt(1, PRbranch);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.GOTHRAM != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.GOTHRAM.setValueAt(1, PRgothram);

                                if (Constants.isSelfProfile) {
                                    partnerbasicdetail_edit.setVisibility(View.VISIBLE);
                                    partnerbasicdetail_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO != null && partnerreligious_layout != null) {
                                        partnerreligious_layout.removeAllViews();
                                        partnerreligious_layout.invalidate();
                                        setPartnerReligiousInfo();
                                    }
                                }
                            }

                            break;


                        case 2065: // partner professional info
                            String PREduction = hmUpdateddata.get("partenerEdu") != null ? (String) hmUpdateddata.get("partenerEdu") : "";
                            String PROccupation = hmUpdateddata.get("partenerOccup") != null ? (String) hmUpdateddata.get("partenerOccup") : "";
                            String PRIncomeFrom = hmUpdateddata.get("partenerIncomeFrom") != null ? (String) hmUpdateddata.get("partenerIncomeFrom") : "";
                            String PRIncomeTo = hmUpdateddata.get("partenerIncomeTo") != null ? (String) hmUpdateddata.get("partenerIncomeTo") : "";

                            if (vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO != null) {
                                vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO.EDUCATION_STR = updateProfData(vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO.EDUCATION_STR, "Education", PREduction);
                                vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO.OCCUPATION_STR = updateProfData(vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO.OCCUPATION_STR, "Occupation", PROccupation);
                                // "Any" is stored as is; otherwise the range is written as "from
                                // to to", e.g. "X" and "Y" give "X to Y". Two missing ends still
                                // give " to ", which is not blank, so it replaces the old income.
                                vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO.INCOME = updateProfData(vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO.INCOME, "Annual Income", PRIncomeFrom.equalsIgnoreCase("Any") ? PRIncomeFrom : (PRIncomeFrom + " to " + PRIncomeTo));
                                // Strict flag data of partner professional details
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.PROFESSIONALINFO.EDUCATION_STR != null)
                                    vpModelNew.STRICTFLAG.PROFESSIONALINFO.EDUCATION_STR.setValueAt(1, PREduction);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.PROFESSIONALINFO.OCCUPATION_STR != null)
                                    vpModelNew.STRICTFLAG.PROFESSIONALINFO.OCCUPATION_STR.setValueAt(1, PROccupation);
                                // An existing strict income entry is always emptied and never
                                // refilled here. A new one, labelled and carrying keys "3" to "5",
                                // is built only when there was none and the income is not "Any".
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.PROFESSIONALINFO.INCOME != null)
                                    vpModelNew.STRICTFLAG.PROFESSIONALINFO.INCOME.clear();
                                else if (!PRIncomeFrom.equalsIgnoreCase("Any")) {
                                    vpModelNew.STRICTFLAG.PROFESSIONALINFO.INCOME = new androidx.b.a_2<>();
                                    vpModelNew.STRICTFLAG.PROFESSIONALINFO.INCOME.clear();
                                    vpModelNew.STRICTFLAG.PROFESSIONALINFO.INCOME = updateProfData(vpModelNew.STRICTFLAG.PROFESSIONALINFO.INCOME, "Annual Income", PRIncomeFrom + " to " + PRIncomeTo);
                                    vpModelNew.STRICTFLAG.PROFESSIONALINFO.INCOME.put("3", "0");
                                    vpModelNew.STRICTFLAG.PROFESSIONALINFO.INCOME.put("4", "1");
                                    vpModelNew.STRICTFLAG.PROFESSIONALINFO.INCOME.put("5", "Annual Income");
                                }

                                if (Constants.isSelfProfile) {
                                    partnerprofessional_edit.setVisibility(View.VISIBLE);
                                    partnerprofessional_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO != null && partnerprofessional_layout != null) {
                                        partnerprofessional_layout.removeAllViews();
                                        partnerprofessional_layout.invalidate();
                                        setPartnerProfessionalInfo();
                                    }
                                }
                            }

                            break;

                        case 2066: // partner location
                            String PRcountry = hmUpdateddata.get("partnerCountry") != null ? (String) hmUpdateddata.get("partnerCountry") : "";
                            String PRstate = hmUpdateddata.get("partenerResUSAState") != null ? (String) hmUpdateddata.get("partenerResUSAState") : "";
                            String PRResIndState = hmUpdateddata.get("partenerResIndState") != null ? (String) hmUpdateddata.get("partenerResIndState") : "";
                            String PRResIndCity = hmUpdateddata.get("partenerResIndCity") != null ? (String) hmUpdateddata.get("partenerResIndCity") : "";
                            String PRcitizen = hmUpdateddata.get("partenerCitizenship") != null ? (String) hmUpdateddata.get("partenerCitizenship") : "";

                            if (vpModelNew.MEMBERPARTNERINFO.RESIDENCE != null) {
                                vpModelNew.MEMBERPARTNERINFO.RESIDENCE.COUNTRY = updateProfData(vpModelNew.MEMBERPARTNERINFO.RESIDENCE.COUNTRY, "Country", PRcountry);
                                vpModelNew.MEMBERPARTNERINFO.RESIDENCE.CITIZENSHIP = updateProfData(vpModelNew.MEMBERPARTNERINFO.RESIDENCE.CITIZENSHIP, "Citizenship", PRcitizen);


                                // "Any" as country clears the partner state list. State and city
                                // otherwise depend on Constants.partnerCountryKey, so that key
                                // must match the country just saved.
                                if (PRcountry.equalsIgnoreCase("Any") && vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE != null) {
                                    vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE.clear();
                                } else if (Constants.partnerCountryKey.contains("98") || Constants.partnerCountryKey.contains("222")) {
                                    vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE = new androidx.b.a_2<>();
                                    // Exact "98" takes the partenerResIndState value and exact
                                    // "222" takes partenerResUSAState. Only a key holding both,
                                    // like "98,222", reaches the combined form
                                    // "IndState,USAState". A key such as "98,5" matches none of
                                    // these and leaves a new, empty RESIDENT_STATE.
                                    if (Constants.partnerCountryKey.equalsIgnoreCase("98")) {
                                        vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE = updateProfData(vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE, "State", PRResIndState);
                                    } else if (Constants.partnerCountryKey.equalsIgnoreCase("222")) {
                                        vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE = updateProfData(vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE, "State", PRstate);
                                    } else if (Constants.partnerCountryKey.contains("98") && Constants.partnerCountryKey.contains("222")) {
                                        vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE = updateProfData(vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE, "State", PRResIndState + "," + PRstate);
                                    }
                                } else if (vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE != null) {
                                    vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE.clear();
                                }

                                // The partner city is kept only when the key contains "98"; the
                                // entry is emptied and refilled so no earlier city remains. For
                                // every other country it is cleared.
                                if (PRcountry.equalsIgnoreCase("Any") && vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_DISTRICT != null) {
                                    vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_DISTRICT.clear();
                                } else if (Constants.partnerCountryKey.contains("98")) {
                                    if (vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_DISTRICT == null)
                                        vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_DISTRICT = new androidx.b.a_2<>();
                                    vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_DISTRICT.clear();
                                    vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_DISTRICT = updateProfData(vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_DISTRICT, "City", PRResIndCity);
                                } else if (vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_DISTRICT != null) {
                                    vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_DISTRICT.clear();
                                }
                                // Strict flag data of partner residence details
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RESIDENCE.CITIZENSHIP != null)
                                    vpModelNew.STRICTFLAG.RESIDENCE.CITIZENSHIP.setValueAt(1, PRcitizen);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RESIDENCE.COUNTRY != null)
                                    vpModelNew.STRICTFLAG.RESIDENCE.COUNTRY.setValueAt(1, PRcountry);
                                if (PRcountry.equalsIgnoreCase("Any") && vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT != null) {
                                    vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT.clear();
                                } else if (Constants.partnerCountryKey.contains("98")) {
                                    // A missing strict city entry is created with the
                                    // "City/District" label and keys "3" to "5". An existing one
                                    // has only position 1 replaced, which keeps its other keys.
                                    if (vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT == null) {
                                        vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT = new androidx.b.a_2<>();
                                        vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT.clear();
                                        vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT = updateProfData(vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT, "City/District", PRResIndCity);
                                        vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT.put("3", "0");
                                        vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT.put("4", "1");
                                        vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT.put("5", "city");
                                    } else
                                        vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT.setValueAt(1, PRResIndCity);
                                } else if (vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT != null) {
                                    vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT.clear();
                                }

                                if (Constants.isSelfProfile) {
                                    partnerlocation_edit.setVisibility(View.VISIBLE);
                                    partnerlocation_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERPARTNERINFO.RESIDENCE != null && partnerlocation_layout != null) {
                                        partnerlocation_layout.removeAllViews();
                                        partnerlocation_layout.invalidate();
                                        setPartnerLocationInfo();
                                    }
                                }
                            }

                            break;

                        case 2067: // partner habits
                            // This section reads the same "eatingHabit", "drinkingHabit" and
                            // "smokingHabit" keys as the member habits section. Only the section
                            // code decides whether they land in the member or the partner data.
                            String PReatingHabi = hmUpdateddata.get("eatingHabit") != null ? (String) hmUpdateddata.get("eatingHabit") : "";
                            String PdrinkingHabi = hmUpdateddata.get("drinkingHabit") != null ? (String) hmUpdateddata.get("drinkingHabit") : "";
                            String PsmokingHabi = hmUpdateddata.get("smokingHabit") != null ? (String) hmUpdateddata.get("smokingHabit") : "";

                            if (vpModelNew.MEMBERPARTNERINFO != null) {
                                vpModelNew.MEMBERPARTNERINFO.HABITS.EATING_HABITS = updateProfData(vpModelNew.MEMBERPARTNERINFO.HABITS.EATING_HABITS, "Eating Habits", PReatingHabi);
                                vpModelNew.MEMBERPARTNERINFO.HABITS.DRINKING_HABITS = updateProfData(vpModelNew.MEMBERPARTNERINFO.HABITS.DRINKING_HABITS, "Drinking Habits", PdrinkingHabi);
                                vpModelNew.MEMBERPARTNERINFO.HABITS.SMOKING_HABITS = updateProfData(vpModelNew.MEMBERPARTNERINFO.HABITS.SMOKING_HABITS, "Smoking Habits", PsmokingHabi);

                                // Strict flag data of partner habits
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.HABITS.EATING_HABITS != null)
                                    vpModelNew.STRICTFLAG.HABITS.EATING_HABITS.setValueAt(1, PReatingHabi);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.HABITS.DRINKING_HABITS != null)
                                    vpModelNew.STRICTFLAG.HABITS.DRINKING_HABITS.setValueAt(1, PdrinkingHabi);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.HABITS.SMOKING_HABITS != null)
                                    vpModelNew.STRICTFLAG.HABITS.SMOKING_HABITS.setValueAt(1, PsmokingHabi);

                                if (Constants.isSelfProfile) {
                                    partnerhabits_edit.setVisibility(View.VISIBLE);
                                    partnerhabits_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERPARTNERINFO.HABITS != null && partnerhabits_layout != null) {
                                        partnerhabits_layout.removeAllViews();
                                        partnerhabits_layout.invalidate();
                                        setPartnerHabits();
                                    }
                                }
                            }
                            break;

                    }




                }
            });


        } catch (Exception e) {
            // Failures are only printed, so a bad section leaves the screen with the data it had
            // before.
            e.printStackTrace();
        }

    }
    /**
     * update profile data
     */

    private androidx.b.a_2<String, String> updateProfData(androidx.b.a_2<String, String> getHashMap, String key, String value) {
        try {
            // Null, empty or whitespace-only values leave the entry as it was and return it
            // unchanged, which may be null. A blank form field therefore never erases what the
            // profile already shows.
            if (value != null && !value.trim().equalsIgnoreCase("")) {

                // A non-blank value replaces the whole entry. An existing instance is reused and
                // emptied, and keys like "3" to "5" are dropped. Then key "1" takes the display
                // label and key "2" the value, so ("Weight", "60 Kg") gives {"1"="Weight", "2"="60
                // Kg"}.
                if (getHashMap == null) getHashMap = new androidx.b.a_2<>();
                getHashMap.clear();
                getHashMap.put("1", key);
                getHashMap.put("2", value);

                // Callers must assign the result, because a null entry comes back as a new
                // instance rather than being filled in place.
                return getHashMap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getHashMap;
    }

    /**
     * No-op here; the app bar offset callback changes nothing in this fragment.
     */
    @Override
    public void slideUpAnimation(boolean show, boolean onSwipe) {

    }

    /**
     * No-op: a swipe-to-refresh gesture triggers no reload.
     */
    @Override
    public void onRefresh() {

    }

}
