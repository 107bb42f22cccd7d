/*
 * Handles a loaded product list by marking products loaded and publishing banners. It shows the
 * home fragment if the load job is still active, checks the cart and any pending address change,
 * and dismisses the progress dialog.
 */
package com.daldetro.GMart.ui.landing.screens

import androidx.lifecycle.lifecycleScope

import com.daldetro.GMart.ui.landing.model.productmodel.ProductListResponse
import com.daldetro.GMart.utils.AppUtils

import android.util.Log

import kotlinx.coroutines.launch

internal fun DashboardActivity.onProductsLoaded(getProductList: ProductListResponse) {
    dashboardViewModel.isProductsLoaded(true)
    // Throws if the response has no data.
    dashboardViewModel.bannerListUpdate(getProductList.data!!.banners)

    if (productLoadJob?.isActive == true) loadHomeFragment()

    lifecycleScope.launch {
        dashboardViewModel.isCartEmpty(sharedPreferenceManager.getStoreId())
        Log.e("change address in response=", "${DashboardActivity.changeAddress}")
        if (DashboardActivity.changeAddress == true) {
            // The flag is cleared before notifying, so each address change is signalled once.
            DashboardActivity.changeAddress = false
            dashboardViewModel.isChangeAddress(true)
        }
    }
    AppUtils.dismissCustomProgressDialog()
}
