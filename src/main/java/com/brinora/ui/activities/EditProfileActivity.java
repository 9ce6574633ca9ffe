package com.brinora.ui.activities;

import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.EditprofileModel;
import com.brinora.ui.fragments.CommonRefineSearch_Fragment;
import com.brinora.ui.fragments.Common_RightMenu_Fragment;
import com.brinora.ui.fragments.EditProfileFragment;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Edits one section of the member's own profile: extras "requestFor" (the section, 2053-2067),
 * "title" and "logo". The member's details are those view profile has just read into
 * Constants.epModel; when the screen is opened from elsewhere they are read here first. A field
 * picked from a list opens that list in the right drawer, as registration's pages do; the
 * partner preferences' fields of several choices open CommonRefineSearch_Fragment there.
 */
public class EditProfileActivity extends AppCompatActivity
        implements EditProfileFragment.EditProfileListener, ApiRequestListener, Common_RightMenu_Fragment.CommonRightMenuFragmentListener,
        CommonRefineSearch_Fragment.CommonRefineSearchFragmentListener {

    /** Values typed on the religious section, kept while a picker for it is open. */
    public static String EditGothra = "";
    public static String EditDoshamKeyVal = "";
    /** The name typed on the basic section, kept across a pause. */
    public static String SelfName = "";
    /** Set once the member has picked "employed in" on the professional section. */
    public static boolean ISEMPLOYEDIN_CLICKED = false;

    private static final int READ_PROFILE = 2052;

    private DrawerLayout drawer;
    /** The read of the member's details, while this screen waits for it. */
    private Call<EditprofileModel> read;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        drawer = findViewById(R.id.editProfileDrawer);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        Constants.EDITPROFILE_SECTION_REQUESTFOR = getIntent().getIntExtra("requestFor", 0);
        Constants.EDITPROFILE_SECTION_TITLE = getIntent().getStringExtra("title") == null ? "" : getIntent().getStringExtra("title");
        Constants.EDITPROFILE_SECTION_LOGO = getIntent().getIntExtra("logo", 0);
        // Recreated with its section shown, the screen keeps it; recreated while the details were
        // still being read, it reads them again, as the first screen's read ends with it.
        if (savedInstanceState != null && getSupportFragmentManager().findFragmentById(R.id.editProfileContainer) != null) {
            return;
        }
        dropPendingPicks();
        if (Constants.epModel == null) {
            CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg));
            read = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
                    .getEditProfileData(UrlGenerator.getRetrofitRequestUrlForPost(READ_PROFILE),
                            WebServiceUrlParameters.getInstance().getRetroFitParameters(null, Constants.EDITPROFILE_SECTION_REQUESTFOR));
            RetrofitConnect.getInstance().AddToEnqueue(read, this, READ_PROFILE);
        } else {
            showSection();
        }
    }

    /** A read still unanswered ends with the screen, and its spinner with it. */
    @Override
    protected void onDestroy() {
        if (read != null && Constants.epModel == null) {
            read.cancel();
            CommonUtilities.getInstance().cancelProgressDialog(this);
        }
        super.onDestroy();
    }

    /** Saved or cancelled, the section's picks end with it: registration's pages read some of them too. */
    @Override
    public void finish() {
        dropPendingPicks();
        super.finish();
    }

    /**
     * EditProfileFragment shows a value picked or typed earlier (held in Constants) before the
     * server's; a section opened afresh starts from the server's values, so the picks of a section
     * left unsaved, or of the member logged in before, are dropped here.
     */
    private static void dropPendingPicks() {
        EditGothra = EditDoshamKeyVal = SelfName = "";
        ISEMPLOYEDIN_CLICKED = false;
        Constants.EDITPROFILE_SELF_BASIC_NAME = Constants.NetWorth = Constants.education = Constants.motherToungeKey = "";
        Constants.starVal = Constants.starKey = Constants.raasiVal = Constants.raasiKey = Constants.gothramVal = Constants.gothraVal = "";
        Constants.doshamSuthajatakamVal = Constants.doshamSuthajatakamKey = Constants.specifiedDoshamVal = Constants.specifiedDoshamKeyVal = "";
        Constants.specifiedDoshamServerKeyVal = Constants.religionVal = Constants.religiousValuesVal = Constants.ethinicityVal = "";
        Constants.readquranVal = Constants.placeOfBirthVal = Constants.editPlaceofbirth = Constants.dresscodeVal = "";
        Constants.bodyTypeVal = Constants.bodyTypeKey = Constants.complexionVal = Constants.complexionKey = Constants.weightVal = Constants.weightKey = "";
        Constants.eatingHabitsVal = Constants.drinkingHabitsVal = Constants.smokingHabitsVal = "";
        Constants.selectedEatingHabits = Constants.selectedDrinkingHabits = Constants.selectedSmokingHabits = Constants.selectedLanguages = "";
        Constants.selectedHobbies = Constants.selectedMusic = Constants.selectedSports = Constants.selectedFood = "";
        Constants.editotherhobbies_temp = Constants.editothermusic_temp = Constants.editothersport_temp = Constants.editotherfood_temp = "";
        Constants.noOfBrothersVal = Constants.noOfBrothersKey = Constants.noOfSistersVal = Constants.noOfSistersKey = "";
        Constants.brothersMarriedVal = Constants.sistersMarriedVal = Constants.editfamilyorigin = Constants.editfatherhousename = "";
        Constants.editfathername = Constants.editfathernative = Constants.editfatheroccupation = Constants.editmothername = "";
        Constants.editmothermothername = Constants.editmothernative = Constants.editmotheroccupation = "";
        Constants.editcollege_temp = Constants.editeducationdetail_temp = Constants.editoccupation_temp = "";
        Constants.editProfileAdditionalDegreeVal = Constants.editAnnualincomedetail = Constants.currencyTypeVal = Constants.currencyTypeKey = "";
        Constants.regProfileCreatedBy = Constants.regProfileCreatedByKey = Constants.regPhysicalStatus = Constants.regPhysicalStatusKey = "";
        Constants.regHeight = Constants.regHeightKey = Constants.regNoofChildrensKey = Constants.regChildrenLivingStatus = "";
        Constants.regChildrenLivingStatusKey = Constants.regEducation = Constants.regEmployed = Constants.regEmployedKey = "";
        Constants.regOccupation = Constants.regAnnualIncome = Constants.regCitizenship = Constants.regResidentStatus = "";
        Constants.regCountry = Constants.regState = Constants.regCity = "";
        Constants.regFamilyStatus = Constants.regFamilyType = Constants.regFamilyValues = "";
        Constants.partnerAgeFromVal = Constants.partnerAgeToVal = Constants.partnerHeightFromVal = Constants.partnerHeightToVal = "";
        Constants.partnerMotherTongueVal = Constants.partnerPhysicalStatus = Constants.partnerLookingStatus = Constants.partnerHavingChildrenVal = "";
        Constants.partnerReligionVal = Constants.partnerCasteVal = Constants.partnerSubcasteVal = Constants.partnerDivisionVal = "";
        Constants.partnerDenominationVal = Constants.partnerBranchVal = Constants.partnerSectVal = Constants.partnerServerSectVal = "";
        Constants.partnerSubSectVal = Constants.partnerGothramVal = Constants.partnerStarVal = Constants.partnerDoshamVal = "";
        Constants.partnerServerReligionVal = Constants.partnerServerDenominationVal = Constants.partnerServerCasteVal = Constants.partnerServerSubcasteVal = "";
        Constants.partnerServerDivisionVal = Constants.partnerServerSubSectVal = Constants.partnerServerBranchVal = Constants.partnerServerGothramVal = "";
        Constants.partnerServerStarVal = Constants.partnerServerLookingStatus = Constants.partnerServerPhysicalStatus = "";
        Constants.partnerOccupationVal = Constants.partnerAnnualIncomeFromVal = Constants.partnerAnnualIncomeFromKey = "";
        Constants.partnerAnnualIncomeToVal = Constants.partnerCountryVal = Constants.partnerCitizenshipVal = "";
        Constants.partnerIndianStateVal = Constants.partnerIndianStateKey = Constants.partnerIndianCityVal = Constants.partnerUsaStateVal = "";
    }

    private void showSection() {
        EditProfileFragment fragment = new EditProfileFragment();
        Bundle args = new Bundle();
        args.putBoolean("reload", false);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.editProfileContainer, fragment).commit();
    }

    @Override
    public void onReceiveResult(int requestType, Response response) {
        CommonUtilities.getInstance().cancelProgressDialog(this);
        Constants.epModel = RetrofitConnect.getInstance().dataConvertor(response, EditprofileModel.class);
        showSection();
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        CommonUtilities.getInstance().cancelProgressDialog(this);
        CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this);
        finish();
    }

    /**
     * A field whose value is picked from a list was tapped (item is the list's flag). Flags above
     * 100 are the lists of several choices, CommonRefineSearch_Fragment's.
     */
    @Override
    public void onClickItem(int item) {
        Registration_FirstPage_Home_FragmentActivity.openPicker(this, drawer, item,
                item < 100 ? new Common_RightMenu_Fragment() : new CommonRefineSearch_Fragment());
    }

    /** The picker has set the choice in Constants; the section is drawn again from them. */
    @Override
    public void onItemSelect(int type, String value, String name) {
        drawer.closeDrawer(Gravity.END);
        ((EditProfileFragment) getSupportFragmentManager().findFragmentById(R.id.editProfileContainer)).onItemSelect(type, value, name);
    }

    /** The list of several choices was closed without a choice, or could not be read. */
    @Override
    public void onSearchSelect(int searchSelect) {
        drawer.closeDrawer(Gravity.END);
    }

    /** The ticked choices are in Constants; the section is drawn again from them. */
    @Override
    public void onTickItem(int searchSelect, String mResult, String showResult) {
        onItemSelect(searchSelect, mResult, showResult);
    }
}
