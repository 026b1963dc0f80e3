/*
 * Adds one delivery ID to the receipt-uploaded accepted-offers set inside a preferences edit,
 * keeping the IDs stored before.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore.PreferenceKeys

internal fun MutablePreferences.addOfferAcceptedForShoppingReceiptUploadedEdit(deliveryId: String) {
    val offerAccepetdForShoppingReceiptUploaded = this.get(PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_RECEIPT_UPLOADED) ?: hashSetOf()
    // Re-adding an ID that is already stored writes the same contents back.
    this[PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_RECEIPT_UPLOADED] = offerAccepetdForShoppingReceiptUploaded.plus(deliveryId)
}
