/*
 * Shows a list of member profiles fetched from the server in one of two ways, chosen by mode: the
 * matches request or the search request. load() builds the request from the mode, the chosen chip
 * and shared search state, and the reply comes back to onReceiveResult or onReceiveError through
 * this fragment as listener. The reply refills the one profile list in place, then updates the
 * count line, the empty text and the chip row. Choosing a chip or returning from the filter screen
 * with OK calls load() again. Static fields carry the count, the chosen chip and the loading flag
 * to other screens.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.activities.FilterRefineActivity;
import com.brinora.ui.adapter.DiscoverAdapter;
import com.brinora.ui.adapter.SearchProfileAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.DiscoverSelectListener;
import com.brinora.ui.interfaces.ProfileSearchInterface;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A list of members: the logged-in member's matches ("matches"), narrowed by the preferred-count
 * chips and by the filter the bottom button opens, or the results of the search form ("search",
 * "searchagain") built from Constants.filterRefineMap, the keyword or a saved search (searchId).
 */
@SuppressLint("ValidFragment")
public class MatchesFragment extends Fragment implements ApiRequestListener, DiscoverSelectListener {

    /** The request codes of the two lists. */
    public static final int MATCHES = 2150, SEARCH = 2151;
    /** The filter screen's request. */
    private static final int FILTER = 9002;

    /** A saved search to run instead of the form's criteria ("" for none). */
    public static String searchId = "";
    /**
     * Set to the size of the latest successful list; an error leaves the previous value.
     */
    public static int commTotalCnt = 0;
    /**
     * Reassigned on each onCreateView, so it refers to the list of the most recently created view.
     */
    public static RecyclerView recyclerView;
    /** Set while a chip's list loads, so other chips wait. */
    public static boolean selectionChanged = false;
    /**
     * Reset to 0 each time the view is created.
     */
    public static int selectedPos = 0;

    /**
     * Only "matches", compared case-insensitively, takes the matches request; any other value
     * takes the search request and is framed as the form type.
     */
    private final String mode;
    /**
     * May be null; then the bottom button opens the filter screen itself and no count or empty
     * notices are sent anywhere.
     */
    private final ProfileSearchInterface profileSearchInterface;
    /**
     * Sent as the second parameter of the matches request; empty until a chip is chosen.
     */
    private String chipValue = "";
    private RecyclerView chips;
    private DiscoverAdapter discoverAdapter;
    private TextView count, empty;
    private View bottomFilter;
    private ProgressBar progress;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final ArrayList<SearchResultsModel.PROFILE> profiles = new ArrayList<>();

