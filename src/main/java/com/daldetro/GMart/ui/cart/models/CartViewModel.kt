package com.daldetro.GMart.ui.cart.models

/**
 * addedTimestamp defaults to construction time; copy() keeps the original value rather than
 * re-stamping it.
 */
data class CartViewModel(
    var id: Int = 0,
    var cartItemName: String? = "",
    var cartItemId: Int = 0,
    var cartItemImage: String? = "",
    var cartItemPrice: Float = 0.0f,
    var cartItemQty: Int = 0,
    var store_id: Int = 0,
    var item_discount: Float = 0.0f,
    var cartItemDescription: String? = "",
    var isFavAdded: Boolean = false,
    var addedTimestamp: Long = System.currentTimeMillis()
)
