package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Emits empty preferences when reading fails with an [IOException]; any other error is rethrown.
 */
internal suspend fun FlowCollector<Preferences>.offersAcceptedForShoppingCompletedFlowCatch(
    throwable: Throwable,
) {
    // An IOException means the store could not be read, so collectors get empty preferences
    // instead of a failed flow.
    if (throwable is IOException) {
        emit(emptyPreferences())
    } else {
        throw throwable
    }
}
