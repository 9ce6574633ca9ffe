/*
 * Shows one of three account-settings pages in the same activity, chosen by the "from" extra, and
 * reacts to their view models through java.util.Observer. Each page's view model sends update
 * clicked views, DialogHandler progress changes, ErrorHandler failures and CommonParser answers.
 * The password and activation entries restart this activity with another "from", so each page is
 * its own instance. update tells the pages apart by the observable's class and by whether
 * activateBinding is set. Logout, deletion and the activation toggle share the SettingsViewModel
 * answer path.
 */
package com.brinora.view.settings

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.config.Constants
import com.brinora.data.model.CommonParser
import com.brinora.database.SharedPreferenceData
import com.brinora.databinding.ActivateAccountLayoutBinding
import com.brinora.databinding.ChangePasswordLayoutBinding
import com.brinora.databinding.MvvmActivitySettingsBinding
import com.brinora.ui.activities.ActivityBoard
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.LoginMainActivity
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.DialogHandler
import com.brinora.utils.ErrorHandler
import com.brinora.viewmodel.settings.ChangePasswordViewModel
import com.brinora.viewmodel.settings.SettingsViewModel
import java.util.Observable
import java.util.Observer

/**
 * Account settings. The extra "from" picks the page: "account" (the menu's list), "password"
 * (change password) or "activate" (activate or deactivate the profile). The list's blocked and
 * ignored profiles open in ActivityBoard; logout, and a confirmed profile deletion, go back to
 * the login screen.
 */
class SettingsActivity : BaseActivity(), Observer {

    /**
     * Set only on the activate page. update checks it for null to tell the account list from the
     * activate page, since both use SettingsViewModel.
     */
    private var activateBinding: ActivateAccountLayoutBinding? = null
    /** Set while the answer awaited is the deletion's, which logs out only when it succeeds. */
    private var deleting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any value other than the two constants, null included, opens the account list.
        when (intent.getStringExtra("from")) {
            PASSWORD -> {
                val binding: ChangePasswordLayoutBinding = DataBindingUtil.setContentView(this, R.layout.change_password_layout)
                val viewModel = ChangePasswordViewModel()
                viewModel.addObserver(this)
                binding.viewmodel = viewModel
                setToolbarTitle(getString(R.string.settings_change_password))
            }
            ACTIVATE -> {
                activateBinding = DataBindingUtil.setContentView(this, R.layout.activate_account_layout)
                val viewModel = SettingsViewModel()
                viewModel.addObserver(this)
                activateBinding!!.viewmodel = viewModel
                setToolbarTitle(getString(R.string.settings_activate_deactivate))
                // The labels come from Constants.PUBLISHSTATUS as already loaded, not from a
                // request.
                showPublishState()
            }
            else -> {
                val binding: MvvmActivitySettingsBinding = DataBindingUtil.setContentView(this, R.layout.mvvm_activity_settings)
                val viewModel = SettingsViewModel()
                viewModel.addObserver(this)
                binding.viewModel = viewModel
                setToolbarTitle(getString(R.string.title_settingsactivity))
            }
        }
    }

    private fun showPublishState() {
        // PUBLISHSTATUS "1", in any case, is read as published, so the page offers deactivation;
        // any other value offers activation.
        val published = Constants.PUBLISHSTATUS.equals("1", true)
        activateBinding!!.tvActivateDeactivateMessage.setText(if (published) R.string.deactivate_account_message else R.string.activate_account_message)
        activateBinding!!.btnActivateProfile.setText(if (published) R.string.deactivate_profile else R.string.activate_profile)
    }

    override fun update(observable: Observable?, data: Any?) {
        val utilities = CommonUtilities.getInstance()
        when (data) {
            is View -> when (data.id) {
                R.id.changePwdLayout -> startActivity(Intent(this, SettingsActivity::class.java).putExtra("from", PASSWORD))
                R.id.tvActivateDeactivate -> startActivity(Intent(this, SettingsActivity::class.java).putExtra("from", ACTIVATE))
                // Clears the flag so the logout answer logs out whatever its response code.
                R.id.logoutLayout -> { deleting = false; (observable as SettingsViewModel).callLogout() }
                R.id.blockedProfileLayout -> startActivity(Intent(this, ActivityBoard::class.java).putExtra("list", Constants.PURPOSE_BLOCK))
                R.id.tvIgnoredProfile -> startActivity(Intent(this, ActivityBoard::class.java).putExtra("list", Constants.PURPOSE_IGNORE))
                // Deletion is sent only after the positive button. The flag is set just before the
                // call, so its answer is judged by its code.
                R.id.deleteProfileLayout -> AlertDialog.Builder(this).setMessage(R.string.delete_profile_confirm)
                        .setPositiveButton(R.string.delete) { _, _ -> deleting = true; (observable as SettingsViewModel).callDeleteProfile() }
                        .setNegativeButton(android.R.string.cancel, null).show()
            }
            is DialogHandler -> if (data.show) utilities.showProgressDialog(this, data.msg) else utilities.cancelProgressDialog(this)
            is ErrorHandler -> {
                utilities.cancelProgressDialog(this)
                // error may be a string resource id or text; either is shown.
                utilities.displayToastMessage(if (data.error is Int) getString(data.error as Int) else data.error.toString(), this)
            }
            is CommonParser -> {
                utilities.cancelProgressDialog(this)
                // On the account list, a logout answer always logs out, and a deletion answer logs
                // out only with 200. Example: deletion returns 500, so deleting is true; this
                // branch and the next two fail, and the server's ERRORDESC is shown.
                if (observable is SettingsViewModel && activateBinding == null && (!deleting || data.RESPONSECODE == "200")) {
                    logout()
                } else if (data.RESPONSECODE == "200" && observable is SettingsViewModel) {
                    // A success on the activate page flips the stored state: "1" becomes "2" and
                    // any other value becomes "1". The new state is saved to shared preferences so
                    // it outlasts a restart, and the labels are then redrawn.
                    Constants.PUBLISHSTATUS = if (Constants.PUBLISHSTATUS.equals("1", true)) "2" else "1"
                    SharedPreferenceData.getInstance().updateDataInSharedPreferences(this, Constants.PUBLISH_STATUS, Constants.PUBLISHSTATUS)
                    showPublishState()
                    utilities.displayToastMessage(data.ERRORDESC, this)
                } else if (data.RESPONSECODE == "200") {
                    utilities.displayToastMessage(getString(R.string.password_changed), this)
                    finish()
                } else {
                    utilities.displayToastMessage(data.ERRORDESC, this)
                }
            }
        }
    }

    /** Forgets the stored login and goes back to the login screen. */
    private fun logout() {
        // Clears the whole preferences file, then reloads Constants from it so that the session
        // values no longer hold the old login.
        getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, MODE_PRIVATE).edit().clear().apply()
        HomeScreenActivity.profileInfo = null
        CommonUtilities.getInstance().loadSharedPreferencesIntoConstants(this)
        // NEW_TASK with CLEAR_TASK drops every activity of the task, so Back cannot return to a
        // logged-in screen.
        startActivity(Intent(this, LoginMainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    companion object {
        const val PASSWORD = "password"
        const val ACTIVATE = "activate"
    }
}
