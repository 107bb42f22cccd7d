/*
 * Response envelope with a status flag, a message and an errors list; only data is nullable, and
 * no field has a default.
 */
package com.daldetro.GMart.ui.landing.model.productmodel

data class ProductListResponse(
    val errors: List<Any>,
    val data: Data?,
    val message: String,
    val status: Boolean
)
