/*
 * Receives hand-scanner intents and keeps the delivery and merchant IDs from InitIntent. On a
 * QR-code request it logs an analytics event with those IDs and dispatches a state that tells the
 * view to show the QR scanner. InitIntent should arrive first.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.useHandScanner

import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.mvi.model.BaseModel

/**
 *    This class handle logic and actions required during use hand scanner screen of the shop&pay flow.
 */
class SNPUseHandScannerModel(
    @ExcludeFromJacocoGeneratedReport
    private val snpAnalyticsHelper: SNPAnalyticsHelper
) : BaseModel<SNPUseHandScannerIntents, SNPUseHandScannerStates.SNPUseHandScannerState>() {

    /**
     * Both stay null until InitIntent arrives, and a later InitIntent overwrites them.
     */
    private var deliveryId: String? = null
    private var orderMerchantId: String? = null

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPUseHandScannerIntents) {
        when (intent) {
            is SNPUseHandScannerIntents.InitIntent -> {
                initUseHandScanner(intent.deliveryId, intent.orderMerchantId)
            }
            is SNPUseHandScannerIntents.OnGetQRCodeIntent -> {
                onGetQRCode()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initUseHandScanner(deliveryId: String?, orderMerchantId: String?) {
        this.deliveryId = deliveryId
        this.orderMerchantId = orderMerchantId
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onGetQRCode() {
        // Reads the stored IDs, so a request before initialization passes nulls to the analytics
        // helper.
        snpAnalyticsHelper.logShopAndPayGetQRCode(deliveryId, orderMerchantId)
        dispatchStates(showScanQrCodeState)
    }

    /** Navigation Actions */

    val showScanQrCodeState: SNPUseHandScannerStates.SNPUseHandScannerState get() {
        // A new state object is built on every read of this property.
        return SNPUseHandScannerStates.SNPUseHandScannerState(
            navAction = SNPUseHandScannerStates.NavAction.SHOW_SCAN_QR_CODE
        )
    }
}
