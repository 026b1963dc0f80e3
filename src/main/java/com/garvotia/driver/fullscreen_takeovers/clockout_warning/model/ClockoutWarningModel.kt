/*
 * Turns clock-out warning intents into states and dispatches them. A setup intent builds a state
 * that carries the display text and image flag and has no navigation. A continue intent emits a
 * state whose navigation field holds a one-time dismiss payload.
 */
package com.garvotia.driver.fullscreen_takeovers.clockout_warning.model

import com.garvotia.driver.fullscreen_takeovers.clockout_warning.intent.ClockoutWarningIntent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.testing_common.ExposeForTestSpy

class ClockoutWarningModel: BaseModel<ClockoutWarningIntent, ClockoutWarningState>() {

    override fun publish(intent: ClockoutWarningIntent) {
        when (intent) {
            is ClockoutWarningIntent.InitIntent -> {
                with(intent) {
                    // with(intent) lets the intent's title, description and newImage be passed
                    // without the intent prefix.
                    dispatchStates(getInitState(title, description, newImage))
                }
            }
            ClockoutWarningIntent.ContinueClickedIntent -> handleContinue()
        }
    }

    @ExposeForTestSpy
    private fun getInitState(
        title: String?,
        description: String?,
        newImage: Boolean,
    ): ClockoutWarningState {
        val clockoutWarningUiState = ClockoutWarningState.ClockoutWarningUiState(
            title = title,
            description = description,
            showNewImage = newImage
        )
        return ClockoutWarningState(
            uiState = clockoutWarningUiState,
            navAction = null
        )
    }

    private fun handleContinue() {
        // This state relies on the default UI values, so title, description and image flag revert
        // to null, null and false in the emitted state.
        dispatchStates(
            ClockoutWarningState(
                navAction = MviMessage.CREATOR.packageOneTimePayload(
                    ClockoutWarningState.NavAction.DISMISS
                )
            )
        )
    }

}
