/*
 * Deletes the cart row by id and, when checkFavourite returns 1, sets that item's quantity in
 * favourites to 0.
 */
package com.daldetro.GMart.ui.home.screens

import com.daldetro.GMart.ui.cart.models.CartViewModel

suspend fun ProductsDetailsActivity.removeCartItem(model: CartViewModel) {
    cartItemDao.deleteItem(model.cartItemId)

        with(dashboardVM) {
            val request = checkFavourite(model.cartItemId)

            if (request == 1) {
                updateFavItemQty(0, model.cartItemId)
            }
        }
    }
