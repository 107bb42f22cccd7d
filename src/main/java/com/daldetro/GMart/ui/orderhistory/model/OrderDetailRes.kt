/*
 * Wraps one order's details with a status flag and message, all defaulted.
 */
package com.daldetro.GMart.ui.orderhistory.model

data class OrderDetailRes(
    var status: Boolean = false,
    var message: String = "",
    var data: OrderDetailDataMdl = OrderDetailDataMdl()
)
