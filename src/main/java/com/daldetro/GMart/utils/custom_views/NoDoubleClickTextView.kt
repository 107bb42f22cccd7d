package com.daldetro.GMart.utils.custom_views

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView used as a button whose click listener runs at most once per
 * [MIN_CLICK_INTERVAL_MS]: taps that follow a handled tap sooner are dropped. It keeps a quick
 * double tap on "Place order" from sending the order twice.
 */
class NoDoubleClickTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Time of the last handled click on the elapsed-realtime clock; negative until the first.
    private var lastClickTime = -1L

    override fun setOnClickListener(listener: OnClickListener?) {
        if (listener == null) {
            super.setOnClickListener(null)
            return
        }
        super.setOnClickListener { view ->
            val now = SystemClock.elapsedRealtime()
            if (lastClickTime < 0 || now - lastClickTime >= MIN_CLICK_INTERVAL_MS) {
                lastClickTime = now
                listener.onClick(view)
            }
        }
    }

    companion object {
        /** Shortest time between two handled clicks. */
        const val MIN_CLICK_INTERVAL_MS = 1000L
    }
}
