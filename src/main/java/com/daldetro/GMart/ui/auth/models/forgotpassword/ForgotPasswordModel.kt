/*
 * Mutable holder for mobile, otp, type and a password pair; otp is an Int, so leading zeros are
 * lost.
 */
package com.daldetro.GMart.ui.auth.models.forgotpassword

data class ForgotPasswordModel(
    var mobile : String = "",
    var otp : Int = 0,
    var type : String = "",
    var password : String = "",
    var password_confirmation : String = ""
)
