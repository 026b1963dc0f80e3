/*
 * Serializes the clockout data to JSON with Gson and stores it under the penalty notification key,
 * replacing earlier data.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

import com.google.gson.Gson
import com.garvotia.driver.fullscreen_takeovers.clockout_penalty.model.ClockoutData
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys

internal fun MutablePreferences.writeCourierClockoutPenaltyData(clockoutData: ClockoutData) {
    val jsonValue = Gson().toJson(clockoutData)
    // The key holds a plain string, so readers must parse it back into ClockoutData.
    this[PreferenceKeys.COURIER_CLOCKOUT_PENALTY_NOTIFICATION_DATA] = jsonValue
}
