/*
 * Subcategory entry that also carries mutable selection state and a saved scroll position, both
 * starting unset.
 */
package com.daldetro.GMart.ui.home.models

data class SubCatModel(val categoryName: String? ="",
                       var isSelected: Boolean = false,
                       var scrollPosition: Int = 0
)
