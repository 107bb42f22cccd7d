package com.daldetro.GMart.ui.landing.screens

internal class LandingActivityRestaurantCheck(private val activity: LandingActivity) {

    /**
     * If the cart is empty or the restaurant is already selected, this function
     * disables the card view restaurant, saves the Restaurant base URL and
     * category slug to shared preference and sets the restaurant selection.
     * If the user has no delivery address or no saved addresses, it shows a
     * location picker dialog; otherwise, it loads the dashboard activity. The
     * card is enabled again afterwards. If the cart holds bakery items, it
     * asks the user to clear the cart instead.
     */
    suspend operator fun invoke() {
        // Entered when the cart is empty or restaurant mode is already on.
        if (activity.isCartEmpty() || activity.sharedPreferenceManager.IsRestaurant()) {
            // Disabled while the selection is saved to block repeat taps; both branches below
            // enable it again.
            activity.landingBinding.cardViewRestaurant.isEnabled = false
            activity.sharedPreferenceManager.setBaseUrl(activity.baseApiData.restaurant.base_url)
            activity.sharedPreferenceManager.saveCategorySlug(activity.baseApiData.restaurant.slug)
            activity.sharedPreferenceManager.setRestaurantSelection(true)
            val deliveryAddress = activity.sharedPreferenceManager.deliveryAddress!!
            // A missing address or an empty saved list sends the user to pick a location first.
            if (deliveryAddress.isEmpty() || activity.mAddressList.isEmpty()) {
                activity.showLocationPickerDialog()
                activity.landingBinding.cardViewRestaurant.isEnabled = true
            } else {
                activity.loadDashboardActivity()
                activity.landingBinding.cardViewRestaurant.isEnabled = true
            }
        } else {
            if (!activity.sharedPreferenceManager.IsRestaurant()) {
                activity.cartClearAlert("Restaurant")
            }
        }
    }
}
