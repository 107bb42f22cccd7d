/*
 * Mutable address payload with defaults: id 0, blank strings, coordinates 0.0; only device_id and
 * map_address accept null.
 */
package com.daldetro.GMart.ui.landing.model

data class AddAddressPostMdl(
    var id:  Int = 0,
    var address_type: String = "",
    var user_address: String = "",
    var latitude: Double= 0.0,
    var longitude: Double = 0.0,
    var device_id: String? = "",
    var map_address:  String? = "",
    var title:  String = "",
)
