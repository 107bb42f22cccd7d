package com.daldetro.GMart.ui.home.fragments

import com.daldetro.GMart.ui.landing.model.productmodel.Products
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads popular products and unique categories from the local database, then updates the UI on the main thread.
internal suspend fun HomeFragment.loadCategories() {

    categoryList = ArrayList()
    val popularList = productDao.getPopularProducts(1)

    categoryList = productDao.getUniqueCategories() as ArrayList<Products>

    // View changes must run on the main thread; the DAO reads above stay on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        updateHomeUi(popularList)
    }
}
