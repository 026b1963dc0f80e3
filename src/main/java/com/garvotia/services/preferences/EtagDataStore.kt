package com.garvotia.services.preferences

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The etags of the last scheduling answers, sent back so the server can answer "not modified".
 */
class EtagDataStore(private val context: Context) {

    object PreferenceKeys {
        val AVAILABLE_SCHEDULING_ETAG = stringPreferencesKey("available_scheduling_etag")
        val PREFERRED_SCHEDULING_ETAG = stringPreferencesKey("preferred_scheduling_etag")
    }

    val availableSchedulingEtagFlow: Flow<String?> = etagFlow(PreferenceKeys.AVAILABLE_SCHEDULING_ETAG)

    val preferredSchedulingEtagFlow: Flow<String?> = etagFlow(PreferenceKeys.PREFERRED_SCHEDULING_ETAG)

    suspend fun setAvailableSchedulingEtag(etag: String) {
        context.dataStore.edit { prefs -> prefs[PreferenceKeys.AVAILABLE_SCHEDULING_ETAG] = etag }
    }

    suspend fun setPreferredSchedulingEtag(etag: String) {
        context.dataStore.edit { prefs -> prefs[PreferenceKeys.PREFERRED_SCHEDULING_ETAG] = etag }
    }

    suspend fun clear() {
        context.dataStore.edit { prefs -> prefs.clear() }
    }

    private fun etagFlow(key: Preferences.Key<String>): Flow<String?> = context.dataStore.data
        // An I/O failure while reading is treated as empty preferences
        .catch { exception ->
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { prefs -> prefs[key] }

    companion object {
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "etag_data_store")
    }
}
