/*
 * Parsed shows response: the shows list and the live-stream key, both defaulting to empty.
 */
package com.daldetro.GMart.ui.gnn.models

data class HomeModel(
    val shows: List<ShowModel> = emptyList(),
    val livestream_key: String = "",
)
