/*
 * Holds one store order's invoice amounts, payment details and item list as a Parcelable value;
 * every field has a zero, empty or empty-list default.
 */
package com.daldetro.GMart.ui.cart.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderInvoiceModel(
    var store_order_id: Int? = 0,
    var gross: Float? = 0f,
    var payable: Float? = 0f,
    var payment_mode: String? = "",
    var provider: String? = "",
    var chat: String? = "",
    var delivery_amount: Float? = 0f,
    var special_item_delivery_amount: Float? = 0f,
    var total_amount: Float? = 0f,
    var tax_amount: Float? = 0f,
    var discount: Float? = 0f,
    var redemption_discount: Float? = 0f,
    var redemption_points: Float? = 0f,
    var items: ArrayList<OrderItemsModel> = arrayListOf()
) : Parcelable
