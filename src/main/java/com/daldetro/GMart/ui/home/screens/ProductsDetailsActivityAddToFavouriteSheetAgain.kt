/*
 * Forwards the bottom sheet binding to addedToFavoutiteBottomSheet, the same call
 * addToFavouriteSheet makes.
 */
package com.daldetro.GMart.ui.home.screens

import com.daldetro.GMart.databinding.RelatedProductsBottonSheetBinding

fun ProductsDetailsActivity.addToFavouriteSheetAgain(binding: RelatedProductsBottonSheetBinding) {
    addedToFavoutiteBottomSheet(binding)
}
