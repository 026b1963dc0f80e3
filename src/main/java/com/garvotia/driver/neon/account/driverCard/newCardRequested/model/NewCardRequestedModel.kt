/*
 * Holds and updates this screen's state in response to view events. The base starts from a default
 * state whose date is empty, and the model fills in the current date once the first view
 * registers. A continue click is logged to analytics first, and then a wrapped CONTINUE navigation
 * action is set on the state, leaving the date unchanged. All work runs inside launch so that the
 * suspend updateState calls can execute.
 */
package com.garvotia.driver.neon.account.driverCard.newCardRequested.model

import com.garvotia.common.util.TimeConverter
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.account.driverCard.newCardRequested.intent.NewCardRequestedIntent
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.testing_common.ExposeForTestSpy

class NewCardRequestedModel(
    private val tracker: OttAnalyticsHelper
) :
    BaseModel<NewCardRequestedIntent, NewCardRequestedState>() {

    @ExcludeFromJacocoGeneratedReport
    override fun getInitialStates(): List<NewCardRequestedState> {
        return listOf(NewCardRequestedState())
    }

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: NewCardRequestedIntent) {
        launch {
            when (intent) {
                NewCardRequestedIntent.ContinueClickedIntent -> handleContinuePressed()
            }
        }
    }

    private suspend fun handleContinuePressed() {
        tracker.logOttCardRequestedContinue()
        // Copies the current state so the date survives; only navAction changes.
        updateState<NewCardRequestedState> { state ->
            setNavState(state, NavAction.CONTINUE)
        }
    }

    private suspend fun initScreen() {
        val date = TimeConverter.mapTimestampToShortDateSlash(System.currentTimeMillis())
        // Ignores the current state, so any pending navAction is reset to null.
        updateState<NewCardRequestedState> { getInitialState(date) }
    }

    @ExposeForTestSpy
    private fun getInitialState(date: String): NewCardRequestedState {
        val uiState = NewCardRequestedUiState(date)
        return NewCardRequestedState(uiState)
    }

    @ExposeForTestSpy
    @Suppress("UNCHECKED_CAST")
    private fun setNavState(state: NewCardRequestedState, navAction: NavAction): NewCardRequestedState {
        return state.copy(navAction = MviMessage.packageOneTimePayload(navAction))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onFirstViewRegistered() {
        launch { initScreen() }
    }

}
