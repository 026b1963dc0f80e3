package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private class UnlimitedCheckedChangeListener(
    private val sortedDistanceList: List<Double>,
    private val state: MaxDropoffDistanceState,
    private val isUnlimitedChecked: MutableState<Boolean>,
    private val positionIndex: MutableIntState
) : (Boolean) -> Unit {
    override operator fun invoke(selectedIsUnlimitedChecked: Boolean) {
        isUnlimitedChecked.value = selectedIsUnlimitedChecked
        // Unlimited moves the slider to the largest distance; unchecking restores the stored selection
        if (isUnlimitedChecked.value) {
            // An empty sortedDistanceList sets the index to -1.
            positionIndex.intValue = sortedDistanceList.size - 1
        } else {
            // With no stored selection, the index stays at the largest distance.
            state.storedDistanceSelection?.let {
                // indexOf yields -1 unless the converted value equals a list entry exactly; then the index is kept.
                val index = sortedDistanceList.indexOf(it.toDouble())
                if (index >= 0) positionIndex.intValue = index
            }
        }
    }
}
