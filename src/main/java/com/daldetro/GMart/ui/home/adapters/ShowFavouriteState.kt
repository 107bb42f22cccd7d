package com.daldetro.GMart.ui.home.adapters

import androidx.recyclerview.widget.RecyclerView

import com.daldetro.GMart.R

// Updates UI to favourited state (background white + filled icon)
internal fun AllProductsAdapter.showFavouriteState(
    holder: RecyclerView.ViewHolder,
    adapter: AllProductsAdapter
) {
    (holder as AllProductsAdapter.ProductViewHolder).favCardView.setCardBackgroundColor(
        adapter.context.getColor(R.color.colorWhite)
    )
    (holder as AllProductsAdapter.ProductViewHolder).favIcon.setImageResource(
        R.drawable.fav_icon
    )
}
