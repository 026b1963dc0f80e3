/*
 * Stores a battery level in a preferences edit and records when it was written.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys

internal fun MutablePreferences.writeBatteryLevel(batteryLevel: Int) {
    this[PreferenceKeys.BATTERY_LEVEL] = batteryLevel
    // Wall-clock epoch milliseconds, set in the same edit so the level and its timestamp match.
    this[PreferenceKeys.BATTERY_LEVEL_UPDATED_MILLIS] = System.currentTimeMillis()
}
