/*
 * Sets one product row's cart controls and favourite icon, and for products already in the cart
 * sends their current unit price to the dashboard view model. bindProductState calls it on the
 * main thread after loading the cart quantity and favourite flag. Every branch sets the visibility
 * of addToCartBtn, plusBtn, minusBtn and itemCountTv, so a recycled holder never keeps the
 * previous product's controls. Every cast expects a ProductViewHolder and throws
 * ClassCastException for any other holder.
 */
package com.daldetro.GMart.ui.home.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.daldetro.GMart.R
import com.daldetro.GMart.ui.landing.model.productmodel.Products

// Binds product state (stock status, cart controls and favourite icon) to views
internal fun AllProductsAdapter.applyProductState(
    holder: RecyclerView.ViewHolder,
    productItem: Products,
    isFavourite: Int?,
    adapter: AllProductsAdapter
) {
    (holder as AllProductsAdapter.ProductViewHolder).idllPlusMinusButtons.visibility = View.VISIBLE

    // Only status 1 counts as in stock. Any other value dims the background and shows a disabled
    // "Out of Stock" button.
    if (productItem.status == 1) {
        (holder as AllProductsAdapter.ProductViewHolder).addToCartLl.setBackgroundResource(R.drawable.round_bg_primary)

        // cartQuantity comes from getProductCount in bindProductState. Zero or a negative value
        // shows "Add to Cart" instead of the counter.
        if (productItem.cartQuantity > 0) {
            (holder as AllProductsAdapter.ProductViewHolder).addToCartBtn.visibility = View.GONE
            (holder as AllProductsAdapter.ProductViewHolder).plusBtn.visibility = View.VISIBLE
            (holder as AllProductsAdapter.ProductViewHolder).minusBtn.visibility = View.VISIBLE
            (holder as AllProductsAdapter.ProductViewHolder).itemCountTv.visibility = View.VISIBLE
            (holder as AllProductsAdapter.ProductViewHolder).itemCountTv.text =
                productItem.cartQuantity.toString()

            // Only a discount strictly above 0.0f uses the discounted price, so a discount of 0.0f
            // keeps item_price.
            if (productItem.item_discount > 0.0f){
                // If getDiscountedPrice returns null, the cart price is set to 0.0f.
                adapter.dashboardVM.updateCartItemPrice(productItem.id, adapter.getDiscountedPrice(productItem)?.toFloat() ?: 0.0f)
            }else{
                // With no discount, the stored list price is written to the cart.
                adapter.dashboardVM.updateCartItemPrice(productItem.id, productItem.item_price)
            }
        } else {
            (holder as AllProductsAdapter.ProductViewHolder).addToCartBtn.isEnabled = true
            (holder as AllProductsAdapter.ProductViewHolder).addToCartBtn.text = "Add to Cart"
            (holder as AllProductsAdapter.ProductViewHolder).addToCartBtn.visibility = View.VISIBLE
            (holder as AllProductsAdapter.ProductViewHolder).plusBtn.visibility = View.GONE
            (holder as AllProductsAdapter.ProductViewHolder).minusBtn.visibility = View.GONE
            (holder as AllProductsAdapter.ProductViewHolder).itemCountTv.visibility = View.GONE
        }
    } else {
        (holder as AllProductsAdapter.ProductViewHolder).addToCartLl.setBackgroundResource(R.drawable.round_bg_dim_primary)
        (holder as AllProductsAdapter.ProductViewHolder).addToCartBtn.visibility = View.VISIBLE
        (holder as AllProductsAdapter.ProductViewHolder).addToCartBtn.text = "Out of Stock"
        (holder as AllProductsAdapter.ProductViewHolder).addToCartBtn.isEnabled = false
        (holder as AllProductsAdapter.ProductViewHolder).plusBtn.visibility = View.GONE
        (holder as AllProductsAdapter.ProductViewHolder).minusBtn.visibility = View.GONE
        (holder as AllProductsAdapter.ProductViewHolder).itemCountTv.visibility = View.GONE
    }

    (holder as AllProductsAdapter.ProductViewHolder).favIcon.setImageResource(
        if (isFavourite == 1) R.drawable.fav_icon else R.drawable.unfav_icon
    )
}
