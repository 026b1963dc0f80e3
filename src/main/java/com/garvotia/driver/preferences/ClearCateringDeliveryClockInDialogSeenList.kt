/*
 * Drops the CATERING_ORDER_CLOCK_IN_DIALOG_SEEN entry from the given preferences; an absent key
 * leaves them unchanged.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearCateringDeliveryClockInDialogSeenList(preferences: MutablePreferences) {
    preferences.remove(AppDataStore.PreferenceKeys.CATERING_ORDER_CLOCK_IN_DIALOG_SEEN)
}
