package com.daldetro.GMart.ui.landing.screens

import com.daldetro.GMart.ui.landing.model.productmodel.ProductListResponse

internal fun DashboardActivity.refreshCartAndFavourites(getProductList: ProductListResponse) {
    // Runs in order: sync prices and favourites, reload the cart, then compute the total.
    dashboardViewModel.updateCartItemPriceFromProductList(getProductList.data!!.store.products)
    dashboardViewModel.updateFavListInDb(getProductList.data!!.store.products, getProductList.data!!.store.id)
    dashboardViewModel.updateCartFromDb()
    dashboardViewModel.getCartTotalAmount_2()
}
