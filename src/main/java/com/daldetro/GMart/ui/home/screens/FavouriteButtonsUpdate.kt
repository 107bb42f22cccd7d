/*
 * Extends the product details activity so its favourite card button and icon image show the
 * current favourite flag.
 */
package com.daldetro.GMart.ui.home.screens

import com.daldetro.GMart.R

fun ProductsDetailsActivity.updateFavouriteButtons(isFavourite: Boolean?) {
    // Only true picks the filled icon; false and null both get the unfilled one, and the card
    // stays white either way.
    if (isFavourite == true) {
        productsDetailsBinding.detailsFavBtn.setCardBackgroundColor(
            resources.getColor(R.color.colorWhite)
        )
        productsDetailsBinding.detailsFavImg.setImageDrawable(resources.getDrawable(R.drawable.fav_icon))
    } else {
        productsDetailsBinding.detailsFavBtn.setCardBackgroundColor(
            resources.getColor(R.color.colorWhite)
        )
        productsDetailsBinding.detailsFavImg.setImageDrawable(resources.getDrawable(R.drawable.unfav_icon))
    }
}
