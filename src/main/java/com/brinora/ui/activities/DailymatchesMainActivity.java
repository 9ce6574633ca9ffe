package com.brinora.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.Daily7Model;
import com.brinora.data.model.DailyRecommendationModel;
import com.brinora.database.DatabaseConnectionHelper;
import com.brinora.databinding.MvvmDailyMatchesBinding;
import com.brinora.ui.adapter.DailymatchesAdapter;
import com.brinora.ui.fragments.DailyMatchesCompleteFragment;
import com.brinora.ui.fragments.DailyMatchesPaymentPromotions_Fragment;
import com.brinora.ui.fragments.DailynoMatchesFragment;
import com.brinora.ui.fragments.ViewProfileFragment;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.BaseActivity;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.brinora.viewmodel.dailymatches.DailyMatchesViewModel;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Observable;
import java.util.Observer;

import retrofit2.Response;

/**
 * Daily matches: the day's members as a stack of cards. Skip (or a left swipe) passes the top
 * member, Yes (or a right swipe) likes them; both go to the server and bring the next card. After
 * the last card comes the payment promotion when the server asked for it, else the page counting
 * down to the next day's matches. With no members for the day, the no-matches page shows.
 */
public class DailymatchesMainActivity extends BaseActivity implements Observer, SwipeFlingAdapterView.onFlingListener, ApiRequestListener {

    /** Set by the cards' Yes and Skip buttons as they fling the top card. */
    public static boolean flag_click = false;

    /** Set by view profile when a daily match was skipped or sent an interest from there. */
    public static boolean flag_daily_skip = false;
    public static boolean flag_daily_yes = false;

    /** The profile page shown over the daily matches, when one is. */
    public ViewProfileFragment viewProfileFragment;

    private MvvmDailyMatchesBinding binding;
    private final ArrayList<Daily7Model.D7ALLPROFILEDETAILS> dailyMatches = new ArrayList<>();
    private DailymatchesAdapter adapter;
    private Daily7Model.D7ALLPROFILEDETAILS leaving;
    private DatabaseConnectionHelper likedPhotos;
    private boolean showPromo = false;
    private int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mvvm_daily_matches);
        setToolbarTitle(getString(R.string.title_dailymatchesmainactivity));
        DailyMatchesViewModel viewModel = new DailyMatchesViewModel();
        binding.setViewModel(viewModel);
        viewModel.addObserver(this);
        getLifecycle().addObserver(viewModel);
        adapter = new DailymatchesAdapter(this, dailyMatches, binding.cardStack);
        binding.cardStack.setFlingListener(this);
        binding.cardStack.setAdapter(adapter);
        likedPhotos = new DatabaseConnectionHelper(this);
        likedPhotos.deletePhotoPahts();
    }

    @Override
    public void update(Observable observable, Object arg) {
        if (!(arg instanceof DailyRecommendationModel)) {
            binding.connectionTimeoutId.setVisibility(View.VISIBLE);
            return;
        }
        DailyRecommendationModel result = (DailyRecommendationModel) arg;
        switch (result.type) {
            case 1:
            case 2:
                showPromo = true;
                break;
            case 6:
                dailyMatches.addAll(result.model.D7ALLPROFILEDETAILS);
                total = dailyMatches.size();
                binding.dailyProgress.setMax(total);
                showProgress();
                adapter.notifyDataSetChanged();
                break;
            case 5:
            case 8:
                showPage(R.id.nomatches_id, new DailynoMatchesFragment());
                break;
        }
    }

    private void showProgress() {
        binding.dailyProgress.setProgress(total - dailyMatches.size());
        binding.tvDailyProgress.setText((total - dailyMatches.size()) + "/" + total);
    }

    private void showPage(int containerId, Fragment page) {
        binding.layDailyMatch.setVisibility(View.GONE);
        findViewById(containerId).setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(containerId, page).commit();
    }

    @Override
    public void removeFirstObjectInAdapter() {
        leaving = dailyMatches.remove(0);
        adapter.notifyDataSetChanged();
        showProgress();
    }

    @Override
    public void onLeftCardExit(Object dataObject) {
        sendAction("2");
    }

    @Override
    public void onRightCardExit(Object dataObject) {
        likedPhotos.addPhotoPath(leaving.PHOTOPATH + "/" + leaving.PHOTOBIG.split(",")[0]);
        sendAction("1");
    }

    /** Tells the server of the like ("1") or pass ("2"); after the last card, the end page. */
    private void sendAction(String action) {
        ArrayList<String> params = new ArrayList<>();
        params.add(Constants.MATRIID);
        params.add(leaving.MATRIID);
        params.add(action);
        RetrofitConnect.getInstance().AddToEnqueue(RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
                .getStringData(UrlGenerator.getRetrofitRequestUrlForPost(41004), WebServiceUrlParameters.getInstance().getRetroFitParameters(params, 41004)), this, 41004);
        if (dailyMatches.isEmpty()) {
            if (showPromo) {
                showPage(R.id.payment_promo, new DailyMatchesPaymentPromotions_Fragment());
            } else {
                DailyMatchesCompleteFragment complete = new DailyMatchesCompleteFragment();
                Bundle args = new Bundle();
                args.putString("timervalue", timeToMidnight());
                complete.setArguments(args);
                showPage(R.id.nomatches_last, complete);
            }
        }
    }

    /** "HH:mm:ss" left until the next day's matches, at midnight. */
    private static String timeToMidnight() {
        Calendar now = Calendar.getInstance();
        int seconds = 86400 - (now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND));
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    @Override
    public void onAdapterAboutToEmpty(int itemsInAdapter) {
    }

    @Override
    public void onScroll(float scrollProgressPercent) {
    }

    @Override
    public void onReceiveResult(int requestType, Response response) {
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        if (requestType == 41004) {
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this);
        }
    }
}
