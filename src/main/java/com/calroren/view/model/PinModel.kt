/*
 * Data holder pairing a pin position index with its optional text.
 */
package com.calroren.view.model

data class PinModel(
    val index: Int,
    var text: String? = null
)
