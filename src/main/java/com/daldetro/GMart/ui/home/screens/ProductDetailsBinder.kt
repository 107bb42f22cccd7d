/*
 * Fills the product details bottom sheet from one product and a cart quantity. Status 1 chooses
 * between the add button and the plus/minus counter by quantity, status 0 shows a disabled "Out of
 * Stock" button, and any other status shows an enabled add button. It then writes the name, prices
 * and description, and loads the picture with Glide. Discounted prices come from the activity.
 */
package com.daldetro.GMart.ui.home.screens

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.bumptech.glide.Glide
import com.daldetro.GMart.R
import com.daldetro.GMart.databinding.RelatedProductsBottonSheetBinding
import com.daldetro.GMart.ui.landing.model.productmodel.Products

internal class ProductDetailsBinder(
    private val products: Products,
    private val quantity: Int,
    private val binding: RelatedProductsBottonSheetBinding,
    private val activity: ProductsDetailsActivity
) : Runnable {
    override fun run() {
        // For an orderable product, a positive quantity hides and disables the add button and
        // shows the counter with that number. Zero or less brings the add button back.
        if (products.status == 1) {
            if (quantity > 0) {
                binding.checkOutBtn.visibility = View.VISIBLE
                binding.addToCartBtn.isEnabled = false
                binding.addToCartBtn.visibility = View.GONE

                // show counter (a ll button) here
                binding.idllPlusMinusButtons.visibility = View.VISIBLE
                binding.itemCountTv.text = quantity.toString()
            } else {
                binding.checkOutBtn.visibility = View.GONE
                binding.addToCartBtn.isEnabled = true
                binding.addToCartBtn.text = "Add to Cart"
                binding.addToCartBtn.visibility = View.VISIBLE
                binding.idllPlusMinusButtons.visibility = View.GONE
            }
            binding.cartItemsLayout.setBackgroundResource(R.drawable.round_bg_primary)
        } else {
            binding.checkOutBtn.visibility = View.GONE
            binding.addToCartBtn.visibility = View.VISIBLE
            binding.addToCartBtn.isEnabled = true
            binding.idllPlusMinusButtons.visibility = View.GONE

            if (products.status == 0) {
                binding.addToCartBtn.isEnabled = false
                binding.addToCartBtn.text = "Out of Stock"
                binding.cartItemsLayout.setBackgroundResource(R.drawable.round_bg_dim_primary)
            }
        }

        //Showing details on product details bottom sheet
        binding.productNameTv.text = products.item_name
        // With a discount, the discounted price appears in its own view and the original price is
        // struck through in grey.
        if (products.item_discount > 0) {
            val discountedPrice: Float? = activity.getDiscountedPrice(products)
            binding.productDiscountPriceTv.text = activity.resources.getString(R.string.payment_unit) + " " + discountedPrice
            binding.productPriceTv.paintFlags = binding.productPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.productPriceTv.paint.strokeWidth = 5f
            binding.productPriceTv.setTextColor(Color.GRAY)
            binding.productDiscountPriceTv.visibility = View.VISIBLE
        } else {
            binding.productDiscountPriceTv.visibility = View.GONE
            // Masking with the inverted flag clears only strike-through and keeps the other paint
            // flags set.
            binding.productPriceTv.paintFlags = binding.productPriceTv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.productPriceTv.setTextColor(activity.resources.getColor(R.color.colorRed))
        }
        //Showing details on product details bottom sheet ends
        binding.productPriceTv.text = activity.resources.getString(R.string.payment_unit) + " " + products.item_price
        binding.productDescriptionTv.text = products.item_description
        // The thumbnail is shown while the image loads and again if loading fails.
        Glide.with(activity).load(products.picture).fitCenter()
            .error(R.drawable.gthumbnail)
            .placeholder(R.drawable.gthumbnail)
            .into(binding.productImageIv)
    }
}
