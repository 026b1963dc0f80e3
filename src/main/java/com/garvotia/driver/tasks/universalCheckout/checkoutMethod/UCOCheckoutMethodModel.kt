/*
 * Drives the checkout-method screen. It stores a delivery id from the init intent, records which
 * method is tapped, and reports the checkout-method step as completed through
 * UniversalCheckoutManager, with that method in the metadata. publish routes each intent to a
 * handler, and the self, cashier and retry handlers all lead into completeCheckoutStep. That
 * method dispatches a busy state, runs the update inside launch, and then dispatches a navigation
 * state chosen by the result or by the exception type. InitIntent must come first, because without
 * a delivery id the step update is skipped entirely.
 */
package com.garvotia.driver.tasks.universalCheckout.checkoutMethod

import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.checkoutMethod.UCOCheckoutMethodStates.NavAction.CALL_CARE
import com.garvotia.driver.tasks.universalCheckout.checkoutMethod.UCOCheckoutMethodStates.NavAction.CLOSE_CHECKOUT_SESSION
import com.garvotia.driver.tasks.universalCheckout.checkoutMethod.UCOCheckoutMethodStates.NavAction.SHOW_NETWORK_ERROR
import com.garvotia.driver.tasks.universalCheckout.checkoutMethod.UCOCheckoutMethodStates.NavAction.SHOW_NEXT_CHECKOUT_STEP
import com.garvotia.driver.tasks.universalCheckout.checkoutMethod.UCOCheckoutMethodStates.NavAction.SHOW_SERVER_ERROR
import com.garvotia.driver.tasks.universalCheckout.checkoutMethod.UCOCheckoutMethodStates.UCOCheckoutMethodState
import com.garvotia.driver.tasks.universalCheckout.checkoutMethod.UCOCheckoutMethodStates.UCOCheckoutMethodUiState
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import java.io.IOException

