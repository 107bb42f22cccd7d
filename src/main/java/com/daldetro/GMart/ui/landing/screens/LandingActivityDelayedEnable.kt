package com.daldetro.GMart.ui.landing.screens

import kotlinx.coroutines.delay

internal class LandingActivityDelayedEnable(private val activity: LandingActivity) {
    /**
     * Enables the delivery address layout again after a delay of 1000 milliseconds.
     */
    suspend operator fun invoke() {
        // Suspends without blocking the thread; if the caller's scope is cancelled, the layout
        // stays disabled.
        delay(1000)
        activity.landingBinding.deliveryAddressLayout.isEnabled = true
    }
}
