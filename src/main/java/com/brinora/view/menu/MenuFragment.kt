/*
 * Draws the app's side menu from the shared static HomeScreenActivity.profileInfo and routes menu
 * taps to other screens. onCreateView inflates the layout, binds MenuViewModel and registers this
 * fragment as its java.util.Observer. Every onResume fills the labels through displayLeftMenuData;
 * when no profile is cached it asks the view model to load one instead. The loaded
 * ProfileInfoModel, error objects and tapped Views all come back through update(), which stores
 * the profile, redraws the menu or opens the screen that matches the view id. A result from the
 * photo manager sets photoUpdate and reloads the profile so that update() redraws the avatar once.
 */
package com.brinora.view.menu

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.GlideException
import com.brinora.R
import com.brinora.config.Constants
import com.brinora.data.model.ProfileInfoModel
import com.brinora.database.SharedPreferenceData
import com.brinora.database.SharedPreferenceDataNew
import com.brinora.databinding.MenuLayoutBinding
import com.brinora.helpers.CircleTransform
import com.brinora.ui.activities.ActivityBoard
import com.brinora.ui.activities.ChatActivity
import com.brinora.ui.activities.DailymatchesMainActivity
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.MailBox
import com.brinora.ui.activities.ManagePhotosActivity
import com.brinora.ui.activities.MembershipDetails
import com.brinora.ui.activities.OurBranches
import com.brinora.ui.activities.PaymentOffersActivity
import com.brinora.ui.activities.PrivacySettings
import com.brinora.ui.activities.SMSListBoardActivity
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.ui.activities.WeddingServices
import com.brinora.ui.webview.WebViewActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ErrorHandler
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.utils.PermissionsHelper
import com.brinora.view.feedback.FeedbackMainActivity
import com.brinora.view.personalizedmatch.ServiceActivity
import com.brinora.view.quicktour.QuickTourDemoActivity
import com.brinora.view.rateus.RatebarActivity
import com.brinora.view.settings.HelpcenterActivity
import com.brinora.view.settings.NotificationSettings
import com.brinora.view.settings.SettingsActivity
import com.brinora.viewmodel.menu.MenuViewModel
import java.util.HashMap
import java.util.Observable
import java.util.Observer

/**
 * Observer of MenuViewModel: update() receives a ProfileInfoModel, an ErrorHandler or a View and
 * handles each one by its runtime type.
 */
class MenuFragment : Fragment(), Observer {

    /**
     * Assigned only in onCreateView, so every method that reads views must run after view
     * creation, or the lateinit access throws.
     */
    private lateinit var databinding: MenuLayoutBinding
    /**
     * A plain field rather than a provider-scoped view model, so it is created with this fragment
     * object and lives exactly as long as that object.
     */
    private val menuViewModel = MenuViewModel()
    /**
     * Stays true only between a successful photo-screen result and the next ProfileInfoModel that
     * reaches update().
     */
    private var photoUpdate: Boolean = false

    /**
     * Set from the host activity in onAttach. The nullable cast gives null when there is no
     * activity, but it throws ClassCastException when the host does not implement
     * MenuFragmentListener.
     */
    private var menuListener: MenuFragmentListener? = null
    /**
     * Cached on the first Rate Us tap and reused for later taps.
     */
    private var mFragmentManager: FragmentManager? = null

    /**
     * Lets the host activity handle the Matches entry itself, because the menu starts no activity
     * for it.
     */
    interface MenuFragmentListener {
        fun onMatchesTapped()
    }

