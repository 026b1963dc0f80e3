/*
 * Overwrites only the battery-level timestamp with a caller-supplied millisecond value, leaving
 * the stored level untouched.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys

internal fun MutablePreferences.writeBatteryLevelUpdated(batteryLevelUpdated: Long) {
    this[PreferenceKeys.BATTERY_LEVEL_UPDATED_MILLIS] = batteryLevelUpdated
}
