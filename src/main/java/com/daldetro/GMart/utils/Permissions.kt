/*
 * Wraps location checks that need an Activity. One routine asks Play services whether the device
 * settings satisfy a high-accuracy request and, when the failure can be resolved, shows the system
 * dialog, whose result returns to the activity under request code 100. The other checks the
 * fine-location permission and starts the runtime request when it is missing. The outcome of
 * either request arrives later in the activity's callbacks, not as a return value of these calls.
 */
package com.daldetro.GMart.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.tasks.Task

object Permissions {
    private val permissionList = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )

    /**
     * Checks the device location settings and prompts the user to enable them if they can be resolved
     */
    fun requestDeviceLocationSettings(context: Context, activity: Activity) {
        val mLocationRequestHighAccuracy = LocationRequest.create()
        // The intervals are 10000 ms and fastest 5000 ms; they only describe the request used for
        // the settings check, and no location updates are requested here.
        mLocationRequestHighAccuracy.interval = 10000
        mLocationRequestHighAccuracy.fastestInterval = 5000
        mLocationRequestHighAccuracy.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(mLocationRequestHighAccuracy)

        val locationSettingsResponseTask: Task<LocationSettingsResponse> = LocationServices.getSettingsClient(context)
            .checkLocationSettings(builder.build())

        locationSettingsResponseTask.addOnSuccessListener { locationSettingsResponse ->
            val locationSettingsStates: LocationSettingsStates? = locationSettingsResponse.locationSettingsStates
        }

        locationSettingsResponseTask.addOnFailureListener { ex ->
            // Need to turn on GPS, show dialog to prompt user
            if (ex is ResolvableApiException) {
                try {
                    val resolvableApiException: ResolvableApiException = ex as ResolvableApiException
                    // The dialog's outcome is delivered to the activity's onActivityResult with
                    // request code 100.
                    resolvableApiException.startResolutionForResult(activity, 100)
                } catch (sendException: IntentSender.SendIntentException) {
                }
            }
        }
    }

    /**
     * Returns true only when ACCESS_FINE_LOCATION is already granted. On false, the caller must
     * wait for onRequestPermissionsResult with the given requestCode. The context is used for the
     * check and the activity for the request.
     */
    fun askForPermissionRequest(context: Context, activity: Activity, requestCode: Int) : Boolean {
        return if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                requestCode
            )
            false
        } else {
            true
        }
    }
}
