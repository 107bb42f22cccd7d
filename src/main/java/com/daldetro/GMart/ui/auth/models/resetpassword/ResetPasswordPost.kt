/*
 * Holds the old password, the new password and its confirmation, each defaulting to an empty
 * string.
 */
package com.daldetro.GMart.ui.auth.models.resetpassword

data class ResetPasswordPost(
    val old_password: String = "",
    val password: String = "",
    val password_confirmation: String = ""
)
