/*
 * Wraps LoginData with a message, a status flag and an Int status_code, all required.
 */
package com.daldetro.GMart.ui.auth.models.loginmodel

data class LoginModel(
    val data: LoginData,
    val message: String,
    val status: Boolean,
    val status_code: Int
)
