package com.daldetro.GMart.ui.onbording.models

/**
 * The data object of the BASE reply: one entry per store type, each with the API host to use for
 * it (no trailing slash, no "/api") and its store type slug, plus the Android app settings.
 * SplashActivity stores the whole object as JSON and LandingActivity reads it back. Every field
 * has a default, so a partial reply still parses to usable values.
 */
data class Data(
    var bakery: StoreType = StoreType(),
    var restaurant: StoreType = StoreType(),
    var android: AndroidSettings = AndroidSettings()
) {

    /**
     * One store type: the host its API is served from and its slug (store_type_slug).
     */
    data class StoreType(
        var base_url: String = "",
        var slug: String = ""
    )

    /**
     * Settings of the Android apps; user holds those of this (the customer) app.
     */
    data class AndroidSettings(
        var user: AppSettings = AppSettings()
    )

    /**
     * Settings of one app: the Google Maps key it should use.
     */
    data class AppSettings(
        var google_map_key: String = ""
    )
}
