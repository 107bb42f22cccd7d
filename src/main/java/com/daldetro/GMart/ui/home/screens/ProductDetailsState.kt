/*
 * Redraws the product details screen from productItem and a cart quantity, in three steps: cart
 * controls first, then name and price text, then the picture through Glide. Status 1 lets quantity
 * choose between the plus/minus counter with checkout and a plain add-to-cart button. Any other
 * status shows only add-to-cart, which is disabled as out of stock for status 0. A positive
 * discount strikes through the full price and shows the discounted one.
 */
package com.daldetro.GMart.ui.home.screens

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.bumptech.glide.Glide
import com.daldetro.GMart.R

fun ProductsDetailsActivity.applyProductState(quantity: Int) {
    when {
        productItem.status == 1 -> {
            // For example, quantity 2 shows the counter reading 2 and hides add-to-cart, while
            // zero or a negative quantity brings back the enabled add-to-cart button.
            if (quantity > 0) {
                productsDetailsBinding.checkOutBtn.visibility = View.VISIBLE
                productsDetailsBinding.addToCartBtn.isEnabled = false
                productsDetailsBinding.addToCartBtn.visibility = View.GONE
                productsDetailsBinding.idllPlusMinusButtons.visibility = View.VISIBLE
                productsDetailsBinding.itemCountTv.text = quantity.toString()
            } else {
                productsDetailsBinding.checkOutBtn.visibility = View.GONE
                productsDetailsBinding.addToCartBtn.isEnabled = true
                productsDetailsBinding.addToCartBtn.text = "Add to Cart"
                productsDetailsBinding.addToCartBtn.visibility = View.VISIBLE
                productsDetailsBinding.idllPlusMinusButtons.visibility = View.GONE
            }
            productsDetailsBinding.cartItemsLayout.setBackgroundResource(R.drawable.round_bg_primary)
        }
        else -> {
            productsDetailsBinding.checkOutBtn.visibility = View.GONE
            productsDetailsBinding.addToCartBtn.visibility = View.VISIBLE
            productsDetailsBinding.addToCartBtn.isEnabled = true
            productsDetailsBinding.idllPlusMinusButtons.visibility = View.GONE
            // Statuses other than 0 and 1 leave the button enabled, with whatever text and
            // background it already had.
            if (productItem.status == 0) {
                productsDetailsBinding.addToCartBtn.isEnabled = false
                productsDetailsBinding.addToCartBtn.text =
                    "Out of Stock"
                productsDetailsBinding.cartItemsLayout.setBackgroundResource(R.drawable.round_bg_dim_primary)
            }
        }
    }
    val item_name = productItem.item_name
    val payment_unit =
        resources.getString(R.string.payment_unit)
    val item_price = productItem.item_price
    val item_discount = productItem.item_discount
    productsDetailsBinding.productNameTv.text = item_name
    // A discount of 0.5 puts the getDiscountedPrice result in the discount view and greys out the
    // struck-through full price.
    if (item_discount > 0.0f) {
        productsDetailsBinding.productDiscountPriceTv.text = "$payment_unit ${
            getDiscountedPrice(productItem)
        }"
        productsDetailsBinding.productPriceTv.paintFlags =
            productsDetailsBinding.productPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        productsDetailsBinding.productPriceTv.paint.strokeWidth = 5f
        productsDetailsBinding.productPriceTv.setTextColor(Color.GRAY)
        productsDetailsBinding.productDiscountPriceTv.visibility = View.VISIBLE
    } else {
        productsDetailsBinding.productDiscountPriceTv.visibility = View.GONE
        // The views are reused across calls, so clearing the flag removes a strike-through left by
        // an earlier call with a discount.
        productsDetailsBinding.productPriceTv.paintFlags =
            productsDetailsBinding.productPriceTv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG
                .inv()
        productsDetailsBinding.productPriceTv.setTextColor(
            resources.getColor(R.color.colorRed)
        )
    }
    productsDetailsBinding.productPriceTv.text = "$payment_unit $item_price"
    productsDetailsBinding.productDescriptionTv.text = productItem.item_description
    // The thumbnail drawable is shown both while the picture loads and when loading fails.
    Glide.with(this).load(productItem.picture).fitCenter().error(R.drawable.gthumbnail)
        .placeholder(R.drawable.gthumbnail).into(productsDetailsBinding.productImageIv)
}
