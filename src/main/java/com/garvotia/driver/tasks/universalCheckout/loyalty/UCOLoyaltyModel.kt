/*
 * Runs the loyalty step of checkout as an MVI model: publish routes each intent to a handler, and
 * the handlers emit UCOLoyaltyState values built by the getters below. InitIntent stores the
 * delivery id, loads the loyalty step and then emits the initial state. Scan, number entry and
 * retry each log an analytics event and run completeCheckoutStep. That method emits a loading
 * state, marks the step completed inside launch, and maps the result or failure to a one-time
 * navigation action. InitIntent must come first, or the later intents only log.
 */
package com.garvotia.driver.tasks.universalCheckout.loyalty

import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager.Companion.UpdateCheckoutStepResult.SESSION_FINISHED
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager.Companion.UpdateCheckoutStepResult.STEP_UPDATED
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyIntents.InitIntent
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyIntents.OnCallCareTappedIntent
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyIntents.OnCodeScannedIntent
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyIntents.OnNumberEnteredIntent
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyIntents.OnTryAgainTappedIntent
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyStates.NavAction.CALL_CARE
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyStates.NavAction.CLOSE_CHECKOUT_SESSION
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyStates.NavAction.SHOW_NETWORK_ERROR
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyStates.NavAction.SHOW_NEXT_CHECKOUT_STEP
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyStates.NavAction.SHOW_SERVER_ERROR
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyStates.UCOLoyaltyState
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyStates.UCOLoyaltyUiState
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import java.io.IOException

/**
 * Keeps per-delivery state in fields, so a second InitIntent replaces the delivery id and the
 * loaded step.
 */
