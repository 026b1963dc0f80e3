/*
 * Handles a tap on the pay info banner by replacing the home state's navData with a one-time
 * payload for the pay info screen. The rest of the state is copied unchanged.
 */
package com.garvotia.driver.home

import com.garvotia.driver.home.HomeActivityStates.HomeActivityState
import com.garvotia.driver.home.HomeActivityStates.NavAction
import com.garvotia.driver.home.HomeActivityStates.NavData
import com.garvotia.mvi.model.MviMessage

internal class PayInfoScreenBannerAction(
    private val model: HomeActivityModel,
) {

    suspend fun run() {
        model.updateState<HomeActivityState> { currentState ->
            currentState.copy(navData = MviMessage.packageOneTimePayload(NavData(NavAction.PAY_INFO_SCREEN)))
        }
    }
}
