/*
 * Handles a tap on the notifications-volume banner by marking the banner as seen and then putting
 * a navigation payload into the home state.
 */
package com.garvotia.driver.home

import com.garvotia.driver.home.HomeActivityStates.HomeActivityState
import com.garvotia.driver.home.HomeActivityStates.NavAction
import com.garvotia.driver.home.HomeActivityStates.NavData
import com.garvotia.mvi.model.MviMessage

internal class NotificationsVolumeBannerAction(
    private val model: HomeActivityModel
) {
    suspend fun run() {
        // The seen flag is written first. The state update that follows changes only navData,
        // setting it to the notification volume settings destination.
        model.appDataStore.setNotificationsVolumeOffBannerSeen(true)
        model.updateState<HomeActivityState> { currentState ->
            currentState.copy(navData = MviMessage.packageOneTimePayload(NavData(NavAction.NOTIFICATION_VOLUME_SETTINGS)))
        }
    }
}
