/*
 * Recomputes the cart row's total discount for a changed quantity with the same calculation as
 * applyDiscount, using 0 when none comes back.
 */
package com.daldetro.GMart.ui.home.adapters

import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.landing.model.productmodel.Products

internal fun AllProductsAdapter.applyDiscountAfterQtyChange(
    model: CartViewModel,
    productItem: Products,
    quantity: Int
) {
        val totalDiscount = getTotalDiscountedPrice(productItem, quantity)
        model.item_discount = totalDiscount ?: 0.0F
}
