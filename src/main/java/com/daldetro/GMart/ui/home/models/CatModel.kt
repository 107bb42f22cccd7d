/*
 * Holds a category name, which is nullable and defaults to empty, with a mutable index.
 */
package com.daldetro.GMart.ui.home.models

data class CatModel(
    val name: String? = "",
    var index:Int = 0
)
