/*
 * Handles the power save banner by recording in the app data store that the warning banner was
 * seen. It then sets the home state's navData to a one-time payload for battery saver settings.
 */
package com.garvotia.driver.home

import com.garvotia.driver.home.HomeActivityStates.HomeActivityState
import com.garvotia.driver.home.HomeActivityStates.NavAction
import com.garvotia.driver.home.HomeActivityStates.NavData
import com.garvotia.mvi.model.MviMessage

internal class PowerSaveBannerAction(
    private val model: HomeActivityModel
) {
    suspend fun run() {
        model.appDataStore.setPowerSaveModeWarningBannerSeen(true)
        model.updateState<HomeActivityState> { currentState ->
            currentState.copy(navData = MviMessage.packageOneTimePayload(NavData(NavAction.BATTERY_SAVER_SETTINGS)))
        }
    }
}
