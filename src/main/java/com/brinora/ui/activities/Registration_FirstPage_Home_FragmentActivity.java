package com.brinora.ui.activities;

import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.ui.fragments.Common_RightMenu_Fragment;
import com.brinora.ui.fragments.FirstPage_Registration_Fragment;

/**
 * Registration page 1. The page asks for a list by its field's number; the list opens in the right
 * drawer, and the choice is handed back to the page, which loads what depends on it (the
 * community's field rules, the religion's castes, ...).
 */
public class Registration_FirstPage_Home_FragmentActivity extends AppCompatActivity
        implements FirstPage_Registration_Fragment.FirstPageRegistrationListener, Common_RightMenu_Fragment.CommonRightMenuFragmentListener {

    private DrawerLayout drawer;
    private FirstPage_Registration_Fragment page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_home);
        drawer = findViewById(R.id.registrationDrawer);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        page = new FirstPage_Registration_Fragment();
        Bundle args = new Bundle();
        // 777: the page starts by loading the communities.
        args.putInt("flagFromRightMenu", 777);
        page.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.registrationPage, page).commit();
    }

    /**
     * Opens the list of this field in the right drawer (registration's hosts and the edit screen).
     * The edit screen's lists are the profile's own (request 2076), registration's the lookups.
     */
    static void openPicker(AppCompatActivity host, DrawerLayout drawer, int flag) {
        openPicker(host, drawer, flag, new Common_RightMenu_Fragment());
    }

    /** Opens this picker (the shared one, or the edit screen's list of several choices) with the field's flag. */
    static void openPicker(AppCompatActivity host, DrawerLayout drawer, int flag, Fragment picker) {
        Constants.isEditProfile = host instanceof EditProfileActivity;
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        picker.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().replace(R.id.rightMenuPicker, picker).commit();
        drawer.openDrawer(Gravity.END);
    }

    @Override
    public void onClickItem(int flag) {
        openPicker(this, drawer, flag);
    }

    @Override
    public void onItemSelect(int type, String value, String name) {
        drawer.closeDrawer(Gravity.END);
        page.basedOnFlagLoadApi(type);
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }
}
