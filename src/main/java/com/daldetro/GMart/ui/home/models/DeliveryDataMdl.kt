/*
 * Carries a delivery pricing result: charges, tax, net total, gourmet and non-gourmet splits,
 * special-item figures, update flags and message, line items and points detail.
 */
package com.daldetro.GMart.ui.home.models

/**
 * Default arguments are evaluated per construction, so each instance gets its own empty items list
 * and points detail.
 */
data class DeliveryDataMdl(
    var delivery_charges: Float = 0.0F,
    var tax_amount: Float = 0.0F,
    var total_net: Float = 0.0F,
    var price_updated_message: String = "",
    var special_item_delivery_charges: Float = 0.0f,
    var special_item_qty: Int = 0,
    var is_price_updated: Int = 0,
    var is_discount_updated: Int = 0,
    var non_gourmet_items: Float = 0.0f,
    var gourmet_items: Float = 0.0f,
    var total_non_gourmet_price: Float = 0.0f,
    var total_gourmet_price: Float = 0.0f,
    var order_ref_num:String? = null,
    var items: ArrayList<DeliveryItemsModel> = ArrayList(),
    var points_detail: PointsDetailModel = PointsDetailModel()
)
