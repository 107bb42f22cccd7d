/*
 * Holds one delivery order's store, payment, address, totals, redemption values and items.
 */
package com.daldetro.GMart.ui.home.models

import java.util.ArrayList

/**
 * Only note, order_ref_num and type accept null, and each instance starts with its own empty items
 * list.
 */
data class DeliveryModel(

    var store_id: Int = 0,
    var payment_mode: String = "",
    var user_address_id: Int = 0,
    var order_type: String = "",
    var total_net: Float = 0.0f,
    var redemption_points: Int = 0,
    var redemption_discount: Int = 0,
    var app_version: Int = 0,
    var note: String? = "",
    var source: String = "",
    var order_ref_num: String? = "",
    var type: String? = "",
    var items:ArrayList<DeliveryItems> = ArrayList()
)
