/*
 * Persists a crash timestamp and a "crash messaging seen" flag in one preferences DataStore,
 * exposes each as a Flow, and updates them through suspend edit calls. Both flows read the same
 * store through the IOException handler, so a failed read yields the defaults 0 and false instead
 * of ending the flow. recordCrash stores the current time, clearCrash resets it to 0, and
 * crashMessagingSeen sets the flag.
 */
package com.garvotia.driver.offer_redesign.util

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.garvotia.common.util.DataStoreUtil
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.emptyPreferences

class CrashRecoveryDataStore(private val context: Context) {

    object PreferenceKeys {
        val CrashedAtTimeMs = longPreferencesKey("crash_time")
        val MapCrashMessagingSeen = booleanPreferencesKey("crash_messaging_seen")
    }

    companion object {
        /**
         * The delegate lives in the companion, so every instance built from the same Context
         * shares one store, which DataStore requires for a single file.
         */
        private val Context.dataStore by DataStoreUtil.dataStoreWithCorruptionHandler("crash_recovery_data_store")
    }

    val mapCrashTimeMsFlow: Flow<Long> = context.dataStore.data.handleException()
        .map {
            // A missing key reads as 0L, the same value clearCrash writes, so a cleared crash and
            // a never-recorded crash look alike.
            preferences -> preferences[PreferenceKeys.CrashedAtTimeMs] ?: 0L
        }

    val mapCrashMessagingFlow: Flow<Boolean> = context.dataStore.data.handleException()
        .map {
            preferences -> preferences[PreferenceKeys.MapCrashMessagingSeen] ?: false
        }

    // On read failures (IOException) emits empty preferences instead of failing the flow.
    private fun Flow<Preferences>.handleException(): Flow<Preferences> {
        return this.catch { exception ->
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                // Errors other than IOException are rethrown, so the flow still fails on them.
                throw exception
            }
        }
    }

    suspend fun clearCrash() {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.CrashedAtTimeMs] = 0L
        }
    }

    suspend fun crashMessagingSeen() {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.MapCrashMessagingSeen] = true
        }
    }

    suspend fun recordCrash() {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.CrashedAtTimeMs] = System.currentTimeMillis()
        }
    }
}
