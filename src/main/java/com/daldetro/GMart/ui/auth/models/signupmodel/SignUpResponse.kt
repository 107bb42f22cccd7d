package com.daldetro.GMart.ui.auth.models.signupmodel

/**
 * Reply of user/signup. data is only meaningful when status is true.
 */
data class SignUpResponse(
    var status: Boolean = false,
    var message: String = "",
    var data: SignUpData = SignUpData()
)
