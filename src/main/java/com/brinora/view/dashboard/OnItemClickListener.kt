package com.brinora.view.dashboard

/** Told which item of a dashboard strip was tapped. */
interface OnItemClickListener {
    fun onItemClick(position: Int)
}
