/*
 * Pairs a status flag with a message; both are nullable with no defaults, so readers must handle
 * null.
 */
package com.daldetro.GMart.ui.landing.model.productmodel

data class ShopTiming(
    val status: Boolean?,
    val message: String?
)
