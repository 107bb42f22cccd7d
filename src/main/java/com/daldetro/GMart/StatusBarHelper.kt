package com.daldetro.GMart

import android.app.Activity
import android.view.WindowManager
import androidx.annotation.ColorInt

/**
 * Colours the status bar of a screen. Screens call it once in onCreate, after setContentView.
 */
object StatusBarHelper {

    /**
     * Sets the window's status bar colour. The window is told to draw the system bar backgrounds
     * itself, and a translucent status bar is turned off, because either would hide the colour.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setStatusBarColor(activity: Activity, @ColorInt color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }
}
