/*
 * Callbacks for opening a possibly null product's detail and for reporting an integer count.
 */
package com.daldetro.GMart.ui.landing.adapter

import com.daldetro.GMart.ui.landing.model.productmodel.Products

interface CartItemActionListener {
    fun goToProductDetailClick(productItem: Products?)
    fun checkCartItemCount(count:Int)
}
