/*
 * Orders elements by item_price from lowest to highest; both are cast to Products, so any other
 * element type throws ClassCastException.
 */
package com.daldetro.GMart.ui.home.screens

import com.daldetro.GMart.ui.landing.model.productmodel.Products
import kotlin.comparisons.compareValues

class AscendingPriceComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Products).item_price, (o2 as Products).item_price)
    }
}
