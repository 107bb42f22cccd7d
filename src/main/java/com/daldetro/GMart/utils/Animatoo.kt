package com.daldetro.GMart.utils

import android.app.Activity
import android.content.Context
import com.daldetro.GMart.R

object Animatoo {
    //Animate Slide Left (implements animate_slide_left_enter.xml)
    //The animation shows the item sliding from right to left and home screen will be moved out from right to left
    fun animateSlideLeft(context: Context) {
        // The cast throws ClassCastException for a non-Activity context, such as the application
        // context; call right after startActivity or finish for the transition to apply.
        val act = context as Activity
        act.overridePendingTransition(
            R.anim.animate_slide_left_enter,
            R.anim.animate_slide_left_exit
        )
    }
}
