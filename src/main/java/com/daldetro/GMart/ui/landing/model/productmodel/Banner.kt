/*
 * Banner record pairing an id with a picture string, both defaulted so it can be built with no
 * arguments.
 */
package com.daldetro.GMart.ui.landing.model.productmodel

data class Banner(
        var id: Int = 0,
        var picture: String? = ""
)
