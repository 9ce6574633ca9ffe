/*
 * Shows the dashboard as a vertical list of rows, one per DashboardModel in arrayList, each drawn
 * by the layout its view type selects. getItemViewType picks the row type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills it from HomeScreenActivity.profileInfo
 * or from the model's own list. Rows that show profiles get a nested horizontal or vertical
 * RecyclerView with its own adapter. Callers swap rows through addSlot and removeSlot and refresh
 * the inner adapters through updateDashBaordList. Clicks go out through the DashListener and
 * DashListenerNew passed in, and analytics events go through GAAnalyticsOperations.
 */
package com.brinora.view.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brinora.R
import com.brinora.config.Constants
import com.brinora.data.model.CommunicationModel
import com.brinora.data.model.DashboardModel
import com.brinora.data.model.SearchResultsModel
import com.brinora.databinding.DashAdapterLoadingBinding
import com.brinora.databinding.DashboardListItemBinding
import com.brinora.databinding.DummuyLayoutBinding
import com.brinora.databinding.ListItemAssitedBinding
import com.brinora.databinding.ListItemDayZeroBinding
import com.brinora.databinding.ListItemHotlineBinding
import com.brinora.databinding.ListItemRenewalPushBinding
import com.brinora.helpers.DashListener
import com.brinora.helpers.DashListenerNew
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.PaymentOffersActivity
import com.brinora.ui.adapter.CommunicationBannerAdapter
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.utils.GravitySnapHelper
import com.brinora.viewmodel.dashboard.DashboardViewmodel
import com.brinora.viewmodel.dashboard.DashboardViewmodel.Companion.ACCEPTED_TYPE
import com.brinora.viewmodel.dashboard.DashboardViewmodel.Companion.ASSISTED_TYPE
import com.brinora.viewmodel.dashboard.DashboardViewmodel.Companion.COMPATIBLE_TYPE
import com.brinora.viewmodel.dashboard.DashboardViewmodel.Companion.DAY_ZERO_TYPE
import com.brinora.viewmodel.dashboard.DashboardViewmodel.Companion.EIPENDING_TYPE
import com.brinora.viewmodel.dashboard.DashboardViewmodel.Companion.EISHORTLISTED_TYPE
import com.brinora.viewmodel.dashboard.DashboardViewmodel.Companion.HANDPICKED_TYPE
import com.brinora.viewmodel.dashboard.DashboardViewmodel.Companion.HOTLINE_TYPE
import com.brinora.viewmodel.dashboard.DashboardViewmodel.Companion.JUSTJOINED_TYPE
import com.brinora.viewmodel.dashboard.DashboardViewmodel.Companion.PREMIUM_TYPE
import com.brinora.viewmodel.dashboard.DashboardViewmodel.Companion.RENEWAL_TYPE
import com.brinora.viewmodel.dashboard.DashboardViewmodel.Companion.SENDREMAINDER_TYPE
import com.brinora.viewmodel.dashboard.DashboardViewmodel.Companion.WHOSHORTLISTED_TYPE
import com.brinora.viewmodel.dashboard.DashboardViewmodel.Companion.WHOVIEWEDME_TYPE

/**
 * Adapter whose rows are keyed by view type rather than by position: the profile rows read their
 * model from arrayList at index viewType - 1, so each slot's index has to line up with its type.
 * context may be null; most branches check it, but some use it directly.
 */
