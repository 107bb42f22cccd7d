/*
 * Plays a YouTube video full screen, taking its id from the launching intent's "url" extra, and
 * lets the user move it into picture-in-picture through an icon or the back button. onCreate sets
 * up the window and insets before initYouTubePlayerView binds the player to the lifecycle and
 * loads the video once the player is ready. A file-level pipOn flag, set through setPIPOn and read
 * through isPIPOn or ClosePIP, records whether PiP is on. isInStop lets a stopped activity finish
 * when it leaves PiP.
 */
package com.daldetro.GMart.ui.gnn.screens

import android.app.PictureInPictureParams
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleObserver
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class LiveActivity : AppCompatActivity(), LifecycleObserver {
    var youTubePlayerView: YouTubePlayerView? = null
    var isInStop = false
    /**
     * Replaced in onCreate by the "url" extra; onReady passes it to loadOrCueVideo as the video
     * id.
     */
    var url="xazegobX1Tw"
    private lateinit var progressBar: ProgressBar
    private lateinit var pictureInPictureIcon: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_live)
     window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )

        val playerView: YouTubePlayerView = findViewById(R.id.youtube_player_view)
        progressBar = findViewById(R.id.progressBar)
        // Found here, not in initYouTubePlayerView, so leaving PiP can show it even when the
        // player was never set up.
        pictureInPictureIcon = findViewById(R.id.pip_icon)

        // Pads the player by the status-bar top and navigation-bar bottom insets, keeps its left
        // and right padding, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(playerView) { v, insets ->
            val topSystemInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomSystemInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            v.setPadding(v.paddingLeft, topSystemInset, v.paddingRight, bottomSystemInset)
            insets
        }
        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary))

        try{
            progressBar.visibility = View.VISIBLE
            // A missing extra makes !! throw, which the catch turns into a toast with the spinner
            // hidden; the player is then never set up and youTubePlayerView stays null.
            url=intent.getStringExtra("url")!!
            initYouTubePlayerView()
        }catch (exception:Exception){
            Toast.makeText(this, "Please try again later.", Toast.LENGTH_SHORT).show()
            progressBar.visibility=View.GONE
        }
    }

    private fun initYouTubePlayerView() {
        youTubePlayerView = findViewById(R.id.youtube_player_view)
        lifecycle.addObserver(youTubePlayerView!!)

        initPictureInPicture(youTubePlayerView!!)
        youTubePlayerView!!.addYouTubePlayerListener(object : AbstractYouTubePlayerListener(){
            override fun onReady(youTubePlayer: YouTubePlayer) {
                progressBar.visibility = View.GONE
                // loadOrCueVideo plays the video if the lifecycle is resumed and only cues it
                // otherwise, starting from 0 seconds.
                youTubePlayer.loadOrCueVideo(lifecycle, url, 0F)
            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                super.onError(youTubePlayer, error)
                // Clears the shared flag so isPIPOn and ClosePIP report false after a failed load.
                setPIPOn(false)
                progressBar.visibility = View.GONE
                Toast.makeText(this@LiveActivity, "Please try again later.", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun initPictureInPicture(youTubePlayerView: YouTubePlayerView) {
        // Enters PiP only where the device has the feature; the icon hidden here is shown again by
        // onPictureInPictureModeChanged on return.
        pictureInPictureIcon.setOnClickListener {
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                enterPictureInPictureMode()
                setPIPOn(true)
                pictureInPictureIcon.visibility =View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null when setup failed in onCreate, in which case there is no player to release.
        youTubePlayerView?.release()
    }

    /**
     * Lets callers read the file-level flag through closePicture without an activity instance.
     */
    object ClosePIP {
        fun closePicture(): Boolean {
            return isPIPOn()
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if(isInPictureInPictureMode){
            setPIPOn(true)
        }else{
            youTubePlayerView?.visibility = View.VISIBLE
            pictureInPictureIcon.visibility=View.VISIBLE
            setPIPOn(false)
            // isInStop is true after onStop until onRestart; leaving PiP in that state ends the
            // activity rather than leaving it stopped in the background.
            if(isInStop){
                finish()
            }
        }
    }
    override fun onStop() {
        super.onStop()
        isInStop=true
    }
    override fun onRestart() {
        super.onRestart()
        isInStop=false
    }


    override fun onBackPressed() {
         try {
             // progressBar is lateinit, so the catch covers a back press before onCreate has
             // assigned it.
             progressBar.visibility=View.GONE
         }catch(exception:Exception){
             exception.printStackTrace()
         }

        // Where supported, back switches to picture-in-picture instead of leaving the screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            val aspectRatio = Rational(16, 9)
            val pictureInPictureParams = PictureInPictureParams.Builder().setAspectRatio(aspectRatio).build()
            // This path does not call setPIPOn or hide the icon; onPictureInPictureModeChanged
            // sets the flag once the mode actually changes, and the 16:9 ratio sizes the window.
            this.enterPictureInPictureMode(pictureInPictureParams)
        } else {
            super.onBackPressed()
        }
    }
}


/**
 * File-private and shared by every LiveActivity instance; written only by setPIPOn and read only
 * by isPIPOn.
 */
private var pipOn = false

fun isPIPOn(): Boolean {
    return pipOn
}

fun setPIPOn(value: Boolean) {
    pipOn = value
}
