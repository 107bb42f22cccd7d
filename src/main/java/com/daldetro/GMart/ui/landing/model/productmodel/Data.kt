/*
 * Groups a user order id, a Store and a list of banners; every field has a default, so an empty
 * instance can be built.
 */
package com.daldetro.GMart.ui.landing.model.productmodel

data class Data(
        var user_order_id: Int = 0,
    var store: Store = Store(),
        var banners: ArrayList<Banner> = arrayListOf()
)
