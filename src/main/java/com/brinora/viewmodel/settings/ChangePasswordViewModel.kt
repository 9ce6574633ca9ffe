/*
 * Validates the old, new and confirm password fields bound to a form and, once they all pass,
 * sends a change-password request. Results go out through java.util.Observable, so observers must
 * branch on the type of the argument. They receive an ErrorHandler for a validation, network or
 * service failure, a DialogHandler to show or hide the loading dialog, or the parsed CommonParser
 * on a reply. save is the entry point: it shows the loading dialog and calls callApi, and the
 * reply returns through onReceiveResult or onReceiveError because this object is passed as the
 * listener.
 */
package com.brinora.viewmodel.settings

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.DialogHandler
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.Observable

import retrofit2.Call
import retrofit2.Response

class ChangePasswordViewModel : Observable(), LifecycleObserver, ApiRequestListener {

    private val RetroApiCall: ApiServices =
        RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))

    /**
     * These fields start as empty strings, so get()!! in save throws only if a binding sets one to
     * null. That exception is caught in save, which then notifies DialogHandler(false, "").
     */
    var newPwd = ObservableField("")
    var oldPwd = ObservableField("")
    var confirmPwd = ObservableField("")

    var commonParser: CommonParser? = null

    /**
     * The checks run in order and only the first failing one is reported. Lengths are measured on
     * trimmed text and must be 6 to 12 inclusive, so "abc12" (5) fails and "abcdef" passes. The
     * equality checks compare untrimmed, case-sensitive text, so "Secret1" and "secret1" count as
     * different passwords.
     */
    fun save() {
        try {
            when {
                oldPwd.get()!!.trim().isEmpty() -> {
                    // java.util.Observable ignores notifyObservers unless setChanged was called
                    // first, which is why every notification in this class follows it.
                    setChanged()
                    notifyObservers(ErrorHandler(0, R.string.enter_old_password))
                }
                newPwd.get()!!.trim().isEmpty() -> {
                    setChanged()
                    notifyObservers(ErrorHandler(0, R.string.enter_new_password))
                }
                newPwd.get()!!.trim().length < 6 || newPwd.get()!!.trim().length > 12 -> {
                    setChanged()
                    notifyObservers(ErrorHandler(0, R.string.new_password_min_length))
                }
                confirmPwd.get()!!.trim().isEmpty() -> {
                    setChanged()
                    notifyObservers(ErrorHandler(0, R.string.reconfirm_new_password))
                }
                confirmPwd.get()!!.trim().length < 6 || confirmPwd.get()!!.trim().length > 12 -> {
                    setChanged()
                    notifyObservers(ErrorHandler(0, R.string.confirm_Password_min_length))
                }
                oldPwd.get()
                    .equals(newPwd.get(), ignoreCase = false) -> {
                    setChanged()
                    notifyObservers(ErrorHandler(0, R.string.old_password_new_same))
                }
                !confirmPwd.get()
                    .equals(newPwd.get(), ignoreCase = false) -> {
                    setChanged()
                    notifyObservers(ErrorHandler(0, R.string.password_not_match))
                }
                else -> {
                    // Connectivity is checked with the application instance. When offline, only
                    // the network error is reported and no loading dialog is shown.
                    if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())) {
                        setChanged()
                        notifyObservers(
                            DialogHandler(
                                true,
                                CommunityApplication.getInstance().getString(R.string.loading_msg)
                            )
                        )
                        callApi()
                    } else {
                        setChanged()
                        notifyObservers(ErrorHandler(0, R.string.network_msg))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            setChanged()
            notifyObservers(DialogHandler(false, ""))
        }
    }

    fun callApi() {
        try {
            val data_params = ArrayList<String?>()
            // The values are sent untrimmed in the order old, new, confirm, so surrounding spaces
            // that passed the trimmed length checks reach the request.
            data_params.add(oldPwd.get()!!)
            data_params.add(newPwd.get()!!)
            data_params.add(confirmPwd.get()!!)
            val call: Call<CommonParser> = RetroApiCall.getCommonAPI(
                UrlGenerator.getRetrofitRequestUrlForPost(2049),
                WebServiceUrlParameters.getInstance()
                    .getRetroFitParameters(data_params, 2051)
            )
            RetrofitConnect.getInstance()
                .AddToEnqueue(call, this, 2051)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReceiveError(requestType: Int, error: String?) {
        try {
            // An error string of exactly "1" maps to the network message, and null or any other
            // value maps to service_fail.
            if (error != null && error == "1") {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            } else {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.service_fail))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            setChanged()
            notifyObservers(DialogHandler(false, ""))
        }
    }

    override fun onReceiveResult(requestType: Int, response: Response<*>) {
        try {
            // The outcome is not inspected here. Observers receive the whole parsed CommonParser,
            // which also stays readable afterwards through the commonParser field.
            commonParser = RetrofitConnect.getInstance()
                .dataConvertor(response, CommonParser::class.java)
            setChanged()
            notifyObservers(commonParser)
        } catch (e: Exception) {
            e.printStackTrace()
            setChanged()
            notifyObservers(DialogHandler(false, ""))
        }
    }
}
