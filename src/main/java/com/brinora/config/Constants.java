/*
 * Holds the app's process-wide settings and shared state as public static members of one class:
 * fixed keys, codes and labels as final constants, and many mutable fields that any code in the
 * app can read and overwrite as one shared store for session, search, registration and
 * edit-profile values. Its static initializer runs once, on first use of the class, and picks the
 * app type, app name, preference file names and MIDLIKE by matching PackageName against a table of
 * package ids, falling back to string resources reached through CommunityApplication. Field
 * initializers above that block run before it and those below run after it, so the block relies on
 * PackageName and APP_NAME already holding their declared values. Of the three static helpers, two
 * send analytics data through GAAnalyticsOperations and one joins a map into a key=value&key=value
 * string.
 */
package com.brinora.config;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import androidx.collection.ArrayMap;

import io.socket.client.Socket;

import com.brinora.CommunityApplication;
import com.brinora.R;
import com.brinora.data.model.CommunicationModel;
import com.brinora.data.model.EditprofileModel;
import com.brinora.data.model.ProfileInfoModel;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.ui.adapter.SearchProfileAdapter;
import com.brinora.utils.GAAnalyticsOperations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import retrofit2.Call;

/**
 * Every member is static, so each read or write goes to the single copy shared by the whole
 * process; a value stored by one caller stays visible to all others until something overwrites it.
 */
public class Constants {


    /**
     * Private and assigned only by the static initializer below. Every named case there sets it,
     * the default branch leaves it null, and the check after the switch builds APP_NAME and both
     * preference file names from it when APP_NAME is still empty.
     */
    private static String APP_NAME_PREFIX;
    /**
     * One of the 900-series response codes; the rest of the series, 900 to 907, is declared
     * further down with the other communication response codes.
     */
    public static final int RESPONSE_CODE_INTEREST_DECLINE = 903;
    /**
     * Private ordering clause; the same text is the first element of sentbox_orderBy, which is the
     * form reachable from outside this class.
     */
    private static final String COMMUNICATION_ORDERBY_DATE_SENT = "Date_Sent DESC";

    /**
     * Each of these three keys holds its own constant name as its text, the same pattern used by
     * USER_AGE and the other USER_* keys below.
     */
    public static final String HOROSCOPE_PHOTO_MAX = "HOROSCOPE_PHOTO_MAX";
    public static final String PROFILE_PHOTO_MAX = "PROFILE_PHOTO_MAX";
    public static final String PROFILE_HLGHT_PACK = "PROFILE_HLGHT_PACK";
    /**
     * The "" initializer has to stay, and this declaration has to stay above the static block:
     * Java runs static initializers in textual order, so APP_NAME is "" when the block's final
     * APP_NAME.equals("") check runs. Without it the field would be null there and that call would
     * throw NullPointerException.
     */
    public static String APP_NAME = "";

    /**
     * The three host strings carry no scheme and end with a slash; the URL fields below prepend
     * the scheme, using PROTOCOL for host and host_img and a fixed "https" for host_ssl.
     */
    private static final String host = "www.matrimony.example/api/";
    private static final String host_ssl = "matrimony.example/api/";
    private static final String host_img = "image.matrimony.example/api/";

    /**
     * Read only while the URL fields just below are initialized, since they are built from it once
     * at class load; assigning PROTOCOL a new value later leaves SERVER_URL, SERVER_URL_IMG and
     * CONTACT_US_URL as they were.
     */
    public static String PROTOCOL = "https";


    public static String SERVER_URL = PROTOCOL+"://"+host;
    /**
     * Uses the literal "https" rather than PROTOCOL, so this URL keeps its scheme whatever
     * PROTOCOL holds when the class loads.
     */
    public static String SERVER_URL_SSL = "https://"+host_ssl;
    public static String SERVER_URL_IMG = PROTOCOL+"://"+host_img;

    /**
     * Declared final but not a compile-time constant, because PROTOCOL is not final; it is
     * computed once during class initialization and is not inlined into classes that read it.
     */
    public static final String CONTACT_US_URL = PROTOCOL+"://www.matrimony.example/app_contact.html";

    public static final String APISALT = "Salt";

    public static String CHAT_SERVER_URL = "https://connect.matrimony.example/";
    public static String SCROLL_DATA_URL = "https://lt.matrimony.example/appsrchdisptrack";
    public static final String NOTIFICATION_SERVER_URL = "https://inapp.matrimony.example/";
    /**
     * No initializer here; the static block assigns it in every branch, from the case table or, in
     * the default branch, from the app_type string resource.
     */
    public static String APP_TYPE;

    public static int GAMOOGA_AUTO_OPEN_TIME = 20000;
    public static int GAMOOGA_SECONDARY_TIME = 60000;
    public static int QR_LIMIT = 15;
    public static int QR_HIT_LIMIT = 1;
    public static int QR_HIT_COUNT = 1;

    /**
     * Starts at "DASHBOARD"; being a plain mutable static, it then holds whatever tab name was
     * stored last.
     */
    public static String selectedTabName = "DASHBOARD";


    public static boolean isTodayMatches = false;
    public static boolean isFromRegistration = false;
    public static boolean isNetAvailable = false;
    /**
     * These session fields start as empty strings rather than null, so equals, isEmpty or length
     * calls on them work before any real value is stored.
     */
    public static String TOKENID = "";
    public static String ENCRYPTEDMATRIID = "";
    public static String MATRIID = "";
    public static String COMMUNITYID = "";
    public static String SESSPAIDSTATUS = "";
    public static String USER_GENDER = "";
    public static String PUBLISHSTATUS = "";
    /**
     * Null until the static block runs, which sets it in every branch, either from the case table
     * or from the midlike string resource.
     */
    public static String MIDLIKE;
    public static final String USER_AGE = "USER_AGE";
    public static final String USER_HEIGHT = "USER_HEIGHT";
    public static final String USER_IMAGE_URL = "USER_IMAGE_URL";
    public static final String USER_OCCUPATION = "USER_OCCUPATION";
    public static final String USER_EDUCATION = "USER_EDUCATION";
    public static final String USER_STATE = "USER_STATE";
    public static final String USER_CITY = "USER_CITY";
    public static final String USER_COUNTRY = "USER_COUNTRY";
    /**
     * Kept as the string "501", so comparisons must use equals rather than numeric comparison.
     */
    public static final String Payment_Type = "501";
    public static boolean ISDEVICEBELLOWJELLYBEAN = false;
    public static String LOGIN_DOMAIN_NAME = "";
    /**
     * Filled by the static block: set explicitly for com.boyarmatrimony, com.lingayathmatrimony
     * and com.goundarmatrimony, from a string resource in the default branch, and for every other
     * case derived as APP_NAME_PREFIX + "Matrimony" by the check at the end of the block.
     */
    public static String SHARED_PREFE_FILE_NAME;

    /**
     * Set together with SHARED_PREFE_FILE_NAME. The derived form is the prefix in lower case, e.g.
     * "Shetty" gives "shetty", while the three explicit cases keep an initial capital such as
     * "Boyar".
     */
    public static String SHARED_PREF_FILE_NAME_FIRST;
    public static String referrerpage = "LoginPage";
    public static String RATEUSPOPUPSCREEN = "RATEUSPOPUPSCREEN";
    public static String NUMBEROFPAYMENTS = "NUMBEROFPAYMENTS";
    public static String GAMOOGATAG = "GAMOOGATAG";

    /**
     * This and the other static Activity references in the class start null and hold whatever
     * instance was last stored, so any reader needs a null check before using one.
     */
    public static Activity home = null;
    public static boolean isCommunicationHappen = false;
    public static boolean isItemAlreadyAdded = false;
    public static boolean isFromDeepLinking = false;
    public static boolean isFromPush = false;
    public static boolean DeepLinkAvailable = false;

    public static boolean isSelfProfile = false;

    /**
     * Both lists are created once at class initialization and shared across the process; clearing
     * or adding to them changes what every holder of the list sees, while assigning a new list
     * only affects code that reads the field afterwards.
     */
    public static ArrayList<SearchResultsModel.PROFILE> alllistdata = new ArrayList<>();
    public static ArrayList<CommunicationModel.PROFILEDETAIL> communicationList = new ArrayList<>();

    /**
     * No initializer, so null until something assigns it; the same holds for telephonyManager and
     * profileCall.
     */
    public static ConnectivityManager connectivityManager;
    public static TelephonyManager telephonyManager;
    /**
     * A Retrofit Call can be executed or enqueued only once, so each request needs a fresh Call;
     * holding the latest one here lets other code reach that same call object.
     */
    public static Call<ProfileInfoModel> profileCall;

    /**
     * The two pick sources use distinct values, 1 and 2, so code comparing a returned code against
     * them can tell them apart.
     */
    public static final int PICK_FROM_CAMERA = 1;
    public static final int PICK_FROM_GALLERY = 2;

    /**
     * MSG_SEND_OPT and SENDTYPE hold the same text, "single", so an equals check cannot tell which
     * of the two a value came from.
     */
    public static final String MSG_SEND_OPT = "single";
    public static final String SENDTYPE = "single";
    public static final String ORDERID = "";
    public static final String OrderIdSuffix = "app";

