/*
 * Mutable login request whose fields all default to empty strings or zero, so it can be built with
 * no arguments and filled in later.
 */
package com.daldetro.GMart.ui.auth.models.loginmodel

data class LoginRequestModel(
    var mobile: String = "",
    var email: String = "",
    var password: String = "",
    var device_token: String = "",
    var device_id: String = "",
    var device_type: String = "",
    var login_by: String = "MANUAL",
    var social_unique_id: String = "",
    var social_unique_token: String = "",
    var version : Int = 0
)
