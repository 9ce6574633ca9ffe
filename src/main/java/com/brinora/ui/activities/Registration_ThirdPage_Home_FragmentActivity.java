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
 * fields' numbers map to the lists: 41 star, 42 raasi, 43 gothram, 128 dosham, and the birth
 * place's 1 country, 2 state, 3 city to the lists 2, 3 and 4.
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
        int flag = position >= 1 && position <= 3 ? position + 1 : position;
        Registration_FirstPage_Home_FragmentActivity.openPicker(this, drawer, flag);
    }

    @Override
    public void onItemSelect(int type, String value, String name) {
        drawer.closeDrawer(Gravity.END);
        page.flagOperation();
    }
}
