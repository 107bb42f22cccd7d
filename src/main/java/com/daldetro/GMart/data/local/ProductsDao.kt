/*
 * Gives Room access to the products table, which holds categories, sub categories and products in
 * one table, told apart by hasChild, parentId, categoryId and subCategoryId. Inserts replace rows
 * with a matching key, so a refresh can rewrite the catalogue. Other methods read single products
 * by id, deep link code or parent RMS id, list groups of products, change price or discount, and
 * count flagged products.
 */
package com.daldetro.GMart.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.daldetro.GMart.ui.landing.model.productmodel.Products

@Dao
interface ProductsDao {
  /**
   * REPLACE deletes a conflicting row and inserts the new one, so the latest data for a product
   * wins.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertProducts(products: List<Products>)

  /**
   * Returns every parentless product along with the children of parentId, not only the children.
   */
  @Query("SELECT * FROM products WHERE parentId = :parentId OR parentId IS NULL")
  suspend fun getChildProducts(parentId: Int): List<Products>

  /**
   * Only children whose showInWeb is 0 are returned.
   */
  @Query("SELECT * FROM products WHERE parentId = :parentId AND showInWeb = 0")
  suspend fun getChildProductsForFav(parentId: Int): List<Products>

  @Query("SELECT basePrice FROM products WHERE productId =:productId")
  suspend fun getProductPriceById(productId: Int): Float

  @Query("SELECT discount FROM products WHERE productId =:productId")
  suspend fun getProductDiscountById(productId: Int): Float

  /**
   * Runs synchronously on the calling thread, since it is not a suspend function.
   */
  @Query("UPDATE products SET basePrice = :newPrice WHERE productId = :productId")
  fun updateProductItemsPrice(
    newPrice: Float?,
    productId: Int
  )

  @Query("UPDATE products SET discount = :newDiscount WHERE productId = :productId")
  fun updateProductItemsDiscount(
    newDiscount: Float?,
    productId: Int
  )

  @Query("SELECT * FROM products WHERE parentId IS NULL")
  suspend fun getAllProducts(): List<Products>

  // Get all products with only the categoryId
  @Query("SELECT * FROM products WHERE hasChild = 1 AND parentId IS NULL ORDER BY createdAt DESC")
  suspend fun getUniqueCategories(): List<Products>

  // Get sub categories based on selected categoryId
  @Query("SELECT * FROM products WHERE hasChild = 1 AND categoryId =:categoryTypeId ORDER BY createdAt DESC")
  suspend fun getSubCategories(categoryTypeId: Int): List<Products>

  // Fetch all the product details based on selected categoryId of that sub categories
  @Query("SELECT * FROM products WHERE hasChild = 0 AND subCategoryId =:categoryId ORDER BY createdAt DESC")
  suspend fun getProductsBySubCategory(categoryId: Int): List<Products>

  // Fetch the products of a sub category within the given category
  @Query("SELECT * FROM products WHERE hasChild = 0 AND subCategoryId =:categoryId AND categoryId = :ids")
  suspend fun getProductsBySubCategoryDetails(categoryId: Int, ids: Int): List<Products>

  @Query("DELETE FROM products")
  suspend fun deleteAllProducts()

  @Query("SELECT * FROM products WHERE deeplinkCode = :deeplinkCode")
  suspend fun getProductByDeeplinkCode(deeplinkCode: String): Products

  @Query("SELECT * FROM products WHERE parentRmsId = :parentStoreId")
  suspend fun getProductsByRmsId(parentStoreId: Int?): Products

  /**
   * isPopular is matched exactly, so passing 0 lists the products not marked popular.
   */
  @Query("SELECT * FROM products WHERE isPopular = :isPopular")
  suspend fun getPopularProducts(isPopular: Int): List<Products>

  @Query("SELECT * FROM products WHERE productId = :productId")
  suspend fun getProductById(productId: Int): Products

  /**
   * Returns a count rather than the rows, for example 0 when no product is flagged as a new
   * arrival.
   */
  @Query("SELECT COUNT(*) from products WHERE isNewArrival = 1")
  suspend fun getAllNewArrivalsProducts(): Int

  @Query("SELECT COUNT(*) from products WHERE isSugarFree = 1")
  suspend fun getAllSugarFreeProducts(): Int

  @Query("SELECT COUNT(*) from products WHERE isPopular = 1")
  suspend fun getAllPopularProducts(): Int
}
