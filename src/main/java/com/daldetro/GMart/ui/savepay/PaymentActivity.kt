/*
 * Hosts a WebView that loads a bundled HTML payment page and lets that page's script report the
 * payment result back to native code. onCreate inflates the binding and pads the root view for the
 * system bars. It then turns on JavaScript and DOM storage and registers JSBridge under the name
 * "AndroidBridge" before loading the asset, so the page can reach the bridge from its first load.
 * The page calls onPaymentSuccess or onPaymentFailed, and each one posts a toast to the main
 * thread.
 */
package com.daldetro.GMart.ui.savepay

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.daldetro.GMart.R
import com.daldetro.GMart.databinding.ActivityPaymentBinding

class PaymentActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPaymentBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Needs a view with id main in the inflated layout. Padding it by the system bar insets
        // keeps content out from under the status and navigation bars once edge-to-edge is on.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // ✅ Setup WebView
        binding.webView.webViewClient = WebViewClient()
        // The payment page's script and the bridge calls both depend on JavaScript being on.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true

// ✅ Add JS interface for Safepay to call back
        binding.webView.addJavascriptInterface(JSBridge(), "AndroidBridge")

// ✅ Load HTML from assets
        binding.webView.loadUrl("file:///android_asset/safepay_payment.html")
    }


    /**
     * An inner class so its methods can use this@PaymentActivity as the toast context.
     */
    inner class JSBridge {
        /**
         * Only methods with this annotation can be called from page script.
         */
        @JavascriptInterface
        fun onPaymentSuccess(tracker: String) {
            // Bridge calls arrive on a WebView background thread, and a toast must be shown from
            // the main thread.
            runOnUiThread {
                Toast.makeText(this@PaymentActivity, "Payment Success", Toast.LENGTH_LONG).show()
            }
        }

        @JavascriptInterface
        fun onPaymentFailed(error: String) {
            // The error string from the page is shown in the toast text as given.
            runOnUiThread {
                Toast.makeText(this@PaymentActivity, "Payment Failed: $error", Toast.LENGTH_LONG).show()
            }
        }
    }
}
