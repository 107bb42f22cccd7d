/*
 * Mutable product record in which id, name, image and favourite flag are nullable, while price,
 * rating and description are non-null.
 */
package com.daldetro.GMart.ui.home.models

data class Products(var id: Int?=null,
                 var productName: String?="",
                 var productImg: String?="",
                 var productFav: Boolean?=false,
                 var productPrice: Int = 0,
                 var productRating: Int = 0,
                 var productDescription: String = "")
