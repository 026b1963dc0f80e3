/*
 * Drives the last step of a QR-code shop-and-pay checkout. publish routes each intent to a handler
 * that logs analytics, posts a payment status or dispatches a state that tells the view where to
 * go. InitIntent stores the delivery and merchant ids in two fields, and later handlers read them,
 * so it has to arrive first. Tapping "got it" marks the delivery paid on the server, then
 * dispatches either the receipt upload state or an error state. The public get...State builders
 * make each state the handlers dispatch.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.finishingCheckout

import android.content.Context
import com.garvotia.api.paymentMethod.models.PaymentStatusBody
import com.garvotia.data.dao.IShopAndPayRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.SNPQrCheckoutIssue
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.paymentMethod.PaymentMethodService
import java.io.IOException

class SNPFinishingCheckoutModel(
    @ExcludeFromJacocoGeneratedReport private val appContext: Context,
    @ExcludeFromJacocoGeneratedReport private val snpAnalyticsHelper: SNPAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport internal val paymentMethodService: PaymentMethodService,
    @ExcludeFromJacocoGeneratedReport private val snpRepo: IShopAndPayRepository
) : BaseModel<SNPFinishingCheckoutIntents, SNPFinishingCheckoutStates.SNPFinishingCheckoutState>() {
    /**
     * Set only by InitIntent and read by the finished-scanning analytics call and the payment
     * post. Both stay null until then, and a null in either makes onGotItTapped skip the request.
     */
    private var deliveryId: String? = null
    private var orderMerchantId: String? = null

    @ExcludeFromJacocoGeneratedReport
    @SuppressWarnings("SwallowedException")
    override fun publish(intent: SNPFinishingCheckoutIntents) {
        // Each intent maps to one handler, and no handler returns a value, so results reach the
        // view only through dispatchStates.
        when (intent) {
            is SNPFinishingCheckoutIntents.InitIntent -> initScanRemainingItems(intent.deliveryId, intent.orderMerchantId)
            is SNPFinishingCheckoutIntents.OnFinishedScanningTappedIntent -> onFinishedScanningTapped()
            is SNPFinishingCheckoutIntents.OnGotItTappedIntent -> onGotItTapped()
            is SNPFinishingCheckoutIntents.OnTheresAProblemIntent -> onTheresAProblemTapped()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initScanRemainingItems(deliveryId: String?, orderMerchantId: String?) {
        this.deliveryId = deliveryId
        this.orderMerchantId = orderMerchantId
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onFinishedScanningTapped() {
        // Analytics receives the ids as stored, which may still be null, before the
        // finalize-payment dialog state is dispatched.
        snpAnalyticsHelper.logShopAndPayQRCodeFinishedScanning(deliveryId, orderMerchantId)
        dispatchStates(getShowFinalizePaymentDialogState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onGotItTapped() {
        // The in-progress state goes out before the id check, so with a missing id the view gets
        // this state and no later state follows it.
        dispatchStates(getRequestInProgressState())
        // Copying the fields into local vals lets Kotlin smart-cast them to non-null. It also
        // fixes the values the coroutine posts, even if a later InitIntent changes the fields.
        val deliveryId = this.deliveryId
        val orderMerchantId = this.orderMerchantId
        if (deliveryId == null || orderMerchantId == null) {
            return
        }

        launch {
            try {
                // Marks this delivery as paid with fixed method and status strings; only a normal
                // return from this call leads to the receipt upload state.
                paymentMethodService.postPaymentStatusUpdate(
                    PaymentStatusBody(
                        deliveryId  = deliveryId,
                        paymentMethod = "ALBERTSONS_QR_CODE",
                        paymentStatus = "DRIVER_MARKED_PAID"
                    )
                )
                mainContext {
                    dispatchStates(getShowUploadReceiptState())
                }
            } catch (ioException: IOException) {
                mainContext {
                    dispatchStates(getPaymentStatusUpdateNetworkErrorState())
                }
            } catch (exception: Exception) {
                mainContext {
                    dispatchStates(getPaymentStatusUpdateServerErrorState())
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTheresAProblemTapped() {
        dispatchStates(getShowTheresAProblemState())
    }

    fun getPaymentStatusUpdateNetworkErrorState() = SNPFinishingCheckoutStates.SNPFinishingCheckoutState(
        navData = MviMessage.packageOneTimePayload(
            SNPFinishingCheckoutStates.NavData(
                navAction = SNPFinishingCheckoutStates.NavAction.PAYMENT_STATUS_UPDATE_NETWORK_ERROR
            )
        )
    )

    fun getPaymentStatusUpdateServerErrorState() = SNPFinishingCheckoutStates.SNPFinishingCheckoutState(
        navData = MviMessage.packageOneTimePayload(
            SNPFinishingCheckoutStates.NavData(
                navAction = SNPFinishingCheckoutStates.NavAction.PAYMENT_STATUS_UPDATE_SERVER_ERROR
            )
        )
    )

    /**
     * Passes true into the UI state; onGotItTapped dispatches this state before it checks the ids
     * or sends the request.
     */
    fun getRequestInProgressState() = SNPFinishingCheckoutStates.SNPFinishingCheckoutState(
        uiState = SNPFinishingCheckoutStates.SNPFinishingCheckoutUiState(true)
    )

    fun getShowFinalizePaymentDialogState() = SNPFinishingCheckoutStates.SNPFinishingCheckoutState(
            navData = MviMessage.packageOneTimePayload(
                SNPFinishingCheckoutStates.NavData(
                    navAction = SNPFinishingCheckoutStates.NavAction.SHOW_FINALIZE_PAYMENT_DIALOG
                )
            )
        )

    fun getShowTheresAProblemState() = SNPFinishingCheckoutStates.SNPFinishingCheckoutState(
        navData = MviMessage.packageOneTimePayload(
            SNPFinishingCheckoutStates.NavData(
                navAction = SNPFinishingCheckoutStates.NavAction.SHOW_THERES_A_PROBLEM,
                tapDialogTitle = context.getString(R.string.alcohol_delivery_theres_a_problem_dialog_title),
                tapIssues = linkedMapOf(
                    context.getString(R.string.snp_self_checkout_qr_problem_not_working) to SNPQrCheckoutIssue.QR_CODE_NOT_WORKING,
                    context.getString(R.string.snp_self_checkout_qr_problem_scanned_too_late) to SNPQrCheckoutIssue.SCANNED_QR_CODE_TOO_LATE,
                    context.getString(R.string.snp_self_checkout_qr_problem_screen_cracked) to SNPQrCheckoutIssue.SCREEN_CRACKED,
                    context.getString(R.string.snp_self_checkout_qr_problem_not_sure_how_to_use) to SNPQrCheckoutIssue.NOT_SURE_HOW_TO_USE
                )
            )
        )
    )

    fun getShowUploadReceiptState() = SNPFinishingCheckoutStates.SNPFinishingCheckoutState(
        navData = MviMessage.packageOneTimePayload(
            SNPFinishingCheckoutStates.NavData(
                navAction = SNPFinishingCheckoutStates.NavAction.SHOW_UPLOAD_RECEIPT
            )
        )
    )

}
