/*
 * Shows dashboard communication profiles in a RecyclerView. It draws up to five profile cards and,
 * in horizontal mode, adds a "more" tile at index 5. Before acting, each card's click handlers
 * copy the adapter's list into the shared Constants.communicationList, so the screens, dialogs and
 * callbacks they trigger can look up the same entry by adapter position. A send-reminder click
 * enqueues a Retrofit request tagged 305. Its answer comes back through onReceiveResult or
 * onReceiveError, which close the progress dialog and then show an UndoDialog or a toast. In the
 * other direction, returnData and updateDashBaordList refill listItem from
 * Constants.communicationList and redraw every row.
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

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.brinora.R
import com.brinora.config.Constants
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommunicationModel
import com.brinora.data.model.EI_PM_OperationModel
import com.brinora.helpers.DashListener
import com.brinora.ui.activities.ChatScreen
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.ui.fragments.ShortlistSendinterestDialog
import com.brinora.ui.fragments.UndoDialog
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.viewmodel.dashboard.DashboardViewmodel

import retrofit2.Call
import retrofit2.Response

/**
 * Adapter over a caller-owned mutable list that it clears and refills in place, so the caller's
 * reference always sees the current rows. viewType picks the action row drawn on every card, and
 * isHorizontal changes both the item cap and the card sizing. The adapter is its own
 * shortlist-dialog listener and its own API listener. dashListener only receives clicks on the
 * "more" tile.
 */
