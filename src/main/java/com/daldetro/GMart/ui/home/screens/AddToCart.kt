/*
 * Adds one more unit of a product to the cart and then updates the bottom sheet's cart controls.
 * run reads the stored count, fills the shared cart item with the product's name, price, image,
 * quantity and store, saves it through the activity's DAO and asks the dashboard view model to
 * recompute the cart total. Only after that does it switch to the main dispatcher to touch views.
 */
package com.daldetro.GMart.ui.home.screens

import android.view.View
import com.daldetro.GMart.databinding.RelatedProductsBottonSheetBinding
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AddToCart(
    private val activity: ProductsDetailsActivity,
    private val products: Products,
    private val cartItem: CartViewModel,
    private val binding: RelatedProductsBottonSheetBinding
) {
    suspend fun run() {
        // The new quantity is the stored count plus one, so a product already stored twice is
        // saved with quantity 3.
        val quantity = activity.cartItemDao.getProductCount(products.id) + 1
        cartItem.cartItemId = products.id
        if (products.item_discount > 0) {
            val discountedPrice: Float? = activity.getDiscountedPrice(products)
            // When the activity returns null here, cartItemPrice keeps whatever value the cart
            // item already held.
            if (discountedPrice != null) {
                cartItem.cartItemPrice = discountedPrice.toFloat()
            }
        } else {
            cartItem.cartItemPrice = products.item_price
        }
        cartItem.cartItemName = products.item_name
        cartItem.cartItemDescription = products.item_description
        cartItem.cartItemImage = products.picture
        cartItem.cartItemQty = quantity

        // item_discount is only written for discounted products; otherwise the cart item keeps its
        // earlier value.
        if (products.item_discount > 0) {
            cartItem.item_discount = activity.getTotalDiscountedPrice(products, cartItem.cartItemQty) ?: 0f
        }
        cartItem.store_id = products.store_id
        activity.cartItemDao.insertItems(cartItem)
        activity.dashboardVM.getCartTotalAmount_2()
        // View changes must run on the main thread, so they come after the database work and under
        // Dispatchers.Main.
        withContext(Dispatchers.Main) {
            binding.itemCountTv.text = cartItem.cartItemQty.toString()
            if (cartItem.cartItemQty > 0) {
                binding.checkOutBtn.visibility = View.VISIBLE
            } else {
                binding.checkOutBtn.visibility = View.GONE
            }
            // add to cart gone show plus minus layout
            binding.addToCartBtn.visibility = View.GONE
            binding.idllPlusMinusButtons.visibility = View.VISIBLE
        }
    }
}
