/*
 * Keeps a map from delivery id to a Long end time as one JSON string under a single preferences
 * key. The flow decodes that string on every emission, and each write decodes the current string
 * inside an edit block, changes one entry, then re-encodes the whole map. Reads and writes share
 * one deserializer, so a missing, empty or unparseable value counts as an empty map on every path.
 */
package com.garvotia.driver.preferences

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvotia.common.util.DataStoreUtil
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Stores the preferences around the Unresponsive Diner Workflow
 */
class UnresponsiveDinerDataStore(private val context: Context) {

    object PreferenceKeys {
        val DELIVERY_CODE_UNRESPONSIVE_END_TIMES = stringPreferencesKey("delivery_code_unresponsive_end_times")
    }

    // Falls back to empty preferences when the store cannot be read
    val getDeliveryCodeUnresponsiveEndTimeFlow: Flow<HashMap<String, Long>> =
            context.dataStore.data.catch {
                // Any exception other than IOException is rethrown, so it still reaches the
                // collector.
                if (it is IOException) emit(emptyPreferences()) else throw it
            }
                    .map { preferences ->
                        deserializeUnresponsiveTimerMap(preferences[PreferenceKeys.DELIVERY_CODE_UNRESPONSIVE_END_TIMES])
                    }

    private fun deserializeUnresponsiveTimerMap(timerMapSerialized: String?): HashMap<String, Long> {
        // Null or "" returns a new empty map without calling Gson.
        return if (timerMapSerialized.isNullOrEmpty()) {
            hashMapOf()
        } else {
            try {
                Gson().fromJson<HashMap<String, Long>>(
                        timerMapSerialized,
                        object : TypeToken<HashMap<String, Long>>() {}.type
                )
            } catch (e: Exception) {
                // A malformed value such as "abc" gives an empty map, so a later set replaces the
                // whole stored string with just the new entry.
                return hashMapOf()
            }
        }
    }

    suspend fun clear() {
        context.dataStore.edit {
            // After removal the flow emits an empty map.
            it.remove(PreferenceKeys.DELIVERY_CODE_UNRESPONSIVE_END_TIMES)
        }
    }

    suspend fun removeDeliveryCodeUnresponsiveEndTime(deliveryId: String) {
        context.dataStore.edit {
            // Reading and writing in one edit block keeps this read-modify-write inside a single
            // DataStore transaction.
            val timerMap = deserializeUnresponsiveTimerMap(it[PreferenceKeys.DELIVERY_CODE_UNRESPONSIVE_END_TIMES])
            timerMap.remove(deliveryId)
            // The key is rewritten even when the id was absent, for example as "{}" when the map
            // was empty.
            it[PreferenceKeys.DELIVERY_CODE_UNRESPONSIVE_END_TIMES] = Gson().toJson(timerMap)
        }
    }

    suspend fun setDeliveryCodeUnresponsiveEndTime(deliveryId: String, endTime: Long) {
        context.dataStore.edit {
            val timerMap = deserializeUnresponsiveTimerMap(it[PreferenceKeys.DELIVERY_CODE_UNRESPONSIVE_END_TIMES])
            // An existing end time for the same id is overwritten, so each id holds at most one
            // value.
            timerMap[deliveryId] = endTime
            it[PreferenceKeys.DELIVERY_CODE_UNRESPONSIVE_END_TIMES] = Gson().toJson(timerMap)
        }
    }

    companion object {
        private const val UNRESPONSIVE_DINER_DATA_STORE_NAME = "unresponsive_diner_data_store"
        private val Context.dataStore by DataStoreUtil.dataStoreWithCorruptionHandler(UNRESPONSIVE_DINER_DATA_STORE_NAME)
    }
}
