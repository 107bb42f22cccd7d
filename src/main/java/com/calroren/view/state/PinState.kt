/*
 * Sealed set of pin events: clearing, text change at an index, setting whole text, focus request.
 */
package com.calroren.view.state

sealed class PinState {
    object Clear : PinState()
    class TextUnitChanged(val index: Int, val text: String?) : PinState()
    class SetText(val text: String?) : PinState()
    class RequestFocus(val index: Int) : PinState()
}
