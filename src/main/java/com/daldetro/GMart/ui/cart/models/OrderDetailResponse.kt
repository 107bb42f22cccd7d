/*
 * Wraps an order-detail reply; unset fields default to false, an empty message and a new
 * OrderDetailDataMdl.
 */
package com.daldetro.GMart.ui.cart.models

import com.daldetro.GMart.ui.orderhistory.model.OrderDetailDataMdl

data class OrderDetailResponse(
    var status: Boolean = false,
    var message: String = "",
    var data: OrderDetailDataMdl = OrderDetailDataMdl(),
)