    /**
     * A plain literal, not a string resource, so Android's resource system does not translate it.
     */
    public static String NETWORK_ERROR = "Check Network Connection";

    public static String osVersion = "";
    public static String deviceModel = "";

    public static String SrchTime = "1";//default
    public static String TimeStamp = ""; //Last Request Timestamp
    public static boolean VpGallery = false;//default

    /**
     * AppVersion and AppVersionCode are literals; nothing in this class ties them to the build's
     * own version values, so a version change has to be made here as well.
     */
    public static String AppVersion = "5.4";
    public static int AppVersionCode = 134;
    public static String DevicePlatform = "Android";

    /**
     * Read once, by the switch in the static block, when the class initializes.
     * "com.marathamatrimony" matches none of the cases, so with this value the default branch runs
     * and the app type, name, preference file names and MIDLIKE come from string resources.
     * Assigning a different value after class load changes none of them.
     */
    public static String PackageName = "com.marathamatrimony";
    public static String Community_PackageName = "com.community.matrimony";

    public static String htusername = "admin";
    public static String htpassword = "YOUR_HTTP_AUTH_PASSWORD";
    public static String SEND_INTEREST_MESSAGE_ID = "";
    //search varients
    public static int fromHeightSpinnerPos = 0;
    /**
     * The spinner positions all start at 0, the first entry, until something stores another
     * position.
     */
    public static int toHeightSpinnerPos = 0;
    public static int fromIncomeSpinnerPos = 0;
    public static int toIncomeSpinnerPos = 0;
    public static int flagFromManage = 0;
    public static int selected_list_item_position = 0;

    public static boolean isShortlistHapp = false;
    public static boolean isSendintHapp = false;
    public static boolean isSendmessageHapp = false;
    public static int scrollPosition = 0;

    /* ************ EDIT PROFILE VARIENTS ************* */
    public static String gender = "";
    /**
     * Like most string fields in this class, these start as "" and are overwritten in place; there
     * is one copy, so a value written from one place is seen everywhere until it is reset.
     */
    public static String fromAge = "";
    public static String toAge = "";
    public static String keySearchFromAge = "";
    public static String keySearchToAge = "";
    public static String fromHeight = "";
    public static String toHeight = "";
    public static String keySearchFromHeight = "";
    public static String keySearchToHeight = "";
    public static String maritalStatus = "";
    public static String User_maritalStatus = "";
    public static String subCast = "";
    public static String subCastLabel = "";
    public static String motherTongue = "";
    public static String motherLabel = "";
    public static String countryLiving = "";
    public static String countryPosition = "";
    public static String star = "";
    public static String fromIncome = "";
    public static String toIncome = "";

    /**
     * Each selected* habit or interest field has a serverselected* partner. Both start empty and
     * are separate strings, so updating one leaves the other unchanged; any code that needs them
     * to agree must write both.
     */
    public static String  selectedEatingHabits = "";
    public static String serverselectedEatingHabits="";
    public static String  selectedDrinkingHabits = "";
    public static String serverselectedDrinkingHabits="";
    public static String  selectedSmokingHabits = "";
    public static String serverselectedSmokingHabits="";

    public static String  selectedLanguages = "";
    public static String serverselectedLanguages="";
    public static String  selectedHobbies = "";
    public static String serverselectedHobbies="";
    public static String  selectedInterests = "";
    public static String serverselectedInterests="";
    public static String  selectedMusic = "";
    public static String serverselectedMusic="";
    public static String  selectedSports= "";
    public static String serverselectedSports="";
    public static String  selectedFood= "";
    public static String serverselectedFood="";

    /**
     * Every partner value here has a partnerServer* twin; the two are independent fields with no
     * link between them, so each has to be set and cleared on its own.
     */
    public static String partnerLookingStatus="";
    public static String partnerServerLookingStatus="";
    public static String partnerPhysicalStatus="";
    public static String partnerServerPhysicalStatus="";
    public static String partnerReligionVal="";
    public static String partnerServerReligionVal="";
    public static String partnerSubcasteVal="";
    public static String partnerServerSubcasteVal="";
    public static String partnerStarVal="";
    public static String partnerServerStarVal="";
    public static String partnerSectVal="";
    public static String partnerServerSectVal="";
    public static String partnerSubSectVal="";
    public static String partnerServerSubSectVal="";
    public static String partnerBranchVal="";
    public static String partnerServerBranchVal="";
    public static String partnerDivisionVal="";
    public static String partnerServerDivisionVal="";
    public static String partnerDenominationVal="";
    public static String partnerServerDenominationVal="";
    public static String partnerGothramVal="";
    public static String partnerServerGothramVal="";
    public static String partnerCasteVal = "";
    public static String partnerServerCasteVal="";
    /**
     * The dosham value is held in three separate fields, a value and two keys, all starting empty
     * and set independently.
     */
    public static String specifiedDoshamVal="";
    public static String specifiedDoshamKeyVal="";
    public static String specifiedDoshamServerKeyVal="";
    public static String religionVal="";

    /**
     * Boolean fields without an initializer default to false under Java rules, so these six start
     * false.
     */
    public static boolean castView;
    public static boolean denominatioView;
    public static boolean doshamView;
    public static boolean gothramView;
    public static boolean religionView;
    public static boolean subCastView;



    public static final String INTEREST_COUNT = "InterestCount";
    public static final String INTEREST_DATE = "InterestDate";


    /**
     * The pack codes are ints (5, 1, 4 and 6, all distinct), while ASTRO_PACK is a string holding
     * its own name, so it cannot be compared with them by value.
     */
    public static final int ACTIVATION_PACK = 5;
    public static final int UPGRADE_PACK = 1;
    public static final int PAY_ASSISTED_PACK = 4;
    public static final int PAY_TWIN_COMBO_PACK = 6;
    public static final String ASTRO_PACK = "ASTRO_PACK";

    public static String education = "";
    public static String religion = "";
    public static String religionLabel = "";
    public static String cast = "";
    public static String castLabel = "";
    public static String state = "";
    public static String statePosition = "";
    public static String city = "";

    public static String cityPosition = "";
    public static String denomination = "";
    public static String denominationLabel = "";
    public static String gothram = "";
    /**
     * Filter flags are held as the strings "0" or "1"; the photo and horoscope filters start at
     * "0" and the other four at "1", so callers compare them with equals.
     */
    public static String withPhotoCheckBox = "0";
    public static String withHoroscopeCheckBox = "0";
    public static String alreadiViewedCheckBox = "1";
    public static String alreadyContactedCheckBox = "1";
    public static String shortListedCheckBox = "1";
    public static String ignoredCheckBox = "1";


    /**
     * The KeySearch copies start with the same values as the flags above but are separate fields,
     * so the two sets can diverge once either is changed.
     */
    public static String withPhotoCheckBoxKeySearch = "0";
    public static String withHoroscopeCheckBoxKeySearch = "0";
    public static String alreadiViewedCheckBoxKeySearch = "1";
    public static String alreadyContactedCheckBoxKeySearch = "1";
    public static String shortListedCheckBoxKeySearch = "1";
    public static String ignoredCheckBoxKeySearch = "1";


    public static String showProfileWith = "";
    public static String dontShowProfileWith = "";
    /**
     * These three notification booleans start true, unlike most flags in this class, which start
     * false.
     */
    public static boolean user_communication = true;
    public static boolean system_alerts = true;
    public static boolean payment = true;
    public static String errorMessage = "";
    public static String memberID = "";
    public static int missedCall = 0;
    public static Activity DailyMatches = null;


    /*searches save and display*/
    public static String serverGender = "";
    public static String serverfromAge = "";
    public static String servertoAge = "";
    /**
     * The height fields in this group, including the Keyword forms, start at "0" rather than "",
     * while every other server* field here starts empty.
     */
    public static String serverFromHeight = "0";
    public static String serverToHeight = "0";
    public static String serverFromHeightKeyword = "0";
    public static String serverToHeightKeyword = "0";
    public static String serverMaritalStatus = "";
    public static String serverCast = "";
    public static String serverSubCast = "";
    public static String serverDenomination = "";
    public static String serverGothram = "";
    public static String serverReligion = "";
    public static String serverMotherTongue = "";
    public static String serverCountryLiving = "";
    public static String serverState = "";
    public static String serverCity = "";
    public static String serverDosham = "";
    public static String serverDoshamKeyWordSearch = "";


    public static String dosham = "";
    public static String doshamKeyWordSearch="";
    public static String doshamLabel = "";
    public static String serverStar = "";
    public static String orderby = "";
    /**
     * serverOrder starts at "0" while orderby and searchOrderByKey start empty, so checks for an
     * unset value differ between them.
     */
    public static String serverOrder = "0";
    public static String searchOrderByKey = "";


    /**
     * Fixed tag strings used as they stand. Every tag field in this run ends with the same "^^~^"
     * sequence and differs only in the text before it; none are final, so any code can reassign
     * one.
     */
    public static String encriptfromAge = "@F^^~^";

    public static String encripttoAge = "@T^^~^";

