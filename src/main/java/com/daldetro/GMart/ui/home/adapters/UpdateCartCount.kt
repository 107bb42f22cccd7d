/*
 * Puts a row into its in-cart layout after a cart change, in the same way as the cartQuantity > 0
 * branch of applyProductState. The count shown comes from the passed cartItem.
 */
package com.daldetro.GMart.ui.home.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.daldetro.GMart.ui.cart.models.CartViewModel

// Reports the cart item count, refreshes the cart from the database and shows the quantity controls
internal fun AllProductsAdapter.updateCartCount(adapter: AllProductsAdapter, cartItemCount: Int, holder: RecyclerView.ViewHolder, cartItem: CartViewModel) {
    // The count is passed through unchanged. The listener decides how to react to it.
    adapter.cartItemActionListener.checkCartItemCount(cartItemCount)
    // The quantity text below is not read from this refresh.
    adapter.dashboardVM.updateCartFromDb()
    (holder as AllProductsAdapter.ProductViewHolder).addToCartBtn.visibility = View.GONE
    (holder as AllProductsAdapter.ProductViewHolder).plusBtn.visibility = View.VISIBLE
    (holder as AllProductsAdapter.ProductViewHolder).minusBtn.visibility = View.VISIBLE
    (holder as AllProductsAdapter.ProductViewHolder).itemCountTv.visibility = View.VISIBLE
    (holder as AllProductsAdapter.ProductViewHolder).itemCountTv.text = cartItem.cartItemQty.toString()

}
