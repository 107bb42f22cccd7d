package com.daldetro.GMart.ui.landing.screens

internal class LandingActivityCartClear(private val activity: LandingActivity) {

    /**
     * Clears all items from the cart.
     *
     * This function calls the `deleteAllCartItems` method of the CartItemDao
     * to remove all items from the cart.
     */
    suspend operator fun invoke() {
        // An empty cart lets the bakery and restaurant checks switch modes.
        activity.cartItemDao.deleteAllCartItems()
    }
}
