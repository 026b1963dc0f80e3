/*
 * Persists an optional region ID override in a Preferences DataStore, exposes it as a Flow and
 * offers suspend calls to set or remove it. Reads and writes go through one Context extension
 * store named region_config_store, built with a corruption handler.
 */
package com.garvotia.common.regionOverride

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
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
import androidx.datastore.preferences.core.emptyPreferences

class LocalRegionOverrideDataStore(val context: Context) : CoroutineScope {
    /**
     * Combined with Dispatchers.IO, so coroutines launched in this scope run off the main thread.
     */
    private var job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    val regionIdOverrideFlow: Flow<String?> = context.dataStore.data
            // Read failures fall back to empty preferences; anything else is rethrown
            .catch {
                when (it) {
                    is IOException -> emit(emptyPreferences())
                    else -> throw it
                }
            }
            .map { prefs -> prefs[PreferenceKeys.REGION_ID] }

    suspend fun setRegionIdOverride(regionId: String) {
        context.dataStore.edit {
            it[PreferenceKeys.REGION_ID] = regionId
        }
    }

    suspend fun clear() {
        context.dataStore.edit {
            // Removing the key makes regionIdOverrideFlow emit null again.
            it.remove(PreferenceKeys.REGION_ID)
        }
    }

    companion object {
        private val Context.dataStore: DataStore<Preferences> by DataStoreUtil.dataStoreWithCorruptionHandler("region_config_store")
    }

    object PreferenceKeys {
        val REGION_ID = stringPreferencesKey("region_id")
    }
}
