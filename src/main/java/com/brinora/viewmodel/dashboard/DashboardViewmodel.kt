/*
 * Loads the dashboard as numbered slots and pushes each one to its observer through
 * java.util.Observable. callRetrofit(204) first fetches the member's profile info if
 * HomeScreenActivity lacks it, then asks dashboard.php for the whole page, whose answer gives
 * slots 1 to 4 and placeholder rows. Later slots are requested one at a time by type through the
 * same endpoint. Each answer comes back to onReceiveResult tagged with its type, and slot turns it
 * into a DashboardModel. The PCS flags from the PCS slot's answer are kept here and shared by the
 * save, updatePCS and saveProfileCompleteflags, which turn them into cards.
 */
package com.brinora.viewmodel.dashboard

import androidx.lifecycle.LifecycleObserver
import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.config.Constants
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommunicationModel
import com.brinora.data.model.DashboardModel
import com.brinora.data.model.DiscoverModel
import com.brinora.data.model.EditprofileSaveModel
import com.brinora.data.model.PCSModel
import com.brinora.data.model.ProfileInfoModel
import com.brinora.data.model.QuickModel
import com.brinora.data.model.SearchResultsModel
import com.brinora.data.model.WeddingServiceModel
import com.brinora.database.SharedPreferenceData
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONObject
import retrofit2.Response
import java.util.Observable

/**
 * The dashboard's slots. A slot's view type is its place in the list (1 first), so every slot is
 * told to the observer in order. The whole-dashboard request (204) gives the first four and
 * loading rows for the rest (up to slotposition); each later slot comes with its own request when
 * the list is first scrolled. Observers get a DashboardModel per slot, an ErrorHandler for a
 * failed request (its reqType is the slot, 204, or the PCS save 200-203), and PCS_TYPE when the
 * profile-completeness cards change.
 */
class DashboardViewmodel : Observable(), LifecycleObserver, ApiRequestListener {

