/*
 * Turns hot spot warning intents into states. A continue click logs an analytics event and then
 * dispatches a state that holds a one-time DISMISS navigation payload. That state leaves uiState
 * at its empty default.
 */
package com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.model

import com.garvotia.driver.analytics.ClockOutAnalyticsHelper
import com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.intent.HotSpotWarningIntent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class HotSpotWarningModel(
    private val clockOutAnalyticsHelper: ClockOutAnalyticsHelper
) : BaseModel<HotSpotWarningIntent, HotSpotWarningState>() {

    override fun publish(intent: HotSpotWarningIntent) {
        when (intent) {
            HotSpotWarningIntent.ContinueClickedIntent -> handleContinue()
        }
    }

    private fun handleContinue() {
        // The event is logged before the state is dispatched, so it is recorded before any
        // dismissal begins.
        clockOutAnalyticsHelper.logDcwpHotSpotNudgeContinue()
        dispatchStates(
            HotSpotWarningState(
                navAction = MviMessage.packageOneTimePayload(HotSpotWarningState.NavAction.DISMISS)
            )
        )
    }
}
