package com.brinora.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.ProfileInfoModel;
import com.brinora.helpers.DashListener;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.PermissionsHelper;
import com.brinora.view.dashboard.DashboardFragmentNew;
import com.brinora.view.menu.MenuFragment;

import retrofit2.Response;

/**
 * The home screen: the dashboard, and the side menu in a drawer. Dashboard cards land here
 * (cardClicked) and open the screen of their list; the rate-us dialog's answer arrives here too.
 */
public class HomeScreenActivity extends AppCompatActivity implements DashListener, MenuFragment.MenuFragmentListener,
        ApiRequestListener {

    /** The logged-in member's details, loaded by the side menu and read across the app. */
    public static ProfileInfoModel profileInfo;

    private DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        Constants.home = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        if (savedInstanceState == null) {
            // A new home screen loads the member's profile info and dashboard afresh.
            profileInfo = null;
            Constants.IS_DASH_REFRESH = true;
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home_container, new DashboardFragmentNew())
                    .replace(R.id.menu_container, new MenuFragment())
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 0 the inbox, 15 accepted and 19 sent interests open the mailbox; 6 the membership offers;
     * the others (1 matches, and the dashboard's member lists) the member's matches.
     */
    @Override
    public void cardClicked(int landing, String value) {
        switch (landing) {
            case 0:
            case 15:
            case 19:
                startActivity(new Intent(this, MailBox.class).putExtra("landing", landing));
                break;
            case 6:
                startActivity(new Intent(this, PaymentOffersActivity.class).putExtra("activity", "Dashboard"));
                break;
            default:
                startActivity(new Intent(this, CommonListingActivity.class).putExtra("from", "matches"));
                break;
        }
    }

    /** The toolbar's search opens the search form, its notifications the member's notifications. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(this, FilterRefineActivity.class).putExtra("type", "search"));
            return true;
        }
        if (item.getItemId() == R.id.action_notifications) {
            startActivity(new Intent(this, NotificationActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMatchesTapped() {
        drawer.closeDrawer(Gravity.START);
        cardClicked(1, "");
    }

    /** The rating sent from the rate-us dialog. */
    @Override
    public void onReceiveResult(int requestType, Response response) {
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** The mailbox changed the dashboard's cards: with refresh, the dashboard loads again. */
    public void notifyAdapter(boolean refresh) {
        Constants.IS_DASH_REFRESH = refresh;
        if (refresh) {
            getSupportFragmentManager().beginTransaction().replace(R.id.home_container, new DashboardFragmentNew()).commitAllowingStateLoss();
        }
    }
}
