package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Emits empty preferences when reading fails with an [IOException]; any other error is rethrown.
 */
internal suspend fun FlowCollector<Preferences>.offersAcceptedForShoppingReceiptUploadedFlowCatch(
    throwable: Throwable,
) {
    // Only read failures are absorbed here; any other exception still ends the flow for its
    // collector.
    if (throwable is IOException) {
        emit(emptyPreferences())
    } else {
        throw throwable
    }
}
