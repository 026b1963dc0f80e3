/*
 * Turns each first-launch intent into one new state whose only content is a one-time navigation
 * payload. The model keeps no fields of its own. Each call to publish builds a fresh state and
 * hands it to dispatchStates.
 */
package com.garvotia.driver.fullscreen_takeovers.first_launch.model

import com.garvotia.driver.fullscreen_takeovers.first_launch.intent.FirstLaunchIntent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class FirstLaunchModel : BaseModel<FirstLaunchIntent, FirstLaunchState>() {

    /**
     * Each intent dispatches exactly one state, and no branch reads earlier state.
     */
    override fun publish(intent: FirstLaunchIntent) {
        when (intent) {
            FirstLaunchIntent.LaunchLearningHubIntent -> launchLearningHub()
            FirstLaunchIntent.MaybeLaterIntent -> dismissScreen()
        }
    }

    /**
     * Both helpers wrap the enum with packageOneTimePayload rather than setting it bare, so
     * navigation travels as an MviMessage.
     */
    private fun dismissScreen() =
        dispatchStates(
            FirstLaunchState(
                MviMessage.CREATOR.packageOneTimePayload(FirstLaunchState.NavAction.DISMISS)
            )
        )

    private fun launchLearningHub() =
        dispatchStates(
            FirstLaunchState(
                MviMessage.CREATOR.packageOneTimePayload(FirstLaunchState.NavAction.LEARNING_HUB)
            )
        )
}
