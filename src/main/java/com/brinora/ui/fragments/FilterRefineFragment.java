/*
 * Drives a profile search screen in three modes picked by the type string: filter and refine for
 * match lists ("filterRefine"), a regular plus keyword search form ("search"), and a results view
 * ("profile_search") that embeds a MatchesFragment under a sliding form. The form rows are
 * FilterRefineData lists for filter, refine, keyword and sort. loadViews builds them from the
 * parsed server prefill, and loadFilterData restores them from shared preferences. Tapping a row
 * opens CommonRefineSearchNewFragment in the right drawer, and its onTickItem callback writes the
 * choice back through refreshPage and setAllValues. Searching turns the lists into a key map in
 * Constants.filterRefineMap, saves them and starts CommonListingActivity, or for filterRefine
 * returns RESULT_OK. Server replies come back to onReceiveResult by request code, and static flags
 * such as isKeywordSearch and moreClick carry the mode between instances.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.ProfileInfoModel;
import com.brinora.data.model.RefineSearch_StateClass;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.FilterRefineData;
import com.brinora.helpers.JsonParsing;
import com.brinora.helpers.SlidingUpPaneLayout;
import com.brinora.ui.activities.CommonListingActivity;
import com.brinora.ui.activities.FilterRefineActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.adapter.RefineAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.FilterRefineListener;
import com.brinora.ui.interfaces.ProfileSearchInterface;
import com.brinora.ui.listeners.DrawableClickListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows the filter/refine form, the regular and keyword search forms
 * and the saved searches.
 */

