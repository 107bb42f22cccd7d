/*
 * Launches the app the way the launcher does, under Robolectric, and checks three things: the
 * launch intent resolves to SplashActivity, the splash screen is built with its Hilt-injected DAO
 * and its layout, and it goes on to start another screen after storing the server's own address as
 * the base URL.
 */
package com.daldetro.GMart

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.daldetro.GMart.ui.onbording.screens.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherStartsSplashWithTheRealGraphAndCallsTheServer() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        assertEquals(app, MainApplication.getInstance())
        // The stub server returned here is the one whose baseUrl() the splash screen is expected
        // to save in SharedPreferenceManager by the end.
        val server = seedBaseUrl()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertNotNull(splash.productsDao) // injected by the Hilt graph
        assertNotNull(splash.findViewById(R.id.idPullToRefresh))
        // The base reply stores the server's own address; then the version check lets a first run on.
        assertTrue(waitUntil { shadowOf(app).nextStartedActivity != null })
        assertEquals(server.baseUrl(), com.daldetro.GMart.utils.SharedPreferenceManager(app).getBaseUrl())
    }
}
