/*
 * Handles the intents for the scan-one-item education step. An init intent stores the delivery id.
 * A get-QR-code intent logs an analytics tap with that id and then dispatches a state telling the
 * view to show the hand scanner. InitIntent should be published first, or the tap is logged with a
 * null id.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.scan1Item

import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.mvi.model.BaseModel

class UCOAlbertsonsEducationScan1ItemModel(
    @ExcludeFromJacocoGeneratedReport private val ucoAnalyticsHelper: UCOAnalyticsHelper
) : BaseModel<UCOAlbertsonsEducationScan1ItemIntents, UCOAlbertsonsEducationScan1ItemStates.Scan1ItemState>() {

    /**
     * Stays null until InitIntent arrives, and is passed unchanged to the analytics call.
     */
    private var deliveryId: String? = null

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: UCOAlbertsonsEducationScan1ItemIntents) {
        when (intent) {
            is UCOAlbertsonsEducationScan1ItemIntents.InitIntent -> initScan1Item(intent.deliveryId)
            is UCOAlbertsonsEducationScan1ItemIntents.OnGetQRCodeIntent -> onGetQRCode()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initScan1Item(deliveryId: String?) {
        this.deliveryId = deliveryId
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onGetQRCode() {
        ucoAnalyticsHelper.logAlbertsonsEducationScan1ItemTap(deliveryId)
        dispatchStates(showUseHandScannerState)
    }

    /**
     * Each read builds a new Scan1ItemState carrying the SHOW_USE_HAND_SCANNER navigation action,
     * so the getter holds no state of its own.
     */
    val showUseHandScannerState: UCOAlbertsonsEducationScan1ItemStates.Scan1ItemState
        get() = UCOAlbertsonsEducationScan1ItemStates.Scan1ItemState(
            UCOAlbertsonsEducationScan1ItemStates.NavAction.SHOW_USE_HAND_SCANNER
        )
}
