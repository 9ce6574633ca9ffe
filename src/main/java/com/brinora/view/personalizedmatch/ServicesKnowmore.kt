/*
 * Shows a detail screen for one service page, whose index arrives in the "Page" intent extra and
 * picks both the toolbar title and the screen content. The layout is bound to a
 * PersonalizedMatchViewModel that reports button clicks back through SubscribeAction and
 * KnowMoreAction. The title is read from ServicesPagerAdapter.TITLES, which is filled only when a
 * ServicesPagerAdapter is constructed, so that adapter must exist before this screen opens.
 * showCommonData records the page in position, and SubscribeAction later uses it to choose which
 * interest codes to send before moving ServiceActivity's pager and closing.
 */
package com.brinora.view.personalizedmatch

import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.databinding.FragmentServicesKnowmoreBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.viewmodel.personalizedmatch.PersonalizedMatchViewModel

class ServicesKnowmore : BaseScreenActivity(), PersonalizedMatchViewModel.ClickCallBack {
    /**
     * Assigned in showCommonData before it is handed to the binding; the binding's click handlers
     * reach this activity through it.
     */
    private lateinit var personalizedMatchViewModel: PersonalizedMatchViewModel
    /**
     * Only ever 0 or 2: it keeps its default unless the page is 2, and SubscribeAction branches on
     * it.
     */
    var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs inside the try, so an exception from it or from showCommonData lands
        // in the catch below, which only reads the message.
        try {
            super.onCreate(savedInstanceState)
            val i = intent
            // A missing extra gives page 0.
            showCommonData(i.getIntExtra("Page", 0))

        } catch (e: Exception) {
            e.message
        }
    }

    private fun showCommonData(page: Int) {
        try {
            // The layout must be set here, before findViewById(R.id.toolbar) below can find the
            // toolbar.
            val mBinding: FragmentServicesKnowmoreBinding = DataBindingUtil.setContentView(this, R.layout.fragment_services_knowmore)
            personalizedMatchViewModel = PersonalizedMatchViewModel(this)
            // Registering the callback is what routes the view model's click events to
            // SubscribeAction and KnowMoreAction.
            personalizedMatchViewModel.setPersonalizedMatchcallback(this)
            mBinding.setViewModel(personalizedMatchViewModel)
            setSupportActionBar(findViewById(R.id.toolbar))
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar?.setDisplayHomeAsUpEnabled(true)
                actionBar?.setDisplayShowHomeEnabled(true)
                // TITLES is indexed directly by page, so page must be a valid index into the array
                // set by ServicesPagerAdapter.
                supportActionBar?.title =  ServicesPagerAdapter.TITLES!![page]
            }
            // The font is loaded from assets on each call; BOLD is applied as a style over this
            // light face for the headings.
            val typeFace = Typeface.createFromAsset(assets, "fonts/Montserrat-Light.otf")
            mBinding.tvHead1.setTypeface(typeFace, Typeface.BOLD)
            mBinding.tvHead2.setTypeface(typeFace)
            mBinding.tvChildHead1.setTypeface(typeFace, Typeface.BOLD)
            mBinding.tvChildHead2.setTypeface(typeFace, Typeface.BOLD)
            mBinding.tvChildHead3.setTypeface(typeFace, Typeface.BOLD)
            mBinding.tvChildHead4.setTypeface(typeFace, Typeface.BOLD)
            mBinding.tvChildDesc1.setTypeface(typeFace)
            mBinding.tvChildDesc2.setTypeface(typeFace)
            mBinding.tvChildDesc3.setTypeface(typeFace)
            mBinding.tvChildDesc4.setTypeface(typeFace)
            mBinding.btnGetTouch.setBackgroundResource(R.drawable.rounded_btn_services)
            // Page 0 keeps the layout's texts and images and only shows the divider line. Page 2
            // replaces all four images, every heading and description, the button label and the
            // header colour, and hides the line. Any other page keeps the layout defaults and
            // leaves the line's visibility alone.
            if (page == 0) {
                mBinding.ivImageLine.setVisibility(View.VISIBLE)
            } else if (page == 2) {
                mBinding.ivChild1.setImageResource(R.drawable.img_responsibility)
                mBinding.ivChild2.setImageResource(R.drawable.img_search)
                mBinding.ivChild3.setImageResource(R.drawable.img_communication)
                mBinding.ivChild4.setImageResource(R.drawable.img_prospects)
                mBinding.tvHead1.setText(resources.getString(R.string.tvHead1))
                mBinding.tvHead2.setText(resources.getString(R.string.tvHead2))
                mBinding.tvChildHead1.setText(resources.getString(R.string.tvChildHead1))
                mBinding.tvChildHead2.setText(resources.getString(R.string.tvChildHead2))
                mBinding.tvChildHead3.setText(resources.getString(R.string.tvChildHead3))
                mBinding.tvChildHead4.setText(resources.getString(R.string.tvChildHead4))
                mBinding.tvChildDesc1.setText(resources.getString(R.string.tvChildDesc1))
                mBinding.tvChildDesc2.setText(resources.getString(R.string.tvChildDesc2))
                mBinding.tvChildDesc3.setText(resources.getString(R.string.tvChildDesc3))
                mBinding.tvChildDesc4.setText(resources.getString(R.string.tvChildDesc4))
                mBinding.ivImageLine.setVisibility(View.GONE)
                mBinding.btnGetTouch.setText(resources.getString(R.string.i_am_intersted))
                mBinding.layHead.setBackgroundColor(resources.getColor(R.color.assisted_services_bg))
                // Set only here, so SubscribeAction sends the page-2 codes.
                position = page
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * The toolbar's up arrow (android.R.id.home) goes through onBackPressed, so it behaves like
     * the back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only finishes the activity; the superclass back handling is not called.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Each position sends its own interest codes: position 0, which every page but 2 keeps, sends
     * ("2", "61") and position 2 sends ("1", "171"). The pager then moves to the page shown.
     */
    override fun SubscribeAction() {
        if (position == 0) {
            CommonBrandsFragment.EliteInterest = true
            CommonServiceCodes.getInstance().getBrandServiceInterest("2", "61", this@ServicesKnowmore)
        } else if (position == 2) {
            CommonServiceCodes.getInstance().getBrandServiceInterest("1", "171", this@ServicesKnowmore)
        }
        // The pager is read from the intent extra, not from position. Page 1, for example, sends
        // no interest codes but still moves the pager to item 1. The safe call skips this when
        // ServiceActivity.pager is null.
        ServiceActivity.pager?.setCurrentItem(intent.getIntExtra("Page", 0))
        finish()
    }

    /**
     * Has no effect on this screen.
     */
    override fun KnowMoreAction() {

    }
}
