/*
 * Hides each of the three filter sections whose product count is zero or negative by setting its
 * layout to GONE.
 */
package com.daldetro.GMart.ui.home.screens

import android.view.View
import android.widget.LinearLayout

private fun ProductsSearchActivity.hideEmptyFilterSections(
    sugarFreeProductsCount: Int,
    sugarFreeLy: LinearLayout,
    popularProductsCount: Int,
    popularLy: LinearLayout,
    newArrivalsProductsCount: Int,
    newArrivalLy: LinearLayout
) {
    // A positive count leaves the layout untouched rather than making it visible, so a section
    // hidden on an earlier call stays GONE.
    if (sugarFreeProductsCount <= 0) {
        sugarFreeLy.visibility = View.GONE
    }
    if (popularProductsCount <= 0) {
        popularLy.visibility = View.GONE
    }
    if (newArrivalsProductsCount <= 0) {
        newArrivalLy.visibility = View.GONE
    }
}
