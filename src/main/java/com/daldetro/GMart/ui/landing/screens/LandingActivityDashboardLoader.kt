package com.daldetro.GMart.ui.landing.screens

import android.content.Intent
import es.dmoral.toasty.Toasty

internal class LandingActivityDashboardLoader(private val activity: LandingActivity) {

    /**
     * Loads the Dashboard activity.
     *
     * This function shows an error toast, then creates an intent to start the
     * Dashboard activity and adds the mAddressList array as an extra to the intent.
     */
    operator fun invoke() {
        Toasty.error(activity, "Sorry! Item not found").show()
        val intent = Intent(activity, DashboardActivity::class.java)
        // Sent under the "address_list" key, so the receiving screen must read that same key.
        intent.putParcelableArrayListExtra("address_list", activity.mAddressList)
        activity.startActivity(intent)
    }
}
