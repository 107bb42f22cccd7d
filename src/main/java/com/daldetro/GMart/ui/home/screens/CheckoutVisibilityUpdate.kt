/*
 * Shows the checkout button only while the shared cart item's quantity is above zero and writes
 * that quantity into the counter, reading cartItem when run is called rather than when the object
 * is built.
 */
package com.daldetro.GMart.ui.home.screens

import android.view.View
import com.daldetro.GMart.databinding.RelatedProductsBottonSheetBinding
import com.daldetro.GMart.ui.cart.models.CartViewModel

internal class CheckoutVisibilityUpdate(
    private val cartItem: CartViewModel,
    private val binding: RelatedProductsBottonSheetBinding
) : Runnable {
    override fun run() {
        if (cartItem.cartItemQty > 0) {
            binding.checkOutBtn.visibility = View.VISIBLE
        } else {
            binding.checkOutBtn.visibility = View.GONE
        }
        binding.itemCountTv.text = cartItem.cartItemQty.toString()
    }
}
