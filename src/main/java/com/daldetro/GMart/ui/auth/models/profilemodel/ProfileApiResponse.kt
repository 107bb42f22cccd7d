/*
 * Wraps profile data with a status flag; every field has a default, so no-argument construction
 * works.
 */
package com.daldetro.GMart.ui.auth.models.profilemodel

data class ProfileApiResponse(
    var status: Boolean = false,
    var message: String = "",
    var data: ProfileInfoModel = ProfileInfoModel()
)
