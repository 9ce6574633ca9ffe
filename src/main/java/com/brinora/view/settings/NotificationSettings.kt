/*
 * Shows five notification switches, one master switch and four for single types, and sends the
 * user's toggles to the settings view model, which reports back through update. The switch states
 * are read from and written to the shared profile flags on HomeScreenActivity, where "1" means on.
 * A touch listener marks a change as made by the user, so only changes that follow a touch are
 * sent. That mark is cleared before the code sets switches itself, so those writes are not sent.
 * An offline toggle or a failed response flips the switch back.
 */
package com.brinora.view.settings

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.databinding.MvvmNotificationSettingsBinding
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.viewmodel.settings.SettingsViewModel
import java.util.Observable
import java.util.Observer

class NotificationSettings : BaseActivity(), View.OnTouchListener, CompoundButton.OnCheckedChangeListener, Observer {

    /**
     * The last switch whose change was sent, kept so a failed response can flip it back. It is not
     * cleared after use.
     */
    private var viewcheck: CompoundButton? = null
    private lateinit var mBinding: MvvmNotificationSettingsBinding
    private val mHomeModel = SettingsViewModel()
    /**
     * Set by any touch on a switch and cleared by the next check change or settings response. This
     * tells user toggles apart from isChecked writes in code.
     */
    private var touched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.mvvm_notification_settings)
        mBinding.viewModel = mHomeModel
        mHomeModel.addObserver(this)
        setToolbarTitle(resources.getString(R.string.ln_notification_settings))

        // The master switch is first set from its stored flag, and setViews then recomputes that
        // flag from the four type flags.
        if (HomeScreenActivity.profileInfo.COOKIEINFO.NOTIFICATIONALL.equals("1")) {
            mBinding.notifiAll.isChecked = true
        } else {
            mBinding.notifiAll.isChecked = false
        }
        setViews()
        // Listeners are attached only after the initial states are set, so loading the stored
        // values sends no request.
        mBinding.notifiAll.setOnCheckedChangeListener(this)
        mBinding.notifiDaily.setOnCheckedChangeListener(this)
        mBinding.notifiNew.setOnCheckedChangeListener(this)
        mBinding.notifiShortlist.setOnCheckedChangeListener(this)
        mBinding.notifiViewed.setOnCheckedChangeListener(this)

        mBinding.notifiAll.setOnTouchListener(this)
        mBinding.notifiDaily.setOnTouchListener(this)
        mBinding.notifiNew.setOnTouchListener(this)
        mBinding.notifiShortlist.setOnTouchListener(this)
        mBinding.notifiViewed.setOnTouchListener(this)
        this.overrideFonts(this, window.decorView.rootView)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        touched = true
        // Returning false leaves the touch to the switch, so it still toggles normally.
        return false
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only react to changes made by the user, not programmatic ones
        if (touched) {
            touched = false
            when (CommonUtilities.getInstance().isNetAvailable(this)) {
                true -> {
                    mHomeModel.NotificationSettingAction(buttonView, isChecked)
                    viewcheck = buttonView
                }
                false -> {
                    CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this)
                    // Reverting the switch fires this listener again, but touched is already
                    // false, so the revert is not sent.
                    buttonView.isChecked = !isChecked
                }
            }
        }
    }

    /**
     * Any String payload is treated as the settings response, and the view model's
     * notificationModel is expected to be set by then.
     */
    override fun update(observable: Observable?, data: Any?) {
        if (data is String) {
            // Cleared before setViews or a revert changes any switch, so those writes are not sent
            // as new requests.
            touched = false
            if (mHomeModel.notificationModel!!.RESPONSECODE.equals("200")) {
                // On "200" all switches are redrawn from the profile flags, and the master flag is
                // recomputed on the way.
                setViews()
            } else {
                // Flips back only the last sent switch. If none has been sent yet, nothing
                // changes.
                viewcheck?.let { it.isChecked = !it.isChecked }
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.common_error_msg), this)
            }
        }
    }

    /**
     * Settings bind with values
     */
    fun setViews() {
        // The master flag is derived rather than kept on its own: it becomes "1" only when all
        // four type flags are "1". For example, daily, new and viewed on with shortlisted off
        // gives "0", so the master switch shows off.
        if (HomeScreenActivity.profileInfo.COOKIEINFO.DAILY7NOTIFICATION.equals("1") && HomeScreenActivity.profileInfo.COOKIEINFO.NEWMATCHESNOTIFICATION.equals("1")
            && HomeScreenActivity.profileInfo.COOKIEINFO.VIEWEDNOTIFICATION.equals("1") &&
            HomeScreenActivity.profileInfo.COOKIEINFO.SHORTLISTEDNOTIFICATION.equals("1")
        ) {
            HomeScreenActivity.profileInfo.COOKIEINFO.NOTIFICATIONALL = "1"
        } else {
            HomeScreenActivity.profileInfo.COOKIEINFO.NOTIFICATIONALL = "0"
        }

        if (HomeScreenActivity.profileInfo.COOKIEINFO.NOTIFICATIONALL.equals("1")) {
            mBinding.notifiAll.isChecked = true
        } else {
            mBinding.notifiAll.isChecked = false
        }
        if (HomeScreenActivity.profileInfo.COOKIEINFO.DAILY7NOTIFICATION.equals("1")) {
            mBinding.notifiDaily.isChecked = true
        } else {
            mBinding.notifiDaily.isChecked = false
        }
        if (HomeScreenActivity.profileInfo.COOKIEINFO.NEWMATCHESNOTIFICATION.equals("1")) {
            mBinding.notifiNew.isChecked = true
        } else {
            mBinding.notifiNew.isChecked = false
        }
        if (HomeScreenActivity.profileInfo.COOKIEINFO.VIEWEDNOTIFICATION.equals("1")) {
            mBinding.notifiViewed.isChecked = true
        } else {
            mBinding.notifiViewed.isChecked = false
        }
        if (HomeScreenActivity.profileInfo.COOKIEINFO.SHORTLISTEDNOTIFICATION.equals("1")) {
            mBinding.notifiShortlist.isChecked = true
        } else {
            mBinding.notifiShortlist.isChecked = false
        }
    }
}
