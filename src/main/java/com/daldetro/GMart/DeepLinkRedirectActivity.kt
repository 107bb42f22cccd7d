/*
 * Receives a deep link intent and passes its URI on to SplashActivity, both as the intent data and
 * as a "deeplink" string extra. It then finishes so it leaves no screen of its own.
 */
package com.daldetro.GMart

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.daldetro.GMart.ui.onbording.screens.SplashActivity

class DeepLinkRedirectActivity : Activity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Get the deep link URI from the intent
    val intent = intent
    val data: Uri? = intent?.data

    // Forward the deep link to SplashActivity
    val mainIntent = Intent(this, SplashActivity::class.java).apply {
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      // When no URI arrived, data.toString() gives the text "null", not a missing extra.
      putExtra("deeplink",data.toString())
      setData(data)
      Log.e("Deeplink Testing","Deeplink ->$data")
    }

    startActivity(mainIntent)
    finish()
  }
}
