/*
 * Mutable wrapper around an optional LoyalityCustomerData plus an Int visibility value and link
 * strings; every property has a default, so it can be built with no arguments.
 */
package com.daldetro.GMart.ui.loyalty.models

data class LoyalityDataModel(
    var data: LoyalityCustomerData? = null,
    var loyalty_points_visibility: Int = 0,
    var rms_response: String = "",
    var barcode_number: String = "",
    var barcode_url: String = "",
    var referral_unique_id: String = "",
    var deeplink_url: String = ""
)
