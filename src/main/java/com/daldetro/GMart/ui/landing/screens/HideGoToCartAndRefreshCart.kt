/*
 * Hides the go-to-cart bar, reloads the cart from the database on an IO coroutine, and afterwards
 * refreshes favourites on the main thread.
 */
package com.daldetro.GMart.ui.landing.screens

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun DashboardActivity.hideGoToCartAndRefreshCart() {
    goToCartLayoutBinding.idllGotoCartMain.visibility = View.GONE
    CoroutineScope(Dispatchers.IO).launch {
        dashboardViewModel.updateCartFromDb()
        withContext(Dispatchers.Main) {
            dashboardViewModel.favouriteListUpdate(true)
        }
    }
}
