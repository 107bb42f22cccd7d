package com.daldetro.GMart

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.android.volley.RequestQueue
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StoreServer
import java.net.HttpURLConnection
import java.net.URL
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
fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

/** The texts a person sees in a shown dialog, in layout order. */
fun visibleTexts(dialog: Dialog): List<String> = visibleTexts(dialog.window!!.decorView)

private fun visibleTexts(root: View): List<String> {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(root)
    return texts
}

/** The next screen the app starts, waiting for the server reply that starts it. */
fun nextScreen(): Intent {
    var next: Intent? = null
    assertTrue("no screen was started", waitUntil {
        next = shadowOf(ApplicationProvider.getApplicationContext<MainApplication>()).nextStartedActivity; next != null })
    return next!!
}

/** The pull-to-refresh gesture: the layout calls its listener. */
fun pullToRefresh(screen: Activity) {
    val layout = screen.findViewById<SwipeRefreshLayout>(R.id.idPullToRefresh)
    val f = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (f.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** A direct call to the stand-in server (to set up accounts and to check what it holds). */
fun call(method: String, path: String, body: String? = null, token: String? = null): Pair<Int, JSONObject> {
    val c = URL("${TestServer.server.baseUrl()}/api/v2/$path").openConnection() as HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("Content-Type", "application/json")
    token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
    if (body != null) {
        c.doOutput = true
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    val code = c.responseCode
    val text = (if (code < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    return code to JSONObject(text)
}

/**
 * What each start of the app has on a device and a Robolectric test does not: a new VolleyManager
 * (a static singleton that keeps the context and settings of the test that built it) and the
 * manifest's init providers, which Android creates when the process starts.
 */
fun freshProcess(app: MainApplication) {
    val field = VolleyManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }
    (field.get(null) as VolleyManager?)?.let { old ->
        (VolleyManager::class.java.getDeclaredField("mRequestQueue").apply { isAccessible = true }
            .get(old) as RequestQueue?)?.stop()
    }
    field.set(null, null)
    if (FirebaseApp.getApps(app).isEmpty())
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
    if (!FacebookSdk.isInitialized())
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "${app.packageName}.FacebookInitProvider")
}
