package com.garvotia.driver.neon.account.driverCard.model

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.garvotia.driver.model.CardState
import com.garvotia.driver.model.DriverCard
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException

class DriverCardDataStore(val context: Context) {

    companion object {
        /**
         * The delegate sits in the companion so the process holds one DataStore for this file; two
         * instances on the same file would fail. On first access it copies the old
         * driver_card_prefs values in.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = "driver_card_data_store",
            produceMigrations = { listOf(SharedPreferencesMigration(it, "driver_card_prefs")) }
        )
    }

    object PreferencesKeys {
        val LAST_DRIVER_CARD_ACTIVATION_STATUS_UPDATED_TIME =
            longPreferencesKey("last_driver_card_activation_status_updated_time")
        /** The card as the legacy driver_card_prefs held it (its JSON under the same key), which the migration brings in. */
        val DRIVER_CARD = stringPreferencesKey("driver_card")
    }

    /**
     * Emits 0 when no time was ever stored or the read failed.
     */
    val driverCardActivationStatusUpdateTimeFlow: Flow<Long> =
        context.dataStore.data
            // Read failures fall back to empty preferences; other errors are rethrown
            .catch { exception ->
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { preferences ->
                preferences[PreferencesKeys.LAST_DRIVER_CARD_ACTIVATION_STATUS_UPDATED_TIME] ?: 0L
            }

    suspend fun setDriverCardActivationStatusUpdateTime(time: Long) {
        // Suspends until the atomic write has finished.
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.LAST_DRIVER_CARD_ACTIVATION_STATUS_UPDATED_TIME] = time
        }
    }

    suspend fun setDriverCard(card: DriverCard) {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.DRIVER_CARD] = card.toJson()
        }
    }

    /**
     * Marks the stored card suspended and clears the status update time, as the legacy store does once a new card is
     * ordered; without a stored card only the time is cleared.
     */
    suspend fun persistDeactivatedDriverCard() {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.DRIVER_CARD]?.let { json ->
                val card = GsonInstrumentation.fromJson(Gson(), json, DriverCard::class.java)
                card.cardState = CardState.SUSPENDED
                preferences[PreferencesKeys.DRIVER_CARD] = card.toJson()
            }
            preferences[PreferencesKeys.LAST_DRIVER_CARD_ACTIVATION_STATUS_UPDATED_TIME] = 0L
        }
    }
}
