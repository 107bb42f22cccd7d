/*
 * Sends the store's shop timing message to the view model, or an empty string when there is no
 * timing.
 */
package com.daldetro.GMart.ui.landing.screens

import com.daldetro.GMart.ui.landing.model.productmodel.ProductListResponse

internal fun DashboardActivity.updateShopTiming(getProductList: ProductListResponse) {
    if (getProductList.data!!.store.shop_timing != null) {
        // Timing with a null message leaves the value unchanged.
        getProductList.data!!.store.shop_timing?.message?.let {
            dashboardViewModel.updateShopOpenCloseTime(it)
        }
    } else {
        dashboardViewModel.updateShopOpenCloseTime("")
    }
}
