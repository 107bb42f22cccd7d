/*
 * Extension on ProductsDetailsActivity that passes this click straight to addedToFavoutite.
 */
package com.daldetro.GMart.ui.home.screens

fun ProductsDetailsActivity.clickAddFavouriteA() {
    // add favourite
    addedToFavoutite()
}
