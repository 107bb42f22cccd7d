/*
 * Forwards the bottom sheet binding to the activity's addedToFavoutiteBottomSheet.
 */
package com.daldetro.GMart.ui.home.screens

import com.daldetro.GMart.databinding.RelatedProductsBottonSheetBinding

fun ProductsDetailsActivity.addToFavouriteSheet(binding: RelatedProductsBottonSheetBinding) {
    addedToFavoutiteBottomSheet(binding)
}
