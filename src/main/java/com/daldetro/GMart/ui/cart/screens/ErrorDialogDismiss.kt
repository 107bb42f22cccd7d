/*
 * Ends checkout after an error: it hides the progress bar, sends a local "CART_UPDATED" broadcast
 * to receivers registered in this app, then finishes the activity.
 */
package com.daldetro.GMart.ui.cart.screens

import android.content.Intent
import android.view.View
import android.widget.ProgressBar

import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal class ErrorDialogDismiss(
    private val progressBar: ProgressBar,
    private val activity: CheckoutActivity
) {
    fun update() {
        progressBar.visibility = View.GONE
        val intent = Intent("CART_UPDATED")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        activity.finish()
    }
}
