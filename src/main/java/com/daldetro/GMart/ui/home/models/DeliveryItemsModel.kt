/*
 * Describes one delivery line item with its quantity, prices, discount, gourmet pricing, integer
 * flags and an error text.
 */
package com.daldetro.GMart.ui.home.models

/**
 * Every property has a default, so the class can be built with no arguments.
 */
data class DeliveryItemsModel(
    var id: Int = 0,
    var quantity: Int = 0,
    var item_price: Float = 0.0f,
    var is_discount_updated: Int = 0,
    var item_discount: Float = 0.0f,
    var total_price: Float = 0.0f,
    var is_price_updated: Int = 0,
    var invarid: Int = 0,
    var error: String = "",
    var special_item_check: Int = 0,
    var gourmet_item: Int = 0,
    var gourmet_item_price: Float = 0.0f,
    var item_name: String = ""
)
