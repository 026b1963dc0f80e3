/*
 * Handles a tap on the offers button by logging the click through the offers analytics helper. It
 * then replaces the home state's navData with a one-time payload for the offers screen.
 */
package com.garvotia.driver.home

import com.garvotia.driver.home.HomeActivityStates.HomeActivityState
import com.garvotia.driver.home.HomeActivityStates.NavAction
import com.garvotia.driver.home.HomeActivityStates.NavData
import com.garvotia.mvi.model.MviMessage

internal class OffersButtonAction(
    private val model: HomeActivityModel,
) {

    suspend fun run() {
        model.offersAnalyticsHelper.logNewOfferButtonClicked()
        model.updateState<HomeActivityState> { currentState ->
            currentState.copy(navData = MviMessage.packageOneTimePayload(NavData(NavAction.OFFERS_SCREEN)))
        }
    }
}
