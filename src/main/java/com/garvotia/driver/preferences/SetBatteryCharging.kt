/*
 * Records whether the battery is charging, overwriting the previous flag within a preferences
 * edit.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setBatteryCharging(batteryCharging: Boolean) {
    this[AppDataStore.PreferenceKeys.BATTERY_CHARGING] = batteryCharging
}
