/*
 * Immutable user record where every property is non-nullable and has no default, so each must be
 * supplied.
 */
package com.daldetro.GMart.ui.auth.models.loginmodel

data class User(
    val city_id: Int,
    val deeplink_url: String,
    val first_name: String,
    val gender: String,
    val id: Int,
    val last_name: String,
    val mobile: String,
    val picture: String,
    val referral_unique_id: String
)
