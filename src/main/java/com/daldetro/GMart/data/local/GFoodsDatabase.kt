/*
 * Room database at schema version 1 holding the product, cart and favourite tables. It has one DAO
 * accessor per table, and Room generates the implementation for each.
 */
package com.daldetro.GMart.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.favorite.models.FavouriteProductsModels
import com.daldetro.GMart.ui.landing.model.productmodel.Products

@Database(
  entities = [Products::class, CartViewModel::class, FavouriteProductsModels::class],
  version = 1, exportSchema = true
)
abstract class GFoodsDatabase: RoomDatabase() {
  abstract fun productDao(): ProductsDao
  abstract fun cartItemDao(): CartItemDao
  abstract fun favouriteDao(): FavouriteDao
}
