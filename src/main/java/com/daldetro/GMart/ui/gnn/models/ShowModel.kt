/*
 * One show: the url sent to the detail screen and a nullable banner image.
 */
package com.daldetro.GMart.ui.gnn.models

data class ShowModel(
    val url: String = "",
    val banner_image: String? = "",
)
