/*
 * Stores a slider's float position as an integer index in the given Compose int state.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.compose.runtime.MutableIntState

private class PositionSliderChangeListener(
    private val positionIndex: MutableIntState
) : (Float) -> Unit {
    override operator fun invoke(selectedPositionIndex: Float) {
        // toInt truncates, so 2.7f stores 2.
        positionIndex.intValue = selectedPositionIndex.toInt()
    }
}
