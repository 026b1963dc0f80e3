/*
 * Sets a one-time navigation payload on the home state asking the screen to open the app update
 * dialog.
 */
package com.garvotia.driver.home

import com.garvotia.mvi.model.MviMessage

internal suspend fun HomeActivityModel.forceVersionUpdate() {
    updateState { state: HomeActivityStates.HomeActivityState ->
        state.copy(navData = MviMessage.packageOneTimePayload(HomeActivityStates.NavData(HomeActivityStates.NavAction.APP_UPDATE_DIALOG)))
    }
}
