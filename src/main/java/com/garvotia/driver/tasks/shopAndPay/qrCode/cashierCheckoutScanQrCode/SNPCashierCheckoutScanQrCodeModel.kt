/*
 * MVI model for the cashier-checkout QR screen: publish routes each intent to a handler, and every
 * handler answers by dispatching a state object built by one of the getters below. InitIntent
 * stores the delivery and merchant ids and loads the QR image URL from the local payment-method
 * store. Reload re-activates the payment method through the service to get a new image URL. Every
 * getter reads qrCodePhotoUrl when it is called, so the URL is always assigned before the state is
 * built. Navigation and dialogs travel as one-time NavData payloads next to the UI state.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode

import com.garvotia.api.paymentMethod.models.PaymentMethodBody
import com.garvotia.data.stores.PaymentMethodDataStore
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.SNPQrCheckoutIssue.NOT_SURE_HOW_TO_USE
import com.garvotia.driver.helpers.SNPQrCheckoutIssue.QR_CODE_NOT_WORKING
import com.garvotia.driver.helpers.SNPQrCheckoutIssue.SCANNED_QR_CODE_TOO_LATE
import com.garvotia.driver.helpers.SNPQrCheckoutIssue.SCREEN_CRACKED
import com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode.SNPCashierCheckoutScanQrCodeIntents.InitIntent
import com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode.SNPCashierCheckoutScanQrCodeIntents.OnActionButtonTappedIntent
import com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode.SNPCashierCheckoutScanQrCodeIntents.OnReloadQRCodeTappedIntent
import com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode.SNPCashierCheckoutScanQrCodeIntents.OnTheresAProblemIntent
import com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode.SNPCashierCheckoutScanQrCodeStates.NavAction.SHOW_FINISHING_CHECKOUT
import com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode.SNPCashierCheckoutScanQrCodeStates.NavAction.SHOW_QR_CODE_ACTIVATION_NETWORK_ERROR_DIALOG
import com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode.SNPCashierCheckoutScanQrCodeStates.NavAction.SHOW_QR_CODE_ACTIVATION_SERVER_ERROR_DIALOG
import com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode.SNPCashierCheckoutScanQrCodeStates.NavAction.SHOW_THERES_A_PROBLEM
import com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode.SNPCashierCheckoutScanQrCodeStates.NavData
import com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode.SNPCashierCheckoutScanQrCodeStates.SNPCashierCheckoutScanQRCodeState
import com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode.SNPCashierCheckoutScanQrCodeStates.SNPCashierCheckoutScanQrCodeUIState
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.paymentMethod.PaymentMethodService
import java.io.IOException

class SNPCashierCheckoutScanQrCodeModel(
        @ExcludeFromJacocoGeneratedReport private val snpAnalyticsHelper: SNPAnalyticsHelper,
        @ExcludeFromJacocoGeneratedReport private val paymentMethodDataStore: PaymentMethodDataStore,
        @ExcludeFromJacocoGeneratedReport private val paymentMethodService: PaymentMethodService,
) : BaseModel<SNPCashierCheckoutScanQrCodeIntents, SNPCashierCheckoutScanQRCodeState>() {

    /**
     * Assigned only by InitIntent and null until then; reload and analytics read these later.
     */
    private var deliveryId: String? = null
    private var orderMerchantId: String? = null
    /**
     * Shared by every state getter, which copies whatever value it holds at the moment the state
     * is created.
     */
    var qrCodePhotoUrl: String? = null

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPCashierCheckoutScanQrCodeIntents) {
        when (intent) {
            is InitIntent -> initSelfCheckoutScanQRCode(intent.deliveryId, intent.orderMerchantId)
            is OnActionButtonTappedIntent -> onScanComplete()
            is OnReloadQRCodeTappedIntent -> onReloadQrCode()
            is OnTheresAProblemIntent -> onTheresAProblem()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initSelfCheckoutScanQRCode(deliveryId: String, orderMerchantId: String) {
        this.deliveryId = deliveryId
        this.orderMerchantId = orderMerchantId
        // The store lookup runs inside launch, and the result is dispatched through mainContext.
        // If the delivery has no stored payment method, nothing is dispatched and the screen keeps
        // its current state.
        launch {
            val method = paymentMethodDataStore.getPaymentMethodForDelivery(deliveryId)
            if (method != null) {
                qrCodePhotoUrl = method.imageUrl
                mainContext {
                    dispatchStates(initialState)
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onReloadQrCode() {
        dispatchStates(loadingState)
        // Copied into a local val because a mutable property cannot be smart-cast to non-null
        // inside the coroutine below.
        val deliveryId = this.deliveryId
        if (deliveryId != null) {
            launch {
                try {
                    // Activates the payment method for this delivery with a fixed method type, and
                    // the returned image URL replaces the previous one before the initial state is
                    // re-sent.
                    val response = paymentMethodService.activatePaymentMethod(PaymentMethodBody(deliveryId, "ALBERTSONS_QR_CODE"))
                    qrCodePhotoUrl = response.imageUrl
                    mainContext { dispatchStates(initialState) }
                } catch (ioException: IOException) {
                    // I/O failures are shown as network errors, anything else as a server error
                    mainContext { dispatchStates(showQrCodeActivationNetworkErrorDialogState) }
                } catch (exception: Exception) {
                    // Reached only for non-I/O exceptions, because the IOException clause above is
                    // checked first. Swapping the two clauses would send every failure to the
                    // server-error dialog.
                    mainContext { dispatchStates(showQrCodeActivationServerErrorDialogState) }
                }
            }
        }
    }
    @ExcludeFromJacocoGeneratedReport
    private fun onScanComplete() {
        // Logged before the navigation state, with whatever ids InitIntent stored, which may still
        // be null.
        snpAnalyticsHelper.logShopAndPayQRCodeScanComplete(deliveryId, orderMerchantId)
        dispatchStates(showFinishingCheckoutState)
    }
    @ExcludeFromJacocoGeneratedReport
    private fun onTheresAProblem() {
        dispatchStates(showTheresAProblemState)
    }

    /**
     * Each getter builds a new state object on every access rather than caching one.
     */
    val initialState: SNPCashierCheckoutScanQRCodeState
        get() = SNPCashierCheckoutScanQRCodeState(
                SNPCashierCheckoutScanQrCodeUIState(qrCodePhotoUrl = qrCodePhotoUrl)
        )

    /**
     * Carries the current URL, so the existing image stays in the UI state while loading is shown.
     */
    val loadingState: SNPCashierCheckoutScanQRCodeState
        get() = SNPCashierCheckoutScanQRCodeState(
                SNPCashierCheckoutScanQrCodeUIState(isLoading = true, qrCodePhotoUrl = qrCodePhotoUrl)
        )

    /**
     * The UI state is kept next to the one-time navigation payload, so the QR image stays set
     * while the finishing step opens.
     */
    val showFinishingCheckoutState: SNPCashierCheckoutScanQRCodeState
        get() = SNPCashierCheckoutScanQRCodeState(
                SNPCashierCheckoutScanQrCodeUIState(qrCodePhotoUrl = qrCodePhotoUrl),
                MviMessage.packageOneTimePayload(NavData(SHOW_FINISHING_CHECKOUT))
        )

    /**
     * Only navData is passed, so the UI part uses the constructor defaults and does not carry
     * qrCodePhotoUrl, unlike the other states.
     */
    val showQrCodeActivationNetworkErrorDialogState: SNPCashierCheckoutScanQRCodeState
        get() = SNPCashierCheckoutScanQRCodeState(
                navData = MviMessage.packageOneTimePayload(NavData(SHOW_QR_CODE_ACTIVATION_NETWORK_ERROR_DIALOG))
        )

    val showQrCodeActivationServerErrorDialogState: SNPCashierCheckoutScanQRCodeState
        get() = SNPCashierCheckoutScanQRCodeState(
                navData = MviMessage.packageOneTimePayload(NavData(SHOW_QR_CODE_ACTIVATION_SERVER_ERROR_DIALOG))
        )

    val showTheresAProblemState: SNPCashierCheckoutScanQRCodeState
        get() {
            // The dialog title and labels are resolved from the model's context each time this
            // getter is read.
            val dialogTitle = context.getString(R.string.alcohol_delivery_theres_a_problem_dialog_title)
            // linkedMapOf keeps insertion order, so the four issues are listed in this order.
            // Labels are the keys, so two identical label strings would collapse into one entry.
            val issues = linkedMapOf(
                    context.getString(R.string.snp_self_checkout_qr_problem_not_working) to QR_CODE_NOT_WORKING,
                    context.getString(R.string.snp_self_checkout_qr_problem_scanned_too_late) to SCANNED_QR_CODE_TOO_LATE,
                    context.getString(R.string.snp_self_checkout_qr_problem_screen_cracked) to SCREEN_CRACKED,
                    context.getString(R.string.snp_self_checkout_qr_problem_not_sure_how_to_use) to NOT_SURE_HOW_TO_USE
            )
            return SNPCashierCheckoutScanQRCodeState(
                    SNPCashierCheckoutScanQrCodeUIState(qrCodePhotoUrl = qrCodePhotoUrl),
                    MviMessage.packageOneTimePayload(NavData(SHOW_THERES_A_PROBLEM, dialogTitle, issues))
            )
        }
}
