/*
 * Shows a centred, borderless dialog holding a horizontal strip of pending profile tiles handed in
 * by the caller, and fetches more pages in the background when the user scrolls to the end of the
 * strip. The scroll listener calls inboxListScroll, whose AsyncTask builds the next page's
 * parameters, runs a Retrofit call synchronously off the main thread, then appends the results to
 * quickList and redraws the strip. The fragment and its inner QuickAdapter share quickList,
 * totalresultcount and the dialog; answering a profile removes its tile and lowers the count, and
 * a count of zero closes the dialog.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.Transformation;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommunicationModel;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.MailBox;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.io.FileNotFoundException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit2.Call;

/**
 * The lint check is suppressed because the profiles and counts arrive through a constructor with
 * arguments rather than through a Bundle.
 */
@SuppressLint("ValidFragment")
public class IntermediatePopUpDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {

    /**
     * Created in onCreateDialog, so it is null before then; the redraw in onPostExecute checks for
     * that.
     */
    private QuickAdapter mAdapter;
    /**
     * Captured in onAttach and used to build the dialog, layout manager, toasts, animations and
     * Glide requests; its activity type also picks the branch taken in onDestroy.
     */
    private Context mcontext;
    private Dialog dialog;
    /**
     * Both are rebuilt for every page request by constructedAwaitingResParams; only the map is
     * sent with the call.
     */
    private ArrayList<String> inboxparamsValues = new ArrayList<>();
    private androidx.collection.ArrayMap<String, String> inboxParametersMap = new androidx.collection.ArrayMap<>();
    /**
     * Starts at 1 for the page the caller already supplied. callCase adds one before each request,
     * so the first fetch asks for page 2, and a failed page subtracts one again so the same page
     * is asked for next time.
     */
    private int inboxpageCount = 1;
    /**
     * The Retrofit service is built once, when the field is initialised, against base URL index 0.
     */
    private ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    private ShortlistSendinterestDialog.Listener mListener = null;
    /**
     * True while a request is in flight, and left true once every result is loaded, which stops
     * any further requests for this dialog.
     */
    private boolean isLoadmore = false;
    private boolean LoginIntermediate = false;
    private ProgressBar mProgress;
    private RecyclerView recyclerView;
    private ImageView popup_close_btn;
    /**
     * Set by slideUpAnimation; the tile animation and redraw run only when both are true.
     */
    private boolean mIsServerRes = false, mIsClose = false;
    private View animateView;
    /**
     * Scratch list for a single page of results; it is cleared at the start of every
     * onPostExecute.
     */
    private ArrayList<CommunicationModel.PROFILEDETAIL> communicationList = new ArrayList<>();
    /**
     * totalresultcount is the number of pending profiles and drops as each one is answered;
     * viewprofilepos records which tile opened ViewProfileActivity, so that tile can be removed
     * when the result returns.
     */
    private int totalresultcount = 0, viewprofilepos = 0;
    /**
     * The constructor keeps the caller's list object itself, so appends and removals made here act
     * on that same list.
     */
    private ArrayList<CommunicationModel.PROFILEDETAIL> quickList = new ArrayList<>();
    /**
     * mViewProfOpen is set when a tile opens a profile, and is cleared in onDestroy only when
     * isDashBoard is true.
     */
    private Boolean isDashBoard = false, mViewProfOpen = false;
    private LinearLayoutManager quickLayoutManager;

