/*
 * Holds the same five fields and defaults as ProductPostModel but is a separate type, so an
 * instance never equals a ProductPostModel.
 */
package com.daldetro.GMart.ui.landing.model.productmodel

data class ProductPostObj(
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var device_id: String? = "",
        var device_type: String? = "",
    var store_type_slug: String? = ""
)
