/*
 * Shows one mailbox tab's communication profiles in a paged RecyclerView and fills the shared
 * Constants.communicationList that the static adapter reads. constructParams turns `from`, the tab
 * position and the filter map into a request, getCommunicationTask sends it, and onReceiveResult
 * handles each answer by its service code. First pages replace the list and load-more pages append
 * to it. When the mail list is empty or runs short, `from` switches to its request form and
 * request rows load under the mail rows. A long press opens a contextual action mode; its delete
 * item posts the selected rows and, on success, removes them and reloads the profile counts.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.CommunicationModel;
import com.brinora.data.model.ProfileInfoModel;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.RecyclerItemDecoration;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.MailBox;
import com.brinora.ui.activities.MailFilter;
import com.brinora.ui.activities.PaymentOffersActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.adapter.CommunicationSelectionAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.listeners.RecyclerItemClickListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * From this class we are getting the details Of Communication Matches and Displaying the  details
 *
 */
@SuppressLint("ValidFragment")
public class CommunicationFragment extends Fragment implements View.OnClickListener,
        androidx.appcompat.view.ActionMode.Callback, MailBox.FilterInterface, MailBox.SwipeLoadListener, ShortlistSendinterestDialog.Listener, ApiRequestListener {
    /**
     * The host activity, taken in onAttach. It is cast to MailBox in onActivityCreated and when
     * the adapter is built, and to AppCompatActivity to start the action mode, so the host must be
     * both.
     */
    private Activity context;
    private TextView connection_timeout, listItemPosition;
    private View rootView = null;
    private RecyclerView recyclerView;
    private ProgressBar loading;
    private RelativeLayout connection_timeout_id;
    private LinearLayoutManager mLayoutManager;
    /**
     * page is the 1-based page number sent as the third request parameter. loadmoreParams
     * increments it before every load-more. A switch into request mode sets it to 0 so that this
     * increment asks for page 1.
     */
    private int page, profileVisibleItemCount, profileTotalItemCount, profileFirstVisibleItem;
    /**
     * isloading blocks the scroll trigger while a load-more is in flight or after a short page has
     * ended the list. isFinalSet turns true once the request list is exhausted and then stops
     * paging for good.
     */
    private boolean isloading = false, isFinalSet = false;
    private int visibleItemPosition = 0;
    private LinearLayout latestMatches_lstpos_layout, latestMatches_layout;
    /**
     * The host activity cast in onAttach; told to update its tab titles once profile info arrives
     * under code 5.
     */
    private CommunicationSelectionAdapter.TitleLoadListener titleLoadListener = null;
    /**
     * Static, so every instance shares one adapter. It is rebuilt on each first-page answer and
     * set to null in onDestroy.
     */
    public static CommunicationSelectionAdapter communicationAdapter;
    /**
     * commTotalCnt holds TOTALRESULTS from the last mail first page (code 19). unreadPos is the
     * row scrolled to after a first page on the receive side at pager tab 0, and is reset to 0
     * otherwise. reqFrom is the swiped side: 0 sends "R" in delete requests and any other value
     * sends "S".
     */
    public static int commTotalCnt, unreadPos, reqFrom;
    /**
     * Non-null while the contextual bar is open. The long press returns early while it is set, so
     * only one action mode runs at a time.
     */
    public static androidx.appcompat.view.ActionMode mActionMode;
    /**
     * Snapshot of the adapter's selected ids, taken when delete is tapped. Its keys are the list
     * indices that the delete answer (code 20) removes.
     */
    private SparseBooleanArray selected;
    /**
     * Filter choices read back under request code 100, keyed by id, with label values such as
     * "ALL", "INTEREST RECEIVED" or "REQUEST SENT", plus key 999 holding a flag. Null means no
     * filter, and a null map lets each branch of constructParams match on `from` alone.
     */
    public static HashMap<Integer, String> checkedFilterItems;
    /**
     * Request mode: "Comm_Receive" or "Comm_Sent" for mail, and "Comm_Req_Receive" or
     * "Comm_Req_Sent" for requests. It is set from the arguments, swipes and filter results, and
     * is switched to the request form when the mail list runs out.
     */
    public static String from = "";
    /**
     * msg is the box code chosen in constructParams, also handed to the adapter and to
     * ViewProfileActivity. exception holds the text after "~" in an "ExceptionBlock" answer.
     */
    private String msg = "", exception = "";
    private ArrayList<String> paramValues = null;
    /**
     * Set to this in onCreate and passed to each adapter through setFM, so dialog results come
     * back to returnData.
     */
    private ShortlistSendinterestDialog.Listener mListener = null;
    private String callFrom = "";
    /**
     * The JSON parsed from a code 20052 answer.
     */
    private JSONObject acceptedHeaderResult = null;
    /**
     * Modal, non-cancelable dialog shown while a delete runs; the finally block of case 20
     * dismisses it.
     */
    private ProgressDialog progress = null;
    /**
     * Built once per instance from base URL index 0, and used for every request this fragment
     * sends.
     */
    private ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    private ApiRequestListener mRetroListener = this;
    /**
     * searchResult holds only the page just received. Constants.communicationList accumulates
     * every page shown.
     */
    private ArrayList<CommunicationModel.PROFILEDETAIL> searchResult;
    private CommunicationModel communicationModel;
    /**
     * Every call this instance enqueues is added here, so onDestroy can cancel them together.
     */
    private List<Call> mCallList = new ArrayList<>();
    /**
     * loadPos is the pager position this fragment was created for and decides whether it loads on
     * start. mTabPos is the pager's current item at construction and indexes the box, message-type
     * and order-by arrays.
     */
    private int loadPos = 0, mTabPos;
    /**
     * The most recent list request. It is cancelled when the pager selects a page and in
     * onDestroy.
     */
    private Call<CommunicationModel> communicationApiCall;
    /**
     * Box codes for received and sent mail, indexed by mTabPos when isdvm is false.
     */
    private String[] inbox_msg = {"RMPENDING", "RMACCEPTED", "RMDECLINED", "RMREPLIED"};
    private String[] sentbox_msg = {"SMPENDING", "SMACCEPTED", "SMDECLINED", "SMREPLIED"};
    /**
     * Message-type values used as the fifth parameter. Index 0 and 2 both hold "1,2". The filters
     * pick index 0 for "ALL", index 2 when both labels are set, index 1 ("2") for the interest
     * label and index 3 ("1") for the message label.
     */
    private String[] comm_msgType = {"1,2", "2", "1,2", "1"};
    /**
     * Used when isdvm is true: the inbox then has an extra leading tab. Positions 0 and 1 both
     * give "RMPENDING", and later positions sit one place after their inbox_msg index.
     */
    private String[] dvm_inbox_msg = {"RMPENDING", "RMPENDING", "RMACCEPTED", "RMDECLINED", "RMREPLIED"};
    /**
     * Indefinite promo bar, built once in showDvmPromoBottom and reused afterwards. snakLayout is
     * its root view.
     */
    private Snackbar snackbar;
    private Snackbar.SnackbarLayout snakLayout;
    private FrameLayout mFrameLayout;
    private ViewPager mViewpager;
    /**
     * Arguments for the MailFilter screen, rebuilt on every filter click.
     */
    private Bundle bundleArgs;
    /**
     * isdvm is true when the profile's ISDVM is "3", and is read again on every onCreateView.
     * dvmBottomVisible is set once the promo has been shown, so onResume shows it again.
     */
    private boolean isdvm = false, dvmBottomVisible = false;
    /**
     * Kept so onDestroyView can unregister the same listener from the shared pager.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;
    /**
     * Kept so a repeated initializeView removes the old touch listener before adding a new one.
     */
    private RecyclerItemClickListener mItemClickListener;

    // Shows the no data view when the communication list is reported empty
    private BroadcastReceiver callCommunicationNodata = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The listener is cleared so a tap on the no-data view does not run the reload that
            // onClick performs for the timeout view.
            connection_timeout_id.setOnClickListener(null);
            connection_timeout_id.setVisibility(View.VISIBLE);
            connection_timeout_id.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.searchbotomlightgray));
            latestMatches_layout.setVisibility(View.GONE);
            latestMatches_lstpos_layout.setVisibility(View.GONE);
            listItemPosition.setVisibility(View.GONE);
        }
    };

    /**
     * Public no-argument constructor the framework uses when it recreates the fragment. Such an
     * instance has no pager, and getResultOnLoad and getResultOnScroll return early when
     * mViewpager is null.
     */
    @SuppressLint("ValidFragment")
    public CommunicationFragment() {
    }

    /**
     * Reached only through newInstance. mTabPos records the pager's current item at creation, not
     * pos, so the two can differ for a page the pager builds ahead of the one shown.
     */
    @SuppressLint("ValidFragment")
    private CommunicationFragment(ViewPager viewPager, TabLayout tabLayout, int pos) {
        this.mViewpager = viewPager;
        loadPos = pos;
        mTabPos = viewPager.getCurrentItem();
    }

    /**
     * Only page is saved. onCreateView reads it back, and initializeView then sets page to 1
     * again.
     */
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putInt("page", page);

    }

    /**
     * The host must implement TitleLoadListener, or the cast throws ClassCastException.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = getActivity();
        titleLoadListener = (CommunicationSelectionAdapter.TitleLoadListener) getActivity();

    }

    /**
     * Registers this fragment as the MailBox host's filter and swipe listener; the host must be a
     * MailBox.
     */
    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);
        ((MailBox) context).setListener(this);
        ((MailBox) context).setSwipeListener(this);

    }

    /**
     * Balances the registration made in onResume. It also hides the promo bar on the first tab
     * when isdvm is true, so the bar does not stay over other screens.
     */
    @Override
    public void onPause() {
        super.onPause();
        context.unregisterReceiver(callCommunicationNodata);
        if (mTabPos == 0) {
            if (isdvm) {
                if (snackbar != null)
                    if (snackbar.isShown()) {
                        snackbar.dismiss();
                    }
            }
        }

    }

    /**
     * The shared list is emptied, or created on first use, so a new instance never shows rows left
     * by an earlier one.
     */
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        if (Constants.communicationList != null) {
            Constants.communicationList.clear();
        } else {
            Constants.communicationList = new ArrayList<>();
        }
        searchResult = new ArrayList<>();
        mListener = this;
    }

    /**
     * rootView is kept across view recreation, so initializeView can run again on the same views.
     * That is why it guards the item decoration and replaces its listeners.
     * HomeScreenActivity.profileInfo and its COOKIEINFO must already be loaded here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null)
            rootView = inflater.inflate(R.layout.matches, container, false);
        if (savedInstanceState != null) {
            page = savedInstanceState.getInt("page");

        }
        isdvm = HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equals("3");
        initializeView(rootView);
        return rootView;

    }

    /**
     * This method initializes the views which are used in this class.
     *
     * @param view
     */
    private void initializeView(View view) {
        try {
            // mFrameLayout is later the anchor of the promo snackbar.
            mFrameLayout = rootView.findViewById(R.id.frame_layout);
            loading = view.findViewById(R.id.loading);
            connection_timeout_id = view.findViewById(R.id.connection_timeout_id);
            connection_timeout_id.setVisibility(View.GONE);
            connection_timeout = view.findViewById(R.id.connection_timeout);
            latestMatches_lstpos_layout = view.findViewById(R.id.latestMatches_lstpos_layout);
            latestMatches_layout = view.findViewById(R.id.latestMatches_layout);
            listItemPosition = view.findViewById(R.id.listItemPosition);
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);

            latestMatches_layout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.light_grey));

            mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            // setHasFixedSize(true) means adapter changes do not make the RecyclerView lay itself
            // out again.
            recyclerView.setHasFixedSize(true);
            // The guard keeps a reused rootView from stacking a second spacing decoration on every
            // new view.
            if (recyclerView.getItemDecorationCount() == 0)
                recyclerView.addItemDecoration(new RecyclerItemDecoration(30));
            // With no item animator, the frequent notifyDataSetChanged calls redraw rows without
            // change animations.
            recyclerView.setItemAnimator(null);
            recyclerView.setLayoutManager(mLayoutManager);
            // Paging state is reset for every new view, and the static total count is reset with
            // it.
            page = 1;
            commTotalCnt = 0;
            isFinalSet = false;
            // Without arguments the static `from` keeps whatever value it already had.
            if (getArguments() != null) {
                from = getArguments().getString("from");
            }
            connection_timeout_id.setOnClickListener(this);
            // With clipToPadding off, the 50sdp bottom padding lets the last row scroll clear of
            // the screen's lower edge.
            recyclerView.setClipToPadding(false);
            recyclerView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen._50sdp));

            // Drops the listener from an earlier initializeView on the same RecyclerView, so
            // scroll events are not handled twice.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The position badge layout shows only while the list moves. At rest it hides
                    // and the promo bar is checked again.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        latestMatches_lstpos_layout.setVisibility(View.GONE);
                        showDvmPromoBottom();
                    } else {
                        latestMatches_lstpos_layout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Every scroll event runs the end-of-list check that may start a load-more.
                    getResultOnScroll();
                }
            });

            if (mItemClickListener != null)
                recyclerView.removeOnItemTouchListener(mItemClickListener);
            recyclerView.addOnItemTouchListener(mItemClickListener = new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onLongItemClick(View view, int position) {
                    try {
                        // Only rows whose MSG_TYPE is "1" or "2" can be selected. Rows of view
                        // type 4, 5 or 6 are skipped.
                        callFrom = communicationAdapter.getItem(communicationAdapter.getRealPosition(position)).COMMUNICATION.MSG_TYPE;

                        if (callFrom.equalsIgnoreCase("1") || callFrom.equalsIgnoreCase("2")) {
                            if (communicationAdapter.getItemViewType(position) == 4) {
                                return;
                            } else if (communicationAdapter.getItemViewType(position) == 5) {
                                return;
                            } else if (communicationAdapter.getItemViewType(position) == 6) {
                                return;
                            } else {
                                if (mActionMode != null) {
                                    return;
                                }
                                // Selections are keyed by the real list index, which is the index
                                // the delete request and case 20 later use with getItem and with
                                // the shared list.
                                position = communicationAdapter.getRealPosition(position);

                                // startSupportActionMode calls onCreateActionMode, which also
                                // stores the mode.
                                mActionMode = ((AppCompatActivity) context)
                                        .startSupportActionMode(CommunicationFragment.this);
                                communicationAdapter.toggleSelection(position);
                                mActionMode.setTitle(communicationAdapter.getSelectedCount() + " Selected");
                                getClass().getSimpleName();
                                notifyAdapterChange();

                                // If the toggle leaves nothing selected, the bar closes at once.
                                if (communicationAdapter.getSelectedCount() == 0) {
                                    mActionMode.finish();
                                }

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }));
            // Every instance attached to the shared pager runs this. A page selection cancels the
            // in-flight list call and empties the shared list, so the old tab's rows disappear
            // before the new tab loads.
            mPageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {

                    if (communicationApiCall != null) {
                        communicationApiCall.cancel();
                    }

                    if (Constants.communicationList != null)
                        Constants.communicationList.clear();

                    if (communicationAdapter != null) {
                        recyclerView.invalidate();
                        recyclerView.getRecycledViewPool().clear();
                        communicationAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {


                }
            };
            // Removed again in onDestroyView; without that, destroyed views would keep reacting to
            // page changes.
            mViewpager.addOnPageChangeListener(mPageChangeListener);

            // The first request is made last, after the listeners exist.
            getResultOnLoad();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method called on Swipe Load
     *
     * @param pos Swipe Load Position
     */
    private void swipeLoadData(int pos) {
        try {
            page = 1;
            reqFrom = pos;
            recyclerView.setAdapter(null);

            if (pos == 0) {

                from = "Comm_Receive";

            } else if (pos == 1) {

                from = "Comm_Sent";

            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * This method get data when screen loads
     */
    private void getResultOnLoad() {

        try {
            // Only the instance built for the pager's current item loads. Neighbour pages that the
            // pager builds ahead stay idle until they are shown.
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                if (!isAdded() || mViewpager == null) {
                    return;
                }
                if (mViewpager.getCurrentItem() == loadPos) {
                    loading.setVisibility(View.VISIBLE);
                    constructParams(false);
                }
            } else {
                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Builds the request as [MATRIID, gender, page, box code, message types, order-by, extras],
     * and the first of four branches that matches sends it and returns. Example: from
     * "Comm_Receive", no filter, isdvm false, mTabPos 2 gives [id, gender, "1", "RMDECLINED",
     * "1,2", inbox_orderBy[2]], sent with header 17 and codes 19/19. If no branch matches, nothing
     * is sent.
     */
    private void constructParams(boolean isLoadMore) {
        try {
            ArrayList<String> paramValues = new ArrayList<>();
            paramValues.add(Constants.MATRIID);
            paramValues.add(Constants.USER_GENDER);
            paramValues.add(page + "");

            // For a load-more, an adapter refresh is posted so the loading row turned on by
            // showLoading is drawn.
            if (isLoadMore) {
                getClass().getSimpleName();
                notifyAdapterChange();
            }
            // && binds tighter than ||. A null filter matches alone; otherwise the map must be
            // non-empty and hold an interest, message or "ALL" label. With isdvm true on tab 0, a
            // map holding only key 999 also matches.
            if (from.equalsIgnoreCase("Comm_Receive") && (checkedFilterItems == null || checkedFilterItems.size() > 0 &&
                    (checkedFilterItems.containsValue("INTEREST RECEIVED") || checkedFilterItems.containsValue("MESSAGE RECEIVED") ||
                            checkedFilterItems.containsValue("ALL") || (isdvm && checkedFilterItems.size() == 1 && mTabPos == 0 && checkedFilterItems.containsKey(999))))) {
                if (isdvm) {
                    msg = dvm_inbox_msg[mTabPos];
                } else {
                    msg = inbox_msg[mTabPos];
                }
                paramValues.add(msg);

                // With no filter the type follows the tab. With isdvm true, tab 0 sends "2", tab 1
                // sends "1", and tab 3 sends comm_msgType[2], which is "1,2".
                if (checkedFilterItems == null) {
                    if (isdvm) {
                        if (mTabPos == 0) {
                            paramValues.add(comm_msgType[1]);
                        } else if (mTabPos == 1) {
                            paramValues.add(comm_msgType[3]);
                        } else {
                            paramValues.add(comm_msgType[mTabPos - 1]);
                        }
                    } else {
                        paramValues.add(comm_msgType[mTabPos]);
                    }
                } else {
                    // The labels are tested in order, so "ALL" wins over the interest and message
                    // labels, and both labels together win over either one alone.
                    if (checkedFilterItems.containsValue("ALL")) {
                        paramValues.add(comm_msgType[0]);
                    } else if (checkedFilterItems.containsValue("INTEREST RECEIVED") && checkedFilterItems.containsValue("MESSAGE RECEIVED")) {
                        paramValues.add(comm_msgType[2]);
                    } else if (checkedFilterItems.containsValue("INTEREST RECEIVED")) {
                        paramValues.add(comm_msgType[1]);
                    } else if (checkedFilterItems.containsValue("MESSAGE RECEIVED")) {
                        paramValues.add(comm_msgType[3]);
                    } else if (isdvm && checkedFilterItems.size() == 1 && checkedFilterItems.containsKey(999)) {
                        paramValues.add(comm_msgType[1]);
                    }
                }
                // With isdvm true, the order-by index is shifted down by one after tab 0, matching
                // the extra leading tab in dvm_inbox_msg.
                if (isdvm) {
                    if (mTabPos != 0) {
                        paramValues.add(Constants.inbox_orderBy[mTabPos - 1]);
                    } else {
                        paramValues.add(Constants.inbox_orderBy[mTabPos]);
                    }
                } else {
                    paramValues.add(Constants.inbox_orderBy[mTabPos]);
                }

                // Only the first pending tab (tab 0, or tab 1 with isdvm true) adds "1" and a
                // filter flag. The flag is "3" when key 999 maps to "3", and "0" otherwise.
                if (mTabPos == 0 || (isdvm && mTabPos == 1)) {
                    paramValues.add("1");
                    String isFiltered = "0";
                    if (checkedFilterItems != null) {
                        if (checkedFilterItems.get(999) != null && checkedFilterItems.containsKey(999) && checkedFilterItems.get(999).equalsIgnoreCase("3")) {
                            isFiltered = "3";

                        }

                    }
                    paramValues.add(isFiltered);

                }

                // The fourth argument is the code the answer is dispatched under in
                // onReceiveResult: 20044 appends a page, and 19 replaces the list.
                if (isLoadMore) {

                    getCommunicationTask(17, paramValues, 19, 20044);

                } else {

                    getCommunicationTask(17, paramValues, 19, 19);
                }

                return;
            }
            // Sent mail uses sentbox_msg with mTabPos directly, with no isdvm shift and no
            // trailing flags, and goes out under header 18.
            if (from.equalsIgnoreCase("Comm_Sent") && (checkedFilterItems == null || checkedFilterItems.size() > 0 &&
                    (checkedFilterItems.containsValue("INTEREST SENT") || checkedFilterItems.containsValue("MESSAGE SENT") ||
                            checkedFilterItems.containsValue("ALL")))) {

                msg = sentbox_msg[mTabPos];

                paramValues.add(msg);
                if (checkedFilterItems == null) {
                    paramValues.add(comm_msgType[mTabPos]);
                } else {
                    if (checkedFilterItems.containsValue("ALL")) {
                        paramValues.add(comm_msgType[0]);
                    } else if (checkedFilterItems.containsValue("INTEREST SENT") && checkedFilterItems.containsValue("MESSAGE SENT")) {
                        paramValues.add(comm_msgType[2]);
                    } else if (checkedFilterItems.containsValue("INTEREST SENT")) {
                        paramValues.add(comm_msgType[1]);
                    } else if (checkedFilterItems.containsValue("MESSAGE SENT")) {
                        paramValues.add(comm_msgType[3]);
                    }

                }
                paramValues.add(Constants.sentbox_orderBy[mTabPos]);

                if (isLoadMore) {

                    getCommunicationTask(18, paramValues, 19, 20044);

                } else {

                    getCommunicationTask(18, paramValues, 19, 19);
                }

                return;
            }

            // With a null filter, "Comm_Receive" is already taken by the first branch. This branch
            // therefore sees "Comm_Receive" only when the filter lacks the interest and message
            // labels but holds "REQUEST RECEIVED" or "ALL", or when `from` has been switched to
            // "Comm_Req_Receive".
            if ((from.equalsIgnoreCase("Comm_Req_Receive") || from.equalsIgnoreCase("Comm_Receive")) && (checkedFilterItems == null ||
                    (checkedFilterItems.size() > 0 && (checkedFilterItems.containsValue("REQUEST RECEIVED") || checkedFilterItems.containsValue("ALL")) ||
                            (isdvm && checkedFilterItems.size() == 1 && mTabPos == 0 && checkedFilterItems.containsKey(999))))) {
                // These middle tabs have no request list, so the method returns without sending
                // anything.
                if ((!isdvm && (mViewpager.getCurrentItem() == 1 || mViewpager.getCurrentItem() == 2))
                        || (isdvm && (mViewpager.getCurrentItem() == 1 || mViewpager.getCurrentItem() == 2 || mViewpager.getCurrentItem() == 3))) {
                    return;
                }
                paramValues.add("RRALL");
                paramValues.add("R");
                paramValues.add(comm_msgType[0]);
                // Tab 0 adds "0" and the last tab (3, or 4 with isdvm true) adds "1,2,3"; any
                // other tab adds neither, so "RequestDate DESC" moves up one slot.
                if (mViewpager.getCurrentItem() == 0) {
                    paramValues.add("0");
                } else if ((!isdvm && mViewpager.getCurrentItem() == 3) || (isdvm && mViewpager.getCurrentItem() == 4)) {
                    paramValues.add("1,2,3");
                }
                paramValues.add("RequestDate DESC");

                // Only pager tab 0 adds the filter flag, worked out as in the mail branch above.
                if (mViewpager.getCurrentItem() == 0) {
                    String isFiltered = "0";
                    if (checkedFilterItems != null) {
                        if (checkedFilterItems.get(999) != null && checkedFilterItems.containsKey(999) && checkedFilterItems.get(999).equalsIgnoreCase("3")) {
                            isFiltered = "3";

                        }

                    }
                    paramValues.add(isFiltered);

                }

                // Request pages come back under 20068 when appended and 2026 when they replace the
                // list.
                if (isLoadMore) {

                    getCommunicationTask(17, paramValues, 2026, 20068);

                } else {

                    getCommunicationTask(17, paramValues, 2026, 2026);
                }


                return;
            }

            // Sent requests skip pager tabs 1 and 2 whatever isdvm is, and never add a filter
            // flag.
            if ((from.equalsIgnoreCase("Comm_Req_Sent") || from.equalsIgnoreCase("Comm_Sent")) && (checkedFilterItems == null ||
                    (checkedFilterItems.size() > 0 && (checkedFilterItems.containsValue("REQUEST SENT") || checkedFilterItems.containsValue("ALL"))))) {
                if (mViewpager.getCurrentItem() == 1 || mViewpager.getCurrentItem() == 2) {
                    return;
                }
                paramValues.add("SRALL");
                paramValues.add("R");
                paramValues.add(comm_msgType[0]);
                if (mViewpager.getCurrentItem() == 0) {
                    paramValues.add("0");
                } else if (mViewpager.getCurrentItem() == 3) {
                    paramValues.add("1,2,3");
                }
                paramValues.add("RequestDate DESC");

                if (isLoadMore) {

                    getCommunicationTask(18, paramValues, 2026, 20068);

                } else {

                    getCommunicationTask(18, paramValues, 2026, 2026);
                }

                return;
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * isloading is set before the request so further scroll events cannot start a second load-more
     * while this one runs.
     */
    private void loadmoreParams() {
        showDvmPromoBottom();
        isloading = true;
        ++page;
        constructParams(true);
    }

    /**
     * This handles the scroll operations
     */
    private void getResultOnScroll() {
        // Only the instance whose mTabPos is the pager's current item reacts, and only once an
        // adapter exists.
        try {

            if (!isAdded() || mViewpager == null) {
                return;
            }
            if (mViewpager.getCurrentItem() == mTabPos && communicationAdapter != null) {
                profileVisibleItemCount = recyclerView.getChildCount();
                profileTotalItemCount = mLayoutManager.getItemCount();
                profileFirstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                // Any scroll over a non-empty list hides the promo bar; the idle handler in
                // initializeView brings it back.
                if (profileTotalItemCount > 0) {
                    if (snackbar != null) {
                        if (snackbar.isShown()) {
                            snackbar.dismiss();
                        }
                    }
                }
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    // The badge shows the real index of the row after the first visible one, and
                    // is visible only when the first visible row has view type 0.
                    visibleItemPosition = communicationAdapter.getRealPosition(profileFirstVisibleItem + 1);
                    listItemPosition.setText(visibleItemPosition + "");
                    listItemPosition.setVisibility(View.GONE);
                    if (communicationAdapter.getItemViewType(profileFirstVisibleItem) == 0) {
                        listItemPosition.setVisibility(View.VISIBLE);
                    }
                    // The end is reached when the first visible index plus the child count equals
                    // the item count. Example: first visible 12, 5 children, 17 items gives 12 + 5
                    // = 17, so a load-more starts.
                    if (profileFirstVisibleItem + profileVisibleItemCount == profileTotalItemCount && profileTotalItemCount != 0) {
                        if (!isloading) {
                            if (!isFinalSet) {
                                // Posted so the loading row is added after the scroll callback
                                // returns, since RecyclerView rejects adapter changes made inside
                                // one.
                                recyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (communicationAdapter != null) {
                                            communicationAdapter.showLoading(true);
                                            loadmoreParams();
                                        }
                                    }
                                });

                            }

                        }

                    }

                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * This overriden method returns result of startActivityforResult method
     *
     * @param requestCode RequestCode
     * @param resultCode  ResultCode
     * @param data        Notifies return Intent which has data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (data != null) {
                // Code 101 returns from ViewProfileActivity. Page resets to 1 for the receive side
                // at spin position "0", then counts and the current tab reload through
                // refreshSpinnerValue(true).
                if (requestCode == 101) {
                    String fromPrivacy = data.getStringExtra("communicationFrom");
                    String spinValue = data.getStringExtra("spinPosition");
                    if (fromPrivacy.equalsIgnoreCase("Comm_Receive")) {
                        if (spinValue.equalsIgnoreCase("0")) {
                            page = 1;
                        }
                    }
                    refreshSpinnerValue(true);
                } else if (requestCode == 100) {
                    unreadPos = 0;
                    if (data.getExtras() != null) {
                        from = data.getExtras().getString("from");
                        checkedFilterItems = (HashMap<Integer, String>) data.getExtras().get("CheckedId");
                    }
                    Constants.communicationList.clear();
                    loading.setVisibility(View.VISIBLE);
                    loading.bringToFront();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method opens the selected profile and logs the view event
     */
    public void viewProfile(int selectedPosition) {
        // Only rows with PROFILESTATUS "1" open, and other rows return before analytics. An empty
        // list or an out-of-range index opens nothing, yet the analytics below are still sent.
        if (Constants.communicationList.size() > 0) {
            if (Constants.communicationList.size() > selectedPosition) {
                if (!Constants.communicationList.get(selectedPosition).PROFILESTATUS.equalsIgnoreCase("1")) {
                    return;
                }
                Intent profileIntent = new Intent(context, ViewProfileActivity.class);
                profileIntent.putExtra("from", "communication");
                profileIntent.putExtra("callFrom", "Mailbox");
                profileIntent.putExtra("MessageAction", msg);
                profileIntent.putExtra("selecteditem", selectedPosition);
                profileIntent.putExtra("communicationFrom", from);
                profileIntent.putExtra("spinPosition", "0");
                profileIntent.putExtra("commTabPos", mViewpager.getCurrentItem());
                profileIntent.putExtra("page", page);
                // The answer comes back to onActivityResult under code 101.
                startActivityForResult(profileIntent, 101);
            }

        }
        if (from.equalsIgnoreCase("Comm_Sent")) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Sent_Box),
                    context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Profile), 1L);
            GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.label_View_Profile), context);
        } else if (from.equalsIgnoreCase("Comm_Receive")) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_In_Box),
                    context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Profile), 1L);
            GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.label_View_Profile), context);
        }

    }

    /**
     * This method refresh data
     */
    private void refreshSpinnerValue(boolean isRefreshTab) {
        // Requests profile info under service code 5 with MATRIID and the stored country code.
        // Case 5 of onReceiveResult updates the pending count and tab titles. When isRefreshTab is
        // true, the current tab's list also reloads.
        try {
            paramValues = new ArrayList<>();
            paramValues.add(Constants.MATRIID);
            paramValues.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
            Call<ProfileInfoModel> mCall = RetroApiCall.getProfileInfo(UrlGenerator.getRetrofitRequestUrlForPost(5), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 5));
            mCallList.add(mCall);
            RetrofitConnect.getInstance().AddToEnqueue(mCall, mRetroListener, 5);
            // Stores `from` for this tab in preferences, as getCommunicationTask does.
            SharedPreferenceData.getInstance().putInt(getActivity(), mTabPos, from);
            if (isRefreshTab)
                updateTabTxt(mTabPos);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Moves the pager back to this fragment's tab and requests a first page at the current page
     * value; page is not reset here.
     */
    private void updateTabTxt(int mpos) {
        try {
            if (mViewpager != null) {
                mViewpager.setCurrentItem(mpos);
                loading.setVisibility(View.VISIBLE);
                loading.bringToFront();
                constructParams(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onDestroy() {
        super.onDestroy();
        // Selections are cleared only when a delete snapshot exists and is non-empty.
        if (selected != null) {
            if (selected.size() > 0) {
                if (communicationAdapter != null)
                    communicationAdapter.clearSelections();
            }
        }
        page = 1;
        // The static adapter is shared, so this clears it for every instance, not only for this
        // one.
        if (communicationAdapter != null) {
            communicationAdapter = null;
        }
        // A tab switch makes the pages anew: the pending requests of the page before are cancelled, so a late answer
        // does not clear the shared list of the tab now shown.
        if (communicationApiCall != null) {
            communicationApiCall.cancel();
        }
        RetrofitConnect.getInstance().cancelAll(mCallList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mViewpager != null && mPageChangeListener != null) {
            // Posted, as the pager may be telling its listeners of a page change that destroys this view.
            final ViewPager.OnPageChangeListener listener = mPageChangeListener;
            // The listener is copied into a final local so the posted removal still targets this
            // instance's listener.
            mViewpager.post(() -> mViewpager.removeOnPageChangeListener(listener));
        }
    }

    /**
     * This overriden method handles onClick events and call methods based on the view id.
     *
     * @param view The view which is clicked.
     */
    @Override
    public void onClick(View view) {
        // Tapping the timeout view reselects the current page, drops recycled views and asks the
        // pager adapter to refresh its pages, which works as a retry.
        if (view.getId() == R.id.connection_timeout_id) {
            try {
                if (mViewpager != null) {
                    if (mViewpager.getAdapter() != null) {
                        mViewpager.setCurrentItem(mViewpager.getCurrentItem());
                        recyclerView.getRecycledViewPool().clear();
                        mViewpager.getAdapter().notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This overriden method called when view which has this screen resumes.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            // Registered on resume and unregistered in onPause, so the no-data broadcast is
            // handled only while this fragment is in the foreground.
            context.registerReceiver(callCommunicationNodata, new IntentFilter("start.fragment.callCommunicationNodataView"));
            // Gender and MATRIID head every request, so they are read again from preferences on
            // each resume.
            Constants.USER_GENDER = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Gender");
            Constants.MATRIID = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "UserMatriId");
            if (isAdded()) {
                // Only the mail modes get the back-key handler; request modes never open the
                // selection bar.
                if (!from.equalsIgnoreCase("Comm_Req_Receive") && !from.equalsIgnoreCase("Comm_Req_Sent")) {
                    View view = getView();
                    if (view != null) {
                        view.setFocusableInTouchMode(true);
                        view.requestFocus();
                        view.setOnKeyListener(new View.OnKeyListener() {
                            @Override
                            public boolean onKey(View v, int keyCode, KeyEvent event) {

                                // The handler returns false after clearing the selection, so the
                                // back key is still handled normally.
                                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                                    clearActionbar();
                                }
                                return false;
                            }
                        });
                    }
                }
            }
            Constants.isSelfProfile = false;
            // Shows the promo again if it was visible before the fragment paused.
            if (dvmBottomVisible)
                showDvmPromoBottom();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If any selected entry is true, clears all selections and closes the action mode; with no
     * adapter or no true entry it does nothing.
     */
    private void clearActionbar() {

        try {
            SparseBooleanArray selected = null;
            if (communicationAdapter != null) {
                selected = communicationAdapter.getSelectedIds();
            }
            if (selected != null) {
                if (selected.size() > 0) {
                    for (int i = 0; i < selected.size(); i++) {
                        if (selected.valueAt(i)) {
                            if (communicationAdapter != null) {
                                communicationAdapter.clearSelections();
                            }
                            if (mActionMode != null) {
                                mActionMode.finish();

                            }

                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public void returnData(int status, int position) {
        Constants.isInboxActionDone = true;
        switch (status) {
            case 902:
                try {
                    if (getActivity() != null) {
                        getActivity().setResult(Constants.MAILBOX_REQUEST, new Intent());
                    }
                    refreshSpinnerValue(false);
                    Constants.communicationList.remove(position);
                    getClass().getSimpleName();
                    notifyAdapterChange();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 903:
                try {
                    if (getActivity() != null) {
                        getActivity().setResult(Constants.MAILBOX_REQUEST, new Intent());
                    }
                    refreshSpinnerValue(false);
                    Constants.communicationList.remove(position);
                    getClass().getSimpleName();
                    notifyAdapterChange();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 905:
                try {
                    Toast.makeText(context, "Mail sent successfully", Toast.LENGTH_LONG).show();
                    if (getActivity() != null) {
                        getActivity().setResult(Constants.MAILBOX_REQUEST, new Intent());
                    }
                    refreshSpinnerValue(false);
                    getClass().getSimpleName();
                    notifyAdapterChange();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 906:
                try {
                    if (getActivity() != null) {
                        getActivity().setResult(Constants.MAILBOX_REQUEST, new Intent());
                    }
                    refreshSpinnerValue(false);
                    Constants.communicationList.remove(position);
                    getClass().getSimpleName();
                    notifyAdapterChange();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * The only way to build a fragment with its pager, tab position and load position.
     */
    public static CommunicationFragment newInstance(ViewPager viewPager, TabLayout tabLayout, int position) {
        CommunicationFragment commFragment = new CommunicationFragment(viewPager, tabLayout, position);

        return commFragment;
    }

    @Override
    public void onReceiveResult(int servicecode, Response response) {

        try {
            switch (servicecode) {
                case 5:
                    try {
                        HomeScreenActivity.profileInfo = RetrofitConnect.getInstance().dataConvertor(response, ProfileInfoModel.class);
                        if (HomeScreenActivity.profileInfo != null) {
                            if (HomeScreenActivity.profileInfo.RESPONSECODE.equalsIgnoreCase("200")) {
                                // Missing flags default to "0" so later string checks on them do
                                // not fail on null.
                                if (HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM == null)
                                    HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM = "0";
                                if (HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK == null)
                                    HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK = "0";
                                if (HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK == null)
                                    HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK = "0";
                                // Pending count is read plus unread received messages, so "3" and
                                // "4" give 7. A non-numeric value throws, and the catch then skips
                                // the adapter refresh and the title update.
                                Constants.COMM_PENDING_COUNT = Integer.parseInt(HomeScreenActivity.profileInfo.COOKIEINFO.MESSAGEREADREC) + Integer.parseInt(HomeScreenActivity.profileInfo.COOKIEINFO.MESSAGEUNREADREC);
                                if (communicationAdapter != null) {
                                    getClass().getSimpleName();
                                    notifyAdapterChange();
                                }
                                if (titleLoadListener != null) {
                                    titleLoadListener.updateTabTitle();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 19:
                case 2026:
                    // A null response only hides the spinner.
                    if (response == null) {
                        try {
                            loading.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    } else {
                        try {
                            showDvmPromoBottom();
                            communicationModel = RetrofitConnect.getInstance().dataConvertor(response, CommunicationModel.class);
                            // The mutual popup is checked before the response code is validated.
                            checkMutualPopup();
                            if (CommonUtilities.getInstance().isServiceResponseValidOrNot(communicationModel.RESPONSECODE, communicationModel.ERRORDESC)) {
                                // A first page replaces both the page buffer and the shared list.
                                searchResult.clear();
                                Constants.communicationList.clear();
                                if (communicationModel != null && communicationModel.PROFILEDETAILS.size() > 0) {
                                    listItemPosition.setVisibility(View.VISIBLE);
                                    searchResult.addAll(communicationModel.PROFILEDETAILS);
                                    // Fewer than 10 rows means the list has ended. Example: 7 rows
                                    // set isloading, which either leads to the request-mode switch
                                    // below or keeps paging blocked.
                                    isloading = searchResult.size() < 10;
                                    Constants.communicationList.addAll(searchResult);
                                    getClass().getSimpleName();
                                    notifyAdapterChange();
                                    // The adapter is rebuilt with the current mode, box code and
                                    // tab, so rows reflect any switch to request mode.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            communicationAdapter = new CommunicationSelectionAdapter(context, from, msg, mViewpager.getCurrentItem(), CommunicationFragment.this);
                                            communicationAdapter.setFM(((MailBox) context).getSupportFragmentManager(), mListener);
                                            recyclerView.setAdapter(communicationAdapter);
                                        }
                                    });

                                    recyclerView.scrollBy(Constants.communicationList.size() - searchResult.size(), Constants.communicationList.size());
                                    // The unread row is scrolled to only on the receive side at
                                    // pager tab 0; otherwise unreadPos resets to 0.
                                    if (unreadPos < communicationAdapter.getItemCount() && (from.equalsIgnoreCase("Comm_Receive") || from.equalsIgnoreCase("Comm_Req_Receive")) && mViewpager.getCurrentItem() == 0) {
                                        recyclerView.getLayoutManager().scrollToPosition(unreadPos); // Scroll to the position to focus on unread record.
                                    } else {
                                        unreadPos = 0;
                                    }
                                } else {
                                    // An empty first page goes to setNoDataFound, which may switch
                                    // to request mode rather than show the empty view.
                                    isloading = false;
                                    setNoDataFound(servicecode);
                                    return;
                                }
                                // Only mail first pages (code 19) set the total and may chain into
                                // requests; a request first page (2026) stops here.
                                if (servicecode == 19) {
                                    commTotalCnt = Integer.parseInt(communicationModel.TOTALRESULTS);
                                    if (isloading) {

                                        // True only on tabs that constructParams serves in request
                                        // mode. Example: isdvm true, "Comm_Receive", item 3 fails
                                        // the second half, matching the early return in the
                                        // request-receive branch; with "Comm_Sent" at item 3 it
                                        // passes.
                                        if (((isdvm && !from.equalsIgnoreCase("Comm_Sent")) || (mViewpager.getCurrentItem() != 1 && mViewpager.getCurrentItem() != 2))
                                                && (!isdvm || !from.equalsIgnoreCase("Comm_Receive") || (mViewpager.getCurrentItem() != 1 && mViewpager.getCurrentItem() != 2 && mViewpager.getCurrentItem() != 3))) {
                                            // page 0 plus the increment in loadmoreParams asks for
                                            // request page 1 as a load-more (20068), so request
                                            // rows are appended under the mail rows.
                                            page = 0;
                                            isloading = false;
                                            if (from.equalsIgnoreCase("Comm_Receive")) {
                                                from = "Comm_Req_Receive";
                                            }
                                            if (from.equalsIgnoreCase("Comm_Sent")) {
                                                from = "Comm_Req_Sent";
                                            }
                                            loading.setVisibility(View.VISIBLE);
                                            loadmoreParams();
                                        }
                                    }

                                }
                            } else {
                                isloading = false;
                                setNoDataFound(servicecode);
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        } finally {
                            if (loading != null) {
                                loading.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;


                case 20044:
                case 20068:
                    try {
                        showDvmPromoBottom();
                        communicationModel = RetrofitConnect.getInstance().dataConvertor(response, CommunicationModel.class);
                        checkMutualPopup();
                        if (communicationModel.RESPONSECODE.equalsIgnoreCase("200")) {
                            searchResult.clear();
                            // Load-more pages append to the shared list instead of replacing it.
                            searchResult.addAll(communicationModel.PROFILEDETAILS);
                            Constants.communicationList.addAll(searchResult);
                            if (communicationAdapter != null) {
                                // refresh passes the current mode and box code, since `from` may
                                // have switched to request mode since the adapter was built.
                                communicationAdapter.refresh(context, from, msg);
                                getClass().getSimpleName();
                                notifyAdapterChange();
                            } else {
                                if (getActivity() == null) {
                                    return;
                                }
                                getClass().getSimpleName();
                                notifyAdapterChange();
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        communicationAdapter = new CommunicationSelectionAdapter(context, from, msg, mViewpager.getCurrentItem(), CommunicationFragment.this);
                                        communicationAdapter.setFM(getActivity().getSupportFragmentManager(), mListener);
                                        recyclerView.setAdapter(communicationAdapter);
                                    }
                                });
                            }

                            // A short request page (20068) ends paging for good. A short mail page
                            // (20044) sets isloading so the block below can switch to requests.
                            if (searchResult.size() < 10) {
                                if (servicecode == 20068) {
                                    isFinalSet = true;
                                    isloading = false;
                                } else {
                                    isloading = true;
                                }
                                communicationAdapter.showLoading(false);
                            } else {
                                // A full request page ends paging when TOTALRESULTS equals the
                                // size of the whole shared list.
                                if (servicecode == 20068) {
                                    if (Integer.parseInt(communicationModel.TOTALRESULTS) == Constants.communicationList.size())
                                        isFinalSet = true;
                                }
                                isloading = false;
                                communicationAdapter.showLoading(false);
                            }
                        } else {
                            // On a non-200 answer the loading row hides, and isloading stays true
                            // as loadmoreParams left it, so scrolling starts no further loads.
                            communicationAdapter.showLoading(false);
                        }
                        // Mail pages only: on the tabs that have a request list, the same switch
                        // as in the first-page case starts appending requests.
                        if (isloading) {
                            if (servicecode == 20044) {
                                if (((isdvm && !from.equalsIgnoreCase("Comm_Sent")) || (mViewpager.getCurrentItem() != 1 && mViewpager.getCurrentItem() != 2))
                                        && (!isdvm || !from.equalsIgnoreCase("Comm_Receive") || (mViewpager.getCurrentItem() != 1 && mViewpager.getCurrentItem() != 2 && mViewpager.getCurrentItem() != 3))) {
                                    page = 0;
                                    isloading = false;
                                    if (from.equalsIgnoreCase("Comm_Receive")) {
                                        from = "Comm_Req_Receive";
                                    }
                                    if (from.equalsIgnoreCase("Comm_Sent")) {
                                        from = "Comm_Req_Sent";
                                    }
                                    loading.setVisibility(View.VISIBLE);
                                    loadmoreParams();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (loading != null) {
                            loading.setVisibility(View.GONE);
                        }
                    }

                    break;

                case 20052:
                    try {
                        // This code expects a plain string body: either "ExceptionBlock~text",
                        // whose text after the first "~" is shown, or a JSON object.
                        String result = (String) response.body();
                        if (result.isEmpty() || result == null) {
                            if (loading != null) {
                                loading.setVisibility(View.GONE);
                            }
                            return;
                        }
                        if (result.contains("ExceptionBlock")) {
                            exception = result.split("~")[1];
                            if (!exception.isEmpty()) {
                                CommonUtilities.getInstance().serviceException(context, exception);
                            }
                            return;
                        }

                        acceptedHeaderResult = new JSONObject(result);
                        if (acceptedHeaderResult.getString("RESPONSECODE").equals("200")) {
                            // A non-zero TOTALRESULTS rebuilds the adapter; this adapter gets no
                            // setFM call.
                            if (Integer.parseInt(acceptedHeaderResult.getString("TOTALRESULTS")) != 0) {
                                if (!isAdded() || mViewpager == null) {
                                    return;
                                }
                                getClass().getSimpleName();
                                notifyAdapterChange();
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        communicationAdapter = new CommunicationSelectionAdapter(context, from, msg, mViewpager.getCurrentItem(), CommunicationFragment.this);
                                        recyclerView.setAdapter(communicationAdapter);
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;

                case 20:
                    try {
                        if (RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class).RESPONSECODE.equalsIgnoreCase("200")) {
                            // Keys of a SparseBooleanArray ascend, so removing from the highest
                            // key down keeps earlier indices valid. Example: keys 2 and 5 remove
                            // index 5 first, then 2.
                            for (int i = selected.size() - 1; i >= 0; i--) {
                                Constants.communicationList.remove(selected.keyAt(i));
                            }
                            if (mActionMode != null) {
                                mActionMode.finish();
                            }
                            getClass().getSimpleName();
                            notifyAdapterChange();
                            // Only the receive side tells a HomeScreenActivity host to refresh.
                            if (from.equalsIgnoreCase("Comm_Receive")) {
                                if (context != null && context instanceof HomeScreenActivity) {
                                    Constants.isInboxActionDone = true;
                                    ((HomeScreenActivity) context).notifyAdapter(false);
                                }
                            }
                            refreshSpinnerValue(false);
                            CommonUtilities.getInstance().displayToastMessage("Records Deleted Successfully", context);
                        } else {
                            CommonUtilities.getInstance().displayToastMessage("Records are not deleted", context);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    } finally {
                        // The delete dialog closes whether the answer succeeded, failed or threw.
                        if (progress != null && progress.isShowing()) {
                            progress.dismiss();
                        }
                    }
                    break;
            }
        } finally {

            if (loading != null)
                loading.setVisibility(View.GONE);
        }

    }


    /**
     * A positive MUTUALEI count shows the mutual popup. A null, empty or zero value shows nothing;
     * a non-numeric value throws to the caller's catch.
     */
    private void checkMutualPopup() {
        if (communicationModel.MUTUALEI != null && !communicationModel.MUTUALEI.equalsIgnoreCase("")
                && Integer.valueOf(communicationModel.MUTUALEI).intValue() > 0) {
            CommonUtilities.getInstance().mutualEIPopup(context, "", 0, communicationModel.MUTUALEI);
        }
    }

    /**
     * The 50 ms delay lets the refresh run after pending work such as an adapter swap posted with
     * runOnUiThread. Clearing the recycled pool makes every row rebind. The no-argument Handler
     * binds to the calling thread's Looper, so callers must run on a Looper thread.
     */
    private void notifyAdapterChange() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (communicationAdapter != null) {
                        getClass().getSimpleName();
                        recyclerView.invalidate();
                        recyclerView.getRecycledViewPool().clear();
                        communicationAdapter.notifyDataSetChanged();
                    }
                }
            }, 50);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method sets the back ground image for the view when no data found
     *
     * @param serviceRequestCode serviceRequestCode
     */
    private void setNoDataFound(int serviceRequestCode) {
        // Only an empty mail first page (19) on a tab with a request list can fall through to
        // requests. An active filter limited to interest or message labels shows the empty view
        // instead, and any other code shows it directly.
        if (serviceRequestCode == 19) {
            showDvmPromoBottom();
            if (((isdvm && !from.equalsIgnoreCase("Comm_Sent")) || (mViewpager.getCurrentItem() != 1 && mViewpager.getCurrentItem() != 2))
                    && (!isdvm || !from.equalsIgnoreCase("Comm_Receive") || (mViewpager.getCurrentItem() != 1 && mViewpager.getCurrentItem() != 2 && mViewpager.getCurrentItem() != 3))) {
                if (checkedFilterItems != null && (((checkedFilterItems.size() == 1 && (checkedFilterItems.containsValue("INTEREST RECEIVED") ||
                        checkedFilterItems.containsValue("MESSAGE RECEIVED") || checkedFilterItems.containsValue("INTEREST SENT") || checkedFilterItems.containsValue("MESSAGE SENT")))) || (checkedFilterItems.size() > 0 &&
                        ((checkedFilterItems.containsValue("INTEREST RECEIVED") && checkedFilterItems.containsValue("MESSAGE RECEIVED")) || (checkedFilterItems.containsValue("INTEREST SENT") && checkedFilterItems.containsValue("MESSAGE SENT")))))) {
                    showNoDataLayout();
                    return;
                }
                // Example: from "Comm_Receive", no filter, tab 0 and an empty answer give
                // "Comm_Req_Receive" at page 1. constructParams then takes the request-receive
                // branch and sends under code 2026.
                page = 1;
                isloading = true;
                if (from.equalsIgnoreCase("Comm_Receive")) {
                    from = "Comm_Req_Receive";
                }
                if (from.equalsIgnoreCase("Comm_Sent")) {
                    from = "Comm_Req_Sent";
                }
                loading.setVisibility(View.VISIBLE);
                loading.bringToFront();
                constructParams(false);
                return;
            }

        }

        showNoDataLayout();

    }

    /**
     * Same layout changes as the no-data broadcast receiver, plus the empty-list text.
     */
    private void showNoDataLayout() {
        try {
            connection_timeout_id.setVisibility(View.VISIBLE);
            connection_timeout_id.setOnClickListener(null);
            connection_timeout_id.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.searchbotomlightgray));
            connection_timeout.setText(context.getResources().getString(R.string.communication_nodata_desc));
            latestMatches_layout.setVisibility(View.GONE);
            latestMatches_lstpos_layout.setVisibility(View.GONE);
            listItemPosition.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * headerKey picks the request URL (17 receive, 18 sent as used here), profileAid picks the
     * parameter layout, and loadMoreAid is the code onReceiveResult switches on.
     */
    private void getCommunicationTask(int headerKey, ArrayList<String> paramValues, int profileAid, int loadMoreAid) {
        try {
            communicationApiCall = RetroApiCall.getCommunicationProfiles(UrlGenerator.getRetrofitRequestUrlForPost(headerKey), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, profileAid));
            mCallList.add(communicationApiCall);
            RetrofitConnect.getInstance().AddToEnqueue(communicationApiCall, mRetroListener, loadMoreAid);

            // To save values in Shared Preference
            if (from.equalsIgnoreCase("Comm_Receive") || from.equalsIgnoreCase("Comm_Sent")) {
                // Request modes are never stored, so switching to requests leaves the saved mail
                // mode in place.
                SharedPreferenceData.getInstance().putInt(getActivity(), mTabPos, from);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveError(int servicecode, String erroMsg) {

    }

    /**
     * Returning true starts the mode; the mode is also stored by the long-press caller once this
     * returns.
     */
    @Override
    public boolean onCreateActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.main, menu);
        mActionMode = mode;
        return true;
    }

    @Override
    public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
        // false tells the framework the menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(androidx.appcompat.view.ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            try {
                progress = new ProgressDialog(context);
                progress.setCancelable(false);
                progress.setIndeterminate(true);
                progress.setMessage("Deleting...");
                progress.show();

                if (communicationAdapter != null) {
                    // selected keeps this snapshot until the answer under code 20 removes those
                    // indices.
                    selected = communicationAdapter.getSelectedIds();
                }

                if (selected == null) {
                    selected = new SparseBooleanArray();
                }

                paramValues = new ArrayList<>();
                paramValues.add(Constants.MATRIID);
                paramValues.add(Constants.COMMUNITYID);
                // The side comes from the last swipe, not from `from`.
                if (reqFrom == 0) {
                    paramValues.add("R");
                } else {
                    paramValues.add("S");
                }

                // Rows are joined from the highest key down, each as
                // "OPPOSITE_MATRIID~MSGID~STATUS~MSG_TYPE,". Example: two rows give
                // "A~m1~s1~2,B~m2~s2~1," with a trailing comma.
                StringBuilder sbapp = new StringBuilder();
                for (int i = selected.size() - 1; i >= 0; i--) {
                    StringBuffer sb = new StringBuffer();
                    if (i < selected.size()) {
                        sb.append(communicationAdapter.getItem(selected.keyAt(i)).COMMUNICATION.OPPOSITE_MATRIID);
                        sb.append("~");
                        sb.append(communicationAdapter.getItem(selected.keyAt(i)).COMMUNICATION.MSGID);
                        sb.append("~");
                        sb.append(communicationAdapter.getItem(selected.keyAt(i)).COMMUNICATION.STATUS);
                        sb.append("~");
                        sb.append(communicationAdapter.getItem(selected.keyAt(i)).COMMUNICATION.MSG_TYPE);
                        sb.append(",");
                        sbapp.append(sb);
                    } else {
                        sb.append(communicationAdapter.getItem(selected.keyAt(i)).COMMUNICATION.OPPOSITE_MATRIID);
                        sb.append("~");
                        sb.append(communicationAdapter.getItem(selected.keyAt(i)).COMMUNICATION.MSGID);
                        sb.append("~");
                        sb.append(communicationAdapter.getItem(selected.keyAt(i)).COMMUNICATION.STATUS);
                        sb.append("~");
                        sb.append(communicationAdapter.getItem(selected.keyAt(i)).COMMUNICATION.MSG_TYPE);
                        sbapp.append(sb);
                    }
                }
                paramValues.add(sbapp.toString());

                Call<CommonParser> mCall = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20));
                mCallList.add(mCall);
                RetrofitConnect.getInstance().AddToEnqueue(mCall, mRetroListener, 20);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The click is consumed; the bar stays open until case 20 finishes it on success.
            return true;
        }
        return false;

    }

    @Override
    public void onDestroyActionMode(androidx.appcompat.view.ActionMode mode) {
        // Clearing runs before the static field is nulled, so the next long press can open a new
        // bar.
        clearActionbar();
        mActionMode = null;
    }

    @Override
    public void onFilterClick(int position, int from) {
        bundleArgs = new Bundle();
        bundleArgs.putInt("SelectedPos", position);
        bundleArgs.putInt("SelectedFrom", from);
        bundleArgs.putSerializable("CheckedItems", checkedFilterItems);
        getActivity().startActivityForResult(new Intent(context, MailFilter.class).putExtras(bundleArgs), 100);
    }

    @Override
    public void onSwipeLoadListener(int pos) {
        swipeLoadData(pos);
    }

    /**
     * Shows the spinner and asks the pager adapter to refresh; no list request starts here.
     */
    public void updateFragment(int pos) {
        try {
            loading.setVisibility(View.VISIBLE);
            loading.bringToFront();
            if (mViewpager.getAdapter() != null) {
                mViewpager.getAdapter().notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void slideUpAnimation(boolean isconnectClicked, boolean isMyConnection) {

    }

    /**
     * Runs 600 ms later so scroll and load changes settle first. The promo shows only on tab 0 in
     * a receive mode with isdvm true; in every other case an open bar is dismissed.
     */
    private void showDvmPromoBottom() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mTabPos == 0 && isAdded() && (from.equals("Comm_Receive") || from.equalsIgnoreCase("Comm_Req_Receive"))) {
                        if (isdvm) {
                            dvmBottomVisible = true;
                            // The first call builds the indefinite bar with the custom promo view;
                            // later calls only reshow it.
                            if (snackbar == null && isAdded()) {
                                snackbar = Snackbar.make(mFrameLayout, "", Snackbar.LENGTH_INDEFINITE);
                                snakLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                                LayoutInflater mInflaterPromo = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View snackView = mInflaterPromo.inflate(R.layout.dvm_promo_bottom, null);
                                CustomButton btnActivate = (CustomButton) snackView.findViewById(R.id.btnActivate);
                                TextView textView = (TextView) snackView.findViewById(R.id.textView);
                                textView.setText("Unlock who has sent you Interest with  our membership package");

                                btnActivate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                                context.getResources().getString(R.string.dvm_payment_promo),
                                                context.getResources().getString(R.string.mailbox),
                                                context.getResources().getString(R.string.upgrade_now), 1L);
                                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                            context.startActivity(new Intent(context, PaymentOffersActivity.class).putExtra("paymentPack", 1));
                                        } else {
                                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                                        }
                                    }
                                });
                                snakLayout.setBackgroundResource(R.drawable.refine_background);

                                // Index 0 puts the promo view before the bar's own content.
                                snakLayout.addView(snackView, 0);
                                snackbar.show();
                            } else {
                                snackbar.getView().setPadding(0, 0, 0, 0);
                                if (!snackbar.isShown()) {
                                    snackbar.show();
                                }
                                // Once laid out, the bar's CoordinatorLayout behavior is swapped
                                // so it cannot be swiped away. The listener then removes itself,
                                // using the API 16 method where it exists and the older name
                                // before that.
                                snakLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        ViewGroup.LayoutParams layoutParams = snakLayout.getLayoutParams();
                                        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                                            ((CoordinatorLayout.LayoutParams) layoutParams).setBehavior(new DisableSwipeBehavior());
                                            snakLayout.setLayoutParams(layoutParams);
                                        }

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                            snakLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        } else {
                                            snakLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                        }
                                    }
                                });
                            }
                            return;
                        }
                    }

                    if (snackbar != null) {
                        if (snackbar.isShown()) {
                            snackbar.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

            }
        }, 600);
    }

    /**
     * Swipe behavior for the promo bar that refuses swipe dismissal, so only code can dismiss the
     * bar.
     */
    class DisableSwipeBehavior extends SwipeDismissBehavior<Snackbar.SnackbarLayout> {
        private DisableSwipeBehavior() {
        }

        /**
         * Returning false for every view disables swipe-to-dismiss.
         */
        @Override
        public boolean canSwipeDismissView(View child) {
            return false;
        }

    }
}
