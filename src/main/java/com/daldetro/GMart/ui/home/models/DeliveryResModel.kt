/*
 * Wraps a delivery response with a status, a message, untyped errors and a data payload.
 */
package com.daldetro.GMart.ui.home.models

data class DeliveryResModel(
    val errors: Any = Any(),
    val `data`: DeliveryDataMdl = DeliveryDataMdl(),
    val message: String = "",
    val status: Boolean = false
)
