/*
 * Adds one more unit of a product to the stored cart: it builds a fresh cart row from the product
 * with its price, the new quantity and, for discounted products, a discount total, and writes it
 * through updateCartItem. It then reads the cart-wide quantity, refreshes the row on the main
 * thread and has dashboardVM recompute the cart amount.
 */
package com.daldetro.GMart.ui.home.adapters

import androidx.recyclerview.widget.RecyclerView
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AllProductsAdapter.addNewCartItem(
    productItem: Products,
    holder: RecyclerView.ViewHolder
) {
    val productCount = getProductCount(productItem.id)
    // The new quantity is the count plus one, so a count of 2 stores a quantity of 3.
    val productQty = productCount.inc()
    val model = CartViewModel()
    model.cartItemName = productItem.item_name
    model.cartItemImage = productItem.picture
    if (productItem.item_discount > 0) {
        val discountedPrice = getDiscountedPrice(productItem)
        // A null discounted price falls back to 0.
        model.cartItemPrice = discountedPrice?.toFloat() ?: 0.0F
    } else {
        model.cartItemPrice = productItem.item_price
    }
    model.cartItemDescription = productItem.item_description
    model.cartItemId = productItem.id
    model.cartItemQty = productQty
    //----------- Update product discount price ----------------------------
    if (productItem.item_discount > 0) {
        withContext(Dispatchers.IO) { applyDiscount(model, productItem, productQty) }
    }
    //----------------------------------------------------------------------
    model.store_id = productItem.store_id
    //Save item and qty to DB
    cartItemDao.updateCartItem(model)
    //Update product cart quantity
    productItem.cartQuantity = productQty
    //Update cart quantity and update ui
    val total = cartItemDao.getTotalCartItemQuantity()
    // View changes must run on the main thread.
    withContext(Dispatchers.Main) {
        showCartQuantity(total, holder, productQty)
    }
    //Update Cart total
    dashboardVM.getCartTotalAmount_2()
}
