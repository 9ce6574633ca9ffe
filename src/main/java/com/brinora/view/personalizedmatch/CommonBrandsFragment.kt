/*
 * Shows one service page in a pager, chosen by a page index that newInstance stores under "Page"
 * and onCreate reads back. onCreateView builds a PersonalizedMatchViewModel, registers this
 * fragment as its ClickCallBack and styles the layout for that index. SubscribeAction and
 * KnowMoreAction branch on the same index and on the size of ServicesPagerAdapter.TITLES to choose
 * analytics labels, the interest request and the next screen. The companion flag EliteInterest is
 * shared with ServiceActivity, which clears it on back navigation.
 */
package com.brinora.view.personalizedmatch

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.brinora.R
import com.brinora.databinding.FragmentCommonBrandsBinding
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.viewmodel.personalizedmatch.PersonalizedMatchViewModel

class CommonBrandsFragment : Fragment(), PersonalizedMatchViewModel.ClickCallBack {

    /**
     * Stays 0 when no arguments were supplied, which matches none of the page-specific branches,
     * though KnowMoreAction still opens ServicesKnowmore.
     */
    private var page: Int = 0
    private var mBinding: FragmentCommonBrandsBinding? = null
    private var typeFace: Typeface? = null
    private var personalizedMatchViewModel: PersonalizedMatchViewModel? = null
    private var activity: Activity? = null

    companion object {
        /**
         * Set after page 1 sends its interest request and kept beyond this fragment instance, so a
         * rebuilt page 1 view shows the sent state in onResume until ServiceActivity.onBackPressed
         * resets it.
         */
        var EliteInterest: Boolean = false
        /**
         * The index travels in the arguments bundle, so it comes back with the arguments when the
         * system recreates the fragment.
         */
        fun newInstance(page: Int): CommonBrandsFragment {
            val fragment = CommonBrandsFragment()
            val args = Bundle()
            args.putInt("Page", page)
            fragment.arguments = args
            return fragment
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The current value is the default, so a bundle without "Page" leaves page at 0.
            page = arguments!!.getInt("Page", page)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            // Loaded once per instance and only while attached; if it stays null, the setTypeface
            // calls fall back to the default family with the requested style.
            if (typeFace == null && getActivity() != null) {
                typeFace = Typeface.createFromAsset(getActivity()!!.getAssets(), "fonts/Montserrat-Light.otf")
            }
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_brands, container, false)
            if (activity == null)
                activity = getActivity()
            // A new view model is built and bound on each view creation, and registering this
            // fragment lets it call SubscribeAction and KnowMoreAction below.
            personalizedMatchViewModel = PersonalizedMatchViewModel(activity!!)
            personalizedMatchViewModel!!.setPersonalizedMatchcallback(this)
            mBinding!!.viewModel = personalizedMatchViewModel

            commonBrandScreens()

        } catch (ex: Exception) {
            ex.message
        }

        return mBinding!!.root
    }

    private fun commonBrandScreens() {
        try {

            mBinding!!.tvContent.setTypeface(typeFace, Typeface.BOLD)
            mBinding!!.tvKnowMore.setTypeface(typeFace, Typeface.BOLD)
            mBinding!!.btnGetTouch.setTypeface(typeFace, Typeface.BOLD)
            mBinding!!.tvThankHead1.setTypeface(typeFace, Typeface.BOLD)
            mBinding!!.tvThankHead2.setTypeface(typeFace)
            mBinding!!.btnGetTouch.setBackgroundResource(R.drawable.rounded_btn_services)

            // Only the five-title arrangement puts the assisted service at page 2, so only then
            // are the layout's images and texts replaced.
            if (ServicesPagerAdapter.TITLES!!.size == 5 && page == 2) {
                Glide.with(this)
                        .load(R.drawable.img_assisted)
                        .into(mBinding!!.ivBrandSplash)

                Glide.with(this)
                    .load(R.drawable.logo_assisted)
                    .into(mBinding!!.ivBrandLogo)

                mBinding!!.tvContent.setText("PERSONALIZED \nMATCHMAKING SERVICE")
                mBinding!!.btnGetTouch.text = resources.getString(R.string.i_am_intersted)

            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats, for page 1 only, the panel switch SubscribeAction makes, reading the shared
        // flag because the view may have been rebuilt since the request.
        if (page == 1 && EliteInterest){
            mBinding!!.layInterestSent .visibility = View.VISIBLE
            mBinding!!.layContact .visibility = View.GONE
            mBinding!!.tvContent .visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        if (getActivity() != null)
            CommonUtilities.getInstance().releaseViewMemory(mBinding!!.layCommonBrands)
    }

    /**
     * Drops the Glide-loaded images and unbinds the layout's drawables before requesting
     * collection; this relies on mBinding set in onCreateView.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding!!.ivBrandSplash.setImageDrawable(null)
        mBinding!!.ivBrandLogo.setImageDrawable(null)
        CommonUtilities.getInstance().unbindDrawables(mBinding!!.layCommonBrands)
        System.gc()
        Runtime.getRuntime().gc()
    }

    /**
     * Example: page 1 logs the Elite click, requests with "2" and "61" and sets EliteInterest;
     * page 2 with five titles logs Assisted and requests with "1" and "171"; any other page
     * returns without touching the layout. Offline, only the network toast is shown.
     */
    override fun SubscribeAction() {
        if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {

            if (page == 1) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), resources.getString(R.string.services_Elite), resources.getString(R.string.action_click), resources.getString(R.string.services_Get_in_Touch), 1)
                CommonServiceCodes.getInstance().getBrandServiceInterest("2", "61", getActivity() as Activity?)
                EliteInterest = true
             }
             else if (ServicesPagerAdapter.TITLES!!.size == 5 && page == 2) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), resources.getString(R.string.services_Assisted), resources.getString(R.string.action_click), resources.getString(R.string.services_Get_in_Touch), 1)
                CommonServiceCodes.getInstance().getBrandServiceInterest("1", "171", getActivity() as Activity?)
            } else return
            // This runs for every page that started an interest request, but only page 1 keeps this
            // state once the view is recreated.
            mBinding!!.layInterestSent .visibility = View.VISIBLE
            mBinding!!.layContact .visibility = View.GONE
            mBinding!!.tvContent .visibility = View.GONE
        } else {
            getActivity()?.let { CommonUtilities.getInstance().displayToastMessage(it.resources.getString(R.string.network_msg) , getActivity()) }
        }
    }

    /**
     * Example: with four titles page 2 is logged as Tambulya, while with five titles page 2 is
     * Assisted and page 3 Tambulya; unmatched pages skip the log but still open ServicesKnowmore
     * with their index.
     */
    override fun KnowMoreAction() {
        if (page == 1) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), resources.getString(R.string.services_Elite), resources.getString(R.string.action_click), resources.getString(R.string.services_Known_More), 1)
        } else if (ServicesPagerAdapter.TITLES!!.size == 5 && page == 2) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), resources.getString(R.string.services_Assisted), resources.getString(R.string.action_click), resources.getString(R.string.services_Known_More), 1)
        } else if (ServicesPagerAdapter.TITLES!!.size == 5 && page == 3) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), resources.getString(R.string.Services_Tambulya), resources.getString(R.string.action_click), resources.getString(R.string.services_Known_More), 1)
        } else if (ServicesPagerAdapter.TITLES!!.size == 4 && page == 2) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), resources.getString(R.string.Services_Tambulya), resources.getString(R.string.action_click), resources.getString(R.string.services_Known_More), 1)
        }
        startActivity(Intent(getActivity(), ServicesKnowmore::class.java).putExtra("Page", page))
    }


}