    /**
     * ---------------------------------onCreateView started here--------------------------------------------
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Any failure while inflating or binding is only printed, and the method still goes on to
        // return databinding.root.
        try {
            // attachToParent is false because the fragment returns the root view and the framework
            // adds it to the container.
            databinding = DataBindingUtil.inflate(inflater, R.layout.menu_layout, container, false)
                    as MenuLayoutBinding
            // Gives the layout's binding expressions access to the view model.
            databinding.viewmodel = menuViewModel
            // Registered before onResume or onActivityResult can call loadProfileInfo, so the
            // loaded result is never sent before this observer is listening.
            menuViewModel.addObserver(this)
            // Moves the loading panel to the end of its parent's child order so it draws above the
            // menu views.
            databinding.loadingLeftPanel.bringToFront()
            // Works with whatever profile is cached at this point; update() runs it again once a
            // freshly loaded profile arrives.
            setValues()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return databinding.root
    }

    /**
     * ---------------------------------onCreateView finished here--------------------------------------------
     */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement MenuFragmentListener for this cast to succeed.
        menuListener = activity as MenuFragmentListener?
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from any screen opened by this menu redraws it from
        // the current static profile.
        displayLeftMenuData()
    }

    /**
     * Display the Logged in user information from variable
     */
    private fun displayLeftMenuData() {
        try {
            // A missing profile is not drawn here. The load requested in the else branch ends in
            // update(), which stores the result and calls this method again with non-null data.
            if (HomeScreenActivity.profileInfo != null) {
                placeProfileImage()
                databinding.txtMatriidView.text = HomeScreenActivity.profileInfo.COOKIEINFO.MATRIID
                databinding.txtNameView.text = HomeScreenActivity.profileInfo.COOKIEINFO.NAME
                // Saves the display name under the "User_Name" key, which is the same string the
                // profile intents in update() pass as their UserName extra.
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "User_Name", HomeScreenActivity.profileInfo.COOKIEINFO.NAME)
                showUpgrade()
                CommonServiceCodes.getInstance().getPhoneCount(context)
                // Quick Response shows when received messages minus filtered ones reach 3 and
                // ISDVM is not "3". For example, unread 2 + read 4 − (EI filter 1 + PM filter 2) =
                // 3, so it shows. A blank or non-numeric count makes toInt throw, and the outer
                // catch then skips the update-link check below.
                if (HomeScreenActivity.profileInfo.COOKIEINFO.MESSAGEUNREADREC.toInt() + HomeScreenActivity.profileInfo.COOKIEINFO.MESSAGEREADREC.toInt() - (HomeScreenActivity.profileInfo.COOKIEINFO.EICONTFILTERREC.toInt() + HomeScreenActivity.profileInfo.COOKIEINFO.PMCONTFILTERREC.toInt()) >= 3 && !HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equals("3", true)) {
                    databinding.lnQuickResponse.visibility = View.VISIBLE
                } else {
                    databinding.lnQuickResponse.visibility = View.GONE
                }
                // The server's build number is compared with the local version code. For example,
                // 120 against 118 shows the new-update link, and an equal or lower value hides it.
                if (HomeScreenActivity.profileInfo.ANDROIDBUILDVERSION.toInt() > Constants.AppVersionCode) {
                    databinding.tvNewUpdate.visibility = View.VISIBLE
                } else {
                    databinding.tvNewUpdate.visibility = View.GONE
                }
            } else {
                // The only route to a first profile from this screen; the result arrives
                // asynchronously in update().
                menuViewModel.loadProfileInfo()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Show the membership details, special offer and upgrade options
     */
    private fun showUpgrade() {
        try {
            // The scroll view's parent must be a ConstraintLayout for this cast to succeed;
            // otherwise the catch ends the whole method early.
            var relativeParams: ConstraintLayout.LayoutParams = databinding.scrollview.layoutParams as ConstraintLayout.LayoutParams
            // Index 0 of compoundDrawables is the left drawable. It is tinted with the accent
            // colour using SRC_IN, and activity!! requires the fragment to be attached.
            databinding.layUpgradeNow.compoundDrawables[0].setColorFilter(androidx.core.content.ContextCompat.getColor(activity!!, R.color.colorAccentNew), PorterDuff.Mode.SRC_IN)
            // An offer text that is blank after trimming hides the offer line and clears the
            // scroll view's margins. Any non-blank text is shown untrimmed.
            if (HomeScreenActivity.profileInfo.PAYMENTBANNERRESULT.PAYMENTBANNER.OFFERDESCRIPTION.trim().isNotEmpty()) {
                databinding.tvSpecialOffer.text = HomeScreenActivity.profileInfo.PAYMENTBANNERRESULT.PAYMENTBANNER.OFFERDESCRIPTION
            } else {
                databinding.tvSpecialOffer.visibility = View.GONE
                relativeParams.setMargins(0, 0, 0, 0)
                databinding.scrollview.layoutParams = relativeParams
            }
            // Exact, case-sensitive comparison with "1". Paid users see their plan name and days
            // left, and everyone else sees the free label.
            if (Constants.SESSPAIDSTATUS == "1") {
                databinding.tvMembershipDetail.text = CommonUtilities.getInstance().setFromHtml(String.format(getString(R.string.membership_name), HomeScreenActivity.profileInfo.COOKIEINFO.MEMBERSHIPNAME))
                databinding.tvPlanDaysLeft.text = String.format(getString(R.string.membership_expires), HomeScreenActivity.profileInfo.COOKIEINFO.VALIDDAYSLEFT)
            } else {
                databinding.tvMembershipDetail.text = (getString(R.string.membership_free_label))
            }
            // When payment redirection is "1", this block can overwrite the membership text set
            // just above.
            if (HomeScreenActivity.profileInfo.COOKIEINFO.PAYMENTREDIRECTION.equals("1", true)) {
                // With free days left, the text shows the count: "1" becomes "1 day" and "5"
                // becomes "5 days". An empty value or 0 falls to the else branch, and a
                // non-numeric value throws into the catch.
                if (!HomeScreenActivity.profileInfo.COOKIEINFO.FREEDAYSLEFT.trim().isEmpty() && HomeScreenActivity.profileInfo.COOKIEINFO.FREEDAYSLEFT.toInt() > 0) {
                    if (!HomeScreenActivity.profileInfo.COOKIEINFO.FREEDAYSLEFT.trim().isEmpty() && HomeScreenActivity.profileInfo.COOKIEINFO.FREEDAYSLEFT.toInt() == 1)
                        databinding.tvMembershipDetail.text = String.format(getString(R.string.membership_free, HomeScreenActivity.profileInfo.COOKIEINFO.FREEDAYSLEFT, "day"))
                    else
                        databinding.tvMembershipDetail.text = String.format(getString(R.string.membership_free, HomeScreenActivity.profileInfo.COOKIEINFO.FREEDAYSLEFT, "days"))
                } else {
                    // With no free days, the plain membership label replaces the detail line and
                    // its divider.
                    databinding.tvMembershiplabel.visibility = View.VISIBLE
                    databinding.tvMembershipDetail.visibility = View.GONE
                    databinding.upgradeDivider.visibility = View.GONE
                }
            }
            // Only the exact value "0" hides both upgrade entries. The lines below still set their
            // text whether or not they are visible.
            if (HomeScreenActivity.profileInfo.PAYMENTBANNERRESULT.SHOWUPGRADENOW.equals("0", true)) {
                databinding.layUpgradeNow.visibility = View.GONE
                databinding.txtupgradenow.visibility = View.GONE
            }
            databinding.layUpgradeNow.text = HomeScreenActivity.profileInfo.PAYMENTBANNERRESULT.UPGRADECONTENT
            databinding.txtupgradenow.text = HomeScreenActivity.profileInfo.PAYMENTBANNERRESULT.UPGRADECONTENT
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Set view values before hit service
     */
    private fun setValues() {
        try {
            // This method only ever hides Rate Us when the stored flag is "0"; it never makes the
            // entry visible again.
            if (SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, Constants.RATEUSPOPUPSCREEN).equals("0", true))
                databinding.lnRateus.visibility = View.GONE
            // The version label is filled from a fixed string, not from the installed package.
            databinding.appversion.text = String.format(getString(R.string.app_version), "5.4")
            // Each link of the profile chain is null-checked because this also runs from
            // onCreateView before any profile may be loaded. Any null hides the mandaps entry.
            if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null && HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE != null) {
                // These five state codes are the same ones the tvMmMandaps branch in update() maps
                // to a landing URL, so the entry is only visible when a URL can be chosen.
                if (HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("31", true) || HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("18", true) ||
                        HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("36", true) || HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("2", true) || HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("17", true))
                    databinding.tvMmMandaps.visibility = View.VISIBLE
                else
                    databinding.tvMmMandaps.visibility = View.GONE
            } else
                databinding.tvMmMandaps.visibility = View.GONE
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * ---------------------------------update when ViewModel notified started here--------------------------------------------
     */
    override fun update(observable: Observable?, arg: Any?) {
        // Any exception in any branch, including activity launches, is printed and dropped, so a
        // failed tap does nothing visible.
        try {
            // Arguments of any other type match no branch and are ignored.
            when (arg) {
                is ProfileInfoModel -> {
                    // The result goes into the static HomeScreenActivity.profileInfo, which other
                    // screens read too, and the menu's labels are filled from it.
                    HomeScreenActivity.profileInfo = arg
                    // Null flags become "0" before anything reads them, so the equals checks here
                    // and in other screens that read the shared profile get a value.
                    if (HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM == null)
                        HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM = "0"
                    if (HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK == null)
                        HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK = "0"
                    if (HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK == null)
                        HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK = "0"
                    // photoUpdate is set in onActivityResult after a photo change, and cleared
                    // after one redraw.
                    if (photoUpdate) {
                        placeProfileImage()
                        photoUpdate = false
                    }
                    // Redraws all labels. This call also loads the avatar, so after a photo change
                    // the image request is made twice.
                    displayLeftMenuData()
                    // Re-evaluates the mandaps entry against the new profile's residing state.
                    setValues()
                }
                is ErrorHandler -> {
                    // error is either ready text or a string resource id; any other type fails the
                    // Int cast and lands in the outer catch.
                    if (arg.error is String)
                        CommonUtilities.getInstance().displayToastMessage(arg.error.toString(), context)
                    else
                        CommonUtilities.getInstance().displayToastMessage(getString(arg.error as Int), context)
                }
                is View -> {
                    // Every tap, including the local More/Less toggle, needs a network connection;
                    // without one only the network toast appears.
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        when (arg.id) {
                            // Settings opens with from=account.
                            R.id.accountsLayout ->
                                startActivity(Intent(context, SettingsActivity::class.java).putExtra("from", "account"))
                            R.id.txtPrivacySettings -> {
                                GAAnalyticsOperations.getInstance().sendScreenData(resources.getString(R.string.privacy_settings), context)
                                startActivity(Intent(context, PrivacySettings::class.java))
                            }
                            R.id.ln_settings -> {
                                startActivity(Intent(context, NotificationSettings::class.java))
                            }
                            R.id.tvsmslist -> {
                                startActivity(Intent(context, SMSListBoardActivity::class.java))
                            }
                            // The host decides what Matches does; with no listener only the
                            // analytics event is sent.
                            R.id.ln_matches -> {
                                menuListener?.onMatchesTapped()
                                sendLeftPanelGA(resources.getString(R.string.category_matches))
                            }
                            // Photo requests and inbox open the same MailBox screen, and only the
                            // analytics label differs between them.
                            R.id.ln_photo_requests, R.id.ln_inbox -> {
                                sendLeftPanelGA(resources.getString(if (arg.id == R.id.ln_inbox) R.string.mailbox else R.string.requests))
                                startActivity(Intent(context, MailBox::class.java))
                                // Called after startActivity with argument 0.
                                CommonUtilities.getInstance().setTransition(context, 0)
                            }
                            R.id.ln_chat -> {
                                sendLeftPanelGA(resources.getString(R.string.chat))
                                startActivity(Intent(context, ChatActivity::class.java).putExtra("screen_name", getString(R.string.chat_tab)))
                                CommonUtilities.getInstance().setTransition(context, 0)
                            }
                            R.id.ln_daily7 -> {
                                sendLeftPanelGA(resources.getString(R.string.label_Daily_Matches))
                                startActivity(Intent(context, DailymatchesMainActivity::class.java))
                            }
                            R.id.ln_quicktour -> {
                                sendLeftPanelGA(resources.getString(R.string.label_Quick_Tour))
                                startActivity(Intent(context, QuickTourDemoActivity::class.java))
                            }
                            R.id.ln_feedback -> {
                                sendLeftPanelGA(resources.getString(R.string.label_Feed_Back))
                                startActivity(Intent(context, FeedbackMainActivity::class.java))
                            }
                            // Here the analytics event goes after the launch, so a failed launch
                            // sends no event.
                            R.id.ln_help -> {
                                try {
                                    startActivity(Intent(context, HelpcenterActivity::class.java))
                                    sendLeftPanelGA(resources.getString(R.string.label_help_section))
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                            // Rate Us appears as a dialog through show() with the tag "Rating",
                            // not as a started activity.
                            R.id.ln_rateus -> {
                                try {
                                    sendLeftPanelGA(resources.getString(R.string.label_Rate_Us))
                                    val ratebar = RatebarActivity()
                                    // The manager is taken from the activity on first use; if the
                                    // fragment is detached it stays null and the !! below throws
                                    // into this catch.
                                    if (mFragmentManager == null)
                                        mFragmentManager = activity?.supportFragmentManager
                                    // The cached manager is reused on later taps.
                                    ratebar.show(mFragmentManager!!, "Rating")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // The ID label, the name label and the edit row all open the user's
                            // own profile in edit mode, keyed by Constants.MATRIID.
                            R.id.txtMatriidView, R.id.ln_editProfile, R.id.txtNameView -> {
                                try {
                                    startActivity(Intent(context, ViewProfileActivity::class.java)
                                            .putExtra("matriId", "" + Constants.MATRIID)
                                            .putExtra("UserName", "User_Name")
                                            .putExtra("from", "searchbyid")
                                            .putExtra("actionFor", "edit"))
                                    sendLeftPanelGA(resources.getString(R.string.label_Self_Profile))
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                            // Same extras as the self-profile branch plus fabAction=partner_pref.
                            // No analytics event is sent for this entry.
                            R.id.ln_editProfile_partner -> {
                                try {
                                    startActivity(Intent(context, ViewProfileActivity::class.java)
                                            .putExtra("matriId", "" + Constants.MATRIID)
                                            .putExtra("UserName", "User_Name")
                                            .putExtra("from", "searchbyid")
                                            .putExtra("actionFor", "edit")
                                            .putExtra("fabAction", "partner_pref"))
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                            // The let block only guards against a detached fragment; inside it the
                            // activity is read again with !!.
                            R.id.ln_QuickResponse -> {
                                activity?.let {
                                    CommonServiceCodes.getInstance().callQuickResponse(activity, activity!!.supportFragmentManager, false, true, false)
                                }
                                sendLeftPanelGA(resources.getString(R.string.quick_response))
                            }
                            R.id.ln_Services -> {
                                sendLeftPanelGA(resources.getString(R.string.category_Services))
                                startActivity(Intent(context, ServiceActivity::class.java))
                            }
                            // Builds and shows the share chooser only while the fragment is
                            // attached.
                            R.id.ln_share -> {
                                sendLeftPanelGA(resources.getString(R.string.label_Share))
                                activity?.let {
                                    val mActivity: Activity = activity!!
                                    inviteIntent(mActivity)
                                }
                            }
                            // Runs only for a non-blank residing state. A state outside the four
                            // branches below still opens WeddingServices, but with no landingUrls
                            // extra.
                            R.id.tvMmMandaps -> {
                                if (HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE != null && !HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE?.trim().equals("", true)) {
                                    // Each branch reads the "Mandaps" entry from
                                    // SharedPreferenceDataNew, passing along the state's URL
                                    // string resource. Codes "36" and "2" share one resource.
                                    val intent = Intent(context, WeddingServices::class.java)
                                    if (HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("31", true))
                                        intent.putExtra("landingUrls", SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("Mandaps", resources.getString(R.string.url_mm_mandaps_tn)).toString())
                                    else if (HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("18", true))
                                        intent.putExtra("landingUrls", SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("Mandaps", resources.getString(R.string.url_mm_mandaps_kl)).toString())
                                    else if (HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("36", true) || HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("2", true))
                                        intent.putExtra("landingUrls", SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("Mandaps", resources.getString(R.string.url_mm_mandaps_ap)).toString())
                                    else if (HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("17", true))
                                        intent.putExtra("landingUrls", SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("Mandaps", resources.getString(R.string.url_mm_mandaps_ka)).toString())
                                    // The title and the analytics label both use the mm_mandaps
                                    // string.
                                    intent.putExtra("title", resources.getString(R.string.mm_mandaps))
                                    startActivity(intent)
                                    sendLeftPanelGA(resources.getString(R.string.mm_mandaps))
                                }
                            }
                            // Same pattern as mandaps with the "Photography" key and a single URL
                            // resource for every state.
                            R.id.tvMmPhotography -> {
                                startActivity(Intent(context, WeddingServices::class.java).putExtra("landingUrls", SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("Photography", resources.getString(R.string.url_mm_photography)).toString()).putExtra("title", resources.getString(R.string.mm_photography)))
                                sendLeftPanelGA(resources.getString(R.string.mm_photography))
                            }
                            // Same pattern with the "Bazzar" key spelled as written.
                            R.id.tvMmBazaar -> {
                                startActivity(Intent(context, WeddingServices::class.java).putExtra("landingUrls", SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("Bazzar", resources.getString(R.string.url_mm_bazzar)).toString()).putExtra("title", resources.getString(R.string.mm_bazar)))
                                sendLeftPanelGA(resources.getString(R.string.mm_bazar))
                            }
                            // Branches only open after the location permission check in
                            // enablePermission.
                            R.id.tvOurBranches -> {
                                enablePermission()
                            }
                            // WebViewActivity gets policyId 1 for terms here and 2 for privacy
                            // below.
                            R.id.txtTermsCondition -> {
                                GAAnalyticsOperations.getInstance().sendScreenData(getString(R.string.termsconditions), context)
                                startActivity(Intent(context, WebViewActivity::class.java).putExtra("policyId", 1))
                            }
                            R.id.txtPrivacyPolicy -> {
                                GAAnalyticsOperations.getInstance().sendScreenData(getString(R.string.privacy_policy), context)
                                startActivity(Intent(context, WebViewActivity::class.java).putExtra("policyId", 2))
                            }
                            R.id.tvNewUpdate -> {
                                sendLeftPanelGA(resources.getString(R.string.label_App_Upgrade))
                                CommonUtilities.getInstance().gotoPlaystore(context)
                            }
                            // Only paid users get a response; for free users the tap does nothing.
                            R.id.tvMembershipDetail -> {
                                if (Constants.SESSPAIDSTATUS == "1") {
                                    sendLeftPanelGA(resources.getString(R.string.label_MembershipDetails))
                                    // Constants.trkReferrer is global state, set here before it is
                                    // passed to the payment tracking call.
                                    Constants.trkReferrer = resources.getString(R.string.Home)
                                    CommonServiceCodes.getInstance().callPaymentTrackAPI(Constants.trkReferrer, resources.getString(R.string.Menu), resources.getString(R.string.MembershipDetails), databinding.tvMembershipDetail.text.toString(), "", "", "", "")
                                    startActivity(Intent(context, MembershipDetails::class.java))
                                }
                            }
                            // Clears the shared Constants.alllistdata before opening
                            // ActivityBoard, so the board starts without old rows. This branch
                            // opens tab "1" and the next one opens "0", both passed as strings.
                            R.id.tvViewedMyContact -> {
                                GAAnalyticsOperations.getInstance().sendScreenData(resources.getString(R.string.ln_whoviewedmycontact), context)
                                if (Constants.alllistdata != null)
                                    Constants.alllistdata.clear()
                                startActivity(Intent(context, ActivityBoard::class.java).putExtra("TabPosition", "1"))
                            }
                            R.id.tvContactViewed -> {
                                GAAnalyticsOperations.getInstance().sendScreenData(resources.getString(R.string.ln_contactviewed), context)
                                if (Constants.alllistdata != null)
                                    Constants.alllistdata.clear()
                                startActivity(Intent(context, ActivityBoard::class.java).putExtra("TabPosition", "0"))
                            }
                            // All three upgrade views share one handler, and any exception here is
                            // dropped without even being printed.
                            R.id.layUpgradeNow, R.id.tvSpecialOffer, R.id.txtupgradenow -> {
                                try {
                                    // Reset to false on every upgrade entry from the menu.
                                    Constants.ADDON_SEPERATE = false
                                    // Redirection "1" opens payment pack 5 with isFromMenu=true;
                                    // any other value opens pack 1.
                                    if (HomeScreenActivity.profileInfo.COOKIEINFO.PAYMENTREDIRECTION.equals("1", true))
                                        startActivity(Intent(context, PaymentOffersActivity::class.java).putExtra("activity", "Left_Panel").putExtra("paymentPack", 5).putExtra("isFromMenu", true))
                                    else
                                        startActivity(Intent(context, PaymentOffersActivity::class.java).putExtra("activity", "Left_Panel").putExtra("paymentPack", 1))
                                    // Users whose stored Community_Id is "2001" send a Dvm
                                    // promotion event with the upgrade text instead of the usual
                                    // menu event.
                                    if (SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Community_Id") == "2001") {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, resources.getString(R.string.category_Dvm_promotion), resources.getString(R.string.label_menu_membership), HomeScreenActivity.profileInfo.PAYMENTBANNERRESULT.UPGRADECONTENT, 1)
                                    } else {
                                        sendLeftPanelGA(resources.getString(R.string.label_Upgrade_to_premium_membersh))
                                    }
                                } catch (e: Exception) {
                                }
                            }
                            // Toggles the submenu and swaps the arrow label between more and less.
                            R.id.moreoptionarrow -> {
                                if (databinding.moreoptionSubmenu.visibility == View.VISIBLE) {
                                    databinding.moreoptionSubmenu.visibility = View.GONE
                                    databinding.moreoptionarrow.text = resources.getString(R.string.ln_more)
                                } else {
                                    databinding.moreoptionSubmenu.visibility = View.VISIBLE
                                    databinding.moreoptionarrow.text = resources.getString(R.string.ln_less)
                                    // Posted so the scroll runs after the newly shown submenu has
                                    // been laid out.
                                    databinding.scrollview.post {
                                        // The target is scrollY plus the view's bottom edge, which
                                        // is past the end, and ScrollView clamps it. For example,
                                        // scrollY 200 with bottom 1500 asks for 1700 and stops at
                                        // the maximum scroll.
                                        databinding.scrollview.scrollTo(0, databinding.scrollview.scrollY + databinding.scrollview.bottom)
                                    }
                                }
                            }
                            // The self-image tap is the only launch that expects a result.
                            R.id.selfImageView -> {
                                sendLeftPanelGA(resources.getString(R.string.label_Add_Photo))
                                // Request code 201 must match the check in onActivityResult.
                                startActivityForResult(Intent(context, ManagePhotosActivity::class.java), 201)
                                CommonUtilities.getInstance().setTransition(activity, 0)
                            }
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), context)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * ----------------------------update when ViewModel notified finished here--------------------------------------------
     */

    /**
     * Check & grant permissions for Location
     */
    private fun enablePermission() {
        try {
            // Only fine location is requested.
            val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            // The callback runs after the user answers the permission request.
            PermissionsHelper.getInstance().requestPermissions(context, permissions, (object : PermissionsHelper.PermissionCallback {
                override fun onResponseReceived(map: HashMap<String, PermissionsHelper.PermissionGrant>?) {
                    // Asks the helper for the current permission state instead of reading the
                    // response map.
                    if (PermissionsHelper.getInstance().isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        startActivity(Intent(context, OurBranches::class.java))
                        sendLeftPanelGA(resources.getString(R.string.branch))
                    } else {
                        // A denied permission passes the response map to showPermissionSettings,
                        // and the branches screen is not opened.
                        PermissionsHelper.getInstance().showPermissionSettings(context, map)
                    }
                }
            }))
        } catch (e: Exception) {
            // Reads the message and discards it, so a failed request shows nothing.
            e.message
        }
    }

    /**
     * Check whether the given application package is installed
     */
    private fun appInstalledOrNot(mypackage: String): Boolean {
        // Needs an attached activity for its package manager.
        val pm = activity!!.packageManager
        var app_installed: Boolean
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception alone is turned into false.
            pm.getPackageInfo(mypackage, PackageManager.GET_ACTIVITIES)
            app_installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            app_installed = false
        }
        return app_installed
    }

    /**
     * Share the app through the installed social apps and SMS
     */
    private fun inviteIntent(mActivity: Activity) {
        try {
            /** Rendering the INTENTS  */
            val targetedShareIntents = ArrayList<Intent>()
            // One description string is used as the text for every app and for SMS.
            val shareDesc:String = mActivity.resources.getString(R.string.share_desc_common)
            // Fills the description's single format slot with a fixed package string.
            val package_TwoTrack = String.format(shareDesc, "com.marathamatrimony")
            val subject = mActivity.resources.getString(R.string.refer_a_friend)
            // Apps are tried in this order, and each installed one adds one ACTION_SEND intent
            // tied to its package.
            val pkgcmp = arrayOf("com.facebook.katana", "com.twitter.android", "com.whatsapp", "jp.naver.line.android", "com.facebook.orca", "org.telegram.messenger", "com.google.android.gm", "com.google.android.talk")
            // Analytics events in the branches below fire for every installed app while the list
            // is built, before the user picks anything.
            for (i in pkgcmp.indices) {
                if (appInstalledOrNot(pkgcmp[i])) {
                    val share = Intent(Intent.ACTION_SEND)
                    share.setPackage(pkgcmp[i])
                    share.setType("text/plain")
                    // The branches differ only in the analytics label; every app gets the same
                    // EXTRA_TEXT.
                    when (pkgcmp[i]) {
                        "com.facebook.katana" -> {
                            share.putExtra(Intent.EXTRA_TEXT, package_TwoTrack)
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, mActivity.getResources().getString(R.string.category_Share), mActivity.getResources().getString(R.string.action_click), mActivity.getResources().getString(R.string.label_FB_Share), 1)
                            GAAnalyticsOperations.getInstance().sendScreenData(mActivity.getResources().getString(R.string.label_FB_Share), mActivity)
                        }
                        "com.twitter.android" -> {
                            share.putExtra(Intent.EXTRA_TEXT, package_TwoTrack)
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, mActivity.getResources().getString(R.string.category_Share), mActivity.getResources().getString(R.string.action_click), mActivity.getResources().getString(R.string.label_TW_Share), 1)
                            GAAnalyticsOperations.getInstance().sendScreenData(mActivity.getResources().getString(R.string.label_TW_Share), mActivity)
                        }
                        "com.google.android.gm" -> {
                            share.putExtra(Intent.EXTRA_TEXT, package_TwoTrack)
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, mActivity.getResources().getString(R.string.category_Share), mActivity.getResources().getString(R.string.action_click), mActivity.getResources().getString(R.string.label_GP_Share), 1)
                            GAAnalyticsOperations.getInstance().sendScreenData(mActivity.getResources().getString(R.string.label_GP_Share), mActivity)
                        }
                        else -> {
                            share.putExtra(Intent.EXTRA_TEXT, package_TwoTrack)
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, mActivity.getResources().getString(R.string.category_Share), mActivity.getResources().getString(R.string.action_click), mActivity.getResources().getString(R.string.label_COMMON_Share), 1)
                            GAAnalyticsOperations.getInstance().sendScreenData(mActivity.getResources().getString(R.string.label_COMMON_Share), mActivity)
                        }
                    }
                    // Every targeted intent also carries the refer-a-friend subject.
                    share.putExtra(Intent.EXTRA_SUBJECT, subject)
                    targetedShareIntents.add(share)
                }
            }
            // for message
            val sendIntent = Intent(Intent.ACTION_VIEW)
            // The SMS intent is always added last, so the list is never empty when removeAt(0)
            // runs.
            sendIntent.putExtra("sms_body", package_TwoTrack)
            // This MIME type addresses the platform messaging app.
            sendIntent.type = "vnd.android-dir/mms-sms"
            targetedShareIntents.add(sendIntent)
            // The first entry becomes the chooser's main target and the rest become extra choices.
            // For example, with two listed apps installed the list is A, B, SMS: A is the target,
            // and B and SMS are the initial intents.
            val chooserIntent = Intent.createChooser(targetedShareIntents.removeAt(0), mActivity.getResources().getString(R.string.refer_a_friend))
            // Converts the remaining intents to a Parcelable array, the form EXTRA_INITIAL_INTENTS
            // expects.
            val extraIntents = targetedShareIntents.toTypedArray<Parcelable>()
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents)
            mActivity.startActivity(chooserIntent)
            /** Finished Rendering the INTENTS  */
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }

    }

    /**
     * Send GA screens data
     * @param title title for GA analytics and events.
     */
    private fun sendLeftPanelGA(title: String) {
        // Only a missing resource is caught here; other failures reach the caller's catch.
        try {
            // The help label swaps the last two event arguments: help sends (Menu, title, click),
            // while every other title sends (Menu, click, title).
            if (title.equals(resources.getString(R.string.label_help_section), true))
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, resources.getString(R.string.category_Menu), title, resources.getString(R.string.action_click), 1)
            else
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, resources.getString(R.string.category_Menu), resources.getString(R.string.action_click), title, 1)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    private fun placeProfileImage() {
        try {
            // A zero photo count shows the gender's add-photo drawable, with the same drawable as
            // placeholder and error image. USER_GENDER "1" selects male and any other value
            // selects female.
            if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO.PHOTOCOUNT.toInt() == 0) {
                // A non-numeric PHOTOCOUNT throws here, and the silent catch leaves the image
                // unchanged.
                if (Constants.USER_GENDER.equals("1", true))
                    Glide.with(context!!).load(R.drawable.add_photo_male).apply(RequestOptions().dontAnimate().transform(CircleTransform(context)).placeholder(R.drawable.add_photo_male).error(R.drawable.add_photo_male)).into(databinding.selfImageView)
                else
                    Glide.with(activity!!).load(R.drawable.add_photo_female).apply(RequestOptions().dontAnimate().transform(CircleTransform(context)).placeholder(R.drawable.add_photo_female).error(R.drawable.add_photo_female)).into(databinding.selfImageView)
            } else {
                // Loads the trimmed thumbnail URL through getimageUrl, cropped to a circle. The
                // second placeholder call replaces no_image with the gender drawable, which also
                // serves as the error image.
                Glide.with(context!!).load(CommonUtilities.getInstance().getimageUrl(HomeScreenActivity.profileInfo.COOKIEINFO.PHOTOTHUMBURL.trim())).dontAnimate().placeholder(R.drawable.no_image).transform(CircleTransform(context)).placeholder(if (Constants.USER_GENDER.equals("1", true)) R.drawable.add_photo_male else R.drawable.add_photo_female).error(if (!Constants.USER_GENDER.equals("1", true)) R.drawable.add_photo_female else R.drawable.add_photo_male).listener(object : com.bumptech.glide.request.RequestListener<Drawable> {
                    // Returning false lets Glide place the loaded image into the view as usual.
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    // Returning false lets Glide show the error drawable as usual.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(databinding.selfImageView)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Reload the profile info after returning from the photo management screen
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Delegates to the superclass before checking the photo result.
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 201 with the exact result code 201 counts, so a standard RESULT_OK from the
        // photo screen is ignored.
        if (requestCode == 201 && resultCode == 201) {
            // Set before the reload so update() sees it when the new profile arrives.
            photoUpdate = true
            // Reloads the profile; update() then redraws the avatar and clears the flag.
            menuViewModel.loadProfileInfo()
        }
    }

}
