/*
 * Lists, as a closed set of MviIntent subtypes, the events that can drive the receipt upload step
 * of a shop-and-pay task.
 */
package com.garvotia.driver.tasks.shopAndPay.uploadReceipt

import com.garvotia.mvi.intent.MviIntent
import java.io.File

sealed class ShopAndPayUploadReceiptIntents : MviIntent {
    data class InitializeUploadReceiptIntent(val deliveryId: String) : ShopAndPayUploadReceiptIntents()
    object OnGotItTappedIntent : ShopAndPayUploadReceiptIntents()
    /**
     * Not a data class, so two instances holding equal receipt lists are still unequal by
     * identity.
     */
    class OnActionButtonTappedIntent(val receipts: List<File>) : ShopAndPayUploadReceiptIntents()
    object OnTheresAProblemIntent : ShopAndPayUploadReceiptIntents()
    object OnAbandonedIntent : ShopAndPayUploadReceiptIntents()
    data class EnableSubmitButtonIntent(val isReceiptLoaded: Boolean) : ShopAndPayUploadReceiptIntents()
    object ProceedThroughReceiptIntent : ShopAndPayUploadReceiptIntents()
}
