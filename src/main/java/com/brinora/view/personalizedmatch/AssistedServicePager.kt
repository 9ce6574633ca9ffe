/*
 * Shows one slide of the assisted-service pager. onCreate takes the slide index from the fragment
 * arguments, and onCreateView takes the entry list from AssistedServiceFragment. It then fills the
 * name, the reason framed by two inline quote images, and the photo loaded through Glide. The
 * shared list must already hold an entry at this index when the view is created.
 */
package com.brinora.view.personalizedmatch

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brinora.R
import com.brinora.data.parser.AssistedData
import com.brinora.databinding.AssistedItemBinding
import com.brinora.helpers.CircleTransform

import java.util.ArrayList

class AssistedServicePager : Fragment() {
    /**
     * Stays 0 when no arguments were set.
     */
    private var mposition: Int = 0
    private  var data = ArrayList<AssistedData>()
    private var mBinding: AssistedItemBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
        if (bundle != null) {
            mposition = bundle.getInt("mposition")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Points at the companion list object itself, so it sees whatever that fragment last
        // stored there.
        data = AssistedServiceFragment.AssisDataArray

        mBinding = DataBindingUtil.inflate(inflater, R.layout.assisted_item, container, false)
        initalizeview()
        return mBinding!!.root
    }

    private fun initalizeview() {
        // Resolves the quote images embedded in the reason text
        val imgGetter = Html.ImageGetter { source ->
            when (source) {
                "assis_doublequatef.png" -> {
                    // Both quote drawables get the same square bounds from the _15sdp dimension.
                    // Without bounds, a drawable returned to fromHtml would take up no space.
                    val d = resources.getDrawable(R.drawable.assis_doublequatef)
                    d.setBounds(0, 0, resources.getDimension(R.dimen._15sdp).toInt(), resources.getDimension(R.dimen._15sdp).toInt())
                    d
                }
                "assis_doublequateb.png" -> {
                    val d = resources.getDrawable(R.drawable.assis_doublequateb)
                    d.setBounds(0, 0, resources.getDimension(R.dimen._15sdp).toInt(), resources.getDimension(R.dimen._15sdp).toInt())
                    d
                }
                else -> null
            }
        }
        // The src strings must match the getter's cases exactly, since any other source yields
        // null and no image.
        val sourceString = "<img src='assis_doublequatef.png'/> " + data[mposition].reason+" <img src='assis_doublequateb.png'/>"
        val fromHtml = Html.fromHtml(sourceString, imgGetter, null)
        mBinding!!.txtAssisName.text=data[mposition].name
        mBinding!!.txtAssisSlide.text=fromHtml
        val glide = Glide.with(activity!!)
        // Loads the drawable resource with animation disabled and CircleTransform applied, using
        // the activity as context.
        glide.load(data[mposition].assisted_img).apply(RequestOptions().dontAnimate().transform(CircleTransform(activity as Context))).into( mBinding!!.imgAssisSlide)
    }
}
