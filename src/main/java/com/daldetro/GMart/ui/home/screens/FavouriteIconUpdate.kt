/*
 * Sets the favourite icon on the details sheet from the product's isFavourite flag when run is
 * called. It uses the activity's resources for both the card colour and the drawable.
 */
package com.daldetro.GMart.ui.home.screens

import com.daldetro.GMart.R
import com.daldetro.GMart.databinding.RelatedProductsBottonSheetBinding
import com.daldetro.GMart.ui.landing.model.productmodel.Products

internal class FavouriteIconUpdate(
    private val products: Products,
    private val binding: RelatedProductsBottonSheetBinding,
    private val activity: ProductsDetailsActivity
) : Runnable {
    override fun run() {
        if (products.isFavourite) {
            // Both branches give the card the same white background, so only the drawable tells
            // favourite from not favourite.
            binding.detailsFavBtn.setCardBackgroundColor(activity.resources.getColor(R.color.colorWhite))
            binding.detailsFavImg.setImageDrawable(activity.resources.getDrawable(R.drawable.fav_icon))
        } else {
            binding.detailsFavBtn.setCardBackgroundColor(activity.resources.getColor(R.color.colorWhite))
            binding.detailsFavImg.setImageDrawable(activity.resources.getDrawable(R.drawable.unfav_icon))
        }
    }
}
