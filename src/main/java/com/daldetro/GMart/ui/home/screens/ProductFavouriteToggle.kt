/*
 * Toggles a product's favourite state from the related-products bottom sheet. A lookup picks the
 * branch: no record adds the product, a stored 1 removes it, and any other value adds it again.
 * Each sheet update runs on Main before the view model write.
 */
package com.daldetro.GMart.ui.home.screens

import com.daldetro.GMart.databinding.RelatedProductsBottonSheetBinding
import com.daldetro.GMart.ui.favorite.models.FavouriteProductsModels
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProductsDetailsActivity.toggleProductFavourite(
    productItems: Products,
    binding: RelatedProductsBottonSheetBinding
) {
    // Null means the product has no favourite record yet.
    val isFav = dashboardVM.checkFavourite(productItems.id)

    if (isFav == null) {
        // Sheet changes touch views, so they run on Main while database calls stay on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            addToFavouriteSheet(binding = binding)
        }
        markProductFavourite(productItems)
        return
    }

    val isFavInDb = dashboardVM.checkFavourite(productItems.id)
    if (isFavInDb != null && isFavInDb == 1) {
        withContext(Dispatchers.Main) {
            removeFavouriteSheet(binding = binding)
        }
        dashboardVM.deleteFavourite(productItems.id)
    } else {
        withContext(Dispatchers.Main) {
            addToFavouriteSheetAgain(binding = binding)
        }
        markProductFavourite(productItems)
    }
}

private suspend fun ProductsDetailsActivity.markProductFavourite(productItems: Products) {
    // Copies the product's fields into a new record; the constants 0, 0.0f and true fill the slots
    // not taken from the product.
    val favouriteProductsModels = FavouriteProductsModels(
        0,
        productItems.item_name,
        productItems.id,
        productItems.store_id,
        productItems.item_discount,
        productItems.picture,
        productItems.item_price,
        0.0f,
        productItems.cartQuantity,
        productItems.status,
        productItems.item_description,
        true
    )
    dashboardVM.markFavourite(favouriteProductsModels)
}
