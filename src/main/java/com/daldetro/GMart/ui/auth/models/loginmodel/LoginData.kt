/*
 * Groups the access_token and token_type strings with a User; every field is non-null and
 * required.
 */
package com.daldetro.GMart.ui.auth.models.loginmodel

data class LoginData(
    val access_token: String,
    val token_type: String,
    val user: User
)
