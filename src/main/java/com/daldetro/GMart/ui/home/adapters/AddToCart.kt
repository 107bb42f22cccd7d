/*
 * Adds one unit of a cart row, inserting the row when the product has no count yet and updating it
 * otherwise. It keeps the product's cartQuantity in step, recomputes the discount total for the
 * new quantity, then refreshes the cart count UI and the cart amount.
 */
package com.daldetro.GMart.ui.home.adapters

import androidx.recyclerview.widget.RecyclerView
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AllProductsAdapter.addToCart(
    cartItem: CartViewModel,
    productItem: Products,
    holder: RecyclerView.ViewHolder
) {
    val productCount = getProductCount(cartItem.cartItemId)
    // A count of 0 or less starts at 1, while a count of 4 becomes 5.
    cartItem.cartItemQty = if (productCount > 0) {
        productCount.inc()
    } else {
        1
    }
    productItem.cartQuantity = cartItem.cartItemQty
    if (productItem.item_discount > 0) {
        val discountedPrice = getTotalDiscountedPrice(productItem, cartItem.cartItemQty)
        cartItem.item_discount = discountedPrice ?: 0.0F
    }
    if (productCount > 0) {
        cartItemDao.updateCartItem(cartItem)
    } else {
        cartItemDao.insertItems(cartItem)
    }
    //Set total qty
    val total = cartItemDao.getTotalCartItemQuantity()
    withContext(Dispatchers.Main) {
        updateCartCount(this@addToCart, total, holder, cartItem)
    }
    //Update Cart total
    dashboardVM.getCartTotalAmount_2()
}
