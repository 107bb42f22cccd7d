package com.daldetro.GMart.ui.auth.screens

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.databinding.PrivacyActivityBinding

/**
 * Shows the page given by the "pageUrl" extra in a WebView with a progress bar.
 */
class PrivacyActivity : AppCompatActivity() {
     lateinit var   privacyActivityBinding : PrivacyActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        privacyActivityBinding = PrivacyActivityBinding.inflate(layoutInflater)
        setContentView(privacyActivityBinding.root)

        // Pads the root by the system bar insets so content is not drawn under the status and
        // navigation bars. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(privacyActivityBinding.root) { v, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
            insets
        }

        // Set custom status bar color
        val statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        StatusBarHelper.setStatusBarColor(this, statusBarColor)

        // Get the URL from the intent extras
        val url = intent.getStringExtra("pageUrl")

        val webSettings = privacyActivityBinding.webView.settings

        // Enable JavaScript support
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true // This is often needed for modern web apps
        webSettings.loadWithOverviewMode = true // Helps with zooming/sizing
        webSettings.useWideViewPort = true // Helps with zooming/sizing
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW // Allows HTTP content on HTTPS pages

       // Set WebViewClient to ensure that the navigation is handled inside your app
        privacyActivityBinding.webView.webViewClient = object : WebViewClient() {
            // Returning false for every request keeps all links, including those to other hosts,
            // inside this WebView.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Load all URLs inside the WebView to prevent opening external browsers
                return false // Return false to allow the WebView to handle the URL
            }
        }

        // Set WebChromeClient to handle progress updates
        privacyActivityBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Show the progress bar while the page is loading
                if (newProgress < 100) {
                    privacyActivityBinding.webProgressBar.visibility = View.VISIBLE
                    privacyActivityBinding.webProgressBar.progress = newProgress
                } else {
                    // Hide the progress bar once loading is complete
                    privacyActivityBinding.webProgressBar.visibility = View.GONE
                }
            }
        }

        // Load the URL in the WebView
        privacyActivityBinding.webView.loadUrl(url.toString())
    }

    /**
     * Back steps through WebView history first and finishes the activity only when no history
     * remains.
     */
    override fun onBackPressed() {
        if (privacyActivityBinding.webView.canGoBack()) {
            privacyActivityBinding.webView.goBack() // Navigate back in WebView
        } else {
            super.onBackPressed() // Call default behavior if no back history
        }
    }
}
