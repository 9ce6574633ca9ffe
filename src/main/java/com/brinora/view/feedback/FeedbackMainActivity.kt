/*
 * Hosts the feedback screen. onCreate sets the data-bound layout and the toolbar, then places a
 * new FeedbackFragment in the loginfragment container. Each onResume reloads saved preferences
 * into Constants before the fragment can read Constants.MATRIID, and it fills the action bar with
 * a custom title view. The back key and the home arrow both finish the activity with an exit
 * transition.
 */
package com.brinora.view.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.brinora.R
import com.brinora.databinding.FeedbackActivityBinding
import com.brinora.helpers.CustomTextView
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.CommonUtilities

class FeedbackMainActivity : BaseScreenActivity() {

    private var mBinding: FeedbackActivityBinding? = null

    private var quickTourTitle: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.feedback_activity)
        // Transition 0 on opening pairs with transition 1 applied in onBackPressed.
        CommonUtilities.getInstance().setTransition(this, 0)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Because onCreate always adds a fresh fragment, a recreated activity replaces any
        // restored FeedbackFragment with a new instance.
        callCommonFragment(FeedbackFragment())
    }

    override fun onResume() {
        super.onResume()
        val actionBar = supportActionBar
        CommonUtilities.getInstance().loadSharedPreferencesIntoConstants(this)
        val inflater = LayoutInflater.from(this)
        // The title view is inflated once and reused on later resumes; only its text and its
        // 30-pixel left padding are set again each time.
        if(quickTourTitle == null) {
            quickTourTitle = inflater.inflate(R.layout.manage_photos_title, null)
        }
        (quickTourTitle!!.findViewById<View>(R.id.title) as CustomTextView).text = resources.getString(R.string.ln_feedback)
        quickTourTitle!!.findViewById<View>(R.id.title).setPadding(30, 0, 0, 0)
        if (actionBar != null) {
            // 16: show custom view
            actionBar.setDisplayOptions(16)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setCustomView(quickTourTitle)
        }
    }

    private fun callCommonFragment(mFragment: Fragment) {
        val mFragmentManager = supportFragmentManager
        val mFragmentTransaction = mFragmentManager.beginTransaction()
        // Transactions that are already queued run before this one, while the replace itself is
        // committed asynchronously.
        mFragmentManager.executePendingTransactions()
        mFragmentTransaction.replace(R.id.loginfragment, mFragment)
        mFragmentTransaction.commit()
    }

    /**
     * The home arrow goes through onBackPressed, so both ways out share the same finish and
     * transition.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Finishes instead of popping fragments, so back always leaves the screen, even while
     * FeedbackSuccessFragment is shown.
     */
    override fun onBackPressed() {
        finish()
        CommonUtilities.getInstance().setTransition(this, 1)
    }
}
