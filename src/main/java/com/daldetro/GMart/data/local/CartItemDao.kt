package com.daldetro.GMart.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.daldetro.GMart.ui.cart.models.CartViewModel

@Dao
interface CartItemDao {

  /**
   * A row that clashes on a key is skipped, and the stored row stays unchanged.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  suspend fun insertItems(
    products: CartViewModel
  )

  // Cart items ordered by creation time, oldest first
  @Query("SELECT * FROM cart_items ORDER BY createdAt ASC")
  suspend fun getAllCartItems(): List<CartViewModel>

  // Cart items ordered by creation time, newest first
  @Query("SELECT * FROM cart_items ORDER BY createdAt DESC")
  suspend fun getAllCartItemsDescending(): List<CartViewModel>

  /**
   * Updates match rows by primary key. A row that would break a constraint is skipped.
   */
  @Update(onConflict = OnConflictStrategy.IGNORE)
  suspend fun updateCartItemList(item: MutableList<CartViewModel>)

  @Update(onConflict = OnConflictStrategy.IGNORE)
  suspend fun updateCartItem(item: CartViewModel)

  /**
   * A null productId matches no rows, so nothing is deleted.
   */
  @Query("DELETE FROM cart_items WHERE productId = :prodctid")
  fun deleteItem(prodctid: Int?)

  @Query("DELETE FROM cart_items")
  suspend fun deleteAllCartItems()

  //Total quantity update in cart table based on product Id
  @Query("UPDATE cart_items SET quantity = :quantity WHERE productId = :productId")
  fun updateCart(
    quantity: Int,
    productId: Int
  )

  // Get the quantity of a specific product in the cart by product id (Fetch already available quantity in that product)
  @Query("SELECT quantity FROM cart_items WHERE productId = :productId")
  fun getProductCount(productId: Int): Int

  //get cart quantity by productId
  @Query("SELECT quantity FROM cart_items WHERE productId =:productId")
  suspend fun getCartQuantityById(productId: Int): Int

  // Update the discount of the product in the cart
  @Query("UPDATE cart_items SET discount = :itemDiscount WHERE productId = :productId")
  fun updateCartItemsDiscount(
    itemDiscount: Float?,
    productId: Int
  )

  @Query("UPDATE cart_items SET price = :cartItemPrice WHERE productId = :productId")
  fun updateCartItemsPrice(
    cartItemPrice: Float?,
    productId: Int
  )

  //if store is active Calculating total order price using adding cart items price
  @Query("SELECT SUM(price * quantity) FROM cart_items WHERE storeStatus = 1")
  suspend fun getTotalCartItemQuantity(): Int

  /**
   * True when at least one cart row belongs to this store.
   */
  @Query("SELECT EXISTS(SELECT 1 FROM cart_items WHERE storeId = :storeId LIMIT 1)")
  suspend fun isStoreIdInCart(storeId: Int): Boolean

  // Check if a product exists in the shopping cart
  @Query("SELECT COUNT(*) FROM cart_items WHERE productId= :productId")
  fun isItemInCart(productId: Int?): Int

  // Get the total discount for an order
  @Query("SELECT SUM(discount * quantity) FROM cart_items WHERE storeStatus = 1")
  suspend fun getTotalDiscountForOrder(): Float?

  /**
   * Example: price 10, quantity 2, discount 1.5 gives 20 - 3 = 17. A null or non-positive discount
   * subtracts nothing.
   */
  @Query(
    """
SELECT SUM(
    (price * quantity) - 
    CASE 
        WHEN discount > 0 THEN discount * quantity
        ELSE 0
    END
) 
FROM cart_items 
WHERE storeId = :storeId AND storeStatus = 1
"""
  )
  suspend fun getGrandTotalOfCart(storeId: Int): Float

  /**
   * Counts rows, not units: two products with quantity 3 each give 2.
   */
  @Query("SELECT COUNT(*) FROM cart_items WHERE storeId = :storeId AND storeStatus = 1")
  suspend fun getCartItemCountByStore(storeId: Int): Int



  /**
   * Rows from inactive stores keep their old price.
   */
  @Query("UPDATE cart_items SET price = :newPrice WHERE productId = :id AND storeStatus = 1")
  suspend fun updatePrice(id: Int, newPrice: Float)

  /**
   * A null discount does not pass the > 0 test, so those rows are excluded.
   */
  @Query("SELECT * FROM cart_items WHERE discount > 0 AND storeStatus = 1")
  suspend fun getAllDiscountCartItems(): List<CartViewModel>


}