@SuppressLint("ValidFragment")
public class FilterRefineFragment extends androidx.fragment.app.Fragment
        implements View.OnClickListener, CommonRefineSearchNewFragment.CommonRefineSearchFragmentListener,
        SaveRefineSearch_Dialog.SaveSearchListener, ApiRequestListener, FilterRefineListener,
        ProfileSearchInterface {


    /**
     * Host callback for the payment popup. onAttach sets it only when the host activity is a
     * HomeScreenActivity; under any other host it stays null when loadViews passes it to
     * showPaymentPopup.
     */
    private PaymentPopupListener paymentPopupListerner;
    /**
     * Static, so it outlives this instance. A row choice, a keyword search or a Search Again sets
     * it to true. On apply in filterRefine mode, true clears the stored match refine state, and
     * the prefill reply after a reset sets it back to false.
     */
    public static boolean isRefineChanged = false;
    /**
     * Set to true by the prefill reply only when that reload came from resetData, as marked by
     * mTempRest. Nothing in this class sets it back to false.
     */
    public static boolean isResetApplied = false;
    /**
     * Static mode switch read all through the class. True means the keyword form
     * (mLstKeyWordSearch plus the edtGo text) drives the query; false means the filter and refine
     * lists do. onCreate forces it to false on the filterRefine screen.
     */
    public static boolean isKeywordSearch = false;
    /**
     * True while the user has the search form expanded for editing. onResume skips its reload from
     * preferences while it is set, so choices in progress are not replaced by the saved lists.
     */
    public static boolean moreClick = false;
    /**
     * Marks that a search was just launched. matchesScroll reads it once, when the results list
     * reaches the top, to reopen the sliding pane, and then clears it.
     */
    public static boolean isSearchNow = false;
    /**
     * Last keyword text that was submitted. loadFilterData and refineFormMoreClick put it back
     * into edtGo, and collapseView shows it in bold in the keyword summary.
     */
    public static String keywordSearch = "";
    /**
     * Sort rows. loadViews adds at most one, for the SORTBY entry of the response, and index 0 is
     * the row that the sort panel, the apply map and the sort label all read.
     */
    public ArrayList<FilterRefineData> mLsttSort;
    /**
     * Refine rows. loadViews appends an ORDERBY row (search and profile_search modes) and a
     * SHOWPROFILES row. The reorder keeps SHOWPROFILES last, which notifyShowProfileForSorting
     * relies on when it edits the last row.
     */
    public ArrayList<FilterRefineData> mLstRefine;
    /**
     * Filter rows. In search mode loadViews and loadFilterData append three extra rows at the end
     * (DONTSHOWPROFILES, ORDERBY, SHOWPROFILES). The search paths and setAllValues strip these
     * trailing rows before saving or mapping the list.
     */
    public ArrayList<FilterRefineData> mLstFilter;
    /**
     * Keyword form rows, a subset of the response built from KEYWORDSEARCHFIELD, with a
     * SHOWPROFILES row appended. The keyword map loops leave out its last two rows.
     */
    public ArrayList<FilterRefineData> mLstKeyWordSearch;
    /**
     * ViewHolder of the row most recently bound by SavedSearchAdapter.getView. It is a fragment
     * field that is overwritten on each bind and is not held per row.
     */
    private SavedSearchAdapter.ViewHolder holder;
    private Context mContext;
    private Toolbar toolbar;
    private FrameLayout frameContainer;
    private View rootView = null;
    private DrawerLayout mDrawerLayout = null;
    private androidx.appcompat.app.ActionBarDrawerToggle mDrawerToggle = null;
    private RelativeLayout mRlFilter, inc_sort, mRlApplyBottom, rlRefineContent, mRlkeywordDivider;
    private LinearLayout mLlRefine, mLlConnectionTimeout, mLlMore, layKeywordSearch;
    private RecyclerView mRecyFilter, mRecyRefine, mRecyKeyWordSearch;
    private RefineAdapter mFilterAdapter, mRefineAdapter, mKeywordSearchAdapter;
    private TextView mTvFilter, mTvRefine, mTvReset, mTvconnectionTimeout;
    private CoordinatorLayout mCordAppBar;
    private NestedScrollView mScrollSearchRefine;
    private SlidingUpPaneLayout scrollSearch;
    private ProgressBar mProgressRefineSearch;
    /**
     * mStrListTpe records which list the last tapped row came from ("Filter", "Refine" or
     * "keywordSearch"), so setAllValues knows where to write the drawer's answer. mStrTempIncomKey
     * and mStrTempIncom carry the ANNUALINCOMEFROM key and label until the ANNUALINCOMETO row
     * merges them.
     */
    private String mStrListTpe = "", mStrFilterType = "", mStrTempIncomKey = "", mStrTempIncom = "";
    /**
     * clickedPos is the index of the last tapped row in its list. swabIndex is an output slot that
     * findRefineObject and getFilterArrayIndex write and their callers read right after the call.
     */
    private int clickedPos = 0, swabIndex = 0;
    private Button mBtnApply;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private FrameLayout right_sliding_frameLayout;
    /**
     * mIsSearchDrawerClick is set when a row tap in profile_search mode expanded the form; later
     * taps then skip the expansion, and collapseView only closes the drawer. isfromdeleteSearch
     * makes the profile-info reply reopen the saved-search dialog. mTempRest marks that the
     * pending prefill comes from a reset.
     */
    private boolean mIsSearchDrawerClick = false, isfromdeleteSearch = false, mTempRest;
    private View laySearchbyId, laySearchNow;
    private View laySaveSearch;
    private EditText edtGo, editSearchById;
    private RelativeLayout rlGo;
    private AppCompatTextView saveSearchImageView, imgSavedSearch, searchNowImageView, txtEditKeySearch, txtResetSearch;
    private RecyclerView recyclerView;
    private ArrayList<String> savedSearchItems;
    private androidx.appcompat.app.AlertDialog savedSerchDialog;
    /**
     * True until the profile_search form is expanded. findViews embeds the results fragment only
     * while this is true. The expand paths set it to false, and a new Search Again sets it back to
     * true.
     */
    private boolean isProfSearchMore = true;
    private TextView filterSortText, txtGo, txtSearchedKeyWord, txtSearchKeyWord, txtDescRegularSearch;
    /**
     * Whether the keyword or regular edit form is expanded. The Edit/Cancel toggle flips on it,
     * and setAllValues writes keyword rows only while it is true.
     */
    private boolean isKeyWordFormOpen = false;
    /**
     * Set to true at the end of the first onCreateView. Because rootView is kept and reused, later
     * passes skip the guarded addTextChangedListener and addDrawerListener calls, so the same
     * views do not stack duplicate watchers.
     */
    private boolean mListenersAdded = false;
    private View filterSortParent;
    /**
     * Retrofit service built once per instance from base URL index 0. Every request in this class
     * is made through it.
     */
    private ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    /**
     * Sink passed with every enqueued call, so replies land in this fragment's onReceiveResult or
     * onReceiveError.
     */
    private ApiRequestListener mListener = this;
    /**
     * Every call that this class enqueues is added here, so onDestroy can hand the whole list to
     * cancelAll.
     */
    private List<Call> mCallList = new ArrayList<>();
    private SaveRefineSearch_Dialog.SaveSearchListener saveListener;
    /**
     * Key map rebuilt by goToCommonListingPage on each search and published as
     * Constants.filterRefineMap.
     */
    private HashMap<String, String> filterRefine;
    private CommonRefineSearchNewFragment.CommonRefineSearchFragmentListener rightFragmentListener;

    /**
     * Main keys that loadViews turns into form rows. A response entry with any other key gets no
     * row, apart from SORTBY, which has its own branch.
     */
    private final List<String> VALIDATEFILEDS = Arrays.asList("AGEFROM", "AGETO", "HEIGHTFROM", "HEIGHTTO", "MARITALSTATUS", "PHYSICALSTATUS",
            "MOTHERTONGUE", "RELIGION", "CASTE", "EDUCATION", "EDUCATIONCATEGORY", "COUNTRY", "RESIDINGSTATE",
            "RESIDINGCITY", "SUBCASTE", "DENOMINATION", "EATING", "CITIZENSHIP", "SMOKINGHABITS", "DRINKINGHABITS"
            , "OCCUPATION", "STAR", "MANGLIK", "ANNUALINCOMEFROM", "ANNUALINCOMETO", "EMPLOYEDIN", "COMPLEXION",
            "BODYTYPE", "FAMILYTYPE", "FAMILYVALUE", "FAMILYSTATUS",
            "PROFILECREATEDBY", "DONTSHOWPROFILES","ORDERBY");

    /**
     * Refine keys that loadViews moves to the front of the refine list, in this order. Keys not
     * listed keep their relative order behind them.
     */
    private String[] REFINEORDERARRAY = new String[]{"PROFILECREATEDBY", "EMPLOYEDIN", "CITIZENSHIP", "EATING", "DRINKINGHABITS", "SMOKINGHABITS"
            , "PHYSICALSTATUS", "COMPLEXION", "BODYTYPE", "FAMILYVALUE", "FAMILYTYPE", "FAMILYSTATUS", "DONTSHOWPROFILES","ORDERBY"};

    /**
     * Keys that also get a row in the keyword form, provided the response marks them available
     * ("1").
     */
    private final List<String> KEYWORDSEARCHFIELD = Arrays.asList("AGEFROM", "AGETO", "HEIGHTFROM", "HEIGHTTO", "MARITALSTATUS", "MANGLIK"
            ,"DONTSHOWPROFILES","ORDERBY");

    /**
     * Results list embedded in frameContainer in profile_search mode. It stays null in the other
     * modes, so each use is guarded by a null check.
     */
    private MatchesFragment matchesFragment = null;
    private ProfileSearchInterface mProfSearchInterface;
    /**
     * Search type. onSaveSearch encodes it with a saved search, and findViews compares it with
     * "searchagain" to choose the embedded results mode.
     */
    private String mStrSearchType;

    /**
     * @param mStrFilterType screen type, e.g. filterRefine, search or profile_search
     */

    @SuppressLint("ValidFragment")
    public FilterRefineFragment(String mStrFilterType, String mStrSearchType, ProfileSearchInterface profileSearchInterface) {
        // Stores the screen mode, the search type and the callback that profile_search mode uses
        // to report form expansion and keyword match counts to its host.
        this.mStrFilterType = mStrFilterType;
        this.mStrSearchType = mStrSearchType;
        mProfSearchInterface = profileSearchInterface;
    }

    /**
     * @param mStrFilterType screen type, e.g. filterRefine, search or profile_search
     */

    @SuppressLint("ValidFragment")
    public FilterRefineFragment(String mStrFilterType) {
        // Uses the mode as the search type too and leaves mProfSearchInterface null. The
        // profile_search expansion paths call that interface, so a profile_search screen needs the
        // three-argument constructor.
        this.mStrFilterType = mStrFilterType;
        this.mStrSearchType = mStrFilterType;
    }

    /**
     * Before any view exists, sets a fresh tracking id and points the two listener fields at this
     * fragment. The filterRefine screen also drops any keyword mode left in the static flag by an
     * earlier search.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A random UUID with its dashes removed is 32 hex characters; the first 10 are kept as the
        // tracking id.
        Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);

        saveListener = this;

        rightFragmentListener = this;
        // The matches filter is a filter, whatever keyword search ran before it.
        if (mStrFilterType.equalsIgnoreCase("filterRefine")) {
            isKeywordSearch = false;
        }
    }

    /**
     * Inflates the layout only once and then reuses rootView, so findViews and init rebind and
     * reconfigure the same views on every call. Screen analytics are chosen by mode, and for
     * profile_search by the keyword flag. An exception is printed, and whatever rootView holds is
     * still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // Inflate the layout for this fragment
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_filter_refine,
                        container, false);
            }
            findViews(rootView);
            init();
            // Must come after findViews and init. Both check this flag to add one-time listeners,
            // and setting it here means only the first pass adds them.
            mListenersAdded = true;
            if (mStrFilterType.equalsIgnoreCase("filterRefine")) {
                GAAnalyticsOperations.getInstance().sendScreenData(getResources().getString(R.string.category_Filter_Refine), mContext);
            } else if (mStrFilterType.equalsIgnoreCase("search")) {
                GAAnalyticsOperations.getInstance().sendScreenData(getResources().getString(R.string.Search_ScreenData), mContext);
            } else if (mStrFilterType.equalsIgnoreCase("profile_search")) {
                if (isKeywordSearch) {
                    GAAnalyticsOperations.getInstance().sendScreenData(getResources().getString(R.string.keyword_search_result_screen), mContext);
                } else {
                    GAAnalyticsOperations.getInstance().sendScreenData(getResources().getString(R.string.Search_Results_ScreenData), mContext);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }


    /**
     * Keeps the context for resources, adapters and the keyboard service. The payment listener is
     * taken from the host only when it is a HomeScreenActivity, the one host type this code casts.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (getActivity() instanceof HomeScreenActivity) {
            paymentPopupListerner = (PaymentPopupListener) getActivity();
        }
    }

    /**
     * Hides the soft keyboard using the focused view's window token. When nothing has focus, a new
     * View is used instead. Then every call this fragment enqueued goes to cancelAll before the
     * superclass teardown.
     */
    @Override
    public void onDestroy() {
        try {
            if (getActivity() != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                View currentFocus = getActivity().getCurrentFocus();
                if (currentFocus == null) {
                    currentFocus = new View(getActivity());
                }
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitConnect.getInstance().cancelAll(mCallList);
        super.onDestroy();
    }

    /**
     * Binds the views, makes the toolbar the action bar and wires click targets, recycler managers
     * and the drawer. It then loads data by mode: restored lists or a server prefill for
     * filterRefine, restored lists plus the embedded results list on the first profile_search
     * pass, and a server prefill otherwise. It ends by setting up the sliding pane and the keyword
     * field listeners.
     */
    private void findViews(View mRootView) {
        try {
            toolbar = mRootView.findViewById(R.id.toolbar);
            androidx.appcompat.app.ActionBar actionBar = null;
            if (getActivity() != null) {
                ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
                actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            }
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
                actionBar.setTitle(getResources().getString(R.string.title_filterRefine));
                actionBar.show();
            }
            frameContainer = mRootView.findViewById(R.id.frameContainer);
            frameContainer.setVisibility(View.GONE);
            rlRefineContent = mRootView.findViewById(R.id.rlRefineContent);
            mCordAppBar = mRootView.findViewById(R.id.main_content);
            mLlConnectionTimeout = mRootView.findViewById(R.id.ll_connection_timeout);
            mRlFilter = mRootView.findViewById(R.id.inc_filter);
            inc_sort = mRootView.findViewById(R.id.inc_sort);
            inc_sort.setVisibility(View.GONE);
            mLlRefine = mRootView.findViewById(R.id.ll_refine);
            mProgressRefineSearch = mRootView.findViewById(R.id.progressRefineSearch);
            mDrawerLayout = mRootView.findViewById(R.id.drawer_layout);
            right_sliding_frameLayout = mRootView.findViewById(R.id.rightFragContainer);
            mRlApplyBottom = mRootView.findViewById(R.id.rl_apply_bottom);
            mBtnApply = mRootView.findViewById(R.id.btn_apply);
            mTvFilter = mRootView.findViewById(R.id.txt_filter);
            mTvRefine = mRootView.findViewById(R.id.txt_refine);
            mTvconnectionTimeout = mRootView.findViewById(R.id.connection_timeout);
            scrollSearch = mRootView.findViewById(R.id.scrollSearch);
            mScrollSearchRefine = mRootView.findViewById(R.id.scroll_search_refine);
            txtDescRegularSearch = mRootView.findViewById(R.id.txt_desc_regular_search);


            mLlMore = mRootView.findViewById(R.id.ll_more);
            mTvReset = mRootView.findViewById(R.id.tv_Reset);
            mRecyFilter = mRootView.findViewById(R.id.recy_filter);
            laySearchNow = mRootView.findViewById(R.id.laySearchNow);
            laySearchbyId = mRootView.findViewById(R.id.laySearchbyId);
            laySaveSearch = mRootView.findViewById(R.id.laySaveSearch);
            editSearchById = mRootView.findViewById(R.id.editSearchById);
            txtResetSearch = mRootView.findViewById(R.id.txtReset);
            saveSearchImageView = mRootView.findViewById(R.id.imgSaveSearch);
            imgSavedSearch = mRootView.findViewById(R.id.imgSavedSearch);
            searchNowImageView = mRootView.findViewById(R.id.search_now_imageView);
            recyclerView = mRootView.findViewById(R.id.recyclerview);
            txtSearchedKeyWord = mRootView.findViewById(R.id.txtSearchedKeyWord);
            txtSearchKeyWord = mRootView.findViewById(R.id.txtSearchKeyWord);
            mRlkeywordDivider = mRootView.findViewById(R.id.rlkeywordDivider);

            layKeywordSearch = mRootView.findViewById(R.id.layKeywordSearch);
            txtEditKeySearch = mRootView.findViewById(R.id.txtEditKeySearch);
            mRecyKeyWordSearch = mRootView.findViewById(R.id.recyKeyWordSearch);
            filterSortParent = mRootView.findViewById(R.id.inc_sort);
            filterSortText = mRootView.findViewById(R.id.filterSortText);
            filterSortParent.setVisibility(View.GONE);
            filterSortParent.setOnClickListener(this);

            rlGo = mRootView.findViewById(R.id.rlGo);
            edtGo = mRootView.findViewById(R.id.edtGo);
            txtGo = mRootView.findViewById(R.id.txtGO);

            txtEditKeySearch.setOnClickListener(this);
            txtGo.setOnClickListener(this);
            txtResetSearch.setOnClickListener(this);
            saveSearchImageView.setOnClickListener(this);
            imgSavedSearch.setOnClickListener(this);
            searchNowImageView.setOnClickListener(this);
            mRootView.findViewById(R.id.tvOR).setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.or));

            Drawable[] drawablesSearch = searchNowImageView.getCompoundDrawables();

            // Index 0 of getCompoundDrawables is the left drawable of the Search Now button, which
            // is tinted white here. If that button had no left drawable, the exception would skip
            // the rest of this method.
            drawablesSearch[0].setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.white), PorterDuff.Mode.SRC_ATOP);

            // Orientation 1 is LinearLayoutManager.VERTICAL and the layout is not reversed; the
            // filter, refine and keyword lists all use this setup.
            LinearLayoutManager filterLayoutManager = new LinearLayoutManager(getContext(), 1, false);
            mRecyFilter.setLayoutManager(filterLayoutManager);
            mRecyRefine = mRootView.findViewById(R.id.recy_refine);
            LinearLayoutManager refineLayoutManager = new LinearLayoutManager(getContext(), 1, false);
            mRecyRefine.setLayoutManager(refineLayoutManager);
            mRecyRefine.setItemAnimator(new DefaultItemAnimator());

            LinearLayoutManager keywordLayoutManager = new LinearLayoutManager(getContext(), 1, false);
            mRecyKeyWordSearch.setLayoutManager(keywordLayoutManager);

            mTvRefine.setTypeface(mTvRefine.getTypeface(), Typeface.BOLD);
            mTvFilter.setTypeface(mTvFilter.getTypeface(), Typeface.BOLD);

            // The custom asset font replaces the bold style set just above on mTvFilter, so only
            // mTvRefine keeps its bold style at this point.
            Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Regular.otf");
            mTvFilter.setTypeface(font);

            mTvReset.setOnClickListener(this);
            mLlMore.setOnClickListener(this);
            mBtnApply.setOnClickListener(this);
            mLlConnectionTimeout.setOnClickListener(this);
            // keep the right drawer locked closed
            mDrawerLayout.setDrawerLockMode(1, right_sliding_frameLayout);
            mDrawerLayout.setFocusableInTouchMode(false);
            // Detaches the toggle left by an earlier findViews pass before creating a new one, so
            // a reused root view keeps a single toggle listening.
            if (mDrawerToggle != null)
                mDrawerLayout.removeDrawerListener(mDrawerToggle);
            // Only the close callback of the toggle acts. When the drawer closes while the
            // activity back stack holds more than one entry, it lets onBackStackFragmentList pop
            // or close the right panel, then recomputes the form's scroll.
            mDrawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(getActivity(),/* host Activity */
                    mDrawerLayout, /* DrawerLayout object */
                    R.string.drawer_open, /* "open drawer" description */
                    R.string.drawer_close) /* "close drawer" description */ {

                /** Show when the drawer is shown */
                @Override
                public void onDrawerOpened(View drawerView) {
                }

                /** Show when the drawer is hidden */
                @Override
                public void onDrawerClosed(View drawerView) {
                    if (getActivity() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1)
                        onBackStackFragmentList();
                    mScrollSearchRefine.computeScroll();
                }
            };

            // Set the drawer toggle as the DrawerListener
            mDrawerLayout.addDrawerListener(mDrawerToggle);
            mDrawerToggle.syncState();
            // Turns off the drawer indicator in the action bar, so the toggle only listens to
            // drawer events and does not draw its own icon.
            mDrawerToggle.setDrawerIndicatorEnabled(false);
            // Hides the soft keyboard whenever the right drawer closes. It is added only on the
            // first pass, because the drawer is reused with rootView.
            if (!mListenersAdded)
            mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {

                }

                @Override
                public void onDrawerOpened(View drawerView) {

                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                }

                @Override
                public void onDrawerStateChanged(int newState) {

                }
            });
            // filterRefine: shows the app bar and hides the saved-search and keyword sections. If
            // filters were applied before, the lists come from preferences; otherwise the prefill
            // request fetches defaults.
            if (mStrFilterType.equalsIgnoreCase("filterRefine")) {
                mCordAppBar.setVisibility(View.VISIBLE);
                laySaveSearch.setVisibility(View.GONE);
                layKeywordSearch.setVisibility(View.GONE);
                if (SharedPreferenceData.getInstance().getApplyFilterStatus(getActivity())) {
                    loadFilterData();
                } else {
                    loadPreFillData();
                }
            } else if (mStrFilterType.equalsIgnoreCase("profile_search") && isProfSearchMore) {
                if (SharedPreferenceData.getInstance().getApplyFilterStatus(getActivity())) {
                    loadFilterData();

                }

                if (getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mCordAppBar.setVisibility(View.GONE);
                            laySaveSearch.setVisibility(View.GONE);
                            frameContainer.setVisibility(View.VISIBLE);
                            inc_sort.setVisibility(View.GONE);
                            // 500 is in raw pixels, not dp. matchesScroll later widens the
                            // container to full height once the list scrolls.
                            LinearLayout.LayoutParams params =
                                    new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            500);
                            frameContainer.setLayoutParams(params);

                            if (mStrSearchType != null && mStrSearchType.equalsIgnoreCase("searchagain"))
                                matchesFragment = new MatchesFragment("searchagain", FilterRefineFragment.this);
                            else
                                matchesFragment = new MatchesFragment("search", FilterRefineFragment.this);


                            getChildFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.frameContainer, matchesFragment)
                                    .commit();
                        }
                    });


            } else {
                // search mode, and profile_search after the form was expanded: the form data is
                // always fetched fresh from the server.
                loadPreFillData();
                laySaveSearch.setVisibility(View.GONE);
                mCordAppBar.setVisibility(View.GONE);
                inc_sort.setVisibility(View.GONE);
            }

            // Registers this fragment for the pane's callbacks, such as onPanelOpened and
            // onPanelClosed.
            scrollSearch.listenerObj(this);

            if (!mStrFilterType.equalsIgnoreCase("filterRefine")) {
                scrollSearch.setSlideHeight(getActivity(), "search");
                // Parallax of 200 dp converted to pixels by the screen density; at density 2.0
                // this is 400 px.
                scrollSearch.setParallaxDistance((int) (200 * getResources().getDisplayMetrics().density));
            } else
                scrollSearch.setSlideHeight(getActivity(), "filter");

            // The pane starts open, so the search form shows before any results.
            scrollSearch.openPane();

            if (!mListenersAdded)
            edtGo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // A leading space empties the field, so the keyword never starts with a space.
                    // Any other edit re-evaluates the save-search button through
                    // saveSearchEnableCheck.
                    if (editable.toString().startsWith(" ")) {
                        edtGo.getText().clear();
                    } else {
                        saveSearchEnableCheck(editable.toString());
                    }
                }
            });
            edtGo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;
                    // Only the keyboard's Go action runs the keyword search; other editor actions
                    // return false and fall through to the default handling.
                    if (actionId == EditorInfo.IME_ACTION_GO) {
                        goOperationCheck();
                        handled = true;
                    }
                    return handled;
                }
            });
            edtGo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // The sample hint is cleared while the field has focus and put back when focus
                    // leaves.
                    if (b) {
                        edtGo.setHint("");
                    } else {
                        edtGo.setHint("eg : Kanada, Doctor, Delhi");
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Text longer than 2 characters makes the save-search button non-clickable and shows the
     * disabled icon; 2 or fewer characters turns it back on. Example: "abc" (3) disables it, "ab"
     * enables it. The same check runs on the submitted keyword when the keyword summary is shown.
     */
    private void saveSearchEnableCheck(String editable) {
        if (editable.length() > 2) {
            saveSearchImageView.setFocusable(false);
            saveSearchImageView.setClickable(false);
            saveSearchImageView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_search_disable, 0, 0);
        } else {
            saveSearchImageView.setFocusable(true);
            saveSearchImageView.setClickable(true);
            saveSearchImageView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_search, 0, 0);
        }
    }

    /**
     * For search and profile_search screens whose filters were applied, reloads the lists from
     * preferences and rebuilds the saved-search bubbles on each resume. This is skipped while
     * moreClick says the form is being edited.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (getActivity() != null)
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (SharedPreferenceData.getInstance().getApplyFilterStatus(getActivity())) {
                            if ((mStrFilterType.equalsIgnoreCase("search") || mStrFilterType.equalsIgnoreCase("profile_search")) && !moreClick) {
                                loadFilterData();
                                BubbleSavedSearch();
                            }
                        }
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets up the search-by-id field
     */
    private void init() {
        // Prefills the search-by-id field with the first three characters of the user's own id and
        // keeps that prefix in place. A tap on the right drawable or any editor action calls
        // gotoVP. Example: an own id "XYZ1234" leaves "XYZ" in the field with the cursor after it.
        try {
            if (editSearchById != null) {
                if (Constants.MATRIID != null) {
                    editSearchById.setText(Constants.MATRIID.substring(0, 3));
                    editSearchById.setSelection(Constants.MATRIID.substring(0, 3).length());
                    editSearchById.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                }
                editSearchById.setOnTouchListener(new DrawableClickListener.RightDrawableClickListener(editSearchById) {

                    @Override
                    public boolean onDrawableClick() {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                                getResources().getString(R.string.Search_ScreenData),
                                getResources().getString(R.string.action_searchbyId),
                                getResources().getString(R.string.lable_searchbyId), 1);
                        gotoVP(editSearchById);
                        return false;
                    }
                });

                editSearchById.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        gotoVP(editSearchById);
                        // Returns false, so after the lookup the editor action still gets its
                        // default handling.
                        return false;
                    }
                });

                // Added only on the first pass, because editSearchById is reused with rootView.
                if (!mListenersAdded)
                editSearchById.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // When an edit removes the prefix, the field is reset to the prefix and
                        // the cursor moved to the end. setText fires this watcher again, which
                        // then finds the prefix and stops.
                        if (!s.toString().startsWith(Constants.MATRIID.substring(0, 3))) {
                            editSearchById.setText(Constants.MATRIID.substring(0, 3));
                            Selection.setSelection(editSearchById.getText(), editSearchById.getText().length());

                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Navigates to the profile screen
     */

    private void gotoVP(EditText editText) {

        try {
            // Checks run in order: empty text, fewer than 4 characters, then isValidMatriId, each
            // with its own toast. Then the network, then a case-insensitive match of the first
            // three characters with the user's own prefix. Only a matching id opens
            // ViewProfileActivity, uppercased and marked "searchbyid".
            if (editText.getText().toString().trim().length() == 0) {
                Toast.makeText(getActivity(), "Please enter MatriId",
                        Toast.LENGTH_SHORT).show();
            } else if (editText.getText().toString().length() < 4) {
                Toast.makeText(getActivity(), "length should not less than four",
                        Toast.LENGTH_SHORT).show();
            } else if (!CommonUtilities.getInstance().isValidMatriId(editText.getText().toString())) {
                Toast.makeText(getActivity(), "Please enter Valid MatriId",
                        Toast.LENGTH_SHORT).show();
            } else {
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    if (editText.getText().toString().substring(0, 3).equalsIgnoreCase(Constants.MATRIID.substring(0, 3))) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                                getResources().getString(R.string.category_Left_Panel), getResources().getString(R.string.action_click),
                                getResources().getString(R.string.label_Search_By_Id_Submit), 1);
                        GAAnalyticsOperations.getInstance().sendScreenData(getResources().getString(R.string.label_Search_By_Id_Submit), getActivity());
                        Intent viewProfileIntent = new Intent(getActivity(),
                                ViewProfileActivity.class);
                        viewProfileIntent.putExtra("matriId", editText.getText().toString().toUpperCase());
                        viewProfileIntent.putExtra("UserName", "");
                        viewProfileIntent.putExtra("from", "searchbyid");
                        startActivity(viewProfileIntent);

                        // The field is cut back to the prefix right after launching, so the next
                        // lookup starts from a clean prefix.
                        editText.setText(Constants.MATRIID.substring(0, 3));
                        editText.setSelection(Constants.MATRIID.substring(0, 3).length());
                    } else {
                        Toast.makeText(getActivity(), "Please enter Valid MatriId",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), getActivity());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only delegates to the superclass; no request code is handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Confirmation before a form reset. The dialog can't be cancelled with back or an outside tap.
     * Yes logs the event, runs resetData and puts the id prefix back into the search-by-id field;
     * No only closes the dialog.
     */
    private void showAlertDialog() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(getResources().getString(R.string.resetparterpreference));
        builder.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                                getResources().getString(R.string.Search_ScreenData),
                                getResources().getString(R.string.action_search),
                                getResources().getString(R.string.label_Extended_Reset), 1);
                        resetData();
                        if (Constants.MATRIID != null) {
                            editSearchById.setText(Constants.MATRIID.substring(0, 3));
                            editSearchById.setSelection(Constants.MATRIID.substring(0, 3).length());
                        }
                        dialog.cancel();
                    }
                }).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Requires a network connection; without one only the error dialog shows and nothing is
     * cleared. Otherwise it clears the keyword state and field and sets mTempRest, so the prefill
     * reply marks a reset. It then refetches the defaults through loadPreFillData.
     */
    private void resetData() {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                mTempRest = true;
                mLlMore.setVisibility(View.VISIBLE);
                isKeywordSearch = false;
                isKeyWordFormOpen = false;
                moreClick = false;
                keywordSearch = "";
                edtGo.getText().clear();
                mRecyKeyWordSearch.setVisibility(View.GONE);
                if (!mStrFilterType.equalsIgnoreCase("filterRefine")) {
                    txtEditKeySearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit_search, 0, 0, 0);
                    txtEditKeySearch.setText("Edit");
                    txtSearchedKeyWord.setText(getDescription());
                    txtSearchedKeyWord.setVisibility(View.VISIBLE);

                }

                loadPreFillData();
            } else {
                CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
            }
        } catch (Exception e) {
            // A failure here is swallowed without a log, and the form keeps whatever state it had
            // reached.
            e.getMessage();
        }

    }

    /**
     * Is is used for onClick Operations
     */
    @Override
    public void onClick(View v) {
        // Dispatches every click target that findViews wired to this fragment.
        switch (v.getId()) {
            case R.id.txtGO:
                // The focus and keyboard request is posted to the view's queue, so it runs after
                // goOperationCheck below has already checked and possibly launched the search.
                edtGo.post(new Runnable() {
                    @Override
                    public void run() {
                        edtGo.requestFocus();
                        InputMethodManager keyboard = (InputMethodManager) mContext
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (keyboard != null) {
                            keyboard.showSoftInput(edtGo, 1);
                        }
                    }
                });
                goOperationCheck();
                break;
            case R.id.txtReset:
                showAlertDialog();
                break;
            case R.id.search_now_imageView:
                // Search Now collapses the edit form and refreshes the summary first. With text in
                // edtGo it runs a keyword search of 3 to 160 characters, measured on the raw text.
                // With an empty field it runs a regular search over the filter and refine lists.
                isKeyWordFormOpen = false;
                isSearchNow = true;
                moreClick = false;
                txtEditKeySearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit_search, 0, 0, 0);
                txtEditKeySearch.setText("Edit");
                txtSearchedKeyWord.setText(getDescription());
                txtSearchedKeyWord.setVisibility(View.VISIBLE);
                if (edtGo != null && edtGo.getText().length() > 0) {
                    edtGo.setSelection(edtGo.getText().toString().length());
                    if (edtGo.getText() != null && edtGo.getText().toString().length() > 2 && edtGo.getText().toString().length() <= 160) {


                        if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                            keywordSearchGA(getResources().getString(R.string.label_search));
                            isRefineChanged = true;
                            isKeywordSearch = true;
                            keywordSearch = edtGo.getText().toString();
                            Constants.alllistdata = new ArrayList<>();
                            // In search mode the last three filter rows are the extras that
                            // loadViews appended, and they are removed before
                            // goToCommonListingPage saves and maps the list. Checking that
                            // SHOWPROFILES is last means that, once they are gone, a second tap
                            // removes nothing.
                            if (mLstFilter != null && mLstFilter.get(mLstFilter.size() - 1).getmStrMainKey().equalsIgnoreCase("SHOWPROFILES")) {
                                mLstFilter.remove(mLstFilter.size() - 1);
                                mLstFilter.remove(mLstFilter.size() - 1);
                                mLstFilter.remove(mLstFilter.size() - 1);


                            }
                            goToCommonListingPage("", false);
                        } else {
                            CommonUtilities.getInstance().displayToastMessageCenter(getResources().getString(R.string.network_msg), getActivity());
                            showNoFoundData();
                        }

                    } else {
                        if (edtGo.getText() != null && edtGo.getText().toString().length() > 160) {
                            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.keyword_max_alert), getActivity());
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.keyword_min_length_msg), getActivity());

                        }
                    }
                } else {
                    if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                        isKeywordSearch = false;
                        keywordSearch = edtGo.getText().toString();
                        Constants.alllistdata = new ArrayList<>();

                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                                getResources().getString(R.string.Search_ScreenData),
                                getResources().getString(R.string.action_search),
                                getResources().getString(R.string.label_search), 1);
                        // The regular path removes the last two filter rows with no check, and a
                        // third in search or profile_search mode, before the list is mapped and
                        // saved.
                        mLstFilter.remove(mLstFilter.size() - 1);
                        mLstFilter.remove(mLstFilter.size() - 1);
                        if (mStrFilterType.equalsIgnoreCase("search") || mStrFilterType.equalsIgnoreCase("profile_search")) {
                            mLstFilter.remove(mLstFilter.size() - 1);
                        }
                        goToCommonListingPage("", false);
                    } else {
                        CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                    }
                }

                break;
            case R.id.inc_sort:
                // The sort row opens the right panel with code 148. onTickItem treats the same
                // code as a sort choice and writes it into mLsttSort.
                if (mLsttSort != null && mLsttSort.size() > 0)
                    displayRightFrag(148, mLsttSort.get(0).getmStrKeys());
                break;
            case R.id.imgSavedSearch:
                showMySavedSearchDialog();
                break;
            case R.id.imgSaveSearch:
                // Opens the naming dialog when online. The name comes back through onSaveSearch,
                // which sends the save request.
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                            getResources().getString(R.string.category_Refine_Right_Panel),
                            getResources().getString(R.string.action_click), getResources().getString(R.string.label_Save_Search_Pop), 1);

                    GAAnalyticsOperations.getInstance().sendScreenData(getResources().getString(R.string.category_Refine_Right_Panel), getActivity());
                    SaveRefineSearch_Dialog searchDialog = new SaveRefineSearch_Dialog(saveListener, mStrFilterType);
                    if (getActivity() != null)
                        searchDialog.show(getActivity().getSupportFragmentManager(), "");
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;

            case R.id.ll_more: //refine form click
                refineFormMoreClick();
                // Only the profile_search screen logs this extra analytics event.
                if (mStrFilterType.equalsIgnoreCase("profile_search")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mContext,
                            mContext.getResources().getString(R.string.category_search_result),
                            mContext.getResources().getString(R.string.action_search_parameters), mContext.getResources().getString(R.string.lable_search_result_more), 1);
                }
                break;
            case R.id.tv_Reset:

                // The analytics action depends on which list opened FilterRefineActivity, read
                // from its static from field; other sources log nothing.
                if (FilterRefineActivity.from != null && FilterRefineActivity.from.equalsIgnoreCase("filterLM"))
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mContext,
                            mContext.getResources().getString(R.string.category_Filter_Refine),
                            mContext.getResources().getString(R.string.action_Filter_Refine_LatestMatchesList),
                            mContext.getResources().getString(R.string.label_Extended_Reset),
                            1);
                else if (FilterRefineActivity.from != null && FilterRefineActivity.from.equalsIgnoreCase("filterALL"))
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mContext,
                            mContext.getResources().getString(R.string.category_Filter_Refine),
                            mContext.getResources().getString(R.string.action_Filter_Refine_MatchesList),
                            mContext.getResources().getString(R.string.label_Extended_Reset),
                            1);
                resetData();
                break;
            case R.id.btn_apply:
                // Apply, or Search Again on profile_search. Keyword mode is handled first,
                // otherwise the filter and refine lists are applied.
                try {

                    if (matchesFragment != null)
                        matchesFragment.disableBottomFilter();
                    if (isKeywordSearch) {
                        scrollSearch.recyclerPosition(0, true);
                        keywordSearch = edtGo.getText().toString().trim();
                        edtGo.setSelection(keywordSearch.length());
                        // The keyword must be 3 to 160 characters after trimming. Example: "ab "
                        // trims to "ab" (2) and shows the minimum-length message.
                        if (keywordSearch.trim().length() > 2 && keywordSearch.length() <= 160) {
                            mKeywordSearchAdapter.flagShowProfilesKeyword = 0;
                            mKeywordSearchAdapter.flagdontshowClickKeyWord = 0;
                            isKeyWordFormOpen = false;
                            isRefineChanged = true;
                            txtEditKeySearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit_search, 0, 0, 0);
                            txtEditKeySearch.setText("Edit");
                            txtSearchedKeyWord.setText(getDescription());
                            txtSearchedKeyWord.setVisibility(View.VISIBLE);
                            SharedPreferenceData.getInstance().saveApplyFilterStatus(getActivity(), true);
                            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                                HashMap<String, String> filterRefineMap = new HashMap<>();
                                // Leaves out the last two keyword rows, the last of which is the
                                // SHOWPROFILES row added by loadViews. The isKeywordSearch term in
                                // the condition is already true on this path.
                                for (int i = 0; i < (mLstKeyWordSearch.size() - 2) && isKeywordSearch; i++) {
                                    filterRefineMap.put(mLstKeyWordSearch.get(i).getmStrMainKey(), mLstKeyWordSearch.get(i).getmStrKeys());
                                }
                                SharedPreferenceData.getInstance().saveKeywordArray(getActivity(), mLstKeyWordSearch);
                                Constants.filterRefineMap = filterRefineMap;
                                keywordSearchGA(getResources().getString(R.string.lable_search_result_search_again));
                                Constants.lastVisiItmPosListOrGrid = 0;
                                isSearchNow = true;
                                // CLEAR_TOP brings an existing CommonListingActivity forward and
                                // removes the activities above it. The "searchagain" type and the
                                // empty searchId start a new result set from the map set above.
                                Intent i = new Intent(getActivity(), CommonListingActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.putExtra("from", mContext.getResources().getString(R.string.searchedProfiles));
                                i.putExtra("type", "searchagain");
                                MatchesFragment.searchId = "";
                                isProfSearchMore = true;
                                moreClick = false;
                                if (getActivity() != null)
                                    getActivity().startActivity(i);

                            } else {
                                CommonUtilities.getInstance().displayToastMessageCenter(getResources().getString(R.string.network_msg), getActivity());
                                showNoFoundData();
                            }
                        } else {
                            if (keywordSearch != null && keywordSearch.length() > 160)
                                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.keyword_max_alert), getActivity());
                            else
                                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.keyword_min_length_msg), getActivity());


                        }
                    } else {
                        // Regular apply: saves the apply status and clears moreClick, then builds
                        // the map only when the activity is present and online.
                        if (matchesFragment != null)
                            matchesFragment.disableBottomFilter();
                        mRefineAdapter.flagdontshowClick = 0;
                        mRefineAdapter.flagShowProfiles = 0;
                        SharedPreferenceData.getInstance().saveApplyFilterStatus(getActivity(), true);
                        moreClick = false;
                        if (getActivity() != null && CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                            HashMap<String, String> filterRefineMap = new HashMap<>();
                            // Each row maps its main key to getAnyKey of its keys. Refine rows go
                            // in second, so a key in both lists ends up with the refine value;
                            // "sortbytype" takes the sort row's keys, or "" when there is no sort
                            // row.
                            for (int i = 0; i < mLstFilter.size(); i++) {
                                filterRefineMap.put(mLstFilter.get(i).getmStrMainKey(),
                                        CommonUtilities.getInstance().
                                                getAnyKey(mLstFilter.get(i).getmStrKeys()));
                            }

                            for (int i = 0; i < mLstRefine.size(); i++) {
                                filterRefineMap.put(mLstRefine.get(i).getmStrMainKey(),
                                        CommonUtilities.getInstance().
                                                getAnyKey(mLstRefine.get(i).getmStrKeys()));
                            }
                            filterRefineMap.put("sortbytype", mLsttSort != null && mLsttSort.size() > 0 ? mLsttSort.get(0).getmStrKeys() : "");
                            SharedPreferenceData.getInstance().saveFilterArray(getActivity(), mLstFilter);
                            SharedPreferenceData.getInstance().saveRefineArray(getActivity(), mLstRefine);
                            SharedPreferenceData.getInstance().saveSortArray(getActivity(), mLsttSort);
                            Constants.filterRefineMap = filterRefineMap;
                            // profile_search re-runs the listing with the new map. The other modes
                            // log by source and hand the result back to FilterRefineActivity.
                            if (mStrFilterType.equalsIgnoreCase("profile_search")) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                                        getResources().getString(R.string.category_search_result),
                                        getResources().getString(R.string.action_search_parameters),
                                        getResources().getString(R.string.lable_search_result_search_again), 1);
                                Constants.lastVisiItmPosListOrGrid = 0;
                                Intent i = new Intent(getActivity(), CommonListingActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.putExtra("from", mContext.getResources().getString(R.string.searchedProfiles));
                                i.putExtra("type", "searchagain");
                                MatchesFragment.searchId = "";
                                isProfSearchMore = true;
                                isSearchNow = true;
                                getActivity().startActivity(i);

                            } else {
                                if (FilterRefineActivity.from.equalsIgnoreCase("filterALL")) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                                            getResources().getString(R.string.category_Filter_Refine),
                                            getResources().getString(R.string.action_Filter_Refine_MatchesList),
                                            getResources().getString(R.string.label_Filter_Refine_Apply),
                                            1);
                                } else if (FilterRefineActivity.from.equalsIgnoreCase("filterLM")) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                                            getResources().getString(R.string.category_Filter_Refine),
                                            getResources().getString(R.string.action_Filter_Refine_LatestMatchesList),
                                            getResources().getString(R.string.label_Filter_Refine_Apply),
                                            1);
                                } else if (FilterRefineActivity.from.equalsIgnoreCase("filterNearby")) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                                            getResources().getString(R.string.category_Filter_Refine),
                                            getResources().getString(R.string.action_Filter_Refine_NaryByMatches),
                                            getResources().getString(R.string.label_Filter_Refine_Apply),
                                            1);
                                }

                                // When any choice changed, both matches-applied flags and both
                                // stored refine states are cleared. The activity then returns
                                // RESULT_OK with an empty intent and finishes with transition 3.
                                if (isRefineChanged) {
                                    Constants.isMatchesRefineApplied = false;
                                    Constants.isLatestMatchesRefineApplied = false;
                                    SharedPreferenceData.getInstance().removeSharedPref(getActivity(),
                                            "saveRefineMatch");
                                    SharedPreferenceData.getInstance().removeSharedPref(getActivity(),
                                            "saveRefineLatestMatch");
                                }
                                getActivity().setResult(Activity.RESULT_OK, new Intent());
                                getActivity().finish();
                                CommonUtilities.getInstance().setTransition(getActivity(), 3);
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessageCenter(getResources().getString(R.string.network_msg), getActivity());
                            showNoFoundData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.ll_connection_timeout:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    // Retries only when the banner shows the no-network text that showNoFoundData
                    // sets. The generic error banner is made non-clickable there, so its text
                    // never matches here.
                    if (mTvconnectionTimeout.getText().toString()
                            .equalsIgnoreCase(getResources().getString(R.string.network_msg)
                                    + " - tap to retry")) {
                        rlRefineContent.setVisibility(View.VISIBLE);
                        loadPreFillData();
                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg),
                            getActivity());
                    showNoFoundData();
                }
                break;

            case R.id.txtEditKeySearch:
                try {

                    // In keyword mode the button alternates: Cancel runs collapseView and Edit
                    // runs refineFormMoreClick, which expands the keyword form over the results.
                    if (isKeywordSearch) {
                        if (isKeyWordFormOpen) {
                            keywordSearchGA(getResources().getString(R.string.search_cancel_event_label));
                            moreClick = false;
                            collapseView();
                        } else {
                            keywordSearchGA(getResources().getString(R.string.search_edit_event_label));
                            isKeyWordFormOpen = false;
                            mRecyKeyWordSearch.setVisibility(View.GONE);
                            txtSearchedKeyWord.setVisibility(View.GONE);
                            txtEditKeySearch.setText("Cancel");
                            txtEditKeySearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_close, 0, 0, 0);
                            refineFormMoreClick();
                        }


                    } else { // regular search edit
                        // Regular mode builds a new keyword adapter over the same rows on each tap
                        // and then toggles the form. Closing restores Edit and the summary text;
                        // opening shows Cancel and sets moreClick so onResume leaves the edits
                        // alone. Both hide the results container.
                        if (mLstKeyWordSearch != null && mLstKeyWordSearch.size() > 0) {
                            mKeywordSearchAdapter = new RefineAdapter(mLstKeyWordSearch, R.layout.filter_refine_items, getActivity(), this, "keywordSearch");
                            mRecyKeyWordSearch.setAdapter(mKeywordSearchAdapter);


                            mRecyKeyWordSearch.setVisibility(View.VISIBLE);
                            ((RefineAdapter) mKeywordSearchAdapter).viewMoreDate(true);
                            if (isKeyWordFormOpen) {
                                keywordSearchGA(getResources().getString(R.string.search_cancel_event_label));
                                isKeyWordFormOpen = false;
                                moreClick = false;
                                txtEditKeySearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit_search, 0, 0, 0);
                                txtEditKeySearch.setText("Edit");
                                mRecyKeyWordSearch.setVisibility(View.GONE);
                                txtSearchedKeyWord.setText(getDescription());
                                txtSearchedKeyWord.setVisibility(View.VISIBLE);
                                txtSearchedKeyWord.setText(getDescription());
                            } else {
                                if (matchesFragment != null)
                                    matchesFragment.disableBottomFilter();

                                keywordSearchGA(getResources().getString(R.string.search_edit_event_label));
                                isKeyWordFormOpen = true;
                                mRecyKeyWordSearch.setVisibility(View.VISIBLE);
                                txtSearchedKeyWord.setVisibility(View.GONE);
                                txtEditKeySearch.setText("Cancel");
                                txtEditKeySearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_close, 0, 0, 0);
                                moreClick = true;
                                if (matchesFragment != null)
                                    matchesFragment.disableBottomFilter();
                            }
                            frameContainer.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Logs a keyword-search event whose category depends on the mode (the keyword result screen
     * for profile_search, the search screen otherwise); the label comes from the caller.
     */
    private void keywordSearchGA(String s) {

        try {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                    mStrFilterType.equalsIgnoreCase("profile_search") ? getResources().getString(R.string.keyword_search_result) : getResources().getString(R.string.Search_ScreenData)
                    , getResources().getString(R.string.search_event_action)
                    , s, 1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the one-line summary of the keyword form rows. For each row type it appends a fixed
     * heading once, then each non-blank value with ", ". As a side effect it copies the age and
     * height selections into Constants. Example: AGEFROM " 21", AGETO " 30", MARITALSTATUS " Never
     * Married" give "21 yrs to 30 yrs, Marital Status Never Married".
     */
    private String getDescription() {
        try {
            String result = "";
            boolean flagMarital = false, flagManglik = false, flagDontShowAlreadyAvailable = false, flagOrderByAlreadyAvailable = false, flagShowProfilesAvailable = false;
            for (int i = 0; i < mLstKeyWordSearch.size(); i++) {
                ArrayList lstSubValues = mLstKeyWordSearch.get(i).getLstValue();
                for (int j = 0; j < lstSubValues.size(); j++) {
                    if (mLstKeyWordSearch.get(i).getmStrMainKey().equalsIgnoreCase("AGEFROM")) {
                        Constants.keySearchFromAge = ((String) lstSubValues.get(j)).trim();
                        result = result.concat(((String) lstSubValues.get(j)).trim() + " yrs to ");
                    } else if (mLstKeyWordSearch.get(i).getmStrMainKey().equalsIgnoreCase("AGETO")) {
                        Constants.keySearchToAge = ((String) lstSubValues.get(j)).trim();
                        result = result.concat(((String) lstSubValues.get(j)).trim() + " yrs, ");
                    } else if (mLstKeyWordSearch.get(i).getmStrMainKey().equalsIgnoreCase("HEIGHTFROM")) {
                        result = result.concat("");
                    } else if (mLstKeyWordSearch.get(i).getmStrMainKey().equalsIgnoreCase("HEIGHTTO")) {
                        // A HEIGHTTO label that already holds a range containing "to" is used as
                        // is. Otherwise it is joined with the first value of the row just before
                        // it, which the list order makes HEIGHTFROM, and both rows' keys go to
                        // Constants. Example: "5 ft" and "6 ft" give "5 ft to 6 ft, ".
                        if (((String) lstSubValues.get(j)).contains("to")) {
                            result = result.concat(((String) lstSubValues.get(j)).trim() + ", ");
                        } else {
                            result = result.concat(((String) mLstKeyWordSearch.get(i - 1).getLstValue().get(0)).trim() + " to ")
                                    .concat(((String) lstSubValues.get(j)).trim() + ", ");

                            Constants.serverFromHeightKeyword = mLstKeyWordSearch.get(i - 1).getmStrKeys();
                            Constants.serverToHeightKeyword = mLstKeyWordSearch.get(i).getmStrKeys();
                        }
                    } else if (mLstKeyWordSearch.get(i).getmStrMainKey().equalsIgnoreCase("MARITALSTATUS")) {
                        if (lstSubValues != null && lstSubValues.size() > 0 && !flagMarital) {
                            result = result.concat("Marital Status ");
                            flagMarital = true;
                        }
                        if (!((String) lstSubValues.get(j)).trim().equalsIgnoreCase("")) {
                            // A marital-status value containing "Any" is written out as the full
                            // list of statuses instead of the word itself.
                            if (((String) lstSubValues.get(j)).trim().contains("Any")) {
                                result = result.concat("Divorced, Awaiting Divorce, Widow/Widower, Annulled, Never Married, ");
                            } else {
                                result = result.concat(((String) lstSubValues.get(j)).trim() + ", ");
                            }
                        }

                    } else if (mLstKeyWordSearch.get(i).getmStrMainKey().equalsIgnoreCase("MANGLIK")) {
                        if (lstSubValues != null && lstSubValues.size() > 0 && !flagManglik) {
                            result = result.concat(mLstKeyWordSearch.get(i).getStrLabel() + " ");
                            flagManglik = true;
                        }
                        if (!((String) lstSubValues.get(j)).trim().equalsIgnoreCase("")) {
                            result = result.concat(((String) lstSubValues.get(j)).trim() + ", ");
                        }
                    } else if (mLstKeyWordSearch.get(i).getmStrMainKey().equalsIgnoreCase("DONTSHOWPROFILES")) {
                        // The heading is added once, and only when the list's string form contains
                        // one of the four listed choices; the values themselves are appended
                        // either way.
                        if (lstSubValues != null && lstSubValues.size() > 0 && (lstSubValues.toString().contains("Viewed") || lstSubValues.toString().contains("Shortlisted") ||
                                lstSubValues.toString().contains("Contacted") || lstSubValues.toString().contains("Ignored")) && !flagDontShowAlreadyAvailable) {
                            result = result.concat("Don't show already ");
                            flagDontShowAlreadyAvailable = true;
                        }
                        if (!((String) lstSubValues.get(j)).trim().equalsIgnoreCase("")) {
                            result = result.concat(((String) lstSubValues.get(j)).trim() + ", ");
                        }
                    } else if (mLstKeyWordSearch.get(i).getmStrMainKey().equalsIgnoreCase("ORDERBY")) {
                        if (lstSubValues != null && lstSubValues.size() > 0 && (lstSubValues.toString().contains("Relevance") || lstSubValues.toString().contains("Recently Active")
                                || lstSubValues.toString().contains("Oldest Profiles First") || lstSubValues.toString().contains("Newest Profiles First")) && !flagOrderByAlreadyAvailable) {
                            result = result.concat("orderby");
                            flagOrderByAlreadyAvailable = true;
                        }
                        if (!((String) lstSubValues.get(j)).trim().equalsIgnoreCase("")) {
                            result = result.concat(((String) lstSubValues.get(j)).trim() + ", ");
                        }
                    } else if (mLstKeyWordSearch.get(i).getmStrMainKey().equalsIgnoreCase("SHOWPROFILES")) {
                        if (lstSubValues != null && lstSubValues.size() > 0 && (lstSubValues.toString().contains("Photo") || lstSubValues.toString().contains("Horoscope")) && !flagShowProfilesAvailable) {
                            result = result.concat("Profiles with ");
                            flagShowProfilesAvailable = true;
                        }
                        if (!((String) lstSubValues.get(j)).trim().equalsIgnoreCase("")) {
                            result = result.concat(((String) lstSubValues.get(j)).trim() + ", ");
                        }
                    }
                }
            }
            // Trims and then drops the last character, which is the comma after the final item.
            // Example: "21 yrs to 30 yrs," becomes "21 yrs to 30 yrs". When nothing was appended,
            // substring(0, -1) throws and the catch returns "".
            result = result.trim();
            return result.substring(0, result.length() - 1);


        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Shared by the Go key and the GO button. It moves the cursor to the trimmed length, then
     * accepts a trimmed keyword of 3 to 160 characters. Example: "  hi  " trims to 2 and shows the
     * minimum-length message. An accepted keyword sets the keyword flags and summary, strips the
     * three extra filter rows and opens the listing.
     */
    private void goOperationCheck() {
        try {
            edtGo.setSelection(edtGo.getText() != null ? edtGo.getText().toString().trim().length() : 0);
            if (edtGo.getText() != null && edtGo.getText().toString().trim().length() > 2 && edtGo.getText().toString().trim().length() <= 160) {

                isKeywordSearch = true;
                moreClick = false;
                isSearchNow = true;
                isKeyWordFormOpen = false;
                isRefineChanged = true;
                txtEditKeySearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit_search, 0, 0, 0);
                txtEditKeySearch.setText("Edit");
                txtSearchedKeyWord.setText(getDescription());
                txtSearchedKeyWord.setVisibility(View.VISIBLE);
                keywordSearch = edtGo.getText().toString();
                Constants.alllistdata = new ArrayList<>();
                keywordSearchGA(getResources().getString(R.string.search_go_event_label));

                if (mLstFilter != null && mLstFilter.get(mLstFilter.size() - 1).getmStrMainKey().equalsIgnoreCase("SHOWPROFILES")) {
                    mLstFilter.remove(mLstFilter.size() - 1);
                    mLstFilter.remove(mLstFilter.size() - 1);
                    mLstFilter.remove(mLstFilter.size() - 1);
                }
                goToCommonListingPage("", false);
            } else {
                if (edtGo.getText() != null && edtGo.getText().toString().trim().length() > 160) {
                    CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.keyword_max_alert), getActivity());
                } else {
                    CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.keyword_min_length_msg), getActivity());

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * profile_search: expands the form over the results. Keyword mode reloads the keyword rows
     * from preferences into a new adapter; regular mode expands the filter and refine lists. Both
     * label the button "Search Again", hide the results container and set isProfSearchMore to
     * false and moreClick to true. In other modes it just shows every filter row and hides More.
     */
    private void refineFormMoreClick() {
        try {
            if (matchesFragment != null)
                matchesFragment.disableBottomFilter();
            if (mStrFilterType.equalsIgnoreCase("profile_search")) {
                Handler handler = new Handler();
                // A zero delay still posts the move to the looper's queue, so the pane scrolls and
                // opens after the layout changes made in this call.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (scrollSearch != null) {
                            scrollSearch.moveToTop();
                            scrollSearch.openPane();
                        }
                    }
                }, 0);

                if (isKeywordSearch) {
                    LinearLayout.LayoutParams params =
                            new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                    layKeywordSearch.setLayoutParams(params);
                    layKeywordSearch.setPadding(0, 0, 0, 20);
                    layKeywordSearch.setVisibility(View.VISIBLE);
                    txtSearchKeyWord.setVisibility(View.GONE);
                    // Tells the host the form was expanded, with the fixed event string it
                    // expects.
                    mProfSearchInterface.viewMoreClicked("prfile_search_more");
                    rlGo.setVisibility(View.VISIBLE);
                    edtGo.setText(keywordSearch);
                    if (mLstKeyWordSearch != null && mLstKeyWordSearch.size() > 0) {
                        mLstKeyWordSearch.clear();
                    }
                    // The keyword rows are replaced with the copy saved in preferences, dropping
                    // any unsaved edits to the old list.
                    mLstKeyWordSearch = SharedPreferenceData.getInstance().getKeyWordData();
                    mKeywordSearchAdapter = new RefineAdapter(mLstKeyWordSearch, R.layout.filter_refine_items, getActivity(), this, "keywordSearch");
                    mRecyKeyWordSearch.setAdapter(mKeywordSearchAdapter);
                    mKeywordSearchAdapter.viewMoreDate(true);
                    mRecyKeyWordSearch.setVisibility(View.VISIBLE);
                    frameContainer.setVisibility(View.GONE);
                    mRlApplyBottom.setVisibility(View.VISIBLE);
                    mBtnApply.setText("Search Again");
                    frameContainer.setVisibility(View.GONE);
                    isProfSearchMore = false;
                    isKeyWordFormOpen = true;
                    mRecyKeyWordSearch.setVisibility(View.VISIBLE);
                    txtEditKeySearch.setText("Cancel");
                    txtEditKeySearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_close, 0, 0, 0);

                } else {
                    mProfSearchInterface.viewMoreClicked("prfile_search_more");
                    mLlRefine.setVisibility(View.VISIBLE);
                    mRlApplyBottom.setVisibility(View.VISIBLE);
                    mLlMore.setVisibility(View.GONE);
                    mFilterAdapter.viewMoreDate(true);
                    mRefineAdapter.viewMoreDate(true);
                    mBtnApply.setText("Search Again");
                    frameContainer.setVisibility(View.GONE);
                    isProfSearchMore = false;
                    layKeywordSearch.setVisibility(View.GONE);
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mFilterAdapter.notifyDataSetChanged();
                                moreClick = true;
                            }
                        });
                    }
                }
                moreClick = true;
            } else {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mContext,
                        mContext.getResources().getString(R.string.category_Filter_Refine),
                        mContext.getResources().getString(R.string.action_search_parameters), mContext.getResources().getString(R.string.lable_search_result_more), 1);
                // Other modes: after logging, all filter rows are shown and the More link is
                // hidden; the refine list is not touched.
                Constants.flagForRefineLayoutClick = 0;
                mFilterAdapter.viewMoreDate(true);
                mFilterAdapter.notifyDataSetChanged();
                mLlMore.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the four lists from preferences, then sets the sort label, the keyword text and the
     * adapters for each mode. In search mode the three extra filter rows are added again, because
     * setAllValues and the search paths save the filter list without them.
     */
    private void loadFilterData() {
        try {
            mLstRefine = SharedPreferenceData.getInstance().getRefineData();
            mLstFilter = SharedPreferenceData.getInstance().getFilterData();
            mLstKeyWordSearch = SharedPreferenceData.getInstance().getKeyWordData();
            mLsttSort = SharedPreferenceData.getInstance().getSortData();
            // The sort row shows only on filterRefine screens that did not come from the nearby
            // list.
            if (mStrFilterType.equalsIgnoreCase("filterRefine") && !FilterRefineActivity.from.equalsIgnoreCase("filterNearby"))
                filterSortParent.setVisibility(View.VISIBLE);
            else
                filterSortParent.setVisibility(View.GONE);

            if (mLsttSort != null && mLsttSort.size() > 0) {
                // A red dot marks a sort the user picked. Both branches show the label with the
                // chosen value in bold.
                if (mLsttSort.get(0).isCliked()) {
                    Drawable img = mContext.getResources().getDrawable(R.drawable.dot_red);
                    filterSortText.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                    filterSortText.setText(CommonUtilities.getInstance().setFromHtml(mLsttSort.get(0).getStrLabel() + " : <b>"
                            + mLsttSort.get(0).getLstValue().get(0) + "</b>" ));

                } else {
                    filterSortText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    filterSortText.setText(CommonUtilities.getInstance().setFromHtml(mLsttSort.get(0).getStrLabel() + " : <b>"
                            + mLsttSort.get(0).getLstValue().get(0) + "</b>" ));

                }
            }
            // Puts the last keyword back in the field and refreshes the summary from the restored
            // keyword rows.
            if (keywordSearch != null && keywordSearch.length() > 0) {
                edtGo.setText(keywordSearch);
                txtSearchedKeyWord.setText(getDescription());
            }

            mProgressRefineSearch.setVisibility(View.GONE);

            if (mLstRefine != null && mLstRefine.size() > 0) {
                mScrollSearchRefine.setVisibility(View.VISIBLE);
                scrollSearch.setVisibility(View.VISIBLE);
                mLlRefine.setVisibility(View.VISIBLE);

                mRefineAdapter = new RefineAdapter(mLstRefine, R.layout.filter_refine_items, getActivity(), this, "Refine");
                mRecyRefine.setAdapter(mRefineAdapter);
                if (mStrFilterType.equalsIgnoreCase("filterRefine")) {
                    mRefineAdapter.viewMoreDate(true);
                    mLlRefine.setVisibility(View.VISIBLE);
                    mTvRefine.setVisibility(View.VISIBLE);
                    mRlApplyBottom.setVisibility(View.VISIBLE);
                } else if (mStrFilterType.equalsIgnoreCase("profile_search")) {
                    mTvRefine.setVisibility(View.GONE);
                    mLlRefine.setVisibility(View.GONE);
                    mRlApplyBottom.setVisibility(View.GONE);
                    laySaveSearch.setVisibility(View.GONE);
                } else {
                    mRlApplyBottom.setVisibility(View.GONE);
                    mTvRefine.setVisibility(View.GONE);
                    mLlRefine.setVisibility(View.GONE);
                }


            } else {
                mLlRefine.setVisibility(View.GONE);
            }

            if (mLstFilter != null && mLstFilter.size() > 0) {

                mFilterAdapter = new RefineAdapter(mLstFilter, R.layout.filter_refine_items, getActivity(), this, "Filter");

                mRecyFilter.setAdapter(mFilterAdapter);

                mRlFilter.setVisibility(View.VISIBLE);
                mScrollSearchRefine.setVisibility(View.VISIBLE);
                scrollSearch.setVisibility(View.VISIBLE);
                txtDescRegularSearch.setVisibility(View.GONE);
                if (mStrFilterType.equalsIgnoreCase("filterRefine")) {
                    mTvFilter.setTypeface(mTvFilter.getTypeface(), Typeface.BOLD);
                    mFilterAdapter.viewMoreDate(false);
                    mLlMore.setVisibility(View.VISIBLE);
                    mTvFilter.setVisibility(View.VISIBLE);
                    mRlApplyBottom.setVisibility(View.VISIBLE);
                } else if (mStrFilterType.equalsIgnoreCase("profile_search")) {
                    // profile_search visibility runs 50 ms later, after the synchronous settings
                    // below, so it wins over them, notably by showing the keyword section and
                    // hiding the Go row.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mFilterAdapter.viewMoreDate(false);
                            mLlMore.setVisibility(View.VISIBLE);
                            mTvFilter.setVisibility(View.VISIBLE);

                            mTvFilter.setTypeface(mTvFilter.getTypeface(), Typeface.BOLD);
                            mTvFilter.setText("Search Parameters");
                            layKeywordSearch.setVisibility(View.VISIBLE);
                            rlGo.setVisibility(View.GONE);
                            txtEditKeySearch.setVisibility(View.VISIBLE);
                            mRlkeywordDivider.setVisibility(View.VISIBLE);

                        }
                    }, 50);
                    mRlApplyBottom.setVisibility(View.GONE);
                    laySaveSearch.setVisibility(View.GONE);
                    mTvFilter.setVisibility(View.VISIBLE);
                } else {
                    mTvFilter.setVisibility(View.VISIBLE);
                    txtDescRegularSearch.setVisibility(View.VISIBLE);
                    mTvFilter.setText("Regular Search");
                    mScrollSearchRefine.scrollTo(0, 0);
                    mTvFilter.setTextColor(mContext.getResources().getColor(R.color.black));
                    mTvFilter.setTypeface(Typeface.DEFAULT_BOLD);
                    mTvFilter.setTextSize(1, 14f);
                    Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Montserrat-Regular.otf");
                    mTvFilter.setTypeface(font);
                    mLlMore.setVisibility(View.GONE);

                    mTvRefine.setVisibility(View.GONE);
                    mLlRefine.setVisibility(View.GONE);
                    mFilterAdapter.viewMoreDate(true);
                    laySearchNow.setVisibility(View.VISIBLE);
                    laySearchbyId.setVisibility(View.VISIBLE);
                    layKeywordSearch.setVisibility(View.VISIBLE);
                    rlGo.setVisibility(View.VISIBLE);
                    txtEditKeySearch.setVisibility(View.VISIBLE);
                    mRlApplyBottom.setVisibility(View.GONE);
                    ArrayList<String> showArrayList = new ArrayList<>();
                    showArrayList.add("Any");
                    // Adds the three extra search-mode rows back to the end of the restored filter
                    // list; the ORDERBY row is added only in search mode here.
                    mLstFilter.add(new FilterRefineData(getResources().getString(R.string.dont_show_profile_), "1", "0", "DONTSHOWPROFILES", showArrayList, false));
                    if (mStrFilterType.equalsIgnoreCase("search") || mStrFilterType.equalsIgnoreCase("profile_search")) {
                        ArrayList<String> orderArrayList = new ArrayList<>();
                        orderArrayList.add("Relevance");
                        orderArrayList.add("Recently Active");
                        orderArrayList.add("Oldest Profiles First");
                        orderArrayList.add("Newest Profiles First");

                        mLstFilter.add(new FilterRefineData("Order By", "", "0", "ORDERBY", orderArrayList, false));
                    }
                    ArrayList<String> showProfilesArrayList = new ArrayList<>();
                    mLstFilter.add(new FilterRefineData("Show Profiles", "1", "0", "SHOWPROFILES", showProfilesArrayList, false));
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mFilterAdapter.notifyDataSetChanged();

                            }
                        });
                    }

                }


            } else {
                mRlFilter.setVisibility(View.GONE);
            }
            // These runnables are posted after the earlier 50 ms one with the same delay, so they
            // run after it and decide the final keyword-section visibility. Keyword profile_search
            // shows only the bold keyword summary, regular profile_search hides the keyword
            // section, and search mode shows it collapsed.
            if (isKeywordSearch && mStrFilterType.equalsIgnoreCase("profile_search")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layKeywordSearch.setVisibility(View.VISIBLE);
                        mRlkeywordDivider.setVisibility(View.GONE);
                        mRlFilter.setVisibility(View.GONE);
                        mLlRefine.setVisibility(View.GONE);
                        txtSearchKeyWord.setVisibility(View.VISIBLE);
                        txtSearchKeyWord.setText(Html.fromHtml("Keywords: <b>" + keywordSearch + "</b> "));
                        saveSearchEnableCheck(keywordSearch);
                    }
                }, 50);

            } else if (!isKeywordSearch && mStrFilterType.equalsIgnoreCase("profile_search")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layKeywordSearch.setVisibility(View.GONE);
                        mRecyKeyWordSearch.setVisibility(View.GONE);
                    }
                }, 50);

            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!mStrFilterType.equalsIgnoreCase("filterRefine")) {
                            layKeywordSearch.setVisibility(View.VISIBLE);
                            mRecyKeyWordSearch.setVisibility(View.GONE);
                        }

                    }
                }, 50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when the right container holds a fragment. It closes the drawer if it is open;
     * otherwise it pops the activity back stack.
     */
    public void onBackStackFragmentList() {
        try {
            if (getActivity() != null && getActivity().getSupportFragmentManager().findFragmentById(R.id.rightFragContainer) != null) {
                //Closing the drawer layout
                if (mDrawerLayout.isDrawerOpen(right_sliding_frameLayout)) {
                    mDrawerLayout.closeDrawer(right_sliding_frameLayout);
                } else {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When online, hides the form behind the spinner and requests the form data with the user's id
     * and "true" under code 15. onReceiveResult case 15 builds the views from the reply. Offline,
     * it shows the no-network banner.
     */
    private void loadPreFillData() {
        try {

            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                mScrollSearchRefine.setVisibility(View.GONE);
                scrollSearch.setVisibility(View.GONE);
                mProgressRefineSearch.setVisibility(View.VISIBLE);
                rlRefineContent.setVisibility(View.VISIBLE);

                ArrayList<String> paramsValue = new ArrayList<>();
                paramsValue.add(Constants.MATRIID);
                paramsValue.add("true");
                commonStringParserApiCall(paramsValue, 15, 15);

            } else {
                CommonUtilities.getInstance().displayToastMessageCenter(getResources().getString(R.string.network_msg), getActivity());
                showNoFoundData();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes replies by the code each call was enqueued with: 15 is the form prefill, 2032 a saved
     * search, 551 a deleted search, 5 the profile info refreshed after either. The outer finally
     * hides the form spinner for every code.
     */
    @Override
    public void onReceiveResult(int urlCode, Response response) {
        try {
            switch (urlCode) {
                case 5:
                    try {
                        // Converts the reply into the shared profile info and defaults three
                        // COOKIEINFO fields to "0" when they are missing. An open saved-search
                        // dialog is dismissed so it can be rebuilt from the new data.
                        HomeScreenActivity.profileInfo = RetrofitConnect.getInstance().dataConvertor(response, ProfileInfoModel.class);
                        if (HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM == null) {
                            HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM = "0";
                        }
                        if (HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK == null) {
                            HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK = "0";
                        }

                        if (HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK == null) {
                            HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK = "0";
                        }
                        if (savedSerchDialog != null && savedSerchDialog.isShowing()) {
                            savedSerchDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {

                        // Runs even when parsing failed. After a delete the saved-search dialog
                        // reopens with the refreshed entries; the bubbles are rebuilt from
                        // SAVEDSEARCHINFO in both cases, and the progress dialog closes.
                        if (isfromdeleteSearch)
                            showMySavedSearchDialog();

                        BubbleSavedSearch();

                        CommonUtilities.getInstance().cancelProgressDialog(getActivity());
                    }

                    break;
                case 2032:
                    try {
                        String result = (String) response.body();
                        JSONObject jsonResponse;
                        jsonResponse = new JSONObject(result);
                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(jsonResponse.getString("RESPONSECODE")
                                , jsonResponse.getString("ERRORDESC"))) {
                            // On a valid reply the fields are handed to the parser under 513. The
                            // fragment toasts success, clears the delete flag and reloads the
                            // profile info, whose SAVEDSEARCHINFO supplies the bubbles and the
                            // dialog.
                            new JsonParsing(getActivity()).loginResponse(513, CommonUtilities.getInstance().convertToJsonObject(result));
                            CommonUtilities.getInstance().displayToastMessage("Search saved successfully.", getActivity());
                            isfromdeleteSearch = false;
                            loadProfileInfo();

                        } else {
                            CommonUtilities.getInstance().showErrorDialog(getActivity(), "Alert", Constants.errorMessage);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        CommonUtilities.getInstance().cancelProgressDialog(getActivity());
                    }

                    break;
                case 2028:
                case 2029:
                    try {
                        String result = (String) response.body();
                        JSONObject jsonResponse = new JSONObject(result);
                        // These two codes are only checked for an error code, which shows an
                        // alert; nothing else is updated.
                        if (!CommonUtilities.getInstance().isServiceResponseValidOrNot(jsonResponse.getString("RESPONSECODE")
                                , jsonResponse.getString("ERRORDESC"))) {
                            CommonUtilities.getInstance().showErrorDialog(getActivity(), "Alert", Constants.errorMessage);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        CommonUtilities.getInstance().cancelProgressDialog(getActivity());
                    }

                    break;
                case 15:
                    try {
                        // Saved-search bubbles are rebuilt before parsing on search and
                        // profile_search screens.
                        if ((mStrFilterType.equalsIgnoreCase("search") || mStrFilterType.equalsIgnoreCase("profile_search")))
                            BubbleSavedSearch();
                        String filterRespone = (String) response.body();
                        if (filterRespone != null && !filterRespone.isEmpty()) {

                            // An error reply of the form "ExceptionBlock~message" is split on "~",
                            // and the second part is shown when it is not empty.
                            if (filterRespone.contains("ExceptionBlock")) {
                                String[] exception_Message = filterRespone.split("~");
                                if (!exception_Message[1].isEmpty())
                                    CommonUtilities.getInstance().serviceException(getActivity(), exception_Message[1]);
                            } else {
                                JSONObject jsonObject = CommonUtilities.getInstance().convertToJsonObject(filterRespone);
                                JsonParsing parser = new JsonParsing(getActivity());

                                if (jsonObject == null) {
                                    showNoFoundData();
                                } else {
                                    if (CommonUtilities.getInstance().isServiceResponseValidOrNot(jsonObject
                                            .getString("RESPONSECODE"), jsonObject.getString("ERRORDESC"))) {
                                        ((Boolean) parser.loginResponse(15, jsonObject)).booleanValue();

                                        if (JsonParsing.search_Json_MainObjectsClasses.size() > 0) {
                                            Constants.alreadiViewedCheckBox = "1";
                                            Constants.alreadyContactedCheckBox = "1";
                                            Constants.shortListedCheckBox = "1";
                                            Constants.ignoredCheckBox = "1";
                                            loadViews();
                                        } else {
                                            showNoFoundData();
                                        }
                                        //Added for checking Reset
                                        if (mTempRest) {
                                            isResetApplied = true;
                                            isRefineChanged = false;
                                        }

                                        //Resetting the Selected Options
                                        CommonServiceCodes.getInstance().resetFilterRefineData(getActivity());
                                        // On a first filterRefine visit (no applied filters, not
                                        // from nearby), the SHOWPROFILES row defaults to "Photo"
                                        // through notifyShowProfileForSorting.
                                        if (mStrFilterType.equalsIgnoreCase("filterRefine") && !FilterRefineActivity.from.equalsIgnoreCase("filterNearby") &&
                                                !SharedPreferenceData.getInstance().getApplyFilterStatus(getActivity())) {
                                            Constants.withPhotoCheckBox = "1";
                                            mRefineAdapter.flagShowProfiles = 1;
                                            notifyShowProfileForSorting();
                                        }
                                    } else {
                                        showNoFoundData();
                                    }
                                }
                            }
                        } else {
                            // An empty or null body only shows a short toast. The form stays
                            // hidden behind the spinner, which the outer finally then hides.
                            Toast.makeText(getActivity(), "Sorry time out", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case 551:
                    try {
                        if (response == null) {
                            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), getActivity());
                        } else {
                            // A null response gets the generic error toast; otherwise the parsed
                            // code decides between the success and error toasts.
                            CommonParser deleteSearch = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);

                            if (CommonUtilities.getInstance().isServiceResponseValidOrNot(deleteSearch.RESPONSECODE, deleteSearch.ERRORDESC)) {
                                CommonUtilities.getInstance().displayToastMessage("Saved search deleted successfully.", getActivity());
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), getActivity());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs whatever the outcome: it marks the reload as following a delete, so
                        // the profile-info reply reopens the saved-search dialog.
                        isfromdeleteSearch = true;
                        loadProfileInfo();
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            showNoFoundData();
            ExceptionTrack.getInstance().TrackResponseCatch(e, String.valueOf(urlCode), response);
        } finally {
            mProgressRefineSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the form with the timeout banner. Offline, the banner says to tap to retry and is
     * clickable, which the ll_connection_timeout click depends on; online, it shows the generic
     * error and ignores taps.
     */
    private void showNoFoundData() {
        try {
            mProgressRefineSearch.setVisibility(View.GONE);
            mScrollSearchRefine.setVisibility(View.GONE);
            scrollSearch.setVisibility(View.GONE);
            mLlConnectionTimeout.setVisibility(View.VISIBLE);
            rlRefineContent.setVisibility(View.GONE);
            if (!CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                mLlConnectionTimeout.setClickable(true);
                mTvconnectionTimeout.setText(getResources().getString(R.string.network_msg)
                        + " - tap to retry");
            } else {
                mLlConnectionTimeout.setClickable(false);
                mTvconnectionTimeout.setText(getResources().getString(R.string.common_error_msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * It is used for loading filter and refine data
     */

    private void loadViews() {
        try {
            mProgressRefineSearch.setVisibility(View.GONE);

            mLstFilter = new ArrayList<>();
            mLstRefine = new ArrayList<>();
            mLstKeyWordSearch = new ArrayList<>();
            mLsttSort = new ArrayList<>();

            for (int i = 0; i < JsonParsing.search_Json_MainObjectsClasses.size(); i++) {
                String strMainObjectLabel = JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass().getLable();
                String strMainAvailable = JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass().getAvailability();
                String strMainModel = JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass().getModel();
                String strMainObjectKey = JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass().getMainKey();
                ArrayList<RefineSearch_StateClass> mainObjectsSubObjects = JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass().getRefineSearch_StateClasses();


                ArrayList<String> mainObjectsSubObjectsValue = new ArrayList<>();

                // On search screens, an entry keyed SEARCHPROMO with showPromo "1" opens the
                // payment popup. The image URL, button name, redirection, title and show flag are
                // passed in that order.
                if (strMainObjectKey.equalsIgnoreCase("SEARCHPROMO") && mStrFilterType.equalsIgnoreCase("search")
                        && JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass().getpaymentSearchPromo().getShowPromo().equalsIgnoreCase("1")) {
                    ArrayList<String> paramsValue = new ArrayList<>();
                    paramsValue.add(JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass().getpaymentSearchPromo().getIMAGEURL());
                    paramsValue.add(JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass().getpaymentSearchPromo().getBUTTONNAME());
                    paramsValue.add(JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass().getpaymentSearchPromo().getPAYMENTREDIRECTION());
                    paramsValue.add(JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass().getpaymentSearchPromo().getTITLE());
                    paramsValue.add(JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjects_ModelClass().getpaymentSearchPromo().getShowPromo());
                    CommonUtilities.getInstance().showPaymentPopup(getActivity(), paramsValue, true, paymentPopupListerner, mContext.getResources().getString(R.string.Search_ScreenData), "");
                }


                // SORTBY with availability "1" becomes the single sort row and sets
                // withPhotoCheckBox to "1". The label shows the first option's value, or "Not
                // Specified" when there are none; an unavailable SORTBY only hides the sort row.
                if (JsonParsing.search_Json_MainObjectsClasses.get(i).getMainObjectsLabel().equalsIgnoreCase("SORTBY")) {
                    if (strMainAvailable.equals("1")) {
                        Constants.withPhotoCheckBox = "1";

                        if (mStrFilterType.equalsIgnoreCase("filterRefine") && !FilterRefineActivity.from.equalsIgnoreCase("filterNearby"))
                            filterSortParent.setVisibility(View.VISIBLE);
                        else
                            filterSortParent.setVisibility(View.GONE);

                        String selectedOption = "Not Specified";
                        if(mainObjectsSubObjects.size()>0)
                            selectedOption = mainObjectsSubObjects.get(0).value;

                        filterSortText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        filterSortText.setText(CommonUtilities.getInstance().setFromHtml(strMainObjectLabel + " : <b>"
                                + selectedOption + "</b>"));

                        String strKey = "";

                        // The keys are joined with "~" and each value gets a leading space.
                        // Example: keys 3 and 7 with values "A" and "B" give "3~7" and [" A", "
                        // B"]; with no sub-objects the key becomes "0".
                        for (int j = 0; j < mainObjectsSubObjects.size(); j++) {
                            strKey = strKey.concat(mainObjectsSubObjects.get(j).getKey() + "~");
                            mainObjectsSubObjectsValue.add(" " + mainObjectsSubObjects.get(j).getValue());
                        }
                        if (strKey.trim().length() > 0)
                            strKey = strKey.substring(0, strKey.length() - 1);
                        else
                            strKey = "0";

                        FilterRefineData filterRefineData = new FilterRefineData(strMainObjectLabel, strMainAvailable, strKey, strMainObjectKey, mainObjectsSubObjectsValue, false);
                        mLsttSort.add(filterRefineData);

                    } else
                        filterSortParent.setVisibility(View.GONE);
                }

                if (VALIDATEFILEDS.contains(strMainObjectKey)) {

                    String strKey = "";

                    for (int j = 0; j < mainObjectsSubObjects.size(); j++) {
                        strKey = strKey.concat(mainObjectsSubObjects.get(j).getKey() + "~");
                        mainObjectsSubObjectsValue.add(" " + mainObjectsSubObjects.get(j).getValue());
                    }

                    if (strKey.trim().length() > 0) {
                        strKey = strKey.substring(0, strKey.length() - 1);
                    } else {
                        strKey = "0";
                    }

                    // The income pair becomes one row, which relies on ANNUALINCOMEFROM coming
                    // before ANNUALINCOMETO in the response. Example: FROM key "2", value " A" is
                    // held; TO key "5", value " B" becomes key "2~5" and label " A to  B".
                    if (strMainObjectKey.equalsIgnoreCase("ANNUALINCOMEFROM")) {
                        mStrTempIncomKey = strKey;
                        mStrTempIncom = mainObjectsSubObjectsValue.size() > 0 ? mainObjectsSubObjectsValue.get(0) : "";
                    } else if (strMainObjectKey.equalsIgnoreCase("ANNUALINCOMETO")) {
                        strKey = mStrTempIncomKey + "~" + strKey;
                        String mStrTemp = "";
                        if (mainObjectsSubObjectsValue.size() > 0) {
                            mStrTemp = mainObjectsSubObjectsValue.get(0);
                        }
                        mainObjectsSubObjectsValue.clear();
                        mainObjectsSubObjectsValue.add(mStrTempIncom + " to " + mStrTemp);
                    }


                    FilterRefineData filterRefineData = new FilterRefineData(strMainObjectLabel, strMainAvailable, strKey, strMainObjectKey, mainObjectsSubObjectsValue, false);

                    // The model string picks the list; entries whose availability isn't "1" get no
                    // filter or refine row and no keyword row.
                    if (strMainModel.equalsIgnoreCase("Filter") && strMainAvailable.equalsIgnoreCase("1")) {
                        mLstFilter.add(filterRefineData);
                    } else if (strMainModel.equalsIgnoreCase("Refine") && strMainAvailable.equalsIgnoreCase("1")) {
                        mLstRefine.add(filterRefineData);
                    }

                    if (KEYWORDSEARCHFIELD.contains(strMainObjectKey) && strMainAvailable.equalsIgnoreCase("1")) { // keyword search fields
                        // The keyword DONTSHOWPROFILES row lists four fixed choices instead of the
                        // server's values; the other keyword rows share the server values.
                        if (strMainObjectKey.equalsIgnoreCase("DONTSHOWPROFILES")) {
                            ArrayList<String> keywordNodontusingthischeckbox = new ArrayList<>();
                            keywordNodontusingthischeckbox.add("Viewed");
                            keywordNodontusingthischeckbox.add("Contacted");
                            keywordNodontusingthischeckbox.add("ShortListed");
                            keywordNodontusingthischeckbox.add("Ignored");
                            FilterRefineData filterRefineKeywordData = new FilterRefineData(strMainObjectLabel, strMainAvailable, strKey, strMainObjectKey, keywordNodontusingthischeckbox, false);
                            mLstKeyWordSearch.add(filterRefineKeywordData);
                        } else {
                            FilterRefineData filterRefineKeywordData = new FilterRefineData(strMainObjectLabel, strMainAvailable, strKey, strMainObjectKey, mainObjectsSubObjectsValue, false);
                            mLstKeyWordSearch.add(filterRefineKeywordData);
                        }
                    }
                }

            }

            if (mLstRefine != null && mLstRefine.size() > 0) {
                mScrollSearchRefine.setVisibility(View.VISIBLE);
                scrollSearch.setVisibility(View.VISIBLE);
                mLlRefine.setVisibility(View.VISIBLE);
                // The refine list gets ORDERBY in search and profile_search modes, then
                // SHOWPROFILES last. The reorder below moves ORDERBY forward but leaves
                // SHOWPROFILES at the end, where notifyShowProfileForSorting expects it.
                if (mStrFilterType.equalsIgnoreCase("search") || mStrFilterType.equalsIgnoreCase("profile_search")) {
                    ArrayList<String> showArrayList = new ArrayList<>();
                    showArrayList.add("Relevance");
                    showArrayList.add("Recently Active");
                    showArrayList.add("Oldest Profiles First");
                    showArrayList.add("Newest Profiles First");

                    mLstRefine.add(new FilterRefineData("Order By", "", "0", "ORDERBY", showArrayList, false));
                }

                ArrayList<String> showProfilesArrayList = new ArrayList<>();
                mLstRefine.add(new FilterRefineData("Show Profiles", "", "0", "SHOWPROFILES", showProfilesArrayList, false));


                mRefineAdapter = new RefineAdapter(mLstRefine, R.layout.filter_refine_items, getActivity(), this, "Refine");
                mRecyRefine.setAdapter(mRefineAdapter);
                mRefineAdapter.viewMoreDate(true);
            } else {
                mLlRefine.setVisibility(View.GONE);
            }

            if (mLstFilter != null && mLstFilter.size() > 0) {
                mRlFilter.setVisibility(View.VISIBLE);
                mScrollSearchRefine.setVisibility(View.VISIBLE);
                scrollSearch.setVisibility(View.VISIBLE);
                txtDescRegularSearch.setVisibility(View.GONE);

                mFilterAdapter = new RefineAdapter(mLstFilter, R.layout.filter_refine_items, getActivity(), this, "Filter");
                mRecyFilter.setAdapter(mFilterAdapter);
                // filterRefine shows both sections with a More link, profile_search titles the
                // section "Search Parameters" and hides Apply, and search mode shows the full
                // regular form with Search Now, search by id and the keyword section.
                if (mStrFilterType.equalsIgnoreCase("filterRefine")) {
                    mTvFilter.setTypeface(mTvFilter.getTypeface(), Typeface.BOLD);
                    mFilterAdapter.viewMoreDate(false);
                    mRefineAdapter.viewMoreDate(true);
                    mLlRefine.setVisibility(View.VISIBLE);
                    mTvRefine.setVisibility(View.VISIBLE);
                    mLlMore.setVisibility(View.VISIBLE);
                    mTvFilter.setVisibility(View.VISIBLE);
                    mRlApplyBottom.setVisibility(View.VISIBLE);
                } else if (mStrFilterType.equalsIgnoreCase("profile_search")) {
                    mTvFilter.setTypeface(mTvFilter.getTypeface(), Typeface.BOLD);
                    mFilterAdapter.viewMoreDate(false);
                    mLlRefine.setVisibility(View.VISIBLE);
                    mTvRefine.setVisibility(View.GONE);
                    mLlMore.setVisibility(View.VISIBLE);
                    mTvFilter.setVisibility(View.VISIBLE);
                    mRlApplyBottom.setVisibility(View.GONE);
                    laySaveSearch.setVisibility(View.GONE);
                    txtDescRegularSearch.setVisibility(View.GONE);
                    mTvFilter.setText("Search Parameters");

                } else {
                    mTvFilter.setText("Regular Search");
                    mTvFilter.setTextColor(mContext.getResources().getColor(R.color.black));
                    mTvFilter.setVisibility(View.VISIBLE);
                    txtDescRegularSearch.setVisibility(View.VISIBLE);
                    mTvFilter.setTypeface(Typeface.DEFAULT_BOLD);
                    mTvFilter.setTextSize(1, 14f);
                    Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Montserrat-Regular.otf");
                    mTvFilter.setTypeface(font);
                    mLlMore.setVisibility(View.GONE);
                    mTvRefine.setVisibility(View.GONE);
                    mLlRefine.setVisibility(View.GONE);
                    mFilterAdapter.viewMoreDate(true);
                    laySearchNow.setVisibility(View.VISIBLE);
                    laySearchbyId.setVisibility(View.VISIBLE);
                    layKeywordSearch.setVisibility(View.VISIBLE);


                    mRlApplyBottom.setVisibility(View.GONE);
                    ArrayList<String> showArrayList = new ArrayList<>();
                    showArrayList.add("Any");
                    // getResources needs the fragment to be attached, so the extra rows and the
                    // summary are added only while it is.
                    if (isAdded()) {
                        mLstFilter.add(new FilterRefineData(getResources().getString(R.string.dont_show_profile_), "1", "0", "DONTSHOWPROFILES", showArrayList, false));

                        if (mStrFilterType.equalsIgnoreCase("search") || mStrFilterType.equalsIgnoreCase("profile_search")) {
                            ArrayList<String> orderArrayList = new ArrayList<>();
                            orderArrayList.add("Relevance");
                            orderArrayList.add("Recently Active");
                            orderArrayList.add("Oldest Profiles First");
                            orderArrayList.add("Newest Profiles First");

                            mLstFilter.add(new FilterRefineData("Order By", "", "0", "ORDERBY", orderArrayList, false));
                        }

                        ArrayList<String> showProfilesArrayList = new ArrayList<>();
                        mLstFilter.add(new FilterRefineData("Show Profiles", "1", "0", "SHOWPROFILES", showProfilesArrayList, false));
                        // The keyword list also gets SHOWPROFILES at its end, which puts it among
                        // the last two rows that the keyword map loops leave out.
                        mLstKeyWordSearch.add(new FilterRefineData("Show Profiles", "", "0", "SHOWPROFILES", showProfilesArrayList, false));

                        txtSearchedKeyWord.setText(getDescription());
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mFilterAdapter.notifyDataSetChanged();

                                }
                            });
                        }


                    }
                }


            } else {
                mRlFilter.setVisibility(View.GONE);
            }
            // Moves the rows named in REFINEORDERARRAY to the front of the refine list, in that
            // array's order. findRefineObject records the row's current index in swabIndex. The
            // row is removed there and inserted at movedCount, the number of rows already moved.
            // Example: [EATING, BODYTYPE, PROFILECREATEDBY, SHOWPROFILES] after the first key
            // becomes [PROFILECREATEDBY, EATING, BODYTYPE, SHOWPROFILES].
            int movedCount = 0;
            for (int i = 0; i < REFINEORDERARRAY.length; i++) {
                if (findRefineObject(REFINEORDERARRAY[i]) != null) {
                    FilterRefineData data = findRefineObject(REFINEORDERARRAY[i]);
                    mLstRefine.remove(swabIndex);
                    mLstRefine.add(movedCount++, data);
                }
            }
            // Both lists empty after parsing means nothing can be shown, so the banner replaces
            // the form.
            if (mLstFilter != null && mLstFilter.size() == 0 && mLstRefine != null && mLstRefine.size() == 0) {

                showNoFoundData();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the refine item with the given main key and stores its index in swabIndex.
     */
    FilterRefineData findRefineObject(String s) {
        // Linear scan with a case-sensitive key match. The first matching row is returned and its
        // index stored in swabIndex; with no match it returns null and leaves swabIndex unchanged.
        for (FilterRefineData p : mLstRefine) {
            if (p.getmStrMainKey().equals(s)) {
                swabIndex = mLstRefine.indexOf(p);
                return p;
            }
        }
        return null;
    }

    /**
     * Finds the filter item with the given main key and stores its index in swabIndex.
     */
    private boolean getFilterArrayIndex(String s) {

        // Same lookup on the filter list, but it returns whether a match was found; refreshPage
        // reads swabIndex only after true.
        try {
            for (FilterRefineData p : mLstFilter) {
                if (p.getmStrMainKey().equals(s)) {
                    swabIndex = mLstFilter.indexOf(p);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }


    /**
     * Any failed call hides the form and spinner, shows the generic error toast and then the
     * banner, provided the fragment is still attached.
     */
    @Override
    public void onReceiveError(int urlCode, String errorMsg) {
        try {
            if (isAdded()) {
                mScrollSearchRefine.setVisibility(View.GONE);
                scrollSearch.setVisibility(View.GONE);
                mProgressRefineSearch.setVisibility(View.GONE);
                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), getActivity());
                showNoFoundData();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Row-change callback from the adapters. Keyword rows go to the keyword adapter; otherwise
     * search mode updates the filter adapter and other modes update the refine adapter. post
     * defers the notification to the view's queue, so it runs after the caller's current pass.
     */
    @Override
    public void itemChangeListener(final int pos, final String type) {
        try {
            if (type != null && type.equalsIgnoreCase("keywordSearch")) {
                mRecyKeyWordSearch.post(new Runnable() {
                    @Override
                    public void run() {
                        mKeywordSearchAdapter.notifyItemChanged(pos);
                    }
                });
            } else if (mStrFilterType.equalsIgnoreCase("search")) {
                mRecyFilter.post(new Runnable() {
                    @Override
                    public void run() {
                        mFilterAdapter.notifyItemChanged(pos);
                    }
                });
            } else {
                mRecyRefine.post(new Runnable() {
                    @Override
                    public void run() {
                        mRefineAdapter.notifyItemChanged(pos);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as itemChangeListener, but non-keyword changes always go to the filter adapter,
     * whatever the mode.
     */
    @Override
    public void filterItemChangeListener(final int pos, String type) {
        try {
            if (type != null && type.equalsIgnoreCase("keywordSearch")) {
                mRecyKeyWordSearch.post(new Runnable() {
                    @Override
                    public void run() {
                        mKeywordSearchAdapter.notifyItemChanged(pos);
                    }
                });
            } else {
                mRecyFilter.post(new Runnable() {
                    @Override
                    public void run() {
                        mFilterAdapter.notifyItemChanged(pos);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //ItemClick of filter or refine
    @Override
    public void itemSelected(int pos, String listType) {
        // Records which list and row were tapped, so the drawer's answer can be written back by
        // setAllValues. It maps the row's main key to the panel code and opens the panel with the
        // row's current keys. In profile_search the first such tap also expands the form.
        try {
            String strMainObject = "", strKeys = "";
            int flag = 0;
            mStrListTpe = listType;
            clickedPos = pos;
            if (mStrListTpe.equalsIgnoreCase("Filter")) {
                strMainObject = mLstFilter.get(clickedPos).getmStrMainKey();
                strKeys = mLstFilter.get(clickedPos).getmStrKeys();
            } else if (mStrListTpe.equalsIgnoreCase("Refine")) {
                strMainObject = mLstRefine.get(clickedPos).getmStrMainKey();
                strKeys = mLstRefine.get(clickedPos).getmStrKeys();
            } else if (mStrListTpe.equalsIgnoreCase("keywordSearch")) {
                strMainObject = mLstKeyWordSearch.get(clickedPos).getmStrMainKey();
                strKeys = mLstKeyWordSearch.get(clickedPos).getmStrKeys();
            }


            switch (strMainObject) {
                case "AGEFROM":
                    flag = 0;
                    break;
                case "AGETO":
                    // Keyword rows get the same codes plus 1000 (1001, 1002, 1003). AGEFROM,
                    // HEIGHTFROM, EDUCATION, ANNUALINCOMEFROM and unlisted keys get 0.
                    flag = mStrListTpe != null && listType.equalsIgnoreCase("keywordSearch") ? 1001 : 1;
                    break;
                case "HEIGHTFROM":
                    flag = 0;
                    break;
                case "HEIGHTTO":
                    flag = mStrListTpe != null && listType.equalsIgnoreCase("keywordSearch") ? 1002 : 2;
                    break;
                case "MARITALSTATUS":
                    flag = mStrListTpe != null && listType.equalsIgnoreCase("keywordSearch") ? 1003 : 3;
                    break;
                case "PHYSICALSTATUS":
                    flag = 145;
                    break;
                case "MOTHERTONGUE":
                    flag = 9;
                    break;
                case "RELIGION":
                    flag = 5;
                    break;
                case "CASTE":
                    // The caste label is read from the filter list at clickedPos, whichever list
                    // the tap came from.
                    Constants.castLabel = mLstFilter.get(clickedPos).getStrLabel();
                    flag = 4;
                    break;
                case "EDUCATION":
                    flag = 0;
                    break;
                case "EDUCATIONCATEGORY":
                    flag = 13;
                    break;
                case "COUNTRY":
                    flag = 10;
                    break;
                case "RESIDINGSTATE":
                    flag = 11;
                    break;
                case "RESIDINGCITY":
                    flag = 12;
                    break;
                case "SUBCASTE":
                    flag = 6;
                    break;
                case "DENOMINATION":
                    flag = 7;
                    // Some cases copy the row's current keys into Constants fields before the
                    // panel opens.
                    Constants.serverDenomination = strKeys;
                    break;
                case "EATING":
                    flag = 101;
                    break;
                case "CITIZENSHIP":
                    flag = 147;
                    Constants.partnerCitizenshipKey = strKeys;
                    break;
                case "SMOKINGHABITS":
                    flag = 135;
                    Constants.smokingHabitsKey = strKeys;
                    break;
                case "DRINKINGHABITS":
                    flag = 136;
                    Constants.drinkingHabitsKey = strKeys;
                    break;
                case "OCCUPATION":
                    flag = 146;
                    Constants.regOccupationKey = strKeys;
                    break;
                case "STAR":
                    flag = 122;
                    break;
                case "MANGLIK":
                    flag = 128;
                    Constants.specifiedDoshamKeyVal = strKeys;
                    break;
                case "ANNUALINCOMEFROM":
                    flag = 0;
                    break;
                case "ANNUALINCOMETO":
                    flag = 131;
                    break;
                case "EMPLOYEDIN":
                    flag = 137;
                    break;
                case "COMPLEXION":
                    flag = 139;
                    break;
                case "BODYTYPE":
                    flag = 140;
                    break;
                case "FAMILYTYPE":
                    flag = 141;
                    break;
                case "FAMILYVALUE":
                    flag = 142;
                    break;
                case "FAMILYSTATUS":
                    flag = 143;
                    break;
                case "PROFILECREATEDBY":
                    flag = 144;
                    break;
                default:
                    flag = 0;
                    break;
            }
            displayRightFrag(flag, strKeys);

            // mIsSearchDrawerClick makes the expansion happen once; collapseView clears it.
            // Regular mode also expands the filter and refine lists and shows Search Again.
            if (mStrFilterType.equalsIgnoreCase("profile_search") && !mIsSearchDrawerClick) {
                mProfSearchInterface.viewMoreClicked("prfile_search_more");
                mIsSearchDrawerClick = true;
                isProfSearchMore = false;
                frameContainer.setVisibility(View.GONE);
                mBtnApply.setText("Search Again");
                moreClick = true;
                if (matchesFragment != null)
                    matchesFragment.disableBottomFilter();
                if (!isKeywordSearch) {
                    mLlRefine.setVisibility(View.VISIBLE);
                    mRlApplyBottom.setVisibility(View.VISIBLE);
                    mFilterAdapter.viewMoreDate(true);
                    mLlMore.setVisibility(View.GONE);
                    mRefineAdapter.viewMoreDate(true);
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mFilterAdapter.notifyDataSetChanged();
                                moreClick = true;
                                if (matchesFragment != null)
                                    matchesFragment.disableBottomFilter();
                            }
                        });
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void scrollBottom() {
        // Waits 100 ms so the list has laid out its new rows before scrolling the form to the
        // bottom.
        mScrollSearchRefine.postDelayed(new Runnable() {
            @Override
            public void run() {
                mScrollSearchRefine.fullScroll(View.FOCUS_DOWN);
            }
        }, 100);
    }

    /**
     * used to display right fragment for filter
     */

    private void displayRightFrag(int to_here, String selectedValue) {
        // Passes the panel code as "flag" and the current keys as "selectedKey", and sets this
        // fragment as the listener, so onTickItem and onSearchSelect come back here. The panel
        // replaces whatever the right container held. The fragment manager is fetched once and
        // cached.
        try {
            Bundle mBundle = new Bundle();
            mBundle.putInt("flag", to_here);
            mBundle.putString("selectedKey", selectedValue);
            if (mFragmentManager == null && getActivity() != null)
                mFragmentManager = getActivity().getSupportFragmentManager();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            CommonRefineSearchNewFragment mRefineSearchNewFragment = new CommonRefineSearchNewFragment();
            mRefineSearchNewFragment.setArguments(mBundle);
            mRefineSearchNewFragment.setListener(rightFragmentListener);
            mFragmentTransaction.replace(R.id.rightFragContainer, mRefineSearchNewFragment);
            mFragmentTransaction.commit();
            right_sliding_frameLayout.bringToFront();
            mDrawerLayout.openDrawer(Gravity.RIGHT);
            mDrawerLayout.openDrawer(right_sliding_frameLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the right panel, pops its fragment and closes the drawer
     */

    @Override
    public void onSearchSelect(int item) {
        // Hides the right container, pops the activity back stack at once and closes the drawer if
        // it is still open.
        try {
            right_sliding_frameLayout.setVisibility(View.GONE);
            if (getActivity() != null)
                getActivity().getSupportFragmentManager().popBackStackImmediate();


            //Closing the drawer layout
            if (mDrawerLayout.isDrawerOpen(right_sliding_frameLayout)) {
                mDrawerLayout.closeDrawer(right_sliding_frameLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Any choice from the panel sets isRefineChanged. Code 148, the code the sort row opens the
     * panel with, replaces the sort row's label, keys and clicked state, puts a red dot on the
     * sort text and refreshes the Show Profiles row. Every other code goes to refreshPage.
     */
    @Override
    public void onTickItem(int item, String keyValue, String labelValue) {

        isRefineChanged = true;

        if (item == 148) {
            ArrayList<String> showArrayList = new ArrayList<>();
            showArrayList.add(labelValue);
            mLsttSort.get(0).setLstValue(showArrayList);
            mLsttSort.get(0).setmStrKeys(keyValue);
            mLsttSort.get(0).setCliked(true);

            Drawable img = mContext.getResources().getDrawable(R.drawable.dot_red);
            filterSortText.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            filterSortText.setText(CommonUtilities.getInstance().setFromHtml(mLsttSort.get(0).getStrLabel() + " : <b>"
                    + labelValue + "</b>"));
            mRefineAdapter.notifyItemChanged(mLstRefine.size() - 1);

            notifyShowProfileForSorting();
        } else {
            refreshPage(item, keyValue, labelValue);
        }
    }

    private void notifyShowProfileForSorting() {

        // Assumes the last refine row is SHOWPROFILES. withPhotoCheckBox "0" sets its first value
        // to ""; any other value sets "Photo". It adds the value when the list is empty and
        // replaces it otherwise. Both cases mark the row as not clicked and refresh it.
        int pos = mLstRefine.size() - 1;

        ArrayList<String> subValue = mLstRefine.get(pos).getLstValue();

        if (Constants.withPhotoCheckBox.equalsIgnoreCase("0")) {

            if (subValue.size() <= 0) {
                subValue.add(0, "");
            } else {
                subValue.set(0, "");
            }

            mLstRefine.get(pos).setCliked(false);
        } else {
            if (subValue.size() <= 0) {
                subValue.add(0, "Photo");
            } else {
                subValue.set(0, "Photo");
            }

            mLstRefine.get(pos).setCliked(false);
        }
        mLstRefine.get(pos).setLstValue(subValue);

        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mRefineAdapter.notifyItemChanged(mLstRefine.size() - 1);
                }
            });


        }
    }

    /**
     * 10 and 11 match the codes itemSelected uses for COUNTRY and RESIDINGSTATE. A new country
     * resets the next two rows (taken as state and city) and both income rows to "Any" and drops
     * the saved state and city preferences. A new state resets the next row. Then the tapped row
     * gets the choice.
     */
    private void refreshPage(int item, String keyValue, String labelValue) {

        try {

            if (item == 10) {
                Constants.serverCountryLiving = keyValue;
                setAllValues("0", "Any", clickedPos + 1, false);

                com.brinora.database.SharedPreferenceData.getInstance().removeSharedPref(mContext,
                        mContext.getString(R.string.state));

                setAllValues("0", "Any", clickedPos + 2, false);

                SharedPreferenceData.getInstance()
                        .removeSharedPref(mContext,
                                mContext.getString(R.string.residing_city));
                if (getFilterArrayIndex("ANNUALINCOMEFROM")) {
                    setAllValues("0", "Any", swabIndex, false);
                }

                if (getFilterArrayIndex("ANNUALINCOMETO")) {
                    setAllValues("0", "Any", swabIndex, false);
                }

            } else if (item == 11) {
                Constants.serverState = keyValue;
                setAllValues("0", "Any", clickedPos + 1, false);
            }

            setAllValues(keyValue, labelValue, clickedPos, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Normalises the label: blank becomes "", a leading comma is dropped (",A,B" becomes "A,B").
     * The label, key and checked state go to the filter or refine row at clickedPos, per
     * mStrListTpe, only when not in keyword mode; keyword rows are written only while that form is
     * open. Each written list is saved, the shared panel values are cleared and the drawer closes.
     */
    private void setAllValues(String keyValue, String labelValue, int clickedPos, boolean isChecked) {
        try {
            ArrayList<String> showArrayList = new ArrayList<>();
            if (labelValue.trim().length() == 0) {
                showArrayList.add("");
            } else if (labelValue.contains(",") && labelValue.startsWith(",")) {
                showArrayList.add("" + labelValue.substring(1));
            } else
                showArrayList.add(String.valueOf(labelValue));

            if (!isKeywordSearch && mStrListTpe.equalsIgnoreCase("Filter")) {
                mLstFilter.get(clickedPos).setLstValue(showArrayList);
                mLstFilter.get(clickedPos).setmStrKeys(keyValue);
                mLstFilter.get(clickedPos).setCliked(isChecked);
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            mFilterAdapter.notifyItemChanged(clickedPos);
                        }
                    });


                }
                // Saves a copy with the trailing extra rows removed, so the live form keeps them
                // while preferences hold only the server rows.
                ArrayList<FilterRefineData> lstFilterToSave = new ArrayList<>(mLstFilter);
                if (lstFilterToSave.get(lstFilterToSave.size() - 1).getmStrMainKey().equalsIgnoreCase("SHOWPROFILES")) {
                    lstFilterToSave.remove(lstFilterToSave.size() - 1);
                    lstFilterToSave.remove(lstFilterToSave.size() - 1);
                    if (mStrFilterType.equalsIgnoreCase("search") || mStrFilterType.equalsIgnoreCase("profile_search")) {
                        lstFilterToSave.remove(lstFilterToSave.size() - 1);
                    }
                }
                SharedPreferenceData.getInstance().saveFilterArray(getActivity(), lstFilterToSave);
            } else if (!isKeywordSearch && mStrListTpe.equalsIgnoreCase("Refine")) {
                mLstRefine.get(clickedPos).setLstValue(showArrayList);
                mLstRefine.get(clickedPos).setmStrKeys(keyValue);
                mLstRefine.get(clickedPos).setCliked(isChecked);
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mRefineAdapter.notifyItemChanged(clickedPos);
                        }
                    });

                }

                SharedPreferenceData.getInstance().saveRefineArray(getActivity(), mLstRefine);
            }
            if (isKeyWordFormOpen && mStrListTpe.equalsIgnoreCase("keywordSearch")) {
                mLstKeyWordSearch.get(clickedPos).setLstValue(showArrayList);
                mLstKeyWordSearch.get(clickedPos).setmStrKeys(keyValue);
                mLstKeyWordSearch.get(clickedPos).setCliked(isChecked);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mKeywordSearchAdapter.notifyItemChanged(clickedPos);
                    }
                });

                SharedPreferenceData.getInstance().saveKeywordArray(getActivity(), mLstKeyWordSearch);
            }
            Constants.commonRefineKey = "";
            Constants.commonRefineValue = "";
            closeDrawer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goToCommonListingPage(String searchId, boolean checkSavedSearch) {

        try {

            // Resets the shared total count before a new search.
            MatchesFragment.commTotalCnt = 0;
            filterRefine = new HashMap<>();

            // The mode flag in each loop condition means either the filter and refine rows or the
            // keyword rows fill the map, never both. The keyword loop leaves out its last two
            // rows.
            for (int i = 0; i < (mLstFilter.size()) && !isKeywordSearch; i++) {
                filterRefine.put(mLstFilter.get(i).getmStrMainKey(), mLstFilter.get(i).getmStrKeys());
            }

            for (int i = 0; i < (mLstRefine.size()) && !isKeywordSearch; i++) {
                filterRefine.put(mLstRefine.get(i).getmStrMainKey(), mLstRefine.get(i).getmStrKeys());
            }

            for (int i = 0; i < (mLstKeyWordSearch.size() - 2) && isKeywordSearch; i++) {
                filterRefine.put(mLstKeyWordSearch.get(i).getmStrMainKey(), mLstKeyWordSearch.get(i).getmStrKeys());
            }
            SharedPreferenceData.getInstance().saveApplyFilterStatus(getActivity(), true);

            if (mLstFilter != null && mLlRefine != null) {
                SharedPreferenceData.getInstance().saveRefineArray(getActivity(), mLstRefine);
                SharedPreferenceData.getInstance().saveFilterArray(getActivity(), mLstFilter);
            }
            if (matchesFragment != null)
                matchesFragment.disableBottomFilter();
            SharedPreferenceData.getInstance().saveKeywordArray(getActivity(), mLstKeyWordSearch);
            Constants.filterRefineMap = filterRefine;
            // Starts the listing from the top with type "search". checkSavedSearch and searchId
            // are set when a saved search is being run, and empty otherwise.
            Constants.lastVisiItmPosListOrGrid = 0;
            Intent i = new Intent(getActivity(), CommonListingActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("from", mContext.getResources().getString(R.string.searchedProfiles));
            i.putExtra("checkSavedSearch", checkSavedSearch);
            i.putExtra("type", "search");
            MatchesFragment.searchId = searchId;
            if (getActivity() != null)
                getActivity().startActivity(i);

            CommonUtilities.getInstance().setTransition(getActivity(), 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the saved-search dialog only when online; otherwise the network error dialog appears.
     */
    private void showMySavedSearchDialog() {
        if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {

            showAlertDialogWithListview();

        } else {
            CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
        }

    }


    /**
     * Refills savedSearchItems from SAVEDSEARCHINFO, split on "~". Each entry is later split on
     * "|": field 0 is the id used to run or delete it, and field 2 is the label. Example:
     * "12|x|Weekend~15|y|City" gives two entries labelled "Weekend" and "City". A missing or empty
     * value leaves the list empty.
     */
    private void getSavedSearch() {
        int i;
        try {
            if (savedSearchItems == null) {
                savedSearchItems = new ArrayList<>();
            } else {
                savedSearchItems.clear();
            }

            if (HomeScreenActivity.profileInfo.COOKIEINFO.SAVEDSEARCHINFO != null && HomeScreenActivity.profileInfo.COOKIEINFO.SAVEDSEARCHINFO.length() != 0) {
                for (i = 0; i < HomeScreenActivity.profileInfo.COOKIEINFO.SAVEDSEARCHINFO.split("~").length; i++) {
                    savedSearchItems.add(HomeScreenActivity.profileInfo.COOKIEINFO.SAVEDSEARCHINFO.split("~")[i]);
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Rebuilds the horizontal bubble list (orientation 0) from the saved searches. It is hidden
     * when empty, and hidden in profile_search and filterRefine modes even when entries exist.
     */
    private void BubbleSavedSearch() {
        try {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                    0, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            getSavedSearch();
            SavedItemAdapter savedItemAdapter = new SavedItemAdapter(getContext());
            recyclerView.setAdapter(savedItemAdapter);
            if (savedItemAdapter.getItemCount() <= 0)
                laySaveSearch.setVisibility(View.GONE);
            else
                laySaveSearch.setVisibility(View.VISIBLE);

            if (mStrFilterType.equalsIgnoreCase("profile_search") || mStrFilterType.equalsIgnoreCase("filterRefine")) {
                laySaveSearch.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the saved searches in a dialog with a custom title view. An empty list shows the
     * noItem text and removes the adapter. Row clicks are handled by listeners set inside
     * SavedSearchAdapter.getView, so the builder's item listener is left empty.
     */
    public void showAlertDialogWithListview() {
        try {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            @SuppressLint("InflateParams") View convertView = (View) inflater.inflate(R.layout.saved_search_dialog, null);
            builder.setCustomTitle(convertView);
            getSavedSearch();
            SavedSearchAdapter adapter = new SavedSearchAdapter();
            builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                }
            });
            if (adapter.getCount() <= 0) {
                TextView textView = (TextView) convertView.findViewById(R.id.noItem);
                textView.setVisibility(View.VISIBLE);
                // Clearing the adapter leaves just the title view with its empty-list message.
                builder.setAdapter((ListAdapter) null, (DialogInterface.OnClickListener) null);
            }

            savedSerchDialog = builder.create();
            savedSerchDialog.show();

            //listener for the close icon in the dialog
            ImageView imgCloase = (ImageView) convertView.findViewById(R.id.close);
            imgCloase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                            getResources().getString(R.string.Search_ScreenData),
                            getResources().getString(R.string.action_mysaved_search),
                            getResources().getString(R.string.lable_mysaved_search_close), 1);

                    if (savedSerchDialog != null && savedSerchDialog.isShowing()) {

                        savedSerchDialog.dismiss();
                    }


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Public entry for opening the save-search naming dialog without the network check that the
     * click path makes.
     */
    public void saveSearch() {

        SaveRefineSearch_Dialog searchDialog = new SaveRefineSearch_Dialog(saveListener, mStrFilterType);
        if (getActivity() != null)
            searchDialog.show(getActivity().getSupportFragmentManager(), "");
    }

    @Override
    public void updateMatchesCount(String count) {
        // Passes the count to the host only in keyword mode.
        if (isKeywordSearch)
            mProfSearchInterface.updateMatchesCount(count);
    }

    @Override
    public void profileSearchEmpyt() {
    }

    @Override
    public void matchesScroll(final String type, final int pos) {
        // Runs after 150 ms. Outside filterRefine it first makes the results container full
        // height. Scrolling up to the top, or down past position 1, installs a touch guard on the
        // results list while the pane is open. A scroll of any other type with a position above 0
        // closes the pane.
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!mStrFilterType.equalsIgnoreCase("filterRefine")) {
                        LinearLayout.LayoutParams params =
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        frameContainer.setLayoutParams(params);
                    }
                    scrollSearch.recyclerPosition(pos, true);
                    if (type.equalsIgnoreCase("up") && pos <= 0) {

                        if (MatchesFragment.recyclerView != null) {
                            // While the pane is open, touches are consumed and the list is pinned
                            // at position 0, so only the pane moves.
                            MatchesFragment.recyclerView.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (scrollSearch.isOpen()) {
                                        MatchesFragment.recyclerView.scrollToPosition(0);
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                            });
                            // Right after a search, isSearchNow reopens the pane at the top once
                            // and is then cleared.
                            if (!mStrFilterType.equalsIgnoreCase("filterRefine") && isSearchNow) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (scrollSearch != null) {
                                            scrollSearch.moveToTop();
                                            scrollSearch.openPane();
                                            isSearchNow = false;

                                        }
                                    }
                                }, 0);
                            }

                        }

                    } else if (type.equalsIgnoreCase("down")) {

                        if (pos > 1) {
                            if (MatchesFragment.recyclerView != null) {
                                MatchesFragment.recyclerView.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        // Touches are consumed while the pane is open and passed
                                        // through once it closes.
                                        return scrollSearch.isOpen();
                                    }
                                });
                            }
                        }
                    } else {
                        if (pos > 0) {
                            scrollSearch.closePane();
                            scrollSearch.invalidate();

                        }
                    }

                }
            }, 150);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPanelOpened() {

    }

    @Override
    public void onPanelClosed() {
        // Once the pane closes, the guard is replaced with a pass-through listener, so the results
        // list scrolls normally.
        if (MatchesFragment.recyclerView != null) {
            MatchesFragment.recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }
    }

    @Override
    public void viewMoreClicked(String keywordForm) {

    }

    @Override
    public void bottomRefineClick() {
        // The results list's refine button expands the form as More does and logs a click labelled
        // for the keyword or regular results screen.
        refineFormMoreClick();
        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mContext,
                mContext.getResources().getString(R.string.category_Filter_Refine),
                isKeywordSearch ? getResources().getString(R.string.keyword_search_result_screen) : getResources().getString(R.string.Search_Results_ScreenData),
                mContext.getResources().getString(R.string.lable_click), 1);

    }

    public boolean isDrawerOpen() {
        return mDrawerLayout.isDrawerOpen(right_sliding_frameLayout);
    }

    /**
     * Closes the right drawer and pops the activity back stack at once, but only when the drawer
     * is open; otherwise it does nothing.
     */
    public void closeDrawer() {
        if (mDrawerLayout.isDrawerOpen(right_sliding_frameLayout)) {
            mDrawerLayout.closeDrawer(right_sliding_frameLayout);
            mDrawerLayout.closeDrawer(right_sliding_frameLayout);
            if (getActivity() != null)
                getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
    }

    public void collapseView() {
        // If the form was expanded by a row tap and the drawer is open, only the drawer closes.
        // Otherwise the results are shown again under a collapsed form: keyword mode shows the
        // bold keyword and description, and regular mode shows the filter rows under "Search
        // Parameters" with More.
        if (mIsSearchDrawerClick & isDrawerOpen()) {
            closeDrawer();
            mIsSearchDrawerClick = false;
        } else {
            frameContainer.setVisibility(View.VISIBLE);
            moreClick = false;
            if (matchesFragment != null) matchesFragment.checkFilterRefineOption();
            if (isKeywordSearch) {
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layKeywordSearch.setLayoutParams(params);
                rlGo.setVisibility(View.GONE);
                mRecyKeyWordSearch.setVisibility(View.GONE);
                txtSearchKeyWord.setVisibility(View.VISIBLE);
                txtSearchKeyWord.setText(Html.fromHtml("Keywords: <b>" + keywordSearch + "</b> "));
                saveSearchEnableCheck(keywordSearch);
                mRlApplyBottom.setVisibility(View.GONE);
                isKeyWordFormOpen = false;
                txtEditKeySearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit_search, 0, 0, 0);
                txtEditKeySearch.setText("Edit");
                txtSearchedKeyWord.setText(getDescription());
                txtSearchedKeyWord.setVisibility(View.VISIBLE);
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mKeywordSearchAdapter.notifyDataSetChanged();
                        }
                    });
                }


            } else {
                mFilterAdapter.viewMoreDate(false);
                mLlMore.setVisibility(View.VISIBLE);
                mTvFilter.setVisibility(View.VISIBLE);
                mLlRefine.setVisibility(View.GONE);

                mTvFilter.setText("Search Parameters");
                mIsSearchDrawerClick = false;
                mRlApplyBottom.setVisibility(View.GONE);
                laySaveSearch.setVisibility(View.GONE);
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mFilterAdapter.notifyDataSetChanged();


                        }
                    });
                }
            }

        }
    }

    /**
     * Horizontal bubbles for the saved searches, bound to savedSearchItems. A tap runs that
     * search.
     */
    public class SavedItemAdapter extends RecyclerView.Adapter<SavedItemAdapter.SavedItemViewHolder> {
        private Context mCtx;

        public SavedItemAdapter(Context ctx) {
            this.mCtx = ctx;
        }

        @Override
        public SavedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            LayoutInflater li = LayoutInflater.from(mCtx);
            view = li.inflate(R.layout.saved_item, null);
            return new SavedItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SavedItemViewHolder holder, final int position) {
            holder.tvsaveditem.setTag(position);
            try {


                // Shows field 2 of the "|"-separated entry, or "" when the entry has fewer than
                // three fields.
                holder.tvsaveditem.setText(savedSearchItems.get(position).split("\\|").length > 2 ?
                        savedSearchItems.get(position).split("\\|")[2] : "");
            } catch (Exception e) {
                e.getMessage();

            }
            holder.tvsaveditem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                                getResources().getString(R.string.Search_ScreenData),
                                getResources().getString(R.string.action_mysaved_search),
                                getResources().getString(R.string.lable_mysaved_search_top), 1);
                        // Removes the last two filter rows, and a third in search or
                        // profile_search mode, then runs the saved search by its id (field 0) with
                        // checkSavedSearch true.
                        mLstFilter.remove(mLstFilter.size() - 1);
                        mLstFilter.remove(mLstFilter.size() - 1);
                        if (mStrFilterType.equalsIgnoreCase("search") || mStrFilterType.equalsIgnoreCase("profile_search")) {
                            mLstFilter.remove(mLstFilter.size() - 1);
                        }
                        goToCommonListingPage(savedSearchItems.get(position).split("\\|")[0], true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Returns 0 when the list is null or empty, which BubbleSavedSearch uses to hide the
            // section.
            if (savedSearchItems != null && savedSearchItems.size() > 0) {
                return savedSearchItems.size();
            } else {
                return 0;
            }
        }

        class SavedItemViewHolder extends RecyclerView.ViewHolder {
            CustomTextView tvsaveditem;

            public SavedItemViewHolder(View v) {
                super(v);
                tvsaveditem = (CustomTextView) v.findViewById(R.id.tvsaveditem);
            }
        }
    }

    /**
     * List adapter for the saved-search dialog. Each row has a label that runs the search and a
     * delete icon that asks for confirmation; both read savedSearchItems.
     */
    class SavedSearchAdapter extends BaseAdapter {
        private SavedSearchAdapter() {
        }

        @Override
        public int getCount() {
            if (savedSearchItems != null && savedSearchItems.size() > 0) {
                return savedSearchItems.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int i) {
            // The item is just its position; callers read savedSearchItems directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            try {
                LayoutInflater mInflater = (LayoutInflater) mContext
                        .getApplicationContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // A row view is inflated only when none is recycled; a recycled row reuses the
                // holder stored in its tag.
                if (convertView == null && mInflater != null) {
                    convertView = mInflater.inflate(
                            R.layout.left_drawer_inner_list_item, null);
                    holder = new ViewHolder();

                    holder.img = convertView
                            .findViewById(R.id.delete_imageView);

                    holder.txt = convertView
                            .findViewById(R.id.saved_my_search_TextView);


                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // Each row's position is stored in both tags; the delete click reads it back from
                // the icon's tag.
                holder.img.setTag(position);
                holder.txt.setTag(position);
                holder.txt.setText(savedSearchItems.get(position).split("\\|").length > 2 ?
                        savedSearchItems.get(position).split("\\|")[2] : "");

                holder.txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                            try {
                                Constants.alllistdata = new ArrayList<>();
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                                        getResources().getString(R.string.category_Refine_Right_Panel),
                                        getResources().getString(R.string.action_click), getResources().getString(R.string.label_R_Search), 1);
                                GAAnalyticsOperations.getInstance().sendScreenData(getResources().getString(R.string.category_Refine_Right_Panel), getActivity());
                                // Removes the last three filter rows, runs the saved search by its
                                // id and closes the dialog.
                                mLstFilter.remove(mLstFilter.size() - 1);
                                mLstFilter.remove(mLstFilter.size() - 1);
                                mLstFilter.remove(mLstFilter.size() - 1);
                                goToCommonListingPage(savedSearchItems.get(position).split("\\|")[0], true);
                                if (savedSerchDialog != null) {
                                    savedSerchDialog.dismiss();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                        }
                    }
                });


                holder.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                            // The tag set in getView is parsed back to the row index for the
                            // confirmation.
                            confirmDeleteSavedSearch(Integer.parseInt(String.valueOf(v.getTag())));

                        } else {
                            CommonUtilities.getInstance().displayToastMessage(mContext.getResources().getString(R.string.network_msg), getActivity());
                        }


                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        class ViewHolder {


            private ImageView img;
            private TextView txt;

            private ViewHolder() {
            }

        }
    }

    /**
     * Asks for confirmation by the saved search's label. Yes shows a progress dialog, logs, and
     * sends the delete request with the user's id, the search id and "2" under code 551; No only
     * logs.
     */
    private void confirmDeleteSavedSearch(final int position) {

        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setTitle(mContext.getResources().getString(R.string.deletesavedsearch))
                    .setMessage("Are you sure you want to delete " + (savedSearchItems.get(position).split("\\|").length > 2 ?
                            savedSearchItems.get(position).split("\\|")[2] : ""))

                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                            CommonUtilities.getInstance().showProgressDialog(getActivity(), "Deleting saved search");

                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                                    getResources().getString(R.string.Search_ScreenData),
                                    getResources().getString(R.string.action_mysaved_search),
                                    getResources().getString(R.string.lable_mysaved_search_yes), 1);

                            String savedSearchId = "" + savedSearchItems.get(position).split("\\|")[0];
                            ArrayList<String> paramsValue = new ArrayList<>();
                            paramsValue.add(Constants.MATRIID);
                            paramsValue.add(savedSearchId);
                            paramsValue.add("2");
                            dialog.cancel();

                            // Sent with URL code 513 and parameter code 551; the reply arrives at
                            // onReceiveResult case 551, which reloads the profile info.
                            Call<CommonParser> call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(513)
                                    , WebServiceUrlParameters.getInstance().getRetroFitParameters(paramsValue, 551));
                            mCallList.add(call);
                            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 551);


                        }
                    })

                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                                    getResources().getString(R.string.Search_ScreenData),
                                    getResources().getString(R.string.action_mysaved_search),
                                    getResources().getString(R.string.lable_mysaved_search_no), 1);
                            dialog.cancel();

                        }
                    });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * urlCode picks the endpoint and code picks the parameter layout and the code the reply is
     * routed under. Example: the prefill uses 15 for both; saving a search posts to 513 with 2032.
     */
    private void commonStringParserApiCall(ArrayList<String> paramsValue, int urlCode, int code) {

        try {

            Call<String> call = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(urlCode),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(paramsValue, code));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, code);

        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * Saves the filter and refine lists, publishes their key map and shows a progress dialog. The
     * save request goes out only when the name is not blank; it carries the user's id, the name
     * and the encoded search type, and the reply arrives under 2032.
     */
    @Override
    public void onSaveSearch(String searchName) {
        try {
            HashMap<String, String> filterRefineMap = new HashMap<>();
            SharedPreferenceData.getInstance().saveFilterArray(getActivity(), mLstFilter);
            SharedPreferenceData.getInstance().saveRefineArray(getActivity(), mLstRefine);
            for (int i = 0; i < mLstFilter.size(); i++) {
                filterRefineMap.put(mLstFilter.get(i).getmStrMainKey(), mLstFilter.get(i).getmStrKeys());

            }
            for (int i = 0; i < mLstRefine.size(); i++) {
                filterRefineMap.put(mLstRefine.get(i).getmStrMainKey(), mLstRefine.get(i).getmStrKeys());
            }
            Constants.filterRefineMap = filterRefineMap;

            ArrayList<String> paramsValue = new ArrayList<>();
            paramsValue.add(Constants.MATRIID);
            paramsValue.add(searchName);
            paramsValue.add(CommonServiceCodes.getInstance().frameEncodePP(mStrSearchType));
            CommonUtilities.getInstance().showProgressDialog(getActivity(), mContext.getResources().getString(R.string.loading_msg));
            if (searchName.trim().length() != 0) {

                commonStringParserApiCall(paramsValue, 513, 2032);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the profile info under code 5 with the user's id and the stored country code. The
     * reply refreshes the saved-search data; if sending fails, the progress dialog is closed here.
     */
    private void loadProfileInfo() {
        try {
            ArrayList<String> params = new ArrayList<>();
            params.add(Constants.MATRIID);
            params.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(),
                    "Country_Code"));

            Call<ProfileInfoModel> call = RetroApiCall.getProfileInfo(UrlGenerator.getRetrofitRequestUrlForPost(5)
                    , WebServiceUrlParameters.getInstance().getRetroFitParameters(params, 5));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 5);

        } catch (Exception e) {
            e.getMessage();
            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
        }


    }

    /**
     * Host callback type; onAttach casts a HomeScreenActivity host to it, and loadViews passes
     * that instance to showPaymentPopup.
     */
    public interface PaymentPopupListener {
        void onPopupDismiss();
    }

}
