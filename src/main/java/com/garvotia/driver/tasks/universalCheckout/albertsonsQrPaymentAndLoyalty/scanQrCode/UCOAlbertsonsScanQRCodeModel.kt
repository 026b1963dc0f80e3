/*
 * Runs the QR payment screen for one delivery. On init it stores the delivery id, looks up the
 * checkout step in the background, and then dispatches the base screen state with the step's QR
 * image URL. publish routes each intent to a handler. Three of the tap handlers log an analytics
 * event with the stored delivery id before dispatching a state from one of the get...State
 * builders. Every builder reads the shared qrCodeExpanded flag and step, so a state built before
 * the lookup finishes carries a null image URL.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode

import com.garvotia.driver.R
import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.UCOAlbertsonsQrCheckoutIssue
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class UCOAlbertsonsScanQRCodeModel(
    @ExcludeFromJacocoGeneratedReport private val ucoAnalyticsHelper: UCOAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport private val universalCheckoutManager: UniversalCheckoutManager,
) : BaseModel<UCOAlbertsonsScanQRCodeIntents, UCOAlbertsonsScanQRCodeStates.UCOAlbertsonsScanQRCodeState>() {

    /**
     * Stays null until InitIntent arrives, and the tap handlers pass it to analytics as is, so a
     * tap before init logs a null id.
     */
    private var deliveryId: String? = null
    /**
     * Starts collapsed and flips on each QR tap. Every builder copies it into the UI state, so no
     * dispatch resets it.
     */
    var qrCodeExpanded = false
    /**
     * Set by init's lookup. It stays null if no step is found or the step is of another type,
     * because the as? cast yields null instead of throwing.
     */
    var qrPaymentAndLoyaltyStep: CheckoutSteps.AlbertsonsQrPaymentAndLoyalty? = null

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: UCOAlbertsonsScanQRCodeIntents) {
        when (intent) {
            is UCOAlbertsonsScanQRCodeIntents.InitIntent -> initSelfCheckoutScanQRCode(intent.deliveryId)
            is UCOAlbertsonsScanQRCodeIntents.OnQRCodeTappedIntent -> onQrCodeTapped()
            is UCOAlbertsonsScanQRCodeIntents.OnActionButtonTappedIntent -> onScanComplete()
            is UCOAlbertsonsScanQRCodeIntents.OnTheresAProblemIntent -> onTheresAProblem()
            is UCOAlbertsonsScanQRCodeIntents.OnPaymentFailedDialogOkayTappedIntent -> onPaymentFailedDialogOkayTapped()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initSelfCheckoutScanQRCode(deliveryId: String) {
        this.deliveryId = deliveryId
        // The step lookup runs inside launch, and the state is dispatched in the mainContext block
        // only after the lookup has returned.
        launch {
            qrPaymentAndLoyaltyStep = (universalCheckoutManager.getCheckoutStepByNameForDeliveryId(
                deliveryId,
                CheckoutSteps.CheckoutStepName.ALBERTSONS_QR_PAYMENT_AND_LOYALTY
            ) as? CheckoutSteps.AlbertsonsQrPaymentAndLoyalty)

            mainContext {
                dispatchStates(getScanQRCodeState())
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onPaymentFailedDialogOkayTapped() {
        // Only the loading flag changes here. The expanded flag and the image URL keep their
        // current values.
        dispatchStates(getLoadingState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onQrCodeTapped() {
        // The flag flips before the state is built, so the dispatched state shows the new value.
        // For example, two taps bring it back to false.
        qrCodeExpanded = !qrCodeExpanded
        ucoAnalyticsHelper.logUCOAlbertsonsQRPaymentQrCodeTap(deliveryId)
        dispatchStates(getScanQRCodeState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onScanComplete() {
        ucoAnalyticsHelper.logUCOAlbertsonsQRPaymentScanCompleteTap(deliveryId)
        dispatchStates(getShowScanAllRemainingItemsState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTheresAProblem() {
        ucoAnalyticsHelper.logUCOAlbertsonsQRPaymentTheresAProblemTap(deliveryId)
        dispatchStates(getShowTheresAProblemState())
    }

    /**
     * The leading positional true is the only difference from getScanQRCodeState. The other two
     * arguments fill the same fields that the other builders name.
     */
    fun getLoadingState(): UCOAlbertsonsScanQRCodeStates.UCOAlbertsonsScanQRCodeState {
        return UCOAlbertsonsScanQRCodeStates.UCOAlbertsonsScanQRCodeState(
            UCOAlbertsonsScanQRCodeStates.UCOAlbertsonsScanQRCodeUIState(
                true,
                qrCodeExpanded,
                qrPaymentAndLoyaltyStep?.qrImageUrl,
            )
        )
    }

    fun getScanQRCodeState() =
        UCOAlbertsonsScanQRCodeStates.UCOAlbertsonsScanQRCodeState(
            UCOAlbertsonsScanQRCodeStates.UCOAlbertsonsScanQRCodeUIState(
                qrCodeExpanded = qrCodeExpanded,
                qrCodePhotoUrl = qrPaymentAndLoyaltyStep?.qrImageUrl,
            )
        )

    /**
     * Builds the same UI state as getScanQRCodeState and adds a navigation payload wrapped by
     * packageOneTimePayload.
     */
    fun getShowScanAllRemainingItemsState() =
        UCOAlbertsonsScanQRCodeStates.UCOAlbertsonsScanQRCodeState(
            UCOAlbertsonsScanQRCodeStates.UCOAlbertsonsScanQRCodeUIState(
                qrCodeExpanded = qrCodeExpanded,
                qrCodePhotoUrl = qrPaymentAndLoyaltyStep?.qrImageUrl,
            ),
            MviMessage.CREATOR.packageOneTimePayload(
                UCOAlbertsonsScanQRCodeStates.NavData(
                    navAction = UCOAlbertsonsScanQRCodeStates.NavAction.SHOW_SCAN_ALL_REMAINING_ITEMS
                )
            )
        )

    fun getShowTheresAProblemState(): UCOAlbertsonsScanQRCodeStates.UCOAlbertsonsScanQRCodeState {
        val dialogTitle = context.getString(R.string.alcohol_delivery_theres_a_problem_dialog_title)
        // linkedMapOf keeps insertion order, so the issues appear in the order they are put here.
        // The keys are localized labels, so two strings that resolve to the same text would
        // collapse into one entry.
        val issueMap = linkedMapOf<String, UCOAlbertsonsQrCheckoutIssue>().apply {
            put(context.getString(R.string.snp_self_checkout_qr_problem_not_working), UCOAlbertsonsQrCheckoutIssue.QR_CODE_NOT_WORKING)
            put(context.getString(R.string.snp_self_checkout_qr_problem_scanned_too_late), UCOAlbertsonsQrCheckoutIssue.SCANNED_QR_CODE_TOO_LATE)
            put(context.getString(R.string.snp_self_checkout_qr_problem_screen_cracked), UCOAlbertsonsQrCheckoutIssue.SCREEN_CRACKED)
            put(context.getString(R.string.snp_self_checkout_qr_problem_not_sure_how_to_use), UCOAlbertsonsQrCheckoutIssue.NOT_SURE_HOW_TO_USE)
        }

        return UCOAlbertsonsScanQRCodeStates.UCOAlbertsonsScanQRCodeState(
            UCOAlbertsonsScanQRCodeStates.UCOAlbertsonsScanQRCodeUIState(
                qrCodeExpanded = qrCodeExpanded,
                qrCodePhotoUrl = qrPaymentAndLoyaltyStep?.qrImageUrl,
            ),
            MviMessage.CREATOR.packageOneTimePayload(
                UCOAlbertsonsScanQRCodeStates.NavData(
                    navAction = UCOAlbertsonsScanQRCodeStates.NavAction.SHOW_THERES_A_PROBLEM,
                    tapDialogTitle = dialogTitle,
                    tapIssues = issueMap
                )
            )
        )
    }
}
