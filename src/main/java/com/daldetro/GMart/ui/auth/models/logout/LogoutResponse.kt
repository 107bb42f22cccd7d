/*
 * Reply holding a status defaulting to false, an empty message, and a required untyped data
 * payload.
 */
package com.daldetro.GMart.ui.auth.models.logout

data class LogoutResponse(
    var status: Boolean = false,
    var message: String = "",
    var data: Any
)
