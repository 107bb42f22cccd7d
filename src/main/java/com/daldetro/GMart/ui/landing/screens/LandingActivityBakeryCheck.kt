package com.daldetro.GMart.ui.landing.screens

internal class LandingActivityBakeryCheck(private val activity: LandingActivity) {

    /**
     * If the cart is empty or the restaurant is not selected, this function
     * disables the card view bakery, saves the Bakery base URL and category
     * slug to shared preference and clears the restaurant selection. If the
     * user has no delivery address or no saved addresses, it shows a location
     * picker dialog; otherwise, it loads the dashboard activity. The card is
     * enabled again afterwards. If the cart holds restaurant items, it asks
     * the user to clear the cart instead.
     */
    suspend operator fun invoke() {
        // Entered when the cart is empty or restaurant mode is off.
        if (activity.isCartEmpty() || !activity.sharedPreferenceManager.IsRestaurant()) {
            // Disabled while the selection is saved to block repeat taps; both branches below
            // enable it again.
            activity.landingBinding.cardViewBakery.isEnabled = false
            activity.sharedPreferenceManager.setBaseUrl(activity.baseApiData.bakery.base_url)
            activity.sharedPreferenceManager.saveCategorySlug(activity.baseApiData.bakery.slug)
            activity.sharedPreferenceManager.setRestaurantSelection(false)
            val deliveryAddress = activity.sharedPreferenceManager.deliveryAddress!!
            // A missing address or an empty saved list sends the user to pick a location first.
            if (deliveryAddress.isEmpty() || activity.mAddressList.isEmpty()) {
                activity.showLocationPickerDialog()
                activity.landingBinding.cardViewBakery.isEnabled = true
            } else {
                activity.loadDashboardActivity()
                activity.landingBinding.cardViewBakery.isEnabled = true
            }
        } else {
            if (activity.sharedPreferenceManager.IsRestaurant()) {
                activity.cartClearAlert("Bakery")
            }
        }
    }
}