class DashBoardCommunicationAdapter(
    val listItem: ArrayList<CommunicationModel.PROFILEDETAIL>,
    val viewType: Int, val isHorizontal: Boolean,
    val context: Context?, val clickListener: OnItemClickListener,
    val dashListener: DashListener
) :
    RecyclerView.Adapter<CommunicationViewHolder>(),
    ShortlistSendinterestDialog.Listener, ApiRequestListener {

    /**
     * Retrofit service built once per adapter from base URL index 0; the send-reminder click is
     * the only place it issues a request.
     */
    private val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))
    /**
     * Collects each send-reminder call this adapter enqueues, in click order.
     */
    private val mCallList = ArrayList<Call<*>>()
    // variable for single shortlist
    private var listener: ShortlistSendinterestDialog.Listener = this
    // variable for send interest
    private val apiListener: ApiRequestListener = this
    /**
     * Set in the send-reminder click just before the request is enqueued, because the 305 result
     * callback carries no position; it must be assigned before onReceiveResult handles a 305
     * response.
     */
    lateinit var oppImage: String
    /**
     * Paired with oppImage: captured at click time and put into the UndoDialog arguments as
     * "membername" when the reminder result arrives.
     */
    lateinit var oppName: String
    /**
     * Reassigned on every send-reminder bind to the chat button's four compound drawables; index 0
     * is the start drawable that gets tinted by online status.
     */
    lateinit var drawable: Array<Drawable>

    /**
     * ShortlistSendinterestDialog.Listener callback. When the context is the home screen, it
     * records communicationPos globally. It may also clear a shortlist flag. It then rebuilds
     * listItem from the global snapshot, so the cards reflect whatever changed there.
     */
    override fun returnData(action: Int, communicationPos: Int) {
        try {
            if (context != null) {
                // Any other context type, or a null context, leaves both the global state and the
                // adapter untouched.
                if (context is HomeScreenActivity) {
                    // Stored before action is examined, so every call from a HomeScreenActivity
                    // context updates it, whatever the action value.
                    Constants.communicationPos = communicationPos
                    // Only action 3000 changes data here. It sets PROFILESHORTLISTED to "N" on the
                    // global entry at Constants.selected_list_item_position, not at
                    // communicationPos. The next bind then shows the "Shortlist" label for that
                    // row.
                    if (action == 3000) {
                        Constants.communicationList[Constants.selected_list_item_position].PROFILESHORTLISTED = "N"
                    }

                    // Clearing and then adding keeps the same list object the constructor
                    // received, rather than replacing it.
                    if (listItem != null && listItem.size > 0) {
                        listItem.clear()
                    }
                    listItem.addAll(Constants.communicationList)
                    // Rebinds every visible row, so labels derived from the entries, such as
                    // Shortlist versus Shortlisted, are recomputed.
                    notifyDataSetChanged()
                }
            }
        } catch (ex: Exception) {
            // Any failure, such as Constants.selected_list_item_position falling outside the
            // global list, is only printed, and the adapter is not refreshed.
            ex.printStackTrace()
        }
    }

    /**
     * Required by ShortlistSendinterestDialog.Listener; this adapter takes no action on it.
     */
    override fun slideUpAnimation(isSlideUp: Boolean, isLoad: Boolean) {

    }

    /**
     * Caps the row count. Horizontal mode allows five profiles plus one extra slot; vertical mode
     * allows five. For example, a horizontal list of 8 returns 6, a vertical list of 8 returns 5,
     * and a list of 3 returns 3 in either mode.
     */
    override fun getItemCount(): Int {
        return if (isHorizontal) {
            if (listItem.size > 5) 6 else listItem.size
        } else {
            if (listItem.size > 5) 5 else listItem.size
        }
    }

    /**
     * Position 5 is reachable only in horizontal mode with more than five entries, because
     * getItemCount returns 6 only then. That row becomes the "more" tile (type 1), and the sixth
     * profile in the list is not drawn. Every other row is a profile card (type 0).
     */
    override fun getItemViewType(position: Int): Int {
        return if (isHorizontal && position == 5) {
            1
        } else 0
    }

    /**
     * Type 0 fills a profile card and reattaches all of its click listeners on each bind. Each
     * listener captures the position passed to this bind and uses it to index the global snapshot.
     * Type 1 only wires the "more" tile to dashListener.
     */
    override fun onBindViewHolder(holder: CommunicationViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                // A single horizontal card keeps the row layout's width. With two or more cards,
                // each card's container gets a fixed _275sdp width and the card a 5sdp start
                // margin.
                if (isHorizontal && listItem.size > 1) {
                    // getDimension converts the sdp resource to pixels; toInt truncates the
                    // fractional part.
                    var width = context!!.resources.getDimension(R.dimen._275sdp).toInt()
                    holder.mCommunicationLay.layoutParams.width = width
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, // This will define the card width
                        LinearLayout.LayoutParams.WRAP_CONTENT// This will define the card height
                    )
                    var margin = context!!.resources.getDimension(R.dimen._5sdp).toInt()
                    // Set the left margin of the card
                    params.setMargins(margin, 0, 0, 0)
                    // Apply the newly created layout parameters to the card
                    holder.cardView.layoutParams = params
                }

                // These view properties are set on every bind because holders are recycled between
                // rows and would otherwise keep a previous row's state.
                holder.viewLine.visibility = View.VISIBLE
                holder.profileDesc.maxLines = 2
                holder.profileDesc.ellipsize = TextUtils.TruncateAt.END
                // setPadding takes raw pixels, so these offsets do not scale with screen density.
                holder.profileUsername.setPadding(0, 5, 5, 5)
                holder.profileUsername.text =
                    CommonUtilities.getInstance().toCamelCase(listItem[position].NAME).trim()


                if (context != null) {
                    // Forces a square thumbnail of _70sdp in both directions; requestLayout makes
                    // the changed params take effect on an already laid-out view.
                    val mHeight = context.resources.getDimension(R.dimen._70sdp).toInt()
                    holder.profileimg.layoutParams.height = mHeight
                    holder.profileimg.layoutParams.width = mHeight
                    holder.profileimg.requestLayout()
                }

                holder.profileMatriId.text = listItem[position].MASKEDMATRIID
                val mList = ArrayList<String>()

                // builder collects the "age yrs, field, field, " summary that becomes the
                // two-line, end-ellipsized description.
                val builder = StringBuilder()
                // If NAME is empty, the description text is left blank in this bind.
                holder.profileDesc.text = ""
                if (listItem[position].NAME.isNotEmpty()) {
                    // The two branches differ only in STATE, which is left out when it equals CITY
                    // so the place is not repeated. The else-if tests the exact complement, so one
                    // branch always runs and AGE is always at index 0.
                    if (listItem[position].CITY == listItem[position].STATE) {
                        mList.add(listItem[position].AGE)
                        mList.add(listItem[position].HEIGHT)
                        mList.add(listItem[position].CASTE)
                        mList.add(listItem[position].CITY)
                        mList.add(listItem[position].COUNTRY)
                        mList.add(listItem[position].OCCUPATION)
                        mList.add(listItem[position].EDUCATION)

                    } else if (listItem[position].CITY != listItem[position].STATE) {
                        mList.add(listItem[position].AGE)
                        mList.add(listItem[position].HEIGHT)
                        mList.add(listItem[position].CASTE)
                        mList.add(listItem[position].CITY)
                        mList.add(listItem[position].STATE)
                        mList.add(listItem[position].COUNTRY)
                        mList.add(listItem[position].OCCUPATION)
                        mList.add(listItem[position].EDUCATION)
                    }

                    // Empty fields are skipped. AGE is followed by " yrs, " and every other field
                    // by ", ". For example, AGE "28", HEIGHT "", CASTE "C", CITY and STATE both
                    // "Pune", COUNTRY "India", OCCUPATION "" and EDUCATION "B.E" build "28 yrs, C,
                    // Pune, India, B.E, ". An empty AGE adds no "yrs" text at all.
                    for (i in 0 until mList.size) {
                        if (mList[i].isNotEmpty()) {
                            if (i == 0)
                                builder.append(mList[i]).append(" yrs, ")
                            else
                                builder.append(mList[i]).append(", ")
                        }
                    }

                    // When anything was appended, the built string always ends with ", ", and that
                    // whole string goes through removeLastComma.
                    holder.profileDesc.text =
                        CommonUtilities.getInstance().removeLastComma(builder.toString())
                }


                // Both gender branches pass identical arguments. For any USER_GENDER other than
                // "1" or "2", no image is loaded in this bind, so a recycled holder keeps the
                // image it showed before.
                if (Constants.USER_GENDER.equals("1")) {
                    CommonUtilities.getInstance().loadGlideImage(
                        context,
                        listItem[position].THUMBNAME,
                        holder.profileimg,
                        -1,
                        R.drawable.no_image,
                        1,
                        false,
                       true
                    )

                } else if (Constants.USER_GENDER.equals("2")) {
                    CommonUtilities.getInstance().loadGlideImage(
                        context,
                        listItem[position].THUMBNAME,
                        holder.profileimg,
                        -1,
                        R.drawable.no_image,
                        1,
                         false,
                        true
                    )

                }


                // Hidden by default and made visible only for SENDREMAINDER_TYPE, so a recycled
                // holder never carries the reminder action row into another view type.
                holder.layCommAction.visibility = View.GONE

                when (viewType) {

                    DashboardViewmodel.SENDREMAINDER_TYPE -> {
                        holder.layCommAction.visibility = View.VISIBLE
                        holder.view_div.visibility = View.GONE
                        holder.messageview.visibility = View.GONE
                        // Replaces the start drawable with the chat icon on each bind. The tint
                        // below is then applied to a fresh icon rather than one left over from a
                        // recycled row.
                        holder.chatButton.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                context!!,
                                R.drawable.pay_chat
                            ), null, null, null
                        )

                        drawable = holder.chatButton.compoundDrawables

                        // "NOW" or "1" counts as online. Kotlin's infix `or` evaluates both
                        // comparisons. The chat click applies the same two values.
                        if (listItem[position].ONLINESTATUS.equals("NOW") or listItem[position].ONLINESTATUS.equals("1")) {

                            // mutate gives this view its own drawable state, so the color filter
                            // does not tint other views loaded from the same drawable resource.
                            drawable[0].mutate().setColorFilter(
                                ContextCompat.getColor(context!!, R.color.colorAccentNew),
                                PorterDuff.Mode.SRC_ATOP
                            )
                            holder.chatButton.text = "Chat Now"

                        } else {

                            // When the member is offline, the icon gets the muted edit_box_color
                            // tint and the button shows the ONLINESTATUS text itself instead of
                            // "Chat Now".
                            drawable[0].mutate().setColorFilter(
                                ContextCompat.getColor(context!!, R.color.edit_box_color),
                                PorterDuff.Mode.SRC_ATOP
                            )
                            holder.chatButton.text = listItem[position].ONLINESTATUS

                        }

                        // Only "Y" counts as shortlisted. Any other value, including the "N"
                        // written by returnData, shows the unfilled icon and "Shortlist".
                        if (listItem[position].PROFILESHORTLISTED.equals("Y")) {

                            holder.shorlist_or_deleteButton.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(context!!, R.drawable.shortlisted),
                                null,
                                null,
                                null
                            )
                            holder.shorlist_or_deleteButton.text = "Shortlisted"

                        } else {

                            holder.shorlist_or_deleteButton.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(context!!, R.drawable.shortlist),
                                null,
                                null,
                                null
                            )
                            holder.shorlist_or_deleteButton.text = "Shortlist"

                        }

                        // Shortlist click. Without a network it only shows a toast. Otherwise it
                        // refreshes the global snapshot and hands the shortlist to
                        // CommonServiceCodes, with this adapter as the listener whose returnData
                        // is its callback.
                        holder.shorlist_or_deleteLayout.setOnClickListener(object :
                            View.OnClickListener {
                            override fun onClick(p0: View?) {
                                if (CommonUtilities.getInstance()
                                        .isNetAvailable(context)
                                ) {
                                    // Clears the previous global list and then points
                                    // Constants.communicationList at a fresh copy of listItem.
                                    // Later lookups by position then hit the same entry this row
                                    // was bound from. The click handlers, gotoViewProfile and
                                    // returnData all rely on this snapshot.
                                    if (Constants.communicationList != null && Constants.communicationList.size > 0) {
                                        Constants.communicationList.clear()
                                    }
                                    Constants.communicationList = ArrayList(listItem)
                                    // Sends the row position and the member's MATRIID, along with
                                    // the Dashboard_yet_interest string and a "List View - "
                                    // label, using the "new_home" source key.
                                    CommonServiceCodes.getInstance().shortlistListOrGrid(null,
                                        "new_home",
                                        listener,
                                        context,
                                        position,
                                        context.getString(R.string.Dashboard_yet_interest),
                                        Constants.communicationList[position].MATRIID,
                                        context.resources.getString(R.string.category_List_View) + " - "
                                    )
                                } else {
                                    CommonUtilities.getInstance().displayToastMessage(
                                        context.resources.getString(R.string.network_msg),
                                        context
                                    )
                                }
                            }
                        })

                        // Chat click gates run in this order: masked profile, network, chat
                        // service status, then the member's online state. Each gate that fails
                        // ends the handler.
                        holder.chatLayout.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                if (listItem != null) {

                                    if (Constants.communicationList != null && Constants.communicationList.size > 0) {
                                        Constants.communicationList.clear()
                                    }
                                    Constants.communicationList = ArrayList(listItem)

                                    // Any ISMASK value other than "0" logs an analytics event and
                                    // shows the chat promotion popup, and no network check happens
                                    // first.
                                    if (Constants.communicationList[position].ISMASK != "0") {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                                            context,
                                            context.resources.getString(R.string.category_Dvm_promotion),
                                            context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(
                                                R.string.category_Latest_Matches
                                            ),
                                            context.resources.getString(R.string.label_Chat_button),
                                            1
                                        )

                                        CommonUtilities.getInstance().showChatPromoPopup(
                                            context, context.resources.getString(R.string.category_dashboard) + " - " +
                                                    context.resources.getString(R.string.category_Latest_Matches)
                                        )
                                        return
                                    }

                                    if (CommonUtilities.getInstance()
                                            .isNetAvailable(context)
                                    ) {
                                        // ChatStatus 1 and 2 each show their own alert and stop.
                                        // Only 0 continues to the chat logic, and any other value
                                        // makes the click do nothing.
                                        if (Constants.ChatStatus === 1) {
                                            ChatScreen.getInstance().showAppUpgradeAlert(
                                                context, context.resources.getString(
                                                    R.string.chat_under_maintainance
                                                ), false
                                            )
                                            return
                                        }

                                        if (Constants.ChatStatus === 2) {
                                            ChatScreen.getInstance().showAppUpgradeAlert(
                                                context, context.resources
                                                    .getString(R.string.chat_off), false
                                            )
                                            return
                                        }

                                        if (Constants.ChatStatus === 0) {
                                            // Same online rule as the button label: "1" or "NOW".
                                            if (Constants.communicationList[position].ONLINESTATUS.equals(
                                                    "1"
                                                ) || Constants.communicationList[position].ONLINESTATUS.equals("NOW")
                                            ) {
                                                // Reconnects the online-activity task only when a
                                                // socket exists but is disconnected; a null socket
                                                // skips this step and the chat screen still opens.
                                                if (Constants.mSocket != null && !Constants.mSocket!!.connected()) {
                                                    ChatScreen.getInstance()
                                                        .enableOnlineActivityTask()
                                                }

                                                // FLAG_ACTIVITY_NEW_TASK is needed because
                                                // startActivity is called on a plain Context, which
                                                // may not be an Activity. The extras pass the
                                                // member's id, name, thumbnail and paid status.
                                                context.startActivity(
                                                    Intent(
                                                        context,
                                                        ChatScreen::class.java
                                                    )
                                                        .putExtra(
                                                            "OppMatriid",
                                                            Constants.communicationList[position].MATRIID
                                                        )
                                                        .putExtra(
                                                            "UserName",
                                                            Constants.communicationList[position].NAME
                                                        )
                                                        .putExtra(
                                                            "UserImage",
                                                            Constants.communicationList[position].THUMBNAME
                                                        )
                                                        .putExtra(
                                                            "PaidStatus",
                                                            Constants.communicationList[position].PAIDSTATUS
                                                        )
                                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                )
                                            } else {
                                                // Offline member: a paid session (SESSPAIDSTATUS
                                                // "1") gets the member_logout toast, and any other
                                                // session gets the payment promotion.
                                                if (Constants.SESSPAIDSTATUS.equals("1"))
                                                    CommonUtilities.getInstance().displayToastMessageCenter(
                                                        context.resources.getString(R.string.member_logout), context)
                                                else {
                                                    // Gender "1" produces "her" and "2" produces "him".
                                                    // Any other value leaves the message empty, and the
                                                    // empty message is still passed to the promo.
                                                    var DISPLAY_MESSAGE = ""
                                                    if (Constants.USER_GENDER.equals("1"))
                                                        DISPLAY_MESSAGE = Constants.communicationList[position].NAME + " is currently offline. Become a premium member & contact her directly"
                                                    else if (Constants.USER_GENDER.equals("2")) {
                                                        DISPLAY_MESSAGE = Constants.communicationList[position].NAME + " is currently offline. Become a premium member & contact him directly"

                                                    }
                                                    CommonServiceCodes.getInstance().showContexualPaymentPromo(
                                                        context,
                                                        DISPLAY_MESSAGE,
                                                        Constants.communicationList[position].THUMBNAME,
                                                        null,
                                                        "ALL",
                                                        context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(
                                                            R.string.category_List_View
                                                        ),
                                                        context.resources.getString(R.string.label_contexual_promo) + " - " + context.resources.getString(
                                                            R.string.Chat_Now
                                                        )
                                                    )
                                                }
                                            }
                                             // Ends the handler for every ChatStatus 0 path,
                                             // whether the chat opened or a message was shown.
                                             return
                                        }
                                    } else {
                                        CommonUtilities.getInstance().displayToastMessage(
                                            context.resources.getString(R.string.network_msg),
                                            context
                                        )
                                        return
                                    }


                                }
                            }
                        })


                        // Send-reminder click. It opens a progress dialog, stores the member's
                        // name and photo for the result dialog, and enqueues request 305.
                        // onReceiveResult or onReceiveError later closes the dialog.
                        holder.send_interestLayout.setOnClickListener(object :
                            View.OnClickListener {
                            override fun onClick(p0: View?) {
                                try {
                                    if (CommonUtilities.getInstance()
                                            .isNetAvailable(context)
                                    ) {

                                        CommonUtilities.getInstance().showProgressDialog(
                                            context,
                                            context.resources.getString(R.string.loading_msg)
                                        )


                                        // Same snapshot refresh as the shortlist click, so the
                                        // parameters below read the entry this row was bound from.
                                        if (Constants.communicationList != null && Constants.communicationList.size > 0) {
                                            Constants.communicationList.clear()
                                        }

                                        Constants.communicationList = ArrayList(listItem)
                                        // Captured now because onReceiveResult gets only the
                                        // request code and response, with no row position.
                                        oppImage = Constants.communicationList[position].THUMBNAME
                                        oppName = Constants.communicationList[position].NAME


                                        // The parameter list is positional: the user's own
                                        // MATRIID, the other member's MATRIID, the COMMUNICATION
                                        // message id, the literal "2", and PUBLISH. The list is
                                        // given to getRetroFitParameters together with code 305.
                                        val mParam = ArrayList<String>()
                                        mParam.add(Constants.MATRIID)
                                        mParam.add(Constants.communicationList[position].MATRIID)
                                        mParam.add(Constants.communicationList[position].COMMUNICATION.MSGID)
                                        mParam.add("2")
                                        mParam.add(Constants.communicationList[position].PUBLISH)

                                        // Code 305 selects both the POST URL and the parameter
                                        // encoding. It is also the request code that
                                        // onReceiveResult checks for.
                                        val loginCall = RetroApiCall.doSendInterest(
                                            UrlGenerator.getRetrofitRequestUrlForPost(
                                                305
                                            ),
                                            WebServiceUrlParameters.getInstance().getRetroFitParameters(
                                                mParam,
                                                305
                                            )
                                        )

                                        // The call is recorded before being enqueued, and the
                                        // listener passed is this adapter.
                                        mCallList.add(loginCall)
                                        RetrofitConnect.getInstance()
                                            .AddToEnqueue(
                                                loginCall,
                                                apiListener,
                                                305
                                            )


                                    } else {
                                        CommonUtilities.getInstance().displayToastMessage(
                                            context.resources.getString(R.string.network_msg),
                                            context
                                        )
                                    }

                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }

                            }
                        })
                    }

                    else -> {
                        // For view types other than SENDREMAINDER_TYPE, every optional part starts
                        // hidden except accept and decline, so a recycled holder starts from a
                        // known state.
                        holder.message.visibility = View.GONE
                        holder.view_div.visibility = View.GONE
                        holder.tv_sendmailLayout.visibility = View.GONE
                        holder.tv_view_replyLayout.visibility = View.GONE
                        holder.message.visibility = View.GONE
                        holder.tv_int_acceptLayout.visibility = View.VISIBLE
                        holder.tv_int_declineLayout.visibility = View.VISIBLE

                        // COMMUNICATION.STATUS "1" replaces accept, decline and shortlist with a
                        // message and one action button whose label depends on whether the session
                        // is paid.
                        if (listItem[position].COMMUNICATION.STATUS.equals("1")) {
                            holder.message.visibility = View.GONE
                            holder.tv_shortlistLayout.visibility = View.GONE
                            holder.tv_int_acceptLayout.visibility = View.GONE
                            holder.tv_int_declineLayout.visibility = View.GONE

                            // Paid session: the button loses its icons and reads
                            // mobileverify_callnow. Otherwise the message gets text_color and the
                            // button reads upgrade_now.
                            if (Constants.SESSPAIDSTATUS.equals("1")) {
                                holder.message.text = context!!.resources.getString(R.string.why_wait)
                                holder.message.visibility = View.VISIBLE
                                holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    null,
                                    null
                                )
                                holder.tv_sendmail.text =
                                    context.resources.getString(R.string.mobileverify_callnow)
                            } else {
                                holder.message.setTextColor(
                                    ContextCompat.getColor(
                                        context!!,
                                        R.color.text_color
                                    )
                                )
                                holder.message.visibility = View.VISIBLE
                                holder.message.text = context.resources.getString(R.string.why_wait)
                                holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null, null, null
                                )
                                holder.tv_sendmail.text =
                                    context.resources.getString(R.string.upgrade_now)

                            }

                            holder.tv_sendmailLayout.visibility = View.VISIBLE

                        }


                        // The listener is attached even when the layout stays hidden. It chooses
                        // its action from the button's current label rather than from the row
                        // data.
                        holder.tv_sendmailLayout.setOnClickListener(object :
                            View.OnClickListener {
                            override fun onClick(v: View?) {
                                try {
                                    if (CommonUtilities.getInstance()
                                            .isNetAvailable(context)
                                    ) {

                                        val category_name =
                                            context!!.resources.getString(R.string.Dashboard_Accepted)
                                        // The action runs only when the label matches one of the
                                        // two strings set above. A paid session opens the profile
                                        // and logs a "call now" click. Any other session shows the
                                        // payment promo for this member.
                                        if (holder.tv_sendmail != null && holder.tv_sendmail.text.toString()
                                                .equals(
                                                    context.resources.getString(R.string.mobileverify_callnow)
                                                )
                                            || holder.tv_sendmail.text.toString().equals(
                                                context.resources.getString(R.string.upgrade_now)
                                            )
                                        ) {
                                            if (Constants.SESSPAIDSTATUS.equals("1")) {
                                                gotoViewProfile(position)
                                                GAAnalyticsOperations.getInstance()
                                                    .sendAnalyticsEvent(
                                                        context,
                                                        category_name,
                                                        context.getString(R.string.mobileverify_callnow),
                                                        context.getString(R.string.lable_click),
                                                        1
                                                    )
                                            } else if (!Constants.SESSPAIDSTATUS.equals("1")) {
                                                val DISPLAY_MESSAGE =
                                                    "Become a premium member & contact " + listItem[position]?.NAME + " directly"
                                                CommonServiceCodes.getInstance()
                                                    .showContexualPaymentPromo(
                                                        context,
                                                        DISPLAY_MESSAGE,
                                                        listItem[position]!!.THUMBNAME,
                                                        null,
                                                        category_name,
                                                        "",
                                                        context.resources.getString(R.string.upgrade_now_label)
                                                    )
                                            }
                                        }
                                    } else {
                                        CommonUtilities.getInstance().displayToastMessage(
                                            context!!.resources.getString(R.string.network_msg),
                                            context
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                    }
                }


                // A tap anywhere on the card opens the full profile, provided the network is
                // available; otherwise it shows the network toast.
                holder.cardView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        try {
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                gotoViewProfile(position)
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(
                                    context!!.getString(
                                        R.string.network_msg
                                    ),
                                    context
                                )
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                })
            }

            // The "more" tile. It swaps which of its two text views is shown and forwards its
            // click to the dashboard listener.
            1 -> {
                holder.txtMoreComm.visibility = View.VISIBLE
                holder.txtMore.visibility = View.GONE
                holder.llMore.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // ACCEPTED_TYPE sends 15 with the Dashboard_Accepted label, and
                        // SENDREMAINDER_TYPE sends 19 with an empty label. Any other view type
                        // ignores the click.
                        if (viewType == DashboardViewmodel.ACCEPTED_TYPE) {
                            dashListener.cardClicked(
                                15,
                                context!!.getString(R.string.Dashboard_Accepted)
                            )
                        } else if (viewType == DashboardViewmodel.SENDREMAINDER_TYPE) {
                            dashListener.cardClicked(19, "")
                        }

                    }
                })

            }
        }

    }


    /**
     * Opens the profile for a row. It refreshes the global snapshot, sets
     * DashboardViewmodel.UPDATEDLISTITEM, and starts ViewProfileActivity for result 105 from the
     * home screen. The result goes to that activity, not to this adapter.
     */
    private fun gotoViewProfile(position: Int) {
        try {
            if (listItem != null) {

                if (Constants.communicationList != null && Constants.communicationList.size > 0) {
                    Constants.communicationList.clear()
                }

                Constants.communicationList = ArrayList(listItem)
                // Set to 105 before the checks below, so it changes even when no screen opens.
                DashboardViewmodel.UPDATEDLISTITEM = 105

                // The position must fall inside the snapshot and the entry's PROFILESTATUS must be
                // "1". Otherwise nothing opens and no message is shown.
                if ((Constants.communicationList.size > 0) && (Constants.communicationList.size > position) && Constants.communicationList.get(
                        position
                    ).PROFILESTATUS.equals("1")
                ) {
                    // The extras identify the member and the list position, and mark the screen as
                    // opened from the sent-communication dashboard.
                    val intent = Intent(context, ViewProfileActivity::class.java)
                    intent.putExtra("matriId", Constants.communicationList[position].MATRIID)
                    intent.putExtra("maskedMatriId", Constants.communicationList[position].MASKEDMATRIID)
                    intent.putExtra("from", "communication")
                    intent.putExtra("selecteditem", position)
                    intent.putExtra("MessageAction", "RMPENDING")
                    intent.putExtra("communicationFrom", "Comm_Sent")
                    intent.putExtra("callFrom", "dashRevamp")
                    (context as HomeScreenActivity).startActivityForResult(
                        intent,
                        105
                    )
                }
            }
        } catch (ex: java.lang.Exception) {
            // If the context is not a HomeScreenActivity, the cast throws and the exception is
            // only printed, so no profile opens.
            ex.printStackTrace()
        }
    }

    /**
     * Despite its name, the second parameter receives the value from getItemViewType: 1 inflates
     * the "more" tile layout and anything else a profile row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): CommunicationViewHolder {

        return when (position) {
            1 -> CommunicationViewHolder(
                LayoutInflater.from(context).inflate(R.layout.viewmore_list, parent, false)
            )
            else -> CommunicationViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.top_recycler_row,
                    parent,
                    false
                )
            )
        }
    }


    /**
     * Handles only request 305. Other codes are ignored here, while onReceiveError reacts to any
     * code.
     */
    override fun onReceiveResult(requestCode: Int, response: Response<*>?) {
        if (requestCode == 305) {
            try {
                // The progress dialog opened by the send-reminder click is closed first, before
                // parsing, so it goes away even if a later step fails.
                CommonUtilities.getInstance().cancelProgressDialog(context)
                val model: EI_PM_OperationModel =
                    RetrofitConnect.getInstance().dataConvertor(
                        response,
                        EI_PM_OperationModel::class.java
                    ) as EI_PM_OperationModel
                // The context must be a FragmentActivity to host the dialogs. Otherwise the cast
                // throws and the catch prints it after the dialog is already closed.
                val fm: FragmentManager = (context as FragmentActivity).supportFragmentManager
                // "200" shows the UndoDialog with the "sendreminder" message. "679" shows the same
                // dialog with the "sendreminderlessthan24hrs" message. "616" shows a fixed error
                // toast, and any other code shows the server's ERRORDESC as a long toast.
                if (model.RESPONSECODE.equals("200")) {
                    // Despite the name, this holds RESPONSECODE, so the dialog's "errorcode"
                    // argument is always "200" on this branch.
                    val errorDescription: String? = model.RESPONSECODE
                    val undoDialog = UndoDialog()
                    val args = Bundle()
                    args.putString("msgval", "sendreminder")
                    args.putString("memberphoto", oppImage)
                    args.putString("membername", oppName)
                    args.putString("errorcode", errorDescription)
                    args.putString("fromGA", "View_Profile")
                    undoDialog.arguments = args
                    undoDialog.show(fm, "sendreminder")
                } else if (model.RESPONSECODE.equals("679")) {
                    // The 679 dialog has no "errorcode" argument but reuses the "sendreminder"
                    // fragment tag.
                    val undoDialog = UndoDialog()
                    val args = Bundle()
                    args.putString("msgval", "sendreminderlessthan24hrs")
                    args.putString("memberphoto", oppImage)
                    args.putString("fromGA", "View_Profile")
                    args.putString("membername", oppName)
                    undoDialog.arguments = args
                    undoDialog.show(fm, "sendreminder")
                } else if (model.RESPONSECODE.equals("616")) {
                    CommonUtilities.getInstance().displayToastMessage(
                        context.getResources()
                            .getString(R.string.error_616), context
                    )
                } else {
                    CommonUtilities.getInstance().displayToastMessageLong(
                        model.ERRORDESC,
                        context
                    )
                }
                // The analytics event is sent after every successfully parsed response, whatever
                // its code.
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                    context,
                    context.resources.getString(R.string.category_moreconversation_reminder),
                    context.getString(R.string.Dashboard_yet_interest),
                    context.resources.getString(R.string.lable_reminder),
                    1
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Runs for any failed request. It closes the progress dialog and shows the generic error
     * toast; a null context makes the `!!` throw.
     */
    override fun onReceiveError(requestCode: Int, errorMessage: String?) {
        CommonUtilities.getInstance().cancelProgressDialog(context)
        CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.common_error_msg), context)
    }

    /**
     * Public refresh: replaces the adapter's rows with the current Constants.communicationList
     * contents in the same list object and redraws every row.
     */
    fun updateDashBaordList() {
        if (listItem != null && listItem.size > 0) {
            listItem.clear()
        }
        listItem.addAll(Constants.communicationList)
        notifyDataSetChanged()
    }

}
