/*
 * Loads the daily match list when the lifecycle owner is created and turns the reply into notices
 * for java.util.Observable observers. callApi enqueues the request with this object as listener,
 * so the reply returns through onReceiveResult or onReceiveError on the same instance.
 * onReceiveResult parses a Daily7Model and sends zero or more DailyRecommendationModel notices;
 * the reply's code and promo flags decide how many notices are sent and which case number each
 * carries.
 */
package com.brinora.viewmodel.dailymatches

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.brinora.CommunityApplication
import com.brinora.config.Constants
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.Daily7Model
import com.brinora.data.model.DailyRecommendationModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.Observable

import retrofit2.Response

class DailyMatchesViewModel : Observable(), LifecycleObserver, ApiRequestListener {
    private val RetroApiCall: ApiServices
    private val mListener: ApiRequestListener
    private lateinit var dailyMatchModel: Daily7Model

    init {
        RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
        mListener = this
    }

    /**
     * Private and annotated, so it runs only through lifecycle dispatch; each ON_CREATE event
     * sends one new request.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun callApi() {
        val UrlParams = ArrayList<String>()
        UrlParams.add(Constants.MATRIID)
        UrlParams.add("")//offset
        UrlParams.add("")//DeteleIds
        UrlParams.add("2")// Dashboard Value
        UrlParams.add(Constants.APP_TYPE)
        // When SESSPAIDSTATUS is "1" in any case, two empty entries are appended, so the list
        // grows from 5 to 7 items.
        if (Constants.SESSPAIDSTATUS.equals("1", ignoreCase = true)) {
            UrlParams.add("")//others
            UrlParams.add("")//others
        }
        val loadDailyMatches = RetroApiCall.getDailyMatches(UrlGenerator.getRetrofitRequestUrlForPost(16), WebServiceUrlParameters.getInstance().getRetroFitParameters(UrlParams, 16))
        // onReceiveResult accepts this tag, 20067, as well as 16.
        RetrofitConnect.getInstance().AddToEnqueue(loadDailyMatches, mListener, 20067)
    }


    override fun onReceiveError(flag: Int, error: String?) {
        // setChanged must come before each notifyObservers, or java.util.Observable drops the
        // notice; the error string is forwarded as is and may be null.
        setChanged()
        notifyObservers(error)
    }

    override fun onReceiveResult(flag: Int, response: Response<*>?) {
        // Replies with any other flag are ignored without a notice.
        if (flag == 16 || flag == 20067) {

            dailyMatchModel = RetrofitConnect.getInstance().dataConvertor(response, Daily7Model::class.java) as Daily7Model
            // A "200" reply can send several notices in order: payment promo 1 or 2, then upload
            // promo 3, then 5 or 6. For example, VARIATION "2" with EIPROMO shown and two IDs
            // gives 1, 3 and then 6.
            if (dailyMatchModel.RESPONSECODE.equals("200", ignoreCase = true)) {

                if (dailyMatchModel.D7PAYMENTPROMO != null) {
                    if (dailyMatchModel.D7PAYMENTPROMO.SHOWPROMO.equals("1", ignoreCase = true)) {
                        if (dailyMatchModel.D7PAYMENTPROMO.VARIATION.equals("2", ignoreCase = true)) { /*VIP / PREMIUM VARIATION*/
                            setChanged()
                            notifyObservers(DailyRecommendationModel(1, dailyMatchModel))
                        } else if (dailyMatchModel.D7PAYMENTPROMO.VARIATION.equals("1", ignoreCase = true)) { /*CALAN Contact*/
                            setChanged()
                            notifyObservers(DailyRecommendationModel(2, dailyMatchModel))
                        }
                    }
                }
                if (dailyMatchModel.EIPROMO != null) {
                    if (dailyMatchModel.EIPROMO.SHOWPROMO.equals("1", ignoreCase = true)) { /*Upload Horo */
                        setChanged()
                        notifyObservers(DailyRecommendationModel(3, dailyMatchModel))
                    }
                }

                // When CURRENT_PROFILE is "End", no list notice is sent; otherwise an empty
                // MATRIID list sends 5 and a non-empty one sends 6.
                if (!dailyMatchModel.D7DATAVALUE.CURRENT_PROFILE.equals("End", ignoreCase = true)) {
                    if (dailyMatchModel.D7DATAVALUE.MATRIID.size == 0) {
                        setChanged()
                        notifyObservers(DailyRecommendationModel(5, dailyMatchModel))
                    } else {
                        setChanged()
                        notifyObservers(DailyRecommendationModel(6, dailyMatchModel))

                    }
                }
            } else if (dailyMatchModel.RESPONSECODE.equals("637")) {
                // For "637", only an empty list sends 5; a non-empty list sends nothing.
                if (dailyMatchModel.D7DATAVALUE.MATRIID.size == 0) {
                    setChanged()
                    notifyObservers(DailyRecommendationModel(5, dailyMatchModel))
                }
            } else if (dailyMatchModel.RESPONSECODE.equals("613")) { //User did not fill forms
                setChanged()
                notifyObservers(DailyRecommendationModel(5, dailyMatchModel))
            } else if (dailyMatchModel.RESPONSECODE.equals("626")) { //Keyword Search
                val commonUtilities = CommonUtilities.getInstance()
                val isNetAvailable = commonUtilities.isNetAvailable(CommunityApplication.instance)
                // Without a network connection a "626" reply sends no notice.
                if (isNetAvailable) {
                    setChanged()
                    notifyObservers(DailyRecommendationModel(7, dailyMatchModel))
                }
            } else if (dailyMatchModel.RESPONSECODE.equals("708", ignoreCase = true) /*No Result*/
                    && dailyMatchModel.EIPROMO != null
                    && dailyMatchModel.EIPROMO.SHOWPROMO.equals("1", ignoreCase = true)) {/*Upload Horo */

                // Here observers get 3 followed by 8. A "708" reply without the upload promo falls
                // to the else branch and sends only 8.
                setChanged()
                notifyObservers(DailyRecommendationModel(3, dailyMatchModel))
                setChanged()
                notifyObservers(DailyRecommendationModel(8, dailyMatchModel))
            } else {
                setChanged()
                notifyObservers(DailyRecommendationModel(8, dailyMatchModel))
            }
        }
    }
}
