package com.garvotia.data.stores

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.garvotia.common.util.DataStoreUtil
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class SNPDataStore(val context: Context) : CoroutineScope {

    private var job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() {
            return Dispatchers.IO + job
        }

    /**
     * Flow emitting the stored delivery ids whose contact diner was accessed (SNP only).
     */
    val snpContactDinerDeliveryIdsFlow: Flow<Set<String>> =
        context.dataStore.data
            .catch { exception ->
                // dataStore.data throws an IOException when an error is encountered when reading data
                if (exception is IOException) {
                    // A read failure yields an empty id set instead of ending the flow; any other
                    // exception still reaches collectors.
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { preferences ->
                preferences[PreferenceKeys.SNP_CONTACT_DINER_DELIVERY_IDS] ?: hashSetOf()
            }

    /**
     * Adds the snp delivery id to the stored set of deliveries whose contact diner was accessed
     */
    suspend fun setSnpContactDinerAccessedForDelivery(deliveryId: String) {
        // edit applies this read-modify-write atomically, so concurrent adds cannot drop each
        // other's ids.
        context.dataStore.edit { preferences ->
            val currentSet = preferences[PreferenceKeys.SNP_CONTACT_DINER_DELIVERY_IDS] ?: hashSetOf()
            // Adding an id that is already stored leaves the set unchanged.
            val updatedSet = currentSet + deliveryId
            preferences[PreferenceKeys.SNP_CONTACT_DINER_DELIVERY_IDS] = updatedSet
        }
    }

    /**
     * Clears interaction with all snp delivery contact diner cards
     */
    suspend fun clear() {
        clearSnpContactDinerAccessedDeliveryIds()
    }

    /**
     * Clears the stored delivery ids whose contact diner was accessed
     */
    private suspend fun clearSnpContactDinerAccessedDeliveryIds() {
        // With the key removed, the flow falls back to an empty set.
        context.dataStore.edit { preferences ->
            preferences.remove(PreferenceKeys.SNP_CONTACT_DINER_DELIVERY_IDS)
        }
    }

    object PreferenceKeys {
        val SNP_CONTACT_DINER_DELIVERY_IDS = stringSetPreferencesKey("snp_contact_diner_delivery_ids")
    }

    companion object {
        /**
         * Declared once in the companion so every instance shares one DataStore for this file, as
         * DataStore allows only one active instance per file.
         */
        private val Context.dataStore: DataStore<Preferences>
            by DataStoreUtil.dataStoreWithCorruptionHandler("snp_data_store")
    }
}
