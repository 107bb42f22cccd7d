/*
 * Rebuilds the product's cart row the same way addCartItem does, but writes it with updateCartItem
 * instead of inserting it. It then refreshes the cart total and sets the count text and checkout
 * button without touching the add or plus/minus buttons.
 */
package com.daldetro.GMart.ui.home.screens

import android.view.View
import com.daldetro.GMart.ui.cart.models.CartViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProductsDetailsActivity.updateCartItem(model: CartViewModel) {
    var qty = cartItemDao.getProductCount(productItem.id)
    // With a stored count of 4, the updated row gets quantity 5.
    qty += 1
    model.cartItemId = productItem.id

    if (productItem.item_discount > 0) {
        val itemPrice = getDiscountedPrice(productItem)

        if (itemPrice != null)
            model.cartItemPrice = itemPrice

    } else {
        model.cartItemPrice = productItem.item_price

    }
    model.cartItemName = productItem.item_name
    model.cartItemDescription = productItem.item_description
    model.cartItemImage = productItem.picture
    model.cartItemQty = qty

    // Without a discount, item_discount keeps the value the passed model already carried.
    if (productItem.item_discount>0)
    model.item_discount=getTotalDiscountedPrice(productItem, model.cartItemQty)?:0f
    model.store_id = productItem.store_id

    cartItemDao.updateCartItem(model)

    dashboardVM.getCartTotalAmount_2()

    // UI updates run on the main thread
    withContext(Dispatchers.Main) {
        // Because one is always added to the stored count, the checkout button hides only if that
        // count was negative.
        if (model.cartItemQty > 0)
            productsDetailsBinding.checkOutBtn.visibility = View.VISIBLE
        else
            productsDetailsBinding.checkOutBtn.visibility = View.GONE

        productsDetailsBinding.itemCountTv.text = model.cartItemQty.toString()
    }
}
