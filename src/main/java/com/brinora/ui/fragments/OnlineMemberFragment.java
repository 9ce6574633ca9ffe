/*
 * Shows online members in an expandable list with a search box, grouped into preferred,
 * shortlisted and already-contacted sections, and polls the server for them once a minute while
 * the screen is resumed. fillBuddyList starts a Timer whose task posts loadBuddyList onto the
 * Handler. loadBuddyList enqueues request 2034, and its response arrives in onReceiveResult, which
 * clears the old sections and rebuilds deptList (the adapter's data) through parseJsonResult and
 * addMemberDetails. A promo block in the response can instead show a payment popup or swap the
 * list for a payment card built by showPaymentLayout. The listExpanded flag, shared by these
 * steps, records that the list or promo card has already been shown once; onPause stops the timer
 * and cancels the tracked call.
 */
package com.brinora.ui.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.GlideException;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.ChildDetailInfo;
import com.brinora.data.model.HeaderInfo;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.PaymentOffersActivity;
import com.brinora.ui.adapter.MyListAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements ApiRequestListener so the enqueued 2034 request reports back here through
 * onReceiveResult or onReceiveError, and acts as the SearchView's query and close listener.
 */
public class OnlineMemberFragment extends Fragment implements SearchView.OnCloseListener, SearchView.OnQueryTextListener, ApiRequestListener {
    /**
     * Set to true after the first successful display, either by expandAll or by the promo card
     * path. While false, a poll shows the progress bar, expandAll expands groups, and a variation
     * 1 promo opens its popup. Errors reset it to false so the next good response repeats that
     * first-time setup.
     */
    private boolean listExpanded = false;
    /**
     * Recreated on every fillBuddyList call after the previous one is cancelled, so only one
     * polling schedule runs at a time.
     */
    private Timer timer = null;
    private Activity context = null;
    /**
     * Created when the fragment object is built, so posted runnables run on that thread's looper;
     * this is how the Timer's background thread gets loadBuddyList onto the thread that may touch
     * views.
     */
    private final Handler handler = new Handler();
    private TimerTask timerTask = null;

    /**
     * Reused as a scratch pointer by addMemberDetails and set to the tapped group by the child
     * click listener.
     */
    private HeaderInfo headerInfo = null;
    private ChildDetailInfo detailInfo = null;
    private MyListAdapter listAdapter = null;
    private ExpandableListView myList = null;
    private ProgressBar pbOnlineMembers = null;
    private LinearLayout layOnlineMembers = null;
    private RelativeLayout connection_timeout_id = null;
    private CustomTextView connection_timeout = null;
    private CardView payment_pomo = null;
    private CustomTextView tvExpiryDays = null;
    private ImageView ivPromoImage = null;
    private CustomButton btnActivate = null;
    private LinearLayout llProgressLayout = null;

    /**
     * Built once on the first poll from the member id and community id; later polls reuse it even
     * if those values change.
     */
    private ArrayList<String> chatParamValues = null;
    /**
     * Points at the member list of the section most recently filled by addMemberDetails;
     * onReceiveResult clears it before a rebuild.
     */
    private ArrayList<ChildDetailInfo> onlineMembersData = null;
    /**
     * Handed to the adapter in onCreateView, so clearing and refilling it here and then calling
     * notifyDataSetChanged is what changes the visible list.
     */
    private final ArrayList<HeaderInfo> deptList = new ArrayList<>();

