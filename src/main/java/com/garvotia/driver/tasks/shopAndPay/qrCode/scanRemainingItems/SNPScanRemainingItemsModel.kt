/*
 * Runs the screen where a driver finishes scanning remaining items and confirms a QR-code payment.
 * publish routes each intent to a handler, and the handlers answer by dispatching states built by
 * the getters at the bottom of the class. InitIntent must arrive first, because it stores the
 * delivery and merchant ids that the finish and payment handlers read later. On "got it", the
 * model shows progress and posts a payment status update in a coroutine. It then dispatches either
 * the upload-receipt state or a network or server error state.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems

import android.content.Context
import com.garvotia.api.paymentMethod.models.PaymentStatusBody
import com.garvotia.data.dao.IShopAndPayRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.SNPQrCheckoutIssue
import com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems.SNPScanRemainingItemsStates.SNPScanRemainingItemsState
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.paymentMethod.PaymentMethodService
import java.io.IOException

class SNPScanRemainingItemsModel(
    @ExcludeFromJacocoGeneratedReport private val appContext: Context,
    @ExcludeFromJacocoGeneratedReport private val snpAnalyticsHelper: SNPAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport val paymentMethodService: PaymentMethodService,
    @ExcludeFromJacocoGeneratedReport private val snpRepo: IShopAndPayRepository
) : BaseModel<SNPScanRemainingItemsIntents, SNPScanRemainingItemsState>() {

    /**
     * Both ids stay null until InitIntent sets them; a later InitIntent overwrites them.
     */
    private var deliveryId: String? = null
    private var orderMerchantId: String? = null

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPScanRemainingItemsIntents) {
        when (intent) {
            is SNPScanRemainingItemsIntents.InitIntent ->
                initScanRemainingItems(intent.deliveryId, intent.orderMerchantId)
            is SNPScanRemainingItemsIntents.OnFinishedScanningTappedIntent -> onFinishedScanningTapped()
            is SNPScanRemainingItemsIntents.OnGotItTappedIntent -> onGotItTapped()
            is SNPScanRemainingItemsIntents.OnTheresAProblemIntent -> onTheresAProblemTapped()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initScanRemainingItems(deliveryId: String?, orderMerchantId: String?) {
        this.deliveryId = deliveryId
        this.orderMerchantId = orderMerchantId
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onFinishedScanningTapped() {
        // The event is logged with whatever ids are stored, which may be null if no InitIntent
        // arrived.
        snpAnalyticsHelper.logShopAndPayQRCodeFinishedScanning(deliveryId, orderMerchantId)

        dispatchStates(showFinalizePaymentDialogState)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onGotItTapped() {
        // Progress is dispatched before the null check, so if either id is missing no request is
        // made and no later state replaces the progress state.
        dispatchStates(requestInProgressState)

        // Copying into locals lets the null check smart-cast the values for use inside the
        // coroutine, which reads these copies rather than the fields.
        val orderId = deliveryId
        val orderMerchantId = orderMerchantId

        if (orderId != null && orderMerchantId != null) {
            this.launch {
                // An IOException is reported as a network error, anything else as a server error
                try {
                    // The body marks this delivery as paid by the driver, with a fixed payment
                    // method string.
                    val paymentStatusParams = PaymentStatusBody(
                        deliveryId = orderId,
                        paymentMethod = "ALBERTSONS_QR_CODE",
                        paymentStatus = "DRIVER_MARKED_PAID"
                    )

                    paymentMethodService.postPaymentStatusUpdate(paymentStatusParams)

                    // The upload-receipt state is dispatched only when the post returns without
                    // throwing.
                    mainContext { dispatchStates(showUploadReceiptState) }
                } catch (ex: IOException) {
                    // IOException must be caught before the general Exception clause; in the other
                    // order the general clause would also take network failures.
                    mainContext { dispatchStates(paymentStatusUpdateNetworkErrorState) }
                } catch (ex: Exception) {
                    mainContext { dispatchStates(paymentStatusUpdateServerErrorState) }
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTheresAProblemTapped() = dispatchStates(showTheresAProblemState)

    /**
     * Every read of a state getter builds a new object, so each dispatch carries its own one-time
     * navigation payload.
     */
    val paymentStatusUpdateNetworkErrorState: SNPScanRemainingItemsState
        get() = SNPScanRemainingItemsState(
            navData = MviMessage.packageOneTimePayload(
                SNPScanRemainingItemsStates.NavData(SNPScanRemainingItemsStates.NavAction.PAYMENT_STATUS_UPDATE_NETWORK_ERROR)
            )
        )

    val paymentStatusUpdateServerErrorState: SNPScanRemainingItemsState
        get() = SNPScanRemainingItemsState(
            navData = MviMessage.packageOneTimePayload(
                SNPScanRemainingItemsStates.NavData(SNPScanRemainingItemsStates.NavAction.PAYMENT_STATUS_UPDATE_SERVER_ERROR)
            )
        )

    /**
     * Unlike the other states, this one sets the UI state with its flag true and leaves navData
     * unset.
     */
    val requestInProgressState: SNPScanRemainingItemsState
        get() = SNPScanRemainingItemsState(SNPScanRemainingItemsStates.SNPScanRemainingItemsUiState(true))

    val showFinalizePaymentDialogState: SNPScanRemainingItemsState
        get() = SNPScanRemainingItemsState(
            navData = MviMessage.packageOneTimePayload(
                SNPScanRemainingItemsStates.NavData(SNPScanRemainingItemsStates.NavAction.SHOW_FINALIZE_PAYMENT_DIALOG)
            )
        )

    val showTheresAProblemState: SNPScanRemainingItemsState
        get() {
            // Keys are localized labels shown to the driver and values are the matching issues.
            // mutableMapOf keeps insertion order, so iterating the map yields the options in this
            // order. If two labels resolved to the same text, the later put would replace the
            // earlier entry and one issue would be lost.
            val problemOptions = mutableMapOf<String, SNPQrCheckoutIssue>().apply {
                put(context.getString(R.string.snp_self_checkout_qr_problem_not_working), SNPQrCheckoutIssue.QR_CODE_NOT_WORKING)
                put(context.getString(R.string.snp_self_checkout_qr_problem_scanned_too_late), SNPQrCheckoutIssue.SCANNED_QR_CODE_TOO_LATE)
                put(context.getString(R.string.snp_self_checkout_qr_problem_screen_cracked), SNPQrCheckoutIssue.SCREEN_CRACKED)
                put(context.getString(R.string.snp_self_checkout_qr_problem_not_sure_how_to_use), SNPQrCheckoutIssue.NOT_SURE_HOW_TO_USE)
            }

            // The dialog payload bundles the action, a localized title and the label-to-issue map,
            // so the view can map the chosen label back to an issue.
            return SNPScanRemainingItemsState(
                navData = MviMessage.packageOneTimePayload(
                    SNPScanRemainingItemsStates.NavData(
                        SNPScanRemainingItemsStates.NavAction.SHOW_THERES_A_PROBLEM,
                        context.getString(R.string.alcohol_delivery_theres_a_problem_dialog_title),
                        problemOptions
                    )
                )
            )
        }

    val showUploadReceiptState: SNPScanRemainingItemsState
        get() = SNPScanRemainingItemsState(
            navData = MviMessage.packageOneTimePayload(
                SNPScanRemainingItemsStates.NavData(SNPScanRemainingItemsStates.NavAction.SHOW_UPLOAD_RECEIPT)
            )
        )
}
