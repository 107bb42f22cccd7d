package com.daldetro.GMart.ui.landing.screens

internal class LandingActivityAddressExistCheck(private val activity: LandingActivity) {

    /**
     * Checks if the user's delivery address is empty.
     *
     * If the delivery address is empty, this function shows a dialog to the
     * user, informing them that they need to add their delivery address to
     * view nearby products.
     */
    operator fun invoke() {
        // A null address shows no dialog; only a stored but empty one does.
        if (activity.sharedPreferences.deliveryAddress?.isEmpty() == true) {
            activity.showAddressExistDialog("Please add your delivery address to view nearby products.")
        }
    }
}
