/*
 * Refreshes the go-to-cart bar for the current store: it hides the bar when the cart is empty,
 * otherwise shows the DAO's grand total, a message about the free-delivery minimum and a progress
 * percentage toward it.
 */
package com.daldetro.GMart.ui.home.screens

import android.util.Log
import android.view.View
import com.daldetro.GMart.ui.cart.models.CartViewModel
import java.util.ArrayList

private suspend fun ProductsSearchActivity.refreshCartSummary(cartitems: ArrayList<CartViewModel?>?) {
    // The !! throws when cartitems is null; the list only decides visibility, while the total
    // shown below comes from cartItemDao, not from these items.
    if (cartitems!!.size>0){
        val min_delivery_limit: Int = sharedPreferenceManager.minimumDeliveryLimit
        goToCartLayoutBinding.idllGotoCartMain.visibility = View.VISIBLE
        val cartTotal = cartItemDao.getGrandTotalOfCart(sharedPreferenceManager.storeId).toFloat()
        goToCartLayoutBinding.idtvCartSum.text = cartTotal.toString()

        // With a limit of 200 and a total of 150, the text reads "Rs. 50.0 away"; a total equal to
        // the limit counts as eligible.
        if (cartTotal < min_delivery_limit){
            val difference = min_delivery_limit.toFloat() - cartTotal
            goToCartLayoutBinding.idtvAwayFromFreeDel.text = "you are Rs. $difference away from free delivery."
        }else{
            goToCartLayoutBinding.idtvAwayFromFreeDel.text = "Congratulation! you are eligible for free delivery."
        }

        // For example, a total of 150 against a limit of 200 gives 75, and a total above the limit
        // gives more than 100.
        val ratio = cartTotal / min_delivery_limit.toFloat() * 100
        Log.e("free delivery ratio cartTotal", cartTotal.toString())
        Log.e("free delivery ratio", ratio.toString())
        goToCartLayoutBinding.idpbAwayFromFreeDel.progress = (ratio).toInt()

    }else{
        goToCartLayoutBinding.idllGotoCartMain.visibility = View.GONE

    }

}
