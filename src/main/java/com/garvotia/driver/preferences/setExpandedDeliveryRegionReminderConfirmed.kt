/*
 * Saves whether the expanded delivery region reminder was confirmed, overwriting any earlier
 * boolean stored under the same key.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys

internal fun MutablePreferences.setExpandedDeliveryRegionReminderConfirmed(expandedDeliveryRegionReminderConfirmed: Boolean) {
    this[PreferenceKeys.EXPANDED_DELIVERY_REGION_REMINDER_CONFIRMED] =
        expandedDeliveryRegionReminderConfirmed
}
