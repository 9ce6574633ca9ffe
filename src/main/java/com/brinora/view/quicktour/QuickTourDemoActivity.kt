/*
 * Runs the quick tour: a ViewPager of five images, a row of dots marking the current page, and
 * back, next and skip actions delivered by QuickTourViewModel callbacks. Reflection swaps
 * ViewPager's private mScroller for a QuickTourFixedScroll built with an AccelerateInterpolator,
 * so page changes animate through that scroller. A page-change listener keeps the dots and the
 * Back/Next text colours in step with the current page. On the first visit it stores "second"
 * under QuickTourCount, and on destroy it unbinds the layout's drawables.
 */
package com.brinora.view.quicktour

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brinora.R
import com.brinora.database.SharedPreferenceData
import com.brinora.databinding.QuickTourMainBinding
import com.brinora.helpers.QuickTourFixedScroll
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.CommonUtilities
import com.brinora.viewmodel.quicktour.QuickTourViewModel
import java.lang.reflect.Field

class QuickTourDemoActivity : BaseScreenActivity(), QuickTourViewModel.ClickCallBack {
    private lateinit var mBinding: QuickTourMainBinding
    private lateinit var adapter: PagerAdapter
    /**
     * This field and the two below are cached and null-checked, so the reflective lookup and the
     * scroller are created once per activity instance.
     */
    private var mScroller: Field? = null
    private var sInterpolator: Interpolator? = null
    private var scroller: QuickTourFixedScroll? = null
    private lateinit var quickTourViewModel: QuickTourViewModel
    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            mBinding = DataBindingUtil.setContentView(this, R.layout.quick_tour_main) as QuickTourMainBinding
            quickTourViewModel = QuickTourViewModel()
            quickTourViewModel.setQuickTourcallback(this)
            mBinding.viewModel = quickTourViewModel
            // Paired with setTransition(this, 1) in onBackPressed.
            CommonUtilities.getInstance().setTransition(this, 0)
            setSupportActionBar(findViewById(R.id.toolbar))
            supportActionBar!!.title = resources.getString(R.string.ln_quicktour)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            // Five drawables give a count of 5, so pages and dots run from 0 to 4.
            adapter = QuickTourAdapter(this, intArrayOf(R.drawable.qt_img1, R.drawable.qt_img2, R.drawable.qt_img3, R.drawable.qt_img4, R.drawable.qt_img5))
            mBinding.pager.adapter = adapter
            //Setting the Scroll to ViewPager
            if (sInterpolator == null)
                sInterpolator = AccelerateInterpolator()
            try {

                if (mScroller == null) {
                    // Depends on ViewPager's private field name. If it is absent,
                    // NoSuchFieldException is caught below and the pager keeps its default
                    // scroller.
                    mScroller = ViewPager::class.java.getDeclaredField("mScroller")
                }
                // Required because the field is private.
                mScroller!!.isAccessible = true
                if (scroller == null) {
                    scroller = QuickTourFixedScroll(mBinding.pager.context, sInterpolator!!)
                }
                // Replaces the scroller on this pager instance only.
                mScroller!!.set(mBinding.pager, scroller)
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            // Each dot is tagged with its page index so onPageSelected can find it with
            // findViewWithTag. Dot 0 starts selected to match the initial page. The sizes are in
            // pixels.
            for (i in 0 until adapter.count) {
                val dot = ImageButton(this)
                dot.tag = i
                dot.setImageResource(R.drawable.dot_selector)
                dot.setBackgroundResource(0)
                dot.setPadding(15, -10, 15, 15)
                dot.layoutParams = LinearLayout.LayoutParams(70, 70)
                if (i == 0)
                    dot.isSelected = true
                mBinding.llDots.addView(dot)
            }
            // The comparison ignores case. "second" is written only while the stored value is
            // empty, and later visits leave it unchanged.
            if (SharedPreferenceData.getInstance().getDataInSharedPreferencesForQuickTour(this, "QuickTourCount").equals("", true)) {
                SharedPreferenceData.getInstance().updateDataInSharedPreferencesForQuickTour(this, "QuickTourCount", "second")
            }
            mBinding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                @SuppressLint("ResourceAsColor")
                override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {

                    // Clears every dot except the current one, then selects it. Moving to page 2,
                    // for example, deselects 0, 1, 3 and 4.
                    for (i in 0 until adapter.count) {
                        if (i != position)
                            mBinding.llDots.findViewWithTag<View>(i).isSelected = false
                    }
                    mBinding.llDots.findViewWithTag<View>(position).isSelected = true
                    // Next is greyed on the last page (4 of 5) and Back on page 0; all other pages
                    // show both in white. Only the colour changes: the buttons still call
                    // nextAction and backAction.
                    if (position == adapter.count - 1) {
                        mBinding.tourNext.setTextColor(ContextCompat.getColor(this@QuickTourDemoActivity, R.color.list_divider))
                    }else {
                        mBinding.tourNext.setTextColor(ContextCompat.getColor(this@QuickTourDemoActivity, R.color.white))
                    }
                    if(position == 0){
                        mBinding.tourBack.setTextColor(ContextCompat.getColor(this@QuickTourDemoActivity, R.color.list_divider))
                    }else{
                        mBinding.tourBack.setTextColor(ContextCompat.getColor(this@QuickTourDemoActivity, R.color.white))
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // finish runs before the transition call.
        finish()
        CommonUtilities.getInstance().setTransition(this, 1)
    }

    public override fun onDestroy() {
        super.onDestroy()
        val view = findViewById<LinearLayout>(R.id.layQuickTour)
        // Drawables are unbound from the root layout after super.onDestroy; the two gc calls that
        // follow only request a collection.
        CommonUtilities.getInstance().unbindDrawables(view)
        System.gc()
        Runtime.getRuntime().gc()
    }

    override fun skipAction() {
        // Skip closes the tour the same way as back.
        onBackPressed()
    }

    override fun backAction() {
        // ViewPager clamps out-of-range items, so Back on page 0 asks for -1 and stays on 0.
        mBinding.pager.setCurrentItem(mBinding.pager.currentItem - 1)
    }

    override fun nextAction() {
        // Next on the last page asks for 5 and is clamped to 4.
        mBinding.pager.setCurrentItem(mBinding.pager.currentItem + 1)
    }

}
