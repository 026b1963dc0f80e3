/*
 * Stores the caller's time value as the cashout-options expiry dismissal timestamp, replacing any
 * earlier value.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys

internal fun MutablePreferences.writeCashoutOptionExpiresDismissTimestamp(lastSeenTime: Long) {
    this[PreferenceKeys.CASHOUT_OPTIONS_EXPIRES_DISMISS_TIMESTAMP] = lastSeenTime
}
