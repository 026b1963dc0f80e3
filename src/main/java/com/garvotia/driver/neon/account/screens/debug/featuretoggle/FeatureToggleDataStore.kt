/*
 * Exposes disabled-feature-toggle and metadata-override state as flows read from a Preferences
 * DataStore held on the Context. Both flows turn an IOException during reading into empty
 * preferences and map every emitted snapshot to a new empty map. getMetadataOverrides reports
 * through a callback rather than a flow.
 */
package com.garvotia.driver.neon.account.screens.debug.featuretoggle

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.garvotia.common.util.Cancelable
import com.garvotia.common.util.DataStoreUtil
import java.io.IOException
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class FeatureToggleDataStore(val context: Context) {

    val disabledFeatureToggleFlow: Flow<HashMap<String, Boolean>> = context.dataStore.data
        .catch { exception ->
            // dataStore.data throws an IOException when an error is encountered when reading data
            if (exception is IOException) {
                // Emitting empty preferences lets collection continue after a read failure instead
                // of ending the flow with the error.
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map {
            // The preferences snapshot is not read here, so each emission yields a fresh, empty
            // map regardless of stored content.
            HashMap()
        }

    suspend fun clearDisabledFeatureToggle() {}

    suspend fun updateDisabledFeatureToggle(disabledToggles: HashMap<String, Boolean>) {}

    val metadataOverridesFlow: Flow<HashMap<String, String?>> = context.dataStore.data
        .catch { exception ->
            // dataStore.data throws an IOException when an error is encountered when reading data
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map {
            HashMap()
        }

    /**
     * Calls the callback once, before returning, with an empty map; the null result means the
     * caller gets no handle to cancel.
     */
    fun getMetadataOverrides(callback: (HashMap<String, String>) -> Unit): Cancelable? {
        callback(HashMap())
        return null
    }

    suspend fun clearMetadataOverrides() {}

    suspend fun updateMetadataOverrides(metadataOverrides: HashMap<String, String?>) {}

    /**
     * String-typed keys named for the two kinds of state this class exposes.
     */
    object PreferencesKeys {
        val DISABLED_FEATURE_TOGGLE = stringPreferencesKey("disabled_feature_toggle")
        val METADATA_OVERRIDES = stringPreferencesKey("metadata_overrides")
    }

    /**
     * The delegated extension property is private to this file's class, so only this class reaches
     * the store named "feature_toggle_data_store".
     */
    companion object {
        // Migrates from the "feature_toggle_prefs" shared preferences
        private val Context.dataStore: DataStore<Preferences> by DataStoreUtil.dataStoreWithSharedPreferencesMigrationAndCorruptionHandler(
            "feature_toggle_data_store",
            { "feature_toggle_prefs" }
        )
    }
}
