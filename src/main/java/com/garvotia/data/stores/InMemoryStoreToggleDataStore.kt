/*
 * Stores a map of named boolean toggles in a Preferences DataStore, encoded as one JSON object
 * string under a single key. syncToggleValues replaces the stored object with the given map, and
 * readToggleValues decodes it back into a map. Both methods catch any exception, log it and record
 * it as a ToggleDataStoreException instead of throwing.
 */
package com.garvotia.data.stores

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.garvotia.common.exceptions.ToggleDataStoreException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.util.DataStoreUtil
import com.garvotia.testing_common.ExposeForTestSpy
import kotlinx.coroutines.flow.firstOrNull
import org.json.JSONObject
import androidx.datastore.preferences.core.emptyPreferences

class InMemoryStoreToggleDataStore(
    private val context: Context,
    private val degradedPerformanceUtil: DegradedPerformanceUtil,
) {
    object PreferenceKeys {
        val SESSION_BASED_TOGGLES = stringPreferencesKey("session_based_toggles")
    }

    companion object {
        /**
         * The delegate is declared once in the companion object, so all instances of this class
         * share it.
         */
        private val Context.dataStore: DataStore<Preferences> by DataStoreUtil.dataStoreWithCorruptionHandler("in_memory_toggle_data_store")
    }

    @ExposeForTestSpy
    private suspend fun purgeForTesting() {
        // Removes every key in this DataStore, not only the toggle key.
        context.dataStore.edit {
            it.clear()
        }
    }

    suspend fun readToggleValues(): Map<String, Boolean> {
        val sessionBasedToggles = mutableMapOf<String, Boolean>()
        try {
            val preferences = context.dataStore.data.firstOrNull() ?: emptyPreferences()
            // A missing key falls back to "{}", so a store that was never synced reads as an empty
            // map rather than failing.
            val togglesAsString = preferences[InMemoryStoreToggleDataStore.PreferenceKeys.SESSION_BASED_TOGGLES] ?: "{}"
            val togglesAsJsonObject = JSONObject(togglesAsString)

            for (key in togglesAsJsonObject.keys()) {
                // A value that is not a boolean throws ClassCastException, and the catch then
                // returns only the entries copied before it, which is a partial map.
                val value = togglesAsJsonObject[key] as Boolean
                sessionBasedToggles[key] = value
            }
            return sessionBasedToggles
        } catch (e: Exception) {
            degradedPerformanceUtil.addLog("Failed InMemoryStoreToggleDataStore.readToggleValues()")
            degradedPerformanceUtil.recordException(ToggleDataStoreException(e))
            return sessionBasedToggles
        }
    }

    suspend fun syncToggleValues(toggles: Map<String, Boolean>) {
        try {
            context.dataStore.edit {
                // Overwrites the whole object, so keys absent from toggles are dropped from
                // storage.
                it[PreferenceKeys.SESSION_BASED_TOGGLES] = JSONObject(toggles.toMutableMap()).toString()
            }
        } catch (e: Exception) {
            degradedPerformanceUtil.addLog("Failed InMemoryStoreToggleDataStore.syncToggleValues()")
            degradedPerformanceUtil.recordException(ToggleDataStoreException(e))
        }
    }
}
