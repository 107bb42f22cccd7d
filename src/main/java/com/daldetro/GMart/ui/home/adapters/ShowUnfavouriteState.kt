package com.daldetro.GMart.ui.home.adapters

import androidx.recyclerview.widget.RecyclerView

import com.daldetro.GMart.R

// Updates UI to unfavourited state (background white + outlined icon)
internal fun AllProductsAdapter.showUnfavouriteState(
    holder: RecyclerView.ViewHolder,
    adapter: AllProductsAdapter
) {
    (holder as AllProductsAdapter.ProductViewHolder).favCardView.setCardBackgroundColor(
        adapter.context.getColor(R.color.colorWhite)
    )
    (holder as AllProductsAdapter.ProductViewHolder).favIcon.setImageResource(
        R.drawable.unfav_icon
    )
}