    /**
     * The last slot type shown after the 204 answer: 18 for a paid member with profile info
     * loaded, 15 otherwise. It is 0 before that answer and after clearConstant.
     */
    var slotposition: Int = 0
    /**
     * Built once with base id 0, so it targets the plain host unless the brinora.server property
     * is set.
     */
    private val retroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))
    /**
     * The PCS object of the last PCS slot answer, mapping each flag name to "0" or "1". It stays
     * null until that slot is loaded.
     */
    private var pcsFlags: JsonObject? = null
    /**
     * The missing-detail keys, in card order, that the cards were last built from; updatePCS
     * compares against this list.
     */
    private var shownPcs: List<String> = emptyList()

    /** 204: the whole dashboard (after the member's profile info, which its cards read); a slot type: that slot. */
    fun callRetrofit(type: Int) {
        // Profile info comes first because the dashboard's cards read it. Its answer, tagged
        // PROFILE_INFO_ANSWER, is stored and then calls back here with 204, and this branch is
        // then skipped.
        if (type == 204 && HomeScreenActivity.profileInfo == null) {
            // Sent to profileinfo.php as ID and COUNTRYCODE, with the country code read from
            // shared preferences.
            val params = arrayListOf(Constants.MATRIID, SharedPreferenceData.getInstance().getDataInSharedPreferences(CommunityApplication.getInstance(), Constants.COUNTRY_CODE))
            val call = retroApiCall.getProfileInfo(UrlGenerator.getRetrofitRequestUrlForPost(PROFILE_INFO),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(params, PROFILE_INFO))
            RetrofitConnect.getInstance().AddToEnqueue(call, this, PROFILE_INFO_ANSWER)
            return
        }
        // 204 sends an empty slot name, meaning the whole dashboard. Types without a server name
        // (1 to 4 and 16 to 18) get an empty, loaded model at once and no request.
        val slot = if (type == 204) "" else SLOTS[type]
        if (slot == null) {
            tell(DashboardModel(type, ArrayList<Any>(), true, TITLES.getValue(type)))
            return
        }
        // Both kinds go to dashboard.php under the names ID and SLOT. The tag given to
        // AddToEnqueue is the type, so onReceiveResult knows which slot answered.
        val params = arrayListOf(Constants.MATRIID, slot)
        val call = retroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(204),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(params, 204))
        RetrofitConnect.getInstance().AddToEnqueue(call, this, type)
    }

    /** Saves what was typed on a profile-completeness card: 200 occupation, 201 education, 202 and 203 the father's and mother's occupation. */
    fun callRetrofit(type: Int, value: String) {
        // getValue throws for a type outside 200 to 203.
        val field = PCS_FIELDS.getValue(type)
        // Example: 201 with "MBA" goes under code 20004 as EDUCATION {"Education_Detail":"MBA"},
        // EDUCATION_OLD {"Education_Detail":""} and an empty INSTITUTION. The old value is always
        // sent empty.
        val params = arrayListOf(JSONObject().put(field, value).toString(), JSONObject().put(field, "").toString(), "")
        // The parents' occupations use code 20005, whose four names need a fourth value: FAMILY,
        // FAMILY_OLD, NETWORTH and NETWORTH_OLD, the last two empty.
        if (type >= 202) {
            params.add("")
        }
        // Both codes post to editprofile/save.php (2068), and the answer comes back tagged with
        // the card's type, 200 to 203.
        val call = retroApiCall.doSaveEditProfile(UrlGenerator.getRetrofitRequestUrlForPost(2068),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(params, if (type >= 202) 20005 else 20004))
        RetrofitConnect.getInstance().AddToEnqueue(call, this, type)
    }

    /** Forgets the loaded dashboard before a full reload. */
    fun clearConstant() {
        slotposition = 0
        pcsFlags = null
        shownPcs = emptyList()
        // Resets the shared PCS_TYPE to the PCS slot so that updatePCS can announce the reloaded
        // PCS slot again.
        PCS_TYPE = PCS_SLOT
    }

    /** Tells the observer of PCS cards that changed since they were shown. */
    fun updatePCS() {
        // Nothing is sent before the PCS slot has loaded or while PCS_TYPE is 0. Otherwise a
        // change means the missing keys, in order, differ from the list the cards were last built
        // from.
        if (pcsFlags != null && PCS_TYPE != 0 && missingPcs() != shownPcs) {
            tell(PCS_TYPE)
        }
    }

    /**
     * A key counts as missing only when its flag is the string "0"; an absent key or any other
     * value hides its card. The order follows PCS_CARDS' insertion order.
     */
    private fun missingPcs(): List<String> = PCS_CARDS.keys.filter { pcsFlags?.get(it)?.asString == "0" }

    /** The cards for the profile details the member has not given yet. */
    fun saveProfileCompleteflags(): ArrayList<Any> {
        // Recording the list here is what lets updatePCS skip notifications when nothing changed.
        shownPcs = missingPcs()
        val cards = ArrayList<Any>()
        shownPcs.forEachIndexed { position, type ->
            val card = PCS_CARDS.getValue(type)
            // Each card carries its key and its index in the list, and card[1] set to 1 means it
            // takes text inline. Example: with only EDU and AF at "0", there are two cards, EDU at
            // 0 and AF at 1.
            cards.add(PCSModel(R.drawable.pcs_icon, card[0], card[1] != 0, card[2], "", card[3], type, position))
        }
        return cards
    }

    private fun tell(data: Any) {
        // setChanged is required before notifyObservers, or java.util.Observable sends nothing.
        setChanged()
        notifyObservers(data)
    }

    override fun onReceiveResult(type: Int, response: Response<*>) {
        try {
            if (type == PROFILE_INFO_ANSWER) {
                // Stored where callRetrofit checks for it, so the call below goes straight to the
                // dashboard request.
                HomeScreenActivity.profileInfo = RetrofitConnect.getInstance().dataConvertor(response, ProfileInfoModel::class.java)
                callRetrofit(204)
                return
            }
            // PCS saves are told apart by their tags 200 to 203. On success the flag is marked "1"
            // in pcsFlags, so the next card list leaves that card out, and the observer is told
            // PCS_TYPE.
            if (type in PCS_FIELDS) {
                val saved = RetrofitConnect.getInstance().dataConvertor(response, EditprofileSaveModel::class.java)
                if (saved.RESPONSECODE == "200") {
                    pcsFlags?.addProperty(PCS_TYPES.getValue(type), "1")
                    tell(PCS_TYPE)
                } else {
                    tell(ErrorHandler(type, saved.ERRORDESC))
                }
                return
            }
            // Other answers are read as raw JSON strings. A missing field or a non-string body
            // throws and ends in the catch below.
            val answer = JsonParser.parseString(response.body() as String).asJsonObject
            if (answer.get("RESPONSECODE").asString != "200") {
                tell(ErrorHandler(type, answer.get("ERRORDESC").asString))
                return
            }
            if (type == 204) {
                // The day-zero slot holds the member id when DAYZERO is "1" and is empty
                // otherwise.
                tell(DashboardModel(DAY_ZERO_TYPE, if (answer.get("DAYZERO").asString == "1") arrayListOf<Any>(Constants.MATRIID) else ArrayList(), true, R.string.empty))
                tell(slot(EIPENDING_TYPE, answer.getAsJsonObject("EIPENDING")))
                tell(slot(HANDPICKED_TYPE, answer.getAsJsonObject("HANDPICKED")))
                tell(slot(ACCEPTED_TYPE, answer.getAsJsonObject("ACCEPTED")))
                // A paid dashboard needs both the session's paid status "1" and stored profile
                // info.
                val paid = Constants.SESSPAIDSTATUS == "1" && HomeScreenActivity.profileInfo != null
                slotposition = if (paid) ASSISTED_TYPE else WEDDING_TYPE
                // Placeholder rows of type 100, one for each remaining slot: 5 to 18 gives 14 rows
                // for paid members, and 5 to 15 gives 11 otherwise.
                for (loading in ACCEPTED_TYPE + 1..slotposition) {
                    tell(DashboardModel(100, ArrayList<Any>(), true, R.string.empty))
                }
            } else {
                tell(slot(type, answer))
            }
        } catch (e: Exception) {
            // Any parsing failure, a missing field included, reaches the observer as a service
            // failure for this type.
            e.printStackTrace()
            tell(ErrorHandler(type, R.string.service_fail))
        }
    }

    private fun slot(type: Int, answer: JsonObject): DashboardModel {
        val list = ArrayList<Any>(when (type) {
            // The list depends on the slot: communications, PCS cards, fixed count tiles, wedding
            // services, and search results for every other type.
            EIPENDING_TYPE, ACCEPTED_TYPE, SENDREMAINDER_TYPE -> parse(answer, CommunicationModel::class.java).PROFILEDETAILS
            PCS_SLOT -> {
                // Keeps the PCS flags for later saves and for updatePCS before building the cards.
                pcsFlags = answer.getAsJsonObject("PCS")
                saveProfileCompleteflags()
            }
            DISCOVER_TYPE -> {
                val counts = answer.getAsJsonObject("COUNTS")
                arrayListOf(DiscoverModel(R.drawable.discover_icon, R.string.dash_discover_justjoined, counts.get("JUSTJOINED").asString, 3),
                        DiscoverModel(R.drawable.discover_icon, R.string.dash_discover_premium, counts.get("PREMIUM").asString, 11),
                        DiscoverModel(R.drawable.discover_icon, R.string.dash_discover_compatible, counts.get("COMPATIBLE").asString, 13))
            }
            QUICK_TYPE -> {
                val counts = answer.getAsJsonObject("COUNTS")
                arrayListOf(QuickModel(R.drawable.quick_icon, R.string.dash_quick_shortlisted, counts.get("WHOSHORTLISTED").asString, R.string.dash_quick_shortlisted_desc, 12),
                        QuickModel(R.drawable.quick_icon, R.string.dash_quick_viewed, counts.get("WHOVIEWEDME").asString, R.string.dash_quick_viewed_desc, 2),
                        QuickModel(R.drawable.quick_icon, R.string.dash_quick_accepted, counts.get("ACCEPTED").asString, R.string.dash_quick_accepted_desc, 15))
            }
            WEDDING_TYPE -> parse(answer, WeddingServiceModel::class.java).SERVICES
            else -> parse(answer, SearchResultsModel::class.java).PROFILES
        })
        val model = DashboardModel(type, list, true, TITLES.getValue(type))
        // profileCount prefers the server's TOTALRESULTS. Without it the list size is used, so a
        // discover slot shows "3".
        model.profileCount = if (answer.has("TOTALRESULTS")) answer.get("TOTALRESULTS").asString else list.size.toString()
        return model
    }

    /**
     * Wraps the sub-object back into a successful Response so that the shared dataConvertor can
     * map it.
     */
    private fun <T> parse(answer: JsonObject, type: Class<T>): T = RetrofitConnect.getInstance().dataConvertor(Response.success(answer.toString()), type)

    override fun onReceiveError(type: Int, error: String?) {
        // A failed profile-info request is reported as 204, the request it was made for. An error
        // of "1" shows the network message; anything else shows the service failure.
        tell(ErrorHandler(if (type == PROFILE_INFO_ANSWER) 204 else type, if (error == "1") R.string.network_msg else R.string.service_fail))
    }

    companion object {
        const val DAY_ZERO_TYPE = 1
        const val EIPENDING_TYPE = 2
        const val HANDPICKED_TYPE = 3
        const val ACCEPTED_TYPE = 4
        const val SENDREMAINDER_TYPE = 5
        private const val PCS_SLOT = 6
        /**
         * A request code for profileinfo.php, not a slot type, even though it equals
         * SENDREMAINDER_TYPE.
         */
        private const val PROFILE_INFO = 5
        /** The profile info answer's tag, apart from the slot types. */
        private const val PROFILE_INFO_ANSWER = 1005
        const val JUSTJOINED_TYPE = 7
        const val DISCOVER_TYPE = 8
        const val WHOSHORTLISTED_TYPE = 9
        const val PREMIUM_TYPE = 10
        const val QUICK_TYPE = 11
        const val COMPATIBLE_TYPE = 12
        const val EISHORTLISTED_TYPE = 13
        const val WHOVIEWEDME_TYPE = 14
        const val WEDDING_TYPE = 15
        const val RENEWAL_TYPE = 16
        const val HOTLINE_TYPE = 17
        const val ASSISTED_TYPE = 18
        /** The PCS slot's type, 0 once the slot is gone because every detail is given. */
        var PCS_TYPE = PCS_SLOT
        var UPDATEDLISTITEM = 0

        /** The server's name of each slot that has its own request. */
        private val SLOTS = mapOf(SENDREMAINDER_TYPE to "SENDREMAINDER", PCS_SLOT to "PCS", JUSTJOINED_TYPE to "JUSTJOINED",
                DISCOVER_TYPE to "DISCOVER", WHOSHORTLISTED_TYPE to "WHOSHORTLISTED", PREMIUM_TYPE to "PREMIUM", QUICK_TYPE to "QUICK",
                COMPATIBLE_TYPE to "COMPATIBLE", EISHORTLISTED_TYPE to "EISHORTLISTED", WHOVIEWEDME_TYPE to "WHOVIEWEDME", WEDDING_TYPE to "WEDDING")

        /**
         * Every slot type from 1 to 18 has an entry here, and each DashboardModel's title comes
         * from it through getValue.
         */
        private val TITLES = mapOf(DAY_ZERO_TYPE to R.string.empty, EIPENDING_TYPE to R.string.dash_title_pending,
                HANDPICKED_TYPE to R.string.dash_title_handpicked, ACCEPTED_TYPE to R.string.dash_title_accepted,
                SENDREMAINDER_TYPE to R.string.dash_title_reminder, PCS_SLOT to R.string.dash_pcs_title,
                JUSTJOINED_TYPE to R.string.dash_title_justjoined, DISCOVER_TYPE to R.string.dashboard_discover,
                WHOSHORTLISTED_TYPE to R.string.dash_title_whoshortlisted, PREMIUM_TYPE to R.string.dash_title_premium,
                QUICK_TYPE to R.string.dash_title_quick, COMPATIBLE_TYPE to R.string.dash_title_compatible,
                EISHORTLISTED_TYPE to R.string.dash_title_eishortlisted, WHOVIEWEDME_TYPE to R.string.dash_title_whoviewed,
                WEDDING_TYPE to R.string.dash_wed_title, RENEWAL_TYPE to R.string.empty, HOTLINE_TYPE to R.string.empty,
                ASSISTED_TYPE to R.string.empty)

        /** The edit-profile field that each PCS save (200-203) fills, and its card. */
        private val PCS_FIELDS = mapOf(200 to "Occupation_Detail", 201 to "Education_Detail", 202 to "Father_Occupation", 203 to "Mother_Occupation")
        /**
         * The PCS flag that each successful save marks as given.
         */
        private val PCS_TYPES = mapOf(200 to "OCCU", 201 to "EDU", 202 to "OCCUF", 203 to "OCCUM")

        /** Each card: description (%s: her or him), takes text inline (1) or not (0), button label, hint. */
        private val PCS_CARDS = linkedMapOf(
                "PHOTO" to intArrayOf(R.string.pcs_photo_desc, 0, R.string.pcs_add_photo, R.string.empty),
                "HORO" to intArrayOf(R.string.pcs_horo_desc, 0, R.string.pcs_add_horoscope, R.string.empty),
                "STAR" to intArrayOf(R.string.pcs_star_desc, 0, R.string.pcs_add_star, R.string.empty),
                "OCCU" to intArrayOf(R.string.pcs_occupation_desc, 1, R.string.pcs_save, R.string.pcs_occupation_hint),
                "EDU" to intArrayOf(R.string.pcs_education_desc, 1, R.string.pcs_save, R.string.pcs_education_hint),
                "OCCUF" to intArrayOf(R.string.pcs_father_desc, 1, R.string.pcs_save, R.string.pcs_father_hint),
                "OCCUM" to intArrayOf(R.string.pcs_mother_desc, 1, R.string.pcs_save, R.string.pcs_mother_hint),
                "AF" to intArrayOf(R.string.pcs_family_desc, 0, R.string.pcs_add_details, R.string.empty),
                "AP" to intArrayOf(R.string.pcs_partner_desc, 0, R.string.pcs_add_details, R.string.empty))
    }
}
