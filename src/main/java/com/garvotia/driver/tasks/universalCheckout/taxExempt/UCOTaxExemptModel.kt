/*
 * Runs the tax exempt checkout step as an MVI model. Intents arrive through publish and go to one
 * handler each, and each handler answers by dispatching a UCOTaxExemptState built by the factories
 * at the bottom. InitIntent has to come first: it stores the delivery id, loads the tax exempt
 * step in the background, then dispatches the initial state on the main context. Scanning a code,
 * entering a number and trying again all log analytics and then mark the step completed through
 * the checkout manager. Every state's uiState reads the shared taxExemptStep, so its content
 * reflects what init loaded.
 */
package com.garvotia.driver.tasks.universalCheckout.taxExempt

import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager.Companion.UpdateCheckoutStepResult
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps
import com.garvotia.driver.tasks.universalCheckout.taxExempt.UCOTaxExemptStates.UCOTaxExemptState
import com.garvotia.driver.tasks.universalCheckout.taxExempt.UCOTaxExemptStates.UCOTaxExemptUiState
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import java.io.IOException

class UCOTaxExemptModel(
    @ExcludeFromJacocoGeneratedReport private val ucoAnalyticsHelper: UCOAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport private val universalCheckoutManager: UniversalCheckoutManager
) : BaseModel<UCOTaxExemptIntents, UCOTaxExemptState>() {

    /**
     * Stays null until InitIntent is handled. While it is null, analytics calls receive null and
     * completeCheckoutStep does nothing.
     */
    private var deliveryId: String? = null
    /**
     * Written inside the init coroutine and read by getUiState. It stays null when the manager
     * returns no step or a step of another type, and then the uiState defaults apply.
     */
    var taxExemptStep: CheckoutSteps.TaxExempt? = null

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: UCOTaxExemptIntents) {
        when (intent) {
            is UCOTaxExemptIntents.InitIntent -> initUCOTaxExempt(intent.deliveryId)
            is UCOTaxExemptIntents.OnCodeScannedIntent -> onCodeScanned()
            is UCOTaxExemptIntents.OnNumberEnteredIntent -> onNumberEntered()
            is UCOTaxExemptIntents.OnCallCareTappedIntent -> onCallCareTapped()
            is UCOTaxExemptIntents.OnTryAgainTappedIntent -> onTryAgainTapped()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initUCOTaxExempt(deliveryId: String) {
        this.deliveryId = deliveryId
        // The lookup runs in a coroutine, and the initial state is dispatched only after it
        // resolves, so the first state already carries the loaded format and number.
        launch {
            // Anything other than a tax exempt step leaves the step unset
            taxExemptStep =
                universalCheckoutManager.getCheckoutStepByNameForDeliveryId(
                    deliveryId,
                    CheckoutSteps.CheckoutStepName.TAX_EXEMPT
                ) as? CheckoutSteps.TaxExempt
            mainContext {
                dispatchStates(getInitialState())
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCallCareTapped() {
        ucoAnalyticsHelper.logTaxExemptCallCare(deliveryId)

        // Nothing is sent to the checkout manager here; the only result is a one-time CALL_CARE
        // navigation action.
        dispatchStates(getShowCallCareState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCodeScanned() {
        ucoAnalyticsHelper.logTaxExemptCodeScanned(deliveryId)

        completeCheckoutStep()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onNumberEntered() {
        ucoAnalyticsHelper.logTaxExemptNumberEntered(deliveryId)

        completeCheckoutStep()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTryAgainTapped() {
        ucoAnalyticsHelper.logTaxExemptTryAgain(deliveryId)

        // A retry sends the same completion request as a scan or entry, since a failed request
        // leaves the step uncompleted.
        completeCheckoutStep()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun completeCheckoutStep() {
        deliveryId?.let { deliveryId ->
            dispatchStates(getRequestInProgressState())
            // The loading state is dispatched synchronously before the request starts. It remains
            // until the coroutine dispatches one of the result or error states, each built with
            // isLoading false.
            launch {
                // IOException is caught before Exception because the general clause would also
                // match it. A network failure therefore logs a timeout and shows the network
                // error, while any other failure logs and shows a server error.
                try {
                    val result = universalCheckoutManager.updateCheckoutStep(
                        deliveryId,
                        CheckoutSteps.CheckoutStepName.TAX_EXEMPT,
                        CheckoutSteps.CheckoutStepStatus.COMPLETED
                    )
                    // STEP_UPDATED moves on to the next checkout step, and SESSION_FINISHED closes
                    // the whole checkout session instead.
                    when (result) {
                        UpdateCheckoutStepResult.STEP_UPDATED -> {
                            mainContext {
                                dispatchStates(getShowNextCheckoutStepState())
                            }
                        }
                        UpdateCheckoutStepResult.SESSION_FINISHED -> {
                            mainContext {
                                dispatchStates(getCloseCheckoutSessionState())
                            }
                        }
                    }
                } catch (e: IOException) {
                    ucoAnalyticsHelper.logTaxExemptNetworkTimeout(deliveryId)
                    mainContext {
                        dispatchStates(getShowNetworkErrorState())
                    }
                } catch (e: Exception) {
                    ucoAnalyticsHelper.logTaxExemptServerError(deliveryId)
                    e.toString()
                    mainContext {
                        dispatchStates(getShowServerErrorState())
                    }
                }
            }
        }
    }

    // region - Model States

    fun getCloseCheckoutSessionState() =
        UCOTaxExemptState(
            uiState = getUiState(),
            navAction = MviMessage.packageOneTimePayload(UCOTaxExemptStates.NavAction.CLOSE_CHECKOUT_SESSION)
        )

    fun getInitialState() =
        UCOTaxExemptState(
            uiState = getUiState()
        )

    fun getRequestInProgressState() =
        UCOTaxExemptState(
            uiState = getUiState(isLoading = true)
        )

    fun getShowCallCareState() =
        UCOTaxExemptState(
            uiState = getUiState(),
            navAction = MviMessage.packageOneTimePayload(UCOTaxExemptStates.NavAction.CALL_CARE)
        )

    fun getShowNetworkErrorState() =
        UCOTaxExemptState(
            uiState = getUiState(),
            navAction = MviMessage.packageOneTimePayload(UCOTaxExemptStates.NavAction.SHOW_NETWORK_ERROR)
        )

    fun getShowNextCheckoutStepState() =
        UCOTaxExemptState(
            uiState = getUiState(),
            navAction = MviMessage.packageOneTimePayload(UCOTaxExemptStates.NavAction.SHOW_NEXT_CHECKOUT_STEP)
        )

    fun getShowServerErrorState() =
        UCOTaxExemptState(
            uiState = getUiState(),
            navAction = MviMessage.packageOneTimePayload(UCOTaxExemptStates.NavAction.SHOW_SERVER_ERROR)
        )

    /**
     * Only getRequestInProgressState passes true. Example: if the step never loaded, this yields
     * format IMAGE_URL and an empty number, because orEmpty turns null into "".
     */
    fun getUiState(isLoading: Boolean = false): UCOTaxExemptUiState {
        return UCOTaxExemptUiState(
            isLoading = isLoading,
            taxExemptNumberFormat = taxExemptStep?.taxExemptNumberFormat
                ?: CheckoutSteps.TaxExemptNumberFormat.IMAGE_URL,
            taxExemptNumber = taxExemptStep?.taxExemptNumber.orEmpty()
        )
    }

    // endregion - Model States
}
