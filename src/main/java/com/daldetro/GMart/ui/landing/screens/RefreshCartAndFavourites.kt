package com.daldetro.GMart.ui.landing.screens

import com.daldetro.GMart.ui.landing.model.productmodel.ProductListResponse

internal fun DashboardActivity.refreshCartAndFavourites(getProductList: ProductListResponse) {
    // Each step starts its own coroutine and none waits for another; the price sync computes the
    // total again once its prices are written.
    dashboardViewModel.updateCartItemPriceFromProductList(getProductList.data!!.store.products)
    dashboardViewModel.updateFavListInDb(getProductList.data!!.store.products, getProductList.data!!.store.id)
    dashboardViewModel.updateCartFromDb()
    dashboardViewModel.getCartTotalAmount_2()
}
