/*
 * Stores the delivery and merchant ids passed in InitIntent, and on OnGetQRCodeIntent logs an
 * analytics event with them, then dispatches a state that navigates to the hand scanner.
 * InitIntent has to be published first, or the event is logged with both ids null.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.scan1Item

import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.mvi.model.BaseModel

class SNPScan1ItemModel(
    @ExcludeFromJacocoGeneratedReport
    private val snpAnalyticsHelper: SNPAnalyticsHelper,
) : BaseModel<SNPScan1ItemIntents, SNPScan1ItemStates.SNPScan1ItemState>() {

    /**
     * Both ids stay null until InitIntent sets them, and a later InitIntent overwrites them.
     */
    private var deliveryId: String? = null
    private var orderMerchantId: String? = null

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPScan1ItemIntents) {
        when (intent) {
            is SNPScan1ItemIntents.InitIntent -> initScan1Item(intent.deliveryId, intent.orderMerchantId)
            is SNPScan1ItemIntents.OnGetQRCodeIntent -> onGetQRCode()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initScan1Item(deliveryId: String?, orderMerchantId: String?) {
        this.deliveryId = deliveryId
        this.orderMerchantId = orderMerchantId
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onGetQRCode() {
        snpAnalyticsHelper.logShopAndPayGetQRCode(deliveryId, orderMerchantId)
        dispatchStates(showUseHandScannerState)
    }

    /**
     * The getter builds a new state object on every read.
     */
    val showUseHandScannerState: SNPScan1ItemStates.SNPScan1ItemState
        get() = SNPScan1ItemStates.SNPScan1ItemState(SNPScan1ItemStates.NavAction.SHOW_USE_HAND_SCANNER)
}
