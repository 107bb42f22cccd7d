/*
 * Shows the given cart quantity as plain text in cartItemCountTv.
 */
package com.daldetro.GMart.ui.home.fragments

fun HomeFragment.showCartItemCount(itemCount: Int) {
    homeBinding.cartItemCountTv.text = itemCount.toString()
}
