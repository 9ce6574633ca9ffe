/*
 * Collects the feedback text typed into the bound layout and posts it, together with the member
 * id, as request 9 through the shared Retrofit client. The view model calls sendFeedBack on a
 * click. Results come back through onReceiveResult or onReceiveError because this fragment
 * registers itself as the listener. A valid response swaps FeedbackSuccessFragment into the
 * loginfragment container, response code "626" triggers a fresh login and restarts
 * FeedbackMainActivity, and any other code shows the server's error text.
 */
package com.brinora.view.feedback

import android.app.Activity
import android.content.ComponentCallbacks2
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.brinora.R
import com.brinora.config.Constants
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.databinding.FeedbackBinding
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.viewmodel.feedback.FeedBackViewModel

import retrofit2.Call
import retrofit2.Response

class FeedbackFragment : Fragment(), ApiRequestListener, FeedBackViewModel.ClickActionInterface {

    private var mBinding: FeedbackBinding? = null

    private var feedBackViewModel: FeedBackViewModel? = null

    /**
     * Every enqueued feedback request is kept here and cancelled in onDestroy.
     */
    private val mCallList: ArrayList<Call<*>> = ArrayList()

    private var mFragmentManager: FragmentManager? = null

    private var mFragmentTransaction: FragmentTransaction? = null

    /**
     * Created when the fragment is constructed, so RetrofitConnect and UrlGenerator must already
     * be usable before the fragment is attached.
     */
    private val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))

    private var context: Activity? = null
    /**
     * Passed to AddToEnqueue as the ApiRequestListener, so results for request 9 arrive in
     * onReceiveResult of this same instance.
     */
    private val mListener: FeedbackFragment = this

    /**
     * Wires the view model to the binding and registers this fragment for its click callbacks,
     * which is how the send button reaches sendFeedBack; the timeout view starts hidden.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.feedback, container, false)
            context = activity
            // context has to be set first because the view model is built from it with !!, and the
            // network checks and dialogs use it later.
            feedBackViewModel = FeedBackViewModel(context!!)
            feedBackViewModel!!.setClickActionCallback(this)
            mBinding!!.viewModel = feedBackViewModel
            mBinding!!.connectionTimeoutId.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mBinding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        RetrofitConnect.getInstance().cancelAll(mCallList)
        context!!.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        System.gc()
    }

    /**
     * The parameter is the fragment to show: this one is removed, fm goes into the loginfragment
     * container, and executePendingTransactions runs the commit at once. When the fragment is no
     * longer attached to an activity, nothing happens.
     */
    private fun removeFragment(fm: Fragment) {
        if (activity != null) {
            mFragmentManager = activity!!.supportFragmentManager
            mFragmentTransaction = mFragmentManager!!.beginTransaction()
            mFragmentTransaction!!.remove(this)
            mFragmentTransaction!!.replace(R.id.loginfragment, fm)
            mFragmentTransaction!!.commit()
            mFragmentManager!!.executePendingTransactions()
        }
    }

    /**
     * Text that is blank after trimming every character up to ' ' stops with a toast before any
     * network check; for example "  \n" trims to empty.
     */
    override fun sendFeedBack() {
         if (mBinding!!.feedbackdesc.text!!.toString().trim { it <= ' ' }.isEmpty()) {
             Toast.makeText(activity, getString(R.string.Please_enter_feedback), Toast.LENGTH_LONG).show()
             return
         }
         if (CommonUtilities.getInstance().isNetAvailable(context)) {
            CommonUtilities.getInstance().showProgressDialog(activity, getString(R.string.Sending))
            // The list is positional, with Constants.MATRIID first and then the untrimmed feedback
            // text. The URL and the parameters both use request number 9, which matches the branch
            // in onReceiveResult.
            val mParamsList = ArrayList<String>()
            mParamsList.add(Constants.MATRIID)
            mParamsList.add(mBinding!!.feedbackdesc.text!!.toString())
            val call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(9),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(mParamsList, 9))
            // The call is added to the list before it is enqueued, so onDestroy can cancel it even
            // while it is still pending.
            mCallList.add(call)
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 9)
        } else {
            CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.network_msg),context)
        }
    }

    /**
     * Only responseNo 9 is handled, and other numbers are ignored. The finally block dismisses the
     * progress dialog even when conversion throws or the parser is null.
     */
    override fun onReceiveResult(responseNo: Int, response: Response<*>) {
        when (responseNo) {
        9 -> try {
            val parser =
                  RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java)
            if (parser != null) {
          if (CommonUtilities.getInstance().isServiceResponseValidOrNot(
                parser.RESPONSECODE,
                parser.ERRORDESC )) {
          // On success the screen moves to FeedbackSuccessFragment, which later finishes the
          // activity by itself.
          removeFragment(FeedbackSuccessFragment()) } else  if (parser.RESPONSECODE.equals("626",true )) {
          // Log in again and restart the feedback screen
          if (CommonUtilities.getInstance().isNetAvailable(context)) {
            CommonUtilities.getInstance().showProgressDialog(context,
            context!!.resources.getString(R.string.loading_msg)) 
            // Only a login result that passes checkLoginIsValidOrNot restarts the screen;
            // otherwise the dialog is simply dismissed and the user stays here.
            val result = CommonUtilities.getInstance().loginIntoApp(context)
            if (result != null) {
               if (CommonUtilities.getInstance().checkLoginIsValidOrNot(result, context )){
               val intent = Intent(context, FeedbackMainActivity::class.java) 
               context!!.finish()
               startActivity(intent)
               CommonUtilities.getInstance().cancelProgressDialog(context) }else{ CommonUtilities.getInstance().cancelProgressDialog(context) } }
          }
         } else{
            // Any other response code shows the server's ERRORDESC text directly as a toast.
            Toast.makeText(context, parser.ERRORDESC, Toast.LENGTH_LONG).show()
           }
             CommonUtilities.getInstance().cancelProgressDialog(context)
            } else {
                Toast.makeText(context, context!!.resources.getString(R.string.common_error_msg), Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            CommonUtilities.getInstance().cancelProgressDialog(context)
        }
    }
    }

    /**
     * The dialog is dismissed even when the fragment is detached, but the toast is shown only
     * while the fragment is still added to its activity.
     */
    override fun onReceiveError(responseCode: Int, Error: String) {
        CommonUtilities.getInstance().cancelProgressDialog(context)
        if (isAdded) {
            Toast.makeText(context, context!!.resources.getString(R.string.common_error_msg), Toast.LENGTH_LONG).show()
        }
    }
}
