/*
 * Cancel-order reply whose untyped data defaults to a bare Any() instance.
 */
package com.daldetro.GMart.ui.cart.models

data class CancelOrderResponse(
    val errors: Any,
    val data: Any = Any(),
    val message: String = "",
    val status: Boolean = false
)
