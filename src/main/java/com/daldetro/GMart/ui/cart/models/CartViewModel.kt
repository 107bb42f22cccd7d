/*
 * Holds one cart product as a Room row in table cart_item, keyed by cartItemId rather than id.
 */
package com.daldetro.GMart.ui.cart.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each instance built without an explicit addedTimestamp takes the current time in epoch
 * milliseconds.
 */
@Entity(tableName = "cart_item")
data class CartViewModel(
    var id: Int = 0,
    var cartItemName: String? = "",
    @PrimaryKey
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
