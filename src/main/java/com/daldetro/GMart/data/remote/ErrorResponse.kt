/*
 * The no-argument constructor lets Gson leave message empty when the JSON omits it.
 */
package com.daldetro.GMart.data.remote

data class ErrorResponse(
    val message: String
){
    constructor() : this(message = "")
}
