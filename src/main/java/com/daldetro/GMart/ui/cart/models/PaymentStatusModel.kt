package com.daldetro.GMart.ui.cart.models

/**
 * Status response wrapper whose data field carries the payment result flag.
 */
data class PaymentStatusModel(
val error : List<Any>,
val is_branch : String,
val message : String,
val data : PaymentResponseData,
val statusCode : String,
val title : String
)
