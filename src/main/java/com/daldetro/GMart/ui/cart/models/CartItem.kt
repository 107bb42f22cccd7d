/*
 * One cart line with Int prices, quantity and total; availability, price-change and special-item
 * flags are also Int, not Boolean.
 */
package com.daldetro.GMart.ui.cart.models

data class CartItem(
    val id: Int,
    val item_price: Int,
    val quantity: Int,
    val total_price: Int,
    val is_unavailable: Int,
    val is_price_updated: Int,
    val invalid: Int,
    val error: String,
    val special_item_check: Int,
    val gourmet_item: Int,
    val gourmet_item_price: Int,
    val item_name: String
)
