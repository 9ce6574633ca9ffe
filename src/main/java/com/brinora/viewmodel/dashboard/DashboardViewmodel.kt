package com.brinora.viewmodel.dashboard

import androidx.lifecycle.LifecycleObserver
import java.util.Observable

/**
 * The dashboard's slots: each slot's view type is its place in the list (1 first).
 */
class DashboardViewmodel : Observable(), LifecycleObserver {

    var slotposition: Int = 0

    fun callRetrofit(type: Int) {
    }

    fun callRetrofit(type: Int, value: String) {
    }

    fun clearConstant() {
    }

    fun updatePCS() {
    }

    fun saveProfileCompleteflags(): ArrayList<Any> {
        return ArrayList()
    }

    companion object {
        const val DAY_ZERO_TYPE = 1
        const val RENEWAL_TYPE = 2
        const val HOTLINE_TYPE = 3
        const val EIPENDING_TYPE = 4
        const val HANDPICKED_TYPE = 5
        const val ACCEPTED_TYPE = 6
        const val SENDREMAINDER_TYPE = 7
        const val JUSTJOINED_TYPE = 8
        const val DISCOVER_TYPE = 9
        const val WHOSHORTLISTED_TYPE = 10
        const val PREMIUM_TYPE = 12
        const val ASSISTED_TYPE = 13
        const val COMPATIBLE_TYPE = 14
        const val EISHORTLISTED_TYPE = 15
        const val QUICK_TYPE = 16
        const val WHOVIEWEDME_TYPE = 17
        const val WEDDING_TYPE = 18
        var PCS_TYPE = 11
        var UPDATEDLISTITEM = 0
    }
}
