/*
 * Holds a mobile number, an integer otp and a type; otp defaults to 0 and the nullable strings
 * default to empty.
 */
package com.daldetro.GMart.ui.auth.models.sendotpmodel

data class VerifyOtpModel(
    val mobile: String? = "",
    val otp: Int = 0,
    val type: String? = ""
)
