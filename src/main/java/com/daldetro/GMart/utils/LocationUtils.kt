/*
 * Reads the fused provider's cached last location once and routes the outcome to one of three
 * callback methods: onSuccess with a location, onTaskFailed when the task succeeds without one, or
 * onFailure with the exception text.
 */
package com.daldetro.GMart.utils

import android.content.Context
import com.google.android.gms.location.LocationServices
import com.daldetro.GMart.utils.interfaces.LocationCallBack

object LocationUtils {

    fun getLastKnownLocation(
        context: Context,
        mCallBack: LocationCallBack.LastKnownLocation
    ) {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        // Returns a task whose listeners run asynchronously, so this method returns before any
        // callback runs.
        fusedLocationProviderClient.lastLocation
            .addOnSuccessListener(
                { location ->
                    if (location != null) {
                        mCallBack.onSuccess(location)
                    } else {
                        // The last known location can be null
                        mCallBack.onTaskFailed()
                    }
                })
            .addOnFailureListener { e ->
                mCallBack.onFailure(e.toString())
            }
    }
}
