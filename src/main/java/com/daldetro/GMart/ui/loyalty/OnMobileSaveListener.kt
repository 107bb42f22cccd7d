/*
 * Callback that passes a saved mobile number string to whatever implements it.
 */
package com.daldetro.GMart.ui.loyalty

interface OnMobileSaveListener {
    fun onMobileSaved(mobile: String)
}
