/*
 * Shows dashboard profile cards in a RecyclerView, capped at five cards, plus a trailing "more"
 * tile when the list is horizontal and has more than five profiles. onBindViewHolder fills each
 * card from one SearchResultsModel.PROFILE and from session values in Constants, then attaches
 * click handlers for the photo, name, shortlist, interest, upgrade, chat and popup actions. Most
 * handlers first copy listItem into the shared Constants.alllistdata and refresh the `from` label
 * with getFrom, so the screens and service calls they start read the same profile by position. The
 * adapter is also the ShortlistSendinterestDialog.Listener handed to those calls. returnData edits
 * the shared list according to a result code, copies it back into listItem and redraws everything.
 * updateDashBaordList does the same copy-back without any edit.
 */
package com.brinora.view.dashboard

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.brinora.R
import com.brinora.config.Constants
import com.brinora.data.model.SearchResultsModel
import com.brinora.helpers.DashListener
import com.brinora.ui.activities.ChatScreen
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.ui.adapter.SearchProfileAdapter
import com.brinora.ui.fragments.ShortlistSendinterestDialog
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.viewmodel.dashboard.DashboardViewmodel

/**
 * listItem is the caller's own ArrayList, and returnData and updateDashBaordList clear and refill
 * that same object in place. viewType picks the dashboard section and drives labels, button modes
 * and the "more" target. context is nullable, but binding and every handler dereference it, so it
 * must be set. Opening a profile needs it to be a HomeScreenActivity, and showing the follow-up
 * dialog in returnData needs a FragmentActivity.
 */