    //encrypt parameter constants
    public static String encriptFromHeight = "!F^^~^";

    public static String encriptToHeight = "!T^^~^";

    //Marital Status radio
    public static String encriptMaritalStatus = "MS^^~^";

    //caste dropdown
    public static String encriptCast = "CAID^^~^";

    //Sub caste dropdown
    public static String encriptSubCast = "SID^^~^";

    //denomination dropdown
    public static String encriptDenominatio = "DE^^~^";

    //religion dropdown
    public static String encriptReligion = "RI^^~^";

    //Mother tongue dropdown
    public static String encriptMotherTongue = "MT^^~^";



    public static String encriptCountryLiving = "CO^^~^";

    public static String encriptState = "RST^^~^";

    public static String encriptCity = "RD^^~^";

    //Education dropdown
    public static String encriptEducation = "SEC^^~^";

    //Rasi dropdown
    public static String encriptStar = "STR^^~^";

    public static String encriptPhysicalStatus = "PS^^~^";
    public static String encriptCitizenship = "CI^^~^";
    public static String encriptOccupation = "OC^^~^";
    public static String encriptOccupationCat = "EI^^~^"; //EI-EMPLOYMENT INDUSTRY


    public static String encriptEating = "EH^^~^";
    public static String encriptSmoking = "SM^^~^";
    public static  String encriptDrinking = "DR^^~^";
    public static String encriptAnnualIncome = "TAI^^~^";

    public static String encriptManglik = "CD^^~^"; //CD- Chevvai Dosham
    public static String encriptBodyType = "BT^^~^";
    public static String encriptFamilyType = "FT^^~^";
    public static String encripFamilyStatus = "FS^^~^";
    public static String encriptFamilyValue = "FV^^~^";
    public static String encriptComplexion = "CP^^~^";
    public static String encriptProfileCreated = "PCB^^~^";

    /**
     * A comma-joined list held as one string, in the same form as COMMUNICATION_MESSAGE_TYPE_12
     * further down.
     */
    public static final String REQUEST_MET_123 = "1,2,3";
    public static final String MSG_TYPE_MAIL = "1";
    public static final String MSG_TYPE_INTEREST = "2";

    public static final String MSG_INT_OPTION = "Message : ";

    /**
     * The three message texts are English literals rather than string resources, so they are not
     * translated by the resource system.
     */
    public static final String MSG_INT_OPTION1 = "I like your profile and I want to get in touch with you. Please accept if interested";
    public static final String MSG_INT_OPTION2 = "We have a lot in common and could make a good pair. Awaiting your reply.";
    public static final String MSG_INT_OPTION3 = "Our children's profiles match. Can we contact you? Please reply.";
    public static final String MSG_INTEREST_UNDO = "1";

    /**
     * With RESPONSE_CODE_INTEREST_DECLINE near the top, this block covers codes 900 to 907.
     * RESPONSE_CODE_SEND_INTEREST and RESPONSE_MAIL_SEND both hold 905, so a switch cannot list
     * both as separate case labels, since duplicate case labels do not compile.
     */
    public static final int RESPONSE_CODE_SEND_INTEREST_UNDO = 900;
    public static final int RESPONSE_SEND_INTEREST_PAID = 901;
    public static final int RESPONSE_CODE_INTEREST_ACCEPT = 902;
    /**
     * Private, so only code inside this class can use code 904 through this name.
     */
    private static final int RESPONSE_CODE_MESSAGE_DECLINE = 904;
    public static final int RESPONSE_CODE_SEND_INTEREST = 905;
    public static final int RESPONSE_MAIL_SEND = 905;
    /**
     * These two codes sit at 3000 and 3001, outside the 900 range used by the other response
     * codes.
     */
    public static final int RESPONSE_CODE_Undo_Success = 3000;
    public static final int RESPONSE_SEND_INTEREST = 3001;
    public static final int RESPONSE_REPLY_MAIL_SEND = 906;
    public static final int RESPONSE_EISENT_REMOVE = 907;

    /**
     * Date parts start at 0 and dateOfBirth and timeOfBirth at "", so a 0 or empty value can mean
     * nothing has been stored yet.
     */
    public static int year = 0;
    public static int month = 0;
    public static int day = 0;
    public static int differentialYears = 0;
    public static String dateOfBirth = "";
    public static String timeOfBirth = "";

    //Registration fields
    public static String regName = "";
    /**
     * Registration values start empty; most come as a display field and a matching *Key field that
     * are stored apart and must be set together.
     */
    public static String regGender = "";
    public static String regDOB = "";
    public static String regFStartAge = "";
    public static String regFEndAge = "";
    public static String regMStartAge = "";
    public static String regMEndAge = "";
    public static String regCommunity = "";
    public static String regCommunityKey = "";
    public static String regCountry = "";
    public static String regState = "";
    public static String regStateKey = "";
    public static String regCity = "";
    public static String regCityKey = "";
    public static String placeOfBirthVal = "";
    public static String regCountryCode = "";
    public static String regCountryKey = "";
    public static String regMobileNumber = "";
    public static String regEmail = "";
    public static String regPasscode = "";
    public static String regEducation = "";
    public static String regEducationKey = "";
    public static String editProfileAdditionalDegreeVal = "";
    public static String editProfileAdditionalDegreeKey = "";
    public static String regCitizenship = "";
    public static String regCitizenshipKey = "";
    public static String regEmployed = "";
    public static String regEmployedKey = "";
    public static String regMotherTongue = "";
    public static String regMotherTongueKey = "";
    public static String regMotherTongueMandatory = "";
    public static String regReligion = "";
    public static String regReligionKey = "";
    public static String regReligionLabel = "";
    public static String regReligionMandatory = "";
    public static String regCaste = "";
    public static String regCasteKey = "";
    public static String regCasteLabel = "";
    public static String regCasteMandatory = "";
    public static String regSubCaste = "";
    public static String regSubCasteKey = "";
    public static String regSubCasteLabel = "";
    public static String regSubCasteMandatory = "";
    public static String regOptionalCast = "";
    public static String regOtherCaste = "";
    public static String regOtherDenomination = "";
    public static String regOccupation = "";
    public static String regOccupationKey = "";
    public static String regOptionalOccupation = "";
    public static String regCurrency = "";
    public static String regCurrencyKey = "";
    public static String regResidentStatus = "";
    public static String regResidentStatusKey = "";
    public static String regNoofChildrens = "";
    public static String regNoofChildrensKey = "";
    public static String regChildrenLivingStatus = "";
    public static String regChildrenLivingStatusKey = "";
    public static String regWillingToMarri = "";
    /**
     * Starts at "2", unlike the empty keys around it, so it already holds a value even if nothing
     * assigns one.
     */
    public static String regWillingToMarriKey = "2";
    public static String regWillingToMarriMandotary = "";
    public static String regWillingMarriDBFiled = "";
    public static String regDenomination = "";
    public static String regDenominationKey = "";
    public static String regDenominationLabel = "";
    public static String regDenominationMandatory = "";
    public static String regReligious = "";
    public static String regReligiousKey = "";
    public static String regReligiousLabel = "";
    public static String regReligiousMandatory = "";
    public static String weightVal = "";
    public static String weightKey = "";
    public static String bodyTypeVal = "";
    public static String bodyTypeKey = "";
    public static String complexionVal = "";
    public static String complexionKey = "";
    public static String eatingHabitsVal = "";
    public static String eatingHabitsKey = "";
    public static String drinkingHabitsVal = "";
    public static String drinkingHabitsKey = "";
    public static String smokingHabitsVal = "";
    public static String smokingHabitsKey = "";
    public static String incomeTypeVal = "";
    public static String incomeTypeKey = "";
    public static String incomeTypeKeyOld = "";
    public static String currencyTypeVal = "";
    public static String currencyTypeKey = "";
    public static String currencyTypeKeyOld = "";
    public static String partnerAgeFromVal = "";
    public static String partnerAgeFromKey = "";
    public static String noOfBrothersVal = "";
    public static String noOfBrothersKey = "";
    public static String brothersMarriedVal = "";
    public static String brothersMarriedKey = "";
    public static String starVal = "";
    public static String starKey = "";
    public static String gothraVal = "";
    public static String raasiVal = "";
    public static String raasiKey = "";
    public static String gothramVal = "";
    public static String gothramKey = "";
    public static String ethinicityVal = "";
    public static String ethinicityKey = "";
    public static String dresscodeVal = "";
    public static String dresscodeyKey = "";
    public static String readquranVal = "";
    public static String readquranKey = "";
    public static String motherToungeKey = "";
    public static String doshamSuthajatakamVal = "";
    public static String doshamSuthajatakamKey = "";
    public static String religiousValuesVal = "";
    public static String religiousValuesOldKey = "";
    public static String religiousValuesKey = "";
    public static String noOfSistersVal = "";
    public static String noOfSistersKey = "";
    public static String sistersMarriedVal = "";
    public static String sistersMarriedKey = "";
    public static String partnerAgeToVal = "";
    public static String partnerAgeToKey = "";
    public static String partnerHeightFromVal = "";
    public static String partnerHeightFromKey = "";
    public static String partnerHeightToVal = "";
    public static String partnerHeightToKey = "";
    public static String partnerHavingChildrenVal = "";
    public static String partnerHavingChildrenKey = "";
    public static String partnerCountryVal = "";
    public static String partnerCountryKey = "";
    public static String partnerMotherTongueVal = "";
    public static String partnerMotherTongueKey = "";
    public static String partnerIndianStateVal = "";
    public static String partnerIndianStateKey = "";
    public static String partnerUsaStateVal = "";
    public static String partnerUsaStateKey = "";
    public static String partnerIndianCityVal = "";
    public static String partnerIndianCityKey = "";
    public static String partnerCitizenshipVal = "";
    public static String partnerCitizenshipKey = "";
    public static String partnerOccupationVal = "";
    public static String partnerOccupationKey = "";
    public static String partnerAnnualIncomeFromVal = "";
    public static String partnerAnnualIncomeFromKey = "";
    public static String partnerAnnualIncomeToVal = "";
    public static String partnerAnnualIncomeToKey = "";
    public static String partnerDoshamVal = "";
    public static String partnerDoshamKey = "";
    public static String partnerDoshamLabel = "";
    public static String partnerStarKey = "";
    public static String partnerGothramKey = "";
    public static String regEthinicity = "";
    public static String regEthinicityKey = "";
    public static String regEthinicityLabel = "";
    public static String regEthinicityMandatory = "";
    public static String regCountryIPLocation = "";
    public static String regAppearance = "";
    public static String regAppearanceKey = "";
    public static String regAppearanceMandatory = "";
    public static String regAnnualIncome = "";
    public static String regAnnualIncomeKey = "";
    /**
     * Starts at "2" rather than "", so it is never empty before something writes to it.
     */
    public static String regIncome = "2";
    public static String selectbank = "";
    public static String regProfileCreatedBy = "";
    public static String regProfileCreatedByKey = "";
    public static String regMaritalStatus = "";
    public static String regMaritalStatusKey = "";
    public static String regHeight = "";
    public static String regHeightKey = "";
    public static String regPhysicalStatus = "";
    public static String regPhysicalStatusKey = "";
    public static String editPlaceofbirth = "";
    public static String editParentContactVal = "";
    public static String NetWorth = "";
    public static String regReadQuran = "";
    public static String regReadQurankey = "";
    public static String regDressCode = "";
    public static String regDressCodekey = "";
    public static String regFamilyType = "";
    public static String regFamilyTypeKey = "";
    public static String regFamilyStatus = "";
    public static String regFamilyStatusKey = "";
    public static String regFamilyValues = "";
    public static String regFamilyValuesKey = "";
    public static String regGothram = "";
    public static String regGothramKey = "";
    public static String regGothramMandatory = "";
    public static String regAboutMe = "";
    public static String regAboutMyPartner = "";


