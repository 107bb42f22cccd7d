/*
 * Holds a success flag, an optional message and optional loyalty data.
 */
package com.daldetro.GMart.ui.loyalty.models

data class LoyalityResponse(
var status : Boolean = false,
var  message : String ? = "",
var data  : LoyalityDataModel ? = null,
)
