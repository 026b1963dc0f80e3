/*
 * Lists the events the scan-remaining-items screen sends into its MVI flow: one start event and
 * the user's taps. The class is sealed, so a when over it can cover every case.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems

import com.garvotia.mvi.intent.MviIntent

sealed class UCOAlbertsonsScanRemainingItemsIntents : MviIntent {
  /**
   * This is the only intent that carries data, and deliveryId names the delivery being processed;
   * the others are payload-free singletons.
   */
  data class InitIntent(val deliveryId: kotlin.String) : UCOAlbertsonsScanRemainingItemsIntents()

  object OnCallCareTappedIntent : UCOAlbertsonsScanRemainingItemsIntents()

  object OnDialogYesGotReceipt : UCOAlbertsonsScanRemainingItemsIntents()

  object OnGotReceiptTappedIntent : UCOAlbertsonsScanRemainingItemsIntents()

  object OnPaymentFailedDialogOkayTappedIntent : UCOAlbertsonsScanRemainingItemsIntents()

  object OnTheresAProblemIntent : UCOAlbertsonsScanRemainingItemsIntents()

  object OnTryAgainTappedIntent : UCOAlbertsonsScanRemainingItemsIntents()
}
