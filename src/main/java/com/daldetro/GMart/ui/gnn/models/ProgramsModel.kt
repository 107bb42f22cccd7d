/*
 * One program entry with an id, a link url and an image URL.
 */
package com.daldetro.GMart.ui.gnn.models

data class ProgramsModel(
    val id: Int,
    val url: String,
    val imageUrl: String,
)
