/*
 * Immutable loyalty record for one customer, holding point totals, barcode strings, paging
 * position, and lists of point transactions and division breakdowns.
 */
package com.daldetro.GMart.ui.loyalty.models

/**
 * The val list properties fix only the reference, so the ArrayList contents can still be changed
 * after construction.
 */
data class LoyalityCustomerData(
    val customerId: Int,
    val customerName: String,
    val customerPhoneNo: String,
    val barCode: String,
    val totalPoint: Int,
    val pointValue: String,
    val minPointValue: String,
    val totalPointValue: Int,
    val totalHoldPoints: Int,
    val totalHoldPointsValue: Int,
    val customerType: String,
    val customerBarcode: String,
    val isSetupActive: Boolean,
    val customerStatus: Int,
    val totalHoldPoint: Int,
    val currentPageIndex: Int,
    val pageCount: Int,
    val pointTransectionDetails: ArrayList<PointTransectionDetails>,
    val divisionsDetail: ArrayList<DivisionsDetail>
)
