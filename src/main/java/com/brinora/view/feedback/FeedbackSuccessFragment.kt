/*
 * Confirmation screen shown after feedback is accepted. While it is resumed, it waits 3000 ms,
 * then shows a toast and finishes the host activity. The delay is posted on mHandler in onResume
 * and removed in onPause, so leaving and returning restarts the full wait.
 */
package com.brinora.view.feedback

import android.annotation.SuppressLint
import android.content.ComponentCallbacks2
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.brinora.R
import com.brinora.databinding.FeedbackSuccessBinding
import com.brinora.utils.CommonUtilities

class FeedbackSuccessFragment : Fragment() {

    private var mBinding: FeedbackSuccessBinding? = null

    /**
     * Bound to the main looper, so the runnable runs on the UI thread, where the toast and finish
     * calls are allowed.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * A single shared instance, so removeCallbacks in onPause matches exactly the runnable posted
     * in onResume.
     */
    private val mFinishRunnable = Runnable {
        if (activity != null) {
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.Moving_to_previous_screen),activity)
            activity!!.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // An inflation failure is printed and then rethrown, so onCreateView never returns without
        // a binding.
        try {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.feedback_success, container, false)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        return mBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        // After 3000 ms the host activity is finished. This is skipped if the fragment is detached
        // by then. Each resume schedules another run, and a pending run is cancelled on pause.
        mHandler.postDelayed(mFinishRunnable, 3000)
    }

    override fun onPause() {
        super.onPause()
        mHandler.removeCallbacks(mFinishRunnable)
    }

    @SuppressLint("NewApi")
    override fun onDestroy() {
        super.onDestroy()
        activity!!.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        System.gc()
    }
}
