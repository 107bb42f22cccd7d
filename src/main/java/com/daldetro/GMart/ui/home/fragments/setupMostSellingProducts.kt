/*
 * Builds the horizontal most-selling product list, hooks up manual-scroll detection, and starts
 * auto-scrolling.
 */
package com.daldetro.GMart.ui.home.fragments

import androidx.recyclerview.widget.GridLayoutManager
import com.daldetro.GMart.ui.home.adapters.MostSellingProductsAdapter
import com.daldetro.GMart.ui.landing.model.productmodel.Products

fun HomeFragment.setupMostSellingProducts(products: List<Products>?) {
    // A null list leaves the adapter null, so the list shows nothing, yet the listener and
    // auto-scroll still run.
    allProductsAdapter = products?.let {
        MostSellingProductsAdapter(requireContext(), it, cartItemDao,cartFavDao, dashboardVM, this, productDao)
    }

    // Span count 1 with horizontal orientation gives a single row.
    homeBinding.mostSellingRv.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
    homeBinding.mostSellingRv.adapter = allProductsAdapter

    // Set up scroll listener to detect manual scrolling
    homeBinding.mostSellingRv.addOnScrollListener(MostSellingScrollListener(this))

    // Initialize auto-scroll functionality
    initializeAutoScroll()

    // Start auto-scroll
    startAutoScroll()


}