    /**
     * Maps a section label to its header so every member of a section lands under one group.
     * LinkedHashMap keeps the sections in the order they were first added.
     */
    private final LinkedHashMap<String, HeaderInfo> headerListName = new LinkedHashMap<>();
    private Call<String> buddyListApiCall;
    /**
     * Retrofit service built for base URL index 0 and used for the 2034 request.
     */
    private ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    private ApiRequestListener mListener = this;
    /**
     * Calls tracked here are cancelled in onPause; loadBuddyList clears the list before adding its
     * new call.
     */
    private List<Call> mCallList = new ArrayList<>();


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for building the adapter, popups, Glide loads and intents, which run after
        // attachment.
        this.context = activity;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,Bundle savedInstanceState) {
        View mInflatedView = null;
        try {
            // Inflated into the container without attaching, as a fragment view must be.
            mInflatedView = inflater.inflate(R.layout.chat_online_members, container, false);
            // Reset so that the first response after the view is recreated expands the groups and
            // shows the progress bar again.
            listExpanded = false;
            SearchView etMatriSearch = (SearchView) mInflatedView.findViewById(R.id.etMatriSearch);
            connection_timeout_id = (RelativeLayout)mInflatedView.findViewById(R.id.connection_timeout_id);
            connection_timeout = (CustomTextView)mInflatedView.findViewById(R.id.connection_timeout);
            myList = (ExpandableListView)mInflatedView.findViewById(R.id.myList);
            pbOnlineMembers = (ProgressBar)mInflatedView.findViewById(R.id.pbOnlineMembers);
            layOnlineMembers = (LinearLayout)mInflatedView.findViewById(R.id.layOnlineMembers);
            payment_pomo = (CardView) mInflatedView.findViewById(R.id.payment_pomo);
            tvExpiryDays = (CustomTextView) mInflatedView.findViewById(com.brinora.R.id.tvExpiryDays);
            ivPromoImage = (ImageView) mInflatedView.findViewById(com.brinora.R.id.ivPromoImage);
            btnActivate = (CustomButton) mInflatedView.findViewById(com.brinora.R.id.btnActivate);
            llProgressLayout = mInflatedView.findViewById(R.id.llProgressLayout);
            // The adapter gets deptList itself, so later edits to that list reach the adapter
            // without setting it again.
            listAdapter = new MyListAdapter(context, deptList);
            myList.setAdapter(listAdapter);
            connection_timeout_id.setVisibility(View.GONE);
            SearchManager searchManager = (SearchManager)getActivity().getSystemService(Context.SEARCH_SERVICE);
            // Ties the search box to the activity's searchable configuration; typed text still
            // goes to onQueryTextChange below.
            etMatriSearch.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            etMatriSearch.setIconifiedByDefault(false);
            etMatriSearch.setOnQueryTextListener(this);
            etMatriSearch.setOnCloseListener(this);
            // Hidden until a response fills the list; the progress bar shows meanwhile.
            layOnlineMembers.setVisibility(View.INVISIBLE);
            myList.setOnChildClickListener(myListItemClicked);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // Moves the group expand indicator near the right edge. For example, with width 1080
            // and density 3, the bounds are 1080 - 150 = 930 and 1080 - 30 = 1050 pixels.
            int width = displaymetrics.widthPixels;
            // Below API 18, setIndicatorBoundsRelative is missing, so the absolute form is used.
            if (Build.VERSION.SDK_INT < 18) {
                myList.setIndicatorBounds((width - GetDipsFromPixel((float)50)), (width - GetDipsFromPixel((float)10)));
            } else {
                myList.setIndicatorBoundsRelative((width - GetDipsFromPixel((float)50)), (width - GetDipsFromPixel((float)10)));
            }
            // Retry layout: tapping it restarts polling if the network is up, or shows the layout
            // again with a toast if not.
            connection_timeout_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    connection_timeout_id.setVisibility(View.GONE);
                    pbOnlineMembers.setVisibility(View.VISIBLE);
                    if(CommonUtilities.getInstance().isNetAvailable(getActivity()))
                        fillBuddyList();
                    else{
                        connection_timeout_id.setVisibility(View.VISIBLE);
                        pbOnlineMembers.setVisibility(View.INVISIBLE);
                        CommonUtilities.getInstance().displayToastMessage(getActivity().getResources().getString(R.string.network_msg), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }
        return mInflatedView;
    }

    /**
     * Converts a size given in dp to pixels by multiplying by the screen density and rounding. For
     * example, 50 at density 2.0 gives (int)(100 + 0.5) = 100.
     */
    private int GetDipsFromPixel(float pixels){
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (pixels * scale + 0.5f);
    }

    private void expandAll() {
        // Runs only once per display cycle, so later polls keep whatever groups the user opened or
        // closed.
        if(listExpanded)
            return;
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++)
            myList.expandGroup(i);
        // Only the first section stays expanded by default
        myList.collapseGroup(1);
        // Group indexes follow deptList order: 0 is preferred matches, 1 is shortlisted and 2 is
        // contacted members.
        myList.collapseGroup(2);
        listExpanded = true;
    }

    private void collapseAll() {
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++)
            myList.collapseGroup(i);
    }

    /**
     * Synchronized because both onResume and the retry click can call it; cancelling the old timer
     * and task first keeps two polling loops from running together.
     */
    private synchronized void fillBuddyList() {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on the Timer's own thread, so the reload is posted to the
                // handler rather than run here, because loadBuddyList changes views.
                handler.post(new Runnable() {
                    public void run() {
                        try {
                            loadBuddyList();
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        ;
                    }
                });
            }
        };
        // Reload the buddy list right away and then every minute
        timer.scheduleAtFixedRate(timerTask, 0, 60000);
    }


    /**
     * Records the tapped group and member in headerInfo and detailInfo. It returns false, so the
     * click is not consumed and the list view's default handling still runs.
     */
    private final ExpandableListView.OnChildClickListener myListItemClicked = new ExpandableListView.OnChildClickListener() {

        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

            headerInfo = deptList.get(groupPosition);
            detailInfo = headerInfo.getMemberList().get(childPosition);
            return false;

        }

    };


    private final ExpandableListView.OnGroupClickListener myListGroupClicked = new ExpandableListView.OnGroupClickListener() {

        public boolean onGroupClick(ExpandableListView parent, View v,
                                    int groupPosition, long id) {
            return false;

        }

    };

    @Override
    public void onReceiveResult(int requestId, Response result) {
        JSONObject responseObj;
        try {
            switch (requestId) {
                // Request id 2034 is the buddy-list call made in loadBuddyList; no other id is
                // handled.
                case 2034:
                {
                    String response = (String) result.body();
                    responseObj = CommonUtilities.getInstance().convertToJsonObject(response);
                    // An unparseable body leaves the current list and views as they are.
                    if(responseObj == null) return;
                    // Any code other than "200" shows the retry layout and hides the promo card;
                    // listExpanded is reset so the next good response sets up the list again.
                    if(!responseObj.getString("RESPONSECODE").equalsIgnoreCase("200")){
                        listExpanded = false;
                        connection_timeout_id.setVisibility(View.VISIBLE);
                        pbOnlineMembers.setVisibility(View.INVISIBLE);
                        payment_pomo.setVisibility(View.GONE);
                        break;
                    }
                    // The whole structure is rebuilt on each poll, so the old headers, members and
                    // label map are cleared before parsing.
                    if (headerInfo != null)
                        headerInfo = null;
                    if (detailInfo != null)
                        detailInfo = null;
                    if (deptList != null)
                        deptList.clear();
                    if (onlineMembersData != null)
                        onlineMembersData.clear();
                    if (headerListName != null)
                        headerListName.clear();
                    JSONObject onlineUsersInfoObj = responseObj.getJSONObject("ONLINEUSERSINFO");
                    JSONObject onlineUsersObj = onlineUsersInfoObj.getJSONObject("ONLINEUSERS");
                    if (responseObj.has("BUDDYLISTPROMO")) {
                        JSONObject buddyListPromoObj = responseObj.getJSONObject("BUDDYLISTPROMO");
                        // A promo shows only when SHOWPROMO is "1". Variation 1 opens a payment
                        // popup on the first display only, then continues to build the list.
                        // Variation 2 replaces the list with the payment card.
                        if (buddyListPromoObj.getString("SHOWPROMO").equals("1")) {
                            if (buddyListPromoObj.getString("VARIATION").equals("1")) {
                                if (!listExpanded) {
                                    ArrayList<String> tempList = new ArrayList<>();
                                    tempList.add(buddyListPromoObj.getString("IMAGEURL"));
                                    tempList.add(buddyListPromoObj.getString("BUTTONNAME"));
                                    tempList.add(buddyListPromoObj.getString("PAYMENTREDIRECTION"));
                                    tempList.add(buddyListPromoObj.getString("TITLE"));
                                    // The popup receives these five values in a fixed order: image
                                    // URL, button name, redirection, title, show flag.
                                    tempList.add(buddyListPromoObj.getString("SHOWPROMO"));
                                    CommonUtilities.getInstance().showPaymentPopup(context, tempList, false, null, context.getResources().getString(R.string.action_chat_online_member), "");
                                }
                            } else if (buddyListPromoObj.getString("VARIATION").equals("2")) {
                                // Variation 2 hides the list and shows the card. The card is
                                // filled only the first time, and listExpanded is then set so
                                // later polls do not refill it.
                                pbOnlineMembers.setVisibility(View.GONE);
                                layOnlineMembers.setVisibility(View.GONE);
                                payment_pomo.setVisibility(View.VISIBLE);
                                if (!listExpanded) {
                                    showPaymentLayout(buddyListPromoObj);
                                }
                                listExpanded = true;
                                // This break leaves the switch, so no sections are built while the
                                // promo card is shown.
                                break;
                            }
                        }
                    }
                    // Members are stored as objects keyed "0", "1", ..., one per index up to the
                    // count. A count of 3 reads keys "0", "1" and "2". A count of 0 adds a
                    // placeholder labelled "Prefered Matching Profiles (0)", so the section header
                    // still appears.
                    int preferredMatchesCount = Integer.parseInt(onlineUsersInfoObj.getString("PREFERREDMATCHESCOUNT"));
                    if (preferredMatchesCount == 0) {
                        addMemberDetails("Prefered Matching Profiles (" + preferredMatchesCount + ")", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                    } else {
                        for (int i = 0; i < preferredMatchesCount; i++) {
                            JSONObject parseObjInfo = onlineUsersObj.getJSONObject("PREFERREDMATCHES").getJSONObject(String.valueOf(i));
                            parseJsonResult("Prefered Matching Profiles", parseObjInfo);
                        }
                    }
                    int shortlistedCount = Integer.parseInt(onlineUsersInfoObj.getString("SHORTLISTEDMEMBERSCOUNT"));
                    if (shortlistedCount == 0) {
                        addMemberDetails("Shortlisted Profiles (" + shortlistedCount + ")", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                    } else {
                        for (int i = 0; i < shortlistedCount; i++) {
                            JSONObject parseObjInfo = onlineUsersObj.getJSONObject("SHORTLISTEDMEMBERS").getJSONObject(String.valueOf(i));
                            parseJsonResult("Shortlisted Profiles", parseObjInfo);
                        }
                    }
                    // The contacted-members section is built only when ISDVM is empty or "0";
                    // otherwise the list has just the first two sections.
                    if (HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equals("") || HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equals("0")) {
                        int contactedMembersCount = Integer.parseInt(onlineUsersInfoObj.getString("CONTACTEDMEMBERSCOUNT"));
                        if (contactedMembersCount == 0) {
                            addMemberDetails("Already Contacted Members (" + contactedMembersCount + ")", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                        } else {
                            for (int i = 0; i < contactedMembersCount; i++) {
                                JSONObject parseObjInfo = onlineUsersObj.getJSONObject("CONTACTEDMEMBERS").getJSONObject(String.valueOf(i));
                                parseJsonResult("Already Contacted Members", parseObjInfo);
                            }
                        }
                    }
                    listAdapter.notifyDataSetChanged();
                    pbOnlineMembers.setVisibility(View.GONE);
                    layOnlineMembers.setVisibility(View.VISIBLE);
                    payment_pomo.setVisibility(View.GONE);
                    // Called after the data is refreshed, so the group count used by expandAll
                    // includes the new sections.
                    expandAll();
                    // Hands the rebuilt list to the adapter, so search filtering in
                    // onQueryTextChange works on the latest data.
                    listAdapter.getOriginalList(deptList);

            }
            break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing or malformed field shows the retry layout and resets listExpanded, so the
            // next poll redoes the first-time setup.
            listExpanded = false;
            listAdapter.notifyDataSetChanged();
            connection_timeout_id.setVisibility(View.VISIBLE);
            pbOnlineMembers.setVisibility(View.INVISIBLE);
        }

    }

        @Override
        public void onReceiveError ( int requestId, String errorCode){
            // Only error code "1" changes the view; other codes are ignored and the next poll
            // retries.
            if (errorCode != null && errorCode.equalsIgnoreCase("1")) {
                // getResources needs an attached fragment, so nothing is touched if the error
                // arrives after the fragment is detached.
                if (isAdded()) {
                    if (pbOnlineMembers != null && pbOnlineMembers.isShown()) {
                        pbOnlineMembers.setVisibility(View.GONE);
                    }
                    connection_timeout_id.setVisibility(View.VISIBLE);
                    CommonUtilities.getInstance().cancelProgressDialog(context);
                    connection_timeout.setText(getResources().getString(R.string.network_msg) + " - tap to retry");
                }
            }
        }


    private void loadBuddyList() {
        try {
            // The member id is read from preferences only when the shared constant is still null;
            // the community id is reread on every poll, but chatParamValues keeps the first value.
            Constants.MATRIID = (Constants.MATRIID != null) ? Constants.MATRIID : SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), "UserMatriId");
            Constants.COMMUNITYID = SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), "Community_Id");
            if (chatParamValues == null) {
                chatParamValues = new ArrayList<>();
                chatParamValues.add(Constants.MATRIID);
                chatParamValues.add(Constants.COMMUNITYID);
            }

                // The progress bar appears only before the first display, so minute-by-minute
                // refreshes do not flash it over the list.
                if (!listExpanded)
                    pbOnlineMembers.setVisibility(View.VISIBLE);
                buddyListApiCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2034),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(chatParamValues, 2034));
                // Only the latest poll is kept. A call from a minute ago has already completed.
                mCallList.clear();
                mCallList.add(buddyListApiCall);
                // The response comes back through mListener, which is this fragment, with request
                // id 2034.
                RetrofitConnect.getInstance().AddToEnqueue(buddyListApiCall, mListener, 2034);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause () {
        super.onPause();
        // Stops polling while the fragment is not visible. purge drops the cancelled task from the
        // timer's queue, and onResume starts a new schedule.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        // Cancels any request still in flight so its result does not arrive while the fragment is
        // paused.
        RetrofitConnect.getInstance().cancelAll(mCallList);
    }

    @Override
    public void onResume () {
        try {
            super.onResume();
            // A fresh tracking id for each resume: the UUID's 32 hex digits with dashes removed,
            // cut to the first 10.
            Constants.trkUniqId = (UUID.randomUUID().toString().replace("-","")).substring(0,10);
            // When arriving from another module, that module is saved as the referrer and the
            // module is switched to chat. Resuming while already in chat leaves the referrer
            // unchanged.
            if (!(Constants.trkModule.equalsIgnoreCase(getResources().getString(R.string.trkchat))))
            {
                Constants.trkReferrer = Constants.trkModule;
                Constants.trkModule = getResources().getString(R.string.trkchat);
            } if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                fillBuddyList();
            } else {
                connection_timeout_id.setVisibility(View.VISIBLE);
                pbOnlineMembers.setVisibility(View.INVISIBLE);
                CommonUtilities.getInstance().displayToastMessage(getActivity().getResources().getString(R.string.network_msg), getActivity());
            }
        }catch (Resources.NotFoundException e){
            e.getMessage();
        }
    }


    /**
     * Reads one member's fields and adds them under sectionName. If any key is missing, getString
     * throws, and the catch skips only that member.
     */
    private void parseJsonResult(String sectionName,JSONObject parseObjInfo){
        try{
            String memName = parseObjInfo.getString("NAME");
            String memMotherTongue = parseObjInfo.getString("MOTHERTONGUE");
            String memCountry = parseObjInfo.getString("COUNTRY");
            String memResidingState = parseObjInfo.getString("RESIDINGSTATE");
            String memAge = parseObjInfo.getString("AGE");
            String memMaritalStatus = parseObjInfo.getString("M");
            String memOccupation = parseObjInfo.getString("OCCUPATION");
            String memMatriId = parseObjInfo.getString("MATRIID");
            String memStatus = parseObjInfo.getString("ONLINESTATUS");
            String memReligion = parseObjInfo.getString("RELIGION");
            String memDenomination = parseObjInfo.getString("DENOMINATION");
            String memCaste = parseObjInfo.getString("CASTE");
            String memHeightftCm = parseObjInfo.getString("HEIGHTINFTCM");
            String memHeightft = parseObjInfo.getString("HEIGHTINFT");
            String memHeightCm = parseObjInfo.getString("HEIGHTINCM");
            String memImageThumb = parseObjInfo.getString("PHOTOTHUMBSMALL");
            String memImageThumbNrm = parseObjInfo.getString("PHOTOTHUMBNORMAL");
            String memEducationCategory = parseObjInfo.getString("EDUCATIONCATEGORY");
            String isCapsMember =parseObjInfo.getString("PAIDSTATUS");
            String memGroupId = parseObjInfo.getString("GROUPID");
            // The last argument "0" is passed as isCss for every real member.
            addMemberDetails(sectionName, memMatriId, memAge, memName, memStatus, memMaritalStatus, memImageThumb, memImageThumbNrm, memHeightftCm, memHeightft, memHeightCm, memReligion, memDenomination, memCaste, memMotherTongue, memCountry, memResidingState, memEducationCategory, memOccupation, isCapsMember, memGroupId,"0");
        } catch (Exception e){
            e.getMessage();
        }
    }


    /**
     * Finds or creates the header for sectionName and appends one member to its member list.
     * Placeholder calls pass a label ending in "(0)" and empty strings for every field, so an
     * empty section still gets one blank child entry.
     */
    private void addMemberDetails(String sectionName, String memMatriId, String memAge, String memName, String memStatus, String memMaritalStatus, String memImageThumb, String memImageThumbNrm, String memHeightftCm, String memHeightft, String memHeightCm, String memReligion, String memDenomination, String memCaste, String memMotherTongue, String memCountry, String memResidingState, String memEducationCategory, String memOccupation, String isCapsMember, String memGroupId,String isCss) {

            headerInfo = headerListName.get(sectionName);  // Look up the header of this section
            if (headerInfo == null) {           // First member of this section: create its header
                // The "(0)" marker is removed from the stored name and the map key, while the
                // child count is set to "0" to flag the section as empty.
                headerInfo = new HeaderInfo(sectionName.replace("(0)", ""));
                headerInfo.setName(sectionName.replace("(0)", ""));
                headerListName.put(sectionName.replace("(0)", ""), headerInfo);
                deptList.add(headerInfo);
                if (sectionName.contains("(0)"))                 // An empty section is marked with "(0)"
                    headerInfo.setchildCount("0");
                else
                    headerInfo.setchildCount("1");
            }

            // The member is appended to the list returned by the registered header's
            // getMemberList. The new HeaderInfo built below wraps that same list but is not added
            // to deptList or the map.
            onlineMembersData = headerInfo.getMemberList();   // Members already in this section
            if (sectionName.contains("(0)"))
                headerInfo = new HeaderInfo(sectionName, "0", onlineMembersData);
            else
                headerInfo = new HeaderInfo(sectionName, "1", onlineMembersData);
            detailInfo = new ChildDetailInfo(memMatriId, memAge, memName, memStatus, memMaritalStatus, memImageThumb, memImageThumbNrm, memHeightftCm, memHeightft, memHeightCm, memReligion, memDenomination, memCaste, memMotherTongue, memCountry, memResidingState, memEducationCategory, memOccupation, isCapsMember, memGroupId, isCss);
            onlineMembersData.add(detailInfo);                 // Add the member to the section's list
            headerInfo.setMemberList(onlineMembersData);
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters the adapter's data on every keystroke; returning false leaves the SearchView's
        // default handling in place.
        listAdapter.filterData(newText);
        return false;
    }

    @Override
    public boolean onClose() {
        // Returning false lets the SearchView clear and close normally.
        return false;
    }


    /**
     * Fills the payment card from the promo JSON. An exception while filling it is swallowed,
     * which can leave the card partly filled.
     */
    private void showPaymentLayout(final JSONObject buddyListPromoObj) {
        try {
            // A blank BUTTONNAME leaves the button text from the layout unchanged; the name is
            // rendered as HTML.
            if (buddyListPromoObj.getString("BUTTONNAME").trim().length() != 0) {
                btnActivate.setText(CommonUtilities.getInstance().setFromHtml(buddyListPromoObj.getString("BUTTONNAME")));
            }
            // A PAYMENTREDIRECTION of "1" adds the unlock icon to the left of the button, and the
            // click handler uses the same value to pick the payment pack.
            if (buddyListPromoObj.getString("PAYMENTREDIRECTION").trim().length() != 0 && buddyListPromoObj.getString("PAYMENTREDIRECTION").trim().equalsIgnoreCase("1")) {
                btnActivate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unlock, 0, 0, 0);
            }
            // The progress layout shows until Glide reports success or failure, and both callbacks
            // then reveal the image.
            llProgressLayout.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(context).load(buddyListPromoObj.getString("IMAGEURL"))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            llProgressLayout.setVisibility(View.GONE);
                            ivPromoImage.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource,
                                                       boolean isFirstResource) {
                            llProgressLayout.setVisibility(View.GONE);
                            ivPromoImage.setVisibility(View.VISIBLE);
                            return false;
                        }
                    }).apply(new RequestOptions().dontAnimate().error(R.drawable.no_image)).into(ivPromoImage);
            btnActivate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Sends an analytics event before opening the payment screen.
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.action_chat_online_member), context.getResources().getString(R.string.label_after_expiry), 1L);
                        // Redirection "1" opens payment pack 5 with isFromMenu set; any other
                        // value opens pack 1.
                        if (buddyListPromoObj.getString("PAYMENTREDIRECTION").trim().equalsIgnoreCase("1"))
                            startActivity(new Intent(context, PaymentOffersActivity.class).putExtra("paymentPack", 5).putExtra("isFromMenu", true));
                        else
                            startActivity(new Intent(context, PaymentOffersActivity.class).putExtra("paymentPack", 1));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // A blank TITLE hides the expiry text; otherwise it is shown, rendered from HTML.
            if (buddyListPromoObj.getString("TITLE").trim().length() == 0)
                tvExpiryDays.setVisibility(View.GONE);
            else {
                tvExpiryDays.setVisibility(View.VISIBLE);
                tvExpiryDays.setText(CommonUtilities.getInstance().setFromHtml(buddyListPromoObj.getString("TITLE")));
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
