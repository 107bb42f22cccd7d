/*
 * Request body of latitude, longitude, device id, device type and store type slug; coordinates
 * default to 0.0 and strings to empty.
 */
package com.daldetro.GMart.ui.landing.model.productmodel

data class ProductPostModel(
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var device_id: String? = "",
        var device_type: String? = "",
    var store_type_slug: String? = ""
)
