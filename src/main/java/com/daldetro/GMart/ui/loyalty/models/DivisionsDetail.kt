/*
 * Immutable record pairing a division name with a Float percentage.
 */
package com.daldetro.GMart.ui.loyalty.models

data class DivisionsDetail(
    val divisionName:String,
    val percentage:Float
)
