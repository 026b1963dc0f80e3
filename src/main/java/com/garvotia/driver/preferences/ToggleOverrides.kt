/*
 * Turns each preferences snapshot from the source flow into a feature toggle override map, built
 * from the stored raw value by deserializeOverrideMap.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Helper function to convert preference to overrides flow
 */
internal fun AppDataStore.toggleOverridesFrom(source: Flow<Preferences>) = source
    .map { preferences ->
        val rawToggleOverrides = preferences[AppDataStore.PreferenceKeys.FEATURE_TOGGLE_OVERRIDES]
        // When the key is absent, the flow emits an empty map rather than null.
        rawToggleOverrides?.let { deserializeOverrideMap(it) } ?: emptyMap()
    }
