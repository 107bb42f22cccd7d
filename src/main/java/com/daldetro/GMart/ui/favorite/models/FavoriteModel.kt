/*
 * Immutable favourite item record whose defaults allow construction with no arguments.
 */
package com.daldetro.GMart.ui.favorite.models

data class FavoriteModel(
    val id: Int = 0,
    val favName: String = "",
    val favImage: String = "",
    val favPrice: Int = 0,
    val favDescription: String = "",
    val isFavAdded: Boolean = false
    )
