/*
 * Returns an edit lambda that overwrites the stored name of the last recognized activity with the
 * given string.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

fun lastRecognizedActivityEdit(lastRecognizedActivity: String): suspend (MutablePreferences) -> Unit = { preferences: MutablePreferences ->
    preferences[AppDataStore.PreferenceKeys.LAST_RECOGNIZED_ACTIVITY] = lastRecognizedActivity
}
