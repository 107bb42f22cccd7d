/*
 * Removes one unit of a product from the cart and updates the bottom sheet to match. The stored
 * quantity is read from cartItemDao and, if positive, lowered by one and written back through the
 * shared CartViewModel. On the main dispatcher, a quantity of zero or less starts a background
 * delete. That delete also resets the favourite quantity and restores the add to cart button. The
 * checkout button and cart total are then refreshed.
 */
package com.daldetro.GMart.ui.home.screens

import android.view.View
import com.daldetro.GMart.databinding.RelatedProductsBottonSheetBinding
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun ProductsDetailsActivity.syncSelectedProductCart(
    productItems: Products,
    cartItem: CartViewModel,
    binding: RelatedProductsBottonSheetBinding
) {
    var currentQty = cartItemDao.getProductCount(productItems.id)

    // When nothing is stored, cartItem is not modified and the main thread block acts on the
    // quantity it already holds.
    if (currentQty > 0) {
        currentQty -= 1
        cartItem.cartItemId = productItems.id
        // Here the price is set to item_price whether or not the product has a discount.
        cartItem.cartItemPrice = productItems.item_price
        cartItem.cartItemName = productItems.item_name
        cartItem.cartItemDescription = productItems.item_description
        // A stored 1 becomes 0, which sends the block below into the removal branch.
        cartItem.cartItemQty = currentQty

        if (productItems.item_discount > 0.0f) {
            cartItem.item_discount = getTotalDiscountedPrice(productItems, cartItem.cartItemQty) ?: 0.0f
        }

        cartItem.store_id = productItems.store_id
        cartItemDao.updateCartItem(cartItem)
    }

    withContext(Dispatchers.Main) {
        if (cartItem.cartItemQty <= 0) {
            // Nothing left in the cart: drop the item and reset its favourite quantity
            CoroutineScope(Dispatchers.IO).launch {
                cartItemDao.deleteItem(cartItem.cartItemId)
                val checkFavourite = dashboardVM.checkFavourite(cartItem.cartItemId)
                // The favourite quantity is reset only when checkFavourite returns 1.
                if (checkFavourite == 1) {
                    dashboardVM.updateFavItemQty(0, cartItem.cartItemId)
                }
            }

            binding.addToCartBtn.visibility = View.VISIBLE
            binding.addToCartBtn.isEnabled = true
            binding.idllPlusMinusButtons.visibility = View.GONE
            binding.itemCountTv.text = cartItem.cartItemQty.toString()
        } else {
            binding.itemCountTv.text = cartItem.cartItemQty.toString()
        }

        // Checkout stays visible only while at least one unit remains.
        if (cartItem.cartItemQty > 0) {
            binding.checkOutBtn.visibility = View.VISIBLE
        } else {
            binding.checkOutBtn.visibility = View.GONE
        }
        dashboardVM.getCartTotalAmount_2()
    }
}
