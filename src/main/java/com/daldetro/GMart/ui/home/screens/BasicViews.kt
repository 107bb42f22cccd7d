package com.daldetro.GMart.ui.home.screens

import android.content.Context
import android.widget.Toast
import es.dmoral.toasty.Toasty

/**
 * Short messages shown by the product screens: errors in the app's error style, information as
 * a plain toast. Call on the main thread.
 */
object BasicViews {

    fun showToastError(context: Context, message: String) {
        Toasty.error(context, message).show()
    }

    fun showToastInfo(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
