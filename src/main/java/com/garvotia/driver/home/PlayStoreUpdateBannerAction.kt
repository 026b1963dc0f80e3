/*
 * Handles the app update banner by replacing the home state's navData with a one-time payload for
 * the Play Store update destination. It writes nothing to the data store.
 */
package com.garvotia.driver.home

import com.garvotia.driver.home.HomeActivityStates.HomeActivityState
import com.garvotia.driver.home.HomeActivityStates.NavAction
import com.garvotia.driver.home.HomeActivityStates.NavData
import com.garvotia.mvi.model.MviMessage

internal class PlayStoreUpdateBannerAction(
    private val model: HomeActivityModel,
) {

    suspend fun run() {
        model.updateState<HomeActivityState> { currentState ->
            currentState.copy(navData = MviMessage.packageOneTimePayload(NavData(NavAction.PLAY_STORE_APP_UPDATE)))
        }
    }
}