    /**
     * BLOCKED and IGNORED both hold "1" and PROFILE_BLOCKED_OR_IGNORED holds "0"; an equals check
     * cannot tell BLOCKED from IGNORED, so which one applies depends on the field being compared.
     */
    public static final String BLOCKED = "1";
    public static final String IGNORED = "1";
    public static final String PROFILE_BLOCKED_OR_IGNORED = "0";


    public static final String RATE_COUNT = "RateCount";
    public static final String RATE_POPUP_SHOWN_DATE = "RatePopupShownDate";


    public static final String SOURCE_FROM = "4";
    public static final String INSTALL_SRC_TRACK = "InstallSrcTrack";
    public static final String OUTPUT_TYPE = "2";

    public static final String GCM_RegId = "gcmregid";
    //	Server Fields
    public static final String GENDER = "Gender";
    public static final String NOPHOTO = "NoPhoto";
    public static final String COUNTRY_CODE = "Country_Code";
    public static final String USER_NAME = "User_Name";
    public static final String USER_MATRID = "UserMatriId";
    public static final String LAST_LAUNCH_DATE = "applaunchdate";
    public static final String PUSHONOFF = "Push_On_Off";
    public static final String PUBLISH_STATUS = "publish_status";
    public static final String PHONE_COUNT_LEFT = "phone_count_left";
    public static final String TOTAL_PHONE_COUNT = "total_phone_count";
    public static final String TOTAL_PHONE_VIEWED = "total_phone_viewed";
    public static final String TUM_REMAINING_DAYS = "TumRemainingDays";
    /**
     * Each named network exception kind has its own string code: 100 for file-not-found, 101
     * unknown host, 102 connect timeout, 103 connect, 104 socket and 105 socket timeout; they are
     * strings, so compare with equals.
     */
    public static final String CONNECTEXCEPTION = "103";
    public static final String CONNECTTIMEOUTEXCEPTION="102";
    public static final String SOCKETEXCEPTION="104";
    public static final String SOCKETTIMEOUTEXCEPTION="105";
    public static final String FILENOTFOUNDEXCEPTION="100";
    public static final String UNKNOWNHOSTEXCEPTION="101";

    public static final String RATEUS_CLICKED = "RateusClicked";
    public static final String RATEUSENABLE = "Rate_Us_Enable";
    public static final String RATEUS_ENABLE_MAIN = "rateusmain";



    public static final String PAYMENT_ABADONED = "PaymentAbadoned";

    public static final String DOMAIN_NAME = "domain_name";


    public static final int EXPLANATION_SHOW_LEFT = -180;
    public static final int EXPLANATION_SHOW_RIGHT = 20;

    /**
     * The four slide directions take distinct values 0 to 3, so any one can be told apart from the
     * others by value.
     */
    public static final int SLIDE_LEFT = 0;
    public static final int SLIDE_RIGHT = 1;
    public static final int SLIDE_UP = 2;
    public static final int SLIDE_DOWN = 3;

    public static final int postionToAddBanner = 3;


    public static final String PROFILE_CREATED_BY = "ProfileCreatedBy";

    public static final String COMMON_CURRENT_DATE = "CommonCurrentDate";

    public static final String AUTOSTART = "AutoStart";

    public static final int FROM_LISTVIEW = 1;

    public static final int FROM_VIEWPROFILE = 2;
    /**
     * Ends with a trailing space, unlike VIEW_RESPOND ("View & Reply"), so equals between the two
     * is false even though they display alike.
     */
    public static final String CHANGE_MIND = "View & Reply ";
    public static final String ACCEPT = "Accept";
    public static final String DECLINE = "Decline";
    public static final String ACTIONFORNEW = "New";
    public static final String ACTIONFORREPLY = "Reply";

    public static final String PARTNER_STATUS = "PatnerStatus";
    public static final String PARENT_CONTACT_NUMBER = "ParentContactNumber";
    public static final String PHOTO_COUNT = "PhotoCount";

    public static final String QUICK_TOUR_COUNT = "QuickTourCount";

    //Inbox Status Constants
    public static final String INBOX_PENDING = "RMPENDING";
    /**
     * Inbox statuses all begin with "RM" and the sentbox statuses below with "SM", so the prefix
     * tells the two groups apart.
     */
    public static final String INBOX_REPLIED = "RMREPLIED";
    public static final String INBOX_DECLINE = "RMDECLINED";
    public static final String INBOX_ACCEPTED = "RMACCEPTED";
    public static final String INBOX_UNREAD = "RMUNREAD";


    public static final String VIEW_OTHER_PROF = "View other profiles";
    public static final String UPGRADE_NOW = "Upgrade now";
    public static final String WANT_TO_CONTACT = "View similar matches";
    public static final String SEND_ANOTHER_MSG = "Send new mail";
    public static final String VIEW_RESPOND = "View & Reply";
    public static final String SEND_MAIL = "Send Mail";
    public static final String SEND_REMINDER = "Send Reminder";

    //SentBOx Status Constants
    public static final String SENTBOX_PENDING = "SMPENDING";
    public static final String SENTBOX_REPLIED = "SMREPLIED";
    public static final String SENTBOX_ACCEPTED = "SMACCEPTED";
    public static final String SENTBOX_DECLINE = "SMDECLINED";

    /**
     * A ready-made SQL-style ordering clause, in the same "Column DESC" form as the
     * COMMUNICATION_ORDERBY_* strings.
     */
    public static final String REQUESTDATE = "RequestDate DESC";

    /**
     * Private; the same text is the third element (index 2) of both inbox_orderBy and
     * sentbox_orderBy.
     */
    private static final String COMMUNICATION_ORDERBY_DATE_DECLINED = "Date_Declined DESC";
    public static final String COMMUNICATION_ORDERBY_DATE_REPLIED = "Date_Replied DESC";
    public static final String COMMUNICATION_ORDERBY_DATE_RECEIVED = "Date_Received DESC";

    //Communication types
    public static final String MAILBOX_REQUEST_RECEIVED = "Comm_Req_Receive";
    /**
     * The four mailbox communication types are distinct strings, so each can be matched with
     * equals.
     */
    public static final String MAILBOX_REQUEST_SENT = "Comm_Req_Sent";
    public static final String MAILBOX_RECEIVED = "Comm_Receive";
    public static final String MAILBOX_SENT = "Comm_Sent";

