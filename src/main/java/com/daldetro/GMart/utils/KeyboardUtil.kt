/*
 * Tracks soft-keyboard visibility across layout passes and calls back only when visibility flips,
 * passing the covered height.
 */
package com.daldetro.GMart.utils

import android.graphics.Rect
import android.view.View

class KeyboardUtil(private val rootView: View, private val onKeyboardVisibilityChanged: (Boolean, Int) -> Unit) {
    
    /**
     * Starts false, so a keyboard that is already hidden at the first layout produces no callback.
     */
    private var isKeyboardVisible = false

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)

            val screenHeight = rootView.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            // Example: root height 2000 and frame bottom 1300 give a keypad height of 700, which
            // is over 200, so the keyboard counts as visible.
            val keyboardVisible = keypadHeight > screenHeight * 0.1 // Adjust the threshold as needed

            if (keyboardVisible != isKeyboardVisible) {
                isKeyboardVisible = keyboardVisible
                onKeyboardVisibilityChanged(isKeyboardVisible, keypadHeight)
            }
        }
    }
}
