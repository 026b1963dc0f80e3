/*
 * Stores the given FCM token string in preferences, replacing any token saved before.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys

internal fun MutablePreferences.setFcmToken(fcmToken: String) {
    this[PreferenceKeys.FCM_TOKEN] = fcmToken
}
