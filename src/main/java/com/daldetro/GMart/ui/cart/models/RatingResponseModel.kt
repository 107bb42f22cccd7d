/*
 * Holds a boolean status, a message string and an untyped payload.
 */
package com.daldetro.GMart.ui.cart.models

/**
 * Only data lacks a default, so every construction must supply it.
 */
data class RatingResponseModel(
    var status: Boolean = false,
    var message: String = "",
    var data: Any
)
