/*
 * Same envelope as AddAddressResponse, except data holds a list of addresses.
 */
package com.daldetro.GMart.ui.landing.model

data class GetAddressResponse(
    val errors: List<Any>,
    val data: List<ListAddressDataMdl>,
    val message: String,
    val status: Boolean,
    val status_code: Int
)
