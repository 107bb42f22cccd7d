/*
 * Holds a mobile number and a type, both nullable and both defaulting to empty strings.
 */
package com.daldetro.GMart.ui.auth.models.sendotpmodel

data class RequOTPModel(
    val mobile: String? = "",
    val type: String? = ""
)
