/*
 * Pairs an Int id, default 0, with a nullable device_id that defaults to null.
 */
package com.daldetro.GMart.ui.auth.models.loginmodel

data class DeviceToken(
    var id :Int = 0,
    var device_id : String? =null
)
