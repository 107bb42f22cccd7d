package com.daldetro.GMart.ui.home.fragments

/**
 * Re-enables the address selector after a one-second delay.
 */
suspend fun HomeFragment.enableAddressLayoutAfterDelay() {
    // If the coroutine is cancelled during the delay, the selector stays disabled.
    kotlinx.coroutines.delay(1000)
    homeBinding.addressLayout.isEnabled = true
}
