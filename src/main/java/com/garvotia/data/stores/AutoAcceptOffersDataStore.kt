/*
 * Stores a set of confirmed offer ids in a Preferences DataStore reached through the Context. The
 * set is exposed as a Flow. Two suspend edits change it, and each one reads the current set and
 * writes back a new set, so concurrent edits are applied in turn by the DataStore. A missing key
 * reads as an empty set.
 */
package com.garvotia.data.stores

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.garvotia.common.util.DataStoreUtil
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class AutoAcceptOffersDataStore(val context: Context) {

    companion object {
        private val Context.dataStore by DataStoreUtil.dataStoreWithCorruptionHandler("auto_accept_offers_data_store")
    }

    // Keys
    object PreferencesKeys {
        val CONFIRMED_OFFERS = stringSetPreferencesKey("confirmed_offers")
    }

    // Flows
    val confirmedOffers: Flow<Set<String>> = context.dataStore.data
        .catch { exception ->
            if (exception is IOException) {
                // Only an IOException is replaced by empty preferences, which collectors see as an
                // empty set. Any other exception is rethrown and ends the flow.
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { preferences ->
            preferences[PreferencesKeys.CONFIRMED_OFFERS] ?: emptySet()
        }

    suspend fun markOffersAsConfirmed(offerId: Array<String>) {
        context.dataStore.edit { preferences ->
            val currentOffers = preferences[PreferencesKeys.CONFIRMED_OFFERS] ?: emptySet()

            // Update Data
            preferences[PreferencesKeys.CONFIRMED_OFFERS] = currentOffers.plus(elements = offerId)
        }
    }

    suspend fun removeOffer(offerId: String) {
        context.dataStore.edit { preferences ->
            val currentOffers = preferences[PreferencesKeys.CONFIRMED_OFFERS] ?: emptySet()

            // Update Data
            preferences[PreferencesKeys.CONFIRMED_OFFERS] = currentOffers.minus(element = offerId)
        }
    }
}
