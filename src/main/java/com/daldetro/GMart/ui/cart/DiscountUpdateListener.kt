/*
 * Declares a callback with no arguments or return value, so a listener learns only that a discount
 * update happened.
 */
package com.daldetro.GMart.ui.cart

interface DiscountUpdateListener {
    fun onDiscountUpdate()
}
