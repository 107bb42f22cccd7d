/*
 * Adds one unit of a product to the cart and shows the new count on the bottom sheet. It reads the
 * stored quantity from cartItemDao and fills the shared CartViewModel from the product, pricing it
 * through getDiscountedPrice when a discount is set. It then writes the item back, asks
 * dashboardVM to recompute the cart total, and switches to the main dispatcher for the view
 * update.
 */
package com.daldetro.GMart.ui.home.screens

import com.daldetro.GMart.databinding.RelatedProductsBottonSheetBinding
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProductsDetailsActivity.addSelectedProductToCart(
    productItems: Products,
    cartItem: CartViewModel,
    binding: RelatedProductsBottonSheetBinding
) {
    // The new quantity is the stored count plus one, so a stored 2 becomes 3.
    var productQty = cartItemDao.getProductCount(productItems.id)
    productQty += 1
    cartItem.cartItemId = productItems.id

    if (productItems.item_discount > 0.0f) {
        // If getDiscountedPrice returns null, cartItemPrice keeps whatever value cartItem already
        // held.
        getDiscountedPrice(productItems)?.let {
            cartItem.cartItemPrice = it
        }
    } else {
        cartItem.cartItemPrice = productItems.item_price
    }

    cartItem.cartItemName = productItems.item_name
    cartItem.cartItemDescription = productItems.item_description
    cartItem.cartItemQty = productQty
    cartItem.cartItemImage = productItems.picture

    if (productItems.item_discount > 0.0f) {
        // The total discount is worked out from the new quantity, and null becomes 0.0f; without a
        // discount item_discount is left unchanged.
        cartItem.item_discount = getTotalDiscountedPrice(productItems, cartItem.cartItemQty) ?: 0.0f
    }

    cartItem.store_id = productItems.store_id
    cartItemDao.updateCartItem(cartItem)

    dashboardVM.getCartTotalAmount_2()

    // Only the TextView write runs on the main thread.
    withContext(Dispatchers.Main) {
        binding.itemCountTv.text = cartItem.cartItemQty.toString()
    }
}
