/*
 * Turns vertical drags on the banner into a running offset and a swipe-down intent: each drag
 * delta is added to verticalDragOffset and consumed, and when the drag ends the offset is checked,
 * then reset to zero.
 */
package com.garvotia.driver.autoaccept

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class BannerDragHandler(
    private val onIntent: (AutoAcceptBannerIntent) -> Unit,
    private val verticalDragOffset: MutableFloatState
) : PointerInputEventHandler {

    private fun onDragEnd() {
        // Upward drags subtract, so a drag of +130 then -40 ends at 90 and sends no intent.
        if (verticalDragOffset.value >= 100f) {
            onIntent(AutoAcceptBannerIntent.BannerSwipedDown)
        }
        verticalDragOffset.value = 0f
    }

    private fun onDragChange(change: PointerInputChange, dragAmount: Float) {
        verticalDragOffset.value += dragAmount
        change.consume()
    }

    override suspend fun PointerInputScope.invoke() {
        detectVerticalDragGestures(
            onDragEnd = this@BannerDragHandler::onDragEnd,
            onVerticalDrag = this@BannerDragHandler::onDragChange
        )
    }
}
