/*
 * Logs an exception's message at error level, with a fallback text when the message is null.
 */
package com.daldetro.GMart.ui.landing.screens

import android.util.Log

internal fun DashboardActivity.logApiError(e: Exception): Int {
    return Log.e("API Error", e.message ?: "Unknown error")
}
