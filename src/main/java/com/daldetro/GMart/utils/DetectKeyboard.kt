package com.daldetro.GMart.utils

import android.graphics.Rect
import android.view.View

/**
 * The listener runs on every layout pass, so the same value can be reported many times. It is
 * never removed here.
 */
fun DetectKeyboard(rootView: View, onKeyboardVisibilityChanged: (Boolean) -> Unit) {
    rootView.viewTreeObserver.addOnGlobalLayoutListener {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)

        val screenHeight = rootView.rootView.height
        // For example, a 2000 px screen with a visible bottom of 1200 gives 800 px, which is above
        // 300 and counts as visible.
        val keypadHeight = screenHeight - rect.bottom

        // Keyboard counts as visible when it covers more than 15% of the screen height
        val keyboardVisible = keypadHeight > screenHeight * 0.15
        onKeyboardVisibilityChanged(keyboardVisible)
    }
}
