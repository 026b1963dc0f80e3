/*
 * Stores a string-keyed map of OfferData as a single JSON string in a Preferences DataStore and
 * exposes it as a Flow. setOfferData replaces the stored value on each write, and offerDataFlow
 * decodes the current value again whenever the stored preferences change, yielding an empty map
 * when nothing is stored.
 */
package com.garvotia.driver.preferences

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvotia.common.util.DataStoreUtil
import com.garvotia.driver.helpers.OfferDispositionEventHelper.OfferData
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import androidx.datastore.preferences.core.emptyPreferences

class OfferDispositionDataStore(val context: Context) {

    object PreferenceKeys {
        val OFFER_DATA_MAP = stringPreferencesKey("")
    }

    companion object {
        /**
         * Declared once in the companion, so every instance of this class uses the same delegate
         * for this file name.
         */
        private val Context.dataStore by DataStoreUtil.dataStoreWithCorruptionHandler(
            "offer_disposition_data_store"
        )
    }

    // Falls back to empty preferences on read errors, then decodes the stored JSON map
    val offerDataFlow: Flow<Map<String, OfferData>> = context.dataStore.data
        .catch { exception ->
            if (exception is IOException) {
                // An IOException on read counts as no data, so collectors get an empty map instead
                // of a failed flow; other errors are rethrown.
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { preferences ->
            val offerDataString = preferences[PreferenceKeys.OFFER_DATA_MAP]
            // A missing or blank value becomes an empty map rather than a decode error.
            if (offerDataString.isNullOrBlank()) {
                emptyMap()
            } else {
                Json.decodeFromString(
                    MapSerializer(String.serializer(), OfferData.serializer()),
                    offerDataString
                )
            }
        }

    inline fun <reified T> Gson.fromJson(json: String): T =
        fromJson(json, object : TypeToken<T>() {}.type)

    /**
     * Replaces the whole stored map, so entries left out of offerDataMap are dropped.
     */
    suspend fun setOfferData(offerDataMap: Map<String, OfferData>) {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.OFFER_DATA_MAP] =
                Json.encodeToString(
                    MapSerializer(String.serializer(), OfferData.serializer()),
                    offerDataMap
                )
        }
    }
}