    /**
     * Stores the initial count and the caller's list; the adapter reads both when onCreateDialog
     * runs.
     */
    public IntermediatePopUpDialog(int totalresultcount, ArrayList<CommunicationModel.PROFILEDETAIL> quickList, boolean IntermediatePopup) {
        this.totalresultcount = totalresultcount;
        this.quickList = quickList;
        this.LoginIntermediate = IntermediatePopup;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            // Uses the context saved in onAttach, which the framework runs before onCreateDialog.
            dialog = new Dialog(mcontext);
            dialog.setCanceledOnTouchOutside(true);
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.intermediatepop, null);
            recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycler_view);
            popup_close_btn = (ImageView) dialogView.findViewById(R.id.popup_close_btn);
            mProgress = (ProgressBar) dialogView.findViewById(R.id.progress);

            mAdapter = new QuickAdapter();

            // This vertical manager is replaced a few lines below by the horizontal one, which is
            // the manager the scroll listener casts and reads.
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            quickLayoutManager = new LinearLayoutManager(mcontext);
            quickLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(quickLayoutManager);

            mAdapter.setFM(getActivity().getSupportFragmentManager());
            // A count of zero or less makes the adapter fall back to the list size.
            mAdapter.setTotalCount(totalresultcount);
            popup_close_btn.setOnClickListener(this);

            recyclerView.setAdapter(mAdapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                int visibleItemCount, totalItemCount, firstVisibleItem;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Stops the parent from taking over the touch stream, so a horizontal drag
                    // keeps scrolling the strip.
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        visibleItemCount = recyclerView.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        // The end test uses the adapter's capped count. For example, with 5 items,
                        // the first visible at 2 and 3 children visible, 2 + 3 = 5 equals the
                        // total, so a fetch is attempted.
                        inboxListScroll(recyclerView, firstVisibleItem, visibleItemCount, totalItemCount);
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // requestFeature must be called before setContentView, or Android throws.
            if (null != dialog && null != dialog.getWindow()) {
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
            dialog.setContentView(dialogView);
            // A transparent window background lets the layout's own shape show through.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            Window window = dialog.getWindow();
            // The current attributes are copied first, so only the size and gravity change.
            wmlp.copyFrom(window.getAttributes());

            wmlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wmlp);
            window.setGravity(Gravity.CENTER);
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // If any step throws, whatever dialog has been built so far is returned.
        return dialog;
    }

    /**
     * Decides whether to fetch the next page and, if so, starts an AsyncTask for it; while the
     * device is offline, each scroll event shows the network toast instead.
     */
    private void inboxListScroll(View v, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                // A fetch needs the last item visible, a non-empty list, a hit limit other than 1,
                // and a hit count within the limit. With a limit of 3 and a count starting at 1,
                // fetches run at counts 1, 2 and 3, the third completion raises the count to 4,
                // and the check then fails.
                if ((firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount != 0 && Constants.QR_HIT_LIMIT != 1 && (Constants.QR_HIT_COUNT <= Constants.QR_HIT_LIMIT)) {
                    if (!isLoadmore) {
                        // Set before the task starts, so the scroll events that arrive during the
                        // request don't start a second request.
                        isLoadmore = true;
                        new AsyncTask<String, Void, CommunicationModel>() {
                            // A default model, returned as it is if no call gets made.
                            CommunicationModel communication = new CommunicationModel();

                            @Override
                            protected CommunicationModel doInBackground(String... params) {
                                try {
                                    // Skipped once the fragment is detached, because getActivity
                                    // would then be null.
                                    if (isAdded()) {
                                        if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                                            communication = callCase(Constants.casePriority);
                                        }

                                        // Case 3 marks the result as a success whatever the server
                                        // sent, so onPostExecute accepts any profiles it holds;
                                        // cases 4 and 5 return the fetched model unchanged.
                                        if (Constants.casePriority == 3) {
                                            communication.RESPONSECODE = "200";
                                            communication.ERRORDESC = "success";
                                        } else if (Constants.casePriority == 4 || Constants.casePriority == 5) {
                                            return communication;
                                        }
                                        if (communication == null || communication.PROFILEDETAILS.size() <= 0) {
                                            return communication;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // The failure is reported as an analytics event, and whatever
                                    // communication holds at that point is still returned.
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getActivity()
                                            .getResources().getString(R.string.category_API_Service_Error),
                                            getActivity().getResources().
                                                    getString(R.string.action_impression),
                                            "Unhandled Exception", 1);
                                }
                                return communication;
                            }

                            @Override
                            protected void onPostExecute(CommunicationModel communication) {
                                if (isAdded()) {
                                    try {
                                        // Cleared so that only this page's profiles are appended.
                                        communicationList.clear();
                                        // Raised on every completed request, successful or not, so
                                        // failed requests use up the hit budget too.
                                        Constants.QR_HIT_COUNT++;
                                        if (communication != null && communication.PROFILEDETAILS != null) {
                                            for (CommunicationModel.PROFILEDETAIL profiledetail : communication.PROFILEDETAILS) {
                                                communicationList.add(profiledetail);
                                            }
                                        }
                                        if (communication != null && "200".equalsIgnoreCase(communication.RESPONSECODE) && communicationList != null && communicationList.size() > 0) {
                                            quickList.addAll(communicationList);
                                            // TOTALRESULTS must parse as an int, or the catch
                                            // below leaves isLoadmore true. For example, with 10
                                            // profiles held and a total of 25, fetching is
                                            // re-enabled and the placeholder is appended; once 25
                                            // of 25 are held, isLoadmore stays true and no more
                                            // requests are made.
                                            if (quickList.size() < Integer.parseInt(communication.TOTALRESULTS)) {
                                                isLoadmore = false;
                                                // Placeholder entry marking that more results can be loaded
                                                CommunicationModel.PROFILEDETAIL mLoadmore = new CommunicationModel.PROFILEDETAIL();
                                                mLoadmore.isLoadMore = true;
                                                // Inserting at size() is the same as appending, so
                                                // the placeholder always ends the list.
                                                quickList.add((quickList.size()), (CommunicationModel.PROFILEDETAIL) mLoadmore);
                                            } else {
                                                isLoadmore = true;
                                            }
                                        } else {
                                            // A failed or empty page is asked for again on the
                                            // next scroll, within the QR_HIT_LIMIT budget.
                                            isLoadmore = false;
                                            inboxpageCount--;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } finally {
                                        // Clearing the recycled view pool discards cached tiles,
                                        // because onBindViewHolder never resets the styling it
                                        // gives the fifth tile.
                                        if (mAdapter != null && quickList.size() > 0) {
                                            recyclerView.getRecycledViewPool().clear();
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        }.execute();
                    }
                }
            } else {
                CommonUtilities.getInstance().displayToastMessage
                        (mcontext.getResources().getString(R.string.network_msg), getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        // Only the close button is registered with this listener.
        if (v.getId() == R.id.popup_close_btn) {
            dialog.dismiss();
        }
    }

    /**
     * Moves to the next page, rebuilds the parameters and prepares a request under code 20025; the
     * page counter changes even if the request then fails.
     */
    private CommunicationModel callCase(int mCase) {
        inboxpageCount = inboxpageCount + 1;
        constructedAwaitingResParams(inboxpageCount);
        Call<CommunicationModel> callAwaitingRes = RetroApiCall.getCommunicationProfiles(UrlGenerator.getRetrofitRequestUrlForPost(
                20025), inboxParametersMap);

        // fetchResponse blocks until the call finishes, so this may only run on the background
        // thread.
        return fetchResponse(callAwaitingRes);
    }

    /**
     * Runs the call synchronously and returns its body. Retrofit gives a null body for an
     * unsuccessful HTTP response, and the caller's null checks handle that. Each exception type is
     * logged under its own analytics label, and on failure the empty default model is returned.
     * ConnectException must be caught before SocketException because it is a subclass of it.
     */
    private CommunicationModel fetchResponse(Call<CommunicationModel> call) {
        CommunicationModel comm = new CommunicationModel();
        if (call != null) {
            try {
                // If the fragment is no longer attached, the call is never executed and the empty
                // model comes back.
                if (isAdded()) {
                    comm = call.execute().body();
                }
            } catch (FileNotFoundException fne) {
                fne.printStackTrace();
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                        getResources().getString(R.string.category_API_Service_Error),
                        getResources().getString(R.string.action_impression),
                        "FileNotFoundException", 1);
            } catch (UnknownHostException une) {
                une.printStackTrace();
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                        getResources().getString(R.string.category_API_Service_Error),
                        getResources().getString(R.string.action_impression),
                        "UnknownHostException", 1);
            } catch (ConnectTimeoutException ce) {
                ce.printStackTrace();
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                        getResources().getString(R.string.category_API_Service_Error),
                        getResources().getString(R.string.action_impression),
                        "ConnectTimeoutException", 1);
            } catch (ConnectException ce) {
                ce.printStackTrace();
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                        getResources().getString(R.string.category_API_Service_Error),
                        getResources().getString(R.string.action_impression),
                        "ConnectException", 1);
            } catch (SocketException se) {
                se.printStackTrace();
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                        getResources().getString(R.string.category_API_Service_Error),
                        getResources().getString(R.string.action_impression),
                        "SocketException", 1);
            } catch (SocketTimeoutException te) {
                te.printStackTrace();
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                        getResources().getString(R.string.category_API_Service_Error),
                        getResources().getString(R.string.action_impression),
                        "SocketTimeoutException", 1);
            } catch (Exception e) {
                e.printStackTrace();
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                        getResources().getString(R.string.category_API_Service_Error),
                        getResources().getString(R.string.action_impression),
                        "Unhandled Exception", 1);
            }
        }
        return comm;
    }

    /**
     * Builds a new list and map on every call, so values from an earlier page never carry over.
     * The values are positional and are turned into the request map by code 20025, so their order
     * matters. If this throws, the map stays empty for that request.
     */
    private void constructedAwaitingResParams(int pagecount) {
        try {
            inboxparamsValues = new ArrayList<>();
            inboxParametersMap = new androidx.collection.ArrayMap<>();

            inboxparamsValues.add(Constants.MATRIID);
            inboxparamsValues.add(Constants.USER_GENDER);
            // The page number is the only value that changes between requests.
            inboxparamsValues.add(String.valueOf(pagecount));
            inboxparamsValues.add(Constants.QR_LIMIT + "");
            inboxparamsValues.add("RMPENDING");
            inboxparamsValues.add("1,2");
            inboxparamsValues.add("Date_Received DESC");
            inboxparamsValues.add("1");
            inboxParametersMap = WebServiceUrlParameters.getInstance().getRetroFitParameters(inboxparamsValues,
                    20025);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the result of a tile click, which starts ViewProfileActivity with request code 133.
     * A "QuickSuccess" result removes the opened tile and lowers the shared count, for example
     * from 3 to 2; at 0 the dialog is closed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        String mResult = intent.getStringExtra("QuickCheck");
        if (mResult.equalsIgnoreCase("QuickSuccess")) {
            quickList.remove(viewprofilepos);
            --totalresultcount;
            Constants.COMM_PENDING_COUNT = totalresultcount;
            if (totalresultcount == 0) {
                dialog.dismiss();
            } else {
                mAdapter.setTotalCount(totalresultcount);
                // Mended: the strip is redrawn, else the answered tile stayed on screen.
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting the hit count to 1 gives the next dialog a full fetch budget.
        Constants.QR_HIT_COUNT = 1;
        if (mcontext instanceof MailBox) {
            // When the dialog sits over MailBox, the CommunicationFragment shown in the pager is
            // refreshed, but only if it is currently visible.
            CommunicationFragment fragment = (CommunicationFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.mViewpager);
            if (fragment != null && fragment.isVisible()) {
                fragment.updateFragment(0);
            }
        } else if (mcontext instanceof HomeScreenActivity) {
            if (isDashBoard) {
                isDashBoard = false;
                mViewProfOpen = false;
            }
        }
    }

    /**
     * Inner adapter that reads the fragment's quickList, counts and dialog directly, and shows at
     * most five tiles. It implements the shortlist dialog's listener, so answered profiles are
     * reported back through returnData and slideUpAnimation.
     */
    public class QuickAdapter extends RecyclerView.Adapter<QuickAdapter.MyViewHolder> implements ShortlistSendinterestDialog.Listener {
        private FragmentManager fm;
        private int profileTotCount = 0;

        private QuickAdapter() {
            // Registers the adapter as the fragment's shortlist listener as soon as it is created.
            mListener = this;
        }

        @Override
        public void returnData(int mcount, int preofilePostion) {
            quickList.remove(preofilePostion);
            --totalresultcount;
            Constants.COMM_PENDING_COUNT = totalresultcount;
            CommonUtilities.getInstance().setBadge(getActivity(), 2, Constants.COMM_PENDING_COUNT);
            if (totalresultcount == 0) {
                dialog.dismiss();
            } else {
                if (getItemCount() == 0) {
                    dialog.dismiss();
                }
                setTotalCount(totalresultcount);
            }

        }

        @Override
        public void slideUpAnimation(boolean mServerRes, boolean mClose) {
            mIsServerRes = mServerRes;
            mIsClose = mClose;
            if (mIsServerRes && mIsClose) {
                if (animateView != null) {
                    animateView.startAnimation(AnimationUtils.loadAnimation(mcontext, R.anim.quick_response_slideup));
                }
                Handler mHandle = new Handler();
                mHandle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (quickList.size() > 0) {
                            recyclerView.getRecycledViewPool().clear();
                            mAdapter.notifyDataSetChanged();
                            mIsClose = false;
                            mIsServerRes = false;
                        }
                    }
                }, 700);
            }
        }

        private void setFM(FragmentManager fm) {
            this.fm = fm;
        }

        /**
         * A count of zero or less falls back to the list size; for example, passing 0 with 3 tiles
         * stores 3.
         */
        private void setTotalCount(int totalCount) {
            this.profileTotCount = totalCount;
            if (profileTotCount <= 0) {
                this.profileTotCount = quickList.size();
            }
        }

        @Override
        public QuickAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.popup_quick_response_row, parent, false);
            return new QuickAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(QuickAdapter.MyViewHolder holder, final int position) {
            try {

                if (Constants.USER_GENDER.equalsIgnoreCase("1")) {

                    if (position == 4 && quickList.size() > 5 && quickList.get(position).PHOTOAVAILABLE.equalsIgnoreCase("Y") && quickList.get(position).PHOTOPROTECTED.equalsIgnoreCase("N")) {
                        LoadwithOutPlaceHolder(position, holder.profileimage);
                    } else {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), quickList.get(position).THUMBMEDIUM, holder.profileimage, -1, R.drawable.vp_female_avatar, 7, false, true);
                    }

                } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {

                    if (position == 4 && quickList.size() > 5 && quickList.get(position).PHOTOAVAILABLE.equalsIgnoreCase("Y") && quickList.get(position).PHOTOPROTECTED.equalsIgnoreCase("N")) {
                        LoadwithOutPlaceHolder(position, holder.profileimage);
                    } else {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), quickList.get(position).THUMBMEDIUM, holder.profileimage, -1, R.drawable.vp_male_avatar, 7, false, true);
                    }
                }
                // AGE is shown with a " yrs" suffix, for example "27 yrs".
                holder.tvprofilename.setText(quickList.get(position).NAME);
                holder.tvProfileAge.setText(quickList.get(position).AGE + " yrs");

                // The fifth tile acts as a "view all" entry when more profiles exist
                if (position == 4 && quickList.size() > 5) {
                    holder.viewAll.setVisibility(View.VISIBLE);
                    holder.profileimage.setAlpha(0.5f);
                    holder.tvprofilename.setVisibility(View.GONE);
                    holder.tvProfileAge.setVisibility(View.GONE);
                    holder.frameProfilePicture.setBackground(getResources().getDrawable(R.drawable.curveblackbg));
                }
                holder.profileimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position was captured at bind time and the list may have shrunk
                        // since, so the index is checked again and an empty id is ignored.
                        if (quickList != null && position < quickList.size() && quickList.get(position) != null && !quickList.get(position).MATRIID.isEmpty()) {
                            if (position == 4 && quickList.size() > 5) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getResources().getString(R.string.Post_EI_PCS_GA), "action", getResources().getString(R.string.View_all_GA), 1);
                                // The "view all" tile opens the quick-response screen instead of a
                                // single profile.
                                CommonServiceCodes.getInstance().callQuickResponse(getActivity(), ((AppCompatActivity) getActivity()).getSupportFragmentManager(), false, true, false);
                            } else {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getResources().getString(R.string.Post_EI_PCS_GA), "action", getResources().getString(R.string.Profileclick_GA), 1);
                                // Saving the position lets onActivityResult remove this tile once
                                // the profile has been answered.
                                viewprofilepos = position;
                                mViewProfOpen = true;
                                startActivityForResult(new Intent(getActivity(), ViewProfileActivity.class).putExtra("matriId", quickList.get(position).MATRIID.toUpperCase()).putExtra("from", "searchbyid").putExtra("fromquick", true), 133);
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            if (quickList.size() > 5) {
                return 5;
            } else {
                return quickList.size();
            }
        }

        /**
         * Holds the views of a single tile, looked up once when the holder is created.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            private CustomTextView tvprofilename, tvProfileAge, viewAll;
            private FrameLayout frameProfilePicture;
            private ImageView profileimage;

            public MyViewHolder(View view) {
                super(view);
                tvprofilename = (CustomTextView) view.findViewById(R.id.tvprofilename);
                tvProfileAge = (CustomTextView) view.findViewById(R.id.tvProfileAge);
                profileimage = (ImageView) view.findViewById(R.id.profileimage);
                viewAll = (CustomTextView) view.findViewById(R.id.viewAll);
                frameProfilePicture = (FrameLayout) view.findViewById(R.id.frameProfilePicture);
            }
        }
    }


    /**
     * Loads a thumbnail with a center crop followed by a circle crop and a cross-fade. No
     * placeholder or error image is set.
     */
    private void LoadwithOutPlaceHolder(final int Position, ImageView myImageView) {
        RequestOptions myOptions = new RequestOptions().transform(new Transformation[]{new CenterCrop(), new CircleCrop()});
        com.bumptech.glide.Glide.with(mcontext).load(quickList.get(Position).THUMBMEDIUM)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .apply(myOptions)
                .into(myImageView);
    }

}
