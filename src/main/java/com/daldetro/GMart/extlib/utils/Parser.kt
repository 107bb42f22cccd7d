/*
 * Converts between dp and pixels by scaling with the screen density over the 160 dpi baseline.
 */
package com.daldetro.GMart.extlib.utils

import android.content.Context

fun convertDpToPixel(dp: Float, context: Context): Int {
    val resources = context.resources
    val metrics = resources.displayMetrics
    // At 480 dpi, 10.5 dp gives 31.5, which is truncated to 31.
    return (dp * (metrics.densityDpi / 160f)).toInt()
}

fun convertPixelsToDp(px: Float, context: Context): Float {
    val resources = context.resources
    val metrics = resources.displayMetrics
    return px / (metrics.densityDpi / 160f)
}
