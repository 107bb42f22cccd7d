/*
 * Stores the product's total discount for the given quantity on the cart row, using 0 when no
 * discount total comes back.
 */
package com.daldetro.GMart.ui.home.adapters

import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.landing.model.productmodel.Products

internal fun AllProductsAdapter.applyDiscount(
    model: CartViewModel,
    productItem: Products,
    quantity: Int
) {
    val totalDiscount = getTotalDiscountedPrice(productItem, quantity)
    model.item_discount = totalDiscount ?: 0.0F
}
