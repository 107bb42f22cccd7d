package com.daldetro.GMart

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.daldetro.GMart.ui.onbording.screens.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StoreServer

/**
 * The README's start command (not part of the test run): starts the stand-in server on
 * -Dport (default 8089), points the app's base-URL setting at it, launches the manifest's launcher
 * activity and prints the visible text of each screen the app goes on to.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = StoreServer.start(Integer.getInteger("port", StoreServer.DEFAULT_PORT))
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        com.daldetro.GMart.utils.SharedPreferenceManager(app).setBaseUrl(server.baseUrl())
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        repeat(Integer.getInteger("screens", 3)) {
            waitUntil(3_000) { false }
            println("== ${activity.javaClass.simpleName}")
            visibleTexts(activity).forEach { println(it) }
            intent = shadowOf(app).nextStartedActivity ?: return
            @Suppress("UNCHECKED_CAST")
            val next = Class.forName(intent!!.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(next, intent).setup().get()
        }
        server.stop()
    }
}
