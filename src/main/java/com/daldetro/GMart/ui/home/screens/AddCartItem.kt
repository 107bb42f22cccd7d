/*
 * Builds a cart row for the product on the details screen, inserts it, refreshes the cart total,
 * then updates the screen on the main thread. The row's price is the discounted price when the
 * product has a discount, otherwise the plain item price.
 */
package com.daldetro.GMart.ui.home.screens

import android.view.View
import com.daldetro.GMart.ui.cart.models.CartViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProductsDetailsActivity.addCartItem(model: CartViewModel) {
    var qty = cartItemDao.getProductCount(productItem.id)
    // The quantity is the stored count plus one, so a product with 2 stored gives a row with
    // quantity 3.
    qty += 1
    model.cartItemId = productItem.id

    if (productItem.item_discount > 0) {
        val itemPrice = getDiscountedPrice(productItem)
        // A null discounted price leaves cartItemPrice at whatever value the passed model already
        // held.
        if (itemPrice != null)
            model.cartItemPrice = itemPrice

    } else {
        model.cartItemPrice = productItem.item_price

    }
    model.cartItemName = productItem.item_name
    model.cartItemDescription = productItem.item_description
    model.cartItemImage = productItem.picture
    model.cartItemQty = qty
    if (productItem.item_discount>0)
        // The discount is computed for the whole quantity, and a null result is stored as 0.
        model.item_discount=getTotalDiscountedPrice(productItem, model.cartItemQty)?:0f
    model.store_id = productItem.store_id

    cartItemDao.insertItems(model)

    dashboardVM.getCartTotalAmount_2()

    // UI updates run on the main thread
    withContext(Dispatchers.Main) {
        productsDetailsBinding.itemCountTv.text = model.cartItemQty.toString()
        if (model.cartItemQty > 0)
            productsDetailsBinding.checkOutBtn.visibility = View.VISIBLE
        else
            productsDetailsBinding.checkOutBtn.visibility = View.GONE

        // After the first add, the add button is swapped for the plus/minus controls.
        productsDetailsBinding.addToCartBtn.visibility= View.GONE
        productsDetailsBinding.idllPlusMinusButtons.visibility= View.VISIBLE
    }
}
