/*
 * Names three layouts a list can take: vertical, horizontal, grid.
 */
package com.daldetro.GMart.ui.home.adapters

enum class RecyclerViewType {
    LINEAR_VERTICAL,
    LINEAR_HORIZONTAL,
    GRID,
}
