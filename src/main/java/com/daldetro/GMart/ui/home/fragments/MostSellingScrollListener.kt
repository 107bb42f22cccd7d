/*
 * Tells the fragment when the user begins dragging a list it is attached to.
 */
package com.daldetro.GMart.ui.home.fragments

import androidx.recyclerview.widget.RecyclerView

class MostSellingScrollListener(
    private val fragment: HomeFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Settling and idle states are ignored.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.onUserManualScroll()
        }
    }
}
