package com.daldetro.GMart.ui.home.fragments

/**
 * Clears the cart and reloads it from the database after the delivery address changes.
 */
fun HomeFragment.refreshCartForAddressChange() {
    // Order matters: the cart is cleared, reloaded from the database, and only then totalled.
    dashboardVM.clearCart()
    dashboardVM.updateCartFromDb()
    dashboardVM.getCartTotalAmount_2()
}
