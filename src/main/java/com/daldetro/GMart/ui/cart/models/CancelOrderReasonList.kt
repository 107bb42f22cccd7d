/*
 * Pairs one cancellation reason's numeric id with its display text.
 */
package com.daldetro.GMart.ui.cart.models

data class CancelOrderReasonList(
    val id: Int,
    val reason: String
)
