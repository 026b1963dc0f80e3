/*
 * On click, passes the distance at the current index and the unlimited flag to the listener's
 * saveClicked.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private class SaveClickAction(
    private val listener: MaxDropoffDistanceClickListener,
    private val sortedDistanceList: List<Double>,
    private val positionIndex: MutableIntState,
    private val isUnlimitedChecked: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        // Both states are read at click time, and an index outside the list throws.
        listener.saveClicked(
            sortedDistanceList[positionIndex.intValue],
            isUnlimitedChecked.value
        )
    }
}
