/*
 * Pages through a copied list of profiles, building each page as a ViewProfileFragment from the
 * profile, its position, the pager and the context. Because getItemPosition always answers
 * POSITION_NONE, updateList followed by notifyDataSetChanged makes the pager recreate every page.
 * destroyItem unbinds the destroyed page's profile image drawables before removing views.
 */
package com.brinora.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.ui.fragments.ViewProfileFragment;
import com.brinora.utils.CommonUtilities;

import java.util.ArrayList;

public class ViewProfileAdapter extends FragmentStatePagerAdapter  {


    /**
     * Filled by copying the caller's list, so later changes to that list only show up through
     * updateList.
     */
    private ArrayList<SearchResultsModel.PROFILE> allProfilesInfo = new ArrayList<SearchResultsModel.PROFILE>();
    private Context context;
    private View v;
    private ViewPager pager;
    public ViewProfileAdapter(FragmentManager fm, Context context, ArrayList<SearchResultsModel.PROFILE> allProfilesInfo, ViewPager pager) {
        super(fm);

        this.allProfilesInfo.addAll(allProfilesInfo);
        this.context = context;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        if (allProfilesInfo != null)
            return allProfilesInfo.size();
        else return 0;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // Positions past the end give null, and any failure while creating the fragment is
            // rethrown as IllegalStateException carrying the position.
            if (allProfilesInfo != null&&position< allProfilesInfo.size()) {
                return ViewProfileFragment.newInstance(allProfilesInfo.get(position), position, pager,context);

            }
            else
                return null;
        }catch (Exception e){
            throw new IllegalStateException("Could not create profile page at position " + position, e);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every existing page as stale, which is what makes notifyDataSetChanged rebuild all
        // pages instead of keeping old fragments.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        v = container;

        // The search runs only over the destroyed page's own view, so images on other pages stay bound.
        View pageView = ((Fragment) object).getView();
        ImageView imageView_profile = pageView != null ? (ImageView) pageView.findViewById(R.id.profileimage) : null;
        if(imageView_profile!=null)
            CommonUtilities.getInstance().unbindDrawables(imageView_profile);
        container.removeView(v);
        destroyItem(v);
    }

    private void destroyItem(View view) {
        ((ViewPager) view).removeView(view);
    }

    public void updateList(ArrayList<SearchResultsModel.PROFILE> allProfilesInfo) {
        this.allProfilesInfo.clear();
        this.allProfilesInfo.addAll(allProfilesInfo);
        notifyDataSetChanged();
    }

    /**
     * Only pages created after this call receive the new pager, because getItem passes it at
     * creation time.
     */
    public void setPager(ViewPager pager){
        this.pager=pager;
    }

}
