/*
 * Handles the buttons of a rating dialog: submit a rating, postpone it, or go straight to
 * feedback. On submit, and only while the network is up, it logs an analytics event, sets two
 * preference flags and enqueues a save request. It then closes the dialog and sends the user to
 * the feedback screen or to the Play Store, depending on RatebarActivity.rating_value. Postponing
 * rewrites the rating-prompt counters instead. Every path that closes the dialog goes through
 * DismissCall, so setRatebarCallback must be called before any click.
 */
package com.brinora.viewmodel.rateus

import android.app.Activity
import android.content.Intent
import android.view.View

import com.brinora.R
import com.brinora.config.Constants
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.database.SharedPreferenceData
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.view.feedback.FeedbackMainActivity
import com.brinora.view.rateus.RatebarActivity

import retrofit2.Call
import retrofit2.Response

class RateusViewModel(private var activity: Activity) : ApiRequestListener {
    private val RetroApiCall: ApiServices =
        RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))
    private val mCallList: java.util.ArrayList<Call<*>> = ArrayList()
    private val mListener: ApiRequestListener

    /**
     * Must be set through setRatebarCallback before clickAction runs, because every closing branch
     * dereferences it with !!.
     */
    var DismissCall: dismissInterface? = null
    init {
        // This is an unchecked cast, so constructing with an activity that does not implement
        // ApiRequestListener throws ClassCastException here.
        mListener=activity as ApiRequestListener
    }
    fun setRatebarCallback( DimisCall: dismissInterface){
        DismissCall=DimisCall
    }
    fun clickAction(view: View) {
        when (view.id) {

                R.id.rating_submit -> {
                    // When offline, nothing is recorded or sent and the dialog stays open. Only
                    // the network toast is shown, so the user can press submit again.
                    if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                            activity,
                            activity.resources.getString(R.string.category_rateus),
                            activity.resources.getString(R.string.action_click),
                            activity.resources.getString(R.string.label_Rate_Us_Submit),
                            1
                        )

                        // This flag is written before the request is enqueued, so it is set
                        // whether or not the save request later succeeds.
                        SharedPreferenceData.getInstance().updateDataInSharedPreferencesForQuickTour(
                            activity,
                            "Rate_Us_Enable",
                            "1"
                        )

                        // The parameters are positional: Constants.MATRIID followed by two "1"
                        // values, handed with TYPE to WebServiceUrlParameters to build the request
                        // parameters.
                        val data_params: ArrayList<String?> = ArrayList()
                        data_params.add(Constants.MATRIID)
                        data_params.add("1")
                        data_params.add("1")
                        // The same TYPE selects the post URL and the parameter layout, and is
                        // passed to AddToEnqueue as the request type.
                        val TYPE = 2017
                        val call_save_rate_us: Call<CommonParser> = RetroApiCall.getCommonAPI(
                            UrlGenerator.getRetrofitRequestUrlForPost(TYPE),
                            WebServiceUrlParameters.getInstance().getRetroFitParameters(
                                data_params,
                                TYPE
                            )
                        )
                        mCallList.add(call_save_rate_us)
                        RetrofitConnect.getInstance().AddToEnqueue(call_save_rate_us, mListener, TYPE)

                        SharedPreferenceData.getInstance().updateDataInSharedPreferences(
                            activity,
                            "RateusClicked",
                            "1"
                        )

                        // Low ratings go to feedback, higher ones to the Play Store
                        if (RatebarActivity.rating_value <= 4) {
                            // A rating_value of 4 or lower, for example 3, takes this branch and
                            // opens FeedbackMainActivity, while a 5 falls to the else branch. In
                            // both branches the dialog is dismissed before the next screen or the
                            // store is opened.
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                                activity,
                                activity.resources.getString(R.string.Rating_Popup),
                                activity.resources.getString(R.string.action_click),
                                activity.resources.getString(R.string.Goto_Feedback),
                                1
                            )

                            DismissCall!!.dismissDialogAction()
                            activity.startActivity(
                                Intent(
                                    activity,
                                    FeedbackMainActivity::class.java
                                )
                            )
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                                activity,
                                activity.resources.getString(R.string.category_rateus),
                                activity.resources.getString(R.string.action_rateus_ratenow),
                                activity.resources.getString(R.string.action_click),
                                1
                            )
                            DismissCall!!.dismissDialogAction()
                            CommonUtilities.getInstance().gotoPlaystore(activity)
                            CommonUtilities.getInstance().displayToastMessage(
                                activity.resources.getString(R.string.rate_playstore_toast), activity
                            )
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(
                            activity.resources.getString(
                                R.string.network_msg
                            ), activity
                        )
                    }
                }
                R.id.tvLater -> {
                    // The prompt counters are reset before dismissing. Failures inside
                    // RateValueReset are caught and printed there, so the dialog still closes.
                    RateValueReset()
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                        activity,
                        activity.resources.getString(R.string.category_rateus),
                        activity.resources.getString(R.string.action_rateus_later),
                        activity.resources.getString(R.string.action_click),
                        1
                            )
                    DismissCall!!.dismissDialogAction()
                }
                R.id.tvShareFeedback -> {
                    // This button skips rating entirely: unlike rating_submit, it writes no
                    // preference and sends no request.
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                        activity,
                        activity.resources.getString(R.string.Rating_Popup),
                        activity.resources.getString(R.string.action_click),
                        activity.resources.getString(R.string.Goto_Feedback),
                        1
                            )
                    DismissCall!!.dismissDialogAction()
                    activity.startActivity(Intent(activity, FeedbackMainActivity::class.java))
                }

            }
        }
    /**
     * Restarts the rating-prompt cycle. WEEK_START_DATE becomes today's date from
     * CommonUtilities.currentDate, RATE_POPUP_SHOWED becomes "1", and the remaining six keys,
     * RateCount included, become "0". The two arrays are paired by index, so any new key needs its
     * value at the same position.
     */
    private fun RateValueReset() {
        try {
            SharedPreferenceData.getInstance().updateMiltipleDataInSP(
                activity,
                arrayOf(
                    "WEEK_START_DATE",
                    "RATE_POPUP_SHOWED",
                    "RATE_SHORTLIST_COUNT",
                    "RATE_VIEWPROFILE_COUNT",
                    "RATE_EI_PM_COUNT",
                    "RATE_OFFER_PAYMENT",
                    "RATE_EI_ACCPET_COUNT",
                    "RateCount"
                ),
                arrayOf(
                    com.brinora.utils.CommonUtilities.getInstance().currentDate,
                    "1",
                    "0",
                    "0",
                    "0",
                    "0",
                    "0",
                    "0"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface dismissInterface {
        fun dismissDialogAction()
    }

    /**
     * Left empty because the save request is enqueued with mListener, the activity, rather than
     * with this object.
     */
    override fun onReceiveResult(requestType: Int, response: Response<*>) {

    }

    override fun onReceiveError(requestType: Int, errorResponse: String) {

    }
}
