package com.brinora.ui.activities;

import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brinora.R;
import com.brinora.ui.fragments.Common_RightMenu_Fragment;
import com.brinora.ui.fragments.FourthPage_Registration_Fragment;

/**
 * The horoscope page of registration (star, raasi, gothram, dosham, time and place of birth). Its
 * fields' numbers map to the lists: 41 star, 42 raasi, 43 gothram, and the birth place's 1
 * country, 2 state, 3 city to the lists 2, 3 and 4.
 */
public class Registration_ThirdPage_Home_FragmentActivity extends AppCompatActivity
        implements FourthPage_Registration_Fragment.FourthPageRegistrationListener, Common_RightMenu_Fragment.CommonRightMenuFragmentListener {

    private DrawerLayout drawer;
    private FourthPage_Registration_Fragment page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_home);
        drawer = findViewById(R.id.registrationDrawer);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        page = new FourthPage_Registration_Fragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.registrationPage, page).commit();
    }

    @Override
    public void onFourthPageClickItem(int position) {
        if (position >= 1 && position <= 3) {
            Registration_FirstPage_Home_FragmentActivity.openPicker(this, drawer, position + 1);
        } else if (position >= 41 && position <= 43) {
            Registration_FirstPage_Home_FragmentActivity.openPicker(this, drawer, position);
        }
        // The picker has no list for the chart style (4) or the specified dosham (128).
    }

    @Override
    public void onItemSelect(int type, String value, String name) {
        drawer.closeDrawer(Gravity.END);
        page.flagOperation();
    }
}
