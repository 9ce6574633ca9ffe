/*
 * Forwards clicks on the back, next and skip views to a ClickCallBack, which decides what each one
 * does. setQuickTourcallback must run first, because each branch uses !! and throws
 * NullPointerException if the callback is null.
 */
package com.brinora.viewmodel.quicktour

import android.view.View

import com.brinora.R

class QuickTourViewModel {
    private var clickCallBack: ClickCallBack? = null

    fun setQuickTourcallback(clickCallBack: ClickCallBack){
        this.clickCallBack=clickCallBack
    }

    fun ClickActions(view: View){
        when(view.id){
            R.id.tour_back -> {
                clickCallBack!!.backAction()
            }
            R.id.tour_next -> {
                clickCallBack!!.nextAction()
            }
            R.id.skip -> {
                clickCallBack!!.skipAction()
            }
        }

    }
    interface ClickCallBack {
        fun backAction();
        fun nextAction();
        fun skipAction();
    }
}
