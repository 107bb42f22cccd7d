/*
 * Response envelope holding one address record plus status, message and errors.
 */
package com.daldetro.GMart.ui.landing.model

data class AddAddressResponse(
    val errors: List<Any>,
    val data: ListAddressDataMdl,
    val message: String,
    val status: Boolean,
    val status_code: Int
)
