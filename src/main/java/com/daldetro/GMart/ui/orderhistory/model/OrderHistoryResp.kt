/*
 * Wraps an OrderData value with a status flag and message, all defaulted.
 */
package com.daldetro.GMart.ui.orderhistory.model

data class OrderHistoryResp(
        var status: Boolean = false,
        var message: String = "",
        var data: OrderData = OrderData()
)
