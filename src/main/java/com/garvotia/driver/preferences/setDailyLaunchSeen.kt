package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.common.util.TimeConverter
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys

/**
 * Stores the timestamp of today's date as the moment the daily launch was seen.
 */
internal fun MutablePreferences.setDailyLaunchSeen() {
    // Overwrites any earlier value, so only the most recent day is kept.
    this[PreferenceKeys.DAILY_LAUNCH_SEEN] = TimeConverter.timestampOfTodaysDate
}
