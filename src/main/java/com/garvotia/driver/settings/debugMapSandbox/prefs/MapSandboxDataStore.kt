/*
 * Persists one MapSandboxPreferences object as a Gson JSON string under a single DataStore key.
 * The flow decodes that string, falling back to defaults, while setMapSandboxPrefs replaces the
 * whole stored object.
 */
package com.garvotia.driver.settings.debugMapSandbox.prefs

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

@Instrumented
class MapSandboxDataStore(val context: Context) {

    object PreferencesKeys {
        val MAP_SANDBOX_PREFS = stringPreferencesKey(name = "map_sandbox_prefs")
    }

    val mapSandboxPrefsFlow: Flow<MapSandboxPreferences> = context.dataStore.data
        // On read failure, fall back to default preferences; other errors propagate
        .catch {
            // Emitting defaults as JSON lets the map step decode them like a stored value, so
            // collectors get a default object instead of an error.
            when (it) {
                is IOException -> emit(
                    mutablePreferencesOf(
                        PreferencesKeys.MAP_SANDBOX_PREFS to Gson().toJson(MapSandboxPreferences())
                    )
                )
                else -> throw it
            }
        }
        .map { preferences ->
            val valueString = preferences[PreferencesKeys.MAP_SANDBOX_PREFS]
            // Gson returns null for a null string, so a missing key yields a fresh default object.
            Gson().fromJson(valueString, MapSandboxPreferences::class.java) ?: MapSandboxPreferences()
        }

    suspend fun setMapSandboxPrefs(mapSandboxPreferences: MapSandboxPreferences) {
        val json = Gson().toJson(mapSandboxPreferences)
        // The edit overwrites the previous JSON entirely, with no per-field merging.
        context.dataStore.edit {
            it[PreferencesKeys.MAP_SANDBOX_PREFS] = json
        }
    }

    companion object {
        /**
         * On first access, the migration imports the SharedPreferences file named
         * map_sandbox_prefs into this store.
         */
        private val Context.dataStore by preferencesDataStore(
            name = "map_sandbox_data_store",
            produceMigrations = { context ->
                listOf(
                    SharedPreferencesMigration(context, "map_sandbox_prefs")
                )
            }
        )
    }
}
