package com.brinora.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.ui.adapter.SearchProfileAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists of members. Extra "TabPosition" opens the side menu's two tabs on one: "0" the members
 * whose phone numbers the member viewed, "1" the members who viewed the member's. Extra "list"
 * (Constants.PURPOSE_BLOCK or PURPOSE_IGNORE) shows the members the member blocked or ignored
 * alone. A row opens the member's profile, where a blocked or ignored one can be taken off its
 * list; the list loads again each time the screen comes back.
 */
public class ActivityBoard extends AppCompatActivity implements ApiRequestListener {

    public static final int MEMBER_LISTS = 41601;
    private static final String[] TABS = {"contactviewed", "viewedmycontact"};

    private String list;
    private RecyclerView members;
    private TextView empty;
    /** The request for the selected list; a tab switch cancels the one before, so only its answer is drawn. */
    private Call<String> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_board);
        members = findViewById(R.id.boardList);
        members.setLayoutManager(new LinearLayoutManager(this));
        empty = findViewById(R.id.boardEmpty);
        TabLayout tabs = findViewById(R.id.boardTabs);
        list = getIntent().getStringExtra("list");
        if (list != null) {
            tabs.setVisibility(View.GONE);
            Constants.selectedTabName = getString(Constants.PURPOSE_BLOCK.equals(list) ? R.string.blockedProfiles : R.string.ignoredProfiles);
            setTitle(Constants.selectedTabName);
            return;
        }
        int tab = "1".equals(getIntent().getStringExtra("TabPosition")) ? 1 : 0;
        list = TABS[tab];
        tabs.getTabAt(tab).select();
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                list = TABS[tab.getPosition()];
                load();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        if (call != null) {
            call.cancel();
        }
        call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000)).getStringData(
                UrlGenerator.getRetrofitRequestUrlForPost(MEMBER_LISTS),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(new ArrayList<>(Arrays.asList(Constants.MATRIID, list)), MEMBER_LISTS));
        RetrofitConnect.getInstance().AddToEnqueue(call, this, MEMBER_LISTS);
    }

    @Override
    public void onReceiveResult(int requestType, Response response) {
        SearchResultsModel answer = RetrofitConnect.getInstance().dataConvertor(response, SearchResultsModel.class);
        if (!CommonUtilities.getInstance().isServiceResponseValidOrNot(answer.RESPONSECODE, answer.ERRORDESC)) {
            CommonUtilities.getInstance().serviceException(this, answer.ERRORDESC);
            return;
        }
        empty.setVisibility(answer.PROFILES.isEmpty() ? View.VISIBLE : View.GONE);
        members.setAdapter(new SearchProfileAdapter(this, answer.PROFILES));
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this);
    }
}
