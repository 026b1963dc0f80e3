package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Helper function to emit empty preferences if the flow failed with an IOException
 */
private fun Flow<Preferences>.drinksIdsOrEmpty(): Flow<Preferences> = catch { exception ->
    if (exception is IOException) {
        // An IOException becomes a single fallback emission, after which the flow completes
        // normally.
        emit(emptyPreferences())
    } else {
        // Other exceptions, including cancellation, propagate unchanged.
        throw exception
    }
}
