/*
 * Mutable first and last name, plus an optional picture that stays null unless it is set.
 */
package com.daldetro.GMart.ui.auth.models.profilemodel

data class ProfileUpdatePost(
    var first_name: String = "",
    var last_name: String = "",
    var picture: String? = null
)
