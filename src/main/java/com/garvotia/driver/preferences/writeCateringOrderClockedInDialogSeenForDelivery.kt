/*
 * Adds a delivery ID to the stored set of deliveries whose catering-order clock-in dialog was
 * seen.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys

internal fun MutablePreferences.writeCateringOrderClockedInDialogSeenForDelivery(deliveryId: String) {
    // A missing key starts from an empty set, and re-adding an existing ID leaves it unchanged.
    val completedIds = this[PreferenceKeys.CATERING_ORDER_CLOCK_IN_DIALOG_SEEN] ?: HashSet()
    this[PreferenceKeys.CATERING_ORDER_CLOCK_IN_DIALOG_SEEN] = completedIds + deliveryId
}
