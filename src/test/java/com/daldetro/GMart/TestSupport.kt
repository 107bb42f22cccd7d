package com.daldetro.GMart

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.daldetro.GMart.utils.SharedPreferenceManager
import org.robolectric.Shadows.shadowOf
import stubserver.StoreServer
import java.time.Duration

/** The stand-in store server, one for the whole test run, on a free loopback port. */
object TestServer {
    val server: StoreServer by lazy { StoreServer.start(0) }
}

/** Points the app at the stand-in server through its own base-URL setting, as a run seeds it. */
fun seedBaseUrl(): StoreServer {
    val server = TestServer.server
    SharedPreferenceManager(ApplicationProvider.getApplicationContext()).setBaseUrl(server.baseUrl())
    return server
}

/** Runs the main looper, its clock with it, until [done] holds; network replies arrive on other threads. */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/** The texts a person sees on the activity's screen, in layout order. */
fun visibleTexts(activity: Activity): List<String> {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    return texts
}
