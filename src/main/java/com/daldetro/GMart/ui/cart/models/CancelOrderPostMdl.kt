/*
 * Holds the id, a reason id and free-text reason for cancelling an order.
 */
package com.daldetro.GMart.ui.cart.models

data class CancelOrderPostMdl(
    val id: Int,
    val reason_id: Int,
    val cancel_reason: String
)
