/*
 * Stores one closed-restaurant record per delivery id in a Preferences DataStore, as a
 * Gson-serialized JSON string under a key named by that id. Writes serialize and store the record,
 * reads turn the store's data Flow into the decoded record for one id, and removal deletes that
 * id's key. Keys come from a cache shared by every instance of the class.
 */
package com.garvotia.services.flaw

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

@Instrumented
class ClosedRestaurantDataStore(val context: Context) {

    /**
     * Locks the shared cache so concurrent callers for the same id get one key object instead of
     * racing on the map.
     */
    private fun getKey(deliveryId: String): Preferences.Key<String> = synchronized(cachedKeys) {
        val existingKey = cachedKeys[deliveryId]
        if (existingKey != null) {
            existingKey
        } else {
            val key = stringPreferencesKey(deliveryId)
            cachedKeys[deliveryId] = key
            key
        }
    }

    fun getClosedRestaurantLogData(deliveryId: String): Flow<ClosedRestaurantData?> {
        // Each emission of the store's data re-reads the entry, so collectors see later puts and
        // removals for this id.
        return context.dataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    // A read failure is turned into empty preferences, so the flow continues and
                    // reports no record instead of failing. Any other error still ends the flow.
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { prefs ->
                val savedData = prefs[getKey(deliveryId)]
                // An id with no stored entry passes null to the decoder.
                GsonInstrumentation.fromJson(Gson(), savedData, ClosedRestaurantData::class.java)
            }
    }

    suspend fun putClosedRestaurantLogData(deliveryId: String, comment: String, reason: String) {
        // Writing under the id's key replaces any record already saved for that delivery.
        val savedData = GsonInstrumentation.toJson(Gson(), ClosedRestaurantData(deliveryId, comment, reason))
        context.dataStore.edit { prefs ->
            prefs[getKey(deliveryId)] = savedData
        }
    }

    suspend fun removeClosedRestaurantLogData(deliveryId: String) {
        context.dataStore.edit { prefs -> prefs.remove(getKey(deliveryId)) }
    }

    companion object {
        /**
         * The store's data is keyed by this file name, and the old "flaw_prefs" shared preferences
         * are supplied as a migration source for it.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = "closed_restaurant_data_store",
            produceMigrations = { context ->
                // Since we're migrating from SharedPreferences, add a migration based on the
                // names of the shared preferences file that was used
                listOf(SharedPreferencesMigration(context, "flaw_prefs"))
            }
        )

        /**
         * Lives in the companion, so the cache outlives each instance and grows by one entry per
         * distinct id ever used.
         */
        private val cachedKeys = mutableMapOf<String, Preferences.Key<String>>()
    }
}
