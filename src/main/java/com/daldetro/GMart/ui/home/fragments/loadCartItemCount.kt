/*
 * Reads the total cart quantity from cartItemDao, then switches to the main thread to display it.
 */
package com.daldetro.GMart.ui.home.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeFragment.loadCartItemCount() {
    val itemCount = cartItemDao.getTotalCartItemQuantity().toInt()
    withContext(Dispatchers.Main) {
        showCartItemCount(itemCount)
    }
}
