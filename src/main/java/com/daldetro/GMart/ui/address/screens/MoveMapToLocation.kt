/*
 * Reverse-geocodes a device location using an English, Pakistan locale. It logs the first result's
 * names, then moves the activity's map to that result's coordinates at zoom 14 on the main
 * dispatcher. Any exception, including one from an empty result, is printed and the map stays
 * where it was.
 */
package com.daldetro.GMart.ui.address.screens

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.util.Log
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

internal suspend fun AddAddressActivity.moveMapToLocation(location: Location) {
    try {
        val addresses: List<Address>?
        val geocoder: Geocoder
        val local = Locale("en", "PK")
        geocoder = Geocoder(this@moveMapToLocation, local)
        // getFromLocation is a blocking call; only the camera calls below are switched to the main
        // dispatcher, where map calls must run.
        addresses = geocoder.getFromLocation(
            location.getLatitude(), location.getLongitude(), 1
        )
        val address: String = "" + addresses?.get(0)?.featureName+addresses?.get(0)?.subAdminArea
        Log.e("get location= ", address)
        var latitude: Double?
        var longitude: Double?

        latitude = addresses!![0].latitude
            longitude = addresses[0].longitude
            val midlatlngg = LatLng(latitude!!, longitude!!)
            val midlatlng = LatLng(midlatlngg.latitude, midlatlngg.longitude)
            withContext(Dispatchers.Main)
            {
                mMap?.moveCamera(CameraUpdateFactory.newLatLng(midlatlng))
                mMap?.animateCamera(
                    CameraUpdateFactory.zoomTo(14f)
                )
            }

        } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
