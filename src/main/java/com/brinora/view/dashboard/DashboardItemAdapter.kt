/*
 * Feeds one dashboard section to a RecyclerView, where every row takes the view type stored on the
 * single DashboardModel passed in. onCreateViewHolder inflates the data-binding layout for that
 * type. onBindViewHolder casts the row's entry in dashModel.list to the model class for that type
 * and fills the binding. Discover and quick rows pass dashListener to their binding and PCS rows
 * pass listener, while wedding rows load a remote image with Glide and open WeddingServices
 * themselves. Any other type gets a loading layout that is never bound.
 */
package com.brinora.view.dashboard

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brinora.R
import com.brinora.config.Constants
import com.brinora.data.model.DashboardModel
import com.brinora.data.model.DiscoverModel
import com.brinora.data.model.PCSModel
import com.brinora.data.model.QuickModel
import com.brinora.data.model.WeddingServiceModel
import com.brinora.databinding.DashAdapterLoadingBinding
import com.brinora.databinding.ListItemDiscoverBinding
import com.brinora.databinding.ListItemPcsBinding
import com.brinora.databinding.ListItemQuickDataBinding
import com.brinora.databinding.ListItemWeddingServiceBinding
import com.brinora.helpers.DashListener
import com.brinora.helpers.DashListenerNew
import com.brinora.ui.activities.WeddingServices
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.viewmodel.dashboard.DashboardViewmodel

/**
 * Bindings receive both listeners, and context serves string and dimension lookups, Glide requests
 * and activity starts.
 */
