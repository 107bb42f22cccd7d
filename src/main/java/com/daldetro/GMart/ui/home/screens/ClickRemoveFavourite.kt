/*
 * Extension on ProductsDetailsActivity that passes this click straight to removeFromFavourite.
 */
package com.daldetro.GMart.ui.home.screens

fun ProductsDetailsActivity.clickRemoveFavourite() {
    // remove favourite
    removeFromFavourite()
}
