/*
 * Shows the web page named by the launching intent's "url" extra in a WebView, with a progress bar
 * that is hidden once loading reaches MAX_PROGRESS. onCreate configures the view, then
 * setWebClient installs the clients before the first loadUrl. Every link the page navigates to is
 * loaded back into the same WebView. Links matching WhatsApp, Twitter, Instagram, YouTube or
 * Facebook address patterns are also handed to the system as ACTION_VIEW intents. The back icon
 * simply finishes the activity.
 */
package com.daldetro.GMart.ui.gnn.screens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper

class TalkShowsDetailScreen : AppCompatActivity() {
    var backImg:ImageView?=null
     var progressBar:ProgressBar?=null
     var webView:WebView?=null
    /**
     * Progress values run from 0 to 100, and the bar is hidden at 90 or more; for example, 45
     * keeps it shown and 92 hides it.
     */
    private var MAX_PROGRESS = 90
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_talk_shows_detail_screen)
        // Pads the root layout by the status-bar and navigation-bar insets so the content sits
        // between the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<RelativeLayout>(R.id.ln)) { v, insets ->
            val topSystemInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomSystemInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            v.setPadding(v.paddingLeft, topSystemInset, v.paddingRight, bottomSystemInset)
            insets
        }
        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary))

        webView=findViewById(R.id.webViewDetail)
        progressBar=findViewById(R.id.progressBarDetail)
        backImg=findViewById(R.id.imgGoBackWeb)
        // toString on a missing extra gives the text "null", which is then passed to loadUrl.
        var url=intent.getStringExtra("url").toString()


        webView?.setBackgroundColor(Color.TRANSPARENT);
        webView?.settings?.loadsImagesAutomatically = true;
        // JavaScript and automatic window opening are on for loaded pages, while access from file
        // URLs stays off.
        webView?.settings?.javaScriptEnabled = true;
        webView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY;
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true;

        val databasePath = applicationContext.cacheDir.absolutePath;
        webView?.settings?.allowFileAccess = false;
        webView?.settings?.domStorageEnabled = true;
        webView?.settings?.saveFormData = true;
        webView?.settings?.allowContentAccess = true;
        webView?.settings?.allowFileAccessFromFileURLs = false;
        webView?.settings?.allowUniversalAccessFromFileURLs = false;
        webView?.settings?.setSupportZoom(true);
        webView?.webViewClient = WebViewClient()
        webView?.isClickable = true;
        webView?.webChromeClient = WebChromeClient();
        webView?.settings?.loadWithOverviewMode = true;
        webView?.settings?.useWideViewPort = true;

        // Replaces both clients set above, and runs before loadUrl so the first page already
        // reports progress and has its links intercepted.
        setWebClient()
        webView?.loadUrl(url)

        backImg?.setOnClickListener {
            finish()
        }
    }

     /**
      * getCurrentWebViewPackage returns null when no WebView provider is present, and any
      * exception it throws is also treated as unavailable.
      */
     fun isWebViewAvailable(): Boolean {
        val webViewAvailable = try {
            WebView.getCurrentWebViewPackage() != null
        } catch (e: Exception) {
            false
        }
        return webViewAvailable
    }

    private fun setWebClient(){
        webView?.webChromeClient = object: WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                progressBar?.setProgress(newProgress)

                // Shows again a bar hidden by an earlier load once a new load reports less than
                // 90.
                if (newProgress < MAX_PROGRESS && progressBar?.getVisibility() == View.GONE) {
                    progressBar?.setVisibility(View.VISIBLE)
                }

                // hide the progress bar
                if (newProgress >= MAX_PROGRESS) {
                    progressBar?.setVisibility(View.GONE)
                }
            }
        }
        webView?.webViewClient = object : WebViewClient() {
            // Returning true in every branch stops the WebView from navigating by itself, so the
            // loadUrl call below is what moves it to the tapped link.
            override fun shouldOverrideUrlLoading(view: WebView,  url: String):Boolean {
                Log.d("Source==",""+url)
                webView?.loadUrl(url)
                // contains matches the pattern anywhere in the URL, so the branches are tried in
                // order and the first match wins.
                if(url.contains("whatsapp://send/")){
                    val sendIntent = Intent("android.intent.action.VIEW")
                    sendIntent.data = Uri.parse(url )
                    // If no app handles the whatsapp link, the failure is only logged and the page
                    // stays as loaded above.
                    try {
                        startActivity(sendIntent)
                    } catch (e: ActivityNotFoundException) {
                        Log.d("Source==", "No app for $url")
                    }
                    return true
                }else if(url.contains("https://twitter.com/")){
                    Log.d("Source==","twitter")

                    try {
                        // getPackageInfo throws when the app is not installed, and both the try
                        // and the catch then start the same ACTION_VIEW intent, leaving the choice
                        // of handler to the system.
                        applicationContext
                            .packageManager
                            .getPackageInfo("com.twitter.android",0 );
                        var sendIntent = Intent( Intent.ACTION_VIEW , android.net.Uri.parse(url));
                        getIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(sendIntent);
                    } catch (ex:Exception) {
                        var sendIntent = Intent( Intent.ACTION_VIEW ,
                            android.net.Uri.parse( url) );
                        startActivity(sendIntent);
                    }
                    return true

                }else if(url.contains("https://www.instagram.com/")){
                    Log.d("Source==","instagram")
                    try {
                        applicationContext
                            .packageManager
                            .getPackageInfo("com.instagram.android", 0);
                        var sendIntent = Intent( Intent.ACTION_VIEW ,
                            android.net.Uri.parse( url));
                        getIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity( sendIntent);

                    } catch (ex:Exception) {
                        var sendIntent = Intent(Intent.ACTION_VIEW ,
                            android.net.Uri.parse(url) );
                        startActivity(sendIntent);
                    }
                    return true
                }else if(url.contains("https://www.youtube.com/watch")){
                    Log.d("Source==","youtube")
                    try {
                        applicationContext
                            .packageManager
                            .getPackageInfo("com.google.android.youtube", 0);
                        var sendIntent = Intent(Intent.ACTION_VIEW ,
                            android.net.Uri.parse( url));
                        getIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity( sendIntent);
                    } catch (ex:Exception) {
                        var sendIntent = Intent(Intent.ACTION_VIEW ,
                            android.net.Uri.parse(url));
                        startActivity(sendIntent);
                    }
                    return true

                }else if(url.contains("https://www.facebook.com/")){
                    Log.d("Source==","facebook")
                    try {
                        applicationContext
                            .packageManager
                            .getPackageInfo("com.facebook.katana", 0)
                        var sendIntent = Intent( Intent.ACTION_VIEW ,
                            Uri.parse(url));
                        getIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity( sendIntent);
                    } catch (ex:Exception) {

                        // When the Facebook app is absent, a fixed page address is opened instead
                        // of the tapped URL.
                        var sendIntent = Intent( Intent.ACTION_VIEW ,Uri.parse(
                            "https://www.facebook.com/examplepage"));
                        startActivity( sendIntent);
                    }
                    return true

                }

                else {
                    // Other links are only logged; they have already been loaded into the WebView
                    // at the top of this method.
                    Log.d("Source==","Others")
                    return true

                }

            }
        }
    }


}