class DashboardItemAdapter(
    val dashModel: DashboardModel,
    val context: Context,
    var listener: DashListenerNew,
    val dashListener: DashListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created on the first onCreateViewHolder call from the parent's context and reused for every
     * later inflation.
     */
    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): RecyclerView.ViewHolder {
        if (!::layoutInflater.isInitialized)
            layoutInflater = LayoutInflater.from(parent.context)


        // Because getItemViewType returns dashModel.viewType for every position, this chain picks
        // one layout for the whole list; a type matching none of the four constants falls through
        // to the loading layout.
        if (viewType == DashboardViewmodel.DISCOVER_TYPE) {
            val view = DataBindingUtil.inflate<ListItemDiscoverBinding>(
                layoutInflater,
                R.layout.list_item_discover,
                parent,
                false)
            return DiscoverHolder(view)
        } else if (viewType == DashboardViewmodel.QUICK_TYPE) {
            val view = DataBindingUtil.inflate<ListItemQuickDataBinding>(
                layoutInflater,
                R.layout.list_item_quick_data,
                parent,
                false)
            return QuickHolder(view)
        }else if (viewType == DashboardViewmodel.PCS_TYPE) {
            val view = DataBindingUtil.inflate<ListItemPcsBinding>(
                layoutInflater,
                R.layout.list_item_pcs,
                parent,
                false)
            return PCSHolder(view)
        }else if (viewType == DashboardViewmodel.WEDDING_TYPE) {
            val view = DataBindingUtil.inflate<ListItemWeddingServiceBinding>(
                layoutInflater,
                R.layout.list_item_wedding_service,
                parent,
                false)
            return WeddingHolder(view)
        } else {
            // onBindViewHolder has no branch for DummyHolder, so this layout is shown exactly as
            // inflated.
            val view = DataBindingUtil.inflate<DashAdapterLoadingBinding>(
                layoutInflater,
                R.layout.dash_adapter_loading,
                parent,
                false)
            return DummyHolder(view)
        }
    }

    /**
     * Each branch casts dashModel.list[position] to the model class for the holder's type, so the
     * list must hold only that class; a mismatched entry throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == DashboardViewmodel.DISCOVER_TYPE) {
            val vHolder = holder as DiscoverHolder
            vHolder.view.model = dashModel.list[position] as DiscoverModel?
            vHolder.view.listener = dashListener
            // The icon is set directly on the image view as well as being available through the
            // bound model.
            vHolder.view.discoverImg.setImageResource((dashModel.list[position] as DiscoverModel).icon)
        } else if (holder.itemViewType == DashboardViewmodel.QUICK_TYPE) {
            val vHolder = holder as QuickHolder
            vHolder.view.model = dashModel.list[position] as QuickModel
            vHolder.view.listener = dashListener
            vHolder.view.quickImg.setImageResource((dashModel.list[position] as QuickModel).icon)
        }else if (holder.itemViewType == DashboardViewmodel.PCS_TYPE) {
            val vHolder = holder as PCSHolder
            vHolder.view.model = dashModel.list[position] as PCSModel
            vHolder.view.listener = listener
            vHolder.view.pcsImg.setImageResource((dashModel.list[position] as PCSModel).icon)
            // desc is a string resource id whose text holds a format placeholder; a USER_GENDER of
            // "1" in any case fills it with "her", and any other value fills it with "him".
            vHolder.view.pcsDec.text = String.format(context.getString((dashModel.list[position] as PCSModel).desc), if(Constants.USER_GENDER.equals("1", true)) "her" else "him")

            // When the section has a single PCS card, the container is given full width and 5sdp
            // margins on the left and right only; lists of two or more keep the params from the
            // layout.
            if(dashModel.list.size==1){
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(
                    context.resources.getDimensionPixelSize(R.dimen._5sdp), 0,
                    context.resources.getDimensionPixelSize(R.dimen._5sdp),0
                )
                vHolder.view.pcsContainer.layoutParams=params

            }
        }else if (holder.itemViewType == DashboardViewmodel.WEDDING_TYPE) {
            val vHolder = holder as WeddingHolder
            vHolder.view.model = dashModel.list[position] as WeddingServiceModel.Services
            // The image goes into weddingImg, and the visibility of the whole row follows the
            // result of this request.
            Glide
                .with(context)
                .load((dashModel.list[position] as WeddingServiceModel.Services).IMAGE672X240)
                .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the row is hidden and the failing URL is reported under
                    // "Assisted"; anything thrown while doing so is caught and printed so it stays
                    // inside the Glide callback.
                    try {
                        (holder as WeddingHolder).view.root.visibility=View.GONE
                        ExceptionTrack.getInstance().TrackImageFailure(e, "Assisted", (dashModel.list[position] as WeddingServiceModel.Services).IMAGE672X240)
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }


                    // Returning false leaves Glide to carry on with its own failure handling for
                    // the target.
                    return false
                }

                // Showing the root again matters because a recycled holder may still be hidden
                // from an earlier failed load.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    (holder as WeddingHolder).view.root.visibility=View.VISIBLE
                    // Returning false lets Glide set the drawable into weddingImg as usual.
                    return false
                }

            })
                .into(vHolder.view.weddingImg)
            // Tapping the row sends an analytics event labelled with the service's NAME, then
            // opens WeddingServices with the service URL under "landingUrls" and NAME under
            // "title".
            vHolder.view.root.setOnClickListener {
                val intent = Intent(context, WeddingServices::class.java)
                intent.putExtra("landingUrls", (dashModel.list[position] as WeddingServiceModel.Services).URL)
                intent.putExtra("title", (dashModel.list[position] as WeddingServiceModel.Services).NAME)
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.Dashboard_ScreenData), context.getString(R.string.dash_wed_title), (dashModel.list[position] as WeddingServiceModel.Services).NAME, 1)
                context.startActivity(intent)
            }

        }
    }

    /**
     * PCS sections show at most five rows, so a list of 8 reports 5 and a list of 3 reports 3;
     * every other type shows the full list, and an empty list gives zero rows.
     */
    override fun getItemCount(): Int {

        return if (dashModel.viewType == DashboardViewmodel.PCS_TYPE && dashModel.list.size > 5) {
            5
        } else dashModel.list.size
    }

    /**
     * Every position returns the same type, so all rows in one adapter share a single layout.
     */
    override fun getItemViewType(position: Int): Int = dashModel.viewType

    /**
     * Each holder keeps its generated binding as view so that onBindViewHolder can set binding
     * variables and reach child views directly.
     */
    class DiscoverHolder(val view: ListItemDiscoverBinding) : RecyclerView.ViewHolder(view.root)

    class QuickHolder(val view: ListItemQuickDataBinding) : RecyclerView.ViewHolder(view.root)

    class PCSHolder(val view: ListItemPcsBinding) : RecyclerView.ViewHolder(view.root)

    class WeddingHolder(val view: ListItemWeddingServiceBinding) : RecyclerView.ViewHolder(view.root)

    class DummyHolder(val view: DashAdapterLoadingBinding) : RecyclerView.ViewHolder(view.root)
}
