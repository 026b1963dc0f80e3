package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Emits empty preferences when reading fails with an [IOException]; any other error is rethrown.
 */
internal suspend fun FlowCollector<Preferences>.offersAcceptedForShoppingStartedFlowCatch(
    throwable: Throwable,
) {
    // Falling back to empty preferences on IOException keeps the flow alive when the store cannot
    // be read.
    if (throwable is IOException) {
        emit(emptyPreferences())
    } else {
        throw throwable
    }
}
