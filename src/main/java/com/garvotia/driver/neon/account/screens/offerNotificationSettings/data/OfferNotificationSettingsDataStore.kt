package com.garvotia.driver.neon.account.screens.offerNotificationSettings.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.garvotia.common.util.DataStoreUtil
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Each getter builds a new flow that emits null until its key has been set.
 */
class OfferNotificationSettingsDataStore(private val context: Context) {

    /**
     * These names are the stored keys; renaming one makes earlier saved values unreadable.
     */
    object PreferencesKeys {
        val KEY_SELECTED_OFFER_NOTIFICATION_SOUND =
            stringPreferencesKey("selected_offer_notification_sound")

        val KEY_OFFER_NOTIFICATION_CHANNEL_ID =
            stringPreferencesKey("offer_notification_channel_id")

        val KEY_OFFER_NOTIFICATION_CHANNEL_SOUND =
            stringPreferencesKey("offer_notification_channel_sound")
    }

    private suspend fun editStringPreference(
        preferenceKey: Preferences.Key<String>,
        value: String
    ) {
        // Edit is an atomic read-modify-write that suspends until the value is written to disk.
        context.dataStore.edit { preferences ->
            preferences[preferenceKey] = value
        }
    }

    // Read failures (IOException) fall back to empty preferences; other errors are rethrown
    private fun fetchStringPreference(preferenceKey: Preferences.Key<String>) =
        context.dataStore.data
            .catch {
                if (it is IOException) {
                    // The flow completes after this fallback, so that collector gets one null and
                    // sees no later writes.
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }
            .map { preferences ->
                preferences[preferenceKey]
            }


    /**
     * Set the key of the selected offer notification sound
     */
    suspend fun setSelectedOfferNotificationSound(key: String) =
        editStringPreference(PreferencesKeys.KEY_SELECTED_OFFER_NOTIFICATION_SOUND, key)

    /**
     * Get the key of the selected offer notification sound
     */
    val selectedOfferNotificationSound: Flow<String?>
        get() = fetchStringPreference(PreferencesKeys.KEY_SELECTED_OFFER_NOTIFICATION_SOUND)

    /**
     * Set the offer notification channel id
     */
    suspend fun setOfferNotificationChannelId(channelId: String) =
        editStringPreference(PreferencesKeys.KEY_OFFER_NOTIFICATION_CHANNEL_ID, channelId)

    /**
     * Get the offer notification channel id
     */
    val offerNotificationChannelId: Flow<String?>
        get() = fetchStringPreference(PreferencesKeys.KEY_OFFER_NOTIFICATION_CHANNEL_ID)

    /**
     * Set the key of the offer notification channel sound
     */
    suspend fun setOfferNotificationChannelSound(key: String) =
        editStringPreference(PreferencesKeys.KEY_OFFER_NOTIFICATION_CHANNEL_SOUND, key)

    /**
     * Get the key of the offer notification channel sound
     */
    val offerNotificationChannelSound: Flow<String?>
        get() = fetchStringPreference(PreferencesKeys.KEY_OFFER_NOTIFICATION_CHANNEL_SOUND)

    companion object {
        // Kept in the companion so every instance of this class shares one DataStore for this file
        // name, since DataStore allows only one active instance per file.
        private val Context.dataStore: DataStore<Preferences> by DataStoreUtil.dataStoreWithCorruptionHandler(
            "offer_notification_settings_data_store"
        )
    }
}
