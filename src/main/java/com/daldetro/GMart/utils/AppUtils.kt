/*
 * Gathers stateless helpers (Gson mapping, number and date formatting, input checks, connectivity
 * and package lookups) with two app-wide loading dialogs. The plain ProgressDialog path shares
 * dialog and dialogGeneration. showDialog records the generation before it posts to the UI thread,
 * and dismissDialog increments it, so a show that was queued before a dismiss is dropped when it
 * finally runs. The custom dialog path shares customDialog and activityRef.
 * showCustomLoadingDialog records the activity weakly, and dismissCustomProgressDialog uses that
 * activity to decide whether to dismiss the dialog or just drop it.
 */
package com.daldetro.GMart.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.Window
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import com.google.gson.Gson
import com.daldetro.GMart.R
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

object AppUtils {

    /**
     * A single dialog reused across activities. It is created on the UI thread in showDialog and
     * cleared from the caller's thread in dismissDialog.
     */
    private var dialog: ProgressDialog? = null
    /**
     * Version counter. Each dismiss increments it, and a pending show compares it against the
     * value it captured.
     */
    private val dialogGeneration = AtomicInteger(0)
    /**
     * Held weakly so this object does not keep a finished activity alive.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * Round-trips through a JSON string. The caller must cast the result, and Gson exceptions on
     * mismatched JSON propagate.
     */
    fun jsonObjectToModelClass(data: JSONObject, destinationClass: Class<*>): Any {
        val gson = Gson()
        val jsonString = data.toString()
        return gson.fromJson(jsonString, destinationClass)
    }

    /**
     * Whole values lose the ".0": 3.0f gives "3", and 3.5f stays "3.5".
     */
    fun floatToString(value: Float) = if (value % 1 == 0f) {
        value.toInt().toString()
    } else {
        value.toString()
    }


    /**
     * Trace for "-1234567.89": the minus sign is stripped, the integer part is "1234567" and the
     * decimal part is ".89". Digits are added from the right to give "1,234,567", and the result
     * is "-1,234,567.89".
     */
    fun addCommasToNumericString(digits: String): String {
        var numericString = digits.trim()
        val isNegative = if (numericString.startsWith("-")) {
            numericString = numericString.substring(1)
            true
        } else {
            false
        }

        val parts = numericString.split(".")
        val integerPart = parts[0]
        val decimalPart = if (parts.size > 1) ".${parts[1]}" else ""

        val result = StringBuilder()
        var count = 0
        for (i in integerPart.length - 1 downTo 0) {
            // (length - 1 - i) is the distance from the rightmost digit, so a comma goes in before
            // distances 3, 6 and so on. With "1234", i = 0 is at distance 3, giving "1,234". count
            // != 0 keeps a comma off the last digit.
            if (count != 0 && (integerPart.length - 1 - i) % 3 == 0) {
                result.insert(0, ",")
            }
            result.insert(0, integerPart[i])
            count++
        }

        return if (isNegative) "-$result$decimalPart" else "$result$decimalPart"
    }