    //	Communication Activity URL Keys and Values
    public static final String USER_SPECIAL_PRIV = "UserSpecialPriv";

    public static final String PRRECEIVEDALL = "4all";
    public static final String PRSENTALL = "PRALL";
    public static final String MSGTYPE = "R";
    public static final String MSGACTION = "RRALL";

    public static final String EXIT_POPUP_CLICKED = "ExitPopupClicked";


    public static final String SHOW_RATE_POPUP = "ShowRatePopup";


    public static final String USER_PASSWORD = "UserPassword";

    public static final String COMMUNITY_ID = "Community_Id";


    public static final String RECEIVEDPHOTOREQUEST = "ReceivedPhotoRequest";
    public static final String SENTPHOTOREQUEST = "SentPhotoRequest";


    /**
     * The day counts and the page size are strings; arithmetic on them needs Integer.parseInt
     * first.
     */
    public static final String LATEST_MATCHES_DAYS = "30";
    public static final String TODAY_MATCHES_DAYS = "1";

    public static final String RESULTS_PER_PAGE = "20";


    /**
     * Sends one analytics event for a push-notification hit, with values as the label; empty,
     * blank or literal "null" input sends nothing.
     */
    public static void sendGAEvent(String values){


        // The null check must come first so the equals and trim calls never run on null. Examples:
        // null, "null" and "   " (trim leaves length 0) are all skipped, while "offer" passes.
        if ((values!=null && !(values.equals("null")))&&(values.trim().length()!=0)) {

            // Passes the application context, the push-notification-hits category string, the
            // caller's value, the click action string and the number 1; the category and action
            // come from string resources, so they follow the device locale.
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(CommunityApplication.getInstance(), CommunityApplication.getInstance().getResources().getString(R.string.category_Push_Notification_Hits),
            		values, CommunityApplication.getInstance().getResources().getString(R.string.action_click), 1);

        }
    }


    /**
     * Records screen data through GAAnalyticsOperations when values is a usable string, using the
     * same empty, blank and "null" checks as sendGAEvent.
     */
    public static void sendGAScreenData(String values){

        // values only gates the call here: it is checked for null, "null" and blank text but is
        // not passed on.
        if ((values!=null && !(values.equals("null")))&&(values.trim().length()!=0) ) {

            // The screen name sent is the label_Logout string resource, whatever values holds.
            GAAnalyticsOperations.getInstance().sendScreenData(CommunityApplication.getInstance().getResources()
                    .getString(R.string.label_Logout), CommunityApplication.getInstance());
        }
    }

