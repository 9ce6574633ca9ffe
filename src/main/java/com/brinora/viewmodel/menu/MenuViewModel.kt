/*
 * Relays view clicks and profile-info replies to java.util.Observable observers. loadProfileInfo
 * enqueues a request with this object as listener; the parsed ProfileInfoModel comes back through
 * onReceiveResult, and failures come back through onReceiveError as an ErrorHandler with a message
 * resource.
 */
package com.brinora.viewmodel.menu

import android.view.View

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.config.Constants
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.ProfileInfoModel
import com.brinora.database.SharedPreferenceData
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.Observable

import retrofit2.Response

class MenuViewModel : Observable(), ApiRequestListener {
    private val RetroApiCall: ApiServices
    private var profileInfo: ProfileInfoModel? = null

    init {
        RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))

    }

    /**
     * Observers receive the clicked View itself and must tell the sources apart from it.
     */
    fun click(view: View) {
        setChanged()
        notifyObservers(view)
    }

    /**
     * Any exception while building or enqueuing the request is only printed, so observers then get
     * no notice.
     */
    fun loadProfileInfo() {
        try {
            val UrlParams = ArrayList<String>()
            UrlParams.add(Constants.MATRIID)
            UrlParams.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(CommunityApplication.getInstance(), "Country_Code"))
            val otherInfo = RetroApiCall.getProfileInfo(UrlGenerator.getRetrofitRequestUrlForPost(5), WebServiceUrlParameters.getInstance().getRetroFitParameters(UrlParams, 5))
            RetrofitConnect.getInstance().AddToEnqueue(otherInfo, this, 5)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onReceiveResult(flag: Int, response: Response<*>?) {
        try {
            // The flag is not checked, so every reply reaching this listener is parsed as a
            // ProfileInfoModel and replaces the stored value.
            profileInfo = RetrofitConnect.getInstance().dataConvertor(response, ProfileInfoModel::class.java)
            setChanged()
            notifyObservers(profileInfo)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    override fun onReceiveError(flag: Int, error: String?) {
        try {
            // Only the exact string "1" maps to the network message; null or any other value
            // reports a service failure.
            if (error != null && error == "1") {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            } else {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.service_fail))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
