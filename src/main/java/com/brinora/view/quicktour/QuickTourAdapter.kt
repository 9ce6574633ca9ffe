/*
 * Pages through a fixed array of drawable ids and shows one image per page. Each page inflates
 * quick_tour_item and loads flag[position] into its ImageView through
 * CommonUtilities.loadGlideImage. The inflated view itself is the page key, so isViewFromObject
 * compares by identity. itemView and imgflag are overwritten on every instantiateItem and hold
 * only the most recently built page.
 */
package com.brinora.view.quicktour

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brinora.R
import com.brinora.utils.CommonUtilities

class QuickTourAdapter(private val context: Context, private val flag: IntArray) : PagerAdapter() {
    private lateinit var inflater: LayoutInflater
    private lateinit var itemView: View
    private lateinit var imgflag: ImageView

    init {
        try {
            // If this lookup fails, the exception is printed and inflater stays uninitialised, so
            // the first instantiateItem throws UninitializedPropertyAccessException.
            inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getCount(): Int {
        return flag.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        itemView = inflater.inflate(R.layout.quick_tour_item, container, false)
        imgflag = itemView.findViewById(R.id.flag)
        CommonUtilities.getInstance().loadGlideImage(context, "", imgflag, flag[position], -1, 1, false, false)
        // The page view is inserted at child index 0 of the container.
        container.addView(itemView, 0)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ImageView)
    }

    /**
     * 1f makes each page span the pager's full width.
     */
    override fun getPageWidth(position: Int): Float {
        return 1f
    }

    /**
     * Older overload that receives the container as a View and casts it to ViewPager.
     */
    override fun destroyItem(collection: View, position: Int, o: Any) {
        val view = o as View
        (collection as ViewPager).removeView(view)
    }


}
