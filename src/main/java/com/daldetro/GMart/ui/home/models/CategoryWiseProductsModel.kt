/*
 * Holds a category id, name and product list, each with an empty default.
 */
package com.daldetro.GMart.ui.home.models

import com.daldetro.GMart.ui.landing.model.productmodel.Products

data class CategoryWiseProductsModel(var category_id:Int=0,var category_name:String?="",var products: List<Products> = ArrayList())