    /**
     * Grant requests only the given permission with request code 100, so the result reaches that
     * activity's onRequestPermissionsResult. Cancel just closes the dialog.
     */
    fun showRationale(
        permission: String,
        context: Activity,
    ) {
        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle("Need Multiple Permissions")
        alertDialogBuilder.setMessage("This app needs Location and Notification permissions.")
        alertDialogBuilder.setPositiveButton("Grant") { dialog, _ ->
            dialog.cancel()
            ActivityCompat.requestPermissions(
                context, arrayOf(permission), 100
            )
        }
        alertDialogBuilder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.cancel()
        }
        alertDialogBuilder.show()
    }


    /**
     * Parses 24-hour "yyyy-MM-dd HH:mm:ss" text and outputs the month name, an unpadded day and a
     * 12-hour time with AM/PM, both in the device locale. Input that fails to parse returns null
     * instead of throwing.
     */
    fun parseAndFormatDate(inputDateString: String): String? {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("MMMM d, yyyy h:mm a", Locale.getDefault())

        return try {
            val date = inputFormat.parse(inputDateString)
            date?.let { outputFormat.format(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null // Handle parsing errors gracefully
        }
    }

    // Function to get App Version Name
    fun getAppVersionName(context: Context): String {
        // The string template turns a null versionName into the text "null".
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            "${packageInfo.versionName}"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "Unknown"
        }
    }

    // Function to get App Version Code
    fun getAppVersionCode(context: Context): Int {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // 0 marks a package that was not found.
            0
        }
    }


    /**
     * Needs at least one ASCII letter and one digit, and nothing else. The empty string and "ab1!"
     * both fail. The result is also printed to stdout.
     */
    fun isAlphanumericOld(input: String): Boolean {
        return if (input.matches(".*[A-Za-z].*".toRegex()) && input.matches(".*[0-9].*".toRegex()) &&
            input.matches("[A-Za-z0-9]*".toRegex())
        ) {
            println("Its Alphanumeric")
            true
        } else {
            println("Its NOT Alphanumeric")
            false
        }
    }

    /**
     * The lookaheads need a letter and a digit but allow any other characters, so "ab1!" passes
     * here. Input with a line break fails, because . does not match newlines.
     */
    fun isAlphanumeric(input: String): Boolean {
        // Regex pattern to check that string contains at least one letter and one digit
        val pattern = "^(?=.*[A-Za-z])(?=.*\\d).*$".toRegex()

        return if (input.matches(pattern)) {
            println("It's Alphanumeric.")
            true
        } else {
            println("It does NOT meet the Alphanumeric requirement.")
            false
        }
    }

    // Function to check if internet is available
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, means false.
        val network = connectivityManager.activeNetwork ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false

        // True only for Wi-Fi, cellular, Ethernet or Bluetooth transport. It does not check
        // whether the network actually reaches the internet.
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            else -> false
        }
    }

    private fun isLocationEnabled(mcontext: Context): Boolean {
        val locationManager = mcontext
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either the GPS provider or the network provider being on counts as enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    // Function to get package name of another installed app
    fun getPackageNameOfApp(context: Context, appName: String): String? {
        val packageManager = context.packageManager
        return try {
            // appName is looked up as a package name, so an installed match returns that same name
            // and a missing one returns null.
            val applicationInfo = packageManager.getApplicationInfo(appName, 0)
            applicationInfo.packageName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null // App not found or not installed
        }
    }


    fun showDialog(message: String?, context: Activity?, s: String?) {
        if (context != null) {
            // Captured on the caller's thread. If dismissDialog runs before the posted block, the
            // numbers differ and this show is skipped.
            val generation = dialogGeneration.get()
            context.runOnUiThread {
                if (!context.isFinishing && generation == dialogGeneration.get()) {
                    // The themed dialog is built lazily on first use and reused afterwards.
                    if (dialog == null) {
                        try {
                            if (!context.isFinishing) dialog = ProgressDialog(
                                context,
                                R.style.AppTheme
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (!dialog!!.isShowing) {
                        dialog!!.isIndeterminate = false
                        // When a title (s) or a message is given, the themed dialog is replaced by
                        // a fresh default-theme spinner dialog that carries them. Otherwise the
                        // themed dialog is shown without text.
                        if ((s != null && s.isNotEmpty() || message != null && message.isNotEmpty()) && !context.isFinishing) {
                            dialog = ProgressDialog(context)
                            dialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
                            if (dialog != null) dialog!!.setTitle(s)
                            if (dialog != null) dialog!!.setMessage(message)
                        }
                        // Not cancelable, so the back button cannot close it; only dismissDialog
                        // does.
                        if (dialog != null) dialog!!.setCancelable(false)
                        if (!context.isFinishing) {
                            if (dialog != null) dialog!!.show()
                        }
                    }
                }
            }
        }
    }

    fun dismissDialog() {
        // Incrementing first cancels any show still queued on the UI thread, even when nothing is
        // visible yet.
        dialogGeneration.incrementAndGet()
        try {
            if (dialog != null) {
                if (dialog!!.isShowing) {
                    if (dialog != null) {
                        dialog!!.dismiss()
                    }
                    // Cleared only if it was showing. A created but hidden dialog is kept for the
                    // next showDialog. Exceptions are printed and swallowed.
                    dialog = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Custom ProgressDialog
    private var customDialog: Dialog? = null
    fun isCustomProgressDialogVisible(): Boolean {
        try {
            // Any exception is printed and treated as not visible.
            return customDialog != null && customDialog!!.isShowing
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun showCustomLoadingDialog(context: Activity?) {
        if (context != null) {
            // Runs on the UI thread. Returns early if the activity is finishing or a custom dialog
            // is already up, so repeated calls do not stack dialogs.
            context.runOnUiThread {
                context.let {
                    // Check if the context is valid
                    if (it.isFinishing) return@let

                    // Check if a dialog is already showing
                    if (customDialog?.isShowing == true) return@let

                    try {
                        // Set weak reference for the activity context
                        activityRef = WeakReference(it)

                        // Create the dialog
                        val dialog = Dialog(it)
                        // Stored before show so the visibility check and the dismiss can reach it.
                        customDialog = dialog
                        dialog.apply {
                            requestWindowFeature(Window.FEATURE_NO_TITLE)
                            setCancelable(false)
                            setContentView(R.layout.custom_progress_dialog)

                            // Set transparent background and size
                            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            window?.setLayout(
                                WindowManager.LayoutParams.WRAP_CONTENT,
                                WindowManager.LayoutParams.WRAP_CONTENT
                            )
                        }

                        // Show the dialog
                        dialog.show()
                    } catch (e: Exception) {
                        // Handle any exceptions gracefully
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun dismissCustomProgressDialog() {
        try {
            // Get activity from weak reference
            val activity = activityRef?.get()

            // Check if the activity is still valid
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                // Clear the reference and dialog to prevent memory leaks
                customDialog = null
                return
            }

            // Dismiss the dialog if valid
            customDialog?.apply {
                // A dialog that exists but is not showing stays referenced.
                if (isShowing) {
                    dismiss()
                    customDialog = null // Clear the reference
                }
            }
        } catch (e: Exception) {
            // Handle any exceptions gracefully
            e.printStackTrace()
        }
    }
}
