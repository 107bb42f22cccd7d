/*
 * Orders products by ascending item price using compareValues, for use when sorting product lists.
 */
package com.daldetro.GMart.ui.home.screens

import com.daldetro.GMart.ui.landing.model.productmodel.Products

import java.util.Comparator

class SortedByItemPriceComparator<T> : Comparator<Products> {
    override fun compare(a: Products, b: Products): Int = compareValues(a.item_price, b.item_price)
}