    /**
     * Joins every entry as key=value pairs separated by "&", in the order the map's entry iterator
     * yields them. Keys and values are appended as given, with no encoding, so an "&" or "="
     * inside a value passes straight through.
     */
    public static String convertMaptoString(ArrayMap<String, String> map) {

        StringBuilder stringBuilder = new StringBuilder("");

        // A null map fails here with NullPointerException when entrySet is called.
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> pair = it.next();
            stringBuilder.append(pair.getKey());
            stringBuilder.append("=");
            stringBuilder.append(pair.getValue());
            stringBuilder.append("&");
        }
        // Cuts the trailing "&" added after the last pair. Example: entries a=1 and b=2 build
        // "a=1&b=2&", returned as "a=1&b=2". An empty map leaves length 0, and substring(0, -1)
        // then throws StringIndexOutOfBoundsException, so callers must pass at least one entry.
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }


    static {


        // Runs once, on first use of Constants. Each case sets APP_TYPE, APP_NAME_PREFIX and
        // MIDLIKE for one package id; only the Boyar, Lingayath and Goundar cases also set
        // APP_NAME and both preference file names, and the rest leave APP_NAME at "" so the check
        // after the switch derives them. A String switch matches with equals, so ids must match
        // exactly, case included, and a null PackageName would throw NullPointerException.
        switch (PackageName) {
            case "com.shettymatrimony":
                APP_TYPE = "2099";
                APP_NAME_PREFIX = "Shetty";
                MIDLIKE = "BNT";
                break;
            case "com.bhavasarkshatriyamatrimony":
                APP_TYPE = "2104";
                APP_NAME_PREFIX = "Bhavasarkshatriya";
                MIDLIKE = "BHA";
                break;


            case "com.billavamatrimony":
                APP_TYPE = "2105";
                APP_NAME_PREFIX = "Billava";
                MIDLIKE = "BIL";
                break;


            case "com.jangammatrimony":
                APP_TYPE = "2078";
                APP_NAME_PREFIX = "Jangam";
                MIDLIKE = "JNG";
                break;


            case "com.agrimatrimony":
                APP_TYPE = "2094";
                APP_NAME_PREFIX = "Agri";
                MIDLIKE ="AGM";
                break;



            case "com.arunthathiyarmatrimony" :
                APP_TYPE = "2100";
                APP_NAME_PREFIX = "Arunthathiyar";
                MIDLIKE ="ARU";
                break;


            case "com.dhobimatrimony":
                APP_TYPE = "2079";
                APP_NAME_PREFIX = "Dhobi";
                MIDLIKE = "DHB";
                break;


            case "com.intercastematrimony":
                APP_TYPE = "2066";
                APP_NAME_PREFIX = "Intercaste";
                MIDLIKE = "INC";
                break;


            case "com.sourashtramatrimony":
                APP_TYPE = "2067";
                APP_NAME_PREFIX = "Sourashtra";
                MIDLIKE =  "SOU";
                break;



            case "com.vanjarimatrimony":
                APP_TYPE = "2069";
                APP_NAME_PREFIX = "Vanjari";
                MIDLIKE ="VTU";
                break;


            case "com.banjaramatrimony":
                APP_TYPE = "2068";
                APP_NAME_PREFIX = "Banjara";
                MIDLIKE = "BNJ";
                break;


            case "com.rajakamatrimony":
                APP_TYPE = "2073";
                APP_NAME_PREFIX = "Rajaka";
                MIDLIKE = "RAJ";
                break;


            case "com.valmikimatrimony":
                APP_TYPE = "2074";
                APP_NAME_PREFIX = "Valmiki";
                MIDLIKE = "VLM";
                break;

            case "com.goudmatrimony":
                APP_TYPE = "2071";
                APP_NAME_PREFIX = "Goud";
                MIDLIKE = "GDR";
                break;


            case "com.gavaramatrimony":
                APP_TYPE = "2072";
                APP_NAME_PREFIX = "Gavara";
                MIDLIKE = "GAV";
                break;


            case "com.addharmimatrimony":
                APP_TYPE = "2070";
                APP_NAME_PREFIX = "Addharmi";
                MIDLIKE = "ADH";
                break;


            case "com.kulalarmatrimony":
                APP_TYPE = "2075";
                APP_NAME_PREFIX = "Kulalar";
                MIDLIKE = "KUL";
                break;

            case "com.dhangarmatrimony":
                APP_TYPE = "2076";
                APP_NAME_PREFIX = "Dhangar";
                MIDLIKE = "DHA";
                break;

            // Sets names explicitly, so the lower-case derivation after the switch is skipped
            // here. The prefix "Boyer" gives APP_NAME "BoyerMatrimony", while the preference file
            // names use the Boyar spelling, "BoyarMatrimony" and "Boyar".
            case "com.boyarmatrimony":
                APP_TYPE = "2077";
                APP_NAME_PREFIX = "Boyer";
                APP_NAME = APP_NAME_PREFIX + "Matrimony";
                SHARED_PREFE_FILE_NAME = "BoyarMatrimony";
                SHARED_PREF_FILE_NAME_FIRST= "Boyar";
                MIDLIKE = "BHB";
                break;

            case "com.maheshwarimatrimony":
                APP_TYPE = "2080";
                APP_NAME_PREFIX = "Maheshwari";
                MIDLIKE ="MAS";
                break;

            case "com.mudirajmatrimony":
                APP_TYPE = "2081";
                APP_NAME_PREFIX = "Mudiraj";
                MIDLIKE ="MDI";
                break;

            case "com.maruthuvarmatrimony":
                APP_TYPE = "2082";
                APP_NAME_PREFIX = "Maruthuvar";
                MIDLIKE = "MRU";
                break;

            case "com.parkavakulammatrimony":
                APP_TYPE = "2083";
                APP_NAME_PREFIX = "Parkavakulam";
                MIDLIKE ="PAR";
                break;

            case "com.prajapatimatrimony":
                APP_TYPE = "2084";
                APP_NAME_PREFIX = "Prajapati";
                MIDLIKE = "PRA";
                break;

            case "com.kalarmatrimony":
                APP_TYPE = "2085";
                APP_NAME_PREFIX = "Kalar";
                MIDLIKE = "KLM";
                break;

            case "com.munnurukapumatrimony":
                APP_TYPE = "2086";
                APP_NAME_PREFIX = "Munnurukapu";
                MIDLIKE = "MNK";
                break;
            case "com.sozhiyavellalarmatrimony":
                APP_TYPE = "2087";
                APP_NAME_PREFIX = "Sozhiyavellalar";
                MIDLIKE ="SOZ";
                break;

            case "com.sonarmatrimony":
                APP_TYPE = "2088";
                APP_NAME_PREFIX = "Sonar";
                MIDLIKE = "SNR";
                break;

            case "com.vannarmatrimony":
                APP_TYPE = "2089";
                APP_NAME_PREFIX = "Vannar";
                MIDLIKE = "VNN";
                break;


            case "com.kurmimatrimony":
                APP_TYPE = "2090";
                APP_NAME_PREFIX = "Kurmi";
                MIDLIKE = "KRI";
                break;

            case "com.devendrarmatrimony":
                APP_TYPE = "2091";
                APP_NAME_PREFIX = "Devendrar";
                MIDLIKE = "DVN";
                break;

            case "com.palmatrimony":
                APP_TYPE = "2092";
                APP_NAME_PREFIX = "Pal";
                MIDLIKE = "PAL";
                break;

            case "com.velamanaidumatrimony":
                APP_TYPE = "2093";
                APP_NAME_PREFIX = "Velamanaidu";
                MIDLIKE = "VEM";
                break;




            case "com.naickermatrimony":
                APP_TYPE = "2095";
                APP_NAME_PREFIX = "Naicker";
                MIDLIKE = "NIC";
                break;

            case "com.chaurasiamatrimony":
                APP_TYPE = "2096";
                APP_NAME_PREFIX = "Chaurasia";
                MIDLIKE = "CHU";
                break;

            case "com.bhovimatrimony":
                APP_TYPE = "2097";
                APP_NAME_PREFIX = "Bhovi";
                MIDLIKE = "BYR";
                break;

            case "com.guptamatrimony":
                APP_TYPE = "2098";
                APP_NAME_PREFIX = "Gupta";
                MIDLIKE = "GUP";
                break;
            case "com.arekaticamatrimony" :
                APP_TYPE = "2101";
                APP_NAME_PREFIX = "Arekatica";
                MIDLIKE = "ARK";
                break;
            case "com.bestamatrimony" :
                APP_TYPE = "2102";
                APP_NAME_PREFIX = "Besta";
                MIDLIKE = "BES";
                break;
            case "com.bhandarimatrimony" :
                APP_TYPE = "2103";
                APP_NAME_PREFIX = "Bhandari";
                MIDLIKE = "BAH";
                break;
            case "com.dheevaramatrimony" :
                APP_TYPE = "2106";
                APP_NAME_PREFIX = "Dheevara";
                MIDLIKE = "DEH";
                break;
            case "com.edigamatrimony" :
                APP_TYPE = "2107";
                APP_NAME_PREFIX = "Ediga";
                MIDLIKE = "EDG";
                break;
            case "com.ezhuthachanmatrimony" :
                APP_TYPE = "2108";
                APP_NAME_PREFIX = "Ezhuthachan";
                MIDLIKE = "ETH";
                break;
            case "com.ganigamatrimony" :
                APP_TYPE = "2109";
                APP_NAME_PREFIX = "Ganiga";
                MIDLIKE = "GAG";
                break;
            case "com.havyakamatrimony" :
                APP_TYPE = "2110";
                APP_NAME_PREFIX = "Havyaka";
                MIDLIKE = "HAV";
                break;
            case "com.jaiswalmatrimony" :
                APP_TYPE = "2111";
                APP_NAME_PREFIX = "Jaiswal";
                MIDLIKE = "JAS";
                break;
            case "com.jangidmatrimony" :
                APP_TYPE = "2112";
                APP_NAME_PREFIX = "Jangid";
                MIDLIKE = "JGI";
                break;
            case "com.kashyapmatrimony" :
                APP_TYPE = "2113";
                APP_NAME_PREFIX = "Kashyap";
                MIDLIKE = "KAS";
                break;
            case "com.khandayatmatrimony" :
                APP_TYPE = "2114";
                APP_NAME_PREFIX = "Khandayat";
                MIDLIKE = "KHD";
                break;
            case "com.khandelwalmatrimony" :
                APP_TYPE = "2115";
                APP_NAME_PREFIX = "Khandelwal";
                MIDLIKE = "KHE";
                break;
            case "com.kolimatrimony" :
                APP_TYPE = "2116";
                APP_NAME_PREFIX = "Koli";
                MIDLIKE = "KOL";
                break;
            case "com.korimatrimony" :
                APP_TYPE = "2117";
                APP_NAME_PREFIX = "Kori";
                MIDLIKE = "KOR";
                break;
            case "com.kumbharmatrimony" :
                APP_TYPE = "2118";
                APP_NAME_PREFIX = "Kumbhar";
                MIDLIKE = "KMA";
                break;
            case "com.kummarimatrimony" :
                APP_TYPE = "2119";
                APP_NAME_PREFIX = "Kummari";
                MIDLIKE = "KMM";
                break;
            case "com.kumoanimatrimony" :
                APP_TYPE = "2120";
                APP_NAME_PREFIX = "Kumoani";
                MIDLIKE = "KMO";
                break;
            case "com.kurmikshatriyamatrimony" :
                APP_TYPE = "2121";
                APP_NAME_PREFIX = "Kurmikshatriya";
                MIDLIKE = "KMI";
                break;
            case "com.levapatelmatrimony" :
                APP_TYPE = "2122";
                APP_NAME_PREFIX = "Levapatel";
                MIDLIKE = "LEV";
                break;
            case "com.levapatilmatrimony" :
                APP_TYPE = "2123";
                APP_NAME_PREFIX = "Levapatil";
                MIDLIKE = "LEP";
                break;
            case "com.lodhirajputmatrimony" :
                APP_TYPE = "2124";
                APP_NAME_PREFIX = "Lodhirajput";
                MIDLIKE = "LDR";
                break;
            case "com.lohanamatrimony" :
                APP_TYPE = "2125";
                APP_NAME_PREFIX = "Lohana";
                MIDLIKE = "LOH";
                break;
            case "com.madhvamatrimony" :
                APP_TYPE = "2126";
                APP_NAME_PREFIX = "Madhva";
                MIDLIKE = "MDH";
                break;
            case "com.maithilmatrimony" :
                APP_TYPE = "2127";
                APP_NAME_PREFIX = "Maithil";
                MIDLIKE = "MIT";
                break;
            case "com.malamatrimony" :
                APP_TYPE = "2128";
                APP_NAME_PREFIX = "Mala";
                MIDLIKE = "MAL";
                break;
            case "com.matangmatrimony" :
                APP_TYPE = "2129";
                APP_NAME_PREFIX = "Matang";
                MIDLIKE = "MNG";
                break;
            case "com.nayakamatrimony" :
                APP_TYPE = "2130";
                APP_NAME_PREFIX = "Nayaka";
                MIDLIKE = "NAY";
                break;
            case "com.nhavimatrimony" :
                APP_TYPE = "2131";
                APP_NAME_PREFIX = "Nhavi";
                MIDLIKE = "NHA";
                break;
            case "com.panchalmatrimony" :
                APP_TYPE = "2132";
                APP_NAME_PREFIX = "Panchal";
                MIDLIKE = "PAH";
                break;
            case "com.pasimatrimony" :
                APP_TYPE = "2133";
                APP_NAME_PREFIX = "Pasi";
                MIDLIKE = "PSI";
                break;
            case "com.sahumatrimony" :
                APP_TYPE = "2134";
                APP_NAME_PREFIX = "Sahu";
                MIDLIKE = "SHU";
                break;
            case "com.sainimatrimony" :
                APP_TYPE = "2135";
                APP_NAME_PREFIX = "Saini";
                MIDLIKE = "SNM";
                break;
            case "com.saliyamatrimony" :
                APP_TYPE = "2136";
                APP_NAME_PREFIX = "Saliya";
                MIDLIKE = "SAL";
                break;
            case "com.senaithalaivarmatrimony" :
                APP_TYPE = "2137";
                APP_NAME_PREFIX = "Senaithalaivar";
                MIDLIKE = "SEN";
                break;
            case "com.shimpimatrimony" :
                APP_TYPE = "2138";
                APP_NAME_PREFIX = "Shimpi";
                MIDLIKE = "SHI";
                break;
            case "com.stmatrimony" :
                APP_TYPE = "2139";
                APP_NAME_PREFIX = "ST";
                MIDLIKE = "STM";
                break;
            case "com.sutharmatrimony" :
                APP_TYPE = "2140";
                APP_NAME_PREFIX = "Suthar";
                MIDLIKE = "STH";
                break;
            case "com.tyagimatrimony" :
                APP_TYPE = "2141";
                APP_NAME_PREFIX = "Tyagi";
                MIDLIKE = "TYA";
                break;
            case "com.upparamatrimony" :
                APP_TYPE = "2142";
                APP_NAME_PREFIX = "Uppara";
                MIDLIKE = "UPM";
                break;
            case "com.vadderamatrimony" :
                APP_TYPE = "2143";
                APP_NAME_PREFIX = "Vaddera";
                MIDLIKE = "VAD";
                break;
            case "com.vaishnavmatrimony" :
                APP_TYPE = "2144";
                APP_NAME_PREFIX = "Vaishnav";
                MIDLIKE = "VAI";
                break;
            case "com.vaishyamatrimony" :
                APP_TYPE = "2145";
                APP_NAME_PREFIX = "Vaishya";
                MIDLIKE = "VAY";
                break;
            case "com.vaishyavanimatrimony" :
                APP_TYPE = "2146";
                APP_NAME_PREFIX = "Vaishyavani";
                MIDLIKE = "VAV";
                break;
            case "com.vaniyamatrimony" :
                APP_TYPE = "2147";
                APP_NAME_PREFIX = "Vaniya";
                MIDLIKE = "VNY";
                break;
            case "com.vankarmatrimony" :
                APP_TYPE = "2148";
                APP_NAME_PREFIX = "Vankar";
                MIDLIKE = "VKR";
                break;
            case "com.veerasaivammatrimony" :
                APP_TYPE = "2149";
                APP_NAME_PREFIX = "Veerasaivam";
                MIDLIKE = "VES";
                break;
            case "com.vettuvagoundermatrimony" :
                APP_TYPE = "2150";
                APP_NAME_PREFIX = "Vettuvagounder";
                MIDLIKE = "VTU";
                break;
            // Prefix "Lingayat" gives APP_NAME "LingayatMatrimony", while the preference files use
            // "LingayathMatrimony" and "Lingayath"; because APP_NAME is non-empty, the derivation
            // after the switch does not replace them.
            case "com.lingayathmatrimony" :
                APP_TYPE = "2026";
                APP_NAME_PREFIX = "Lingayat";
                APP_NAME = APP_NAME_PREFIX + "Matrimony";
                SHARED_PREFE_FILE_NAME = "LingayathMatrimony";
                SHARED_PREF_FILE_NAME_FIRST= "Lingayath";
                MIDLIKE = "LIN";
                break;
            // Prefix "Gounder" gives APP_NAME "GounderMatrimony", while the preference files use
            // the Goundar spelling; as with the other explicit cases, the check after the switch
            // leaves these untouched.
            case "com.goundarmatrimony" :
                APP_TYPE = "2049";
                APP_NAME_PREFIX = "Gounder";
                APP_NAME = APP_NAME_PREFIX + "Matrimony";
                SHARED_PREFE_FILE_NAME = "GoundarMatrimony";
                SHARED_PREF_FILE_NAME_FIRST= "Goundar";
                MIDLIKE = "GDR";
                break;
            // Reached for any other id, including the PackageName value declared above. All five
            // values come from string resources through CommunityApplication.getInstance(), so the
            // application instance must already exist when Constants is first touched.
            // APP_NAME_PREFIX is not assigned here and stays null.
            default:
                APP_TYPE = CommunityApplication.getInstance().getResources().getString(R.string.app_type);
                APP_NAME= CommunityApplication.getInstance().getResources().getString(R.string.app_name);
                SHARED_PREFE_FILE_NAME = CommunityApplication.getInstance().getResources().getString(R.string.SHARED_PREFE_FILE_NAME);
                SHARED_PREF_FILE_NAME_FIRST= CommunityApplication.getInstance().getResources().getString(R.string.SHARED_PREF_FILE_NAME_FIRST);
                MIDLIKE= CommunityApplication.getInstance().getResources().getString(R.string.midlike);
                break;
        }

        // Communities without an explicit app name derive it from the prefix
        if(APP_NAME.equals("")){
            // Example: for com.shettymatrimony the prefix "Shetty" gives "ShettyMatrimony"; the
            // chained assignment stores that same string in both APP_NAME and
            // SHARED_PREFE_FILE_NAME.
            SHARED_PREFE_FILE_NAME = APP_NAME = (APP_NAME_PREFIX + "Matrimony");
            // toLowerCase needs a non-null prefix, which every named case supplies; after the
            // default branch this line runs only if the app_name resource is empty.
            SHARED_PREF_FILE_NAME_FIRST= APP_NAME_PREFIX.toLowerCase();
        }


    }


    /**
     * Fields from here to the end of the class are initialized after the static block, in textual
     * order, so the block cannot rely on their declared starting values.
     */
    public static int Paytm_limit = 20000;

    public static String payment_assistance_no = "";

    public static String serverEducation = "";
    public static String castID = "";

    public static int lastVisiItmPosListOrGrid = 0;
    public static int flagForRefineLayoutClick = 0;
    public static int countryLayoutClick = 0;
    public static int stateLayoutClick = 0;
    public static int casteLayoutClick = 0;
    public static int religionLayoutClick = 0;
    public static int flagForCountyLayoutClick = 0;
    public static int flagForStateLayoutClick = 0;
    public static int flagForCityLayoutClick = 0;
    public static int flagForCityFeature = 0;

    public static int editTextCharCountForPartner = 0;
    public static int editTextCharCount = 0;
    public static int flagForCasteAndSubCaste = 0;
    /**
     * The array references are final but their elements are not, so any code can overwrite an
     * entry. Index 0 holds the received or sent date ordering, 1 and 3 the replied date and 2 the
     * declined date, matching the COMMUNICATION_ORDERBY_* strings.
     */
    public static final String[] inbox_orderBy = new String[]{"Date_Received DESC", "Date_Replied DESC", "Date_Declined DESC", "Date_Replied DESC"};
    public static final String[] sentbox_orderBy = new String[]{"Date_Sent DESC", "Date_Replied DESC", "Date_Declined DESC", "Date_Replied DESC"};


    public static int religionVisiblility = 0;
    public static int denominationVisiblility = 0;
    public static int castVisiblility = 0;
    public static int subcastVisiblility = 0;
    public static int motherTongueVisiblility = 0;
    public static int apperanceVisiblility = 0;
    public static int religiousVisiblility = 0;
    public static int gothramVisiblility = 0;
    public static int ethinicityVisiblility = 0;


    //CONSTANTS FOR UPDATING AND TRACKING PAYMENT AND PAGE ANALYSIS
    public static final String SESPAID_STAUS = "SesPaid_Status";

    public static final String PERMISSION_SMS = "SmsPermission" ;
    public static String trkReferrer = "";
    public static String trkModule="";
    public static String trkUniqId = "";
    public static String horoChartStyleKey="";
    public static String horoChartStyleValue = "";

    public static int flagPaymentFragment = 0;

    public static boolean isSingleProfile = false;
    public static boolean isMatchifyBannerEnable = false;
    public static final String PH_PRODUCT_ID = "PhProductId";
    public static final String ASTRO_PRODUCT_ID = "AstroProductId";
    public static final String PURPOSE_BLOCK = "block";
    public static final String PURPOSE_IGNORE = "ignore";
    public static final String PURPOSE_MARK_AS_VIEWED = "markasviewed";
    public static final String COMMUNICATION_MESSAGE_TYPE_12 = "1,2";
    public static final String COMMUNICATION_MESSAGE_TYPE_1 = "1";
    public static final String COMMUNICATION_MESSAGE_TYPE_2 = "2";

    public static String CarrierName = "";
    public static String SignalStrength = "";
    public static String NetworkType = "";

    public static final String DAILY_MATCH_SWIPE_ALERT = "DailySwipeAlert";
    public static final String OVERLAY_DAILY_MATCH = "OverlayDailyMatch";
    public static final String OVERLAY_MAILBOX = "OverlayMailbox";

    //Chat Screen Const Fileds
    public static final int VIEW_TYPE_LIST_ITEM = 0;
    public static final int VIEW_TYPE_LOADING = 2;
    public static final int VIEW_TYPE_TOP_PROMO = 3;
    public static final int VIEW_TYPE_INTER_PROMO = 4;
    public static final int VIEW_TYPE_ACCEPT_HEADER = 5; // ACCEPTED AND CONTACT DETAILS FRAG
    /**
     * Holds 5, the same value as VIEW_TYPE_ACCEPT_HEADER, so wherever view types are compared both
     * constants select the same branch.
     */
    public static final int VIEW_TYPE_EI_PM_PENDING_HEADER = 5; // INTEREST AND PROFILE MATCH PENDING FRAG
    public static final int VIEW_TYPE_CLEAR_INBOX = 6;
    public static final int VIEW_TYPE_EXTENDED_MATCHES =7;
    public static final int  VIEW_LISTING_PROMO = 8;
    public static final int VIEW_TYPE_PAYMENT_PROMO =9;
    public static final int VIEW_NOTIFICATION=10;
    public static final int VIEW_DVM_LIST=11;
    /**
     * Sits at 109, well apart from the 0 to 11 range used by the view-type constants above.
     */
    public static final int FROM_DASHBOARD_REVAMP_LIST=109;
    /**
     * Null until something assigns a socket.io client Socket; readers must check for null before
     * emitting or listening on it.
     */
    public static Socket mSocket = null;
    public static boolean isInboxActionDone=false;
    public static boolean notifyCommunicationBanner=false;
    /**
     * Starts at -1, which is outside any valid list index, so a non-negative value means a
     * position has been stored.
     */
    public static int communicationPos=-1;

    public static Activity ChatScreenActivity = null;
    public static Activity viewProfileActivity = null;
    public static int ChatStatus = 0;
    /**
     * Created once and shared; adding to it changes the contents every holder of the list sees.
     */
    public static ArrayList<String> msgCountArray=new ArrayList<>();

    /**
     * Unlike alllistdata, these three have no initializer and are null until assigned, so readers
     * must check for null or assign them first.
     */
    public static HashMap<String, String> filterRefineMap;
    public static ArrayList<SearchResultsModel.PROFILE> blockedIgnoredProfilesFromViewProfile;
    public static ArrayList<Integer> blockedIgnoredProfilesFromViewProfilePosition;
    public static String MISSEDCALL_NUMBER = "";
    public static String SMS_OTP = "";

    public static String PHONE_VERIFIED = "phone_verified";
    public static String SCROLLDATA_AVAILABLE = "";
    public static String PROFILE_COMPLETION = "profile_completion";

    public static int profile_photo = 0;
    public static int profile_horoscope = 0;
    public static int profile_star = 0;
    public static int profile_pp = 0;


    public static int casePriority = 0;

    public static String GatewayMode = "1";
    public static String proofEnable = "";



    /**
     * MAILBOX_REQUEST and CHAT_REQUEST are plain mutable ints, 25 and 100, rather than final
     * constants.
     */
    public static int MAILBOX_REQUEST = 25;
    public static int COMM_PENDING_COUNT = 0;


    public static String RegTrackUniqueId = "";
    public static String Reg_UTM_Source = "";


    /**
     * Both login flags start as the string "0" and are compared as text.
     */
    public static String LOGIN_RANDOM_DM = "0";
    public static String LOGIN_RANDOM_QR = "0";
    /**
     * Holds 25, the same value as MAILBOX_REQUEST, so the two cannot be told apart by value alone.
     */
    public static int FILTER_REFINE_CODE = 25;

    public static String commonRefineValue="";
    public static String commonRefineKey = "";


    public static int EXTENDEDMATCHESCOUNT = 50;
    public static boolean isMatchesRefineApplied=false;
    public static boolean isLatestMatchesRefineApplied=false;
    /**
     * Starts empty and is overwritten whenever a token is stored; one copy serves the whole
     * process.
     */
    public static String sFcmToken="";

    public static int HIDESETPPFLAG = 0;


    public static int CHAT_REQUEST = 100;

    public static int INAPP_COUNT = 0;

    public static String INAPPNOTI = "0";
    public static boolean INAPPREADY = false;
    public static String INAPP_API = "INAPP_API";

    public static String editconsCountrycode = "";
    public static String editconsPhoneNumber = "";


    public static String educationRefineSrch = "";
    public static String serverEducationRefineSrch = "";

    //Edit Profile Constants

    public static String[] EDITPROFILE_BASICDETAILS_KEYS =  {"Profile_Created_By","Name","Height","Weight","Weight_Unit","Body_Type","Complexion","Physical_Status","Age","Gender","Marital_Status","Mother_TongueId","No_Of_Children","Children_Living_Status"};
    /**
     * Like every key array in this group, this one is public and non-final, so both the array
     * reference and its elements can be replaced at run time; lookups by position depend on the
     * order written here.
     */
    public static String[] EDITPROFILE_RELIGIOUS_KEYS =  {"Denomination","Religious_Values","Star","Raasi","Religion","CasteId","CasteText","Suthajatakam","Religious_Values","SubcasteId","SubcasteText","Mother_TongueId","GothramId","GothramText","Chevvai_Dosham","Ethnicity","DenominationText"};
    public static String[] EDITPROFILE_PROFESSIONAL_KEYS =  {"Education_Category","Education_Subcategory","Health_Profile_Available","Education_Detail", "Employed_In","Occupation","Occupation_Detail","Income_Currency","Annual_Income","Income_Type"};
    public static String  [] EDITPROFILE_LOCATION = {"Country","Residing_State","ResidingCityId","Residing_Area","Residing_City","Resident_Status","Citizenship","Place_Of_Birth","Residing_District"};
    public static String[] EDITPROFILE_FAMILYINFO =  {"Family_Value","Family_Type","Family_Status","Father_Occupation","Mother_Occupation","Father_Name","Mother_Name","Father_Native_Place","Mother_Native_Place","Father_House_Name","Mother_House_Name","Family_Origin","Brothers","Brothers_Married","Sisters","Sisters_Married"};
    public static String [] EDITPROFILE_FAMILYDETAILS = {"About_Family"};
    public static String[] EDITPROFILE_MEMBER_LIFESTYLE_KEYS = {"Hobbies_Selected","Interests_Selected","Music_Selected","Sports_Selected","Food_Selected","Hobbies_Others","Interests_Others","Music_Others","Sports_Others","Food_Others"};
    public static String[] EDITPROFILE_MEMBER_EATING_KEYS = {"Eating_Habits","Drink","Smoke"};
    public static String[] EDITPROFILE_PARTNER_DETAILS = {"Partner_Description"};
    public static String[] EDITPROFILE_PARTNER_BASICDETAILS = {"Looking_Status","Age_From","Age_To","Height_From","Height_To","Have_Children","Mother_Tongue","Physical_Status"};
    public static String[] EDITPROFILE_PARTNER_RELIGION = {"Religion","Denomination","CasteId","SubcasteId","GothramId","Chevvai_Dosham","Star"};
    public static String[] EDITPROFILE_PARTNER_PROFESSION = {"Education","Occupation","StIncome","EndIncome","Country"};
    public static String[] EDITPROFILE_PARTNER_LOCATION = {"Country","Resident_India_State","Resident_USA_State","Resident_District","Citizenship"};
    public static String[] EDITPROFILE_PARTNER_HABITS = {"Eating_Habits","Drinking_Habits","Smoking_Habits"};

    /**
     * Ids are kept as strings, so a membership check against this list must compare strings; an
     * int id has to be converted before it can match.
     */
    public static String [] EDITPROFILE_EDUCATION_ADDITIONAL_DEGREE = {"1","2","3","7","52","53","54","55","84","10","11","12","13","38","60","63","86","14","61","62","64","76","96",
            "20","22","23","24","30","97","70","71","89","77","80","81","79","78","92","33","36","37","48","75","91","98"};


    public static String EDITPROFILE_SECTION_TITLE = "";
    public static int EDITPROFILE_SECTION_LOGO = 0;
    public static int EDITPROFILE_SECTION_REQUESTFOR = 0;
    /**
     * Null until something stores a model; code reading it has to check for null first.
     */
    public static EditprofileModel epModel = null;
    public static boolean isEditProfile = false;


    public static String EDITPROFILE_SELF_BASIC_NAME="";

    public static String editEducationdetail = "";

    public static String editOccupationdetail = "";
    public static String editAnnualincomedetail = "";
    public static String editInstitutiondetail = "";

    public static  String editfatheroccupation ="";
    public static  String editmotheroccupation ="";
    public static  String editfamilyorigin ="";
    public static  String editfathername ="";
    public static  String editmothername ="";
    public static  String editfathernative ="";
    public static  String editmothernative ="";
    public static  String editfatherhousename ="";
    public static  String editmothermothername ="";

    public static  String editotherhobbies ="";
    public static  String editotherinterest ="";
    public static  String editothermusic ="";
    public static  String editothersport ="";
    public static  String editotherfood ="";

    /**
     * The _temp fields are separate from the same-named fields above, so copying between the two
     * sets has to be done explicitly.
     */
    public static  String editotherhobbies_temp ="";
    public static  String editotherinterest_temp ="";
    public static  String editothermusic_temp ="";
    public static  String editothersport_temp ="";
    public static  String editotherfood_temp ="";

    public static  String editeducationdetail_temp ="";
    public static  String editcollege_temp ="";
    public static  String editoccupation_temp ="";
    public static  String location_country_temp = "";

    public static  Activity EditProfileActivity = null;

    public static String HoroscopeStatus = "";

    public static boolean ADDON_SEPERATE = false;
    /**
     * Holds a single shared adapter reference, null until assigned.
     */
    public static SearchProfileAdapter searchProfileAdapter = null;

    public static  boolean isClickedOnCountry = false;
    public static  boolean isClickedOnState = false;
    public static  boolean isClickedOnCity = false;
    public static  boolean isClickedOnIndianState = false;

    public static final String INBOX = "INBOX";
    public static final String SENTBOX = "SENTBOX";
    /**
     * Sent-box action code, alongside MSGACTION "RRALL" used for received messages.
     */
    public static final String SENTMSGACTION = "SRALL";


    /**
     * Both timeout values are the same, 60000, and are final, so changing them means editing these
     * declarations.
     */
    public static final int TIMEOUTSOCKET = 60000;
    public static final int TIMEOUTCONNECTION = 60000;

    /**
     * Ends with a trailing space, unlike DECLINE ("Decline"), so equals between the two is false.
     */
    public static final String DECLINE_REQ = "Decline ";

    public static final String GRANT = "Grant";
    public static final String REVOKE = "Revoke";

    public static int SORTINGPHOTOITEM = 0;
    public static String PAY_PRODUCT_ID = "";
    /**
     * Starts true, unlike the other payment fields here, which start empty or false.
     */
    public static boolean PAY_PRODUCT_FLAG = true;
    public static String PAYMENTDASHBANNER = "";
    public static boolean IS_DASH_REFRESH = false;



}
