/*
 * Passes product catalogue calls through to ProductsDao for injection. Top-level products have no
 * parent, and categories are those top-level products that have children. getProductsBySubCategory
 * returns childless products whose subCategoryId matches, newest first.
 */
package com.daldetro.GMart.data.local

import com.daldetro.GMart.ui.landing.model.productmodel.Products
import java.util.ArrayList
import javax.inject.Inject

class DataRepository @Inject constructor(private val productDao: ProductsDao) {
  suspend fun insertProducts(products: ArrayList<Products>) = productDao.insertProducts(products)

  suspend fun getProducts() = productDao.getAllProducts()
  suspend fun getCategories() = productDao.getUniqueCategories()
  suspend fun getSubCategories(categoryTypeId: Int) = productDao.getSubCategories(categoryTypeId)
  //sub category inner product details
  suspend fun getProductsBySubCategory(subCategoryId: Int) =
    productDao.getProductsBySubCategory(subCategoryId)

  suspend fun deleteAllProducts() = productDao.deleteAllProducts()
}
