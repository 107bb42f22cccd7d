/*
 * Response fields: a list of errors, untyped data, a message, a boolean status and a numeric
 * status code, none with defaults.
 */
package com.daldetro.GMart.ui.auth.models.resetpassword

data class ResetPasswordResonse(
    val errors: List<Any>,
    val `data`: Any,
    val message: String,
    val status: Boolean,
    val status_code: Int
)