class UCOLoyaltyModel(
        @ExcludeFromJacocoGeneratedReport private val ucoAnalyticsHelper: UCOAnalyticsHelper,
        @ExcludeFromJacocoGeneratedReport private val universalCheckoutManager: UniversalCheckoutManager
) : BaseModel<UCOLoyaltyIntents, UCOLoyaltyState>() {

    /**
     * Set only by initUCOLoyalty; while it is null, completeCheckoutStep does nothing and the
     * analytics calls receive null.
     */
    private var deliveryId: String? = null
    /**
     * Filled asynchronously after init; it stays null if the manager returns a step that is not a
     * CheckoutSteps.Loyalty, and getUiState then uses its defaults.
     */
    var loyaltyStep: CheckoutSteps.Loyalty? = null

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: UCOLoyaltyIntents) = when (intent) {
        is InitIntent -> initUCOLoyalty(intent.deliveryId)
        is OnCodeScannedIntent -> onCodeScanned()
        is OnNumberEnteredIntent -> onNumberEntered()
        is OnCallCareTappedIntent -> onCallCareTapped()
        is OnTryAgainTappedIntent -> onTryAgainTapped()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun completeCheckoutStep() {
        val id = deliveryId
        // Copying into a local gives the coroutine a stable non-null id even if deliveryId is
        // reassigned later.
        if (id != null) {
            // Dispatched before launch so loading shows while the request runs; it is cleared
            // because every later state calls getUiState() with isLoading false.
            dispatchStates(requestInProgressState)

            launch {
                try {
                    val result = universalCheckoutManager.updateCheckoutStep(
                            deliveryId = id,
                            checkoutStepName = CheckoutSteps.CheckoutStepName.LOYALTY,
                            checkoutStepStatus = CheckoutSteps.CheckoutStepStatus.COMPLETED
                    )
                    // STEP_UPDATED moves on to the next checkout step, and SESSION_FINISHED closes
                    // the checkout session.
                    when (result) {
                        STEP_UPDATED -> mainContext {
                            dispatchStates(showNextCheckoutStepState)
                        }
                        SESSION_FINISHED -> mainContext {
                            dispatchStates(closeCheckoutSessionState)
                        }
                    }
                } catch (ioException: IOException) {
                    // IOException is caught before the general Exception, so network timeouts get
                    // their own log event and error screen; any other failure falls through to the
                    // server-error branch.
                    ucoAnalyticsHelper.logLoyaltyNetworkTimeout(id)
                    mainContext {
                        dispatchStates(showNetworkErrorState)
                    }
                } catch (exception: Exception) {
                    ucoAnalyticsHelper.logLoyaltyServerError(id)
                    exception.toString()
                    mainContext {
                        dispatchStates(showServerErrorState)
                    }
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initUCOLoyalty(deliveryId: String) {
        this.deliveryId = deliveryId

        launch {
            // The safe cast yields null instead of throwing when the step is absent or of another
            // type.
            loyaltyStep = universalCheckoutManager.getCheckoutStepByNameForDeliveryId(
                    deliveryId = deliveryId,
                    checkoutStepName = CheckoutSteps.CheckoutStepName.LOYALTY
            ) as? CheckoutSteps.Loyalty
            // initialState is dispatched only after loading, so its UI state already carries the
            // loaded number and format.
            mainContext {
                dispatchStates(initialState)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCallCareTapped() {
        // Calling care leaves the checkout step untouched; it only logs and emits the CALL_CARE
        // navigation action.
        ucoAnalyticsHelper.logLoyaltyCallCare(deliveryId)
        dispatchStates(showCallCareState)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCodeScanned() {
        ucoAnalyticsHelper.logLoyaltyCodeScanned(deliveryId)
        completeCheckoutStep()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onNumberEntered() {
        ucoAnalyticsHelper.logLoyaltyNumberEntered(deliveryId)
        completeCheckoutStep()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTryAgainTapped() {
        ucoAnalyticsHelper.logLoyaltyTryAgain(deliveryId)
        // A retry repeats the same completion request that the original scan or number entry made.
        completeCheckoutStep()
    }

    /**
     * Each getter builds a new state on every read, so the UI fields reflect loyaltyStep at
     * dispatch time, and navigation actions are wrapped as one-time payloads.
     */
    val closeCheckoutSessionState : UCOLoyaltyState
    get() = UCOLoyaltyState(
            uiState = getUiState(),
            navAction = MviMessage.packageOneTimePayload(CLOSE_CHECKOUT_SESSION)
    )

    val initialState : UCOLoyaltyState
    get() = UCOLoyaltyState(uiState = getUiState())

    val requestInProgressState : UCOLoyaltyState
    get() = UCOLoyaltyState(uiState = getUiState(isLoading = true))

    val showCallCareState : UCOLoyaltyState
    get() = UCOLoyaltyState(
            uiState = getUiState(),
            navAction = MviMessage.packageOneTimePayload(CALL_CARE)
    )

    val showNetworkErrorState : UCOLoyaltyState
    get() = UCOLoyaltyState(
            uiState = getUiState(),
            navAction = MviMessage.packageOneTimePayload(SHOW_NETWORK_ERROR)
    )

    val showNextCheckoutStepState : UCOLoyaltyState
    get() = UCOLoyaltyState(
            uiState = getUiState(),
            navAction = MviMessage.packageOneTimePayload(SHOW_NEXT_CHECKOUT_STEP)
    )

    val showServerErrorState : UCOLoyaltyState
    get() = UCOLoyaltyState(
            uiState = getUiState(),
            navAction = MviMessage.packageOneTimePayload(SHOW_SERVER_ERROR)
    )

    /**
     * Falls back to IMAGE_URL and an empty number when no loyalty step is loaded; for example,
     * getUiState(isLoading = true) before loading finishes gives loading true, IMAGE_URL format
     * and an empty number.
     */
    fun getUiState(isLoading : Boolean = false) = UCOLoyaltyUiState(
            isLoading = isLoading,
            loyaltyNumberFormat = loyaltyStep?.loyaltyNumberFormat ?: CheckoutSteps.LoyaltyNumberFormat.IMAGE_URL,
            loyaltyNumber = loyaltyStep?.loyaltyNumber.orEmpty()
    )
}
