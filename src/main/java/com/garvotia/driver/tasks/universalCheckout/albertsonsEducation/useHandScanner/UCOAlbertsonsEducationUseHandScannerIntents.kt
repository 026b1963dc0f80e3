/*
 * Lists the user actions the use-hand-scanner screen sends through its MVI pipeline, as one sealed
 * set.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner

import com.garvotia.mvi.intent.MviIntent

sealed class UCOAlbertsonsEducationUseHandScannerIntents : MviIntent {
    /**
     * Only this intent carries data, the deliveryId of the screen's delivery.
     */
    data class InitIntent(val deliveryId: String) : UCOAlbertsonsEducationUseHandScannerIntents()

    /**
     * The other three carry no data, so each is a single object.
     */
    object OnGetQRCodeIntent : UCOAlbertsonsEducationUseHandScannerIntents()
    object OnCallCareTappedIntent : UCOAlbertsonsEducationUseHandScannerIntents()
    object OnTryAgainTappedIntent : UCOAlbertsonsEducationUseHandScannerIntents()
}
