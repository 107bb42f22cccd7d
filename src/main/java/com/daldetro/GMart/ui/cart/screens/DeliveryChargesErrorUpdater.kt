/*
 * Brings stored product and cart prices in line with items flagged as repriced, then returns
 * control to the UI. Work runs in a background IO coroutine that writes each flagged product's new
 * price and discount, recomputes its prices through the activity, and stores them in the cart. It
 * then switches to the main thread for ErrorDialogDismiss.
 */
package com.daldetro.GMart.ui.cart.screens

import android.widget.ProgressBar
import com.daldetro.GMart.ui.home.models.DeliveryItemsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeliveryChargesErrorUpdater(
    private val cartItemList: List<DeliveryItemsModel>?,
    private val activity: CheckoutActivity,
    private val progressBar: ProgressBar
)
{
    fun start() {
       // A null list skips every update but still reaches the main-thread step.
       CoroutineScope(Dispatchers.IO).launch {
            cartItemList?.forEach { product ->
                if(product.is_price_updated == 1 ||  product.is_discount_updated == 1) {
                    activity.productsDao.updateProductItemsPrice(product.item_price, product.id)
                    activity.productsDao.updateProductItemsDiscount(product.item_discount, product.id)

                    // Read back after both writes so the computed prices use the new values.
                    val productDetails = activity.productsDao.getProductById(product.id)

                    val discounted_price =  if(productDetails !=null)
                        activity.getDiscountedPrice(productDetails)
                    else
                        null

                    discounted_price?.let { it1 ->
                        activity.cartItemDao.updatePrice(product.id,
                            it1
                        )
                    }

                    val total_discounted_price = if(productDetails !=null)
                        activity.getTotalDiscountedPrice(productDetails, product.quantity)
                             else null

                   // Runs even when no product row is found, passing null as the discount.
                   activity.cartItemDao.updateCartItemsDiscount(total_discounted_price, product.id)
                }
            }

            withContext(Dispatchers.Main) {
                ErrorDialogDismiss(progressBar, activity).update()
            }
        }
    }
}
