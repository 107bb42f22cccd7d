/*
 * Wraps a reason list with a message and status, which default to empty and false.
 */
package com.daldetro.GMart.ui.cart.models

data class CancelOrderReasons(
    val errors: Any,
    val data: ArrayList<CancelOrderReasonList>,
    val message: String = "",
    val status: Boolean = false
)
