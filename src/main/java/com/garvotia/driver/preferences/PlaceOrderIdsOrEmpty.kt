package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Helper function to emit empty preferences if the flow failed with an IOException
 */
private fun Flow<Preferences>.placeOrderIdsOrEmpty(): Flow<Preferences> = catch { exception ->
    if (exception is IOException) {
        // An IOException is replaced by one fallback emission; the flow then completes instead of
        // failing.
        emit(emptyPreferences())
    } else {
        // Non-IO exceptions, including cancellation, are rethrown unchanged.
        throw exception
    }
}
