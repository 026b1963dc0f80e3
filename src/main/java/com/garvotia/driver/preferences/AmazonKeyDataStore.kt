/*
 * Keeps two values in one preferences DataStore: a set of pre-check geofence ids stored natively
 * as a string set, and a map from delivery id to access point lists stored as a single Gson JSON
 * string. Reads are exposed as Flows that turn read IOExceptions into empty preferences. Writes
 * are suspend edits that read, modify and write the current value inside one edit call. The JSON
 * map is decoded through deserializeAccessPointMap, so a missing or unparseable entry acts as an
 * empty map and is overwritten by the next write.
 */
package com.garvotia.driver.preferences

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvotia.api.amazonKey.models.AmazonKeyAccessPoint
import com.garvotia.common.util.DataStoreUtil
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class AmazonKeyDataStore(private val context: Context) {

    object PreferenceKeys {
        val ACCESS_POINTS = stringPreferencesKey("access_points")
        val PRE_CHECK_GEOFENCE_IDS = stringSetPreferencesKey("pre_check_geofence_ids")
    }

    /**
     * Waits on the calling thread for the first emission of the flow below, so it returns the
     * stored set, or an empty set when the key is absent.
     */
    fun getAmazonKeyPreCheckGeofenceIdsBlocking(): Set<String> {
        return runBlocking {
            amazonKeyPreCheckGeofenceIds.first()
        }
    }

    val amazonKeyPreCheckGeofenceIds: Flow<Set<String>> = context.dataStore.data
        // An I/O failure while reading is treated as empty preferences
        .catch { exception: Throwable ->
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { prefs ->
            prefs[PreferenceKeys.PRE_CHECK_GEOFENCE_IDS] ?: hashSetOf()
        }

    suspend fun addAmazonKeyPreCheckGeofenceId(geofenceId: String) {
        context.dataStore.edit { prefs: MutablePreferences ->
            val ids = prefs[PreferenceKeys.PRE_CHECK_GEOFENCE_IDS] ?: hashSetOf()
            // plus returns a new set, so adding an id that is already stored leaves the set
            // unchanged: {"a"} plus "a" stays {"a"}.
            prefs[PreferenceKeys.PRE_CHECK_GEOFENCE_IDS] = ids.plus(geofenceId)
        }
    }

    suspend fun removeAmazonKeyPreCheckGeofenceIds(geofenceIds: List<String>) {
        context.dataStore.edit { prefs: MutablePreferences ->
            val ids = prefs[PreferenceKeys.PRE_CHECK_GEOFENCE_IDS] ?: hashSetOf()
            // Ids that are not stored are ignored: {"a","b"} minus ["b","c"] gives {"a"}.
            prefs[PreferenceKeys.PRE_CHECK_GEOFENCE_IDS] = ids - geofenceIds.toSet()
        }
    }

    val getAccessPointsFlow: Flow<HashMap<String, List<AmazonKeyAccessPoint>>> = context.dataStore.data
        // An I/O failure while reading is treated as empty preferences
        .catch { exception: Throwable ->
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { prefs: Preferences ->
            deserializeAccessPointMap(prefs[PreferenceKeys.ACCESS_POINTS])
        }

    suspend fun removeAccessPoints(deliveryId: String) {
        context.dataStore.edit { prefs: MutablePreferences ->
            val existing = deserializeAccessPointMap(prefs[PreferenceKeys.ACCESS_POINTS])
            existing.remove(deliveryId)
            // The whole map is re-encoded, so other deliveries' entries are kept.
            prefs[PreferenceKeys.ACCESS_POINTS] = Gson().toJson(existing)
        }
    }

    suspend fun setAccessPoints(deliveryId: String, accessPoints: List<AmazonKeyAccessPoint>) {
        context.dataStore.edit { prefs: MutablePreferences ->
            val existing = deserializeAccessPointMap(prefs[PreferenceKeys.ACCESS_POINTS])
            // Replaces any earlier list for this delivery rather than appending to it.
            existing[deliveryId] = accessPoints
            prefs[PreferenceKeys.ACCESS_POINTS] = Gson().toJson(existing)
        }
    }

    suspend fun clearAccessPoints() {
        context.dataStore.edit { prefs: MutablePreferences ->
            prefs.remove(PreferenceKeys.ACCESS_POINTS)
        }
    }

    private fun deserializeAccessPointMap(json: String?): HashMap<String, List<AmazonKeyAccessPoint>> {
        if (json == null) {
            return HashMap()
        }
        return try {
            // The TypeToken keeps the generic type, so Gson builds AmazonKeyAccessPoint elements
            // instead of untyped maps.
            val type = object :
                TypeToken<HashMap<String, List<AmazonKeyAccessPoint>>?>() {}.type
            Gson().fromJson(json, type)
        } catch (ex: Exception) {
            HashMap()
        }
    }

    companion object {
        /**
         * Because this is in the companion, every instance reaches the store through this same
         * delegate and name.
         */
        private val Context.dataStore by DataStoreUtil.dataStoreWithCorruptionHandler(
            "amazon_key_data_store"
        )
    }
}
