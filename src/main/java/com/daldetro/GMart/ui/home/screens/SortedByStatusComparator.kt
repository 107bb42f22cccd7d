/*
 * Sorts zero-status products before all others; any two nonzero statuses, such as 2 and 5, compare
 * equal.
 */
package com.daldetro.GMart.ui.home.screens

import com.daldetro.GMart.ui.landing.model.productmodel.Products

import java.util.Comparator

class SortedByStatusComparator<T> : Comparator<Products> {
    override fun compare(a: Products, b: Products): Int =
        compareValues(a.status != 0, b.status != 0)
}
