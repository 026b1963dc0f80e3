/*
 * Dispatches one-argument callbacks by id, pairing the stored value with the incoming argument: 0
 * handles picker state creation, 1 the camera position, 2 gradient drawing, and any other id size
 * changes.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntSize
import com.google.maps.android.compose.CameraPositionState
import kotlin.jvm.internal.Ref

internal class PayDetailFilterLambda3(
    private val field0: Any?,
    private val id: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (id) {
            // The holder is passed by reference, so anything the handler stores in it is seen by
            // every closure that shares the same Ref.
            0 -> onPickerStateCreated(field0 as Ref.ObjectRef<LazyListState?>, p1 as LazyListState)
            1 ->
                onRouteCameraPositionState(field0 as ArrayList<*>, p1 as CameraPositionState)
            2 ->
                drawFilterGradient(field0 as Brush, p1 as ContentDrawScope)
            else -> onFilterSizeChanged(field0 as MutableIntState, p1 as IntSize)
        }
}
