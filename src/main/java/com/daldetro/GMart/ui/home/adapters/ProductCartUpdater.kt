/*
 * Lowers one product's cart quantity by one and stores the result. It reads the current count
 * through the adapter and builds a CartViewModel from the product's details and unit price. When
 * the product has a discount, the line discount is reapplied on the IO dispatcher. It then deletes
 * or updates the cart row, writes the quantity back onto the product, refreshes the holder's
 * quantity display on Main and asks the dashboard to recompute the cart total.
 */
package com.daldetro.GMart.ui.home.adapters

import androidx.recyclerview.widget.RecyclerView

import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.landing.model.productmodel.Products

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductCartUpdater(
    private val adapter: AllProductsAdapter,
    private val productItem: Products,
    private val holder: RecyclerView.ViewHolder
) {

    suspend fun update() {
        // one counter shared with the IO and Main blocks below
        val cartQty = Ref.IntRef()
        cartQty.element = adapter.getProductCount(productItem.id)
        // The count never drops below zero: 3 becomes 2, while 1 or 0 both give 0.
        if (cartQty.element > 0) cartQty.element--

        val cartObj = CartViewModel()
        cartObj.cartItemName = productItem.item_name
        cartObj.cartItemImage = productItem.picture
        cartObj.cartItemPrice = if (productItem.item_discount > 0) {
            adapter.getDiscountedPrice(productItem)?.toFloat() ?: 0f
        } else productItem.item_price
        cartObj.cartItemDescription = productItem.item_description
        cartObj.cartItemId = productItem.id
        cartObj.cartItemQty = cartQty.element

        if (productItem.item_discount > 0) {
            // The line discount follows the lowered quantity.
            withContext(Dispatchers.IO) {
                adapter.applyDiscountAfterQtyChange(cartObj, productItem, cartQty.element)
            }
        }
        cartObj.store_id = productItem.store_id
        val cartDao = adapter.cartItemDao

        // A quantity of zero removes the row instead of saving it.
        if (cartQty.element == 0) {
            adapter.deleteItem(productItem.id)
        } else {
            cartDao.updateCartItem(cartObj)
        }

        productItem.cartQuantity = cartQty.element
        val cartQty2 = cartDao.getTotalCartItemQuantity()

        withContext(Dispatchers.Main) {
            adapter.updateCartQuantityUi(cartQty2, holder, cartQty.element)
        }
        adapter.dashboardVM.getCartTotalAmount_2()
    }
}
