/*
 * Sets the reap streak count to zero, keeping its key.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.clearReapStreakCount() {
    set(AppDataStore.PreferenceKeys.REAP_STREAK_COUNT, 0)
}
