/*
 * Wraps a checkout reply: a status flag, a message, errors of any type and a CheckoutDataRes
 * payload.
 */
package com.daldetro.GMart.ui.cart.models

data class CheckoutResponse(
    val errors: Any,
    val `data`: CheckoutDataRes = CheckoutDataRes(),
    val message: String = "",
    val status: Boolean = false,
)
