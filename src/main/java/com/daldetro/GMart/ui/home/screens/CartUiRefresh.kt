package com.daldetro.GMart.ui.home.screens

import android.view.View
import com.daldetro.GMart.ui.cart.models.CartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * When the quantity is zero or below, the item is deleted and the add button comes back; otherwise
 * only the count changes. Checkout shows only for a positive quantity.
 */
fun ProductsDetailsActivity.cartUiRefresh(cartItem: CartViewModel) {

    // delete particular item and update UI
    if (cartItem.cartItemQty <= 0) {
        // removing cart item form local database
        CoroutineScope(Dispatchers.IO).launch {
            // Deletion runs on a background thread, so the UI updates below do not wait for it to
            // finish.
            removeCartItem(cartItem) // removing cart item form local database
        }

        // showing add to cart and hiding plus minus button
        productsDetailsBinding.addToCartBtn.visibility = View.VISIBLE
        productsDetailsBinding.addToCartBtn.isEnabled = true
        productsDetailsBinding.idllPlusMinusButtons.visibility = View.GONE

        // show item count 0
        productsDetailsBinding.itemCountTv.setText(java.lang.String.valueOf(cartItem.cartItemQty))
    }

    // show item count
    else productsDetailsBinding.itemCountTv.setText(java.lang.String.valueOf(cartItem.cartItemQty))

    // checking cart value
    if (cartItem.cartItemQty > 0) {
        productsDetailsBinding.checkOutBtn.visibility = View.VISIBLE
    } else productsDetailsBinding.checkOutBtn.visibility = View.GONE
    // updating cart total balance
    dashboardVM.getCartTotalAmount_2()
}
