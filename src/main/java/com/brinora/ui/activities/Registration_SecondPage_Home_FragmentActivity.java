/*
 * Hosts registration page 2 in a drawer layout and runs its list pickers. The page asks for a list
 * through onSecondPageClickItem, which opens the shared picker in the right drawer through
 * Registration_FirstPage_Home_FragmentActivity.openPicker. When a choice is made, onItemSelect
 * closes the drawer and passes the list's type back to the page's flagOperation.
 */
package com.brinora.ui.activities;

import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brinora.R;
import com.brinora.ui.fragments.Common_RightMenu_Fragment;
import com.brinora.ui.fragments.SecondPage_Registration_Fragment;

/**
 * Registration page 2 (residence, citizenship, marital status), with its lists in the right
 * drawer; each choice is handed back to the page (flagOperation), which opens the next list.
 */
public class Registration_SecondPage_Home_FragmentActivity extends AppCompatActivity
        implements SecondPage_Registration_Fragment.SecondPageRegistrationListener, Common_RightMenu_Fragment.CommonRightMenuFragmentListener {

    private DrawerLayout drawer;
    private SecondPage_Registration_Fragment page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_home);
        drawer = findViewById(R.id.registrationDrawer);
        // Locked closed; only openPicker opens the drawer.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        page = new SecondPage_Registration_Fragment();
        Bundle args = new Bundle();
        // Passes the firstPage extra through to the page, or 0 when it is absent.
        args.putInt("firstPage", getIntent().getIntExtra("firstPage", 0));
        page.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.registrationPage, page).commit();
    }

    @Override
    public void onSecondPageClickItem(int id) {
        // The page's id is used unchanged as the picker's flag.
        Registration_FirstPage_Home_FragmentActivity.openPicker(this, drawer, id);
    }

    @Override
    public void onItemSelect(int type, String value, String name) {
        drawer.closeDrawer(Gravity.END);
        // The chosen value and name are not used here; only the type goes back to the page.
        page.flagOperation(type);
    }
}
