package com.daldetro.GMart.ui.home.adapters

import androidx.recyclerview.widget.RecyclerView

import com.daldetro.GMart.ui.favorite.models.FavouriteProductsModels
import com.daldetro.GMart.ui.landing.model.productmodel.Products

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Toggles favourite state for a product item in local database and updates UI accordingly.
 *
 * Description:
 * - Checks if the product is already marked as favourite via [adapter.itemFavDao].
 * - If already favourite: deletes the entry and reverts UI to unfavourited state.
 * - If not favourite: inserts a new [FavouriteProductsModels] entry and updates UI to favourited state.
 *
 * Parameters:
 * - [productItem]: The [Products] object to toggle favourite status.
 * - [holder]: The RecyclerView ViewHolder for this product item.
 *
 */
internal suspend fun AllProductsAdapter.toggleFavourite(
    adapter: AllProductsAdapter,
    productItem: Products,
    holder: RecyclerView.ViewHolder
) {
    // Only a value of 1 counts as favourite. Null or any other value falls through to the insert
    // branch.
    val unfavId = adapter.itemFavDao.isFavouriteItem(productItem.id)

    // If already favourite, delete from DB and switch to unfavourited UI state
    if (unfavId == 1) {
        adapter.itemFavDao.deleteItem(productItem.id)
        // The database call above stays off the main thread. Only the view change is switched to
        // Main.
        withContext(Dispatchers.Main) {
            adapter.showUnfavouriteState(holder, adapter)
        }
        // Without this return the insert below would re-add the item that was just deleted.
        return
    }

    // Otherwise, insert into DB and switch to favourited UI state
    val favM = FavouriteProductsModels(
        0, productItem.item_name, productItem.id, productItem.store_id,
        productItem.item_discount, productItem.picture, productItem.item_price, 0.0f,
        productItem.quantity, productItem.status, productItem.item_description, true)
    // The favourite icon changes only after the insert returns, so the UI follows the stored
    // state.
    adapter.itemFavDao.insertItem(favM)
    withContext(Dispatchers.Main) {
        adapter.showFavouriteState(holder, adapter)
    }
}