    public MatchesFragment(String mode, ProfileSearchInterface profileSearchInterface) {
        this.mode = mode;
        this.profileSearchInterface = profileSearchInterface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_matches, container, false);
        chips = view.findViewById(R.id.recyDiscover);
        chips.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView = view.findViewById(R.id.recyMatches);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Stored in Constants as well; onReceiveResult notifies it through that field.
        recyclerView.setAdapter(Constants.searchProfileAdapter = new SearchProfileAdapter(getActivity(), profiles));
        count = view.findViewById(R.id.txtMatchesCount);
        empty = view.findViewById(R.id.txtNoMatches);
        progress = view.findViewById(R.id.progressMatches);
        bottomFilter = view.findViewById(R.id.btnBottomFilter);
        bottomFilter.setOnClickListener(v -> {
            if (profileSearchInterface != null) {
                profileSearchInterface.bottomRefineClick();
            } else {
                startActivityForResult(new Intent(getActivity(), FilterRefineActivity.class).putExtra("from", "filterALL"), FILTER);
            }
        });
        // Both shared values are cleared before the first load, so a flag left set by an earlier
        // view does not hold back the chips.
        selectedPos = 0;
        selectionChanged = false;
        // Runs on every view creation, so coming back to the screen fetches the list again.
        load();
        return view;
    }

    /** Asks the server for the list. */
    private void load() {
        ArrayList<String> params = new ArrayList<>();
        // The member's id always comes first; the parameter builder reads the rest in the order
        // added for the chosen request code.
        params.add(Constants.MATRIID);
        int code;
        if (mode.equalsIgnoreCase("matches")) {
            code = MATCHES;
            params.add(chipValue);
            // The encoded filter criteria are sent only while the stored apply-filter flag is on;
            // otherwise an empty value takes their place.
            params.add(SharedPreferenceData.getInstance().getApplyFilterStatus(getActivity())
                    ? CommonServiceCodes.getInstance().frameEncodePP("filterRefine") : "");
        } else {
            code = SEARCH;
            params.add(CommonServiceCodes.getInstance().frameEncodePP(mode));
            // The keyword is trimmed and sent only for a keyword search; otherwise an empty value
            // is sent.
            params.add(FilterRefineFragment.isKeywordSearch ? FilterRefineFragment.keywordSearch.trim() : "");
            // A null saved-search id is sent as an empty value.
            params.add(searchId == null ? "" : searchId);
        }
        progress.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        Call<String> call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))
                .getStringData(UrlGenerator.getRetrofitRequestUrlForPost(code), WebServiceUrlParameters.getInstance().getRetroFitParameters(params, code));
        // The same code is passed back to the listener, so the reply arrives with the request code
        // it was sent with.
        RetrofitConnect.getInstance().AddToEnqueue(call, this, code);
    }

    @Override
    public void onReceiveResult(int requestCode, Response response) {
        // A reply can arrive after the fragment has left its activity, when its views and
        // resources can no longer be used.
        if (!isAdded()) {
            return;
        }
        progress.setVisibility(View.GONE);
        // Cleared on success here and on error in onReceiveError, so chip choices are free again
        // once a load ends.
        selectionChanged = false;
        SearchResultsModel results = RetrofitConnect.getInstance().dataConvertor(response, SearchResultsModel.class);
        // A reply that cannot be parsed, or one whose code fails validation, goes to the error
        // path with the shared error message.
        if (results == null || !CommonUtilities.getInstance().isServiceResponseValidOrNot(results.RESPONSECODE, results.ERRORDESC)) {
            onReceiveError(requestCode, Constants.errorMessage);
            return;
        }
        // Replaces the rows instead of appending; a reply with no PROFILES leaves the list empty.
        profiles.clear();
        if (results.PROFILES != null) {
            profiles.addAll(results.PROFILES);
        }
        Constants.searchProfileAdapter.notifyDataSetChanged();
        commTotalCnt = profiles.size();
        // The plural form follows the number, e.g. 1 gives the singular text and 12 the plural.
        count.setText(getResources().getQuantityString(R.plurals.matches_count, commTotalCnt, commTotalCnt));
        empty.setVisibility(profiles.isEmpty() ? View.VISIBLE : View.GONE);
        if (results.PREFEREDCOUNT != null && !results.PREFEREDCOUNT.isEmpty()) {
            // The chip adapter is built only from the first non-empty PREFEREDCOUNT; later replies
            // only show or hide the row and do not replace its data.
            if (discoverAdapter == null) {
                discoverAdapter = new DiscoverAdapter(getActivity(), results.PREFEREDCOUNT, this);
                chips.setAdapter(discoverAdapter);
            }
            chips.setVisibility(View.VISIBLE);
        } else {
            chips.setVisibility(View.GONE);
        }
        if (profileSearchInterface != null) {
            profileSearchInterface.updateMatchesCount(String.valueOf(commTotalCnt));
            if (profiles.isEmpty()) {
                // Called only when the list is empty, after the count has been sent.
                profileSearchInterface.profileSearchEmpyt();
            }
        }
    }

    @Override
    public void onReceiveError(int requestCode, String error) {
        if (isAdded()) {
            progress.setVisibility(View.GONE);
            selectionChanged = false;
            empty.setVisibility(View.VISIBLE);
            // A null, empty or all-digit error such as "500" is replaced by the common message;
            // any other text is shown as it is.
            empty.setText(error == null || error.isEmpty() || error.matches("\\d+") ? getString(R.string.common_error_msg) : error);
        }
    }

    /** A chip narrows the matches to those it counts. */
    @Override
    public void onItemSelect(int position, String value) {
        // Set before loading and cleared when the reply or the error arrives.
        selectionChanged = true;
        selectedPos = position;
        chipValue = value;
        // discoverAdapter is set here because chip clicks come only from that adapter, which
        // exists once a reply has had counts.
        discoverAdapter.updateAdapter(position);
        load();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILTER && resultCode == Activity.RESULT_OK) {
            // Reloads only when the filter screen returns OK; the matches request reads the
            // apply-filter flag at load time.
            load();
        }
    }

    /** Hides the bottom filter button while the search form is open above the list. */
    public void disableBottomFilter() {
        // bottomFilter is null until the view has been created, so early calls do nothing.
        if (bottomFilter != null) {
            bottomFilter.setVisibility(View.GONE);
        }
    }

    /** Shows the bottom filter button again once the form is closed. */
    public void checkFilterRefineOption() {
        if (bottomFilter != null) {
            bottomFilter.setVisibility(View.VISIBLE);
        }
    }
}
