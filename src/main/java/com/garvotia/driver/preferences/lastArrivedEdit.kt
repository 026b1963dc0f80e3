package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

/**
 * edit functions return 'suspend (MutablePreferences) -> Unit'
 */
fun lastArrivedEdit(lastArrived: Long): suspend (MutablePreferences) -> Unit = { preferences: MutablePreferences ->
    preferences[AppDataStore.PreferenceKeys.LAST_ARRIVED_TIMESTAMP] = lastArrived
}
