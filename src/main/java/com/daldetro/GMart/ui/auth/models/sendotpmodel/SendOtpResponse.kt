/*
 * Has the same fields as the reset-password response: errors, untyped data, message, boolean
 * status and status code.
 */
package com.daldetro.GMart.ui.auth.models.sendotpmodel

data class SendOtpResponse(
    val errors: List<Any>,
    val `data`: Any,
    val message: String,
    val status: Boolean,
    val status_code: Int
)
