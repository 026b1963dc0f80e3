/*
 * Keeps four optional string settings for choosing a navigation app in one Preferences DataStore,
 * exposing each as a Flow alongside suspend setters and clearers. A read that fails with
 * IOException yields empty preferences, so every flow shows null instead of ending; any other
 * exception still ends the flow. Each setter or clearer is its own edit transaction, and the
 * combined clears run them in sequence rather than atomically.
 */
package com.garvotia.driver.helpers

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import com.garvotia.common.util.DataStoreUtil
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Launching on this scope runs work on the IO dispatcher under the field job.
 */
class NavigationAppDataStore(val context: Context) : CoroutineScope {
    private var job = Job()

    /**
     * The stored key strings identify data already on disk; renaming one leaves older values
     * unreachable under the new key.
     */
    object PreferenceKeys {
        val NAVIGATION_CHOOSER_DELIVERY_ID = stringPreferencesKey("navigation_chooser_delivery_id")
        val NAVIGATION_CHOOSER_NAV_DATA = stringPreferencesKey("navigation_chooser_navData")

        val CHOSEN_NAVIGATION_APP = stringPreferencesKey("chosen_navigation_app")
        val DEFAULT_NAVIGATION_APP = stringPreferencesKey("default_navigation_app")
    }

    /**
     * The flow is cold: each collector gets the current value and then one per store update, and
     * gets null while the key is absent or after it is cleared.
     */
    val navigationChooserDeliveryIdFlow: Flow<String?> = context.dataStore.data
        .catch {
            // This catch sits before map, so the substituted empty preferences still pass through
            // map and come out as null.
            if (it is IOException) {
                emit(emptyPreferences())
            } else {
                throw it
            }
        }
        .map { preferences ->
            preferences[PreferenceKeys.NAVIGATION_CHOOSER_DELIVERY_ID]
        }

    val navigationChooserNavDataFlow: Flow<String?> = context.dataStore.data
        .catch {
            if (it is IOException) {
                emit(emptyPreferences())
            } else {
                throw it
            }
        }
        .map { preferences ->
            preferences[PreferenceKeys.NAVIGATION_CHOOSER_NAV_DATA]
        }

    val chosenNavigationAppFlow: Flow<String?> = context.dataStore.data
        .catch {
            if (it is IOException) {
                emit(emptyPreferences())
            } else {
                throw it
            }
        }
        .map { preferences ->
            preferences[PreferenceKeys.CHOSEN_NAVIGATION_APP]
        }

    val defaultNavigationAppFlow: Flow<String?> = context.dataStore.data
        .catch {
            if (it is IOException) {
                emit(emptyPreferences())
            } else {
                throw it
            }
        }
        .map { preferences ->
            preferences[PreferenceKeys.DEFAULT_NAVIGATION_APP]
        }

    suspend fun setNavigationChooserDeliveryId(deliveryId: String) {
        context.dataStore.edit { it[PreferenceKeys.NAVIGATION_CHOOSER_DELIVERY_ID] = deliveryId }
    }

    /**
     * The argument is written under the nav-data key, not the delivery-id key.
     */
    suspend fun setNavigationNavData(deliveryId: String) {
        context.dataStore.edit { it[PreferenceKeys.NAVIGATION_CHOOSER_NAV_DATA] = deliveryId }
    }

    suspend fun setChosenNavigationApp(navigationApp: String) {
        context.dataStore.edit { it[PreferenceKeys.CHOSEN_NAVIGATION_APP] = navigationApp }
    }

    suspend fun setDefaultNavigationApp(navigationApp: String) {
        context.dataStore.edit { it[PreferenceKeys.DEFAULT_NAVIGATION_APP] = navigationApp }
    }

    suspend fun clearNavigationChooserDeliveryId() {
        context.dataStore.edit { it.remove(PreferenceKeys.NAVIGATION_CHOOSER_DELIVERY_ID) }
    }

    suspend fun clearNavigationChooserNavData() {
        context.dataStore.edit { it.remove(PreferenceKeys.NAVIGATION_CHOOSER_NAV_DATA) }
    }

    /**
     * These are two separate edits, so a collector can briefly see the delivery id cleared while
     * nav data is still present.
     */
    suspend fun clearAllNavigationChooserData() {
        clearNavigationChooserDeliveryId()
        clearNavigationChooserNavData()
    }

    suspend fun clearChosenNavigationApp() {
        context.dataStore.edit { it.remove(PreferenceKeys.CHOSEN_NAVIGATION_APP) }
    }

    suspend fun clearDefaultNavigationApp() {
        context.dataStore.edit { it.remove(PreferenceKeys.DEFAULT_NAVIGATION_APP) }
    }

    /**
     * Four edits run in order; if one throws, the keys after it keep their values.
     */
    suspend fun clearAll() {
        clearNavigationChooserDeliveryId()
        clearNavigationChooserNavData()
        clearChosenNavigationApp()
        clearDefaultNavigationApp()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    companion object {
        /**
         * Declaring the delegate in the companion gives every instance of this class one shared
         * store for this file name, as DataStore allows only one active instance per file.
         */
        private val Context.dataStore by DataStoreUtil.dataStoreWithCorruptionHandler("navigation_app_data_store")
    }
}
