/*
 * Looks up the child views of one profile list row once, when the holder is created, and keeps
 * them as typed fields. Binding code can then set text, images and click handlers without
 * searching the view tree again. Every lookup runs in a property initializer, so the inflated
 * layout must contain all of these ids with matching view types.
 */
package com.brinora.view.dashboard

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.brinora.R
import com.brinora.helpers.CircleImageView
import com.brinora.helpers.CustomButton
import com.brinora.helpers.CustomTextView

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * If the id is missing the cast of the null result throws, and if the view has a different
     * class the cast throws as well, so construction fails in either case.
     */
    val card_view: CardView = view.findViewById<View>(R.id.card_view) as CardView

    val profileMatriId: CustomTextView = view.findViewById<View>(R.id.profileMatriId) as CustomTextView
    val profileUsername: CustomTextView = view.findViewById<View>(R.id.profileUsername) as CustomTextView
    val profileDesc: CustomTextView = view.findViewById<View>(R.id.profileDesc) as CustomTextView

    val viewed: ImageView = view.findViewById<View>(R.id.viewed) as ImageView

    val profileimg: CircleImageView = view.findViewById<View>(R.id.profileimg) as CircleImageView

    val chatButton: CustomButton = view.findViewById<View>(R.id.chatButton) as CustomButton

    val tvUpgradeTo: CustomTextView = view.findViewById<View>(R.id.tvUpgradeTo) as CustomTextView
    val memberShip: CustomTextView = view.findViewById<View>(R.id.memberShip) as CustomTextView
    val ivlockActivate: ImageView = view.findViewById<View>(R.id.ivlockActivate) as ImageView

    val ivContentPopup: ImageView = view.findViewById<View>(R.id.ivContentPopup) as ImageView

    val shorlist_or_deleteLayout: RelativeLayout =
        view.findViewById<View>(R.id.shorlist_or_deleteLayout) as RelativeLayout
    val shorlist_or_deleteButton: CustomButton =
        view.findViewById<View>(R.id.shorlist_or_deleteButton) as CustomButton

    val chatLayout: RelativeLayout = view.findViewById<View>(R.id.chatLayout) as RelativeLayout

    val send_interestLayout: RelativeLayout =
        view.findViewById<View>(R.id.send_interestLayout) as RelativeLayout
    val send_interestButton: CustomButton =
        view.findViewById<View>(R.id.send_interestButton) as CustomButton

    val tvFeatureProfile: FrameLayout =
        view.findViewById<View>(R.id.tvFeatureProfile) as FrameLayout
    val tvUpgradeNow: CustomTextView = view.findViewById<View>(R.id.tvUpgradeNow) as CustomTextView

    val laylistBorder: LinearLayout = view.findViewById<View>(R.id.laylistBorder) as LinearLayout

    /**
     * These three skip the explicit cast and let the declared property type supply findViewById's
     * type parameter.
     */
    val llMore: LinearLayout = view.findViewById(R.id.llMore)
    val layCommAction: LinearLayout = view.findViewById(R.id.layCommAction)
    val view_div_list: View = view.findViewById(R.id.view_div_list)

}
