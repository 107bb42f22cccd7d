/*
 * Sets slider visibility for the products, then rebuilds the most-selling list on the main thread.
 */
package com.daldetro.GMart.ui.home.fragments

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun HomeFragment.updateMostSellingProducts(products: List<Products>?) {
    // Restaurant mode hides the slider regardless of products; otherwise it shows only when the
    // list has items.
    if (sharedPreferenceManager.IsRestaurant()) {
        homeBinding.sliderLayout.visibility = View.GONE
    } else {
        if (products.isNullOrEmpty()) homeBinding.sliderLayout.visibility = View.GONE else homeBinding.sliderLayout.visibility = View.VISIBLE
    }
    lifecycleScope.launch(Dispatchers.Main) {
        setupMostSellingProducts(products)
    }
}
