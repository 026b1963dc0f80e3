/*
 * Drives the driver-card activation screen by turning focus, input and button intents into
 * ActivationState values. Focus and value intents update the cached fields and then dispatch a
 * state whose button flag is recomputed from those caches. A button press first dispatches a
 * disabled, in-progress state. It then calls the card service inside launch and reports success, a
 * server error or a network error as a one-time payload on the main dispatcher. The request sends
 * whatever digits and card id the last value intent cached.
 */
package com.garvotia.driver.neon.account.driverCard.model

import com.garvotia.api.driverCard.models.response.DriverCardResponse
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.ActivationFocusState
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.ActivationNetworkResponseState
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.IDriverCardService
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressWarnings("TooManyFunctions", "LongMethod")
class DriverCardActivationModel(
    private val driverCardService: IDriverCardService,
    private val driverCardDataStore: DriverCardDataStore,
    private val tracker: OttAnalyticsHelper
) : BaseModel<DriverCardIntents, DriverCardStates.ActivationState>() {

    /**
     * Shared between handlers: value intents write these, and both the button check and the
     * activation request read them.
     */
    private var cachedLast4Digits: String = ""
    private var cachedCardId: String = ""
    private var cachedFocusState: ActivationFocusState = ActivationFocusState.UNSELECTED

    /**
     * Intents other than the three activation ones are ignored, so no state is dispatched for
     * them.
     */
    override fun publish(intent: DriverCardIntents) {
        when (intent) {
            is DriverCardIntents.ActivateNewCardFocusChangedIntent -> handleActivateDriverCardFocusChanged(intent)
            is DriverCardIntents.ActivateNewCardValueChangedIntent -> handleActivateDriverCardValueChanged(intent)
            is DriverCardIntents.ActivateNewCardActivateButtonIntent -> handleActivateDriverCardButtonPress(intent)
            else -> Unit
        }
    }

    /**
     * A null response or an unexpected exception maps to SERVER_ERROR, and only an IOException
     * maps to NETWORK_ERROR. Either way the button flag is recomputed, so the user can retry with
     * the same input.
     */
    private suspend fun dispatchActivationErrorState(isNetworkError: Boolean) {
        tracker.logOttCardGetANewCardError()
        withContext(Dispatchers.Main) {
            if (isNetworkError) {
                dispatchStates(
                    DriverCardStates.ActivationState(
                        enableActivateButton = shouldEnableActivateButton(),
                        focusState = cachedFocusState,
                        networkResponseState = MviMessage.packageOneTimePayload(ActivationNetworkResponseState.NETWORK_ERROR)
                    )
                )
            } else {
                dispatchStates(
                    DriverCardStates.ActivationState(
                        enableActivateButton = shouldEnableActivateButton(),
                        focusState = cachedFocusState,
                        networkResponseState = MviMessage.packageOneTimePayload(ActivationNetworkResponseState.SERVER_ERROR)
                    )
                )
            }
        }
    }

    /**
     * The in-progress state goes out before the coroutine starts, which keeps the button disabled
     * while the request is pending.
     */
    private fun handleActivateDriverCardButtonPress(activateNewCardActivateButtonIntent: DriverCardIntents.ActivateNewCardActivateButtonIntent) {
        tracker.logOttCardActivationSelectActivate()

        val focusState = cachedFocusState
        dispatchStates(DriverCardStates.ActivationState(enableActivateButton = false, requestInProgress = true, focusState = focusState))

        launch {
            try {
                // A null response counts as a failed activation and falls through the elvis to the
                // server-error state.
                val activationRequest: DriverCardResponse? = driverCardService.activateCard(cachedLast4Digits, cachedCardId)

                activationRequest?.let {
                    withContext(Dispatchers.Main) {
                        tracker.logOttCardActivationSuccessful()
                        dispatchStates(
                            DriverCardStates.ActivationState(
                                enableActivateButton = shouldEnableActivateButton(),
                                focusState = cachedFocusState,
                                networkResponseState = MviMessage.packageOneTimePayload(ActivationNetworkResponseState.ACTIVATION_SUCCESS)
                            )
                        )
                    }
                } ?: dispatchActivationErrorState(isNetworkError = false)
            } catch (e: IOException) {
                // This catch comes before the general Exception one, so I/O failures are reported
                // as network errors rather than server errors.
                dispatchActivationErrorState(isNetworkError = true)
            } catch (e: Exception) {
                dispatchActivationErrorState(isNetworkError = false)
            }
        }
    }

    private fun handleActivateDriverCardFocusChanged(focusChangedIntent: DriverCardIntents.ActivateNewCardFocusChangedIntent) {
        // The focus is cached so later value, success and error states keep showing the same
        // focus.
        cachedFocusState = focusChangedIntent.activationFocusState
        dispatchStates(
            DriverCardStates.ActivationState(
                enableActivateButton = shouldEnableActivateButton(),
                focusState = focusChangedIntent.activationFocusState
            )
        )
    }

    private fun handleActivateDriverCardValueChanged(valueChangedIntent: DriverCardIntents.ActivateNewCardValueChangedIntent) {
        // Both values are replaced together on every change, so the button check always compares
        // the latest pair.
        cachedLast4Digits = valueChangedIntent.last4Digits
        cachedCardId = valueChangedIntent.cardId

        dispatchStates(
            DriverCardStates.ActivationState(
                enableActivateButton = shouldEnableActivateButton(),
                focusState = cachedFocusState
            )
        )
    }

    /**
     * Requires exactly four ASCII digits and a non-blank card id. For example, "1234" with card id
     * "a1" enables the button, "12a4" fails the regex, "123" fails the length check, and "1234"
     * with a blank id stays disabled.
     */
    private fun shouldEnableActivateButton() =
        !cachedLast4Digits.isBlank() && cachedLast4Digits.length == 4 && cachedLast4Digits.matches("[0-9]+".toRegex()) && !cachedCardId.isBlank()
}
