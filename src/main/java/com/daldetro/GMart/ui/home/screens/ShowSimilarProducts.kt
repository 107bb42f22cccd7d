/*
 * Fills the similar products row on the product details screen with the given list. It replaces
 * the contents of productsList and shows the heading and list only when more than one product is
 * given. It passes the adapter the position of the product now on screen. Tapping a product
 * records its id in favProductId before opening its bottom sheet.
 */
package com.daldetro.GMart.ui.home.screens

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldetro.GMart.ui.home.adapters.SimilarProductsAdapter
import com.daldetro.GMart.ui.landing.model.productmodel.Products

fun ProductsDetailsActivity.showSimilarProducts(filterProducts: List<Products>) {
    productsList.clear()
    productsList.addAll(filterProducts)
    // With zero or one product, both the heading and the RecyclerView are hidden.
    if (filterProducts.size > 1) {
        productsDetailsBinding.productListTv.visibility = View.VISIBLE
        productsDetailsBinding.similarProductsRv.visibility = View.VISIBLE
    } else {
        productsDetailsBinding.productListTv.visibility = View.GONE
        productsDetailsBinding.similarProductsRv.visibility = View.GONE
    }

    val context = this
    val products = filterProducts
    // Position of the currently shown product in the list, or -1
    val commonIndex = products.indexOfFirst { it.id == productItem.id }
    // The add to cart and favourite callbacks are empty, so those taps do nothing from this list.
    val similarProductsAdapter = SimilarProductsAdapter(context, products, commonIndex,
        onProductClick = { productItems ->
            favProductId = productItems.id
            showProductBottomSheet(productItems)
        },
        onAddToCartClick = { _ -> },
        onFavClick = { _ -> },
        productsListForChild
    )

    with(productsDetailsBinding.similarProductsRv) {
        // The list scrolls horizontally and is not reversed.
        layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        adapter = similarProductsAdapter
    }
}
