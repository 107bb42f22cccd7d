package com.daldetro.GMart.ui.home.adapters

import androidx.recyclerview.widget.RecyclerView

import com.daldetro.GMart.ui.landing.model.productmodel.Products

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads cart quantity and favourite status, then binds the product state to views on the main thread
internal suspend fun AllProductsAdapter.bindProductState(productItem: Products, adapter: AllProductsAdapter, holder: RecyclerView.ViewHolder) {
    val cartQuantity = adapter.getProductCount(productItem.id)
    // Stored on the item so that applyProductState and later binds read the quantity just loaded.
    productItem.cartQuantity = cartQuantity

    val isFavourite = adapter.itemFavDao.isFavouriteItem(productItem.id)

    // Both reads above run on the caller's dispatcher. Only the view updates move to the main
    // thread, where Android views must be touched.
    withContext(Dispatchers.Main) {
        // A holder rebound to another product meanwhile keeps that product's state.
        if ((holder as AllProductsAdapter.ProductViewHolder).boundProduct !== productItem) return@withContext
        adapter.applyProductState(holder, productItem, isFavourite, adapter)
    }
}
