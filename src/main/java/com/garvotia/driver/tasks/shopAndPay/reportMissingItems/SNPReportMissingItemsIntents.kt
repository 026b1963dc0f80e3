/*
 * Lists the user events this screen sends into its MVI flow: starting it for one delivery id,
 * tapping the action button, calling care, and abandoning.
 */
package com.garvotia.driver.tasks.shopAndPay.reportMissingItems

import com.garvotia.mvi.intent.MviIntent

sealed class SNPReportMissingItemsIntents : MviIntent {
    data class InitializeReportMissingItemsIntent(val deliveryId: String): SNPReportMissingItemsIntents()
    object OnActionButtonTappedIntent: SNPReportMissingItemsIntents()
    object OnCallCareTappedIntent: SNPReportMissingItemsIntents()
    object OnAbandonedIntent: SNPReportMissingItemsIntents()
}
