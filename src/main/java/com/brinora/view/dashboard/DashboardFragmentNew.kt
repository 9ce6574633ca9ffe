/*
 * Shows a scrolling dashboard of slots that a view model fills asynchronously and reports back
 * through the java.util.Observer update callback. Every resume calls refreshDashboard, which
 * either reloads from request 204 when the shared Constants.IS_DASH_REFRESH flag is set or
 * refreshes only the profile-completion (PCS) slot. The first downward scroll, or the first scroll
 * after a reload, requests the later slots from 5 up to viewModel.slotposition. update places each
 * DashboardModel in the adapter, reports errors by request code, and rebuilds or drops the PCS
 * slot. onAction handles taps inside the PCS slot: it either opens an edit screen after setting
 * the refresh flag, so returning reloads the dashboard, or it sends a text update under request
 * codes 200 to 203.
 */
package com.brinora.view.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brinora.R
import com.brinora.config.Constants
import com.brinora.config.Constants.IS_DASH_REFRESH
import com.brinora.config.Constants.MATRIID
import com.brinora.data.model.DashboardModel
import com.brinora.databinding.FragmentDashboardBinding
import com.brinora.helpers.DashListener
import com.brinora.helpers.DashListenerNew
import com.brinora.ui.activities.EditProfileActivity
import com.brinora.ui.activities.ManagePhotosActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ErrorHandler
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.viewmodel.dashboard.DashboardViewmodel

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

