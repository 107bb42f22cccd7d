/*
 * Keeps a configurable base URL in a private SharedPreferences file named "config". Hilt provides
 * one instance built on the application context. getBaseUrl returns the stored value or a fixed
 * default, and setBaseUrl stores a new value and logs it.
 */
package com.daldetro.GMart.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigManager @Inject constructor(@ApplicationContext private val context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("config", Context.MODE_PRIVATE)

    fun getBaseUrl(): String {
        // getString is nullable in Kotlin, so the Elvis operator supplies the same default again.
        return sharedPreferences.getString("base_url", "http://api.example/") ?: "http://api.example/"
    }

    fun setBaseUrl(url: String) {
        // apply updates memory at once and writes to disk in the background, so a following
        // getBaseUrl already sees the new value.
        sharedPreferences.edit().putString("base_url", url).apply()
        Log.e("baseUrl in Shared:", "" + url)
    }
}
