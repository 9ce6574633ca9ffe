package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.adapter.ChatViewPagerAdapter;
import com.brinora.utils.CommonUtilities;
import com.google.android.material.tabs.TabLayout;

/**
 * fromNotification arrives through a constructor argument instead of fragment arguments, which
 * this lint suppression allows.
 */
@SuppressLint("ValidFragment")
public class ChatMembersFragment extends Fragment {
    private boolean fromNotification; //From Push Notification.
    /**
     * Static and shared. It stays null until a view is created while the fragment is attached.
     */
    public static Typeface chatFont;

    public ChatMembersFragment(boolean fromNotification) {
        this.fromNotification = fromNotification;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = null;
        try {
            v = inflater.inflate(R.layout.chat_members_activity, container, false);
            if (getActivity() != null) {
                chatFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Regular.otf");
            }
            final ViewPager pager = (ViewPager) v.findViewById(R.id.viewPager);
            final TabLayout tabLayout = (TabLayout) v.findViewById(R.id.pagertabs);

            // Uses the child manager because the pages are fragments nested inside this one.
            pager.setAdapter(new ChatViewPagerAdapter(getChildFragmentManager()));
            tabLayout.setupWithViewPager(pager);
            CommonUtilities.getInstance().setTabLayoutFill(getActivity(), tabLayout);
            // Keeps the tabs in step with swipes. The tab listener below drives the other
            // direction.
            pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

            // With no stored member id, setup stops after the pager is built. No chat screen is
            // closed, no tab is switched and no badge is set.
            if (SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), "UserMatriId").trim().length() == 0) {
                return v;
            }
            if (Constants.ChatScreenActivity != null) {
                Constants.ChatScreenActivity.finish();
            }
            // Unread messages or a notification open tab index 1. The badge shows the number of
            // msgCountArray entries unless SESSPAIDSTATUS is "1". The flag is then cleared so a
            // notification moves the tab only once per instance.
            if (Constants.msgCountArray.size()>0 || fromNotification) {
                pager.setCurrentItem(1);
                if(!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")){
                    CommonUtilities.getInstance().setBadge(getActivity(), 3, Constants.msgCountArray.size());
                }
                fromNotification = false;
            }

            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    pager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }
        return v;
    }
}
