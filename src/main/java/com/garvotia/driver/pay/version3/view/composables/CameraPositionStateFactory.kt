/*
 * Builds a fresh CameraPositionState on each invocation and applies the init block to it.
 */
package com.garvotia.driver.pay.version3.view.composables

import com.google.maps.android.compose.CameraPositionState

private class CameraPositionStateFactory(
    private val init: CameraPositionState.() -> Unit
) : () -> CameraPositionState {

    override fun invoke(): CameraPositionState {
        return CameraPositionState().also(init)
    }
}
