/*
 * Mutable profile record whose fields default to zero or empty, with the birth date held as three
 * separate strings.
 */
package com.daldetro.GMart.ui.auth.models.profilemodel

data class ProfileInfoModel(
    var id:Int = 0,
    var first_name: String = "",
    var last_name: String = "",
    var mobile: String = "",
    var gender: String = "",
    var dob_day: String = "",
    var dob_month: String = "",
    var dob_year: String = "",
    var picture: String = ""
)
