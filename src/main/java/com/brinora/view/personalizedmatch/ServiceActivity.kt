/*
 * Hosts the service pages in a ViewPager with linked tabs under a toolbar whose up button acts as
 * back. onCreate wires the pager, adapter and tabs and publishes the pager through the companion,
 * and onDestroy withdraws it. Leaving through back or up clears CommonBrandsFragment.EliteInterest
 * before finishing.
 */
package com.brinora.view.personalizedmatch

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.brinora.R
import com.brinora.databinding.ActivityServiceBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.CommonUtilities
import com.google.android.material.tabs.TabLayout

class ServiceActivity: BaseScreenActivity() {

    companion object{
        /**
         * Reachable from other classes through the companion, replaced on each onCreate and cleared
         * when that activity is destroyed.
         */
        var pager:ViewPager? = null
    }
    private var mBinding: ActivityServiceBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure in any setup step closes the screen instead of leaving it partly built.
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_service)
            CommonUtilities.getInstance().setTransition(this, 0)

            setSupportActionBar(mBinding!!.toolbar)
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.title = applicationContext.resources
                    .getString(R.string.ln_personalized_MM)
            }

            pager = mBinding!!.viewPager
            // The adapter is set before the tabs are linked so setupWithViewPager can take the tab
            // titles from it; the listener then moves the pager to whichever tab is selected.
            pager!!.adapter = ServicesPagerAdapter(supportFragmentManager,2)
            mBinding!!.pagertabs.setupWithViewPager(pager)
            CommonUtilities.getInstance().setTabLayoutFill(applicationContext, mBinding!!.pagertabs)
            mBinding!!.pagertabs.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {}
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabSelected(tab: TabLayout.Tab) {
                    pager!!.currentItem = tab.position

                }
            })


        } catch (e: Exception) {
            Log.e("ServiceActivity", "Setup failed", e)
            finish()
        }
    }

    override fun onDestroy() {
        // Clears the shared reference only if it still points at this activity's pager, so a later
        // instance that already replaced it keeps its own.
        if (pager === mBinding?.viewPager) pager = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up goes through onBackPressed so it also resets the interest flag.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Reset before finishing so page 1 of a later visit shows its default layout rather than
        // the interest-sent panel; transition 1 is applied after finish.
        CommonBrandsFragment.EliteInterest = false
        finish()
        CommonUtilities.getInstance().setTransition(this, 1)
    }

}
