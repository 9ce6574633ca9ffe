/*
 * Supplies the two pages of a tab layout: position 0 builds an online-members fragment and
 * position 1 a recent-chats fragment. Page titles and page count both come from Titles, so the tab
 * strip and the pages stay in step.
 */
package com.brinora.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brinora.ui.fragments.OnlineMemberFragment;
import com.brinora.ui.fragments.RecentChatFragment;

//Pagerview for Tab layout online members & recent chats
public class ChatViewPagerAdapter extends FragmentPagerAdapter{
    final private String[] Titles={"Online Members","My Chats"};

    public ChatViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new OnlineMemberFragment();
            case 1:
                return new RecentChatFragment();
            default:
                // Any position other than 0 or 1 throws, so Titles and this switch have to grow
                // together.
                throw new IllegalArgumentException("The item position should be less or equal to:" + Titles.length);
        }

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return Titles[position];
    }

    @Override
    public int getCount() {
        return Titles.length;
    }
}
