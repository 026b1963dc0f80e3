/*
 * Converts raw pointer events into chart zoom and pointer-position callbacks, looping without end
 * inside a single awaitPointerEventScope. Only the first change of each event is read. A scroll
 * wheel zooms around the pointer, a press reports its position, a move reports it only while
 * scrolling is disabled, and a release reports null.
 */
package com.patrykandpatrick.vico.compose.cartesian

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import com.patrykandpatrick.vico.core.common.Point

public class ModifierPointerInputHandler(
    private val scrollState: VicoScrollState,
    private val onZoom: ((Float, Offset) -> Unit)?,
    private val onPointerPositionChange: ((Point?) -> Unit)?,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke(): Unit = awaitPointerEventScope {
        var event = awaitPointerEvent()
        while (true) {
            when (event.type) {
                PointerEventType.Scroll ->
                    if (scrollState.scrollEnabled && onZoom != null) {
                        val delta = event.changes
                            .first()
                            .scrollDelta.y
                        // Each scroll unit shifts the zoom factor by 10%: a delta of 1 gives 0.9,
                        // -1 gives 1.1.
                        onZoom(1f - delta * 0.1f, event.changes.first().position)
                    }

                PointerEventType.Press ->
                    onPointerPositionChange?.invoke(event.changes.first().position.let { Point(it.x, it.y) })

                // Null tells the listener no pointer position applies any more.
                PointerEventType.Release -> onPointerPositionChange?.invoke(null)

                PointerEventType.Move ->
                    if (!scrollState.scrollEnabled) {
                        onPointerPositionChange?.invoke(event.changes.first().position.let { Point(it.x, it.y) })
                    }
            }
            // Other event types fall through untouched before the next event is awaited.
            event = awaitPointerEvent()
        }
    }
}
