/*
 * Holds one line item's id, quantity, prices and optional discount.
 */
package com.daldetro.GMart.ui.home.models

data class DeliveryItems(
    var id: Int = 0,
    var quantity: Int = 0,
    var item_price: Float = 0.0F,
    var total_price: Int = 0,
    var item_discount: Float? = 0.0f,
)