class DashBoardListingAdapter(val listItem: ArrayList<SearchResultsModel.PROFILE>,
                              val viewType:Int,
                              val isHorizontal:Boolean,
                              val context: Context?,
                              val clickListener: OnItemClickListener,
                              val dashListener: DashListener)
    : RecyclerView.Adapter<ViewHolder>(),
        ShortlistSendinterestDialog.Listener {


    /**
     * Implements the listener callback with an empty body. This adapter reacts to dialog and
     * service results only through returnData.
     */
    override fun slideUpAnimation(up: Boolean, down: Boolean) {
    }

    /**
     * Passed to every CommonServiceCodes call and to the follow-up dialog, so their results come
     * back to returnData on this same adapter instance.
     */
    private var listener:ShortlistSendinterestDialog.Listener = this
    /**
     * Scratch array reused while tinting. It holds the compoundDrawables of whichever TextView was
     * tinted last, in left, top, right, bottom order. So index 0 is the icon placed first in
     * setCompoundDrawablesWithIntrinsicBounds, and index 2 is the one placed third.
     */
    lateinit var drawable: Array<Drawable>
    /**
     * Set only by the shortlist click. returnData reads it for result code 3001 to pre-fill the
     * send-interest dialog with that profile's MATRIID.
     */
    private var currentmatriid: String = ""
    /**
     * Section label used as the source or category in service calls and analytics. getFrom
     * recomputes it from viewType right before each use.
     */
    private var from: String = ""

    /**
     * Caps the rows shown. With 8 profiles, a horizontal list returns 6 (five cards plus the
     * "more" tile at position 5) and a vertical list returns 5. With 3 profiles both return 3, so
     * no "more" tile appears.
     */
    override fun getItemCount(): Int {
        if(isHorizontal){
            return if(listItem.size>5) 6 else listItem.size
        }else{
            return if(listItem.size>5) 5 else listItem.size
        }
    }

    /**
     * Type 1 is the "more" tile and type 0 is a profile card. Position 5 exists only when
     * getItemCount returned 6, which needs a horizontal list with more than five profiles.
     */
    override fun getItemViewType(position: Int): Int {
        if(isHorizontal && position == 5){
            return 1
        }
        return 0
    }


    /**
     * Type 0 binds a full profile card. Valid profiles (PROFILESTATUS "1") get their details and
     * handlers, and any other status is rendered as an unavailable placeholder by the block near
     * the end. Type 1 only wires the "more" tile. Every handler captures the bound position and
     * reads listItem or the shared copy at that index when clicked.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when(holder.itemViewType){
            0->{
                holder.apply {
                    var layoutParams: LinearLayout.LayoutParams? =null
                    // In a horizontal list with two or more profiles, each card gets a fixed width
                    // and a left margin so the next card peeks into view. A single card keeps the
                    // layout's own params.
                    if(isHorizontal){
                        if(listItem.size>1)
                        {
                             layoutParams = LinearLayout.LayoutParams(context!!.resources.getDimension(R.dimen._274sdp).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
                             layoutParams.setMargins(context.resources.getDimension(R.dimen._5sdp).toInt(), 0, 0, 0)
                            card_view.layoutParams = layoutParams
                            card_view.requestLayout()
                        }
                    }

                    // These views are reset on every bind because holders are recycled. The
                    // invalid-profile branch below hides or disables them.
                    profileDesc.maxLines = 2
                    profileDesc.ellipsize = TextUtils.TruncateAt.END
                    layCommAction.visibility = View.VISIBLE
                    view_div_list.visibility = View.VISIBLE
                    profileMatriId.visibility = View.VISIBLE
                    profileUsername.visibility = View.VISIBLE
                    profileimg.isEnabled = true
                    shorlist_or_deleteLayout.isEnabled = true
                    send_interestLayout.isEnabled = true
                    chatLayout.isEnabled = true

                    // Only "1" counts as a valid profile here. Every other status skips this whole
                    // block and is handled by the unavailable-profile block that follows it.
                    if ((listItem[position].PROFILESTATUS.equals("1"))) {

                        profileMatriId.text = listItem[position].MASKEDMATRIID
                        profileUsername.text = listItem[position].NAME
                        // lis gathers the fields for the one-line summary in display order, and
                        // dummyset accumulates the joined text.
                        val lis = ArrayList<String>()
                        val dummyset = StringBuilder()
                        val usernamepos: String = listItem[position].NAME
                        // The description is built only when NAME is non-empty, and is blank otherwise.
                        profileDesc.text = ""
                        if (usernamepos.length > 0) {
                            // When city and state are equal, the state is left out so the place
                            // isn't shown twice. The else-if is the exact opposite test, so one of
                            // the two lists is always built.
                            if (listItem[position].CITY == listItem[position].STATE) {
                                lis.add(listItem[position].AGE)
                                lis.add(listItem[position].HEIGHT)
                                lis.add(listItem[position].CASTE)
                                lis.add(listItem[position].CITY)
                                lis.add(listItem[position].COUNTRY)
                                lis.add(listItem[position].OCCUPATION)
                                lis.add(listItem[position].EDUCATION)
                            } else if (listItem[position].CITY != listItem[position].STATE) {
                                lis.add(listItem[position].AGE)
                                lis.add(listItem[position].HEIGHT)
                                lis.add(listItem[position].CASTE)
                                lis.add(listItem[position].CITY)
                                lis.add(listItem[position].STATE)
                                lis.add(listItem[position].COUNTRY)
                                lis.add(listItem[position].OCCUPATION)
                                lis.add(listItem[position].EDUCATION)
                            }
                            var i = 0
                            val length: Int = lis.size
                            // Empty fields are skipped entirely. Only index 0, the age, gets the "
                            // yrs" suffix. For example, age "27", height "5'4\"", empty caste,
                            // city "Pune", state "Maharashtra" and country "India" build "27 yrs,
                            // 5'4\", Pune, Maharashtra, India, " before the trailing separator
                            // goes to removeLastComma. If the age is empty, no "yrs" text appears
                            // at all.
                            while (i < length) {
                                val value = lis[i]

                                if (value.isNotEmpty()) {
                                    if (i == 0) {
                                        dummyset.append(lis[i]).append(" yrs, ")
                                    } else {
                                        dummyset.append(lis[i]).append(", ")
                                    }
                                }
                                i++
                            }
                            profileDesc.text = CommonUtilities.getInstance().removeLastComma(dummyset.toString())
                        }

                        // The "viewed" marker is hidden on every dashboard card.
                        viewed.visibility = View.GONE
                        // The featured badge follows PROFILEHIGHLIGHTER, and both branches set it
                        // so a recycled card never keeps the badge from its previous profile.
                        if ((listItem[position].PROFILEHIGHLIGHTER == "1")) {
                            tvFeatureProfile.visibility = View.VISIBLE
                        } else {
                            tvFeatureProfile.visibility = View.GONE
                        }
                        listItem[position].PROFILESHORTLISTED.equals("Y")
                        viewed.visibility = View.GONE

                        // The chat icon is set again on every bind before tinting, so the colour
                        // filter applies to this card's fresh drawable and not one left from an
                        // earlier bind.
                        chatButton.setCompoundDrawablesWithIntrinsicBounds(context!!.resources.getDrawable(R.drawable.pay_chat), null, null, null)

                        drawable = chatButton.compoundDrawables
                        // mutate() gives this drawable its own state, so the colour filter doesn't
                        // spread to other views using the same resource. Online shows "Chat Now"
                        // in the accent colour. Offline shows the server's ONLINESTATUS text in
                        // grey. Any other ONLINEFLAG leaves the text as this holder last had it.
                        if (listItem[position].ONLINEFLAG == "1") {
                            drawable[0].mutate().setColorFilter(ContextCompat.getColor(context, R.color.colorAccentNew), PorterDuff.Mode.SRC_ATOP)
                            chatButton.text = "Chat Now"
                        } else if (listItem[position].ONLINEFLAG == "0") {
                            drawable[0].mutate().setColorFilter(ContextCompat.getColor(context, R.color.edit_box_color), PorterDuff.Mode.SRC_ATOP)
                            chatButton.text = listItem[position].ONLINESTATUS
                        }

                        // In the two shortlist-related sections the button becomes "Remove", and
                        // the shortlist click then calls the service in its removal form. Other
                        // sections show the current shortlist state, and the content-popup icon
                        // appears only for profiles not yet shortlisted.
                        if (viewType == DashboardViewmodel.WHOSHORTLISTED_TYPE||viewType == DashboardViewmodel.EISHORTLISTED_TYPE) {
                            shorlist_or_deleteButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_delete_gray), null, null, null)
                            shorlist_or_deleteButton.text = "Remove"
                            shorlist_or_deleteLayout.isEnabled = true
                            send_interestLayout.isEnabled = true
                            ivContentPopup.visibility = View.GONE
                        } else {
                            if (listItem[position].PROFILESHORTLISTED == "Y") {
                                shorlist_or_deleteButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.shortlisted), null, null, null)
                                shorlist_or_deleteButton.text = "Shortlisted"
                                ivContentPopup.visibility = View.GONE
                            } else {
                                shorlist_or_deleteButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.shortlist), null, null, null)
                                shorlist_or_deleteButton.text = "Shortlist"
                                ivContentPopup.visibility = View.VISIBLE
                            }
                        }

                        // The label set here decides what the interest click does later, because
                        // that handler and the upgrade handler compare send_interestButton.text
                        // with "Send Interest" and "View Number". Changing these strings changes
                        // behaviour. A free session with MSGINT "1" alternates the upsell by
                        // position: even positions (0, 2, 4) show "Send Mail" and odd ones show
                        // "View Number". A free session with any other MSGINT shows "Send
                        // Interest".
                        if (Constants.SESSPAIDSTATUS != "1") {
                            if (listItem[position].MSGINT == "1") {
                                if (position % 2 == 0) {
                                    send_interestButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.send_mail), null, null, null)
                                    send_interestButton.compoundDrawablePadding = context.resources.getDimension(R.dimen._2sdp).toInt()
                                    send_interestButton.text = "Send Mail"
                                    // USER_GENDER "1" words the prompt with "her". Any other value
                                    // uses "him".
                                    if (Constants.USER_GENDER.equals("1")) {
                                        tvUpgradeTo.text = "to send her mail directly"
                                    } else {
                                        tvUpgradeTo.text = "to send him mail directly"
                                    }
                                } else {
                                    send_interestButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icn_mobile), null, null, null)
                                    send_interestButton.compoundDrawablePadding = context.resources.getDimension(R.dimen._2sdp).toInt()
                                    drawable = send_interestButton.compoundDrawables
                                    drawable[0].mutate().setColorFilter(ContextCompat.getColor(context, R.color.colorAccentNew), PorterDuff.Mode.SRC_ATOP)
                                    send_interestButton.text = "View Number"
                                    if (Constants.USER_GENDER.equals("1")) {
                                        tvUpgradeTo.text = "to view her number"
                                    } else {
                                        tvUpgradeTo.text = "to view him number"
                                    }
                                }

                            } else {
                                send_interestButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_interest), null, null, null)
                                send_interestButton.text = "Send Interest"
                            }
                        } else if (Constants.SESSPAIDSTATUS == "1") {
                            send_interestButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.send_mail), null, null, null)
                            send_interestButton.compoundDrawablePadding = context.resources.getDimension(R.dimen._2sdp).toInt()
                            send_interestButton.text = "Send Mail"
                        }


                        // The badge shows for paid profiles or PRIVILAGE "10". PRIVILAGE then
                        // picks the text and colour: "0" GOLD, "2" PLATINUM, "3"/"4"/"10"
                        // ASSISTED, "5" DIAMOND, "9" PREMIUM. The same icon is placed on the right
                        // and tinted through index 2 of compoundDrawables.
                        if ((listItem[position].PAIDSTATUS == "1") || (listItem[position].PRIVILAGE == "10")) {
                            memberShip.visibility = View.VISIBLE
                            if (listItem[position].PRIVILAGE == "0") {
                                memberShip.text = "GOLD"
                                memberShip.setTextColor(ContextCompat.getColor(context, R.color.gold_text_new))
                                memberShip.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.gold), null)
                                drawable = memberShip.compoundDrawables
                                drawable[2].mutate().setColorFilter(ContextCompat.getColor(context, R.color.gold_text_new), PorterDuff.Mode.SRC_ATOP)
                            } else if (listItem[position].PRIVILAGE == "2") {
                                memberShip.text = "PLATINUM"
                                memberShip.setTextColor(ContextCompat.getColor(context, R.color.platinum_bg_new))
                                memberShip.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.gold), null)
                                drawable = memberShip.compoundDrawables
                                drawable[2].mutate().setColorFilter(ContextCompat.getColor(context, R.color.platinum_bg_new), PorterDuff.Mode.SRC_ATOP)
                            } else if ((listItem[position].PRIVILAGE == "4") || (listItem[position].PRIVILAGE == "3") || (listItem[position].PRIVILAGE == "10")) {
                                memberShip.text = "ASSISTED"
                                memberShip.setTextColor(ContextCompat.getColor(context, R.color.assisted_bg_new))
                                memberShip.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.gold), null)
                                drawable = memberShip.compoundDrawables
                                drawable[2].mutate().setColorFilter(ContextCompat.getColor(context, R.color.assisted_bg_new), PorterDuff.Mode.SRC_ATOP)

                            } else if (listItem[position].PRIVILAGE == "5") {
                                memberShip.text = "DIAMOND"
                                memberShip.setTextColor(ContextCompat.getColor(context, R.color.diamond_bg_new))
                                memberShip.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.gold), null)
                                drawable = memberShip.compoundDrawables
                                drawable[2].mutate().setColorFilter(ContextCompat.getColor(context, R.color.diamond_bg_new), PorterDuff.Mode.SRC_ATOP)
                            } else if (listItem[position].PRIVILAGE == "9") {
                                memberShip.text = "PREMIUM"
                                memberShip.setTextColor(ContextCompat.getColor(context, R.color.premimum_bg_new))
                                memberShip.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.gold), null)
                                drawable = memberShip.compoundDrawables
                                drawable[2].mutate().setColorFilter(ContextCompat.getColor(context, R.color.premimum_bg_new), PorterDuff.Mode.SRC_ATOP)
                            }
                        } else {
                            memberShip.visibility = View.GONE
                        }

                        //profile image
                        try {
                            // The placeholder image depends on the viewer's USER_GENDER. Values
                            // other than "1" or "2" load nothing, and the ImageView keeps whatever
                            // it showed for its previous profile. Load errors are printed and
                            // don't interrupt binding.
                            if (Constants.USER_GENDER.equals("1")) {
                                CommonUtilities.getInstance().loadGlideImage(context,
                                        listItem[position].THUMBNAME,
                                        profileimg,
                                        -1,
                                        R.drawable.add_photo_female,
                                        3,
                                        false,
                                        true)
                            } else if (Constants.USER_GENDER.equals("2")) {
                                //Male Image
                                CommonUtilities.getInstance().loadGlideImage(context,
                                        listItem[position].THUMBNAME,
                                        profileimg,
                                        -1,
                                        R.drawable.add_photo_male,
                                        3,
                                        false,
                                        true)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // The photo click copies the visible list into Constants.alllistdata and
                        // hands the card position to profileImageListOrGrid, which reads the
                        // shared list at that index. Both branches make the same call. Only a
                        // photo with PHOTOSTATUS "1" that isn't protected also sets
                        // IS_DASH_REFRESH.
                        profileimg.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                try {
                                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                        if ((Constants.alllistdata != null) && (Constants.alllistdata.size > 0)) {
                                            // The old shared list is emptied before being replaced
                                            // by a copy. Any other code still holding that old
                                            // list object sees it empty afterwards. The copy
                                            // constructor is shallow, so edits to a PROFILE in the
                                            // shared list also change the same object in listItem.
                                            Constants.alllistdata.clear()
                                        }
                                        Constants.alllistdata = ArrayList<SearchResultsModel.PROFILE>(listItem)
                                        if (Constants.alllistdata[position].PHOTOSTATUS == "1" && Constants.alllistdata[position].PHOTOPROTECTED == "N") {
                                            Constants.IS_DASH_REFRESH = true
                                            CommonServiceCodes.getInstance().profileImageListOrGrid(context,
                                                    position,
                                                    "All",
                                                    (context.resources.getString(R.string.category_dashboard) + " - "))

                                        } else {
                                            CommonServiceCodes.getInstance().profileImageListOrGrid(context,
                                                    position,
                                                    "All",
                                                    (context.resources.getString(R.string.category_dashboard) + " - "))

                                        }

                                    } else {
                                        CommonUtilities.getInstance().displayToastMessage(context.resources.getString(R.string.network_msg), context)
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                        // ISMASK "0" opens the full profile. A masked profile logs a promotion
                        // event and shows the promo popup instead. With no network nothing
                        // happens, unlike the photo click, which shows a toast.
                        profileUsername.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                try {


                                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                        if (listItem[position].ISMASK == "0") {
                                            gotoViewProfile(position)
                                        } else {
                                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                                                    context, context.resources.getString(R.string.category_Dvm_promotion),
                                                    context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(R.string.category_Latest_Matches),
                                                    context.resources.getString(R.string.dvm_lebel_lock_icon), 1
                                            )
                                            CommonUtilities.getInstance().showPromoPopup(context, context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(R.string.category_Latest_Matches))
                                        }
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }


                            }
                        })
                        // Same rules as the name click, so the masked ID and the name behave the
                        // same when tapped.
                        profileMatriId.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                try {


                                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                        if (listItem != null && listItem[position].ISMASK == "0") {
                                            gotoViewProfile(position)
                                        } else {
                                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                                                    context, context.resources.getString(R.string.category_Dvm_promotion),
                                                    context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(R.string.category_Latest_Matches),
                                                    context.resources.getString(R.string.dvm_lebel_lock_icon), 1
                                            )
                                            CommonUtilities.getInstance().showPromoPopup(context, context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(R.string.category_Latest_Matches))
                                        }
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }


                            }
                        })

                        // The lock icon always leads to the promotion popup when online, whatever
                        // the profile's mask state.
                        ivlockActivate.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                try {
                                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                                                context, context.resources.getString(R.string.category_Dvm_promotion),
                                                context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(R.string.category_Latest_Matches),
                                                context.resources.getString(R.string.dvm_lebel_lock_icon), 1
                                        )
                                        CommonUtilities.getInstance().showPromoPopup(context, context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(R.string.category_Latest_Matches))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        })

                        // Records this profile's MATRIID for returnData's 3001 follow-up, then
                        // calls the shortlist service. The shortlist sections pass "dash_revamp"
                        // with the "SP" operation and log a removal event. Other sections pass
                        // "dash" and use `from` for both the operation and the source. The
                        // progress dialog shown after the call is closed by returnData.
                        shorlist_or_deleteLayout.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                try {
                                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                        if ((Constants.alllistdata != null) && (Constants.alllistdata.size > 0)) {
                                            Constants.alllistdata.clear()
                                        }
                                        Constants.alllistdata = ArrayList<SearchResultsModel.PROFILE>(listItem)
                                        currentmatriid = Constants.alllistdata[position].MATRIID
                                        getFrom()

                                        if (viewType == DashboardViewmodel.WHOSHORTLISTED_TYPE||viewType == DashboardViewmodel.EISHORTLISTED_TYPE) {
                                            CommonServiceCodes.getInstance().shortlistListOrGrid(null,
                                                    "dash_revamp",
                                                    listener,
                                                    context,
                                                    position,
                                                    "SP",
                                                    Constants.alllistdata[position].MATRIID,
                                                    from
                                            )
                                            CommonUtilities.getInstance().showProgressDialog(context, context.resources.getString(R.string.loading_msg))
                                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getString(R.string.Dashboard_who_shorlisted_remove),
                                                    context.getString(R.string.Dashboard_who_shorlisted), context.getString(R.string.Dashboard_who_shorlisted_remove), 1)
                                        } else {
                                            CommonServiceCodes.getInstance().shortlistListOrGrid(null,
                                                    "dash",
                                                    listener,
                                                    context,
                                                    position,
                                                    from,
                                                    Constants.alllistdata[position].MATRIID,
                                                    from
                                            )
                                            CommonUtilities.getInstance().showProgressDialog(context, context.resources.getString(R.string.loading_msg))
                                        }

                                    } else {
                                        // Offline, the shared double-click guard in
                                        // SearchProfileAdapter is released so the user can tap
                                        // again once the network returns.
                                        if (SearchProfileAdapter.btnDoubleClickFlag){
                                            SearchProfileAdapter.btnDoubleClickFlag = false
                                        }
                                        CommonUtilities.getInstance().displayToastMessage(context.resources.getString(R.string.network_msg), context)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }

                        })
                        // Stores the position on the view. Only send_interestLayout's tag is read
                        // back, by its own click handler.
                        shorlist_or_deleteLayout.tag = (position)
                        // The action depends first on the session's paid state and then, for free
                        // sessions, on the button label chosen during binding. So the click always
                        // follows what the card currently shows.
                        send_interestLayout.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                try {
                                    var actionlabel = ""
                                    getFrom()
                                    if (Constants.SESSPAIDSTATUS != "1") {
                                        if (listItem != null) {
                                            if ((Constants.alllistdata != null) && (Constants.alllistdata.size > 0)) {
                                                Constants.alllistdata.clear()
                                            }
                                            Constants.alllistdata = ArrayList<SearchResultsModel.PROFILE>(listItem)
                                            // "Send Interest" sends an interest through the
                                            // service. The label and message id tell it how the
                                            // action was started.
                                            if (send_interestButton.text.equals("Send Interest")) {

                                                var type = from
                                                var msgids = context.resources.getString(R.string.action_click)

                                                // The tag is this card's position, set just below
                                                // this handler. The express-assisted label is used
                                                // only for the card at position 0, and only when its
                                                // PRIVILAGE is "4", "3" or "10". Every other card
                                                // gets the extended send-interest label.
                                                if (((v!!.tag.toString()).toInt() == 0) && ((Constants.alllistdata[position].PRIVILAGE == ("4")) || (Constants.alllistdata[(v!!.tag.toString()).toInt()].PRIVILAGE == ("3")) || (Constants.alllistdata[position].PRIVILAGE == ("10")))) {
                                                    actionlabel = context.resources.getString(R.string.label_Send_Express_Assisted)
                                                } else {
                                                    actionlabel = context.resources.getString(R.string.label_Extended_Send_Intrest)
                                                }
                                                CommonServiceCodes.getInstance().sendinterestListOrGrid(v!!, "new_home", context, position, Constants.alllistdata[position].THUMBNAME, from, Constants.alllistdata[position].MATRIID, listener, type, msgids, actionlabel, "","")

                                            } else if (send_interestButton.text.equals("View Number")) {
                                                var message = "Become a premium member & contact " + Constants.alllistdata[position].NAME + " directly"
                                                CommonServiceCodes.getInstance().showContexualPaymentPromo(context,
                                                        message,
                                                        Constants.alllistdata[position].THUMBNAME,
                                                        null,
                                                        context.resources.getString(R.string.interests),
                                                        from,
                                                        context.resources.getString(R.string.label_contexual_promo) + " - " + context.resources.getString(R.string.label_view_number)
                                                )
                                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                                        context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(R.string.category_Latest_Matches),
                                                        context.resources.getString(R.string.action_click),
                                                        context.resources.getString(R.string.label_contexual_promo) + " - " + context.resources.getString(R.string.label_view_number), 1)

                                            } else {
                                                var message = "Become a premium member & contact " + Constants.alllistdata[position].NAME + " directly"
                                                CommonServiceCodes.getInstance().showContexualPaymentPromo(context,
                                                        message,
                                                        Constants.alllistdata[position].THUMBNAME,
                                                        null,
                                                        context.resources.getString(R.string.interest_send_already),
                                                        from,
                                                        context.resources.getString(R.string.label_contexual_promo) + " - " + context.resources.getString(R.string.label_Send_Mail)
                                                )
                                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                                        from,
                                                        context.resources.getString(R.string.action_click),
                                                        context.resources.getString(R.string.label_contexual_promo) + " - " + context.resources.getString(R.string.label_Send_Mail), 1)
                                            }

                                        }
                                    } else if (Constants.SESSPAIDSTATUS == "1") {
                                        if (listItem != null) {
                                            if ((Constants.alllistdata != null) && (Constants.alllistdata.size > 0)) {
                                                Constants.alllistdata.clear()
                                            }
                                            Constants.alllistdata = ArrayList<SearchResultsModel.PROFILE>(listItem)
                                            // This marks MSGINT "1" on the shared-list entry at
                                            // Constants.selected_list_item_position, not at this
                                            // card's position. Because the copy is shallow, the
                                            // same PROFILE object in listItem changes too. An
                                            // index outside the list throws, and the catch below
                                            // swallows it before the mail call runs.
                                            Constants.alllistdata[Constants.selected_list_item_position].MSGINT = "1"
                                            // Position 0 with PRIVILAGE "4", "3" or "10" gets the
                                            // "sendinterest~" plus express-assisted label action
                                            // string. All other cards get plain "sendinterest".
                                            if (((v!!.tag.toString()).toInt() == 0) && ((Constants.alllistdata[position].PRIVILAGE.equals(("4"), ignoreCase = true)) || (Constants.alllistdata[position].PRIVILAGE == ("3")) || (Constants.alllistdata[position].PRIVILAGE.equals(("10"), ignoreCase = true)))) {
                                                CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, Constants.alllistdata[position].MATRIID, "paidmember", "sendinterest~" + context.resources.getString(R.string.label_Send_Express_Assisted), from, "",
                                                        Constants.alllistdata[position].NAME,
                                                        Constants.alllistdata[position].THUMBNAME
                                                )
                                            } else {
                                                CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, Constants.alllistdata[position].MATRIID, "paidmember", "sendinterest", from, "",
                                                        Constants.alllistdata[position].NAME,
                                                        Constants.alllistdata[position].THUMBNAME
                                                )
                                            }

                                        }
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        })
                        // Read back as v.tag by the interest click handler above to test for
                        // position 0.
                        send_interestLayout.tag = (position)

                        // Runs without a network check. A "View Number" card opens the send-mail
                        // promo. Any other label opens an "Interest already sent" promo worded by
                        // USER_GENDER.
                        tvUpgradeNow.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {

                                if (listItem != null) {
                                    getFrom()
                                    if ((Constants.alllistdata != null) && (Constants.alllistdata.size > 0)) {
                                        Constants.alllistdata.clear()
                                    }
                                    Constants.alllistdata = ArrayList<SearchResultsModel.PROFILE>(listItem)
                                    if (send_interestButton.text.equals("View Number")) {
                                        var message = "Become a premium member & contact " + Constants.alllistdata[position].NAME + " directly"
                                        CommonServiceCodes.getInstance().showContexualPaymentPromo(context,
                                                message,
                                                Constants.alllistdata[position].THUMBNAME,
                                                null,
                                                context.resources.getString(R.string.interests),
                                                from,
                                                context.resources.getString(R.string.label_contexual_promo) + " - " + context.resources.getString(R.string.label_Send_Mail)
                                        )
                                    } else {
                                        var message = ""
                                        message = if (Constants.USER_GENDER.equals("1")) {
                                            "Interest already sent. Become a premium member & contact " + "her directly"
                                        } else {
                                            "Interest already sent. Become a premium member & contact " + "him directly"
                                        }

                                        CommonServiceCodes.getInstance().showContexualPaymentPromo(context,
                                                message,
                                                Constants.alllistdata[position].THUMBNAME,
                                                null,
                                                context.resources.getString(R.string.interest_send_already),
                                                from,
                                                context.resources.getString(R.string.label_contexual_promo) + " - " + context.resources.getString(R.string.label_Send_Express_Interest)
                                        )

                                    }


                                }

                            }
                        })

                        // Unmasked profiles go through the chat flow. Masked ones log a promotion
                        // event and show the chat promo popup. ChatStatus 1 and 2 show a blocking
                        // alert, and only 0 continues, so any other value does nothing.
                        chatLayout.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                if (listItem != null) {
                                    getFrom()
                                    if (Constants.alllistdata != null && Constants.alllistdata.size > 0) {
                                        Constants.alllistdata.clear()
                                    }
                                    Constants.alllistdata = ArrayList<SearchResultsModel.PROFILE>(listItem)
                                    if (Constants.alllistdata[position].ISMASK == "0") {
                                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                            if (Constants.ChatStatus == 1) {
                                                ChatScreen.getInstance().showAppUpgradeAlert(context, context.resources.getString(R.string.chat_under_maintainance), false)
                                            } else if (Constants.ChatStatus == 2) {
                                                ChatScreen.getInstance().showAppUpgradeAlert(context, context.resources.getString(R.string.chat_off), false)

                                            } else if (Constants.ChatStatus == 0) {
                                                // Online profiles open ChatScreen. If a socket
                                                // exists but is disconnected, the online-activity
                                                // task is started first. FLAG_ACTIVITY_NEW_TASK lets
                                                // startActivity work even when context isn't an
                                                // Activity.
                                                if (Constants.alllistdata[position].ONLINEFLAG.equals("1", ignoreCase = true)) {
                                                    if (Constants.mSocket != null) {
                                                        if (!Constants.mSocket!!.connected()) {
                                                            ChatScreen.getInstance().enableOnlineActivityTask()
                                                        }
                                                    }
                                                    context.startActivity(
                                                            Intent(context, ChatScreen::class.java)
                                                                    .putExtra("OppMatriid", Constants.alllistdata[position].MATRIID)
                                                                    .putExtra("UserName", Constants.alllistdata[position].NAME)
                                                                    .putExtra("UserImage", Constants.alllistdata[position].THUMBNAME)
                                                                    .putExtra("PaidStatus", Constants.alllistdata[position].PAIDSTATUS)
                                                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    )
                                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                                                            context,
                                                            from,
                                                            context.getString(R.string.Chat_Now),
                                                            context.getString(R.string.Chat_Now), 1
                                                    )
                                                } else {
                                                    // Offline profiles show a toast to paid sessions and
                                                    // a payment promo to free ones. For USER_GENDER
                                                    // other than "1" or "2" the promo message stays
                                                    // empty.
                                                    if (Constants.SESSPAIDSTATUS == "1") {
                                                        CommonUtilities.getInstance().displayToastMessageCenter(context.resources.getString(R.string.member_logout), context)
                                                    } else {
                                                        var message = ""
                                                        if (Constants.USER_GENDER.equals("1"))
                                                            message = Constants.alllistdata[position].NAME + " is currently offline. Become a premium member & contact " + "her directly"
                                                        else if (Constants.USER_GENDER.equals("2", ignoreCase = true)) {
                                                            message = Constants.alllistdata[position].NAME + " is currently offline. Become a premium member & contact " + "him directly"
                                                        }
                                                        CommonServiceCodes.getInstance().showContexualPaymentPromo(
                                                                context,
                                                                message,
                                                                Constants.alllistdata[position].THUMBNAME,
                                                                null,
                                                                "ALL",
                                                                context?.resources?.getString(
                                                                        R.string.category_dashboard
                                                                )
                                                                        .plus(" - ")
                                                                        .plus(context.resources.getString(R.string.category_List_View)), context?.resources?.getString(
                                                                R.string.label_contexual_promo) +
                                                                " - " + context?.resources?.getString(
                                                                R.string.Chat_Now
                                                        )
                                                        )
                                                    }
                                                }
                                            }
                                        } else {
                                            CommonUtilities.getInstance().displayToastMessage(context.resources.getString(R.string.network_msg), context)
                                        }
                                    } else {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                                context.resources.getString(R.string.category_Dvm_promotion),
                                                from,
                                                context.resources.getString(R.string.label_Chat_button), 1
                                        )
                                        CommonUtilities.getInstance().showChatPromoPopup(context, context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(R.string.category_Latest_Matches))

                                    }


                                }
                            }
                        })


                        // Opens the content popup for this profile. The shared list is refreshed
                        // first so the popup's later result can be applied by position. The number
                        // 109 passed here is also a result code that returnData handles by
                        // removing the row at the position it receives.
                        ivContentPopup.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                if (listItem != null) {
                                    if ((Constants.alllistdata != null) && (Constants.alllistdata.size > 0)) {
                                        Constants.alllistdata.clear()
                                    }
                                    Constants.alllistdata = ArrayList<SearchResultsModel.PROFILE>(listItem)
                                    getFrom()

                                    CommonServiceCodes.getInstance().showContentPopUp(
                                            listener,
                                            v,
                                            context,
                                            Constants.alllistdata[position].MATRIID,
                                            Constants.alllistdata[position].MASKEDMATRIID,
                                            position,
                                            109,
                                            "dashboardRevamp",
                                            from, "", "", true
                                    )
                                }
                            }
                        })

                        // Tapping the card border opens the full profile. The unavailable-profile
                        // block clears this listener, so a recycled card can't open a profile it
                        // no longer shows.
                        laylistBorder.setOnClickListener {
                            gotoViewProfile(position)
                        }
                    }
                    // Placeholder rendering for any status other than "1". The action row and
                    // identity fields are hidden, and the interactive views are disabled rather
                    // than having their listeners removed. The description explains why the
                    // profile is unavailable. The next valid bind turns everything back on through
                    // the resets at the top of this branch.
                    if (!listItem.get(position).PROFILESTATUS.equals("1")) {
                        //on screen view for invalid profile
                        view_div_list.visibility = View.INVISIBLE
                        layCommAction.visibility = View.INVISIBLE

                        profileMatriId.visibility = View.GONE
                        profileUsername.visibility = View.GONE
                        viewed.visibility = View.GONE
                        ivContentPopup.visibility = View.GONE

                        memberShip.visibility = View.GONE
                        profileDesc.visibility = View.VISIBLE
                        profileimg.visibility = View.VISIBLE
                        ivlockActivate.visibility = View.GONE
                        profileimg.isEnabled = false
                        shorlist_or_deleteLayout.isEnabled = false
                        send_interestLayout.isEnabled = false
                        chatLayout.isEnabled = false
                        laylistBorder.setOnClickListener(null)
                        // Sets a generic placeholder photo by viewer gender, because no image is
                        // loaded for unavailable profiles.
                        if (Constants.USER_GENDER.equals("1")) {
                            profileimg.setImageResource(R.drawable.add_photo_female)
                        } else if (Constants.USER_GENDER.equals("2")) {
                            profileimg.setImageResource(R.drawable.add_photo_male)
                        }

                        // "2" shows the hidden-profile message and "MNV" the verification-hold
                        // message. Any other non-"1" status is reported as deleted or unavailable.
                        if (listItem.get(position).PROFILESTATUS.equals("2")) {
                            profileDesc.text = "The profile " + listItem.get(position).MASKEDMATRIID + " is in hidden."

                        } else if (listItem.get(position).PROFILESTATUS.equals("MNV")) {
                            profileDesc.text = "Due to some verification issues, " + listItem.get(position).MASKEDMATRIID + " has temporarily been put on hold."

                        } else {
                            profileDesc.text = "The profile " + listItem.get(position).MASKEDMATRIID + " is deleted or currently unavailable."

                        }
                    }
                }

            }
            // The "more" tile sends a section-specific code to dashListener.cardClicked. The two
            // shortlist sections share one code. Sections without a mapping only show a toast.
            1 -> {
                holder.apply {
                    llMore.setOnClickListener {
                        when(viewType){
                            DashboardViewmodel.EISHORTLISTED_TYPE, DashboardViewmodel.WHOSHORTLISTED_TYPE ->{
                                dashListener.cardClicked(12,"")
                            }
                            DashboardViewmodel.COMPATIBLE_TYPE ->{
                                dashListener.cardClicked(13,"")
                            }
                            DashboardViewmodel.WHOVIEWEDME_TYPE ->{
                                dashListener.cardClicked(2,"")
                            }
                            DashboardViewmodel.JUSTJOINED_TYPE -> {
                                dashListener.cardClicked(3,"")
                            }
                            else->{
                                Toast.makeText(context,"Move To Matches",Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Maps viewType to the dashboard section label used as source and analytics category. Both
     * shortlist-related types share one label, and unknown types fall back to "All". It needs a
     * non-null context.
     */
    private fun getFrom() {
        from = if (viewType == DashboardViewmodel.EISHORTLISTED_TYPE || viewType == DashboardViewmodel.WHOSHORTLISTED_TYPE) {
            context!!.getString(R.string.Dashboard_who_shorlisted)
        } else if (viewType == DashboardViewmodel.COMPATIBLE_TYPE) {
            context!!.getString(R.string.Dashboard_compatible)

        }else if (viewType == DashboardViewmodel.WHOVIEWEDME_TYPE) {
            context!!.getString(R.string.Dashboard_Viewed_profile)

        }else if (viewType == DashboardViewmodel.JUSTJOINED_TYPE) {
            context!!.getString(R.string.Dashboard_just_joined)

        }else if (viewType == DashboardViewmodel.PREMIUM_TYPE) {
            context!!.getString(R.string.Dashboard_premimum)

        }else if (viewType == DashboardViewmodel.HANDPICKED_TYPE) {
            context!!.getString(R.string.Dashboard_handpicked)

        }else {
            "All"
        }
    }
    /**
     * Only valid profiles open, and only with network. The analytics event is sent before the
     * status check, so it is logged even for unavailable profiles. The shared list is refreshed so
     * ViewProfileActivity can find the profile by its "selecteditem" index. The activity is
     * started through HomeScreenActivity with request code 105. A context of any other type throws
     * a ClassCastException, which the inner catch prints.
     */
    private fun gotoViewProfile(position:Int) {
        try {

            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                getFrom()
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, from,
                        context!!.resources.getString(R.string.action_click),
                        "${from} - ${context.resources.getString(R.string.label_View_Profile)}", 1)
                try {
                    if (listItem != null && (listItem[position].PROFILESTATUS.equals("1"))) {
                        if (Constants.alllistdata != null && (Constants.alllistdata.size > 0)) {
                            Constants.alllistdata.clear()
                        }
                        Constants.alllistdata = ArrayList<SearchResultsModel.PROFILE>(listItem)
                        val viewProfileIntent = Intent(context, ViewProfileActivity::class.java)
                        viewProfileIntent.putExtra("selecteditem", position)
                        viewProfileIntent.putExtra("from", "listorgrid")
                        (context as HomeScreenActivity).startActivityForResult(viewProfileIntent, 105)

                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.network_msg), context)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receives result codes from the shortlist, interest, mail and popup flows. It always closes
     * the progress dialog first, and result code 0 changes nothing. Other codes edit the shared
     * list, then listItem is replaced by the shared list and fully redrawn. Example: in a
     * horizontal shortlist section with 7 profiles, code 907 at selected position 2 leaves 6
     * profiles, so getItemCount still returns 6 (five cards and the "more" tile).
     */
    override fun returnData(resultcode: Int, positions: Int) {
        try {
            CommonUtilities.getInstance().cancelProgressDialog(context)
            if (resultcode != 0) {


                // The edits run only when the selected position falls inside the shared list. When
                // it doesn't, the copy-back below still runs, so the display resyncs with whatever
                // the shared list holds.
                if (Constants.alllistdata != null && Constants.selected_list_item_position < Constants.alllistdata.size) {
                    if (Constants.alllistdata != null && Constants.alllistdata[Constants.selected_list_item_position] != null) {
                        // 3000 clears the shortlist flag. 900 resets MSGINT to "0". 3001 sets
                        // MSGINT "1" and opens the send-interest dialog for currentmatriid, with
                        // this adapter as its listener so its result loops back here. 907 removes
                        // the selected row, but only in shortlist sections. 109 removes the row at
                        // the positions argument instead of the selected position.
                        if (resultcode == 3000) {
                            if ((Constants.alllistdata != null) && (Constants.alllistdata.size > 0)) {
                                Constants.alllistdata[Constants.selected_list_item_position].PROFILESHORTLISTED = "N"
                            }
                        } else if (resultcode == 900) {
                            Constants.alllistdata[Constants.selected_list_item_position].MSGINT = "0"
                        } else if (resultcode == 3001) {

                            Constants.alllistdata[Constants.selected_list_item_position].MSGINT = "1"
                            val shortlistSendinterestDialog = ShortlistSendinterestDialog()
                            shortlistSendinterestDialog.listener = listener
                            val bundle = Bundle()
                            bundle.putString("shortlistmatriid", currentmatriid)
                            bundle.putString("shortlistoperation", "sendinterest")
                            bundle.putString("msgids", Constants.SEND_INTEREST_MESSAGE_ID)
                            // Showing the dialog needs a FragmentActivity's fragment manager. Any
                            // other context type throws, and the outer catch swallows it.
                            val fm = (context as FragmentActivity).supportFragmentManager
                            shortlistSendinterestDialog.arguments = bundle
                            shortlistSendinterestDialog.show(fm, "sendinterest")

                        } else if (resultcode == 907 && (viewType == DashboardViewmodel.EISHORTLISTED_TYPE || viewType == DashboardViewmodel.WHOSHORTLISTED_TYPE)) {
                            Constants.alllistdata.removeAt(Constants.selected_list_item_position)
                        } else if (resultcode == 109) {
                            Constants.alllistdata.removeAt(positions)
                        }
                        // Every nonzero code except 902 sets isInboxActionDone once an edit branch
                        // was reached.
                        if (context != null && resultcode != 902) {
                            Constants.isInboxActionDone = true
                        }
                    }
                }
                // Copies the shared list back into the adapter's own list object, so the display
                // shows the edits and removals made above.
                if (listItem.size > 0) {
                    listItem.clear()
                }
                listItem.addAll(Constants.alllistdata)
                notifyDataSetChanged()

            }

        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Type 1, which getItemViewType returns only for the horizontal "more" position, inflates the
     * view-more tile. Every other type inflates the profile card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        return if(type!=1){
            ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_profile_list_item, parent, false))
        }else{
            ViewHolder(LayoutInflater.from(context).inflate(R.layout.viewmore_list, parent, false))
        }

    }

    /**
     * Replaces the adapter's list with the current contents of Constants.alllistdata and redraws
     * every row. getItemCount then caps how many of those rows are shown.
     */
    fun updateDashBaordList() {
        if ((listItem != null) && (listItem.size > 0)) {
            listItem.clear()
        }
        listItem.addAll(Constants.alllistdata)
        notifyDataSetChanged()
    }
}
