/*
 * Runs one of three gesture routines picked by classId: 0 detects zoom gestures, 1 runs a
 * text-field long-press drag, and any other value awaits a selection gesture for each gesture. The
 * primary and secondary values are untyped and cast inside each branch, so callers must pass the
 * types that branch expects, or the cast throws when the handler runs.
 */
package com.patrykandpatrick.vico.compose.cartesian

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import coil.transition.CrossfadeTransition

import com.patrykandpatrick.vico.compose.common.detectZoomGestures
import com.patrykandpatrick.vico.core.common.Point

import kotlinx.coroutines.coroutineScope

/** Shared pointer input handler; [classId] selects which gesture handling runs. */
internal class PointerInputMultiHandler(
    private val classId: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        when (classId) {
            0 -> {
                // The position callback may be null here, but the zoom callback may not.
                @Suppress("UNCHECKED_CAST")
                val onPointerPositionChange = primary as ((Point?) -> Unit)?
                @Suppress("UNCHECKED_CAST")
                val onZoom = secondary as (Float, Offset) -> Unit
                // Each zoom clears the pointer position first, then reports the factor and
                // centroid.
                detectZoomGestures { centroid, zoom ->
                    onPointerPositionChange?.invoke(null)
                    onZoom(zoom, centroid)
                }
            }
            1 -> coroutineScope {
                (secondary as TextFieldSelectionManager).longPressDragGesture(
                    observer = (primary as TextDragObserver),
                )
            }
            else -> {
                // One transition is built per handler run from the scope's viewConfiguration and
                // shared by every gesture after it.
                val transition = CrossfadeTransition(viewConfiguration)
                // The block repeats for each new gesture until the scope is cancelled.
                awaitEachGesture {
                    awaitSelectionGesture(primary, transition, secondary as TextDragObserver)
                }
            }
        }
    }
}
