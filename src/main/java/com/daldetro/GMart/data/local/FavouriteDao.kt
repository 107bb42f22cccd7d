/*
 * Gives Room access to the favourite_items table. Inserts skip rows that conflict with an existing
 * key, reads are per store and newest first, and removals go by product id or clear the whole
 * table.
 */
package com.daldetro.GMart.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.daldetro.GMart.ui.favorite.models.FavouriteProductsModels

@Dao
interface FavouriteDao {
  /**
   * Because of IGNORE, adding an item that is already stored leaves the existing row untouched
   * instead of failing.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  suspend fun insertItem(
    favouriteItem: FavouriteProductsModels
  )

  @Query("SELECT * FROM favourite_items WHERE storeId = :storeId ORDER BY createdAt DESC")
  suspend fun getAllFavouriteItems(storeId : Int): MutableList<FavouriteProductsModels>

  @Update(onConflict = OnConflictStrategy.IGNORE)
  suspend fun updateFavoriteList(item: MutableList<FavouriteProductsModels>)

  @Query("DELETE FROM favourite_items")
  suspend fun deleteAllFavouriteItems()

  // Check if a product exists in the favourite items
  @Query("SELECT COUNT(*) FROM favourite_items WHERE productId= :itemProductId")
  suspend fun isFavouriteItem(itemProductId: Int): Int?

  // To confirm whether the product is inside favourite items if yes return true
  @Query("SELECT EXISTS(SELECT 1 FROM favourite_items WHERE productId = :itemProductId)")
  suspend fun getFavouriteItem(itemProductId: Int): Boolean?

  @Query("DELETE FROM favourite_items WHERE productId = :productId")
  fun deleteItem(productId: Int?)

  /**
   * Sets the quantity on every favourite row with this product id, across all stores. It is not a
   * suspend function, so it blocks the caller.
   */
  @Query("UPDATE favourite_items SET quantity = :quantity WHERE productId = :productId")
  fun updateItemQty(quantity: Int, productId: Int)

}
