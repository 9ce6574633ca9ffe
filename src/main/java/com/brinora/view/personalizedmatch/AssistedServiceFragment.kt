/*
 * Builds a swipeable slider of assisted-service stories, with a row of dot buttons that marks the
 * current slide. onCreateView reads two string arrays and pairs each name with the reason and
 * drawable at the same index. It stores these entries in the shared companion list, which
 * AssistedServicePager reads by position. The list must be filled before the adapter is attached,
 * because the page count comes from the list's size. Each dot's tag holds its page index, which
 * lets the page-change listener find it again.
 */
package com.brinora.view.personalizedmatch

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.brinora.R
import com.brinora.data.parser.AssistedData
import com.brinora.databinding.AssistedServiceBinding
import com.brinora.viewmodel.personalizedmatch.PersonalizedMatchViewModel

import java.util.ArrayList

class AssistedServiceFragment : Fragment(), PersonalizedMatchViewModel.ClickCallBack {

    private var mBinding: AssistedServiceBinding? = null
    private var mcontext: Context? = null
    private var activity: Activity? = null
    private var madapter: SamplePagerAdapter? = null
    private var personalizedMatchViewModel: PersonalizedMatchViewModel? = null
    /**
     * Indexed with the same counter as the name array, so AssistedCoupleName must have no more
     * entries than this array holds.
     */
    private val images = intArrayOf(R.drawable.assisted_slide_img1, R.drawable.assisted_slide_img2, R.drawable.assisted_slide_img3)


    companion object {
        // Filled by onCreateView and read directly by every AssistedServicePager. It is shared
        // across all instances of this fragment.
        var AssisDataArray= ArrayList<AssistedData>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            if (getActivity() != null) {
                mcontext = getActivity()!!.application
                mBinding = DataBindingUtil.inflate(inflater, R.layout.assisted_service, container, false)
                if (activity == null)
                    activity = getActivity() as Activity
                personalizedMatchViewModel = PersonalizedMatchViewModel(activity!!)
                // Registers this fragment for the view model's click callbacks, which are no-ops
                // below.
                personalizedMatchViewModel!!.personalizedMatchcallback = this
                mBinding!!.viewModel = personalizedMatchViewModel
                val mreason = resources.getStringArray(R.array.AssistedReason)
                val mname = resources.getStringArray(R.array.AssistedCoupleName)
                madapter = SamplePagerAdapter(childFragmentManager)
                // One counter indexes the name, reason and image arrays in step.
                var i = 0
                for (name in mname) {
                        val datea = AssistedData()
                        datea.assisted_img = images[i]
                        datea.name = name
                        datea.reason =mreason[i]
                        // The shared list is refilled each time the view is created
                        if(AssisDataArray.size==3) {
                            // Clearing only at size 3 means a repeated onCreateView does not pile
                            // up entries. For example, the list holds three from the first pass,
                            // so the second pass's first add finds size 3, clears the list, and
                            // then adds three fresh entries.
                            AssisDataArray.clear()
                        }
                    AssisDataArray.add(datea)
                    i++
                }

                // Attached only after the list is filled, since getCount reads its size.
                mBinding!!.assviewPager.adapter = madapter
                for (i in 0 until madapter!!.count) {
                    val imageView = ImageButton(mcontext)
                    // The tag is the page index, which onPageSelected uses with findViewWithTag.
                    imageView.tag = i
                    imageView.setImageResource(R.drawable.dot_selector)
                    imageView.setBackgroundResource(0)
                    imageView.setPadding(15, 0, 15, 0)
                    imageView.layoutParams = LinearLayout.LayoutParams(30, 30)
                    // Selects the first dot to match the pager's initial page 0.
                    if (i == 0) {
                        imageView.isSelected = true
                    }
                    mBinding!!.llDots.addView(imageView)

                }
                mBinding!!.assviewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    // Clears every other dot, then selects the new one. Swiping to page 2
                    // deselects tags 0 and 1 and selects tag 2.
                    override fun onPageSelected(position: Int) {
                        for (i in 0 until madapter!!.count) {
                            if(i!=position){
                                mBinding!!.llDots.findViewWithTag<View>(i).isSelected=false
                            }

                        }
                        mBinding!!.llDots.findViewWithTag<View>(position).isSelected = true
                    }
                    @SuppressLint("ResourceAsColor")
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mBinding!!.root
    }
    /**
     * Creates each page from only its index. The page content comes from the shared list, not from
     * this adapter.
     */
    inner class SamplePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return AssisDataArray.size
        }

        override fun getItem(i: Int): Fragment {
            val pageFragment = AssistedServicePager()
            val bundle = Bundle()
            // This key must match the one AssistedServicePager.onCreate reads.
            bundle.putInt("mposition", i)
            pageFragment.arguments = bundle
            return pageFragment
        }
    }

    override fun KnowMoreAction() {
    }

    override fun SubscribeAction() {
    }

}
