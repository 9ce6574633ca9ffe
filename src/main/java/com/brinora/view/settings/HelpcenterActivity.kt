/*
 * Runs the help-centre screen. The settings view model is bound to the layout and this activity
 * observes it, so each tapped row arrives in update as the clicked View and is routed by its id.
 * The rows lead to the branch locator after a location-permission check, the phone dialer with a
 * number chosen by SIM country, the feedback screen, an email chooser, or the chat conversations
 * screen. Most routes log a click event under the help-centre category with a value of 1 after
 * starting their screen. The call-us event is sent after the dial attempt, whichever way that
 * went.
 */
package com.brinora.view.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.config.Constants
import com.brinora.databinding.MvvmHelpSettingsBinding
import com.brinora.ui.activities.OurBranches
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.utils.PermissionsHelper
import com.brinora.view.feedback.FeedbackMainActivity
import com.brinora.viewmodel.settings.SettingsViewModel
import com.freshchat.consumer.sdk.Freshchat
import java.util.HashMap
import java.util.Observable
import java.util.Observer

class HelpcenterActivity : BaseActivity(), Observer {

    private lateinit var mBinding: MvvmHelpSettingsBinding
    /**
     * Created directly with the activity, so its state lasts only as long as this instance; the
     * same object is bound to the layout and observed.
     */
    private val mHomeModel = SettingsViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.mvvm_help_settings)
        mBinding.viewModel = mHomeModel
        // Registering here, before any tap is possible, ensures that clicks forwarded by the view
        // model reach update.
        mHomeModel.addObserver(this)
        setToolbarTitle(resources.getString(R.string.ln_24x7help))

        this.overrideFonts(this, window.decorView.rootView)
    }
    /**
     * Notifications whose payload is not a View are ignored, and ids other than the five handled
     * here fall through with no effect.
     */
    override fun update(observable: Observable?, data: Any?) {
        if (data is View) {
            when (data.id) {
                // The analytics event for the branch locator is sent only from the permission
                // callback, once the grant is confirmed.
                R.id.branchLayout -> enablePermission()

                R.id.callUsLayout ->  {
                    getCountrycode()
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                        this, resources.getString(R.string.help_centre_label), resources.getString(
                            R.string.label_call_us
                        ), resources.getString(R.string.action_click),
                        1
                    )
                }

                R.id.feedbackLayout -> {
                    startActivity(Intent(this, FeedbackMainActivity::class.java))
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                        this, resources.getString(R.string.help_centre_label), resources.getString(
                            R.string.label_Feedback
                        ), resources.getString(R.string.action_click),
                        1
                    )

                }
                R.id.emailLayout -> {

                    // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail
                    // addresses.
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.data = Uri.parse("mailto: helpdesk@support.example")

                    startActivity(Intent.createChooser(emailIntent, "Send feedback"))

                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                        this, resources.getString(R.string.help_centre_label), resources.getString(
                            R.string.label_22_7_chat
                        ), resources.getString(R.string.action_click),
                        1
                    )
                }

                R.id.freshChatLayout -> {
                    Freshchat.showConversations(applicationContext);
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                        this, resources.getString(R.string.help_centre_label), resources.getString(
                            R.string.label_22_7_chat
                        ), resources.getString(R.string.action_click),
                        1
                    )
                }
            }
        }
    }

    /**
     * Accessing country dial codes
     */
    private fun getCountrycode() {
        // Holds the chosen tel: URI, which every dialing branch assigns before copying it onto the
        // intent.
        var mUri: Uri?
        try {
            val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The country comes from the SIM rather than the current network and is matched
            // case-insensitively against two-letter codes.
            val networkCountryIso = tm.simCountryIso
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // places the call, so no call permission is requested.
            val callIntent = Intent(Intent.ACTION_DIAL)

            when {
                // For IN the number depends on the session paid flag: any value other than "1"
                // (ignoring case) picks the first number, and "1" picks the second.
                networkCountryIso.equals("IN", ignoreCase = true) -> if (!Constants.SESSPAIDSTATUS.equals("1", ignoreCase = true)) {
                    mUri = Uri.parse("tel:5550100001")
                    callIntent.data = mUri
                } else {
                    mUri = Uri.parse("tel:5550100002")
                    callIntent.data = mUri
                }

                networkCountryIso.equals("US", ignoreCase = true) -> {
                    mUri = Uri.parse("tel:1-555-010-0003")
                    callIntent.data = mUri
                }
                networkCountryIso.equals("GB", ignoreCase = true) -> {
                    mUri = Uri.parse("tel:+44-555-010-0004")
                    callIntent.data = mUri
                }
                networkCountryIso.equals("AE", ignoreCase = true) -> {
                    mUri = Uri.parse("tel:5550100005")
                    callIntent.data = mUri
                }
                else -> {
                    // Countries without a dedicated number open the branch list instead, tagged as
                    // coming from call us. The early return skips the dial intent and the
                    // transition.
                    startActivity(Intent(this, OurBranches::class.java).putExtra("CallFrom", "Call us"))
                    return
                }
            }

            startActivity(callIntent)
            CommonUtilities.getInstance().setTransition(this, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Requests location permission, then opens the branch locator
     */
    private fun enablePermission() {
        try {
            // Only fine location is requested. The branch locator is entered through the callback,
            // not after this call returns.
            val content = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            PermissionsHelper.getInstance().requestPermissions(this@HelpcenterActivity, content,
                object : PermissionsHelper.PermissionCallback {
                    override fun onResponseReceived(permissions: HashMap<String, PermissionsHelper.PermissionGrant>) {

                        // The grant is checked again through the helper instead of by reading the
                        // returned map.
                        if ((PermissionsHelper.getInstance()).isPermissionGranted(
                                this@HelpcenterActivity,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        ) {

                            startActivity(Intent(this@HelpcenterActivity, OurBranches::class.java))

                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                                this@HelpcenterActivity, resources.getString(R.string.help_centre_label), resources.getString(
                                    R.string.branch_locator_label
                                ), resources.getString(R.string.action_click),
                                1
                            )

                        } else {
                            (PermissionsHelper.getInstance()).showPermissionSettings(this@HelpcenterActivity, permissions)
                        }
                    }
                })
        } catch (e: Exception) {
            e.message
        }
    }
}
