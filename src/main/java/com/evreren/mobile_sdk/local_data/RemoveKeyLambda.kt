/*
 * A DataStore edit lambda that deletes the entry named by key and appId. It always builds a
 * string-typed key for the removal.
 */
package com.evreren.mobile_sdk.local_data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal class RemoveKeyLambda(
    private val store: PreferenceDataSource,
    private val key: PreferenceKey,
    private val appId: String
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Removing a name that is not stored leaves the preferences unchanged.
        preferences.remove(stringPreferencesKey(PreferenceDataSource.keyName(store, key.value, appId)))
    }
}
