/*
 * Returns an edit lambda that overwrites the stored courier update time with the given value.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

fun lastCourierUpdateTimeEdit(lastCourierUpdateTime: Long): suspend (MutablePreferences) -> Unit = { preferences: MutablePreferences ->
    preferences[AppDataStore.PreferenceKeys.LAST_COURIER_UPDATE_TIME] = lastCourierUpdateTime
}