class DashboardFragmentNew : Fragment(), LifecycleOwner,SwipeRefreshLayout.OnRefreshListener,DashListenerNew,Observer {
    private lateinit var databing: FragmentDashboardBinding
    /**
     * Created with the fragment; onCreateView registers it both as the Observable this fragment
     * watches and as a lifecycle observer.
     */
    private val viewModel: DashboardViewmodel = DashboardViewmodel()
    private var arraylist = ArrayList<DashboardModel>()
    private lateinit var adapter: DashboardAdapter
    /**
     * Set to true only after the first scroll that qualifies, so the later slots are not requested
     * again on every scroll.
     */
    private var Is_Scrolled:Boolean=false
    /**
     * Set by refreshDashboard after a full reload, so the next scroll of any distance requests the
     * later slots again even though Is_Scrolled is already true.
     */
    private var Is_LoadDash:Boolean=false
    private var pcsPosition:Int=0
    /**
     * Called when a swipe gesture triggers a refresh.
     */
    override fun onRefresh() {
        // Setting the shared flag makes refreshDashboard take the full-reload branch.
        Constants.IS_DASH_REFRESH=true
        // Showing the swipe spinner first makes refreshDashboard skip the centre progress bar, so
        // only one indicator appears.
        databing.swipeContainer.setRefreshing(true)
        refreshDashboard()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        databing = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false)
        databing.recyclerView.layoutManager = LinearLayoutManager(context)
        // The hosting context is cast to DashListener, so an activity that does not implement it
        // fails here with a ClassCastException.
        adapter = DashboardAdapter(arraylist, context,this, context as DashListener)
        databing.recyclerView.adapter = adapter
        databing.swipeContainer.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,android.R.color.holo_blue_dark);
        databing.swipeContainer.setOnRefreshListener(this)
        // The pull gesture is off at creation, so onRefresh runs only if the container is enabled
        // elsewhere.
        databing.swipeContainer.setEnabled(false)
        databing.viewmodel = viewModel
        viewModel.addObserver(this)
        // The progress bar starts visible only when a reload is pending, because the onResume that
        // follows will start request 204.
        if (IS_DASH_REFRESH){
            databing.progressBar.visibility = View.VISIBLE
        }else {
            databing.progressBar.visibility = View.GONE
        }
        lifecycle.addObserver(viewModel)
        databing.connectionLayout.connectionTimeoutLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                databing.connectionLayout.connectionTimeoutLayout.setVisibility(View.GONE)
                databing.progressBar.setVisibility(View.VISIBLE)
                // A tap on the timeout panel retries request 204, the same first request a full
                // reload makes.
                viewModel.callRetrofit(204)
            }
        })
        // Loads the remaining dashboard slots on the first scroll down or after a refresh
        databing.recyclerView.addOnScrollListener(object :  RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The condition fires on the first scroll of more than 50 pixels downward, or on
                // any scroll after a reload.
                if ((!Is_Scrolled && dy > 50)  || Is_LoadDash) {
                    val slotSize = viewModel.slotposition
                    // If slotposition is 8, requests 5, 6, 7 and 8 are sent. Below 5, nothing is
                    // requested, but the flags are still updated.
                    if (5 <= slotSize){
                        for (pos in  5..slotSize){
                            viewModel.callRetrofit(pos)
                            if(slotSize == pos){
                                break;
                            }
                        }
                    }
                    Is_Scrolled = true
                    Is_LoadDash = false
                }

            }
        })
        return databing.root
    }

    override fun onResume() {
        super.onResume()
        refreshDashboard()
    }

    private fun refreshDashboard(){
        if(Constants.IS_DASH_REFRESH){
            // When a swipe started the reload, its spinner is already showing, so the centre
            // progress bar stays hidden.
            if (!databing.swipeContainer.isRefreshing())
                databing.progressBar.visibility = View.VISIBLE
            databing.recyclerView.visibility = View.GONE
            // Old slots are cleared before the reload, because update adds each returned slot back
            // by position.
            adapter.arrayList.clear()
            viewModel.clearConstant()
            viewModel.callRetrofit(204)
            // The flag is cleared so that later resumes skip the full reload until something sets
            // it again.
            Constants.IS_DASH_REFRESH=false
            Is_LoadDash=true
        }else{
            // Without a pending reload, only the profile-completion data is refreshed.
            viewModel.updatePCS()
            // Android delivers onActivityResult before onResume, so a 105 result stored there is
            // seen here. The marker is then reset to 0, so the list update runs once per result.
            if(DashboardViewmodel.UPDATEDLISTITEM==105){
                adapter.updateDashBaordList()
            }
            DashboardViewmodel.UPDATEDLISTITEM=0
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // The marker is set for request 105 whatever the resultCode is.
            105 -> DashboardViewmodel.UPDATEDLISTITEM=(105)
        }
    }

    override fun update(p0: Observable?, p1: Any?) {
        // A null context means the fragment is detached, and the notification is ignored.
        if (context!=null){
            // Any notification, whether success or error, first hides every loading indicator and
            // the timeout panel.
            databing.swipeContainer.setRefreshing(false)
            databing.progressBar.visibility = View.GONE
            databing.recyclerView.visibility = View.VISIBLE
            databing.connectionLayout.connectionTimeoutLayout.setVisibility(View.GONE)
            CommonUtilities.getInstance().cancelProgressDialog(context)
            CommonUtilities.getInstance().hideSoftKeyboard(context as Activity)
            if (p1 is DashboardModel) {
                // viewType counts from 1, so a model with viewType 3 goes to adapter index 2.
                adapter.addSlot(p1, p1.viewType-1)
            } else if (p1 is ErrorHandler) {
                // Failure of request 204 shows the timeout panel, whose click listener retries the
                // request.
                if (p1.reqType==204){
                    databing.connectionLayout.connectionTimeoutLayout.setVisibility(View.VISIBLE)
                    // The error is either a literal message or a string resource id, which is
                    // resolved with getString.
                    if (p1.error is String){
                        databing.connectionLayout.connectionTimeout.setText(p1.error.toString())
                    }else if (p1.error is Int){
                        databing.connectionLayout.connectionTimeout.setText(getString(p1.error as Int))
                    }
                }else if(p1.reqType==200 || p1.reqType==201
                        || p1.reqType==202 || p1.reqType==203){
                    if (p1.error is String){
                        Toast.makeText(context, p1.error.toString(), Toast.LENGTH_SHORT).show()
                    }else if (p1.error is Int){
                        Toast.makeText(context, getString(p1.error as Int), Toast.LENGTH_SHORT).show()
                    }
                }else {
                    // Any other request code is a slot request, and its failed slot is removed at
                    // reqType-1. For example, a failed request 6 removes index 5.
                    adapter.removeSlot(p1.reqType-1)
                }
            }
            else if (p1 is Int) {
                // An Int notification equal to PCS_TYPE triggers a rebuild of the
                // profile-completion slot from the saved flags.
                if (p1==DashboardViewmodel.PCS_TYPE){
                    // The inner list is emptied first, so the rebuilt slot holds no stale entries.
                    adapter.dashItemAdapter.dashModel.list.clear()
                    val pcs = viewModel.saveProfileCompleteflags()
                    if (pcs.size>0){
                        adapter.addSlot(DashboardModel(DashboardViewmodel.PCS_TYPE, pcs, true, R.string.dash_pcs_title),
                                    DashboardViewmodel.PCS_TYPE - 1)
                        adapter.dashItemAdapter.notifyDataSetChanged()
                    }else{
                        // PCS_TYPE is set to 0 once the slot is removed, so a later empty result
                        // does not try to remove index -1.
                        if (DashboardViewmodel.PCS_TYPE!=0){
                            adapter.removeSlot(DashboardViewmodel.PCS_TYPE - 1)
                            DashboardViewmodel.PCS_TYPE = 0
                        }
                    }
                }
            }
        }

    }

    /**
     * callback from PCS adapter
     */
    override fun onAction(value: String, type: String, pcsPosition: Int) {
        this.pcsPosition =pcsPosition
        when(type){
            "HORO" ->{
                // The flag is set before the screen opens, so onResume performs a full reload when
                // the user returns.
                IS_DASH_REFRESH=true
                startActivity(CommonServiceCodes.getInstance().CommonLanding(context, "5", MATRIID))
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, resources.getString(R.string.dashboard_pcs),
                        resources.getString(R.string.ADD_HORO), resources.getString(R.string.Add_Photo), 1)}
            "STAR" ->{
                IS_DASH_REFRESH=true
                startActivity(CommonServiceCodes.getInstance().CommonLanding(context, "7", MATRIID))
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, resources.getString(R.string.dashboard_pcs),
                        resources.getString(R.string.interm_star_raasi), resources.getString(R.string.Dashborad_Submit), 1)}
            "PHOTO" -> {
                IS_DASH_REFRESH=true
                startActivity(Intent(context, ManagePhotosActivity::class.java))
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, resources.getString(R.string.dashboard_pcs),
                        resources.getString(R.string.Add_Photo), resources.getString(R.string.Add_Photo), 1)
            }
            "OCCU" ->{
                // Input must still have more than 4 characters after trimming. For example, "  abc
                // " trims to 3 characters, so it only shows the toast.
                if (value.length>0 && value.trim().length>4){
                    CommonUtilities.getInstance().showProgressDialog(context, "Updating Details")
                    // Occupation text goes as request 200. update cancels the progress dialog when
                    // the result or error arrives.
                    viewModel.callRetrofit(200, value)
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, resources.getString(R.string.dashboard_pcs),
                            resources.getString(R.string.interm_occupation_in_details), resources.getString(R.string.Dashborad_Submit), 1)
                }else {
                    CommonUtilities.getInstance().displayToastMessage("Enter minimum 5 characters", context)
                }
            }
            "EDU" ->{
                if (value.length>0 && value.trim().length>4){
                    CommonUtilities.getInstance().showProgressDialog(context, "Updating Details")
                    // Education text uses request 201 and follows the same path as occupation.
                    viewModel.callRetrofit(201, value)
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, resources.getString(R.string.dashboard_pcs),
                            resources.getString(R.string.interm_education_in_details), resources.getString(R.string.Dashborad_Submit), 1)
                }else {
                    CommonUtilities.getInstance().displayToastMessage("Enter minimum 5 characters", context)
                }
            }
            "AF" ->{
                IS_DASH_REFRESH=true
                // Unlike request 105, this screen is started without a result, so only the refresh
                // flag causes the dashboard to reload.
                startActivity(Intent(context, EditProfileActivity::class.java)
                        .putExtra("title", resources.getString(R.string.vp_aboutmyfamily_title))
                        .putExtra("logo", R.drawable.vp_about)
                        .putExtra("fabAction", "About_family")
                        .putExtra("requestFor", 2059))
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, resources.getString(R.string.dashboard_pcs),
                        resources.getString(R.string.interm_family_details), resources.getString(R.string.Dashborad_Submit), 1)
            }
            "OCCUF" ->{
                if (value.length>0 && value.trim().length>4){
                    CommonUtilities.getInstance().showProgressDialog(context, "Updating Details")
                    // Father's occupation uses request 202. A failure shows a toast in update.
                    viewModel.callRetrofit(202, value)
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, resources.getString(R.string.dashboard_pcs),
                            resources.getString(R.string.interm_father_occupation), resources.getString(R.string.Dashborad_Submit), 1)
                }else {
                    CommonUtilities.getInstance().displayToastMessage("Enter minimum 5 characters", context)
                }
            }
            "OCCUM" ->{
                if (value.length>0 && value.trim().length>4){
                    CommonUtilities.getInstance().showProgressDialog(context, "Updating Details")
                    // Mother's occupation uses request 203 and follows the same path.
                    viewModel.callRetrofit(203, value)
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, resources.getString(R.string.dashboard_pcs),
                            resources.getString(R.string.interm_mother_occupation), resources.getString(R.string.Dashborad_Submit), 1)
                }else {
                    CommonUtilities.getInstance().displayToastMessage("Enter minimum 5 characters", context)
                }
            }
            "AP" ->{
                IS_DASH_REFRESH=true
                // This entry differs from the "AF" entry only in its title and its requestFor
                // value, 2062.
                startActivity(Intent(context, EditProfileActivity::class.java)
                    .putExtra("title", resources.getString(R.string.vp_aboutmypartner_title))
                    .putExtra("logo", R.drawable.vp_about)
                    .putExtra("fabAction", "About_family")
                    .putExtra("requestFor", 2062))
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, resources.getString(R.string.dashboard_pcs),
                        resources.getString(R.string.interm_about_your_partner), resources.getString(R.string.Dashborad_Submit), 1)
            }
        }
    }
}
