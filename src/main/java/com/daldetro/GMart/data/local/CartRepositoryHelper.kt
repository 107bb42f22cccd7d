/*
 * Empties the cart table on a new IO coroutine, so non-suspending callers, Java included, return
 * at once.
 */
package com.daldetro.GMart.data.local

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CartRepositoryHelper {

  @JvmStatic
  fun clearCartInBackground(repo: CartItemRepository) {
    CoroutineScope(Dispatchers.IO).launch {
      repo.clearCartItemTable()
    }
  }
}
