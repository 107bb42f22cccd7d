/*
 * Pushes the new cart total to the listener and the dashboard, then shows the product's quantity
 * in its row.
 */
package com.daldetro.GMart.ui.home.adapters

import androidx.recyclerview.widget.RecyclerView

//Immediately change the item count text view
internal fun AllProductsAdapter.showCartQuantity(total: Int, holder: RecyclerView.ViewHolder, productQty: Int) {
    cartItemActionListener.checkCartItemCount(total)
    dashboardVM.updateCartFromDb()
    (holder as AllProductsAdapter.ProductViewHolder).itemCountTv.text = productQty.toString()
}
