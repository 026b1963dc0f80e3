/*
 * Stores one boolean, whether biometrics mode is enabled, in a Preferences DataStore and reads it
 * back as a Flow. Writes go through setBiometricsMode, reads through isBiometricsModeEnabled, and
 * clear empties the whole store. The store is a Context extension held in the companion, so every
 * instance of this class reads and writes the same named store.
 */
package com.garvotia.driver.neon.account.screens.biometrics

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.garvotia.common.util.DataStoreUtil
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class BiometricsModeSettingsDataStore(val context: Context) {

    suspend fun setBiometricsMode(isEnabled: Boolean) {
        context.dataStore.edit { settings ->
            settings[PreferencesKeys.KEY_BIOMETRICS_MODE_ENABLED] = isEnabled
        }
    }

    fun isBiometricsModeEnabled(): Flow<Boolean> {
        return context.dataStore.data
            .catch {
                // Read failures fall back to empty preferences; anything else is rethrown
                if (it is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }
            .map { preferences ->
                preferences[PreferencesKeys.KEY_BIOMETRICS_MODE_ENABLED] ?: false
            }
    }

    suspend fun clear() {
        context.dataStore.edit { it.clear() }
    }

    object PreferencesKeys {
        val KEY_BIOMETRICS_MODE_ENABLED = booleanPreferencesKey("biometrics_auth_mode_enabled")
    }

    companion object {
        const val LOG_TAG = "BiometricsModeDataStore"
        /**
         * It is declared once, at companion level, so the named store is not opened again for each
         * new instance.
         */
        private val Context.dataStore: DataStore<Preferences> by DataStoreUtil.dataStoreWithCorruptionHandler("biometrics_mode_data_store")
    }
}
