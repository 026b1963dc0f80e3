/*
 * Keeps the last payment report amount and the time it was fetched in a Preferences DataStore,
 * exposing each as a Flow that yields null when the key is absent or a read fails with an
 * IOException. Setters edit one key each, while invalidateLastFetching clears both in one edit so
 * neither value outlives the other.
 */
package com.garvotia.data.stores

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.edit
import com.garvotia.common.util.DataStoreUtil
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.emptyPreferences

class DailyEarningsDataStore(val context: Context) {

    companion object {
        /**
         * Held in the companion so every instance of this class reads and writes through the same
         * delegated DataStore for this file name.
         */
        private val Context.dataStore: DataStore<Preferences> by DataStoreUtil.dataStoreWithCorruptionHandler(
            "earnings_data_store"
        )
    }

    object PreferenceKeys {
        val LAST_FETCHING_AMOUNT = intPreferencesKey("last_payment_report_amount")
        val LAST_FETCHING = longPreferencesKey("last_payment_report_fetching")
    }

    val lastPaymentReportAmountFlow: Flow<Int?> = context.dataStore.data
        .catch { exception ->
            // dataStore.data throws an IOException when an error is encountered when reading data
            if (exception is IOException) {
                // Substituting empty preferences makes collectors receive null instead of the flow
                // failing; any other exception still propagates.
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { preferences ->
            preferences[PreferenceKeys.LAST_FETCHING_AMOUNT]
        }

    val lastPaymentReportFetchingFlow: Flow<Long?> = context.dataStore.data
        .catch { exception ->
            // dataStore.data throws an IOException when an error is encountered when reading data
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { preferences ->
            preferences[PreferenceKeys.LAST_FETCHING]
        }

    suspend fun invalidateLastFetching() {
        context.dataStore.edit {
            it.remove(PreferenceKeys.LAST_FETCHING)
            it.remove(PreferenceKeys.LAST_FETCHING_AMOUNT)
        }
    }

    /**
     * A null amount writes nothing, so any stored amount is kept rather than cleared.
     */
    suspend fun seLastPaymentReportAmount(amount: Int?) {
        amount?.let { value ->
            context.dataStore.edit {
                it[PreferenceKeys.LAST_FETCHING_AMOUNT] = value
            }
        }
    }

    suspend fun setLastPaymentReportFetching(timestamp: Long) {
        context.dataStore.edit {
            it[PreferenceKeys.LAST_FETCHING] = timestamp
        }
    }
}
