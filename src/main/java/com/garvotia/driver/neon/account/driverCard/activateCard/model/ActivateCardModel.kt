/*
 * Turns a manage-card click into an activation request and reports the result through state
 * updates. publish launches a coroutine that routes the intent to handleManageCard. That method
 * logs analytics, marks the request as loading and calls the card service. It ends by setting a
 * navigation action: dismiss on a non-null response, or a network or server error otherwise. The
 * same update that sets navigation clears loading, so each finished request leaves
 * requestInProgress false.
 */
package com.garvotia.driver.neon.account.driverCard.activateCard.model

import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.neon.account.driverCard.activateCard.intent.ActivateCardIntent
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.IDriverCardService
import com.garvotia.testing_common.ExposeForTestSpy
import java.io.IOException

class ActivateCardModel(private val driverCardService: IDriverCardService,
                        private val tracker: OttAnalyticsHelper) : BaseModel<ActivateCardIntent, ActivateCardState>() {

    override fun getInitialStates(): List<ActivateCardState> = listOf(ActivateCardState())

    override fun publish(intent: ActivateCardIntent) {
        launch {
            when(intent) {
                is ActivateCardIntent.ManageCardClickedIntent -> handleManageCard(intent.lastFour, intent.cardId)
            }
        }
    }

    private suspend fun dispatchActivationErrorState(isNetworkError: Boolean) {
        tracker.logOttCardGetANewCardError()
        val navAction = when {
            isNetworkError -> {
                NavAction.SHOW_NETWORK_ERROR
            }
            else -> {
                NavAction.SHOW_SERVER_ERROR
            }
        }
        updateState { setNavState(navAction) }
    }

    internal suspend fun handleManageCard(last4: String, id: String) {
        tracker.logOttCardActivationSelectActivate()
        updateState { setLoadingState() }
        try {
            val response = driverCardService.activateCard(last4, id)
            // A null response is handled as a server error, not as success.
            if (response != null) {
                tracker.logOttCardActivationSuccessful()
                updateState { setNavState(NavAction.DISMISS) }
                // Returning here keeps the error dispatch below from running after a successful
                // activation.
                return
            }
            dispatchActivationErrorState(false)
        } catch (e: IOException) {
            dispatchActivationErrorState(true)
        } catch (e: Exception) {
            dispatchActivationErrorState(false)
        }
    }

    @ExposeForTestSpy
    private fun ActivateCardState.setLoadingState(): ActivateCardState {
        return copy(uiState = uiState.copy(requestInProgress = true))
    }

    @ExposeForTestSpy
    private fun ActivateCardState.setNavState(navAction: NavAction): ActivateCardState {
        // Clearing requestInProgress here ends the loading state set by setLoadingState, and the
        // action is wrapped with MviMessage's one-time payload.
        return copy(uiState = uiState.copy(requestInProgress = false),
                    navAction = MviMessage.CREATOR.packageOneTimePayload(navAction))
    }
}
