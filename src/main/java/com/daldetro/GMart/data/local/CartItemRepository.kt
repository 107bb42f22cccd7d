/*
 * Wraps CartItemDao for injection and forwards each call unchanged. getProductCount and
 * deleteCartitem are not suspend, so they run their query synchronously on the calling thread.
 * updateCart is marked suspend even though the DAO method it calls is not.
 */
package com.daldetro.GMart.data.local

import com.daldetro.GMart.ui.cart.models.CartViewModel
import javax.inject.Inject

class CartItemRepository @Inject constructor(private val cartItemDao: CartItemDao) {
  suspend fun insertCartItem(cartItem: CartViewModel) = cartItemDao.insertItems(cartItem)
  suspend fun getCartItemList() = cartItemDao.getAllCartItems()
  suspend fun updateCart(quantity: Int,productId: Int) = cartItemDao.updateCart(quantity,productId)
  suspend fun updateCartItem(cartItem: CartViewModel) = cartItemDao.updateCartItem(cartItem)
  fun getProductCount(productId:Int) = cartItemDao.getProductCount(productId)
  suspend fun getTotalCartItemQuantity () = cartItemDao.getTotalCartItemQuantity()
  fun deleteCartitem(productId: Int) = cartItemDao.deleteItem(productId)
  suspend fun clearCartItemTable() = cartItemDao.deleteAllCartItems()
}
