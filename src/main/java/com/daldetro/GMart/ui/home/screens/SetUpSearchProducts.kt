/*
 * Builds the two-column product grid for the search screen and fills its adapter with products
 * grouped by category. The layout manager and adapter are attached first, then originalGroupedMap
 * is computed from displayProductsList and handed to updateList together with productsList.
 */
package com.daldetro.GMart.ui.home.screens

import androidx.recyclerview.widget.GridLayoutManager
import com.daldetro.GMart.ui.home.adapters.AllProductsAdapter

internal fun ProductsSearchActivity.setUpSearchProducts() {
    val gridLayoutManager_products = GridLayoutManager(this, 2)
    productsSearchBinding.searchProductsRV.layoutManager = gridLayoutManager_products

    searchProductsAdapter = AllProductsAdapter(
        this,
        items = productsList,
        cartItemDao = cartItemDao,
        itemFavDao = cartFavDao,
        cartItemActionListener = this,
        dashboardVM = dashboardVM, false
    )

    productsSearchBinding.searchProductsRV.isNestedScrollingEnabled = false
    productsSearchBinding.searchProductsRV.adapter = searchProductsAdapter

    // ✅ Organize products by category, products without one go under "Others"
    originalGroupedMap = displayProductsList.groupBy { product ->
        product.category_name ?: "Others"
    }

    // ✅ Pass grouped map to adapter
    searchProductsAdapter.updateList(originalGroupedMap, productsList)
}
