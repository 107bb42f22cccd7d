package com.daldetro.GMart.ui.cart.models

/**
 * Payload holding whether a payment succeeded, nested as data in PaymentStatusModel.
 */
data class PaymentResponseData(
    val payment_status : Boolean
)
