/*
 * Casts both a captured object and the call argument to the types that the action chosen by id
 * expects.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

private class DropoffTaskDetailsStateCallback(
    private val captured: Any,
    private val classId: Int
) :
    (Any) -> Unit {
    /**
     * A wrong argument type throws ClassCastException, and so does a captured object of the wrong
     * class.
     */
    override fun invoke(value: Any): Unit = when (this.classId) {
        0 -> screenAction5(captured as LatLng, value as CameraPositionState)
        // Only the raw MutableState class is checked at runtime, so the LatLng? type argument is
        // not checked.
        1 -> screenAction6(captured as MutableState<LatLng?>, value as LayoutCoordinates)
        else -> snpScreenAction(captured as List<UiContent>, value as LazyListScope)
    }
}
