/*
 * Single intent carrying the barcode field's full text after each edit.
 */
package com.garvotia.driver.tasks.shopAndPay.enterBarcode

import com.garvotia.mvi.intent.MviIntent

sealed class SNPEnterBarcodeIntents : MviIntent {
    data class OnBarcodeUpdated(val barcode: String): SNPEnterBarcodeIntents()
}
