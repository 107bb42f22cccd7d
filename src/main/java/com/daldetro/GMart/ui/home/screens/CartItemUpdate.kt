package com.daldetro.GMart.ui.home.screens

import com.daldetro.GMart.ui.cart.models.CartViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lowers the stored quantity by one. When the stored count is zero, nothing is written and
 * cartItem is refreshed unchanged.
 */
suspend fun ProductsDetailsActivity.cartItemUpdate(cartItem: CartViewModel) {
    val count = cartItemDao.getProductCount(productItem.id)

    // updating cart item
    if (count > 0) {
        // For example, a stored count of 3 gives 2, and 1 gives 0, which cartUiRefresh treats as
        // removal.
        val q = count - 1
        cartItem.cartItemId = productItem.id
        // get updated item discount
        if (productItem.item_discount > 0f) {
            val discountUpdate =
                getDiscountedPrice(productItem)
            // A null discounted price keeps the price cartItem already had.
            if (discountUpdate != null) cartItem.cartItemPrice = discountUpdate
        } else cartItem.cartItemPrice = productItem.item_price
        // get updated item name
        cartItem.cartItemName = productItem.item_name
        // get updated item description
        cartItem.cartItemDescription = productItem.item_description
        // get updated item picture
        cartItem.cartItemImage = productItem.picture
        // get item count
        cartItem.cartItemQty = q

        // get total item discount amount
        if (productItem.item_discount > 0f) {
            val totalDiscountedPrice = getTotalDiscountedPrice(
                productItem,
                cartItem.cartItemQty
            )
            cartItem.item_discount = totalDiscountedPrice ?: 0f
        }
        cartItem.store_id = productItem.store_id
        cartItemDao.updateCartItem(cartItem)
    }

    // update UI
    withContext(Dispatchers.Main) {
        // Views must be updated on the main thread.
        cartUiRefresh(cartItem) // updating UI
    }
}
