/*
 * Stores one timestamp, the last driver card activation status update time, in a preferences
 * DataStore. Reads go through a Flow that gives 0 when the key is missing or when a read fails
 * with IOException; other errors are thrown again. Writes use a suspending edit. The store is one
 * delegated Context property in the companion.
 */
package com.garvotia.driver.neon.account.driverCard

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import com.garvotia.common.util.DataStoreUtil
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class DriverCardDataStore(val context: Context) {

    val driverCardActivationStatusUpdateTimeFlow: Flow<Long> = context.dataStore.data
        .catch { exception ->
            if (exception is IOException) {
                // Emitting empty preferences lets the map below give 0L instead of ending the flow
                // with an error.
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { preferences ->
            preferences[PreferencesKeys.LAST_DRIVER_CARD_ACTIVATION_STATUS_UPDATED_TIME] ?: 0L
        }

    /**
     * Suspends until DataStore has written the new value; collectors of the flow above then
     * receive it.
     */
    suspend fun setDriverCardActivationStatusUpdateTime(time: Long) {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.LAST_DRIVER_CARD_ACTIVATION_STATUS_UPDATED_TIME] = time
        }
    }

    object PreferencesKeys {
        val LAST_DRIVER_CARD_ACTIVATION_STATUS_UPDATED_TIME = longPreferencesKey("last_driver_card_activation_status_updated_time")
    }

    companion object {
        /**
         * The lambda returns the fixed name driver_card_prefs and never uses its context argument.
         */
        private val Context.dataStore by DataStoreUtil.dataStoreWithSharedPreferencesMigrationAndCorruptionHandler(
            "driver_card_data_store",
            { context: Context -> "driver_card_prefs" },
        )
    }
}
