package com.daldetro.GMart.ui.auth.models.signupmodel

/**
 * The user of a sign-up reply. OTPActivity stores it as JSON under "user_obj", and other screens
 * read that JSON back as loginmodel.User, so the fields are those of User.
 */
data class SignUpUserData(
    var city_id: Int = 0,
    var deeplink_url: String = "",
    var first_name: String = "",
    var gender: String = "",
    var id: Int = 0,
    var last_name: String = "",
    var mobile: String = "",
    var picture: String = "",
    var referral_unique_id: String = ""
)
