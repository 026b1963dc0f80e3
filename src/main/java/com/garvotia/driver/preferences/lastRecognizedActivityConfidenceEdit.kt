/*
 * Returns an edit lambda that overwrites the stored confidence of the last recognized activity,
 * with no range check on the value.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

fun lastRecognizedActivityConfidenceEdit(confidence: Int): suspend (MutablePreferences) -> Unit = { preferences: MutablePreferences ->
    preferences[AppDataStore.PreferenceKeys.LAST_RECOGNIZED_ACTIVITY_CONFIDENCE] = confidence
}
