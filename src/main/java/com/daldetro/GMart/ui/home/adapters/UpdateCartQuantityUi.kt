/*
 * Refreshes the cart totals and a product row after its quantity changes, and falls back to the
 * add-to-cart button once the quantity drops to zero.
 */
package com.daldetro.GMart.ui.home.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal fun AllProductsAdapter.updateCartQuantityUi(total: Int,holder: RecyclerView.ViewHolder, productQty: Int) {
    cartItemActionListener.checkCartItemCount(total)
    dashboardVM.updateCartFromDb()
    // At zero or below, the plus, minus and count views are hidden and only the add button is
    // shown.
    if (productQty <= 0) {
        (holder as AllProductsAdapter.ProductViewHolder).plusBtn.visibility = View.GONE
        (holder as AllProductsAdapter.ProductViewHolder).minusBtn.visibility = View.GONE
        (holder as AllProductsAdapter.ProductViewHolder).itemCountTv.visibility = View.GONE
        (holder as AllProductsAdapter.ProductViewHolder).addToCartBtn.visibility = View.VISIBLE
    }
    //Immediately change the item count text view
    (holder as AllProductsAdapter.ProductViewHolder).itemCountTv.text = productQty.toString()
}
