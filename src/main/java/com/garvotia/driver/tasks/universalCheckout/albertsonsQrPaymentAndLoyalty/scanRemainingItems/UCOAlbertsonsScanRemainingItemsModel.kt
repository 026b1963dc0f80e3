/*
 * Turns user intents on the scan-remaining-items screen of the QR payment and loyalty checkout
 * step into dispatched states. publish routes each intent to a handler. InitIntent must come
 * first, because it stores the delivery id that the analytics calls and the checkout update read.
 * Most handlers dispatch one state built by the get...State factories, which pair a UI state with
 * optional navigation data. Confirming the receipt or retrying asks universalCheckoutManager to
 * mark the step COMPLETED, then dispatches a next-step, close-session, network-error or
 * server-error state depending on the outcome.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems

import com.garvotia.driver.R
import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.UCOAlbertsonsQrCheckoutIssue
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import java.io.IOException

class UCOAlbertsonsScanRemainingItemsModel(
    @ExcludeFromJacocoGeneratedReport private val ucoAnalyticsHelper: UCOAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport private val universalCheckoutManager: UniversalCheckoutManager
) : BaseModel<UCOAlbertsonsScanRemainingItemsIntents, UCOAlbertsonsScanRemainingItemsStates.UCOAlbertsonsScanRemainingItemsState>() {

    /**
     * Stays null until InitIntent arrives; while it is null, completeCheckoutStep does nothing and
     * the analytics calls receive null.
     */
    private var deliveryId: String? = null

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: UCOAlbertsonsScanRemainingItemsIntents) {
        // Each handler below runs synchronously; only completeCheckoutStep starts asynchronous
        // work.
        when (intent) {
            is UCOAlbertsonsScanRemainingItemsIntents.InitIntent -> initScanRemainingItems(intent.deliveryId)
            is UCOAlbertsonsScanRemainingItemsIntents.OnGotReceiptTappedIntent -> onGotReceipt()
            is UCOAlbertsonsScanRemainingItemsIntents.OnDialogYesGotReceipt -> onDialogYesGotReceipt()
            is UCOAlbertsonsScanRemainingItemsIntents.OnPaymentFailedDialogOkayTappedIntent -> onPaymentFailedDialogOkayTapped()
            is UCOAlbertsonsScanRemainingItemsIntents.OnCallCareTappedIntent -> onCallCareTapped()
            is UCOAlbertsonsScanRemainingItemsIntents.OnTryAgainTappedIntent -> onTryAgainTapped()
            is UCOAlbertsonsScanRemainingItemsIntents.OnTheresAProblemIntent -> onTheresAProblemTapped()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initScanRemainingItems(deliveryId: String) {
        // Replaces any earlier id, so a second InitIntent retargets later updates and analytics
        // events.
        this.deliveryId = deliveryId
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onGotReceipt() {
        ucoAnalyticsHelper.logUCOAlbertsonsQRPaymentGotReceiptTap(deliveryId)
        // Only asks for the confirmation dialog; the step is completed once the user answers yes
        // through OnDialogYesGotReceipt.
        dispatchStates(getShowReceiptConfirmationDialogState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onDialogYesGotReceipt() {
        // Dispatched here so the progress state appears even when deliveryId is null and
        // completeCheckoutStep returns without doing anything.
        dispatchStates(getRequestInProgressState())
        completeCheckoutStep()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCallCareTapped() {
        dispatchStates(getCallCareState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onPaymentFailedDialogOkayTapped() {
        // Dispatches the in-progress state only; this handler starts no request.
        dispatchStates(getRequestInProgressState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTryAgainTapped() {
        // Sends the same completion request as the yes-answer path, but logs no analytics event.
        completeCheckoutStep()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTheresAProblemTapped() {
        ucoAnalyticsHelper.logUCOAlbertsonsQRPaymentTheresAProblemTap(deliveryId)
        dispatchStates(getShowTheresAProblemState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun completeCheckoutStep() {
        // With no delivery id, no state is dispatched and no request is made.
        deliveryId?.let {
            dispatchStates(getRequestInProgressState())
            // The manager call runs inside launch, and each resulting state is dispatched inside
            // mainContext rather than directly from the launched block.
            launch {
                try {
                    val updateStepResult = universalCheckoutManager.updateCheckoutStep(
                        it,
                        CheckoutSteps.CheckoutStepName.ALBERTSONS_QR_PAYMENT_AND_LOYALTY,
                        CheckoutSteps.CheckoutStepStatus.COMPLETED
                    )

                    // A result other than these two dispatches nothing, so the screen keeps the
                    // in-progress state.
                    when (updateStepResult) {
                        UniversalCheckoutManager.Companion.UpdateCheckoutStepResult.STEP_UPDATED -> {
                            mainContext {
                                dispatchStates(getShowNextCheckoutStepState())
                            }
                        }
                        UniversalCheckoutManager.Companion.UpdateCheckoutStepResult.SESSION_FINISHED -> {
                            mainContext {
                                dispatchStates(getCloseCheckoutSessionState())
                            }
                        }
                    }
                } catch (ioExc: IOException) {
                    // IOException is caught before the general Exception clause. Because
                    // IOException is itself an Exception, swapping the two clauses would send
                    // network failures to the server-error state.
                    mainContext {
                        dispatchStates(getShowNetworkErrorState())
                    }
                } catch (exc: Exception) {
                    exc.toString()
                    // Any other Exception thrown by the manager ends here in SHOW_SERVER_ERROR
                    // instead of leaving the launched block.
                    mainContext {
                        dispatchStates(getShowServerErrorState())
                    }
                }
            }
        }
    }

    /**
     * Only navData is passed, so the UI state comes from the state class's own default, and the
     * dialog request travels as a NavData action wrapped by packageOneTimePayload.
     */
    fun getShowReceiptConfirmationDialogState() =
        UCOAlbertsonsScanRemainingItemsStates.UCOAlbertsonsScanRemainingItemsState(
            navData = MviMessage.packageOneTimePayload(UCOAlbertsonsScanRemainingItemsStates.NavData(UCOAlbertsonsScanRemainingItemsStates.NavAction.SHOW_RECEIPT_CONFIRMATION_DIALOG))
        )

    /**
     * The call-care, next-step, close-session and both error factories share one shape: a UI state
     * built with default arguments plus a single NavAction.
     */
    fun getCallCareState() =
        UCOAlbertsonsScanRemainingItemsStates.UCOAlbertsonsScanRemainingItemsState(
            UCOAlbertsonsScanRemainingItemsStates.UCOAlbertsonsScanRemainingItemsUiState(),
            MviMessage.packageOneTimePayload(UCOAlbertsonsScanRemainingItemsStates.NavData(UCOAlbertsonsScanRemainingItemsStates.NavAction.CALL_CARE))
        )

    /**
     * Carries no navData, so only the UI state changes, built here with true as its argument.
     */
    fun getRequestInProgressState() =
        UCOAlbertsonsScanRemainingItemsStates.UCOAlbertsonsScanRemainingItemsState(
            UCOAlbertsonsScanRemainingItemsStates.UCOAlbertsonsScanRemainingItemsUiState(true)
        )

    fun getShowNextCheckoutStepState() =
        UCOAlbertsonsScanRemainingItemsStates.UCOAlbertsonsScanRemainingItemsState(
            UCOAlbertsonsScanRemainingItemsStates.UCOAlbertsonsScanRemainingItemsUiState(),
            MviMessage.packageOneTimePayload(UCOAlbertsonsScanRemainingItemsStates.NavData(UCOAlbertsonsScanRemainingItemsStates.NavAction.SHOW_NEXT_CHECKOUT_STEP))
        )

    fun getCloseCheckoutSessionState() =
        UCOAlbertsonsScanRemainingItemsStates.UCOAlbertsonsScanRemainingItemsState(
            UCOAlbertsonsScanRemainingItemsStates.UCOAlbertsonsScanRemainingItemsUiState(),
            MviMessage.packageOneTimePayload(UCOAlbertsonsScanRemainingItemsStates.NavData(UCOAlbertsonsScanRemainingItemsStates.NavAction.CLOSE_CHECKOUT_SESSION))
        )

    fun getShowServerErrorState() =
        UCOAlbertsonsScanRemainingItemsStates.UCOAlbertsonsScanRemainingItemsState(
            UCOAlbertsonsScanRemainingItemsStates.UCOAlbertsonsScanRemainingItemsUiState(),
            MviMessage.packageOneTimePayload(UCOAlbertsonsScanRemainingItemsStates.NavData(UCOAlbertsonsScanRemainingItemsStates.NavAction.SHOW_SERVER_ERROR))
        )

    fun getShowNetworkErrorState() =
        UCOAlbertsonsScanRemainingItemsStates.UCOAlbertsonsScanRemainingItemsState(
            UCOAlbertsonsScanRemainingItemsStates.UCOAlbertsonsScanRemainingItemsUiState(),
            MviMessage.packageOneTimePayload(UCOAlbertsonsScanRemainingItemsStates.NavData(UCOAlbertsonsScanRemainingItemsStates.NavAction.SHOW_NETWORK_ERROR))
        )

    /**
     * Reads localized strings through context, so it must be called while context is available.
     * The title and option map travel inside NavData to the dialog.
     */
    fun getShowTheresAProblemState(): UCOAlbertsonsScanRemainingItemsStates.UCOAlbertsonsScanRemainingItemsState {
        val title = context.getString(R.string.alcohol_delivery_theres_a_problem_dialog_title)
        // Keys are the displayed labels and values are the issues they stand for. mapOf iterates
        // in this insertion order, and if two labels resolved to the same text, the later entry
        // would replace the earlier one.
        val options = mapOf<String, UCOAlbertsonsQrCheckoutIssue>(
            Pair(
                context.getString(R.string.snp_self_checkout_qr_problem_not_working),
                UCOAlbertsonsQrCheckoutIssue.QR_CODE_NOT_WORKING
            ),
            Pair(
                context.getString(R.string.snp_self_checkout_qr_problem_scanned_too_late),
                UCOAlbertsonsQrCheckoutIssue.SCANNED_QR_CODE_TOO_LATE
            ),
            Pair(
                context.getString(R.string.snp_self_checkout_qr_problem_screen_cracked),
                UCOAlbertsonsQrCheckoutIssue.SCREEN_CRACKED
            ),
            Pair(
                context.getString(R.string.snp_self_checkout_qr_problem_not_sure_how_to_use),
                UCOAlbertsonsQrCheckoutIssue.NOT_SURE_HOW_TO_USE
            )
        )
        // Like the receipt dialog state, this passes navData only, adding the title and issue map
        // as named arguments.
        return UCOAlbertsonsScanRemainingItemsStates.UCOAlbertsonsScanRemainingItemsState(
            navData = MviMessage.packageOneTimePayload(
                UCOAlbertsonsScanRemainingItemsStates.NavData(
                    UCOAlbertsonsScanRemainingItemsStates.NavAction.SHOW_THERES_A_PROBLEM,
                    tapDialogTitle = title,
                    tapIssues = options
                )
            )
        )
    }
}
