/*
 * Supplies the two service tabs to a ViewPager: position 0 is an AssistedServiceFragment and
 * position 1 a CommonBrandsFragment. Titles live in the shared companion TITLES, which
 * construction fills, and both the page count and the page titles come from it.
 */
package com.brinora.view.personalizedmatch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class ServicesPagerAdapter(fm: FragmentManager, behavior: Int) :
        FragmentPagerAdapter(fm, behavior) {

    init {
        // Each construction overwrites the shared array. Its two entries make 0 and 1 the only
        // valid positions.
        TITLES = arrayOf("Assisted Service", "Elite Matrimony")
    }

    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return AssistedServiceFragment()
            1 -> return CommonBrandsFragment.newInstance(position)
            else -> throw IllegalArgumentException("The item position should be less or equal to:" + ServicesPagerAdapter.TITLES!!.size)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return ServicesPagerAdapter.TITLES!![position]
    }

    override fun getCount(): Int {
        return ServicesPagerAdapter.TITLES!!.size
    }

    /**
     * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so pages
     * are rebuilt.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    companion object {
        var TITLES: Array<String>? = null
    }
}
