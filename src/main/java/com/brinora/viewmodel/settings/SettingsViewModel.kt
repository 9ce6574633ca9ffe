/*
 * Settings-screen view model that sends notification, logout, delete-profile and
 * activate/deactivate requests through one Retrofit instance and reports back through
 * java.util.Observable. Each action fills the shared positional parameter list, enqueues a call
 * tagged with a service ID, and the listener callbacks on this same object route the reply by that
 * ID into a notifyObservers payload. Observers tell results apart by payload type: a View for
 * navigation, a CommonParser for logout, delete and activation, the service ID as a String for
 * notification updates, and DialogHandler or ErrorHandler for the loading dialog and errors.
 */
package com.brinora.viewmodel.settings

import android.content.Intent
import android.view.View
import android.widget.CompoundButton

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.config.Constants
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.DialogHandler
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.Observable

import org.json.JSONObject

import retrofit2.Response

class SettingsViewModel : Observable(), ApiRequestListener {
    var notificationModel: CommonParser? = null
    /**
     * Each request method replaces this list before enqueuing, and getRetroFitParameters reads its
     * entries by position for the given service ID, so their order matters.
     */
    private var paramValues: ArrayList<String>? = null
    /**
     * Passing this object as listener sends every reply back to onReceiveResult or onReceiveError
     * below.
     */
    private val mListener = this
    /**
     * Built once per view model and shared by every request it sends.
     */
    private val RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
    private var intentPass: Intent? = null

    /**
     * setChanged is required before each notifyObservers, since Observable drops notifications
     * while the changed flag is clear; the clicked View is passed on unchanged.
     */
    fun AccountSettingAction(view: View) {
        setChanged()
        notifyObservers(view)
    }

