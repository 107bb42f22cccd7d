/*
 * Forwards the bottom sheet binding to the activity's removeFromFavouriteForBottomSheet.
 */
package com.daldetro.GMart.ui.home.screens

import com.daldetro.GMart.databinding.RelatedProductsBottonSheetBinding

fun ProductsDetailsActivity.removeFavouriteSheet(binding: RelatedProductsBottonSheetBinding) {
    removeFromFavouriteForBottomSheet(binding)
}
