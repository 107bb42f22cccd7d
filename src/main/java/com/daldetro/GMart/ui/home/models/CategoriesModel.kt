/*
 * Pairs a category's id, name and two icon values with its product list.
 */
package com.daldetro.GMart.ui.home.models

import com.daldetro.GMart.ui.landing.model.productmodel.Products

class CategoriesModel(
    var id: Int?,
    var name: String?,
    var iconWhite: Int?,
    var iconRed: Int?,
    var products: List<Products>)