    fun NotificationSettingAction(view: CompoundButton, isChecked: Boolean?) {
        val mObj = JSONObject()
        var valueNotifi = "0"
        // isChecked must not be null: the !! runs before the try block, so a null throws out of
        // this method.
        if (isChecked!!) {
            valueNotifi = "1"
        }
        // 38 updates all notifications at once, 39 updates a single notification type
        var serviceId = 39
        try {
            // The "all" switch leaves mObj empty and switches to service 38 with "yes"/"no", while
            // each single switch adds one JSON key and keeps service 39. Unchecking notifi_daily
            // sends [MATRIID, {"Daily_Recommendation":"0"}] to 39. An unmatched view id also goes
            // to 39, with a bare "1" or "0".
            when (view.id) {
                R.id.notifi_all -> {
                    serviceId = 38
                    if (isChecked) {
                        valueNotifi = "yes"
                        // The cached profile flags change here, before the server answers; an
                        // error reply for 38 or 39 does not restore them.
                        HomeScreenActivity.profileInfo.COOKIEINFO.NOTIFICATIONALL = "1"
                        HomeScreenActivity.profileInfo.COOKIEINFO.DAILY7NOTIFICATION = "1"
                        HomeScreenActivity.profileInfo.COOKIEINFO.NEWMATCHESNOTIFICATION = "1"
                        HomeScreenActivity.profileInfo.COOKIEINFO.SHORTLISTEDNOTIFICATION = "1"
                        HomeScreenActivity.profileInfo.COOKIEINFO.VIEWEDNOTIFICATION = "1"
                    } else {
                        valueNotifi = "no"
                        HomeScreenActivity.profileInfo.COOKIEINFO.NOTIFICATIONALL = "0"
                        HomeScreenActivity.profileInfo.COOKIEINFO.DAILY7NOTIFICATION = "0"
                        HomeScreenActivity.profileInfo.COOKIEINFO.NEWMATCHESNOTIFICATION = "0"
                        HomeScreenActivity.profileInfo.COOKIEINFO.SHORTLISTEDNOTIFICATION = "0"
                        HomeScreenActivity.profileInfo.COOKIEINFO.VIEWEDNOTIFICATION = "0"
                    }
                }
                R.id.notifi_daily -> {
                    mObj.put("Daily_Recommendation", valueNotifi)
                    if (isChecked) {
                        HomeScreenActivity.profileInfo.COOKIEINFO.DAILY7NOTIFICATION = "1"
                    } else {
                        HomeScreenActivity.profileInfo.COOKIEINFO.DAILY7NOTIFICATION = "0"
                    }
                }
                R.id.notifi_new -> {
                    mObj.put("New_Matches", valueNotifi)
                    if (isChecked)
                        HomeScreenActivity.profileInfo.COOKIEINFO.NEWMATCHESNOTIFICATION = "1"
                    else
                        HomeScreenActivity.profileInfo.COOKIEINFO.NEWMATCHESNOTIFICATION = "0"
                }
                R.id.notifi_shortlist -> {
                    mObj.put("Shortlisted_Me", valueNotifi)
                    if (isChecked) {
                        HomeScreenActivity.profileInfo.COOKIEINFO.SHORTLISTEDNOTIFICATION = "1"
                    } else {
                        HomeScreenActivity.profileInfo.COOKIEINFO.SHORTLISTEDNOTIFICATION = "0"

                    }
                }
                R.id.notifi_viewed -> {
                    mObj.put("Viewed_My_Profile", valueNotifi)
                    if (isChecked) {
                        HomeScreenActivity.profileInfo.COOKIEINFO.VIEWEDNOTIFICATION = "1"
                    } else {
                        HomeScreenActivity.profileInfo.COOKIEINFO.VIEWEDNOTIFICATION = "0"
                    }
                }
            }
            paramValues = ArrayList()
            paramValues!!.add(Constants.MATRIID)
            // An empty mObj marks the "all" case (or an unmatched id), so the plain value is sent
            // instead of JSON.
            if (mObj.length() > 0) {
                paramValues!!.add(mObj.toString())
            } else {
                paramValues!!.add(valueNotifi)
            }

            val call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(serviceId), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, serviceId))
            // Any exception from building or enqueuing ends the method without notifying
            // observers.
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, serviceId)
        } catch (e: Exception) {

        }
    }

    /**
     * Unlike activation, no network check or loading dialog happens here; the list is [MATRIID,
     * COMMUNITYID, "2"] for service 28.
     */
    fun callLogout() {
        this.paramValues = ArrayList()
        this.paramValues!!.add(Constants.MATRIID)
        this.paramValues!!.add(Constants.COMMUNITYID)
        this.paramValues!!.add("2")
        val call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(28),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(this.paramValues, 28))
        RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 28)
    }

    /** Asks the server to delete the member's profile; its answer comes as a CommonParser, as logout's does. */
    fun callDeleteProfile() {
        paramValues = arrayListOf(Constants.MATRIID)
        val call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(DELETE_PROFILE),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, DELETE_PROFILE))
        RetrofitConnect.getInstance().AddToEnqueue(call, mListener, DELETE_PROFILE)
    }

    public fun callActivateProfileApi() {
        try {
            // With no network nothing is sent, and observers get ErrorHandler(0, network_msg)
            // instead of a loading dialog.
            if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())) {
                setChanged()
                notifyObservers(DialogHandler(true, CommunityApplication.getInstance().getString(R.string.loading_msg)))
                paramValues = ArrayList()
                paramValues!!.add(Constants.MATRIID)
                // The case-insensitive PUBLISHSTATUS check picks the request: "1" gives [MATRIID,
                // "deactivate", "2", COMMUNITYID, USER_GENDER], any other value gives "activate"
                // and "1" in the same slots.
                if (Constants.PUBLISHSTATUS.equals("1", ignoreCase = true)) {
                    paramValues!!.add("deactivate")
                    paramValues!!.add("2")
                } else {
                    paramValues!!.add("activate")
                    paramValues!!.add("1")
                }
                paramValues!!.add(Constants.COMMUNITYID)
                paramValues!!.add(Constants.USER_GENDER)
                val call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20091), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20091))
                RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 20091)
            } else {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replies are routed by the service ID they were enqueued with; an ID not listed here is
     * ignored.
     */
    override fun onReceiveResult(serviceID: Int, response: Response<*>) {
        when (serviceID) {
            28, DELETE_PROFILE -> {
                try {
                    val mResponseLogout = RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java)
                    setChanged()
                    notifyObservers(mResponseLogout)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }
            // The parsed reply is kept in notificationModel and only the ID string is sent, so
            // observers read the result from that field.
            38, 39 -> try {
                notificationModel = RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java)
                setChanged()
                notifyObservers(serviceID.toString())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // On success the parser goes out with no DialogHandler(false, ...); only a conversion
            // failure closes the loading dialog here.
            20091 -> {
                try {
                    val mCommonParser = RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java)
                    setChanged()
                    notifyObservers(mCommonParser)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    setChanged()
                    notifyObservers(DialogHandler(false, ""))
                }

            }
        }

    }

    /**
     * Only 20091, DELETE_PROFILE, 38 and 39 are handled; a logout (28) error reaches no observer.
     */
    override fun onReceiveError(serviceID: Int, Error: String) {
        when (serviceID) {
            20091 -> {
                try {
                    // An Error value of "1" maps to the network message, anything else to the
                    // common error message.
                    if (Error == "1"){
                        setChanged()
                        notifyObservers(ErrorHandler(serviceID, R.string.network_msg))
                    }else {
                        setChanged()
                        notifyObservers(ErrorHandler(serviceID, R.string.common_error_msg))
                    }
                    // Observers therefore receive two notifications in order: the ErrorHandler,
                    // then the ID string.
                    setChanged()
                    notifyObservers(serviceID.toString())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    setChanged()
                    notifyObservers(DialogHandler(false, ""))
                }
            }
            // The Error value is not checked, so every delete failure shows the network message.
            DELETE_PROFILE -> {
                setChanged()
                notifyObservers(ErrorHandler(serviceID, R.string.network_msg))
            }
            // The same ID string as on success is sent, and notificationModel keeps its previous
            // value, so observers cannot tell failure apart by payload alone.
            38, 39 -> {
                setChanged()
                notifyObservers(serviceID.toString())
            }
        }
    }

    companion object {
        /**
         * Used both as the request tag in callDeleteProfile and as the routing key in both
         * callbacks, so the two always match.
         */
        const val DELETE_PROFILE = 41604
    }
}
