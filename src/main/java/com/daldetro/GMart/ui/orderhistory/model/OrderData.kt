/*
 * Holds one page of a paged order list: the page numbers and links, plus that page's orders in
 * data.
 */
package com.daldetro.GMart.ui.orderhistory.model

data class OrderData(
    var current_page: Int = 0,
    var first_page_url: String = "",
    var from: Int = 0,
    var next_page_url: String = "",
    var path: String = "",
    var per_page: String = "",
    var prev_page_url: String = "",
    var to: Int = 0,
    var data: ArrayList<OrderDetailDataMdl> = ArrayList()
)