class UCOCheckoutMethodModel(
    @ExcludeFromJacocoGeneratedReport private val ucoAnalyticsHelper: UCOAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport private val universalCheckoutManager: UniversalCheckoutManager
) : BaseModel<UCOCheckoutMethodIntents, UCOCheckoutMethodState>() {

    /**
     * Null until InitIntent arrives; while it is null, analytics calls still receive null and
     * completeCheckoutStep does nothing.
     */
    private var deliveryId: String? = null
    /**
     * Defaults to CASHIER, so a retry before any tap sends CASHIER, and a retry after a tap
     * resends whichever method was last set.
     */
    private var chosenCheckoutMethod: CheckoutSteps.CheckoutMethods = CheckoutSteps.CheckoutMethods.CASHIER

    companion object {
        /**
         * Metadata key paired with the method's enum name, for example selected_checkout_method to
         * SELF_CHECKOUT after a self-checkout tap.
         */
        const val KEY_SELECTED_CHECKOUT_METHOD = "selected_checkout_method"
    }

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: UCOCheckoutMethodIntents) {
        when (intent) {
            is UCOCheckoutMethodIntents.InitIntent -> initUCOCheckoutMethod(deliveryId = intent.deliveryId)
            is UCOCheckoutMethodIntents.SelfCheckoutIntent -> onSelfCheckoutTapped()
            is UCOCheckoutMethodIntents.CashierCheckoutIntent -> onCashierCheckoutTapped()
            is UCOCheckoutMethodIntents.OnCallCareTappedIntent -> onCallCareTapped()
            is UCOCheckoutMethodIntents.OnTryAgainTappedIntent -> onTryAgainTapped()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initUCOCheckoutMethod(deliveryId: String) {
        this.deliveryId = deliveryId
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onSelfCheckoutTapped() {
        ucoAnalyticsHelper.logCheckoutMethodSelfCheckout(deliveryId = deliveryId)
        chosenCheckoutMethod = CheckoutSteps.CheckoutMethods.SELF_CHECKOUT
        // The method is set before this call so that the metadata built in completeCheckoutStep
        // carries SELF_CHECKOUT.
        completeCheckoutStep()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCashierCheckoutTapped() {
        ucoAnalyticsHelper.logCheckoutMethodCashierCheckout(deliveryId = deliveryId)
        chosenCheckoutMethod = CheckoutSteps.CheckoutMethods.CASHIER
        completeCheckoutStep()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCallCareTapped() {
        ucoAnalyticsHelper.logCheckoutMethodCallCare(deliveryId = deliveryId)
        // Makes no network call, so the CALL_CARE navigation is dispatched at once, with no busy
        // state first.
        dispatchStates(showCallCareState)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTryAgainTapped() {
        ucoAnalyticsHelper.logCheckoutMethodTryAgain(deliveryId = deliveryId)
        // Leaves chosenCheckoutMethod untouched, so the retry repeats the previous choice, or
        // CASHIER if none was made.
        completeCheckoutStep()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun completeCheckoutStep() {
        // The non-null id is captured here and the launched block keeps using this value; with no
        // id there is no busy state, no request and no navigation.
        deliveryId?.let { deliveryId ->
            dispatchStates(requestInProgressState)
            // chosenCheckoutMethod, unlike deliveryId, is read inside this block when the metadata
            // map is built, not captured beforehand.
            launch {
                // IOException is caught before the general Exception, so I/O failures take the
                // network-error path and everything else takes the server-error path; swapping the
                // two catch clauses would send I/O failures to the server error too.
                try {
                    val updateCheckoutStepResult = universalCheckoutManager
                        .updateCheckoutStep(
                            deliveryId = deliveryId,
                            checkoutStepName = CheckoutSteps.CheckoutStepName.CHECKOUT_METHOD,
                            checkoutStepStatus = CheckoutSteps.CheckoutStepStatus.COMPLETED,
                            metadata = mapOf(KEY_SELECTED_CHECKOUT_METHOD to chosenCheckoutMethod.name)
                        )

                    // Each result value leads to one navigation state, and each dispatch is
                    // wrapped in mainContext, like the error branches below.
                    when (updateCheckoutStepResult) {
                        UniversalCheckoutManager.Companion.UpdateCheckoutStepResult.STEP_UPDATED -> {
                            mainContext {
                                dispatchStates(showNextCheckoutStepState)
                            }
                        }

                        UniversalCheckoutManager.Companion.UpdateCheckoutStepResult.SESSION_FINISHED -> {
                            mainContext {
                                dispatchStates(closeCheckoutSessionState)
                            }
                        }
                    }

                } catch (e: IOException) {
                    // We should show network error and log it.
                    ucoAnalyticsHelper.logCheckoutMethodNetworkTimeout(deliveryId = deliveryId)
                    mainContext {
                        dispatchStates(showNetworkErrorState)
                    }
                } catch (e: Exception) {
                    // We should show server error and log it.
                    ucoAnalyticsHelper.logCheckoutMethodServerError(deliveryId = deliveryId)
                    e.toString()
                    mainContext {
                        dispatchStates(showServerErrorState)
                    }
                }
            }
        }
    }

    /**
     * The getter builds a new state on every read, so each dispatch packages its own one-time
     * navigation payload alongside a default UCOCheckoutMethodUiState.
     */
    @ExcludeFromJacocoGeneratedReport
    val showNextCheckoutStepState: UCOCheckoutMethodState
        get() = {
            UCOCheckoutMethodState(
                UCOCheckoutMethodUiState(),
                navAction = MviMessage.packageOneTimePayload(
                    SHOW_NEXT_CHECKOUT_STEP
                )
            )
        }.invoke()

    @ExcludeFromJacocoGeneratedReport
    val showNetworkErrorState: UCOCheckoutMethodState
        get() = {
            UCOCheckoutMethodState(
                UCOCheckoutMethodUiState(),
                navAction = MviMessage.packageOneTimePayload(
                    SHOW_NETWORK_ERROR
                )
            )
        }.invoke()

    @ExcludeFromJacocoGeneratedReport
    val showServerErrorState: UCOCheckoutMethodState
        get() = {
            UCOCheckoutMethodState(
                UCOCheckoutMethodUiState(),
                navAction = MviMessage.packageOneTimePayload(
                    SHOW_SERVER_ERROR
                )
            )
        }.invoke()

    @ExcludeFromJacocoGeneratedReport
    val showCallCareState: UCOCheckoutMethodState
        get() = {
            UCOCheckoutMethodState(
                UCOCheckoutMethodUiState(),
                navAction = MviMessage.packageOneTimePayload(
                    CALL_CARE
                )
            )
        }.invoke()

    /**
     * The only state that passes true to UCOCheckoutMethodUiState and has no navAction; it is
     * dispatched just before each step request.
     */
    @ExcludeFromJacocoGeneratedReport
    val requestInProgressState: UCOCheckoutMethodState
        get() = {
            UCOCheckoutMethodState(
                UCOCheckoutMethodUiState(true)
            )
        }.invoke()

    /**
     * Dispatched when the manager returns SESSION_FINISHED rather than STEP_UPDATED, closing the
     * session instead of advancing to the next step.
     */
    @ExcludeFromJacocoGeneratedReport
    val closeCheckoutSessionState: UCOCheckoutMethodState
        get() = {
            UCOCheckoutMethodState(
                UCOCheckoutMethodUiState(),
                navAction = MviMessage.packageOneTimePayload(
                    CLOSE_CHECKOUT_SESSION
                )
            )
        }.invoke()
}
