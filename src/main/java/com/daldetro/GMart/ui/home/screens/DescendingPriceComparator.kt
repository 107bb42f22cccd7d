/*
 * Orders Products by item_price from highest to lowest by swapping the arguments to compareValues;
 * elements that are not Products fail the cast.
 */
package com.daldetro.GMart.ui.home.screens

import com.daldetro.GMart.ui.landing.model.productmodel.Products
import kotlin.comparisons.compareValues

class DescendingPriceComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as Products).item_price, (o1 as Products).item_price)
    }
}
