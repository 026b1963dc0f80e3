/*
 * Keeps a device ID string in a Preferences DataStore and hands it out either as a Flow or through
 * a callback. When the stored preferences hold no ID, reading the flow creates a random UUID and
 * writes it once inside an edit transaction. getDeviceId takes the first value from the flow and
 * passes it to the callback on the main thread.
 */
package com.garvotia.driver.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.garvotia.common.util.Cancelable
import com.garvotia.common.util.DataStoreUtil
import com.garvotia.common.util.JavaCoroutineHelper
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * This class handles operations for a DataStore for device specific information
 */
class DeviceDataStore(val context: Context) : CoroutineScope {

    object PreferencesKeys {
        val DEVICE_ID = stringPreferencesKey("device_id")
    }

    val deviceIdFlow: Flow<String> = context.dataStore.data
        .catch {
            if (it is IOException) {
                // After an IOException, empty preferences are emitted, so the map step finds no ID
                // and calls initDeviceId; any other error is rethrown.
                emit(emptyPreferences())
            } else {
                throw it
            }
        }
        .map { preferences ->
            preferences[PreferencesKeys.DEVICE_ID] ?: initDeviceId()
        }

    /**
     * Takes only the first emitted ID and invokes the callback on Dispatchers.Main.
     */
    fun getDeviceId(callback: (String) -> Unit): Cancelable =
        JavaCoroutineHelper.launchCancelableJob {
            val deviceId = deviceIdFlow.first()
            withContext(Dispatchers.Main) {
                callback.invoke(deviceId)
            }
        }

    // Only call this if the device ID doesn't exist in the data store
    private suspend fun initDeviceId(): String {
        val uuid = UUID.randomUUID().toString()
        val stored = context.dataStore.edit { preferences ->
            if (preferences[PreferencesKeys.DEVICE_ID] == null) {
                preferences[PreferencesKeys.DEVICE_ID] = uuid
            }
        }
        return stored[PreferencesKeys.DEVICE_ID] ?: uuid
    }

    companion object {
        private val Context.dataStore: DataStore<Preferences> by DataStoreUtil.dataStoreWithSharedPreferencesMigrationAndCorruptionHandler(
            "device_data_store"
        ) { _ -> "device_prefs" }
    }

    /**
     * Coroutines launched in this scope run on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
}
