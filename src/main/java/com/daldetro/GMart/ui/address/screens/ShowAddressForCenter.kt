/*
 * Reverse-geocodes the map's centre point and, on the main dispatcher, writes the first result's
 * feature name and sub-admin area into the address bottom sheet, joined by a comma. A null centre
 * returns at once; any exception, including one from an empty result, is printed and the text is
 * left unchanged.
 */
package com.daldetro.GMart.ui.address.screens

import android.location.Address
import android.location.Geocoder
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

internal suspend fun AddAddressActivity.showAddressForCenter(center: LatLng?) {
    center ?: return
    try {
        val addresses: List<Address>?
        val geocoder: Geocoder
        val local = Locale("en", "PK")
        geocoder = Geocoder(this@showAddressForCenter, local)
        // Only one result is requested, and only index 0 is read.
        addresses = geocoder.getFromLocation(
            center.latitude, center.longitude, 1
        )
        val address: String = "" + addresses?.get(0)?.featureName+addresses?.get(0)?.subAdminArea
        Log.e("oncamera idle_listenr=", address)
        withContext(Dispatchers.Main)
        {
            // A missing part is left out instead of showing as "null".
            addAddressBinding.bottomSheetForAddress.tvMapAddress.text = listOfNotNull(addresses?.get(0)?.featureName, addresses?.get(0)?.subAdminArea).joinToString(", ")
        }

    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