class DashboardAdapter(var arrayList: ArrayList<DashboardModel>,
                       val context: Context?, private var listner: DashListenerNew, val dashListener: DashListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), GravitySnapHelper.SnapListener, OnItemClickListener {
    /**
     * Created once from the first parent's context and reused for every later inflate.
     */
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Each of these fields holds only the inner adapter from the most recent bind of its kind, so
     * updateDashBaordList reaches only that one instance.
     */
    private lateinit var dashBoardListingAdapter: DashBoardListingAdapter
    private lateinit var dashBoardCommunicationAdapter: DashBoardCommunicationAdapter
    private lateinit var communicationBannerAdapter: CommunicationBannerAdapter
    /**
     * Holds the DashboardItemAdapter from the most recent PCS_TYPE bind. Other SnapHolder rows get
     * adapters that are not stored.
     */
    lateinit var dashItemAdapter : DashboardItemAdapter
    /**
     * Maps each view type to a binding and holder: 100 is the loading row, 101 the empty
     * placeholder, the ten listing types share dashboard_list_item through HandPickedHolder, and
     * any other type falls through to SnapHolder with the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(!this::layoutInflater.isInitialized)
        {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        // The literals 100 and 101 must match the values in getItemViewType and onBindViewHolder,
        // which test for the same numbers.
        return if (viewType == 100) {
            val binding: DashAdapterLoadingBinding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.dash_adapter_loading, parent, false)
            LoadingHolder(binding)
        } else if (viewType == DAY_ZERO_TYPE) {
            val binding: ListItemDayZeroBinding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.list_item_day_zero, parent, false)
            DayHolder(binding)
        } else if (viewType == RENEWAL_TYPE) {
            val binding: ListItemRenewalPushBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_renewal_push, parent, false)
            RenewHolder(binding)
        } else if (viewType == HOTLINE_TYPE) {
            val binding: ListItemHotlineBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_hotline, parent, false)
            HotlineHolder(binding)
        } else if (viewType == ASSISTED_TYPE) {
            val binding: ListItemAssitedBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_assited, parent, false)
            AssisedHolder(binding)
        } else if (viewType == HANDPICKED_TYPE || viewType == JUSTJOINED_TYPE || viewType == ACCEPTED_TYPE || viewType == WHOSHORTLISTED_TYPE ||
                viewType == EISHORTLISTED_TYPE || viewType == PREMIUM_TYPE || viewType == COMPATIBLE_TYPE || viewType == SENDREMAINDER_TYPE
                || viewType == EIPENDING_TYPE || viewType == WHOVIEWEDME_TYPE) {
            val binding: DashboardListItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dashboard_list_item, parent, false)
            HandPickedHolder(binding)
        } else if (viewType == 101) {
            val binding: DummuyLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dummuy_layout, parent, false)
            DummyHolder(binding)
        } else {
            val binding: DashboardListItemBinding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.dashboard_list_item, parent, false)
            SnapHolder(binding)
        }

    }

    /**
     * Branches on the holder's view type, not on position. Profile rows fetch their data from
     * arrayList[itemViewType - 1], so a row of type 3 reads index 2 whatever its adapter position
     * is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {
            100 -> {
                (holder as LoadingHolder).view.adv1.startAnimation()
            }
            // The day-zero row binds nothing. Its layout stands alone.
            DAY_ZERO_TYPE -> {
            }
            RENEWAL_TYPE -> {
                (holder as RenewHolder).view.model = HomeScreenActivity.profileInfo
                holder.view.listener = dashListener

                // The upgrade button shows only when VALIDDAYSLEFT is present, non-empty and
                // parses to 15 or less. For example, "10" shows it, while "20" or a null
                // COOKIEINFO hides it.
                if(HomeScreenActivity.profileInfo.COOKIEINFO?.VALIDDAYSLEFT != null && HomeScreenActivity.profileInfo.COOKIEINFO.VALIDDAYSLEFT.isNotEmpty()
                        && Integer.parseInt(HomeScreenActivity.profileInfo.COOKIEINFO.VALIDDAYSLEFT.toString()) <= 15)
                {
                    holder.view.renewUpgrade.visibility = View.VISIBLE
                }
                else {
                    holder.view.renewUpgrade.visibility = View.GONE
                }
            }
            HOTLINE_TYPE -> {
                // The model is set only when COOKIEINFO exists. On a recycled holder with no
                // COOKIEINFO, the binding keeps whatever model it had before.
                if(HomeScreenActivity.profileInfo.COOKIEINFO != null) {
                    (holder as HotlineHolder).view.model = HomeScreenActivity.profileInfo
                }
                (holder as HotlineHolder).view.hotlineLogo.setImageResource(
                    if (HomeScreenActivity.profileInfo.COOKIEINFO?.MEMBERSHIPNAME.equals("Gold", true))
                        R.drawable.icn_hotline_gold
                    else if (HomeScreenActivity.profileInfo.COOKIEINFO?.MEMBERSHIPNAME.equals("Platinum", true))
                        R.drawable.icn_hotline_platinum
                    else if (HomeScreenActivity.profileInfo.COOKIEINFO?.MEMBERSHIPNAME.equals("Diamond", true))
                        R.drawable.icn_hotline_diamond
                    else if (HomeScreenActivity.profileInfo.COOKIEINFO?.MEMBERSHIPNAME.equals("ASSISTED", true))
                        R.drawable.icn_hotline_assisted
                    else
                        R.drawable.icn_hotline_permimum
                )
                (holder as HotlineHolder).view.hotlineNumber.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        try {
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call. NEW_TASK lets the start work from a non-activity
                            // context.
                            val callIntent = Intent(Intent.ACTION_DIAL)
                            callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            callIntent.data = Uri.parse("tel:" + HomeScreenActivity.profileInfo.HOTLINE)
                            context!!.startActivity(callIntent)
                            // The analytics event runs only if startActivity did not throw. Any
                            // failure in the handler is printed and swallowed.
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.resources.getString(R.string.Dashboard_ScreenData),
                                    context.resources.getString(R.string.helpline), context.resources.getString(R.string.Dashborad_Click), 1)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                })
            }
            ASSISTED_TYPE -> {
                if (context != null) {
                    // The banner row shows or hides itself by the load result: a failed load hides
                    // the whole row and records the failure with the banner URL, and a successful
                    // one makes it visible again.
                    Glide.with(context).load(HomeScreenActivity.profileInfo.ASSISTEDBANNER)
                            .listener(object: RequestListener<Drawable> {
                                override fun onLoadFailed(glideError: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                    try {
                                        holder.itemView.visibility = View.GONE
                                        ExceptionTrack.getInstance().TrackImageFailure(glideError, "Assisted", HomeScreenActivity.profileInfo.ASSISTEDBANNER)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // Returning false from the listener leaves Glide to finish its
                                    // normal handling of the target.
                                    return false
                                }

                                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                    holder.itemView.visibility = View.VISIBLE
                                    return false
                                }
                            }).into((holder as AssisedHolder).view.imageView)
                }

                (holder as AssisedHolder).view.root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (context != null)
                            context!!.startActivity(Intent(context, PaymentOffersActivity::class.java).putExtra("activity", "RmAssistedPromo"))
                        // These two lines run even when context is null, unlike the launch above.
                        Constants.IS_DASH_REFRESH = false
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context!!.getString(R.string.Dashboard_ScreenData),
                                context.getString(R.string.label_Assisted_Service), context.getString(R.string.know_more_assisted), 1)
                    }
                })
            }
            // All profile-carousel types share this path. Any exception in binding is sent to
            // ExceptionTrack.TrackLog instead of crashing the list.
            HANDPICKED_TYPE, JUSTJOINED_TYPE, ACCEPTED_TYPE, WHOSHORTLISTED_TYPE, EISHORTLISTED_TYPE, PREMIUM_TYPE, COMPATIBLE_TYPE, SENDREMAINDER_TYPE, EIPENDING_TYPE, WHOVIEWEDME_TYPE -> {
                try {


                    (holder as HandPickedHolder).view.model = arrayList.get(holder.itemViewType - 1)
                    // A model with an empty list hides the row's root view instead of drawing an
                    // empty carousel.
                    if (holder.view.model!!.list.size > 0) {
                        if (context != null) {
                            // The title string resource is treated as a format pattern and filled
                            // with the model's profileCount.
                            holder.view.dashTitle.setText(String.format(context.getString(arrayList.get(holder.itemViewType - 1).title), arrayList.get(holder.itemViewType - 1).profileCount))
                        }
                        holder.view.root.visibility = View.VISIBLE
                        // A new GravitySnapHelper is attached on each bind, with this adapter as
                        // the snap listener.
                        GravitySnapHelper(Gravity.START, false, this).attachToRecyclerView(holder.view.dashRecycler)
                        if (holder.itemViewType == HANDPICKED_TYPE || holder.itemViewType == PREMIUM_TYPE) {
                            // Only HANDPICKED_TYPE and PREMIUM_TYPE show the right-hand action.
                            holder.view.dashRightActon.visibility = View.VISIBLE
                        } else {
                            holder.view.dashRightActon.visibility = View.GONE
                        }
                        // The model's orientation flag chooses the direction: true lays the inner
                        // list out horizontally, false vertically.
                        holder.view.dashRecycler.layoutManager = LinearLayoutManager(context, if (arrayList.get(holder.itemViewType - 1).orientation) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, false)

                        // The inner adapter depends on the type: ACCEPTED and SENDREMAINDER use
                        // the communication adapter, EIPENDING uses the shared banner adapter, and
                        // the rest use the listing adapter. Each branch casts the model's list to
                        // the element type that adapter expects.
                        if (holder.itemViewType == ACCEPTED_TYPE || holder.itemViewType == SENDREMAINDER_TYPE) {
                            dashBoardCommunicationAdapter = DashBoardCommunicationAdapter(arrayList.get(holder.itemViewType - 1).list as ArrayList<CommunicationModel.PROFILEDETAIL>,
                                holder.itemViewType, arrayList.get(holder.itemViewType - 1).orientation, context, this, dashListener)
                            holder.view.dashRecycler.adapter = dashBoardCommunicationAdapter
                        } else if(holder.itemViewType == EIPENDING_TYPE) {
                            // This branch needs context to be a HomeScreenActivity, both for the
                            // adapter and for its fragment manager.
                            communicationBannerAdapter = CommunicationBannerAdapter(dashListener, context as HomeScreenActivity,
                                "INBOX", "RMUNREAD",1, context.getString(R.string.category_dashboard))

                            // Constants.communicationList is shared state. It is emptied and then
                            // replaced with a copy of this row's list, so any other holder of the
                            // old list sees it cleared.
                            if(Constants.communicationList != null && Constants.communicationList.size > 0)
                            {   Constants.communicationList.clear() }

                            Constants.communicationList = ArrayList(arrayList.get(holder.itemViewType - 1).list as ArrayList<CommunicationModel.PROFILEDETAIL>)

                            communicationBannerAdapter.setDashType("DashRevamp")
                            communicationBannerAdapter.setList(Constants.communicationList)
                            communicationBannerAdapter.setFM((context as HomeScreenActivity).getSupportFragmentManager())
                            holder.view.dashRecycler.adapter = communicationBannerAdapter

                        } else {
                            dashBoardListingAdapter = DashBoardListingAdapter(arrayList.get(holder.itemViewType - 1).list as ArrayList<SearchResultsModel.PROFILE>,
                                    holder.itemViewType, arrayList.get(holder.itemViewType - 1).orientation, context, this, dashListener)
                            holder.view.dashRecycler.adapter = dashBoardListingAdapter
                        }

                        // The action's tap raises cardClicked with code 4 for HANDPICKED_TYPE and
                        // 11 for every other type that shows the button.
                        holder.view.dashRightActon.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                if (holder.itemViewType == HANDPICKED_TYPE) {
                                    dashListener.cardClicked(4, "")
                                } else {
                                    dashListener.cardClicked(11, "")
                                }
                            }
                        })
                    } else {
                        holder.view.root.visibility = View.GONE
                    }
                }
                catch (ex: Exception){
                    ExceptionTrack.getInstance().TrackLog(ex)
                }
            }
            else -> {
                // Placeholder rows (101) and non-SnapHolder holders are left untouched. Unlike the
                // branch above, this title is not formatted with a count.
                if (holder.itemViewType != 101 && holder is SnapHolder) {
                    (holder as SnapHolder).view.model = arrayList.get(holder.getItemViewType() - 1)
                    if (holder.view.model!!.list.size > 0) {
                        if (context != null) {
                            holder.view.dashTitle.setText(context.getString(arrayList.get(holder.getItemViewType() - 1).title))
                        }
                        // Visibility is toggled on itemView here, where the listing branch toggles
                        // the binding root, so recycled holders regain visibility when data
                        // arrives.
                        holder.itemView.visibility = View.VISIBLE
                        GravitySnapHelper(Gravity.START, false, this).attachToRecyclerView(holder.view.dashRecycler)
                        holder.view.dashRecycler.layoutManager = LinearLayoutManager(context, if (arrayList.get(holder.getItemViewType() - 1).orientation) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, false)
                        // Only this type hides the soft keyboard on scroll. A listener is replaced on
                        // every bind of this row.
                        if (holder.getItemViewType() == DashboardViewmodel.PCS_TYPE) {
                            // The PCS row uses the one adapter kept in dashItemAdapter. context is
                            // force-unwrapped here and cast to Activity in the scroll listener.
                            dashItemAdapter = DashboardItemAdapter(arrayList.get(holder.getItemViewType() - 1) as DashboardModel, context!!,
                                    listner, dashListener)
                            holder.view.dashRecycler.adapter = dashItemAdapter

                            // The previous listener is looked up through the holder field, so
                            // removal works even after the holder is recycled and rebound.
                            holder.scrollListener?.let { holder.view.dashRecycler.removeOnScrollListener(it) }
                            holder.scrollListener = object: RecyclerView.OnScrollListener() {
                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                    super.onScrolled(recyclerView, dx, dy)
                                    CommonUtilities.getInstance().hideSoftKeyboard(context as Activity);
                                }
                            }
                            holder.view.dashRecycler.addOnScrollListener(holder.scrollListener!!)
                        }
                        else{
                            // Other snap rows get a fresh DashboardItemAdapter on each bind, and
                            // no reference to it is kept.
                            holder.view.dashRecycler.adapter = DashboardItemAdapter(arrayList.get(holder.getItemViewType() - 1) as DashboardModel, context!!,
                                    listner, dashListener)
                        }


                    } else {
                        holder.itemView.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * One row per model in arrayList, including empty slots, which draw as placeholders.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }

    // Slots without items (other than loading, renewal, hotline and assisted) use the placeholder layout
    override fun getItemViewType(position: Int): Int {
        // For example, a model of type 5 with an empty list reports 101 and gets a DummyHolder,
        // which onBindViewHolder leaves as is. The same model with items reports 5.
        return if (arrayList.get(position).viewType != 100 &&
                arrayList.get(position).viewType != RENEWAL_TYPE &&
                arrayList.get(position).viewType != HOTLINE_TYPE &&
                arrayList.get(position).viewType != ASSISTED_TYPE && arrayList.get(position).list.size == 0) 101 else arrayList.get(position).viewType
    }


    /**
     * An index inside the list replaces that slot and redraws only it. An index past the end
     * appends the model at the end, not at the index, and redraws everything: with size 3 and
     * position 5, the model lands at index 3.
     */
    fun addSlot(model: DashboardModel, position: Int) {
        if(arrayList.size > position)
        {
            arrayList.set(position, model)
            notifyItemChanged(position)
        }
        else{
            arrayList.add(model)
            notifyDataSetChanged()
        }

    }

    /**
     * Puts a model in place holding position + 1, an empty list, true and an empty title. The
     * empty list makes getItemViewType report 101, unless the model's viewType is 100, RENEWAL,
     * HOTLINE or ASSISTED, so the slot shows the placeholder without shifting the others.
     */
    fun removeSlot(position: Int) {
        arrayList.set(position, DashboardModel(position + 1, ArrayList(), true, R.string.empty))
        notifyItemChanged(position)
    }

    /**
     * Forwards the refresh to whichever inner adapters have been created. The isInitialized checks
     * stop lateinit access before a row of that kind has ever been bound.
     */
    fun updateDashBaordList() {
        if (this::dashBoardListingAdapter.isInitialized) {
            dashBoardListingAdapter.updateDashBaordList()
        }
        if (this::dashBoardCommunicationAdapter.isInitialized) {
            dashBoardCommunicationAdapter.updateDashBaordList()
        }
        if (this::communicationBannerAdapter.isInitialized) {
            communicationBannerAdapter.updateDashBaordList()
        }
    }

    override fun onItemClick(position: Int) {

    }

    override fun onSnap(position: Int) {

    }

    /**
     * Keeps the scroll listener added for a PCS row so the next bind of this holder can remove it
     * first.
     */
    class SnapHolder(val view: DashboardListItemBinding) : RecyclerView.ViewHolder(view.root) {
        var scrollListener: RecyclerView.OnScrollListener? = null

    }

    /**
     * The binding is exposed as view and is not otherwise used in binding.
     */
    class DayHolder(val view: ListItemDayZeroBinding) : RecyclerView.ViewHolder(view.root)

    class RenewHolder(val view: ListItemRenewalPushBinding) : RecyclerView.ViewHolder(view.root)

    class HotlineHolder(val view: ListItemHotlineBinding) : RecyclerView.ViewHolder(view.root)

    class AssisedHolder(val view: ListItemAssitedBinding) : RecyclerView.ViewHolder(view.root)

    /**
     * Used for the ten profile-carousel types, sharing SnapHolder's layout but without a stored
     * scroll listener.
     */
    class HandPickedHolder(val view: DashboardListItemBinding) : RecyclerView.ViewHolder(view.root) {

    }

    /**
     * On each bind, onBindViewHolder starts the adv1 animation in this layout.
     */
    class LoadingHolder(val view: DashAdapterLoadingBinding) : RecyclerView.ViewHolder(view.root) {
    }

    /**
     * Holds the placeholder layout for type 101. Nothing is bound into it.
     */
    class DummyHolder(val view: DummuyLayoutBinding) : RecyclerView.ViewHolder(view.root) {
    }
}
