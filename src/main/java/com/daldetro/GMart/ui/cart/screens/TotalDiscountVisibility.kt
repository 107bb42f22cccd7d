/*
 * Toggles the total-discount row. The row is hidden only when the discount is exactly zero.
 */
package com.daldetro.GMart.ui.cart.screens

import android.view.View

import com.daldetro.GMart.R

internal class TotalDiscountVisibility(
    private val totalDiscount: Float?,
    private val activity: CheckoutActivity
) {
    fun update() {
        // A null discount fails this test, so the row is shown. Its text is the unit string
        // directly followed by the discount value, with no space between them.
        if (totalDiscount != null && totalDiscount == 0f) {
            activity.checkoutBinding.totalDiscountLy.visibility = View.GONE
        } else {
            activity.checkoutBinding.totalDiscountLy.visibility = View.VISIBLE
            activity.checkoutBinding.totalItemsDiscountTv.text =
                activity.resources.getString(R.string.payment_unit) + totalDiscount
        }
    }
}
