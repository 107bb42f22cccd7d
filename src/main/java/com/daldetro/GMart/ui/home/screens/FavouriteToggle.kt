/*
 * Runs on the details activity as a suspend extension. It reads the product's favourite flag from
 * the dashboard view model, shows a toast on Dispatchers.Main, then deletes or inserts the
 * favourite record through that same view model. Switching to the main dispatcher for toasts lets
 * callers run this off the main thread.
 */
package com.daldetro.GMart.ui.home.screens

import com.daldetro.GMart.ui.favorite.models.FavouriteProductsModels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Removes the product from favourites when it is already marked, otherwise marks it.
suspend fun ProductsDetailsActivity.toggleFavourite() {
    // checkFavourite is called again for the next branch, so the flag may be read twice per
    // toggle.
    if (dashboardVM.checkFavourite(productItemForVarient.id) == null) {
        withContext(Dispatchers.Main) {
            BasicViews.showToastError(
                this@toggleFavourite,
                "Favourite status unknown"
            )
        }
    } else if (dashboardVM.checkFavourite(productItemForVarient.id) == 1) {
        withContext(Dispatchers.Main) {
            BasicViews.showToastInfo(
                this@toggleFavourite,
                "Removed from favourites"
            )
        }
        dashboardVM.deleteFavourite(productItemForVarient.id)
        // Returning here skips the markFavourite call that the other branches reach.
        return
    } else {
        withContext(Dispatchers.Main) {
            BasicViews.showToastInfo(this@toggleFavourite, "Added to favourites")
        }
    }
    // The new record copies its fields from productItemForVarient, with 0, 0f and true filling the
    // three literal positions.
    dashboardVM.markFavourite(
        FavouriteProductsModels(
            0,
            productItemForVarient.item_name,
            productItemForVarient.id,
            productItemForVarient.store_id,
            productItemForVarient.item_discount,
            productItemForVarient.picture,
            productItemForVarient.item_price,
            0f,
            productItemForVarient.cartQuantity,
            productItemForVarient.status,
            productItemForVarient.item_description,
            true
        )
    )
}
