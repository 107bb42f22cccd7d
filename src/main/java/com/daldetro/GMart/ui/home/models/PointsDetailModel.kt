/*
 * Mutable holder for points totals, including held points, with each count starting at zero.
 */
package com.daldetro.GMart.ui.home.models

data class PointsDetailModel(
    var totalPoint : Int = 0,
    var totalPointValue : Int = 0,
    var totalHoldPoints : Int =0,
)
