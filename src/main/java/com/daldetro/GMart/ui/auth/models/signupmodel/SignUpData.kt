package com.daldetro.GMart.ui.auth.models.signupmodel

import com.google.gson.annotations.SerializedName

/**
 * The new account and its bearer token. The token arrives as access_token, as in the login reply;
 * accessToken is accepted too.
 */
data class SignUpData(
    var user: SignUpUserData = SignUpUserData(),
    @SerializedName(value = "access_token", alternate = ["accessToken"])
    var accessToken: String = ""
)
