package com.daldetro.GMart.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Checks of runtime permissions the screens depend on.
 */
object UserPermissionsObj {

    /**
     * True when precise location (ACCESS_FINE_LOCATION) is granted; the login request is only
     * sent then.
     */
    fun checkLocationPermissionState(activity: Activity): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
}
