/*
 * Runs a checkout screen that teaches the driver to use a hand scanner. publish routes each intent
 * from the view to a handler, and each handler either emits a navigation state at once or marks
 * the Albertsons education checkout step completed through the checkout manager. The delivery id
 * must arrive through the init intent first, because completing the step does nothing while the id
 * is null. A completion request dispatches an in-progress UI state, runs inside launch, and
 * switches to mainContext to dispatch the resulting navigation or error state.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner

import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner.UCOAlbertsonsEducationUseHandScannerIntents.InitIntent
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner.UCOAlbertsonsEducationUseHandScannerIntents.OnCallCareTappedIntent
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner.UCOAlbertsonsEducationUseHandScannerIntents.OnGetQRCodeIntent
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner.UCOAlbertsonsEducationUseHandScannerIntents.OnTryAgainTappedIntent
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner.UCOAlbertsonsEducationUseHandScannerStates.NavAction
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner.UCOAlbertsonsEducationUseHandScannerStates.UCOAlbertsonsEducationUseHandScannerUiState
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner.UCOAlbertsonsEducationUseHandScannerStates.UseHandScannerState
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import java.io.IOException

class UCOAlbertsonsEducationUseHandScannerModel(
    @ExcludeFromJacocoGeneratedReport private val ucoAnalyticsHelper: UCOAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport private val universalCheckoutManager: UniversalCheckoutManager
) : BaseModel<UCOAlbertsonsEducationUseHandScannerIntents,
        UseHandScannerState>() {

    /**
     * Set only by initUseHandScanner. Until then it is null, so a QR code tap or a retry sends no
     * request and dispatches no state, although the tap is still logged.
     */
    private var deliveryId: String? = null

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: UCOAlbertsonsEducationUseHandScannerIntents) {
        // Only the QR code and try-again intents reach the network, both through
        // completeCheckoutStep. Init just stores the id, and call care only navigates.
        when(intent) {
            is InitIntent -> initUseHandScanner(intent.deliveryId)
            is OnGetQRCodeIntent -> onGetQRCode()
            is OnCallCareTappedIntent -> onCallCareTapped()
            is OnTryAgainTappedIntent -> onTryAgainTapped()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun completeCheckoutStep() {
        deliveryId?.let { deliveryId ->
            dispatchStates(getRequestInProgressState())
            launch {
                try {
                    // The manager's result picks the next screen. STEP_UPDATED moves on to the
                    // next checkout step, and SESSION_FINISHED closes the whole checkout session.
                    when (universalCheckoutManager.updateCheckoutStep(
                        deliveryId,
                        CheckoutSteps.CheckoutStepName.ALBERTSONS_EDUCATION,
                        CheckoutSteps.CheckoutStepStatus.COMPLETED
                    )) {
                        UniversalCheckoutManager.Companion.UpdateCheckoutStepResult.STEP_UPDATED ->
                            mainContext { dispatchStates(getShowNextCheckoutStepState()) }
                        UniversalCheckoutManager.Companion.UpdateCheckoutStepResult.SESSION_FINISHED ->
                            mainContext { dispatchStates(getCloseCheckoutSessionState()) }
                    }
                } catch (e: IOException) {
                    // I/O failures are reported as network errors, anything else as a server error
                    mainContext { dispatchStates(getShowNetworkErrorState()) }
                } catch (e: Exception) {
                    e.toString()
                    mainContext { dispatchStates(getShowServerErrorState()) }
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initUseHandScanner(deliveryId: String) {
        // Overwrites any earlier id, so a second init sends later completion requests for the new
        // delivery.
        this.deliveryId = deliveryId
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCallCareTapped() {
        dispatchStates(getShowCallCareState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onGetQRCode() {
        // Logged on every tap, before the request and whether or not it is sent, so the log entry
        // can carry a null id.
        ucoAnalyticsHelper.logAlbertsonsEducationUseHandScannerTap(deliveryId)
        completeCheckoutStep()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTryAgainTapped() { completeCheckoutStep() }

    /**
     * Every builder except the in-progress one pairs a default UI state with one navigation action
     * wrapped by packageOneTimePayload.
     */
    fun getCloseCheckoutSessionState() =
        UseHandScannerState(
            uiState = UCOAlbertsonsEducationUseHandScannerUiState(),
            navAction = MviMessage.packageOneTimePayload(NavAction.CLOSE_CHECKOUT_SESSION)
        )

    /**
     * The only builder with no navAction, so it changes what the screen shows without navigating
     * anywhere.
     */
    fun getRequestInProgressState() =
        UseHandScannerState(uiState = UCOAlbertsonsEducationUseHandScannerUiState(true))

    fun getShowCallCareState() =
        UseHandScannerState(
            uiState = UCOAlbertsonsEducationUseHandScannerUiState(),
            navAction = MviMessage.packageOneTimePayload(NavAction.CALL_CARE)
        )

    fun getShowNetworkErrorState() =
        UseHandScannerState(
            uiState = UCOAlbertsonsEducationUseHandScannerUiState(),
            navAction = MviMessage.packageOneTimePayload(NavAction.SHOW_NETWORK_ERROR)
        )

    fun getShowNextCheckoutStepState() =
        UseHandScannerState(
            uiState = UCOAlbertsonsEducationUseHandScannerUiState(),
            navAction = MviMessage.packageOneTimePayload(NavAction.SHOW_NEXT_CHECKOUT_STEP)
        )

    fun getShowServerErrorState() =
        UseHandScannerState(
            uiState = UCOAlbertsonsEducationUseHandScannerUiState(),
            navAction = MviMessage.packageOneTimePayload(NavAction.SHOW_SERVER_ERROR)
        )
}
