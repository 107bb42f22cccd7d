package com.daldetro.GMart

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: the root of the Hilt graph, and the context that code outside Android
 * components (network/Config) reaches through getInstance().
 */
@HiltAndroidApp(Application::class)
class MainApplication : Hilt_MainApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: MainApplication

        @JvmStatic
        fun getInstance(): MainApplication = instance
    }
}
