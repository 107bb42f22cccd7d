/*
 * Holds a store's contact details, coordinates, order amount limits, open state, timing and
 * products in one mutable record.
 */
package com.daldetro.GMart.ui.landing.model.productmodel

/**
 * Every parameter has a default, so Store() builds a blank instance.
 */
data class Store(
    var id:Int = 0,
    var store_name:String? = "",
    var store_location:String?  = "",
    var latitude:Double = 0.0,
    var longitude:Double = 0.0,
    var contact_number:String? = "",
    var maximum_total_order: Int = 0,
    var offer_min_amount: Int = 0,
    var card_min_amount: Int = 0,
    var is_card: Int = 0,
    var rms_shop_id: Int = 0,
    var distance:Double = 0.0,
    var is_open:Boolean = false,
    var products:ArrayList<Products> = ArrayList(),
    var shop_timing: ShopTiming? = null
)
