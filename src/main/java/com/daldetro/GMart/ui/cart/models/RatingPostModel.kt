package com.daldetro.GMart.ui.cart.models

/**
 * Rating submission for an order; both ratings default to 0 and the comment to empty.
 */
data class RatingPostModel (
    var order_id : Int = 0,
    var type : String? = null,
    var store_rating : Int= 0,
    var provider_rating : Int= 0,
    var comment : String = ""
)
